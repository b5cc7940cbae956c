/*
 * Hosts the vacate barcode screen. It inflates the container layout, places the barcode
 * controller's fragment into frameSecond, and registers that controller's scan callback with the
 * scanner helper. The scanner helper is told about resume, pause and destroy, and on resume the
 * controller's callback is set again so scans keep reaching this screen.
 */
package com.ym.mes.main.tab.container.vacate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.PActivity;
import com.ym.mes.common.scaner.ScanManagerUtil;
import com.ym.mes.databinding.ActivityRetrieveContainerBinding;
import com.ym.mes.utils.Log;

public class VacateActivity extends PActivity {

    private ActivityRetrieveContainerBinding binded;

    public static String PARAM_MANAGE_TYPE = "PARAM_MANAGE_TYPE";
    public static int TYPE_RACK = 1;
    public static int TYPE_STEEL = 2;

    private VacateBarcodeController second;

    private boolean isNewReg = true;

    public static void launch(Activity con) {
        Intent intent = new Intent(con, VacateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(PARAM_MANAGE_TYPE, 0);
        // Started for a result with request code 100; the fade animations replace the default
        // transition.
        con.startActivityForResult(intent, 100);
        con.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
    @Override
    public void onAfaterCreate(@Nullable Bundle savedInstanceState) {
        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);

        // launch puts 0 under this key; the default of 1 applies only when the extra is missing.
        int type = getIntent().getIntExtra(PARAM_MANAGE_TYPE, 1);

        second = new VacateBarcodeController(this,type, null, this);

        pFragAdd(binded.frameSecond.getId(), second.asFragCreate());

        second.initScan();
    }


    @Override
    protected void onResume() {
        Log.i("CYCLER", "RESUME");
        ScanManagerUtil.onResume(this);
        // Sets the callback again on every resume, including the first one right after initScan.
        second.reCallbackScan();
        super.onResume();
    }

    @Override
    protected void onPause() {
        Log.i("CYCLER", "onPause");
        ScanManagerUtil.onPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        Log.i("CYCLER", "onDestroy");
        ScanManagerUtil.onDestroy(this);
        super.onDestroy();
    }

}
