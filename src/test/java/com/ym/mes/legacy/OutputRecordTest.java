/*
 * setUp opens OT00001EActivity for order sequence "1" at location D001 with ORDER_TYPE SO10. It
 * waits until the tank spinner has an adapter, the arrival warehouse is shown and no fragment
 * tagged "tag" remains. Tests read the title, the tank list, the warehouse and the tank query's
 * parameter. Some build a second screen, with a failing tank query or for the saved sequence "2".
 * Others save a filled form with every tank box checked, or walk the required checks by their
 * toasts. fillMeasurements() fills the six typed fields but no checkbox.
 */
package com.ym.mes.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.OT00001EActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import messerver.MesServer;

/** the output record of a dispatch (OT-010), opened from the dispatch list's output menu. */
@RunWith(RobolectricTestRunner.class)
public class OutputRecordTest {
    private final MesServer server = StandIn.server();
    private OT00001EActivity activity;
    /**
     * The spinner found in setUp, used by the tests that read or select tanks on the setUp screen.
     */
    private Spinner tanks;

    @Before
    public void setUp() {
        Legacy.loggedIn();
        activity = Robolectric.buildActivity(OT00001EActivity.class, Legacy.order(OT00001EActivity.class,
                "1", "D001", "한빛가스", "액화산소").putExtra("ORDER_TYPE", "SO10")).setup().get();
        tanks = activity.findViewById(R.id.ot00001e_tank_value);
        // All three conditions are needed: the tank list, the warehouse text and the tagged
        // fragment fill or clear at different times.
        StandIn.waitFor("record", () -> tanks.getAdapter() != null && !text(R.id.ot00001e_toWareHouse_value).isEmpty()
                && activity.getSupportFragmentManager().findFragmentByTag("tag") == null);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void type(int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private void fillMeasurements() {
        type(R.id.ot00001e_first_input_value, "2300");
        type(R.id.ot00001e_two_input_value, "1100");
        type(R.id.ot00001e_startMeter_input_value, "52000");
        type(R.id.ot00001e_endMeter_input_value, "52018.5");
        type(R.id.ot00001e_tankPress1_input_value, "3.5");
        type(R.id.ot00001e_tankPress2_input_value, "12.5");
    }

    @Test
    public void aDeliveryShowsItsTanksAndArrivalWarehouse() {
        assertEquals("납품 등록", text(R.id.ot00001e_tvTopTitle));
        // Three entries, the second named "한국탱크"; the tank query was sent with P_PARAM2 set to the
        // location D001.
        assertEquals(3, tanks.getAdapter().getCount());
        assertEquals("한국탱크", tanks.getAdapter().getItem(1));
        assertEquals("WH-SIHEUNG", text(R.id.ot00001e_toWareHouse_value));
        assertEquals("납품 등록", text(R.id.ot00001e_saveButton));
        assertEquals("D001", server.lastRequest("SP_POP_CMTANK1").get("P_PARAM2"));
    }

    @Test
    public void aTankListTheServerCannotGiveLeavesTheFormUsable() {
        // The failure is scripted after setUp's screen has loaded, so only the newly built screen
        // gets the refused tank query.
        server.failNext("SP_POP_CMTANK1", "탱크를 조회할 수 없습니다.");
        OT00001EActivity failed = Robolectric.buildActivity(OT00001EActivity.class, Legacy.order(OT00001EActivity.class,
                "1", "D001", "한빛가스", "액화산소").putExtra("ORDER_TYPE", "SO10")).setup().get();
        Spinner none = failed.findViewById(R.id.ot00001e_tank_value);
        TextView warehouse = failed.findViewById(R.id.ot00001e_toWareHouse_value);
        StandIn.waitFor("record", () -> none.getAdapter() != null && warehouse.length() > 0
                && failed.getSupportFragmentManager().findFragmentByTag("tag") == null);
        // Without tanks the spinner still gets an adapter with one entry, and the warehouse still
        // fills, so the form stays usable.
        assertEquals(1, none.getAdapter().getCount());
    }

    @Test
    public void theCheckedDeliveryIsUploadedAndSaved() {
        int before = server.requests("OT010E_MRG_MST1").size();
        // Position 2 is sent as P_TANK_ID TK-102.
        tanks.setSelection(2);
        fillMeasurements();
        // All five tank checkboxes are ticked; the required-check test shows that a missing one
        // blocks the save.
        for (int id : new int[] {R.id.tank_check_flag1, R.id.tank_check_flag2, R.id.tank_check_flag3,
                R.id.tank_check_flag4, R.id.tank_check_flag5}) {
            ((CheckBox) activity.findViewById(id)).setChecked(true);
        }
        StandIn.pass(Duration.ofSeconds(2));
        activity.findViewById(R.id.ot00001e_saveButton).performClick();
        Legacy.waitSaved("save", () -> server.requests("OT010E_MRG_MST1").size() > before && activity.isFinishing());

        Map<String, Object> sent = server.lastRequest("OT010E_MRG_MST1");
        assertEquals("SO10", sent.get("P_ORDER_TYPE"));
        assertEquals("TK-102", sent.get("P_TANK_ID"));
        assertEquals("2300", sent.get("P_VAL_1"));
        assertEquals("12.5", sent.get("P_TANK_PRESS_VAL2"));
        // A ticked box is sent as "Y", here for the fifth flag.
        assertEquals("Y", sent.get("P_TANK_CHECK_FLAG5_YN"));
        assertEquals("C", sent.get("P_CRUD"));
        assertEquals("정상적으로 저장되었습니다.", Legacy.message());
    }

    @Test
    public void aSavedRecordFillsTheForm() {
        // Sequence "2" at D002 has a saved record. The remark field filling is the signal that it
        // was loaded into the form.
        OT00001EActivity saved = Robolectric.buildActivity(OT00001EActivity.class, Legacy.order(OT00001EActivity.class,
                "2", "D002", "대한산업", "액화질소").putExtra("ORDER_TYPE", "SO10")).setup().get();
        TextView remark = saved.findViewById(R.id.ot00001e_remark1_input_value);
        StandIn.waitFor("saved record", () -> remark.length() > 0);
        assertEquals("정상 입고", remark.getText().toString());
        assertEquals("12000.4", ((TextView) saved.findViewById(R.id.ot00001e_startMeter_input_value)).getText().toString());
        assertEquals("12035.9", ((TextView) saved.findViewById(R.id.ot00001e_endMeter_input_value)).getText().toString());
        assertEquals(View.VISIBLE, saved.findViewById(R.id.ot00001e_cancleButton).getVisibility());
    }

    @Test
    public void everyTankCheckIsRequired() {
        fillMeasurements();
        activity.findViewById(R.id.ot00001e_saveButton).performClick();
        // With the measurements filled but no box ticked, the first toast is for tank_check_flag1.
        // Ticking it moves the toast to the next check.
        assertEquals("안전변을 체크해주세요.", ShadowToast.getTextOfLatestToast());
        ((CheckBox) activity.findViewById(R.id.tank_check_flag1)).setChecked(true);
        activity.findViewById(R.id.ot00001e_saveButton).performClick();
        assertEquals("밸브를 체크해주세요.", ShadowToast.getTextOfLatestToast());
        // Clearing the first tank pressure while the second box is still unticked gives the
        // pressure toast, so the pressure check runs before the tank checks.
        type(R.id.ot00001e_tankPress1_input_value, "");
        activity.findViewById(R.id.ot00001e_saveButton).performClick();
        assertEquals("충전전 탱크압력을 입력하세요.", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
    }
}
