/*
 * A fragment that inflates the order-detail layout with data binding and sets the controller as
 * the layout's controller variable. Once the view is built, it calls its initData callback, which
 * starts the search. The binding is public so the controller can write result values into it.
 */
package com.ym.mes.ca.ca00041q;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentCa00041qSearchBinding;

public class CA00041ESearchFrag  extends BaseFragment {

    private BaseController mBaseController;
    private ICallback cb;
    public FragmentCa00041qSearchBinding binding;

    /**
     * Stores the controller and callback in fields, not in arguments. A fragment the system
     * rebuilds with the no-argument constructor has both as null, and init then does nothing.
     */
    static CA00041ESearchFrag with(BaseController controller, ICallback iCallback) {
        CA00041ESearchFrag cf = new CA00041ESearchFrag();
        cf.setCallback(controller, iCallback);
        return cf;
    }

    private void setCallback(BaseController controller, ICallback iCallback) {
        this.mBaseController = controller;
        this.cb = iCallback;
    }

    void setClear() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must be assigned before init() runs, so that later setInfo calls caused by
        // the callback can reach the views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ca00041q_search, container, false);
        binding.setController(mBaseController);
        init();
        return binding.getRoot();
    }

    public void init() {
        if (cb != null) {
            cb.initData();
        }
    }

    /**
     * Hides the soft keyboard only when it is accepting text and some view holds focus. The
     * fragment has to be attached for getContext and requireActivity to work.
     */
    public void hideKeybord() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = requireActivity().getCurrentFocus();
        if (imm.isAcceptingText() && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public interface ICallback {
        void initData();
    }

}
