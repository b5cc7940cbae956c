/*
 * Opens MB04032EActivity and checks two things. The process-type spinner is filled from the
 * server's code rows. The date button shows the date picked in the dialog.
 */
package com.ym.mes.legacy;

import static org.junit.Assert.assertEquals;

import android.widget.Button;
import android.widget.Spinner;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.MB04032EActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** the process-type form draft: its types come from the code table, the date from the picker. */
@RunWith(RobolectricTestRunner.class)
public class ProcessTypeFormTest {
    @Test
    public void showsTheProcessTypesAndThePickedDate() {
        StandIn.server();
        Legacy.loggedIn();
        MB04032EActivity activity = Robolectric.buildActivity(MB04032EActivity.class).setup().get();
        Spinner types = activity.findViewById(R.id.mb04032e_process_type_value);
        // The types arrive asynchronously, so the check waits for the adapter.
        StandIn.waitFor("types", () -> types.getAdapter() != null);
        assertEquals(2, types.getAdapter().getCount());
        assertEquals("폐기", types.getAdapter().getItem(0));

        Button date = activity.findViewById(R.id.mb04032e_colloet_pickdate);
        date.performClick();
        // Months here are 1-based; Legacy.pickDate subtracts 1 for the DatePickerDialog.
        Legacy.pickDate(2025, 3, 5);
        // The month and day are zero-padded: 3 and 5 become 03 and 05.
        assertEquals("2025-03-05", date.getText().toString());
    }
}
