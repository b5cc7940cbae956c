/*
 * Exercises IN170EActivity through the same Sg helpers and the same OT080E_MRG_MST1 save as the
 * IN160 test, opening each order with a manUnit argument. With a unit other than BOT, each scan
 * opens a RegDialog for the quantity, which scanWithQuantity fills in and accepts. With BOT the
 * cylinder is listed without that step. The tests cover confirm, refusals and cancel, each judged
 * by the save request the server receives and the toast shown.
 */
package com.ym.mes.sg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.tab.arrival.reg.RegDialog;
import com.ym.mes.main.tab.carorder.in170e.IN170EActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** car-order delivery confirm (IN-170) and cancel; a unit other than BOT asks each cylinder's quantity. */
@RunWith(RobolectricTestRunner.class)
public class IN170EActivityTest {
    private static final String SAVE = "OT080E_MRG_MST1";

    private static IN170EActivity open(String order, String docNo, String palletNo, String unit) {
        return Sg.open(IN170EActivity.class, c -> IN170EActivity.launch(c, Sg.receipt(order, docNo, palletNo, unit)));
    }

    /**
     * Waits for a RegDialog that is still showing, so a dialog already dismissed doesn't count;
     * rows is the list count expected after accepting, e.g. 2 for the second cylinder.
     */
    private static void scanWithQuantity(Activity a, String barcode, String qty, int rows) {
        Sg.scan(a, barcode);
        StandIn.waitFor("quantity dialog", () -> ShadowDialog.getLatestDialog() instanceof RegDialog
                && ShadowDialog.getLatestDialog().isShowing());
        RegDialog dialog = (RegDialog) ShadowDialog.getLatestDialog();
        // etQty takes the quantity as typed text; "18.5" reappears unchanged in the save string.
        dialog.binding.etQty.setText(qty);
        dialog.binding.tvPositive.performClick();
        StandIn.waitFor(barcode, () -> ("건수 : " + rows).equals(Sg.text(a, R.id.frameThird, R.id.tvCnt)));
    }

    @Test
    public void driverScansTheCylindersWithTheirQuantitySignsAndConfirms() {
        // KG is not BOT, so every scan below goes through the quantity dialog.
        IN170EActivity a = open("CO25040870003", "", "", "KG");
        scanWithQuantity(a, "SG25040501", "20", 1);
        scanWithQuantity(a, "SG25040502", "18.5", 2);
        Sg.type(a, R.id.frameForth, R.id.etStartMeta, "15262.5");
        Sg.type(a, R.id.frameForth, R.id.etEndMeta, "15280");
        Sg.sign(a, R.id.signView1);
        Sg.sign(a, R.id.signView2);
        int before = Sg.server.requests(SAVE).size();
        Sg.click(a, R.id.tvSave);

        Map<String, Object> save = Sg.saved(SAVE, before);
        assertEquals("IN-170", save.get("P_PROGRAM_ID"));
        assertEquals("C", save.get("P_CRUD"));
        assertEquals("CO25040870003", save.get("P_CAR_ORDER_NO"));
        // Each segment carries the quantity typed in the dialog, 20 and then 18.5, in scan order.
        assertEquals("♤SG25040501♤20♤C♠♤SG25040502♤18.5♤C♠", save.get("P_PALLET_NO_STR"));
        // The barcode lookup goes out under program IN-080, while the save itself is tagged
        // IN-170.
        assertEquals("IN-080", Sg.server.lastRequest("SP_POP_BARCODE1").get("P_PROGRAM_ID"));
        StandIn.waitFor("finish", a::isFinishing);
        assertEquals("확정되었습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void anUnknownCylinderIsNotListedAndSaveWantsCylindersAndMeters() {
        // With BOT a scan lists the cylinder without a quantity dialog, as the wait below relies
        // on.
        IN170EActivity a = open("CO25040870003", "", "", "BOT");
        Sg.scan(a, "SG25049999");
        StandIn.waitFor("unknown", () -> "바코드 정보가 없습니다".equals(ShadowToast.getTextOfLatestToast()));
        // The unknown barcode was not listed, so save on the empty list is refused with that same
        // text.
        Sg.refused(a, R.id.tvSave, "바코드 정보가 없습니다", SAVE);
        Sg.scan(a, "SG25040501");
        StandIn.waitFor("cylinder", () -> "건수 : 1".equals(Sg.text(a, R.id.frameThird, R.id.tvCnt)));
        // Once a cylinder is listed, the missing meters are what stop the save.
        Sg.refused(a, R.id.tvSave, "메타정보가 입력되지 않았습니다.", SAVE);
    }

    @Test
    public void aConfirmedOrderIsCancelledWithItsPallet() {
        IN170EActivity a = open("CO25040870004", "IN2504080041", "SG25040401", "BOT");
        // Waiting for the stored end meter makes sure the record is loaded before the count and
        // the delete.
        StandIn.waitFor("record", () -> "15280.0".equals(Sg.text(a, R.id.frameForth, R.id.etEndMeta)));
        int before = Sg.server.requests(SAVE).size();
        Sg.click(a, R.id.tvDelete);

        Map<String, Object> save = Sg.saved(SAVE, before);
        assertEquals("IN-170", save.get("P_PROGRAM_ID"));
        assertEquals("D", save.get("P_CRUD"));
        assertEquals("IN2504080041", save.get("P_DOC_NO"));
        // Only the pallet given at open is sent, without a quantity.
        assertEquals("♤SG25040401♤C", save.get("P_PALLET_NO_STR"));
        StandIn.waitFor("finish", a::isFinishing);
        assertEquals("취소되었습니다.", ShadowToast.getTextOfLatestToast());
    }
}
