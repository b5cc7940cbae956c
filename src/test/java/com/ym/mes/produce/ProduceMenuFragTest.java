/*
 * Hosts ProduceMenuFrag in a plain FragmentActivity under tablet and phone screen qualifiers. It
 * checks which entries are visible and which activity each tap starts, with host() and opens()
 * shared by both tests.
 */
package com.ym.mes.produce;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ym.mes.R;
import com.ym.mes.main.tab.produce.ProduceMenuFrag;
import com.ym.mes.main.tab.produce.quality.QualityManagementActivity;
import com.ym.mes.main.tab.produce.resultcomplete.ResultCompleteActivity;
import com.ym.mes.main.tab.produce.resultreg.ResultRegActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The production tab: ResultRegActivity and ResultCompleteActivity everywhere, QualityManagementActivity (quality) only on tablets. */
@RunWith(RobolectricTestRunner.class)
public class ProduceMenuFragTest {

    private FragmentActivity host() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, and idling the main looper runs anything
        // still posted, so its views can be found as soon as host() returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ProduceMenuFrag.with()).commitNow();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return host;
    }

    private String opens(FragmentActivity host, int id) {
        host.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so consecutive opens calls each
        // see only the activity started by their own click.
        return shadowOf(host).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void aTabletOffersAllThreeScreens() {
        FragmentActivity host = host();
        assertEquals(View.VISIBLE, host.findViewById(R.id.tvQuality).getVisibility());
        assertEquals(ResultRegActivity.class.getName(), opens(host, R.id.tvResultReg));
        assertEquals(ResultCompleteActivity.class.getName(), opens(host, R.id.tvResultComplete));
        assertEquals(QualityManagementActivity.class.getName(), opens(host, R.id.tvQuality));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aPhoneHasNoQualityEntry() {
        FragmentActivity host = host();
        assertEquals(View.GONE, host.findViewById(R.id.tvQuality).getVisibility());
        assertEquals(ResultRegActivity.class.getName(), opens(host, R.id.tvResultReg));
    }
}
