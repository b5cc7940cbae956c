/*
 * Shows the barcode input screen. with() stores the controller, viewType and a callback before the
 * view exists. onCreateView binds the layout to the controller and wires the EditText: a tap or
 * gaining focus brings up the soft keyboard, and the Done action hides it and calls
 * ICallback.enterText. It then sets the titles for rack or steel. The controller reads
 * binding.etBarcode directly, so binding can only be used after onCreateView has run.
 */
package com.ym.mes.main.tab.container.rackscan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentRackScanBarcodeBinding;
import com.ym.mes.utils.Log;

public class RackScanBarcodeFrag extends BaseFragment {
    private ICallback mICallback;
    private BaseController mBaseController;
    public FragmentRackScanBarcodeBinding binding;

    /**
     * 관리할 내용의 종류 타입<br>
     * 1. 랙<br>
     * 2. 강재<br>
     */
    private int viewType = -1;
    /**
     * The callback may be null; the Done handler checks for that before calling it.
     */
    static RackScanBarcodeFrag with(BaseController con, int viewType, ICallback iCallback) {
        RackScanBarcodeFrag view = new RackScanBarcodeFrag();
        view.setCallback(con, viewType, iCallback);
        return view;
    }

    private void setCallback(BaseController con, int viewType, ICallback iCallback) {
        mBaseController = con;
        mICallback = iCallback;
        this.viewType = viewType;
    }

    public interface ICallback {
        void enterText();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rack_scan_barcode, container, false);
        binding.setController(mBaseController);


        // 하드 키보드가 계속 나오게 하면서 끌 경우 아래의 방법을 차용한다.
        binding.etBarcode.setOnClickListener(view1 -> showSoftKeyboard(binding.etBarcode));

        // Gaining focus asks the window to keep the soft keyboard visible; losing focus changes
        // nothing.
        binding.etBarcode.setOnFocusChangeListener((view12, b) -> {
            if (b)
                requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        });


        // 바코드 스캔하는 EditText 키리스너
        binding.etBarcode.setOnEditorActionListener((view13, actionId, event) -> {
            // Only IME_ACTION_DONE is handled and consumed by returning true. Other actions return
            // false and are left to default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Log.i("TRUE");
                hideKeybord();
                if(mICallback!=null) mICallback.enterText();
                return true;
            }
            return false;
        });

        // Any other viewType keeps the layout's default title texts.
        if(viewType == RackScanActivity.TYPE_RACK){
            binding.tvTopTitle.setText("렉 구성관리");
            binding.tvSearchName.setText("랙 바코드 검색");
        }else if(viewType == RackScanActivity.TYPE_STEEL){
            binding.tvTopTitle.setText("철판레트 구성관리");
            binding.tvSearchName.setText("철판레트 번호 검색");
        }

        return binding.getRoot();
    }

    @SuppressLint("WrongConstant")
    public void showSoftKeyboard(View view) {
        // If focus can't be taken, nothing happens. If the input method declines showSoftInput,
        // the window is set to request a visible keyboard instead.
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (!imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)) {
                requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        }
    }
    public void hideKeybord() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = requireActivity().getCurrentFocus();
        // Hides the keyboard only when an input method is accepting text and some view has focus,
        // using that view's window token.
        if (imm.isAcceptingText() && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Needs binding, so it only works after onCreateView.
     */
    void setBarcodeUsage(boolean isEnable){
        binding.etBarcode.setEnabled(isEnable);
    }

}
