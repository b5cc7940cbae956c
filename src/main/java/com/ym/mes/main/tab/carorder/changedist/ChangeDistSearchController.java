/*
 * This controller owns the header fragment that shows the order and a start date. It creates the
 * fragment once and receives its two callbacks. initData fills the fragment from the order passed
 * in. dateSelect stores the chosen date, with dashes removed, in selectedDATE. The activity reads
 * that field before saving.
 */
package com.ym.mes.main.tab.carorder.changedist;

import android.content.Context;

import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.model.VoSGDeliveryParam;
import com.ym.mes.utils.Log;

public class ChangeDistSearchController extends BaseController {
    VoSGDeliveryParam intentVo;
    public interface ICallbackToAct {
        void startSearch();
    }
    private ICallbackToAct mICallbackToAct;

    public ChangeDistSearchController(Context pCon, VoSGDeliveryParam intentVo, ICallbackToAct cb) {
        super(pCon);
        this.intentVo = intentVo;
        this.mICallbackToAct = cb;
    }
    @Override
    public BaseFragment asFragCreate() {
        if(frag == null) {
            // The shared callback object is passed in, so the fragment's calls update this
            // controller's selectedDATE.
            frag = ChangeDistSearchFrag.with(this, callback);
        }
        return frag;
    }

    private ChangeDistSearchFrag.ICallback callback = new ChangeDistSearchFrag.ICallback() {
        @Override
        public void initData() {
            ((ChangeDistSearchFrag)frag).setDataFromPop(intentVo);
        }

        @Override
        public void dateSelect(String date) {
            selectedDATE = date;

            Log.i("SELECTED_DATE", selectedDATE);
        }
    };

    /**
     * "" means no date has been chosen; the activity's save refuses to run while it stays empty.
     */
    public String selectedDATE = "";
    /**
     * Resets the fragment to the current date, which also reports that date through dateSelect.
     */
    void setClear() {
        ((ChangeDistSearchFrag)frag).setClear();
    }
}
