/*
 * Opens OT00001E_Activity for a dispatch row with delivery code D001. It checks that the tank
 * spinner lists what the server returns, and that the code went into the query.
 */
package com.ym.mes.legacy;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.OT00001E_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import messerver.MesServer;

/** the output record copy lists the tanks of the delivery place. */
@RunWith(RobolectricTestRunner.class)
public class OutputCopyTest {
    /**
     * JUnit builds one instance per test, so each test gets its own server reference.
     */
    private final MesServer server = StandIn.server();

    @Test
    public void showsTheTanksOfTheDeliveryPlace() {
        Legacy.loggedIn();
        OT00001E_Activity activity = Robolectric.buildActivity(OT00001E_Activity.class,
                Legacy.order(OT00001E_Activity.class, "1", "D001", "한빛가스", "액화산소")).setup().get();
        Spinner tanks = activity.findViewById(R.id.ot00001e_tank_value);
        // The adapter is set only after the server answers, so the checks must wait for it.
        StandIn.waitFor("tanks", () -> tanks.getAdapter() != null);

        assertEquals(2, tanks.getAdapter().getCount());
        assertEquals("대성탱크", tanks.getAdapter().getItem(1));
        // The delivery code appears quoted inside P_QUERY_TEXT.
        assertEquals(true, String.valueOf(server.lastRequest("WC.DYNAMIC_SELECT").get("P_QUERY_TEXT")).contains("'D001'"));
    }
}
