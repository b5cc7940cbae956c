/*
 * setUp sets the server's version to the app's VERSION_NAME, grants Menus.PERMISSIONS and opens
 * the menu host with Menus.open(). tearDown restores that version because two tests change it.
 * page() shows a pager page and waits for an exact row count. names() reads each row's
 * PROGRAM_GRP_NM, tap() scrolls to a named row and clicks it, and nextStarted() waits for and
 * takes the next started Intent. Tests cover the rows per page and per screen size, the Intent and
 * extras each row starts, the version gate and pull-to-refresh.
 */
package com.ym.mes.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.ym.mes.BuildConfig;
import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.common.ui.fragment.MenuListFrag;
import com.ym.mes.databinding.ItemMenuBinding;
import com.ym.mes.main.CA00004EActivity;
import com.ym.mes.main.MenuActivity;
import com.ym.mes.main.tab.container.rackscan.RackScanActivity;
import com.ym.mes.main.tab.produce.quality.QualityManagementActivity;
import com.ym.mes.main.tab.release.picking.PickingActivity;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoMenu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import messerver.MesServer;

/** the server menu of the two program groups (pages 1 and 2 of the menu host). */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private final MesServer server = StandIn.server();
    private MenuActivity host;
    private ViewPager pager;

    @Before
    public void setUp() {
        // With the server on the app's own version, taps open screens unless a test sets another
        // version.
        server.version = BuildConfig.VERSION_NAME;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Menus.PERMISSIONS);
        host = Menus.open();
        pager = host.findViewById(R.id.viewPager);
    }

    @After
    public void tearDown() {
        // The version field lives on the server object, so it is put back after every test.
        server.version = BuildConfig.VERSION_NAME;
    }

    /** Shows page 1 or 2 and waits for its rows. */
    private MenuListFrag page(int index, int rows) {
        pager.setCurrentItem(index);
        // The adapter's page fragment is cast to MenuListFrag. The wait needs a binding, the exact
        // row count and at least one laid-out child before tap() can find view holders.
        MenuListFrag frag = (MenuListFrag) ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        StandIn.waitFor("menu rows", () -> frag.binding != null && frag.list.size() == rows
                && frag.binding.rv.getChildCount() > 0);
        return frag;
    }

    private static List<String> names(MenuListFrag frag) {
        List<String> names = new ArrayList<>();
        for (PPBean row : frag.list) {
            names.add(((VoMenu) row).PROGRAM_GRP_NM);
        }
        return names;
    }

    private void tap(MenuListFrag frag, String name) {
        // The name must be in the list; its index is the adapter position that is scrolled to and
        // clicked.
        int position = names(frag).indexOf(name);
        RecyclerView rv = frag.binding.rv;
        rv.scrollToPosition(position);
        // A view holder exists only for a laid-out row, so the scroll comes first and the wait
        // polls until the row is bound.
        StandIn.waitFor("row " + name, () -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private Intent nextStarted() {
        // Peeking does not remove the Intent, so the wait can poll and getNextStartedActivity can
        // still take it.
        StandIn.waitFor("a screen", () -> shadowOf(host).peekNextStartedActivity() != null);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void listsTheSeededRowsAndATapOpensTheRowsActivity() {
        MenuListFrag frag = page(1, 7);
        assertEquals(List.of("배차 조회", "이벤트 조회", "배송 경로", "운행 비용 등록", "운행 거리 조회", "차량 점검", "차량 설정"),
                names(frag));
        Map<String, Object> asked = server.lastRequest("CS1000Q_SCH_MST2_M");
        // The menu query carries the logged-in user id driver1 as P_USER_ID.
        assertEquals("driver1", asked.get("P_USER_ID"));

        tap(frag, "배차 조회");
        assertEquals(CA00004EActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void rackRowsCarryTheManageTypeByTheirName() {
        MenuListFrag frag = page(2, 24);
        tap(frag, "랙 관리");
        Intent rack = nextStarted();
        assertEquals(RackScanActivity.class.getName(), rack.getComponent().getClassName());
        // Both rows open RackScanActivity and differ only by PARAM_MANAGE_TYPE. The default of 0
        // makes a missing extra fail the compare.
        assertEquals(RackScanActivity.TYPE_RACK, rack.getIntExtra(RackScanActivity.PARAM_MANAGE_TYPE, 0));
        tap(frag, "철 파레트 관리");
        // The second tap starts the second Intent, so the first was already taken by
        // nextStarted().
        assertEquals(RackScanActivity.TYPE_STEEL, nextStarted().getIntExtra(RackScanActivity.PARAM_MANAGE_TYPE, 0));
    }

    @Test
    public void aMenuRowBindsWithoutItsItem() {
        ItemMenuBinding row = ItemMenuBinding.inflate(LayoutInflater.from(host));
        row.executePendingBindings();
        // An inflated row with no item set must bind without throwing and keep a null item.
        assertNull(row.getItem());
    }

    @Test
    public void aPhoneLeavesOutTheQualityRow() {
        // With the default screen qualifiers, page 2 has 24 rows and leaves out the quality row.
        // With w800dp-h1280dp it has 25 rows and includes it.
        assertFalse(names(page(2, 24)).contains("품질 검사"));
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    public void aTabletListsTheQualityRow() {
        MenuListFrag frag = page(2, 25);
        tap(frag, "품질 검사");
        assertEquals(QualityManagementActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aNewerServerVersionKeepsTheScreenClosed() {
        MenuListFrag frag = page(1, 7);
        server.version = "99.01.01.01";
        tap(frag, "배차 조회");
        StandIn.waitFor("toast", () -> ShadowToast.showedToast("최신 버전으로 업데이트를 받아주세요."));
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void anOlderServerVersionWithALongerPartOpensTheScreen() {
        MenuListFrag frag = page(1, 7);
        // A last part of three digits does not make the server version count as newer; the screen
        // still opens.
        server.version = "25.04.07.100";
        tap(frag, "배차 조회");
        assertEquals(CA00004EActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void anUnusedRowDoesNothing() {
        MenuListFrag frag = page(2, 24);
        tap(frag, "스마트 입고");
        tap(frag, "피킹");
        assertEquals(PickingActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The unused row's tap adds no Intent. After PickingActivity is taken, nothing else is
        // queued.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void pullToRefreshReloadsTheRows() throws Exception {
        MenuListFrag frag = page(1, 7);
        List<PPBean> shown = frag.list;
        // SwipeRefreshLayout's private mListener is read by reflection, so onRefresh can be called
        // as a pull would call it, without touch events.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(frag.binding.swipeRefreshLayout)).onRefresh();
        // The old list reference is kept. A reload shows as a different list object with seven
        // rows, and the refresh spinner must be stopped afterwards.
        StandIn.waitFor("reload", () -> frag.list != shown && frag.list.size() == 7);
        assertEquals("배차 조회", names(frag).get(0));
        assertFalse(frag.binding.swipeRefreshLayout.isRefreshing());
    }
}
