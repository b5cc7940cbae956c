/*
 * Barcode entry fragment that inflates its layout with data binding and binds the controller. It
 * wires the barcode field so that a tap shows the soft keyboard, gaining focus asks for the
 * keyboard to be visible, and the done action hides the keyboard and calls the controller's
 * enterText callback. The controller, view type and callback are set only through with, before the
 * fragment is added.
 */
package com.ym.mes.main.tab.container.vacate;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentVacateBarcodeBinding;
import com.ym.mes.utils.Log;

public class VacateBarcodeFrag extends BaseFragment {

    static VacateBarcodeFrag with(BaseController con, int viewType, ICallback callback) {
        VacateBarcodeFrag frag = new VacateBarcodeFrag();
        frag.setCallback(con, viewType, callback);
        return frag;
    }

    public FragmentVacateBarcodeBinding binding;

    private BaseController mBaseController;
    private ICallback mICallback;
    /**
     * Stays -1 unless with supplies a value.
     */
    private int viewType = -1;
    private void setCallback(BaseController controller, int viewType, ICallback callback) {
        mBaseController = controller;
        mICallback = callback;
        this.viewType = viewType;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vacate_barcode, container, false);
        binding.setController(mBaseController);
        binding.etBarcode.setOnClickListener(v -> {
            showSoftKeyboard(binding.etBarcode);
        });
        binding.etBarcode.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus)
                requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        });

        binding.etBarcode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Log.i("TRUE");
                    hideKeybord();
                    if(mICallback != null)
                        mICallback.enterText();
                    // Returning true consumes the done action; other actions return false and keep
                    // their default handling.
                    return true;
                }
                return false;
            }
        });


        return binding.getRoot();
    }

    public void showSoftKeyboard(View view) {
        // The keyboard is requested only if the field took focus; if showSoftInput reports that it
        // was not shown, the window's soft input mode is set to visible instead.
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if(!imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT))
                requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    public void hideKeybord() {

        // 키보드 내리기
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token comes from whichever view holds focus, not from the barcode field, so
        // that view's keyboard is the one hidden.
        View focus = requireActivity().getCurrentFocus();
        if(imm.isAcceptingText() && focus != null) {
            // The keyboard is hidden only when an input connection is active and a view has
            // focus.
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }

    }
    /**
     * Enabling or disabling the field controls whether the barcode can be typed by hand;
     * scanCallback still writes to it through setText.
     */
    void setBarcodeUsage(boolean use) {
        binding.etBarcode.setEnabled(use);

    }
    public interface ICallback {
        void enterText();
    }
}
