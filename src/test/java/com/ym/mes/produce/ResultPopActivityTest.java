/*
 * Opens ResultPopActivity as ResultRegActivity does, with type WO-020, and waits in setUp for the
 * order-type spinner and the two orders listed under the first type. Tapping a row returns that
 * order to the caller and finishes the picker. A long press opens the order's bill of materials
 * instead, and answering the item picker narrows the search.
 */
package com.ym.mes.produce;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.tab.arrival.iteminfo.ItemInfoActivity;
import com.ym.mes.main.tab.produce.resultreg.resultpop.ResultPopActivity;
import com.ym.mes.main.tab.produce.resultreg.resultpop.bom.BomPopActivity;
import com.ym.mes.model.VoResultPop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** the work-order picker, as ResultRegActivity (WO-020) and ResultCompleteActivity (WO-021) open it. */
@RunWith(RobolectricTestRunner.class)
public class ResultPopActivityTest {
    private ResultPopActivity activity;

    @Before
    public void setUp() {
        Produce.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultPopActivity.class)
                .putExtra(ResultPopActivity.PARAM_TYPE, "WO-020");
        activity = Robolectric.buildActivity(ResultPopActivity.class, intent).setup().get();
        Spinner types = activity.findViewById(R.id.sp1);
        // The type spinner's adapter is filled asynchronously, so its first item can be read only
        // once it exists. The order list then needs a second wait.
        StandIn.waitFor("order types", () -> types.getAdapter() != null);
        assertEquals("충전", types.getAdapter().getItem(0));
        StandIn.waitFor("orders of type 10", () -> Produce.list(activity, R.id.frameThird).size() == 2);
    }

    private VoResultPop order(int position) {
        return (VoResultPop) Produce.list(activity, R.id.frameThird).get(position);
    }

    @Test
    public void aTappedOrderGoesBackToTheCaller() {
        // Position 0 holds WO2504010002 and position 1 holds WO2504010001, so the tap at position
        // 1 below picks the first seed order.
        assertEquals("WO2504010002", order(0).ORDER_NO);
        assertEquals("WO2504010001", order(1).ORDER_NO);
        Map<String, Object> search = StandIn.server().lastRequest("WM_DATA_GET WM_PLWORKORDER_SCH_DET1");
        assertEquals("WO-020", search.get("P_PROGRAM_ID"));
        // P_STR1 joins these fields with ♤: center C01, an empty field, today as both ends of the
        // range, the selected type code 10 and an empty item code.
        assertEquals("C01♤♤" + Produce.today() + "♤" + Produce.today() + "♤10♤", search.get("P_STR1"));

        Produce.row(activity, R.id.frameThird, 1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        VoResultPop picked = shadowOf(activity).getResultIntent().getParcelableExtra(ResultPopActivity.PARAM_RESULT_POP);
        assertEquals("WO2504010001", picked.ORDER_NO);
        // The returned order carries its quantity joined with its unit, plus the type code that
        // was selected when it was tapped.
        assertEquals("100 KG", picked.visibileOrderQty);
        assertEquals("10", picked.selectedOrderType);
        // The picker finishes itself after setting RESULT_OK, so control goes back to the caller.
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void anItemNarrowsTheOrders() {
        activity.findViewById(R.id.rlRetrisveFrom).performClick();
        Intent items = shadowOf(activity).getNextStartedActivity();
        assertEquals(ItemInfoActivity.class.getName(), items.getComponent().getClassName());
        assertEquals("WO-020", items.getStringExtra(ItemInfoActivity.PARAM_PROGRAM_ID));
        Map<String, Object> search = Produce.sent("WM_DATA_GET", () -> shadowOf(activity).receiveResult(items,
                Activity.RESULT_OK, new Intent().putExtra(ItemInfoActivity.PARAM_FROM_CD, "IT-O2-47")
                        .putExtra(ItemInfoActivity.PARAM_FROM_NAME, "산소 47L")));
        // The picked item code fills the last P_STR1 field, which was empty in setUp's search, and
        // only WO2504010001 matches it.
        assertEquals("C01♤♤" + Produce.today() + "♤" + Produce.today() + "♤10♤IT-O2-47", search.get("P_STR1"));
        StandIn.waitFor("one order", () -> Produce.list(activity, R.id.frameThird).size() == 1);
        assertEquals("WO2504010001", order(0).ORDER_NO);
        assertEquals("산소 47L", ((TextView) activity.findViewById(R.id.tvRetrieveFrom)).getText().toString());
    }

    @Test
    public void aLongPressOpensTheOrdersBillOfMaterials() {
        Produce.row(activity, R.id.frameThird, 1).performLongClick();
        Intent bom = shadowOf(activity).getNextStartedActivity();
        assertEquals(BomPopActivity.class.getName(), bom.getComponent().getClassName());
        assertEquals("WO2504010001", bom.getStringExtra(BomPopActivity.PRAMR_ORDER_NUM));
        assertEquals("WO-020", bom.getStringExtra(BomPopActivity.PARAM_TYPE));
        // A result code of 0, which is RESULT_CANCELED, shows that the long press opened the BOM
        // screen without returning the order.
        assertEquals(0, shadowOf(activity).getResultCode());
    }
}
