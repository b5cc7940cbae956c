/*
 * Hosts the bottom input panel and reports its start and end meter fields to an ICallback after
 * every edit, leaving the calculation to the receiver. The with factory must set the controller
 * and callback before onCreateView runs. onCreateView inflates the binding, gives the layout the
 * controller, attaches both watchers and finally calls initData.
 */
package com.ym.mes.ot.ot00004e;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentBottomSearchBinding;
import com.ym.mes.utils.Log;

public class OT00004EBottomFrag extends BaseFragment {

    private BaseController mBaseController;
    private ICallback mICallback;

    //region ------------------- init --------------------
    static OT00004EBottomFrag with(BaseController controller, ICallback cb) {
        OT00004EBottomFrag frag = new OT00004EBottomFrag();
        frag.setCallback(controller, cb);
        return frag;
    }

    private void setCallback(BaseController controller, ICallback cb) {
        mBaseController = controller;
        mICallback = cb;
    }

    /**
     * Left package-visible so the controller in this package can read and fill the panel's fields;
     * it is null until onCreateView runs.
     */
    FragmentBottomSearchBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_search, container, false);
        binding.setController(mBaseController);

        binding.etStartMeta.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after each change, including empty text and text set from code, and passes
                // the current start value.
                if(mICallback != null) mICallback.onTextChangedS(s);

            }
        });

        binding.etEndMeta.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same for the end field; the receiver reads the start field itself.
                if(mICallback != null) mICallback.onTextChangedE(s);

            }
        });

        // Called only after both watchers are attached, so text set during or after initData also
        // reaches the meter callbacks.
        if(mICallback != null) mICallback.initData();

        return binding.getRoot();
    }


    public interface ICallback {
        void initData();
        void onTextChangedS (CharSequence s);
        void onTextChangedE (CharSequence s);
    }

    /**
     * Logs the text and forwards it as the watcher does; the position arguments are not used.
     */
    public void onTextChangedS (CharSequence s, int start, int before, int count) {
        Log.d("TEST", s.toString());
        if(mICallback != null) mICallback.onTextChangedS(s);
    }

    public void onTextChangedE (CharSequence s, int start, int before, int count) {
        Log.d("TEST", s.toString());
        if(mICallback != null) mICallback.onTextChangedE(s);
    }
}
