/*
 * Owns the search-condition fragment and keeps the chosen date in selectedDATE as digits without
 * dashes, updated through the fragment's dateSelect callback. When the fragment's view is created,
 * initData passes the intent parameter in to prefill the fields. setClear resets the date through
 * the fragment.
 */
package com.ym.mes.main.tab.carorder.in170e;

import android.content.Context;

import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.model.VoIN160EParam;
import com.ym.mes.model.VoInstructionInfo;
import com.ym.mes.utils.Log;

public class IN170ESearchController extends BaseController {

    public String selectedDATE = "";
    public VoInstructionInfo voInstructionInfo;

    VoIN160EParam intentVo;

    private ICallbackToAct mICallbackToAct;

    public IN170ESearchController(
        Context pcon,
        VoIN160EParam intent,
        ICallbackToAct ICallback
    ) {
        super(pcon);
        mICallbackToAct = ICallback;
        intentVo = intent;
    }

    @Override
    public BaseFragment asFragCreate() {
        if(frag == null)
            frag = IN170ESearchFrag.with(this,callback);
        return frag;
    }

    void setClear(){
        ((IN170ESearchFrag)frag).setClear();
    }


    /**
     * Is set when the controller is constructed, so it is ready when asFragCreate passes it on;
     * initData runs only after frag is assigned.
     */
    private IN170ESearchFrag.ICallback callback = new IN170ESearchFrag.ICallback() {
        @Override
        public void initData() {
            ((IN170ESearchFrag)frag).setDataFromPop(intentVo);
        }

        @Override
        public void dateSelect(String date) {
            // Overwritten on every selection; it stays "" until the first one.
            selectedDATE = date;
            Log.i("SELECTED_DATE",selectedDATE);
        }
    };

    public interface ICallbackToAct {
        public void startSearch();
    }
}
