/*
 * Search header fragment. It inflates the layout, binds the controller and lets the user pick a
 * start date in a DatePickerDialog that opens on the date currently shown. Dates are displayed
 * with dashes and passed to the controller callback with the dashes removed. initData runs at the
 * end of onCreateView to apply the passed parameter, and initDate and setClear set today's date in
 * the same way.
 */
package com.ym.mes.main.tab.carorder.in160e;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentIn160eSearchBinding;
import com.ym.mes.model.VoIN160EParam;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

public class IN160ESearchFrag extends BaseFragment {
    public FragmentIn160eSearchBinding binding;

    private BaseController mBaseController;
    private ICallback cb;

    public interface ICallback {
        // 이넘은 콜백에서 캘린더 초기화및 데이터 set해주기 위함이다
        void initData();
        void dateSelect(String date);
    }

    static IN160ESearchFrag with(BaseController con, ICallback callback) {
        IN160ESearchFrag f = new IN160ESearchFrag();
        f.setCallback(con, callback);
        return f;
    }

    private void setCallback(BaseController controller, ICallback callback) {
        mBaseController = controller;
        cb = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_in160e_search, container, false);
        binding.setController(mBaseController);

        binding.rlStartDate.setOnClickListener(v -> {
            String startDate = binding.tvStartDate.getText().toString();
            // The shown text is read by getDateFromString at index 0, 1 and 2, which are used as
            // year, month and day, so the dialog opens on the date on screen.
            openDateDlg(v, CommonUtil.with().getDateFromString(startDate, 0),
                    CommonUtil.with().getDateFromString(startDate, 1),
                    CommonUtil.with().getDateFromString(startDate, 2));
        });

        init();

        return binding.getRoot();
    }

    public void init() {
        if (cb != null) cb.initData();
    }

    void setDataFromPop(VoIN160EParam vo) {
        // An empty PLAN_DATE leaves the date text as it is and reports no date, so the
        // controller's selectedDATE keeps its earlier value.
        if (!vo.PLAN_DATE.equals("")) {
            setStartDate(CommonUtil.with().dateYyyyMmDdToYyyy_mm_dd(vo.PLAN_DATE));
            if (cb != null) cb.dateSelect(vo.PLAN_DATE);
        }
        binding.setItem(vo);
    }

    /**
     * Sets only the text and, unlike picking a date in the dialog, does not notify the callback.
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

    private void openDateDlg(View v, int initY, int initM, int initD) {
        Log.i("start", initY, initM, initD);
        // DatePickerDialog counts months from 0, so the shown month is lowered by one when opening
        // and the picked month is raised by one. For example, shown month 3 opens on index 2, and
        // picking it gives 3 again.
        DatePickerDialog dlg = new DatePickerDialog(getActivity(), (view, year, month, dayOfMonth) -> {
            Log.i("select", year, month, dayOfMonth);
            String date = CommonUtil.with().makeDateStr(year, month + 1, dayOfMonth);
            setStartDate(date);

            // Dashes are stripped so the callback gets the same digits-only form that PLAN_DATE is
            // passed in.
            if (cb != null) cb.dateSelect(date.replaceAll("-", ""));
        }, initY, initM - 1, initD);

        dlg.show();
    }

    void initDate() {
        setStartDate(CommonUtil.with().daysAgoDate(0));
        // daysAgoDate(0) is called twice: once for the display text and once, with its dashes
        // removed, for the callback.
        if (cb != null) cb.dateSelect(CommonUtil.with().daysAgoDate(0).replaceAll("-", ""));
    }

    void setClear() {
        initDate();
    }
}
