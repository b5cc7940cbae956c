/*
 * Shows a bottom search strip with a start field and an end field, and passes edits of either
 * field to a callback. The static factory stores the controller and the callback in fields before
 * any view exists. onCreateView inflates the layout and binds the controller to it. It then adds a
 * watcher to each field, which reports the finished text through the matching callback method, and
 * finally asks the callback to load its initial data.
 */
package com.ym.mes.ot.ot00007e;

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

public class OT00007EBottomFrag extends BaseFragment {
    FragmentBottomSearchBinding binding;
    private BaseController mBaseController;
    private ICallback mICallback;

    /**
     * Used in place of a constructor: the controller and callback live only in fields, and when
     * the callback is null every callback call below is skipped.
     */
    static OT00007EBottomFrag with(BaseController controller, ICallback icallback) {
        OT00007EBottomFrag frag = new OT00007EBottomFrag();
        frag.setCallback(controller, icallback);
        return frag;
    }

    private void setCallback(BaseController controller, ICallback icallback) {
        this.mBaseController = controller;
        this.mICallback = icallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_search, container, false);
        binding.setController(mBaseController);
        // Reports from afterTextChanged, so the callback sees the start field's text after the
        // edit has been applied; s is the field's own Editable, not a snapshot.
        binding.etStartMeta.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(mICallback != null){
                    mICallback.onTextChangedS(s);
                }
            }
        });

        // Same pattern as the start field, sent to onTextChangedE so the callback can tell the two
        // fields apart.
        binding.etEndMeta.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(mICallback != null){
                    mICallback.onTextChangedE(s);
                }
            }
        });

        // Runs after both watchers are attached, so any text that initData writes into the two
        // fields is reported back through the callbacks.
        if(mICallback != null){
            mICallback.initData();
        }



        return binding.getRoot();
    }
    /**
     * Public forwarder with TextWatcher-style arguments: it logs the text and passes only s on,
     * ignoring start, before and count; s must not be null because toString is called first.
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



    /**
     * S is for the start field and E for the end field; initData is called once per onCreateView.
     */
    public interface ICallback {
        void onTextChangedS(CharSequence s);
        void onTextChangedE(CharSequence s);
        void initData();

    }
}
