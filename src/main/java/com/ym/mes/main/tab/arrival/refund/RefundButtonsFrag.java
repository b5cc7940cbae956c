/*
 * Fragment for the refund button panel. It inflates a data-bound layout, binds the controller so
 * layout clicks reach it, and calls the callback's initData once the view exists.
 */
package com.ym.mes.main.tab.arrival.refund;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentRefundButtonsBinding;

public class RefundButtonsFrag extends BaseFragment {

    /**
     * Package-private so RefundButtonsController can load signature images and set text fields
     * directly.
     */
    FragmentRefundButtonsBinding binding;
    private BaseController mBaseController;
    private ICallback mICallback;

    /**
     * The controller and callback are held in fields, so only instances built through this factory
     * have them set.
     */
    static RefundButtonsFrag with(BaseController con, ICallback cb) {
        RefundButtonsFrag frag = new RefundButtonsFrag();
        frag.setCallback(con, cb);
        return frag;
    }

    private void setCallback(BaseController con, ICallback cb) {
        this.mBaseController = con;
        this.mICallback = cb;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_refund_buttons, container, false);
        binding.setController(mBaseController);

        // Runs after the binding is set, so initData can already use the views.
        if (mICallback != null)
            mICallback.initData();

        return binding.getRoot();
    }

    public interface ICallback {
        void initData();
    }

    void setSaveVislble() {
    }

    void setDeleteVisible() {

    }



}
