/*
 * Robolectric tests of EX00003EActivity, opened from the event item of the dispatch list's popup
 * on its third row. The screen loads its event types, then 100 ms later its results, and it gives
 * the new event a 12-character id. Saving uploads any photo first and then sends
 * CA00002E_MRG_CAREVENT; on success the screen finishes with RESULT_OK, and that result makes the
 * dispatch list query CA00002E_SCH_MST2 again. The other tests cover an end time missing for a
 * solved result, a failed query for the results, and a save the server refuses.
 */
package com.ym.mes.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.EX00003EActivity;
import com.ym.mes.utils.CommonMsgDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Map;

import messerver.MesServer;

/** an event of an order, registered from the dispatch list's popup with a photo. */
@RunWith(RobolectricTestRunner.class)
public class EX00003EActivityTest {
    private final MesServer server = StandIn.server();
    /**
     * Kept so that a test can send the event screen's result back to the same dispatch list.
     */
    private Dispatch dispatch;
    /**
     * The Intent the dispatch list started, reused both to build the event screen and to deliver
     * its result.
     */
    private Intent opened;

    /** Opens the event screen from row 3 of the dispatch list, its lists of codes loaded. */
    private EX00003EActivity openNewEvent() {
        dispatch = new Dispatch();
        // Index 2 is the third row of the list; event_menu is the popup item that starts
        // EX00003EActivity.
        dispatch.choose(2, R.id.event_menu);
        opened = shadowOf(dispatch.activity).getNextStartedActivity();
        EX00003EActivity event = Driver.open(EX00003EActivity.class, opened);
        Spinner types = event.findViewById(R.id.ex00003e_event_type_value);
        StandIn.waitFor("the event types", () -> types.getAdapter() != null);
        // The results are asked for 100 ms after the screen is made, so the clock has to run
        // before waiting on their spinner.
        StandIn.pass(Duration.ofMillis(100));
        Spinner results = event.findViewById(R.id.ex00003e_closed_type_value);
        StandIn.waitFor("the results", () -> results.getAdapter() != null);
        // The id is ready once it has 12 characters, for example "202504080001"; the first test
        // checks that it starts with today's yyyyMMdd.
        StandIn.waitFor("a new event id", () -> text(event, R.id.ex00003e_event_event_id_value).length() == 12);
        return event;
    }

