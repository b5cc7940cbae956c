/*
 * Holds the search state and creates the date search fragment. Every date the fragment reports is
 * stored in selectedDATE and immediately starts a search through the activity callback. Clicks on
 * the retrieve-from row and on the pop button open their own activities.
 */
package com.ym.mes.main.tab.release.expected;

import android.content.Context;
import android.view.View;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromActivity;
import com.ym.mes.main.tab.release.picking.pickingpop.PickingPopActivity;
import com.ym.mes.utils.Log;

public class ExpectedSearchController extends BaseController {
    public String selectedDocNo = "";
    public String selectedDATE = "";
    public String selectedRetrieveFrom = "";
    private ICallbackToAct mICallbackToAct;

    public ExpectedSearchController(Context context, ICallbackToAct callback) {
        super(context);
        this.mICallbackToAct = callback;
    }

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            // The callback field initializer runs during construction, so it is already set when
            // the fragment is created here.
            frag = ExpectedSearchFrag.with(this, callback);
        }
        return frag;
    }

    /**
     * Runs for dialog picks and for the today date sent when the fragment's view is created, so
     * each of these starts a search.
     */
    private ExpectedSearchFrag.ICallback callback = new ExpectedSearchFrag.ICallback() {
        @Override
        public void dateSelect(String dateStr) {
            selectedDATE = dateStr;
            Log.i("SELECTED_DATE", selectedDATE);
            if (mICallbackToAct != null) {
                mICallbackToAct.startSearch();
            }
        }
    };

    @Override
    public void onClicking(View v) {
        super.onClicking(v);

        // Click targets are told apart by view id, and the host activity is taken from the
        // fragment.
        if (v.getId() == R.id.rlRetrisveFrom) {
            SearchRetrieveFromActivity.launch(frag.requireActivity(), true);
        } else if (v.getId() == R.id.tvPop) {
            PickingPopActivity.launch(frag.requireActivity(),selectedDocNo);
        }
    }

    /**
     * After the fields are emptied, the fragment's setClear calls initDate, which puts today back
     * into selectedDATE and starts a search again; selectedRetrieveFrom is left as it is.
     */
    void setClear() {
        selectedDocNo = "";
        selectedDATE = "";
        ((ExpectedSearchFrag) frag).setClear();
    }

    public interface ICallbackToAct {
        void startSearch();
    }
}
