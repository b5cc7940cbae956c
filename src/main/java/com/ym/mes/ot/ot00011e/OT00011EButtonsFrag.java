/*
 * Shows a bar of save, cancel and extra-save buttons whose click handling comes from the
 * controller bound into the layout. The owner creates it through with() so the controller is
 * stored before the view is inflated. Once the view exists, the owner calls the state setters to
 * switch which button is usable.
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
import com.ym.mes.databinding.FragmentOt00001eButtonsBinding;

public class OT00011EButtonsFrag extends BaseFragment {

    private BaseController mBaseController;
    private FragmentOt00001eButtonsBinding binding;

    /**
     * Factory that stores the controller before onCreateView hands it to the layout binding.
     */
    static OT00011EButtonsFrag with(BaseController mBaseController){
        OT00011EButtonsFrag frag = new OT00011EButtonsFrag();
        frag.setCallback(mBaseController);
        return frag;
    }


    private void setCallback(BaseController mBaseController) {
        this.mBaseController = mBaseController;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ot00001e_buttons, container, false);
        binding.setController(mBaseController);
        return binding.getRoot();
    }


    /**
     * Requires onCreateView to have run, since binding is null until then. It disables save,
     * enables cancel, and hides the extra button with GONE so that it takes no space.
     */
    void setCancelVisible() {
        binding.tvSave.setEnabled(false);
        binding.tvSave.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_gray));
        binding.tvCancel.setEnabled(true);
        binding.tvCancel.setBackground(getResources().getDrawable(R.drawable.rounded35_purple));
        binding.tvEtcSave.setVisibility(View.GONE);
    }

    void setSaveVislble() {
        binding.tvSave.setEnabled(true);
        binding.tvSave.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_blue));
        binding.tvCancel.setEnabled(false);
        binding.tvCancel.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_gray));
        binding.tvEtcSave.setVisibility(View.GONE);
    }
    /**
     * Uses INVISIBLE so the bar keeps its height. The two setters above change only the enabled
     * state and tvEtcSave, so they do not make save or cancel visible again.
     */
    void setHideBoth() {
        binding.tvSave.setVisibility(View.INVISIBLE);
        binding.tvCancel.setVisibility(View.INVISIBLE);
        binding.tvEtcSave.setVisibility(View.INVISIBLE);
    }
}
