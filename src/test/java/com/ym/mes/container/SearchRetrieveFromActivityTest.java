/*
 * Tests the location picker as the retrieve screen opens it: RetrieveContainerActivity is started,
 * its source field is clicked, and the intent it would start is used to build the picker. A search
 * or a tab fills the picker's CommonListFrag from SP_POP_CMLOCATION1 requests; tapping a row
 * finishes the picker with that row's code and name, and a long press followed by the popup's
 * delete item sends SI160E_DLT_MST1 and reloads the list. Rows are read through Screen.rows, so
 * the spacing inside the labels is compared exactly as the row shows it.
 */
package com.ym.mes.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupMenu;

import com.ym.mes.R;
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerActivity;
import com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import messerver.MesServer;

/** the "from" picker lists locations, returns the tapped one, and deletes temporary ones. */
@RunWith(RobolectricTestRunner.class)
public class SearchRetrieveFromActivityTest {
    private final MesServer server = Screen.login();

    /** Opened the way the retrieve screen (RetrieveContainerActivity) opens it (tap on the source field). */
    private SearchRetrieveFromActivity open() {
        RetrieveContainerActivity caller = Screen.start(RetrieveContainerActivity.class);
        Screen.view(caller, R.id.rlRetrisveFrom).performClick();
        // Using the intent the caller started keeps whatever extras it put on it, which a plain
        // Screen.start would leave out.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Screen.start(intent, SearchRetrieveFromActivity.class);
    }

    @Test
    public void aTappedLocationIsReturned() {
        SearchRetrieveFromActivity screen = open();
        // A too-short toast appears as soon as the picker opens; waiting for it lets that first
        // attempt finish before the real search.
        Screen.waitFor("short", () -> "검색조건이 너무 짧습니다.".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) Screen.view(screen, R.id.etName)).setText("가스");
        Screen.view(screen, R.id.tvSearch).performClick();
        Screen.waitFor("list", () -> Screen.list(screen).list.size() == 2);
        assertEquals("[로케이션 | 한빛가스(주) 코         드 | D1001 비         고 | 울산 남구 여천로 12 본사센터 거래처, "
                + "로케이션 | 대성산업가스 코         드 | D1002 비         고 | 울산 울주군 온산읍 본사센터 거래처]", Screen.rows(screen).toString());
        // The typed term reaches the server as P_PARAM3.
        assertEquals("가스", server.lastRequest("SP_POP_CMLOCATION1").get("P_PARAM3"));

        // Row 1 is tapped, so the returned extras must be the second location's code D1002 and
        // name.
        Screen.row(screen, 1).performClick();
        assertTrue(screen.isFinishing());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("D1002", result.getStringExtra(SearchRetrieveFromActivity.PARAM_FROM_CD));
        assertEquals("대성산업가스", result.getStringExtra(SearchRetrieveFromActivity.PARAM_FROM_NAME));
    }

    @Test
    public void aTemporaryLocationIsDeletedFromItsMenu() {
        SearchRetrieveFromActivity screen = open();
        // rg_btn4 switches the list to the temporary locations, here V9001 and V9002.
        Screen.view(screen, R.id.rg_btn4).performClick();
        Screen.waitFor("list", () -> Screen.list(screen).list.size() == 2);
        Screen.row(screen, 0).performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called with the delete item, as a tap on that item would;
        // P_LOCATION_CD shows which row the delete targets.
        assertEquals("V9001", Screen.sends(server, "SI160E_DLT_MST1", () -> shadowOf(menu).getOnMenuItemClickListener()
                .onMenuItemClick(menu.getMenu().findItem(R.id.delete_menu))).get("P_LOCATION_CD"));
        // The reload after the delete is recognised by P_PARAM4 being Y; the same request carries
        // 999 as P_PARAM1.
        Screen.waitFor("reload", () -> "Y".equals(server.lastRequest("SP_POP_CMLOCATION1").get("P_PARAM4")));
        assertEquals("999", server.lastRequest("SP_POP_CMLOCATION1").get("P_PARAM1"));
    }

    @Test
    public void onlyTheLastLongPressedLocationIsDeleted() {
        SearchRetrieveFromActivity screen = open();
        Screen.view(screen, R.id.rg_btn4).performClick();
        Screen.waitFor("list", () -> Screen.list(screen).list.size() == 2);
        Screen.row(screen, 0).performLongClick();
        // Two long presses in a row: the popup from the second press must delete V9002, not the
        // first row.
        Screen.row(screen, 1).performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("V9002", Screen.sends(server, "SI160E_DLT_MST1", () -> shadowOf(menu).getOnMenuItemClickListener()
                .onMenuItemClick(menu.getMenu().findItem(R.id.delete_menu))).get("P_LOCATION_CD"));
    }
}
