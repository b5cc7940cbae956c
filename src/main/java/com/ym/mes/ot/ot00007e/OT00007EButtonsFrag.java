/*
 * Holds the save, cancel and extra-save buttons, with the controller bound to the layout so that
 * clicks return to it. Three package-private methods set the row state: cancel mode, save mode, or
 * all hidden. They use binding, so they work only after onCreateView has run.
 */
package com.ym.mes.ot.ot00007e;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentOt00001eButtonsBinding;

public class OT00007EButtonsFrag extends BaseFragment {
    private FragmentOt00001eButtonsBinding binding;
    private BaseController mBaseController;

    static OT00007EButtonsFrag with(BaseController controller) {
        OT00007EButtonsFrag frag = new OT00007EButtonsFrag();
        frag.setCallback(controller);
        return frag;
    }

    private void setCallback(BaseController controller) {
        this.mBaseController = controller;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ot00001e_buttons, container, false);
        binding.setController(mBaseController);

        return binding.getRoot();
    }


    /**
     * Cancel mode: save is disabled and greyed out, while cancel and extra-save are enabled with
     * their own backgrounds.
     */
    void setCancelVisible() {
        binding.tvSave.setEnabled(false);
        binding.tvSave.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_gray));
        binding.tvCancel.setEnabled(true);
        binding.tvCancel.setBackground(getResources().getDrawable(R.drawable.rounded35_purple));
        binding.tvEtcSave.setEnabled(true);
        binding.tvEtcSave.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_red));
    }

    /**
     * The reverse of setCancelVisible: only save is enabled, and cancel and extra-save are
     * disabled and greyed out.
     */
    void setSaveVislble() {
        binding.tvSave.setEnabled(true);
        binding.tvSave.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_blue));
        binding.tvCancel.setEnabled(false);
        binding.tvCancel.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_gray));
        binding.tvEtcSave.setEnabled(false);
        binding.tvEtcSave.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_gray));
    }

    /**
     * Changes only visibility and leaves enabled state and backgrounds as they were; INVISIBLE
     * keeps each button's space in the layout, and neither set method above makes the buttons
     * visible again.
     */
    void setHideBoth() {
        binding.tvSave.setVisibility(View.INVISIBLE);
        binding.tvCancel.setVisibility(View.INVISIBLE);
        binding.tvEtcSave.setVisibility(View.INVISIBLE);
    }
}
