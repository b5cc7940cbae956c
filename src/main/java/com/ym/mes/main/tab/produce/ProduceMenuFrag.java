/*
 * Menu fragment for the production tab that sends taps to the result registration, result
 * completion and quality management screens. The quality entry is shown only when the device is
 * detected as a tablet, so on other devices that screen cannot be opened from this menu.
 */
package com.ym.mes.main.tab.produce;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentProduceMenuBinding;
import com.ym.mes.main.tab.produce.quality.QualityManagementActivity;
import com.ym.mes.main.tab.produce.resultcomplete.ResultCompleteActivity;
import com.ym.mes.main.tab.produce.resultreg.ResultRegActivity;
import com.ym.mes.utils.CommonUtil;

public class ProduceMenuFrag extends BaseFragment{

    private FragmentProduceMenuBinding binding;
    private BaseController controller;

    public static ProduceMenuFrag with(){return new ProduceMenuFrag();}

    private void setCallback(BaseController controller) { this.controller = controller;}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_produce_menu, container, false);
        binding.setController(this);

        // Visibility is set in both branches rather than left to the layout, so the tablet check
        // alone decides it.
        if(CommonUtil.with().displayIsTabletChecker(requireActivity())) {
            binding.tvQuality.setVisibility(View.VISIBLE);
        }else{
            binding.tvQuality.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    /**
     * Each launch helper receives the hosting activity, and a view with none of the three ids does
     * nothing.
     */
    public void onClicking(View v){
        if(v.getId()==R.id.tvResultReg){
            ResultRegActivity.launch(requireActivity());
        }else if(v.getId()==R.id.tvResultComplete){
            ResultCompleteActivity.launch(requireActivity());
        }else if(v.getId()==R.id.tvQuality){
            QualityManagementActivity.launch(requireActivity());
        }
    }

}
