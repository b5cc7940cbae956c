/*
 * Hosts the bottom panel of meter, signature and photo inputs and reports meter edits to the
 * controller's callback. The factory stores the controller and callback before the view exists.
 * `onCreateView` binds the controller, attaches watchers that forward every start/end meter
 * change, and finally triggers `initData`.
 */
package com.ym.mes.ot.ot00006e;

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

// 카메라, 사인
public class OT00006EBottomFrag extends BaseFragment {
    /**
     * Package-private so the controller can read and write the views directly; it is null until
     * `onCreateView` runs.
     */
    FragmentBottomSearchBinding binding;
    private BaseController mBaseController;

    static OT00006EBottomFrag with(BaseController baseController, ICallback cb) {
        OT00006EBottomFrag frag = new OT00006EBottomFrag();
        frag.setCallback(baseController, cb);
        return frag;
    }

    private ICallback mICallback;

    private void setCallback(BaseController baseController, ICallback cb) {
        mBaseController = baseController;
        this.mICallback = cb;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_search, container, false);
        binding.setController(mBaseController);

        binding.etStartMeta.addTextChangedListener(new TextWatcher() { // 출발 미터
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every edit, including one that empties the field; the controller's
                // handler ignores empty or non-numeric text.
                if (mICallback != null) mICallback.onTextChangedS(s); // 출발
            }
        });

        binding.etEndMeta.addTextChangedListener(new TextWatcher() { // 도착 미터
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mICallback != null) mICallback.onTextChangedE(s); // 도착
            }
        });

        // Called after `binding` is assigned, so `initData` handlers may already use the views.
        if (mICallback != null) mICallback.initData();

        return binding.getRoot();
    }

    /**
     * Same forwarding as the watcher, but with a log line; its four-argument shape matches
     * `TextWatcher.onTextChanged`.
     */
    public void onTextChangedS(CharSequence s, int start, int before, int count) {
        Log.d("TEST", s.toString());
        if (mICallback != null) mICallback.onTextChangedS(s); // 출발
    }

    public void onTextChangedE(CharSequence s, int start, int before, int count) {
        Log.d("TEST", s.toString());
        if (mICallback != null) mICallback.onTextChangedE(s); // 도착
    }

    public interface ICallback {

        void onTextChangedS(CharSequence s);

        void onTextChangedE(CharSequence s);

        void initData();
    }


}
