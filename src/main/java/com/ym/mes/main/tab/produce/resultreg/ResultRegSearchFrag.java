/*
 * Search-panel fragment that inflates a data-bound layout, binds the controller and itself to it,
 * and forwards date picks and text edits to an ICallback that the controller supplies through
 * with(). When the view is created it checks rg_btn1, lets the callback seed a blank lot list,
 * shows today's date, reports it to the callback and hides the lot row. The other methods are view
 * setters the controller calls; they go through binding, so they need onCreateView to have run.
 */
package com.ym.mes.main.tab.produce.resultreg;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentResultRegSearchBinding;
import com.ym.mes.model.VoResultPop;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

public class ResultRegSearchFrag extends BaseFragment {

    public FragmentResultRegSearchBinding binding;
    private BaseController mBaseController;
    private ICallback cb;

    /**
     * Factory that hands over the controller and callback; cb is null-checked wherever it is used.
     */
    static ResultRegSearchFrag with(BaseController cont, ICallback cb) {
        ResultRegSearchFrag f = new ResultRegSearchFrag();
        f.setCallback(cont, cb);
        return f;
    }

    private void setCallback(BaseController cont, ResultRegSearchFrag.ICallback cb) {
        mBaseController = cont;
        this.cb = cb;
    }

    public interface ICallback {
        public void initData();
        public void dateSelect(String _selectedDATE);
        public void onTextChangedCnt(CharSequence arg0, int arg1, int arg2,
                                       int arg3);
        public void onTextChangedPress(CharSequence arg0, int arg1, int arg2,
                                     int arg3);
        public void onTextChangedVaccum(CharSequence arg0, int arg1, int arg2,
                                      int arg3);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_result_reg_search, container, false);
        // Starts in new registration mode, matching the controller's default isNewReg value of
        // true.
        binding.rgBtn1.setChecked(true);
        binding.setController(mBaseController);
        binding.setFrag(this);

        binding.rlStartDate.setOnClickListener(v -> {
            String date = binding.tvStartDate.getText().toString();
            // Splits the shown date into year, month and day with indices 0, 1 and 2; the month is
            // passed 1-based and openDateDlg subtracts 1.
            openDateDlg(v, CommonUtil.with().getDateFromString(date, 0), CommonUtil.with().getDateFromString(date, 1), CommonUtil.with().getDateFromString(date, 2));
        });

        // initData seeds the spinner first; initDate then reports today's date, whose getDocList
        // hides the lot row again.
        init();
        initReg();

        return binding.getRoot();
    }

    public void init(){
        if (cb != null) {
            cb.initData();
        }
    }

    void setDataFromPop(VoResultPop item) {
        binding.setItem(item);
    }

    void setDataFromPopVisible(int value) {
        binding.llSearchFromPop.setVisibility(value);
    }

    void setDOC(String[] list) {
        // A new adapter replaces the old one on each call; its positions are the indices
        // onSelectItem uses.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this.requireActivity().getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spDoc.setAdapter(adapter);
    }

    void clearDoc() {
        binding.spDoc.setAdapter(null);
    }


    void set3Params(String param1, String param2, String param3){
        binding.etLotCnt.setText(param1);
        binding.etLotPress.setText(param2);
        binding.etLotVacuum.setText(param3);
        // Loaded values are shown locked, and the keyboard is hidden.
        set3ParamsEditable(false);
    }

    void set3ParamsEditable(boolean isOpen){

        // Editing is controlled by vRaramDisable: GONE when isOpen is true, VISIBLE otherwise; the
        // keyboard is hidden either way.
        if (isOpen){
            binding.vRaramDisable.setVisibility(View.GONE);
        }else{
            binding.vRaramDisable.setVisibility(View.VISIBLE);
        }

        hideKeybord();
    }

    void setDate(String _date){
        binding.tvStartDate.setText(_date);
    }

    public void initReg(){
        initDate();
        init2Doc(View.GONE);

    }

    public void setReInfo(){
        // Used when a lot is set from outside, so the panel shows re-registration mode.
        binding.rgBtn2.setChecked(true);
    }

    void init2Doc(int value){
        binding.rlDOc.setVisibility(value);
    }

    private void setStartDate(String str) {
        binding.tvStartDate.setText(str);
    }

    private void openDateDlg(View view, int year, int month, int day) {
        Log.i("start", year, month, day);
        // The dialog's month is 0-based, so the third month arrives as 2 and is passed as 3; the
        // callback receives the date string without hyphens.
        DatePickerDialog dlg = new DatePickerDialog(getActivity(), (view1, year1, month1, dayOfMonth) -> {
            Log.i("select", year1, month1, dayOfMonth);
            String dateStr = CommonUtil.with().makeDateStr(year1, month1+1, dayOfMonth);
            setStartDate(dateStr);
            if (cb != null) cb.dateSelect(dateStr.replaceAll("-", ""));
        }, year, month-1, day);
        dlg.show();
    }

    void initDate() {
        setStartDate(CommonUtil.with().daysAgoDate(0));

        // Shows today and reports it in the same hyphen-free form as a dialog pick.
        if (cb != null) cb.dateSelect(CommonUtil.with().daysAgoDate(0).replaceAll("-", ""));

    }

    public void onTextChangedCnt(CharSequence s, int start, int before, int count) {
        if (cb != null) cb.onTextChangedCnt(s,start, before, count);
    }

    public void onTextChangedPress(CharSequence s, int start, int before, int count) {
        if (cb != null) cb.onTextChangedPress(s,start, before, count);
    }

    public void onTextChangedVaccum(CharSequence s, int start, int before, int count) {
        if (cb != null) cb.onTextChangedVaccum(s,start, before, count);
    }

    public void hideKeybord() {
        // Acts only when the input method is accepting text.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus() may return null, so the root view's window token is used in that case.
        if (imm.isAcceptingText()) { // verify if the soft keyboard is open
            View focus = requireActivity().getCurrentFocus();
            imm.hideSoftInputFromWindow(focus != null ? focus.getWindowToken() : binding.getRoot().getWindowToken(), 0);
        }
    }


    void setClear() {
        // Resetting the date also reports it, so the controller reloads the lot list.
        initDate();

    }


}
