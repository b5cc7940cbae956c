/*
 * Signs in with Arrival.signIn, opens ArrivalRegActivity and exercises its new-receipt,
 * existing-document and refusal paths. A new receipt first picks an instruction in
 * InstructionInfoActivity, hands the result back with Arrival.returnResult, then scans pallets and
 * enters quantities in RegDialog. The WM_DATA_PROC save is checked field by field: header fields
 * go in P_STR1 joined by S, and rows go in P_STR2 with fields joined by S and each row ended by
 * R_. Request counts are taken before each action, so Arrival.request waits for the request that
 * action sends and not an earlier one.
 */
package com.ym.mes.arrival;

import static com.ym.mes.arrival.Arrival.R_;
import static com.ym.mes.arrival.Arrival.S;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.SI030EActivity;
import com.ym.mes.main.tab.arrival.instructioninfo.InstructionInfoActivity;
import com.ym.mes.main.tab.arrival.reg.ArrivalRegActivity;
import com.ym.mes.main.tab.arrival.reg.RegDialog;
import com.ym.mes.utils.CommonMsgDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** inbound receipt (with InstructionInfoActivity instruction picker and RegDialog quantity dialog). */
@RunWith(RobolectricTestRunner.class)
public class ArrivalRegActivityTest {
    private ArrivalRegActivity activity;

    @Before
    public void setUp() {
        StandIn.server();
        Arrival.signIn();
        activity = Arrival.open(ArrivalRegActivity.class);
    }

    /**
     * The scan goes out to the server before the dialog opens, so this waits until the latest
     * dialog is a RegDialog that is showing. Only then does it type the quantity and confirm
     * through the binding's views.
     */
    private void scanWithQuantity(String pallet, String qty) {
        Arrival.scan(activity, pallet);
        StandIn.waitFor("quantity dialog", () -> ShadowDialog.getLatestDialog() instanceof RegDialog
                && ShadowDialog.getLatestDialog().isShowing());
        RegDialog dialog = (RegDialog) ShadowDialog.getLatestDialog();
        dialog.binding.etQty.setText(qty);
        dialog.binding.tvPositive.performClick();
    }

