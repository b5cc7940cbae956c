/*
 * Drives the SO10/SO11 output-with-swap screen under Robolectric through the shared Ot helpers and
 * checks what it computes and sends. Each test calls open, which launches the screen from a
 * logged-in caller and waits for its order query before any tap. Orders ending 01 and 03 to 05
 * take the create path. Order 02 is the recorded one used for re-save, cancel and the refused
 * save.
 */
package com.ym.mes.ot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.ot.ot00001e.OT00001EActivity;
import com.ym.mes.utils.CommonMsgDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** output with cartridge swap (SO10/SO11), opened from the dispatch list's output menu. */
@RunWith(RobolectricTestRunner.class)
public class OT00001EActivityTest {
    /**
     * Tests count requests under this id before and after a tap to tell whether a save went out.
     */
    private static final String SAVE = "OT00001E_MRG_MST1";

    private static OT00001EActivity open(String order) {
        // Both the out and the in row are handed over, because one swap records an outgoing and an
        // incoming cartridge.
        OT00001EActivity a = Ot.open(OT00001EActivity.class, c -> OT00001EActivity.launch(c, Ot.out(order), Ot.in(order)));
        Ot.loaded(a, order);
        return a;
    }

    @Test
    public void driverRecordsTheSwapAndConfirmsIt() {
        OT00001EActivity a = open("CO25040800101");
        // Out cartridge with stock 180 and pack 500. The real output 420 shows up only after the
        // pick result is handled, so the test waits for it.
        Ot.pickCartridge(a, R.id.frameFirst, R.id.rlPickingCartrdgeVal, "CT-1001", "", "180", "500", "");
        StandIn.waitFor("work value", () -> "420".equals(Ot.text(a, R.id.frameFirst, R.id.etRealOutVal)));
        // In cartridge with last pressure 170 and last temperature 18. Once the second pressure 25
        // is typed, the screen derives an in value of 35 and a remaining 383.
        Ot.pickCartridge(a, R.id.frameSecond, R.id.rlCartrdgeVal, "CT-0950", "170", "1", "500", "18");
        Ot.type(a, R.id.frameSecond, R.id.etPressVal2, "25");
        StandIn.waitFor("in value", () -> "35".equals(Ot.text(a, R.id.frameSecond, R.id.etRealInVal)));
        StandIn.waitFor("remaining", () -> "383".equals(Ot.text(a, R.id.frameThird, R.id.etValue)));
        Ot.photos(a);
        Ot.fillBottom(a);
        // Besides the fields Ot.confirm asserts, the save carries both cartridge codes. It also
        // carries the picked stock, the typed pressure and the in cartridge's last pressure.
        Map<String, Object> save = Ot.confirm(a, SAVE);

        assertEquals("OT00001E_PDA", save.get("P_PROGRAM_ID"));
        assertEquals("CO25040800101", save.get("P_CAR_ORDER_NO"));
        assertEquals("CT-1001", save.get("P_PICKING_CARTRDGE_CD"));
        assertEquals(180.0, ((Number) save.get("P_VAL_1")).doubleValue(), 0);
        assertEquals(420.0, ((Number) save.get("P_WORK_VAL")).doubleValue(), 0);
        assertEquals("CT-0950", save.get("P_CARTRDGE_CD"));
        assertEquals(25.0, ((Number) save.get("P_VAL_IN_2")).doubleValue(), 0);
        assertEquals(35.0, ((Number) save.get("P_WORK_IN_VAL")).doubleValue(), 0);
        assertEquals(170.0, ((Number) save.get("P_LAST_PRESS")).doubleValue(), 0);
        assertEquals(383.0, ((Number) save.get("P_CAL_QTY")).doubleValue(), 0);
        // This screen's tank-pressure lookup uses the _NEW procedure with type 03.
        assertEquals("03", Ot.server.lastRequest("SP_GET_TANKPRESS_NEW").get("P_TYPE"));
    }

    @Test
    public void saveWantsTheRealOutputTheChecksMetersAndSignatures() {
        OT00001EActivity a = open("CO25040800101");
        // The real output is checked before the bottom checks. An unchanged count proves no
        // refused tap reached the server.
        int before = Ot.server.requests(SAVE).size();
        Ot.refused(a, "실 출하량이 입력되지 않았습니다.");
        Ot.type(a, R.id.frameFirst, R.id.etRealOutVal, "420");
        Ot.bottomChecks(a);
        assertEquals(before, Ot.server.requests(SAVE).size());
    }

