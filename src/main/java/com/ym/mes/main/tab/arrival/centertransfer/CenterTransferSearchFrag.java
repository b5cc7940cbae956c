/*
 * Search panel fragment: it holds the data binding for its layout, binds the controller for UI
 * events and reports date changes through ICallback. Instances are built with with(), which stores
 * the controller and the callback before the view exists, because onCreateView binds the
 * controller and calls initData and dateSelect. Dates are shown with dashes but passed to the
 * callback without them. The document spinner is filled by setDOC and emptied by clearDoc.
 */
package com.ym.mes.main.tab.arrival.centertransfer;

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
import com.ym.mes.databinding.FragmentCenterTransferSearchBinding;
import com.ym.mes.model.VoDispatchOrder;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

public class CenterTransferSearchFrag extends BaseFragment {
    public FragmentCenterTransferSearchBinding binding;
    private BaseController mBaseController;
    private ICallback cb;
    public interface ICallback {
        void initData();
        void dateSelect(String date);
    }

    /**
     * Only this path sets the controller and the callback; without them the binding has no
     * controller and the callbacks are skipped.
     */
    static CenterTransferSearchFrag with(BaseController baseController, ICallback callback) {
        CenterTransferSearchFrag frag = new CenterTransferSearchFrag();
        frag.setCallback(baseController, callback);
        return frag;
    }

    private void setCallback(BaseController baseController, ICallback callback) {
        mBaseController = baseController;
        cb = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_center_transfer_search, container, false);
        // Starts in new-registration mode, matching the controller's initial flag.
        binding.rgBtn1.setChecked(true);

        binding.setController(mBaseController);
        binding.rlStartDate.setOnClickListener((v) ->{
            String tmp = binding.tvStartDate.getText().toString();
            // Splits the displayed date into year, month and day through getDateFromString with
            // indexes 0, 1 and 2, so the picker opens on that date.
            openDateDlg(v, CommonUtil.with().getDateFromString(tmp, 0),
                    CommonUtil.with().getDateFromString(tmp, 1),
                    CommonUtil.with().getDateFromString(tmp, 2));
        });

        // init shows the blank spinner placeholder first. initReg then sets today's date, which
        // fires dateSelect, and hides the document row.
        init();
        initReg();

        return binding.getRoot();
    }

    public void setReInfo() {
        binding.rgBtn2.setChecked(true);
    }

    public void init() {
        if (cb != null) cb.initData();
    }

    void setDataFromPop(VoDispatchOrder vo) {
        binding.setItem(vo);
    }

    void setDataFromPopVisible(int vi) {
        binding.llSearchFromPop.setVisibility(vi);
    }

    void setDOC(String[] docnos) {
        // The label array is used as it is, so spinner positions match the controller's array
        // indexes.
        ArrayAdapter<String> list_car = new ArrayAdapter<String>(requireActivity().getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, docnos);
        list_car.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spDoc.setAdapter(list_car);
    }

    void clearDoc() {
        binding.spDoc.setAdapter(null);
    }

    void setDate(String date) {
        binding.tvStartDate.setText(date);
    }

    public void initReg() {
        initDate();
        init2Doc(View.GONE);
    }

    void init2Doc(int visible) {
        binding.rlDOc.setVisibility(visible);
    }

    private void setStartDate(String ymd) {
        binding.tvStartDate.setText(ymd);
    }

    private void openDateDlg(View v, int iY, int iM, int iD) {

        Log.i("start", iY, iM, iD);
        // DatePickerDialog months are zero-based, so one is subtracted when opening and one is
        // added to the returned month before formatting. March comes back as 2 and is formatted as
        // month 3.
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), (view, year, month, dayOfMonth) -> {
            Log.i("select", year, month, dayOfMonth);
            String sDT = CommonUtil.with().makeDateStr(year, month + 1, dayOfMonth);
            setStartDate(sDT);
            if (cb != null) cb.dateSelect(sDT.replaceAll("-", ""));
        }, iY, iM - 1, iD);

        dialog.show();
    }

    void initDate() {
        // daysAgoDate(0) gives today's date. It is called once for display and once for the
        // callback, with its dashes removed for the callback.
        setStartDate(CommonUtil.with().daysAgoDate(0));
        if (cb != null) cb.dateSelect(CommonUtil.with().daysAgoDate(0).replaceAll("-", ""));
    }


    /**
     * Clearing resets only the date, which also fires dateSelect.
     */
    void setClear() {
        initDate();
    }
}
