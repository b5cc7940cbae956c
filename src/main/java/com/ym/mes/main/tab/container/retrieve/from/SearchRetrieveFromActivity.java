/*
 * Hosts the search-source screen as three controller-owned fragments: inputs on top, results in
 * the middle and buttons at the bottom. A search can start from the top inputs or from the Search
 * button, and either way it passes the top controller's current selections to the list controller.
 * Callers start the screen with launch, which sets the static flag that creation reads.
 */
package com.ym.mes.main.tab.container.retrieve.from;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.PActivity;
import com.ym.mes.databinding.ActivitySearchRetrieveFromBinding;

public class SearchRetrieveFromActivity extends PActivity {

    private ActivitySearchRetrieveFromBinding binded;
    private SearchRetrieveFromTopController top;
    private SearchRetrieveFromListController body;
    private SearchRetrieveFromButtonsController bottom;
    /**
     * Static so launch can set it before the activity exists; onAfaterCreate reads it when
     * building the top controller, and launch without isReta resets it to false.
     */
    public static boolean flag=false;
    public static String seletedDate="";

    public static String PARAM_FROM_CD ="FROM_CD" ;
    public static String PARAM_FROM_NAME ="FROM_NAME" ;
    public static String PARAM_FROM_DATE ="FROM_DATE" ;

    public static int REQUEST_CODE_SERCH_FROM = 1111;

    public static void launch(Activity mContext) {
        Intent intent = new Intent(mContext, SearchRetrieveFromActivity.class);
        // REORDER_TO_FRONT brings an existing instance of this activity forward instead of
        // stacking a new one; the result comes back under REQUEST_CODE_SERCH_FROM.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        flag=false;

        mContext.startActivityForResult(intent, REQUEST_CODE_SERCH_FROM);
        mContext.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
    public static void launch(Activity mContext , boolean isReta) {
        Intent intent = new Intent(mContext, SearchRetrieveFromActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        flag=isReta;

        mContext.startActivityForResult(intent, REQUEST_CODE_SERCH_FROM);
        mContext.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onAfaterCreate(@Nullable Bundle savedInstanceState) {
        binded = DataBindingUtil.setContentView(this, R.layout.activity_search_retrieve_from);
        top = new SearchRetrieveFromTopController(this, flag,new SearchRetrieveFromTopController.ICallbackToAct() {
            @Override
            public void startSearch() {
                // body is assigned after this callback is created, but it is read only when a
                // search fires, by which time it is set.
                body.setSearch(top.selectedRadio ,top.selectedCD ,top.selectedName ,top.selectedDATE ,top.selectedCB);
            }

        });
        body = new SearchRetrieveFromListController(this);
        bottom = new SearchRetrieveFromButtonsController(this, new SearchRetrieveFromButtonsController.ICallbackToAct() {
            @Override
            public void onCLick(int rid) {
                // Clear resets the top inputs and empties the list; Search runs the same query as
                // the top's own trigger and then hides the keyboard.
                if (rid == R.id.tvClear) {
                    top.setClear();
                    body.cleanList();
                } else if (rid == R.id.tvSearch) {
                    body.setSearch(top.selectedRadio ,top.selectedCD ,top.selectedName ,top.selectedDATE ,top.selectedCB);
                    ((SearchRetrieveFromTopFrag)top.frag).hideKeybord();
                }
            }
        });


        pFragAdd(binded.frameThird.getId(), body.asFragCreate());
        pFragAdd(binded.frameForth.getId(), bottom.asFragCreate());
        pFragAdd(binded.frameFirst.getId(), top.asFragCreate());
    }

}
