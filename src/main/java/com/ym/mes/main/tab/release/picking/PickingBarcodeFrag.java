/*
 * Hosts the barcode entry field of the picking screen and reports when the operator finishes
 * typing. The factory stores a controller, which is bound into the layout, and a callback. Once
 * the view is created, tapping the field requests focus and shows the soft keyboard, and gaining
 * focus asks the window to show it too. The keyboard's done action hides the keyboard and calls
 * enterText. The package-level setters change the location label and enable or disable the field;
 * they use binding, which is assigned only in onCreateView, so they must run after it.
 */
package com.ym.mes.main.tab.release.picking;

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
import com.ym.mes.databinding.FragmentPickingBarcodeBinding;
import com.ym.mes.utils.Log;

public class PickingBarcodeFrag extends BaseFragment{
    private ICallback mICallback;

    public interface ICallback {
        void enterText();
    }

    public FragmentPickingBarcodeBinding binding;
    private BaseController mBaseController;

    /**
     * The controller and callback are kept only in fields of this instance, set through
     * setCallback rather than fragment arguments.
     */
    public static PickingBarcodeFrag with(BaseController baseController, PickingBarcodeFrag.ICallback iCallback) {
        PickingBarcodeFrag f = new PickingBarcodeFrag();
        f.setCallback(baseController, iCallback);
        return f;
    }

    private void setCallback(BaseController b, PickingBarcodeFrag.ICallback iCallback) {
        mBaseController = b;
        mICallback = iCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_picking_barcode, container, false);
        binding.setController(mBaseController);
        // A tap on a field that already has focus does not change focus, so the tap itself
        // requests focus and the keyboard again.
        binding.etBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSoftKeyboard(binding.etBarcode);
            }
        });
        binding.etBarcode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // When focus arrives by means other than a tap, setting the window's soft
                    // input state to visible asks the system to show the keyboard.
                    requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                }
            }
        });
        // Only IME_ACTION_DONE is consumed by returning true; other actions return false so the
        // editor's default handling still runs.
        binding.etBarcode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Log.i("TRUE");
                hideKeybord();

                // The keyboard is hidden even when no callback was given; only the notification is
                // skipped.
                if(mICallback != null){
                    mICallback.enterText();
                }
                return true;
            }
            return false;
        });
        return binding.getRoot();
    }

    /**
     * Dereferences binding, so a call before onCreateView throws NullPointerException.
     */
    void setLocationCd(String loc){
        binding.tvLocation.setText(loc);
    }

    public void showSoftKeyboard(View view) {
        // If the view cannot take focus, no keyboard is requested. If showSoftInput reports
        // failure, the window-level visible state is set as a fallback.
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (!imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)) {
                requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        }
    }

    public void hideKeybord() {
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = requireActivity().getCurrentFocus();
        if (imm.isAcceptingText() && focus != null) { // verify if the soft keyboard is open
            // The keyboard is hidden only while it accepts text and a view holds focus.
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
    /**
     * Disabling the field blocks typing and editor actions, so enterText cannot fire until it is
     * enabled again.
     */
    public void setBarcodeUsage(boolean tf){
        binding.etBarcode.setEnabled(tf);
    }
}
