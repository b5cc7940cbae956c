/*
 * Tests CenterTransferActivity in the same way as the receipt tests. pickOrder goes through
 * DispatchOrderActivity: it checks the picker was asked for order type MV20, selects a car, sets
 * the origin center with DispatchOrderActivityTest.from, taps the order and returns the result.
 * The tests then scan bottles and check the IN-120 save, load an existing document and add to it,
 * and trigger the screen's refusals. Request counts taken before saving make Arrival.request wait
 * for that save and not an earlier one.
 */
package com.ym.mes.arrival;

import static com.ym.mes.arrival.Arrival.R_;
import static com.ym.mes.arrival.Arrival.S;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.dispatchorder.DispatchOrderActivity;
import com.ym.mes.main.tab.arrival.centertransfer.CenterTransferActivity;
import com.ym.mes.main.tab.arrival.refund.RefundDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** center-transfer receipt (with DispatchOrderActivity dispatch-order picker and RefundDialog). */
@RunWith(RobolectricTestRunner.class)
public class CenterTransferActivityTest {
    private CenterTransferActivity activity;

    @Before
    public void setUp() {
        StandIn.server();
        Arrival.signIn();
        activity = Arrival.open(CenterTransferActivity.class);
    }

    /**
     * Waits until the car name is in the spinner before selecting it by index, because the car
     * list loads from the server. It then waits for a single order row containing orderNo before
     * tapping it.
     */
    private void pickOrder(String car, String orderNo) {
        activity.findViewById(R.id.tvPop).performClick();
        DispatchOrderActivity picker = Arrival.next(activity, DispatchOrderActivity.class);
        assertEquals("MV20", picker.getIntent().getStringExtra(DispatchOrderActivity.PARAM_ORDER_TYPE));
        Spinner cars = picker.findViewById(R.id.spCarNo);
        StandIn.waitFor("cars", () -> DispatchOrderActivityTest.items(cars).contains(car));
        cars.setSelection(DispatchOrderActivityTest.items(cars).indexOf(car));
        DispatchOrderActivityTest.from(picker, "C02", "울산센터");
        StandIn.waitFor("orders", () -> Arrival.rows(picker).size() == 1 && Arrival.rows(picker).get(0).contains(orderNo));
        Arrival.tapRow(picker, orderNo);
        Arrival.returnResult(activity, picker);
    }

    @Test
    public void transferReceiptForADispatchOrderSavesTheScannedBottles() {
        String date = ((TextView) activity.findViewById(R.id.tvStartDate)).getText().toString().replace("-", "");
        pickOrder("이송1호차", "MV250408-001");
        // The returned order fills the car plate and the origin center name on the screen.
        assertEquals("81가1001", ((TextView) activity.findViewById(R.id.tvCarCd)).getText().toString());
        assertEquals("울산센터", ((TextView) activity.findViewById(R.id.tvFromCenter)).getText().toString());

        Arrival.scan(activity, "PL25030601");
        StandIn.waitFor("first bottle", () -> Arrival.rows(activity).size() == 1);
        Arrival.scan(activity, "PL25030602");
        StandIn.waitFor("second bottle", () -> Arrival.rows(activity).size() == 2);
        assertEquals("PL25030602 / CY-O2-0602 / CGA540 / 1", Arrival.rows(activity).get(0));
        // Newest row first; each bottle counts 1, so two scans total 2.0 BOT.
        assertEquals("2.0 BOT", ((TextView) activity.findViewById(R.id.tvTotalQty)).getText().toString());

        int saves = Arrival.count("WM_DATA_PROC");
        int lookups = Arrival.count("SP_POP_HSSTDOCNO1");
        activity.findViewById(R.id.tvSave).performClick();
        Map<String, Object> save = Arrival.request("WM_DATA_PROC", saves + 1);
        assertEquals("IN-120", save.get("P_PROGRAM_ID"));
        assertEquals("", save.get("P_DOC_NO"));
        // The header holds the center, the order's date 20250408, the origin C02, the plate, car
        // order CO250408-021, dispatch order MV250408-001, and then the screen's own date.
        assertEquals("C01" + S + "20250408" + S + "C02" + S + "81가1001" + S + "CO250408-021" + S + "1" + S
                + "MV250408-001" + S + "1" + S + date + S + "C", save.get("P_STR1"));
        assertEquals(S + "PL25030602" + S + "1" + S + "C" + R_ + S + "PL25030601" + S + "1" + S + "C" + R_, save.get("P_STR2"));

        // The saved document is then looked up as an existing one.
        Map<String, Object> lookup = Arrival.request("SP_POP_HSSTDOCNO1", lookups + 1);
        assertTrue(((RadioButton) activity.findViewById(R.id.rg_btn2)).isChecked());
        assertEquals(lookup.get("P_PARAM1"), ((Spinner) activity.findViewById(R.id.spDoc)).getSelectedItem());
    }

