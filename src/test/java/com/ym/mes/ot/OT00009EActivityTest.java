/*
 * Tests output by weighing for item 200002. The first weighing comes from the picked cartridge and
 * the second is typed, and the output is their difference. The screen saves through the OT00006E
 * save id, so the request count is read under that id.
 */
package com.ym.mes.ot;

import static org.junit.Assert.assertEquals;

import com.ym.mes.R;
import com.ym.mes.ot.ot00009e.OT00009EActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** output by weighing (item 200002), opened from the dispatch list's output menu. */
@RunWith(RobolectricTestRunner.class)
public class OT00009EActivityTest {
    /**
     * Same id as the OT00006E screen, so requests from both screens count together on the server.
     */
    private static final String SAVE = "OT00006E_MRG_MST1";

    private static OT00009EActivity open(String order) {
        OT00009EActivity a = Ot.open(OT00009EActivity.class, c -> OT00009EActivity.launch(c, Ot.out(order)));
        Ot.loaded(a, order);
        return a;
    }

    @Test
    public void driverWeighsTwiceAndConfirms() {
        OT00009EActivity a = open("CO25040800901");
        // The stock the picker returns, 12500, becomes the first weighing.
        Ot.pickCartridge(a, R.id.frameFirst, R.id.rlPickingCartrdgeVal, "CT-1001", "", "12500", "", "");
        Ot.type(a, R.id.frameFirst, R.id.etPressVal2, "8300.5");
        // 12500 minus 8300.5 is 4199.5. With 8300 the difference 4200 is shown without a decimal
        // part.
        assertEquals("4199.5", Ot.text(a, R.id.frameFirst, R.id.etOutVal));
        Ot.type(a, R.id.frameFirst, R.id.etPressVal2, "8300");
        assertEquals("4200", Ot.text(a, R.id.frameFirst, R.id.etOutVal));
        Ot.photos(a);
        Ot.fillBottom(a);
        Map<String, Object> save = Ot.confirm(a, SAVE);

        assertEquals("OT00009E_PDA", save.get("P_PROGRAM_ID"));
        assertEquals("CO25040800901", save.get("P_CAR_ORDER_NO"));
        assertEquals("CT-1001", save.get("P_PICKING_CARTRDGE_CD"));
        assertEquals(12500.0, ((Number) save.get("P_VAL_1")).doubleValue(), 0);
        assertEquals(8300.0, ((Number) save.get("P_VAL_2")).doubleValue(), 0);
        assertEquals(4200.0, ((Number) save.get("P_WORK_VAL")).doubleValue(), 0);
    }

    @Test
    public void saveWantsBothWeighingsInOrderChecksMetersAndSignatures() {
        OT00009EActivity a = open("CO25040800901");
        int before = Ot.server.requests(SAVE).size();
        // The order is first weighing, second weighing, then their relation. A second weighing of
        // 13000, above the first 12500, is refused until 8300 is typed.
        Ot.refused(a, "1차 계근이 입력되지 않았습니다.");
        Ot.type(a, R.id.frameFirst, R.id.etPressVal1, "12500");
        Ot.refused(a, "2차 계근이 입력되지 않았습니다.");
        Ot.type(a, R.id.frameFirst, R.id.etPressVal2, "13000");
        Ot.refused(a, "계근값을 확인해주세요.");
        Ot.type(a, R.id.frameFirst, R.id.etPressVal2, "8300");
        Ot.bottomChecks(a);
        assertEquals(before, Ot.server.requests(SAVE).size());
    }

    @Test
    public void aRecordedWeighingIsReSavedOrCancelled() {
        assertEquals("OT00009E_PDA", Ot.resave(open("CO25040800902"), SAVE).get("P_PROGRAM_ID"));
        assertEquals("CO25040800902", Ot.cancel(open("CO25040800902"), SAVE).get("P_CAR_ORDER_NO"));
    }

    @Test
    public void aPhotoTheServerRefusesShowsItsMessage() {
        Ot.photoRefused(open("CO25040800901"));
    }
}
