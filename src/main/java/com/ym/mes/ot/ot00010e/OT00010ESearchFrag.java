/*
 * Fragment view for the search controller: it inflates the data-bound layout, gives the layout the
 * controller, and forwards edits of the two entry fields to the callback. Construction goes
 * through with, which stores the controller and callback before any view exists. onCreateView then
 * attaches the watchers and calls init, which asks the callback to fill in data. binding is public
 * so the controller can read and write the fields directly.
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
import com.ym.mes.databinding.FragmentIn00002eSearchBinding;
import com.ym.mes.model.VoIN00001EParam;
import com.ym.mes.utils.Log;

public class OT00010ESearchFrag extends BaseFragment {

    /**
     * The controller and callback are kept in fields set here, so a fragment made with the plain
     * constructor has a null callback and forwards nothing.
     */
    static OT00010ESearchFrag with(BaseController baseContoroller, ICallback callback) {
        OT00010ESearchFrag fragment = new OT00010ESearchFrag();
        fragment.setCallback(baseContoroller, callback);
        return fragment;
    }

    public interface ICallback {
        void initData();
        void onTextChangedPress(CharSequence s);
    }

    private BaseController mBaseController;
    private ICallback cb;

    private void setCallback(BaseController baseController, ICallback callback) {
        this.mBaseController = baseController;
        this.cb = callback;
    }

    public FragmentIn00002eSearchBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         binding = DataBindingUtil.inflate(
                 inflater,
                 R.layout.fragment_in00002e_search,
                container, false
        );
        // Gives the layout's binding expressions access to the controller.
        binding.setController( mBaseController);


        binding.etPressVal1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

                // Edits that leave the field empty are ignored, so clearing a field keeps the last
                // computed difference.
                if (s.length() < 1) return;

                if (cb != null) {
                    cb.onTextChangedPress(s);
                }

            }

            @Override
            public void afterTextChanged(final Editable s) {
            }
        });


        binding.etPressVal2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

                if (s.length() < 1) return;

                if (cb != null) {
                    cb.onTextChangedPress(s);
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
            }
        });

        binding.rlCartrdgeVal.setOnClickListener(v ->{
        });


        // init runs before the view is returned, so setDataFromPop, reached through initData, sees
        // a non-null binding.
        this.init();

        return binding.getRoot();
    }

    public void initReg() {

    }

    public void init() {

        if(cb != null)cb.initData();

    }

    /**
     * Also writes valStr2 into etPressVal1. setInfo passes "" here, which clears that field
     * without firing a callback, because the watcher skips empty text.
     */
    public void setCartrdge (String valStr , String valStr2 ) {

        binding.etCartrdgeVal.setText(valStr);
        binding.etPressVal1.setText(valStr2);

    }

    void setClear(){

    }

    void setDataFromPop(VoIN00001EParam intentVo){
        binding.setItem(intentVo);
    }

    /**
     * Does the same forwarding as the watchers, but it has no empty check and logs the text first.
     */
    public void onTextChangedPress(final CharSequence s, final int start, final int count, final int after) {
        Log.d("TEST", s.toString());

        if (cb != null) {
            cb.onTextChangedPress(s);
        }
    }

}
