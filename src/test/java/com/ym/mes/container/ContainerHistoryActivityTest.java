/*
 * Checks the container history screen and its barcode search popup. Each test gets the rule's
 * spinners, a login with its server and a freshly started screen. Scanning a barcode queries
 * WM_DATA_GET. The container's record appears as label and value lines, above three history rows.
 * The popup searches once three or more characters are typed. A picked row's result is handed back
 * to the screen by hand, which then looks the container up. An unknown barcode blanks every value
 * of the record.
 */
package com.ym.mes.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.ym.mes.R;
import com.ym.mes.main.tab.container.barcodePop.BarcodePopActivity;
import com.ym.mes.main.tab.container.history.ContainerHistoryActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import messerver.MesServer;

/** a container's record and history; the barcode search popup (BarcodePopActivity) it opens. */
@RunWith(RobolectricTestRunner.class)
public class ContainerHistoryActivityTest {
    @Rule
    public final TestRule spinners = Screen.realSpinners();
    /**
     * The server the login returns is kept to read the requests each test sends.
     */
    private final MesServer server = Screen.login();
    private ContainerHistoryActivity screen;

    @Before
    public void setUp() {
        // A new screen per test, so no record carries over between tests.
        screen = Screen.start(ContainerHistoryActivity.class);
    }

    @Test
    public void aScannedContainersRecordAndHistoryAreShown() {
        Screen.scan(screen, "YM24000103");
        Screen.waitFor("history", () -> Screen.list(screen).list.size() == 3);
        // The shown text is a newline-joined run of label and value lines. Passing it as the
        // message prints the actual text on a failure.
        assertTrue(Screen.shown(screen), Screen.shown(screen).contains("용기번호\nCY-0103\n센터\n본사센터\n가스그룹\n질소\n"
                + "용기규격\n10L\n소유구분\n타사(대한가스)\n"));
        assertEquals("[거래처 공병회수 2025-04-07 한빛가스(주), 충전 2025-04-02 1라인, 신규입고 2024-03-10 용기등록]",
                Screen.rows(screen).toString());
        // P_STR1 joins the center code C01 and the barcode with ♤.
        assertEquals("C01♤YM24000103", server.lastRequest("WM_DATA_GET").get("P_STR1"));
    }

    @Test
    public void aContainerPickedInTheSearchPopupIsLookedUp() {
        Screen.view(screen, R.id.rlBarcodePop2).performClick();
        // The popup is started by the screen, then built here from the captured Intent.
        Intent open = shadowOf(screen).getNextStartedActivity();
        BarcodePopActivity popup = Screen.start(open, BarcodePopActivity.class);
        Spinner types = Screen.view(popup, R.id.sp2);
        // The tank type spinner is filled from a query; the search waits until it has an adapter.
        Screen.waitFor("tank types", () -> types.getAdapter() != null);
        EditText pack = Screen.view(popup, R.id.tvPackNo);
        pack.setText("CY");
        // Two characters, "CY", only give the minimum-length toast and no search.
        Screen.pass(10);
        assertEquals("3자 이상 입력해 주세요.", ShadowToast.getTextOfLatestToast());
        pack.setText("CY-0101");
        Screen.waitFor("match", () -> Screen.list(popup).list.size() == 1);
        assertTrue(Screen.rows(popup).get(0), Screen.rows(popup).get(0).contains("YM24000101"));
        // Alongside the typed text, the popup sends "01" as P_PARAM2.
        assertEquals("01", server.lastRequest("SP_POP_BARCODE1").get("P_PARAM2"));

        Screen.row(popup, 0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(popup).getResultCode());
        // The popup's result is not delivered automatically, so it goes back to the screen with
        // the Intent that opened it.
        shadowOf(screen).receiveResult(open, Activity.RESULT_OK, shadowOf(popup).getResultIntent());
        Screen.waitFor("history", () -> Screen.list(screen).list.size() == 3);
        assertTrue(Screen.shown(screen), Screen.shown(screen).contains("용기번호\nCY-0101\n센터\n본사센터\n가스그룹\n산소\n"));
    }

    @Test
    public void anUnknownContainerBlanksTheRecord() {
        // A known container is shown first so that the blanking is a visible change.
        Screen.scan(screen, "YM24000103");
        Screen.waitFor("record", () -> Screen.shown(screen).contains("용기번호\nCY-0103\n"));
        Screen.scan(screen, "YM99999999");
        // The labels stay; each value line becomes empty.
        Screen.waitFor("blank", () -> Screen.shown(screen).contains("용기번호\n\n센터\n\n가스그룹\n\n"));
    }
}
