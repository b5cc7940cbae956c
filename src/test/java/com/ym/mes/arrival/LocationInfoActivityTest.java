/*
 * Covers the two location stock screens in the order a user reaches them. A location scanned on
 * MoveLocationActivity opens LocationInfoActivity from its search icon, and that screen lists the
 * location's items through SP_POP_LOCATION_INFO1. A tapped item opens LocationInfoDetailActivity,
 * which lists that item's pallets through SP_POP_LOCATION_INFO2. The second test builds its
 * VoLocationInfo by hand, so it does not depend on the first. Both tests rely on setUp to get the
 * server and sign in.
 */
package com.ym.mes.arrival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.tab.arrival.locationinfo.LocationInfoActivity;
import com.ym.mes.main.tab.arrival.locationinfodetail.LocationInfoDetailActivity;
import com.ym.mes.main.tab.arrival.movelocation.MoveLocationActivity;
import com.ym.mes.model.VoLocationInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** location stock (opened from MoveLocationActivity's search icon) and its detail, LocationInfoDetailActivity (opened from a LocationInfoActivity row). */
@RunWith(RobolectricTestRunner.class)
public class LocationInfoActivityTest {

    @Before
    public void setUp() {
        StandIn.server();
        Arrival.signIn();
    }

    /**
     * Reads the shown text of a view in any activity; the cast fails if the id is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void locationStockListsTheItemsOfTheScannedLocation() {
        MoveLocationActivity move = Arrival.open(MoveLocationActivity.class);
        // The location must be scanned first, because the stock screen then shows this code and
        // its name.
        MoveLocationActivityTest.scanLocation(move, "WH1-A01-0101", "(24)");
        move.findViewById(R.id.imgLocationSearch).performClick();
        LocationInfoActivity stock = Arrival.next(move, LocationInfoActivity.class);
        assertEquals("WH1-A01-0101", text(stock, R.id.tvLocation));
        assertEquals("A동 1열 1단", text(stock, R.id.tvLocationNM));
        // Rows keep the server's order: the N2 item first, then the O2 item.
        StandIn.waitFor("items", () -> Arrival.rows(stock).size() == 2);
        assertEquals("SI-222", StandIn.server().lastRequest("SP_POP_LOCATION_INFO1").get("P_PROGRAM_ID"));
        assertEquals("WH1-A01-0101", StandIn.server().lastRequest("SP_POP_LOCATION_INFO1").get("P_LOCATION_CD"));
        List<String> rows = Arrival.rows(stock);
        assertTrue(rows.get(0).contains("N2-47L / 질소 47L"));
        assertTrue(rows.get(1).contains("O2-47L / 산소 47L"));

        // The detail screen is started for a result and receives the whole tapped row as a
        // VoLocationInfo under VALUE_OBJECT, including its location.
        Arrival.tapRow(stock, "O2-47L");
        Intent detail = shadowOf(stock).getNextStartedActivityForResult().intent;
        assertEquals(LocationInfoDetailActivity.class.getName(), detail.getComponent().getClassName());
        VoLocationInfo item = detail.getParcelableExtra(LocationInfoDetailActivity.VALUE_OBJECT);
        assertEquals("WH1-A01-0101", item.LOCATION_CD);
        assertEquals("O2-47L", item.ITEM_CD);
    }

    @Test
    public void locationStockDetailListsThePalletsOfAnItem() {
        // The constructor takes location code and name, item code and name, and a fifth value "4"
        // that this test does not check; the screen shows item code and name from this object.
        LocationInfoDetailActivity detail = Arrival.open(LocationInfoDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LocationInfoDetailActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).putExtra(LocationInfoDetailActivity.VALUE_OBJECT,
                                new VoLocationInfo("WH1-A01-0101", "A동 1열 1단", "O2-47L", "산소 47L", "4")));
        assertEquals("O2-47L", text(detail, R.id.tvItemCd));
        assertEquals("산소 47L", text(detail, R.id.tvItemNm));
        StandIn.waitFor("pallets", () -> Arrival.rows(detail).size() == 2);
        assertEquals("SI-223", StandIn.server().lastRequest("SP_POP_LOCATION_INFO2").get("P_PROGRAM_ID"));
        assertEquals("O2-47L", StandIn.server().lastRequest("SP_POP_LOCATION_INFO2").get("P_ITEM_CD"));
        // Each pallet row joins four fields with " / ", and the first row is compared whole.
        assertEquals("20250402 / LT250402-01 / PL25040701 / CY-O2-0701", Arrival.rows(detail).get(0));
    }
}