    @Test
    public void existingDocumentShowsItsRowsAndTakesMorePallets() {
        // Clicking the existing-document button alone loads MV250408-0001 with plate 81가1002 and
        // its two rows.
        activity.findViewById(R.id.rg_btn2).performClick();
        StandIn.waitFor("document rows", () -> Arrival.rows(activity).size() == 2);
        assertEquals("MV250408-0001", ((Spinner) activity.findViewById(R.id.spDoc)).getSelectedItem());
        assertEquals("81가1002", ((TextView) activity.findViewById(R.id.tvCarCd)).getText().toString());
        assertEquals("1 / PL25030501 / CY-O2-0501 / CGA540 / 1", Arrival.rows(activity).get(0));

        Arrival.scan(activity, "PL25030601");
        StandIn.waitFor("scanned bottle", () -> Arrival.rows(activity).size() == 3);
        int saves = Arrival.count("WM_DATA_PROC");
        activity.findViewById(R.id.tvSave).performClick();
        Map<String, Object> save = Arrival.request("WM_DATA_PROC", saves + 1);
        assertEquals("MV250408-0001", save.get("P_DOC_NO"));
        assertEquals("", save.get("P_STR1"));
        // The new row has an empty sequence field, and the loaded rows keep sequences 1 and 2.
        assertEquals(S + "PL25030601" + S + "1" + S + "C" + R_ + "1" + S + "PL25030501" + S + "1" + S + "C" + R_
                + "2" + S + "PL25030502" + S + "1" + S + "C" + R_, save.get("P_STR2"));
    }

    @Test
    public void refusesWhatTheCodeChecks() {
        // Before any order is picked, both the scan and the save are refused.
        Arrival.toast("먼저 배차돼야합니다.", () -> Arrival.scan(activity, "PL25030601"));
        Arrival.toast("입력조건이 부족합니다.", () -> activity.findViewById(R.id.tvSave).performClick());

        pickOrder("이송2호차", "MV250408-002");
        // With an order but no rows, the save is refused; the unknown pallet is refused too.
        Arrival.toast("바코드 정보가 없습니다", () -> activity.findViewById(R.id.tvSave).performClick());
        Arrival.toast("바코드 정보가 없습니다", () -> Arrival.scan(activity, "PL99999999"));

        // Kilograms are asked for; an empty quantity is refused.
        Arrival.scan(activity, "PL25030601");
        StandIn.waitFor("quantity dialog", () -> ShadowDialog.getLatestDialog() instanceof RefundDialog);
        RefundDialog dialog = (RefundDialog) ShadowDialog.getLatestDialog();
        Arrival.toast("수량이 입력되지 않았습니다.", () -> dialog.binding.tvPositive.performClick());
        dialog.binding.etQty.setText("45.5");
        dialog.binding.tvPositive.performClick();
        StandIn.waitFor("weighed pallet", () -> Arrival.rows(activity).size() == 1);
        assertEquals("PL25030601 / CY-O2-0601 / CGA540 / 45.5", Arrival.rows(activity).get(0));
        // The decimal weight is kept, both in the row and in the total: 45.5 KG.
        assertEquals("45.5 KG", ((TextView) activity.findViewById(R.id.tvTotalQty)).getText().toString());
    }
}
