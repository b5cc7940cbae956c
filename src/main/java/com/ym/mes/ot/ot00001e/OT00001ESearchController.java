/*
 * Drives the outgoing-fill search panel. It builds OT00001ESearchFrag, receives that fragment's
 * text-change callbacks, and asks the server procedure SP_GET_TANKPRESS_TEMP for a WORK_VAL
 * computed from the two tank pressures and the outlet temperature shown on screen. The query is
 * keyed either by the car order in intentVo or by the picked cartridge code, depending on
 * REM_FILL_YN. setInfo loads fields from outside with the static flag cleared, so the watchers its
 * setText calls fire send no request. Every binding access assumes asFragCreate has run and the
 * fragment's view exists.
 */
package com.ym.mes.ot.ot00001e;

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

public class OT00001ESearchController extends BaseController {

    /**
     * Static, so all instances of this class share one value. While it is false, getWorkVal and
     * getWarkVal2 return at once; setInfo holds it false only while it writes fields.
     */
    static boolean flag = true;
    /**
     * Static as well: the value set by the latest setInfo decides whether getWorkVal queries by
     * car order ("N") or by the picked cartridge code (anything else).
     */
    static String REM_FILL_YN = "N";

    VoOT00001EParam intentVo;

    private ICallbackToAct mICallbackToAct;

    /**
     * Sent as P_PAY_TYPE, and setInfo compares it with "60". With its starting value "" that
     * comparison fails, so setInfo shows "0" as the second pressure.
     */
    String payType = "";

    public OT00001ESearchController(Context context, VoOT00001EParam intentVo, ICallbackToAct ICallbackToAct) {
        super(context);

        this.intentVo = intentVo;

        this.mICallbackToAct = ICallbackToAct;
    }

    @Override
    public BaseFragment asFragCreate() {
        // The fragment is created once and given this controller's callback, so later calls return
        // the same fragment.
        if (frag == null) {
            frag = OT00001ESearchFrag.with(this, callback);
        }
        return (BaseFragment) frag;
    }

    public interface ICallbackToAct {

        void onTextValue(CharSequence text);

        void onTextTemp();

        void startSearch();
    }

    private OT00001ESearchFrag.ICallback callback = new OT00001ESearchFrag.ICallback() {
        // Runs from the fragment's init at the end of onCreateView, when binding already exists,
        // and binds the order data into the layout.
        public void initData() {
            ((OT00001ESearchFrag) frag).setDataFromPop(intentVo);
        }

        @Override
        public void onTextChangedPress(CharSequence text) {

            // Both pressure fields must be non-empty before a request goes out, so typing only the
            // first pressure does nothing.
            String result = ((OT00001ESearchFrag) frag).binding.etPressVal1.getText().toString();
            String result2 = ((OT00001ESearchFrag) frag).binding.etPressVal2.getText().toString();

            if (result.length() > 0 && result2.length() > 0) {
                getWorkVal();
            }
        }

        @Override
        public void onTextChangedTemp(CharSequence text) {
            if (mICallbackToAct != null) mICallbackToAct.onTextTemp();
        }

        @Override
        public void onTextValue(CharSequence text) {
            // Reached from edits to the real out value or the flow rate. The refresh goes through
            // getWarkVal2, which leaves etRealOutVal untouched, and the host is told about the
            // text afterwards.
            String result = ((OT00001ESearchFrag)frag).binding.etPressVal1.getText().toString();
            String result2 = ((OT00001ESearchFrag)frag).binding.etPressVal2.getText().toString();

            if (result.length() > 0 && result2.length() > 0) {
                getWarkVal2();
            }
            if (mICallbackToAct != null) mICallbackToAct.onTextValue(text);
        }
    };

    @Override
    public void onClicking(View view) {
        super.onClicking(view);

        // Reads CENTER_CD from the "acount" preferences, with "" if absent, and opens the
        // cartridge picker in "OUT" mode for this car order. It then calls getWorkVal straight
        // away with whatever the fields hold at that moment.
        if (view.getId() == R.id.rlPickingCartrdgeVal) {

            SharedPreferences preferences = frag.requireActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
            String CENTER_CD = preferences.getString("CENTER_CD", ""  );

            FindCartrdgeActivity.launch(this.frag.requireActivity() , CENTER_CD, intentVo.CAR_ORDER_NO, intentVo.CAR_ORDER_SEQ,"OUT");

            getWorkVal();
        }
    }

