/*
 * Shows the load-inspection header (car, driver, start date and a document spinner) and reports
 * date choices to an ICallback. Building the view calls init, which asks the callback to fill in
 * data. With LoadInspectionTopController as the callback, this sets car and driver and then calls
 * initDate, which shows the daysAgoDate(1) date and reports it. Dates are displayed with dashes
 * but passed to dateSelect with the dashes removed.
 */
package com.ym.mes.main.tab.release.loadinspection;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentLoadInspectionTopBinding;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

public class LoadInspectionTopFrag extends BaseFragment {

    private BaseController mBaseController;
    private ICallback cb;
    public FragmentLoadInspectionTopBinding binding;

    /**
     * Factory: the controller and callback are kept only in fields, not in fragment arguments.
     */
    static LoadInspectionTopFrag with(BaseController c, ICallback cb) {
        LoadInspectionTopFrag f = new LoadInspectionTopFrag();
        f.setCallback(c, cb);
        return f;
    }

    private void setCallback(BaseController c, ICallback cb) {
        this.mBaseController = c;
        this.cb = cb;
    }

    public interface ICallback {
        void initData();
        void dateSelect(String date);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_load_inspection_top, container, false);
        // Binds the layout to the controller, so layout-declared handlers such as the spinner
        // selection reach it.
        binding.setController(mBaseController);


        binding.rlStartDate.setOnClickListener(v -> {
            String date = binding.tvStartDate.getText().toString();
            // Splits the displayed date into year, month and day (indexes 0, 1, 2) to open the
            // picker on the current value.
            openDateDlg(v, CommonUtil.with().getDateFromString(date, 0), CommonUtil.with().getDateFromString(date, 1), CommonUtil.with().getDateFromString(date, 2));
        });

        init();

        return binding.getRoot();
    }

    void setDOC(String[] doc_list) {
        // Labels are shown in array order, which keeps spinner positions aligned with the
        // controller's arrays.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireActivity().getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, doc_list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.spDoc.setAdapter(adapter);
    }

    void clearDoc() {
        // A null adapter empties the spinner.
        binding.spDoc.setAdapter(null);
    }

    void setDate(String date) {
        binding.tvStartDate.setText(date);
    }

    void setData(String car, String driver) {
        binding.tvCarCd.setText(car);
        binding.tvDriverNm.setText(driver);
    }

    private void setStartDate(String date) {
        binding.tvStartDate.setText(date);
    }

    private void openDateDlg(View view, int year, int month, int dayOfMonth) {

        Log.i("start", year, month, dayOfMonth);

        // DatePicker months are zero-based, so the dialog opens at month - 1 and the chosen month
        // is shifted back by +1. A displayed month 3 opens at index 2, and picking index 2 formats
        // as month 3.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this.getActivity(), (DatePicker view1, int year1, int monthOfYear, int dayOfMonth1) -> {
            Log.i("select", year1, monthOfYear, dayOfMonth1);

            String startDate = CommonUtil.with().makeDateStr(year1, monthOfYear + 1, dayOfMonth1);

            setStartDate(startDate);
            if(cb != null)
                cb.dateSelect(startDate.replaceAll("-", ""));
        }, year, month - 1, dayOfMonth);

        datePickerDialog.show();
    }

    void initDate() {
        // The shown date keeps dashes, while the callback gets the same date with them stripped.
        setStartDate(CommonUtil.with().daysAgoDate(1));
        if(cb != null)
            cb.dateSelect(CommonUtil.with().daysAgoDate(1).replaceAll("-", ""));

    }

    /**
     * Called from onCreateView, so the binding already exists when initData calls setData and
     * initDate.
     */
    public void init() {
        if(cb != null)
            cb.initData();
    }
}
