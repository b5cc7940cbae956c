/*
 * Holds the search conditions for the screen. It creates the search fragment with a callback that
 * fills the view from the passed parameter when the view is created. The same callback records
 * each date the fragment reports into selectedDATE. setClear resets the fragment's date to today,
 * and that updates selectedDATE through the same callback.
 */
package com.ym.mes.main.tab.carorder.in160e;

import android.content.Context;

import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.model.VoIN160EParam;
import com.ym.mes.model.VoInstructionInfo;
import com.ym.mes.utils.Log;

public class IN160ESearchController extends BaseController {
    VoIN160EParam intentVo;
    public VoInstructionInfo voInstructionInfo;
    // 날짜는 yyyymmdd로 계속 사용하도록 하자
    public String selectedDATE = "";

    public IN160ESearchController(Context con, VoIN160EParam vo, ICallbackToAct callback) {
        super(con);
        this.intentVo = vo;
        mICallbackToAct = callback;
    }

    private IN160ESearchFrag.ICallback callback = new IN160ESearchFrag.ICallback() {
        @Override
        public void initData() {// 넘겨받은 파라미터로 화면 설정
            ((IN160ESearchFrag) frag).setDataFromPop(intentVo);
        }

        // 캘린더에서 선택한 날짜(yyyymmdd) 콜백
        @Override
        public void dateSelect(String date) {
            // Both the passed PLAN_DATE and any date picked or reset in the fragment arrive here.
            // setDate on the fragment changes only the text and does not reach this method.
            selectedDATE = date;
            Log.i("SELECTED_DATE", selectedDATE);
        }
    };

    public interface ICallbackToAct {
        void startSearch();
    }

    private ICallbackToAct mICallbackToAct;

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = IN160ESearchFrag.with(this, callback);
        }
        return frag;
    }

    void setClear() {
        ((IN160ESearchFrag) frag).setClear();
    }
}
