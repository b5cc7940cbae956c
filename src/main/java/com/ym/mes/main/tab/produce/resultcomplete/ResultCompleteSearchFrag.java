/*
 * Shows the search panel through data binding: a date row with a picker, the order details from
 * the popup, a lot spinner and three lot parameter fields. It forwards date picks and text edits
 * to the ICallback given to with, and it offers setters the controller uses to fill, lock or reset
 * each part. onCreateView binds the controller and this fragment, then runs init, which seeds the
 * spinner through initData, and initReg, which shows today's date, reports it through dateSelect
 * and hides the lot row.
 */
package com.ym.mes.main.tab.produce.resultcomplete;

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
import com.ym.mes.databinding.FragmentResultCompleteSearchBinding;
import com.ym.mes.model.VoResultPop;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

public class ResultCompleteSearchFrag extends BaseFragment {
    private BaseController mBaseController;
    private ICallback cb;

    /**
     * Stores the controller and callback before the view exists, because onCreateView binds them.
     */
    static ResultCompleteSearchFrag with(BaseController mBaseController, ICallback cb) {
        ResultCompleteSearchFrag frag = new ResultCompleteSearchFrag();
        frag.setCallback(mBaseController, cb);
        return frag;
    }

    private void setCallback(BaseController mBaseController, ICallback cb) {

        this.mBaseController = mBaseController;
        this.cb = cb;
    }

    public interface ICallback {
        void initData();

        void dateSelect(String selectedDATE);

        void onTextChangedCnt(CharSequence s, int start, int before, int count);

        void onTextChangedPress(CharSequence s, int start, int before, int count);

        void onTextChangedVaccum(CharSequence s, int start, int before, int count);

    }

    public FragmentResultCompleteSearchBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_result_complete_search, container, false);
        binding.setController(mBaseController);
        binding.setFrag(this);

        // The currently shown date is split into year, month and day by CommonUtil to preset the
        // picker.
        binding.rlStartDate.setOnClickListener((v) -> {
            String selectedDATE = binding.tvStartDate.getText().toString();
            // 0: year, 1: month, 2: day
            openDateDlg(v, CommonUtil.with().getDateFromString(selectedDATE, 0), CommonUtil.with().getDateFromString(selectedDATE, 1), CommonUtil.with().getDateFromString(selectedDATE, 2));
        });

        init();
        initReg();

        return binding.getRoot();
    }

    public void init() {

        if (null != cb) {
            cb.initData();
        }
    }

    public void initReg() {
        initDate();
        init2Doc(View.GONE);
    }

    void init2Doc(int visible) {
        binding.rlDOc.setVisibility(visible);
    }

    private void openDateDlg(View v, int year, int month, int day) {
        Log.i("start", year, month, day);

        // DatePickerDialog months are zero-based, so the picker gets month - 1 and the picked
        // month is stored as month1 + 1. The shown text keeps the string from makeDateStr, while
        // dateSelect gets the same string with its dashes removed.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (view, year1, month1, dayOfMonth) -> {
            Log.i("select", year1, month1, dayOfMonth);
            String date = CommonUtil.with().makeDateStr(year1, month1 + 1, dayOfMonth);
            String date_int = date;
            date_int = date_int.replaceAll("-", "");
            int date_int2 = Integer.parseInt(date_int);
            setStartDate(date);

            if (null != cb) {
                cb.dateSelect(date_int);
            }

        }, year, month - 1, day);
        datePickerDialog.show();
    }

    private void setStartDate(String date) {
        binding.tvStartDate.setText(date);
    }


    void setDataFromPop(VoResultPop voResultPop) {
        binding.setItem(voResultPop);
    }

    void setDataFromPopVisible(int v) {
        binding.llSearchFromPop.setVisibility(v);
    }


    /*반제품번호 스피너셋팅*/
    void setDOC(String[] strData) {
        // Each call builds a new adapter that replaces the previous entries. The same layout is
        // used for the closed view and the dropdown.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireActivity().getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, strData);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spDoc.setAdapter(adapter);
    }

    /*반제품번호 삭제*/
    void clearDoc() {
        // A null adapter empties the spinner.
        binding.spDoc.setAdapter(null);
    }

    /**
     * This always locks the fields afterwards; a caller that wants them editable must call
     * set3ParamsEditable(true) after it.
     */
    void set3Params(String lotCnt, String lotPress, String lotVacuum) {
        binding.etLotCnt.setText(lotCnt);
        binding.etLotPress.setText(lotPress);
        binding.etLotVacuum.setText(lotVacuum);
        set3ParamsEditable(false);
    }
    /**
     * A visible vRaramDisable view locks the fields and a gone one unlocks them. The keyboard is
     * hidden in both cases.
     */
    void set3ParamsEditable(boolean editable) {
        if (editable) {
            binding.vRaramDisable.setVisibility(View.GONE);
        } else {
            binding.vRaramDisable.setVisibility(View.VISIBLE);
        }

        hideKeybord();
    }
    void setDate(String date){
        binding.tvStartDate.setText(date);
    }

    /**
     * Shows today's date (daysAgoDate(0)) and sends it without dashes to dateSelect, which makes
     * the controller reload its lot list.
     */
    void initDate() {
        setStartDate(CommonUtil.with().daysAgoDate(0));
        if (null != cb) {
            cb.dateSelect(CommonUtil.with().daysAgoDate(0).replaceAll("-", ""));
        }
    }
    /**
     * Each edit is passed to the callback, which copies the text into the controller's LOT_PRE
     * fields.
     */
    public void onTextChangedCnt(CharSequence s, int start, int before, int count) {
        if (null != cb) {
            cb.onTextChangedCnt(s, start, before, count);
        }
    }

    public void onTextChangedPress(CharSequence s, int start, int before, int count) {
        if (null != cb) {
            cb.onTextChangedPress(s, start, before, count);
        }
    }

    public void onTextChangedVaccum(CharSequence s, int start, int before, int count) {
        if (null != cb) {
            cb.onTextChangedVaccum(s, start, before, count);
        }
    }

    /**
     * Only the date is reset here; the controller clears the spinner separately.
     */
    void setClear(){
        initDate();
    }
    /**
     * Hides the keyboard only when an input method is accepting text and a view has focus.
     */
    public void hideKeybord() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        //Find the currently focused view, so we can grab the correct window token from it.
        if (imm.isAcceptingText()) {
            // getCurrentFocus may return null; then nothing is hidden.
            View view = requireActivity().getCurrentFocus();

            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

}
