/*
 * Shows the search header: a start-date field that opens a date picker, a user spinner and two
 * radio buttons, with the controller bound into the layout. with() stores the controller and
 * callback before any view exists. onCreateView then inflates the binding and checks the first
 * radio button. Next it asks the callback to load spinner data and shows the daysAgoDate(0) value,
 * reporting it at once. Every date passed to the callback has its dashes removed.
 */
package com.ym.mes.main.tab.container.retestresult;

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
import com.ym.mes.databinding.FragmentReTestResultSearchBinding;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

public class RetestResultSearchFrag extends BaseFragment {

    public FragmentReTestResultSearchBinding binding;
    private BaseController mBaseController;
    private ICallback cb;

    static RetestResultSearchFrag with(BaseController controller, ICallback cb) {
        RetestResultSearchFrag frag = new RetestResultSearchFrag();
        frag.setCallback(controller, cb);
        return frag;
    }
    private void setCallback(BaseController controller, ICallback cb){
        this.mBaseController =controller;
        this.cb = cb;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_re_test_result_search, container, false);
        binding.rgBtn1.setChecked(true);
        binding.setController(mBaseController);
        // The current text is split by getDateFromString parts 0, 1 and 2 into year, month and
        // day, and the picker opens on that date.
        binding.rlStartDate.setOnClickListener((v)->{
            String date = binding.tvStartDate.getText().toString();
            openDateDlg(v,
                    CommonUtil.with().getDateFromString(date, 0),
                    CommonUtil.with().getDateFromString(date, 1),
                    CommonUtil.with().getDateFromString(date, 2));

        });
        // init and initReg need the binding, so they run only after it is inflated and bound.
        // initReg's dateSelect starts the first search.
        init();
        initReg();
        return binding.getRoot();
    }

    public void setReInfo() {
        // Checks the second radio button, which fires the radio-group change handler if that
        // button was not already checked.
        binding.rgBtn2.setChecked(true);
    }

    public void init() {
        if(cb!=null) {
            cb.initData();
        }
    }

   void setReTypeSp(String[] COMBO_USER_NM) {
       // The adapter order matches COMBO_USER_ID, so a spinner position can be mapped back to an
       // id.
       ArrayAdapter<String> aa = new ArrayAdapter<String>(requireActivity().getApplicationContext(),android.R.layout.simple_spinner_dropdown_item, COMBO_USER_NM);
       aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
       binding.spReterieveType.setAdapter(aa);
    }
    public void initReg() {
        initDate();
    }
    private void setStartDate(String str){
        binding.tvStartDate.setText(str);
    }

    private void openDateDlg(View view, int year, int month, int day) {
        Log.i("start",year, month, day);
        // The picker's month is zero-based: month-1 is passed in and monthOfYear+1 is formatted.
        // For example, month 3 in the text opens as 2, and picking then yields 3 again.
        DatePickerDialog dlg = new DatePickerDialog(getActivity(), (DatePickerDialog.OnDateSetListener) (view1, selectedYear, monthOfYear, dayOfMonth) -> {
            Log.i("select", selectedYear, monthOfYear, dayOfMonth);
            String date = CommonUtil.with().makeDateStr(selectedYear, monthOfYear + 1, dayOfMonth);
            Integer.parseInt(date.replaceAll("-", ""));
            setStartDate(date);
            if(cb!=null)
                cb.dateSelect(date.replaceAll("-", ""));
        }, year, month-1, day);
        dlg.show();
    }
    public interface ICallback{
        void initData();
        void dateSelect(String date);
    }
    void initDate(){
        // Shows the dashed date and sends the callback the dash-free form, which starts a search.
        setStartDate(CommonUtil.with().daysAgoDate(0));
        if(cb!=null)
            cb.dateSelect(CommonUtil.with().daysAgoDate(0).replaceAll("-", ""));
    }

    void setClear() {
        initDate();
        // Position 0 is always the logged-in user, because the controller puts that user first.
        binding.spReterieveType.setSelection(0);
    }
}
