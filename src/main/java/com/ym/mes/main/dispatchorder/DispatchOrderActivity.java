/*
 * Hosts the dispatch-order lookup: a search panel controller and a result list controller each put
 * a fragment into one frame of the layout. The activity keeps the origin code and name, set either
 * by the origin picker's result or by typed text. startSearch passes origin, car, date and order
 * type to the list once all of them are set. Tapping a row ends the screen with that order as its
 * result.
 */
package com.ym.mes.main.dispatchorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.PActivity;
import com.ym.mes.databinding.ActivityRetrieveContainerBinding;
import com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromActivity;

public class DispatchOrderActivity extends PActivity {

    public static int REQUEST_CODE_DISPATCH_ORDER = 11212;

    public static String PARAM_ORDER_TYPE = "PARAM_ORDER_TYPE";

    public static String PARAM_VO_DISPATCH_ORDER = "PARAM_VO_DISPATCH_ORDER";

    /**
     * Starts this screen for a result under REQUEST_CODE_DISPATCH_ORDER. REORDER_TO_FRONT brings
     * an instance already in the task forward instead of stacking a new one, and the order type
     * travels as an extra to every search.
     */
    public static void launch(Activity from, String orderType) {

        Intent i = new Intent(from, DispatchOrderActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        i.putExtra(PARAM_ORDER_TYPE, orderType);
        from.startActivityForResult(i, REQUEST_CODE_DISPATCH_ORDER);
        from.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private ActivityRetrieveContainerBinding binded;
    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);

        String orderType = getIntent().getStringExtra(PARAM_ORDER_TYPE);

        first = new DispatchOrderSearchController(this, this, new DispatchOrderSearchController.ICallbackToAct() {
            @Override
            public void startSearch() {
                // Searches only once all three filters are set: an origin code of at least three
                // characters plus a non-empty car code and date. For example, typing "AB" does
                // nothing and "ABC" searches.
                if (       selectedFromCD.length() >= 3
                        && !first.selectedCarCD.equals("")
                        && !first.selectedDATE.equals("")) {

                    third.searchList(first.selectedDATE,
                                        selectedFromCD,
                                        selectedFromNM,
                                     first.selectedCarCD,
                                     first.selectedCarNM,
                                    orderType);
                }

            }
        });

        third = new DispatchOrderListController(this, new DispatchOrderListController.ICallbackToAct(){
            @Override
            public void havingSelected(boolean data) {
            }
        });
        // third's fragment is created before first's, so the list controller's frag is already
        // assigned before any search callback reaches searchList, which casts and uses it.
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
    }

    String selectedFromCD = "";
    private String selectedFromNM = "";
    private DispatchOrderSearchController first;
    private DispatchOrderListController third;

    // 출발지 선택 화면 결과 처리
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // The picker is launched from this activity by the search controller, so its result lands
        // here; on cancel the earlier origin stays. The code is stored before setFromCD so the
        // startSearch it fires sees the new value.
        if (requestCode == SearchRetrieveFromActivity.REQUEST_CODE_SERCH_FROM && resultCode == RESULT_OK) {
            selectedFromCD = data.getStringExtra(SearchRetrieveFromActivity.PARAM_FROM_CD);
            selectedFromNM = data.getStringExtra(SearchRetrieveFromActivity.PARAM_FROM_NAME);
            first.setFromCD(
                    data.getStringExtra(SearchRetrieveFromActivity.PARAM_FROM_NAME),
                    data.getStringExtra(SearchRetrieveFromActivity.PARAM_FROM_CD));
        }
    }
}
