/*
 * Tests the barcode inquiry screen: setUp logs in through Legacy, builds SI080QActivity, types a
 * barcode and presses Enter on the field, then waits until the cylinder field fills. One test then
 * searches the cylinder's history, which goes out as an SI070_SCH_MST1 request carrying the
 * barcode and fills the recycler; the other checks that clear empties the fields and hides the
 * list.
 */
package com.ym.mes.legacy;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.SI080QActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import messerver.MesServer;

/** barcode inquiry (its menu row opens it): a scan shows the cylinder, search lists its history. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeInquiryTest {
    private final MesServer server = StandIn.server();
    private SI080QActivity activity;
    private EditText barcode;

    @Before
    public void setUp() {
        Legacy.loggedIn();
        activity = Robolectric.buildActivity(SI080QActivity.class).setup().get();
        barcode = activity.findViewById(R.id.si080q_barcode_text_input_value);
        barcode.setText("P2503050001");
        // On this screen an Enter key on the barcode field starts the lookup, instead of the
        // scanner path the container tests use.
        barcode.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        StandIn.waitFor("cylinder", () -> text(R.id.si080q_cylinder_input_value).length() > 0);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aScanShowsTheCylinderAndSearchItsHistory() {
        assertEquals("CY-0001", text(R.id.si080q_cylinder_input_value));
        assertEquals("산소", text(R.id.si080q_gas_name_value));
        assertEquals("47L", text(R.id.si080q_cylinder_size_value));

        RecyclerView list = activity.findViewById(R.id.recycler_si080q_master);
        activity.findViewById(R.id.si080q_searchButton).performClick();
        // A set adapter only means data arrived; the short pass after it lets layout create the
        // row views that getChildAt reads.
        StandIn.waitFor("history", () -> list.getAdapter() != null);
        StandIn.pass(Duration.ofMillis(100));
        assertEquals(2, list.getAdapter().getItemCount());
        // getChildAt reads laid-out views, so index 1 is the second row drawn.
        assertEquals("출하", ((TextView) list.getChildAt(1).findViewById(R.id.si080q_row_inout_sub_cd_nm)).getText().toString());
        assertEquals("P2503050001", server.lastRequest("SI070_SCH_MST1").get("P_PALLET_NO"));
    }

    @Test
    public void clearEmptiesTheFieldsAndHidesTheHistory() {
        activity.findViewById(R.id.si080q_clearButton).performClick();
        assertEquals("", barcode.getText().toString());
        assertEquals("", text(R.id.si080q_cylinder_input_value));
        // The list is hidden as INVISIBLE, not GONE, so this exact value is checked.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.recycler_si080q_master).getVisibility());
    }
}
