/*
 * Drives the search panel. It holds the order picked in a popup (voResultPop), the chosen date,
 * the selected lot number and three lot parameters, and loads lots and parameters from the server
 * through NetworkManager. setDataFromPop and each date change call getDocList, which fills the lot
 * spinner for the order. Picking a spinner entry sets selectedDocNo, calls get3ParamData to load
 * the count, press and vacuum values, and asks the host to start searching. setClear resets this
 * state, and setDOCNO sets one known lot or reloads the list. asFragCreate must run first, since
 * every method casts and uses frag.
 */
package com.ym.mes.main.tab.produce.resultcomplete;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.main.tab.produce.resultreg.resultpop.ResultPopActivity;
import com.ym.mes.model.VoResultPop;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResultCompleteSearchController extends BaseController {
    /**
     * Host callback; it may be null and is checked before each call.
     */
    private ICallbackToAct mICallbackToAct;

    public interface ICallbackToAct {
        void startSearch();
        void setVoINfo(VoResultPop voFromPop);
    }

    /**
     * When true, getDocList and get3ParamData return before sending any request.
     */
    private boolean isNewReg = false;
    /**
     * COMBO_DOC_CD and COMBO_DOC_NM are parallel arrays. The spinner shows NM, and onSelectItem
     * reads CD at the same position, so both must keep the same length and order.
     */
    private String[] COMBO_DOC_CD;
    private String[] COMBO_DOC_NM;

    /**
     * The chosen lot number; an empty value means none is chosen, and get3ParamData then sends
     * nothing.
     */
    public String selectedDocNo = "";
    public String selectedDATE = "";

    /**
     * The three LOT_PRE values mirror the edit fields: typing updates them, and a server response
     * overwrites them.
     */
    public String LOT_PRE_COUNT = "";
    public String LOT_PRE_PRESS = "";
    public String LOT_PRE_VACUUM = "";
    public VoResultPop voResultPop;


    public ResultCompleteSearchController(Context context, ICallbackToAct mICallbackToAct) {
        super(context);
        this.mICallbackToAct=mICallbackToAct;
    }
    /**
     * Hooks the fragment calls. initData seeds the spinner with one empty entry, so it has an
     * adapter before any list arrives.
     */
    private ResultCompleteSearchFrag.ICallback callback = new ResultCompleteSearchFrag.ICallback() {
        @Override
        public void initData() {
            COMBO_DOC_CD = new String[1];
            COMBO_DOC_NM = new String[1];

            COMBO_DOC_CD[0] = "";
            COMBO_DOC_NM[0] = "";

            ((ResultCompleteSearchFrag) frag).setDOC(COMBO_DOC_NM);
        }

        @Override
        public void dateSelect(String date) {
            // The date arrives without dashes. The lot request built in getDocList does not
            // include it; the date change only triggers a reload.
            selectedDATE = date;

            Log.i("SELECTED_DATE", selectedDATE);
            getDocList();
        }

        @Override
        public void onTextChangedCnt(CharSequence s, int start, int before, int count) {
            LOT_PRE_COUNT = s.toString();
        }

        @Override
        public void onTextChangedPress(CharSequence s, int start, int before, int count) {
            LOT_PRE_PRESS = s.toString();
        }

        @Override
        public void onTextChangedVaccum(CharSequence s, int start, int before, int count) {
            LOT_PRE_VACUUM = s.toString();
        }
    };
    @Override
    public BaseFragment asFragCreate() {

        if (frag == null)
            frag = ResultCompleteSearchFrag.with(this, callback);

        return frag;
    }


    /*리스트조회*/
    public void getDocList() {

        ((ResultCompleteSearchFrag) frag).init2Doc(View.GONE);

        // The lot row is hidden before these early returns, so it stays hidden when nothing is
        // loaded. It is shown again only when the response holds at least one lot.
        if (isNewReg) {
            return;
        }

        if (null == voResultPop) {
            return;
        }

        Log.i("DOC List Search start");

        // Resets the spinner arrays and the selection before the request, so a lot left from an
        // earlier order cannot be selected while the new list loads.
        COMBO_DOC_CD = new String[1];
        COMBO_DOC_NM = new String[1];

        COMBO_DOC_CD[0] = "";
        COMBO_DOC_NM[0] = "";
        selectedDocNo = "";

        // Center code and user ID come from the "acount" preferences; missing keys become empty
        // strings.
        SharedPreferences sharedPref = frag.getActivity().getSharedPreferences("acount", 0);
        String centerCd = sharedPref.getString("CENTER_CD", "");
        String userId = sharedPref.getString("USER_ID", "");

        JSONObject param = new JSONObject();

        try {
            param.put("P_PROGRAM_ID", "WO-020");
            param.put("P_STR1", centerCd + "\u2664" + voResultPop.ORDER_NO + "\u2664\u2664\u2664");
            param.put("P_REG_USER_ID", userId);
            param.put("P_REG_IP", BaseActivity.getIP());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("DOC List Search param", param);

        NetworkManager.getInstance(frag.getActivity()).request2("WM_PLPRODUCT_SUB_SCH_DET2", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData responseData) {
                Log.i("DOC List Search REsult");
                Log.i(responseData.resultData);

                JSONArray jArray = null;
                ArrayList<Bundle> list = new ArrayList<>();

                if (responseData.isSuccess()) {
                    String resultData = responseData.resultData;
                    try {
                        jArray = new JSONArray(resultData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The loop is bounded by jArray's length but reads Bundles from list at the
                    // same index. Any exception stops the fill and is only logged.
                    list = responseData.makeBundle(new ArrayList<Bundle>());
                    if (list.size() > 0) {
                        COMBO_DOC_CD = new String[list.size()];
                        COMBO_DOC_NM = new String[list.size()];

                        try {
                            for (int i = 0; i < jArray.length(); i++) {
                                Bundle bundle = list.get(i);
                                // Both arrays take LOT_NO, so the shown text and the selected
                                // value are the same.
                                COMBO_DOC_CD[i] = bundle.getString("LOT_NO");
                                COMBO_DOC_NM[i] = bundle.getString("LOT_NO");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    } else {
                        /*세팅된 데이터 초기화*/
                        ((ResultCompleteSearchFrag) frag).clearDoc();
                    }
                } else {
                    /*세팅된 데이터 초기화*/
                    ((ResultCompleteSearchFrag) frag).clearDoc();
                }


                // With lots, the spinner is filled and its row shown. With none, the spinner and
                // total are blanked and the host is told to search right away, with selectedDocNo
                // still empty from the reset above.
                if (list.size() > 0) {
                    ((ResultCompleteSearchFrag) frag).setDOC(COMBO_DOC_NM);
                    ((ResultCompleteSearchFrag) frag).init2Doc(View.VISIBLE);
                } else {
                    ((ResultCompleteSearchFrag) frag).clearDoc();
                    setQty("");
                    if (null != mICallbackToAct) {
                        mICallbackToAct.startSearch();
                    }

                }
            }
        });

    }


    /*셀렉설정*/
    public void get3ParamData() {

        ((ResultCompleteSearchFrag) frag).set3Params("", "", "");

        // set3Params above also locks the fields, so the set3ParamsEditable(true) below unlocks
        // them again. The fields stay editable unless the server returns a row.
        Log.i("get3ParamData Search start");

        LOT_PRE_COUNT = "";
        LOT_PRE_PRESS = "";
        LOT_PRE_VACUUM = "";

        ((ResultCompleteSearchFrag) frag).set3ParamsEditable(true);

        if (isNewReg) {
            return;
        }

        // Without a selected lot, the fields stay blank and editable and no request is sent.
        if (selectedDocNo == null || selectedDocNo.equals("")) {
            return;
        }

        SharedPreferences sharedPref = frag.getActivity().getSharedPreferences("acount", 0);
        String centerCd = sharedPref.getString("CENTER_CD", "");
        String userId = sharedPref.getString("USER_ID", "");

        JSONObject param = new JSONObject();
        try {
            param.put("P_PROGRAM_ID", "WO-020");
            param.put("P_STR1", centerCd + "\u2664" + voResultPop.ORDER_NO + "\u2664" + selectedDocNo);
            param.put("P_REG_USER_ID", userId);
            param.put("P_REG_IP", BaseActivity.getIP());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("get3ParamData param", param);

        NetworkManager.getInstance(frag.getActivity()).request2("WM_PLPRODUCT_SUB_SCH_DET1", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData responseData) {
                Log.i("get3ParamData REsult");

                JSONArray jArray = null;
                ArrayList<Bundle> list = new ArrayList<>();

                if (responseData.isSuccess()) {
                    String resultData = responseData.resultData;
                    try {
                        jArray = new JSONArray(resultData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    list = responseData.makeBundle(new ArrayList<Bundle>());
                    if (list.size() > 0) {
                        try {
                            // Only the first row is used; set3Params shows its values and locks
                            // the fields.
                            Bundle bundle = list.get(0);

                            LOT_PRE_COUNT = bundle.getString("LOT_PRE_COUNT");
                            LOT_PRE_PRESS = bundle.getString("LOT_PRE_PRESS");
                            LOT_PRE_VACUUM = bundle.getString("LOT_PRE_VACUUM");

                            ((ResultCompleteSearchFrag) frag).set3Params(LOT_PRE_COUNT, LOT_PRE_PRESS, LOT_PRE_VACUUM);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        ((ResultCompleteSearchFrag) frag).set3Params("", "", "");
                        ((ResultCompleteSearchFrag) frag).set3ParamsEditable(true);
                    }
                } else {
                    ((ResultCompleteSearchFrag) frag).set3Params("", "", "");
                    ((ResultCompleteSearchFrag) frag).set3ParamsEditable(true);
                }


            }
        });

    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        int id = v.getId();
        // The popup button opens ResultPopActivity with program ID "WO-021".
        if (id == R.id.tvPop) {
            ResultPopActivity.launch(frag.requireActivity(), "WO-021");
        }
    }

    @Override
    public void onSelectItem(AdapterView<?> parent, View view, int position, long id) {
        super.onSelectItem(parent, view, position, id);

        // The spinner position indexes COMBO_DOC_CD, so that array must match the adapter's list.
        // Parameters are then requested and the host is asked to search.
        if (parent.getId() == R.id.spDoc) {
            Log.i("pos", position);
            selectedDocNo = COMBO_DOC_CD[position];
            get3ParamData();
            if (null != mICallbackToAct) {
                mICallbackToAct.startSearch();
            }
        }
    }



    /**
     * An empty docNo reloads the list from the server. Any other value becomes the only spinner
     * entry and is selected directly; for example, "L100" leaves just L100. No parameter request
     * is sent here.
     */
    public void setDOCNO(String docNo) {
        Log.i("docNo", docNo);
        if (docNo.equals("")) {
            getDocList();
        } else {

            COMBO_DOC_CD = new String[1];
            COMBO_DOC_NM = new String[1];

            COMBO_DOC_CD[0] = docNo;
            COMBO_DOC_NM[0] = docNo;

            selectedDocNo = docNo;
            ((ResultCompleteSearchFrag) frag).setDOC(COMBO_DOC_NM);
        }
    }

    /*세팅된 데이터 초기화*/
    void setClear() {
        // With voResultPop set to null, the getDocList call at the end only hides the lot row. The
        // fragment's setClear also resets the date to today, which calls getDocList once more
        // through dateSelect.
        selectedDocNo = "";
        selectedDATE = "";
        COMBO_DOC_NM = null;
        COMBO_DOC_CD = null;
        voResultPop = null;
        setQty("");

        ((ResultCompleteSearchFrag) frag).setClear();
        ((ResultCompleteSearchFrag) frag).clearDoc();

        getDocList();
    }

    /*정보셋팅*/
    void setDataFromPop(VoResultPop voFromPop) {
        // Stores the order, shows and binds its panel, blanks the total, then loads that order's
        // lots.
        voResultPop = voFromPop;

        ((ResultCompleteSearchFrag) frag).setDataFromPopVisible(View.VISIBLE);

        ((ResultCompleteSearchFrag) frag).setDataFromPop(voFromPop);
        setQty("");

        getDocList();
    }
    /*총수량체크*/
    public void setQty(String str) {


        ((ResultCompleteSearchFrag) frag).binding.tvTotalQty.setText(str);

    }
}
