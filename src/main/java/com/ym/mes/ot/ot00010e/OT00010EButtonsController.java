/*
 * Controls the button bar: it creates its fragment lazily, passes every click's view id to the
 * activity, and relays three button-state calls to the fragment.
 */
package com.ym.mes.ot.ot00010e;

import android.content.Context;
import android.view.View;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;

public class OT00010EButtonsController extends BaseController {

    private ICallbackToAct mICallbackToAct;

    public OT00010EButtonsController(Context context, ICallbackToAct callback){
        super(context);
        this.mICallbackToAct = callback;
    }

    @Override
    public BaseFragment asFragCreate() {
        if(frag == null)    frag = OT00010EButtonsFrag.with(this);
        return frag;
    }

    @Override
    public void onClicking(View view) {
        super.onClicking(view);
        if(view.getId() == R.id.tvEtcSave || view.getId() == R.id.tvSave)
        {

        }

        // Every click is forwarded, whatever its id, after the base class handling.
        if(mICallbackToAct != null) mICallbackToAct.onCLick(view.getId());
    }

    /**
     * These cast frag, so asFragCreate must have run and the fragment's view must exist.
     */
    public void setCancelVisible(){
        ((OT00010EButtonsFrag)frag).setCancelVisible();
    }
    public void setSaveVislble(){
        ((OT00010EButtonsFrag)frag).setSaveVislble();
    }
    public void setHideBoth(){
        ((OT00010EButtonsFrag)frag).setHideBoth();
    }

    public interface ICallbackToAct{
        void onCLick(int viewId);
    }

}