    @Test
    public void anEventIsRegisteredWithItsPhotoAndTheListReloads() {
        // Must come before the screen opens so that its ACTION_IMAGE_CAPTURE intent resolves.
        Driver.hasCamera();
        EX00003EActivity event = openNewEvent();
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        String id = text(event, R.id.ex00003e_event_event_id_value);
        assertTrue(id, id.startsWith(today));
        // The end location is taken from the chosen dispatch row.
        assertEquals("미래화학", text(event, R.id.ex00003e_event_end_location_value));
        assertEquals("이벤트등록", text(event, R.id.ex00003e_evnet_saveButton));

        ((Spinner) event.findViewById(R.id.ex00003e_event_type_value)).setSelection(1);
        ((Spinner) event.findViewById(R.id.ex00003e_closed_type_value)).setSelection(1);
        // The picked time is saved with today's date as P_END_DATE, here today + " 11:05".
        Driver.pickTime(event.findViewById(R.id.ex00003e_end_time_Value), 11, 5);
        ((EditText) event.findViewById(R.id.detailInput2)).setText("하차장 진입로 공사");
        ((CheckBox) event.findViewById(R.id.sns_cust_yn)).setChecked(true);
        event.findViewById(R.id.ex00003e_imageView1).performClick();
        // Driver.takePhoto writes the photo into the file the screen named and returns RESULT_OK,
        // as a camera app would.
        Driver.takePhoto(event);
        int uploads = server.uploads().size();
        int saves = server.requests("CA00002E_MRG_CAREVENT").size();
        // Without this pause the screen's double-click guard would ignore the save click.
        Driver.aSecondLater();
        event.findViewById(R.id.ex00003e_evnet_saveButton).performClick();
        // The save is sent one second after the upload's reply, and waitForSave lets that clock
        // run.
        Driver.waitForSave("CA00002E_MRG_CAREVENT", saves);
        assertEquals(uploads + 1, server.uploads().size());
        StandIn.waitFor("the screen closing", event::isFinishing);

        List<String> stored = server.uploads();
        Map<String, Object> save = server.lastRequest("CA00002E_MRG_CAREVENT");
        assertEquals(id, save.get("P_DOC_NO"));
        assertEquals("C", save.get("P_CRUD"));
        // Position 1 of each spinner saves as these codes.
        assertEquals("02", save.get("P_EVENT_CD"));
        assertEquals("01", save.get("P_CLOSE_CD"));
        assertEquals(today + " 11:05", save.get("P_END_DATE"));
        // The photo is referred to by the name of the latest upload; the second image slot stays
        // empty.
        assertEquals(stored.get(stored.size() - 1), save.get("P_IMG_FILE1"));
        assertEquals("", save.get("P_IMG_FILE2"));
        assertEquals("하차장 진입로 공사", save.get("P_REMARK1"));
        assertEquals("Y", save.get("P_SNS_CUST_YN"));
        // The order sequence comes from the dispatch row the screen was opened from.
        assertEquals("3", save.get("P_CAR_ORDER_SEQ"));
        assertEquals("저장되었습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(event).getResultCode());

        int queries = server.requests("CA00002E_SCH_MST2").size();
        // Returning RESULT_OK to the dispatch list is what makes it query its list again.
        shadowOf(dispatch.activity).receiveResult(opened, Activity.RESULT_OK, new Intent());
        StandIn.waitFor("the list again", () -> server.requests("CA00002E_SCH_MST2").size() > queries);
    }

    @Test
    public void aSolvedEventNeedsItsEndTime() {
        EX00003EActivity event = openNewEvent();
        ((Spinner) event.findViewById(R.id.ex00003e_closed_type_value)).setSelection(1);
        StandIn.pass(Duration.ofMillis(100));
        int uploads = server.uploads().size();
        Driver.aSecondLater();
        event.findViewById(R.id.ex00003e_evnet_saveButton).performClick();
        assertEquals("실제 종료 시간을 선택해 주세요.", ShadowToast.getTextOfLatestToast());
        // Leaves time for any upload the click could start, so the unchanged count shows that none
        // was made.
        Driver.aSecondLater();
        assertEquals(uploads, server.uploads().size());
    }

    @Test
    public void aSaveWhoseResultsTheServerCouldNotGiveAsksForTheEndTime() {
        dispatch = new Dispatch();
        dispatch.choose(2, R.id.event_menu);
        // The screen is built without visible() so that a failure can be queued after the event
        // types are answered and before the results are asked for.
        ActivityController<EX00003EActivity> screen = Robolectric.buildActivity(EX00003EActivity.class,
                shadowOf(dispatch.activity).getNextStartedActivity()).create().start().postCreate(null).resume();
        EX00003EActivity event = screen.get();
        StandIn.settle(event); // the event types are answered; the results are asked for 100 ms after the screen is made
        int queries = server.requests("SP_POP_CMCODE1").size();
        // Only the next SP_POP_CMCODE1 call fails, and that call is the results' query.
        server.failNext("SP_POP_CMCODE1", "ORA-00942");
        screen.visible();
        // Passing 100 ms lets visible() lead to the delayed results query, which then fails.
        StandIn.pass(Duration.ofMillis(100));
        StandIn.waitFor("the results' query", () -> server.requests("SP_POP_CMCODE1").size() > queries);
        StandIn.settle(event);
        StandIn.pass(Duration.ofMillis(100));
        // After the failure the results spinner never gets an adapter.
        assertNull(((Spinner) event.findViewById(R.id.ex00003e_closed_type_value)).getAdapter());
        event.findViewById(R.id.ex00003e_evnet_saveButton).performClick();
        // Even with no results loaded, the save is held back by the end-time check.
        assertEquals("실제 종료 시간을 선택해 주세요.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSaveTheServerRefusesShowsItsMessageAndStays() {
        EX00003EActivity event = openNewEvent();
        // The refusal's text is expected to reach the user unchanged in the message dialog.
        server.failNext("CA00002E_MRG_CAREVENT", "이미 종결된 배차입니다.");
        int saves = server.requests("CA00002E_MRG_CAREVENT").size();
        Driver.aSecondLater();
        event.findViewById(R.id.ex00003e_evnet_saveButton).performClick();
        Driver.waitForSave("CA00002E_MRG_CAREVENT", saves);
        StandIn.waitFor("the message", () -> ShadowDialog.getLatestDialog() instanceof CommonMsgDialog);
        // The dialog shows the server's text in its tvBacode view.
        assertEquals("이미 종결된 배차입니다.", ((CommonMsgDialog) ShadowDialog.getLatestDialog()).binding.tvBacode.getText().toString());
        // A refused save leaves the screen open so that the event can be changed and sent again.
        assertEquals(false, event.isFinishing());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
