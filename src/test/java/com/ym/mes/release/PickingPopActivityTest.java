/*
 * Follows the picking screen into its lot popup. After a destination is chosen, the pop button
 * starts PickingPopActivity for a result, with the selected order number as an extra. The test
 * builds the popup from that same captured intent, so the extra drives the popup's lot search. It
 * then checks the search request, the first lot and the text of the first row.
 */
package com.ym.mes.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.tab.release.picking.PickingActivity;
import com.ym.mes.main.tab.release.picking.pickingpop.PickingPopActivity;
import com.ym.mes.model.VoPickingPop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import messerver.MesServer;

/** the lots of the picking order chosen on the picking screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class PickingPopActivityTest {
    private final MesServer server = StandIn.server();

    @Test
    public void listsTheLotsOfTheChosenPickingOrder() {
        Release.signIn(RuntimeEnvironment.getApplication());
        PickingActivity picking = Robolectric.buildActivity(PickingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PickingActivity.class)).setup().get();
        picking.findViewById(R.id.rlRetrisveFrom).performClick();
        Release.pickFrom(picking, "D0001", "행복가스(주)", "20250407");
        StandIn.waitFor("picking list", () -> Release.rows(picking, R.id.frameThird).size() == 2);

        picking.findViewById(R.id.tvPop).performClick();
        // This takes the recorded intent only; the popup does not run until it is built from that
        // intent below.
        Intent opened = shadowOf(picking).getNextStartedActivityForResult().intent;
        assertEquals(PickingPopActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("PK2504070001", opened.getStringExtra(PickingPopActivity.PRAMR_ORDER_NUM));

        PickingPopActivity pop = Robolectric.buildActivity(PickingPopActivity.class, opened).setup().get();
        StandIn.waitFor("lots", () -> Release.rows(pop, R.id.frameFirst).size() == 2);
        // The order number reaches the lot search together with the center code C01 written at
        // sign-in.
        assertEquals("PK2504070001", server.lastRequest("SP_PLCARALLOC_LOT_DET1").get("P_PAICKING_ORDER_NO"));
        assertEquals("C01", server.lastRequest("SP_PLCARALLOC_LOT_DET1").get("P_CENTER_CD"));
        assertEquals("LT250402-03", ((VoPickingPop) Release.rows(pop, R.id.frameFirst).get(0)).LOT_NO);
        String shown = Release.shown(pop.findViewById(R.id.frameFirst));
        // The first lot's cells appear in layout order joined by '|', ending with the quantity 7.
        assertTrue(shown, shown.contains("A동-01-02|질소 47L|2025-04-02|LT250402-03|7|"));
    }
}
