/*
 * Shows the picking search inputs: a start date picked through a dialog, a source label and a
 * spinner of document numbers. On view creation it asks the callback to seed its data, then sets
 * the date to one day ago, reports it and hides the document row. Each picked date is shown as
 * formatted and reported with every dash removed. The bound controller fills the spinner, source
 * label and row visibility through package-level setters that use binding, so they work only after
 * onCreateView.
 */
package com.ym.mes.main.tab.release.picking;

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
import com.ym.mes.databinding.FragmentPickingSearchBinding;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

public class PickingSearchFrag extends BaseFragment {
    private ICallback cb;

    public interface ICallback {
        void initData();
        void dateSelect(String date);
    }

    public FragmentPickingSearchBinding binding;
    private BaseController mBaseController;

    static PickingSearchFrag with(BaseController baseController, PickingSearchFrag.ICallback iCallback) {
        PickingSearchFrag f = new PickingSearchFrag();
        f.setCallback(baseController, iCallback);
        return f;
    }

    private void setCallback(BaseController b, PickingSearchFrag.ICallback iCallback) {
        mBaseController = b;
        cb = iCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_picking_search, container, false);
        binding.setController(mBaseController);

        // The dialog opens on the date currently shown, split into year, month and day by index 0,
        // 1 and 2.
        binding.rlStartDate.setOnClickListener(view -> {
            String startDate = binding.tvStartDate.getText().toString();
            int sYear = CommonUtil.with().getDateFromString(startDate, 0);//StartYear;
            int sMonth = CommonUtil.with().getDateFromString(startDate, 1);//Month;
            int sDay = CommonUtil.with().getDateFromString(startDate, 2);//Day;

            openDateDlg(view, sYear, sMonth, sDay);
        });

        // init runs before initReg, so the callback's blank document list exists before the date
        // report can start a document load.
        init();
        initReg();
        return binding.getRoot();
    }

    public void init() {
        if (cb != null) {
            cb.initData();
        }
    }

    void setDOC(String[] val) {
        // Each call replaces the adapter, so any earlier spinner selection is lost.
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(requireActivity().getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, val);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spDoc.setAdapter(spinnerAdapter);
    }

    void clearDoc() {
        // A null adapter empties the spinner but leaves the document row's visibility unchanged.
        binding.spDoc.setAdapter(null);
    }

    void setDate(String str) {
        binding.tvStartDate.setText(str);
    }

    public void initReg() {
        initDate();
        init2Doc( View.GONE );
    }

    void init2Doc(int vis){
        binding.rlDOc.setVisibility(vis);
    }

    private void setStartDate(String str) {
        binding.tvStartDate.setText(str);
    }

    private void openDateDlg(View v, int sYear, int sMonth, int sDay) {
        Log.i("start", sYear, sMonth, sDay);
        // The dialog's months are zero-based, so the shown month is lowered by one when the dialog
        // opens and raised by one before formatting; picking the fifth month gives month 4, which
        // is formatted as 5.
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), (view, year, month, dayOfMonth) -> {

            Log.i("select", year, month, dayOfMonth);

            String date = CommonUtil.with().makeDateStr(year, month + 1, dayOfMonth);

            String str = date.replaceAll("-", "");
            int tmpDate = Integer.parseInt(str);

            setStartDate(date);

            if(cb != null){
                // The controller receives the same date string with its dashes removed and starts
                // a document load from it.
                cb.dateSelect(date.replaceAll("-", ""));
            }
        }, sYear, sMonth-1, sDay);

        dialog.show();
    }

    void initDate() {
        // The date one day back is shown and then reported without dashes, so creating or clearing
        // the panel also triggers a document load.
        setStartDate(CommonUtil.with().daysAgoDate(1));
        if(cb != null){
            cb.dateSelect(CommonUtil.with().daysAgoDate(1).replaceAll("-", ""));
        }
    }

    public void hideKeybord() {
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = requireActivity().getCurrentFocus();
        if (imm.isAcceptingText() && focus != null) { // verify if the soft keyboard is open
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Only the date is reset; the source label and spinner are left to the caller.
     */
    void setClear() {
        initDate();
    }

    void setFrom(String fromText){
        binding.tvRetrieveFrom.setText(fromText);
    }
}
