/*
 * Inflates the buttons layout, binds it to its controller and shows either Save or Delete, hiding
 * the other. Instances come from with(), which stores the controller and callback before any view
 * exists. The callback's initData runs at the end of onCreateView, once the binding can be used.
 */
package com.ym.mes.main.tab.carorder.in160e;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentIn160eButtonsBinding;

public class IN160EButtonsFrag extends BaseFragment {
    /**
     * Null until onCreateView runs. The visibility setters and the controller's setPreData both
     * read it, so they must not be called earlier.
     */
    FragmentIn160eButtonsBinding binding;

    private BaseController mBaseController;
    private ICallback mICallback;

    public interface ICallback {
        void initData();
    }

    static IN160EButtonsFrag with(BaseController con, ICallback callback) {
        IN160EButtonsFrag f = new IN160EButtonsFrag();
        f.setCallback(con, callback);
        return f;
    }

    private void setCallback(BaseController controller, ICallback callback) {
        this.mBaseController = controller;
        this.mICallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_in160e_buttons, container, false);
        binding.setController(mBaseController);

        if (mICallback != null) mICallback.initData();

        return binding.getRoot();
    }

    void setDeleteVisible() {
        binding.tvSave.setVisibility(View.GONE);
        binding.tvDelete.setVisibility(View.VISIBLE);
    }

    void setSaveVislble() {
        binding.tvSave.setVisibility(View.VISIBLE);
        binding.tvDelete.setVisibility(View.GONE);
    }
}
