/*
 * Opens a barcode lookup popup that returns a chosen pallet number to the caller. A search
 * controller reads the pack number and tank type, and a list controller queries the server and
 * shows the match. The activity wires the two together with a callback that runs a search only
 * when both inputs are set. Picking a row ends the activity with RESULT_OK and the pallet number
 * in PARAM_BARCODE_RESULT_POP.
 */
package com.ym.mes.main.tab.container.barcodePop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.PActivity;
import com.ym.mes.databinding.ActivityRetrieveContainerBinding;

public class BarcodePopActivity extends PActivity {



    /**
     * The caller must handle onActivityResult with REQUEST_BARCODE_RESULT_POP to receive the
     * pallet number. REORDER_TO_FRONT brings back an existing popup instead of stacking another.
     */
    public static void launch(Activity activity, String type){
        Intent in = new Intent(activity, BarcodePopActivity.class);
        in.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        in.putExtra(PARAM_TYPE,type);
        activity.startActivityForResult(in, REQUEST_BARCODE_RESULT_POP);
        activity.overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
    }

    public static String PARAM_TYPE="PARAM_TYPE";

    public static String PARAM_BARCODE_RESULT_POP ="PARAM_BARCODE_RESULT_POP";
    public static int REQUEST_BARCODE_RESULT_POP = 3578;
    private ActivityRetrieveContainerBinding binded;
    private BarcodePopSearchController first;
    private BarcodePopListController third;

    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        // Reuses the retrieve-container layout, which provides the frameFirst and frameThird
        // containers.
        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);
        String type = getIntent().getStringExtra(PARAM_TYPE);

        first = new BarcodePopSearchController(this,type,new BarcodePopSearchController.ICallbackToAct() {
            @Override
            public void startSearch() {
                // Both the pack number and a tank code must be non-empty. For example, typing a
                // pack number before a tank type is chosen starts no query.
                if (!first.PackNotxt.equals("") && !first.selectedTANKCD.equals("")) {

                    third.searchList(first.PackNotxt, first.selectedTANKCD);
                }
            }
        });

        // Created before either fragment is added, so the search callback finds third set once the
        // user starts typing or selecting.
        third = new BarcodePopListController(this);
        pFragAdd(binded.frameThird.getId(),third.asFragCreate());
        pFragAdd(binded.frameFirst.getId(),first.asFragCreate());


    }

}