    @Test
    public void newReceiptFromAnInstructionSavesTheScannedPallets() {
        activity.findViewById(R.id.tvPop).performClick();
        InstructionInfoActivity picker = Arrival.next(activity, InstructionInfoActivity.class);
        // The picker shows two instructions; tapping PI250401-001 sets the picker's result, which
        // returnResult then delivers to the receipt screen.
        StandIn.waitFor("instructions", () -> Arrival.rows(picker).size() == 2);
        Arrival.tapRow(picker, "PI250401-001");
        Arrival.returnResult(activity, picker);

        scanWithQuantity("PL25040001", "12");
        StandIn.waitFor("first pallet", () -> Arrival.rows(activity).size() == 1);
        scanWithQuantity("PL25040002", "8");
        StandIn.waitFor("second pallet", () -> Arrival.rows(activity).size() == 2);

        List<String> rows = Arrival.rows(activity);
        // Rows are listed newest first: PL25040002, scanned second, is at the top. The total is 12
        // + 8 = 20.0 KG.
        assertEquals("PL25040002 / CY-NF3-0102 / CGA330 / 8", rows.get(0));
        assertEquals("PL25040001 / CY-NF3-0101 / CGA330 / 12", rows.get(1));
        assertEquals("20.0 KG", ((TextView) activity.findViewById(R.id.tvTotalQty)).getText().toString());

        // A tap on a row corrects its quantity.
        Object scanDialog = ShadowDialog.getLatestDialog();
        Arrival.tapRow(activity, "PL25040002");
        // The earlier RegDialog can still be the latest dialog after the tap, so the wait is for a
        // different dialog object.
        StandIn.waitFor("edit dialog", () -> ShadowDialog.getLatestDialog() != scanDialog);
        RegDialog edit = (RegDialog) ShadowDialog.getLatestDialog();
        edit.binding.etQty.setText("10");
        edit.binding.tvPositive.performClick();
        StandIn.waitFor("corrected quantity", () -> Arrival.rows(activity).get(0).endsWith(" / 10"));
        // After the correction, the total is 12 + 10 = 22.0 KG.
        assertEquals("22.0 KG", ((TextView) activity.findViewById(R.id.tvTotalQty)).getText().toString());

        int saves = Arrival.count("WM_DATA_PROC");
        int lookups = Arrival.count("SP_POP_HSSTDOCNO1");
        activity.findViewById(R.id.tvSave).performClick();
        Map<String, Object> save = Arrival.request("WM_DATA_PROC", saves + 1);
        // The header carries the screen's start date without dashes; for example, "2025-04-08"
        // becomes "20250408".
        String date = ((TextView) activity.findViewById(R.id.tvStartDate)).getText().toString().replace("-", "");
        assertEquals("IN-060", save.get("P_PROGRAM_ID"));
        // An empty P_DOC_NO marks a new document, whose header is sent in full in P_STR1.
        assertEquals("", save.get("P_DOC_NO"));
        assertEquals("C01" + S + date + S + "V100" + S + "IN10" + S + "PI250401-001" + S + "1" + S + "N" + S + S + S + "C",
                save.get("P_STR1"));
        // Each row is an empty first field, then the pallet, the quantity and "C", in list order
        // top first, with the corrected quantity 10.
        assertEquals(S + "PL25040002" + S + "10" + S + "C" + R_ + S + "PL25040001" + S + "12" + S + "C" + R_, save.get("P_STR2"));

        // The saved document is reloaded as an existing one.
        Spinner docs = activity.findViewById(R.id.spDoc);
        // After the save, the document list is queried again; the existing-document radio button
        // ends up checked, and the spinner selects the P_PARAM1 that query sent.
        Map<String, Object> lookup = Arrival.request("SP_POP_HSSTDOCNO1", lookups + 1);
        assertTrue(((RadioButton) activity.findViewById(R.id.rg_btn2)).isChecked());
        assertEquals(lookup.get("P_PARAM1"), docs.getSelectedItem());
    }

    @Test
    public void existingDocumentShowsItsRowsAndSavesNewPalletsUnderItsNumber() {
        // After both radio clicks, document IN250408-0002 is selected. Its rows load through
        // WM_DATA_GET WM_HSST_DT_SCH_DET1, with the center and document number in P_STR1.
        activity.findViewById(R.id.rg_btn2).performClick();
        activity.findViewById(R.id.rg2_btn2).performClick();
        StandIn.waitFor("document rows", () -> Arrival.rows(activity).size() == 2);
        assertEquals("IN250408-0002", ((Spinner) activity.findViewById(R.id.spDoc)).getSelectedItem());
        assertEquals("C01" + S + "IN250408-0002", StandIn.server().lastRequest("WM_DATA_GET WM_HSST_DT_SCH_DET1").get("P_STR1"));
        // Loaded rows start with a sequence number, which scanned rows lack.
        assertEquals("1 / PL25030111 / CY-AR-0111 / CGA580 / 1", Arrival.rows(activity).get(0));

        // Bottles count one each: no quantity dialog.
        Arrival.scan(activity, "PL25040101");
        StandIn.waitFor("scanned bottle", () -> Arrival.rows(activity).size() == 3);
        assertEquals("PL25040101 / CY-AR-0101 / CGA580 / 1", Arrival.rows(activity).get(0));
        // Two loaded rows plus one scanned bottle, one each, make 3.0 BOT.
        assertEquals("3.0 BOT", ((TextView) activity.findViewById(R.id.tvTotalQty)).getText().toString());

        int saves = Arrival.count("WM_DATA_PROC");
        activity.findViewById(R.id.tvSave).performClick();
        Map<String, Object> save = Arrival.request("WM_DATA_PROC", saves + 1);
        // Saving into an existing document sends its number and an empty P_STR1. The new row has
        // an empty sequence field, and the loaded rows keep their sequences 1 and 2.
        assertEquals("IN250408-0002", save.get("P_DOC_NO"));
        assertEquals("", save.get("P_STR1"));
        assertEquals(S + "PL25040101" + S + "1" + S + "C" + R_ + "1" + S + "PL25030111" + S + "1" + S + "C" + R_
                + "2" + S + "PL25030112" + S + "1" + S + "C" + R_, save.get("P_STR2"));
    }

