/*
 * Exercises ET020EActivity, where one From cylinder fills several To cylinders. A From barcode
 * scanned into its own field fills the item and unit. Each To barcode scanned into the second
 * field then opens an ET020EDialog, where a lot number is typed and confirmed to add a row. Saving
 * posts et020 with the From cylinder in P_STR1 and one ♠-ended record per To cylinder in P_STR2,
 * newest first. The helpers keep the needed order: focus the field, scan, then wait for the
 * result.
 */
package com.ym.mes.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.main.tab.container.et020e.ET020EActivity;
import com.ym.mes.main.tab.container.et020e.ET020EDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import messerver.MesServer;

/** To cylinders filled from a From cylinder get a lot each and are saved through et020.do. */
@RunWith(RobolectricTestRunner.class)
public class ET020EActivityTest {
    private final MesServer server = Screen.login();
    private ET020EActivity screen;

    @Before
    public void setUp() {
        screen = Screen.start(ET020EActivity.class);
    }

    /** The scanner writes into the field that has the focus. */
    private void scanInto(int field, String barcode) {
        Screen.view(screen, field).requestFocus();
        shadowOf(screen).setCurrentFocus(Screen.view(screen, field)); // what Robolectric's getCurrentFocus reports
        Screen.scan(screen, barcode);
    }

    private void from(String barcode) {
        scanInto(R.id.etBarcodeFR, barcode);
        // The item name appearing shows the From lookup has been answered; to() depends on it,
        // because a To scan with no From is refused.
        Screen.waitFor("item", () -> "산소 47L".equals(((EditText) Screen.view(screen, R.id.etItemNm)).getText().toString()));
    }

    /** Scans a To cylinder and confirms its dialog with the lot no. */
    private void to(String barcode, String lot, int rows) {
        scanInto(R.id.etBarcode, barcode);
        // The type and isShowing are both checked so that a dialog from an earlier step is not
        // taken as this one.
        Screen.waitFor("dialog", () -> ShadowDialog.getLatestDialog() instanceof ET020EDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ET020EDialog dialog = (ET020EDialog) ShadowDialog.getLatestDialog();
        assertEquals(barcode, dialog.binding.tvBacode.getText().toString());
        dialog.binding.etLotNo.setText(lot);
        dialog.binding.tvPositive.performClick();
        // rows is the list size expected after this confirm: 1 after the first To cylinder, 2
        // after the second.
        Screen.waitFor("row", () -> Screen.list(screen).list.size() == rows);
    }

    @Test
    public void filledCylindersAreSavedWithTheirLots() {
        from("YM24000101");
        assertEquals("BOT", ((TextView) Screen.view(screen, R.id.tvUnitCd)).getText().toString());
        to("YM24000103", "L250408-01", 1);
        to("YM24000105", "L250408-02", 2);
        // Turns the eight-digit TODAY into the dashed form the row text shows: digits abcdefgh
        // become abcd-ef-gh.
        String today = Screen.TODAY.substring(0, 4) + "-" + Screen.TODAY.substring(4, 6) + "-" + Screen.TODAY.substring(6);
        String row = Screen.rows(screen).get(0);
        assertTrue(row, row.contains("YM24000105") && row.contains("L250408-02") && row.contains(today));

        Map<String, Object> save = Screen.sends(server, "et020", () -> Screen.view(screen, R.id.tvSave).performClick());
        assertEquals("/ANDROID/et020.do", save.get("_PATH"));
        assertEquals("OT-013", save.get("P_PROGRAM_ID"));
        // The head record is C01, the From barcode, 200001 and C, joined by ♤ with no trailing
        // separator.
        assertEquals("C01♤YM24000101♤200001♤C", save.get("P_STR1"));
        // Each To record is barcode, lot, TODAY twice and C, ended by ♠, with the later scan
        // first.
        assertEquals("YM24000105♤L250408-02♤" + Screen.TODAY + "♤" + Screen.TODAY + "♤C♠"
                + "YM24000103♤L250408-01♤" + Screen.TODAY + "♤" + Screen.TODAY + "♤C♠", save.get("P_STR2"));
        Screen.waitFor("emptied", () -> Screen.list(screen).list.isEmpty());
    }

    @Test
    public void aToCylinderNeedsAnotherFromCylinderFirst() {
        scanInto(R.id.etBarcode, "YM24000103");
        Screen.waitFor("no from", () -> "먼저 From 실린더를 스캔해 주세요.".equals(ShadowToast.getTextOfLatestToast()));
        from("YM24000101");
        // The From barcode scanned again, this time into the To field, is refused as a duplicate
        // of the From.
        scanInto(R.id.etBarcode, "YM24000101");
        Screen.waitFor("same", () -> "From 실린더 바코드와 동일한 바코드입니다.".equals(ShadowToast.getTextOfLatestToast()));
        // No To row exists yet, so the save is refused with the no-barcode toast.
        Screen.view(screen, R.id.tvSave).performClick();
        assertEquals("바코드 정보가 없습니다", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedSaveShowsTheServersMessageAndKeepsTheRows() {
        from("YM24000101");
        to("YM24000103", "L250408-01", 1);
        // failNext makes only the next et020 call fail with this text, which the test expects the
        // screen to show through Screen.message.
        server.failNext("et020", "이미 입고된 LOT 입니다.");
        Screen.view(screen, R.id.tvSave).performClick();
        Screen.waitFor("error", () -> "이미 입고된 LOT 입니다.".equals(Screen.message()));
        // After a failed save the row stays, unlike after the successful save in the first test.
        assertEquals(1, Screen.list(screen).list.size());
    }
}
