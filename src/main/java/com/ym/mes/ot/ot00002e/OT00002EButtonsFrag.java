/*
 * Holds the save, cancel and extra-save buttons for the pressure and output screen and switches
 * them between states: setSaveVislble enables only save, setCancelVisible enables cancel and
 * extra-save while disabling save, and setHideBoth makes all three invisible. The controller
 * passed to with is bound into the layout in onCreateView, so click handling lives in that
 * controller. The state methods use the binding, so onCreateView must have run before any of them
 * is called.
 */
package com.ym.mes.ot.ot00002e;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentOt00001eButtonsBinding;

public class OT00002EButtonsFrag extends BaseFragment {
    private FragmentOt00001eButtonsBinding binding;
    private BaseController mBaseController;

    /**
     * The controller is set here, before the view exists, so onCreateView can bind it into the
     * layout.
     */
    static OT00002EButtonsFrag with(BaseController mBaseController) {
        OT00002EButtonsFrag frag = new OT00002EButtonsFrag();
        frag.setCallback(mBaseController);
        return frag;
    }
    private void setCallback(BaseController mBaseController) {
        this.mBaseController = mBaseController;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ot00001e_buttons, container, false);
        binding.setController(mBaseController);
        return binding.getRoot();
    }

    /**
     * 출고취소 SETTING
     */
    void setCancelVisible() {
        // Each button's enabled flag and background are set together; disabled buttons get the
        // dark gray drawable.
        binding.tvSave.setEnabled(false);
        binding.tvSave.setBackground(getResources().getDrawable (R.drawable.rounded35_dark_gray));

        binding.tvCancel.setEnabled(true);
        binding.tvCancel.setBackground(getResources().getDrawable (R.drawable.rounded35_purple));

        binding.tvEtcSave.setEnabled(true);
        binding.tvEtcSave.setBackground(getResources().getDrawable (R.drawable.rounded35_dark_red));
    }

    /**
     * 출고저장 SETTING
     */
    void setSaveVislble() {
        binding.tvSave.setEnabled(true);
        binding.tvSave.setBackground(getResources().getDrawable (R.drawable.rounded35_dark_blue));

        binding.tvCancel.setEnabled(false);
        binding.tvCancel.setBackground(getResources().getDrawable (R.drawable.rounded35_dark_gray));

        binding.tvEtcSave.setEnabled(false);
        binding.tvEtcSave.setBackground(getResources().getDrawable (R.drawable.rounded35_dark_gray));
    }

    /**
     * 출고저장 , 출고취소 OFF
     */
    void setHideBoth() {
        // Only visibility changes; INVISIBLE keeps the buttons' layout space so surrounding views
        // do not shift.
        binding.tvSave.setVisibility(View.INVISIBLE);
        binding.tvCancel.setVisibility(View.INVISIBLE);
        binding.tvEtcSave.setVisibility(View.INVISIBLE);
    }
}
