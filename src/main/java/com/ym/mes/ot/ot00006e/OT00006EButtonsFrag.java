/*
 * Displays the save, cancel and extra-save buttons bound to the controller and switches them
 * between two enabled states or hides them. `setCancelVisible` and `setSaveVislble` are exact
 * opposites on the enabled flags: each enables one side and greys out the other with a dark grey
 * background. They only change enabled state and background, so a hidden button is not made
 * visible again.
 */
package com.ym.mes.ot.ot00006e;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentOt00001eButtonsBinding;

public class OT00006EButtonsFrag extends BaseFragment {
    private FragmentOt00001eButtonsBinding binding;
    private BaseController mBaseController;

    /**
     * Use this factory so the controller is stored before `onCreateView` binds it to the layout.
     */
    static OT00006EButtonsFrag with(BaseController baseController) {
        OT00006EButtonsFrag frag = new OT00006EButtonsFrag();
        frag.setCallback(baseController);
        return frag;
    }

    private void setCallback(BaseController baseController) {
        mBaseController = baseController;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ot00001e_buttons, container, false);
        binding.setController(mBaseController);

        return binding.getRoot();
    }

    /**
     * After a save, only cancel and extra save can be pressed; save is disabled and shown grey.
     */
    void setCancelVisible() {
        binding.tvSave.setEnabled(false);
        binding.tvSave.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_gray));
        binding.tvCancel.setEnabled(true);
        binding.tvCancel.setBackground(getResources().getDrawable(R.drawable.rounded35_purple));
        binding.tvEtcSave.setEnabled(true);
        binding.tvEtcSave.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_red));
    }

    void setSaveVislble() {
        binding.tvSave.setEnabled(true);
        binding.tvSave.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_blue));
        binding.tvCancel.setEnabled(false);
        binding.tvCancel.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_gray));
        binding.tvEtcSave.setEnabled(false);
        binding.tvEtcSave.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_gray));
    }

    /**
     * Hides all three buttons; `INVISIBLE` keeps their space, so the layout does not shift.
     */
    void setHideBoth(){
        binding.tvSave.setVisibility(View.INVISIBLE);
        binding.tvCancel.setVisibility(View.INVISIBLE);
        binding.tvEtcSave.setVisibility(View.INVISIBLE);
    }

}
