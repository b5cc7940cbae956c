/*
 * Button-strip fragment built from fragment_ot00001e_buttons, with the controller bound for
 * clicks. Each of its three methods puts the save, cancel and other-save buttons into one state.
 * They use binding, so they work only after onCreateView, and the two that load drawables through
 * getResources need the fragment to be attached.
 */
package com.ym.mes.ot.ot00009e;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentOt00001eButtonsBinding;

public class OT00009EButtonsFrag extends BaseFragment {
    /**
     * Factory used by the controller; a fragment made without it binds a null controller.
     */
    static OT00009EButtonsFrag with(BaseController baseController ) {
        OT00009EButtonsFrag f = new OT00009EButtonsFrag();
        f.setCallback( baseController );
        return f;
    }
    private void setCallback(BaseController baseController ) {
        this.mBaseController = baseController;
    }
    private BaseController mBaseController;

    private FragmentOt00001eButtonsBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ot00001e_buttons, container, false );
        binding.setController(mBaseController);

        return binding.getRoot();
    }


    void setCancelVisible()
    {
        // tvSave 비활성화, tvCancel·tvEtcSave 활성화
        binding.tvSave.setEnabled(false);
        // The background changes along with the enabled state, so a disabled button appears gray.
        binding.tvSave.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_gray));

        binding.tvCancel.setEnabled(true);
        binding.tvCancel.setBackground(getResources().getDrawable(R.drawable.rounded35_purple));

        binding.tvEtcSave.setEnabled(true);
        binding.tvEtcSave.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_red));

    }

    void setSaveVislble()
    {
        // tvSave 활성화, tvCancel·tvEtcSave 비활성화

        binding.tvSave.setEnabled(true);
        binding.tvSave.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_blue));

        binding.tvCancel.setEnabled(false);
        binding.tvCancel.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_gray));

        binding.tvEtcSave.setEnabled(false);
        binding.tvEtcSave.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_gray));
    }

    /**
     * INVISIBLE keeps each button's space in the layout and leaves the enabled state as it was;
     * neither other method sets visibility back, so hidden buttons stay hidden.
     */
    void setHideBoth()
    {
        binding.tvSave.setVisibility(View.INVISIBLE);
        binding.tvCancel.setVisibility(View.INVISIBLE);
        binding.tvEtcSave.setVisibility(View.INVISIBLE);
    }

}
