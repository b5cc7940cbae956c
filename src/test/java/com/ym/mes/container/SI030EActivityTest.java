/*
 * Drives the cylinder registration screen end to end under Robolectric: each test logs in through
 * Screen.login, starts the screen, waits until all six code-list spinners have adapters, then
 * feeds barcodes through the handheld scan path. Assertions read the spinner selections and field
 * texts the screen fills from the record it looks up, and the params of the last WM_DATA_PROC
 * request sent by the save or delete button. Success is recognised by the text of the app's
 * message dialog, so tests wait on Screen.message before reading the request.
 */
package com.ym.mes.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.main.SI030EActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.util.Map;

import messerver.MesServer;

/** a scanned cylinder's record is shown, edited and saved (or deleted). */
@RunWith(RobolectricTestRunner.class)
public class SI030EActivityTest {
    private MesServer server;
    private SI030EActivity screen;

    @Before
    public void setUp() {
        // The model is set before the screen starts, so anything the screen reads from Build while
        // it is created already sees this handheld.
        ShadowBuild.setModel("PM85"); // the handheld whose scanner this screen drives
        server = Screen.login();
        screen = Screen.start(SI030EActivity.class);
        // A scanned record selects items in these spinners, so scanning before every list has an
        // adapter would leave nothing to select.
        Screen.waitFor("code lists", () -> spinner(R.id.si030e_company_value).getAdapter() != null
                && spinner(R.id.si030e_manufacturing_value).getAdapter() != null
                && spinner(R.id.si030e_cylinder_size_value).getAdapter() != null
                && spinner(R.id.si030e_valve_type_value).getAdapter() != null
                && spinner(R.id.si030e_pack_circul_type_value).getAdapter() != null
                && spinner(R.id.si030e_gas_name_value).getAdapter() != null);
        // Tests scan right after setUp, so this pause must cover that one-second delay.
        Screen.pass(1000); // the scanner is set up a second after the screen shows
    }

    private Spinner spinner(int id) {
        return Screen.view(screen, id);
    }

    private String text(int id) {
        return ((TextView) Screen.view(screen, id)).getText().toString();
    }

    /**
     * The cylinder field showing the expected number is the sign that the lookup for this barcode
     * has come back and filled the form.
     */
    private void scan(String barcode, String cylinder) {
        Screen.scan(screen, barcode);
        Screen.waitFor(barcode, () -> text(R.id.si030e_cylinder_input_value).equals(cylinder));
    }

    @Test
    public void aScannedCylinderIsShownAndSaved() {
        scan("YM24000101", "CY-0101");
        assertEquals("엔케이텍", spinner(R.id.si030e_manufacturing_value).getSelectedItem());
        assertEquals("47L", spinner(R.id.si030e_cylinder_size_value).getSelectedItem());
        assertEquals("산소", spinner(R.id.si030e_gas_name_value).getSelectedItem());
        assertEquals("자사", spinner(R.id.si030e_company_value).getSelectedItem());
        assertEquals("20190315", text(R.id.si030e_manufacturing_pickdate));
        assertEquals("출고(실병)", text(R.id.si030e_cylinder_status_value));

        ((EditText) Screen.view(screen, R.id.si030e_cylinder_input_value)).setText("CY-0101A");
        // Moves the app's clock on ten milliseconds so work posted by the text change runs before
        // the save click.
        Screen.pass(10);
        Screen.view(screen, R.id.si030e_saveButton).performClick();
        Screen.waitFor("saved", () -> "정상적으로 저장되었습니다.".equals(Screen.message()));
        Map<String, Object> save = server.lastRequest("WM_DATA_PROC");
        assertEquals("SI-030", save.get("P_PROGRAM_ID"));
        assertEquals("C", save.get("P_CRUD"));
        // P_STR1 joins the form's values with the ♤ separator: it begins with C01, the CENTER_CD
        // that Screen.login stores, then the barcode, then the edited number CY-0101A, then the
        // shown pick date 20190315.
        assertEquals("C01♤YM24000101♤CY-0101A♤20190315♤02♤047♤~X♤G01♤V1♤01♤Y♤♤20240310♤20♤01♤12♤Y♤♤U", save.get("P_STR1"));
    }

    @Test
    public void anotherCompanysCylinderKeepsItsOwnerAndIsDeleted() {
        scan("YM24000103", "CY-0103");
        assertEquals("타사", spinner(R.id.si030e_company_value).getSelectedItem());
        assertEquals("대한가스", text(R.id.si030e_company_nm_input_value));
        Screen.view(screen, R.id.si030e_saveButton).performClick();
        Screen.waitFor("saved", () -> "정상적으로 저장되었습니다.".equals(Screen.message()));
        // Only a slice of P_STR1 is checked: the other company's name 대한가스 must travel in the
        // save, between the 02 and N fields and the date 20220601.
        assertTrue(String.valueOf(server.lastRequest("WM_DATA_PROC").get("P_STR1")).contains("♤02♤N♤대한가스♤20220601♤"));

        Screen.view(screen, R.id.si030e_deleteButton).performClick();
        Screen.waitFor("deleted", () -> "정상적으로 삭제되었습니다.".equals(Screen.message()));
        Map<String, Object> delete = server.lastRequest("WM_DATA_PROC");
        assertEquals("D", delete.get("P_CRUD"));
        // A delete sends only C01 and the barcode, closed by ♠, instead of the full field list.
        assertEquals("C01♤YM24000103♤♠", delete.get("P_STR1"));
    }

    @Test
    public void anUnknownBarcodeClearsTheForm() {
        scan("YM24000101", "CY-0101");
        Screen.scan(screen, "YM99999999");
        Screen.waitFor("refusal", () -> "해당 바코드는 존재하지 않습니다.".equals(Screen.message()));
        // A refused barcode resets the form even though a cylinder was shown before it: the number
        // is empty and the collect type reads 신규입고 again.
        assertEquals("", text(R.id.si030e_cylinder_input_value));
        assertEquals("신규입고", text(R.id.si030e_collect_type_value));
    }
}
