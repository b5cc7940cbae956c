/*
 * Robolectric tests of the version check MainActivity runs at launch, compared against the version
 * field of the MesServer from StandIn.server(). Each test sets that field, builds the activity,
 * waits until it finishes, and then reads the toasts it showed and the activity it started, if
 * any.
 */
package com.ym.mes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ym.mes.main.LoginActivity;
import com.ym.mes.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import messerver.MesServer;

/** the launcher checks the version before login. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The MesServer whose version the launcher compares; setUp and tearDown both reset it.
     */
    private final MesServer server = StandIn.server();

    @Before
    public void setUp() {
        // Each test starts from the app's own version, which is the case sameVersionGoesToLogin
        // depends on.
        server.version = BuildConfig.VERSION_NAME;
    }

    @After
    public void tearDown() {
        // A raised version must not stay on the server object after the test that set it.
        server.version = BuildConfig.VERSION_NAME;
    }

    @Test
    public void sameVersionGoesToLogin() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The launcher finishes itself once it has decided, so the checks below can only run after
        // that.
        StandIn.waitFor("login", activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("최신 버전입니다.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newerVersionDownloadsAndRefusesAFileItCannotVerify() {
        // The test treats this version as newer than the app's own, so the launcher downloads
        // instead of logging in.
        server.version = "25.04.09.01";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.waitFor("install check", activity::isFinishing);
        assertTrue(ShadowToast.showedToast("최신 버전을 다운로드 합니다."));
        assertEquals("설치 파일을 확인할 수 없습니다.", ShadowToast.getTextOfLatestToast());
        // The unverified file is refused, so no installer or login screen is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aNewerVersionWithShorterPartsIsStillNewer() {
        // Parts with fewer digits than the previous test's version must not make the server's
        // version count as older.
        server.version = "26.1.1.1";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.waitFor("install check", activity::isFinishing);
        assertTrue(ShadowToast.showedToast("최신 버전을 다운로드 합니다."));
    }
}
