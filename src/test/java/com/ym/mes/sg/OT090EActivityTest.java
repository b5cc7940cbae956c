/*
 * Runs the empty-cylinder collection flow through OT090EActivity, which has no collection type. It
 * saves through the same OT080E_MRG_MST1 request, but tags the request OT-090 and sends an empty
 * P_REPAIR_TYPE. One test starts without a document and signs. The other loads a document's
 * cylinders and adds one scan.
 */
package com.ym.mes.sg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.tab.carorder.ot090e.OT090EActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** empty-cylinder collection, variant OT-090 (no collection type). */
@RunWith(RobolectricTestRunner.class)
public class OT090EActivityTest {
    private static final String SAVE = "OT080E_MRG_MST1";

    private static OT090EActivity open(String docNo) {
        OT090EActivity a = Sg.open(OT090EActivity.class, c -> OT090EActivity.launch(c, Sg.collection("CO25040870006", docNo)));
        // Waits for 15301.0 in the end-meter field, the loaded record's value that the first test
        // overwrites.
        StandIn.waitFor("record", () -> "15301.0".equals(Sg.text(a, R.id.frameForth, R.id.etEndMeta)));
        return a;
    }

    @Test
    public void driverScansTheEmptyCylindersSignsAndConfirms() {
        OT090EActivity a = open("");
        Sg.scanned(a, "SG24000601", 1);
        Sg.scanned(a, "SG24000602", 2);
        // Barcode lookups from this screen carry program id OT-080, while the save below carries
        // OT-090.
        assertEquals("OT-080", Sg.server.lastRequest("SP_POP_BARCODE1").get("P_PROGRAM_ID"));
        // The typed end meter 15312 replaces the loaded 15301.0 and is sent as P_DIST_END_M.
        Sg.type(a, R.id.frameForth, R.id.etEndMeta, "15312");
        Sg.sign(a, R.id.signView1);
        Sg.sign(a, R.id.signView2);
        int before = Sg.server.requests(SAVE).size();
        Sg.click(a, R.id.tvSave);

        Map<String, Object> save = Sg.saved(SAVE, before);
        assertEquals("OT-090", save.get("P_PROGRAM_ID"));
        assertEquals("C", save.get("P_CRUD"));
        assertEquals("20250408", String.valueOf(save.get("P_INOUT_DATE")));
        assertEquals("♤SG24000601♤C♠♤SG24000602♤C♠", save.get("P_PALLET_NO_STR"));
        assertEquals("", save.get("P_REPAIR_TYPE"));
        assertEquals("15312", save.get("P_DIST_END_M"));
        assertTrue(Sg.server.uploads().contains((String) save.get("P_DRVSIGN")));
        assertTrue(Sg.server.uploads().contains((String) save.get("P_CSTSIGN")));
        StandIn.waitFor("finish", a::isFinishing);
        assertEquals("확정되었습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void aCollectionDocumentsCylindersAreSavedWithTheOnesScannedSince() {
        OT090EActivity a = open("OT2504080081");
        StandIn.waitFor("document cylinders", () -> "건수 : 2".equals(Sg.text(a, R.id.frameThird, R.id.tvCnt)));
        // The document search also carries OT-090.
        assertEquals("OT-090", Sg.server.lastRequest("OT080E_SCH_MST1").get("P_PROGRAM_ID"));
        Sg.scanned(a, "SG24000601", 3);
        int before = Sg.server.requests(SAVE).size();
        Sg.click(a, R.id.tvSave);

        Map<String, Object> save = Sg.saved(SAVE, before);
        assertEquals("OT2504080081", save.get("P_DOC_NO"));
        // Document cylinders 611 and 612 come first, then the later scan of 601 is appended, each
        // as ♤number♤C♠.
        assertEquals("♤SG24000611♤C♠♤SG24000612♤C♠♤SG24000601♤C♠", save.get("P_PALLET_NO_STR"));
        // Nothing was signed here, yet the save is sent with an empty driver signature.
        assertEquals("", save.get("P_DRVSIGN"));
    }
}
