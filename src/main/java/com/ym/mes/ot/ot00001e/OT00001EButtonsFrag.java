/*
 * Inflates the button bar with the controller bound to the layout and switches its three buttons
 * between fixed states. The save state and the cancel state are exact opposites in which buttons
 * are enabled. Enabled buttons get a colored background and disabled ones get dark gray. The
 * hidden state changes only visibility.
 */
package com.ym.mes.ot.ot00001e;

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

public class OT00001EButtonsFrag extends BaseFragment {
    private BaseController mBaseController;
    private FragmentOt00001eButtonsBinding binding;

    /**
     * Only a controller is needed here; onCreateView binds it to the layout.
     */
    static OT00001EButtonsFrag with(BaseController baseController) {
        OT00001EButtonsFrag f = new OT00001EButtonsFrag();
        f.setCallback(baseController);
        return f;
    }

    private void setCallback(BaseController baseController) {
        mBaseController = baseController;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // binding is null until this runs, so the state setters below throw if called before the
        // view exists.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ot00001e_buttons, container, false);
        binding.setController(mBaseController);

        return binding.getRoot();
    }

    /**
     * Cancel state: save is disabled and grayed while cancel and extra save are enabled in purple
     * and dark red.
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
     * Save state: only save is enabled, in dark blue; cancel and extra save are disabled and
     * grayed.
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
     * Hides all three buttons without changing whether they are enabled. Invisible views keep
     * their layout space and get no taps, and neither state setter above makes them visible again.
     */
    void setHideBoth() {
        binding.tvSave.setVisibility(View.INVISIBLE);
        binding.tvCancel.setVisibility(View.INVISIBLE);
        binding.tvEtcSave.setVisibility(View.INVISIBLE);
    }
}
