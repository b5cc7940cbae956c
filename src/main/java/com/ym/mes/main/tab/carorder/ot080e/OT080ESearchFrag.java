/*
 * Shows the search form: a start-date row that opens a date picker, a retrieve-type spinner, and
 * fields bound to the passed parameter object. When its view is created, it sets today's date and
 * then asks the controller callback to load data. Each date change is reported through dateSelect,
 * whether it comes from the picker, the default or the plan date. The picker and the default
 * remove dashes before reporting; the plan date is passed on as received.
 */
package com.ym.mes.main.tab.carorder.ot080e;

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
import com.ym.mes.databinding.FragmentOt080eSearchBinding;
import com.ym.mes.model.VoOT080EParam;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

public class OT080ESearchFrag extends BaseFragment {

    public FragmentOt080eSearchBinding binding;
    private BaseController mBaseController;
    private ICallback cb;

    static OT080ESearchFrag with(BaseController b, ICallback cb) {
        OT080ESearchFrag frag = new OT080ESearchFrag();
        frag.setCallback(b, cb);
        return frag;
    }

    private void setCallback(BaseController b, ICallback cb) {
        this.mBaseController = b;
        this.cb = cb;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ot080e_search, container, false);
        binding.setController(mBaseController);
        // The picker opens on the date currently shown, which getDateFromString splits into parts
        // 0, 1 and 2 for year, month and day.
        binding.rlStartDate.setOnClickListener(v -> {
            String today = binding.tvStartDate.getText().toString();
            openDateDlg(v,
                    CommonUtil.with().getDateFromString(today, 0),
                    CommonUtil.with().getDateFromString(today, 1),
                    CommonUtil.with().getDateFromString(today, 2)
            );
        });

        // initReg runs before init, so a plan date that setDataFromPop applies replaces today's
        // date from initDate.
        initReg();
        init();
        return binding.getRoot();
    }

    public void init() {
        if (cb != null) cb.initData();
    }

    void setDataFromPop(VoOT080EParam vo) {
        // An empty PLAN_DATE keeps the date already shown and reports no new date.
        if (!vo.PLAN_DATE.equals("")) {
            setStartDate(CommonUtil.with().dateYyyyMmDdToYyyy_mm_dd(vo.PLAN_DATE));
            if (cb != null) cb.dateSelect(vo.PLAN_DATE);
        }

        binding.setItem(vo);
    }

    /**
     * Sets the shown date without reporting it through dateSelect, unlike the picker and initDate.
     */
    void setDate(String d) {
        binding.tvStartDate.setText(d);
    }

    public interface ICallback {
        void initData();
        void dateSelect(String startDate);
    }

    public void initReg() {
        initDate();
    }


    private void setStartDate(String s) {
        binding.tvStartDate.setText(s);
    }

    private void openDateDlg(View view, int ayear, int amonth, int aday)
    {
        Log.i("start", ayear, amonth, aday);
        DatePickerDialog datePickerDialog =
                new DatePickerDialog(getActivity(), (datePicker, year, month, day) -> {
                    Log.i("select", year, month, day);
                    // DatePickerDialog counts months from 0, so one is added here after one was
                    // subtracted when opening. For example, March is month 2 in the picker and 3
                    // in the string.
                    String date = CommonUtil.with().makeDateStr(year, month + 1, day);
                    setStartDate(date);
                    if (cb != null) cb.dateSelect(date.replaceAll("-", ""));
                }, ayear, amonth-1, aday);
        datePickerDialog.show();
    }

    void initDate() {
        setStartDate(CommonUtil.with().daysAgoDate(0));
        // The same day is shown with dashes and reported without them.
        if (cb != null) cb.dateSelect(CommonUtil.with().daysAgoDate(0).replaceAll("-", ""));
    }

    void setClear() {
        // Clearing resets only the date. The spinner and the bound fields keep their values.
        initDate();
    }

    void setReTypeSp(String[] re_s) {
        // Builds a new adapter with the application context on each call, replacing any earlier
        // choices.
        ArrayAdapter ad = new ArrayAdapter(requireActivity().getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, re_s);
        ad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spReterieveType.setAdapter(ad);
    }
}
