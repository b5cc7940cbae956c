/*
 * Tests the delivery-confirm screen. A new order lists its three allocated cylinders, and save
 * needs every one of them scanned plus both signatures. It then sends an IN-150 create request
 * carrying the meters, the remark and both signature names, which must be found among the server's
 * uploads, and closes with RESULT_OK. A barcode outside the allocation is refused. A delivered
 * order with a document number opens without the list and save, shows its record and offers
 * delete.
 */
package com.ym.mes.sg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.tab.carorder.in150e.IN150EActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** SG delivery confirm, every allocated cylinder scanned, both signatures. */
@RunWith(RobolectricTestRunner.class)
public class IN150EActivityTest {
    private static final String SAVE = "OT070E_MRG_MST1";

    private static IN150EActivity open(String order, String docNo) {
        return Sg.open(IN150EActivity.class, c -> IN150EActivity.launch(c, Sg.delivery(order, docNo)));
    }

    @Test
    public void driverScansEveryAllocatedCylinderSignsAndConfirms() {
        // Opened with no document number, the order shows its list of allocated cylinders.
        IN150EActivity a = open("CO25040870001", "");
        StandIn.waitFor("allocated cylinders", () -> "건수 : 3".equals(Sg.text(a, R.id.frameThird, R.id.tvCnt)));
        Sg.scan(a, "SG25040101");
        Sg.scan(a, "SG25040102");
        // The third cylinder is typed, not scanned, so both ways of entry count toward the three
        // confirmed.
        Sg.typeBarcode(a, "SG25040103");
        // Count and quantity both read 3 once every allocated cylinder is confirmed.
        assertEquals("총건수:3   용기수량:3", Sg.text(a, R.id.frameThird, R.id.tvCnt));
        Sg.type(a, R.id.frameForth, R.id.etStartMeta, "15230");
        Sg.type(a, R.id.frameForth, R.id.etEndMeta, "15262");
        Sg.type(a, R.id.frameForth, R.id.etDesc, "정상 납품");
        Sg.sign(a, R.id.signView1);
        Sg.sign(a, R.id.signView2);
        int before = Sg.server.requests(SAVE).size();
        Sg.click(a, R.id.tvSave);

        Map<String, Object> save = Sg.saved(SAVE, before);
        assertEquals("IN-150", save.get("P_PROGRAM_ID"));
        assertEquals("C", save.get("P_CRUD"));
        assertEquals("CO25040870001", save.get("P_CAR_ORDER_NO"));
        // String.valueOf lets the date match whether it is sent as text or as a number.
        assertEquals("20250408", String.valueOf(save.get("P_INOUT_DATE")));
        assertEquals("D2001", save.get("P_LOCATION_CD"));
        assertEquals("정상 납품", save.get("P_REMARK1"));
        assertEquals("15262", save.get("P_DIST_END_M"));
        // Each signature field must hold a name found among the uploads the server has recorded.
        assertTrue(Sg.server.uploads().contains((String) save.get("P_DRVSIGN")));
        assertTrue(Sg.server.uploads().contains((String) save.get("P_CSTSIGN")));
        StandIn.waitFor("finish", a::isFinishing);
        assertEquals("확정되었습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void aCylinderNotAllocatedIsRefusedAndSaveWantsSignaturesAndEveryCylinder() {
        IN150EActivity a = open("CO25040870001", "");
        StandIn.waitFor("allocated cylinders", () -> "건수 : 3".equals(Sg.text(a, R.id.frameThird, R.id.tvCnt)));
        // SG25040901 is not one of the allocated cylinders, so it brings up a message and checks
        // nothing.
        Sg.scan(a, "SG25040901");
        StandIn.waitFor("refusal", () -> "바코드가 해당 리스트에 존재하지 않습니다.".equals(Sg.message()));
        Sg.scan(a, "SG25040101");
        // With one of three cylinders confirmed and no signatures, save is refused for the
        // signatures first; once both are signed, it is refused for the unconfirmed cylinders.
        Sg.refused(a, R.id.tvSave, "서명되지않았습니다.", SAVE);
        Sg.sign(a, R.id.signView1);
        Sg.sign(a, R.id.signView2);
        Sg.refused(a, R.id.tvSave, "확인되지 않은 용기가 있습니다.", SAVE);
    }

    @Test
    public void aDeliveredOrderIsCancelled() {
        IN150EActivity a = open("CO25040870002", "OT2504080071");
        // A delivered order hides the cylinder list and save, leaving delete.
        assertEquals(View.GONE, a.findViewById(R.id.frameThird).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tvSave).getVisibility());
        StandIn.waitFor("record", () -> "15262.5".equals(Sg.text(a, R.id.frameForth, R.id.etEndMeta)));
        assertEquals("32.5", Sg.text(a, R.id.frameForth, R.id.tvDistance));
        int before = Sg.server.requests(SAVE).size();
        Sg.click(a, R.id.tvDelete);

        Map<String, Object> save = Sg.saved(SAVE, before);
        assertEquals("D", save.get("P_CRUD"));
        // The cancel names the delivered document OT2504080071 and sends the recorded start meter
        // back.
        assertEquals("OT2504080071", save.get("P_DOC_NO"));
        assertEquals("15230.0", save.get("P_DIST_START_M"));
        StandIn.waitFor("finish", a::isFinishing);
        assertEquals("취소되었습니다.", ShadowToast.getTextOfLatestToast());
    }
}
