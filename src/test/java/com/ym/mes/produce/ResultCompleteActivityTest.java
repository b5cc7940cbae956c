/*
 * Drives ResultCompleteActivity through a picked work order. The order comes back as a faked
 * ResultPopActivity result, and the first LOT's two cylinder rows then load into frameThird. Each
 * test presses a button or edits a row and inspects the WM_DATA_PROC request sent to the shared
 * server. Which of Save and Delete is visible depends on the selected LOT.
 */
package com.ym.mes.produce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.tab.produce.resultcomplete.ResultCompleteActivity;
import com.ym.mes.main.tab.produce.resultreg.resultpop.ResultPopActivity;
import com.ym.mes.model.VoResultReg;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** ResultCompleteActivity (with ResultCompleteDialog): completing, deleting and correcting a LOT's results. */
@RunWith(RobolectricTestRunner.class)
public class ResultCompleteActivityTest {
    private ResultCompleteActivity activity;

    @Before
    public void setUp() {
        // The account is stored before the activity is built; every request below carries its
        // center C01.
        Produce.login();
        activity = Robolectric.buildActivity(ResultCompleteActivity.class).setup().get();
    }

    /** Picks the first work order (ResultPopActivity answers) and waits for the first LOT's cylinders. */
    private void pickOrder() {
        activity.findViewById(R.id.tvPop).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultPopActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("WO-021", pick.getStringExtra(ResultPopActivity.PARAM_TYPE));
        // receiveResult hands the picked order to the activity as if the picker had returned it,
        // without running ResultPopActivity.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra(ResultPopActivity.PARAM_RESULT_POP, Produce.order1()));
        // Waiting for both the two rows and a filled pressure field keeps the assertions from
        // running before the LOT's header values arrive along with its rows.
        StandIn.waitFor("cylinders and LOT values", () -> Produce.list(activity, R.id.frameThird).size() == 2
                && !text(R.id.etLotPress).isEmpty());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aRegisteredLotIsCompleted() {
        pickOrder();
        Spinner lots = activity.findViewById(R.id.spDoc);
        // The order has two LOTs. The first one, LT2504010001, shows only Save, and its 13.5 KG
        // total is 7 for PLT0000111 plus 6.5 for the other row.
        assertEquals(2, lots.getAdapter().getCount());
        assertEquals("PLT0000111", ((VoResultReg) Produce.list(activity, R.id.frameThird).get(0)).PALLET_NO);
        assertEquals("150", text(R.id.etLotPress));
        assertEquals("13.5 KG", text(R.id.tvTotalQty));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvSave).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tvDelete).getVisibility());

        Map<String, Object> save = Produce.sent("WM_DATA_PROC", () -> activity.findViewById(R.id.tvSave).performClick());
        assertEquals("WO-021", save.get("P_PROGRAM_ID"));
        // P_STR1 joins center, order, LOT, today's yyyyMMdd date and the action letter C with ♤.
        // Completion sends no row data, so P_STR2 is empty.
        assertEquals("C01♤WO2504010001♤LT2504010001♤" + Produce.today() + "♤C", save.get("P_STR1"));
        assertEquals("", save.get("P_STR2"));
        assertEquals("C", save.get("P_CRUD"));
    }

    @Test
    public void aCompletedLotIsDeleted() {
        pickOrder();
        Spinner lots = activity.findViewById(R.id.spDoc);
        // Selecting the second LOT reloads the screen. The wait checks for one row and a LOT count
        // of 2, so the assertions read that LOT's data, where Delete replaces Save.
        lots.setSelection(1);
        StandIn.waitFor("completed LOT", () -> Produce.list(activity, R.id.frameThird).size() == 1
                && text(R.id.etLotCnt).equals("2"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvDelete).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tvSave).getVisibility());

        Map<String, Object> delete = Produce.sent("WM_DATA_PROC", () -> activity.findViewById(R.id.tvDelete).performClick());
        assertEquals("C01♤WO2504010001♤LT2504010002♤" + Produce.today() + "♤D", delete.get("P_STR1"));
        assertEquals("D", delete.get("P_CRUD"));
    }

    @Test
    public void aRowsQuantityIsCorrected() {
        pickOrder();
        Produce.row(activity, R.id.frameThird, 0).performClick();
        StandIn.waitFor("qty dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText qty = dialog.findViewById(R.id.etQty);
        // The dialog opens prefilled with the row's current quantity, 7.
        assertEquals("7", qty.getText().toString());
        qty.setText("");
        dialog.findViewById(R.id.tvPositive).performClick();
        // An empty quantity is refused with a toast, and the dialog stays open.
        assertEquals("수량이 입력되지 않았습니다.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        qty.setText("6");
        Map<String, Object> update = Produce.sent("WM_DATA_PROC", () -> {
            dialog.findViewById(R.id.tvPositive).performClick();
            // This is asserted inside the action, so the total must already change when the dialog
            // is confirmed: 13.5 - 7 + 6 = 12.5 KG.
            assertEquals("12.5 KG", text(R.id.tvTotalQty));
        });
        assertEquals("WO-021_UPDATE", update.get("P_PROGRAM_ID"));
        assertEquals("C01♤WO2504010001♤LT2504010001♤" + Produce.today() + "♤U", update.get("P_STR1"));
        // A correction uses the _UPDATE program id. It sends the edited row as row number, pallet,
        // new quantity and U.
        assertEquals("1♤PLT0000111♤6♤U", update.get("P_STR2"));
        assertEquals("U", update.get("P_CRUD"));
    }

    @Test
    public void nothingIsSentWithoutAWorkOrder() {
        // Without a picked order, Save only shows a toast, so the request count taken here must
        // not change.
        int saves = Produce.count("WM_DATA_PROC");
        activity.findViewById(R.id.tvSave).performClick();
        assertEquals("입력조건이 부족합니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(saves, Produce.count("WM_DATA_PROC"));
    }
}
