/*
 * Connects the button fragment to the activity. It creates the fragment once, forwards each
 * click's view id to the activity callback, and passes visibility changes on to the fragment.
 */
package com.ym.mes.main.tab.produce.resultcomplete;

import android.content.Context;
import android.view.View;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;

public class ResultCompleteButtonsController extends BaseController {

    private ICallbackToAct mICallbackToAct;

    public ResultCompleteButtonsController(Context pCon, ICallbackToAct pItc) {
        super(pCon);


        mICallbackToAct = pItc;

    }

    @Override
    public BaseFragment asFragCreate() {
        // The fragment is created on the first call and reused afterwards, so the activity and the
        // visibility methods share one instance.
        if (frag == null)
            frag = ResultCompleteButtonsFrag.with(this);

        return frag;
    }

    @Override
    public void onClicking(View view) {
        super.onClicking(view);
        if (view.getId() == R.id.tvClear) {

        } else if (view.getId() == R.id.tvSearch) {

        } else if (view.getId() == R.id.tvSave) {


        }

        // Every click, including tvSearch and tvClear, is forwarded by id; the branches above do
        // nothing.
        if (mICallbackToAct != null)
            mICallbackToAct.onCLick(view.getId());

    }

    /* 삭제버튼 활성*/
    public void setDeleteVisible() {
        // Needs asFragCreate to have run and the fragment's view to exist, since frag and its
        // binding are used directly.
        ResultCompleteButtonsFrag fragResultSearchButtonsFrag = (ResultCompleteButtonsFrag) frag;
        fragResultSearchButtonsFrag.setDeleteVisible();
    }

    /* 저장버튼 활성*/
    public void setSaveVislble() {
        ResultCompleteButtonsFrag fragResultSearchButtonsFrag = (ResultCompleteButtonsFrag) frag;
        fragResultSearchButtonsFrag.setSaveVislble();
    }

    /*  모두 안보이게*/
    public void setHideBoth() {
        ResultCompleteButtonsFrag fragResultSearchButtonsFrag = (ResultCompleteButtonsFrag) frag;
        fragResultSearchButtonsFrag.setHideBoth();
    }


    public interface ICallbackToAct {
        void onCLick(int id);


    }
}
