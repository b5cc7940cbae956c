/*
 * Provides the barcode input fragment: it inflates the layout, binds the owning controller so the
 * layout's clicks reach it, and manages the soft keyboard for etBarcode. It also turns the
 * keyboard's Done action into an ICallback.enterText call.
 */
package com.ym.mes.main.tab.container.retrieve;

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
import com.ym.mes.databinding.FragmentContainerReterieveBarcodeBinding;
import com.ym.mes.utils.Log;

public class RetrieveContainerBarcodeFrag extends BaseFragment {

    /**
     * Public so the controllers and the activity can read and write etBarcode directly. It stays
     * null until onCreateView has run.
     */
    public FragmentContainerReterieveBarcodeBinding binding;
    private ICallback mICallback;
    private BaseController mBaseController;

    /**
     * The controller and callback are set only through with(). A fragment the system recreates
     * through this constructor has neither, and the null check in the Done handler then skips
     * enterText.
     */
    public RetrieveContainerBarcodeFrag() {

    }

    public static RetrieveContainerBarcodeFrag with(BaseController controller, ICallback callback) {
        RetrieveContainerBarcodeFrag retrieveContainerBarcodeFrag = new RetrieveContainerBarcodeFrag();
        retrieveContainerBarcodeFrag.setCallback(controller, callback);
        return retrieveContainerBarcodeFrag;
    }

    private void setCallback(BaseController mBaseController, ICallback mICallback) {
        this.mBaseController = mBaseController;
        this.mICallback = mICallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_container_reterieve_barcode, container, false);
        // Binding the controller is what routes the layout's click handlers, such as the popup
        // button, to the controller's onClicking.
        binding.setController(mBaseController);
        binding.etBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSoftKeyboard(binding.etBarcode);

            }
        });
        // When the field gains focus, the window is asked to show the soft keyboard.
        binding.etBarcode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

            }
        });

        // Done hides the keyboard and then triggers the lookup. Any other action returns false,
        // leaving the default handling in place.
        binding.etBarcode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Log.i("TRUE");
                hideKeybord();
                if (null != mICallback) mICallback.enterText();
                return true;
            }
            return false;
        });
        return binding.getRoot();
    }


    public interface ICallback {
        void enterText();
    }

    /**
     * Acts only if the view actually takes focus. If showSoftInput returns false, the window's
     * soft-input state is set to visible as a fallback.
     */
    public void showSoftKeyboard(View view) {
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (!imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)) {
                requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        }
    }

    /**
     * Hides the keyboard only while the input method is accepting text and some view in the
     * activity has focus, since a window token is needed.
     */
    public void hideKeybord() {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = requireActivity().getCurrentFocus();
        if (inputMethodManager.isAcceptingText() && focus != null) {
            inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Disabling the field stops typed input and Done events, but text can still be set from code.
     */
    public void setBarcodeUsage(boolean b) {
        binding.etBarcode.setEnabled(b);
    }
}
