/*
 * Each test starts from CA060EActivity built in setUp with one fixed order's extras. setUp waits
 * until the start meter is filled, so every test sees a loaded record. save() types an end meter
 * and presses save. One test checks the sent CA060E_MRG_MST1 parameters and that the screen
 * finishes. Another checks that a lone period in the end meter keeps the shown distance. The last
 * checks that a scripted refusal shows the server's message and leaves the screen open.
 */
package com.ym.mes.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.CA060EActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import messerver.MesServer;

/** the driving record of an order: meters, remark and passenger are read back and saved. */
@RunWith(RobolectricTestRunner.class)
public class DrivingRecordTest {
    private final MesServer server = StandIn.server();
    private CA060EActivity activity;

    @Before
    public void setUp() {
        Legacy.loggedIn();
        Intent intent = new Intent(Legacy.app(), CA060EActivity.class).putExtra("PLAN_DATE", "2025-03-05")
                .putExtra("CAR_ORDER_NO", "CO2503050002").putExtra("CAR_ORDER_SEQ", "1")
                .putExtra("DELIVERY_NM", "시내 순회").putExtra("CAR_CD", "12가3456").putExtra("DRIVER_NM", "김기사");
        activity = Robolectric.buildActivity(CA060EActivity.class, intent).setup().get();
        // The start meter field is the readiness signal; the first test asserts the value it is
        // waiting for.
        StandIn.waitFor("record", () -> text(R.id.ca060e_startMeter_input_value).length() > 0);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Types the same end meter 23190.3 for both save tests, so the refused save differs from the
     * accepted one only by the scripted failure.
     */
    private void save() {
        ((EditText) activity.findViewById(R.id.ca060e_endMeter_input_value)).setText("23190.3");
        activity.findViewById(R.id.ca060e_saveButton).performClick();
    }

    @Test
    public void theRecordIsShownAndSavedWithTheNewMeter() {
        assertEquals("23100.2", text(R.id.ca060e_startMeter_input_value));
        assertEquals("시내 운행", text(R.id.ca060e_remark1_input_value));
        assertEquals("박동승", text(R.id.ca060e_passenger_input_value));

        // The count taken before saving lets the wait look for one new request, not for any
        // earlier one.
        int before = server.requests("CA060E_MRG_MST1").size();
        save();
        // The condition needs both a new save request and a finishing activity, so a sent request
        // alone is not enough.
        Legacy.waitSaved("saved", () -> server.requests("CA060E_MRG_MST1").size() > before && activity.isFinishing());
        Map<String, Object> sent = server.lastRequest("CA060E_MRG_MST1");
        assertEquals("23190.3", sent.get("P_DIST_END_M"));
        // The start meter goes out as loaded, 23100.2, beside the typed end meter; the record is
        // sent with P_CRUD "C".
        assertEquals("23100.2", sent.get("P_DIST_START_M"));
        assertEquals("CO2503050002", sent.get("P_CAR_ORDER_NO"));
        assertEquals("C", sent.get("P_CRUD"));
        assertEquals("정상적으로 저장되었습니다.", Legacy.message());
    }

    @Test
    public void aMeterKeyThatIsNoNumberYetLeavesTheDistance() {
        // The distance is read before typing so the key event can be compared against it.
        String distance = text(R.id.ca060e_Meter_value);
        EditText end = activity.findViewById(R.id.ca060e_endMeter_input_value);
        end.setText(".");
        // The text is set first and only the key-up for the period is sent. A "." that parses to
        // no number must leave the distance unchanged.
        end.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_PERIOD));
        assertEquals(distance, text(R.id.ca060e_Meter_value));
    }

    @Test
    public void aRefusedSaveShowsTheServersMessageAndStays() {
        // Only the next save is refused; the activity must stay open and show that message.
        server.failNext("CA060E_MRG_MST1", "마감된 배차입니다.");
        save();
        Legacy.waitSaved("refusal", () -> "마감된 배차입니다.".equals(Legacy.message()));
        assertFalse(activity.isFinishing());
    }
}
