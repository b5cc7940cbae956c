/*
 * Controller for a row of save and cancel buttons: every click is passed by view id to the
 * activity callback, and the show and hide methods delegate to the fragment. asFragCreate creates
 * the fragment once. The visibility methods cast frag, so asFragCreate must run before them.
 */
package com.ym.mes.ot.ot00011e;

import android.content.Context;
import android.view.View;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;

public class OT00011EButtonsController extends BaseController {

    private ICallbackToAct mICallbackToAct;

    public interface ICallbackToAct {
        void onCLick(int id);
    }

    public OT00011EButtonsController(Context context, ICallbackToAct callbackToAct) {
        super(context);
        this.mICallbackToAct = callbackToAct;
    }

    @Override
    public BaseFragment asFragCreate() {
        if(frag==null){
            frag = OT00011EButtonsFrag.with(this);
        }
        return  frag;
    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        if(v.getId()==R.id.tvSave) {

        }else if(v.getId()==R.id.tvCancel) {

        }

        // Forwards every clicked id, not only save and cancel, so the activity decides what each
        // button does.
        if(mICallbackToAct != null) {
            mICallbackToAct.onCLick(v.getId());

        }
    }

    /**
     * Needs frag to have been created by asFragCreate.
     */
    public void setCancelVisible(){
        ((OT00011EButtonsFrag)frag).setCancelVisible();
    }

    public void setSaveVislble(){
        ((OT00011EButtonsFrag)frag).setSaveVislble();
    }

    public void setHideBoth(){
        ((OT00011EButtonsFrag)frag).setHideBoth();
    }

}
