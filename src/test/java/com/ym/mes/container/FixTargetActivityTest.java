/*
 * Checks FixTargetActivity, which turns scanned containers into repair targets. After the
 * repair-type spinner loads and settles on type 01, scanned containers become rows, newest first.
 * Save sends WM_DATA_PROC under SI-120 with one ♠-ended record per row and then reloads the
 * registered targets of that type. The second radio button lists registered targets; a row deleted
 * by long-press is saved with its stored date, type and repair number and D.
 */
package com.ym.mes.container;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import com.ym.mes.R;
import com.ym.mes.main.tab.container.fixtarget.FixTargetActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import messerver.MesServer;

/** scanned containers become repair targets of the chosen repair type. */
@RunWith(RobolectricTestRunner.class)
public class FixTargetActivityTest {
    @Rule
    public final TestRule spinners = Screen.realSpinners();
    private final MesServer server = Screen.login();
    private FixTargetActivity screen;

    @Before
    public void setUp() {
        screen = Screen.start(FixTargetActivity.class);
        Spinner types = Screen.view(screen, R.id.spReterieveType);
        // Waiting on selectedTypeCd as well as the adapter ensures the default type is set, since
        // every record and the reload carry it.
        Screen.waitFor("repair types", () -> types.getAdapter() != null && "01".equals(screen.selectedTypeCd));
    }

    @Test
    public void scannedContainersAreSavedAsTargets() {
        Screen.scan(screen, "YM24000101");
        Screen.waitFor("first", () -> Screen.list(screen).list.size() == 1);
        Screen.scan(screen, "YM24000103");
        Screen.waitFor("second", () -> Screen.list(screen).list.size() == 2);
        // The row shows the registration date in dashed form, built here from the eight-digit
        // TODAY.
        String today = Screen.TODAY.substring(0, 4) + "-" + Screen.TODAY.substring(4, 6) + "-" + Screen.TODAY.substring(6);
        assertEquals("바  코  드 | YM24000103 용기번호 | CY-0103 보수구분 | 재검사 용기규격 | 10L 회  수  처 | 대성산업가스 "
                + "밸브형태 | CGA580 대상등록일| " + today + " 질소", Screen.rows(screen).get(0));

        Map<String, Object> save = Screen.sends(server, "WM_DATA_PROC", () -> Screen.view(screen, R.id.tvSave).performClick());
        assertEquals("SI-120", save.get("P_PROGRAM_ID"));
        // Each record is C01, barcode, TODAY, type 01, an empty repair number, TODAY again and C.
        assertEquals("C01♤YM24000103♤" + Screen.TODAY + "♤01♤♤" + Screen.TODAY + "♤C♠"
                + "C01♤YM24000101♤" + Screen.TODAY + "♤01♤♤" + Screen.TODAY + "♤C♠", save.get("P_STR1"));
        Screen.waitFor("registered targets", () -> Screen.list(screen).list.size() == 1);
        // The reload is keyed on C01, TODAY and the selected type.
        assertEquals("C01♤" + Screen.TODAY + "♤01", server.lastRequest("WM_DATA_GET").get("P_STR1"));
    }

    @Test
    public void aRegisteredTargetIsDeletedWithItsType() {
        Screen.view(screen, R.id.rg_btn2).performClick();
        Screen.waitFor("registered targets", () -> Screen.list(screen).list.size() == 1);
        assertEquals("바  코  드 | YM24000106 용기번호 | CY-0106 보수구분 | 밸브교체 용기규격 | 47L 회  수  처 | 한빛가스(주) "
                + "밸브형태 | CGA540 대상등록일| 2025-04-07 산소 RP2504070001", Screen.rows(screen).get(0));
        Screen.row(screen, 0).performLongClick();
        Screen.view(screen, R.id.tvDelete).performClick();
        Map<String, Object> save = Screen.sends(server, "WM_DATA_PROC", () -> Screen.view(screen, R.id.tvSave).performClick());
        // Unlike new targets, the delete carries the row's own date, its type 02 and its repair
        // number, not TODAY and the selected type.
        assertEquals("C01♤YM24000106♤20250407♤02♤RP2504070001♤" + Screen.TODAY + "♤D♠", save.get("P_STR1"));
    }

    @Test
    public void anUnknownBarcodeOrAnEmptyListIsRefused() {
        Screen.scan(screen, "YM99999999");
        Screen.waitFor("refusal", () -> "바코드 정보가 없습니다".equals(ShadowToast.getTextOfLatestToast()));
        // Resetting the toasts means the next assertion sees a toast raised by the save click, not
        // the scan's identical one.
        ShadowToast.reset();
        int saves = server.requests("WM_DATA_PROC").size();
        Screen.view(screen, R.id.tvSave).performClick();
        assertEquals("바코드 정보가 없습니다", ShadowToast.getTextOfLatestToast());
        // An unchanged request count shows the empty save sent nothing.
        assertEquals(saves, server.requests("WM_DATA_PROC").size());
    }
}
