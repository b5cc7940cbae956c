/*
 * Drives the refund search header, where a radio group switches between new registration and
 * lookup of an existing document. In lookup mode, a chosen date loads document numbers from
 * SP_POP_HSSTDOCNO1 into a spinner, and picking one fetches that document's details through the
 * same procedure. The details are kept in the public VoRefundInstructionInfo field, shown in the
 * fragment and passed to the activity through `ICallbackToAct`, which is also told the mode and
 * when to start a search. Network replies arrive asynchronously and overwrite this state.
 */
package com.ym.mes.main.tab.arrival.refund;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PanApplication;
import com.ym.mes.main.tab.arrival.refund.returninstructioninfo.RefundInstructionInfoActivity;
import com.ym.mes.model.VoRefundInstructionInfo;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RefundSearchController extends BaseController {

    private ICallbackToAct mICallbackToAct;

    /**
     * COMBO_DOC_CD and COMBO_DOC_NM are parallel arrays indexed by spinner position; both are
     * filled with the same DOC_NO values.
     */
    private String[] COMBO_DOC_CD;
    private String[] COMBO_DOC_NM;
    /**
     * Starts true, so `getDocList` sends nothing until the existing-document radio button is
     * chosen.
     */
    private boolean isNewReg = true;
    public String selectedDocNo = "";
    /**
     * Holds "1001" or "1002" depending on which rg2 button was last checked.
     */
    public String selectedRadio = "1001";
    public String selectedDATE = "";

    public RefundSearchController(Context pCon, ICallbackToAct mICallbackToAct) {
        super(pCon);
        this.mICallbackToAct = mICallbackToAct;
    }

    public RefundSearchController(Context pCon, VoRefundInstructionInfo vo, ICallbackToAct mICallbackToAct) {
        super(pCon);
        // The field below shares its name with its type; in an expression like this the name
        // refers to the field.
        VoRefundInstructionInfo = vo;
        this.mICallbackToAct = mICallbackToAct;
    }

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            // The callback is handed to the fragment so it can call back into `initData` and
            // `dateSelect`.
            frag = RefundSearchFrag.with(this, callback);
        }
        return frag;
    }

    private RefundSearchFrag.ICallback callback = new RefundSearchFrag.ICallback() {

        @Override
        public void initData() {
            // Seeds one-element blank arrays so the spinner has a single empty entry before any
            // query. It then shows the info given to the constructor, which may be null.
            COMBO_DOC_CD = new String[1];
            COMBO_DOC_NM= new String[1];
            COMBO_DOC_CD[0] = "";
            COMBO_DOC_NM[0] = "";
            ((RefundSearchFrag) frag).setDOC(COMBO_DOC_NM);
            ((RefundSearchFrag) frag).setDataFromPop(VoRefundInstructionInfo);
        }

        @Override
        public void dateSelect(String date) {
            // Every date change reloads the document list, which is ignored while in
            // new-registration mode.
            selectedDATE = date;
            Log.i("SELECTED_DATE", selectedDATE);
            getDocList();
        }
    };

    public void getDocList() {
        if(isNewReg){
            return;
        }
        Log.i("DOC List Search start");
        // Arrays and selectedDocNo are reset before the request, so a number from an earlier list
        // is not kept while the new one loads.
        COMBO_DOC_CD = new String[1];
        COMBO_DOC_NM= new String[1];
        COMBO_DOC_CD[0] = "";
        COMBO_DOC_NM[0] = "";
        selectedDocNo = "";
        // The center code comes from the "acount" preferences, and is "" if it was never stored.
        String CENTER_CD = frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE).getString("CENTER_CD", "");

        JSONObject jObj = new JSONObject();
        try {
            jObj.put("P_PROGRAM_ID", "IN-080");
            jObj.put("P_CENTER_CD", CENTER_CD);
            jObj.put("P_PARAM1", "");
            jObj.put("P_PARAM2", "4204");
            // Only P_PARAM3, the selected date, varies between list requests; the other parameters
            // are fixed.
            jObj.put("P_PARAM3", selectedDATE);
            jObj.put("P_PARAM4", "");
            jObj.put("P_PARAM5", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("DOC List Search param", jObj);
        NetworkManager.getInstance(frag.getActivity()).request2( "SP_POP_HSSTDOCNO1", jObj, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                Log.i("DOC List Search REsult");
                JSONArray jArr;
                ArrayList<Bundle> list = new ArrayList<Bundle>();
                if (data.isSuccess()) {
                    String result = data.resultData;
                    try {
                        // The loop below takes its count from jArr but its values from the bundles
                        // in list, so both must describe the same rows; failures inside it are
                        // caught and printed.
                        jArr = new JSONArray(result);
                    } catch (JSONException e) {
                        jArr = null;
                        e.printStackTrace();
                    }
                    list = data.makeBundle(list);
                    if (list.size() > 0) {
                        // The arrays are resized to the row count, with each row's DOC_NO stored
                        // in both.
                        COMBO_DOC_CD = new String[list.size()];
                        COMBO_DOC_NM = new String[list.size()];
                        try {
                            for (int i = 0; i < jArr.length(); i++) {
                                Bundle bundle = list.get(i);
                                COMBO_DOC_CD[i] = bundle.getString("DOC_NO");
                                COMBO_DOC_NM[i] = bundle.getString("DOC_NO");
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }else{
                        ((RefundSearchFrag) frag).clearDoc();
                    }
                } else {
                    ((RefundSearchFrag) frag).clearDoc();
                }
                // An empty or failed reply clears the spinner, the info, the panel and the total,
                // then asks the activity to search. For example, a date with no documents triggers
                // `startSearch` with VoRefundInstructionInfo null.
                if(list.size() > 0){
                    ((RefundSearchFrag) frag).setDOC(COMBO_DOC_NM);
                }
                else{
                    ((RefundSearchFrag) frag).clearDoc();
                    VoRefundInstructionInfo = null;
                    ((RefundSearchFrag) frag).setDataFromPopVisible(View.GONE);
                    setQty("");
                    if (mICallbackToAct != null) {
                        mICallbackToAct.startSearch();
                    }
                }
            }
        });
    }

    public VoRefundInstructionInfo VoRefundInstructionInfo;


    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        if (v.getId() == R.id.tvPop) {
            RefundInstructionInfoActivity.launch(frag.requireActivity());
        }
    }

    @Override
    public void onRadioGroupChanged(RadioGroup group, int checkId) {
        super.onRadioGroupChanged(group, checkId);
        // New registration resets the info and total and tells the activity the mode with null
        // info. It hides the document spinner and info panel, shows the popup button and forgets
        // the selected number.
        if (checkId == R.id.rg_btn1) {
            isNewReg = true;
            VoRefundInstructionInfo = null;
            setQty("");
            if (mICallbackToAct != null) {
                mICallbackToAct.isNewReg(isNewReg);
                mICallbackToAct.setVoINfo(null);
            }
            ((RefundSearchFrag) frag).setDataFromPopVisible(View.GONE);
            ((RefundSearchFrag) frag).init2Doc(View.GONE);
            ((RefundSearchFrag) frag).binding.tvPop.setVisibility(View.VISIBLE);
            selectedDocNo = "";
            return;
        }
        // Existing-document mode hides the popup button and shows the spinner. The list is loaded
        // only when no document number is selected yet.
        if (checkId == R.id.rg_btn2) {
            isNewReg = false;
            VoRefundInstructionInfo = null;
            setQty("");
            if (mICallbackToAct != null) {
                mICallbackToAct.isNewReg(isNewReg);
                mICallbackToAct.setVoINfo(null);
            }
            ((RefundSearchFrag) frag).setDataFromPopVisible(View.GONE);
            ((RefundSearchFrag) frag).init2Doc(View.VISIBLE);
            ((RefundSearchFrag) frag).binding.tvPop.setVisibility(View.GONE);

            if (selectedDocNo.equals("")) {
                getDocList();
            }
            return;
        }
        // Switching the second radio group records the value and reloads the list, which does
        // nothing in new-registration mode.
        if (checkId == R.id.rg2_btn1) {
            selectedRadio = "1001";
            getDocList();
            return;
        }
        if (checkId == R.id.rg2_btn2) {
            selectedRadio = "1002";
            getDocList();
            return;
        }
    }

    @Override
    public void onSelectItem(AdapterView<?> parent, View view, int pos, long id) {
        super.onSelectItem(parent, view, pos, id);
        if (parent.getId() == R.id.spDoc) {
            Log.i("pos", pos);
            // pos indexes COMBO_DOC_CD, which has the same length and order as the COMBO_DOC_NM
            // array shown in the spinner.
            selectedDocNo = COMBO_DOC_CD[pos];
            getSingDoc();
        }
    }

    public void setDOCNO(String docNo) {
        Log.i("docNo", docNo);
        // An empty number falls back to reloading the date's list. Otherwise the spinner is
        // narrowed to that single number, and it becomes the selection.
        if (docNo.equals("")) {
            getDocList();
            return;
        }
        COMBO_DOC_CD = new String[1];
        COMBO_DOC_NM = new String[1];
        COMBO_DOC_NM[0] = docNo;
        COMBO_DOC_CD[0] = docNo;
        selectedDocNo = docNo;
        ((RefundSearchFrag) frag).setReInfo();
        ((RefundSearchFrag) frag).setDOC(COMBO_DOC_NM);
    }

    public void getSingDoc() {
        // Without a selected number no request is made.
        if (selectedDocNo.equals("")) {
            return;
        }
        // Cleared first so that a failed or empty reply leaves no stale document info.
        VoRefundInstructionInfo = null;
        String CENTER_CD = frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE).getString("CENTER_CD", "");
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("P_PROGRAM_ID", "IN-080");
            jObj.put("P_CENTER_CD", CENTER_CD);
            jObj.put("P_PARAM1", selectedDocNo);
            jObj.put("P_PARAM2", "");
            jObj.put("P_PARAM3", "");
            jObj.put("P_PARAM4", "");
            jObj.put("P_PARAM5", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("DOC List Search param", jObj);
        NetworkManager.getInstance(frag.getActivity()).request2( "SP_POP_HSSTDOCNO1", jObj, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                Log.i("DOC List Search REsult");
                ArrayList<Bundle> list = new ArrayList<Bundle>();
                if (data.isSuccess()) {
                    String result = data.resultData;
                    list = data.makeBundle(list);
                    try {
                        // Only the first returned row is used; its columns fill
                        // VoRefundInstructionInfo, with the last two arguments left empty.
                        if (list.size() > 0) {
                            Bundle bundle = list.get(0);
                            VoRefundInstructionInfo = new VoRefundInstructionInfo(
                                    bundle.getString("ORDER_NO"),
                                    bundle.getString("ORDER_SEQ"),
                                    bundle.getString("PLAN_DATE"),
                                    bundle.getString("VENDOR_CD"),
                                    bundle.getString("VENDOR_NM"),
                                    bundle.getString("ITEM_CD"),
                                    bundle.getString("ITEM_NM"),
                                    bundle.getString("ORDER_QTY"),
                                    bundle.getString("MAN_UNIT"),
                                    "",
                                    "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.e(data);
                }
                // On data, the info is shown and the total cleared; the activity receives it and
                // is asked to search, but only when a callback is set. With no rows, the panel is
                // hidden, the total cleared and a toast shown.
                if (list.size() > 0) {
                    setDataFromPop(VoRefundInstructionInfo);
                    if (mICallbackToAct != null) {
                        mICallbackToAct.setVoINfo(VoRefundInstructionInfo);
                        setQty("");
                        mICallbackToAct.startSearch();
                    }
                } else {
                    ((RefundSearchFrag) frag).setDataFromPopVisible(View.GONE);
                    setQty("");
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "해당 문서번호에 정보가 없습니다.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Resets the selection, date, arrays, info, total and fragment fields, then requests the list
     * again; that request returns at once in new-registration mode.
     */
    void setClear() {
        selectedDocNo = "";
        selectedDATE = "";
        COMBO_DOC_NM = null;
        COMBO_DOC_CD = null;
        VoRefundInstructionInfo = null;
        setQty("");
        ((RefundSearchFrag) frag).setClear();
        ((RefundSearchFrag) frag).clearDoc();
        getDocList();
    }

    /**
     * Writes directly to the fragment's total label, so the fragment must already exist.
     */
    public void setQty(String qty){
        ((RefundSearchFrag)frag).binding.tvTotalQty.setText(qty);
    }

    /**
     * Stores the info, makes the panel visible, fills it and clears the total.
     */
    void setDataFromPop(VoRefundInstructionInfo vo) {
        VoRefundInstructionInfo = vo;
        ((RefundSearchFrag) frag).setDataFromPopVisible(View.VISIBLE);
        ((RefundSearchFrag) frag).setDataFromPop(vo);
        setQty("");
    }

    /**
     * Implemented by the hosting activity to follow the mode, the selected document info and when
     * to run a search.
     */
    public interface ICallbackToAct {
        void isNewReg(boolean value);

        void startSearch();

        void setVoINfo(VoRefundInstructionInfo vo);

    }
}
