/*
 * Builds CA041QActivity from an order Intent made by Legacy.order with car and driver extras,
 * after a login through Legacy.loggedIn(). It waits for the detail to load, then checks the place,
 * contact, method value, remark and item rows. Last, it taps the contact number and checks the
 * dial Intent.
 */
package com.ym.mes.legacy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.CA041QActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** the old car-order detail: place, contact and items of one order; the phone number dials. */
@RunWith(RobolectricTestRunner.class)
public class CarOrderDetailTest {
    @Test
    public void showsTheOrderAndDialsItsContact() {
        StandIn.server();
        Legacy.loggedIn();
        Intent intent = Legacy.order(CA041QActivity.class, "1", "D001", "한빛가스", "액화산소")
                .putExtra("CAR_CD", "12가3456").putExtra("DRIVER_NM", "김기사");
        CA041QActivity activity = Robolectric.buildActivity(CA041QActivity.class, intent).setup().get();
        TextView tel = activity.findViewById(R.id.ca041q_charge_tel_value);
        RecyclerView items = activity.findViewById(R.id.recycler_ca0041q_master);
        // Time passes 300 ms before polling starts and another 100 ms after the condition holds,
        // before any field is read.
        StandIn.pass(Duration.ofMillis(300));
        // Both a non-empty phone text and an attached adapter are needed, because the asserts read
        // the contact fields and the item rows.
        StandIn.waitFor("order", () -> tel.length() > 0 && items.getAdapter() != null);
        StandIn.pass(Duration.ofMillis(100));

        assertEquals("경기도 시흥시 정왕동 1", ((TextView) activity.findViewById(R.id.ca041q_address_value)).getText().toString());
        assertEquals("최담당", ((TextView) activity.findViewById(R.id.ca041q_charge_nm_value)).getText().toString());
        assertEquals("10", ((TextView) activity.findViewById(R.id.ca041q_val_method_value)).getText().toString());
        assertEquals("하역장 2번", ((TextView) activity.findViewById(R.id.ca041q_remark_value)).getText().toString());
        assertEquals(2, items.getAdapter().getItemCount());
        // getChildAt(1) is the second of the two rows counted above.
        assertEquals("액화질소", ((TextView) items.getChildAt(1).findViewById(R.id.ca041q_row_item_nm)).getText().toString());

        tel.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        // The tap starts ACTION_DIAL rather than a call. The digits travel as a tel: URI, e.g.
        // tel:01012345678.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01012345678", dial.getDataString());
    }
}
