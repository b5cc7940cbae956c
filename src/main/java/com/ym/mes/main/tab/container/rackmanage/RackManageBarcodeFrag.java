/*
 * Shows the barcode input field and a title chosen by viewType, binding the controller and the
 * VoManage into the layout. Tapping the field requests the soft keyboard, and gaining focus sets
 * the window to show it. The Done action hides the keyboard and calls enterText, which leads to
 * the controller's lookup. Each time the view is created, initData is called so the list is
 * filled. Instances come from with(), which stores the collaborators in fields.
 */
package com.ym.mes.main.tab.container.rackmanage;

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
import com.ym.mes.databinding.FragmentRackManageBarcodeBinding;
import com.ym.mes.main.tab.container.rackscan.RackScanActivity;
import com.ym.mes.model.VoManage;
import com.ym.mes.utils.Log;

public class RackManageBarcodeFrag extends BaseFragment {

    private BaseController mBaseController;
    private VoManage vo;
    private int viewType = -1;
    public FragmentRackManageBarcodeBinding binding;
    private ICallback mICallback;

    public interface ICallback {
        void enterText();

        void initData(); //SP호출 해서 리스트로 데이터 동기화
    }

    /**
     * The collaborators are set directly on the new instance rather than through arguments, so
     * they exist only on instances created here.
     */
    static RackManageBarcodeFrag with(BaseController baseController, VoManage vo, int viewType, ICallback iCallback) {
        RackManageBarcodeFrag frag = new RackManageBarcodeFrag();
        frag.setCallback(baseController, vo, viewType, iCallback);
        return frag;
    }

    private void setCallback(BaseController baseController, VoManage vo, int viewType, ICallback iCallback) {
        this.mBaseController = baseController;
        this.mICallback = iCallback;
        this.viewType = viewType;
        this.vo = vo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rack_manage_barcode, container, false);
        binding.setController(mBaseController);
        binding.setItem(vo);
        binding.etBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSoftKeyboard(binding.etBarcode);
            }
        });
        binding.etBarcode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) { // 포커스가 들어왔을때
                    RackManageBarcodeFrag.this.requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                }
            }
        });
        // Only IME_ACTION_DONE is consumed; other actions return false so the default editor
        // handling still runs.
        binding.etBarcode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Log.i("TRUE");
                hideKeybord();
                if (mICallback != null)
                    mICallback.enterText();
                return true;
            }
            return false;
        });
        // This runs on every view creation, so recreating the view repeats the list search.
        if (mICallback != null)
            mICallback.initData(); //여기서 리스트를 채워줌
        // For any other viewType the title keeps the text from the layout.
        if (viewType == RackScanActivity.TYPE_RACK) //랙 스캔 화면
            binding.tvTopTitle.setText("랙구성관리");
        else if (viewType == RackScanActivity.TYPE_STEEL) //철판스캔 화면
            binding.tvTopTitle.setText("철팔레트 구성관리");
        return binding.getRoot();
    }

    /**
     * If showSoftInput returns false, the method falls back to asking the window to show the
     * keyboard.
     */
    public void showSoftKeyboard(View view) {
        if (view.requestFocus()) {
            if (!((InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)) {
                requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        }
    }

    /**
     * The keyboard is hidden only when the input method is accepting text and some view has focus.
     * getContext() requires the fragment to be attached.
     */
    public void hideKeybord() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = requireActivity().getCurrentFocus();
        if (imm.isAcceptingText() && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * binding is set in onCreateView, so this must not be called before the view exists.
     */
    void setBarcodeUsage(boolean isPossible) {
        binding.etBarcode.setEnabled(isPossible);
    }
}
