/*
 * Inflates the button bar layout and binds the owning controller into it, so the layout's click
 * handlers reach that controller. It then runs the initData callback once the view exists.
 */
package com.ym.mes.main.tab.release.loadinspection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentLoadInspectionButtonsBinding;

public class LoadInspectionButtonsFrag extends BaseFragment {

    /**
     * Package-visible so LoadInspectionButtonsController can toggle tvSave and tvCancel directly.
     */
    FragmentLoadInspectionButtonsBinding binding;

    private BaseController mBaseController;
    private ICallback mICallback;

    public interface ICallback {
        void initData();
    }

    /**
     * The controller and callback are stored in fields rather than fragment arguments.
     */
    static LoadInspectionButtonsFrag with(BaseController contro, ICallback callback) {
        LoadInspectionButtonsFrag rs = new LoadInspectionButtonsFrag();
        rs.setCallback(contro, callback);
        return rs;
    }

    private void setCallback(BaseController contro, ICallback callback) {
        this.mBaseController = contro;
        this.mICallback = callback;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_load_inspection_buttons, container, false);
        binding.setController(mBaseController);
        // initData runs each time the view is created, after the controller is bound.
        if (mICallback != null) {
            mICallback.initData();
        }
        return binding.getRoot();
    }
}
