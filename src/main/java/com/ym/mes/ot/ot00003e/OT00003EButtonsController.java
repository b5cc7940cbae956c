/*
 * Controller for the screen's button bar. It creates one OT00003EButtonsFrag on first use and
 * passes every tapped view id to the activity callback. It also switches the bar between save
 * mode, cancel mode and hidden through the fragment. Those state methods reach the fragment's
 * binding, so they need its view to exist.
 */
package com.ym.mes.ot.ot00003e;

import android.content.Context;
import android.view.View;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;

public class OT00003EButtonsController extends BaseController {
    public interface ICallbackToAct {
        void onCLick(int id);
    }

    private ICallbackToAct mICallbackToAct;

    public OT00003EButtonsController(Context pCon, ICallbackToAct pICallbackToAct) {
        super(pCon);
        mICallbackToAct = pICallbackToAct;
    }

    /* ---------------------------------------------------------------------------------------------
     * Life Cycle
     ---------------------------------------------------------------------------------------------*/

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = OT00003EButtonsFrag.with(this);
        }
        return frag;
    }

    /* ---------------------------------------------------------------------------------------------
     * Click Event
     ---------------------------------------------------------------------------------------------*/
    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        if (v.getId() == R.id.tvEtcSave) {
        } else if (v.getId() == R.id.tvSave) {
        } else if (v.getId() == R.id.tvCancel) {
        }

        // Every click id is forwarded whichever button was tapped, and the activity decides what
        // to do with it.
        if (mICallbackToAct != null) {
            mICallbackToAct.onCLick(v.getId());
        }
    }

    public void setCancelVisible() {
        ( (OT00003EButtonsFrag) frag).setCancelVisible();
    }

    public void setSaveVislble() {
        ( (OT00003EButtonsFrag) frag).setSaveVislble();
    }

    public void setHideBoth() {
        ( (OT00003EButtonsFrag) frag).setHideBoth();
    }
}
