/*
 * Shows the delivery search panel with a start date the user can pick from a DatePickerDialog. On
 * view creation it calls the callback's initData, which the controller uses to fill the view from
 * a parameter object. Each date change is shown in tvStartDate with dashes and is also reported
 * through dateSelect with the dashes removed. The controller and callback must be set through with
 * before the view is created.
 */
package com.ym.mes.main.tab.carorder.sgdeliveryreg;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentSgDeliveryRegSearchBinding;
import com.ym.mes.model.VoSGDeliveryParam;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

public class SGDeliveryRegSearchFrag extends BaseFragment {

    /**
     * Stores the controller and callback before the view exists, since onCreateView needs both.
     */
    static SGDeliveryRegSearchFrag with(BaseController control, ICallback callback) {
        SGDeliveryRegSearchFrag frag = new SGDeliveryRegSearchFrag();
        frag.setCallback(control, callback);
        return frag;
    }

    private BaseController mBaseController;
    public FragmentSgDeliveryRegSearchBinding binding;
    private ICallback cb;

    public interface ICallback {
        void dateSelect( String date);
        void initData();
    }

    private void setCallback(BaseController control, ICallback callback) {
        this.mBaseController = control;
        this.cb = callback;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sg_delivery_reg_search, container, false);
        binding.setController(mBaseController);

        // Splits the shown date into year, month and day so the picker opens on it; the month is
        // passed as read, and openDateDlg subtracts one.
        binding.rlStartDate.setOnClickListener(view ->{
            String start = binding.tvStartDate.getText().toString();
            openDateDlg(view, CommonUtil.with().getDateFromString(start, 0), CommonUtil.with().getDateFromString(start, 1), CommonUtil.with().getDateFromString(start, 2));
        });

        // Runs after binding is assigned, so initData can write into the views.
        init();
        return binding.getRoot();

    }
    public void init(){
        if (cb != null) {
            cb.initData();
        }
    }
    /**
     * PLAN_DATE must be non-null; an empty value leaves the shown date unchanged, but the item
     * binding is set in both cases.
     */
    void setDataFromPop(VoSGDeliveryParam param){

        if(!param.PLAN_DATE.equals("")){
            String str = CommonUtil.with().dateYyyyMmDdToYyyy_mm_dd(param.PLAN_DATE);
            setStartDate(str);
            if (cb != null) {
                cb.dateSelect(param.PLAN_DATE);
            }
        }
        binding.setItem(param);


    }
    void setDate(String date){

        binding.tvStartDate.setText(date);
    }
    public void initReg(){
        initDate();

    }

    private void setStartDate(String dateStr) {
        binding.tvStartDate.setText(dateStr);
    }

    private void openDateDlg(View view, int y, int m, int d) {
        Log.i("start", y, m, d);
        // DatePickerDialog months are zero-based, so one is added for the date string here and one
        // is subtracted from the initial month below.
        DatePickerDialog dlg = new DatePickerDialog(getActivity(), (v, yyyy, mm, dd) -> {
            Log.i("select", yyyy, mm, dd);

            String dateStr = CommonUtil.with().makeDateStr(yyyy, mm + 1, dd);

            setStartDate(dateStr);
            if (cb != null) {
                // Reported without dashes, the same form setDataFromPop reports.
                cb.dateSelect(dateStr.replaceAll("-", ""));
            }
        }, y, m - 1, d);

        dlg.show();
    }

    /**
     * Shows today's date and reports it without dashes, keeping the controller's selected date in
     * step with the view.
     */
    void initDate(){
        setStartDate(CommonUtil.with().daysAgoDate(0));
        if (cb != null) {
            cb.dateSelect( CommonUtil.with().daysAgoDate(0).replaceAll("-", ""));
        }
    }
    void setClear(){
        initDate();
    }

}
