/*
 * Hosts the search header views: a center spinner, a lot spinner, a date field with a picker, and
 * detail text views, all bound to the controller passed to with. When its view is created it asks
 * the callback to load centers, then sets the date from daysAgoDate(0) and reports it through
 * dateSelect. Later picks from the dialog are reported the same way, each with its dashes
 * stripped. The controller fills and clears the spinners through the package-private setters.
 */
package com.ym.mes.main.tab.produce.quality;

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
import com.ym.mes.databinding.FragmentQualityManagementSearchBinding;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

public class QualityManagementSearchFrag extends BaseFragment {


    public FragmentQualityManagementSearchBinding binding;
    private BaseController mBaseController;
    private ICallback cb;

    /**
     * Stores the controller and callback in fields; on an instance built another way both stay
     * null, and the null checks below then skip the callbacks.
     */
    static QualityManagementSearchFrag with(BaseController controller, ICallback callback) {
        QualityManagementSearchFrag frag = new QualityManagementSearchFrag();
        frag.setCallback(controller, callback);
        return frag;
    }

    private void setCallback(BaseController controller, ICallback cb) {
        this.mBaseController = controller;
        this.cb = cb;
    }

    public interface ICallback {
        void initData();

        void dateSelect(String date);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quality_management_search, container, false);
        binding.setController(mBaseController);

        binding.rlStartDate.setOnClickListener(v -> {
            String strDate = binding.tvStartDate.getText().toString();
            // The shown date is split into year, month and day to set the dialog's starting point.
            openDateDlg(v, CommonUtil.with().getDateFromString(strDate, 0), CommonUtil.with().getDateFromString(strDate, 1), CommonUtil.with().getDateFromString(strDate, 2));
        });

        // initData starts the center request, and the spinner is filled only in its network
        // callback, while initReg reports the date at once; getDocList therefore gets the date
        // first and runs its query once a center is selected.
        init();

        initReg();
        return binding.getRoot();
    }

    public void init() {
        if (cb != null) {
            //combo 내용채우기.
            cb.initData();
        }
    }

    /**
     * The array includes the blank first entry, so spinner positions line up with the controller's
     * code array.
     */
    void setSpList(String[] center_nmList) {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireActivity().getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, center_nmList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.sp.setAdapter(arrayAdapter);
    }

    void setDOC(String[] center_nmList) {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireActivity().getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, center_nmList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spDoc.setAdapter(arrayAdapter);
    }

    /**
     * Removing the adapter empties the lot spinner without touching the controller's lot arrays.
     */
    void clearDoc() {
        binding.spDoc.setAdapter(null);
    }

    void setDate(String date) {
        binding.tvStartDate.setText(date);
    }

    public void initReg() {
        initDate();
    }

    private void setStartDate(String date) {
        binding.tvStartDate.setText(date);
    }

    private void openDateDlg(View view, final int year, final int month, final int day) {
        Log.i("start", year, month, day);
        // DatePickerDialog months are zero-based, so month is lowered by one when the dialog opens
        // and raised by one again before formatting.
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), (view1, year1, month1, dayOfMonth) -> {
            Log.i("select", year1, month1, dayOfMonth);

            String strDate = CommonUtil.with().makeDateStr(year1, month1 + 1, dayOfMonth);

            setStartDate(strDate);
            if (cb != null) {
                cb.dateSelect(strDate.replaceAll("-", ""));
            }
        }, year, month - 1, day);
        dialog.show();
    }

    /**
     * Shows and reports the same date; setClear also calls this to reset the field.
     */
    void initDate() {
        setStartDate(CommonUtil.with().daysAgoDate(0));
        if (cb != null) {
            cb.dateSelect(CommonUtil.with().daysAgoDate(0).replaceAll("-", ""));
        }
    }

    void setClear() {
        initDate();
    }
}
