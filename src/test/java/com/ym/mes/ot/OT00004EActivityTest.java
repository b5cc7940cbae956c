/*
 * Tests the SO20 cartridge issue screen, which gets both the out and the in row. It records one
 * outgoing and one incoming cartridge in separate panels. Its save refuses only on the shared
 * bottom checks, not on the panel values.
 */
package com.ym.mes.ot;

import static org.junit.Assert.assertEquals;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.ot.ot00004e.OT00004EActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** cartridge issue (SO20), opened from the dispatch list's cartridge-out menu. */
@RunWith(RobolectricTestRunner.class)
public class OT00004EActivityTest {
    private static final String SAVE = "OT00004E_MRG_MST1";

    private static OT00004EActivity open(String order) {
        OT00004EActivity a = Ot.open(OT00004EActivity.class, c -> OT00004EActivity.launch(c, Ot.out(order), Ot.in(order)));
        Ot.loaded(a, order);
        return a;
    }

    @Test
    public void driverRecordsBothCartridgesAndConfirms() {
        OT00004EActivity a = open("CO25040800401");
        // The out pick with stock 180 leads to a real output of 400.
        Ot.pickCartridge(a, R.id.frameFirst, R.id.rlPickingCartrdgeVal, "CT-1001", "", "180", "500", "");
        StandIn.waitFor("out value", () -> "400".equals(Ot.text(a, R.id.frameFirst, R.id.etRealOutVal)));
        // The in pick with last pressure 170 and stock 25 leads to an in value of 30. No second
        // pressure is typed on this screen.
        Ot.pickCartridge(a, R.id.frameSecond, R.id.rlCartrdgeVal, "CT-0950", "170", "25", "500", "18");
        StandIn.waitFor("in value", () -> "30".equals(Ot.text(a, R.id.frameSecond, R.id.etRealInVal)));
        Ot.photos(a);
        Ot.fillBottom(a);
        Map<String, Object> save = Ot.confirm(a, SAVE);

        assertEquals("OT00004E_PDA", save.get("P_PROGRAM_ID"));
        assertEquals("CO25040800401", save.get("P_CAR_ORDER_NO"));
        assertEquals("CT-1001", save.get("P_PICKING_CARTRDGE_CD"));
        assertEquals(180.0, ((Number) save.get("P_VAL_1")).doubleValue(), 0);
        assertEquals("CT-0950", save.get("P_CARTRDGE_CD"));
        assertEquals(25.0, ((Number) save.get("P_VAL_IN_1")).doubleValue(), 0);
    }

    @Test
    public void saveWantsTheChecksMetersAndSignatures() {
        OT00004EActivity a = open("CO25040800401");
        int before = Ot.server.requests(SAVE).size();
        // No panel field is demanded before the bottom checks: the first refusal is already the
        // first safety check.
        Ot.bottomChecks(a);
        assertEquals(before, Ot.server.requests(SAVE).size());
    }

    @Test
    public void aRecordedIssueIsReSavedOrCancelled() {
        assertEquals("OT00004E_PDA", Ot.resave(open("CO25040800402"), SAVE).get("P_PROGRAM_ID"));
        assertEquals("CO25040800402", Ot.cancel(open("CO25040800402"), SAVE).get("P_CAR_ORDER_NO"));
    }

    @Test
    public void aPhotoTheServerRefusesShowsItsMessage() {
        Ot.photoRefused(open("CO25040800401"));
    }
}
