/*
 * Shows the search panel: a start-date field with a picker dialog, a car spinner and an origin
 * field, with the layout wired to the controller for clicks, selections and text changes. On
 * creation it asks the controller to load cars, then sets today's date and reports it through
 * dateSelect. Each picked date is reported the same way, without dashes.
 */
package com.ym.mes.main.dispatchorder;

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
import com.ym.mes.databinding.FragmentDispatchOrderSearchBinding;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

public class DispatchOrderSearchFrag extends BaseFragment {
    private BaseController mBaseController;
    private FragmentDispatchOrderSearchBinding binding;

    /**
     * Stores the controller and callback before any view exists; onCreateView reads both.
     */
    static DispatchOrderSearchFrag with(BaseController context, ICallback cb) {
        DispatchOrderSearchFrag df = new DispatchOrderSearchFrag();
        df.setCallback(context, cb);
        return df;
    }

    private void setCallback(BaseController context, ICallback cb) {
        mBaseController = context;
        this.cb = cb;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dispatch_order_search, container, false);
        binding.setController(mBaseController);

        // The dialog opens on the date now shown, split into year, month and day as parts 0, 1 and
        // 2.
        binding.rlStartDate.setOnClickListener(v -> {

            String startDate = binding.tvStartDate.getText().toString();

            openDateDlg(v
                    , CommonUtil.with().getDateFromString(startDate, 0)
                    , CommonUtil.with().getDateFromString(startDate, 1)
                    , CommonUtil.with().getDateFromString(startDate, 2)
            );
        });
        // init runs before initReg, so car loading starts before the date is reported. binding is
        // already set, so setCarSp can run synchronously from init.
        init();
        initReg();
        return binding.getRoot();
    }

    public void init() {
        if(cb != null) cb.initData();
    }

    /**
     * Needs binding, so it works only after onCreateView. Names are shown in array order, which
     * the controller relies on to map positions.
     */
    void setCarSp(String carArray[]) {
        ArrayAdapter<String> itemAdpater = new ArrayAdapter<String>(requireActivity().getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, carArray);
        itemAdpater.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spCarNo.setAdapter(itemAdpater);
    }

    void setFrom(String from) {
        binding.tvRetrieveFrom.setText(from);
    }

    private ICallback cb;

    public interface ICallback {
        void initData();
        void dateSelect(String date);
    }

    //************************* 프래그 초기화************************************//
    public void initReg() {
        initDate();
        binding.tvRetrieveFrom.setText("");
    }

    private void setStartDate(String startDate) {
        binding.tvStartDate.setText(startDate);
    }

    private void openDateDlg(View v, int startYear, int startMonth, int startDate) {
        Log.i("start", startYear, startMonth, startDate);
        // DatePickerDialog months are zero-based, so the shown month is lowered by one on opening
        // and raised by one on pick. A shown month 3 opens as 2, comes back as 2 and becomes 3
        // again.
        DatePickerDialog dpd = new DatePickerDialog(getActivity(), (datePicker, year, month, dayOfMonth) -> {
            Log.i("select", year, month, dayOfMonth);

            String _selectedDate = CommonUtil.with().makeDateStr(year, month + 1, dayOfMonth);
            Integer.parseInt(_selectedDate.replaceAll("-", ""));

            setStartDate(_selectedDate);
            if(cb != null) cb.dateSelect(_selectedDate.replaceAll("-", ""));

        }, startYear, startMonth - 1, startDate);
        dpd.show();
    }

    void initDate() {
        // daysAgoDate(0) gives today's date, which is shown and also reported. The report calls
        // startSearch, which searches only if origin and car are already set.
        setStartDate(CommonUtil.with().daysAgoDate(0));
        if(cb != null) cb.dateSelect(CommonUtil.with().daysAgoDate(0).replaceAll("-", ""));
    }

    /**
     * Resets the date, moves the car back to the first spinner entry, and empties the origin text.
     */
    void setClear(){
        initDate();
        binding.spCarNo.setSelection(0);
        binding.tvRetrieveFrom.setText("");
    }
}
