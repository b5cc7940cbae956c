/*
 * Holds the search conditions for barcode matching (picking date, end date, delivery code and
 * picking order number) and keeps the order spinner filled. Choosing a date or a delivery code
 * triggers getDocList. getDocList asks SP_POP_WLPICKNO for that date's and code's orders and loads
 * them into two parallel arrays, which setDOC shows. Picking a spinner entry sets selectedDocNo
 * and calls startSearch, and an empty result also calls startSearch. The selected fields are
 * public, so other code can read them.
 */
package com.ym.mes.main.tab.release.barcodematch;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromActivity;
import com.ym.mes.main.tab.release.picking.pickingpop.PickingPopActivity;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BarcodeMatchingSearchController extends BaseController {
    /**
     * COMBO_DOC_CD holds the value behind each spinner entry and COMBO_DOC_NM its label. Index j
     * in one matches index j in the other and spinner position j.
     */
    private String[] COMBO_DOC_NM;
    private String[] COMBO_DOC_CD;
    public String selectedDocNo = "";
    public String selectedDATE = "";
    public String selectedEndDATE = "";
    public String selectedRetrieveFrom = "";
    private ICallbackToAct mICallbackToAct;
    /**
     * Handles fragment events. initData puts one blank entry in the spinner, dateSelect stores the
     * date and reloads orders, and dateEndSelect only stores the end date, without reloading.
     */
    private BarcodeMatchingSearchFrag.ICallback callback = new BarcodeMatchingSearchFrag.ICallback() {
        @Override
        public void initData() {
            COMBO_DOC_CD = new String[1];
            COMBO_DOC_NM = new String[1];
            COMBO_DOC_CD[0] = "";
            COMBO_DOC_NM[0] = "";
            ((BarcodeMatchingSearchFrag) frag).setDOC(COMBO_DOC_NM);
        }


        @Override
        public void dateSelect(String selectedDATE) {
            BarcodeMatchingSearchController.this.selectedDATE = selectedDATE;
            Log.i("SELECTED_DATE", BarcodeMatchingSearchController.this.selectedDATE);
            getDocList();
        }

        @Override
        public void dateEndSelect(String selectedDATE) {
            Log.i("SELECTED_END_DATE", BarcodeMatchingSearchController.this.selectedDATE);
            BarcodeMatchingSearchController.this.selectedEndDATE = selectedDATE;
        }
    };


    public BarcodeMatchingSearchController(Context context, ICallbackToAct mICallbackToAct) {
        super(context);
        this.mICallbackToAct = mICallbackToAct;
    }

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = BarcodeMatchingSearchFrag.with(this, callback);
        }
        return frag;
    }

    /**
     * Without a delivery code the method stops after init2Doc(8), so no orders load until
     * setFromCD supplies one.
     */
    public void getDocList() {
        ((BarcodeMatchingSearchFrag) frag).init2Doc(8);
        if(selectedRetrieveFrom.equals("")){
            return;
        }
        Log.i("DOC List Search start");
        // Before the request, both arrays shrink to one blank entry and selectedDocNo is emptied,
        // so a stale order is not used while loading.
        this.COMBO_DOC_CD = new String[1];
        this.COMBO_DOC_NM = new String[1];
        this.COMBO_DOC_CD[0] = "";
        this.COMBO_DOC_NM[0] = "";
        selectedDocNo = "";

        SharedPreferences pref = frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
        String centerCd = pref.getString("CENTER_CD", "");
        pref.getString("USER_ID", "");
        JSONObject jo = new JSONObject();
        try {
            jo.put("P_PROGRAM_ID", "OT-050");
            jo.put("P_CENTER_CD", centerCd);
            // P_PARAM1 carries the start date and P_PARAM2 the delivery code; the other three
            // params are sent empty.
            jo.put("P_PARAM1", selectedDATE);
            jo.put("P_PARAM2", selectedRetrieveFrom);
            jo.put("P_PARAM3", "");
            jo.put("P_PARAM4", "");
            jo.put("P_PARAM5", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("DOC List Search param", jo);
        NetworkManager.getInstance(frag.getActivity()).request2("SP_POP_WLPICKNO", jo, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData callResult) {
                Log.i("DOC List Search REsult");
                Log.i(callResult.resultData);

                ArrayList<Bundle> docNoList = new ArrayList<>();
                if (callResult.isSuccess()) {
                    JSONArray aryJson = null;
                    try {
                        aryJson = new JSONArray(callResult.resultData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ArrayList<Bundle> vos = new ArrayList<>();
                    docNoList = callResult.makeBundle(vos);

                    // Both arrays get PAICKING_ORDER_NO as code and label. They are sized from the
                    // bundle list and filled by index.
                    if(docNoList.size() > 0) {
                        BarcodeMatchingSearchController.this.COMBO_DOC_CD = new String[docNoList.size()];
                        BarcodeMatchingSearchController.this.COMBO_DOC_NM = new String[docNoList.size()];
                        try {
                            for (int j = 0; j < aryJson.length(); j++) {
                                Bundle myJson = docNoList.get(j);
                                BarcodeMatchingSearchController.this.COMBO_DOC_CD[j] = myJson.getString("PAICKING_ORDER_NO");
                                BarcodeMatchingSearchController.this.COMBO_DOC_NM[j] = myJson.getString("PAICKING_ORDER_NO");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ((BarcodeMatchingSearchFrag) frag).clearDoc();

                    }
                }  else {
                    ((BarcodeMatchingSearchFrag) frag).clearDoc();
                }
                // A non-empty result fills the spinner and moves it to entry 0. An empty or failed
                // result clears the spinner and still calls startSearch, so the search runs
                // without an order.
                if (docNoList.size() > 0) {
                    ((BarcodeMatchingSearchFrag) frag).setDOC(COMBO_DOC_NM);
                    ((BarcodeMatchingSearchFrag) frag).init2Doc( 0);
                } else {
                    ((BarcodeMatchingSearchFrag) frag).clearDoc();
                    if(mICallbackToAct != null){
                        mICallbackToAct.startSearch();
                    }
                }

            }
        });
    }




    /**
     * rlRetrisveFrom opens the delivery search screen. tvPop opens the picking pop screen for the
     * current selectedDocNo, which may be empty.
     */
    @Override
    public void onClicking(View view) {
        super.onClicking(view);
        if(view.getId() == R.id.rlRetrisveFrom){
            SearchRetrieveFromActivity.launch(frag.requireActivity());
        }else if(view.getId() == R.id.tvPop){
            PickingPopActivity.launch(frag.requireActivity(), selectedDocNo);
        }

    }

    @Override
    public void onSelectItem(AdapterView<?> parent, View view, int position, long idx) {
        super.onSelectItem(parent, view, position, idx);
        // The position indexes COMBO_DOC_CD directly, so the arrays must match what setDOC last
        // gave the spinner.
        if (parent.getId() == R.id.spDoc) {
            Log.i("pos", position);
            selectedDocNo = COMBO_DOC_CD[position];
            if(mICallbackToAct != null){
                mICallbackToAct.startSearch();
            }
        }
    }

    /**
     * An empty order number reloads the list from the server. Any other value becomes the only
     * spinner entry and the selection, with no request and no startSearch call.
     */
    public void setDOCNO(String docNo) {
        Log.i("docNo", docNo);
        if(docNo.equals("")){
            getDocList();
        } else{
            COMBO_DOC_CD = new String[1];
            COMBO_DOC_NM = new String[1];
            COMBO_DOC_NM[0] = docNo;
            COMBO_DOC_CD[0] = docNo;
            selectedDocNo = docNo;
            ((BarcodeMatchingSearchFrag) frag).setDOC(COMBO_DOC_NM);
        }
    }
    public interface ICallbackToAct {
        void startSearch();
    }

    /**
     * Stores the code for later requests, shows the name, and reloads the order list.
     */
    public void setFromCD(String retrieveFromNm, String retrieveFromCd) {
        selectedRetrieveFrom = retrieveFromCd;
        ((BarcodeMatchingSearchFrag) frag).setFrom(retrieveFromNm);
        getDocList();
    }

    /**
     * Clears the order and start date but keeps selectedEndDATE and selectedRetrieveFrom. With no
     * delivery code, getDocList returns early and both arrays stay null until the next load.
     */
    void setClear() {
        selectedDocNo = "";
        selectedDATE = "";

        COMBO_DOC_NM =null;
        COMBO_DOC_CD =null;

        ((BarcodeMatchingSearchFrag) frag).setClear();
        ((BarcodeMatchingSearchFrag) frag).clearDoc();
        getDocList();
    }
}
