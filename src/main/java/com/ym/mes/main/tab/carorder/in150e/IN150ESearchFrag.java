/*
 * Search fragment with a start-date field. Tapping the date row opens a DatePickerDialog seeded
 * from the shown date. The chosen date is displayed with dashes and sent to the callback with
 * dashes removed. On creation it asks the callback for initial data. initDate, initReg and
 * setClear all reset the date to daysAgoDate(0).
 */
package com.ym.mes.main.tab.carorder.in150e;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentIn150eSearchBinding;
import com.ym.mes.model.VoSGDeliveryParam;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

public class IN150ESearchFrag extends BaseFragment {

    public interface ICallback{
        void initData();
        void dateSelect(String date);
    }
    private ICallback cb;
    private BaseController mBaseController;

    public FragmentIn150eSearchBinding binding;

    static IN150ESearchFrag with(BaseController ctrl, IN150ESearchFrag.ICallback callback){
        IN150ESearchFrag frag= new IN150ESearchFrag();
        frag.setCallback(ctrl, callback);
        return frag;
    }

    private void setCallback(BaseController ctrl, IN150ESearchFrag.ICallback callback){
        mBaseController = ctrl;
        cb = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_in150e_search,container,false);
        binding.setController(mBaseController);
        binding.rlStartDate.setOnClickListener(v -> {
            String dateStr = binding.tvStartDate.getText().toString();
            // Parts 0, 1 and 2 of the shown text feed y, m and d.
            openDateDlg(v,
                    CommonUtil.with().getDateFromString(dateStr, 0),
                    CommonUtil.with().getDateFromString(dateStr, 1),
                    CommonUtil.with().getDateFromString(dateStr, 2));
        });
        init();
        return binding.getRoot();
    }

    public void init() {
        if(cb != null) cb.initData();
    }

    void setDataFromPop(VoSGDeliveryParam vo){
        // An empty plan date leaves the date text and the controller's date unchanged, but the
        // item is still bound.
        if(!vo.PLAN_DATE.equals("")) {
            setStartDate(CommonUtil.with().dateYyyyMmDdToYyyy_mm_dd(vo.PLAN_DATE));

            if (cb != null) cb.dateSelect(vo.PLAN_DATE);
        }
        binding.setItem(vo);
    }

    /**
     * Unlike the other date setters, this only changes the text and reports nothing to the
     * callback.
     */
    void setDate(String date){
        binding.tvStartDate.setText(date);
    }

    public void initReg() {
        initDate();
    }

    private void setStartDate(String dateStr) {
        binding.tvStartDate.setText(dateStr);
    }

    private void openDateDlg(View v, int y, int m, int d) {
        Log.i("start", y, m, d);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                (view, year, monthOfYear, dayOfMonth) -> {
                    Log.i("select", year, monthOfYear, dayOfMonth);
                    // DatePickerDialog months are zero-based, hence m - 1 going in and +1 coming
                    // out: shown month 3 opens as index 2 and is written back as 3.
                    String date = CommonUtil.with().makeDateStr(year, monthOfYear +1, dayOfMonth);

                    setStartDate(date);
                    if (cb != null) cb.dateSelect(date.replaceAll("-",""));
                }, y, m - 1, d);

        datePickerDialog.show();

    }

    void initDate() {

        setStartDate(CommonUtil.with().daysAgoDate(0));
        // The callback gets the same date with dashes removed, matching what the picker reports.
        if (cb != null) cb.dateSelect(CommonUtil.with().daysAgoDate(0).replaceAll("-",""));
    }

    void setClear(){
        initDate();
    }


}
