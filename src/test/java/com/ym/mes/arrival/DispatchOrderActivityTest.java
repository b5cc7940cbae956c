/*
 * Opens DispatchOrderActivity with order type MV20, as CenterTransferActivity does. It checks the
 * car query for the signed-in center, the order lookup sent once a car and an origin are set, and
 * the VoDispatchOrder returned for a tapped row. CenterTransferActivityTest reuses the static
 * helpers items and from.
 */
package com.ym.mes.arrival;

import static com.ym.mes.arrival.Arrival.S;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.dispatchorder.DispatchOrderActivity;
import com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromActivity;
import com.ym.mes.model.VoDispatchOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** dispatch-order picker, as CenterTransferActivity opens it (DispatchOrderActivity.launch(activity, "MV20")). */
@RunWith(RobolectricTestRunner.class)
public class DispatchOrderActivityTest {

    /**
     * Returns the spinner's entries as strings, or an empty list while it has no adapter, so the
     * helper can be polled before the car list arrives.
     */
    static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            items.add(String.valueOf(spinner.getAdapter().getItem(i)));
        }
        return items;
    }

    /** Picks the 출발지 as the SearchRetrieveFromActivity picker returns it. */
    static void from(Activity picker, String code, String name) {
        picker.findViewById(R.id.rlRetrisveFrom).performClick();
        Intent from = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(SearchRetrieveFromActivity.class.getName(), from.getComponent().getClassName());
        shadowOf(picker).receiveResult(from, Activity.RESULT_OK, new Intent()
                .putExtra(SearchRetrieveFromActivity.PARAM_FROM_CD, code).putExtra(SearchRetrieveFromActivity.PARAM_FROM_NAME, name));
    }

    @Test
    public void listsTheOrdersOfACarFromACenterAndReturnsThePickedOne() {
        StandIn.server();
        Arrival.signIn();
        DispatchOrderActivity picker = Arrival.open(DispatchOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DispatchOrderActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).putExtra(DispatchOrderActivity.PARAM_ORDER_TYPE, "MV20"));
        Spinner cars = picker.findViewById(R.id.spCarNo);
        StandIn.waitFor("cars of the center", () -> items(cars).contains("이송2호차"));
        // Cars are filtered by the signed-in center C01, so a car named for another center is
        // absent.
        assertEquals("SELECT CAR_CD, CAR_NM , DRIVER_ID FROM CMCAR WHERE CENTER_CD = 'C01'",
                StandIn.server().lastRequest("WC.DYNAMIC_SELECT").get("P_QUERY_TEXT"));
        assertTrue(items(cars).contains("이송1호차"));
        assertTrue(!items(cars).contains("울산1호차"));

        cars.setSelection(items(cars).indexOf("이송1호차"));
        from(picker, "C02", "울산센터");
        StandIn.waitFor("orders of 이송1호차", () -> Arrival.rows(picker).size() == 1
                && Arrival.rows(picker).get(0).contains("MV250408-001"));
        String date = ((TextView) picker.findViewById(R.id.tvStartDate)).getText().toString().replace("-", "");
        assertEquals("PO-120", StandIn.server().lastRequest("WM_DATA_GET WM_PLINPUT_SCH_DET2").get("P_PROGRAM_ID"));
        // P_STR1 holds the center, the order type, the screen's date twice, the origin C02, an
        // empty field, and 이송1호차's plate 81가1001.
        assertEquals("C01" + S + "MV20" + S + date + S + date + S + "C02" + S + S + "81가1001",
                StandIn.server().lastRequest("WM_DATA_GET WM_PLINPUT_SCH_DET2").get("P_STR1"));

        // Changing only the car reloads the orders; the origin set before is kept.
        cars.setSelection(items(cars).indexOf("이송2호차"));
        StandIn.waitFor("orders of 이송2호차", () -> Arrival.rows(picker).size() == 1
                && Arrival.rows(picker).get(0).contains("MV250408-002"));

        Arrival.tapRow(picker, "MV250408-002");
        // Tapping a row finishes the picker with RESULT_OK and a VoDispatchOrder holding the car
        // order, origin, unit KG and the selected car's name.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        VoDispatchOrder picked = shadowOf(picker).getResultIntent().getParcelableExtra(DispatchOrderActivity.PARAM_VO_DISPATCH_ORDER);
        assertEquals("CO250408-022", picked.CAR_ORDER_NO);
        assertEquals("C02", picked.FROM_CENTER_CD);
        assertEquals("KG", picked.MAN_UNIT);
        assertEquals("이송2호차", picked.selectedCarNm);
    }
}
