/*
 * Search form fragment with a start-date picker, a radio pair, a document spinner and a section
 * filled from an item chosen elsewhere. It sends date choices and setup requests to its owner
 * through ICallback. The with factory attaches the controller and callback, then onCreateView
 * binds the layout and calls cb.initData. After that the owner drives the view through the
 * setters, which all use binding and so must not run before onCreateView.
 */
package com.ym.mes.main.tab.arrival.refund;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentRefundSearchBinding;
import com.ym.mes.model.VoRefundInstructionInfo;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

public class RefundSearchFrag extends BaseFragment {
    /**
     * Use this instead of the constructor: onCreateView binds the controller and calls
     * cb.initData, so both must be set before the view is built.
     */
    static RefundSearchFrag with(BaseController baseController, ICallback cb) {
        RefundSearchFrag f = new RefundSearchFrag();
        f.setCallback(baseController, cb);
        return f;
    }

    private void setCallback(BaseController baseController, ICallback cb) {
        mBaseController = baseController;
        this.cb = cb;
    }

    private ICallback cb;
    private BaseController mBaseController;

    public interface ICallback {
        void initData();
        void dateSelect(String date);
    }

    public FragmentRefundSearchBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_refund_search, container, false);
        binding.rgBtn1.setChecked(true);

        binding.setController(mBaseController);

        // Opens the picker on the date the label shows, split by getDateFromString into year,
        // month and day with indexes 0, 1 and 2.
        binding.rlStartDate.setOnClickListener(v -> {
            String date = binding.tvStartDate.getText().toString();
            openDateDlg(
                    v,
                    CommonUtil.with().getDateFromString(date, 0),
                    CommonUtil.with().getDateFromString(date, 1),
                    CommonUtil.with().getDateFromString(date, 2));
        });

        init();

        return binding.getRoot();
    }

    public void setReInfo() {
        binding.rgBtn2.setChecked(true);
    }

    public void init() {
        if(cb!=null) cb.initData();
    }

    /**
     * A null item resets the date and hides the document row. Otherwise the start date comes from
     * PLAN_DATE, and unlike the picker path, cb.dateSelect is not called.
     */
    void setDataFromPop(VoRefundInstructionInfo item) {
        binding.setItem(item);
        if(item==null) {
            initReg();
        } else {
            setStartDate(CommonUtil.with().dateYyyyMmDdToYyyy_mm_dd(item.PLAN_DATE));
        }
    }

    void setDataFromPopVisible(int v) {
        binding.llSearchFromPop.setVisibility(v);
    }

    void setDOC(String[] arr) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity().getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, arr);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spDoc.setAdapter(adapter);
    }

    void clearDoc() {
        binding.spDoc.setAdapter(null);
    }

    void setDate(String date) {
        binding.tvStartDate.setText(date);
    }

    public void initReg() {
        initDate();
        init2Doc(View.GONE);
    }

    void init2Doc(int v) {
        binding.rlDOc.setVisibility(v);
    }

    private void setStartDate(String date) {
        binding.tvStartDate.setText(date);
    }

    private void openDateDlg(View v, int year, int month, int day) {
        Log.i("start", year, month, day);
        // DatePickerDialog months count from zero, so month - 1 goes in and startMonth + 1 comes
        // back out before formatting.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (view, startYear, startMonth, startDay) -> {
            Log.i("select", startYear, startMonth, startDay);
            String selectedDate = CommonUtil.with().makeDateStr(startYear, (startMonth + 1), startDay);
            setStartDate(selectedDate);
            // The label keeps the dashed form, while the owner gets the same date with every dash
            // removed.
            if (cb != null) cb.dateSelect(selectedDate.replaceAll("-", ""));
        }, year, month - 1, day);
        datePickerDialog.show();
    }

    /**
     * Also reports the date, so a reset runs whatever the owner does on a date change.
     */
    void initDate() {
        setStartDate(CommonUtil.with().daysAgoDate(0));
        if (cb != null) cb.dateSelect(CommonUtil.with().daysAgoDate(0).replaceAll("-", ""));
    }

    void setClear() {
        initDate();
    }
}
