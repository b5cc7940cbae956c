/*
 * Tests RackManageActivity, started the way the rack-scan screen starts it. RackScanActivityTest's
 * helpers scan a rack or steel pallet and return the Intent, which opens this screen with the
 * pallet's one existing container. Scanned containers join the list newest first, and a container
 * already registered elsewhere is refused. Save sends WM_DATA_PROC under SI-100 for racks or
 * SI-180 for steel pallets. The title follows the type carried in the Intent.
 */
package com.ym.mes.container;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.main.tab.container.rackmanage.RackManageActivity;
import com.ym.mes.main.tab.container.rackscan.RackScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import messerver.MesServer;

/** the containers on a rack or steel pallet are listed, added by scan, removed, and saved. */
@RunWith(RobolectricTestRunner.class)
public class RackManageActivityTest {
    private final MesServer server = Screen.login();

    /** Opened the way RackScanActivity opens it, after scanning the pallet. */
    private RackManageActivity open(int type, String pallet) {
        // Reuses the Intent from RackScanActivity so the type and the pallet object arrive as that
        // screen builds them.
        RackManageActivity screen = Screen.start(RackScanActivityTest.scan(RackScanActivityTest.open(type), pallet), RackManageActivity.class);
        // Each pallet used here holds one container before any scan; on the rack it is YM24000102.
        Screen.waitFor("contents", () -> Screen.list(screen).list.size() == 1);
        return screen;
    }

    @Test
    public void scannedContainersAreAddedToTheRack() {
        RackManageActivity screen = open(RackScanActivity.TYPE_RACK, "RK-0001");
        assertEquals("랙구성관리", ((TextView) Screen.view(screen, R.id.tvTopTitle)).getText().toString());
        Screen.scan(screen, "YM24000103");
        Screen.waitFor("added", () -> Screen.list(screen).list.size() == 2);
        Screen.scan(screen, "YM24000105");
        Screen.waitFor("added", () -> Screen.list(screen).list.size() == 3);
        assertEquals("[바  코  드 | YM24000105 용기번호 | CY-0105 용기규격 | 47L 산소 CGA540, "
                + "바  코  드 | YM24000103 용기번호 | CY-0103 용기규격 | 10L 질소 CGA580, "
                + "바  코  드 | YM24000102 용기번호 | CY-0102 용기규격 | 47L 산소 CGA540]", Screen.rows(screen).toString());

        Map<String, Object> save = Screen.sends(server, "WM_DATA_PROC", () -> Screen.view(screen, R.id.tvSave).performClick());
        assertEquals("SI-100", save.get("P_PROGRAM_ID"));
        // The request also carries a top-level CRUD of C besides each record's own flag.
        assertEquals("C", save.get("CRUD"));
        // One record per container, C01, pallet, barcode and C, newest first; the container
        // already on the rack is sent again, last.
        assertEquals("C01♤RK-0001♤YM24000105♤C♠C01♤RK-0001♤YM24000103♤C♠C01♤RK-0001♤YM24000102♤C♠", save.get("P_STR1"));
    }

    @Test
    public void aContainerOnAnotherRackIsRefused() {
        RackManageActivity screen = open(RackScanActivity.TYPE_RACK, "RK-0001");
        Screen.scan(screen, "YM24000101");
        Screen.waitFor("refusal", () -> "이미 등록된 바코드 입니다.".equals(ShadowToast.getTextOfLatestToast()));
        // Only the pallet's original container remains.
        assertEquals(1, Screen.list(screen).list.size());
    }

    @Test
    public void anEmptiedSteelPalletIsSavedEmpty() {
        RackManageActivity screen = open(RackScanActivity.TYPE_STEEL, "SP-0001");
        assertEquals("철팔레트 구성관리", ((TextView) Screen.view(screen, R.id.tvTopTitle)).getText().toString());
        Screen.row(screen, 0).performLongClick();
        Screen.view(screen, R.id.tvDelete).performClick();
        assertEquals(0, Screen.list(screen).list.size());
        Map<String, Object> save = Screen.sends(server, "WM_DATA_PROC", () -> Screen.view(screen, R.id.tvSave).performClick());
        assertEquals("SI-180", save.get("P_PROGRAM_ID"));
        // With every container removed, one record with an empty barcode is still sent, so the
        // pallet is saved empty.
        assertEquals("C01♤SP-0001♤♤C", save.get("P_STR1"));
    }
}
