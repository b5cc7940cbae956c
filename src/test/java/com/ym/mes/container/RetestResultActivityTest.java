/*
 * Tests RetestResultActivity. setUp waits for the inspector spinner, whose first entry, driver1,
 * is the inspector in every record. Tests then scan containers, edit rows through ModifyDialog and
 * save. edit() taps a row, waits for the dialog's result and gas lists, picks by index and
 * confirms. Save sends WM_DATA_PROC under SI-060 with one ♠-ended record per row, newest first,
 * and the screen then reloads registered results. The second radio button lists registered
 * results; one save can carry both changed rows (U) and deleted rows (D).
 */
package com.ym.mes.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.ym.mes.R;
import com.ym.mes.main.tab.container.retestresult.ModifyDialog;
import com.ym.mes.main.tab.container.retestresult.RetestResultActivity;
import com.ym.mes.model.VoCommonB;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import messerver.MesServer;

/** retest results of scanned containers, edited row by row, and saved. */
@RunWith(RobolectricTestRunner.class)
public class RetestResultActivityTest {
    @Rule
    public final TestRule spinners = Screen.realSpinners();
    private final MesServer server = Screen.login();
    private RetestResultActivity screen;

    @Before
    public void setUp() {
        screen = Screen.start(RetestResultActivity.class);
        Spinner inspectors = Screen.view(screen, R.id.spReterieveType);
        Screen.waitFor("inspectors", () -> inspectors.getAdapter() != null);
        // The entry at index 0 is the default inspector, so driver1 appears in the save and reload
        // requests.
        assertEquals("김기사 (driver1)", inspectors.getAdapter().getItem(0));
        assertEquals("박검사 (insp01)", inspectors.getAdapter().getItem(1));
    }

    /** taps the row, picks a result and a gas in the edit dialog, and confirms. */
    private void edit(int row, int result, int gas) {
        Screen.row(screen, row).performClick();
        ModifyDialog dialog = (ModifyDialog) ShadowDialog.getLatestDialog();
        // The dialog loads its two lists itself, so the selections wait until both adapters exist.
        Screen.waitFor("dialog lists", () -> dialog.binding.spResult.getAdapter() != null && dialog.binding.spGas.getAdapter() != null);
        dialog.binding.spResult.setSelection(result);
        dialog.binding.spGas.setSelection(gas);
        dialog.binding.tvPositive.performClick();
        // Screen.pass lets the confirm update the row before the next step reads it.
        Screen.pass(10);
    }

    @Test
    public void scannedContainersAreJudgedAndSaved() {
        Screen.scan(screen, "YM24000101");
        Screen.waitFor("first", () -> Screen.list(screen).list.size() == 1);
        Screen.scan(screen, "YM24000102");
        Screen.waitFor("second", () -> Screen.list(screen).list.size() == 2);
        // Row 1 is the first scan, YM24000101, since rows are newest first; result index 1 and gas
        // index 1 become 02 and G02 in its record.
        edit(1, 1, 1);
        assertEquals("[용   기   ID | YM24000102 용 기 규 격  | 47L 변경전가스| 산소 변경후가스| 산소 이 력 번 호 | 적합 2024-03-11, "
                + "용   기   ID | YM24000101 용 기 규 격  | 47L 변경전가스| 산소 변경후가스| 질소 이 력 번 호 | 부적합 2024-03-10]",
                Screen.rows(screen).toString());

        Map<String, Object> save = Screen.sends(server, "WM_DATA_PROC", () -> Screen.view(screen, R.id.tvSave).performClick());
        // Each record is C01, TODAY, inspector, barcode, the container's date, result code, gas
        // before, gas after, an empty id and C.
        assertEquals("C01♤" + Screen.TODAY + "♤driver1♤YM24000102♤20240311♤01♤G01♤G01♤♤C♠"
                + "C01♤" + Screen.TODAY + "♤driver1♤YM24000101♤20240310♤02♤G01♤G02♤♤C♠", save.get("P_STR1"));
        assertEquals("SI-060", save.get("P_PROGRAM_ID"));
        // YM24000103 at the top shows the list was replaced by the server's reload, not left as
        // the scanned rows.
        Screen.waitFor("reloaded", () -> Screen.list(screen).list.size() == 2
                && "YM24000103".equals(((VoCommonB) Screen.list(screen).list.get(0)).text1));
        assertEquals("C01♤" + Screen.TODAY + "♤driver1", server.lastRequest("WM_DATA_GET").get("P_STR1"));
    }

    @Test
    public void registeredResultsAreChangedAndDeleted() {
        Screen.view(screen, R.id.rg_btn2).performClick();
        Screen.waitFor("registered", () -> Screen.list(screen).list.size() == 2);
        // Deleting row 1 still sends it in the save, as the D record at the end shows, while row 0
        // is edited next.
        Screen.row(screen, 1).performLongClick();
        Screen.view(screen, R.id.tvDelete).performClick();
        edit(0, 2, 0);
        String records = (String) Screen.sends(server, "WM_DATA_PROC", () -> Screen.view(screen, R.id.tvSave).performClick()).get("P_STR1");
        // The edited row comes first with its stored id 1 and U; result index 2 and gas index 0
        // become 03 and G01.
        assertTrue(records, records.startsWith("C01♤" + Screen.TODAY + "♤driver1♤YM24000103♤20250407♤03♤G02♤G01♤1♤U♠"));
        // The deleted row comes last with its own stored codes, id 2 and D.
        assertTrue(records, records.endsWith("♤YM24000104♤20250407♤01♤G03♤G02♤2♤D♠"));
    }

    @Test
    public void unknownBarcodesAndAnEmptyListAreRefused() {
        Screen.scan(screen, "YM99999999");
        Screen.waitFor("refusal", () -> "바코드 정보가 없습니다".equals(ShadowToast.getTextOfLatestToast()));
        // Cleared so the next assertion sees the toast raised by the save click, not the scan's.
        ShadowToast.reset();
        int saves = server.requests("WM_DATA_PROC").size();
        Screen.view(screen, R.id.tvSave).performClick();
        assertEquals("바코드 정보가 없습니다", ShadowToast.getTextOfLatestToast());
        // An unchanged request count shows the empty save sent nothing.
        assertEquals(saves, server.requests("WM_DATA_PROC").size());
    }
}
