/*
 * Relays clicks from the form's action buttons to the activity and lets it switch which buttons
 * are enabled or shown. The fragment is created lazily once. Every click id is passed on
 * unfiltered. The `set*` methods delegate to the fragment and need its view to have been created.
 */
package com.ym.mes.ot.ot00006e;

import android.content.Context;
import android.view.View;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;

public class OT00006EButtonsController extends BaseController {
    private ICallbackToAct mICallbackToAct;

    public OT00006EButtonsController(Context context, ICallbackToAct iCallbackToAct) {
        super(context);
        this.mICallbackToAct = iCallbackToAct;
    }

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = OT00006EButtonsFrag.with(this);
        }
        return frag;
    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);

        if (v.getId() != R.id.tvEtcSave && v.getId() != R.id.tvSave) {
            v.getId();
        }

        // Every click is forwarded as its view id; the activity decides what each id means.
        if (mICallbackToAct != null) mICallbackToAct.onCLick(v.getId());

    }

    /**
     * Casts `frag`, so `asFragCreate` must have run and the fragment's view must exist.
     */
    public void setCancelVisible() {
        ((OT00006EButtonsFrag) frag).setCancelVisible();
    }

    public void setSaveVislble() {
        ((OT00006EButtonsFrag) frag).setSaveVislble();
    }

    public void setHideBoth() { // 모두 숨김 처리
        ((OT00006EButtonsFrag) frag).setHideBoth();
    }

    public interface ICallbackToAct {
        void onCLick(int id);
    }
}
