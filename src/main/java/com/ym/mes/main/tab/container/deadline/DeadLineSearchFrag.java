/*
 * Builds the date panel from its data-bound layout and reports each chosen work date to
 * ICallback.dateSelect as yyyyMMdd, which starts the search. On creation it first lets the
 * callback load its data, then shows today and reports it. A tap on the date opens a picker seeded
 * from the date shown, and setCount writes the result count back to the panel.
 */
package com.ym.mes.main.tab.container.deadline;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentDeadlineSearchBinding;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

/**
 * Search panel of the closing registration: work date picker and the count of barcodes already
 * closed on that date; the date goes to the controller through ICallback.
 */
public class DeadLineSearchFrag extends BaseFragment {

    public FragmentDeadlineSearchBinding binding;
    private BaseController mBaseController;
    private ICallback cb;

    /**
     * The controller and callback are set before the fragment is shown because onCreateView binds
     * the controller and calls the callback.
     */
    static DeadLineSearchFrag with(BaseController controller, ICallback cb) {
        DeadLineSearchFrag frag = new DeadLineSearchFrag();
        frag.setCallback(controller, cb);
        return frag;
    }

    private void setCallback(BaseController controller, ICallback cb) {
        this.mBaseController = controller;
        this.cb = cb;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_deadline_search, container, false);
        binding.setController(mBaseController);
        binding.rlStartDate.setOnClickListener((v) -> {
            String date = binding.tvStartDate.getText().toString();
            // getDateFromString indexes 0, 1 and 2 give the year, month and day of the shown text;
            // the month is 1 based here, and openDateDlg converts it for the picker.
            openDateDlg(CommonUtil.with().getDateFromString(date, 0),
                    CommonUtil.with().getDateFromString(date, 1),
                    CommonUtil.with().getDateFromString(date, 2));
        });
        // initData runs before initDate so the callback has its user data before the first
        // dateSelect starts a search.
        if (cb != null) cb.initData();
        initDate();
        return binding.getRoot();
    }

    private void openDateDlg(int year, int month, int day) {
        Log.i("start", year, month, day);
        // DatePickerDialog months are 0 based.
        DatePickerDialog dlg = new DatePickerDialog(getActivity(), (view, selectedYear, monthOfYear, dayOfMonth) -> {
            // The label keeps makeDateStr's form, while the callback gets the same text with every
            // dash removed.
            String date = CommonUtil.with().makeDateStr(selectedYear, monthOfYear + 1, dayOfMonth);
            binding.tvStartDate.setText(date);
            if (cb != null) cb.dateSelect(date.replaceAll("-", ""));
        }, year, month - 1, day);
        dlg.show();
    }

    /**
     * Shows today and reports it like a picked date, which starts a search.
     */
    void initDate() {
        binding.tvStartDate.setText(CommonUtil.with().daysAgoDate(0));
        if (cb != null) cb.dateSelect(CommonUtil.with().daysAgoDate(0).replaceAll("-", ""));
    }

    void setCount(int count) {
        // The count label is replaced on each call, so it shows only the latest search.
        binding.tvCnt.setText("건수 : " + count);
    }

    public interface ICallback {
        void initData();

        void dateSelect(String date);
    }
}
