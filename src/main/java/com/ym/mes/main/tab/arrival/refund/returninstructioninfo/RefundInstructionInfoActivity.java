/*
 * Screen for picking a refund instruction, with a search controller in the top frame and a list
 * controller in the lower one. Whenever the search controller reports a change, the activity runs
 * the list search with its two dates and its from value, but only when both dates are non-empty. A
 * from value chosen in SearchRetrieveFromActivity comes back through onActivityResult and is
 * pushed into the search controller, which starts a new search.
 */
package com.ym.mes.main.tab.arrival.refund.returninstructioninfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.PActivity;
import com.ym.mes.databinding.ActivityRetrieveContainerBinding;
import com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromActivity;
import com.ym.mes.utils.Log;

public class RefundInstructionInfoActivity extends PActivity {
    private RefundInstructionInfoSearchController first;
    private RefundInstructionInfoListController third;

    private ActivityRetrieveContainerBinding binded;
    public static int REQUEST_CODE_REFUND_INSTRUCTION_INFO = 112;

    /**
     * Started for a result so that the caller's onActivityResult receives the item the list
     * controller returns with RESULT_OK.
     */
    public static void launch(Activity a) {
        Intent i = new Intent(a, RefundInstructionInfoActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        a.startActivityForResult(i, REQUEST_CODE_REFUND_INSTRUCTION_INFO);
        a.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onAfaterCreate(@Nullable Bundle savedInstanceState) {
        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);

        // The callback reads third only when it is invoked, so third can be created after first.
        first = new RefundInstructionInfoSearchController(this, new RefundInstructionInfoSearchController.ICallbackToAct() {
            @Override
            public void startSearch() {
                Log.i("TEST", first.selectedDATE, first.selectedEndDATE);

                // On setup the form reports the start date before the end date. The first report
                // still finds selectedEndDATE empty and is skipped, so only the second one
                // searches.
                if (!first.selectedDATE.equals("") && !first.selectedEndDATE.equals("")) {
                    third.searchList(
                            first.selectedDATE,
                            first.selectedEndDATE,
                            first.selectedFrom
                    );
                }
            }
        });

        third = new RefundInstructionInfoListController(this);

        // The list fragment is created before the search fragment, because the search fragment's
        // initial dates can trigger a search that uses the list fragment.
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
    }

    public String selectedFromCD = "";
    public String selectedFromNM = "";

    public static String PARAM_VO_REFUND_INSTRUCTION_INFO = "PARAM_VO_INSTRUCTION_INFO";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == SearchRetrieveFromActivity.REQUEST_CODE_SERCH_FROM && resultCode==RESULT_OK) {
            selectedFromCD = data.getStringExtra(SearchRetrieveFromActivity.PARAM_FROM_CD);
            selectedFromNM = data.getStringExtra(SearchRetrieveFromActivity.PARAM_FROM_NAME);
            first.setFromCD(
                    data.getStringExtra(SearchRetrieveFromActivity.PARAM_FROM_NAME),
                    data.getStringExtra(SearchRetrieveFromActivity.PARAM_FROM_CD)
            );
        }
    }
}