    @Override
    public void onSelectItem(AdapterView<?> parent, View view, int pos, long id) {
        super.onSelectItem(parent, view, pos, id);

    }


    public void getWorkVal() {

        // Returns while setInfo is writing fields, because each setText there fires a watcher that
        // leads here.
        if (!flag) return;

        String P_OUT_TANK_NO = "";

        String pressVal1    = ((OT00001ESearchFrag) frag).binding.etPressVal1.getText().toString();
        String pressVal2    = ((OT00001ESearchFrag) frag).binding.etPressVal2.getText().toString();
        String tempVal2     = ((OT00001ESearchFrag) frag).binding.etTempVal2.getText().toString();



        JSONObject params = new JSONObject();

        try {

            // "N" gives type 01: the query uses the car order, and the cartridge code is empty.
            // Any other value gives type 02: the query uses the code in etPickCartrdgeVal, and the
            // order fields are empty. For example, REM_FILL_YN "Y" with "C01" typed sends P_TYPE
            // 02 and P_CARTRDGE_CD C01.
            if (REM_FILL_YN.equals("N")) {
                params.put("P_TYPE", "01");
                params.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
                params.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
                params.put("P_CARTRDGE_CD", "");
            } else {
                P_OUT_TANK_NO = ((OT00001ESearchFrag)frag).binding.etPickCartrdgeVal.getText().toString();
                params.put("P_TYPE", "02");
                params.put("P_CAR_ORDER_NO", "");
                params.put("P_CAR_ORDER_SEQ", "");
                params.put("P_CARTRDGE_CD", P_OUT_TANK_NO);
            }

            params.put("P_TANK_PRESS_1",    pressVal1);
            params.put("P_TANK_PRESS_2",    pressVal2);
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

                    // Each row overwrites both fields, so with several rows the last row's
                    // WORK_VAL stays. Writing etRealOutVal fires its watcher, which can call
                    // getWarkVal2 and send a second request that updates etOutVal only.
                    for (Bundle bundle : items) {
                        ((OT00001ESearchFrag)frag).binding.etOutVal.setText(bundle.getString("WORK_VAL"));

                        //초기세팅시 실출고량은 출고량과동일
                        ((OT00001ESearchFrag)frag).binding.etRealOutVal.setText(bundle.getString("WORK_VAL"));
                    }
                }
            }
        });
    }


    /**
     * Same request as getWorkVal, but writes only etOutVal, because it is called from the
     * real-value watcher and must not overwrite that field.
     */
    public void getWarkVal2() {


        if (!flag) return;

        String P_OUT_TANK_NO = "";

        String pressVal1    = ((OT00001ESearchFrag) frag).binding.etPressVal1.getText().toString();
        String pressVal2    = ((OT00001ESearchFrag) frag).binding.etPressVal2.getText().toString();
        String tempVal2     = ((OT00001ESearchFrag) frag).binding.etTempVal2.getText().toString();

        JSONObject params = new JSONObject();

        try {

            if (REM_FILL_YN.equals("N")) {
                params.put("P_TYPE", "01");
                params.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
                params.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
                params.put("P_CARTRDGE_CD", "");
            } else {
                P_OUT_TANK_NO = ((OT00001ESearchFrag)frag).binding.etPickCartrdgeVal.getText().toString();
                params.put("P_TYPE", "02");
                params.put("P_CAR_ORDER_NO", "");
                params.put("P_CAR_ORDER_SEQ", "");
                params.put("P_CARTRDGE_CD", P_OUT_TANK_NO);
            }

            params.put("P_TANK_PRESS_1",    pressVal1);
            params.put("P_TANK_PRESS_2",    pressVal2);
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

                    // Only etOutVal is written. Writing etRealOutVal here would fire its watcher
                    // again and start another request after every response.
                    for (Bundle bundle : items) {
                        ((OT00001ESearchFrag)frag).binding.etOutVal.setText(bundle.getString("WORK_VAL"));
                    }
                }
            }
        });
    }


    /**
     * REM_FILL_YN is updated first, so later queries use the new mode. flag stays false until the
     * last line, so none of the setText calls below sends a request. remFillYn must not be null,
     * because equals is called on it.
     */
    void setInfo(String pressVal1, String pressVal, String tempVal1, String tempVal2, String outVal, String remFillYn, String packSize, String flowRateVal){
        flag = false;

        REM_FILL_YN = remFillYn;
        ((OT00001ESearchFrag) frag).binding.etPressVal1.setText(blankIfZero(pressVal1));

        String pressVal2 = pressVal;
        // The passed second pressure is kept only when payType is "60"; otherwise "0" is shown, so
        // "12.5" becomes "0". The field is then disabled, whatever textChg set before.
        if(!payType.equals("60")) {
            pressVal2 = "0";
        }



        ((OT00001ESearchFrag)frag).binding.etPressVal2.setText(pressVal2);
        ((OT00001ESearchFrag)frag).binding.etPressVal2.setEnabled(false);
        ((OT00001ESearchFrag)frag).binding.etTempVal1.setText(blankIfZero(tempVal1));
        ((OT00001ESearchFrag)frag).binding.etTempVal2.setText(blankIfZero(tempVal2));

        ((OT00001ESearchFrag)frag).binding.etRealOutVal.setText(blankIfZero(outVal));

        ((OT00001ESearchFrag)frag).binding.rlPackSize.setText(blankIfZero(packSize));
        ((OT00001ESearchFrag)frag).binding.etFlowRateVal.setText(blankIfZero(flowRateVal));

        // "Y" shows the second cartridge layout and hides the first; any other value does the
        // reverse.
        if(remFillYn.equals("Y")){
            ((OT00001ESearchFrag) frag).binding.tVpickCatrdgeLayout.setVisibility(View.GONE);
            ((OT00001ESearchFrag) frag).binding.tVpickCatrdgeLayout2.setVisibility(View.VISIBLE);

        }else{
            ((OT00001ESearchFrag) frag).binding.tVpickCatrdgeLayout.setVisibility(View.VISIBLE);
            ((OT00001ESearchFrag) frag).binding.tVpickCatrdgeLayout2.setVisibility(View.GONE);
        }

        flag = true;
    }


    /**
     * setEnabled and setDisabled change only whether the second pressure can be edited. setInfo
     * and textChg change the same state, so the last call wins.
     */
    void setEnabled() {
        ((OT00001ESearchFrag)frag).binding.etPressVal2.setEnabled(true);
    }

    void setDisabled() {
        ((OT00001ESearchFrag)frag).binding.etPressVal2.setEnabled(false);
    }



    void setClear() {
    }


    /**
     * Pay types 60 and 70 show the flow-rate row and unlock the second pressure; other types hide
     * the row and lock the field. Customer SO11 unlocks the field in any case, so pay type 10 with
     * SO11 still leaves it editable.
     */
    void textChg(String custPayTypeCd, String custId){
        if(custPayTypeCd.equals("60") || custPayTypeCd.equals("70")){
            ((OT00001ESearchFrag) frag).binding.rlFlowRateTxt.setVisibility(View.VISIBLE);
            ((OT00001ESearchFrag) frag).binding.etFlowRateVal.setVisibility(View.VISIBLE);
            ((OT00001ESearchFrag) frag).binding.etPressVal2.setEnabled(true);
        }else{
            ((OT00001ESearchFrag) frag).binding.rlFlowRateTxt.setVisibility(View.GONE);
            ((OT00001ESearchFrag) frag).binding.etFlowRateVal.setVisibility(View.GONE);
            ((OT00001ESearchFrag) frag).binding.etPressVal2.setEnabled(false);
        }
        if(custId.equals("SO11")){
            ((OT00001ESearchFrag) frag).binding.etPressVal2.setEnabled(true);
        }

    }
}
