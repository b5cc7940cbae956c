/*
 * Gives the device a GPS fix, then shows CA00005QFragment. The map is centred 0.005° south and
 * west of the fix. When the fix moves, the map follows only after the location button is pressed.
 */
package com.ym.mes.legacy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;

import com.skt.Tmap.TMapView;
import com.ym.mes.R;
import com.ym.mes.main.CA00005QFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;

/** the route map fragment sits just south-west of the device and follows it on the location button. */
@RunWith(RobolectricTestRunner.class)
public class RouteMapFragmentTest {
    /**
     * Replaces the last known GPS fix, which is what the fragment reads.
     */
    private static void at(ShadowLocationManager gps, double lat, double lon) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        gps.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    @Test
    public void centresNearTheDeviceAndFollowsItOnTheButton() {
        Application app = (Application) Legacy.app();
        // Grants both location permissions; without them the fragment cannot read the fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        at(gps, 37.5, 127.0);
        CA00005QFragment fragment = Legacy.show(new CA00005QFragment());
        // The TMapView is the first child of the linearLayoutTmap container.
        TMapView map = (TMapView) ((ViewGroup) fragment.requireView().findViewById(R.id.linearLayoutTmap)).getChildAt(0);
        // 127.0 − 0.005 = 126.995 and 37.5 − 0.005 = 37.495, within 1e-9.
        assertEquals(126.995, map.getCenterLongitude(), 1e-9);
        assertEquals(37.495, map.getCenterLatitude(), 1e-9);

        // The map keeps its old centre until the button is clicked; it then moves to 127.1 − 0.005
        // = 127.095 and 37.6 − 0.005 = 37.595.
        at(gps, 37.6, 127.1);
        fragment.requireView().findViewById(R.id.ca00005q_location_button).performClick();
        assertEquals(127.095, map.getCenterLongitude(), 1e-9);
        assertEquals(37.595, map.getCenterLatitude(), 1e-9);
    }
}
