/*
 * Covers ResultRegActivity end to end. A work order is fed back as the picker's result, and
 * cylinders are entered by simulated scans through ScanManager. An accepted scan either opens a
 * quantity dialog or, for a bottle-counted order, adds a row directly. Save sends one WM_DATA_PROC
 * request carrying a header string and a row string. The tests also cover an existing LOT, scans
 * and saves without an order, refused cylinders, and a save the server rejects.
 */
package com.ym.mes.produce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.SI030EActivity;
import com.ym.mes.main.tab.produce.resultreg.ResultRegActivity;
import com.ym.mes.main.tab.produce.resultreg.resultpop.ResultPopActivity;
import com.ym.mes.model.VoResultPop;
import com.ym.mes.model.VoResultReg;
import com.ym.mes.utils.CommonMsgDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import device.sdk.ScanManager;
import messerver.MesServer;

/** ResultRegActivity (with ProduceResultDialog): production result registration. */
@RunWith(RobolectricTestRunner.class)
public class ResultRegActivityTest {
    /**
     * This is the shared server. failNext on it makes the next request of an id fail with a given
     * message.
     */
    private final MesServer server = StandIn.server();
    private ResultRegActivity activity;

    @Before
    public void setUp() {
        Produce.login();
        activity = Robolectric.buildActivity(ResultRegActivity.class).setup().get();
    }

