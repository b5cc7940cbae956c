/*
 * Button bar fragment with three buttons (save, cancel and an extra save) bound to the controller
 * passed to with(). The controller switches it between two enabled states and a state that hides
 * all three buttons. Each enabled state pairs setEnabled with a matching background, so a disabled
 * button is grey. These methods must run after onCreateView, since binding is null until then.
 */
package com.ym.mes.ot.ot00003e;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentOt00001eButtonsBinding;

public class OT00003EButtonsFrag extends BaseFragment {
    private BaseController mBaseController;

    static OT00003EButtonsFrag with(BaseController pCon) {
        OT00003EButtonsFrag frag = new OT00003EButtonsFrag();
        frag.setCallback(pCon);
        return frag;
    }
    private void setCallback(BaseController pCon) {
        mBaseController=pCon;
    }
    private FragmentOt00001eButtonsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout receives the controller through data binding, which is how the buttons reach
        // the controller.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ot00001e_buttons, container, false);
        binding.setController(mBaseController);
        return binding.getRoot();
    }

    /* ---------------------------------------------------------------------------------------------
     * 임시, 완료 저장 버튼
     ---------------------------------------------------------------------------------------------*/
    void setCancelVisible() {
        // Cancel mode: save is disabled and grey, while cancel (purple) and extra save (dark red)
        // are both enabled.
        binding.tvSave.setEnabled(false);
        binding.tvSave.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_gray));
        binding.tvCancel.setEnabled(true);
        binding.tvCancel.setBackground(getResources().getDrawable(R.drawable.rounded35_purple));
        binding.tvEtcSave.setEnabled(true);
        binding.tvEtcSave.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_red));
    }

    void setSaveVislble() {
        binding.tvSave.setEnabled(true);
        // Save mode: save is enabled and blue, while cancel and extra save are disabled and grey.
        binding.tvSave.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_blue));
        binding.tvCancel.setEnabled(false);
        binding.tvCancel.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_gray));
        binding.tvEtcSave.setEnabled(false);
        binding.tvEtcSave.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_gray));
    }

    void setHideBoth() {
        // INVISIBLE keeps the buttons' space in the layout, so the rest of the screen does not
        // shift. The two enabled states never reset visibility, so once hidden the buttons stay
        // hidden.
        binding.tvSave.setVisibility(View.INVISIBLE);
        binding.tvCancel.setVisibility(View.INVISIBLE);
        binding.tvEtcSave.setVisibility(View.INVISIBLE);
    }
}
