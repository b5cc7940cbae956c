/*
 * Drives the pressure and output-quantity panel: it creates OT00002ESearchFrag, reacts to pressure
 * edits and the cartridge-pick click, and fetches a work quantity through the SP_GET_TANKPRESS
 * request into both output fields. setInfo fills the panel from cartridge data and stores the
 * input mode in SEND_YN and the center code in FROM_CENTER_CD, which later getWorkVal and
 * onClicking calls read. The static flag is shared by all instances and silences getWorkVal while
 * setInfo writes the fields. Every field access goes through frag, so asFragCreate and the
 * fragment's onCreateView must run before these methods are used.
 */
package com.ym.mes.ot.ot00002e;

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
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 가압 및 출고량
 */
public class OT00002ESearchController extends BaseController {

    /**
     * While flag is false, getWorkVal returns at once; setInfo clears it while filling the fields
     * so their text watchers do not each send a request.
     */
    VoOT00001EParam intentVo;

    // false 인 동안 가압 조회를 하지 않음
    static boolean flag = true;

    /**
     * 카트리지 입력방식
     */
    static String SEND_YN = "N";

    /**
     * 카트리지 조회에 사용하는 센터 코드
     */
    static String FROM_CENTER_CD = "";

    /**
     * intentVo supplies the car order number and sequence used by order-based lookups and by the
     * cartridge picker.
     */
    public OT00002ESearchController(Context context, VoOT00001EParam intentVo, ICallbackToAct act) {
        super(context);
        this.intentVo = intentVo;
        mICallbackToAct = act;
    }

    /**
     * Handed to the fragment; it runs from the fragment's text watchers and once when the
     * fragment's view is created.
     */
    private OT00002ESearchFrag.ICallback callback = new OT00002ESearchFrag.ICallback() {

        @Override
        public void initData() {
            ((OT00002ESearchFrag) frag).setDataFromPop(intentVo);
        }

        @Override
        public void onTextChangedPress(CharSequence s) {
            // Only the first pressure decides whether a lookup runs; an empty second pressure is
            // sent as "0" by getWorkVal.
            String editVal1 = ((OT00002ESearchFrag) frag).binding.etPressVal1.getText().toString();
            ((OT00002ESearchFrag) frag).binding.etPressVal2.getText().toString();

            if (editVal1.length() > 0) {
                getWorkVal();
            }
        }
    };

