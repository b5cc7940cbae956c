/*
 * Shows the search fields, with a planned-date row that opens a DatePickerDialog preset to the
 * displayed date. A chosen date is shown with dashes and reported to the controller without them.
 * The fields are prefilled from the intent parameter when the view is created, and initDate or
 * setClear reset the date.
 */
package com.ym.mes.main.tab.carorder.in170e;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentIn170eSearchBinding;
import com.ym.mes.model.VoIN160EParam;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

public class IN170ESearchFrag extends BaseFragment {

    public FragmentIn170eSearchBinding binding;
    private BaseController mBaseController;
    private ICallback cb;

    public IN170ESearchFrag() {
    }

    static IN170ESearchFrag with(
            BaseController controller
            , ICallback cb
    ) {
        IN170ESearchFrag frag = new IN170ESearchFrag();
        frag.setCallback(controller,cb);
        return frag;
    }

    private void setCallback(
            BaseController controller
            , ICallback cb
    ) {
        this.mBaseController = controller;
        this.cb = cb;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_in170e_search, container, false);
        binding.setController(mBaseController);
        // Indexes 0, 1 and 2 are passed as year, month and day; openDateDlg subtracts one from the
        // month, so the month here is 1-based.
        binding.rlStartDate.setOnClickListener(v -> {
            String dateStr = binding.tvStartDate.getText().toString();
            openDateDlg(v,
                    CommonUtil.with().getDateFromString(dateStr,0),
                    CommonUtil.with().getDateFromString(dateStr,1),
                    CommonUtil.with().getDateFromString(dateStr,2));
        });

        init();
        return binding.getRoot();
    }

    public void init() {
        if(cb != null)
            cb.initData();
    }
    void setDataFromPop(VoIN160EParam vo){
        // An empty PLAN_DATE leaves the date text untouched and reports nothing, but the item is
        // still bound either way.
        if(!vo.PLAN_DATE.equals("")) {
            setStartDate(CommonUtil.with().dateYyyyMmDdToYyyy_mm_dd(vo.PLAN_DATE));
            if (cb != null) cb.dateSelect(vo.PLAN_DATE);
        }
        binding.setItem(vo);
    }
    void setDate(String date){
        binding.tvStartDate.setText(date);
    }
    public void initReg() {
        initDate();
    }
    private void setStartDate(String s) {
        binding.tvStartDate.setText(s);
    }


    private void openDateDlg(View v, int yyyy, int mm, int dd) {
        Log.i("start",yyyy,mm,dd);
        // The picker's months are 0-based: the third month arrives as 2, and adding one turns it
        // back into 3 for makeDateStr.
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), (view1, year, monthOfYear, dayOfMonth) -> {
            Log.i("select",year,monthOfYear,dayOfMonth);
            String datestr = CommonUtil.with().makeDateStr(year,monthOfYear+1,dayOfMonth);
            setStartDate(datestr);
            // Dashes are stripped so the controller gets the same digits-only form that PLAN_DATE
            // is reported in.
            if(cb != null)cb.dateSelect(datestr.replaceAll("-",""));
        }, yyyy, mm-1, dd);

        dialog.show();
    }
    void initDate() {
        // The same date value is shown with dashes and reported without them, matching what a
        // picker selection does.
        setStartDate(CommonUtil.with().daysAgoDate(0));
        if(cb != null)cb.dateSelect(CommonUtil.with().daysAgoDate(0).replaceAll("-",""));
    }
    void setClear(){
        initDate();
    }

    public interface ICallback {
        public void dateSelect(String date);
        public void initData();
    }
}
