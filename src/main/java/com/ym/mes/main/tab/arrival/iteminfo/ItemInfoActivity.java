/*
 * Hosts an item lookup screen that is opened for a result. It combines a search panel, a result
 * list and a clear/search button bar, each built by a controller and placed in its own frame.
 * Filter changes in the search panel and the Search button both send the panel's current
 * selections and text to the list controller. Picking a row returns that item's code and name to
 * the caller.
 */
package com.ym.mes.main.tab.arrival.iteminfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.PActivity;
import com.ym.mes.databinding.ActivitySearchRetrieveFromBinding;
import com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromButtonsController;

public class ItemInfoActivity extends PActivity {
    public static int REQUEST_ITEM_INFO = 4321;
    public static String PARAM_PROGRAM_ID = "PARAM_PROGRAM_ID";
    public static String PARAM_FROM_CD = "FROM_CD";
    public static String PARAM_FROM_NAME = "FROM_NAME";


    private ActivitySearchRetrieveFromBinding binded;
    private ItemInfoSearchController top;
    private ItemInfoListController body;
    private SearchRetrieveFromButtonsController bottom;

    private String programID = "";

    /**
     * Opens this screen for a result under REQUEST_ITEM_INFO, with the program ID as an extra.
     * REORDER_TO_FRONT brings an already running instance forward instead of stacking a new one.
     */
    public static void launch(Activity activity,String programID) {
        Intent i = new Intent(activity, ItemInfoActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        i.putExtra(PARAM_PROGRAM_ID,programID);
        activity.startActivityForResult(i, REQUEST_ITEM_INFO);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        binded = DataBindingUtil.setContentView(this, R.layout.activity_search_retrieve_from);
        programID = getIntent().getStringExtra(PARAM_PROGRAM_ID);

        // The callback reads body and top when it fires, not when it is built, so body must be
        // assigned before the fragments are added below.
        top = new ItemInfoSearchController(this,programID, new ItemInfoSearchController.ICallbackToAct() {
            @Override
            public void startSearch() {
                body.setSearch(programID, top.selectedCenterCD, top.selectedItemType,top.selectedItemGroup,top.selectedGasGroup,top.searchWord);
            }
        });
        body = new ItemInfoListController(this);
        bottom = new SearchRetrieveFromButtonsController(this,new SearchRetrieveFromButtonsController.ICallbackToAct() {
            @Override
            public void onCLick(int id) {
                if(id == R.id.tvClear){
                    top.setClear();
                    body.cleanList();
                }else if(id == R.id.tvSearch){
                    body.setSearch(programID, top.selectedCenterCD, top.selectedItemType,top.selectedItemGroup,top.selectedGasGroup,top.searchWord);
                    ((ItemInfoSearchFrag)(top.frag)).hideKeybord();
                }
            }
        });

        pFragAdd(binded.frameFirst.getId(), top.asFragCreate());
        pFragAdd(binded.frameThird.getId(), body.asFragCreate());
        pFragAdd(binded.frameForth.getId(), bottom.asFragCreate());
    }
}
