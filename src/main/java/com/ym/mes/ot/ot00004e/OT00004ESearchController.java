/*
 * Drives the outgoing-pressure search screen: it lazily creates OT00004ESearchFrag, hands it a
 * callback, and turns pressure edits or a cartridge-row click into an "SP_GET_TANKPRESS" request
 * through NetworkManager. The fragment's text watchers call onTextChangedPress, which calls
 * getWorkVal once both pressure fields hold text. The first WORK_VAL row of a successful reply is
 * copied into the two output fields. The fragment must exist, via asFragCreate, before any method
 * that casts frag and reads its binding.
 */
package com.ym.mes.ot.ot00004e;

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

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public        class OT00004ESearchController extends BaseController {

    /**
     * Order parameters from the caller; its order number and sequence feed both the request and
     * the cartridge popup, and initData binds it into the layout.
     */
    VoOT00001EParam intentVo;
    /**
     * Static, so every instance of this class shares it. When false, getWorkVal does nothing. No
     * code in this class sets it false.
     */
    static  boolean  flag =true;
    private ICallbackToAct mICallbackToAct;

    public OT00004ESearchController(Context context, VoOT00001EParam intentVo, ICallbackToAct callback) {
        super(context);
        this.intentVo = intentVo;
        this.mICallbackToAct = callback;
    }

    /**
     * Builds the fragment only on the first call and returns the same instance afterwards, so
     * every later cast of frag refers to this OT00004ESearchFrag.
     */
    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = OT00004ESearchFrag.with(this, callback);
        }
        return frag;
    }

    private OT00004ESearchFrag.ICallback callback = new OT00004ESearchFrag.ICallback() {

        // Called from the fragment's init() after its binding is inflated, so setDataFromPop can
        // use the binding.
        @Override
        public void initData() {
            ((OT00004ESearchFrag) frag).setDataFromPop(intentVo);
        }

        // Reads both fields instead of using s, because either watcher can fire it; for example
        // press1 "12" and press2 "" sends nothing, then typing "3" into press2 sends "12" and "3",
        // and each further keystroke sends another request.
        @Override
        public void onTextChangedPress(CharSequence s) {
            String strPress1 = ((OT00004ESearchFrag) frag).binding.etPressVal1.getText().toString();
            String strPress2 = ((OT00004ESearchFrag) frag).binding.etPressVal2.getText().toString();
            if(strPress1.length() > 0 && strPress2.length() > 0){
                getWorkVal();
            }
        }

    };

    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        // Only the cartridge-picking row is handled here; other clicks go only to the base class.
        if (v.getId() == R.id.rlPickingCartrdgeVal) {

            // A missing CENTER_CD yields an empty string, which is passed on to the popup
            // unchanged.
            SharedPreferences pref = frag.requireActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
            String centerCd = pref.getString("CENTER_CD", "");

            FindCartrdgeActivity.launch(frag.requireActivity(), centerCd, intentVo.CAR_ORDER_NO, intentVo.CAR_ORDER_SEQ, "OUT");

            // Runs right after the launch call with the pressure fields as they are at that
            // moment; unlike the text-change path, nothing here checks that they are filled in.
            getWorkVal();
        }
    }


    @Override
    public void onSelectItem(AdapterView<?> parent, View view, int position, long id) {
        super.onSelectItem(parent, view, position, id);
    }

    /**
     * Builds the request from the current pressure text and the order fields, then fills the
     * output fields asynchronously when the reply arrives; it returns at once, before any reply is
     * handled.
     */
    public void getWorkVal()
    {

        if(flag == false){
            return;
        }else {
            String strPress1 = ((OT00004ESearchFrag) frag).binding.etPressVal1.getText().toString();
            String strPress2 = ((OT00004ESearchFrag) frag).binding.etPressVal2.getText().toString();

            JSONObject jo = new JSONObject();

            try {
                // This variant sends "01" with the order number and sequence and an empty
                // cartridge code, while OT00004ESearchController2 sends "02" with a cartridge code
                // and empty order fields.
                jo.put("P_TYPE", "01");
                jo.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
                jo.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
                jo.put("P_CARTRDGE_CD", "");
                jo.put("P_TANK_PRESS_1", strPress1);
                jo.put("P_TANK_PRESS_2", strPress2);

            } catch (JSONException e) {
                // If a put fails, only the stack trace is printed and the request still goes out
                // with the fields added so far.
                e.printStackTrace();
            }

            com.ym.mes.utils.Log.i("PARAMS", jo);

            NetworkManager.getInstance(frag.requireActivity()).request2("SP_GET_TANKPRESS", jo, (query, responseData) -> {
                // On a failed response the output fields keep their previous text.
                if (responseData.isSuccess()) {
                    ArrayList<Bundle> bundleList = new ArrayList<>();

                    bundleList = responseData.makeBundle(bundleList);

                    if (bundleList.size() > 0) {
                        // Each row overwrites both fields, so with several rows the last WORK_VAL
                        // shown wins; an empty list leaves them untouched.
                        for (Bundle bundle : bundleList) {
                            ((OT00004ESearchFrag) frag).binding.etOutVal.setText(bundle.getString("WORK_VAL"));
                            ((OT00004ESearchFrag) frag).binding.etRealOutVal.setText(bundle.getString("WORK_VAL"));
                        }
                    }
                }
            });
        }
    }

    void setClear() {

    }
    /**
     * Fills the form from existing values, passing most of them through blankIfZero, and hides the
     * second pressure field after setting it to "0". These setText calls fire the fragment's
     * watchers, and flag is never cleared here, so once etPressVal1 has text, setting etPressVal2
     * to "0" leads to a getWorkVal request. strLayoutYN and strTYPE_CD must be non-null, because
     * equals is called on them.
     */
    void setInfo(String out,String strBf,String strRunTime,String KL20,String KL21,String val1,String strLayoutYN,String strTYPE_CD)
    {
        ((OT00004ESearchFrag) frag).binding.rlPressTxt.setText("출고압력");
        ((OT00004ESearchFrag) frag).binding.etPressVal1.setText(blankIfZero(out));
        ((OT00004ESearchFrag) frag).binding.etPressVal2.setText("0");
        ((OT00004ESearchFrag) frag).binding.etPressVal2.setVisibility(View.GONE);
        ((OT00004ESearchFrag) frag).binding.etTempVal1.setText(blankIfZero(strBf));
        ((OT00004ESearchFrag) frag).binding.etTempVal2.setText(blankIfZero(strRunTime));
        ((OT00004ESearchFrag) frag).binding.rlPackSize.setText(blankIfZero(val1));
        ((OT00004ESearchFrag) frag).binding.OutValLayout.setVisibility(View.GONE);


        // Exactly one of the two cartridge-picking layouts stays visible: the second one for "Y",
        // the first one for any other value.
        if(strLayoutYN.equals("Y"))
        {
            ((OT00004ESearchFrag) frag).binding.tVpickCatrdgeLayout.setVisibility(View.GONE);
            ((OT00004ESearchFrag) frag).binding.tVpickCatrdgeLayout2.setVisibility(View.VISIBLE);
        }
        else
        {
            ((OT00004ESearchFrag) frag).binding.tVpickCatrdgeLayout.setVisibility(View.VISIBLE);
            ((OT00004ESearchFrag) frag).binding.tVpickCatrdgeLayout2.setVisibility(View.GONE);
        }

        // Overrides the label set at the top of this method only for this type code; other codes
        // keep the first label.
        if(strTYPE_CD.equals("200002"))
        {
            ((OT00004ESearchFrag) frag).binding.rlPressTxt.setText("실출하량");
        }



    }

    /**
     * Supplied by the creator of this controller and kept in mICallbackToAct.
     */
    public interface ICallbackToAct {
        void startSearch();
    }

}
