/*
 * Fragment for the location search view. It inflates a data-bound layout and binds the controller
 * so layout clicks reach it. The controller pushes text into the layout through the
 * package-private setters. On creation it asks the callback for initial data, then shows today's
 * date and reports it through dateSelect. Tapping the start-date row opens a DatePickerDialog
 * seeded from the displayed date, and each pick updates the label and reports the date with dashes
 * removed.
 */
package com.ym.mes.main.tab.arrival.movelocation;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentMoveLocationSearchBinding;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

public class MoveLocationSearchFrag extends BaseFragment {

    public FragmentMoveLocationSearchBinding binding;
    private BaseController mBaseController;
    private ICallback cb;

    /**
     * The controller and callback are stored in fields, not arguments. A fragment rebuilt by the
     * system through the no-arg constructor therefore has them null, which is why cb is
     * null-checked before use.
     */
    static MoveLocationSearchFrag with(BaseController con, ICallback cb) {
        MoveLocationSearchFrag frag = new MoveLocationSearchFrag();
        frag.setCallback(con, cb);
        return frag;
    }

    private void setCallback(BaseController con, ICallback cb) {
        this.mBaseController = con;
        this.cb = cb;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_move_location_search, container, false);
        binding.setController(mBaseController);

        binding.rlStartDate.setOnClickListener(view -> {
            String startDate = binding.tvStartDate.getText().toString();
            // Indexes 0, 1 and 2 of the displayed date string supply the year, month and day
            // arguments of openDateDlg.
            openDateDlg(view, CommonUtil.with().getDateFromString(startDate, 0), CommonUtil.with().getDateFromString(startDate, 1), CommonUtil.with().getDateFromString(startDate, 2));
        });

        // init runs before initReg, so the center label is filled before the first date is
        // reported.
        init();
        initReg();

        return binding.getRoot();
    }

    public void init() {
        if (cb != null) {
            cb.initData();
        }
    }

    public void initReg() {
        initDate();
    }

    private void setStartDate(String date) {
        binding.tvStartDate.setText(date);
    }

    private void openDateDlg(View view, int year, int mon, int day) {

        Log.i("start", year, mon, day);

        // DatePickerDialog months are zero-based, so the month passed in is reduced by one and the
        // picked month is raised by one. For March, the label gives 3, the picker gets 2 and
        // returns 2, and the string is built with 3.
        DatePickerDialog dpd = new DatePickerDialog(getActivity(), (datePicker, mYear, mMonth, mDay) -> {
            Log.i("select", mYear, mMonth, mDay);
            // The label keeps the dashed form, while the callback receives the same date with
            // dashes removed.
            String date = CommonUtil.with().makeDateStr(mYear, mMonth+1, mDay);
            Integer.parseInt(date.replaceAll("-",""));
            setStartDate(date);

            if (cb != null)
                cb.dateSelect(date.replaceAll("-",""));

        }, year, mon-1, day);

        dpd.show();

    }

    void initDate() {
        // Uses the same daysAgoDate(0) value for the label and, without dashes, for the callback,
        // keeping both in step.
        setStartDate(CommonUtil.with().daysAgoDate(0));
        if (cb != null)
            cb.dateSelect(CommonUtil.with().daysAgoDate(0).replaceAll("-",""));
    }

    void setFrom(String location_NM) {
        binding.tvRetrieveFrom.setText(location_NM);
    }

    void setDate(String date) {
        binding.tvStartDate.setText(date);
    }

    void setClear() {
        // Resetting the date reports it to the callback again, so the controller's selectedDATE is
        // reset too.
        initDate();
        binding.tvRetrieveFrom.setText("");
    }

    void setLocationNM(String locationNM) {
        binding.tvCenter.setText(locationNM);
    }


    public static interface ICallback {
        void initData();
        void dateSelect(String date);
    }
}
