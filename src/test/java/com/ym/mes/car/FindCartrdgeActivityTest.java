/*
 * Checks the cartridge picker as a delivery screen opens it. A plain Activity calls
 * FindCartrdgeActivity.launch. The Intent it starts for a result then opens the picker. On start
 * the picker lists all three cartridges. A search by number sends the typed code, the checkbox as
 * Y or N, and the launch arguments to SP_POP_CARTRDGE1. Tapping a row finishes the picker with
 * RESULT_OK and the cartridge's code, last pressure, temperature, pack size, stock and the type it
 * was launched with. A search for an unknown number leaves the list empty and shows the no-data
 * toast.
 */
package com.ym.mes.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.pop.findcartrdge.FindCartrdgeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import messerver.MesServer;

/** the cartridge picker the delivery screens open; the picked cartridge goes back to them. */
@RunWith(RobolectricTestRunner.class)
public class FindCartrdgeActivityTest {
    private final MesServer server = StandIn.server();

    /** Opens the picker the way the in-cartridge panel of OT00001E does. */
    private FindCartrdgeActivity open() {
        Driver.loggedIn();
        // A bare Activity is enough as the caller: only the Intent it is asked to start matters.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Of these arguments, the test checks "D003" as P_PARAM1, "3" as P_PARAM4 and "IN" coming
        // back as PARAM_TYPE.
        FindCartrdgeActivity.launch(caller, "D003", "CO250408001", "3", "IN");
        // launch starts the picker for a result, so the Intent is taken from the caller's
        // for-result queue.
        Intent opened = shadowOf(caller).getNextStartedActivityForResult().intent;
        return Driver.open(FindCartrdgeActivity.class, opened);
    }

    @Test
    public void aCartridgeIsSearchedByNumberAndHandedBack() {
        // Counting first shows the picker's own opening query, not an earlier one, reached the
        // server.
        int queries = server.requests("SP_POP_CARTRDGE1").size();
        FindCartrdgeActivity picker = open();
        RecyclerView rows = picker.findViewById(R.id.rv);
        StandIn.waitFor("all cartridges", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        assertTrue(server.requests("SP_POP_CARTRDGE1").size() > queries);
        assertEquals("D003", server.lastRequest("SP_POP_CARTRDGE1").get("P_PARAM1"));

        EditText word = picker.findViewById(R.id.etCartrdgeCd);
        word.setText("CT-1002");
        ((CheckBox) picker.findViewById(R.id.cb1)).setChecked(true);
        picker.findViewById(R.id.tvSearch).performClick();
        // Also waits for row 0 to be laid out, since it is clicked below.
        StandIn.waitFor("one cartridge", () -> rows.getAdapter().getItemCount() == 1 && rows.getLayoutManager().findViewByPosition(0) != null);
        Map<String, Object> search = server.lastRequest("SP_POP_CARTRDGE1");
        assertEquals("CT-1002", search.get("P_PARAM2"));
        assertEquals("Y", search.get("P_PARAM5"));
        assertEquals("3", search.get("P_PARAM4"));

        // The click goes to the row's inner R.id.row view, which finishes the picker.
        rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.row).performClick();
        assertTrue(picker.isFinishing());
        Intent picked = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("CT-1002", picked.getStringExtra(FindCartrdgeActivity.PARAM_CARTRDGE_CD));
        assertEquals("148", picked.getStringExtra(FindCartrdgeActivity.PARAM_LAST_PRESS));
        // Values come back as strings, e.g. the temperature as "20.0".
        assertEquals("20.0", picked.getStringExtra(FindCartrdgeActivity.PARAM_LAST_TEMP));
        assertEquals("10000L", picked.getStringExtra(FindCartrdgeActivity.PARAM_PACK_SIZE));
        assertEquals("1320", picked.getStringExtra(FindCartrdgeActivity.PARAM_CARTRDGE_STOCK));
        assertEquals("IN", picked.getStringExtra(FindCartrdgeActivity.PARAM_TYPE));
    }

    @Test
    public void anUnknownNumberFindsNothing() {
        FindCartrdgeActivity picker = open();
        RecyclerView rows = picker.findViewById(R.id.rv);
        StandIn.waitFor("all cartridges", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        EditText word = picker.findViewById(R.id.etCartrdgeCd);
        word.setText("CT-9999");
        // The keyboard's Done action searches as the tvSearch button does.
        word.onEditorAction(EditorInfo.IME_ACTION_DONE);
        StandIn.waitFor("no cartridge", () -> "데이터가 존재하지 않습니다.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals("N", server.lastRequest("SP_POP_CARTRDGE1").get("P_PARAM5"));
    }
}
