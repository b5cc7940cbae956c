/*
 * Menu fragment for the cost tab. It inflates a data-bound layout, binds itself as that layout's
 * controller, and opens EX00014EActivity when the cost entry is tapped.
 */
package com.ym.mes.main.tab.cost;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentCostMenuBinding;
import com.ym.mes.main.EX00014EActivity;

public class CostMenuFrag extends BaseFragment {

    private FragmentCostMenuBinding binding;
    private BaseController controller;

    public static CostMenuFrag with() {
        return new CostMenuFrag();
    }

    private void setCallback(BaseController controller) {
        this.controller = controller;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cost_menu, container, false);
        // The layout's click bindings call back into onClicking here, so this binding is what
        // makes the menu items respond.
        binding.setController(this);
        return binding.getRoot();
    }

    /**
     * Only tvCost is handled and other ids are ignored. The intent is built with the application
     * context but started from the hosting activity.
     */
    public void onClicking(View v) {
        if (v.getId() == R.id.tvCost) {
            Intent intent = new Intent(requireActivity().getApplicationContext(),
                    EX00014EActivity.class);
            requireActivity().startActivity(intent);
        }
    }
}
