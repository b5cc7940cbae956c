/*
 * Exercises SGDeliveryActivity (OT-070) through the Sg helpers, saving through OT070E_MRG_MST1. An
 * order opened without a doc no loads its allocated cylinders first. Scanning a steel pallet or
 * typing a cylinder barcode then confirms cylinders, and the count label shows the total and the
 * number confirmed. Save is checked for the row fields, the end meter and the two uploaded
 * signatures. An order opened with a doc no is cancelled with P_CRUD "D".
 */
package com.ym.mes.sg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.tab.carorder.sgdeliveryreg.SGDeliveryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** SG delivery registration; a steel pallet's scan confirms the cylinders standing on it. */
@RunWith(RobolectricTestRunner.class)
public class SGDeliveryActivityTest {
    /**
     * Delivery posts to its own save procedure, not the receipt screens' OT080E_MRG_MST1.
     */
    private static final String SAVE = "OT070E_MRG_MST1";

    private static SGDeliveryActivity open(String order, String docNo) {
        return Sg.open(SGDeliveryActivity.class, c -> SGDeliveryActivity.launch(c, Sg.delivery(order, docNo)));
    }

    /**
     * Waits until the label reports three allocated rows, so every scan in the tests below is
     * matched against a loaded list.
     */
    private static SGDeliveryActivity allocated() {
        SGDeliveryActivity a = open("CO25040870001", "");
        StandIn.waitFor("allocated cylinders", () -> "건수 : 3".equals(Sg.text(a, R.id.frameThird, R.id.tvCnt)));
        return a;
    }

    @Test
    public void driverScansASteelPalletAndACylinderSignsAndConfirms() {
        SGDeliveryActivity a = allocated();
        Sg.scan(a, "ST25040001");
        // After the pallet scan the label switches format to total 3 with 2 cylinders confirmed:
        // the ones standing on ST25040001.
        StandIn.waitFor("steel pallet", () -> "총건수:3   용기수량:2".equals(Sg.text(a, R.id.frameThird, R.id.tvCnt)));
        assertEquals("09", Sg.server.lastRequest("SP_POP_BARCODE1").get("P_PARAM2"));
        Sg.typeBarcode(a, "SG25040103");
        // Asserted without a wait, so the typed barcode has confirmed the third cylinder by the
        // time onEditorAction returns, giving 3 of 3.
        assertEquals("총건수:3   용기수량:3", Sg.text(a, R.id.frameThird, R.id.tvCnt));
        Sg.type(a, R.id.frameForth, R.id.etStartMeta, "15230");
        Sg.type(a, R.id.frameForth, R.id.etEndMeta, "15262");
        Sg.sign(a, R.id.signView1);
        Sg.sign(a, R.id.signView2);
        int before = Sg.server.requests(SAVE).size();
        Sg.click(a, R.id.tvSave);

        Map<String, Object> save = Sg.saved(SAVE, before);
        assertEquals("OT-070", save.get("P_PROGRAM_ID"));
        assertEquals("C", save.get("P_CRUD"));
        assertEquals("CO25040870001", save.get("P_CAR_ORDER_NO"));
        // Compared through String.valueOf, so the check holds whatever type the screen stores; the
        // value is the one in Sg.delivery's row.
        assertEquals("20250408", String.valueOf(save.get("P_INOUT_DATE")));
        assertEquals("15262", save.get("P_DIST_END_M"));
        // Each signature field must name a file already among the server's uploads.
        assertTrue(Sg.server.uploads().contains((String) save.get("P_DRVSIGN")));
        assertTrue(Sg.server.uploads().contains((String) save.get("P_CSTSIGN")));
        StandIn.waitFor("finish", a::isFinishing);
        assertEquals("확정되었습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void cylindersNotAllocatedAreRefusedAndSaveWantsEveryCylinder() {
        SGDeliveryActivity a = allocated();
        Sg.scan(a, "ST25040009");
        // A pallet that isn't on the order is refused through the app's message dialog, not a
        // toast.
        StandIn.waitFor("refusal", () -> "바코드가 해당 리스트에 존재하지 않습니다.".equals(Sg.message()));
        // Clears earlier toasts so the wait below can only match the toast this scan produces.
        ShadowToast.reset();
        Sg.scan(a, "ST99999999");
        StandIn.waitFor("unknown", () -> "바코드 정보가 없습니다".equals(ShadowToast.getTextOfLatestToast()));
        // Confirms just one of the three allocated cylinders.
        Sg.scan(a, "SG25040101");
        Sg.sign(a, R.id.signView1);
        Sg.sign(a, R.id.signView2);
        // Both signatures are given, but two of the three cylinders are unconfirmed, and that is
        // the toast save shows.
        Sg.refused(a, R.id.tvSave, "확인되지 않은 용기가 있습니다.", SAVE);
    }

    @Test
    public void aDeliveredOrderIsCancelled() {
        SGDeliveryActivity a = open("CO25040870002", "OT2504080071");
        // The stored end meter "15262.5" appears once the record has loaded.
        StandIn.waitFor("record", () -> "15262.5".equals(Sg.text(a, R.id.frameForth, R.id.etEndMeta)));
        int before = Sg.server.requests(SAVE).size();
        Sg.click(a, R.id.tvDelete);

        Map<String, Object> save = Sg.saved(SAVE, before);
        assertEquals("OT-070", save.get("P_PROGRAM_ID"));
        assertEquals("D", save.get("P_CRUD"));
        // Cancel names the doc no given at open; no pallet string is checked here.
        assertEquals("OT2504080071", save.get("P_DOC_NO"));
        StandIn.waitFor("finish", a::isFinishing);
        assertEquals("취소되었습니다.", ShadowToast.getTextOfLatestToast());
    }
}
