/*
 * Fragment for the button panel. The static with factory stores the controller and an init
 * callback. onCreateView inflates the layout, binds the controller into it and then calls
 * initData, which is where the controller chooses between the Save and Delete buttons.
 */
package com.ym.mes.main.tab.carorder.in150e;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentIn150eButtonsBinding;

public class IN150EButtonsFrag extends BaseFragment {

    public interface ICallback{
        void initData();
    }
    private ICallback mICallback;
    private BaseController mBaseController;
    FragmentIn150eButtonsBinding binding;

    static IN150EButtonsFrag with(BaseController ctrl, IN150EButtonsFrag.ICallback callback){

        IN150EButtonsFrag frag= new IN150EButtonsFrag();
        frag.setCallback(ctrl, callback);
        return frag;
    }

    private void setCallback(BaseController ctrl, IN150EButtonsFrag.ICallback callback){
        mBaseController = ctrl;
        mICallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_in150e_buttons,container,false);
        binding.setController(mBaseController);
        if(mICallback != null) mICallback.initData();
        return binding.getRoot();
    }

    /**
     * Both toggles use binding, so they only work once onCreateView has run. Each one shows one of
     * Save and Delete and hides the other.
     */
    void setDeleteVisible(){
        binding.tvSave.setVisibility(View.GONE);
        binding.tvDelete.setVisibility(View.VISIBLE);
    }

    void setSaveVislble(){
        binding.tvSave.setVisibility(View.VISIBLE);
        binding.tvDelete.setVisibility(View.GONE);
    }
}
