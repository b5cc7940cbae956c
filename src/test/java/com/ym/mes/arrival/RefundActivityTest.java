/*
 * Tests the return receipt screen RefundActivity. A return instruction is picked through
 * RefundInstructionInfoActivity, then pallets are scanned with quantities from RefundDialog while
 * tvTotalQty keeps the sum. Meters, remark and two signatures are filled, and one IN080E_MRG_MST1
 * request carries the save. pickInstruction must come before any scan, because a scan without an
 * instruction is refused. sign writes a real JPEG file, because the save first uploads both
 * signatures.
 */
package com.ym.mes.arrival;

import static com.ym.mes.arrival.Arrival.R_;
import static com.ym.mes.arrival.Arrival.S;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.SignActivity;
import com.ym.mes.main.tab.arrival.refund.RefundActivity;
import com.ym.mes.main.tab.arrival.refund.RefundDialog;
import com.ym.mes.main.tab.arrival.refund.returninstructioninfo.RefundInstructionInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Map;

/** return receipt (with RefundInstructionInfoActivity return-instruction picker and RefundDialog). */
@RunWith(RobolectricTestRunner.class)
public class RefundActivityTest {
    /**
     * A fresh screen for each test, opened by setUp after sign-in.
     */
    private RefundActivity activity;

    @Before
    public void setUp() {
        StandIn.server();
        Arrival.signIn();
        activity = Arrival.open(RefundActivity.class);
    }

    /**
     * Opens the picker from tvPop, waits for its two rows, taps the row with orderNo and hands the
     * picker's result back to the screen.
     */
    private void pickInstruction(String orderNo) {
        activity.findViewById(R.id.tvPop).performClick();
        RefundInstructionInfoActivity picker = Arrival.next(activity, RefundInstructionInfoActivity.class);
        StandIn.waitFor("return instructions", () -> Arrival.rows(picker).size() == 2);
        Arrival.tapRow(picker, orderNo);
        Arrival.returnResult(activity, picker);
    }

    /**
     * rows is the list size expected after this scan, not the number of rows to add.
     */
    private void scanWithQuantity(String pallet, String qty, int rows) {
        Arrival.scan(activity, pallet);
        // The dialog opens only after the scan is answered, and the isShowing check keeps an
        // older, closed RefundDialog from passing as the new one.
        StandIn.waitFor("quantity dialog", () -> ShadowDialog.getLatestDialog() instanceof RefundDialog
                && ShadowDialog.getLatestDialog().isShowing());
        RefundDialog dialog = (RefundDialog) ShadowDialog.getLatestDialog();
        dialog.binding.etQty.setText(qty);
        dialog.binding.tvPositive.performClick();
        StandIn.waitFor(pallet, () -> Arrival.rows(activity).size() == rows);
    }

