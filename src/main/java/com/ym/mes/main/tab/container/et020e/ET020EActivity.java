package com.ym.mes.main.tab.container.et020e;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.PActivity;
import com.ym.mes.common.scaner.ScanManagerUtil;
import com.ym.mes.databinding.ActivityRetrieveContainerBinding;
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerButtonsController;
import com.ym.mes.model.PPBean;

/**
 * Smart-receipt (ET020E) screen: From/To cylinder search panel, the list of rows saved through
 * ET020EDialog, and the clear/delete buttons. Each row is saved by its dialog, so there is no list
 * save here.
 */
public class ET020EActivity extends PActivity {

    private ActivityRetrieveContainerBinding binded;
    ET020ESearchController first;
    private ET020EListController third;
    private RetrieveContainerButtonsController fourth;

    public static void launch(Activity pActivity) {
        Intent intent = new Intent(pActivity, ET020EActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        pActivity.startActivityForResult(intent, 100);
        pActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onAfaterCreate(Bundle pBundle) {
        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);
        first = new ET020ESearchController(this, this, new ET020ESearchController.ICallbackToAct() {
            @Override
            public void initListSearch(String strSaved) {}

            @Override
            public void setVo(PPBean item) {
                third.setVo(item);
            }
        });
        third = new ET020EListController(this, this, new ET020EListController.ICallbackToAct() {
            @Override
            public void setVo(PPBean item) {}

            @Override
            public void havingSelected(boolean isSelected) {
                // Only delete applies to the list; the save button stays hidden.
                if (isSelected) fourth.setDeleteVisible();
                else fourth.hideSaveDelete();
            }
        });
        fourth = new RetrieveContainerButtonsController(this, new RetrieveContainerButtonsController.ICallbackToAct() {
            @Override
            public void onCLick(int viewID) {
                if (viewID == R.id.tvDelete) {
                    third.touchDelete();
                } else if (viewID == R.id.tvClear) {
                    first.setClear();
                    third.cleanList();
                }
            }
        });

        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());
        pFragAdd(binded.frameForth.getId(), fourth.asFragCreate());
        first.initScan();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The button fragment's view exists after onStart; save is hidden from the start.
        fourth.hideSaveDelete();
    }

    @Override
    protected void onResume() {
        ScanManagerUtil.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        ScanManagerUtil.onPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        ScanManagerUtil.onDestroy(this);
        super.onDestroy();
    }
}
