/*
 * Tests FixCompleteActivity with real spinners. setUp waits for all four code lists. The tests
 * then pick the completed work, the additional work and the gas, type count, pressure, vacuum and
 * temperature, and scan containers that have an open repair. Save posts WM_DATA_PROC with one
 * ♠-ended record per row in P_STR1 and the shared values in P_STR2, and the screen then reloads
 * completed repairs through WM_DATA_GET. The second radio button lists completed repairs; a row
 * deleted there by long-press is saved with D.
 */
package com.ym.mes.container;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.main.tab.container.fixcomplete.FixCompleteActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import messerver.MesServer;

/** repairs of scanned containers are completed with the work done and the fill values. */
@RunWith(RobolectricTestRunner.class)
public class FixCompleteActivityTest {
    /**
     * Selections made on the Spinners are read back into the save, so this class runs under the
     * Screen.realSpinners rule.
     */
    @Rule
    public final TestRule spinners = Screen.realSpinners();
    private final MesServer server = Screen.login();
    private FixCompleteActivity screen;

    @Before
    public void setUp() {
        screen = Screen.start(FixCompleteActivity.class);
        // The four lists load separately, and the selections below index into them, so every
        // adapter must exist before any test starts.
        Screen.waitFor("lists", () -> spinner(R.id.spReterieveType).getAdapter() != null
                && spinner(R.id.spFixCompleteWork).getAdapter() != null && spinner(R.id.spAddtionalWork).getAdapter() != null
                && spinner(R.id.spGasNm).getAdapter() != null);
        assertEquals("정수리 (rep01)", spinner(R.id.spReterieveType).getAdapter().getItem(1));
    }

    private Spinner spinner(int id) {
        return Screen.view(screen, id);
    }

    private void type(int id, String text) {
        ((EditText) Screen.view(screen, id)).setText(text);
    }

    @Test
    public void scannedRepairsAreCompletedWithTheWorkAndValues() {
        // Indexes 1 and 2 give W02 as the work and W03 as the additional work, as the P_STR1
        // records later show.
        spinner(R.id.spFixCompleteWork).setSelection(1);
        spinner(R.id.spAddtionalWork).setSelection(2);
        // Gas index 1 is the name that appears as the fourth value of P_STR2.
        spinner(R.id.spGasNm).setSelection(1);
        type(R.id.etCnt, "3");
        type(R.id.etPress, "150");
        type(R.id.etVacuum, "76");
        type(R.id.etTemp, "21");
        // Screen.pass runs before the first scan so the chosen and typed values are in place when
        // rows are built from them.
        Screen.pass(50);
        Screen.scan(screen, "YM24000101");
        Screen.waitFor("first", () -> Screen.list(screen).list.size() == 1);
        Screen.scan(screen, "YM24000106");
        Screen.waitFor("second", () -> Screen.list(screen).list.size() == 2);
        // The repair type shown is that of the last scanned container.
        assertEquals("밸브교체", ((TextView) Screen.view(screen, R.id.tvRepaireTypeNm)).getText().toString());
        assertEquals("바  코 드 | YM24000106 용기번호 | CY-0106 용기규격 | 47L 가스 | 산소 밸브형태 | CGA540 "
                + "보수작업 | 밸브교체완료 추가작업 | 도색완료", Screen.rows(screen).get(0));

        Map<String, Object> save = Screen.sends(server, "WM_DATA_PROC", () -> Screen.view(screen, R.id.tvSave).performClick());
        assertEquals("SI-140", save.get("P_PROGRAM_ID"));
        // Records come newest first: C01, barcode, TODAY, the user, work, additional work, an
        // empty field, the repair number and C.
        assertEquals("C01♤YM24000106♤" + Screen.TODAY + "♤driver1♤W02♤W03♤♤RP2504070001♤C♠"
                + "C01♤YM24000101♤" + Screen.TODAY + "♤driver1♤W02♤W03♤♤RP2504080001♤C♠", save.get("P_STR1"));
        // The shared values, each followed by ♤: count, pressure, vacuum, gas name, temperature.
        assertEquals("3♤150♤76♤질소♤21♤", save.get("P_STR2"));
        Screen.waitFor("completed repairs", () -> Screen.list(screen).list.size() == 1);
        // The reload after saving is keyed on C01, TODAY and the user.
        assertEquals("C01♤" + Screen.TODAY + "♤driver1", server.lastRequest("WM_DATA_GET").get("P_STR1"));
    }

    @Test
    public void aCompletedRepairIsDeleted() {
        Screen.view(screen, R.id.rg_btn2).performClick();
        Screen.waitFor("completed repairs", () -> Screen.list(screen).list.size() == 1);
        Screen.row(screen, 0).performLongClick();
        Screen.view(screen, R.id.tvDelete).performClick();
        Map<String, Object> save = Screen.sends(server, "WM_DATA_PROC", () -> Screen.view(screen, R.id.tvSave).performClick());
        // A delete resends the row's stored record, with its own work codes and the field that new
        // rows leave empty now filled, ending in D.
        assertEquals("C01♤YM24000107♤" + Screen.TODAY + "♤driver1♤W01♤W03♤CM2504070001♤RP2504010003♤D♠", save.get("P_STR1"));
    }

    @Test
    public void aContainerWithoutRepairIsRefused() {
        // This container has no open repair, so the scan adds nothing.
        Screen.scan(screen, "YM24000103");
        Screen.waitFor("refusal", () -> "바코드 정보가 없습니다".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, Screen.list(screen).list.size());
    }
}
