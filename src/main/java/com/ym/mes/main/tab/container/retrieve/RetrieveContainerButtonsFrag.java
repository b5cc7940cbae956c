/*
 * Shows the save and delete buttons of the container retrieve screen. The controller given to
 * with() is bound into the layout, so clicks there reach that controller. setDeleteVisible and
 * setSaveVislble switch which of the two buttons shows.
 */
package com.ym.mes.main.tab.container.retrieve;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentContainerReterieveButtonsBinding;

public class RetrieveContainerButtonsFrag extends BaseFragment {
    private BaseController mBaseController;
    public FragmentContainerReterieveButtonsBinding binding;

    /**
     * The controller has to be set here, before onCreateView runs, because onCreateView hands it
     * to the binding.
     */
    static RetrieveContainerButtonsFrag with(BaseController baseController) {
        RetrieveContainerButtonsFrag frag = new RetrieveContainerButtonsFrag();
        frag.setCallback(baseController);
        return frag;
    }

    private void setCallback(BaseController baseController) {
        mBaseController = baseController;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_container_reterieve_buttons, container, false);
        binding.setController(mBaseController);
        return binding.getRoot();
    }

    /**
     * Works only after onCreateView, since binding is null before that. INVISIBLE keeps the hidden
     * button's space, so the layout does not shift when the buttons swap.
     */
    void setDeleteVisible() {
        binding.tvSave.setVisibility(View.INVISIBLE);
        binding.tvDelete.setVisibility(View.VISIBLE);
    }


    void setSaveVislble() {
        binding.tvSave.setVisibility(View.VISIBLE);
        binding.tvDelete.setVisibility(View.INVISIBLE);
    }


}
