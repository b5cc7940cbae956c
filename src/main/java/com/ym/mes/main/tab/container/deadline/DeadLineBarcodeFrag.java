/*
 * Shows the barcode entry field and checkbox, bound to the controller passed to with(), and
 * reports keyboard completion back to it. The factory stores the controller and callback before
 * the view exists. onCreateView then binds the layout, wires click, focus and editor-action
 * listeners on the field, and calls initData(). Pressing done hides the keyboard and calls
 * enterText(), which the controller turns into a lookup or a delete.
 */
package com.ym.mes.main.tab.container.deadline;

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
import com.ym.mes.databinding.FragmentDeadlineBarcodeBinding;
import com.ym.mes.utils.Log;

public class DeadLineBarcodeFrag extends BaseFragment {

    private BaseController mBaseController;
    /**
     * Public so the controller can read the text field and checkbox; null until onCreateView runs.
     */
    public FragmentDeadlineBarcodeBinding binding;

    //선언부
    private ICallback mICallback;
    /**
     * Use this instead of the empty constructor, which leaves both controller and callback null.
     */
    public static DeadLineBarcodeFrag with(BaseController baseController, DeadLineBarcodeFrag.ICallback ICallback) {
        DeadLineBarcodeFrag frag = new DeadLineBarcodeFrag();
        frag.setCallback(baseController, ICallback);
        return frag;
    }

    private void setCallback(BaseController ac, DeadLineBarcodeFrag.ICallback ICallback) {
        mBaseController = ac;
        mICallback = ICallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentDeadlineBarcodeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_deadline_barcode, container, false);

        // Binds the layout's controller variable to the owning controller.
        binding.setController(mBaseController);

        binding.etBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSoftKeyboard(binding.etBarcode);
            }
        });


        // Gaining focus asks the window to keep the soft keyboard visible.
        binding.etBarcode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                }
            }
        });
        binding.etBarcode.setOnEditorActionListener((v, actionid, event) -> {
            // Only IME_ACTION_DONE is consumed; other actions return false and get default
            // handling.
            if (actionid == EditorInfo.IME_ACTION_DONE) {
                Log.i("TRUE");
                hideKeybord();
                if (mICallback != null) {
                    mICallback.enterText();
                }
                return true;
            }
            return false;
        });
        // initData() runs on every view creation, including each time the view is rebuilt.
        if (mICallback != null) {
            mICallback.initData();
        }

        return binding.getRoot();
    }


    public void setinable(){
    }

    public void setdisable(){
    }

    public DeadLineBarcodeFrag() {

    }

    public void showSoftKeyboard(View v) {
        // Shows the keyboard only if focus was taken; when showSoftInput reports it was not shown,
        // the window's soft-input mode is set to visible instead.
        if (v.requestFocus()) {
            boolean isOpen = ((InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
            if (!isOpen) {
                requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        }
    }

    public void hideKeybord() {
        Context context = getContext();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = requireActivity().getCurrentFocus();
        // Skips hiding when no input method is accepting text or nothing has focus.
        if (imm.isAcceptingText() && focus != null) {
            // Uses the window token of whichever view currently has focus.
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }


    public interface ICallback {
        void initData();

        void enterText();
    }
}
