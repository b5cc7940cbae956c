/*
 * Shows the save, cancel and extra-save buttons. It switches them between two enabled-state
 * layouts, each pairing enabled buttons with colored backgrounds and disabled ones with gray, and
 * a state that hides all three.
 */
package com.ym.mes.ot.ot00005e;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentOt00001eButtonsBinding;

public class OT00005EButtonsFrag extends BaseFragment {
    /**
     * Null until onCreateView runs, and every state method dereferences it.
     */
    private FragmentOt00001eButtonsBinding binding;
    private BaseController mBaseController;

    static OT00005EButtonsFrag with(BaseController baseController) {
        OT00005EButtonsFrag f = new OT00005EButtonsFrag();
        f.setCallback(baseController);
        return f;
    }

    private void setCallback(BaseController baseController) {
        mBaseController = baseController;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ot00001e_buttons, container, false);
        binding.setController(mBaseController);
        return binding.getRoot();
    }

    /**
     * Cancel state: save is disabled and gray, while cancel and extra save are enabled with purple
     * and red backgrounds. Neither state method restores visibility, so after setHideBoth the
     * buttons stay hidden.
     */
    void setCancelVisible(){
        binding.tvSave.setEnabled(false);
        binding.tvSave.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_gray));

        binding.tvCancel.setEnabled(true);
        binding.tvCancel.setBackground(getResources().getDrawable(R.drawable.rounded35_purple));

        binding.tvEtcSave.setEnabled(true);
        binding.tvEtcSave.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_red));
    }

    /**
     * Save state. Save is enabled and blue, while cancel and extra save are disabled and
     * gray.
     */
    void setSaveVislble(){
        binding.tvSave.setEnabled(true);
        binding.tvSave.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_blue));
        binding.tvCancel.setEnabled(false);
        binding.tvCancel.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_gray));

        binding.tvEtcSave.setEnabled(false);
        binding.tvEtcSave.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_gray));
    }

    /**
     * INVISIBLE keeps the buttons' space in the layout, and their enabled state is left as it was.
     */
    void setHideBoth(){
        binding.tvSave.setVisibility(View.INVISIBLE);
        binding.tvCancel.setVisibility(View.INVISIBLE);
        binding.tvEtcSave.setVisibility(View.INVISIBLE);
    }


}
