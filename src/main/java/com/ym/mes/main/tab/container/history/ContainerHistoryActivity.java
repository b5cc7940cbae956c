/*
 * Screen that pairs a barcode lookup pane with a history list pane, each owned by its own
 * controller. When a lookup response arrives, the barcode controller's callback hands the barcode
 * to the list controller, which runs its own history search. The scanner follows the activity
 * lifecycle through ScanManagerUtil. A value picked in the barcode popup is written into the
 * barcode field and looked up as if it had been scanned.
 */
package com.ym.mes.main.tab.container.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.PActivity;
import com.ym.mes.common.scaner.ScanManagerUtil;
import com.ym.mes.databinding.ActivityRetrieveContainerBinding;
import com.ym.mes.main.tab.container.barcodePop.BarcodePopActivity;

public class ContainerHistoryActivity extends PActivity {

    private ActivityRetrieveContainerBinding binded;

    private ContainerHistoryBarcodeController second;
    private ContainerHistoryListController third;
    public static String VALUE_OBJECT = "VALUE_OBJECT";
    /**
     * Started for a result with request code 100; REORDER_TO_FRONT brings an existing instance of
     * this screen forward instead of stacking a new one.
     */
    public static void launch(Activity act) {
        Intent i = new Intent(act, ContainerHistoryActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        act.startActivityForResult(i, 100);
        act.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {

        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);


        getIntent();

        // The anonymous callback reads third only when it is invoked, after a network response, so
        // third can be assigned after second is built.
        second = new ContainerHistoryBarcodeController(this, new ContainerHistoryBarcodeController.ICallbackToAct() {
            @Override
            public void setBarcode(String text) {
                third.setBarcode(text);
            }
        });

        third = new ContainerHistoryListController(this, new ContainerHistoryListController.ICallbackToAct() {
            @Override
            public void havingSelected(boolean has) {

            }
        });
        // Both fragments are added before initScan, because the scan handler writes into the
        // barcode fragment's binding, which exists only once that fragment's view has been
        // created.
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());
        pFragAdd(binded.frameSecond.getId(), second.asFragCreate());

        second.initScan();

    }

    @Override
    protected void onResume() {
        // The scanner is resumed before super.onResume and released before super.onPause and
        // super.onDestroy, so its lifetime stays inside the visible period.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // A null data intent means the popup finished without returning a value, so there is
        // nothing to look up.
        if (requestCode == BarcodePopActivity.REQUEST_BARCODE_RESULT_POP) {
            if (data == null)// 만약 data 가 null일 경우, 비정상이니 여기서 끊어줌
            {
                return;
            }

            // The value must be written into the field first, because barcodeScan reads the
            // barcode from the field rather than taking a parameter.
            String res = data.getStringExtra(BarcodePopActivity.PARAM_BARCODE_RESULT_POP);

            ((ContainerHistoryBarcodeFrag)second.frag).binding.etBarcode.setText(res);
            // 이쪽에서 바코드 팝에서 선택된 최종값을 등록을 해줌
            second.barcodeScan();

        }

    }
}
