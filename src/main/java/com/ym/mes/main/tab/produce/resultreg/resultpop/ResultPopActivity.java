/*
 * Runs a pop-up that searches work-order results and hands one row back to the screen that opened
 * it. A search controller owns the filter values and calls startSearch after every change, and
 * that callback passes the current filters to the list controller's searchList. Tapping a list row
 * ends the activity with that row as its result. Picking a source in ItemInfoActivity comes back
 * through onActivityResult and is pushed into the search controller, which then searches again.
 * The type extra goes to both controllers and is sent as the program id.
 */
package com.ym.mes.main.tab.produce.resultreg.resultpop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.PActivity;
import com.ym.mes.databinding.ActivityRetrieveContainerBinding;
import com.ym.mes.main.tab.arrival.iteminfo.ItemInfoActivity;

public class ResultPopActivity extends PActivity {

    public static  String PARAM_TYPE = "PARAM_TYPE";
    public static  String PARAM_RESULT_POP = "PARAM_RESULT_POP";

    public static int REQUEST_RESULT_POP = 1122;



    private ActivityRetrieveContainerBinding binded;

    private ResultPopSearchController first;
    private ResultPopListController third;

    private String selectedFromCD = "";
    private String selectedFromNM = "";

    /**
     * Starts for a result under REQUEST_RESULT_POP so the caller can tell this pop-up's reply
     * apart. REORDER_TO_FRONT brings an existing instance forward instead of stacking a new one.
     */
    public static void launch(Activity pCon, String type){
        Intent intent = new Intent(pCon, ResultPopActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(PARAM_TYPE, type);
        pCon.startActivityForResult(intent, REQUEST_RESULT_POP);
        pCon.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);

        String type = getIntent().getStringExtra(PARAM_TYPE);

        first = new ResultPopSearchController(this, type, new ResultPopSearchController.ICallbackToAct() {
            @Override
            public void startSearch() {

                // An empty type skips the search, so the initial date callbacks send nothing for
                // it.
                if (!type.equals("")) {
                    // The from code comes from this activity's field, not from
                    // first.selectedFromCD, though both are set from the same ItemInfoActivity
                    // reply.
                    third.searchList(
                            first.selectedDATE,
                            first.selectedEndDATE,
                            selectedFromCD,
                            first.selectedCD,
                            first.selectedNM,
                            type
                    );
                }
            }
        });

        third = new ResultPopListController(this, type, new ResultPopListController.ICallbackToAct() {
            @Override
            public void havingSelected(boolean isSuc) {

            }
        });

        // The list fragment is created before the search fragment, so third.frag is already set
        // when the search fragment's initial date callbacks reach searchList.
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only handles replies from ItemInfoActivity, which the search controller opens; a
        // cancelled pick leaves the filter unchanged.
        if(requestCode==ItemInfoActivity.REQUEST_ITEM_INFO && resultCode== Activity.RESULT_OK){
            // Has to be set before setFromCD below, because that call runs startSearch right away
            // and the search reads selectedFromCD.
            selectedFromCD = data.getStringExtra(ItemInfoActivity.PARAM_FROM_CD);
            selectedFromNM = data.getStringExtra(ItemInfoActivity.PARAM_FROM_NAME);
            first.setFromCD(data.getStringExtra(ItemInfoActivity.PARAM_FROM_NAME), data.getStringExtra(ItemInfoActivity.PARAM_FROM_CD));



        }


    }
}
