/*
 * Shows three buttons, tvSave, tvCancel and tvEtcSave, from a data-bound layout with the
 * controller handed to the binding. The controller switches them between two states:
 * setCancelVisible enables cancel and tvEtcSave and disables save, and setSaveVislble does the
 * reverse. setHideBoth makes all three invisible. These methods use `binding`, so they need
 * onCreateView to have run.
 */
package com.ym.mes.ot.ot00010e;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentOt00001eButtonsBinding;

public class OT00010EButtonsFrag extends BaseFragment {

    private BaseController mBaseController;

    static OT00010EButtonsFrag with(BaseController baseController){
        OT00010EButtonsFrag frag = new OT00010EButtonsFrag();
        frag.setCallback(baseController);
        return frag;
    }

    private void setCallback(BaseController baseController){
        mBaseController = baseController;
    }


    private FragmentOt00001eButtonsBinding binding;

    public OT00010EButtonsFrag(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstnceState){
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ot00001e_buttons, container, false);
        binding.setController(mBaseController);

        return binding.getRoot();
    }

    /**
     * A disabled button gets a dark gray background and an enabled one gets its colour. This
     * changes only the enabled state and background, not visibility, so buttons hidden by
     * setHideBoth stay hidden.
     */
    void setCancelVisible(){
        binding.tvSave.setEnabled(false);
        binding.tvSave.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_gray));
        binding.tvCancel.setEnabled(true);
        binding.tvCancel.setBackground(getResources().getDrawable(R.drawable.rounded35_purple));
        binding.tvEtcSave.setEnabled(true);
        binding.tvEtcSave.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_red));
    }

    void setSaveVislble(){
        binding.tvSave.setEnabled(true);
        binding.tvSave.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_blue));
        binding.tvCancel.setEnabled(false);
        binding.tvCancel.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_gray));
        binding.tvEtcSave.setEnabled(false);
        binding.tvEtcSave.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_gray));
    }

    /**
     * INVISIBLE keeps each button's space in the layout, unlike GONE.
     */
    void setHideBoth(){
        binding.tvSave.setVisibility(View.INVISIBLE);
        binding.tvCancel.setVisibility(View.INVISIBLE);
        binding.tvEtcSave.setVisibility(View.INVISIBLE);
    }

}
