/*
 * Shows the search panel: start and end date rows, the order-type spinner and the source label,
 * with the controller bound into the layout. Tapping a date row opens a DatePickerDialog seeded
 * from the shown text. The picked date is displayed with dashes and sent to the callback without
 * them. onCreateView calls init, which asks the controller to load the spinner list. It then calls
 * initReg, which resets both dates and fires both date callbacks, so the controller holds dates
 * before any user input.
 */
package com.ym.mes.main.tab.produce.resultreg.resultpop;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentResultPopSearchBinding;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

public class ResultPopSearchFrag extends BaseFragment {

    private BaseController mBaseController;

    private FragmentResultPopSearchBinding binding;

    private ICallback cb;

    public interface ICallback{
        void initData();
        void dateSelect(String date);
        void dateEndSelect(String date);
    }

    /**
     * The controller and callback go into fields, not into fragment arguments.
     */
    static ResultPopSearchFrag with(BaseController baseController, ICallback _cb) {
        ResultPopSearchFrag frag = new ResultPopSearchFrag();
        frag.setCallback(baseController, _cb);
        return frag;
    }

    private void setCallback(BaseController baseController, ICallback _cb) {
        mBaseController = baseController;
        cb = _cb;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_result_pop_search, container, false);
        binding.setController(mBaseController);

        binding.rlStartDate.setOnClickListener(v->{
            String CUR_DATE = binding.tvStartDate.getText().toString();
            // Indexes 0, 1 and 2 give year, month and day. The month is treated as 1-based here,
            // since the dialog below is given month - 1.
            int year = CommonUtil.with().getDateFromString(CUR_DATE, 0);
            int month = CommonUtil.with().getDateFromString(CUR_DATE, 1);
            int day = CommonUtil.with().getDateFromString(CUR_DATE, 2);
            openDateDlg(v, year, month, day);
        });

        binding.rlEndDate.setOnClickListener(v->{
            String CUR_DATE = binding.tvEndDate.getText().toString();
            int year = CommonUtil.with().getDateFromString(CUR_DATE, 0);
            int month = CommonUtil.with().getDateFromString(CUR_DATE, 1);
            int day = CommonUtil.with().getDateFromString(CUR_DATE, 2);
            openEndDateDlg(v, year, month, day);
        });

        // init comes first, so the spinner request is sent before initReg fires the date callbacks
        // that start searching.
        init();
        initReg();

        return binding.getRoot();
    }

    public void init(){

        if(cb!=null){
            cb.initData();
        }

    }

    void setSp1(String[] str){
        // Builds a new adapter on each call, replacing the spinner's entries in the order of the
        // given array.
        ArrayAdapter<String> combo = new ArrayAdapter<>(requireActivity().getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, str);
        combo.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.sp1.setAdapter(combo);
    }

    void setFrom(String str){
        binding.tvRetrieveFrom.setText(str);
    }

    public void initReg(){
        initDate();
        binding.tvRetrieveFrom.setText("");
    }

    private void setStartDate(String str){
        binding.tvStartDate.setText(str);
    }

    private void setEndDate(String str){
        binding.tvEndDate.setText(str);
    }

    private void openDateDlg(View v, int year, int month, int day){
        Log.i("start", year, month, day);

        DatePickerDialog.OnDateSetListener callbackMethod = (DatePicker datePicker, int year1, int month1, int dayOfMonth) -> {
            Log.i("select", year1, month1, dayOfMonth);
            // DatePicker months are 0-based, so picking March gives month1 2, which is passed on
            // as 3.
            String selectdDate = CommonUtil.with().makeDateStr(year1, month1 + 1, dayOfMonth);

            // 세팅
            setStartDate(selectdDate);

            if(cb!=null){
                // The label keeps the dashed form, while the controller gets only digits.
                cb.dateSelect(selectdDate.replaceAll("-", ""));
            }

        };
        // month - 1 turns the 1-based month read from the text back into the dialog's 0-based
        // month.
        DatePickerDialog builder = new DatePickerDialog(getActivity(), callbackMethod, year, month - 1, day);
        builder.show();
    }

    private void openEndDateDlg(View v, int year, int month, int day){
        Log.i("start", year, month, day);

        DatePickerDialog.OnDateSetListener callbackMethod = (DatePicker datePicker, int year1, int month1, int dayOfMonth) -> {
            Log.i("select", year1, month1, dayOfMonth);
            String selectdDate = CommonUtil.with().makeDateStr(year1, month1 + 1, dayOfMonth);

            // 세팅
            setEndDate(selectdDate);

            if(cb!=null){
                cb.dateEndSelect(selectdDate.replaceAll("-", ""));
            }

        };
        // The same conversion as the start date dialog, feeding dateEndSelect instead.
        DatePickerDialog builder = new DatePickerDialog(getActivity(), callbackMethod, year, month - 1, day);
        builder.show();
    }

    void initDate(){
        // 날짜 데이터 초기화
        setStartDate(CommonUtil.with().daysAgoDate(0));
        // Both labels start at the value of daysAgoDate(0).
        setEndDate(CommonUtil.with().daysAgoDate(0));

        if(cb!=null){
            // The start callback fires before the end one, so the first search it causes still
            // sees the previous end date.
            cb.dateSelect(CommonUtil.with().daysAgoDate(0).replaceAll("-", ""));
            cb.dateEndSelect(CommonUtil.with().daysAgoDate(0).replaceAll("-", ""));
        }
    }

    // 초기화
    void setClear(){
        // Resetting the dates fires both date callbacks again, so a clear also sends new searches.
        initDate();
        binding.sp1.setSelection(0);
        binding.tvRetrieveFrom.setText("");
    }
}
