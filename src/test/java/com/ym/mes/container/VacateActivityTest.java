/*
 * Covers in-house consumption of a scanned full container: a scan looks the barcode up and, for a
 * full one, raises an AlertDialog naming material, name and quantity; its positive button sends
 * SI170_MRG_MST1 and a toast confirms. An empty container gets the app's message dialog and an
 * unknown one a toast, and neither raises the confirmation. Each test scans through Screen.scan
 * and captures the save with Screen.sends.
 */
package com.ym.mes.container;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.ym.mes.R;
import com.ym.mes.main.tab.container.vacate.VacateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import messerver.MesServer;

/** a scanned full container is consumed in house once the user confirms. */
@RunWith(RobolectricTestRunner.class)
public class VacateActivityTest {
    private final MesServer server = Screen.login();
    private VacateActivity screen;

    @Before
    public void setUp() {
        screen = Screen.start(VacateActivity.class);
    }

    /**
     * Scans, waits until any AlertDialog has appeared, then hands back the latest one for the test
     * to press.
     */
    private AlertDialog confirmation(String barcode) {
        Screen.scan(screen, barcode);
        Screen.waitFor("confirmation", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void aConfirmedContainerIsConsumed() {
        AlertDialog dialog = confirmation("YM24000101");
        // The message is compared verbatim, line breaks included.
        assertEquals("YM24000101를( 자재코드:200001\n자재명:산소 47L\n수량:1.000BOT)자가소모 하시겠습니까?",
                shadowOf(dialog).getMessage().toString());
        Map<String, Object> save = Screen.sends(server, "SI170_MRG_MST1",
                () -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        assertEquals("YM24000101", save.get("P_PALLET_NO"));
        // C01 is the CENTER_CD that Screen.login stores.
        assertEquals("C01", save.get("P_CENTER_CD"));
        Screen.waitFor("done", () -> "자가소모 처리되었습니다.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theConfirmedContainerIsConsumedThoughTheFieldChanged() {
        AlertDialog dialog = confirmation("YM24000101");
        ((EditText) Screen.view(screen, R.id.etBarcode)).setText("YM24000102");
        Map<String, Object> save = Screen.sends(server, "SI170_MRG_MST1",
                () -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        assertEquals("YM24000101", save.get("P_PALLET_NO"));
    }

    @Test
    public void aRefusedConfirmationSavesNothing() {
        int saves = server.requests("SI170_MRG_MST1").size();
        confirmation("YM24000101").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Gives any request posted by the negative click time to arrive before the counts are
        // compared.
        Screen.pass(100);
        assertEquals(saves, server.requests("SI170_MRG_MST1").size());
    }

    @Test
    public void emptyAndUnknownContainersAreRefused() {
        Screen.scan(screen, "YM24000103");
        Screen.waitFor("empty", () -> "해당 바코드는 공병입니다.".equals(Screen.message()));
        Screen.scan(screen, "YM99999999");
        Screen.waitFor("unknown", () -> "자가소모 할수 없는 용기입니다.".equals(ShadowToast.getTextOfLatestToast()));
        // No AlertDialog at all shows that neither refused scan reached the confirmation step.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }
}
