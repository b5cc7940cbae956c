/*
 * Controls the bar with the save, extra-save and cancel buttons. It creates the buttons fragment
 * on first request and passes the view id of every click up to the hosting activity. It also
 * offers three calls that switch the bar between a save state, a cancel state and a hidden state.
 */
package com.ym.mes.ot.ot00001e;

import android.content.Context;
import android.view.View;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;

public class OT00001EButtonsController extends BaseController {

    public interface ICallbackToAct {
        void onCLick(int viewId);
    }

    private ICallbackToAct mICallbackToAct;

    public OT00001EButtonsController(Context context, ICallbackToAct callbackToAct) {
        super(context);
        mICallbackToAct = callbackToAct;
    }


    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = OT00001EButtonsFrag.with(this);
        }
        return frag;
    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        // No case does anything itself; every click id, listed here or not, is handled by the
        // activity callback below.
        switch (v.getId()) {
            case R.id.tvSave:
            case R.id.tvEtcSave:
                break;

            case R.id.tvCancel:
                break;
        }
        if ( mICallbackToAct != null ) {
            mICallbackToAct.onCLick(v.getId());
        }
    }

    /**
     * These casts need frag to exist (built by asFragCreate) and its view to be created; before
     * that frag is null.
     */
    public void setCancelVisible() {
        ((OT00001EButtonsFrag)frag).setCancelVisible();
    }

    public void setSaveVislble() {
        ((OT00001EButtonsFrag)frag).setSaveVislble();
    }

    public void setHideBoth() {
        ((OT00001EButtonsFrag)frag).setHideBoth();
    }

}
