/*
 * Shows a search form with a radio group, a retrieve-type spinner and a start date, and reports
 * date choices back through an ICallback. The with() factory stores the controller and callback
 * before any view exists. onCreateView then binds the controller to the layout, checks the first
 * radio button and wires the date row to a DatePickerDialog. It next asks the callback for
 * initData and seeds the date from daysAgoDate(0). Dates are shown with dashes but passed to the
 * callback with the dashes removed.
 */
package com.ym.mes.main.tab.container.fixtarget;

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
import com.ym.mes.databinding.FragmentFixTargetSearchBinding;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

public class FixTargetSearchFrag extends BaseFragment {
    private BaseController mBaseController;
    public FragmentFixTargetSearchBinding binding;
    private ICallback cb;

    /**
     * Use this instead of the constructor so mBaseController and cb are set before onCreateView
     * binds them. cb may be null, and every use of it is null-checked.
     */
    static FixTargetSearchFrag with(BaseController con, ICallback cb) {
        FixTargetSearchFrag f = new FixTargetSearchFrag();
        f.setCallback(con, cb);
        return f;
    }

    private void setCallback(BaseController con, ICallback cb) {
        this.mBaseController = con;
        this.cb = cb;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fix_target_search, container, false);
        binding.rgBtn1.setChecked(true);
        binding.setController(mBaseController);
        // Reopens the picker at the date currently shown. The date is read back from tvStartDate
        // as parts 0, 1 and 2 and passed to openDateDlg as y, m and d.
        binding.rlStartDate.setOnClickListener((v) -> {
            String cDate = binding.tvStartDate.getText().toString();
            openDateDlg(v,
                    CommonUtil.with().getDateFromString(cDate, 0),
                    CommonUtil.with().getDateFromString(cDate, 1),
                    CommonUtil.with().getDateFromString(cDate, 2)
            );
        });
        // init runs before initReg, so the callback's initData always happens before the first
        // dateSelect.
        init();
        initReg();
        return binding.getRoot();
    }

    public void setReInfo() {
        binding.rgBtn2.setChecked(true);
    }

    public void init() {
        if (cb != null) {
            cb.initData();
        }
    }

    /**
     * Needs a created view and an attached activity: binding is null before onCreateView, and
     * requireActivity throws when the fragment is detached.
     */
    void setReTypeSp(String[] types) {
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(requireActivity().getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, types);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spReterieveType.setAdapter(spinnerArrayAdapter);
    }

    public void initReg() {
        initDate();
    }

    private void setStartDate(String date) {
        binding.tvStartDate.setText(date);
    }

    private void openDateDlg(View v, int y, int m, int d) {
        Log.i("start", y, m, d);
        DatePickerDialog.OnDateSetListener callbackMethod = (view, year, monthOfYear, dayOfMonth) -> {
            Log.i("select", year, monthOfYear, dayOfMonth);
            // DatePickerDialog months are zero-based, so one is added here; for example, picking
            // March gives monthOfYear 2, which becomes 3 in the string.
            String date = CommonUtil.with().makeDateStr(year, monthOfYear + 1, dayOfMonth);
            Integer.parseInt(date.replaceAll("-", ""));
            setStartDate(date);
            if (cb != null)
                cb.dateSelect(date.replaceAll("-", ""));

        };
        // Subtracts one to turn the 1-based month read from the text back into the picker's
        // zero-based month.
        DatePickerDialog dpd = new DatePickerDialog(getActivity(), callbackMethod, y, m - 1, d);
        dpd.show();
    }

    /**
     * Sends the seeded date in the same dash-free form that the picker listener uses, so the
     * callback always receives one format.
     */
    void initDate() {
        setStartDate(CommonUtil.with().daysAgoDate(0));
        if (cb != null) cb.dateSelect(CommonUtil.with().daysAgoDate(0).replaceAll("-", ""));
    }

    /**
     * Resets only the date and the spinner's first entry; the radio group keeps its current state.
     */
    void setClear() {
        initDate();
        binding.spReterieveType.setSelection(0);
    }

    public interface ICallback {
        void initData();

        void dateSelect(String date);
    }


}//end
