/*
 * Controls the action button bar: it forwards every click in its fragment to the activity by view
 * id, and lets the activity switch which of Save and Delete is shown.
 */
package com.ym.mes.main.tab.container.retrieve;

import android.content.Context;
import android.view.View;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;

public class RetrieveContainerButtonsController extends BaseController {

    private ICallbackToAct mICallbackToAct;
    
    public RetrieveContainerButtonsController(Context context, ICallbackToAct mICallbackToAct) {
        super(context);
        this.mICallbackToAct = mICallbackToAct;
    }

    @Override
    public BaseFragment asFragCreate() {
        // The fragment is created on first use and then reused.
        if(frag==null)frag = RetrieveContainerButtonsFrag.with(RetrieveContainerButtonsController.this);
        return frag;
    }

    @Override
    public void onClicking(View view) {
        super.onClicking(view);
        if(view.getId()==R.id.tvClear||view.getId()==R.id.tvSearch||view.getId()==R.id.tvSave){
        }else{
        }
        // Every click is forwarded, whatever its id, and the activity decides which ids it acts
        // on.
        if(mICallbackToAct!=null)mICallbackToAct.onCLick(view.getId());
    }

    public interface ICallbackToAct{
        void onCLick(int viewID);
    }

    public void setDeleteVisible(){
        ((RetrieveContainerButtonsFrag)frag).setDeleteVisible();
    }
    public void setSaveVislble(){
        ((RetrieveContainerButtonsFrag)frag).setSaveVislble();
    }

    /**
     * INVISIBLE hides both buttons but keeps their space in the layout.
     */
    public void hideSaveDelete(){
        ((RetrieveContainerButtonsFrag)frag).binding.tvDelete.setVisibility(View.INVISIBLE);
        ((RetrieveContainerButtonsFrag)frag).binding.tvSave.setVisibility(View.INVISIBLE);
    }
}
