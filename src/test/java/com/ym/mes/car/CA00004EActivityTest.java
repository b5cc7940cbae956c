/*
 * Tests the dispatch list of one day and car through a Dispatch helper whose construction brings
 * up the list and which reaches rows and their long-press popup. A status change is a popup
 * choice, and start and return also open a StartMeterDialog whose meter is saved with
 * CAR_START_DIST_VAL_MST1. CA00002E_MRG_STATUS then sends the status type with the position, and a
 * success shows a toast and reloads CA00002E_SCH_MST2. The tests check this path, the refusals
 * that stop it, the menu items each row's status enables, and the screens the popup opens.
 */
package com.ym.mes.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.ca.ca00041q.CA00041EActivity;
import com.ym.mes.main.EX00003EActivity;
import com.ym.mes.main.StartMeterDialog;
import com.ym.mes.model.VoCarOrderParam;
import com.ym.mes.model.VoIN00001EParam;
import com.ym.mes.ot.ot00001e.OT00001EActivity;
import com.ym.mes.ot.ot00005e.OT00005EActivity;
import com.ym.mes.ot.photo.PhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import messerver.MesServer;

/** the dispatch list of a day and car, and the status changes of its long-press popup. */
@RunWith(RobolectricTestRunner.class)
public class CA00004EActivityTest {
    /**
     * JUnit makes a new instance for each test, so this field is read again before each test's
     * Dispatch is created.
     */
    private final MesServer server = StandIn.server();

    @Test
    public void theDayOfTheCarIsListed() {
        Dispatch dispatch = new Dispatch();

        // The list query sends the plan date and the car code, and the label and row fields show
        // what the server answered.
        Map<String, Object> query = server.lastRequest("CA00002E_SCH_MST2");
        assertEquals("2025-04-08", query.get("P_PLAN_DATE"));
        assertEquals("12가3456", query.get("P_CAR_CD"));
        assertEquals("김기사", ((TextView) dispatch.activity.findViewById(R.id.ca00004e_driverlabel)).getText().toString());
        assertEquals("한빛가스", text(dispatch, 0, R.id.ca00004e_row_center));
        assertEquals("배차확정", text(dispatch, 0, R.id.ca00004e_row_order_status));
        // Amounts are shown after a fixed label with thousands separators and three decimals.
        assertEquals("용량:1,200.000", text(dispatch, 0, R.id.ca00004e_row_car_alloc));
        assertEquals("실적:1,480.000", text(dispatch, 2, R.id.ca00004e_row_car_weight));
    }

    @Test
    public void departureTakesTheMeterThenSavesTheStatusWithThePosition() {
        Dispatch dispatch = new Dispatch();
        // choose reports whether the popup item could be chosen, and row 0 allows a start.
        assertTrue(dispatch.choose(0, R.id.start_menu));
        StartMeterDialog meter = (StartMeterDialog) ShadowDialog.getLatestDialog();
        // The dialog's title arrives after it opens; the wait makes sure the start variant is
        // showing, and a start begins with an empty meter.
        StandIn.waitFor("the meter", () -> "출발거리".contentEquals(meter.binding.tVB1.getText()));
        assertEquals("", meter.binding.etStartMeta.getText().toString());

        // Counts taken before the click let the waits see only the requests this click sends.
        int saves = server.requests("CA00002E_MRG_STATUS").size();
        int queries = server.requests("CA00002E_SCH_MST2").size();
        meter.binding.etStartMeta.setText("45100");
        meter.binding.tvPositive.performClick();
        StandIn.waitFor("the status save", () -> server.requests("CA00002E_MRG_STATUS").size() > saves);

        Map<String, Object> dist = server.lastRequest("CAR_START_DIST_VAL_MST1");
        // The meter goes out as the number 45100L, not as the typed text, and carries type S and
        // the row's sequence.
        assertEquals(45100L, dist.get("P_DIST_START_M"));
        assertEquals("S", dist.get("P_TYPE"));
        assertEquals("1", dist.get("P_CAR_ORDER_SEQ"));
        Map<String, Object> status = server.lastRequest("CA00002E_MRG_STATUS");
        assertEquals("S", status.get("P_UPDATE_TYPE"));
        assertEquals("CO250408001", status.get("P_CAR_ORDER_NO"));
        // The position goes out as P_X_POS for longitude and P_Y_POS for latitude.
        assertEquals(Dispatch.LONGITUDE, status.get("P_X_POS"));
        assertEquals(Dispatch.LATITUDE, status.get("P_Y_POS"));
        StandIn.waitFor("the toast", () -> "해당 배차를 출발처리 합니다.".equals(ShadowToast.getTextOfLatestToast()));
        // A successful status save is followed by one more list query.
        StandIn.waitFor("the list again", () -> server.requests("CA00002E_SCH_MST2").size() > queries);
    }

