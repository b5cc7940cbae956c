/*
 * Bottom form fragment: it inflates the layout, hands the controller to the layout binding, and
 * forwards every edit of the start and end meter fields to the callback supplied by the
 * controller. It asks the callback to load data only after both watchers are attached, so text set
 * during that load already triggers the meter recalculation.
 */
package com.ym.mes.ot.ot00005e;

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

public class OT00005EBottomFrag extends BaseFragment {
    private ICallback mICallback;
    FragmentBottomSearchBinding binding;
    private BaseController mBaseController;

    /**
     * Controller and callback are kept in fields, not in fragment arguments. An instance the
     * system recreates through the no-argument constructor therefore has both null, and the null
     * checks then silence the callbacks.
     */
    static OT00005EBottomFrag with(BaseController baseController, ICallback iCallback) {
        OT00005EBottomFrag f = new OT00005EBottomFrag();
        f.setCallback(baseController, iCallback);
        return f;
    }

    private void setCallback(BaseController baseController, ICallback iCallback) {
        mBaseController = baseController;
        mICallback = iCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_search, container, false);
        binding.setController(mBaseController);
        binding.etStartMeta.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable edText) {
                // afterTextChanged also fires for text set in code, so fills made through the
                // controller's setInfo recompute the meter difference as well.
                if (mICallback != null) mICallback.onTextChangedS(edText);
            }
        });


        binding.etEndMeta.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable edText) {
                if (mICallback != null) mICallback.onTextChangedE(edText);

            }
        });
        // Called last so that both watchers are in place before any data is loaded.
        if (mICallback != null) {
            mICallback.initData();
        }
        return binding.getRoot();
    }

    public interface ICallback {
        void onTextChangedS(CharSequence s);
        void onTextChangedE(CharSequence s);
        void initData();
    }

    /**
     * Logs the text and forwards only the text, dropping the position arguments.
     */
    public void onTextChangedS(CharSequence s, int start, int before, int count) {
        Log.d("TEST", s.toString());
        if (mICallback != null) mICallback.onTextChangedS(s);
    }

    public void onTextChangedE(CharSequence s, int start, int before, int count) {
        Log.d("TEST", s.toString());
        if (mICallback != null) mICallback.onTextChangedE(s);
    }

}
