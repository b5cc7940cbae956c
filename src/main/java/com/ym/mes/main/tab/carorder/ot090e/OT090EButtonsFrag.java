/*
 * Inflates the buttons layout with data binding, hands the controller to the layout so its click
 * bindings reach the controller, then calls initData. Build it through with(), which sets the
 * controller and callback; the plain constructor leaves both null.
 */
package com.ym.mes.main.tab.carorder.ot090e;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentOt090eButtonsBinding;

public class OT090EButtonsFrag extends BaseFragment {

    /**
     * Null until onCreateView runs; the controller reads it directly to set texts and load images.
     */
    FragmentOt090eButtonsBinding binding;
    private BaseController mBaseController;

    public interface ICallback {
        void initData();
    }

    private ICallback mICallback;

    static OT090EButtonsFrag with(BaseController base, ICallback iCallback) {
        OT090EButtonsFrag frag = new OT090EButtonsFrag();
        frag.setCallback(base, iCallback);
        return frag;
    }

    private void setCallback(BaseController base, ICallback iCallback) {
        mBaseController = base;
        mICallback = iCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ot090e_buttons, container, false);
        binding.setController(mBaseController);

        // Called only after the binding and controller are set, so the callback can touch the
        // views.
        if (mICallback != null) mICallback.initData();

        return binding.getRoot();
    }
}
