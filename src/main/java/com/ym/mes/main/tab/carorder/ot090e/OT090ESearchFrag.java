/*
 * Shows a start date field and the passed parameter object for the search area. onCreateView binds
 * the controller, wires the field to a date picker, sets today's date, then asks the controller to
 * fill data from its parameter. Each date change is shown in tvStartDate and reported to the
 * controller through dateSelect, with dashes removed.
 */
package com.ym.mes.main.tab.carorder.ot090e;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentOt090eSearchBinding;
import com.ym.mes.model.VoOT080EParam;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

public class OT090ESearchFrag extends BaseFragment {

    public interface ICallback {
        void initData();
        void dateSelect(String date);
    }

    /**
     * Null until onCreateView runs.
     */
    public FragmentOt090eSearchBinding binding;
    private BaseController mBaseController;
    private ICallback cb;

    static OT090ESearchFrag with(BaseController controller, ICallback iCallback) {
        OT090ESearchFrag frag = new OT090ESearchFrag();
        frag.setCallback(controller, iCallback);
        return frag;
    }

    private void setCallback(BaseController controller, ICallback iCallback) {
        mBaseController = controller;
        cb = iCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ot090e_search, container, false);
        binding.setController(mBaseController);

        binding.rlStartDate.setOnClickListener(v -> {
            String start = binding.tvStartDate.getText().toString();
            // The picker opens on the date currently shown in the field.
            openDateDlg(v, CommonUtil.with().getDateFromString(start, 0), CommonUtil.with().getDateFromString(start, 1), CommonUtil.with().getDateFromString(start, 2));
        });
        // initReg() runs before init(), so a plan date set by setDataFromPop replaces today's date
        // from initDate.
        initReg();

        init();

        return binding.getRoot();
    }

    /**
     * Lets the controller push its parameter data once the binding exists.
     */
    public void init() {
        if (cb != null) cb.initData();
    }

    void setDataFromPop(VoOT080EParam vo) {
        // An empty plan date keeps today's date; the plan date is reported as stored in the
        // object, while the field shows it in dashed form.
        if (!vo.PLAN_DATE.equals("")) {
            setStartDate(CommonUtil.with().dateYyyyMmDdToYyyy_mm_dd(vo.PLAN_DATE));
            if (cb != null) cb.dateSelect(vo.PLAN_DATE);
        }
        // The whole parameter object is bound to the layout whether or not it has a plan date.
        binding.setItem(vo);
    }

    /**
     * Changes only the text; the controller's date is not updated because dateSelect is not
     * called.
     */
    void setDate(String date) {
        binding.tvStartDate.setText(date);
    }


    public void initReg() {
        initDate();

    }


    private void setStartDate(String date) {
        binding.tvStartDate.setText(date);
    }


    /**
     * DatePickerDialog months run from 0 to 11, so the shown month is passed minus one and the
     * picked month is restored plus one; e.g. March is given as 2 and comes back as 2, becoming 3.
     */
    private void openDateDlg(View view, int selectedYear, int selectMonth, int selectDay) {
        Log.i("start", selectedYear, selectMonth, selectDay);
        DatePickerDialog datepicker = new DatePickerDialog(getActivity(), (view1, selectedYear1, selectMonth1, selectDay1) -> {
            Log.i("select", selectedYear1, selectMonth1, selectDay1);
            String dateStr = CommonUtil.with().makeDateStr(selectedYear1, selectMonth1 + 1, selectDay1);
            // throws if the built date string is not numeric
            Integer.parseInt(dateStr.replaceAll("-", ""));
            setStartDate(dateStr);
            // Dashes are removed before reporting, matching the form initDate reports.
            if (cb != null) cb.dateSelect(dateStr.replaceAll("-", ""));
        }, selectedYear, selectMonth - 1, selectDay);
        datepicker.show();
    }

    void initDate() {
        // The dashed date from daysAgoDate(0) is shown, and the same value without dashes goes to
        // the controller.
        setStartDate(CommonUtil.with().daysAgoDate(0));
        if (cb != null) cb.dateSelect(CommonUtil.with().daysAgoDate(0).replaceAll("-", ""));
    }

    /**
     * Clearing only resets the date to today; the bound parameter fields are left unchanged.
     */
    void setClear() {
        initDate();
    }
}
