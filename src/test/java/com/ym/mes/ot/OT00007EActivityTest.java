/*
 * Tests the SO30/SO31 return screen, which takes the input row and records one returned cartridge.
 * A typed second pressure sets the real input. Order 01 covers the create, and order 02 covers
 * re-save and cancel.
 */
package com.ym.mes.ot;

import static org.junit.Assert.assertEquals;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.ot.ot00007e.OT00007EActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** return (SO30/SO31), opened from the dispatch list's return menu. */
@RunWith(RobolectricTestRunner.class)
public class OT00007EActivityTest {
    private static final String SAVE = "OT00007E_MRG_MST1";

    private static OT00007EActivity open(String order) {
        OT00007EActivity a = Ot.open(OT00007EActivity.class, c -> OT00007EActivity.launch(c, Ot.in(order)));
        Ot.loaded(a, order);
        return a;
    }

    @Test
    public void driverRecordsTheReturnAndConfirmsIt() {
        OT00007EActivity a = open("CO25040800701");
        Ot.pickCartridge(a, R.id.frameFirst, R.id.rlCartrdgeVal, "CT-0950", "170", "1", "500", "18");
        // The second pressure 25, together with last pressure 170 and stock 1, gives a real input
        // of 30.
        Ot.type(a, R.id.frameFirst, R.id.etPressVal2, "25");
        StandIn.waitFor("in value", () -> "30".equals(Ot.text(a, R.id.frameFirst, R.id.etRealInVal)));
        Ot.photos(a);
        Ot.fillBottom(a);
        Map<String, Object> save = Ot.confirm(a, SAVE);

        assertEquals("OT00007E_PDA", save.get("P_PROGRAM_ID"));
        assertEquals("CO25040800701", save.get("P_CAR_ORDER_NO"));
        assertEquals("CT-0950", save.get("P_CARTRDGE_CD"));
        assertEquals(25.0, ((Number) save.get("P_VAL_IN_2")).doubleValue(), 0);
        assertEquals(30.0, ((Number) save.get("P_WORK_IN_VAL")).doubleValue(), 0);
        // The returned cartridge's last pressure from the picker is saved unchanged.
        assertEquals(170.0, ((Number) save.get("P_LAST_PRESS")).doubleValue(), 0);
    }

    @Test
    public void saveWantsTheRealInputChecksMetersAndSignatures() {
        OT00007EActivity a = open("CO25040800701");
        int before = Ot.server.requests(SAVE).size();
        // The real input is required before any of the bottom checks.
        Ot.refused(a, "실 입고량이 입력되지 않았습니다.");
        Ot.type(a, R.id.frameFirst, R.id.etRealInVal, "30");
        Ot.bottomChecks(a);
        assertEquals(before, Ot.server.requests(SAVE).size());
    }

    @Test
    public void aRecordedReturnIsReSavedOrCancelled() {
        assertEquals("OT00007E_PDA", Ot.resave(open("CO25040800702"), SAVE).get("P_PROGRAM_ID"));
        assertEquals("CO25040800702", Ot.cancel(open("CO25040800702"), SAVE).get("P_CAR_ORDER_NO"));
    }

    @Test
    public void aPhotoTheServerRefusesShowsItsMessage() {
        Ot.photoRefused(open("CO25040800701"));
    }
}
