/*
 * Shows and fills the tank-pressure search form, and looks up a work value from the two pressure
 * readings. asFragCreate builds the fragment once and gives it a callback. Each pressure edit runs
 * through that callback into getWorkVal, which posts SP_GET_TANKPRESS and writes the returned
 * WORK_VAL into etRealOutVal. setInfo fills every field while the static flag is cleared, so those
 * programmatic edits send no request. The static REM_FILL_YN and payType are shared by all
 * instances and decide the request mode and whether the cartridge click also runs a lookup.
 */
package com.ym.mes.ot.ot00006e;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.model.VoOT00001EParam;
import com.ym.mes.pop.findcartrdge.FindCartrdgeActivity;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.utils.Log;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class OT00006ESearchController extends BaseController {

    /**
     * Parameter object given at construction: its order number and sequence go into the cartridge
     * popup and into type 01 requests, and initData binds it into the layout.
     */
    VoOT00001EParam intentVo;
    /**
     * Static, so the Y/N mode and the flag below are shared by every instance. setInfo sets both,
     * and getWorkVal reads them.
     */
    static String REM_FILL_YN = "N";
    /**
     * Cleared while setInfo fills the fields. Those setText calls fire the pressure watchers, and
     * getWorkVal must not send a request with half-filled values.
     */
    static boolean flag = true;

    public interface ICallbackToAct {
        public void startSearch();

        public void onTextValue(CharSequence s);
        public void onTextChangedValue(CharSequence s);

    }

    /**
     * Handed to the fragment: initData binds intentVo once the view exists, and onTextChangedPress
     * runs on each non-empty edit of either pressure field.
     */
    private OT00006ESearchFrag.ICallback callback = new OT00006ESearchFrag.ICallback() {
        @Override
        public void initData() {
            ((OT00006ESearchFrag) frag).setDataFromPop(intentVo);
        }

        @Override
        public void onTextChangedPress(CharSequence s) {
            String val1 = ((OT00006ESearchFrag) frag).binding.etPressVal1.getText().toString();
            String val2 = ((OT00006ESearchFrag) frag).binding.etPressVal2.getText().toString();

            // A lookup needs both pressures; with only one filled no request is sent, but the
            // activity is still told about the text.
            if(val1.length() > 0 && val2.length() > 0 ){
                getWorkVal();
            }

           if(mICallbackToAct != null){
                mICallbackToAct.onTextValue(s);
            }
        }
        @Override
        public void onTextChangedValue(CharSequence s) {
            if(mICallbackToAct != null){
                mICallbackToAct.onTextChangedValue(s);
            }
        }
    };
    /**
     * Static, so one pay type is shared by all instances; textChg writes it and the cartridge
     * click reads it.
     */
    private static String payType = "";

    private ICallbackToAct mICallbackToAct ;
    /**
     * The callback may be null; every use checks it before calling.
     */
    public OT00006ESearchController(Context context, VoOT00001EParam vo, ICallbackToAct callbackToAct) {
        super(context);
        intentVo = vo;
        mICallbackToAct = callbackToAct;
    }

    @Override
    public BaseFragment asFragCreate() {
        // Created on the first call and returned again on later calls, so the controller and
        // fragment stay paired.
        if( frag == null )
            frag = OT00006ESearchFrag.with(this,callback);
        return frag;
    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        switch (v.getId()) {
            case R.id.rlPickingCartrdgeVal:
                // The center code comes from the "acount" preferences, and an empty string is sent
                // when it is absent.
                SharedPreferences pref = frag.requireActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
                String center_cd = pref.getString("CENTER_CD","");
                FindCartrdgeActivity.launch(frag.requireActivity(),center_cd,intentVo.CAR_ORDER_NO,intentVo.CAR_ORDER_SEQ);
                // For pay type 60 the click only opens the popup; otherwise getWorkVal also runs
                // straight away with whatever the fields hold at that moment.
                if(payType.equals("60")){
                }else{
                    getWorkVal();
                }
                break;
        }
    }


    @Override
    public void onSelectItem(AdapterView<?> parent, View view, int position, long id) {
        super.onSelectItem(parent, view, position, id);
    }

    /**
     * Reads both pressure fields, builds the request for the current mode and posts it. The reply
     * is handled in the lambda later, so etRealOutVal changes after this method returns.
     */
    public void getWorkVal(){

        // setInfo 로 값을 채우는 동안에는 조회하지 않음
        if(flag == false) return;


        String P_TANK_PRESS_1 = ((OT00006ESearchFrag) frag).binding.etPressVal1.getText().toString();
        String P_TANK_PRESS_2 = ((OT00006ESearchFrag) frag).binding.etPressVal2.getText().toString();

        JSONObject params = new JSONObject();
        try {
            // Mode N, the initial value, looks up by order number and sequence with type 01. Any
            // other value looks up by the cartridge code field with type 02, and the unused keys
            // are sent empty.
            if(REM_FILL_YN.equals("N")){
                params.put("P_TYPE", "01");
                params.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
                params.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
                params.put("P_CARTRDGE_CD", "");

            }else{
                String P_CARTRDGE_CD = ((OT00006ESearchFrag) frag).binding.etPickCartrdgeVal.getText().toString();
                params.put("P_TYPE", "02");
                params.put("P_CAR_ORDER_NO", "");
                params.put("P_CAR_ORDER_SEQ", "");
                params.put("P_CARTRDGE_CD", P_CARTRDGE_CD);
            }
            params.put("P_TANK_PRESS_1", P_TANK_PRESS_1);
            params.put("P_TANK_PRESS_2", P_TANK_PRESS_2);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("PARAMS", params);

        NetworkManager.getInstance(frag.requireActivity()).request2("SP_GET_TANKPRESS", params, (url, data) -> {
            // On failure or an empty result etRealOutVal keeps its old text.
            if(data.isSuccess()){
                ArrayList<Bundle> items = new ArrayList<Bundle>();
                items = data.makeBundle(items);
                if(items.size() > 0){
                    // Each row overwrites the field, so with several rows the last row's WORK_VAL
                    // is what remains.
                    for(Bundle item : items){
                        ((OT00006ESearchFrag) frag).binding.etRealOutVal.setText(item.getString("WORK_VAL"));
                    }
                }
            }
        });
    }


    void setClear(){

    }

    /**
     * Judging by the fields they land in, val1 and val2 are pressures, val3 and val4 temperatures,
     * and val7 and val8 flow rates. The mode is stored before the fields are set, so later lookups
     * use the new mode.
     */
    void setInfo(String val1,String val2,String val3,String val4,String realOutVal
            ,String REM_FILL_YN_,String packSize
            ,String val7,String val8){

        flag = false;
        REM_FILL_YN = REM_FILL_YN_;
        ((OT00006ESearchFrag) frag).binding.etPressVal1.setText(blankIfZero(val1));
        ((OT00006ESearchFrag) frag).binding.etPressVal2.setText(blankIfZero(val2));
        ((OT00006ESearchFrag) frag).binding.etTempVal1.setText(blankIfZero(val3));
        ((OT00006ESearchFrag) frag).binding.etTempVal2.setText(blankIfZero(val4));
        ((OT00006ESearchFrag) frag).binding.etRealOutVal.setText(blankIfZero(realOutVal));
        ((OT00006ESearchFrag) frag).binding.rlPackSize.setText(blankIfZero(packSize));
        ((OT00006ESearchFrag) frag).binding.etFlowRateVal1.setText(blankIfZero(val7));
        ((OT00006ESearchFrag) frag).binding.etFlowRateVal2.setText(blankIfZero(val8));

        // Only "Y" shows the second cartridge layout; every other value shows the first.
        if(REM_FILL_YN_.equals("Y")){
            Log.i("REM_FILL_YN",REM_FILL_YN_);

            ((OT00006ESearchFrag) frag).binding.tVpickCatrdgeLayout.setVisibility(View.GONE);
            ((OT00006ESearchFrag) frag).binding.tVpickCatrdgeLayout2.setVisibility(View.VISIBLE);


        }else {
            ((OT00006ESearchFrag) frag).binding.tVpickCatrdgeLayout.setVisibility(View.VISIBLE);
            ((OT00006ESearchFrag) frag).binding.tVpickCatrdgeLayout2.setVisibility(View.GONE);
        }
        flag = true;
    }

    /**
     * Pay types 60 and 70 show the second flow-rate layout; every other value hides it.
     */
    void textChg(String payType_){
        payType = payType_;
        if(payType.equals("60")|| payType.equals("70")){
            ((OT00006ESearchFrag) frag).binding.etFlowRateLayout2.setVisibility(View.VISIBLE);
        }else{
            ((OT00006ESearchFrag) frag).binding.etFlowRateLayout2.setVisibility(View.GONE);
        }
    }







}
