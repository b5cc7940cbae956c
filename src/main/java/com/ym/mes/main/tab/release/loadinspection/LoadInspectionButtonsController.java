/*
 * Supplies the save/cancel button bar fragment and forwards every click's view id to the activity.
 * setSave switches which of the two buttons is shown.
 */
package com.ym.mes.main.tab.release.loadinspection;

import android.content.Context;
import android.view.View;

import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;

public class LoadInspectionButtonsController extends BaseController {
    private ICallbackToAct mICallbackToAct;

    public LoadInspectionButtonsController(Context con, ICallbackToAct act) {
        super(con);
        this.mICallbackToAct = act;
    }

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = LoadInspectionButtonsFrag.with(this, new LoadInspectionButtonsFrag.ICallback() {
                @Override
                public void initData() {
                }
            });
        }
        return frag;
    }
    @Override
    public void onClicking(View view) {
        // Clicks reach here through the controller bound into the fragment's layout.
        super.onClicking(view);
        if (mICallbackToAct != null) {
            mICallbackToAct.onCLick(view.getId());
        }
    }

    /**
     * true shows save and hides cancel, and false does the reverse, so exactly one of the two is
     * visible. The fragment's view must already be created, because binding is read.
     */
    void setSave(boolean flag) {
        if (flag == true) {
            ((LoadInspectionButtonsFrag) frag).binding.tvSave.setVisibility(View.VISIBLE);
            ((LoadInspectionButtonsFrag) frag).binding.tvCancel.setVisibility(View.GONE);
        } else {
            ((LoadInspectionButtonsFrag) frag).binding.tvSave.setVisibility(View.GONE);
            ((LoadInspectionButtonsFrag) frag).binding.tvCancel.setVisibility(View.VISIBLE);
        }
    }

    public interface  ICallbackToAct {
        void onCLick(int v);
    }


}
