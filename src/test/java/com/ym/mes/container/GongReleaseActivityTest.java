/*
 * Tests GongReleaseActivity, which releases empty containers from a location. open() starts the
 * screen and waits for the default release type. A source is then set, either through the from
 * picker or as a dispatch order, and the document spinner loads for it. Scanned containers become
 * rows, newest first. Save sends WM_DATA_PROC under SI-160 with a header in P_STR1 and ♠-ended
 * container records in P_STR2. The second radio button shows an existing document's containers and
 * car.
 */
package com.ym.mes.container;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import com.ym.mes.R;
import com.ym.mes.main.dispatchorder.DispatchOrderActivity;
import com.ym.mes.main.tab.container.gongrelease.GongReleaseActivity;
import com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromActivity;
import com.ym.mes.model.VoDispatchOrder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import messerver.MesServer;

/** empty containers scanned for release to production are saved as a release document. */
@RunWith(RobolectricTestRunner.class)
public class GongReleaseActivityTest {
    @Rule
    public final TestRule spinners = Screen.realSpinners();
    private final MesServer server = Screen.login();
    private GongReleaseActivity screen;

    private void open() {
        screen = Screen.start(GongReleaseActivity.class);
        Spinner types = Screen.view(screen, R.id.spType);
        Screen.waitFor("types", () -> types.getAdapter() != null);
        Screen.waitFor("type", () -> "충전소 출고".equals(types.getSelectedItem())); // the screen's default

    }

    /** Picks the source in the "from" picker (its result as SearchRetrieveFromActivity returns it). */
    private void from(String code, String name) {
        Screen.view(screen, R.id.rlRetrisveFrom).performClick();
        // The click starts the picker; taking its Intent and sending back a result replays the
        // user's choice without running that activity.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra(SearchRetrieveFromActivity.PARAM_FROM_CD, code).putExtra(SearchRetrieveFromActivity.PARAM_FROM_NAME, name));
    }

    private void scan(String barcode, int rows) {
        Screen.scan(screen, barcode);
        // The barcode labels the wait, and reaching the row count shows the scan was accepted.
        Screen.waitFor(barcode, () -> Screen.list(screen).list.size() == rows);
    }

    @Test
    public void scannedEmptiesAreSavedAsAReleaseDocument() {
        open();
        from("W0100", "생산공정");
        Spinner docs = Screen.view(screen, R.id.spDoc);
        Screen.waitFor("documents of the source", () -> docs.getAdapter() != null);
        scan("YM24000103", 1);
        scan("YM24000105", 2);
        assertEquals("[품         번 | 바  코  드 | YM24000105 용기번호 | CY-0105 산소 47L, "
                + "품         번 | 바  코  드 | YM24000103 용기번호 | CY-0103 질소 10L]", Screen.rows(screen).toString());

        Map<String, Object> save = Screen.sends(server, "WM_DATA_PROC", () -> Screen.view(screen, R.id.tvSave).performClick());
        assertEquals("SI-160", save.get("P_PROGRAM_ID"));
        // A new release has no document number yet, so P_DOC_NO is sent empty.
        assertEquals("", save.get("P_DOC_NO"));
        // Header: C01, TODAY, the source code, the car number, N where the dispatch-order case
        // sends Y, 6020, six empty order fields and C.
        assertEquals("C01♤" + Screen.TODAY + "♤W0100♤12가3456♤N♤6020♤♤♤♤♤♤C", save.get("P_STR1"));
        assertEquals("♤YM24000105♤C♠♤YM24000103♤C♠", save.get("P_STR2"));
        // Once the save is answered, the spinner selects the new document's DOC number.
        Screen.waitFor("document", () -> docs.getAdapter() != null && String.valueOf(docs.getSelectedItem()).startsWith("DOC"));
    }

    @Test
    public void aReleaseForADispatchOrderSendsTheOrderAndItsSequenceApart() {
        open();
        // The car, the two order numbers and their sequences given here are what reappear in the
        // header.
        VoDispatchOrder order = new VoDispatchOrder("20250408", "12가3456", "1호차", "SO20", "W0100", "생산공정",
                "IT0001", "산소 47L", "10", "SO250408-001", "2", "CO250408-001", "1", "C01", "본사", "BOT");
        // The chosen location is set on the order object before it is handed back as the picker's
        // result.
        order.selectedLocationCd = "W0100";
        order.selectedLocationNM = "생산공정";
        Screen.view(screen, R.id.tvPop).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(DispatchOrderActivity.PARAM_VO_DISPATCH_ORDER, order));
        Spinner docs = Screen.view(screen, R.id.spDoc);
        Screen.waitFor("documents of the order's date", () -> docs.getAdapter() != null);
        scan("YM24000103", 1);

        Map<String, Object> save = Screen.sends(server, "WM_DATA_PROC", () -> Screen.view(screen, R.id.tvSave).performClick());
        String head = (String) save.get("P_STR1");
        // Compared from the car number on; the order and its sequence travel as separate fields:
        // CO250408-001 then 1, and SO250408-001 then 2.
        assertEquals("12가3456♤Y♤6020♤CO250408-001♤1♤SO250408-001♤2♤♤C", head.substring(head.indexOf("12가3456")));
    }

    @Test
    public void fullOrForeignContainersAndAMissingSourceAreRefused() {
        open();
        scan("YM24000103", 1);
        // A row exists but no source was chosen, so the save is refused.
        Screen.view(screen, R.id.tvSave).performClick();
        assertEquals("입력조건이 부족합니다.", ShadowToast.getTextOfLatestToast());
        Screen.scan(screen, "YM24000101");
        // A full container is reported through a message, a container at another location through
        // a toast.
        Screen.waitFor("full", () -> "YM24000101 바코드는 실병입니다.".equals(Screen.message()));
        Screen.scan(screen, "YM24000108");
        Screen.waitFor("foreign", () -> "YM24000108바코드는 다른 로케이션에 존재합니다.".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refused scan adds a row.
        assertEquals(1, Screen.list(screen).list.size());
    }

    @Test
    public void anExistingDocumentShowsItsContainersAndItsCar() {
        // Set before open() so the screen starts in the no-car case.
        Screen.noCar();
        open();
        Spinner cars = Screen.view(screen, R.id.spCarNo);
        // Three entries, one of which the loaded document selects later.
        Screen.waitFor("cars", () -> cars.getAdapter() != null && cars.getAdapter().getCount() == 3);
        Screen.view(screen, R.id.rg_btn2).performClick();
        from("W0100", "생산공정");
        Screen.waitFor("rows", () -> Screen.list(screen).list.size() == 2);
        // The existing document is loaded by C01 and its number.
        assertEquals("C01♤SI1604070001", server.lastRequest("WM_DATA_GET").get("P_STR1"));
        assertEquals("3호차", cars.getSelectedItem());
    }
}
