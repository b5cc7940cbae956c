/*
 * Tests the MV10 move-in screen, which has no cartridge panel. Recording it needs only photos and
 * the bottom panel. The description typed in fillBottom comes back as P_REMARK1.
 */
package com.ym.mes.ot;

import static org.junit.Assert.assertEquals;

import com.ym.mes.ot.ot00008e.OT00008EActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** move-in (MV10), opened from the dispatch list's move-in menu. */
@RunWith(RobolectricTestRunner.class)
public class OT00008EActivityTest {
    private static final String SAVE = "OT00008E_MRG_MST1";

    private static OT00008EActivity open(String order) {
        OT00008EActivity a = Ot.open(OT00008EActivity.class, c -> OT00008EActivity.launch(c, Ot.in(order)));
        Ot.loaded(a, order);
        return a;
    }

    @Test
    public void driverRecordsTheMoveInAndConfirmsIt() {
        OT00008EActivity a = open("CO25040800801");
        Ot.photos(a);
        Ot.fillBottom(a);
        Map<String, Object> save = Ot.confirm(a, SAVE);

        assertEquals("OT00008E_PDA", save.get("P_PROGRAM_ID"));
        assertEquals("CO25040800801", save.get("P_CAR_ORDER_NO"));
        assertEquals("정상 배송", save.get("P_REMARK1"));
    }

    @Test
    public void saveWantsTheChecksMetersAndSignatures() {
        OT00008EActivity a = open("CO25040800801");
        int before = Ot.server.requests(SAVE).size();
        // With no panel fields, the first refusal is the first safety check.
        Ot.bottomChecks(a);
        assertEquals(before, Ot.server.requests(SAVE).size());
    }

    /**
     * A recorded move-in is only cancelled here, with no re-save step.
     */
    @Test
    public void aRecordedMoveInIsCancelled() {
        assertEquals("OT00008E_PDA", Ot.cancel(open("CO25040800802"), SAVE).get("P_PROGRAM_ID"));
    }

    @Test
    public void aPhotoTheServerRefusesShowsItsMessage() {
        Ot.photoRefused(open("CO25040800801"));
    }
}
