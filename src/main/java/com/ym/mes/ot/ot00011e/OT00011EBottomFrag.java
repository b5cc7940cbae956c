/*
 * Fragment for the lower form: it inflates the data-bound layout, passes the controller to it, and
 * reports edits of the start and end readings to the callback. with stores the controller and
 * callback before any view exists. onCreateView attaches both watchers and then calls initData.
 * binding has package access so the controller in the same package can read and write fields
 * through it.
 */
package com.ym.mes.ot.ot00011e;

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

public class OT00011EBottomFrag extends BaseFragment {

    /**
     * The controller and callback live only in the fields set here; a fragment built another way
     * forwards nothing.
     */
    static OT00011EBottomFrag with(BaseController baseContoroller, ICallback mICallback) {
        OT00011EBottomFrag fragment = new OT00011EBottomFrag();
        fragment.setCallback(baseContoroller, mICallback);
        return fragment;
    }

    public interface ICallback {
        void initData();

        void onTextChangedS(CharSequence s);
        void onTextChangedE(CharSequence s);
    }

    private BaseController mBaseController;
    private ICallback mICallback;

    private void setCallback(BaseController baseController, ICallback iCallback) {
        this.mBaseController = baseController;
        this.mICallback = iCallback;
    }

    FragmentBottomSearchBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_bottom_search,
                container, false
        );
        // Gives the layout's binding expressions access to the controller.
        binding.setController( mBaseController);

        binding.etStartMeta.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {

                // Unlike the search fragment, this forwards from afterTextChanged with no length
                // check. Cleared text is passed on too, and the controller's empty check then
                // leaves etMeterVal unchanged.
                if (mICallback != null) {
                    mICallback.onTextChangedS(s);
                }

            }
        });


        binding.etEndMeta.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {

                // Same forwarding for the end reading, which the controller pairs with the start
                // field's current text.
                if (mICallback != null) {
                    mICallback.onTextChangedE(s);
                }

            }
        });

        // Runs after both watchers are attached, so readings filled in as a result of the search
        // also recompute the difference.
        if(mICallback != null)mICallback.initData();

        return binding.getRoot();
    }

    /**
     * Logs the text, then forwards it as the start watcher does.
     */
    public void onTextChangedS(final CharSequence s, final int start, final int count, final int after) {
        Log.d("TEST", s.toString());

        if (mICallback != null) {
            mICallback.onTextChangedS(s);
        }
    }

    /**
     * Logs the text, then forwards it as the end watcher does.
     */
    public void onTextChangedE(final CharSequence s, final int start, final int count, final int after) {
        Log.d("TEST", s.toString());

        if (mICallback != null) {
            mICallback.onTextChangedE(s);
        }
    }

}
