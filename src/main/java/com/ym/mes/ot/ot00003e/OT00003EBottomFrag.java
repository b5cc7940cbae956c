/*
 * Bottom input fragment. with() hands it the controller and a callback, and onCreateView binds the
 * layout to that controller. It then attaches watchers to the start and end meter fields, and
 * finally asks the callback to load initial data. Each watcher forwards the finished text to the
 * callback, which computes the meter difference.
 */
package com.ym.mes.ot.ot00003e;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentBottomSearchBinding;
import com.ym.mes.utils.Log;

public class OT00003EBottomFrag extends BaseFragment{

    public interface ICallback {
        void onTextChangedS(CharSequence s);
        void onTextChangedE(CharSequence s);
        void initData();
    }
    private BaseController mBaseController;
    private ICallback mICallback;

    /**
     * The controller and callback are set in code rather than passed as arguments, so an instance
     * created without with() has no callback. The callback calls below are guarded against null.
     */
    static OT00003EBottomFrag with(BaseController pCon, ICallback mICallback) {
        OT00003EBottomFrag frag = new OT00003EBottomFrag();
        frag.setCallback(pCon,mICallback);
        return frag;
    }
    private void setCallback(BaseController pCon, ICallback pICallback) {
        mBaseController=pCon;
        mICallback=pICallback;
    }
    FragmentBottomSearchBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_search, container, false);
        binding.setController(mBaseController);

        binding.etStartMeta.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged fires both for typing and for setText calls, so values filled
                // in by the controller also trigger the calculation.
                if (mICallback != null) mICallback.onTextChangedS(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,  int count) {
            }
        });

        binding.etEndMeta.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mICallback != null) mICallback.onTextChangedE(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,  int count) {
            }
        });

        // Called after both watchers are attached, so any text the callback sets from here on is
        // seen by them.
        if (mICallback != null) mICallback.initData();
        return binding.getRoot();
    }

    /**
     * Logs the text and forwards only the text to the callback, dropping the position arguments,
     * which is the same path the start-field watcher takes.
     */
    public void onTextChangedS(CharSequence s, int start, int before, int count) {
        Log.d("TEST", s.toString());
        if (mICallback!=null) mICallback.onTextChangedS(s);
    }

    public void onTextChangedE(CharSequence s, int start, int before, int count) {
        Log.d("TEST", s.toString());
        if (mICallback!=null) mICallback.onTextChangedE(s);
    }
}
