/*
 * Sends every click from the button bar to the activity by view id and switches which of Save and
 * Delete the bar shows. The bar's fragment is created once and kept in frag.
 */
package com.ym.mes.main.tab.container.rackmanage;

import android.content.Context;
import android.view.View;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;

public class RackManageButtonsController extends BaseController {
    private ICallbackToAct mICallbackToAct;

    public RackManageButtonsController(Context context, ICallbackToAct interFace) {
        super(context);
        mICallbackToAct = interFace;
    }

    public interface ICallbackToAct {
        void onCLick(int viewID);
    }

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null)
            frag = RackManageButtonsFrag.with(this);
        return frag;
    }

    /**
     * After the base handling, each clicked id is passed on unchanged; the activity acts on
     * delete, save and clear.
     */
    @Override
    public void onClicking(View view) {
        super.onClicking(view);
        if (view.getId() == R.id.tvClear) {
        } else if (view.getId() == R.id.tvSearch) {
        } else if (view.getId() == R.id.tvSave) {
        } else if (view.getId() == R.id.tvDelete) {
        }
        if (mICallbackToAct != null) mICallbackToAct.onCLick(view.getId());
    }

    /**
     * These calls cast frag and reach its binding, so asFragCreate must have run and the
     * fragment's view must exist.
     */
    void setDeleteVisible() {
        ((RackManageButtonsFrag) frag).setDeleteVisible();
    }

    void setSaveVislble() {
        ((RackManageButtonsFrag) frag).setSaveVislble();
    }

    void setHideSaveNDelete() {
        ((RackManageButtonsFrag) frag).setHideSaveNDelete();
    }
}
