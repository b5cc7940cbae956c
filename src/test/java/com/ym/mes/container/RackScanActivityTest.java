/*
 * Tests RackScanActivity, which takes a manage type in its Intent. On a pallet barcode the server
 * knows, it starts RackManageActivity with that type and the pallet's VoManage. The static open
 * and scan helpers are shared with RackManageActivityTest, so changing them affects both classes.
 */
package com.ym.mes.container;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ym.mes.main.tab.container.rackmanage.RackManageActivity;
import com.ym.mes.main.tab.container.rackscan.RackScanActivity;
import com.ym.mes.model.VoManage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** a scanned rack or steel pallet opens its contents screen. */
@RunWith(RobolectricTestRunner.class)
public class RackScanActivityTest {
    {
        // The login runs for every instance, before the tests and helpers use the server; the
        // returned server is not kept because no test reads requests.
        Screen.login();
    }

    /** The Intent the menu builds for a RackScanActivity row (type from the group name). */
    static RackScanActivity open(int type) {
        return Screen.start(new Intent(RuntimeEnvironment.getApplication(), RackScanActivity.class)
                .putExtra(RackScanActivity.PARAM_MANAGE_TYPE, type), RackScanActivity.class);
    }

    /** Scans the pallet and returns the Intent of the contents screen it opens. */
    static Intent scan(RackScanActivity screen, String barcode) {
        Screen.scan(screen, barcode);
        // peek leaves the Intent queued, so the following get can still take it.
        Screen.waitFor("contents", () -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void aScannedRackOpensItsContents() {
        Intent next = scan(open(RackScanActivity.TYPE_RACK), "RK-0001");
        assertEquals(RackManageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(RackScanActivity.TYPE_RACK, next.getIntExtra(RackScanActivity.PARAM_MANAGE_TYPE, 0));
        // The pallet travels as a Parcelable under VALUE_OBJECT, carrying its number and location
        // name.
        VoManage rack = next.getParcelableExtra(RackManageActivity.VALUE_OBJECT);
        assertEquals("RK-0001", rack.PALLET_NO);
        assertEquals("충전장 A열", rack.LOCATION_NM);
    }

    @Test
    public void aScannedSteelPalletOpensItsContents() {
        Intent next = scan(open(RackScanActivity.TYPE_STEEL), "SP-0001");
        assertEquals(RackScanActivity.TYPE_STEEL, next.getIntExtra(RackScanActivity.PARAM_MANAGE_TYPE, 0));
        assertEquals("SP-0001", ((VoManage) next.getParcelableExtra(RackManageActivity.VALUE_OBJECT)).PALLET_NO);
    }

    @Test
    public void aBarcodeThatIsNoRackOpensNothing() {
        RackScanActivity screen = open(RackScanActivity.TYPE_RACK);
        Screen.scan(screen, "YM24000103");
        Screen.waitFor("refusal", () -> "바코드 정보가 없습니다".equals(ShadowToast.getTextOfLatestToast()));
        // A container barcode is not a pallet, so no next activity is recorded.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
