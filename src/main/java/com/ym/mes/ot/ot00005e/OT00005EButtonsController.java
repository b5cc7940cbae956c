/*
 * Creates the action-button fragment once and passes every click on it to the activity by view id;
 * the three setters switch that fragment between its save, cancel and hidden states.
 */
package com.ym.mes.ot.ot00005e;

import android.content.Context;
import android.view.View;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;

public class OT00005EButtonsController extends BaseController {
    private ICallbackToAct mICallbackToAct;

    public OT00005EButtonsController(Context context, ICallbackToAct callbackToAct) {
        super(context);
        mICallbackToAct = callbackToAct;
    }

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = OT00005EButtonsFrag.with(this);
        }
        return frag;
    }

    @Override
    public void onClicking(View view) {
        super.onClicking(view);
        if( view.getId() == R.id.tvEtcSave){
        }else if(view.getId() == R.id.tvSave){
        }else if(view.getId() == R.id.tvCancel){
        }
        // Runs for every click, whatever the id, so the activity's callback decides what each
        // button does.
        if(mICallbackToAct!=null) mICallbackToAct.onCLick(view.getId());
    }

    /**
     * These setters cast frag and use its binding, which exists only after the fragment's view has
     * been created; calling them earlier fails.
     */
    public void setCancelVisible(){
        ((OT00005EButtonsFrag)frag).setCancelVisible();
    }

    public void setSaveVislble(){
        ((OT00005EButtonsFrag)frag).setSaveVislble();
    }

    public void setHideBoth(){
        ((OT00005EButtonsFrag)frag).setHideBoth();
    }

    public interface ICallbackToAct {
        void onCLick(int btnID);
    }
}