    /** The signature pad (SignActivity) hands back the file it drew. */
    private void sign(int pad, String name) throws IOException {
        activity.findViewById(pad).performClick();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SignActivity.class.getName(), started.getComponent().getClassName());
        // The file goes into the app's files directory so the screen can read it from resultPATH;
        // a 40 by 20 bitmap is enough to produce a JPEG to upload.
        File file = new File(activity.getFilesDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // signPad and resultPATH are the extras the screen reads back from SignActivity.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK,
                new Intent().putExtra("signPad", "signPad").putExtra("resultPATH", file.getPath()));
    }

    @Test
    public void returnReceiptSavesPalletsMetersRemarkAndBothSignatures() throws IOException {
        // The date shown before the pick, without dashes; picking the instruction changes the
        // shown date, yet P_STR1 below is checked against this first value.
        String date = ((TextView) activity.findViewById(R.id.tvStartDate)).getText().toString().replace("-", "");
        pickInstruction("SR250408-002");
        assertEquals("2025-04-08", ((TextView) activity.findViewById(R.id.tvStartDate)).getText().toString());
        scanWithQuantity("PL25020201", "7", 1);
        scanWithQuantity("PL25020202", "8", 2);
        // The newest scan is listed first, so the second pallet is row 0, and the total is 8 + 7 =
        // 15.0 KG.
        assertEquals("PL25020202 / CY-NF3-0202 / CGA330 / 8", Arrival.rows(activity).get(0));
        assertEquals("PL25020201 / CY-NF3-0201 / CGA330 / 7", Arrival.rows(activity).get(1));
        assertEquals("15.0 KG", ((TextView) activity.findViewById(R.id.tvTotalQty)).getText().toString());

        // A tap on a row corrects its quantity.
        Object scanDialog = ShadowDialog.getLatestDialog();
        Arrival.tapRow(activity, "PL25020201");
        StandIn.waitFor("edit dialog", () -> ShadowDialog.getLatestDialog() != scanDialog);
        RefundDialog edit = (RefundDialog) ShadowDialog.getLatestDialog();
        edit.binding.etQty.setText("6.5");
        edit.binding.tvPositive.performClick();
        // The first scan is now row 1, and the total drops from 15.0 to 14.5 KG because 8 + 6.5 =
        // 14.5.
        StandIn.waitFor("corrected quantity", () -> Arrival.rows(activity).get(1).endsWith(" / 6.5"));
        assertEquals("14.5 KG", ((TextView) activity.findViewById(R.id.tvTotalQty)).getText().toString());

        ((EditText) activity.findViewById(R.id.etStartMeta)).setText("1200");
        ((EditText) activity.findViewById(R.id.etEndMeta)).setText("1250.5");
        ((EditText) activity.findViewById(R.id.etDesc)).setText("밸브 파손 1병 포함");
        sign(R.id.signView1, "driver.jpg");
        sign(R.id.signView2, "customer.jpg");

        // Both counts are taken before the click so the waits and the request index refer to this
        // save only.
        int uploads = StandIn.server().uploads().size();
        int saves = Arrival.count("IN080E_MRG_MST1");
        activity.findViewById(R.id.tvSave).performClick();
        // One upload per signature must arrive before the save is sent.
        StandIn.waitFor("signatures uploaded", () -> StandIn.server().uploads().size() == uploads + 2);
        // The upload's reply hands the save to a handler one second later.
        StandIn.waitFor("save", () -> {
            // Each check moves the clock by 200 ms so the delayed save can run.
            StandIn.pass(Duration.ofMillis(200));
            return Arrival.count("IN080E_MRG_MST1") > saves;
        });
        // Reads the request numbered saves + 1, the one this click sent.
        Map<String, Object> save = Arrival.request("IN080E_MRG_MST1", saves + 1);
        assertEquals("IN-080", save.get("P_PROGRAM_ID"));
        // A new receipt sends an empty document number, the header in P_STR1 and the pallets in
        // P_STR2.
        assertEquals("", save.get("P_DOC_NO"));
        assertEquals("C01" + S + date + S + "D410" + S + "SO30" + S + "SR250408-002" + S + "1" + S + "C", save.get("P_STR1"));
        // Pallets follow screen order, 8 before 6.5, and each ends with R_; the first field of
        // each row is empty here, while an existing document sends its row number there.
        assertEquals(S + "PL25020202" + S + "8" + S + "C" + R_ + S + "PL25020201" + S + "6.5" + S + "C" + R_, save.get("P_STR2"));
        assertEquals("CO250408-032", save.get("P_CAR_ORDER_NO"));
        assertEquals("2", save.get("P_CAR_ORDER_SEQ"));
        assertEquals("밸브 파손 1병 포함", save.get("P_REMARK1"));
        assertEquals("1200", save.get("P_DIST_START_M"));
        assertEquals("1250.5", save.get("P_DIST_END_M"));
        // Each signature field names one of the uploaded files, one per pad, so the two values
        // differ.
        assertTrue(StandIn.server().uploads().contains(save.get("P_DRVSIGN")));
        assertTrue(StandIn.server().uploads().contains(save.get("P_CSTSIGN")));
        assertNotEquals(save.get("P_DRVSIGN"), save.get("P_CSTSIGN"));
    }

    @Test
    public void existingDocumentShowsItsRowsAndCarOrderRecordAndSavesUnderItsNumber() {
        // An existing document asks for the car-order record with no car order: the last row
        // the server answers fills meters and remark.
        StandIn.server().addRows("OT070E_SCH_MST1 OT-070",
                "DOC_NO\tCAR_ORDER_NO\tCAR_ORDER_SEQ\tCENTER_CD\tREMARK1\tDIST_START_M\tDIST_END_M\tDRVSIGN\tCSTSIGN",
                "RT250408-0001\tCO250407-041\t1\tC01\t용기 2병 회수\t3400\t3452.5\t5f0c2a9e-drv.jpg\t5f0c2a9e-cst.jpg");
        // rg_btn2 switches to existing documents, and the first document in spDoc is selected and
        // its rows are loaded.
        activity.findViewById(R.id.rg_btn2).performClick();
        StandIn.waitFor("document rows", () -> Arrival.rows(activity).size() == 2);
        assertEquals("RT250408-0001", ((Spinner) activity.findViewById(R.id.spDoc)).getSelectedItem());
        assertEquals("1 / PL25010101 / CY-NF3-0901 / CGA330 / 1", Arrival.rows(activity).get(0));

        // Half a second later the car-order record fills meters and remark.
        StandIn.pass(Duration.ofMillis(600));
        StandIn.waitFor("car-order record", () -> "3452.5".equals(((EditText) activity.findViewById(R.id.etEndMeta)).getText().toString()));
        assertEquals("3400", ((EditText) activity.findViewById(R.id.etStartMeta)).getText().toString());
        assertEquals("용기 2병 회수", ((EditText) activity.findViewById(R.id.etDesc)).getText().toString());
        // tvDistance is end meter minus start meter: 3452.5 - 3400 = 52.5.
        assertEquals("52.5", ((TextView) activity.findViewById(R.id.tvDistance)).getText().toString());

        int saves = Arrival.count("IN080E_MRG_MST1");
        activity.findViewById(R.id.tvSave).performClick();
        StandIn.waitFor("save", () -> {
            StandIn.pass(Duration.ofMillis(200));
            return Arrival.count("IN080E_MRG_MST1") > saves;
        });
        Map<String, Object> save = Arrival.request("IN080E_MRG_MST1", saves + 1);
        // An existing document saves under its own number, with an empty P_STR1, its rows numbered
        // 1 and 2, and no driver signature.
        assertEquals("RT250408-0001", save.get("P_DOC_NO"));
        assertEquals("", save.get("P_STR1"));
        assertEquals("1" + S + "PL25010101" + S + "1" + S + "C" + R_ + "2" + S + "PL25010102" + S + "1" + S + "C" + R_, save.get("P_STR2"));
        assertEquals("3400", save.get("P_DIST_START_M"));
        assertEquals("3452.5", save.get("P_DIST_END_M"));
        assertEquals("", save.get("P_DRVSIGN"));
    }

    @Test
    public void refusesWhatTheCodeChecks() {
        // Arrival.toast runs the action and expects that message; without an instruction, both a
        // scan and a save are refused.
        Arrival.toast("먼저 반품지시가 작성되야합니다.", () -> Arrival.scan(activity, "PL25020201"));
        Arrival.toast("입력조건이 부족합니다.", () -> activity.findViewById(R.id.tvSave).performClick());

        pickInstruction("SR250408-001");
        // With an instruction but no rows the save is refused, and an unknown pallet gets the same
        // message.
        Arrival.toast("바코드 정보가 없습니다", () -> activity.findViewById(R.id.tvSave).performClick());
        Arrival.toast("바코드 정보가 없습니다", () -> Arrival.enter((EditText) activity.findViewById(R.id.etBarcode), "PL99999999"));

        // Bottles count one each, without the quantity dialog.
        Arrival.scan(activity, "PL25020201");
        StandIn.waitFor("bottle", () -> Arrival.rows(activity).size() == 1);
        assertEquals("PL25020201 / CY-NF3-0201 / CGA330 / 1", Arrival.rows(activity).get(0));

        // Meters are required.
        int saves = Arrival.count("IN080E_MRG_MST1");
        ((EditText) activity.findViewById(R.id.etStartMeta)).setText("1200");
        // Only the start meter is set, so the save is refused and no IN080E_MRG_MST1 request goes
        // out.
        Arrival.toast("메타정보가 입력되지 않았습니다.", () -> activity.findViewById(R.id.tvSave).performClick());
        assertEquals(saves, Arrival.count("IN080E_MRG_MST1"));
    }
}
