/*
 * Shows the arrival menu and routes each tap to one of four screens. The layout is inflated
 * through data binding with this fragment bound as its controller, so the layout's click bindings
 * reach onClicking here.
 */
package com.ym.mes.main.tab.arrival;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentArrivalMenuBinding;
import com.ym.mes.main.tab.arrival.centertransfer.CenterTransferActivity;
import com.ym.mes.main.tab.arrival.movelocation.MoveLocationActivity;
import com.ym.mes.main.tab.arrival.refund.RefundActivity;
import com.ym.mes.main.tab.arrival.reg.ArrivalRegActivity;

public class ArrivalMenuFrag extends BaseFragment {
    private FragmentArrivalMenuBinding binding;
    private BaseController controller;

    /**
     * Plain factory that returns a new instance and sets no arguments bundle.
     */
    static public ArrivalMenuFrag with() {
        return new ArrivalMenuFrag();
    }

    private void setCallback(BaseController controller) {
        this.controller = controller;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_arrival_menu, container, false);
        binding.setController(this);
        return binding.getRoot();
    }

    /**
     * Click target for the bound layout, which picks the screen by the view id. An id outside the
     * four listed is ignored. requireActivity() throws if the fragment is not attached, so this
     * works only while the menu is on screen.
     */
    public void onClicking(View view) {

        if (view.getId() == R.id.tvArrivalReg) {
            ArrivalRegActivity.launch(requireActivity());

        } else if (view.getId() == R.id.tvRefund) {
            RefundActivity.launch(requireActivity());

        } else if (view.getId() == R.id.tvCenterTransfer) {
            CenterTransferActivity.launch(requireActivity());

        } else if (view.getId() == R.id.tvMoveLocation) {
            MoveLocationActivity.launch(requireActivity());
        }


    }
}
