/*
 * Tests the output screen for SO00/SO10/SO11 orders of items other than 200002. It takes only the
 * output row and one outgoing cartridge. Besides stock it needs a typed second pressure before the
 * real output can follow.
 */
package com.ym.mes.ot;

import static org.junit.Assert.assertEquals;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.ot.ot00006e.OT00006EActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** output (SO00/SO10/SO11 other than item 200002), opened from the dispatch list's output menu. */
@RunWith(RobolectricTestRunner.class)
public class OT00006EActivityTest {
    private static final String SAVE = "OT00006E_MRG_MST1";

    private static OT00006EActivity open(String order) {
        OT00006EActivity a = Ot.open(OT00006EActivity.class, c -> OT00006EActivity.launch(c, Ot.out(order)));
        Ot.loaded(a, order);
        return a;
    }

    @Test
    public void driverRecordsTheOutputAndConfirmsIt() {
        OT00006EActivity a = open("CO25040800601");
        Ot.pickCartridge(a, R.id.frameFirst, R.id.rlPickingCartrdgeVal, "CT-1001", "", "180", "500", "");
        // The second pressure must be typed before the real output of 400 appears, so the wait
        // follows the typing.
        Ot.type(a, R.id.frameFirst, R.id.etPressVal2, "20");
        StandIn.waitFor("out value", () -> "400".equals(Ot.text(a, R.id.frameFirst, R.id.etRealOutVal)));
        Ot.photos(a);
        Ot.fillBottom(a);
        Map<String, Object> save = Ot.confirm(a, SAVE);

        assertEquals("OT00006E_PDA", save.get("P_PROGRAM_ID"));
        assertEquals("CO25040800601", save.get("P_CAR_ORDER_NO"));
        assertEquals("CT-1001", save.get("P_PICKING_CARTRDGE_CD"));
        assertEquals(180.0, ((Number) save.get("P_VAL_1")).doubleValue(), 0);
        assertEquals(20.0, ((Number) save.get("P_VAL_2")).doubleValue(), 0);
        assertEquals(400.0, ((Number) save.get("P_WORK_VAL")).doubleValue(), 0);
        // This screen's tank-pressure lookup sends type 01.
        assertEquals("01", Ot.server.lastRequest("SP_GET_TANKPRESS").get("P_TYPE"));
    }

    @Test
    public void saveWantsTheSecondPressureRealOutputChecksMetersAndSignatures() {
        OT00006EActivity a = open("CO25040800601");
        int before = Ot.server.requests(SAVE).size();
        // Save asks for the second pressure first, then the real output, and only then the shared
        // bottom checks.
        Ot.refused(a, "2차 압력이 입력되지 않았습니다.");
        Ot.type(a, R.id.frameFirst, R.id.etPressVal2, "20");
        Ot.refused(a, "실 출하량이 입력되지 않았습니다.");
        Ot.type(a, R.id.frameFirst, R.id.etRealOutVal, "400");
        Ot.bottomChecks(a);
        assertEquals(before, Ot.server.requests(SAVE).size());
    }

    @Test
    public void aRecordedOutputIsReSavedOrCancelled() {
        assertEquals("OT00006E_PDA", Ot.resave(open("CO25040800602"), SAVE).get("P_PROGRAM_ID"));
        assertEquals("CO25040800602", Ot.cancel(open("CO25040800602"), SAVE).get("P_CAR_ORDER_NO"));
    }

    @Test
    public void aPhotoTheServerRefusesShowsItsMessage() {
        Ot.photoRefused(open("CO25040800601"));
    }
}
