/*
 * Tests the MV30 other-move screen, which has no cartridge panel and saves through the OT00008E
 * save id. Recording needs only photos and the bottom panel. A recorded order can only be
 * cancelled.
 */
package com.ym.mes.ot;

import static org.junit.Assert.assertEquals;

import com.ym.mes.ot.ot00011e.OT00011EActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** other move (MV30), opened from the dispatch list's other-move menu. */
@RunWith(RobolectricTestRunner.class)
public class OT00011EActivityTest {
    /**
     * Shared with the move-in screen, so requests from both screens count under this id.
     */
    private static final String SAVE = "OT00008E_MRG_MST1";

    private static OT00011EActivity open(String order) {
        OT00011EActivity a = Ot.open(OT00011EActivity.class, c -> OT00011EActivity.launch(c, Ot.in(order)));
        Ot.loaded(a, order);
        return a;
    }

    @Test
    public void driverRecordsTheMoveAndConfirmsIt() {
        OT00011EActivity a = open("CO25040801101");
        Ot.photos(a);
        Ot.fillBottom(a);
        Map<String, Object> save = Ot.confirm(a, SAVE);

        assertEquals("OT00011E_PDA", save.get("P_PROGRAM_ID"));
        assertEquals("CO25040801101", save.get("P_CAR_ORDER_NO"));
        // The description typed in fillBottom is saved as the first remark.
        assertEquals("정상 배송", save.get("P_REMARK1"));
    }

    @Test
    public void saveWantsTheChecksMetersAndSignatures() {
        OT00011EActivity a = open("CO25040801101");
        int before = Ot.server.requests(SAVE).size();
        // The first refusal is already the first safety check.
        Ot.bottomChecks(a);
        assertEquals(before, Ot.server.requests(SAVE).size());
    }

    @Test
    public void aRecordedMoveIsCancelled() {
        assertEquals("OT00011E_PDA", Ot.cancel(open("CO25040801102"), SAVE).get("P_PROGRAM_ID"));
    }

    @Test
    public void aPhotoTheServerRefusesShowsItsMessage() {
        Ot.photoRefused(open("CO25040801101"));
    }
}
