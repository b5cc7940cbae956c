/*
 * Inflates the search layout, binds the controller into it, then calls the registered callback so
 * its owner can fill the form. setDataFromPop puts a parameter object on the binding as the
 * displayed item.
 */
package com.ym.mes.ot.ot00011e;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentOt00008eSearchBinding;
import com.ym.mes.model.VoIN00001EParam;

public class OT00011ESearchFrag extends BaseFragment {

    private BaseController mBaseController;
    public FragmentOt00008eSearchBinding binding;

    /**
     * Factory that stores the controller and callback before the view is created, so init in
     * onCreateView can reach them.
     */
    static OT00011ESearchFrag with(BaseController mBaseController, ICallback callback) {
        OT00011ESearchFrag frag = new OT00011ESearchFrag();
        frag.setCallback(mBaseController, callback);
        return frag;
    }

    private void setCallback(BaseController mBaseController, ICallback callback) {
        this.mBaseController = mBaseController;
        this.cb = callback;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ot00008e_search, container, false);
        binding.setController(mBaseController);
        // Called after the binding and controller are set, so a callback that writes to the
        // binding finds it ready.
        init();
        return binding.getRoot();
    }


    private ICallback cb;

    public interface ICallback {
        void initData();
    }

    public void initReg() {
    }

    public void init() {
        // With no callback registered, the form is left without an item.
        if (cb != null) cb.initData();
    }


    void setClear() {
    }


    /**
     * Needs the view to be created first, because binding is null before onCreateView.
     */
    void setDataFromPop(VoIN00001EParam voParam) {
        binding.setItem(voParam);
    }
}
