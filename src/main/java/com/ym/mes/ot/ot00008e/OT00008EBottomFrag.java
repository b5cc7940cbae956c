/*
 * Inflates the lower form layout, binds the controller to it for click handling, and passes edits
 * of the start and end meter fields on to the callback supplied through with. Both text watchers
 * are registered before initData runs at the end of onCreateView, so meter values set from then on
 * already trigger the distance recalculation. The binding field is package-visible because the
 * controller writes to the views directly, and it is null until onCreateView has run.
 */
package com.ym.mes.ot.ot00008e;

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

public class OT00008EBottomFrag extends BaseFragment {
    // 멤버변수 정의
    FragmentBottomSearchBinding binding;
    private BaseController mBaseController;
    private ICallback mICallback;

    // Fragment 객체 반환하는 메소드
    static OT00008EBottomFrag with(BaseController c, ICallback cb) {
        // Controller and callback are stored as plain fields on the new instance.
        OT00008EBottomFrag s = new OT00008EBottomFrag();
        s.setCallback(c, cb);
        return s;
    }

    // 이벤트 처리를 위한 컨트롤러클래스와 콜백함수 셋팅
    private void setCallback(BaseController controller, ICallback icb) {
        mBaseController = controller;
        mICallback = icb;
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
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses afterTextChanged so the callback sees the field's complete text after each
                // edit.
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
                if(mICallback != null) mICallback.onTextChangedE(s);
            }
        });

        // Callback 콜한다.
        if(mICallback != null) mICallback.initData();

        return binding.getRoot();
    }

    /**
     * Logs the text under the tag TEST and forwards it the same way the watcher does; the position
     * arguments are ignored.
     */
    public void onTextChangedS(CharSequence s, int start, int before, int count) {
        Log.d("TEST", s.toString());
        if(mICallback != null) mICallback.onTextChangedS(s);
    }

    public void onTextChangedE(CharSequence s, int start, int before, int count) {
        Log.d("TEST", s.toString());
        if(mICallback != null) mICallback.onTextChangedE(s);
    }

    // Callback
    public interface ICallback {
        void initData();
        void onTextChangedS(CharSequence s);
        void onTextChangedE(CharSequence s);
    }
}
