/*
 * Draws the search-criteria panel and binds the controller so the layout can reach it. Date
 * pickers for the start and end dates write the chosen date to a label and report it through
 * ICallback with the hyphens removed. During view creation it checks the first radio button, calls
 * initData, sets both dates to today and reports them, and clears the from label. Reporting both
 * dates triggers the host's first search.
 */
package com.ym.mes.main.tab.arrival.instructioninfo;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentInstructionInfoSearchBinding;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

public class InstructionInfoSearchFrag extends BaseFragment {
    private BaseController mBaseController;
    private FragmentInstructionInfoSearchBinding binding;
    private ICallback cb;

    /**
     * Stores the controller and callback before the fragment is attached, so onCreateView can bind
     * and report through them.
     */
    static InstructionInfoSearchFrag with(BaseController c, ICallback cb) {
        InstructionInfoSearchFrag frag = new InstructionInfoSearchFrag();
        frag.setCallback(c, cb);
        return frag;
    }

    public interface ICallback {
        public void initData();
        public void dateStartSelect(String date);
        public void dateEndSelect(String date);
    }

    private void setCallback(BaseController c, ICallback cb) {
        this.mBaseController = c;
        this.cb = cb;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_instruction_info_search, container, false);
        // Lets the layout's binding expressions reach the controller that handles clicks, radio
        // changes and text changes.
        binding.setController(mBaseController);
        binding.rgBtn1.setChecked(true);

        // The current label text is split into parts 0, 1 and 2 and passed as year, month and day,
        // so the dialog opens on the date already shown.
        binding.rlStartDate.setOnClickListener(v -> {
            String timeStr = binding.tvStartDate.getText().toString();
            openDateDlg(v, CommonUtil.with().getDateFromString(timeStr, 0), CommonUtil.with().getDateFromString(timeStr, 1), CommonUtil.with().getDateFromString(timeStr, 2));
        });
        binding.rlEndDate.setOnClickListener(v -> {
            String timeStr = binding.tvEndDate.getText().toString();
            openEndDateDlg(v, CommonUtil.with().getDateFromString(timeStr, 0), CommonUtil.with().getDateFromString(timeStr, 1), CommonUtil.with().getDateFromString(timeStr, 2));
        });

        // init runs before initReg, so initData is called before today's dates are reported and
        // start the first search.
        init();
        initReg();
        return binding.getRoot();
    }

    public void init() {
        if (cb != null) {
            cb.initData();
        }
    }

    /**
     * Uses the binding, so it only works after onCreateView has run.
     */
    void setFrom(String cd) {
        binding.tvRetrieveFrom.setText(cd);
    }

    public void initReg() {
        initDate();
        binding.tvRetrieveFrom.setText("");
    }

    private void setStartDate(String selectDate) {
        binding.tvStartDate.setText(selectDate);
    }

    private void setEndDate(String selectDate) {
        binding.tvEndDate.setText(selectDate);
    }

    private void openDateDlg(View v, int startY, int startM, int startD) {
        Log.i("start", startY, startM, startD);
        // DatePickerDialog uses 0-based months. A label month of 3 is passed as 2, and the chosen
        // index 2 is turned back into 3 before makeDateStr.
        DatePickerDialog alert = new DatePickerDialog(getActivity(), (view, year, monthOfYear, dayOfMonth) -> {
            Log.i("select", year, monthOfYear, dayOfMonth);
            String date = CommonUtil.with().makeDateStr(year, monthOfYear + 1, dayOfMonth);

            setStartDate(date);
            if (cb != null)
                cb.dateStartSelect(date.replaceAll("-", ""));
        }, startY, startM - 1, startD);
        alert.show();
    }

    private void openEndDateDlg(View v, int startY, int startM, int startD) {
        Log.i("start", startY, startM, startD);
        DatePickerDialog alert = new DatePickerDialog(getActivity(), (view, year, monthOfYear, dayOfMonth) -> {
            Log.i("select", year, monthOfYear, dayOfMonth);
            String date = CommonUtil.with().makeDateStr(year, monthOfYear + 1, dayOfMonth);

            setEndDate(date);
            if (cb != null)
                cb.dateEndSelect(date.replaceAll("-", ""));
        }, startY, startM - 1, startD);
        alert.show();
    }

    /**
     * Start is reported before end. The host's first startSearch therefore still sees an empty end
     * date and skips, and only the second call searches.
     */
    void initDate() {
        setStartDate(CommonUtil.with().daysAgoDate(0));
        setEndDate(CommonUtil.with().daysAgoDate(0));

        if (cb != null) {
            cb.dateStartSelect(CommonUtil.with().daysAgoDate(0).replaceAll("-", ""));
            cb.dateEndSelect(CommonUtil.with().daysAgoDate(0).replaceAll("-", ""));
        }
    }

    /**
     * Resets both dates to today, which reports them and triggers a search, then re-checks the
     * first radio button and clears the from label.
     */
    void setClear() {
        initDate();
        binding.rgBtn1.setChecked(true);
        binding.tvRetrieveFrom.setText("");
    }
}
