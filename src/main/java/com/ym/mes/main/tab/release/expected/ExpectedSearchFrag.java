/*
 * Offers a single date field that opens a DatePickerDialog set to the date shown. The picked date
 * is displayed and sent to the callback with its dashes removed. When the view is created, the
 * field is set to today and that date is reported too. In ExpectedSearchController, that report
 * starts a search.
 */
package com.ym.mes.main.tab.release.expected;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentExpectedSearchBinding;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

public class ExpectedSearchFrag extends BaseFragment {
    private BaseController mBaseController;
    private ICallback cb;

    /**
     * Stores the controller and callback on the new instance before its view is created, because
     * onCreateView uses both.
     */
    static ExpectedSearchFrag with(BaseController baseController, ICallback cb) {
        ExpectedSearchFrag f = new ExpectedSearchFrag();
        f.setCallback(baseController, cb);
        return f;
    }

    private void setCallback(BaseController baseController, ICallback cb) {
        this.mBaseController = baseController;
        this.cb = cb;
    }

    /**
     * Set only in onCreateView, so setDate, setStartDate and setClear need the view to exist.
     */
    public FragmentExpectedSearchBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_expected_search, container, false);
        binding.setController(this.mBaseController);

        // getDateFromString parts 0, 1 and 2 of the shown text are passed as year, month and day.
        binding.rlStartDate.setOnClickListener(v -> {
            String datestr = binding.tvStartDate.getText().toString();
            openDateDlg(v, CommonUtil.with().getDateFromString(datestr, 0), CommonUtil.with().getDateFromString(datestr, 1), CommonUtil.with().getDateFromString(datestr, 2));
        });

        // Runs before the view is returned, so the callback gets today's date while the view is
        // still being created.
        initReg();

        return binding.getRoot();
    }

    public interface ICallback {
        void dateSelect(String dateStr);
    }

    /**
     * Changes only the displayed text; the callback is not told.
     */
    void setDate(String dateToSet) {
        binding.tvStartDate.setText(dateToSet);
    }

    public void initReg() {
        initDate();
    }

    private void setStartDate(String dateToSet) {
        binding.tvStartDate.setText(dateToSet);

    }

    /**
     * The month comes in 1-based and is lowered by one for the dialog's 0-based month; the
     * listener adds one back. For example, a shown month 12 opens the dialog at 11, and picking it
     * gives 12 again.
     */
    private void openDateDlg(View v, int year, int month, int dayOfMonth) {

        Log.i("start", year, month, dayOfMonth);

        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int _year, int _month, int _dayOfMonth) {
                Log.i("select", _year, _month, _dayOfMonth);
                // The field shows the dashed form, while the callback gets the same date with
                // every dash removed.
                String dateStr = CommonUtil.with().makeDateStr(_year, _month + 1, _dayOfMonth);
                setStartDate(dateStr);
                if (cb != null)
                    cb.dateSelect(dateStr.replaceAll("-", ""));
            }
        };

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), listener, year, month - 1, dayOfMonth);
        dialog.show();
    }


    /**
     * daysAgoDate(0) gives today's date. It sets the field and, when a callback exists, reports
     * that date without dashes.
     */
    void initDate() {
        setStartDate(CommonUtil.with().daysAgoDate(0));
        if (cb != null) {
            cb.dateSelect(CommonUtil.with().daysAgoDate(0).replaceAll("-", ""));
        }
    }

    /**
     * Hides the soft keyboard only when the input method is taking text and a view has focus.
     */
    public void hideKeybord() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = requireActivity().getCurrentFocus();
        if (imm.isAcceptingText() && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * A clear simply runs initDate again, so it also sends today's date to the callback.
     */
    void setClear() {
        initDate();
    }
}
