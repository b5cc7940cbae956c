/*
 * Shows the bar's three buttons with the controller bound to the layout, and switches them between
 * a cancel mode, a save mode and a hidden state. The mode methods need the view inflated, since
 * binding is null before onCreateView.
 */
package com.ym.mes.ot.ot00004e;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentOt00001eButtonsBinding;

public class OT00004EButtonsFrag extends BaseFragment {

    private BaseController mBaseController;

    /**
     * Sets the controller before onCreateView binds it, so the layout receives that controller
     * rather than null.
     */
    static OT00004EButtonsFrag with(BaseController controller) {
        OT00004EButtonsFrag frag = new OT00004EButtonsFrag();
        frag.setCallback(controller);
        return frag;
    }

    private void setCallback(BaseController controller) {
        mBaseController = controller;
    }

    private FragmentOt00001eButtonsBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ot00001e_buttons, container, false);
        binding.setController(mBaseController);

        return binding.getRoot();
    }

    void setCancelVisible () {
        // Cancel mode: save is disabled and gray, while cancel and extra save are enabled with
        // their own backgrounds.
        binding.tvSave.setEnabled(false);
        binding.tvSave.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_gray));
        binding.tvCancel.setEnabled(true);
        binding.tvCancel.setBackground(getResources().getDrawable(R.drawable.rounded35_purple));
        binding.tvEtcSave.setEnabled(true);
        binding.tvEtcSave.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_red));
    }

    /**
     * Save mode: cancel and extra save are disabled and gray; save is enabled and gets its
     * active background.
     */
    void setSaveVislble () {
        binding.tvSave.setEnabled(true);
        binding.tvSave.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_blue));
        binding.tvCancel.setEnabled(false);
        binding.tvCancel.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_gray));
        binding.tvEtcSave.setEnabled(false);
        binding.tvEtcSave.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_gray));
    }

    /**
     * INVISIBLE hides all three buttons but keeps their space in the layout; their enabled states
     * and backgrounds are left unchanged.
     */
    void setHideBoth () {
        binding.tvSave.setVisibility(View.INVISIBLE);
        binding.tvCancel.setVisibility(View.INVISIBLE);
        binding.tvEtcSave.setVisibility(View.INVISIBLE);
    }
}
