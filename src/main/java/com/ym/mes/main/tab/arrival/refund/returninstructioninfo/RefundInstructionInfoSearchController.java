/*
 * Holds the search criteria for the refund instruction screen and asks the activity to search
 * whenever one changes. The fragment's callback stores the start and end dates. Typing into the
 * from field, or returning from SearchRetrieveFromActivity, stores the from value. Each of these
 * changes calls startSearch.
 */
package com.ym.mes.main.tab.arrival.refund.returninstructioninfo;

import android.content.Context;
import android.view.View;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromActivity;
import com.ym.mes.utils.Log;

public class RefundInstructionInfoSearchController extends BaseController {
    public RefundInstructionInfoSearchController(Context context, ICallbackToAct mICallbackToAct) {
        super(context);
        this.mICallbackToAct =  mICallbackToAct;
    }

    private ICallbackToAct mICallbackToAct;

    public interface ICallbackToAct {
        void startSearch();
    }

    @Override
    public BaseFragment asFragCreate() {
        if(frag==null) {
            frag = RefundInstructionInfoSearchFrag.with(this, callback);
        }
        return frag;
    }

    /**
     * Dates arrive without dashes. Each one triggers a search, which the activity skips while
     * either date is still empty.
     */
    private RefundInstructionInfoSearchFrag.ICallback callback = new RefundInstructionInfoSearchFrag.ICallback() {

        @Override
        public void dateStartSelect(String date) {
            selectedDATE = date;
            Log.i("SELECTED_DATE", selectedDATE);
            if(mICallbackToAct!=null) mICallbackToAct.startSearch();
        }

        @Override
        public void dateEndSelect(String date) {
            selectedEndDATE = date;
            Log.i("SELECTED_END_DATE", selectedEndDATE);
            if(mICallbackToAct!=null) mICallbackToAct.startSearch();
        }

        @Override
        public void initData() {
        }
    };

    /**
     * Read directly by the activity when it builds a search, and empty until the fragment reports
     * its first dates.
     */
    public String selectedDATE = "";
    public String selectedEndDATE = "";
    public String selectedFrom = "";

    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        if(v.getId() == R.id.rlRetrisveFrom) {
            SearchRetrieveFromActivity.launch(frag.requireActivity());
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        // Fires on every text change, so each keystroke starts a new search with the text typed so
        // far.
        selectedFrom = s.toString();
        if(mICallbackToAct!=null) mICallbackToAct.startSearch();
    }

    /**
     * Called from the activity's onActivityResult; it stores the code, shows it in the form and
     * searches again.
     */
    public void setFromCD(String fromName, String fromCD) {
        selectedFrom = fromCD;
        ((RefundInstructionInfoSearchFrag) frag).setFrom(fromCD);
        if(mICallbackToAct!=null) mICallbackToAct.startSearch();
    }
}
