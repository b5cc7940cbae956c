/*
 * Shows the search header: a radio group, a date field with a picker, and a person spinner. Its
 * layout is bound to the controller so that radio and spinner events reach the controller, while
 * date events go out through ICallback. Create it with with() so the controller and callback are
 * set before onCreateView runs. onCreateView checks rgBtn1, asks for the person list, and then
 * sets the default date, which fires dateSelect.
 */
package com.ym.mes.main.tab.container.fixcomplete;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentFixCompleteSearchBinding;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

public class FixCompleteSearchFrag extends BaseFragment {

    private ICallback cb;
    private BaseController mBaseController;

    public FragmentFixCompleteSearchBinding binding;

    /**
     * The only path that sets cb and mBaseController, and it does so before the view is created.
     */
    static FixCompleteSearchFrag with(BaseController mBaseController, ICallback cb) {
        FixCompleteSearchFrag f = new FixCompleteSearchFrag();
        f.setCallback(mBaseController, cb);
        return f;
    }

    private void setCallback(BaseController mBaseController, ICallback cb) {
        this.mBaseController = mBaseController;
        this.cb = cb;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fix_complete_search, container, false);
        // Starts on rgBtn1, which matches the controllers' initial new-registration state.
        binding.rgBtn1.setChecked(true);

        binding.setController(mBaseController);

        // The displayed date is split into year, month and day using indices 0, 1 and 2. The month
        // stays 1-based here, and openDateDlg converts it.
        binding.rlStartDate.setOnClickListener(v -> {
            String myDate = binding.tvStartDate.getText().toString();
            int year = CommonUtil.with().getDateFromString(myDate, 0);
            int month = CommonUtil.with().getDateFromString(myDate, 1);
            int day = CommonUtil.with().getDateFromString(myDate, 2);
            openDateDlg(v, year, month, day);
        });
        // init runs before initReg, so the person request is sent before the date callback starts
        // the first search.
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

    void setReTypeSp(String[] COMBO) {
        // Spinner positions follow the order of COMBO, so the controller can index its parallel
        // arrays by position.
        ArrayAdapter spinnerAdapter = new ArrayAdapter(requireActivity().getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, COMBO);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spReterieveType.setAdapter(spinnerAdapter);
    }

    public void initReg() {
        initDate();
    }

    private void setStartDate(String m) {
        binding.tvStartDate.setText(m);
    }

    /**
     * m is 1-based while DatePickerDialog months are 0-based. For example, a displayed month of 3
     * opens the picker at 2, and picking month 2 gives month + 1 = 3 to makeDateStr.
     */
    private void openDateDlg(View v, int y, int m, int d) {
        Log.i("start", y, m, d);
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), (view, year, month, day) -> {
            Log.i("select", year, month, day);
            String selectedDate = CommonUtil.with().makeDateStr(year, month + 1, day);
            setStartDate(selectedDate);
            if (cb != null) {
                // The field shows the dashed form, but the controller receives the date with
                // dashes removed.
                cb.dateSelect(selectedDate.replaceAll("-", ""));
            }
        }, y, m - 1, d);
        dialog.show();
    }

    void initDate() {
        // The same daysAgoDate(0) string is both displayed and sent, with dashes removed, through
        // dateSelect.
        setStartDate(CommonUtil.with().daysAgoDate(0));
        if (cb != null) {
            cb.dateSelect(CommonUtil.with().daysAgoDate(0).replaceAll("-", ""));
        }
    }

    void setClear() {
        initDate();
        // Position 0 is the logged-in user's entry.
        binding.spReterieveType.setSelection(0);
    }

    public interface ICallback {
        void initData();

        void dateSelect(String d);
    }

}
