/*
 * Shows the barcode entry view: it inflates a data-bound layout, binds the controller passed to
 * with, and forwards the keyboard's done action to ICallback.enterText. Creating the view also
 * calls ICallback.initData, so the spinner setters are expected to run only after onCreateView,
 * once binding exists. The top4 and top5 views can be hidden and shown together.
 */
package com.ym.mes.main.tab.container.fixcomplete;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentFixCompleteBarcodeBinding;
import com.ym.mes.utils.Log;

public class FixCompleteBarcodeFrag extends BaseFragment {

    /**
     * Null until onCreateView runs; the controller reads etBarcode and calls the setters through
     * it, so these need the view created.
     */
    public FragmentFixCompleteBarcodeBinding binding;

    private ICallback mICallback;
    private BaseController mBaseController;

    public interface ICallback {
        void enterText();

        void initData();
    }

    /**
     * Factory used in place of a constructor with arguments: the controller and callback are kept
     * as instance fields, not as fragment arguments.
     */
    public static FixCompleteBarcodeFrag with(BaseController b, ICallback i) {
        FixCompleteBarcodeFrag frag = new FixCompleteBarcodeFrag();
        frag.setCallback(b, i);
        return frag;
    }

    private void setCallback(BaseController b, ICallback i) {
        mBaseController = b;
        mICallback = i;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fix_complete_barcode, container, false);
        binding.setController(mBaseController);
        // A tap on the field requests focus and shows the keyboard, even when the field already
        // had focus.
        binding.etBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSoftKeyboard(binding.etBarcode);
            }
        });

        // On gaining focus, the window is asked to keep the soft keyboard visible.
        binding.etBarcode.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        });

        // Only the done action is consumed and starts a scan; other actions return false so
        // default handling continues.
        binding.etBarcode.setOnEditorActionListener((v, actionId, event) -> {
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
        // initData runs on every view creation, so the lookups reload whenever the view is
        // recreated.
        if (mICallback != null) {
            mICallback.initData();
        }
        return binding.getRoot();
    }

    /**
     * Ignores both null and the literal text "null"; in those cases the label keeps its previous
     * text.
     */
    void setRepairTypeScanned(String repairTypeNm) {
        if (repairTypeNm != null && !repairTypeNm.equals("null")) {
            binding.tvRepaireTypeNm.setText(repairTypeNm);
        }
    }


    /**
     * Nothing happens if the view refuses focus; if showSoftInput reports failure, the window's
     * soft input mode is used as a fallback.
     */
    public void showSoftKeyboard(View view) {
        if (view.requestFocus()) {
            InputMethodManager imm =
                    (InputMethodManager) requireActivity().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            if (!imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)) {
                requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        }
    }


    public void hideKeybord() {
        InputMethodManager i = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding only happens while an input is active and a view holds focus, whose window token
        // is used.
        View focus = requireActivity().getCurrentFocus();
        if (i.isAcceptingText() && focus != null) {
            InputMethodManager imm =
                    (InputMethodManager) getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(
                    focus.getWindowToken(),
                    0
            );
        }
    }


    /**
     * Each spinner setter installs a new adapter over the given names, which resets the previous
     * selection. The name array must not be null, and its order fixes the positions onSelectItem
     * uses.
     */
    void setFixCompleteWorkSp(String[] name) {
        ArrayAdapter<String> adapterTo = new ArrayAdapter<String>(requireActivity().getApplicationContext(),
                android.R.layout.simple_spinner_dropdown_item, name);
        adapterTo.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spFixCompleteWork.setAdapter(adapterTo);
    }

    void setAddtionalWorkSp(String[] name) {
        ArrayAdapter<String> adapterTo = new ArrayAdapter<String>(requireActivity().getApplicationContext(),
                android.R.layout.simple_spinner_dropdown_item, name);
        adapterTo.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spAddtionalWork.setAdapter(adapterTo);
    }

    void setGASSp(String[] name) {
        ArrayAdapter<String> adapterTo = new ArrayAdapter<String>(requireActivity().getApplicationContext(),
                android.R.layout.simple_spinner_dropdown_item, name);
        adapterTo.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spGasNm.setAdapter(adapterTo);
    }


    /**
     * INVISIBLE keeps top4 and top5 taking up their layout space while hidden; setinable makes
     * them visible again.
     */
    public void setdisable() {
        binding.top5.setVisibility(View.INVISIBLE);
        binding.top4.setVisibility(View.INVISIBLE);
    }


    public void setinable() {
        binding.top5.setVisibility(View.VISIBLE);
        binding.top4.setVisibility(View.VISIBLE);
    }
}
