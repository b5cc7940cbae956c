/*
 * Controller for the button strip: it creates OT00009EButtonsFrag once, passes every clicked view
 * id to the activity through ICallbackToAct.onCLick, and offers three methods that switch which
 * buttons are enabled or shown.
 */
package com.ym.mes.ot.ot00009e;

import android.content.Context;
import android.view.View;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;

public class OT00009EButtonsController extends BaseController {

    public OT00009EButtonsController(Context context, ICallbackToAct iCallbackToAct) {
        super(context);
        mICallbackToAct = iCallbackToAct;
    }

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = OT00009EButtonsFrag.with(this);
        }
        return frag;
    }


    @Override
    public void onClicking(View v) {
        super.onClicking(v);

        if( v.getId() != R.id.tvEtcSave && v.getId() != R.id.tvSave )
        {
            v.getId();
        }
        // Every click is forwarded whatever its id; without a listener the click is dropped.
        if(mICallbackToAct != null)   mICallbackToAct.onCLick(v.getId());
    }

    /**
     * These cast frag and use its binding, so asFragCreate must have run and the fragment's view
     * must exist.
     */
    public void setCancelVisible()
    {
        ((OT00009EButtonsFrag)frag).setCancelVisible();
    }

    public void setSaveVislble()
    {
        ((OT00009EButtonsFrag)frag).setSaveVislble();
    }
    public void setHideBoth()
    {
        ((OT00009EButtonsFrag)frag).setHideBoth();
    }
    private ICallbackToAct mICallbackToAct;
    public interface ICallbackToAct {
        void onCLick(int bId);
    }
}
