/*
 * Fragment that holds the barcode input field and a date row for FixTargetBarcodeController.
 * with() stores the controller, which is bound to the layout, and the callback. The Done key hides
 * the keyboard and calls enterText. The date picker writes a dashed date to tvStartDate and sends
 * the same date without dashes to dateSelect. onCreateView resets the date through initStartDate,
 * so the controller's date is set again each time the view is created.
 */
package com.ym.mes.main.tab.container.fixtarget;

import android.app.DatePickerDialog;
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
import com.ym.mes.databinding.FragmentFixTargetBarcodeBinding;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

public class FixTargetBarcodeFrag extends BaseFragment {
    /**
     * Public because the controller reads and clears etBarcode through it; it is null until
     * onCreateView runs.
     */
    public FragmentFixTargetBarcodeBinding binding;
    private BaseController mBaseController;
    private ICallback mICallback;

    /**
     * Sets the controller and callback before the view is created, because onCreateView uses both.
     */
    public static FixTargetBarcodeFrag with(BaseController con, ICallback callback) {
        FixTargetBarcodeFrag frag = new FixTargetBarcodeFrag();
        frag.setCallback(con,callback);
        return frag;
    }

    private void setCallback(BaseController con, ICallback callback) {
        this.mBaseController = con;
        mICallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fix_target_barcode, container, false);
        binding.setController(mBaseController);

        // A tap requests focus and opens the keyboard.
        binding.etBarcode.setOnClickListener(p1 -> showSoftKeyboard(binding.etBarcode));

        binding.etBarcode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p1, boolean p2) {
                // p2 is the new focus state, so the window is set to show the keyboard only when
                // the field gains focus.
                if (p2) {
                    requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                }
            }
        });
        binding.etBarcode.setOnEditorActionListener((view, actionId, keyEvent) -> {
            // Only the Done action is handled and consumed; for any other action the method
            // returns false, so the default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Log.i("TRUE");
                hideKeybord();
                if(mICallback!=null){
                    mICallback.enterText();
                }
                return true;
            }
            return false;
        });

        binding.rlStartDate.setOnClickListener(view -> {
            String date = binding.tvStartDate.getText().toString();
            // The displayed text is split by index 0, 1 and 2 into year, month and day to start
            // the picker on the shown date.
            openDateDlg(view, CommonUtil.with().getDateFromString(date, 0), CommonUtil.with().getDateFromString(date, 1), CommonUtil.with().getDateFromString(date, 2));
        });

        initStartDate();

        return binding.getRoot();
    }

    public void showSoftKeyboard(View view) {
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            boolean b = imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            // If showSoftInput reports failure, asking the window to show the keyboard is the
            // fallback.
            if (!b) requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    public void hideKeybord() {
        InputMethodManager inputManager = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = requireActivity().getCurrentFocus();
        // Hides the keyboard only when the input method is accepting text and a view has focus.
        if (inputManager.isAcceptingText() && focus != null) inputManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    private void setStartDate(String date) {
        binding.tvStartDate.setText(date);
    }

    public interface ICallback {
        void enterText();
        void dateSelect(String date);
    }

    /**
     * initMonth is 1-based because it is parsed from the text, while DatePickerDialog uses 0-based
     * months. For a March date: 3 is passed to the picker as 2, the picker returns 2, and
     * makeDateStr gets 3.
     */
    private void openDateDlg(View view, int initYear, int initMonth, int initDate) {
        Log.i("start",initYear,initMonth,initDate);
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), (datePicker, year, month, date) -> {
            Log.i("select",year,month,date);
            String str = CommonUtil.with().makeDateStr(year, month + 1, date);
            setStartDate(str);
            if(mICallback!=null){
                // The text view keeps the dashed form; the controller gets the same date with the
                // dashes removed.
                mICallback.dateSelect(str.replaceAll("-", ""));
            }
        }, initYear, initMonth - 1, initDate);
        dialog.show();
    }

    /**
     * Called from onCreateView after the listeners are set. It shows daysAgoDate(0) and reports it
     * to the callback.
     */
    void initStartDate() {
        setStartDate(CommonUtil.with().daysAgoDate(0));
        if(mICallback!=null){
            mICallback.dateSelect(CommonUtil.with().daysAgoDate(0).replaceAll("-",""));
        }
    }



}
