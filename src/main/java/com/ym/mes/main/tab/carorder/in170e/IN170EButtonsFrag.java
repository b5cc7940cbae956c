/*
 * Inflates the button panel, binds the controller so layout clicks reach it, and then calls
 * initData so the controller can choose between save and delete. Instances are made through
 * with(), which sets the controller and callback before any view exists.
 */
package com.ym.mes.main.tab.carorder.in170e;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentIn170eButtonsBinding;

public class IN170EButtonsFrag extends BaseFragment {
    private BaseController mBaseController;
    FragmentIn170eButtonsBinding binding;
    private ICallback mICallback;

    public IN170EButtonsFrag() {

    }

    static IN170EButtonsFrag with(
            BaseController controller
            , ICallback call
    ) {
        IN170EButtonsFrag frag = new IN170EButtonsFrag();
        frag.setCallback(controller,call);
        return frag;
    }

    private void setCallback(
            BaseController controller
            , ICallback call
    ){
        this.mBaseController = controller;
        this.mICallback = call;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // binding is null until this runs, so the visibility setters only work from initData
        // onward, which is why initData is called after inflation.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_in170e_buttons, container, false);
        binding.setController(mBaseController);

        if(mICallback != null)
        mICallback.initData();

        return binding.getRoot();
    }
    /**
     * Save and delete are exclusive: each setter shows one and hides the other.
     */
    void setDeleteVisible(){
        binding.tvSave.setVisibility(View.GONE);
        binding.tvDelete.setVisibility(View.VISIBLE);
    }
    void setSaveVislble(){
        binding.tvSave.setVisibility(View.VISIBLE);
        binding.tvDelete.setVisibility(View.GONE);

    }

    public interface ICallback{
        public void initData();
    }
}
