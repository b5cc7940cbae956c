/*
 * Inflates the delivery registration buttons layout, binds the controller to it and calls the
 * callback's initData once the binding exists. It is built through with, which sets the controller
 * and callback. SGDeliveryRegButtonsController reads the binding field directly to fill views and
 * load signatures.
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
import com.ym.mes.databinding.FragmentSgDeliveryRegButtonsBinding;

public class SgDeliveryRegButtonsFrag extends BaseFragment {
    FragmentSgDeliveryRegButtonsBinding binding;


    static SgDeliveryRegButtonsFrag with(BaseController control, ICallback callback) {
        SgDeliveryRegButtonsFrag frag = new SgDeliveryRegButtonsFrag();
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sg_delivery_reg_buttons, container, false);
        // mBaseController is set only through with; a fragment created any other way binds null.
        binding.setController(mBaseController);


        // Called after the binding is assigned, so the callback can use the views.
        if (mICallback != null) {
            mICallback.initData();
        }
        return binding.getRoot();
    }



}
