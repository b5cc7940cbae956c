/*
 * Tests input by weighing for items 200002/100004. The first weighing comes from the picked
 * cartridge and the second is typed, and the input is the second minus the first. It saves through
 * the OT00005E save id.
 */
package com.ym.mes.ot;

import static org.junit.Assert.assertEquals;

import com.ym.mes.R;
import com.ym.mes.ot.ot00010e.OT00010EActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** input by weighing (items 200002/100004), opened from the dispatch list's input menu. */
@RunWith(RobolectricTestRunner.class)
public class OT00010EActivityTest {
    /**
     * Shared with the OT00005E screen, so counts under it include that screen's saves.
     */
    private static final String SAVE = "OT00005E_MRG_MST1";

    private static OT00010EActivity open(String order) {
        OT00010EActivity a = Ot.open(OT00010EActivity.class, c -> OT00010EActivity.launch(c, Ot.in(order)));
        Ot.loaded(a, order);
        return a;
    }

    @Test
    public void driverWeighsTwiceAndConfirms() {
        OT00010EActivity a = open("CO25040801001");
        // The picker's stock 8300 becomes the first weighing.
        Ot.pickCartridge(a, R.id.frameFirst, R.id.rlCartrdgeVal, "CT-0950", "", "8300", "", "");
        Ot.type(a, R.id.frameFirst, R.id.etPressVal2, "12500");
        // 12500 minus 8300 gives the input 4200, read right after the short pass type allows.
        assertEquals("4200", Ot.text(a, R.id.frameFirst, R.id.etInVal));
        Ot.photos(a);
        Ot.fillBottom(a);
        Map<String, Object> save = Ot.confirm(a, SAVE);

        assertEquals("OT00010E_PDA", save.get("P_PROGRAM_ID"));
        assertEquals("CO25040801001", save.get("P_CAR_ORDER_NO"));
        assertEquals("CT-0950", save.get("P_CARTRDGE_CD"));
        assertEquals(8300.0, ((Number) save.get("P_VAL_IN_1")).doubleValue(), 0);
        assertEquals(12500.0, ((Number) save.get("P_VAL_IN_2")).doubleValue(), 0);
        assertEquals(4200.0, ((Number) save.get("P_WORK_IN_VAL")).doubleValue(), 0);
    }

    @Test
    public void saveWantsBothWeighingsInOrderChecksMetersAndSignatures() {
        OT00010EActivity a = open("CO25040801001");
        int before = Ot.server.requests(SAVE).size();
        // Here a second weighing below the first (8000 under 8300) is refused, the reverse of the
        // output screen's rule.
        Ot.refused(a, "1차 계근이 입력되지 않았습니다.");
        Ot.type(a, R.id.frameFirst, R.id.etPressVal1, "8300");
        Ot.refused(a, "2차 계근이 입력되지 않았습니다.");
        Ot.type(a, R.id.frameFirst, R.id.etPressVal2, "8000");
        Ot.refused(a, "계근값을 확인해주세요.");
        Ot.type(a, R.id.frameFirst, R.id.etPressVal2, "12500");
        Ot.bottomChecks(a);
        assertEquals(before, Ot.server.requests(SAVE).size());
    }

    @Test
    public void aRecordedWeighingIsReSavedOrCancelled() {
        assertEquals("OT00010E_PDA", Ot.resave(open("CO25040801002"), SAVE).get("P_PROGRAM_ID"));
        assertEquals("CO25040801002", Ot.cancel(open("CO25040801002"), SAVE).get("P_CAR_ORDER_NO"));
    }

    @Test
    public void aPhotoTheServerRefusesShowsItsMessage() {
        Ot.photoRefused(open("CO25040801001"));
    }
}
