/*
 * Inflates the data-bound button layout and binds the controller passed to with(), so click
 * handlers in the layout reach that controller. It then calls the initData callback each time the
 * view is created.
 */
package com.ym.mes.main.tab.carorder.ot080e;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentOt080eButtonsBinding;

public class OT080EButtonsFrag extends BaseFragment {
    FragmentOt080eButtonsBinding binding;
    private BaseController mBaseController;
    private ICallback mICallback;

    /**
     * The controller and callback are kept only in fields that onCreateView reads, so the fragment
     * must be built through with() and not the bare constructor.
     */
    static OT080EButtonsFrag with(BaseController b, ICallback i) {
        OT080EButtonsFrag frag = new OT080EButtonsFrag();
        frag.setCallback(b, i);
        return frag;
    }

    private void setCallback(BaseController base, ICallback i) {
        this.mBaseController = base;
        this.mICallback = i;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ot080e_buttons, container, false);
        binding.setController(mBaseController);
        // Called after the binding is inflated and bound, so the callback can already reach the
        // views.
        if (mICallback != null) mICallback.initData();
        return binding.getRoot();
    }
    public interface ICallback {
        void initData();
    }

}
