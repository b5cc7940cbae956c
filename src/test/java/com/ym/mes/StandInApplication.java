package com.ym.mes;

import android.os.Environment;

import com.ym.mes.base.PanApplication;

import org.robolectric.shadows.ShadowEnvironment;

/**
 * The app as the tests run it (robolectric.properties names it), on a handheld with its storage
 * mounted: the MES server stand-in is up and the mes.server setting points at it before
 * PanApplication reads that setting. Each test ends (onTerminate) when the replies to its
 * requests are in.
 */
public class StandInApplication extends PanApplication {
    @Override
    public void onCreate() {
        // Set before super.onCreate, so the app sees mounted storage from its start.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Must come before super.onCreate, so mes.server already points at the server.
        StandIn.server();
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        // Runs before super.onTerminate, so this test's replies arrive before the next test
        // starts.
        StandIn.settle(this);
        super.onTerminate();
    }
}
