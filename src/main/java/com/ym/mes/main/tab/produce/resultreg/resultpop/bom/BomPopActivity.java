/*
 * Popup activity that shows two lists for one order: BOM materials in the first frame and pallet
 * locations in the second. launch passes the order number and type as extras. onAfaterCreate reads
 * them back and gives both to each controller, then attaches each controller's fragment to its
 * frame.
 */
package com.ym.mes.main.tab.produce.resultreg.resultpop.bom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.PActivity;
import com.ym.mes.databinding.ActivityBomBinding;

public class BomPopActivity extends PActivity {

    public static String PRAMR_ORDER_NUM = "PRAMR_ORDER_NUM";
    public static String PARAM_TYPE = "PARAM_TYPE";
    /**
     * Callers can match this code in onActivityResult; nothing is returned to them from the code
     * here.
     */
    public static int REQUEST_CODE_DISPATCH_ORDER = 112312;

    /**
     * REORDER_TO_FRONT brings an existing instance forward instead of stacking a new one.
     */
    public static void launch(Activity activity, String orderNum, String type) {
        Intent intent = new Intent(activity, BomPopActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(PRAMR_ORDER_NUM, orderNum);
        intent.putExtra(PARAM_TYPE, type);
        activity.startActivityForResult(intent, REQUEST_CODE_DISPATCH_ORDER);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private ActivityBomBinding binded;
    private BomListController first;
    private Bom2ListController third;

    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        binded = DataBindingUtil.setContentView(this, R.layout.activity_bom);
        // Either extra is null if the launcher did not set it, and the null is passed on to both
        // controllers.
        String order = getIntent().getStringExtra(PRAMR_ORDER_NUM);
        String type = getIntent().getStringExtra(PARAM_TYPE);
        first = new BomListController(this, order, type);
        third = new Bom2ListController(this,order,type);
        // asFragCreate must run here because it creates the fragment that each controller's
        // searchList later uses.
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
        pFragAdd(binded.frameSecond.getId(), third.asFragCreate());

    }
}
