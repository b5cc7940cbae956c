/*
 * Drives the search panel for center transfers, which has two modes: a new registration chosen
 * through the dispatch-order popup, or an existing document looked up by date. In existing mode
 * (rg_btn2), a date from the fragment triggers getDocList to fill the document spinner. Picking an
 * entry then runs getSingDoc, which loads the order for that document. Both lookups call the
 * procedure SP_POP_HSSTDOCNO1 with program "IN-120" and the CENTER_CD stored in the "acount"
 * preferences; they differ only in which parameters are filled. The loaded order is kept in
 * mVoDispatchOrder and passed to the host through ICallbackToAct, which also receives the mode and
 * a startSearch signal.
 */
package com.ym.mes.main.tab.arrival.centertransfer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PanApplication;
import com.ym.mes.main.dispatchorder.DispatchOrderActivity;
import com.ym.mes.model.VoDispatchOrder;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CenterTransferSearchController extends BaseController {

    private ICallbackToAct mICallbackToAct;
    /**
     * Starts true, matching the fragment, which checks rg_btn1 on creation. While it is true
     * getDocList returns at once, so the today-date callback fired during view creation sends no
     * request.
     */
    private boolean isNewReg = true;
    /**
     * COMBO_DOC_CD and COMBO_DOC_NM are parallel arrays: the spinner shows the names, and
     * onSelectItem reads the code at the same position. setClear sets both to null until they are
     * refilled.
     */
    private String[] COMBO_DOC_CD;
    private String[] COMBO_DOC_NM;
    public VoDispatchOrder mVoDispatchOrder;
    /**
     * Empty means no document is chosen. getSingDoc returns early on empty, and the rg_btn2 branch
     * reloads the list only when it is empty.
     */
    public String selectedDocNo = "";
    /**
     * Holds the date from the fragment with its dashes removed; it is sent as P_PARAM3 of the list
     * query.
     */
    public String selectedDATE = "";
    public CenterTransferSearchController(Context ctx, ICallbackToAct callback) {
        super(ctx);
        mICallbackToAct = callback;
    }

    /**
     * initData runs from the fragment's onCreateView. dateSelect runs whenever the fragment sets a
     * date, both at start-up and from the date picker.
     */
    private CenterTransferSearchFrag.ICallback callback
         = new CenterTransferSearchFrag.ICallback() {
        @Override
        public void initData() {

            // A single blank entry gives the spinner an adapter before any lookup has run.
            COMBO_DOC_CD = new String[1];
            COMBO_DOC_NM = new String[1];
            COMBO_DOC_CD[0] = "";
            COMBO_DOC_NM[0] = "";
            ((CenterTransferSearchFrag) frag).setDOC(COMBO_DOC_NM);

        }

        @Override
        public void dateSelect(String date) {
            selectedDATE = date;
            Log.i("SELECTED_DATE", selectedDATE);
            getDocList();
        }
    };

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = CenterTransferSearchFrag.with(this, callback);
        }

        return frag;
    }

    public void getDocList() {

        // In new-registration mode no document list is loaded.
        if (isNewReg) return;

        Log.i("DOC List Search start");

        // The spinner and selectedDocNo are reset before the request goes out, so a document from
        // an earlier date cannot stay selected while the reply is pending.
        COMBO_DOC_CD = new String[1];
        COMBO_DOC_NM = new String[1];
        COMBO_DOC_CD[0] = "";
        COMBO_DOC_NM[0] = "";
        selectedDocNo = "";
        ((CenterTransferSearchFrag) frag).setDOC(COMBO_DOC_NM);

        SharedPreferences s = frag.getActivity()
                .getSharedPreferences("acount", Context.MODE_PRIVATE);
        String CENTER_CD = s.getString("CENTER_CD", "");

        JSONObject param = new JSONObject();
        try {
            // The list query leaves P_PARAM1 blank and sends the fixed code "4006" in P_PARAM2 and
            // the date in P_PARAM3. The single-document query in getSingDoc instead puts the
            // document number in P_PARAM1.
            param.put("P_PROGRAM_ID", "IN-120");
            param.put("P_CENTER_CD", CENTER_CD);
            param.put("P_PARAM1", "");
            param.put("P_PARAM2", "4006");
            param.put("P_PARAM3", selectedDATE);
            param.put("P_PARAM4", "");
            param.put("P_PARAM5", "");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("DOC List Search param", param);

        NetworkManager.getInstance(frag.getActivity())
                .request2("SP_POP_HSSTDOCNO1"
                , param
         , new NetworkManager.OnNetworkListener<ResponseData>() {
             @Override
             public void OnNetworkResult(APIConstants.URL url, ResponseData responseData) {
                 Log.i("DOC List Search REsult");
                 ArrayList<Bundle> list = new ArrayList<>();
                 JSONArray contentArray = null;
                 if (responseData.isSuccess()) {
                     String jsonData = responseData.resultData;
                     try {
                         // The parsed array gives only the loop bound below; the values come from
                         // the bundles in list.
                         contentArray = new JSONArray(jsonData);
                     } catch (JSONException e) {
                         e.printStackTrace();
                     }
                     list = responseData.makeBundle(new ArrayList<>());
                     if (list.size() > 0) {
                         // Both arrays are sized to the row count and filled with DOC_NO, so each
                         // label is the same as its code.
                         COMBO_DOC_CD = new String[list.size()];
                         COMBO_DOC_NM = new String[list.size()];

                         try {
                             for (int i = 0; i < contentArray.length(); i++) {
                                 Bundle subBundle = list.get(i);
                                 COMBO_DOC_CD[i] = subBundle.getString("DOC_NO");
                                 COMBO_DOC_NM[i] = subBundle.getString("DOC_NO");
                             }
                         } catch (Exception e) {
                             e.printStackTrace();
                         }
                     } else {
                         ((CenterTransferSearchFrag) frag).clearDoc();
                     }
                 } else {
                     ((CenterTransferSearchFrag) frag).clearDoc();
                 }

                 if (list.size() > 0) {
                     ((CenterTransferSearchFrag) frag).setDOC(COMBO_DOC_NM);
                 } else {
                     ((CenterTransferSearchFrag) frag).clearDoc();
                     // When no documents are found, the order is dropped, the popup panel is
                     // hidden, the total is blanked and the host is sent startSearch.
                     mVoDispatchOrder = null;
                     ((CenterTransferSearchFrag) frag).setDataFromPopVisible(View.GONE);
                     setQty("");
                     if (mICallbackToAct != null) mICallbackToAct.startSearch();
                 }

             }
         });

    }


    @Override
    public void onClicking(View view) {
        super.onClicking(view);
        switch (view.getId()) {
            case R.id.tvPop:
                // tvPop is visible only in new-registration mode. It opens the dispatch-order
                // screen with "MV20".
                DispatchOrderActivity.launch(frag.requireActivity(), "MV20");
            break;
        }
    }

    @Override
    public void onRadioGroupChanged(RadioGroup group, int checkedId) {
        super.onRadioGroupChanged(group, checkedId);
        // Both branches clear the order, the total and the host's order, and hide the popup panel.
        // They differ in which controls are shown and in whether the document list loads.
        if (checkedId == R.id.rg_btn1) {
            isNewReg = true;
            mVoDispatchOrder = null;
            setQty("");
            if (mICallbackToAct != null) {
                mICallbackToAct.isNewReg(isNewReg);
                mICallbackToAct.setVoINfo(null);
            }
            ((CenterTransferSearchFrag) frag).setDataFromPopVisible(View.GONE);
            ((CenterTransferSearchFrag) frag).init2Doc(View.GONE);
            ((CenterTransferSearchFrag) frag).binding.tvPop.setVisibility(View.VISIBLE);
            selectedDocNo = "";
        } else if (checkedId == R.id.rg_btn2) {
            isNewReg = false;
            mVoDispatchOrder = null;
            setQty("");
            if (mICallbackToAct != null) {
                mICallbackToAct.isNewReg(isNewReg);
                mICallbackToAct.setVoINfo(null);
            }
            ((CenterTransferSearchFrag) frag).setDataFromPopVisible(View.GONE);
            ((CenterTransferSearchFrag) frag).init2Doc(View.VISIBLE);
            ((CenterTransferSearchFrag) frag).binding.tvPop.setVisibility(View.GONE);
            // Reloads only when no document is chosen. Switching to rg_btn1 clears selectedDocNo,
            // so returning to rg_btn2 always reloads, while a number preset by setDOCNO is kept.
            if (selectedDocNo.equals("")) {
                getDocList();
            }
        }
    }

    @Override
    public void onSelectItem(AdapterView<?> adapterView, View view, int pos, long id) {
        super.onSelectItem(adapterView, view, pos, id);

        switch (adapterView.getId()) {
            case R.id.spDoc:
                Log.i("pos", pos);
                // pos indexes COMBO_DOC_CD, which runs parallel to the names given to the spinner.
                selectedDocNo = COMBO_DOC_CD[pos];
                getSingDoc();
                break;
        }
    }

    /**
     * An empty number reloads the list for the current date. Otherwise the spinner holds only this
     * document. selectedDocNo is set before setReInfo, so if the rg_btn2 branch runs it skips
     * getDocList and keeps this single entry.
     */
    public void setDOCNO(String docNO) {
        Log.i("docNo", docNO);
        if (docNO.equals("")) {
            getDocList();
        } else {
            COMBO_DOC_CD = new String[1];
            COMBO_DOC_NM = new String[1];
            COMBO_DOC_NM[0] = docNO;
            COMBO_DOC_CD[0] = docNO;
            selectedDocNo = docNO;

            ((CenterTransferSearchFrag)frag).setReInfo();
            ((CenterTransferSearchFrag)frag).setDOC(COMBO_DOC_NM);
        }
    }

    public void getSingDoc() {

        if (selectedDocNo.equals("")) {
            return;
        }

        // The order is cleared before the request and filled from the first row of the response.
        mVoDispatchOrder = null;
        SharedPreferences s = frag.getActivity()
                .getSharedPreferences("acount", Context.MODE_PRIVATE);
        String CENTER_CD = s.getString("CENTER_CD", "");

        JSONObject param = new JSONObject();
        try {
            param.put("P_PROGRAM_ID", "IN-120");
            param.put("P_CENTER_CD", CENTER_CD);
            // Uses the same procedure as the list query, but with the document number and no date.
            param.put("P_PARAM1", selectedDocNo);
            param.put("P_PARAM2", "");
            param.put("P_PARAM3", "");
            param.put("P_PARAM4", "");
            param.put("P_PARAM5", "");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("DOC List Search param", param);

        NetworkManager.getInstance(frag.getActivity())
                .request2("SP_POP_HSSTDOCNO1"
                        , param
                        , new NetworkManager.OnNetworkListener<ResponseData>() {
                            @Override
                            public void OnNetworkResult(APIConstants.URL url, ResponseData responseData) {
                                Log.i("DOC List Search REsult");
                                ArrayList<Bundle> list = new ArrayList<>();
                                if (responseData.isSuccess()) {
                                    String jsonData = responseData.resultData;
                                    list = responseData.makeBundle(new ArrayList<>());

                                    try {
                                        if (list.size() > 0) {
                                            Bundle subBundle = list.get(0);
                                            // Only the first returned row is used. The order is
                                            // built from sixteen of its columns.
                                            mVoDispatchOrder = new VoDispatchOrder(subBundle.getString("PLAN_DATE"),
                                                    subBundle.getString("CAR_CD"), subBundle.getString("CAR_NM"),
                                                    subBundle.getString("ORDER_TYPE"), subBundle.getString("LOCATION_CD"),
                                                    subBundle.getString("LOCATION_NM"), subBundle.getString("ITEM_CD"),
                                                    subBundle.getString("ITEM_NM"), subBundle.getString("ORDER_QTY"),
                                                    subBundle.getString("ORDER_NO"), subBundle.getString("ORDER_SEQ"),
                                                    subBundle.getString("CAR_ORDER_NO"), subBundle.getString("CAR_ORDER_SEQ"),
                                                    subBundle.getString("FROM_CENTER_CD"), subBundle.getString("FROM_CENTER_NM"),
                                                    subBundle.getString("MAN_UNIT"));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Log.e(responseData);
                                }

                                // On a hit, the order is shown and handed to the host, and the
                                // total is blanked; setQty and startSearch run only when a host
                                // callback exists. On a miss, the panel is hidden and a toast says
                                // the document number has no information.
                                if (list.size() > 0) {
                                    setDataFromPop(mVoDispatchOrder);
                                    if (mICallbackToAct != null) {
                                        mICallbackToAct.setVoINfo(mVoDispatchOrder);
                                        setQty("");
                                        mICallbackToAct.startSearch();
                                    }
                                } else {
                                    ((CenterTransferSearchFrag) frag).setDataFromPopVisible(View.GONE);
                                    setQty("");
                                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "해당 문서번호에 정보가 없습니다.", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
    }

    /**
     * Resets the document, date, arrays, order and total. The fragment's setClear puts today's
     * date back and fires dateSelect, so selectedDATE holds today again before the final
     * getDocList runs.
     */
    void setClear() {
        selectedDocNo = "";
        selectedDATE = "";
        COMBO_DOC_NM = null;
        COMBO_DOC_CD = null;
        mVoDispatchOrder = null;
        setQty("");
        ((CenterTransferSearchFrag) frag).setClear();
        ((CenterTransferSearchFrag) frag).clearDoc();
        getDocList();
    }

    /**
     * Shows the given order in the popup panel and blanks the total.
     */
    void setDataFromPop(VoDispatchOrder vo) {
        mVoDispatchOrder = vo;
        ((CenterTransferSearchFrag) frag).setDataFromPopVisible(View.VISIBLE);
        ((CenterTransferSearchFrag) frag).setDataFromPop(mVoDispatchOrder);
        setQty("");
    }

    /**
     * Writes straight into the fragment's binding, so the fragment's view must already exist.
     */
    public void setQty(String qty) {
        ((CenterTransferSearchFrag)frag).binding.tvTotalQty.setText(qty);
    }

    /**
     * Implemented by the host, which gets the mode, the current order (null when it is cleared)
     * and the start signal.
     */
    public interface ICallbackToAct{
        void startSearch();
        void isNewReg(boolean tf);
        void setVoINfo(VoDispatchOrder vo);
    }
}
