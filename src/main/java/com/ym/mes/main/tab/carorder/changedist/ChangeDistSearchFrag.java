/*
 * This fragment shows the car order and a start date. Tapping the date row opens a date picker
 * seeded from the current text. The chosen date is displayed with dashes and reported to the
 * controller without them. On creation, init calls initData so the controller can fill the view
 * from the launch order. initDate and setClear set the date to the current date.
 */
package com.ym.mes.main.tab.carorder.changedist;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentChangedistSearchBinding;
import com.ym.mes.model.VoSGDeliveryParam;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

public class ChangeDistSearchFrag extends BaseFragment {
    private ICallback cb;

    public interface ICallback {
        void initData();
        void dateSelect(String date);
    }

    static ChangeDistSearchFrag with(BaseController mBaseController, ICallback cb) {
        ChangeDistSearchFrag frag = new ChangeDistSearchFrag();
        frag.setCallback(mBaseController, cb);
        return frag;
    }

    private BaseController mBaseController;

    private void setCallback(BaseController mBaseController, ICallback cb) {
        this.mBaseController = mBaseController;
        this.cb = cb;
    }

    public FragmentChangedistSearchBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_changedist_search, container, false);
        binding.setController(mBaseController);


        // The shown date text is split into year (index 0), month (1) and day (2) to seed the
        // picker.
        binding.rlStartDate.setOnClickListener((view) -> {
            String dateStr = binding.tvStartDate.getText().toString();
            openDateDlg(view, CommonUtil.with().getDateFromString(dateStr, 0),
                    CommonUtil.with().getDateFromString(dateStr, 1),
                    CommonUtil.with().getDateFromString(dateStr, 2));
        });
        // init runs after binding is set, so setDataFromPop can write to it.
        init();
        return binding.getRoot();
    }

    public void init() {
        if(cb != null) cb.initData();
    }

    void setDataFromPop(VoSGDeliveryParam intentVo) {
        // With an empty PLAN_DATE, the date text is left as the layout has it and dateSelect is
        // not called. selectedDATE then stays "" and save is refused.
        if (!intentVo.PLAN_DATE.equals("")) {
            setStartDate(CommonUtil.with().dateYyyyMmDdToYyyy_mm_dd(intentVo.PLAN_DATE));
            // The raw PLAN_DATE is reported, while the display uses the converted form with
            // separators.
            if(cb != null)
                cb.dateSelect(intentVo.PLAN_DATE);
        }

        // Binds the order to the layout, whether or not a plan date was set.
        binding.setItem(intentVo);
    }

    /**
     * Sets only the text; unlike the other setters it does not report the date to the controller.
     */
    void setDate(String date) {
        binding.tvStartDate.setText(date);
    }


    public void initReg() {
        initDate();
    }


    private void setStartDate(String dateString) {
        binding.tvStartDate.setText(dateString);
    }


    private void openDateDlg(View view, int startYear, int startMonth, int startDay) {

        Log.i("start", startYear, startMonth, startDay);
        // DatePickerDialog months run from 0 to 11, so the one-based month is lowered here and
        // raised back in the listener. For example, March goes in as 2 and comes back as 2 + 1 =
        // 3.
        DatePickerDialog dp = new DatePickerDialog(getActivity(), (picker, year, month, dayOfMonth) -> {
            Log.i("select", year, month, dayOfMonth);
            String date = CommonUtil.with().makeDateStr(year, month + 1, dayOfMonth);

            setStartDate(date);
            if(cb != null)
                cb.dateSelect(date.replaceAll("-", ""));
        }, startYear, (startMonth - 1), startDay);
        dp.show();
    }


    void initDate() {
        // daysAgoDate(0) is called twice, once for the display and once, without dashes, for the
        // report.
        setStartDate(CommonUtil.with().daysAgoDate(0));

        if(cb != null)
            cb.dateSelect(CommonUtil.with().daysAgoDate(0).replaceAll("-", ""));
    }

    void setClear() {
        initDate();
    }
}
