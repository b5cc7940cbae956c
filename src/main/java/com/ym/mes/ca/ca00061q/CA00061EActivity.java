/*
 * Hosts the vehicle search screen as two fragments: a search panel on top and a result list below.
 * The search controller's callback passes its current car code and date range to the list
 * controller, so each date or car choice reruns the list query. The result from the retrieve-from
 * picker is handled in onActivityResult: it rewrites the start date shown in the search fragment
 * and passes the origin name and code to the search controller.
 */
package com.ym.mes.ca.ca00061q;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.PActivity;
import com.ym.mes.databinding.ActivityRetrieveContainerBinding;
import com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromActivity;
import com.ym.mes.main.tab.release.picking.PickingSearchFrag;
import com.ym.mes.utils.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class CA00061EActivity extends PActivity {

    private ActivityRetrieveContainerBinding binded;
    public CA00061ESearchController searchController;
    private CA00061EListController listController;

    /**
     * Starts this screen for result with request code 100. REORDER_TO_FRONT brings an existing
     * instance forward instead of stacking a new one.
     */
    public static void launch(Activity from) {
        Intent intent = new Intent(from, CA00061EActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        from.startActivityForResult(intent, 100);
        from.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onAfaterCreate(Bundle saveInstanceState) {

        this.binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);

        // The callback reads selectedCAR and the two date fields when it runs, not when it is
        // created, so every search uses the latest criteria. listController is assigned after this
        // callback object exists; the callback only dereferences it when invoked.
        searchController = new CA00061ESearchController(this, new CA00061ESearchController.ICallbackToAct()
        {

            @Override
            public void startSearch() {
            listController.searchList(searchController.selectedCAR, searchController.selectedDATEFROM, searchController.selectedDATETO);
            }
        });

        listController = new CA00061EListController(this);


        // asFragCreate on the list controller runs before the search fragment is created, so the
        // list fragment object already exists before any search the search panel starts.
        pFragAdd(binded.frameThird.getId(), listController.asFragCreate());
        pFragAdd(binded.frameFirst.getId(), searchController.asFragCreate());

    }

    public void search()
    {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the retrieve-from picker is handled; other request codes fall
        // through to the base handling.
        if (requestCode == SearchRetrieveFromActivity.REQUEST_CODE_SERCH_FROM &&
                resultCode == RESULT_OK) {
            String selecttdDATEFROM = data.getStringExtra(SearchRetrieveFromActivity.PARAM_FROM_DATE);
            // Converts the picker's compact yyyyMMdd value into the hyphenated yyyy-MM-dd form
            // that the date text view shows.
            SimpleDateFormat sFormat = new SimpleDateFormat("yyyyMMdd");
            SimpleDateFormat dFormat = new SimpleDateFormat("yyyy-MM-dd");
            String strDate = null;
            // If parsing fails, the stack trace is printed and strDate stays null.
            try {
                strDate = dFormat.format(sFormat.parse(selecttdDATEFROM));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Log.d("date",selecttdDATEFROM);
            // The compact form without hyphens is stored, which is the same form the date pickers
            // pass to dateSelect for requests.
            searchController.selectedDATEFROM = selecttdDATEFROM;
            ((PickingSearchFrag)searchController.frag).binding.tvStartDate.setText(strDate);
            searchController.setFromCD(data.getStringExtra(SearchRetrieveFromActivity.PARAM_FROM_NAME),
                    data.getStringExtra(SearchRetrieveFromActivity.PARAM_FROM_CD));
        }
    }
}
