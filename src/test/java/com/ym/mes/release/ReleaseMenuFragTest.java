/*
 * Hosts ReleaseMenuFrag in a bare FragmentActivity and clicks its three entries in turn, checking
 * that each one starts its screen for a result. The two arrays are paired by index, so entry i
 * must open screen i.
 */
package com.ym.mes.release;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.ym.mes.R;
import com.ym.mes.main.tab.release.ReleaseMenuFrag;
import com.ym.mes.main.tab.release.barcodematch.BarcodeMatchingActivity;
import com.ym.mes.main.tab.release.loadinspection.LoadInspectionActivity;
import com.ym.mes.main.tab.release.picking.PickingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shipping tab: each of its three entries opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseMenuFragTest {
    @Test
    public void eachEntryOpensItsScreen() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ReleaseMenuFrag.with()).commitNow();
        // Idling the main looper lets the fragment finish its view setup before the clicks.
        shadowOf(Looper.getMainLooper()).idle();
        int[] entries = {R.id.tvPicking, R.id.tvBarcodeMatching, R.id.tvLoadInspection};
        Class<?>[] screens = {PickingActivity.class, BarcodeMatchingActivity.class, LoadInspectionActivity.class};
        for (int i = 0; i < entries.length; i++) {
            host.findViewById(entries[i]).performClick();
            // Each call consumes one recorded start, so every iteration sees only the start caused
            // by its own click.
            assertEquals(screens[i].getName(),
                    shadowOf(host).getNextStartedActivityForResult().intent.getComponent().getClassName());
        }
    }
}
