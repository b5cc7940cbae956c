/*
 * Shows the bottom form from a data-bound layout and hands the controller to the binding. It
 * reports each edit of the start and end meter fields to the callback and then asks it for initial
 * data. `binding` is package-private so the controller, in the same package, can read and write
 * the form's fields after onCreateView.
 */
package com.ym.mes.ot.ot00010e;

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

public class OT00010EBottomFrag extends BaseFragment {

    private BaseController mBaseController;

    private ICallback mICallback;

    /**
     * The controller and callback are set after the no-arg constructor runs; a fragment made any
     * other way has both null.
     */
    static OT00010EBottomFrag with(BaseController baseController, ICallback callback){
        OT00010EBottomFrag frag = new OT00010EBottomFrag();
        frag.setCallback(baseController, callback);
        return frag;
    }

    private void setCallback(BaseController baseController, ICallback iCallback){
        mBaseController = baseController;
        mICallback = iCallback;
    }

    /**
     * Null until onCreateView assigns it.
     */
    FragmentBottomSearchBinding binding;

    public OT00010EBottomFrag(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstnceState){
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_search, container, false);
        binding.setController(mBaseController);
        binding.etStartMeta.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Forwards the full text after every change, including empty text; the controller
            // ignores empty or non-numeric values.
            @Override
            public void afterTextChanged(Editable s) {
                if(mICallback != null) mICallback.onTextChangedS(s);
            }
        });
        binding.etEndMeta.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(mICallback != null) mICallback.onTextChangedE(s);
            }
        });

        // Called after both watchers are attached, so meter values written later by the
        // controller's setInfo still trigger the distance calculation.
        if(mICallback != null) mICallback.initData();

        return binding.getRoot();
    }

    /**
     * These log the text and forward it to the matching callback, with no empty-text check.
     */
    public void onTextChangedS(CharSequence s, int start, int before, int count) {
        Log.d("TEST", s.toString());
        if(mICallback != null) mICallback.onTextChangedS(s);
    }
    public void onTextChangedE(CharSequence s, int start, int before, int count) {
        Log.d("TEST", s.toString());
        if(mICallback != null) mICallback.onTextChangedE(s);
    }

    public interface ICallback{
        void initData();
        void onTextChangedS(CharSequence s);
        void onTextChangedE(CharSequence s);
    }
}
