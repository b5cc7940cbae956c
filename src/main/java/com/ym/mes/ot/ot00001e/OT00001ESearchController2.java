/*
 * Drives the incoming-fill search panel built on OT00001ESearchFrag2. Text edits from that
 * fragment are passed on to the host through ICallbackToAct. Once both pressures and a cartridge
 * code are present, it asks SP_GET_TANKPRESS_TEMP for a WORK_VAL, which fills both the in value
 * and the real in value. setInfo loads saved values with the static flag cleared, so the watchers
 * its setText calls fire send no request. The cartridge picker is opened in "IN" mode for the
 * order in intentVoIn.
 */
package com.ym.mes.ot.ot00001e;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.model.VoIN00001EParam;
import com.ym.mes.pop.findcartrdge.FindCartrdgeActivity;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.utils.Log;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class OT00001ESearchController2 extends BaseController {

    /**
     * This static flag belongs to this class alone; it is separate from OT00001ESearchController's
     * flag. While it is false, getWorkVal returns without sending a request.
     */
    static boolean flag = true;

    VoIN00001EParam intentVoIn;

    private ICallbackToAct mICallbackToAct;

    public OT00001ESearchController2(Context context, VoIN00001EParam intentVoIn, ICallbackToAct ICallbackToAct) {
        super(context);

        this.mICallbackToAct = ICallbackToAct;

        this.intentVoIn = intentVoIn;
    }

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = OT00001ESearchFrag2.with(this, callback);
        }
        return (BaseFragment) frag;
    }

    private OT00001ESearchFrag2.ICallback callback = new OT00001ESearchFrag2.ICallback() {
        // This panel binds no data when the fragment finishes creating its view.
        public void initData() {

        }

        @Override
        public void onTextChangedPress(CharSequence text) {

            String result = ((OT00001ESearchFrag2) frag).binding.etPressVal1.getText().toString();
            String result2 = ((OT00001ESearchFrag2) frag).binding.etPressVal2.getText().toString();
            String result3 = ((OT00001ESearchFrag2) frag).binding.etCartrdgeVal.getText().toString();

            // All three fields must be non-empty. An empty cartridge code blocks the request even
            // when both pressures are typed.
            if (result.length() > 0 && result2.length() > 0 && result3.length() > 0) {
                getWorkVal();
            }
        }

        @Override
        public void onTextChangedTemp(CharSequence text) {

            if (mICallbackToAct != null) mICallbackToAct.onTextTemp();
        }

        // Value edits are only passed on to the host; this panel sends no new query for them.
        @Override
        public void onTextValue(CharSequence text) {

            if (mICallbackToAct != null) mICallbackToAct.onTextValue(text);
        }

        @Override
        public void onTextValue2(CharSequence text) {

            if (mICallbackToAct != null) mICallbackToAct.onTextValue2(text);
        }
    };

    String payType = "";

    public interface ICallbackToAct {

        void onTextValue(CharSequence text);
        void onTextValue2(CharSequence text);

        void onTextTemp();

        void startSearch();
    }

    @Override
    public void onClicking(View view) {
        super.onClicking(view);

        if (view.getId() == R.id.rlCartrdgeVal) {

            // Passes DELIVERY_CD where the outgoing panel passes the center code, with "IN" as the
            // mode.
            FindCartrdgeActivity.launch(this.frag.requireActivity() , intentVoIn.DELIVERY_CD, intentVoIn.CAR_ORDER_NO, intentVoIn.CAR_ORDER_SEQ, "IN");
        }

    }

    @Override
    public void onSelectItem(AdapterView<?> parent, View view, int pos, long id) {
        super.onSelectItem(parent, view, pos, id);
    }

    public void getWorkVal() {

        if (!flag) return;

        String pressVal1    = ((OT00001ESearchFrag2) frag).binding.etPressVal1.getText().toString();
        String pressVal2    = ((OT00001ESearchFrag2) frag).binding.etPressVal2.getText().toString();
        String sCartrdgeCd  = ((OT00001ESearchFrag2) frag).binding.etCartrdgeVal.getText().toString();
        String tempVal2     = ((OT00001ESearchFrag2) frag).binding.etTempVal2.getText().toString();

        JSONObject params = new JSONObject();

        try {

            // Type 03 queries by cartridge code alone and sends the order fields empty.
            params.put("P_TYPE", "03");
            params.put("P_CAR_ORDER_NO", "");
            params.put("P_CAR_ORDER_SEQ", "");
            params.put("P_CARTRDGE_CD", sCartrdgeCd);

            // The pressures are sent crosswise: etPressVal2 goes as P_TANK_PRESS_1 and etPressVal1
            // as P_TANK_PRESS_2. setInfo pins etPressVal1 to "0", so after setInfo P_TANK_PRESS_2
            // is sent as "0" unless the field is changed again.
            params.put("P_TANK_PRESS_1",    pressVal2);
            params.put("P_TANK_PRESS_2",    pressVal1);
            params.put("P_PAY_TYPE",        payType);
            params.put("P_TEMP_IN",         "0");
            params.put("P_TEMP_OUT",        tempVal2);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("PARAMS", params);

        NetworkManager.getInstance(frag.requireActivity()).request2("SP_GET_TANKPRESS_TEMP", params, (url, data) -> {

            if (data.isSuccess()) {

                ArrayList<Bundle> items = new ArrayList<>();

                items = data.makeBundle(items);

                if (items.size() > 0) {

                    // Each row overwrites both fields, so the last row's WORK_VAL is what remains.
                    for (Bundle bundle : items) {

                        String InVal = bundle.getString("WORK_VAL");

                        ((OT00001ESearchFrag2) frag).binding.etInVal.setText(InVal);

                        //초기세팅시 실입고량은 입고량과동일
                        ((OT00001ESearchFrag2) frag).binding.etRealInVal.setText(InVal);
                    }
                }
            }
        });
    }

    /**
     * The first pressure is fixed at "0" and locked, so only the second pressure is taken from the
     * arguments. flag is restored only after every field has been written.
     */
    void setInfo(String cartrdgeCd, String cartrdgeName, String pressVal2, String tempVal1, String tempVal2, String realInVal, String inVal, String packSize, String extraLimit, String flowRateVal){
        flag = false;

        ((OT00001ESearchFrag2)frag).setCartrdge(cartrdgeCd, "", packSize, extraLimit);

        String pressVal1 = "0";
        ((OT00001ESearchFrag2)frag).binding.etPressVal1.setText(pressVal1);
        ((OT00001ESearchFrag2)frag).binding.etPressVal1.setEnabled(false);
        ((OT00001ESearchFrag2)frag).binding.etPressVal2.setText(blankIfZero(pressVal2));
        ((OT00001ESearchFrag2)frag).binding.etTempVal1.setText(blankIfZero(tempVal1));
        ((OT00001ESearchFrag2)frag).binding.etTempVal2.setText(blankIfZero(tempVal2));

        ((OT00001ESearchFrag2)frag).binding.etRealInVal.setText(blankIfZero(realInVal));       //실입고량
        ((OT00001ESearchFrag2)frag).binding.rlbefrePressText.setText(blankIfZero(inVal));    //입고량
        ((OT00001ESearchFrag2)frag).binding.rlPackSize.setText(blankIfZero(packSize));    //기본용량
        ((OT00001ESearchFrag2)frag).binding.etFlowRateVal.setText(blankIfZero(flowRateVal));

        flag = true;
    }

    /**
     * setNotDisplay and setDisplay hide and show the llSearchFromPop section.
     */
    void setNotDisplay() {
        ((OT00001ESearchFrag2)frag).binding.llSearchFromPop.setVisibility(View.GONE);
    }

    void setDisplay() {
        ((OT00001ESearchFrag2)frag).binding.llSearchFromPop.setVisibility(View.VISIBLE);
    }

    void setClear() {
    }

    /**
     * Pay types 60 and 70 show the flow-rate row, and any other code hides it. Unlike the outgoing
     * panel, this leaves the pressure fields as they are.
     */
    void textChg(String custPayTypeCd){
        if(custPayTypeCd.equals("60") || custPayTypeCd.equals("70")){
            ((OT00001ESearchFrag2) frag).binding.rlFlowRateTxt.setVisibility(View.VISIBLE);
            ((OT00001ESearchFrag2) frag).binding.etFlowRateVal.setVisibility(View.VISIBLE);
        }else{
            ((OT00001ESearchFrag2) frag).binding.rlFlowRateTxt.setVisibility(View.GONE);
            ((OT00001ESearchFrag2) frag).binding.etFlowRateVal.setVisibility(View.GONE);
        }
    }
}
