/*
 * A menu fragment with three entries, each opening a separate car-order screen. The layout calls
 * onClicking because the fragment binds itself as its controller. Each branch starts one activity
 * from the host activity. A view whose id matches none of the branches does nothing.
 */
package com.ym.mes.main.tab.carorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentCarorderMenuBinding;
import com.ym.mes.main.CA00004EActivity;
import com.ym.mes.main.CA00005QActivity;
import com.ym.mes.main.EX070QActivity;

public class CarOrderMenuFrag extends BaseFragment {
    /**
     * A plain factory method; no arguments or state are passed to the new fragment.
     */
    public static CarOrderMenuFrag with() {
        return new CarOrderMenuFrag();
    }

    private FragmentCarorderMenuBinding binding;
    private BaseController controller;

    private void setCallback(BaseController controller) {
        this.controller = controller;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_carorder_menu, container, false);
        // Binding the fragment itself as controller routes the layout's click expressions to
        // onClicking below.
        binding.setController(this);
        return binding.getRoot();
    }

    public void onClicking(View view) {
        if(view.getId() == R.id.tvCarOrder) {
            // The intent is built with the application context, but the launch goes through the
            // host activity.
            Intent goIntent = new Intent(requireActivity().getApplicationContext(), CA00004EActivity.class);
            requireActivity().startActivity(goIntent);
        }else if(view.getId() == R.id.tvEventList) {
            Intent goIntent = new Intent(requireActivity().getApplicationContext(), EX070QActivity.class);
            requireActivity().startActivity(goIntent);
        }else if(view.getId() == R.id.tvRouter) {
            Intent goIntent = new Intent(requireActivity().getApplicationContext(), CA00005QActivity.class);
            requireActivity().startActivity(goIntent);
        }
    }

}
