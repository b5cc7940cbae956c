/*
 * Drives the tablet quality-entry screen for a LOT after logging in. Rows are reached by child
 * index, and each save click is captured as a WM_DATA_PROC request whose parameters are checked. A
 * save with an empty choice must show a toast and send nothing.
 */
package com.ym.mes.produce;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.tab.produce.quality.QualityManagementActivity;
import com.ym.mes.model.VoTablet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** quality values of a LOT, on a tablet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
public class QualityManagementActivityTest {
    private QualityManagementActivity activity;

    @Before
    public void setUp() {
        Produce.login();
        activity = Robolectric.buildActivity(QualityManagementActivity.class).setup().get();
        // The first and last tests read rows 0 and 1, so setup holds until the first center's two
        // items are listed under frameThird.
        StandIn.waitFor("quality items", () -> Produce.list(activity, R.id.frameThird).size() == 2);
    }

    /** The child views of a quality row: 5 = typed value, 6 = choice field. */
    private View field(int position, int child) {
        // Climbs from the row view to its parent, so the index counts within the whole row layout;
        // reordering that layout's children shifts the indexes.
        return ((ViewGroup) Produce.row(activity, R.id.frameThird, position).getParent()).getChildAt(child);
    }

    private View saveButton() {
        // The save button is the third child of the screen's root layout, a path that depends on
        // the layout picked by the tablet qualifiers above.
        return ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2);
    }

    @Test
    public void theLotsValuesAreSaved() {
        Spinner centers = activity.findViewById(R.id.sp);
        assertEquals("본사센터", centers.getSelectedItem());
        assertEquals("LT2504010001 (산소 47L)", ((Spinner) activity.findViewById(R.id.spDoc)).getSelectedItem());
        assertEquals("WO2504010001", ((TextView) activity.findViewById(R.id.tvOrderNo)).getText().toString());
        assertEquals("순도", ((VoTablet) Produce.list(activity, R.id.frameThird).get(0)).QC_NAME);

        ((EditText) field(0, 5)).setText("99.7");
        field(1, 6).performClick();
        StandIn.waitFor("choices", () -> ShadowDialog.getLatestDialog() != null);
        Dialog choices = ShadowDialog.getLatestDialog();
        ViewGroup list = choices.findViewById(R.id.llList);
        assertEquals("불량", ((TextView) list.getChildAt(1)).getText().toString());
        // Child 1 reads 불량, so clicking child 0 picks the other choice, which the saved string
        // shows as 양호.
        list.getChildAt(0).performClick();

        Map<String, Object> save = Produce.sent("WM_DATA_PROC", () -> saveButton().performClick());
        assertEquals("QM-050", save.get("P_PROGRAM_ID"));
        // Center code and lot number, joined by ♤.
        assertEquals("C01♤LT2504010001", save.get("P_STR1"));
        // Each item is sent as code♤value followed by ♠. Row 0's typed 99.7 becomes QC01♤99.7♠ and
        // row 1's chosen 양호 becomes QC02♤양호♠.
        assertEquals("QC01♤99.7♠QC02♤양호♠", save.get("P_STR2"));
        assertEquals("C", save.get("P_CRUD"));
    }

    @Test
    public void anotherCentersLotIsListedSearchedAndSaved() {
        ((Spinner) activity.findViewById(R.id.sp)).setSelection(2);
        Spinner lots = activity.findViewById(R.id.spDoc);
        // Waits until the new center's lot is selected and its one item is listed before saving.
        StandIn.waitFor("the other center's lot and its items", () -> "LT2504030001 (질소 47L)".equals(lots.getSelectedItem())
                && Produce.list(activity, R.id.frameThird).size() == 1);
        Map<String, Object> save = Produce.sent("WM_DATA_PROC", () -> saveButton().performClick());
        // Center index 2 is sent as code C02.
        assertEquals("C02♤LT2504030001", save.get("P_STR1"));
    }

    @Test
    public void aMissingValueIsRefused() {
        // Counting requests before the click lets the last assertion show that no save went out.
        int saves = Produce.count("WM_DATA_PROC");
        ((EditText) field(0, 5)).setText("99.7");
        // Only row 0 is filled and row 1's choice stays empty, so the save must be refused.
        saveButton().performClick();
        assertEquals("입력조건이 부족합니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(saves, Produce.count("WM_DATA_PROC"));
    }
}
