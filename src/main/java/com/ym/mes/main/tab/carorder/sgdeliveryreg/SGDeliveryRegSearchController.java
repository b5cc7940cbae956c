/*
 * Wires the search panel to the hosting screen. On creation, the fragment's callback copies the
 * passed parameter object into the view. It also stores each date the panel reports in
 * selectedDATE, as digits without dashes.
 */
package com.ym.mes.main.tab.carorder.sgdeliveryreg;

import android.content.Context;

import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.model.VoSGDeliveryParam;
import com.ym.mes.utils.Log;

public class SGDeliveryRegSearchController extends BaseController {
    public SGDeliveryRegSearchController(Context context, VoSGDeliveryParam vo, ICallbackToAct listener) {
        super(context);
        this.mICallbackToAct = listener;
        this.intentVo = vo;

    }
    private ICallbackToAct mICallbackToAct;
    VoSGDeliveryParam intentVo;

    // CALLBACK to ACT
    public interface ICallbackToAct {
        void startSearch();
    }
    /**
     * Empty until the fragment reports a date; afterwards it holds the plan date or the picked
     * date without dashes.
     */
    public String selectedDATE ="";

    /**
     * Held as a field so this one callback instance is given to the fragment when asFragCreate
     * builds it.
     */
    private  SGDeliveryRegSearchFrag.ICallback callback = new SGDeliveryRegSearchFrag.ICallback() {
        @Override
        public void initData() {
            ((SGDeliveryRegSearchFrag)frag).setDataFromPop(intentVo);
        }

        @Override
        public void dateSelect(String date) {
            selectedDATE = date;
            Log.i("SELECTED_DATE",selectedDATE);
        }
    };
    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = SGDeliveryRegSearchFrag.with(SGDeliveryRegSearchController.this,callback);
        }
        return frag;
    }
    /**
     * Resets the panel's date to today, which also updates selectedDATE through dateSelect.
     */
    void setClear(){
        ((SGDeliveryRegSearchFrag)frag).setClear();
    }
}
