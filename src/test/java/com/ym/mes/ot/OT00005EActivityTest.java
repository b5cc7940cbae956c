/*
 * Tests the IN11 input screen for ordinary items. It records one incoming cartridge from the input
 * row and sends its pressure and real input. Order 01 covers the create, and order 02 covers
 * re-save and cancel.
 */
package com.ym.mes.ot;

import static org.junit.Assert.assertEquals;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.ot.ot00005e.OT00005EActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** input (IN11, items other than 200002/100004), opened from the dispatch list's input menu. */
@RunWith(RobolectricTestRunner.class)
public class OT00005EActivityTest {
    private static final String SAVE = "OT00005E_MRG_MST1";

    private static OT00005EActivity open(String order) {
        OT00005EActivity a = Ot.open(OT00005EActivity.class, c -> OT00005EActivity.launch(c, Ot.in(order)));
        Ot.loaded(a, order);
        return a;
    }

    @Test
    public void driverRecordsTheInputAndConfirmsIt() {
        OT00005EActivity a = open("CO25040800501");
        // Stock 25 with last pressure 170 yields a real input of 30, which is later saved as
        // P_WORK_IN_VAL.
        Ot.pickCartridge(a, R.id.frameFirst, R.id.rlCartrdgeVal, "CT-0950", "170", "25", "500", "18");
        StandIn.waitFor("in value", () -> "30".equals(Ot.text(a, R.id.frameFirst, R.id.etRealInVal)));
        Ot.photos(a);
        Ot.fillBottom(a);
        Map<String, Object> save = Ot.confirm(a, SAVE);

        assertEquals("OT00005E_PDA", save.get("P_PROGRAM_ID"));
        assertEquals("CO25040800501", save.get("P_CAR_ORDER_NO"));
        assertEquals("CT-0950", save.get("P_CARTRDGE_CD"));
        assertEquals(25.0, ((Number) save.get("P_VAL_IN_1")).doubleValue(), 0);
        assertEquals(30.0, ((Number) save.get("P_WORK_IN_VAL")).doubleValue(), 0);
    }

    @Test
    public void saveWantsTheRealInputChecksMetersSignaturesAndACartridge() {
        OT00005EActivity a = open("CO25040800501");
        int before = Ot.server.requests(SAVE).size();
        // The refusals come in this order: real input, the bottom checks, then a picked cartridge.
        // Typing the real input by hand is enough to get past the first one.
        Ot.refused(a, "실 입고량이 입력되지 않았습니다.");
        Ot.type(a, R.id.frameFirst, R.id.etRealInVal, "30");
        Ot.bottomChecks(a);
        Ot.refused(a, "카트리지를 선택하지 않았습니다.");
        assertEquals(before, Ot.server.requests(SAVE).size());
    }

    @Test
    public void aRecordedInputIsReSavedOrCancelled() {
        assertEquals("OT00005E_PDA", Ot.resave(open("CO25040800502"), SAVE).get("P_PROGRAM_ID"));
        assertEquals("CO25040800502", Ot.cancel(open("CO25040800502"), SAVE).get("P_CAR_ORDER_NO"));
    }

    @Test
    public void aPhotoTheServerRefusesShowsItsMessage() {
        Ot.photoRefused(open("CO25040800501"));
    }
}