    /** Taps the work-order field and answers with what the work-order picker (ResultPopActivity) returns. */
    private void pick(VoResultPop order) {
        activity.findViewById(R.id.tvPop).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultPopActivity.class.getName(), pick.getComponent().getClassName());
        // WO-020 is the type this screen passes, whereas ResultCompleteActivity passes WO-021.
        assertEquals("WO-020", pick.getStringExtra(ResultPopActivity.PARAM_TYPE));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra(ResultPopActivity.PARAM_RESULT_POP, order));
    }

    private Dialog scanIntoDialog(String barcode) {
        // Remembering the dialog shown before the scan lets the wait tell a newly opened quantity
        // dialog apart from one left over from an earlier scan.
        Dialog before = ShadowDialog.getLatestDialog();
        ScanManager.scan(activity, barcode);
        StandIn.waitFor("qty dialog", () -> ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    private String total() {
        return ((TextView) activity.findViewById(R.id.tvTotalQty)).getText().toString();
    }

    @Test
    public void newRegistrationSavesTheScannedCylinders() {
        pick(Produce.order1());
        ((EditText) activity.findViewById(R.id.etLotCnt)).setText("3");
        ((EditText) activity.findViewById(R.id.etLotPress)).setText("150");
        ((EditText) activity.findViewById(R.id.etLotVacuum)).setText("-0.9");
        // The LOT count, pressure and vacuum typed above appear in the saved header as 3, 150 and
        // -0.9.
        Dialog dialog = scanIntoDialog("PLT0000101");
        ((EditText) dialog.findViewById(R.id.etQty)).setText("6.5");
        dialog.findViewById(R.id.tvPositive).performClick();
        // Confirming the dialog adds the row at once, and the total shows its quantity with the
        // order's unit, 6.5 KG.
        assertEquals(1, Produce.list(activity, R.id.frameThird).size());
        assertEquals("PLT0000101", ((VoResultReg) Produce.list(activity, R.id.frameThird).get(0)).PALLET_NO);
        assertEquals("6.5 KG", total());

        Map<String, Object> save = Produce.sent("WM_DATA_PROC", () -> activity.findViewById(R.id.tvSave).performClick());
        assertEquals("WO-020", save.get("P_PROGRAM_ID"));
        // A new registration has no LOT number yet, so P_DOC_NO is empty and the row's leading
        // field is blank.
        assertEquals("", save.get("P_DOC_NO"));
        assertEquals("C01♤" + Produce.today() + "♤WO2504010001♤♤3♤150♤-0.9♤C", save.get("P_STR1"));
        // Each row's fields are joined by ♤ and the row is closed by ♠. Here the fields are an
        // empty row number, the pallet, quantity 6.5 and action C.
        assertEquals("♤PLT0000101♤6.5♤C♠", save.get("P_STR2"));
        Spinner lots = activity.findViewById(R.id.spDoc);
        // After the save, the LOT spinner holds exactly one entry, a new document number starting
        // with DOC.
        StandIn.waitFor("new LOT", () -> lots.getAdapter() != null && lots.getAdapter().getCount() == 1
                && lots.getAdapter().getItem(0).toString().startsWith("DOC"));
    }

    @Test
    public void anExistingLotShowsItsCylindersAndSavesUnderItsNumber() {
        // rg_btn2 is clicked before the order is picked, so that picking loads the order's
        // existing LOTs into the spinner.
        activity.findViewById(R.id.rg_btn2).performClick();
        pick(Produce.order1());
        Spinner lots = activity.findViewById(R.id.spDoc);
        StandIn.waitFor("LOTs", () -> lots.getAdapter() != null && lots.getAdapter().getCount() == 2);
        assertEquals("LT2504010001", lots.getAdapter().getItem(0));
        EditText count = activity.findViewById(R.id.etLotCnt);
        StandIn.waitFor("cylinders and LOT values", () -> Produce.list(activity, R.id.frameThird).size() == 2
                && count.getText().toString().equals("3"));
        // 13.5 KG is the sum of the two loaded rows: 7 for PLT0000111 and 6.5 for PLT0000112.
        assertEquals("13.5 KG", total());

        Map<String, Object> save = Produce.sent("WM_DATA_PROC", () -> activity.findViewById(R.id.tvSave).performClick());
        // Saving under an existing LOT puts that LOT in P_DOC_NO and numbers the rows 1 and 2 in
        // P_STR2.
        assertEquals("LT2504010001", save.get("P_DOC_NO"));
        assertEquals("C01♤" + Produce.today() + "♤WO2504010001♤♤3♤150♤-0.9♤C", save.get("P_STR1"));
        assertEquals("1♤PLT0000111♤7♤C♠2♤PLT0000112♤6.5♤C♠", save.get("P_STR2"));
    }

    @Test
    public void nothingIsScannedOrSavedWithoutAWorkOrder() {
        int scans = Produce.count("SP_POP_BARCODE1");
        int saves = Produce.count("WM_DATA_PROC");
        ScanManager.scan(activity, "PLT0000101");
        // Without an order, the scan is refused by a toast before any barcode lookup, so the
        // SP_POP_BARCODE1 count stays as taken above.
        StandIn.waitFor("refusal", () -> ShadowToast.showedToast("생산 반품지시가 작성되야합니다."));
        activity.findViewById(R.id.tvSave).performClick();
        assertEquals("입력조건이 부족합니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(scans, Produce.count("SP_POP_BARCODE1"));
        assertEquals(saves, Produce.count("WM_DATA_PROC"));
    }

    @Test
    public void anEmptyQuantityKeepsTheDialogAndAddsNoRow() {
        pick(Produce.order1());
        Dialog dialog = scanIntoDialog("PLT0000102");
        // The dialog is confirmed with its quantity left empty.
        dialog.findViewById(R.id.tvPositive).performClick();
        assertEquals("수량이 입력되지 않았습니다.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertTrue(Produce.list(activity, R.id.frameThird).isEmpty());
        activity.findViewById(R.id.tvSave).performClick();
        // With an order but no rows, Save is refused by a different toast from the one shown when
        // there is no order.
        assertEquals("바코드 정보가 없습니다", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCylinderOfAnotherGasOpensContainerRegistration() {
        pick(Produce.order1());
        // This cylinder leads to SI030EActivity, which receives its pallet number as PALLET_NO,
        // and no row is added.
        ScanManager.scan(activity, "PLT0000103");
        StandIn.waitFor("container registration", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SI030EActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("PLT0000103", next.getStringExtra("PALLET_NO"));
        assertTrue(Produce.list(activity, R.id.frameThird).isEmpty());
    }

    @Test
    public void cylindersThatCannotGoInAreRefused() {
        pick(Produce.order1());
        // Three cylinders are refused for different reasons, each with its own toast: one at
        // another location, one due for retest, and an unknown barcode.
        ScanManager.scan(activity, "PLT0000104");
        StandIn.waitFor("other center", () -> ShadowToast.showedToast("PLT0000104바코드는 다른 로케이션에 존재합니다."));
        ScanManager.scan(activity, "PLT0000105");
        StandIn.waitFor("retest", () -> ShadowToast.showedToast("재검사가 필요 한 용기입니다."));
        ScanManager.scan(activity, "PLT9999999");
        StandIn.waitFor("unknown", () -> ShadowToast.showedToast("투입할수 없는 용기 정보입니다."));
        assertTrue(Produce.list(activity, R.id.frameThird).isEmpty());
        // The null result shows that no dialog opened in this test, so refused scans never reach
        // the quantity dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aBottleOrderCountsOneEachUpToTheOrderedQuantity() {
        // order2 counts bottles, so each scan adds a row of one bottle without a quantity dialog.
        pick(Produce.order2());
        ScanManager.scan(activity, "PLT0000101");
        StandIn.waitFor("first", () -> Produce.list(activity, R.id.frameThird).size() == 1);
        ScanManager.scan(activity, "PLT0000102");
        StandIn.waitFor("second", () -> Produce.list(activity, R.id.frameThird).size() == 2);
        // Two rows of one bottle each give 2.0 BOT.
        assertEquals("2.0 BOT", total());
        ScanManager.scan(activity, "PLT0000106");
        // order2 lists 5 ordered and 3 already in. The third scan is refused with the limit toast,
        // and the row count stays at 2.
        StandIn.waitFor("limit", () -> ShadowToast.showedToast("BOT은 투입수량을 초과할 수 없습니다."));
        assertEquals(2, Produce.list(activity, R.id.frameThird).size());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aRefusedSaveShowsTheServersMessage() {
        pick(Produce.order2());
        ScanManager.scan(activity, "PLT0000101");
        StandIn.waitFor("row", () -> Produce.list(activity, R.id.frameThird).size() == 1);
        // Only the next WM_DATA_PROC fails, and it fails with this message.
        server.failNext("WM_DATA_PROC", "마감된 작업지시입니다.");
        activity.findViewById(R.id.tvSave).performClick();
        StandIn.waitFor("message", () -> ShadowDialog.getLatestDialog() instanceof CommonMsgDialog);
        assertEquals("마감된 작업지시입니다.",
                ((CommonMsgDialog) ShadowDialog.getLatestDialog()).binding.tvBacode.getText().toString());
        // The refused save must not add a new DOC entry to the LOT spinner.
        assertFalse(((Spinner) activity.findViewById(R.id.spDoc)).getAdapter().getItem(0).toString().startsWith("DOC"));
    }
}
