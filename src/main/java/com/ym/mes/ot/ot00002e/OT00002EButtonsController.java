/*
 * A controller for the button bar fragment that creates the fragment lazily and passes the id of
 * every tapped view to the activity callback. The three visibility setters delegate to the
 * fragment and assume asFragCreate has already run.
 */
package com.ym.mes.ot.ot00002e;

import android.content.Context;
import android.view.View;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;

public class OT00002EButtonsController extends BaseController {
    public OT00002EButtonsController(Context pCon, OT00002EButtonsController.ICallbackToAct pCallbackToAct) {
        super(pCon);
        this.mICallbackToAct = pCallbackToAct;
    }

    public interface ICallbackToAct {
        void onCLick(int resourceId);
    }

    private ICallbackToAct mICallbackToAct;

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            // Created once; every later call returns the same fragment.
            frag = OT00002EButtonsFrag.with(this);
        }
        return frag;
    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        switch (v.getId()) {
            case R.id.tvEtcSave:
            case R.id.tvSave:
                break;
            default:
                break;
        }

        if (mICallbackToAct != null) {
            // Runs for every click id, including the two save ids.
            mICallbackToAct.onCLick(v.getId());
        }
    }

    public void setCancelVisible() {
        ((OT00002EButtonsFrag)frag).setCancelVisible();
    }

    public void setSaveVislble() {
        ((OT00002EButtonsFrag)frag).setSaveVislble();
    }

    public void setHideBoth() {
        ((OT00002EButtonsFrag)frag).setHideBoth();
    }
}
