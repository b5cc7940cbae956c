/*
 * Checks the WebView page InspectionActivity loads for the stored car. The page address is built
 * from the server url, the car code and a version stamp. With the setting prefs emptied, the
 * screen shows a toast and finishes instead.
 */
package com.ym.mes.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.WebView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.InspectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** vehicle inspection (its menu row opens it): the web page of the set car, or no car, no page. */
@RunWith(RobolectricTestRunner.class)
public class InspectionTest {
    @Test
    public void loadsTheInspectionPageOfTheSetCar() {
        String server = StandIn.server().url();
        Legacy.loggedIn();
        InspectionActivity activity = Robolectric.buildActivity(InspectionActivity.class).setup().get();
        String url = shadowOf((WebView) activity.findViewById(R.id.wView)).getLastLoadedUrl();
        // \Q…\E matches the address literally. After the literal part, ver must be eight digits
        // and a dash. C01 is the CENTER_CD that Legacy.loggedIn writes.
        assertTrue(url, url.matches("\\Q" + server + "framework/html/ds/DS20001Q.html?CAR_CD=12가3456&USER_ID=C01&ver=\\E\\d{8}-.*"));
    }

    @Test
    public void withoutACarItAsksForOneAndCloses() {
        StandIn.server();
        Legacy.loggedIn();
        // Emptying the setting prefs removes CARCD, so the screen has no car.
        Legacy.app().getSharedPreferences("setting", Context.MODE_PRIVATE).edit().clear().commit();
        InspectionActivity activity = Robolectric.buildActivity(InspectionActivity.class).setup().get();
        assertEquals("차량을 세팅해주세요.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
