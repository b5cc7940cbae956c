/*
 * Opens BomPopActivity directly with an order number and the WO-020 type. It checks that the
 * materials load into frameFirst and the fixed pallets into frameSecond, and that both server
 * lookups carry the expected parameters.
 */
package com.ym.mes.produce;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.tab.produce.resultreg.resultpop.bom.BomPopActivity;
import com.ym.mes.model.VoBom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** a work order's materials and fixed pallets, as ResultPopActivity's long press opens it. */
@RunWith(RobolectricTestRunner.class)
public class BomPopActivityTest {

    @Test
    public void showsTheMaterialsAndTheFixedPallets() {
        Produce.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BomPopActivity.class)
                .putExtra(BomPopActivity.PRAMR_ORDER_NUM, "WO2504010001").putExtra(BomPopActivity.PARAM_TYPE, "WO-020");
        BomPopActivity activity = Robolectric.buildActivity(BomPopActivity.class, intent).setup().get();
        // The checks below read the row at index 1 of each list, so the wait holds until both
        // lists have their two rows.
        StandIn.waitFor("both lists", () -> Produce.list(activity, R.id.frameFirst).size() == 2
                && Produce.list(activity, R.id.frameSecond).size() == 2);

        VoBom material = (VoBom) Produce.list(activity, R.id.frameFirst).get(1);
        assertEquals("자재명", material.title1);
        assertEquals("액화산소", material.text1);
        assertEquals("7.2", material.text2);
        assertEquals("KG", material.text3);
        VoBom pallet = (VoBom) Produce.list(activity, R.id.frameSecond).get(1);
        assertEquals("PLT0000201", pallet.text1);
        assertEquals("충전장 A-01", pallet.text3);
        // The fixed-pallet lookup joins the signed-in center C01 and the order number with ♤ in
        // P_STR1. The BOM lookup passes the caller's type through as P_PROGRAM_ID.
        assertEquals("C01♤WO2504010001", StandIn.server().lastRequest("SP_POP_FIX_PLT_SCH1").get("P_STR1"));
        assertEquals("WO-020", StandIn.server().lastRequest("SP_POP_BOM_SCH1").get("P_PROGRAM_ID"));
    }
}
