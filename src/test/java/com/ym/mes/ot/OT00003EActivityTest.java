/*
 * Tests the IN30 cartridge receipt screen, which takes only the input row and records one incoming
 * cartridge. A full create from order 01 checks the cartridge and pressure sent. Order 02 covers
 * re-save and cancel.
 */
package com.ym.mes.ot;

import static org.junit.Assert.assertEquals;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.ot.ot00003e.OT00003EActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** cartridge receipt (IN30), opened from the dispatch list's cartridge-in menu. */
@RunWith(RobolectricTestRunner.class)
public class OT00003EActivityTest {
    private static final String SAVE = "OT00003E_MRG_MST1";

    private static OT00003EActivity open(String order) {
        OT00003EActivity a = Ot.open(OT00003EActivity.class, c -> OT00003EActivity.launch(c, Ot.in(order)));
        Ot.loaded(a, order);
        return a;
    }

    @Test
    public void driverRecordsTheReceiptAndConfirmsIt() {
        OT00003EActivity a = open("CO25040800301");
        // Last pressure 170, stock 25 and temperature 18 yield an in value of 30.
        Ot.pickCartridge(a, R.id.frameFirst, R.id.rlCartrdgeVal, "CT-0950", "170", "25", "500", "18");
        StandIn.waitFor("work value", () -> "30".equals(Ot.text(a, R.id.frameFirst, R.id.etInVal)));
        Ot.photos(a);
        Ot.fillBottom(a);
        Map<String, Object> save = Ot.confirm(a, SAVE);

        assertEquals("OT00003E_PDA", save.get("P_PROGRAM_ID"));
        assertEquals("CO25040800301", save.get("P_CAR_ORDER_NO"));
        assertEquals("CT-0950", save.get("P_CARTRDGE_CD"));
        assertEquals(25.0, ((Number) save.get("P_VAL_IN_1")).doubleValue(), 0);
    }

    @Test
    public void saveWantsTheChecksMetersSignaturesAndACartridge() {
        OT00003EActivity a = open("CO25040800301");
        int before = Ot.server.requests(SAVE).size();
        // Here the bottom checks come before the cartridge check. That is why the
        // missing-cartridge toast is only reached once they all pass.
        Ot.bottomChecks(a);
        Ot.refused(a, "카트리지를 선택하지 않았습니다.");
        assertEquals(before, Ot.server.requests(SAVE).size());
    }

    @Test
    public void aRecordedReceiptIsReSavedOrCancelled() {
        assertEquals("OT00003E_PDA", Ot.resave(open("CO25040800302"), SAVE).get("P_PROGRAM_ID"));
        assertEquals("CO25040800302", Ot.cancel(open("CO25040800302"), SAVE).get("P_CAR_ORDER_NO"));
    }

    @Test
    public void aPhotoTheServerRefusesShowsItsMessage() {
        Ot.photoRefused(open("CO25040800301"));
    }
}
