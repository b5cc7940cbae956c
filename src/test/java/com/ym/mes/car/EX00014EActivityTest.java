/*
 * Robolectric tests of EX00014EActivity, where the logged-in driver's car costs are kept per day.
 * Opening it loads the cost types and asks SP_POP_CMCAR1 for the car under program CA00004E.
 * Picking a date fills the form with that day's costs or clears it, and saving uploads any receipt
 * photo before sending EX00170E_MRG_MST2, which leads to a CommonMsgDialog. The tests also cover a
 * photo that returns to a restarted process, a refused save, an upload with nothing listening at
 * the server address, and a screen opened with no car set.
 */
package com.ym.mes.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.base.CommonLoadingDialog;
import com.ym.mes.main.EX00014EActivity;
import com.ym.mes.utils.CommonMsgDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import messerver.MesServer;

/** the driver's costs of a day, with receipt photos. */
@RunWith(RobolectricTestRunner.class)
public class EX00014EActivityTest {
    private final MesServer server = StandIn.server();

    /** Opens EX00014EActivity as the menu does, with the car's details and the cost types loaded. */
    private EX00014EActivity open() {
        // An explicit Intent for the activity, without extras, which is how the menu opens it.
        EX00014EActivity costs = Robolectric.buildActivity(EX00014EActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EX00014EActivity.class)).setup().get();
        // Lets the clock run past the screen's 100 ms delay before waiting on what it loads.
        StandIn.pass(Duration.ofMillis(100));
        Spinner types = costs.findViewById(R.id.ex00014e_etc_type);
        // Both conditions are needed, because the screen is ready only after the cost types and
        // the car query for program CA00004E.
        StandIn.waitFor("the cost types", () -> types.getAdapter() != null && server.lastRequest("SP_POP_CMCAR1") != null
                && "CA00004E".equals(server.lastRequest("SP_POP_CMCAR1").get("P_PROGRAM_ID")));
        return costs;
    }

    @Test
    public void aDaysCostsAreShownChangedAndSavedWithAReceipt() {
        // The prefs from Driver.loggedIn supply the car, driver and business type that the save
        // carries below.
        Driver.loggedIn();
        Driver.hasCamera();
        EX00014EActivity costs = open();
        // Month is 1-12 here, so 2025-04-07 is saved as P_WORK_DATE "20250407".
        Driver.pickDate(costs.findViewById(R.id.ex00014e_pickDate), 2025, 4, 7);
        // The start distance "45010" marks that the day's costs have replaced the empty form.
        StandIn.waitFor("the day's costs", () -> "45010".equals(text(costs, R.id.ex00014e_start_dist_input_value)));
        assertEquals("198000", text(costs, R.id.ex00014e_oiling_cost_input_value));
        assertEquals("서울-수원", text(costs, R.id.ex00014e_toll_remark_input_value));
        assertEquals("5000", text(costs, R.id.ex00014e_etc_cost_input_value));
        assertEquals("주차", text(costs, R.id.ex00014e_etc_remark_input_value));
        assertEquals("세차", text(costs, R.id.ex00014e_etc_remark2_input_value));
        // The first cost type is selected from the loaded day, not by the test.
        assertEquals("주차비", ((Spinner) costs.findViewById(R.id.ex00014e_etc_type)).getSelectedItem());
        assertEquals("미마감", text(costs, R.id.ex00014e_close_value));

        ((EditText) costs.findViewById(R.id.ex00014e_food_cost_input_value)).setText("12000");
        ((Spinner) costs.findViewById(R.id.ex00014e_etc_type2)).setSelection(2);
        // The clicked view picks the oiling receipt slot, so the photo ends up in P_OILING_IMG.
        costs.findViewById(R.id.ex00014e_oilingView).performClick();
        Driver.takePhoto(costs);
        StandIn.pass(Duration.ofMillis(100));
        int uploads = server.uploads().size();
        int saves = server.requests("EX00170E_MRG_MST2").size();
        costs.findViewById(R.id.ex00014e_saveButton).performClick();
        Driver.waitForSave("EX00170E_MRG_MST2", saves);
        // Exactly one upload, the receipt, comes before the save.
        assertEquals(uploads + 1, server.uploads().size());
        StandIn.waitFor("the message", () -> ShadowDialog.getLatestDialog() instanceof CommonMsgDialog);
        assertEquals("정상적으로 저장되었습니다.", ((CommonMsgDialog) ShadowDialog.getLatestDialog()).binding.tvBacode.getText().toString());
        // The screen finishes only after the message, so the clock is moved on before checking.
        Driver.aSecondLater();
        assertTrue(costs.isFinishing());

        List<String> stored = server.uploads();
        Map<String, Object> save = server.lastRequest("EX00170E_MRG_MST2");
        assertEquals("20250407", save.get("P_WORK_DATE"));
        assertEquals("12가3456", save.get("P_CAR_CD"));
        assertEquals("driver1", save.get("P_DRIVER_ID"));
        assertEquals("AG", save.get("P_BIZ_TYPE"));
        // The oiling quantity is not edited on screen; it comes from the loaded day.
        assertEquals("120", save.get("P_OILING_QTY"));
        assertEquals("12000", save.get("P_FOOD_COST"));
        assertEquals("01", save.get("P_ETC_COST_CD1"));
        assertEquals("02", save.get("P_ETC_COST_CD2"));
        assertEquals("세차", save.get("P_ETC_COST_REMARK2"));
        assertEquals(stored.get(stored.size() - 1), save.get("P_OILING_IMG"));
        // Only one slot got a photo, so the other image field is sent empty.
        assertEquals("", save.get("P_YOSO_IMG"));
    }

    @Test
    public void aDayWithoutCostsClearsTheFormerDaysRemarks() {
        Driver.loggedIn();
        EX00014EActivity costs = open();
        Driver.pickDate(costs.findViewById(R.id.ex00014e_pickDate), 2025, 4, 7);
        StandIn.waitFor("the day's costs", () -> "45010".equals(text(costs, R.id.ex00014e_start_dist_input_value)));
        // 2025-04-08 has no costs, so the form must be cleared rather than keep April 7's values.
        Driver.pickDate(costs.findViewById(R.id.ex00014e_pickDate), 2025, 4, 8);
        StandIn.waitFor("the cleared form", () -> text(costs, R.id.ex00014e_start_dist_input_value).isEmpty());
        // The second remark held "세차" for April 7 and must be empty for the new day.
        assertEquals("", text(costs, R.id.ex00014e_etc_remark2_input_value));
    }

    @Test
    public void aPhotoThatComesBackToARestartedAppIsDropped() throws Exception {
        Driver.loggedIn();
        Driver.hasCamera();
        EX00014EActivity costs = open();
        costs.findViewById(R.id.ex00014e_oilingView).performClick();
        // seltedFileNumber is static, so it outlives the activity but not the process; setting it
        // to 0 is what a restarted process would hold.
        Field slot = EX00014EActivity.class.getDeclaredField("seltedFileNumber");
        slot.setAccessible(true);
        slot.setInt(null, 0); // a process started anew while the camera app was open knows no chosen slot
        Driver.takePhoto(costs);
        // With no chosen slot the returned photo is dropped and the screen stays open.
        assertFalse(costs.isFinishing());
    }

    @Test
    public void aSaveTheServerRefusesShowsItsMessageAndStays() {
        Driver.loggedIn();
        EX00014EActivity costs = open();
        server.failNext("EX00170E_MRG_MST2", "마감된 일자는 수정할 수 없습니다.");
        int saves = server.requests("EX00170E_MRG_MST2").size();
        costs.findViewById(R.id.ex00014e_saveButton).performClick();
        Driver.waitForSave("EX00170E_MRG_MST2", saves);
        // The check of the text is part of the wait because an earlier message dialog could
        // already be the latest one.
        StandIn.waitFor("the message", () -> ShadowDialog.getLatestDialog() instanceof CommonMsgDialog
                && "마감된 일자는 수정할 수 없습니다.".contentEquals(((CommonMsgDialog) ShadowDialog.getLatestDialog()).binding.tvBacode.getText()));
        Driver.aSecondLater();
        assertFalse(costs.isFinishing());
    }

    @Test
    public void anUploadThatCannotReachTheServerIsReportedAndFreesTheScreen() throws Exception {
        Driver.loggedIn();
        EX00014EActivity costs = open();
        int closed;
        // Port 0 takes any free port; the socket is closed again at once, so nothing listens on
        // the chosen port.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // The app's server address is read from this property, so the upload goes to the closed
        // port.
        System.setProperty("mes.server", "http://127.0.0.1:" + closed + "/");
        try {
            costs.findViewById(R.id.ex00014e_saveButton).performClick();
            StandIn.waitFor("the message", () -> ShadowDialog.getLatestDialog() instanceof CommonMsgDialog);
        } finally {
            // Runs in finally so it is called even if the wait throws.
            StandIn.server();
        }
        assertEquals("이미지 전송에 실패했습니다.", ((CommonMsgDialog) ShadowDialog.getLatestDialog()).binding.tvBacode.getText().toString());
        // After a failed upload no loading dialog may still be showing, or the screen would stay
        // blocked.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof CommonLoadingDialog && shown.isShowing());
        }
    }

    @Test
    public void withoutACarTheScreenCloses() {
        Driver.loggedIn();
        // Clearing the setting prefs removes CARCD, so the screen has no car.
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE).edit().clear().commit();
        EX00014EActivity costs = Robolectric.buildActivity(EX00014EActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EX00014EActivity.class)).setup().get();
        StandIn.pass(Duration.ofMillis(100));
        assertEquals("차량을 세팅해주세요.", ShadowToast.getTextOfLatestToast());
        // Without a car the screen shows the toast and closes itself.
        assertTrue(costs.isFinishing());
    }

    private static String text(EX00014EActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
