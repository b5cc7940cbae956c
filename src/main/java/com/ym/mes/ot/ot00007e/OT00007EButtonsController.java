/*
 * Controls the bottom row of three buttons. It creates the button fragment once and hands every
 * click id to the activity callback. Its setters change the button states through that fragment.
 */
package com.ym.mes.ot.ot00007e;

import android.content.Context;
import android.view.View;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;

//하단 버튼 3개 영역
public class OT00007EButtonsController extends BaseController {
    private ICallbackToAct mICallbackToAct;

    public OT00007EButtonsController(Context context, ICallbackToAct mICallbackToAct) {
        super(context);
        this.mICallbackToAct = mICallbackToAct;
    }

    /**
     * Creates the fragment on the first call and returns the same instance afterwards; the three
     * set methods cast frag and use its binding, so they need this to have run and the fragment's
     * view to exist.
     */
    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = OT00007EButtonsFrag.with(this);
        }
        return (BaseFragment) frag;
    }

    @Override
    public void onClicking(View view) {
        super.onClicking(view);
        // No case does any work: tvEtcSave falls through to tvSave and each case breaks, so every
        // id, including ids outside these three, reaches the callback below.
        switch (view.getId()) {
            case R.id.tvEtcSave:

            case R.id.tvSave:
                break;
            case R.id.tvCancel:
                break;
        }
        if (mICallbackToAct != null) {
            mICallbackToAct.onCLick(view.getId());
        }
    }

    public void setCancelVisible() {
        ((OT00007EButtonsFrag) frag).setCancelVisible();
    }

    public void setSaveVislble() {
        ((OT00007EButtonsFrag) frag).setSaveVislble();
    }

    public void setHideBoth() {
        ((OT00007EButtonsFrag) frag).setHideBoth();
    }

    public interface ICallbackToAct {
        void onCLick(int vid);
    }

}
