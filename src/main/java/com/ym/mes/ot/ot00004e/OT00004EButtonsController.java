/*
 * Creates the save, extra save and cancel button bar once and passes every clicked view id on to
 * the activity callback. The set methods switch the bar's button states and need asFragCreate to
 * have run and the view to exist.
 */
package com.ym.mes.ot.ot00004e;

import android.content.Context;
import android.view.View;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;

public class OT00004EButtonsController extends BaseController {

    private ICallbackToAct mICallbackToAct;

    public OT00004EButtonsController(final Context pCon, ICallbackToAct callback) {
        super(pCon);
        mICallbackToAct = callback;
    }

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
             frag = OT00004EButtonsFrag.with(this);
        }
        return frag;
    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);

        if(v.getId() == R.id.tvEtcSave) {

        } else if (v.getId() == R.id.tvSave) {

        } else if (v.getId() == R.id.tvCancel) {

        }

        // Runs for every click after the base handling, whether or not the id belongs to one of
        // the three buttons.
        if (mICallbackToAct != null) mICallbackToAct.onCLick(v.getId());
    }

    public interface ICallbackToAct {
        public void onCLick(int id);
    }

    public void setCancelVisible() {
        ((OT00004EButtonsFrag) frag).setCancelVisible();
    }

    public void setSaveVislble() {
        ((OT00004EButtonsFrag) frag).setSaveVislble();
    }

    public void setHideBoth() {
        ((OT00004EButtonsFrag) frag).setHideBoth();
    }
}
