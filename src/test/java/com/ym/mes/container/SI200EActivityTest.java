/*
 * Registers scanned barcodes with a remark: the screen's first CommonListFrag gains one row per
 * scan, and the save button sends every listed barcode in one SI200E_MRG_MST1 request. Tests scan
 * through Screen.scan, wait on the list's size, read the rows as text through Screen.rows, and
 * capture the save with Screen.sends, which waits for a new request of that id. The center name on
 * screen is the CENTER_NM value Screen.login writes.
 */
package com.ym.mes.container;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.main.tab.container.si200e.SI200EActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import messerver.MesServer;

/** scanned barcodes are registered together with a remark. */
@RunWith(RobolectricTestRunner.class)
public class SI200EActivityTest {
    private final MesServer server = Screen.login();
    private SI200EActivity screen;

    @Before
    public void setUp() {
        screen = Screen.start(SI200EActivity.class);
    }

    @Test
    public void scannedBarcodesAreSavedWithTheRemark() {
        assertEquals("본사센터", ((TextView) Screen.view(screen, R.id.tvCenter)).getText().toString());
        Screen.scan(screen, "YM24000101");
        Screen.waitFor("first", () -> Screen.list(screen).list.size() == 1);
        Screen.scan(screen, "YM24000103");
        Screen.waitFor("second", () -> Screen.list(screen).list.size() == 2);
        // The newest scan is listed first; each row's texts are joined by spaces.
        assertEquals("[YM24000103 CY-0103, YM24000101 CY-0101]", Screen.rows(screen).toString());
        ((EditText) Screen.view(screen, R.id.etDesc)).setText("밸브 누설 점검");
        Map<String, Object> save = Screen.sends(server, "SI200E_MRG_MST1", () -> Screen.view(screen, R.id.tvSave).performClick());
        // Barcodes are sent in list order, each followed by ♤, so a trailing separator is
        // expected.
        assertEquals("YM24000103♤YM24000101♤", save.get("P_BARCODE"));
        assertEquals("밸브 누설 점검", save.get("P_REMARK"));
        assertEquals("C", save.get("P_CRUD"));
        // After a save the list is emptied, ready for the next batch.
        Screen.waitFor("emptied", () -> Screen.list(screen).list.isEmpty());
    }

    @Test
    public void aLongPressedBarcodeIsDeleted() {
        Screen.scan(screen, "YM24000101");
        Screen.waitFor("first", () -> Screen.list(screen).list.size() == 1);
        Screen.scan(screen, "YM24000103");
        Screen.waitFor("second", () -> Screen.list(screen).list.size() == 2);
        // Screen.row binds row 0, the newer YM24000103, and the long press on it picks the row
        // that the delete button then removes.
        Screen.row(screen, 0).performLongClick();
        Screen.view(screen, R.id.tvDelete).performClick();
        assertEquals("[YM24000101 CY-0101]", Screen.rows(screen).toString());
    }

    @Test
    public void anUnknownBarcodeAndAnEmptyListAreRefused() {
        Screen.scan(screen, "YM99999999");
        Screen.waitFor("refusal", () -> "바코드 정보가 없습니다".equals(ShadowToast.getTextOfLatestToast()));
        // Resetting makes the next assertion see a toast raised by the save click, not the earlier
        // one with the same text.
        ShadowToast.reset();
        int saves = server.requests("SI200E_MRG_MST1").size();
        Screen.view(screen, R.id.tvSave).performClick();
        assertEquals("바코드 정보가 없습니다", ShadowToast.getTextOfLatestToast());
        // An unchanged request count shows that an empty list sends no save.
        assertEquals(saves, server.requests("SI200E_MRG_MST1").size());
    }
}
