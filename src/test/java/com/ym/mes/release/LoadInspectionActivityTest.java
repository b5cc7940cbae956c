/*
 * Exercises the load-inspection screen for the signed-in car: setUp opens it and waits until the
 * first picking order's two pallets are listed. Scanning or typing a barcode sets the matching
 * row's isConfirmed flag, and save is refused until every row is confirmed; then it sends a create
 * request and closes the screen. A barcode outside the list is looked up and refused. An order
 * already fully checked offers only cancel, and a server refusal of that cancel keeps the screen
 * open.
 */
package com.ym.mes.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.tab.release.loadinspection.LoadInspectionActivity;
import com.ym.mes.model.VoSgDeliveryReg;
import com.ym.mes.utils.CommonMsgDialog;
import com.ym.mes.utils.CommonUtil;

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

/** load inspection of the car's picking order; every pallet loaded must be one of the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class LoadInspectionActivityTest {
    private final MesServer server = StandIn.server();
    private LoadInspectionActivity activity;

    @Before
    public void setUp() {
        Release.signIn(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(LoadInspectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoadInspectionActivity.class)).setup().get();
        // Every test starts from these two rows, so indexes 0 and 1 below mean the first order's
        // two pallets.
        StandIn.waitFor("pallets", () -> Release.rows(activity, R.id.frameThird).size() == 2);
    }

    /**
     * Reads row i from the fragment's list on each call, so it also sees rows that replace the old
     * ones after a reload.
     */
    private boolean checked(int i) {
        return ((VoSgDeliveryReg) Release.rows(activity, R.id.frameThird).get(i)).isConfirmed;
    }

    @Test
    public void scannedPalletsAreCheckedAndTheLoadIsSaved() {
        // Counted before any scan so the later equality proves that the scans and the refused save
        // sent no save request.
        int before = server.requests("SP_WLPICK_OUTCHK_BOT2").size();
        // The newest order search is the one made for the selected order with P_PARAM3, checked
        // below; the one before it is the search by date and car read here.
        Map<String, Object> orders = server.requests("SP_POP_WLPICKNO").get(server.requests("SP_POP_WLPICKNO").size() - 2);
        String date = CommonUtil.with().daysAgoDate(1);
        assertEquals("OT-060", orders.get("P_PROGRAM_ID"));
        // The screen opens one day back, as daysAgoDate(1) shows, and sends that date without
        // dashes while showing it with them.
        assertEquals(date.replace("-", ""), orders.get("P_PARAM1"));
        // The car code and driver name match what Release.signIn wrote to the "setting"
        // preferences.
        assertEquals("12가3456", orders.get("P_PARAM2"));
        assertEquals(date, ((TextView) activity.findViewById(R.id.tvStartDate)).getText().toString());
        assertEquals("김기사", ((TextView) activity.findViewById(R.id.tvDriverNm)).getText().toString());
        assertEquals("PK2504070001 (행복가스)", ((Spinner) activity.findViewById(R.id.spDoc)).getSelectedItem());
        assertEquals("PK2504070001", server.lastRequest("SP_POP_WLPICKNO").get("P_PARAM3"));
        assertEquals("PK2504070001", server.lastRequest("SP_PLCARALLOC_BOT_DET2").get("P_PICKING_ORDER_NO"));

        // PL00000101 matches row 0 only, so row 1 stays unchecked and the save below is refused
        // with the unconfirmed-cylinder toast.
        Release.scan(activity, "PL00000101");
        assertTrue(checked(0));
        assertFalse(checked(1));
        activity.findViewById(R.id.tvSave).performClick();
        assertEquals("확인되지 않은 용기가 있습니다.", ShadowToast.getTextOfLatestToast());
        EditText field = activity.findViewById(R.id.etBarcode);
        field.setText("PL00000102");
        // Typing the barcode and sending IME_ACTION_DONE checks row 1 just as a scan would.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(checked(1));
        // With both rows confirmed, the header shows 2 for both the total count and the quantity.
        assertTrue(Release.shown(activity.findViewById(R.id.frameThird)).startsWith("총건수:2   용기수량:2|"));
        assertEquals(before, server.requests("SP_WLPICK_OUTCHK_BOT2").size());

        // Every row is confirmed now, so save sends the create request and the screen finishes.
        activity.findViewById(R.id.tvSave).performClick();
        StandIn.waitFor("saved", activity::isFinishing);
        Map<String, Object> save = server.lastRequest("SP_WLPICK_OUTCHK_BOT2");
        assertEquals("C", save.get("P_CRUD"));
        assertEquals("PK2504070001", save.get("P_PICKING_ORDER_NO"));
        assertEquals("저장되었습니다..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPalletNotInTheListIsRefused() {
        // PL00000201 is not in the list, so the screen looks it up and shows its message in a
        // CommonMsgDialog instead of checking a row.
        Release.scan(activity, "PL00000201");
        StandIn.waitFor("refusal", () -> ShadowDialog.getLatestDialog() instanceof CommonMsgDialog);
        assertEquals("바코드가 해당 리스트에 존재하지 않습니다.",
                ((CommonMsgDialog) ShadowDialog.getLatestDialog()).binding.tvBacode.getText().toString());
        Map<String, Object> lookup = server.lastRequest("SP_POP_BARCODE1");
        assertEquals("PL00000201", lookup.get("P_PALLET_NO"));
        assertEquals("09", lookup.get("P_PARAM2"));

        // A barcode the lookup does not know gives a toast instead of a dialog; neither scan may
        // check any row.
        Release.scan(activity, "PL99999999");
        StandIn.waitFor("unknown", () -> "해당 리스트에 바코드 정보가 없습니다".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(checked(0) || checked(1));
    }

    @Test
    public void aFullyCheckedOrderOffersCancelAndShowsARefusal() {
        ((Spinner) activity.findViewById(R.id.spDoc)).setSelection(1);
        // Selecting the second order reloads the list, and waiting for its single
        // already-confirmed row shows that the reload has finished.
        StandIn.waitFor("checked order", () -> Release.rows(activity, R.id.frameThird).size() == 1 && checked(0));
        assertEquals("PK2504070003", server.lastRequest("SP_PLCARALLOC_BOT_DET2").get("P_PICKING_ORDER_NO"));
        // A fully confirmed order hides save and shows cancel in its place.
        assertEquals(View.GONE, activity.findViewById(R.id.tvSave).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvCancel).getVisibility());

        // failNext makes only the next cancel fail with this message; the message must appear in
        // the dialog while the screen stays open.
        server.failNext("SP_WLPICK_OUTCHK_BOT2", "출고된 지시는 취소할 수 없습니다.");
        activity.findViewById(R.id.tvCancel).performClick();
        StandIn.waitFor("refusal", () -> ShadowDialog.getLatestDialog() instanceof CommonMsgDialog);
        assertEquals("출고된 지시는 취소할 수 없습니다.",
                ((CommonMsgDialog) ShadowDialog.getLatestDialog()).binding.tvBacode.getText().toString());
        assertFalse(activity.isFinishing());

        // The second click gets a normal answer, so it sends a delete for the same order and the
        // screen closes.
        activity.findViewById(R.id.tvCancel).performClick();
        StandIn.waitFor("cancelled", activity::isFinishing);
        assertEquals("D", server.lastRequest("SP_WLPICK_OUTCHK_BOT2").get("P_CRUD"));
        assertEquals("PK2504070003", server.lastRequest("SP_WLPICK_OUTCHK_BOT2").get("P_PICKING_ORDER_NO"));
    }
}
