/*
 * Fragment for the barcode search panel. It inflates a data-bound layout, gives that layout the
 * controller, and sets up etBarcode so that a tap or gaining focus brings up the soft keyboard.
 * The Done action on etBarcode hides the keyboard and calls cb.enterText. with() stores the
 * controller and callback on the instance before any view exists, so onCreateView can use them.
 * binding is public so the controller can read and fill the fields, but it stays null until
 * onCreateView has run.
 */
package com.ym.mes.main.tab.container.et020e;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentEt020eSearchBinding;
import com.ym.mes.utils.Log;

public class ET020ESearchFrag extends BaseFragment {
    /**
     * Null until onCreateView, so any controller method that reads fields needs the view to have
     * been created.
     */
    public FragmentEt020eSearchBinding binding;

    private BaseController mBaseController;
    private ICallback cb;


    /**
     * Builds the fragment and attaches the controller and callback on the new instance before it
     * is shown.
     */
    static ET020ESearchFrag with(BaseController controller, ICallback callback) {
        ET020ESearchFrag frag = new ET020ESearchFrag();
        frag.setCallback(controller, callback);
        return frag;
    }

    // 콜백등록
    private void setCallback(BaseController controller, ICallback callback) {
        this.mBaseController = controller;
        this.cb = callback;
    }

    /**
     * Forwards to the callback's initData, and does nothing if no callback was set.
     */
    public void init() {
        if (cb != null) cb.initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_et020e_search, container, false);
        // Makes the controller available to the layout's binding expressions.
        binding.setController(mBaseController);


        // A tap moves focus to the field and asks for the keyboard.
        binding.etBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSoftKeyboard(binding.etBarcode);
            }
        });

        // Gaining focus switches the window to show the soft input; losing focus changes nothing.
        binding.etBarcode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                }
            }
        });

        // Only the Done action is consumed (returns true). Other actions return false and are
        // handled elsewhere.
        binding.etBarcode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {// 엔터 키를 감지합니다.
                Log.i("TRUE");
                hideKeybord();
                if (cb != null) cb.enterText();
                return true;
            }
            return false;
        });
        return binding.getRoot();
    }

    /**
     * Does nothing if the view cannot take focus. If the input method refuses to show the
     * keyboard, it falls back to the window soft-input mode.
     */
    public void showSoftKeyboard(View view) {
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (!imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)) {
                requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        }
    }

    public void hideKeybord() {
        InputMethodManager mInputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only while the IME is active and some view in the activity has
        // focus, since the window token is taken from the current focus.
        View focus = requireActivity().getCurrentFocus();
        if (mInputMethodManager.isAcceptingText() && focus != null) {
            mInputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Enables or disables only etBarcode; etBarcodeFR is not affected.
     */
    public void setBarcodeUsage(boolean isEnabled) {

        binding.etBarcode.setEnabled(isEnabled);

    }

    /**
     * enterText fires on the Done action in etBarcode; initData fires from init().
     */
    public interface ICallback {
        void initData();

        void enterText();
    }

}
