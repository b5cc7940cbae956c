/*
 * Opens ItemInfoActivity with program id IN-060 and checks how its center, item-group and
 * gas-group spinners and the search word drive the SP_POP_CMITEM1 item search. The center settles
 * on the signed-in user's center, and the item group limits the gas groups. A word shorter than
 * three letters sends no search, and a tapped row is handed back as code and name.
 */
package com.ym.mes.arrival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.tab.arrival.iteminfo.ItemInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;

/** item picker, as InstructionInfoActivity opens it (ItemInfoActivity.launch(activity, "IN-060")). */
@RunWith(RobolectricTestRunner.class)
public class ItemInfoActivityTest {

    @Test
    public void searchesItemsOfTheUsersCenterAndReturnsThePickedOne() {
        StandIn.server();
        Arrival.signIn();
        ItemInfoActivity picker = Arrival.open(ItemInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ItemInfoActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).putExtra(ItemInfoActivity.PARAM_PROGRAM_ID, "IN-060"));
        Spinner centers = picker.findViewById(R.id.spCenter);
        Spinner groups = picker.findViewById(R.id.spItemGroup);
        Spinner gases = picker.findViewById(R.id.spGasGroup);
        // Both spinners fill from server answers, so the test waits for them before typing; the
        // search later sends C01 as the center.
        StandIn.waitFor("the user's center", () -> "본사센터".equals(centers.getSelectedItem()));
        StandIn.waitFor("item groups", () -> groups.getAdapter() != null && groups.getAdapter().getCount() == 3);
        EditText word = picker.findViewById(R.id.etCode);

        // Fewer than three letters are not searched.
        int searches = Arrival.count("SP_POP_CMITEM1");
        Arrival.enter(word, "NF");
        StandIn.pass(Duration.ofMillis(500));
        assertEquals(searches, Arrival.count("SP_POP_CMITEM1"));

        // The item group narrows the gas groups and the items.
        groups.setSelection(2);
        StandIn.waitFor("gas groups of 특수가스", () -> gases.getAdapter() != null && gases.getAdapter().getCount() == 2);
        assertEquals("삼불화질소", gases.getAdapter().getItem(1));

        Arrival.enter(word, "NF3-47L");
        StandIn.waitFor("items", () -> Arrival.rows(picker).size() == 1);
        // P_PARAM2 holds the typed word, and P_PARAM4 holds SG, which follows from choosing group
        // index 2.
        Map<String, Object> search = StandIn.server().lastRequest("SP_POP_CMITEM1");
        assertEquals("IN-060", search.get("P_PROGRAM_ID"));
        assertEquals("C01", search.get("P_CENTER_CD"));
        assertEquals("NF3-47L", search.get("P_PARAM2"));
        assertEquals("SG", search.get("P_PARAM4"));
        assertTrue(Arrival.rows(picker).get(0).startsWith("본사센터 / NF3-47L / 삼불화질소 47L"));

        // The row is found by its text, and the item comes back under PARAM_FROM_CD and
        // PARAM_FROM_NAME, the keys InstructionInfoActivityTest hands back to its picker.
        Arrival.tapRow(picker, "NF3-47L");
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("NF3-47L", shadowOf(picker).getResultIntent().getStringExtra(ItemInfoActivity.PARAM_FROM_CD));
        assertEquals("삼불화질소 47L", shadowOf(picker).getResultIntent().getStringExtra(ItemInfoActivity.PARAM_FROM_NAME));
    }
}
