/*
 * Barcode entry pane. Tapping or focusing the field brings up the soft keyboard. The Done action
 * hides the keyboard and asks the callback to run the lookup. setItem pushes a VoDataForSix into
 * the layout binding to show the result fields. The bound controller receives clicks from the
 * layout, such as the popup row.
 */
package com.ym.mes.main.tab.container.history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentContainerHistoryBarcodeBinding;
import com.ym.mes.model.VoDataForSix;
import com.ym.mes.utils.Log;

public class ContainerHistoryBarcodeFrag extends BaseFragment {

    /**
     * Null-checked before each use.
     */
    private ICallback mICallback;
    private BaseController mBaseController;

    public FragmentContainerHistoryBarcodeBinding binding;

    static ContainerHistoryBarcodeFrag with(BaseController c, ICallback cb) {
        ContainerHistoryBarcodeFrag f = new ContainerHistoryBarcodeFrag();
        f.setCallback(c, cb);
        return f;
    }

    private void setCallback(BaseController controller, ICallback cb) {
        this.mBaseController = controller;
        this.mICallback = cb;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_container_history_barcode, container, false);
        binding.setController(mBaseController);

        // 바코드를 입력할때 키보드를 항상 몊림
        binding.etBarcode.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Forces the keyboard on every tap, including when the field already has focus and
                // no focus change will fire.
                showSoftKeyboard(binding.etBarcode);
            }

        });

        binding.etBarcode.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Gaining focus asks the window to keep the soft keyboard visible.
                if (hasFocus)
                    requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        });

        // 바코드 입력 후 엔터
        binding.etBarcode.setOnEditorActionListener((v, actionId, event) -> {

            // Only IME_ACTION_DONE is consumed; other actions return false so the default editor
            // handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Log.i("TRUE");

                hideKeybord();
                if (mICallback != null) {
                    mICallback.enterText();
                }
                return true;
            }

            return false;
        });

        // Runs on every view creation, after the listeners are attached.
        if (mICallback != null) {
            mICallback.initData();
        }

        return binding.getRoot();
    }


    /**
     * Requires the view to exist, since it writes to binding.
     */
    void setItem(VoDataForSix vo){
        binding.setItem(vo);
    }


    /**
     * Nothing happens when the view refuses focus; if showSoftInput reports false, the window's
     * soft-input mode is set to visible as a fallback.
     */
    public void showSoftKeyboard(View view) {
        if (view.requestFocus()) {
            // forced 그림 안나오게
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            boolean check = imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);

            if (!check) {
                requireActivity().getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        }
    }

    public void hideKeybord() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides only while an input is accepting text and a view holds focus.
        View focus = requireActivity().getCurrentFocus();
        if (imm.isAcceptingText() && focus != null) { // verify if the soft keyboard is open

            // Uses the focused view's window token with no flags.
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }



    public interface ICallback {
        void initData();

        void enterText();
    }

}
