/*
 * This fragment holds the meter, remark and distance fields with the save and delete buttons. Its
 * layout's clicks go to the controller given in with. Right after inflating, it calls initData so
 * the controller can choose which button to reveal. The fields are read and written by the
 * controller and the activity through the package-visible binding.
 */
package com.ym.mes.main.tab.carorder.changedist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentChangedistButtonsBinding;

public class ChangeDistButtonsFrag extends BaseFragment {
    public interface ICallback {
        void initData();
    }

    private ICallback mICallback;

    /**
     * Factory that stores the controller and callback before the fragment is attached;
     * onCreateView relies on both.
     */
    static ChangeDistButtonsFrag with(BaseController mBaseController, ICallback cb) {
        ChangeDistButtonsFrag frag = new ChangeDistButtonsFrag();
        frag.setCallback(mBaseController, cb);
        return frag;
    }

    private BaseController mBaseController;

    private void setCallback(BaseController mBaseController, ICallback cb) {
        this.mBaseController = mBaseController;
        this.mICallback = cb;
    }

    /**
     * Package-visible so the controller and the activity can read and set the fields directly.
     */
    FragmentChangedistButtonsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_changedist_buttons, container, false);
        binding.setController(mBaseController);
        // initData runs after binding is assigned, so setSaveVislble can already touch the views.
        if (mICallback != null) mICallback.initData();
        return binding.getRoot();
    }

    void setSaveVislble() {
        // Reveals the save button for an order that has no stored document yet.
        binding.tvSave.setVisibility(View.VISIBLE);
    }

    void setDeleteVisible() {
    }
}
