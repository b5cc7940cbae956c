/*
 * Drives the incoming-pressure search screen on OT00004ESearchFrag2, sending "SP_GET_TANKPRESS"
 * requests keyed by cartridge code. The fragment's watchers call into callback: pressure edits may
 * trigger getWorkVal, and edits to the real-in and before-pressure fields are forwarded to the
 * activity through ICallbackToAct. setInfo fills the form while the static flag is false, so its
 * own setText calls do not send requests. The WORK_VAL from the reply is written back into etInVal
 * and etRealInVal, which in turn fires onTextValue toward the activity.
 */
package com.ym.mes.ot.ot00004e;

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

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class OT00004ESearchController2 extends BaseController {

    /**
     * Its delivery code, order number and sequence go only to the cartridge popup; the request
     * sends empty order fields.
     */
    VoIN00001EParam intentVoIn;
    private ICallbackToAct mICallbackToAct;
    /**
     * Static, so all instances of this class share it; it is separate from
     * OT00004ESearchController's flag and is false only while setInfo runs.
     */
    static boolean flag = true;

    public OT00004ESearchController2(Context context, VoIN00001EParam extraData, ICallbackToAct callback) {
        super(context);
        this.mICallbackToAct = callback;
        this.intentVoIn = extraData;
    }


    /**
     * Creates the fragment once; later calls return the same instance, on which all binding casts
     * rely.
     */
    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = OT00004ESearchFrag2.with(this, callback);
        }
        return frag;
    }

    private OT00004ESearchFrag2.ICallback callback = new OT00004ESearchFrag2.ICallback() {

        @Override
        public void initData() {

        }

        // A request needs both pressures and a cartridge code; for example, with pressures filled
        // but an empty cartridge field, typing does nothing.
        @Override
        public void onTextChangedPress(CharSequence s) {

            String strPress1 = ((OT00004ESearchFrag2) frag).binding.etPressVal1.getText().toString();
            String strPress2 = ((OT00004ESearchFrag2) frag).binding.etPressVal2.getText().toString();
            String strCartrdge = ((OT00004ESearchFrag2) frag).binding.etCartrdgeVal.getText().toString();

            if (strPress1.length() > 0 && strPress2.length() > 0 && strCartrdge.length() > 0) {
                getWorkVal();
            }
        }

        // Forwarded whether or not flag is set, so setInfo's writes to etRealInVal still reach the
        // activity.
        @Override
        public void onTextValue(CharSequence s) {
            if (mICallbackToAct != null) {
                mICallbackToAct.onTextValue(s);
            }
        }

        @Override
        public void onTextValue2(CharSequence s) {
            if (mICallbackToAct != null) {
                mICallbackToAct.onTextValue2(s);
            }
        }
    };

    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        // Opens the popup with "IN" and sends no request; a request follows only when a watched
        // pressure field changes afterwards.
        if (v.getId() == R.id.rlCartrdgeVal) {
            FindCartrdgeActivity.launch( frag.requireActivity(),
                    intentVoIn.DELIVERY_CD,
                    intentVoIn.CAR_ORDER_NO,
                    intentVoIn.CAR_ORDER_SEQ,
                    "IN"
            );
        }
    }


    @Override
    public void onSelectItem(AdapterView<?> parent, View view, int position, long id) {
        super.onSelectItem(parent, view, position, id);
    }


    /**
     * Returns without doing anything while setInfo has flag cleared; otherwise it posts the
     * current pressures and cartridge code and fills the result fields when the reply arrives.
     */
    public void getWorkVal() {
        if (flag == false) {
            return;
        } else {

            String strPress1 = ((OT00004ESearchFrag2) frag).binding.etPressVal1.getText().toString();
            String strPress2 = ((OT00004ESearchFrag2) frag).binding.etPressVal2.getText().toString();
            String strCartrdge = ((OT00004ESearchFrag2) frag).binding.etCartrdgeVal.getText().toString();

            JSONObject jo = new JSONObject();

            try {
                // Unlike the outgoing controller, order number and sequence are sent empty and the
                // cartridge code carries the lookup.
                jo.put("P_TYPE", "02");
                jo.put("P_CAR_ORDER_NO", "");
                jo.put("P_CAR_ORDER_SEQ", "");
                jo.put("P_CARTRDGE_CD", strCartrdge);
                jo.put("P_TANK_PRESS_1", strPress1);
                jo.put("P_TANK_PRESS_2", strPress2);

            } catch (JSONException e) {
                // A failed put only prints the trace, and the request is still sent.
                e.printStackTrace();
            }

            com.ym.mes.utils.Log.i("PARAMS", jo);

            NetworkManager.getInstance(frag.requireActivity()).request2("SP_GET_TANKPRESS", jo, (query, responseData) -> {
                if (responseData.isSuccess()) {
                    ArrayList<Bundle> bundleList = new ArrayList<>();

                    bundleList = responseData.makeBundle(bundleList);

                    if (bundleList.size() > 0) {
                        // Each row overwrites both fields, so the last row's WORK_VAL is kept; the
                        // write to etRealInVal also fires onTextValue toward the activity.
                        for (Bundle bundle : bundleList) {
                            ((OT00004ESearchFrag2) frag).binding.etInVal.setText(bundle.getString("WORK_VAL"));
                            ((OT00004ESearchFrag2) frag).binding.etRealInVal.setText(bundle.getString("WORK_VAL"));
                        }
                    }
                }
            });
        }
    }

    void setClear() {

    }

    /**
     * Fills the form from existing values while flag is false. setCartrdge first clears the
     * pressure and before-pressure fields with "", and the empty text does not reach the watchers'
     * callbacks; the values set afterwards replace those blanks.
     */
    void setInfo(String strCatridge,String strPrssure,String strtemp1,String strtemp2,String strValue1,String strValue2,String strValue3,String strDimporatry,String strTYPE_CD)
    {
        // Clearing flag stops the pressure watchers fired by the setText calls below from sending
        // requests; the forwards to onTextValue and onTextValue2 are not gated by it.
        flag = false;
        ((OT00004ESearchFrag2) frag).setCartrdge(strCatridge,"","",strDimporatry);
        ((OT00004ESearchFrag2) frag).binding.rlPressTxt.setText("입고압력");
        ((OT00004ESearchFrag2) frag).binding.etPressVal1.setText(blankIfZero(strPrssure));
        ((OT00004ESearchFrag2) frag).binding.etPressVal2.setText("0");
        ((OT00004ESearchFrag2) frag).binding.etPressVal2.setVisibility(View.GONE);
        ((OT00004ESearchFrag2) frag).binding.etTempVal1.setText(blankIfZero(strtemp2));
        ((OT00004ESearchFrag2) frag).binding.etTempVal2.setText(blankIfZero(strValue1));
        ((OT00004ESearchFrag2) frag).binding.etRealInVal.setText(blankIfZero(strValue2));
        ((OT00004ESearchFrag2) frag).binding.rlbefrePressText.setText(blankIfZero(strValue3));
        ((OT00004ESearchFrag2) frag).binding.rlPackSize.setText(blankIfZero(strDimporatry));
        ((OT00004ESearchFrag2) frag).binding.InValLayout.setVisibility(View.GONE);

        // strTYPE_CD must be non-null; this label replaces the one set earlier only for this code.
        if(strTYPE_CD.equals("200002"))
        {
            ((OT00004ESearchFrag2) frag).binding.rlPressTxt.setText("실입고량");
        }

        // Reached only if nothing above throws; otherwise flag stays false and getWorkVal returns
        // early for every instance.
        flag = true;

    }


    /**
     * Implemented by the host; onTextValue and onTextValue2 receive non-empty text from
     * etRealInVal and rlbefrePressText respectively.
     */
    public interface ICallbackToAct {
        void startSearch();

        void onTextValue(CharSequence s);

        void onTextValue2(CharSequence s);
    }
}
