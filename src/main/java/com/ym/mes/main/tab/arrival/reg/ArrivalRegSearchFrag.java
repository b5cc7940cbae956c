/*
 * Holds the search header view for arrival registration: it binds the layout to the controller,
 * keeps the start date and the document spinner, and reports start-up and date choices back
 * through ICallback. On creation it checks the new-registration radio and asks for initial data.
 * It then sets today's date, which fires dateSelect, and hides the document row.
 */
package com.ym.mes.main.tab.arrival.reg;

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
import com.ym.mes.databinding.FragmentArrivalRegSearchBinding;
import com.ym.mes.model.VoInstructionInfo;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

public class ArrivalRegSearchFrag  extends BaseFragment {
    public FragmentArrivalRegSearchBinding binding;
    private BaseController mBaseController;
    private ICallback cb;
    /**
     * Factory used by the controller; the controller and callback are kept in fields, so they are
     * in place before onCreateView reads them.
     */
    static ArrivalRegSearchFrag with(BaseController con, ICallback callback) {
        ArrivalRegSearchFrag frag = new ArrivalRegSearchFrag();
        frag.setCallback(con, callback);
        return frag;
    }
    private void setCallback(BaseController con, ICallback callback) {
        mBaseController = con;
        cb = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_arrival_reg_search, container, false);

        binding.rgBtn1.setChecked(true);
        binding.setController(mBaseController);
        // Tapping the date row opens the picker at the date now shown, parsed into year, month and
        // day through indexes 0, 1 and 2.
        binding.rlStartDate.setOnClickListener((v)-> {
            String tmp = binding.tvStartDate.getText().toString();
            openDateDlg(v,
                    CommonUtil.with().getDateFromString(tmp,0),
                    CommonUtil.with().getDateFromString(tmp,1),
                    CommonUtil.with().getDateFromString(tmp,2)
            );
        });
        // initData first gives the spinner its blank entry; initReg then sets today's date and
        // hides the document row.
        init();
        initReg();

        return binding.getRoot();
    }

    public void setReInfo() {
        // Checking rgBtn2 puts the header into rework mode.
        binding.rgBtn2.setChecked(true);   // 프로그램화
    }

    public void init() {
        if(cb != null) cb.initData();

    }

    void setDataFromPop(VoInstructionInfo vo) {
        binding.setItem(vo);
    }

    void setDataFromPopVisible(int visible) {
        binding.llSearchFromPop.setVisibility(visible);
    }

    void setDOC(String[] DOC_NM) {
        // Rebuilds the spinner adapter from the given names each time; entries line up with
        // COMBO_DOC_CD by position.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireActivity().getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, DOC_NM);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spDoc.setAdapter(adapter);
    }
    void clearDoc() {
        // Removing the adapter leaves the spinner with no entries.
        binding.spDoc.setAdapter(null);
    }
    void setDate(String val){
        binding.tvStartDate.setText(val);
    }
    public void initReg() {
        initDate();
        init2Doc(View.GONE);
    }
    void init2Doc(int visible) {
        binding.rlDOc.setVisibility(visible);
    }
    void radio2Visiblity(int visible) {
        binding.rlRadio2.setVisibility(visible);
    }

    private void setStartDate(String date) {
        binding.tvStartDate.setText(date);
    }

    private void openDateDlg(View v, int y, int m, int d) {
        Log.i("start", y, m, d);

        DatePickerDialog dateDialog = new DatePickerDialog(getActivity(),
                (view, year, month, dayOfMonth) -> {
                    Log.i("select", year, month, dayOfMonth);

                    // The picker reports a zero-based month, so 1 is added: picking the third
                    // month gives 2, which is passed on as 3. The opening call passes m-1 for the
                    // same reason.
                    String sMonth = CommonUtil.with().makeDateStr(year, month+1, dayOfMonth);

                    setStartDate(sMonth);

                    // The shown text keeps its dashes; the callback gets the same date with the
                    // dashes removed.
                    if(cb != null) cb.dateSelect(sMonth.replaceAll("-",""));
                }
                ,y, m-1, d);

        dateDialog.show();
    }
    public interface ICallback {
        void initData();
        void dateSelect(String startDate);
    }

    /**
     * Resets the date to today (0 days ago) and reports it, which reloads the document list when
     * the controller is in rework mode.
     */
    void initDate() {
        setStartDate(CommonUtil.with().daysAgoDate(0));
        if(cb != null) cb.dateSelect(CommonUtil.with().daysAgoDate(0).replaceAll("-",""));
    }

    void setClear() {
        initDate();
        // 초기화
    }


}
