/*
 * Drives BarcodeMatchingActivity on a phone-sized screen. A destination and date are chosen, its
 * picking order is looked up, and the pallets load into frameThird. Scanning an unmatched pallet
 * opens BarcodeMatchingDialog, which takes four barcodes alternating upper and lower and then
 * sends one SP_WLPICK_OUTCHK_BOT1 request with CRUD C. Scanning a matched pallet opens
 * BarcodeMatchingCancelDialog instead, and confirming it sends CRUD D. Server refusals and a
 * destination without picking orders are covered too.
 */
package com.ym.mes.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.tab.release.barcodematch.BarcodeMatchingActivity;
import com.ym.mes.main.tab.release.barcodematch.BarcodeMatchingCancelDialog;
import com.ym.mes.main.tab.release.barcodematch.BarcodeMatchingDialog;
import com.ym.mes.model.VoBarcodeMatching;
import com.ym.mes.utils.CommonMsgDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import messerver.MesServer;

/** delivery barcodes of each pallet are matched (upper, then lower), or a match is cancelled. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class BarcodeMatchingActivityTest {
    private final MesServer server = StandIn.server();
    private BarcodeMatchingActivity activity;

    @Before
    public void setUp() {
        Release.signIn(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(BarcodeMatchingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BarcodeMatchingActivity.class)).setup().get();
        // Each test starts with the retrieve-from field already tapped, before Release.pickFrom
        // supplies the destination code, name and date.
        activity.findViewById(R.id.rlRetrisveFrom).performClick();
    }

    private VoBarcodeMatching row(int i) {
        return (VoBarcodeMatching) Release.rows(activity, R.id.frameThird).get(i);
    }

    @Test
    public void palletIsMatchedByItsFourBarcodesThenAnotherIsCancelled() {
        // The shared server keeps requests from earlier tests, so the save count is taken here as
        // a baseline.
        int before = server.requests("SP_WLPICK_OUTCHK_BOT1").size();
        Release.pickFrom(activity, "D0001", "행복가스(주)", "20250407");
        StandIn.waitFor("pallets", () -> Release.rows(activity, R.id.frameThird).size() == 2);
        Map<String, Object> orders = server.lastRequest("SP_POP_WLPICKNO");
        assertEquals("OT-050", orders.get("P_PROGRAM_ID"));
        assertEquals("D0001", orders.get("P_PARAM2"));
        // The pallet detail lookup is then sent with PK2504070001, the picking order found for
        // D0001.
        assertEquals("PK2504070001", server.lastRequest("SP_PLCARALLOC_BOT_DET1").get("P_PICKING_ORDER_NO"));
        assertEquals("행복가스(주)", ((TextView) activity.findViewById(R.id.tvRetrieveFrom)).getText().toString());

        Release.scan(activity, "PL00000101");
        BarcodeMatchingDialog dialog = (BarcodeMatchingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("PL00000101", dialog.binding.tvBacode.getText().toString());
        // The dialog shows the scanned pallet and the upper barcode expected for it.
        assertEquals("8801234500011", dialog.binding.tvB1.getText().toString());
        Release.scan(activity, "LT250401-01");
        // A lower barcode scanned first is refused with a toast asking for the upper one. The full
        // sequence of four barcodes is still needed afterwards.
        assertEquals("상 바코드를 스캔해 주세요.", ShadowToast.getTextOfLatestToast());
        Release.scan(activity, "8801234500011");
        Release.scan(activity, "LT250401-01");
        Release.scan(activity, "8801234500011");
        assertTrue(dialog.isShowing());
        // After three of the four barcodes, the dialog is still open and nothing has been saved.
        assertEquals(before, server.requests("SP_WLPICK_OUTCHK_BOT1").size());
        Release.scan(activity, "LT250401-01");
        // The fourth barcode closes the dialog and sends the save.
        assertFalse(dialog.isShowing());
        Release.waitForRequests("SP_WLPICK_OUTCHK_BOT1", before + 1);
        Map<String, Object> save = server.lastRequest("SP_WLPICK_OUTCHK_BOT1");
        assertEquals("C", save.get("CRUD"));
        assertEquals("PL00000101", save.get("P_PALLET_NO"));
        assertEquals("PK2504070001", save.get("P_PICKING_ORDER_NO"));
        assertEquals("D0001", save.get("P_DELIVERY_CD"));
        // The header reports two pallets and two completed. PL00000102 was already matched, as the
        // cancel dialog it opens below shows.
        StandIn.waitFor("count", () -> Release.shown(activity.findViewById(R.id.frameThird)).startsWith("총건수:2   완료:2|"));
        assertEquals("Y", row(0).DEL_BAR_CHECK_YN);

        Release.scan(activity, "PL00000102");
        // Scanning a pallet that is already matched opens the cancel dialog instead of the
        // matching one.
        BarcodeMatchingCancelDialog cancel = (BarcodeMatchingCancelDialog) ShadowDialog.getLatestDialog();
        assertTrue(cancel.isShowing());
        cancel.binding.tvPositive.performClick();
        Release.waitForRequests("SP_WLPICK_OUTCHK_BOT1", before + 2);
        assertEquals("D", server.lastRequest("SP_WLPICK_OUTCHK_BOT1").get("CRUD"));
        assertEquals("PL00000102", server.lastRequest("SP_WLPICK_OUTCHK_BOT1").get("P_PALLET_NO"));
        // Cancelling drops the completed count from 2 to 1, and PL00000102's flag becomes N.
        StandIn.waitFor("count", () -> Release.shown(activity.findViewById(R.id.frameThird)).startsWith("총건수:2   완료:1|"));
        assertEquals("N", row(1).DEL_BAR_CHECK_YN);
    }

    @Test
    public void aMatchTheServerRefusesIsUndone() {
        Release.pickFrom(activity, "D0001", "행복가스(주)", "20250407");
        StandIn.waitFor("pallets", () -> Release.rows(activity, R.id.frameThird).size() == 2);
        // Only this next save fails, and it fails with the given message.
        server.failNext("SP_WLPICK_OUTCHK_BOT1", "이미 출고된 파레트입니다.");
        // The scans are the pallet, then upper, lower, upper, lower: the same full sequence as in
        // the first test.
        for (String barcode : new String[] {"PL00000101", "8801234500011", "LT250401-01", "8801234500011", "LT250401-01"}) {
            Release.scan(activity, barcode);
        }
        StandIn.waitFor("refusal", () -> ShadowDialog.getLatestDialog() instanceof CommonMsgDialog);
        assertEquals("이미 출고된 파레트입니다.",
                ((CommonMsgDialog) ShadowDialog.getLatestDialog()).binding.tvBacode.getText().toString());
        // After the refusal, PL00000101's flag reads N.
        assertEquals("N", row(0).DEL_BAR_CHECK_YN);
    }

    @Test
    public void aDestinationWithoutPickingOrdersIsRefused() {
        Release.pickFrom(activity, "D0099", "없는출고처", "20250407");
        // The picking-order lookup is still sent for D0099. With no order found, the screen only
        // shows a toast and lists no pallets.
        StandIn.waitFor("refusal", () -> "조회조건이 부족합니다.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("D0099", server.lastRequest("SP_POP_WLPICKNO").get("P_PARAM2"));
        assertEquals(0, Release.rows(activity, R.id.frameThird).size());
    }
}
