/*
 * Inflates the button bar and gives it the controller through data binding, so taps reach the
 * controller's onClicking. Three methods switch Save and Delete between VISIBLE and INVISIBLE,
 * with at most one shown at a time.
 */
package com.ym.mes.main.tab.container.rackmanage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentRackManageButtonsBinding;

public class RackManageButtonsFrag extends BaseFragment {

    private BaseController mBaseController;
    private FragmentRackManageButtonsBinding binding;

    static RackManageButtonsFrag with(BaseController baseController) {
        RackManageButtonsFrag frag = new RackManageButtonsFrag();
        frag.setCallback(baseController);
        return frag;
    }

    private void setCallback(BaseController baseController) {
        this.mBaseController = baseController;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rack_manage_buttons, container, false);
        binding.setController(mBaseController);
        return binding.getRoot();
    }

    /**
     * INVISIBLE rather than GONE keeps each button's space, so the layout does not shift when they
     * swap.
     */
    void setDeleteVisible() {
        binding.tvSave.setVisibility(View.INVISIBLE);
        binding.tvDelete.setVisibility(View.VISIBLE);
    }

    void setSaveVislble() {
        binding.tvSave.setVisibility(View.VISIBLE);
        binding.tvDelete.setVisibility(View.INVISIBLE);
    }

    /**
     * Used after a successful save; both buttons stay hidden until a new row or a selection change
     * shows one again.
     */
    void setHideSaveNDelete() {
        binding.tvSave.setVisibility(View.INVISIBLE);
        binding.tvDelete.setVisibility(View.INVISIBLE);
    }
}
