/*
 * Shows the top search panel's date, code and name inputs and forwards each user action to the
 * controller through ICallback. with() builds the fragment, stores the controller and callback,
 * and sets the static flag. onCreateView reads that flag to pick the initial checkbox state, the
 * default date (yesterday or today) and the radio button. Because flag is static, the most recent
 * with() call decides for every instance. onCreateView then wires the date picker and the done
 * actions, and calls initData through init; dates are shown with dashes and sent to the callback
 * without them.
 */
package com.ym.mes.main.tab.container.retrieve.from;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentSearchReterieveFromTopBinding;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

public class SearchRetrieveFromTopFrag extends BaseFragment {
    // Controller 에 콜백ㅇ러 보내기
    private ICallback cb;

    public interface ICallback {
        void initData();// 처음에 실행
        void dateSelect(String date);
        void requestSearch();
        void onTextChangedName(CharSequence s, int start, int before, int count);
        void onTextChangedCode(CharSequence s, int start, int before, int count);
    }

    private BaseController mBaseController;
    /**
     * Static, so all instances share it; it is set only in with().
     */
    private static boolean flag;

    // 새로만들때 쓰는 부분
    static SearchRetrieveFromTopFrag with(BaseController pController, ICallback pCb, boolean pselectedCB) {
        SearchRetrieveFromTopFrag frag =
                new SearchRetrieveFromTopFrag();
        frag.setCallback(pController, pCb);
        flag= pselectedCB;
        return frag;
    }

    //생성될때 쓰는부분
    private void setCallback(BaseController pController, ICallback pCb) {
        mBaseController = pController;
        cb = pCb;
    }

    FragmentSearchReterieveFromTopBinding binding;

    @Override
    public View onCreateView(LayoutInflater pLayoutInflater, ViewGroup pViewGroup, Bundle pBundle) {
        binding = DataBindingUtil.inflate(pLayoutInflater, R.layout.fragment_search_reterieve_from_top, pViewGroup, false);

        if(flag) {
            binding.cb.setChecked(true);
            setStartDate(CommonUtil.with().daysAgoDate(1));
            binding.rgBtn3.setChecked(true);
        }else {
            binding.cb.setChecked(false);
            setStartDate(CommonUtil.with().daysAgoDate(0));
            binding.rgBtn1.setChecked(true);
        }

        // Exposes the controller and this fragment to the layout's binding variables.
        binding.setController(mBaseController);
        binding.setFrag(this);

        // 0: year, 1: month, 2: day
        binding.tvStartDate.setOnClickListener(pView -> {
            String startDate = binding.tvStartDate.getText().toString();
            openDateDlg(pView, CommonUtil.with().getDateFromString(startDate, 0),
                    CommonUtil.with().getDateFromString(startDate, 1),
                    CommonUtil.with().getDateFromString(startDate, 2));
        });

        // Pressing done in either input hides the keyboard and asks for a search. Returning true
        // consumes the action, while any other action returns false and keeps its default
        // handling.
        binding.etCode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Log.i("TRUE");
                hideKeybord();
                if (cb != null) cb.requestSearch();
                return true;
            }
            return false;
        });

        binding.etName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Log.i("TRUE");
                hideKeybord();
                if (cb != null) cb.requestSearch();
                return true;
            }
            return false;
        });
        // Called last so initData runs after the binding and listeners exist; initData writes into
        // binding.etCode, so binding must already be set.
        init();
        return binding.getRoot();
    }

    public void init() {
        if (cb != null) cb.initData();
    }

    private void setStartDate(String pStartDate) {
        binding.tvStartDate.setText(pStartDate);
    }

    private void openDateDlg(View pV, int pYear, int pMonth, int pDate) {
        Log.i("start", pYear, pMonth, pDate);
        // DatePickerDialog uses zero-based months, so one is subtracted going in and added coming
        // out: a shown month of 3 opens the dialog at 2, and picking that month writes 3 back.
        DatePickerDialog dlgDate = new DatePickerDialog(getActivity(), (view, year, month, dayOfMonth) -> {
            Log.i("select", year, month, dayOfMonth);
            String selectedDate = CommonUtil.with().makeDateStr(year, month + 1, dayOfMonth);
            Integer.parseInt(selectedDate.replaceAll("-", ""));
            setStartDate(selectedDate);
            // The callback receives the date without dashes, the same form the controller keeps in
            // selectedDATE.
            if (cb != null) cb.dateSelect(selectedDate.replaceAll("-", ""));
        }, pYear, pMonth - 1, pDate);
        dlgDate.show();
    }

    /**
     * Resets the shown date to the default that onCreateView chose from flag and reports it
     * through dateSelect, which makes the controller search.
     */
    void initDate(){
        if(flag){
            setStartDate(CommonUtil.with().daysAgoDate(1));
            if (cb != null) cb.dateSelect(CommonUtil.with().daysAgoDate(1).replaceAll("-", ""));
        }else {
            setStartDate(CommonUtil.with().daysAgoDate(0));
            if (cb != null) cb.dateSelect(CommonUtil.with().daysAgoDate(0).replaceAll("-", ""));
        }
    }

    void setClear() {
        initDate();
        binding.etCode.setText("");
        binding.etName.setText("");
        // After the date is reset from flag, the checkbox is ticked and the first radio button is
        // checked, whatever flag holds.
        binding.cb.setChecked(true);
        binding.rgBtn1.setChecked(true);
    }

    public void onTextChangedName(CharSequence s, int start, int before, int count) {
        if (cb != null) cb.onTextChangedName(s, start, before, count);
    }
    public void onTextChangedCode(CharSequence s, int start, int before, int count) {
         if (cb != null) cb.onTextChangedCode(s, start, before, count);
    }
    public void hideKeybord(){
        InputMethodManager mInputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Skips hiding when no editor is taking input or no view has focus.
        View focus = requireActivity().getCurrentFocus();
        if(mInputMethodManager.isAcceptingText() && focus != null) {
            mInputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
