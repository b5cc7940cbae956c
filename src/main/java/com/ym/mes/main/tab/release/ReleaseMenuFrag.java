/*
 * Menu fragment for the dispatch tab that opens the picking, barcode-matching and load-inspection
 * screens. The layout is inflated with data binding and given this fragment as its controller, so
 * the click handlers bound in the layout call onClicking. onClicking picks the screen to open from
 * the id of the clicked view.
 */
package com.ym.mes.main.tab.release;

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
import com.ym.mes.databinding.FragmentReleseMenuBinding;
import com.ym.mes.main.tab.release.barcodematch.BarcodeMatchingActivity;
import com.ym.mes.main.tab.release.loadinspection.LoadInspectionActivity;
import com.ym.mes.main.tab.release.picking.PickingActivity;

/**
 * 배차 탭
 */
public class ReleaseMenuFrag extends BaseFragment {
    private FragmentReleseMenuBinding binding;
    /**
     * Only set through setCallback; onClicking does not read it.
     */
    private BaseController controller;

    public static ReleaseMenuFrag with() {
        return new ReleaseMenuFrag();
    }

    private void setCallback(BaseController controller) {
        this.controller = controller;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_relese_menu, container, false);
        // The layout's click bindings call onClicking on this fragment.
        binding.setController(this);
        View view = binding.getRoot();
        return view;
    }

    /**
     * Clicks from views with any other id do nothing; each match launches its activity from the
     * hosting activity.
     */
    public void onClicking(View view) {
        if (view.getId() == R.id.tvPicking) {
            PickingActivity.launch(requireActivity());
        }
        else if(view.getId() == R.id.tvBarcodeMatching){
            BarcodeMatchingActivity.launch(requireActivity());
        }
        else if(view.getId() == R.id.tvLoadInspection){
            LoadInspectionActivity.launch(requireActivity());
        }
    }
}
