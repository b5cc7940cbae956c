/*
 * Owns the save/cancel button bar. It creates its fragment once and reports the id of every tapped
 * view to the activity through onCLick, so the activity decides what each tap means. The three
 * mode methods cast frag and call straight into it, so asFragCreate must have run and the
 * fragment's view must exist before they are used.
 */
package com.ym.mes.ot.ot00008e;

import android.content.Context;
import android.view.View;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;

public class OT00008EButtonsController extends BaseController{
    private ICallbackToAct mICallbackToAct;

    public interface ICallbackToAct {
        void onCLick(int id);
    }

    public OT00008EButtonsController(Context ctx, ICallbackToAct mICallbackToAct) {
        super(ctx);
        this.mICallbackToAct = mICallbackToAct;
    }

    @Override
    public BaseFragment asFragCreate() {
        if(frag == null) frag = OT00008EButtonsFrag.with(this);
        return frag;
    }

    @Override
    public void onClicking(View view) {
        super.onClicking(view);
        if(view.getId() == R.id.tvSave) {

        } else if(view.getId() == R.id.tvCancel) {

        }

        // Runs for every click, whatever the view id.
        if(mICallbackToAct != null) mICallbackToAct.onCLick(view.getId());
    }

    // 취소모드
    public void setCancelVisible() {
        ((OT00008EButtonsFrag)frag).setCancelVisible();
    }
    // 저장모드
    public void setSaveVislble() {
        ((OT00008EButtonsFrag)frag).setSaveVislble();
    }
    // 모두 숨김
    public void setHideBoth() {
        ((OT00008EButtonsFrag)frag).setHideBoth();
    }
}