    @Test
    public void anEmptyMeterIsRefused() {
        Dispatch dispatch = new Dispatch();
        dispatch.choose(0, R.id.start_menu);
        StartMeterDialog meter = (StartMeterDialog) ShadowDialog.getLatestDialog();
        StandIn.waitFor("the meter", () -> "출발거리".contentEquals(meter.binding.tVB1.getText()));
        int saves = server.requests("CAR_START_DIST_VAL_MST1").size();
        meter.binding.tvPositive.performClick();
        // An empty meter is refused at once with a toast, and no meter request is sent.
        assertEquals("계기판을 입력해 주세요.", ShadowToast.getTextOfLatestToast());
        assertEquals(saves, server.requests("CAR_START_DIST_VAL_MST1").size());
    }

    @Test
    public void aMeterTheServerRefusesLeavesTheStatusAlone() {
        Dispatch dispatch = new Dispatch();
        dispatch.choose(0, R.id.start_menu);
        StartMeterDialog meter = (StartMeterDialog) ShadowDialog.getLatestDialog();
        StandIn.waitFor("the meter", () -> "출발거리".contentEquals(meter.binding.tVB1.getText()));
        // failNext makes the next meter save fail; a second later the dialog is still open and no
        // status was sent, so the status save only follows an accepted meter.
        server.failNext("CAR_START_DIST_VAL_MST1", "계기판 값이 이전 값보다 작습니다.");
        int meters = server.requests("CAR_START_DIST_VAL_MST1").size();
        int saves = server.requests("CA00002E_MRG_STATUS").size();
        meter.binding.etStartMeta.setText("100");
        meter.binding.tvPositive.performClick();
        StandIn.waitFor("the meter save", () -> server.requests("CAR_START_DIST_VAL_MST1").size() > meters);
        StandIn.pass(Duration.ofSeconds(1));
        assertTrue(meter.isShowing());
        assertEquals(saves, server.requests("CA00002E_MRG_STATUS").size());
    }

