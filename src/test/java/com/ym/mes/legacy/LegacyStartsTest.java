/*
 * Four independent checks. Two call LoginActivity_bak click handlers with a null view. The QR
 * handler starts barcodeActivity, and a returned SCAN_RESULT is toasted; the camera handler hands
 * the camera a content-scheme output Uri. The other two only build IN140EActivity and show
 * EX00014EFragment through Legacy.show, then find one view.
 */
package com.ym.mes.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.car.Driver;
import com.ym.mes.main.EX00014EFragment;
import com.ym.mes.main.LoginActivity_bak;
import com.ym.mes.main.barcodeActivity;
import com.ym.mes.main.in140e.IN140EActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** the screens that only show a layout or hand on to another. */
@RunWith(RobolectricTestRunner.class)
public class LegacyStartsTest {
    @Test
    public void theBackupLoginsQrButtonScansWithTheCaptureScreenAndShowsTheCode() {
        StandIn.server();
        LoginActivity_bak login = Robolectric.buildActivity(LoginActivity_bak.class).setup().get();
        // The handler is called with null, so it must not need its view argument.
        login.qrcodeScan(null);
        Intent scan = shadowOf(login).getNextStartedActivity();
        assertEquals(barcodeActivity.class.getName(), scan.getComponent().getClassName());
        // barcodeActivity is built from the exact Intent the login started. The scan result is
        // then fed back to the login with RESULT_OK.
        Robolectric.buildActivity(barcodeActivity.class, scan).setup();

        shadowOf(login).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "P2503050001"));
        // The toast shows the SCAN_RESULT extra unchanged.
        assertEquals("P2503050001", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theBackupLoginsCameraWritesThroughTheAppsFileProvider() {
        StandIn.server();
        Driver.hasCamera();
        LoginActivity_bak login = Robolectric.buildActivity(LoginActivity_bak.class).setup().get();
        login.btn(null);
        Intent camera = shadowOf(login).getNextStartedActivity();
        // The output Uri's scheme is "content", not "file", so the camera writes through a content
        // provider.
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
    }

    @Test
    public void in140eShowsItsLayout() {
        IN140EActivity activity = Robolectric.buildActivity(IN140EActivity.class).setup().get();
        // setup() throws if creating the screen fails, so finding the root content view shows the
        // activity came up.
        assertNotNull(activity.findViewById(android.R.id.content));
    }

    @Test
    public void theCostFragmentShowsItsForm() {
        EX00014EFragment fragment = Legacy.show(new EX00014EFragment());
        // requireView() throws if the fragment has no view yet, so Legacy.show must have attached
        // the fragment.
        assertNotNull(fragment.requireView().findViewById(R.id.ex00014e_pickDate));
    }
}