    @Test
    public void refusesWhatTheCodeChecks() {
        // No instruction yet: neither a scan nor a save goes out.
        Arrival.toast("먼저 입고지시가 작성되어야합니다.", () -> Arrival.scan(activity, "PL25040001"));
        Arrival.toast("입력조건이 부족합니다.", () -> activity.findViewById(R.id.tvSave).performClick());

        activity.findViewById(R.id.tvPop).performClick();
        InstructionInfoActivity picker = Arrival.next(activity, InstructionInfoActivity.class);
        StandIn.waitFor("instructions", () -> Arrival.rows(picker).size() == 2);
        Arrival.tapRow(picker, "PI250401-001");
        Arrival.returnResult(activity, picker);
        Arrival.toast("바코드 정보가 없습니다", () -> activity.findViewById(R.id.tvSave).performClick());

        // A barcode the server does not know, typed and entered.
        int lookups = Arrival.count("SP_POP_BARCODE1");
        // An unknown barcode that is typed and entered still sends a SP_POP_BARCODE1 lookup, with
        // the pallet and an item code, before it is refused.
        Arrival.toast("바코드 정보가 없습니다", () -> Arrival.enter((EditText) activity.findViewById(R.id.etBarcode), "PL99999999"));
        assertEquals("PL99999999", Arrival.request("SP_POP_BARCODE1", lookups + 1).get("P_PALLET_NO"));
        assertEquals("NF3-47L", Arrival.request("SP_POP_BARCODE1", lookups + 1).get("P_ITEM_CD"));

        // An empty quantity keeps the dialog open; the pallet is added once a quantity is given.
        Arrival.scan(activity, "PL25040001");
        StandIn.waitFor("quantity dialog", () -> ShadowDialog.getLatestDialog() instanceof RegDialog);
        RegDialog dialog = (RegDialog) ShadowDialog.getLatestDialog();
        // Confirming an empty quantity shows a toast and leaves the dialog open.
        Arrival.toast("수량이 입력되지 않았습니다.", () -> dialog.binding.tvPositive.performClick());
        assertTrue(dialog.isShowing());
        dialog.binding.etQty.setText("5");
        dialog.binding.tvPositive.performClick();
        StandIn.waitFor("pallet with quantity", () -> Arrival.rows(activity).size() == 1);

        // The same pallet twice is refused.
        Arrival.toast("이미 읽어온 바코드입니다.", () -> scanWithQuantity("PL25040001", "5"));
        // The repeated pallet is refused, and the list still has its single row.
        assertEquals(1, Arrival.rows(activity).size());

        // A cylinder of another gas group goes to container registration instead.
        Arrival.scan(activity, "PL25040009");
        // Instead of adding a row, this pallet starts SI030EActivity with the pallet number in
        // PALLET_NO.
        StandIn.waitFor("container registration", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent registration = shadowOf(activity).getNextStartedActivity();
        assertEquals(SI030EActivity.class.getName(), registration.getComponent().getClassName());
        assertEquals("PL25040009", registration.getStringExtra("PALLET_NO"));
        assertEquals(1, Arrival.rows(activity).size());

        // A save the server refuses shows its message.
        StandIn.server().failNext("WM_DATA_PROC", "입고지시 수량을 초과했습니다.");
        activity.findViewById(R.id.tvSave).performClick();
        StandIn.waitFor("save error", () -> ShadowDialog.getLatestDialog() instanceof CommonMsgDialog);
        assertEquals("입고지시 수량을 초과했습니다.",
                ((CommonMsgDialog) ShadowDialog.getLatestDialog()).binding.tvBacode.getText().toString());
    }
}