    @Override
    public BaseFragment asFragCreate() {
        // Created once and cached, so repeated calls return the same fragment with the same
        // callback.
        if (frag == null) {
            frag = OT00002ESearchFrag.with(this, callback);
        }

        return frag;
    }


    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        switch (v.getId()) {

            case R.id.rlPickingCartrdgeVal:
                SharedPreferences preferences = frag.requireActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
                String pickCartrdgecntrCd = preferences.getString("CENTER_CD", "");
                // Opens the cartridge picker with the center code last stored by setInfo and the
                // order taken from intentVo.
                FindCartrdgeActivity.launch(frag.requireActivity(),
                        FROM_CENTER_CD,
                        intentVo.CAR_ORDER_NO,
                        intentVo.CAR_ORDER_SEQ);
                getWorkVal();
                break;
        }
    }

    @Override
    public void onSelectItem(AdapterView<?> parent, View view, int position, long id) {
        super.onSelectItem(parent, view, position, id);
    }

    /**
     * 가압 로직
     */
    public void getWorkVal() {

        if (!flag) {
            return;
        }

        // Both pressures are read straight from the fragment's binding, so the view must exist
        // when this runs.
        String editVal1 = ((OT00002ESearchFrag) frag).binding.etPressVal1.getText().toString();
        String editVal2 = ((OT00002ESearchFrag) frag).binding.etPressVal2.getText().toString();

        if (editVal2.equals("")) {
            editVal2 = "0";
        }

        String P_TYPE = "";
        String P_CARTRDGE_CD = "";
        String P_CAR_ORDER_NO = "";
        String P_CAR_ORDER_SEQ = "";
        JSONObject object = new JSONObject();


        try {
            // Mode "N" looks up by order (type 01, blank cartridge code); any other SEND_YN looks
            // up by the cartridge code in etPickCartrdgeVal (type 02, blank order fields).
            // Example: SEND_YN "Y" with cartridge field "ABC" sends P_TYPE 02 and P_CARTRDGE_CD
            // ABC.
            if (SEND_YN.equals("N")) {
                P_TYPE = "01";
                P_CAR_ORDER_NO = intentVo.CAR_ORDER_NO;
                P_CAR_ORDER_SEQ = intentVo.CAR_ORDER_SEQ;
                P_CARTRDGE_CD = "";
            } else {
                P_CARTRDGE_CD = ((OT00002ESearchFrag) frag).binding.etPickCartrdgeVal.getText().toString();
                P_TYPE = "02";
                P_CAR_ORDER_NO = "";
                P_CAR_ORDER_SEQ = "";
            }

            object.put("P_TYPE", P_TYPE);
            object.put("P_CAR_ORDER_NO", P_CAR_ORDER_NO);
            object.put("P_CAR_ORDER_SEQ", P_CAR_ORDER_SEQ);
            object.put("P_CARTRDGE_CD", P_CARTRDGE_CD);
            object.put("P_TANK_PRESS_1", editVal1);
            object.put("P_TANK_PRESS_2", editVal2);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("PARAMS", object);

        // An unsuccessful response returns early, so both output fields keep their previous
        // values.
        NetworkManager.getInstance(frag.requireActivity()).request2(
                "SP_GET_TANKPRESS",
                object,
                (NetworkManager.OnNetworkListener<ResponseData>) (url, data) -> {
                    if (!data.isSuccess()) {
                        return;
                    }
                    ArrayList<Bundle> result = new ArrayList<>();
                    result = data.makeBundle(result);

                    // Every row writes the same two fields, so with several rows the last row's
                    // WORK_VAL is what remains; an empty result changes nothing.
                    if (result.size() > 0) {
                        for (Bundle item : result) {
                            ((OT00002ESearchFrag) frag).binding.etOutVal.setText(item.getString("WORK_VAL"));
                            ((OT00002ESearchFrag) frag).binding.etRealOutVal.setText(item.getString("WORK_VAL"));
                        }
                    }
                }
        );
    }

    /**
     * 카트리지 정보로 압력 설정하기
     */
    void setInfo(String pressVal1, String pressVal2, String tempVal1, String tempVal2, String outVal, String sendYn, String fromCenterCd, String PACK_SIZE, String P_TANK_PRESS_TYPE, String P_TANK_PRESS_EDIT_YN) {
        // Cleared before the setText calls below because writing etPressVal1 or etPressVal2 fires
        // the fragment's text watchers, which would otherwise call getWorkVal with half-filled
        // fields.
        flag = false;
        SEND_YN = sendYn;
        FROM_CENTER_CD = fromCenterCd;
        ((OT00002ESearchFrag) frag).binding.etPressVal1.setText(blankIfZero(pressVal1));
        ((OT00002ESearchFrag) frag).binding.etPressVal2.setText(blankIfZero(pressVal2));
        ((OT00002ESearchFrag) frag).binding.etPressVal2.setEnabled(false);
        ((OT00002ESearchFrag) frag).binding.etRealOutVal.setEnabled(true);

        ((OT00002ESearchFrag) frag).binding.etTempVal1.setText(blankIfZero(tempVal1));
        ((OT00002ESearchFrag) frag).binding.etTempVal2.setText(blankIfZero(tempVal2));
        ((OT00002ESearchFrag) frag).binding.etRealOutVal.setText(blankIfZero(outVal));

        ((OT00002ESearchFrag) frag).binding.rlPackSize.setText(blankIfZero(PACK_SIZE));
        // "Y" shows the second cartridge layout and hides the first; any other value does the
        // reverse.
        if(sendYn.equals("Y")){
            ((OT00002ESearchFrag) frag).binding.tVpickCatrdgeLayout.setVisibility(View.GONE);
            ((OT00002ESearchFrag) frag).binding.tVpickCatrdgeLayout2.setVisibility(View.VISIBLE);
        }else{
            ((OT00002ESearchFrag) frag).binding.tVpickCatrdgeLayout.setVisibility(View.VISIBLE);
            ((OT00002ESearchFrag) frag).binding.tVpickCatrdgeLayout2.setVisibility(View.GONE);
        }

        // Set back before the explicit getWorkVal call below, which would otherwise return at
        // once.
        flag = true;
        // With editing allowed, type "200002" shows and enables the second pressure field while
        // other types hide it and enable the first; a lookup then runs only when outVal is blank
        // after blankIfZero, so a stored output is not overwritten.
        if (P_TANK_PRESS_EDIT_YN.equals("Y")) {
            // 2차 압력방식일때
            if (P_TANK_PRESS_TYPE.equals("200002")) {
                ((OT00002ESearchFrag) frag).binding.etPressVal2.setVisibility(View.VISIBLE);
                ((OT00002ESearchFrag) frag).binding.etPressVal2.setEnabled(true);
            }else{
                ((OT00002ESearchFrag) frag).binding.etPressVal2.setVisibility(View.GONE);
                ((OT00002ESearchFrag) frag).binding.etPressVal1.setEnabled(true);
            }

            if(blankIfZero(outVal).equals("")){
                getWorkVal();
            }
        } else {
            ((OT00002ESearchFrag) frag).binding.etPressVal2.setVisibility(View.VISIBLE);
            ((OT00002ESearchFrag) frag).binding.etPressVal2.setEnabled(false);
        }

        // The label uses the same "200002" test: that type gets one label text and every other
        // type the other.
        if(P_TANK_PRESS_TYPE.equals("200002")){
            ((OT00002ESearchFrag) frag).binding.rlPressTxt.setText("1/2차 계근");
        }else if(!P_TANK_PRESS_TYPE.equals("200002")){
            ((OT00002ESearchFrag) frag).binding.rlPressTxt.setText("1/2차 압력");
        }
    }

    void setClear(){}

    /**
     * The constructor stores the given implementation in mICallbackToAct.
     */
    public interface ICallbackToAct {
        void startSearch();
    }
    private ICallbackToAct mICallbackToAct;


}
