/*
 * Hosts the bottom search form. It inflates the layout with data binding and binds the controller
 * given to with() to the layout. Edits to the start and end meter fields, and the end of view
 * creation, are forwarded to an ICallback. The binding field is package-visible so the controller
 * can read and write the form's views directly.
 */
package com.ym.mes.ot.ot00001e;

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

public class OT00001EBottomFrag extends BaseFragment {
    private BaseController mBaseController;
    FragmentBottomSearchBinding binding;

    /**
     * Controller and callback go into plain fields rather than fragment arguments, so a fragment
     * recreated without with() has both null, and the null checks below then skip forwarding.
     */
    static OT00001EBottomFrag with(BaseController baseController, ICallback listener) {
        OT00001EBottomFrag f = new OT00001EBottomFrag();
        f.setCallback(baseController, listener);
        return f;
    }

    private void setCallback(BaseController baseController, ICallback callback) {
        mBaseController = baseController;
        mICallback = callback;
    }

    public interface ICallback {
        void initData();
        void onTextChangedS(CharSequence s);
        void onTextChangedE(CharSequence s);
    }

    private OT00001EBottomFrag.ICallback mICallback;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // binding is created here, so controller methods that touch it work only after this has
        // run.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_search, container, false);
        binding.setController(mBaseController);

        binding.etStartMeta.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            // Forwarding from afterTextChanged gives the callback the final text of each edit,
            // including text set by code such as setInfo.
            @Override
            public void afterTextChanged(Editable s) {
                if ( mICallback != null ) {
                    mICallback.onTextChangedS(s);
                }
            }
        });

        binding.etEndMeta.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if ( mICallback != null ) {
                    mICallback.onTextChangedE(s);
                }
            }
        });

        // initData runs after both watchers are attached, so any value written into the meter
        // fields afterwards triggers the difference recomputation.
        if ( mICallback != null ) {
            mICallback.initData();
        }

        return binding.getRoot();
    }

    /**
     * Takes the same arguments as TextWatcher.onTextChanged but uses only the text; it logs the
     * text and forwards it the same way the watcher does.
     */
    public void onTextChangedS(CharSequence s, int start, int before, int count) {
        Log.d("TEST", s.toString());
        if ( mICallback != null ) {
            mICallback.onTextChangedS(s);
        }
    }

    public void onTextChangedE(CharSequence s, int start, int before, int count) {
        Log.d("TEST", s.toString());
        if ( mICallback != null ) {
            mICallback.onTextChangedE(s);
        }
    }
}
