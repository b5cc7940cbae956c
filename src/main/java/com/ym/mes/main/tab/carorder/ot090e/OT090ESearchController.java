/*
 * Keeps the screen's search date: the search fragment reports each date change through dateSelect,
 * and the value lands in selectedDATE. On initData it hands the parameter object it was built with
 * to the fragment, which may replace the date with the plan date.
 */
package com.ym.mes.main.tab.carorder.ot090e;

import android.content.Context;

import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.model.VoOT080EParam;
import com.ym.mes.utils.Log;

public class OT090ESearchController extends BaseController {
    public interface ICallbackToAct {
        void startSearch();
    }

    /**
     * Last date the fragment reported, with dashes removed; empty until the fragment has set its
     * first date.
     */
    public String selectedDATE = "";

    VoOT080EParam intentVo;
    private OT090ESearchFrag.ICallback callback = new OT090ESearchFrag.ICallback() {
        @Override
        public void initData() {
            ((OT090ESearchFrag)frag).setDataFromPop(intentVo);
        }

        @Override
        public void dateSelect(String date) {
            selectedDATE = date;
            Log.i("SELECTED_DATE", selectedDATE);
        }
    };


    private ICallbackToAct mICallbackToAct;

    public OT090ESearchController(Context context, VoOT080EParam vo, ICallbackToAct iCallbackToAct) {
        super(context);
        intentVo = vo;
        mICallbackToAct = iCallbackToAct;
    }

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = OT090ESearchFrag.with(this, callback);
        }
        return frag;
    }




    /**
     * Resets the fragment's date to today, which also updates selectedDATE through dateSelect.
     */
    void setClear() {
        ((OT090ESearchFrag)frag).setClear();
    }
}
