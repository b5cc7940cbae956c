/*
 * Builds the search panel view: it inflates the layout, binds the controller, wires the start and
 * end date rows to date picker dialogs, and offers spinner helpers that the controller calls. On
 * view creation it runs the controller's initData, which seeds the spinner and requests cars, and
 * then initDate, which shows both dates and reports them through dateSelect and dateEndSelect.
 * Dates are displayed as returned by makeDateStr and sent to the callback with hyphens removed.
 */
package com.ym.mes.ca.ca00061q;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentCa00061eSearchBinding;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

import java.util.Arrays;

public class CA00061ESearchFrag extends BaseFragment {

    /**
     * The controller and callback are set here before the view exists, because onCreateView needs
     * both; setCallback is private, so this factory is the only way to set them.
     */
    static CA00061ESearchFrag with(BaseController caller, ICallback cb) {
        CA00061ESearchFrag frag = new CA00061ESearchFrag();
        frag.setCallback(caller, cb);

        return frag;
    }

    private BaseController mBaseController;
    private ICallback cb;

    private void setCallback(BaseController caller, ICallback cb) {
        this.mBaseController = caller;
        this.cb = cb;
    }

    public FragmentCa00061eSearchBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ca00061e_search, container, false);
        binding.setController(mBaseController);

        // 0 = year, 1 = month, 2 = day
        binding.rlStartDate.setOnClickListener(v -> {
            // The displayed date is split into year, month and day, so the dialog opens on the
            // date currently shown.
            String date = binding.tvStartDate.getText().toString();
            openDateDlg(v,
                    CommonUtil.with().getDateFromString(date, 0),
                    CommonUtil.with().getDateFromString(date, 1),
                    CommonUtil.with().getDateFromString(date, 2)
            );
        });
        binding.rlEndDate.setOnClickListener(v -> {
            String date = binding.tvEndDate.getText().toString();
            openEndDateDlg(v,
                    CommonUtil.with().getDateFromString(date, 0),
                    CommonUtil.with().getDateFromString(date, 1),
                    CommonUtil.with().getDateFromString(date, 2)
            );
        });

        // init runs before initReg, so the spinner is seeded and the car request starts before the
        // initial dates are reported.
        init();
        initReg();
        return binding.getRoot();
    }


    public void init() {
        if (cb != null) {
            cb.initData();
        }
    }


    public interface ICallback {
        void initData();

        void dateSelect(String dt);
        void dateEndSelect(String dt);
    }


    /**
     * Uses the application context; the same simple dropdown layout serves both the closed spinner
     * and its dropdown rows.
     */
    void setDOC(String[] x) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireActivity().getApplicationContext(),
                android.R.layout.simple_spinner_dropdown_item, x);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spDoc.setAdapter(adapter);
    }

    /**
     * indexOf returns -1 when y is not in x, which selects position 0. Any exception, such as a
     * null array, also falls back to 0. For example, x = {"A","B"} and y = "B" select position 1.
     */
    void setCAR(String[] x, String y) {

        int i = -1;
        try {
            i = Arrays.asList(x).indexOf(y);
            binding.spDoc.setSelection(i < 0 ? 0 : i);
        } catch (Exception e) {
            binding.spDoc.setSelection(0);
        }
    }

    /**
     * A null adapter empties the spinner.
     */
    void clearDoc() {
        binding.spDoc.setAdapter(null);
    }

    void setDate(String date) {
        binding.tvStartDate.setText(date);
    }

    void setClear()
    {
    }

    public void initReg() {
        initDate();
    }

    void init2Doc(int flag) {
        binding.rlDOc.setVisibility(flag);
    }

    private void setStartDate(String date) {
        binding.tvStartDate.setText(date);
    }

    private void setEndDate(String date) {
        binding.tvEndDate.setText(date);
    }

    /**
     * m arrives 1-based and DatePickerDialog months are 0-based, hence m - 1 here and m + 1 in
     * onDateSet. For example, m = 3 opens month index 2, and picking it yields 2, which
     * makeDateStr receives as 3.
     */
    private void openDateDlg(View v, int y, int m, int d) {
        Log.i("start", y, m, d);

        DatePickerDialog dlg = new DatePickerDialog(CA00061ESearchFrag.this.getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int y, int m, int d) {
                Log.i("select", y, m, d);
                String setDateStr = CommonUtil.with().makeDateStr(y, m + 1, d);

                setStartDate(setDateStr);
                // Hyphens are stripped, so the callback gets the compact form used in request
                // parameters.
                if (cb != null)
                    cb.dateSelect(setDateStr.replaceAll("-",""));

            }
        }, y, m - 1, d);

        dlg.show();
    }
    /**
     * Mirrors openDateDlg for the end date, including the month offset and hyphen stripping, but
     * reports through dateEndSelect.
     */
    private void openEndDateDlg(View v, int y, int m, int d) {
        Log.i("start", y, m, d);

        DatePickerDialog dlg = new DatePickerDialog(CA00061ESearchFrag.this.getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int y, int m, int d) {
                Log.i("select", y, m, d);
                String setDateStr = CommonUtil.with().makeDateStr(y, m + 1, d);

                setEndDate(setDateStr);
                if (cb != null)
                    cb.dateEndSelect(setDateStr.replaceAll("-",""));
            }
        }, y, m - 1, d);

        dlg.show();
    }
    /**
     * Both dates start at daysAgoDate(-1); each callback can start a search, so the range is set
     * before a car is selected.
     */
    void initDate() {
        setStartDate(CommonUtil.with().daysAgoDate(-1));
        setEndDate(CommonUtil.with().daysAgoDate(-1));


        // The start date is reported before the end date, and each report calls startSearch with
        // whatever the other date field holds at that moment.
        if (cb != null)
            cb.dateSelect(CommonUtil.with().daysAgoDate(-1).replaceAll("-",""));

        if (cb != null)
            cb.dateEndSelect(CommonUtil.with().daysAgoDate(-1).replaceAll("-",""));


    }

    /**
     * Hides the soft keyboard only when the input method is accepting text and some view has
     * focus.
     */
    public void hideKeybord() {
        InputMethodManager systemService = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = requireActivity().getCurrentFocus();
        if (systemService.isAcceptingText() && focus != null) {
            systemService.hideSoftInputFromWindow(focus.getWindowToken(), 0);

        }
    }
}