    @Test
    public void payType10KeepsTheOutInDifferenceAndPayType60TheFlowMeterDifference() {
        // Order 04 keeps the out/in difference as remaining (385). For order 05, 1905 minus 1520
        // from the flow meters also gives 385, with no picks.
        OT00001EActivity a = open("CO25040800104");
        Ot.pickCartridge(a, R.id.frameFirst, R.id.rlPickingCartrdgeVal, "CT-1001", "", "180", "500", "");
        StandIn.waitFor("out value", () -> "420".equals(Ot.text(a, R.id.frameFirst, R.id.etRealOutVal)));
        Ot.pickCartridge(a, R.id.frameSecond, R.id.rlCartrdgeVal, "CT-0950", "170", "1", "500", "18");
        Ot.type(a, R.id.frameSecond, R.id.etPressVal2, "25");
        StandIn.waitFor("remaining", () -> "385".equals(Ot.text(a, R.id.frameThird, R.id.etValue)));

        OT00001EActivity b = open("CO25040800105");
        Ot.type(b, R.id.frameFirst, R.id.etFlowRateVal, "1520");
        Ot.type(b, R.id.frameSecond, R.id.etFlowRateVal, "1905");
        assertEquals("385", Ot.text(b, R.id.frameThird, R.id.etValue));
    }

    @Test
    public void anSo11OutputHasNoInPanelAndSavesWithoutTheChecks() {
        OT00001EActivity a = open("CO25040800103");
        // An SO11 order hides the in panel's search row and enables the out panel's second
        // pressure.
        assertEquals(View.GONE, Ot.view(a, R.id.frameSecond, R.id.llSearchFromPop).getVisibility());
        Ot.pickCartridge(a, R.id.frameFirst, R.id.rlPickingCartrdgeVal, "CT-1001", "", "180", "500", "");
        assertTrue(Ot.view(a, R.id.frameFirst, R.id.etPressVal2).isEnabled());
        Ot.type(a, R.id.frameFirst, R.id.etPressVal2, "20");
        int before = Ot.server.requests(SAVE).size();
        // Save is tapped with no photos, meters or signatures. It still goes out as a create, with
        // an empty driver signature and check flag N.
        Ot.click(a, R.id.tvSave);
        Map<String, Object> save = Ot.saved(SAVE, before);

        assertEquals("C", save.get("P_CRUD"));
        assertEquals("CT-1001", save.get("P_PICKING_CARTRDGE_CD"));
        assertEquals(20.0, ((Number) save.get("P_VAL_2")).doubleValue(), 0);
        assertEquals("", save.get("P_DRVSIGN"));
        assertEquals("N", save.get("P_TANK_CHECK_FLAG1_YN"));
        StandIn.waitFor("finish", a::isFinishing);
    }

    @Test
    public void aSaveTheServerRefusesShowsItsMessageAndStays() {
        OT00001EActivity a = open("CO25040800102");
        // The recorded order's extra save button is used. failNext makes that one save fail with
        // the message.
        Ot.server.failNext(SAVE, "마감된 배차입니다.");
        Ot.click(a, R.id.tvEtcSave);
        StandIn.waitFor("error", () -> ShadowDialog.getLatestDialog() instanceof CommonMsgDialog);
        assertEquals("마감된 배차입니다.", ((CommonMsgDialog) ShadowDialog.getLatestDialog()).binding.tvBacode.getText().toString());
        // A refused save leaves the screen open for another try.
        assertFalse(a.isFinishing());
    }

    @Test
    public void aRecordedOrderIsReSavedOrCancelled() {
        // Each helper gets its own freshly opened screen, since both resave and cancel end by
        // finishing it.
        assertEquals("OT00001E_PDA", Ot.resave(open("CO25040800102"), SAVE).get("P_PROGRAM_ID"));
        assertEquals("CO25040800102", Ot.cancel(open("CO25040800102"), SAVE).get("P_CAR_ORDER_NO"));
    }

    @Test
    public void aPhotoTheServerRefusesShowsItsMessage() {
        Ot.photoRefused(open("CO25040800101"));
    }
}
