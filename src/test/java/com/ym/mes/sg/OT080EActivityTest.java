/*
 * Exercises the empty-cylinder collection screen for car order CO25040870006, once without a
 * collection document and once with one. Each test opens the screen and waits for the loaded
 * record. It then edits the scans, signatures, meters or rows and checks the OT080E_MRG_MST1
 * request sent on save, or checks that no request was sent when the save is refused.
 */
package com.ym.mes.sg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.tab.carorder.ot080e.OT080EActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/** empty-cylinder collection at the customer, with its collection type. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // the panels above and below the list take ~1000dp
public class OT080EActivityTest {
    /**
     * Both tests count these requests before clicking save and compare against that count
     * afterwards.
     */
    private static final String SAVE = "OT080E_MRG_MST1";

    private static OT080EActivity open(String docNo) {
        OT080EActivity a = Sg.open(OT080EActivity.class, c -> OT080EActivity.launch(c, Sg.collection("CO25040870006", docNo)));
        // An end meter of 15301.0 marks the record as loaded.
        StandIn.waitFor("record", () -> "15301.0".equals(Sg.text(a, R.id.frameForth, R.id.etEndMeta)));
        return a;
    }

    @Test
    public void driverPicksTheTypeScansTheEmptyCylindersSignsAndConfirms() {
        // An empty document number means no collection document, so only the scanned cylinders are
        // saved.
        OT080EActivity a = open("");
        Spinner types = a.findViewById(R.id.spReterieveType);
        StandIn.waitFor("collection types", () -> types.getAdapter() != null);
        assertEquals("센터 공병회수", types.getAdapter().getItem(1));
        // Two collection types are offered. Choosing index 1, 센터 공병회수, is what sends P_REPAIR_TYPE
        // 5020 below.
        assertEquals(2, types.getAdapter().getCount());
        types.setSelection(1);
        // The short pause lets the selection take effect before the scans.
        StandIn.pass(Duration.ofMillis(100));
        Sg.scanned(a, "SG24000601", 1);
        Sg.scanned(a, "SG24000602", 2);
        Sg.sign(a, R.id.signView1);
        Sg.sign(a, R.id.signView2);
        int before = Sg.server.requests(SAVE).size();
        Sg.click(a, R.id.tvSave);

        Map<String, Object> save = Sg.saved(SAVE, before);
        assertEquals("OT-070", save.get("P_PROGRAM_ID"));
        assertEquals("C", save.get("P_CRUD"));
        assertEquals("20250408", String.valueOf(save.get("P_INOUT_DATE")));
        assertEquals("CO25040870006", save.get("P_CAR_ORDER_NO"));
        // Each cylinder is sent in scan order as ♤number♤C♠, with an empty first field.
        assertEquals("♤SG24000601♤C♠♤SG24000602♤C♠", save.get("P_PALLET_NO_STR"));
        assertEquals("5020", String.valueOf(save.get("P_REPAIR_TYPE")));
        // The start meter goes out as loaded, 15280.0, because the test never edits it.
        assertEquals("15280.0", save.get("P_DIST_START_M"));
        // Both signatures must be sent as names of uploaded files.
        assertTrue(Sg.server.uploads().contains((String) save.get("P_DRVSIGN")));
        assertTrue(Sg.server.uploads().contains((String) save.get("P_CSTSIGN")));
        StandIn.waitFor("finish", a::isFinishing);
        assertEquals("확정되었습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void aCollectionDocumentsCylinderIsTakenOffAndTheRestSavedOnceTheMetersAreIn() {
        OT080EActivity a = open("OT2504080081");
        StandIn.waitFor("document cylinders", () -> "건수 : 2".equals(Sg.text(a, R.id.frameThird, R.id.tvCnt)));
        assertEquals("OT2504080081", Sg.server.lastRequest("OT080E_SCH_MST1").get("P_DOC_NO"));
        Sg.longPressRow(a, "SG24000611");
        // A long press reveals the delete action. Deleting drops the count to 1 and leaves
        // SG24000612 as the only cylinder saved.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvDelete).getVisibility());
        Sg.click(a, R.id.tvDelete);
        assertEquals("건수 : 1", Sg.text(a, R.id.frameThird, R.id.tvCnt));
        // An empty end meter makes the next save fail its meter check.
        Sg.type(a, R.id.frameForth, R.id.etEndMeta, "");
        int before = Sg.server.requests(SAVE).size();
        Sg.click(a, R.id.tvSave);
        // Each check advances time by 200 ms so that the refusal toast has a chance to appear.
        StandIn.waitFor("meters", () -> {
            StandIn.pass(Duration.ofMillis(200));
            return "메타정보가 입력되지 않았습니다.".equals(ShadowToast.getTextOfLatestToast());
        });
        assertEquals(before, Sg.server.requests(SAVE).size());
        Sg.type(a, R.id.frameForth, R.id.etEndMeta, "15310");
        Sg.click(a, R.id.tvSave);

        Map<String, Object> save = Sg.saved(SAVE, before);
        assertEquals("OT2504080081", save.get("P_DOC_NO"));
        assertEquals("♤SG24000612♤C♠", save.get("P_PALLET_NO_STR"));
        assertEquals("15310", save.get("P_DIST_END_M"));
        // Nothing was signed, and the save still goes out with an empty driver signature.
        assertEquals("", save.get("P_DRVSIGN"));
    }
}