    @Test
    public void returnStartsFromTheStoredEndMeter() {
        Dispatch dispatch = new Dispatch();
        assertTrue(dispatch.choose(3, R.id.back_menu));
        StartMeterDialog meter = (StartMeterDialog) ShadowDialog.getLatestDialog();
        StandIn.waitFor("the meter", () -> "도착거리".contentEquals(meter.binding.tVB1.getText()));
        // Return fills the meter from the row's stored end meter, so it can be confirmed without
        // typing, and both requests carry type R.
        assertEquals("45388", meter.binding.etStartMeta.getText().toString());

        int saves = server.requests("CA00002E_MRG_STATUS").size();
        meter.binding.tvPositive.performClick();
        StandIn.waitFor("the status save", () -> server.requests("CA00002E_MRG_STATUS").size() > saves);
        assertEquals("R", server.lastRequest("CAR_START_DIST_VAL_MST1").get("P_TYPE"));
        assertEquals("R", server.lastRequest("CA00002E_MRG_STATUS").get("P_UPDATE_TYPE"));
        StandIn.waitFor("the toast", () -> "해당 배차를 복귀처리 합니다.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void thePopupOffersWhatTheRowsStatusAllows() {
        Dispatch dispatch = new Dispatch();
        // Each row enables photo, event, detail and navi, while the status items change from start
        // on row 0 to backCanCel on row 4.
        assertEquals(List.of("start_menu", "photo_menu", "event_menu", "detail_menu", "navi_menu"), enabled(dispatch.longPress(0)));
        assertEquals(List.of("start_cancel_menu", "end_menu", "photo_menu", "event_menu", "detail_menu", "navi_menu"),
                enabled(dispatch.longPress(1)));
        assertEquals(List.of("end_cancel_menu", "output_menu", "photo_menu", "event_menu", "detail_menu", "navi_menu"),
                enabled(dispatch.longPress(2)));
        assertEquals(List.of("back_menu", "input_menu", "photo_menu", "event_menu", "detail_menu", "navi_menu"),
                enabled(dispatch.longPress(3)));
        assertEquals(List.of("backCanCel_menu", "photo_menu", "event_menu", "detail_menu", "navi_menu"), enabled(dispatch.longPress(4)));

        int saves = server.requests("CA00002E_MRG_STATUS").size();
        // choose refuses disabled items, so no meter dialog opens and no status is saved, even a
        // second later.
        assertFalse(dispatch.choose(2, R.id.start_menu));
        assertFalse(dispatch.choose(4, R.id.end_menu));
        StandIn.pass(Duration.ofSeconds(1));
        assertFalse(ShadowDialog.getLatestDialog() instanceof StartMeterDialog);
        assertEquals(saves, server.requests("CA00002E_MRG_STATUS").size());
    }

    @Test
    public void aStatusTheServerRefusesShowsItsMessageAndKeepsTheList() {
        Dispatch dispatch = new Dispatch();
        // The refused end on row 1 sends type E with sequence 2, shows the server's message and
        // does not reload the list.
        server.failNext("CA00002E_MRG_STATUS", "이미 도착 처리된 배차입니다.");
        int queries = server.requests("CA00002E_SCH_MST2").size();
        assertTrue(dispatch.choose(1, R.id.end_menu));
        StandIn.waitFor("the message", () -> "이미 도착 처리된 배차입니다.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("E", server.lastRequest("CA00002E_MRG_STATUS").get("P_UPDATE_TYPE"));
        assertEquals("2", server.lastRequest("CA00002E_MRG_STATUS").get("P_CAR_ORDER_SEQ"));
        StandIn.pass(Duration.ofSeconds(1));
        assertEquals(queries, server.requests("CA00002E_SCH_MST2").size());
    }

    @Test
    public void theRowsScreensOpenFromThePopup() {
        Dispatch dispatch = new Dispatch();
        dispatch.choose(2, R.id.detail_menu);
        // Each choice starts a screen, and the next started activity is read right after it, so
        // the checks must keep the order of the choices.
        Intent detail = shadowOf(dispatch.activity).getNextStartedActivity();
        assertEquals(CA00041EActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", ((VoIN00001EParam) detail.getParcelableExtra(CA00041EActivity.VALUE_OBJECT_IN)).CAR_ORDER_SEQ);
        dispatch.choose(2, R.id.output_menu);
        assertEquals(OT00001EActivity.class.getName(), shadowOf(dispatch.activity).getNextStartedActivity().getComponent().getClassName());
        dispatch.choose(2, R.id.photo_menu);
        Intent photo = shadowOf(dispatch.activity).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("SO10", ((VoCarOrderParam) photo.getParcelableExtra(PhotoActivity.VALUE_OBJECT_OUT)).ORDER_TYPE);
        dispatch.choose(2, R.id.event_menu);
        Intent event = shadowOf(dispatch.activity).getNextStartedActivity();
        assertEquals(EX00003EActivity.class.getName(), event.getComponent().getClassName());
        // The event screen gets plain string extras: the delivery name and an empty document
        // number.
        assertEquals("미래화학", event.getStringExtra("DELIVERY_NM"));
        assertEquals("", event.getStringExtra("DOC_NO"));
        dispatch.choose(3, R.id.input_menu);
        assertEquals(OT00005EActivity.class.getName(), shadowOf(dispatch.activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The ids of the enabled popup items, in menu order. */
    private static List<String> enabled(PopupMenu popup) {
        // Collects the resource entry names of the enabled items in menu order and leaves out
        // disabled ones, so tests compare readable ids.
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            if (item.isEnabled()) ids.add(RuntimeEnvironment.getApplication().getResources().getResourceEntryName(item.getItemId()));
        }
        return ids;
    }

    /**
     * Reads the text of view id inside the list row at position row, as Dispatch.row returns it.
     */
    private static String text(Dispatch dispatch, int row, int id) {
        return ((TextView) dispatch.row(row).findViewById(id)).getText().toString();
    }
}
