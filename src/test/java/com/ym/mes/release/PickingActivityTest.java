/*
 * Exercises the picking screen. Choosing a destination through the "from" picker loads its picking
 * orders and the first order's two-row list. Scans then set the zone or the sash pallet, or pick
 * an item, and each item scan sends a WM_DATA_PROC save whose P_STR1 joins center, order,
 * destination, zone and barcode with ♤. After a click on the cb view, the next scan goes out as a
 * cancel. The second test shows that scans do nothing until an order is chosen, that a refused
 * save keeps the barcode, and that leaving with short picks asks first.
 */
package com.ym.mes.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.tab.release.picking.PickingActivity;
import com.ym.mes.model.VoPicking;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import messerver.MesServer;

/** picking by destination and picking order, zone scan, item scans and cancel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class PickingActivityTest {
    private final MesServer server = StandIn.server();
    private PickingActivity activity;

    @Before
    public void setUp() {
        Release.signIn(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(PickingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PickingActivity.class)).setup().get();
    }

    /**
     * Opens the "from" picker and answers it with destination D0001 for 2025-04-07, then waits for
     * the first order's two-row list.
     */
    private void chooseDestination() {
        activity.findViewById(R.id.rlRetrisveFrom).performClick();
        Release.pickFrom(activity, "D0001", "행복가스(주)", "20250407");
        StandIn.waitFor("picking list", () -> Release.rows(activity, R.id.frameThird).size() == 2);
    }

    @Test
    public void scansAZoneThenItemsAndCancelsOne() {
        int before = server.requests("WM_DATA_PROC").size();
        // List loads are counted before choosing, so the refresh after the first save can be seen
        // as the second extra load.
        int lists = server.requests("WM_DATA_GET SP_PLCARALLOC_REQ_DET1").size();
        chooseDestination();
        Map<String, Object> orders = server.lastRequest("SP_POP_WLPICKNO");
        assertEquals("OT-040", orders.get("P_PROGRAM_ID"));
        assertEquals("20250407", orders.get("P_PARAM1"));
        assertEquals("D0001", orders.get("P_PARAM2"));
        assertEquals("2025-04-07", ((TextView) activity.findViewById(R.id.tvStartDate)).getText().toString());
        assertEquals("행복가스(주)", ((TextView) activity.findViewById(R.id.tvRetrieveFrom)).getText().toString());
        assertEquals(2, ((Spinner) activity.findViewById(R.id.spDoc)).getAdapter().getCount());
        // The list request joins center C01, order PK2504070001 and destination D0001 with ♤.
        assertEquals("C01♤PK2504070001♤D0001", server.lastRequest("WM_DATA_GET").get("P_STR1"));
        VoPicking second = (VoPicking) Release.rows(activity, R.id.frameThird).get(1);
        assertEquals("산소 40L", second.ITEM_NM);
        // PICK_QTY is held as a string, so it is compared with "4".
        assertEquals("4", second.PICK_QTY);
        String shown = Release.shown(activity.findViewById(R.id.frameThird));
        assertTrue(shown, shown.contains("건수 : 2|") && shown.contains("IT0002|질소 47L|5|5|"));

        // A location barcode sets the zone and picks nothing; it becomes the fourth part of the
        // next save's P_STR1.
        Release.scan(activity, "A01-01-01-01");
        assertEquals("A01-01-01-01", ((TextView) activity.findViewById(R.id.tvLocation)).getText().toString());
        Release.scan(activity, "8801234500011");
        // Waiting for before + 1 saves waits for this scan's request, not for an earlier one.
        Release.waitForRequests("WM_DATA_PROC", before + 1);
        Map<String, Object> save = server.lastRequest("WM_DATA_PROC");
        assertEquals("OT-040", save.get("P_PROGRAM_ID"));
        assertEquals("C", save.get("P_CRUD"));
        assertEquals("C01♤PK2504070001♤D0001♤A01-01-01-01♤8801234500011", save.get("P_STR1"));
        // lists + 2 counts the load made when the destination was chosen plus the refresh after
        // this save.
        StandIn.waitFor("list refresh", () ->
                server.requests("WM_DATA_GET SP_PLCARALLOC_REQ_DET1").size() == lists + 2);
        // A saved scan clears the barcode field, while the refused save in the other test leaves
        // it in place.
        assertEquals("", ((EditText) activity.findViewById(R.id.etBarcode)).getText().toString());

        EditText sashPallet = activity.findViewById(R.id.tvsashpallet);
        // With the sash-pallet field focused, the next scan fills that field and picks nothing.
        sashPallet.requestFocus();
        Release.scan(activity, "SP0007");
        assertEquals("SP0007", sashPallet.getText().toString());
        Release.scan(activity, "8801234500028");
        Release.waitForRequests("WM_DATA_PROC", before + 2);
        // The sash pallet is sent in P_STR2 with the following item save.
        assertEquals("SP0007", server.lastRequest("WM_DATA_PROC").get("P_STR2"));
        assertTrue(server.lastRequest("WM_DATA_PROC").get("P_STR1").toString().endsWith("♤8801234500028"));

        // After this click the next scan is sent as OT-041 with CRUD D and an empty P_STR2, as
        // asserted below.
        activity.findViewById(R.id.cb).performClick();
        Release.scan(activity, "8801234500011");
        Release.waitForRequests("WM_DATA_PROC", before + 3);
        Map<String, Object> cancel = server.lastRequest("WM_DATA_PROC");
        assertEquals("OT-041", cancel.get("P_PROGRAM_ID"));
        assertEquals("D", cancel.get("P_CRUD"));
        assertEquals("", cancel.get("P_STR2"));
    }

    @Test
    public void aScanNeedsAnOrderARefusalIsShownAndLeavingWarnsOfShortPicks() {
        int saves = server.requests("WM_DATA_PROC").size();
        // No order is chosen yet, so the scan must send no save.
        Release.scan(activity, "8801234500011");
        assertEquals(saves, server.requests("WM_DATA_PROC").size());

        chooseDestination();
        // failNext keyed with the program id refuses only the next OT-040 save, and its message
        // shows as a toast.
        server.failNext("WM_DATA_PROC OT-040", "지시수량을 초과하였습니다.");
        Release.scan(activity, "8801234500011");
        StandIn.waitFor("refusal", () -> "지시수량을 초과하였습니다.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("8801234500011", ((EditText) activity.findViewById(R.id.etBarcode)).getText().toString());

        // Leaving with picks short of the ordered quantity shows a warning, and the screen stays
        // open until its positive button is pressed.
        activity.onBackPressed();
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("지시수량과 피킹수량이 다름니다. 종료하시겠습니까?", shadowOf(warning).getMessage().toString());
        assertFalse(activity.isFinishing());
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitFor("closing", activity::isFinishing);
    }
}
