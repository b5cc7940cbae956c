/*
 * Checks the day's route screen for the driver that Driver.loggedIn sets up. It opens the screen
 * and waits for the car list. It then waits for the no-orders toast, together with a schedule
 * request for car 12가3456. After 2025-04-08 is picked, it checks the TMap view's markers and its
 * single path.
 */
package com.ym.mes.car;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.skt.Tmap.TMapPoint;
import com.skt.Tmap.TMapView;
import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.CA00005QActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.TreeMap;

import messerver.MesServer;

/** the day's route of the car on the map, from the center through each delivery. */
@RunWith(RobolectricTestRunner.class)
public class CA00005QActivityTest {
    private final MesServer server = StandIn.server();

    @Test
    public void theDaysDeliveriesAreMarkedAndRouted() {
        Driver.loggedIn();
        CA00005QActivity route = Robolectric.buildActivity(CA00005QActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CA00005QActivity.class)).setup().get();
        Spinner cars = route.findViewById(R.id.ca00005q_carlabel);
        // The spinner fills asynchronously, so nothing can be checked before an item is selected.
        StandIn.waitFor("the car list", () -> cars.getSelectedItem() != null);
        // Lets the app's clock run briefly before the first toast is awaited.
        StandIn.pass(Duration.ofMillis(100));
        // Both halves must hold: the toast alone could come from an earlier state, while the
        // request proves the query used the logged-in car code.
        StandIn.waitFor("no orders today", () -> "배차가 존재하지 않습니다.".equals(ShadowToast.getTextOfLatestToast())
                && server.requests("CA00002E_SCH_MST2").stream().anyMatch(r -> "12가3456".equals(r.get("P_CAR_CD"))));

        Driver.pickDate(route.findViewById(R.id.ca00005q_pickDate), 2025, 4, 8);
        // The map is added to the layout at runtime as its first child, so it is found by
        // position, not by id.
        TMapView map = (TMapView) ((LinearLayout) route.findViewById(R.id.linearLayoutTmap)).getChildAt(0);
        StandIn.waitFor("the route", () -> map.getPaths().size() == 1);

        // The map's own marker map has no fixed order, so copying into a TreeMap sorts the ids and
        // makes toString comparable.
        TreeMap<String, String> markers = new TreeMap<>();
        map.getMarkerItems().forEach((id, marker) -> markers.put(id, marker.getName()));
        assertEquals("{markerItem01=한빛가스, markerItem11=대한산업, markerItem21=미래화학, markerItem31=동방메디컬}", markers.toString());
        List<TMapPoint> path = map.getPaths().get(0).getLinePoint();
        // Six line points, checked at both ends to within 1e-4 degrees.
        assertEquals(6, path.size());
        assertEquals(37.5665, path.get(0).getLatitude(), 1e-4);
        assertEquals(126.9780, path.get(0).getLongitude(), 1e-4);
        assertEquals(37.2003, path.get(5).getLatitude(), 1e-4);
        // The map is centred on the path's first longitude.
        assertEquals(126.9780, map.getCenterLongitude(), 1e-4);
    }
}
