/*
 * Popup screen where the user searches for cartridge rows and picks one to return to the caller.
 * launch passes the delivery code, car order number, sequence and an optional type as extras, and
 * waits for a result under REQUEST_CARTRDGE_INFO. onAfaterCreate reads those extras, builds
 * search, list and button-bar controllers and mounts their fragments. Searches run through the
 * list controller and can start from the search field, the list callback or the search button.
 * Picking a row sets the result and finishes the activity.
 */
package com.ym.mes.pop.findcartrdge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.PActivity;
import com.ym.mes.databinding.ActivitySearchRetrieveFromBinding;
import com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromButtonsController;

public class FindCartrdgeActivity extends PActivity {

    public static String PARAM_TYPE = "PARAM_TYPE";
    /**
     * Static, so it is shared by every instance and overwritten on each create. It is null when
     * the launch sent no type extra.
     */
    private static String type = "";
    public static String PARAM_LAST_PRESS = "PARAM_LAST_PRESS";
    public static String PARAM_PACK_SIZE = "PARAM_PACK_SIZE";
    public static String PARAM_LAST_TEMP = "PARAM_LAST_TEMP";

    /**
     * Extra keys used both ways. The caller reads the cartridge code, stock, last press, pack
     * size, last temperature and type back from the result intent under these keys.
     */
    public static String PARAM_DELIVERY_CD = "PARAM_PROGRAM_ID";
    public static String PARAM_CAR_ORDER_NO = "PARAM_CAR_ORDER_NO";
    public static String PARAM_CAR_ORDER_SEQ = "PARAM_CAR_ORDER_SEQ";

    public static String PARAM_CARTRDGE_CD = "PARAM_CARTRDGE_CD";
    public static String PARAM_CARTRDGE_STOCK = "PARAM_CARTRDGE_STOCK";


    private FindCartrdgeSearchController top;
    private FindCartrdgeListController body;
    private SearchRetrieveFromButtonsController bottom;

    private ActivitySearchRetrieveFromBinding binded;

    private String deliveryCd = "";
    private String carOrderNo = "";
    private String carOrderSeq = "";


    /**
     * REORDER_TO_FRONT brings an existing instance in the task forward instead of stacking a new
     * one. This overload sends no type, so the activity reads a null type.
     */
    public static void launch(@NonNull Activity activity, String deliveryCd, String carOrderNo, String carOrderSeq) {
        Intent intent = new Intent(activity, FindCartrdgeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(FindCartrdgeActivity.PARAM_DELIVERY_CD, deliveryCd);
        intent.putExtra(FindCartrdgeActivity.PARAM_CAR_ORDER_NO, carOrderNo);
        intent.putExtra(FindCartrdgeActivity.PARAM_CAR_ORDER_SEQ, carOrderSeq);

        activity.startActivityForResult(intent, REQUEST_CARTRDGE_INFO);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public static int REQUEST_CARTRDGE_INFO = 6362;

    public static void launch(@NonNull Activity activity, String deliveryCd, String carOrderNo, String carOrderSeq, String type) {
        Intent intent = new Intent(activity, FindCartrdgeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(FindCartrdgeActivity.PARAM_DELIVERY_CD, deliveryCd);
        intent.putExtra(FindCartrdgeActivity.PARAM_CAR_ORDER_NO, carOrderNo);
        intent.putExtra(FindCartrdgeActivity.PARAM_CAR_ORDER_SEQ, carOrderSeq);
        intent.putExtra(FindCartrdgeActivity.PARAM_TYPE, type);

        activity.startActivityForResult(intent, REQUEST_CARTRDGE_INFO);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
    @Override
    public void onAfaterCreate(@Nullable Bundle savedInstanceState) {
        binded = DataBindingUtil.setContentView(this, R.layout.activity_search_retrieve_from);

        deliveryCd = getIntent().getStringExtra(PARAM_DELIVERY_CD);

        carOrderNo = getIntent().getStringExtra(PARAM_CAR_ORDER_NO);
        carOrderSeq = getIntent().getStringExtra(PARAM_CAR_ORDER_SEQ);

        type = getIntent().getStringExtra(PARAM_TYPE);

        // The callbacks read body and top. Both are assigned before any fragment is added below,
        // so both are set when a callback runs. These two paths always pass "N" as the checkbox
        // value.
        top = new FindCartrdgeSearchController(this, new FindCartrdgeSearchController.ICallbackToAct() {
            @Override
            public void startSearch() {
                body.setSearch(deliveryCd, carOrderNo, carOrderSeq, top.searchWord, "N");
            }
        });

        body = new FindCartrdgeListController(this, type, new FindCartrdgeListController.ICallbackToAct() {
            @Override
            public void startSearch() {
                body.setSearch(deliveryCd, carOrderNo, carOrderSeq, top.searchWord, "N");
            }
        });

        bottom = new SearchRetrieveFromButtonsController(this, new SearchRetrieveFromButtonsController.ICallbackToAct() {
            @Override
            public void onCLick(int btn_id) {
                if (btn_id == R.id.tvClear) {
                    top.setClear();
                    body.cleanList();
                } else if (btn_id == R.id.tvSearch) {
                    // The ticked checkbox gives "Y", and otherwise "N", as the fifth search
                    // argument. The cast needs top.frag to exist, which the pFragAdd calls below
                    // ensure.
                    String valueCheck = "N";
                    if(((FindCartrdgeSearchFrag)top.frag).binding.cb1.isChecked()){
                        valueCheck = "Y";
                    }
                    body.setSearch(deliveryCd, carOrderNo, carOrderSeq, top.searchWord, valueCheck);
                    ((FindCartrdgeSearchFrag)top.frag).hideKeybord();
                }
            }
        });

        // Places the search, list and button fragments in the first, third and fourth frames.
        pFragAdd(binded.frameFirst.getId(), top.asFragCreate());
        pFragAdd(binded.frameThird.getId(), body.asFragCreate());
        pFragAdd(binded.frameForth.getId(), bottom.asFragCreate());
    }
}
