/*
 * Tests RetrieveContainerActivity, which collects empty containers from a customer. Scanned
 * containers become rows, newest first, and the source name is shown without any picker. Save
 * sends WM_DATA_PROC under SI-050 with a header in P_STR1 and ♠-ended records in P_STR2, and the
 * document spinner then holds the new DOC number. With the second radio button, a source chosen
 * through SearchRetrieveFromActivity loads its documents through SP_POP_HSSTDOCNO1, and picking
 * one loads its rows through WM_DATA_GET. Screen.noCar switches the car list to the no-car case.
 */
package com.ym.mes.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerActivity;
import com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import messerver.MesServer;

/** empty containers scanned at a customer are saved as a new retrieval document. */
@RunWith(RobolectricTestRunner.class)
public class RetrieveContainerActivityTest {
    @Rule
    public final TestRule spinners = Screen.realSpinners();
    private final MesServer server = Screen.login();
    private RetrieveContainerActivity screen;
    /**
     * Kept as a field because several tests wait on this adapter before acting.
     */
    private Spinner types;

    @Before
    public void setUp() {
        screen = Screen.start(RetrieveContainerActivity.class);
        types = Screen.view(screen, R.id.spReterieveType);
    }

    private CommonListFrag list() {
        return Screen.list(screen);
    }

    private void scan(String barcode, int rows) {
        Screen.scan(screen, barcode);
        Screen.waitFor(barcode, () -> list().list.size() == rows);
    }

    @Test
    public void scannedContainersAreSavedAsANewDocument() {
        Screen.waitFor("types", () -> types.getAdapter() != null);
        assertEquals("거래처 공병회수", types.getAdapter().getItem(0));
        // Two retrieval types are offered, with the customer one first.
        assertEquals(2, types.getAdapter().getCount());
        scan("YM24000101", 1);
        scan("YM24000102", 2);
        assertEquals("[바  코  드 | YM24000102 용기번호 | CY-0102 용기규격 | 47L 산소 CGA540, "
                + "바  코  드 | YM24000101 용기번호 | CY-0101 용기규격 | 47L 산소 CGA540]", Screen.rows(screen).toString());
        // No picker was used, so the source name shown comes from the scanned containers.
        assertEquals("한빛가스(주)", ((TextView) Screen.view(screen, R.id.tvRetrieveFrom)).getText().toString());

        // The save's request is read afterwards through lastRequest, once the document spinner
        // shows the new document.
        Screen.view(screen, R.id.tvSave).performClick();
        Spinner docs = Screen.view(screen, R.id.spReterieveDocNo);
        Screen.waitFor("document", () -> docs.getAdapter() != null && docs.getAdapter().getCount() == 1);
        Map<String, Object> save = server.lastRequest("WM_DATA_PROC");
        assertEquals("SI-050", save.get("P_PROGRAM_ID"));
        // Header: C01, TODAY, source D1001, 5010, N, the car number and C.
        assertEquals("C01♤" + Screen.TODAY + "♤D1001♤5010♤N♤12가3456♤C", save.get("P_STR1"));
        // Each record is an empty field, the barcode and C, newest first.
        assertEquals("♤YM24000102♤C♠♤YM24000101♤C♠", save.get("P_STR2"));
        assertTrue(String.valueOf(docs.getAdapter().getItem(0)).startsWith("DOC"));
    }

    @Test
    public void unknownRepeatedOrNoBarcodeIsRefused() {
        Screen.scan(screen, "YM99999999");
        // An unknown barcode is refused before any row exists.
        Screen.waitFor("refusal", () -> "회수 할수 없는 용기입니다.".equals(ShadowToast.getTextOfLatestToast()));
        scan("YM24000101", 1);
        Screen.scan(screen, "YM24000101");
        Screen.waitFor("repeat", () -> "이미 읽어온 바코드입니다.".equals(ShadowToast.getTextOfLatestToast()));
        // The repeated scan is refused, so one row remains.
        assertEquals(1, list().list.size());
    }

    @Test
    public void anExistingDocumentOfTheChosenSourceIsListed() {
        Screen.waitFor("types", () -> types.getAdapter() != null);
        Screen.view(screen, R.id.rg_btn2).performClick();
        Screen.view(screen, R.id.rlRetrisveFrom).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra(SearchRetrieveFromActivity.PARAM_FROM_CD, "D1002")
                .putExtra(SearchRetrieveFromActivity.PARAM_FROM_NAME, "대성산업가스"));
        Spinner docs = Screen.view(screen, R.id.spReterieveDocNo);
        Screen.waitFor("documents", () -> docs.getAdapter() != null && docs.getAdapter().getCount() == 2);
        // The document search is filtered by the chosen source code in P_PARAM5.
        assertEquals("D1002", server.lastRequest("SP_POP_HSSTDOCNO1").get("P_PARAM5"));
        // Selecting index 1 loads that document's rows, and its number goes into WM_DATA_GET.
        docs.setSelection(1);
        Screen.waitFor("rows", () -> list().list.size() == 1);
        assertEquals("[바  코  드 | YM24000103 용기번호 | CY-0103 용기규격 | 10L 질소 CGA580]", Screen.rows(screen).toString());
        assertEquals("C01♤SI2504080001", server.lastRequest("WM_DATA_GET").get("P_STR1"));
    }

    @Test
    public void anEmptyListIsNotSavedAndAFailedSaveShowsTheServersMessage() {
        // The empty-list check refuses the save before any request.
        Screen.view(screen, R.id.tvSave).performClick();
        assertEquals("바코드 정보가 없습니다", ShadowToast.getTextOfLatestToast());
        scan("YM24000101", 1);
        // Only the next WM_DATA_PROC call fails, with the given text.
        server.failNext("WM_DATA_PROC", "마감된 일자입니다.");
        Screen.view(screen, R.id.tvSave).performClick();
        Screen.waitFor("error", () -> "마감된 일자입니다.".equals(Screen.message()));
        // The row is kept after the failed save.
        assertEquals(1, list().list.size());
    }

    @Test
    public void withoutACarOfItsOwnTheDriverChoosesAnSgCarOfHisCenterFirst() {
        // noCar has to be set before the screen starts, so this test starts its own screen in
        // place of the one from setUp.
        Screen.noCar();
        screen = Screen.start(RetrieveContainerActivity.class);
        Spinner cars = Screen.view(screen, R.id.spCarNo);
        Screen.waitFor("cars", () -> cars.getAdapter() != null);
        // Three entries, with the cars at indexes 1 and 2.
        assertEquals(3, cars.getAdapter().getCount());
        assertEquals("3호차", cars.getAdapter().getItem(1));
        assertEquals("울산1호", cars.getAdapter().getItem(2));
    }
}
