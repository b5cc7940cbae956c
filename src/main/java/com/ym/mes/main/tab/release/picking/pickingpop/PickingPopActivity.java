/*
 * Opens the picking pop-up screen for one order number and hosts the list fragment that shows its
 * rows. Callers start it through launch, which puts the number in an intent extra and asks for a
 * result. onAfaterCreate then reads that extra, passes it to a PickingPopListController and adds
 * the controller's fragment into the frameFirst container.
 */
package com.ym.mes.main.tab.release.picking.pickingpop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.PActivity;
import com.ym.mes.databinding.ActivityPickingPopBinding;

public class PickingPopActivity extends PActivity {



    private ActivityPickingPopBinding binded;
    private PickingPopListController first;
    public static String PRAMR_ORDER_NUM = "PRAMR_ORDER_NUM";

    public static int REQUEST_CODE_DISPATCH_ORDER = 11231;
    public static void launch(Activity activity, String CAR_ORDER_NO) {
        Intent intent = new Intent(activity, PickingPopActivity.class);
        // If an instance of this screen is already in the task, it is brought to the front instead
        // of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(PRAMR_ORDER_NUM,CAR_ORDER_NO);
        // The caller can match the returned result by REQUEST_CODE_DISPATCH_ORDER in its
        // onActivityResult.
        activity.startActivityForResult(intent,REQUEST_CODE_DISPATCH_ORDER);
        activity.overridePendingTransition(R.anim.fade_in,R.anim.fade_out);// 페이드 인 / 아웃

    }

    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        binded = DataBindingUtil.setContentView(this, R.layout.activity_picking_pop);
        String receivedData = getIntent().getStringExtra(PRAMR_ORDER_NUM);
        first = new PickingPopListController(this,receivedData);
        pFragAdd (binded.frameFirst.getId(),first.asFragCreate());

    }
}
