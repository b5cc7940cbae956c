/*
 * Builds the search fragment once and answers its callbacks. On init it hands the delivery
 * parameter to the fragment, and each date the fragment reports is kept in selectedDATE and
 * logged. The callback field is set by its initializer before the constructor body runs, so
 * asFragCreate never passes it as null.
 */
package com.ym.mes.main.tab.carorder.in150e;

import android.content.Context;

import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.model.VoSGDeliveryParam;
import com.ym.mes.utils.Log;

public class IN150ESearchController extends BaseController {

    public interface ICallbackToAct {
        void startSearch();
    }
    private ICallbackToAct mICallbackToAct;
    VoSGDeliveryParam intentVo;

    public String selectedDATE = "";

    public IN150ESearchController(Context context,  VoSGDeliveryParam intentVo, ICallbackToAct o) {
        super(context);
        this.intentVo = intentVo;
        mICallbackToAct = o;
    }

    @Override
    public BaseFragment asFragCreate() {
        if(frag == null) {
            frag = IN150ESearchFrag.with(this, callback);
        }

        return frag;
    }

    private IN150ESearchFrag.ICallback callback
            = new IN150ESearchFrag.ICallback() {
        @Override
        public void initData() {
            ((IN150ESearchFrag)frag).setDataFromPop(intentVo);
        }

        @Override
        public void dateSelect(String date) {
            selectedDATE = date;
            Log.i("SELECTED_DATE", selectedDATE);
        }
    };

    /**
     * Resets the date to daysAgoDate(0) through the fragment, which also updates selectedDATE.
     */
    void setClear(){
        ((IN150ESearchFrag)frag).setClear();
    }


}
