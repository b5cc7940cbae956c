/*
 * Inflates the second buttons layout, binds the controller and calls initData after the binding
 * exists, so the controller can pick which button is shown. setDeleteVisible and setSaveVislble
 * each show one of the Save and Delete views and hide the other with GONE. After either call, only
 * one of the two takes space.
 */
package com.ym.mes.main.tab.carorder.sgdeliveryreg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentSgdeliveryButtons2Binding;

public class SgDeliveryRegButtonsFrag2 extends BaseFragment {
    FragmentSgdeliveryButtons2Binding binding;


    static SgDeliveryRegButtonsFrag2 with(BaseController control, ICallback callback) {
        SgDeliveryRegButtonsFrag2 frag = new SgDeliveryRegButtonsFrag2();
        frag.setCallback(control, callback);
        return frag;
    }

    private BaseController mBaseController;

    public interface ICallback {
        void initData();
    }

    private ICallback mICallback;

    private void setCallback(BaseController control, ICallback callback) {
        this.mBaseController = control;
        this.mICallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sgdelivery_buttons2, container, false);
        binding.setController(mBaseController);


        if (mICallback != null) {
            mICallback.initData();
        }
        return binding.getRoot();
    }



    /**
     * Needs the binding, so it may only be called after onCreateView, as the initData callback
     * does.
     */
    void setDeleteVisible(){
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        binding.tvSave.setVisibility(View.GONE);
        binding.tvDelete.setVisibility(View.VISIBLE);
    }
    void setSaveVislble(){
        binding.tvSave.setVisibility(View.VISIBLE);
        binding.tvDelete.setVisibility(View.GONE);
    }

}
