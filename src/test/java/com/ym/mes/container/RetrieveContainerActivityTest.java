package com.ym.mes.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import messerver.MesServer;

/** D2: empty containers scanned at a customer are saved as a new retrieval document. */
@RunWith(RobolectricTestRunner.class)
public class RetrieveContainerActivityTest {
    private final MesServer server = Screen.login();
    private final RetrieveContainerActivity screen = Screen.start(RetrieveContainerActivity.class);
    private final Spinner types = Screen.view(screen, R.id.spReterieveType);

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
        scan("YM24000101", 1);
        scan("YM24000102", 2);
        assertEquals("[바  코  드 | YM24000102 용기번호 | CY-0102 용기규격 | 47L 산소 CGA540, "
                + "바  코  드 | YM24000101 용기번호 | CY-0101 용기규격 | 47L 산소 CGA540]", Screen.rows(screen).toString());
        assertEquals("한빛가스(주)", ((TextView) Screen.view(screen, R.id.tvRetrieveFrom)).getText().toString());

        Screen.view(screen, R.id.tvSave).performClick();
        Spinner docs = Screen.view(screen, R.id.spReterieveDocNo);
        Screen.waitFor("document", () -> docs.getAdapter() != null && docs.getAdapter().getCount() == 1);
        Map<String, Object> save = server.lastRequest("WM_DATA_PROC");
        assertEquals("SI-050", save.get("P_PROGRAM_ID"));
        assertEquals("C01♤" + Screen.TODAY + "♤D1001♤5010♤N♤12가3456♤C", save.get("P_STR1"));
        assertEquals("♤YM24000102♤C♠♤YM24000101♤C♠", save.get("P_STR2"));
        assertTrue(String.valueOf(docs.getAdapter().getItem(0)).startsWith("DOC"));
    }

    @Test
    public void unknownRepeatedOrNoBarcodeIsRefused() {
        Screen.scan(screen, "YM99999999");
        Screen.waitFor("refusal", () -> "회수 할수 없는 용기입니다.".equals(ShadowToast.getTextOfLatestToast()));
        scan("YM24000101", 1);
        Screen.scan(screen, "YM24000101");
        Screen.waitFor("repeat", () -> "이미 읽어온 바코드입니다.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, list().list.size());
    }
}
