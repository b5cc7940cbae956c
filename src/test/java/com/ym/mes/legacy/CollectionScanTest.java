/*
 * Tests the collection scan draft: once logged in, the screen loads two spinners of choices, then
 * each barcode typed and entered adds a row to its recycler. The test waits for both adapters,
 * checks the choices, enters two barcodes one after another, waiting for the row count after each,
 * and finally reads the form, the rows and the last SP_POP_BARCODE1 request.
 */
package com.ym.mes.legacy;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.SI050EActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import messerver.MesServer;

/** the collection scan draft: places and collection types to choose, scanned cylinders listed. */
@RunWith(RobolectricTestRunner.class)
public class CollectionScanTest {
    private final MesServer server = StandIn.server();

    @Test
    public void listsTheChoicesAndEachScannedCylinder() {
        Legacy.loggedIn();
        SI050EActivity activity = Robolectric.buildActivity(SI050EActivity.class).setup().get();
        Spinner places = activity.findViewById(R.id.si050e_colloet_company_value);
        Spinner types = activity.findViewById(R.id.si050e_colloet_type_value);
        // Both spinners are filled asynchronously, so neither adapter can be read until both
        // exist.
        StandIn.waitFor("choices", () -> places.getAdapter() != null && types.getAdapter() != null);
        // Position 1 of the place list is checked, the entry after the first.
        assertEquals("대한산업", places.getAdapter().getItem(1));
        assertEquals(2, types.getAdapter().getCount());
        assertEquals("파손 회수", types.getAdapter().getItem(1));

        EditText barcode = activity.findViewById(R.id.si050e_barcode_text_input_value);
        RecyclerView list = activity.findViewById(R.id.recycler_si050e_master);
        for (String scan : new String[] {"P2503050001", "P2503050002"}) {
            barcode.setText(scan);
            barcode.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            // The expected count is 1 after the first barcode and 2 after the second, so the
            // second scan must add a row, not replace the first.
            StandIn.waitFor(scan, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == ("P2503050001".equals(scan) ? 1 : 2));
        }
        // Lets layout produce the row views that getChildAt reads below.
        StandIn.pass(Duration.ofMillis(100));

        // The form keeps the last scanned cylinder, CY-0002, while the list holds both.
        assertEquals("CY-0002", ((TextView) activity.findViewById(R.id.si050e_cylinder_input_value)).getText().toString());
        assertEquals("CY-0001", ((TextView) list.getChildAt(0).findViewById(R.id.si050e_row_pack_no)).getText().toString());
        assertEquals("P2503050002", ((TextView) list.getChildAt(1).findViewById(R.id.si050e_row_pallet_no)).getText().toString());
        // The barcode lookup carries the program id SI100E.
        assertEquals("SI100E", server.lastRequest("SP_POP_BARCODE1").get("P_PROGRAM_ID"));
    }
}
