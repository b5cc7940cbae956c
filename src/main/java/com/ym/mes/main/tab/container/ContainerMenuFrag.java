/*
 * Shows the container tab's menu and turns each tapped entry into a launch of the matching
 * container screen. The layout is inflated with data binding and bound to this fragment, so the
 * layout's click handlers call onClicking here. Each branch compares the tapped view id with one
 * menu entry and starts one activity through the hosting activity. Apart from the binding, it
 * keeps no state between taps.
 */
package com.ym.mes.main.tab.container;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentContainerMenuBinding;
import com.ym.mes.main.SI030EActivity;
import com.ym.mes.main.tab.container.fixcomplete.FixCompleteActivity;
import com.ym.mes.main.tab.container.fixtarget.FixTargetActivity;
import com.ym.mes.main.tab.container.gongrelease.GongReleaseActivity;
import com.ym.mes.main.tab.container.history.ContainerHistoryActivity;
import com.ym.mes.main.tab.container.rackscan.RackScanActivity;
import com.ym.mes.main.tab.container.retestresult.RetestResultActivity;
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerActivity;

public class ContainerMenuFrag extends BaseFragment {
    private BaseController controller;
    private FragmentContainerMenuBinding binding;
    public static ContainerMenuFrag with(){
        ContainerMenuFrag frag = new ContainerMenuFrag();
        return frag;
    }

    private void setCallback(BaseController mController){
        this.controller = mController;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        // The view is not attached to the container here (false), so the fragment manager can
        // attach it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_container_menu,container,false);
        // Binding the fragment itself, not a controller, means all menu clicks land in this
        // class's onClicking.
        binding.setController(this);
        return binding.getRoot();
    }

    /**
     * A tap on a view whose id matches no branch does nothing. Register and retrieve behave as in
     * ContainerMenuController, and the other branches only cover further menu ids.
     */
    public void onClicking(View v) {
        if (v.getId() ==R.id.tvContainerReg){
            Intent in = new Intent(requireActivity().getApplicationContext(), SI030EActivity.class);
            requireActivity().startActivity(in);
        }else if (v.getId() == R.id.tvContainerRetrieve){
            RetrieveContainerActivity.launch(requireActivity());
        }else if (v.getId() == R.id.tvContainerEvaResultReg){
            RetestResultActivity.launch(requireActivity());
        }else if (v.getId() == R.id.tvRackManage){
            // Rack and steel pallet management share RackScanActivity, and the type constant
            // passed selects which list it handles.
            RackScanActivity.launch(requireActivity(), RackScanActivity.TYPE_RACK);
        }else if (v.getId() == R.id.tvSteelPallateManage){
            // Same screen as the rack entry, told by TYPE_STEEL to work on steel pallets.
            RackScanActivity.launch(requireActivity(),RackScanActivity.TYPE_STEEL);
        }else if (v.getId() == R.id.tvContainerHistory){ //이력조회
            ContainerHistoryActivity.launch(requireActivity());
        }else if (v.getId() == R.id.tvRepairTarget){ //수리대상생성
            FixTargetActivity.launch(requireActivity());
        }else if (v.getId() == R.id.tvRepairComplete){ //수리완료등록
            FixCompleteActivity.launch(requireActivity());
        }else if (v.getId() == R.id.tvGongReg){ //생산공정 출고등록
            GongReleaseActivity.launch(requireActivity());
        }
    }
}
