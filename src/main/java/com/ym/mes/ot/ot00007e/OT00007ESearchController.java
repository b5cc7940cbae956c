/*
 * Drives the input panel. It builds the panel fragment, binds the intent data to it, and asks the
 * server for a work value when both pressure fields and the cartridge field hold text. The
 * fragment's watchers call the private callback, which checks the three fields and calls
 * getWorkVal. The reply is written into two fields of the same fragment. setInfo fills every field
 * at once and clears the static flag around its own setText calls so those edits send no request,
 * while flow-rate edits go straight to the activity.
 */
package com.ym.mes.ot.ot00007e;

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

public class OT00007ESearchController extends BaseController {
    /**
     * The order number and sequence from this object go into every work-value request and into the
     * cartridge search launch; initData also binds the object to the layout.
     */
    VoIN00001EParam intentVo;

    private ICallbackToAct mICallbackToAct;

    /**
     * Static, so every instance shares it. While it is false, getWorkVal does nothing. That keeps
     * setInfo's own setText calls from starting server requests.
     */
    static boolean flag = true;

    public OT00007ESearchController(Context context, VoIN00001EParam intentVo, ICallbackToAct mICallbackToAct) {
        super(context);
        this.intentVo = intentVo;
        this.mICallbackToAct = mICallbackToAct;
    }


    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            // Passes the private callback in so the fragment's watchers reach the methods below;
            // frag is created once and reused.
            frag = OT00007ESearchFrag.with(this, callback);
        }
        return (BaseFragment) frag;
    }

    @Override
    public void onClicking(View view) {
        super.onClicking(view);
        if (view.getId() == R.id.rlCartrdgeVal) {
            FindCartrdgeActivity.launch(frag.requireActivity(), intentVo.DELIVERY_CD, intentVo.CAR_ORDER_NO, intentVo.CAR_ORDER_SEQ);
        }
    }

    @Override
    public void onSelectItem(AdapterView<?> parent, View view, int position, long id) {
        super.onSelectItem(parent, view, position, id);

    }

    /**
     * initData is called from the fragment's onCreateView, so binding already exists when the item
     * is bound.
     */
    private OT00007ESearchFrag.ICallback callback = new OT00007ESearchFrag.ICallback() {
        @Override
        public void initData() {

            ((OT00007ESearchFrag) frag).setDataFromPop(intentVo);
        }

        @Override
        public void onTextChangedPress(CharSequence s) {
            String pressVal1 = ((OT00007ESearchFrag) frag).binding.etPressVal1.getText().toString();
            String pressVal2 = ((OT00007ESearchFrag) frag).binding.etPressVal2.getText().toString();
            String CartrdgeVal = ((OT00007ESearchFrag) frag).binding.etCartrdgeVal.getText().toString();
            if (pressVal1.length() > 0 && pressVal2.length() > 0 && CartrdgeVal.length() > 0) {
                getWorkVal();
            }

        }

        @Override
        public void onTextValue(CharSequence s) {
            // Flow-rate edits skip the server and go to the activity; they are dropped when no
            // activity callback was given.
            if (mICallbackToAct != null) {
                mICallbackToAct.onTextValue(s);
            }
        }

    };


    /**
     * Sends one SP_GET_TANKPRESS request with type "02", the order number and sequence, the
     * cartridge code and both pressures as text. On success each returned row writes its WORK_VAL
     * into the input and real-input fields, so with several rows the last one wins. An empty
     * result or a failed call leaves both fields unchanged. A JSONException is only printed, and
     * the request still goes out.
     */
    public void getWorkVal() {
        if (!flag) return;

        String pressVal1 = ((OT00007ESearchFrag) frag).binding.etPressVal1.getText().toString();
        String pressVal2 = ((OT00007ESearchFrag) frag).binding.etPressVal2.getText().toString();
        String CartrdgeVal = ((OT00007ESearchFrag) frag).binding.etCartrdgeVal.getText().toString();

        JSONObject param = new JSONObject();
        try {
            param.put("P_TYPE", "02");
            param.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            param.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
            param.put("P_CARTRDGE_CD", CartrdgeVal);
            param.put("P_TANK_PRESS_1", pressVal1);
            param.put("P_TANK_PRESS_2", pressVal2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("PARAMS", param);

        NetworkManager.getInstance(frag.requireActivity()).request2("SP_GET_TANKPRESS"
                , param, (url, data) -> {
                    if (data.isSuccess()) {
                        ArrayList<Bundle> result = new ArrayList<>();
                        result = data.makeBundle(result);

                        if (result.size() > 0) {
                            for (Bundle item : result) {

                                ((OT00007ESearchFrag) frag).binding.etInVal.setText(item.getString("WORK_VAL"));
                                ((OT00007ESearchFrag) frag).binding.etRealInVal.setText(item.getString("WORK_VAL"));
                            }
                        }

                    }

                });


    }

    void setInfo(String GuageVal, String WorkVal, String TempVal1, String TempVal2, String RealInVal, String CartrdgeVal, String PackSize, String InputType, String flowType, String FlowRateVal1, String FlowRateVal2) {
        // Cleared before any setText because the pressure watchers fire on these edits, and
        // getWorkVal then returns at once; it is set again at the end. Because the flag is static,
        // this also blocks requests from every other instance until then.
        flag = false;
        ((OT00007ESearchFrag) frag).binding.etPressVal1.setText("0");
        ((OT00007ESearchFrag) frag).binding.etPressVal2.setText(blankIfZero(WorkVal));
        ((OT00007ESearchFrag) frag).binding.etPressVal1.setEnabled(false);
        ((OT00007ESearchFrag) frag).binding.etTempVal1.setText(blankIfZero(TempVal1));
        ((OT00007ESearchFrag) frag).binding.etTempVal2.setText(blankIfZero(TempVal2));
        ((OT00007ESearchFrag) frag).binding.etRealInVal.setText(blankIfZero(RealInVal));
        ((OT00007ESearchFrag) frag).binding.rlPackSize.setText(blankIfZero(PackSize));
        ((OT00007ESearchFrag) frag).binding.etCartrdgeVal.setText(blankIfZero(CartrdgeVal));
        ((OT00007ESearchFrag) frag).binding.etFlowRateVal1.setText(blankIfZero(FlowRateVal1));
        ((OT00007ESearchFrag) frag).binding.etFlowRateVal2.setText(blankIfZero(FlowRateVal2));
        // InputType "SO31" shows the weighing label and hides the before-pressure and temperature
        // views; any other value shows them with the pressure label. InputType must not be null.
        if (InputType.equals("SO31")) {
            ((OT00007ESearchFrag) frag).binding.rlPressTxt.setText("1/2차 계근");
            ((OT00007ESearchFrag) frag).binding.rlbefrePress.setVisibility(View.GONE);
            ((OT00007ESearchFrag) frag).binding.rlbefrePressText.setVisibility(View.GONE);
            ((OT00007ESearchFrag) frag).binding.etTempText.setVisibility(View.GONE);
            ((OT00007ESearchFrag) frag).binding.etTempVal1.setVisibility(View.GONE);
            ((OT00007ESearchFrag) frag).binding.etTempVal2.setVisibility(View.GONE);

        } else {
            ((OT00007ESearchFrag) frag).binding.rlPressTxt.setText("1/2차 압력");
            ((OT00007ESearchFrag) frag).binding.rlbefrePress.setVisibility(View.VISIBLE);
            ((OT00007ESearchFrag) frag).binding.rlbefrePressText.setVisibility(View.VISIBLE);
            ((OT00007ESearchFrag) frag).binding.etTempText.setVisibility(View.VISIBLE);
            ((OT00007ESearchFrag) frag).binding.etTempVal1.setVisibility(View.VISIBLE);
            ((OT00007ESearchFrag) frag).binding.etTempVal2.setVisibility(View.VISIBLE);
        }
        // The flow-rate row shows only for flow types "60" and "70"; flowType must not be null.
        if (flowType.equals("60") || flowType.equals("70")) {
            ((OT00007ESearchFrag) frag).binding.FlowValLayout.setVisibility(View.VISIBLE);
        } else {
            ((OT00007ESearchFrag) frag).binding.FlowValLayout.setVisibility(View.GONE);
        }
        flag = true;
    }

    void setClear() {

    }

    /**
     * Implemented by the activity; onTextValue receives each non-empty flow-rate edit.
     */
    public interface ICallbackToAct {
        void startSearch();

        void onTextValue(CharSequence s);
    }


}
