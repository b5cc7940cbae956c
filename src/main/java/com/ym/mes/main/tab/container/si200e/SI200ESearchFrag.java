/*
 * Search header fragment that inflates its layout with data binding, binds the owning controller
 * for view events, and then calls back into the controller so it can fill initial values. The
 * controller and callback are set only through with, so when cb is null, init does nothing and no
 * initial values are filled.
 */
package com.ym.mes.main.tab.container.si200e;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentSi200eSearchBinding;

public class SI200ESearchFrag extends BaseFragment {

    static SI200ESearchFrag with(BaseController con, ICallback callback) {
        SI200ESearchFrag frag = new SI200ESearchFrag();
        frag.setCallback(con, callback);
        return frag;
    }

    public FragmentSi200eSearchBinding binding;

    private BaseController mBaseController;
    private ICallback cb;

    private void setCallback(BaseController controller, ICallback callback) {
        mBaseController = controller;
        cb = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_si200e_search, container, false);
        binding.setController(mBaseController);
        init();
        return binding.getRoot();
    }

    public void init() {
        if(cb != null)
            cb.initData();
    }

    public void setCenter(String center) {
        // Needs the binding, so it works only after onCreateView has run.
        binding.tvCenter.setText(center);
    }
    void setClear() {
        binding.etDesc.setText("");
    }

    public interface ICallback {
        public void initData();
    }
}
