/*
 * Tests the MV20 move screen, which takes only the output row and one cartridge. A create from
 * order 01 runs through pick, photos, bottom panel and confirm. Order 02 is re-saved or cancelled.
 */
package com.ym.mes.ot;

import static org.junit.Assert.assertEquals;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.ot.ot00002e.OT00002EActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** move (MV20), opened from the dispatch list's move menu. */
@RunWith(RobolectricTestRunner.class)
public class OT00002EActivityTest {
    private static final String SAVE = "OT00002E_MRG_MST1";

    private static OT00002EActivity open(String order) {
        // Only the out row is passed, since a move records a single outgoing cartridge.
        OT00002EActivity a = Ot.open(OT00002EActivity.class, c -> OT00002EActivity.launch(c, Ot.out(order)));
        Ot.loaded(a, order);
        return a;
    }

    @Test
    public void driverRecordsTheMoveAndConfirmsIt() {
        OT00002EActivity a = open("CO25040800201");
        Ot.pickCartridge(a, R.id.frameFirst, R.id.rlPickingCartrdgeVal, "CT-1001", "", "180", "500", "");
        // Stock 180 gives a real output of 390, filled in after the pick result arrives.
        StandIn.waitFor("work value", () -> "390".equals(Ot.text(a, R.id.frameFirst, R.id.etRealOutVal)));
        Ot.photos(a);
        Ot.fillBottom(a);
        Map<String, Object> save = Ot.confirm(a, SAVE);

        assertEquals("OT00002E_PDA", save.get("P_PROGRAM_ID"));
        assertEquals("CO25040800201", save.get("P_CAR_ORDER_NO"));
        assertEquals("CT-1001", save.get("P_PICKING_CARTRDGE_CD"));
        assertEquals(180.0, ((Number) save.get("P_VAL_1")).doubleValue(), 0);
        assertEquals(390.0, ((Number) save.get("P_WORK_VAL")).doubleValue(), 0);
        // The tank-pressure lookup here uses the plain procedure with type 02.
        assertEquals("02", Ot.server.lastRequest("SP_GET_TANKPRESS").get("P_TYPE"));
    }

    @Test
    public void saveWantsTheRealOutputTheChecksMetersAndSignatures() {
        OT00002EActivity a = open("CO25040800201");
        int before = Ot.server.requests(SAVE).size();
        // The real output is the first thing save asks for. After it, the shared bottom checks run
        // in bottomChecks' order.
        Ot.refused(a, "실 출하량이 입력되지 않았습니다.");
        Ot.type(a, R.id.frameFirst, R.id.etRealOutVal, "390");
        Ot.bottomChecks(a);
        assertEquals(before, Ot.server.requests(SAVE).size());
    }

    @Test
    public void aRecordedMoveIsReSavedOrCancelled() {
        assertEquals("OT00002E_PDA", Ot.resave(open("CO25040800202"), SAVE).get("P_PROGRAM_ID"));
        assertEquals("CO25040800202", Ot.cancel(open("CO25040800202"), SAVE).get("P_CAR_ORDER_NO"));
    }

    @Test
    public void aPhotoTheServerRefusesShowsItsMessage() {
        Ot.photoRefused(open("CO25040800201"));
    }
}
