/*
 * A search-condition fragment whose view comes from a data-binding layout with the controller
 * bound to it. Its date row opens a date picker seeded from the date already shown. Each picked or
 * default date is written to the start-date text and also passed to the callback with every '-'
 * removed. The owning controller fills the spinners and texts through the package-private setters,
 * and it blocks input by showing overlay views. Create it with with(), so that cb and
 * mBaseController are set before onCreateView. binding stays null until onCreateView runs, so any
 * setter called earlier throws a NullPointerException.
 */
package com.ym.mes.main.tab.container.gongrelease;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentGongReleaseSearchBinding;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

// 검색조건 프레그먼트
public class GongReleaseSearchFrag extends BaseFragment {

    /**
     * May be null, so every call through it is guarded by a null check.
     */
    private ICallback cb;
    private BaseController mBaseController;

    public FragmentGongReleaseSearchBinding binding;

    /**
     * Factory that wires the controller bound to the layout and the callback notified about dates
     * and initial data; the no-argument constructor alone leaves both null.
     */
    static GongReleaseSearchFrag with(BaseController con, ICallback cb) {
        GongReleaseSearchFrag f = new GongReleaseSearchFrag();
        f.setCallback(con, cb);
        return f;
    }

    private void setCallback(BaseController mCallback, ICallback cb) {
        this.mBaseController = mCallback;
        this.cb = cb;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached to the container here (false) because the fragment manager
        // attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gong_release_search, container, false);
        // The first radio button is checked by default; setReInfo switches the group to the second
        // one.
        binding.rgBtn1.setChecked(true);
        binding.setController(mBaseController);

        // 저장되어 있는 날자 세팅
        binding.rlStartDate.setOnClickListener(view -> {
            // The shown text is split into year, month and day with getDateFromString indexes 0, 1
            // and 2; openDateDlg subtracts one from the month, so mm is taken as a 1-based month.
            String lastPickedDate = binding.tvStartDate.getText().toString();

            int yyyy = CommonUtil.with().getDateFromString(lastPickedDate, 0);
            int mm = CommonUtil.with().getDateFromString(lastPickedDate, 1);
            int dd = CommonUtil.with().getDateFromString(lastPickedDate, 2);

            openDateDlg(view, yyyy, mm, dd);
        });

        // initData runs first, once binding exists, so the callback can already use the setters;
        // initReg then overwrites the start date with today's, so a date set during initData does
        // not survive.
        init();
        initReg();
        return binding.getRoot();
    }

    /**
     * Only switches the radio selection to the second button; nothing else is reset.
     */
    public void setReInfo() {
        binding.rgBtn2.setChecked(true);


    }


    public void init() {
        if (cb != null) {
            cb.initData();
        }
    }


    /**
     * Toggles only the three overlay views, visible when enable is false and gone when true; the
     * inputs underneath keep their own enabled state.
     */
    void setEnableInputViews(boolean enable) {
        if (enable) {
            binding.tvStartDateDisable.setVisibility(View.GONE);
            binding.tvRetrieveFromDisable.setVisibility(View.GONE);
            binding.spCarNoDisable.setVisibility(View.GONE);

        } else {
            binding.tvStartDateDisable.setVisibility(View.VISIBLE);
            binding.tvRetrieveFromDisable.setVisibility(View.VISIBLE);
            binding.spCarNoDisable.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The adapter is built on the application context and uses the same dropdown layout for both
     * the closed and the open spinner.
     */
    void setCarSp(String[] items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                requireActivity().getApplicationContext(),
                android.R.layout.simple_spinner_dropdown_item,
                items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.spCarNo.setAdapter(adapter);
    }

    void setDOC(String[] docTypes) {
        ArrayAdapter<String> docTypesArrayAdapter = new ArrayAdapter<String>(
                requireActivity().getApplicationContext(),
                android.R.layout.simple_spinner_dropdown_item,
                docTypes);
        docTypesArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.spDoc.setAdapter(docTypesArrayAdapter);
    }

    void setTYPE(String[] types) {
        ArrayAdapter<String> typesArrayAdapter = new ArrayAdapter<String>(
                requireActivity().getApplicationContext(),
                android.R.layout.simple_spinner_dropdown_item,
                types);
        typesArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.spType.setAdapter(typesArrayAdapter);
        // Preselects the second entry (index 1) rather than the first.
        binding.spType.setSelection(1);
    }

    // DOC
    void clearDoc() {
        // A null adapter empties the spinner; the next setDOC call gives it a fresh adapter.
        binding.spDoc.setAdapter(null);
    }

    // 출고 유형
    void clearType() {
        binding.spType.setAdapter(null);
    }

    void setFrom(String from) {
        binding.tvRetrieveFrom.setText(from);
    }

    void setDate(String date) {
        binding.tvStartDate.setText(date);
    }

    /**
     * Resets the date to today, which also notifies the callback, and hides the DOC row.
     */
    public void initReg() {

        initDate();

        init2RadioBtn(View.GONE);

    }

    // radio , check 선택에 따른 2번
    void init2RadioBtn(int gone) {
        binding.rlDOc.setVisibility(gone);
    }

    private void setStartDate(String date) {
        binding.tvStartDate.setText(date);


    }

    /**
     * month arrives 1-based, and the dialog is given month - 1 because DatePickerDialog counts
     * months from 0.
     */
    private void openDateDlg(View view, int year, int month, int day) {

        Log.i("start", year, month, day);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),// dialog를 띄우기 위해서는 Activity가 필요하므로 getActivity()를 이용한다.
                (view1, firstYear, firstMonth, firstDay) -> {

                    Log.i("select", firstYear, firstMonth, firstDay);

                    // 1을 더해주는 이유는 0이 1월이기 때문에
                    String mDate = CommonUtil.with().makeDateStr(firstYear, firstMonth + 1, firstDay);


                    // The text keeps the makeDateStr form, and the callback receives the same
                    // string with every '-' removed.
                    setStartDate(mDate);

                    if (cb != null) {
                        cb.dateSelect(mDate.replaceAll("-", ""));
                    }


                }, year, month - 1, day);

        datePickerDialog.show();

    }

    /**
     * daysAgoDate(0) is called a second time for the callback instead of reusing the displayed
     * value.
     */
    void initDate() {
        setStartDate(CommonUtil.with().daysAgoDate(0));

        if (cb != null) {
            cb.dateSelect(CommonUtil.with().daysAgoDate(0).replaceAll("-", ""));
        }
    }

    /**
     * dateSelect receives dates with hyphens stripped; initData fires on every onCreateView,
     * before the default date is set.
     */
    public interface ICallback {
        void dateSelect(String date);

        void initData();
    }


    /**
     * Resets the date to today and notifies the callback, then blanks the origin text; spinner
     * contents and selections are left as they are.
     */
    void setClear() {
        initDate();

        binding.tvRetrieveFrom.setText("");


    }

    public void selectedCar(int position) {
        binding.spCarNo.setSelection(position);
    }

    /**
     * Same effect as setEnabled(able) on the car spinner.
     */
    void spCarEnabled(boolean able) {

        if (able) {
            binding.spCarNo.setEnabled(true);
        } else {
            binding.spCarNo.setEnabled(false);
        }
    }


}
