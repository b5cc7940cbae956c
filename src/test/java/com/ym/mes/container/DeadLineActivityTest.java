/*
 * Drives DeadLineActivity under Robolectric against the MesServer that Screen.login returns. Each
 * test starts the screen, waits for the initial search to fill the count, then scans barcodes. It
 * checks the SI210E_MRG_MST1 request that is sent either by the save button or, with the box
 * ticked, by the scan itself. In P_BARCODE every barcode is followed by ♤, and the newest scan
 * comes first.
 */
package com.ym.mes.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.main.tab.container.deadline.DeadLineActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import messerver.MesServer;

/** full containers are closed on the work date; a ticked box deletes a closing instead. */
@RunWith(RobolectricTestRunner.class)
public class DeadLineActivityTest {
    private final MesServer server = Screen.login();
    private DeadLineActivity screen;

    @Before
    public void setUp() {
        screen = Screen.start(DeadLineActivity.class);
        // The count reads two only once the initial search has been answered, so the search
        // request exists before the next assertion reads it.
        Screen.waitFor("count", () -> "건수 : 2".equals(((TextView) Screen.view(screen, R.id.tvCnt)).getText().toString()));
        // The search is keyed on the work date in the form Screen.TODAY uses.
        assertEquals(Screen.TODAY, server.lastRequest("SI210E_SCH_MST1").get("P_WORK_DATE"));
    }

    @Test
    public void scannedFullContainersAreClosed() {
        Screen.scan(screen, "YM24000101");
        Screen.waitFor("first", () -> Screen.list(screen).list.size() == 1);
        Screen.scan(screen, "YM24000105");
        Screen.waitFor("second", () -> Screen.list(screen).list.size() == 2);
        // Rows are listed newest first, so the second scan is row 0 and also leads P_BARCODE
        // below.
        assertTrue(Screen.rows(screen).toString(), Screen.rows(screen).get(0).contains("YM24000105"));
        Map<String, Object> save = Screen.sends(server, "SI210E_MRG_MST1", () -> Screen.view(screen, R.id.tvSave).performClick());
        assertEquals("YM24000105♤YM24000101♤", save.get("P_BARCODE"));
        assertEquals(Screen.TODAY, save.get("P_WORK_DATE"));
        // C marks a new closing; the delete test expects D from the same request.
        assertEquals("C", save.get("P_CRUD"));
        // Waited for rather than asserted, since the list clears after the save has gone to the
        // server and back.
        Screen.waitFor("emptied", () -> Screen.list(screen).list.isEmpty());
    }

    @Test
    public void emptyOrClosedContainersAndAnEmptyListAreRefused() {
        Screen.scan(screen, "YM24000103");
        Screen.waitFor("empty", () -> "해당 바코드는 공병입니다.".equals(ShadowToast.getTextOfLatestToast()));
        Screen.scan(screen, "YM24000109");
        Screen.waitFor("closed", () -> "해당 바코드는 이미 마감등록 되었습니다.".equals(ShadowToast.getTextOfLatestToast()));
        // Comparing the request count before and after the click shows that an empty list sends
        // nothing, not only that a toast appears.
        int saves = server.requests("SI210E_MRG_MST1").size();
        Screen.view(screen, R.id.tvSave).performClick();
        assertEquals("바코드 정보가 없습니다", ShadowToast.getTextOfLatestToast());
        assertEquals(saves, server.requests("SI210E_MRG_MST1").size());
    }

    @Test
    public void aScanWithTheBoxTickedDeletesThatClosing() {
        ((CheckBox) Screen.view(screen, R.id.cb)).setChecked(true);
        // With the box ticked the scan alone sends the request, so no save click is made.
        Map<String, Object> delete = Screen.sends(server, "SI210E_MRG_MST1", () -> Screen.scan(screen, "YM24000109"));
        assertEquals("YM24000109♤", delete.get("P_BARCODE"));
        assertEquals("D", delete.get("P_CRUD"));
    }
}
