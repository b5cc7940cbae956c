/*
 * Search form for refund instructions with a start date, an end date and a from field, reporting
 * each date through ICallback. onCreateView binds the controller, wires each date row to its own
 * picker, and calls initData and then initReg. initReg sets both dates to the daysAgoDate(0) value
 * and reports them, so a first search can run as soon as the view is built. Both date labels keep
 * their dashed form, while the callback gets the dates with the dashes removed.
 */
package com.ym.mes.main.tab.arrival.refund.returninstructioninfo;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentRefundInstructionInfoSearchBinding;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

public class RefundInstructionInfoSearchFrag extends BaseFragment {
    /**
     * Use this instead of the constructor, since setCallback is the only place the controller and
     * callback get set before onCreateView binds them.
     */
    static RefundInstructionInfoSearchFrag with(BaseController baseController, ICallback cb) {
        RefundInstructionInfoSearchFrag f = new RefundInstructionInfoSearchFrag();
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
        void dateStartSelect(String date);
        void dateEndSelect(String date);
    }

    private FragmentRefundInstructionInfoSearchBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_refund_instruction_info_search, container, false);

        binding.setController(mBaseController);

        // Each picker opens on the date its label currently shows, split by getDateFromString into
        // year, month and day with indexes 0, 1 and 2.
        binding.rlStartDate.setOnClickListener(v -> {
            String date = binding.tvStartDate.getText().toString();
            openDateDlg(
                    v,
                    CommonUtil.with().getDateFromString(date, 0),
                    CommonUtil.with().getDateFromString(date, 1),
                    CommonUtil.with().getDateFromString(date, 2));
        });

        binding.rlEndDate.setOnClickListener(v -> {
            String date = binding.tvEndDate.getText().toString();
            openEndDateDlg(
                    v,
                    CommonUtil.with().getDateFromString(date, 0),
                    CommonUtil.with().getDateFromString(date, 1),
                    CommonUtil.with().getDateFromString(date, 2));
        });

        init();

        // Resets both dates and empties the from field each time the view is created, reporting
        // the dates to the callback.
        initReg();

        return binding.getRoot();
    }

    public void init() {
        if(cb!=null) cb.initData();
    }

    /**
     * Overwrites whatever was typed with the chosen code.
     */
    void setFrom(String fromCD) {
        binding.tvRetrieveFrom.setText(fromCD);
    }

    public void initReg() {
        initDate();
        binding.tvRetrieveFrom.setText("");
    }

    private void setStartDate(String date) {
        binding.tvStartDate.setText(date);
    }

    private void setEndDate(String date) {
        binding.tvEndDate.setText(date);
    }

    private void openDateDlg(View v, int year, int month, int day) {
        Log.i("start", year, month, day);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (view, startYear, startMonth, startDay) -> {
            Log.i("select", startYear, startMonth, startDay);
            String selectedDate = CommonUtil.with().makeDateStr(startYear, (startMonth + 1), startDay);
            setStartDate(selectedDate);
            if (cb != null) cb.dateStartSelect(selectedDate.replaceAll("-", ""));
        }, year, month - 1, day);
        datePickerDialog.show();
    }

    private void openEndDateDlg(View v, int year, int month, int day) {
        Log.i("start", year, month, day);
        // Same flow as openDateDlg, but it writes the end label and calls dateEndSelect.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (view, startYear, startMonth, startDay) -> {
            Log.i("select", startYear, startMonth, startDay);
            String selectedDate = CommonUtil.with().makeDateStr(startYear, (startMonth + 1), startDay);
            setEndDate(selectedDate);
            if(cb!=null) cb.dateEndSelect(selectedDate.replaceAll("-", ""));
        }, year, month - 1, day);
        datePickerDialog.show();
    }

    void initDate() {
        setStartDate(CommonUtil.with().daysAgoDate(0));
        setEndDate(CommonUtil.with().daysAgoDate(0));
        // Start is reported before end, so in the controller the second search call is the first
        // one that finds both dates set.
        if(cb!=null) cb.dateStartSelect(CommonUtil.with().daysAgoDate(0).replaceAll("-", ""));
        if(cb!=null) cb.dateEndSelect(CommonUtil.with().daysAgoDate(0).replaceAll("-", ""));
    }

    /**
     * Same effect as initReg: both dates go back to the daysAgoDate(0) value and the from field is
     * emptied.
     */
    void setClear() {
        initDate();
        binding.tvRetrieveFrom.setText("");
    }
}
