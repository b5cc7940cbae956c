/*
 * Hosts the barcode-scan screen. onAfaterCreate reads the manage type from the intent, builds a
 * RackScanBarcodeController with it, adds the controller's fragment and registers the controller's
 * scan callback. The lifecycle methods forward to ScanManagerUtil, and onResume registers that
 * callback again so scans reach this screen after it comes back to the front.
 */
package com.ym.mes.main.tab.container.rackscan;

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

// 바코드 스캔 엑티비티
public class RackScanActivity extends PActivity {
	private ActivityRetrieveContainerBinding binded;

	// 초기 등록 유무 판단
	private boolean isNewReg = true;

	/**
	 * 관리할 내용의 종류 타입<br>
	 * 1. 랙<br>
	 * 2. 강재<br>
	 */
	public static String PARAM_MANAGE_TYPE = "PARAM_MANAGE_TYPE";
	public static int TYPE_RACK = 1;
	public static int TYPE_STEEL = 2;
	/**
	 * The launch uses request code 100 and REORDER_TO_FRONT, so a running instance is brought
	 * forward instead of a new one being stacked. viewType should be TYPE_RACK or TYPE_STEEL.
	 */
	public static void launch(Activity con, int viewType) {
		Intent intent = new Intent(con, RackScanActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		intent.putExtra(PARAM_MANAGE_TYPE, viewType);
		con.startActivityForResult(intent, 100);
		con.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

	@Override
	public void onAfaterCreate(@Nullable Bundle savedInstanceState) {
		binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);
		// 1. 뷰의 타입을 받는다.
		Intent getIntent = getIntent();
		// A missing extra defaults to TYPE_RACK.
		int viewType = getIntent.getIntExtra(PARAM_MANAGE_TYPE,TYPE_RACK);

		// The controller gets no activity callback; a lookup result leaves the screen by the
		// controller opening RackManageActivity.
		second = new RackScanBarcodeController(this, viewType, null);
		pFragAdd(binded.frameSecond.getId(), second.asFragCreate());
		second.initScan();
	}

	 private RackScanBarcodeController second;

	 @Override
	 protected void onResume() {
	 	Log.i("CYCLER", "RESUME");
	 	ScanManagerUtil.onResume(this);
		 // Relies on second having been set in onAfaterCreate.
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
