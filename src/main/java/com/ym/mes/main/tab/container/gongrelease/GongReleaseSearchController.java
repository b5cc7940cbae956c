/*
 * Runs the search form for this release screen. It fills the car, type and document spinners from
 * server calls and keeps the user's choices in public fields. When the fragment calls initData,
 * the car and type lists are loaded. Changing the date, car, type or source location reloads the
 * document list, and no document request is sent while the source location is empty. startSearch
 * is signalled when a document is chosen, or when the type or document query comes back empty. A
 * dispatch order can fill in the source, date, car and order keys in one step and lock the inputs.
 * Every method uses frag, so asFragCreate must run first.
 */
package com.ym.mes.main.tab.container.gongrelease;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.main.dispatchorder.DispatchOrderActivity;
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerSearchFrag;
import com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromActivity;
import com.ym.mes.model.VoDispatchOrder;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GongReleaseSearchController extends BaseController {

    private ICallbackToAct mICallbackToAct;
    private boolean isNewReg = true;
    /**
     * True only after setFromDispatchOrder. It is reset by a radio change, setFromCD and setClear.
     */
    public boolean isDispatch = false;
    public String selectedCarCD = "";
    public String selectedDocNo = "";
    public String selectedDATE = "";
    public String selectedRetrieveFrom="";
    public String selectedType ="";
    /**
     * The four order keys are copied from a dispatch order and emptied by setClear.
     */
    public String ORDER_NO = "";
    public String ORDER_SEQ = "";
    public String CAR_ORDER_NO = "";
    public String CAR_ORDER_SEQ = "";

    /**
     * Parallel arrays: index i in the name, code and driver arrays describes the same car. That
     * index is also the car spinner position used in onSelectItem.
     */
    private String[] COMBO_SETING_CARNM;//차량번호
    private String[] COMBO_SETING_CARCD;//차량코드
    private String[] COMBO_SETING_DRIVER_ID;//기사코드

    /**
     * The type and document arrays line up with their spinner positions in the same way. For
     * documents, both arrays hold DOC_NO.
     */
    private String[] COMBO_TYPE_CD;
    private String[] COMBO_TYPE_NM;
    private String[] COMBO_DOC_CD;
    private String[] COMBO_DOC_NM;

    /**
     * initData loads the car and type lists. dateSelect stores the picked date and then reloads
     * documents with it.
     */
    private GongReleaseSearchFrag.ICallback callback = new GongReleaseSearchFrag.ICallback() {

        @Override
        public void initData() {
            getCarNo();
            getType();

        }

        @Override
        public void dateSelect(String date) {
            selectedDATE=date;
            Log.i("SELECTED_DATE", selectedDATE);
            getDocList();
        }
    };
    /**
     * Rows from the last successful car query. Its size decides whether the car spinner is
     * refreshed.
     */
    private ArrayList<Bundle> carSpinList = new ArrayList<>();

    public GongReleaseSearchController(Context context, ICallbackToAct iCallbackToAct) {
        super(context);
        this.mICallbackToAct = iCallbackToAct;
    }

    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = GongReleaseSearchFrag.with((GongReleaseSearchController) this, callback);
        }
        return frag;
    }

    /**
     * If a car code is saved in the "setting" preferences, that single car becomes the whole
     * spinner list. Otherwise the list is queried using CENTER_CD from the "acount" preferences.
     */
    private void getCarNo() {
        final SharedPreferences settings = frag.getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        final SharedPreferences settings2 = frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
        String mCARCD = settings.getString("CARCD", "");
        String mCARNM = settings.getString("CARNM", "");
        String mDRIVER_ID = settings.getString("DRIVER_ID","");
        String c_CENTER_CD = settings2.getString("CENTER_CD", "");

        // An empty CARCD means no car is fixed for this device, so the full list is fetched
        // asynchronously and the spinner is set in the response.
        if (mCARCD.equals("")) {
            carSpin_Inquiry(c_CENTER_CD);
        } else {

            COMBO_SETING_CARNM = new String[1];
            COMBO_SETING_CARNM[0] = mCARNM;
            COMBO_SETING_CARCD = new String[1];
            COMBO_SETING_CARCD[0] = mCARCD;
            COMBO_SETING_DRIVER_ID = new String[1];
            COMBO_SETING_DRIVER_ID[0] = mDRIVER_ID;
            ((GongReleaseSearchFrag) frag).setCarSp(COMBO_SETING_CARNM);// UI에 차량번호 적용
        }

    }

    /**
     * Builds a query for cars with BIZ_TYPE 'SG'. Cars in the given center get rank 1 and cars in
     * other centers get rank 2, so the home center's cars are listed first, each group ordered by
     * CAR_CD.
     */
    private void carSpin_Inquiry(String centerCd) {
        JSONObject params = new JSONObject();
        // escape quotes so the center code cannot break out of the SQL literal
        String safeCenterCd = centerCd == null ? null : centerCd.replace("'", "''");
        String SQL = "SELECT CAR_CD, CAR_NM , DRIVER_ID FROM (";
        SQL += " SELECT CAR_CD, CAR_NM , DRIVER_ID, 1 AS CAR_RANK";
        SQL += " FROM CMCAR";
        SQL += " WHERE CENTER_CD = '" + safeCenterCd + "'";
        SQL += " and BIZ_TYPE = 'SG'";
        SQL += " UNION ALL";
        SQL += " SELECT CAR_CD, CAR_NM , DRIVER_ID, 2 AS CAR_RANK";
        SQL += " FROM CMCAR";
        SQL += " WHERE CENTER_CD <> '" + safeCenterCd + "'";
        SQL += " and BIZ_TYPE = 'SG'";
        SQL += " ) T1";
        SQL += " ORDER BY CAR_RANK, CAR_CD";
        try {
            params.put("P_QUERY_TEXT", SQL);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i(SQL);

        NetworkManager.getInstance(frag.getContext()).request("WC.DYNAMIC_SELECT", params, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL api, ResponseData response) {
                if (response.isSuccess()) {
                    String strDATA = response.resultData;
                    Log.i(strDATA);
                    JSONArray jArray = null;//json형태 데이터 생성
                    try {
                        jArray = new JSONArray(strDATA);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The row count comes from makeBundle, but the values below are read from the
                    // raw JSON array.
                    carSpinList = response.makeBundle(new ArrayList<Bundle>());
                    if (carSpinList.size() > 0) {
                        // Each array is one longer than the row count and index 0 is blank, so
                        // spinner position 0 stands for no car. For example, 3 rows give 4
                        // entries, and row 0 lands at index 1.
                        COMBO_SETING_CARNM = new String[carSpinList.size() + 1];
                        COMBO_SETING_CARCD = new String[carSpinList.size() + 1];
                        COMBO_SETING_DRIVER_ID = new String[carSpinList.size() + 1];
                        COMBO_SETING_CARNM[0] = "";
                        COMBO_SETING_CARCD[0] = "";
                        COMBO_SETING_DRIVER_ID[0] = "";
                        try {
                            for (int i = 0; i < jArray.length(); i++) {
                                JSONObject obj = jArray.getJSONObject(i);
                                // The keys "0", "1" and "2" are column positions in the SELECT
                                // order: CAR_CD, CAR_NM, DRIVER_ID.
                                COMBO_SETING_CARNM[i + 1] = obj.getString("1");
                                COMBO_SETING_CARCD[i + 1] = obj.getString("0");
                                COMBO_SETING_DRIVER_ID[i + 1] = obj.getString("2");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    Log.e(response);
                }
                // On a failed response carSpinList is not reassigned, so the spinner can be set
                // again from the previous query's arrays.
                if (carSpinList.size() > 0) {
                    ((GongReleaseSearchFrag) frag).setCarSp(COMBO_SETING_CARNM);
                }
            }
        });

    }

    /**
     * Resets the type arrays and selectedType before the request, so getDocList does not send an
     * old type while this call is pending.
     */
    public void getType() {

        Log.i("Type List Search start");
        COMBO_TYPE_CD = null;
        COMBO_TYPE_NM = null;
        selectedType = "";
        SharedPreferences settings = frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);

        settings.getString("CENTER_CD", "");


        JSONObject params = new JSONObject();

        try {
            params.put("P_GROUP_DIV", "수불유형서브");
            params.put("P_SUB_CD1", "");
            params.put("P_SUB_CD2", "");
            params.put("P_SUB_CD3", "공병출고");
            params.put("P_NM_COLNUM", "");
            params.put("P_USE_YN", "Y");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("TYPE List Search param", params);
        NetworkManager.getInstance(frag.getActivity()).request2("SP_POP_CMCODE1", params, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL api, ResponseData response) {
                Log.i("TYPE List Search REsult");
                ArrayList<Bundle> arrayTypeList = new ArrayList<>();
                if (response.isSuccess()) {
                    String strDATA = response.resultData;
                    JSONArray jArray = null;//json형태 데이터 생성
                    try {
                        jArray = new JSONArray(strDATA);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    arrayTypeList = response.makeBundle(new ArrayList<Bundle>());
                    // Unlike the car list, there is no blank first entry, so spinner position i
                    // maps directly to row i.
                    if (arrayTypeList.size() > 0) {
                        COMBO_TYPE_CD = new String[arrayTypeList.size()];
                        COMBO_TYPE_NM = new String[arrayTypeList.size()];
                        try {
                            for (int i = 0; i < jArray.length(); i++) {

                                Bundle bundle = arrayTypeList.get(i);
                                COMBO_TYPE_CD[i] = bundle.getString("CODE_CD");
                                COMBO_TYPE_NM[i] = bundle.getString("CODE_NM");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    Log.e(response);
                }
                // If no type comes back, or the call failed, the type spinner is cleared and the
                // search is started at once without waiting for a document choice.
                if (arrayTypeList.size() > 0) {
                    ((GongReleaseSearchFrag) frag).setTYPE(COMBO_TYPE_NM);
                } else {
                    ((GongReleaseSearchFrag) frag).clearType();
                    if (mICallbackToAct != null)
                        mICallbackToAct.startSearch();
                }
            }
        });

    }

    /**
     * Clears the document choice on every call. It then sends the center, selected type, date, car
     * and source location to the document procedure.
     */
    public void getDocList() {
        Log.i("DOC List Search start");
        COMBO_DOC_CD = null;
        COMBO_DOC_NM = null;
        selectedDocNo = "";
        // With no source location, no request is made and the document spinner is not touched.
        if (selectedRetrieveFrom.equals("")) {
            return;
        }
        SharedPreferences settings = frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);

        String C_CENTER_CD = settings.getString("CENTER_CD", "");


        JSONObject params = new JSONObject();

        try {
            params.put("P_PROGRAM_ID", "SI-160");
            params.put("P_CENTER_CD", C_CENTER_CD);
            params.put("P_PARAM1", "");
            params.put("P_PARAM2", selectedType);
            params.put("P_PARAM3", selectedDATE);
            params.put("P_PARAM4", selectedCarCD);
            params.put("P_PARAM5", selectedRetrieveFrom);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("DOC List Search param", params);
        NetworkManager.getInstance(frag.getActivity()).request2("SP_POP_HSSTDOCNO1", params, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL api, ResponseData response) {
                Log.i("DOC List Search REsult");
                ArrayList<Bundle> arrayDocList = new ArrayList<>();
                if (response.isSuccess()) {
                    String strDATA = response.resultData;
                    JSONArray jArray = null;//json형태 데이터 생성
                    try {
                        jArray = new JSONArray(strDATA);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    arrayDocList = response.makeBundle(new ArrayList<Bundle>());
                    if (arrayDocList.size() > 0) {
                        COMBO_DOC_CD = new String[arrayDocList.size()];
                        COMBO_DOC_NM = new String[arrayDocList.size()];
                        try {
                            for (int i = 0; i < jArray.length(); i++) {

                                Bundle bundle = arrayDocList.get(i);
                                COMBO_DOC_CD[i] = bundle.getString("DOC_NO");
                                // DOC_NO is used for both the code and the label, so the spinner
                                // shows the document number itself.
                                COMBO_DOC_NM[i] = bundle.getString("DOC_NO");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    Log.e(response);
                }
                // An empty or failed result clears the document spinner and still signals
                // startSearch, with selectedDocNo left as "".
                if (arrayDocList.size() > 0) {
                    ((GongReleaseSearchFrag) frag).setDOC(COMBO_DOC_NM);
                } else {
                    ((GongReleaseSearchFrag) frag).clearDoc();
                    if (mICallbackToAct != null)
                        mICallbackToAct.startSearch();
                }
            }
        });

    }

    /**
     * rlRetrisveFrom opens the source-location picker, and tvPop opens the dispatch-order picker
     * with the code "SO20".
     */
    public void onClicking(View view) {
        super.onClicking(view);
        if (view.getId() == R.id.rlRetrisveFrom) {
            SearchRetrieveFromActivity.launch(frag.requireActivity());
        } else if (view.getId() == R.id.tvPop) {
            DispatchOrderActivity.launch(frag.requireActivity(), "SO20");
        }
    }

    /**
     * rg_btn1 hides the second radio row and enables the car spinner. Any other button shows that
     * row and disables the car spinner. Both branches report the mode, hide tvPop, leave dispatch
     * mode and re-enable the inputs.
     */
    public void onRadioGroupChanged(RadioGroup group, int checkedId) {
        super.onRadioGroupChanged(group, checkedId);
        if (checkedId == R.id.rg_btn1) {
            isNewReg = true;
            if (mICallbackToAct != null)
                mICallbackToAct.isNewReg(true);


            ((GongReleaseSearchFrag) frag).init2RadioBtn(View.GONE);
            ((GongReleaseSearchFrag) frag).spCarEnabled(true);
            ((GongReleaseSearchFrag) frag).binding.tvPop.setVisibility(View.GONE);
        } else {
            isNewReg = false;
            if (mICallbackToAct != null)
                mICallbackToAct.isNewReg(false);


            ((GongReleaseSearchFrag) frag).init2RadioBtn(View.VISIBLE);
            ((GongReleaseSearchFrag) frag).spCarEnabled(false);
            ((GongReleaseSearchFrag) frag).binding.tvPop.setVisibility(View.GONE);
        }

        isDispatch = false;
        ((GongReleaseSearchFrag) frag).setEnableInputViews(true);
    }

    @Override
    public void onSelectItem(AdapterView<?> parent, View view, int position, long id) {
        super.onSelectItem(parent, view, position, id);

        // The position indexes COMBO_SETING_CARCD, so position 0 of a queried list gives the blank
        // car code "". The documents are then reloaded for that car.
        if (parent.getId() == R.id.spCarNo) {
            Log.i("pos",position);
            selectedCarCD = COMBO_SETING_CARCD[position];
            getDocList();
        } else if (parent.getId() == R.id.spDoc) {
            Log.i("pos",position);
            // Choosing a document starts the search directly, with no reload.
            selectedDocNo = COMBO_DOC_CD[position];

            if (mICallbackToAct != null)
                mICallbackToAct.startSearch();
        } else if (parent.getId() == R.id.spType) {
            Log.i("pos",position);
            // A new type reloads the document list, which is filtered by selectedType.
            selectedType = COMBO_TYPE_CD[position];
            getDocList();
        }
    }

    /**
     * An empty docno falls back to reloading the list. Otherwise that one document becomes both
     * the only spinner entry and the selection, with no server call.
     */
    public void setDOCNO(String docno) {
        if (docno.equals("")) {
            getDocList();
            return;
        }
        COMBO_DOC_CD = new String[1];
        COMBO_DOC_NM = new String[1];
        COMBO_DOC_NM[0] = docno;
        COMBO_DOC_CD[0] = docno;
        selectedDocNo =docno;

        ((GongReleaseSearchFrag) frag).setReInfo();
        ((GongReleaseSearchFrag) frag).setDOC(COMBO_DOC_NM);

    }

    /**
     * fromCD is what getDocList sends as the source filter; from is only shown in the form.
     */
    public void setFromCD(String from,String fromCD) {
        selectedRetrieveFrom =fromCD;
        isDispatch = false;
        ((GongReleaseSearchFrag) frag).setFrom(from);
        getDocList();
    }

    /**
     * Takes the source location, plan date (reformatted for display), order keys and car from the
     * dispatch order. The car spinner is cut down to that one car and the inputs are disabled.
     */
    public void setFromDispatchOrder(VoDispatchOrder from) {
        selectedRetrieveFrom =from.selectedLocationCd;
        ((GongReleaseSearchFrag) frag).setFrom(from.selectedLocationNM);
        ((GongReleaseSearchFrag) frag).setDate(CommonUtil.with().dateYyyyMmDdToYyyy_mm_dd(from.PLAN_DATE));

        isDispatch = true;
        CAR_ORDER_SEQ = from.CAR_ORDER_SEQ;
        ORDER_NO = from.ORDER_NO;
        ORDER_SEQ = from.ORDER_SEQ;
        CAR_ORDER_NO = from.CAR_ORDER_NO;
        COMBO_SETING_CARNM = new String[1];
        COMBO_SETING_CARCD = new String[1];
        COMBO_SETING_DRIVER_ID = new String[1];
        COMBO_SETING_CARNM[0] = from.CAR_NM;
        COMBO_SETING_CARCD[0] = from.CAR_CD;
        COMBO_SETING_DRIVER_ID[0] = from.CAR_CD;


        ((GongReleaseSearchFrag) frag).setCarSp(COMBO_SETING_CARNM);
        ((GongReleaseSearchFrag) frag).setEnableInputViews(false);
    }

    public interface ICallbackToAct {
        void isNewReg(boolean result);

        void startSearch();
    }

    /**
     * Empties every selection and order key, reloads the car list and clears the form and document
     * spinner. The final getDocList returns early because the source location was just emptied, so
     * it only resets the document state.
     */
    void setClear() {
        selectedRetrieveFrom="";
        isDispatch = false;
        selectedCarCD="";
        selectedDocNo="";
        selectedDATE="";
        ORDER_NO = "";
        ORDER_SEQ = "";
        CAR_ORDER_NO = "";
        CAR_ORDER_SEQ = "";
        COMBO_DOC_NM = null;
        COMBO_DOC_CD = null;
        getCarNo();
        ((GongReleaseSearchFrag) frag).setClear();
        ((GongReleaseSearchFrag) frag).clearDoc();
        ((GongReleaseSearchFrag) frag).setEnableInputViews(true);
        getDocList();
    }

    /**
     * Selects the spinner position of CAR_CD in the code array, which is -1 when the code is not
     * listed. Any exception, such as the array not being filled yet, is ignored.
     */
    public void setSelectedCarCD(String CAR_CD) {
        try {
            int idx = Arrays.asList(COMBO_SETING_CARCD).indexOf(CAR_CD);
            ((GongReleaseSearchFrag) frag).selectedCar(idx);
        } catch (Exception e) {

        }
    }
}
