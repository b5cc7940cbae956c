/*
 * Lets the user edit one retest-result row: it binds a VoCommonB to a data-binding layout and
 * offers a check date, a check-result code and a target gas group. When OK is pressed, it writes
 * those choices back into the same object. On creation it starts two server lookups. Their
 * callbacks fill parallel ID/name arrays and then the two spinners, preselecting the entry whose
 * ID matches the row's current code. The date label is the only store of the chosen date until OK
 * reads it back. The caller learns of changes only through the mutated row and ICallback.updated.
 */
package com.ym.mes.main.tab.container.retestresult;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.databinding.ModifyDialogBinding;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoCommonB;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModifyDialog extends Dialog {

    private Context pCon;

    private Button btnCancel, btnWrite;

    private TextView tvMessage;

    private VoCommonB vo;

    private ICallback mICallback;


    /**
     * Builds and shows a cancelable dialog in one call; the PPBean passed in must be a VoCommonB,
     * because the constructor casts it.
     */
    public static void lunch(Context pCon, PPBean vo, ICallback mICallback){

        final ModifyDialog dlg = new ModifyDialog(pCon, vo, mICallback);
        dlg.setCancelable(true);
        dlg.show();
    }

    /**
     * Captured in onCreate from the row before any edit, so it keeps the target gas name the
     * dialog opened with even after OK overwrites togasNm.
     */
    public String orignalToGasNm = "";

    public ModifyDialog(Context pCon, PPBean vo, ICallback mICallback) {
        super(pCon);
        this.pCon = pCon;
        this.mICallback = mICallback;
        // Any other PPBean subtype fails here with a ClassCastException, before the dialog is
        // shown.
        this.vo = (VoCommonB) vo;
        // Window features must be requested before content is set, which onCreate does, so the
        // title bar is removed here in the constructor.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public ModifyDialogBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(pCon), R.layout.modify_dialog, null, false);
        // Exposes this dialog to the layout so its bindings can call methods such as onClicking.
        binding.setController(this);
        binding.setItem(vo);
        orignalToGasNm = vo.togasNm;
        setContentView(binding.getRoot());

        final Window window = this.getWindow();
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own shapes are
        // visible around the dialog.
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(0));

        Log.i("VO", vo);

        // Both requests are asynchronous; until their callbacks run, the spinners are empty and
        // the ID/name arrays are still null, which is why onClicking checks them.
        getResultCombo();
        getGasCombo();


        // An empty checkDate marks a row that has no check yet, so the label defaults to today
        // (daysAgoDate(0)); otherwise the stored display form visibleDate is shown.
        if(vo.checkDate.equals("")){
            binding.tvStartDate.setText(CommonUtil.with().daysAgoDate(0));
        }else{
            setDate(vo.visibleDate);
        }

        binding.rlDate.setOnClickListener(v->{
            final String stDate = binding.tvStartDate.getText().toString();
            // The current label is split into year, month and day via getDateFromString indexes 0,
            // 1 and 2, so the picker opens on the date already shown; the month stays 1-based here
            // and openDateDlg converts it.
            openDateDlg(v,CommonUtil.with().getDateFromString(stDate,0),CommonUtil.with().getDateFromString(stDate,1),CommonUtil.with().getDateFromString(stDate,2));
        });
    }

    /**
     * Any view other than tvPositive only dismisses, leaving the row untouched and the callback
     * uncalled.
     */
    public void onClicking(View v){

        if(v.getId() == R.id.tvPositive){

            // The same label feeds two fields: checkDate drops the hyphens (a YYYY-MM-DD label
            // becomes YYYYMMDD) and visibleDate keeps the display form for the next opening.
            vo.checkDate = binding.tvStartDate.getText().toString().replaceAll("-","");
            vo.visibleDate = binding.tvStartDate.getText().toString();
            final int result = binding.spResult.getSelectedItemPosition();
            // The spinner position indexes the parallel ID and name arrays. If OK is pressed
            // before a combo has loaded, the row keeps its current values for that combo.
            if (COMBO_ID != null && result >= 0 && result < COMBO_ID.length) {
                vo.checkResult = COMBO_ID[result];
                vo.checkResultNm = COMBO_NM[result];
            }

            final int togas = binding.spGas.getSelectedItemPosition();
            if (COMBO_GAS_ID != null && togas >= 0 && togas < COMBO_GAS_ID.length) {
                vo.toGasCd = COMBO_GAS_ID[togas];
                vo.togasNm = COMBO_GAS_NM[togas];
            }



            // Only rows loaded from the server carry "R"; marking them "U" tells the save step
            // they changed, while rows with any other marker keep it.
            if(vo.CRUD.equals("R")){
                //기존에 있던 것인데 업데이트 날때만.
                vo.CRUD = "U";
            }



            // Runs after every field is written, so the caller refreshes from already-updated
            // values.
            if(mICallback != null){
                mICallback.updated();
            }
        }
        dismiss();
    }


    /**
     * Implemented by the opener to refresh its list once the row object has been changed in place.
     */
    public interface ICallback{
        void updated();
    }






    /*결과 콤보 세팅*/
    private String[] COMBO_ID;
    private String[] COMBO_NM;
    /**
     * Fills the result spinner with names, then scans COMBO_ID for the row's checkResult; for
     * example, IDs {A, B, C} with checkResult B select position 1. With no match, the spinner
     * stays on its first item; with duplicate IDs, the last match wins.
     */
    void setResultCombo(String[] strResult) {
        ArrayAdapter<String> ad = new ArrayAdapter<String> (pCon.getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, strResult);
        ad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spResult.setAdapter(ad);

        int idx = 0;
        for(String result : COMBO_ID){
            if (vo.checkResult.equals(result)) {
                binding.spResult.setSelection (idx);
            }
            idx++;
        }
    }


    /*가스콤보*/
    private String[] COMBO_GAS_ID;
    private String[] COMBO_GAS_NM;
    /**
     * Same pattern as setResultCombo for gas groups, matching the row's toGasCd against
     * COMBO_GAS_ID to choose the preselected position.
     */
    void setGasCombo(String[] strResult) {
        ArrayAdapter<String> ad = new ArrayAdapter<String> (pCon.getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, strResult);
        ad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spGas.setAdapter(ad);

        int idx = 0;
        for(String result : COMBO_GAS_ID){
            if (vo.toGasCd.equals(result)) {
                binding.spGas.setSelection (idx);
            }
            idx++;
        }
    }

    /**
     * Requests the active common codes of the check-result group; each response row yields CODE_CD
     * and CODE_NM at the same index, so a spinner position maps straight back to its code.
     */
    public void getResultCombo() {
        JSONObject param = new JSONObject ();
        try {
            param.put ("P_GROUP_DIV","검사결과");
            param.put ("P_SUB_CD1","");
            param.put ("P_SUB_CD2","");
            param.put ("P_SUB_CD3","");
            param.put ("P_NM_COLNUM","");
            param.put ("P_USE_YN","Y");
        } catch (JSONException e) {
            e.printStackTrace ();
        }

        Log.i("PARAM", param);
        NetworkManager.getInstance(pCon).request2 ("SP_POP_CMCODE1", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL request, ResponseData result) {

                ArrayList<Bundle> list = new ArrayList<> ();
                if (result.isSuccess()) {

                    String json = result.resultData;
                    JSONArray jsonA = null;
                    try {
                        jsonA = new JSONArray (json);
                    } catch (JSONException e) {
                        e.printStackTrace ();
                    }

                    // The loop bound below comes from the parsed JSON array, while the values are
                    // read from these bundles by the same index.
                    list = result.makeBundle (new ArrayList<Bundle> ());

                    if (list.size () > 0) {
                        COMBO_ID = new String[list.size ()];
                        COMBO_NM = new String[list.size ()];
                        try {
                            for (int i=0; i<jsonA.length(); i++) {

                                Bundle b = list.get (i);

                                COMBO_ID[i] = b.getString ("CODE_CD");
                                COMBO_NM[i] = b.getString ("CODE_NM");
                            }
                        }catch (Exception e){e.printStackTrace();}
                    }

                } else {
                    Log.e (result);
                }

                // On failure the list stays empty, so the spinner is never given an adapter and OK
                // leaves the result fields unchanged.
                if (list.size ()>0) {
                    setResultCombo (COMBO_NM);
                }
            }
        });
    }



    /*가스 가스 콤보*/
    public void getGasCombo() {
        // The center code comes from the shared "acount" preferences and falls back to an empty
        // string when none is stored.
        SharedPreferences pref = pCon.getSharedPreferences("acount", Context.MODE_PRIVATE);
        String centerCd = pref.getString("CENTER_CD", "");

        JSONObject param = new JSONObject ();
        try {
            param.put ("P_PROGRAM_ID","SI-060");
            param.put ("P_CENTER_CD", centerCd);
            param.put ("P_PARAM1","");
            param.put ("P_PARAM2","");
            param.put ("P_PARAM3","SG");
            param.put ("P_PARAM4","");
            param.put ("P_PARAM5","");
            param.put ("P_PARAM6","");
        } catch (JSONException e) {
            e.printStackTrace ();
        }

        Log.i("PARAM", param);

        // Mirrors getResultCombo, filling the gas-group arrays from GAS_GRP_CD and GAS_GRP_NM and
        // then the gas spinner.
        NetworkManager.getInstance(pCon).request2 ("SP_POP_CMGASGRP1", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL request, ResponseData result) {

                ArrayList<Bundle> list = new ArrayList<> ();
                if (result.isSuccess()) {

                    String json = result.resultData;
                    JSONArray jsonA = null;
                    try {
                        jsonA = new JSONArray (json);
                    } catch (JSONException e) {
                        e.printStackTrace ();
                    }

                    list = result.makeBundle (new ArrayList<Bundle> ());

                    if (list.size () > 0) {
                        COMBO_GAS_ID = new String[list.size ()];
                        COMBO_GAS_NM = new String[list.size ()];
                        try {
                            for (int i=0; i<jsonA.length(); i++) {

                                Bundle b = list.get (i);

                                COMBO_GAS_ID[i] = b.getString ("GAS_GRP_CD");
                                COMBO_GAS_NM[i] = b.getString ("GAS_GRP_NM");

                            }
                        }catch (Exception e){e.printStackTrace();}
                    }

                } else {
                    Log.e (result);
                }

                if (list.size ()>0) {
                    setGasCombo(COMBO_GAS_NM);
                }
            }
        });
    }

    /*날짜 설정.*/
    private void setDate(String date){
        // The label is where the chosen date lives; onClicking reads it back rather than keeping a
        // separate field.
        binding.tvStartDate.setText(date);
    }


    /*날짜 팝업*/
    private void openDateDlg(View view, int year, int month, int day){

        Log.i("start",year,month,day);

        // DatePickerDialog reports zero-based months, so one is added before formatting; picking
        // March gives monthOfYear 2 and makeDateStr receives 3.
        final DatePickerDialog mDataPicker = new DatePickerDialog(pCon, (v, year1, monthOfYear, dayOfMonth) -> {
            Log.i("select",year1,monthOfYear,dayOfMonth);

                String displayDate = CommonUtil.with().makeDateStr(year1, monthOfYear +1, dayOfMonth);
                setDate(displayDate);
        }, year, month-1, day);
        mDataPicker.show();
    }

    /**
     * Resets the label to today, the same default onCreate uses for a row without a check date.
     */
    void initDate(){
        setDate(CommonUtil.with().daysAgoDate(0));
    }


}
