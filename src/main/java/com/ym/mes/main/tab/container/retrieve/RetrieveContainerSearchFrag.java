/*
 * Runs the retrieve search form and lets its owner fill the car, type and document spinners from
 * string arrays. The start-date row opens a date picker seeded from the date already shown. A
 * picked date is written back to the text view and handed to the callback with its dashes removed,
 * the same way initDate handles today's date. initReg and initInfo switch between two row layouts
 * by visibility. Every view setter needs onCreateView to have run first, since the binding is null
 * until then.
 */
package com.ym.mes.main.tab.container.retrieve;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentContainerReterieveSearchBinding;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

public class RetrieveContainerSearchFrag extends BaseFragment {
    private ICallback cb;
    private BaseController mBaseController;
    private FragmentContainerReterieveSearchBinding binding;

    /**
     * Stores the controller and callback before the view exists, so onCreateView can bind the
     * controller and notify the callback.
     */
    static RetrieveContainerSearchFrag with(BaseController c, ICallback ic) {
        RetrieveContainerSearchFrag f = new RetrieveContainerSearchFrag();
        f.setCallback(c, ic);
        return f;
    }

    private void setCallback(BaseController c, ICallback ic) {
        mBaseController = c;
        cb = ic;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_container_reterieve_search, container, false);
        // Each new view starts with radio button 1 checked; setReInfo is the only place that
        // checks button 2.
        binding.rgBtn1.setChecked(true);
        binding.setController(mBaseController);
        binding.rlStartDate.setOnClickListener(view -> {
            String target = binding.tvStartDate.getText().toString();
            // Splits the shown date into year, month and day by index 0, 1 and 2; the month is
            // treated as 1-based, since openDateDlg subtracts one before handing it to the dialog.
            int startYear = CommonUtil.with().getDateFromString(target, 0);
            int startMon = CommonUtil.with().getDateFromString(target, 1);
            int startDay = CommonUtil.with().getDateFromString(target, 2);
            openDateDlg(view, startYear, startMon, startDay);
        });
        // Runs after the listener setup: init asks the callback to load its data, then initReg
        // resets the date to today, which also reports that date to the callback.
        init();
        initReg();
        return binding.getRoot();
    }

    public  void setReInfo() {
        binding.rgBtn2.setChecked(true);
    }

    public void init() {
        if (cb != null)
            cb.initData();
    }

    void setCarSp(String[] data) {
        ArrayAdapter<String> dayAdapter = new ArrayAdapter<>(requireActivity().getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, data);
        //Spinner dropdown layout style
        dayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //attaching data adapter to spinner
        binding.spCarNo.setAdapter(dayAdapter);
    }

    void setReTypeSp(String[] data) {
        ArrayAdapter<String> dayAdapter = new ArrayAdapter<>(requireActivity().getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, data);
        //Spinner dropdown layout style
        dayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //attaching data adapter to spinner
        binding.spReterieveType.setAdapter(dayAdapter);
    }

    void setDOC(String[] data) {
        ArrayAdapter<String> dayAdapter = new ArrayAdapter<>(requireActivity().getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, data);
        //Spinner dropdown layout style
        dayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //attaching data adapter to spinner
        binding.spReterieveDocNo.setAdapter(dayAdapter);
    }

    void setFrom(String from) {
        binding.tvRetrieveFrom.setText(from);
    }

    /**
     * Resets to the registration layout: today's date, a visible unchecked check box, an empty
     * source, canbehide5 shown and the document-number row hidden.
     */
    public void initReg() {
        initDate();
        binding.cb.setVisibility(View.VISIBLE);
        binding.cb.setChecked(false);

        binding.tvRetrieveFrom.setText("");
        binding.canbehide5.setVisibility(View.VISIBLE);
        binding.hideDocNo.setVisibility(View.GONE);
    }
    public void initInfo() {
        binding.canbehide5.setVisibility(View.GONE);
        binding.hideDocNo.setVisibility(View.VISIBLE);
    }


    private void setStartDate(String target) {
        binding.tvStartDate.setText(target);
    }


    private void openDateDlg(View view, int year, int month, int day) {
        Log.i("start", year, month, day);
        // DatePickerDialog months are 0-based, so the listener adds one before formatting, and a
        // seed month of 3 is passed to the dialog as 2.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (datePicker, year1, month1, date) -> {
            Log.i("select", year1, month1, date);
            String target = CommonUtil.with().makeDateStr(year1, month1 + 1, date);
            setStartDate(target);
            // The callback receives the date with every '-' removed, while the text view keeps the
            // formatted form.
            if (cb != null)
                this.cb.dateSelect(target.replaceAll("-", ""));
        }, year, (month - 1), day);
        datePickerDialog.show();
    }

    /**
     * Shows today's date (daysAgoDate with 0 days) and reports it to the callback in the same
     * dash-free form as a picked date.
     */
    void initDate() {
        setStartDate(CommonUtil.with().daysAgoDate(0));
        if (cb != null)
            cb.dateSelect(CommonUtil.with().daysAgoDate(0).replaceAll("-", ""));
    }

    void setClear() {
        initDate();
        binding.spCarNo.setSelection(0);
        binding.tvRetrieveFrom.setText("");
        binding.spReterieveType.setSelection(0);
        binding.spReterieveDocNo.setSelection(0);
    }
    public void selectedCar(int ii){
        binding.spCarNo.setSelection(ii);
    }
    void spCarEnabled(boolean flag){
        if (flag)
            binding.spCarNo.setEnabled(true);
        else
            binding.spCarNo.setEnabled(false);
    }

    public interface ICallback {
        void initData();
        void dateSelect(String selectedDate);
        void setBarcodeUsage(boolean flag);
    }
}
