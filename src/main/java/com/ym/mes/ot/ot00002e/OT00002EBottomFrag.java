/*
 * A bottom form fragment, built through with() so the controller and callback are set before its
 * view is created. It inflates the layout and binds the controller, which handles taps through its
 * onClicking. It then watches the start and end meter fields and passes the full text to the
 * callback after every edit. Once the watchers are attached it calls initData, so values written
 * into the meter fields from then on, whether typed or set in code, reach the callback.
 */
package com.ym.mes.ot.ot00002e;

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

public class OT00002EBottomFrag extends BaseFragment {
    private BaseController mBaseController;

    static OT00002EBottomFrag with(BaseController controller, ICallback callback) {
        OT00002EBottomFrag f = new OT00002EBottomFrag();
        f.setCallback(controller, callback);
        return f;
    }

    /**
     * Package-private so the controller can read and write the form fields directly after casting
     * frag.
     */
    FragmentBottomSearchBinding binding;
    private ICallback mICallback;
    private void setCallback(BaseController controller, ICallback pCallback) {
        this.mBaseController = controller;
        this.mICallback = pCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_bottom_search, container, false);
        binding.setController(mBaseController);

        binding.etStartMeta.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Forwards after every edit, including when the field becomes empty; the receiving
            // callback has to handle empty and partial numbers itself.
            @Override
            public void afterTextChanged(Editable s) {
                if (mICallback != null) {
                    mICallback.onTextChangedS(s);
                }
            }
        });

        binding.etEndMeta.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mICallback != null) {
                    mICallback.onTextChangedE(s);
                }
            }
        });

        // Called after both watchers are attached, so meter values written in response still
        // trigger the difference calculation.
        if (mICallback != null) {
            mICallback.initData();
        }

        return binding.getRoot();
    }

    /**
     * Public forwarding variants that log the text and pass only s to the callback.
     */
    public void onTextChangedS(CharSequence s, int start, int before, int count) {
        Log.d("TEST", s.toString());
        if (mICallback != null) {
            mICallback.onTextChangedS(s);
        }
    }

    public void onTextChangedE(CharSequence s, int start, int before, int count) {
        Log.d("TEST", s.toString());
        if (mICallback != null) {
            mICallback.onTextChangedE(s);
        }
    }

    public interface ICallback{
        void initData();
        void onTextChangedS(CharSequence s);
        void onTextChangedE(CharSequence s);
    }
}
