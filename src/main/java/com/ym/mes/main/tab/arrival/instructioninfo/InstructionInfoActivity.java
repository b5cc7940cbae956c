/*
 * Hosts a search-criteria panel and a result list on one screen, which is started for a result
 * through launch. The search controller calls startSearch whenever a criterion changes. The
 * activity then passes the current radio choice, date range, correspondent and item code to the
 * list controller, but only once both dates and the radio value are non-empty. When the item-info
 * picker returns RESULT_OK, the chosen values are stored and handed to the search controller,
 * which shows the code and searches again.
 */
package com.ym.mes.main.tab.arrival.instructioninfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.PActivity;
import com.ym.mes.databinding.ActivityRetrieveContainerBinding;
import com.ym.mes.main.tab.arrival.iteminfo.ItemInfoActivity;
import com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromActivity;
import com.ym.mes.utils.Log;

public class InstructionInfoActivity extends PActivity {
    public static String PARAM_VO_INSTRUCTION_INFO = "PARAM_VO_INSTRUCTION_INFO";
    public static int REQUEST_CODE_INSTRUCTION_INFO = 112;

    /**
     * Starts the screen with REQUEST_CODE_INSTRUCTION_INFO so the row picked in the list comes
     * back to the caller's onActivityResult. REORDER_TO_FRONT brings an existing instance forward
     * instead of stacking a second one.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, InstructionInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivityForResult(intent, REQUEST_CODE_INSTRUCTION_INFO);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private ActivityRetrieveContainerBinding binded;
    private InstructionInfoSearchController first;
    private InstructionInfoListController third;

    public String selectedFromCD = "";
    public String selectedFromNM = "";

    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);
        first = new InstructionInfoSearchController(this, new InstructionInfoSearchController.ICallbackToAct() {
            @Override
            public void startSearch() {
                Log.i("TEST", first.selectedDATE, first.selectedEndDATE, first.selectedItemCD, first.selectedRadio);
                // startSearch fires once per change, including the two date reports made while the
                // search fragment is first built. Start is reported before end, so the first call
                // still has an empty end date and is skipped; the second call runs a single
                // search.
                if (!first.selectedDATE.equals("") && !first.selectedEndDATE.equals("") && !first.selectedRadio.equals(""))
                    third.searchList(first.selectedRadio, first.selectedDATE, first.selectedEndDATE, first.selectedCorrespondentCd, first.selectedItemCD);
            }
        });
        third = new InstructionInfoListController(this);

        // The list fragment is created here, so the list controller's frag is already set when the
        // search fragment's first date callbacks call searchList.
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker is launched from the search controller with this activity, so its result
        // arrives here under ItemInfoActivity's request code.
        if (requestCode == ItemInfoActivity.REQUEST_ITEM_INFO) {
            if (resultCode == RESULT_OK) {
                selectedFromCD = data.getStringExtra(ItemInfoActivity.PARAM_FROM_CD);
                selectedFromNM = data.getStringExtra(ItemInfoActivity.PARAM_FROM_NAME);
                first.setFromCD(data.getStringExtra(SearchRetrieveFromActivity.PARAM_FROM_NAME),
                        data.getStringExtra(SearchRetrieveFromActivity.PARAM_FROM_CD));
            }
        }
    }
}
