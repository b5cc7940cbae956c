/*
 * Lets the user pick start and end dates and shows a document spinner that starts hidden. Picked
 * dates are shown in the text fields and passed to the callback with their dashes removed. When
 * the view is created, the callback's initData runs first. Then both dates are reset to today and
 * reported, and the document row is hidden. The controller and callback are stored by with()
 * before the view exists, and each callback use is guarded against null.
 */
package com.ym.mes.main.tab.release.barcodematch;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentBarcodeMatchingSearchBinding;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

public class BarcodeMatchingSearchFrag extends BaseFragment {
    private BaseController mBaseController;
    private ICallback cb;

    /**
     * Stores the controller and callback on the new instance, so onCreateView can bind the
     * controller and the date listeners can reach the callback.
     */
    static BarcodeMatchingSearchFrag with(BaseController baseController, ICallback cb) {
        BarcodeMatchingSearchFrag f = new BarcodeMatchingSearchFrag();
        f.setCallback(baseController, cb);
        return f;
    }

    private void setCallback(BaseController baseController, ICallback cb) {
        this.mBaseController = baseController;
        this.cb = cb;
    }

    /**
     * Set only in onCreateView, so setDOC, setDate, init2Doc, setFrom and the other setters need
     * the view to exist first.
     */
    public FragmentBarcodeMatchingSearchBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_barcode_matching_search, container, false);
        binding.setController(this.mBaseController);
        // The shown date text is split by getDateFromString into its parts 0, 1 and 2, which are
        // passed as year, month and day, so the dialog opens on the date already displayed.
        binding.rlStartDate.setOnClickListener(v -> {
            String datestr = binding.tvStartDate.getText().toString();
            openDateDlg(v, CommonUtil.with().getDateFromString(datestr, 0), CommonUtil.with().getDateFromString(datestr, 1), CommonUtil.with().getDateFromString(datestr, 2));
        });

        binding.rlEndDate.setOnClickListener(v -> {
            String datestr = binding.tvEndDate.getText().toString();
            openEndDateDlg(v, CommonUtil.with().getDateFromString(datestr, 0), CommonUtil.with().getDateFromString(datestr, 1), CommonUtil.with().getDateFromString(datestr, 2));
        });

        // The order matters: initData reaches the callback before initReg sends the dateSelect and
        // dateEndSelect events for today's date.
        init();
        initReg();

        return binding.getRoot();
    }

    public void init() {
        if (cb != null)
            cb.initData();
    }

    public interface ICallback {
        void initData();

        void dateSelect(String dateStr);

        void dateEndSelect(String dateStr);
    }

    /**
     * Replaces the spinner contents with the given strings, showing each one in the platform's
     * simple dropdown row layout.
     */
    void setDOC(String[] ar) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireActivity().getApplicationContext(),
                android.R.layout.simple_spinner_dropdown_item,
                ar);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spDoc.setAdapter(adapter);
    }

    /**
     * With the adapter removed, the spinner shows no entries until setDOC is called again.
     */
    void clearDoc() {
        binding.spDoc.setAdapter(null);
    }

    /**
     * Changes only the displayed start date; unlike a dialog pick, the callback is not told.
     */
    void setDate(String dateToSet) {
        binding.tvStartDate.setText(dateToSet);
    }

    private void setEndDate(String dateToSet) {
        binding.tvEndDate.setText(dateToSet);
    }

    public void initReg() {
        initDate();
        init2Doc(View.GONE);
    }

    /**
     * Takes any View visibility constant despite its name; initReg passes View.GONE to hide the
     * document row.
     */
    void init2Doc(int gone) {
        binding.rlDOc.setVisibility(gone);
    }

    private void setStartDate(String dateToSet) {
        binding.tvStartDate.setText(dateToSet);

    }

    /**
     * The month arrives 1-based and is lowered by one for the dialog, whose months are 0-based;
     * the listener adds one back. For example, a shown month 3 opens the dialog at 2, and picking
     * that month gives _month 2, which becomes 3 again.
     */
    private void openDateDlg(View v, int year, int month, int dayOfMonth) {

        Log.i("start", year, month, dayOfMonth);

        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int _year, int _month, int _dayOfMonth) {
                Log.i("select", _year, _month, _dayOfMonth);
                // The dashed string goes to the text field, while the callback gets the same
                // digits without separators.
                String dateStr = CommonUtil.with().makeDateStr(_year, _month + 1, _dayOfMonth);
                setStartDate(dateStr);
                if (cb != null)
                    cb.dateSelect(dateStr.replaceAll("-", ""));
            }
        };

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), listener, year, month - 1, dayOfMonth);
        dialog.show();
    }

    /**
     * Works the same way as openDateDlg, but writes the end date field and reports through
     * dateEndSelect.
     */
    private void openEndDateDlg(View v, int year, int month, int dayOfMonth) {

        Log.i("start", year, month, dayOfMonth);

        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int _year, int _month, int _dayOfMonth) {
                Log.i("select", _year, _month, _dayOfMonth);
                String dateStr = CommonUtil.with().makeDateStr(_year, _month + 1, _dayOfMonth);
                setEndDate(dateStr);
                if (cb != null)
                    cb.dateEndSelect(dateStr.replaceAll("-", ""));
            }
        };

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), listener, year, month - 1, dayOfMonth);
        dialog.show();
    }

    /**
     * Both fields and both callback events use daysAgoDate(0), which is today's date, so a reset
     * always leaves a one-day range.
     */
    void initDate() {
        setStartDate(CommonUtil.with().daysAgoDate(0));
        setEndDate(CommonUtil.with().daysAgoDate(0));
        if (cb != null) {
            cb.dateSelect(CommonUtil.with().daysAgoDate(0).replaceAll("-", ""));
            cb.dateEndSelect(CommonUtil.with().daysAgoDate(0).replaceAll("-", ""));
        }
    }

    /**
     * Hides the soft keyboard only when the input method is taking text and some view has focus;
     * otherwise it does nothing.
     */
    public void hideKeybord() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = requireActivity().getCurrentFocus();
        if (imm.isAcceptingText() && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Shows the given text in the retrieve-from field without informing the callback.
     */
    void setFrom(String stringExtra) {
        binding.tvRetrieveFrom.setText(stringExtra);
    }

    /**
     * Resets only the two dates; the spinner contents and the retrieve-from text are left as they
     * are.
     */
    void setClear() {
        initDate();
    }
}
