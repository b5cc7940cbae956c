/*
 * Tests the map screen reached from LoginActivity_bak's map button: a GPS fix is planted, the
 * login screen's map handler is called, and the intent it starts builds MapActivity. The TMapView
 * is found inside its holder layout and must be centred on the planted fix; the route button
 * beside the holder then draws exactly one path.
 */
package com.ym.mes.legacy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.skt.Tmap.TMapView;
import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.LoginActivity_bak;
import com.ym.mes.main.MapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** the map test screen (LoginActivity_bak's map button): centred on the GPS fix, the route button draws the route. */
@RunWith(RobolectricTestRunner.class)
public class GpsMapTest {
    @Test
    public void centresOnTheDeviceAndDrawsTheRoute() {
        Application app = (Application) Legacy.app();
        // Location permissions are granted before any screen starts, so the map can read the
        // planted fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(37.3402);
        here.setLongitude(126.7335);
        // The planted last known GPS location is the point the map is expected to centre on.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        LoginActivity_bak login = Robolectric.buildActivity(LoginActivity_bak.class).setup().get();
        // Calls the map button's handler directly, with no view.
        login.map(null);
        MapActivity activity = Robolectric.buildActivity(MapActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ViewGroup holder = activity.findViewById(R.id.linearLayoutTmap);
        // The map view sits as the first child of its holder layout.
        TMapView map = (TMapView) holder.getChildAt(0);
        assertEquals(126.7335, map.getCenterLongitude(), 1e-9);
        assertEquals(37.3402, map.getCenterLatitude(), 1e-9);

        // The route button is the first child of the holder's parent.
        Button route = (Button) ((ViewGroup) holder.getParent()).getChildAt(0);
        route.performClick();
        // Waits until the route path exists, then checks that exactly one was drawn.
        StandIn.waitFor("route", () -> !map.getPaths().isEmpty());
        assertEquals(1, map.getPaths().size());
    }
}
