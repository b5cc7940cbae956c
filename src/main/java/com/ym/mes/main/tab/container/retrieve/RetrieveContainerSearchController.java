/*
 * Drives the search header of the container retrieve screen. It fills the car, retrieve-type and
 * document-number spinners from shared preferences and server calls. It records user choices in
 * the public selected* fields and reports mode changes and search triggers to the activity through
 * ICallbackToAct. The fragment's initData callback starts the car and type loads. In retrieve mode
 * (radio 2), choosing a date, a spinner item or a retrieve-from location triggers getDocList
 * and/or startSearch once both type and from are set. Spinner positions index the parallel COMBO_*
 * arrays, so each array must be rebuilt together with the spinner it feeds.
 */
package com.ym.mes.main.tab.container.retrieve;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromActivity;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RetrieveContainerSearchController extends BaseController {
    private ICallbackToAct mICallbackToAct;
    /**
     * The CARNM, CARCD and DRIVER_ID arrays are parallel: one index describes one car. The names
     * feed the spinner, and the codes are read back by position on selection.
     */
    private String[] COMBO_SETING_CARNM;
    private String[] COMBO_SETING_CARCD;
    private String[] COMBO_SETING_DRIVER_ID;
    private String[] COMBO_RE_TYPE_CD;
    private String[] COMBO_RE_TYPE_NM;
    private String[] COMBO_DOC_CD;
    private String[] COMBO_DOC_NM;
    /**
     * True in new-registration mode (radio 1) and false in retrieve mode; document searches run
     * only when it is false.
     */
    private boolean isNewReg = true;

    public String selectedCarCD = "";
    /**
     * Holds "Y" or "N", following the checkbox handled in onCheckBoxChangedFun.
     */
    public String selectedDispatch = "N";
    public String selectedDriverId = "";
    public String selectedCenterCd = "";
    public String selectedRetrieveType = "";
    public String selectedDocNo = "";
    public String selectedDATE = "";
    public String selectedRetrieveFrom = "";
    /**
     * "1" means new registration and "2" means retrieve registration, set in onRadioGroupChanged.
     */
    public String selectedRadio = "1";

    /**
     * Handed to the fragment in asFragCreate; the fragment calls it to start loading, to report a
     * chosen date and to pass barcode usage on to the activity.
     */
    private RetrieveContainerSearchFrag.ICallback callback = new RetrieveContainerSearchFrag.ICallback() {
        @Override
        public void initData() {
            getCarNo(); // 차량번호 콤보박스 세팅
            getRetrieveTypeSp();// 환수유형 콤보박스 세팅
        }

        @Override
        public void dateSelect(String str) {
            selectedDATE = str;
            Log.i("SELECTED_DATE", selectedDATE);
            // Only in retrieve mode, and only once a type and a from location are chosen, does a
            // date change reload the documents and start a search.
            if (!isNewReg && checkForDocSearch()) {
                getDocList();
                if (mICallbackToAct != null)
                    mICallbackToAct.startSearch();
            }
        }

        @Override
        public void setBarcodeUsage(boolean usage) {
            if (mICallbackToAct != null)
                mICallbackToAct.setBarcodeUsage(usage);
        }
    };

    /**
     * Both the retrieve type and the retrieve-from code must be non-empty.
     */
    private boolean checkForDocSearch() {
        return !selectedRetrieveType.equals("") && !selectedRetrieveFrom.equals("");
    }

    public RetrieveContainerSearchController(Context context, ICallbackToAct callbackToAct) {
        super(context);

        mICallbackToAct = callbackToAct;
    }

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null)
            frag = RetrieveContainerSearchFrag.with(this, callback);

        return frag;
    }

    /**
     * Holds the last car list from the server; its size decides whether the car spinner is
     * refreshed.
     */
    private ArrayList<Bundle> carSpinList = new ArrayList<>();

    /**
     * A car saved in the "setting" preferences wins and becomes a single-entry spinner with no
     * blank entry; otherwise the car list is queried from the server. The driver id and center
     * code are always read here, so later parameter checks depend on this having run.
     */
    private void getCarNo() {

        SharedPreferences TodaySaved_data = frag.getActivity().getSharedPreferences("setting", 0);
        SharedPreferences LoginSaved_data = frag.getActivity().getSharedPreferences("acount", 0);

        String carCd = TodaySaved_data.getString("CARCD", "");
        String carNm = TodaySaved_data.getString("CARNM", "");
        selectedDriverId = TodaySaved_data.getString("DRIVER_ID", "");
        selectedCenterCd = LoginSaved_data.getString("CENTER_CD", "");

        if (!carCd.equals("")) {
            COMBO_SETING_CARNM = new String[1];
            COMBO_SETING_CARCD = new String[1];
            COMBO_SETING_DRIVER_ID = new String[1];
            COMBO_SETING_CARNM[0] = carNm;
            COMBO_SETING_CARCD[0] = carCd;
            COMBO_SETING_DRIVER_ID[0] = selectedDriverId;
            ((RetrieveContainerSearchFrag) frag).setCarSp(COMBO_SETING_CARNM);
        } else
            carSpin_Inquiry(selectedCenterCd);
    }

    private void carSpin_Inquiry(String center) {
        JSONObject param = new JSONObject();
        // 쿼리 문자열에 넣기 전에 작은따옴표 이스케이프
        String safeCenter = center == null ? null : center.replace("'", "''");
        // The union ranks cars of the user's own center first (rank 1) and all other centers after
        // (rank 2), sorted by rank and then car code. Both halves keep only BIZ_TYPE 'SG'.
        String queryText = "SELECT CAR_CD, CAR_NM , DRIVER_ID FROM ( SELECT CAR_CD, CAR_NM , DRIVER_ID, 1 AS CAR_RANK" +
                " FROM CMCAR WHERE CENTER_CD = '" + safeCenter + "'" +
                " and BIZ_TYPE = 'SG'";
        queryText += " UNION ALL";
        queryText += " SELECT CAR_CD, CAR_NM , DRIVER_ID, 2 AS CAR_RANK";
        queryText += " FROM CMCAR WHERE CENTER_CD <> '" + safeCenter + "'" +
                " and BIZ_TYPE = 'SG'";
        queryText += " ) T1";
        queryText += " ORDER BY CAR_RANK, CAR_CD";
        try {
            param.put("P_QUERY_TEXT", queryText);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i(queryText);

        NetworkManager.getInstance(frag.getContext()).request("WC.DYNAMIC_SELECT", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                if (data.isSuccess()) {
                    String jsonStr = data.resultData;
                    Log.i(jsonStr);
                    JSONArray jArr = null;
                    try {
                        jArr = new JSONArray(jsonStr);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    ArrayList<Bundle> list = new ArrayList<>();
                    list = data.makeBundle(list);
                    carSpinList = list;
                    // A successful car load clears any chosen retrieve type.
                    selectedRetrieveType = "";
                    if (carSpinList.size() > 0) {
                        // Each array gets one extra blank entry at index 0. For example, 3 rows
                        // give arrays of length 4, and spinner position 2 maps to the second row's
                        // CAR_CD.
                        COMBO_SETING_CARNM = new String[carSpinList.size() + 1];
                        COMBO_SETING_CARCD = new String[carSpinList.size() + 1];
                        COMBO_SETING_DRIVER_ID = new String[carSpinList.size() + 1];
                        COMBO_SETING_CARNM[0] = "";
                        COMBO_SETING_CARCD[0] = "";
                        COMBO_SETING_DRIVER_ID[0] = "";
                        try {
                            for (int i = 0; i < jArr.length(); i++) {
                                JSONObject object = jArr.getJSONObject(i);
                                // Columns are read by positional keys that follow the SELECT
                                // order: "0" is CAR_CD, "1" is CAR_NM, "2" is DRIVER_ID.
                                COMBO_SETING_CARNM[i + 1] = object.getString("1");
                                COMBO_SETING_CARCD[i + 1] = object.getString("0");
                                COMBO_SETING_DRIVER_ID[i + 1] = object.getString("2");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Log.e(data);
                }
                // After a failed call carSpinList still holds the previous result, so the spinner
                // is set again with the earlier arrays if that result had rows.
                if (carSpinList.size() > 0)
                    ((RetrieveContainerSearchFrag) frag).setCarSp(COMBO_SETING_CARNM);
            }
        });
    }

    public void setSelectedCarCD(String carCd) {
        // indexOf returns -1 when the code is not in the list, and that -1 is passed to the
        // fragment unchanged.
        int pos = Arrays.asList(COMBO_SETING_CARCD).indexOf(carCd);
        ((RetrieveContainerSearchFrag) frag).selectedCar(pos);
    }

    private boolean checkSearchValues() {
        return !selectedDriverId.equals("") && !selectedCenterCd.equals("");
    }

    public void getRetrieveTypeSp() {
        JSONObject param = new JSONObject();
        try {
            // Asks the common-code procedure for one code group filtered by these sub-code values,
            // limited to codes in use ("Y").
            param.put("P_GROUP_DIV", "수불유형서브");
            param.put("P_SUB_CD1", "");
            param.put("P_SUB_CD2", "");
            param.put("P_SUB_CD3", "공병회수");
            param.put("P_NM_COLNUM", "");
            param.put("P_USE_YN", "Y");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance(frag.getActivity()).request2("SP_POP_CMCODE1", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                ArrayList<Bundle> list = new ArrayList<>();
                if (data.isSuccess()) {
                    String jsonStr = data.resultData;
                    JSONArray jArr = null;
                    try {
                        jArr = new JSONArray(jsonStr);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    list = data.makeBundle(list);

                    if (list.size() > 0) {
                        // Unlike the car and document arrays there is no blank leading entry, so
                        // spinner position 0 is the first type.
                        COMBO_RE_TYPE_CD = new String[list.size()];
                        COMBO_RE_TYPE_NM = new String[list.size()];
                        try {
                            for (int i = 0; i < jArr.length(); i++) {
                                Bundle b = list.get(i);
                                COMBO_RE_TYPE_CD[i] = b.getString("CODE_CD");
                                COMBO_RE_TYPE_NM[i] = b.getString("CODE_NM");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    Log.e(data);
                }

                // The type spinner is set only when rows came back; on failure or an empty result
                // it is left as it was.
                if (list.size() > 0)
                    ((RetrieveContainerSearchFrag) frag).setReTypeSp(COMBO_RE_TYPE_NM);
            }
        });

    }

    public void getDocList() {
        // Clears any chosen document before every reload, so a stale number is never kept with a
        // new list.
        selectedDocNo = "";
        Log.i("DOC List Search start");
        if (checkSearchValues())
            return;
        JSONObject param = new JSONObject();
        try {
            // The program id and the four filled parameters (car, type, date, retrieve-from)
            // select which document numbers come back for the center.
            param.put("P_PROGRAM_ID", "SI-050");
            param.put("P_CENTER_CD", selectedCenterCd);
            param.put("P_PARAM1", selectedCarCD);
            param.put("P_PARAM2", selectedRetrieveType);
            param.put("P_PARAM3", selectedDATE);
            param.put("P_PARAM4", "");
            param.put("P_PARAM5", selectedRetrieveFrom);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("DOC List Search param", param);

        NetworkManager.getInstance(frag.getActivity()).request2("SP_POP_HSSTDOCNO1", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {

                Log.i("DOC List Search REsult");
                ArrayList<Bundle> list = new ArrayList<>();
                if (data.isSuccess()) {
                    String jsonStr = data.resultData;
                    JSONArray jArr = null;
                    try {
                        jArr = new JSONArray(jsonStr);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    list = data.makeBundle(list);

                    // DOC_NO serves as both code and label, after a blank first entry. An empty
                    // result still yields a single blank entry, so the spinner is cleared rather
                    // than left with old numbers.
                    if (list.size() > 0) {
                        COMBO_DOC_CD = new String[list.size() + 1];
                        COMBO_DOC_NM = new String[list.size() + 1];
                        COMBO_DOC_CD[0] = "";
                        COMBO_DOC_NM[0] = "";
                        try {
                            for (int i = 0; i < jArr.length(); i++) {
                                Bundle b = list.get(i);
                                COMBO_DOC_CD[i + 1] = b.getString("DOC_NO");
                                COMBO_DOC_NM[i + 1] = b.getString("DOC_NO");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        COMBO_DOC_CD = new String[1];
                        COMBO_DOC_NM = new String[1];
                        COMBO_DOC_CD[0] = "";
                        COMBO_DOC_NM[0] = "";
                    }

                } else {
                    // On failure setDOC below still runs with whatever COMBO_DOC_NM held before,
                    // which is null if no list was built yet.
                    Log.e(data);
                }
                ((RetrieveContainerSearchFrag) frag).setDOC(COMBO_DOC_NM);

            }
        });
    }

    @Override
    public void onClicking(View view) {
        super.onClicking(view);
        if (view.getId() == R.id.rlRetrisveFrom) { // 환수창고 팝업으로
            // Opens the picker activity for the retrieve-from location.
            SearchRetrieveFromActivity.launch(frag.requireActivity());
        }
    }

    @Override
    public void onRadioGroupChanged(RadioGroup checkedId, int position) {
        super.onRadioGroupChanged(checkedId, position);
        // New registration resets the fragment's registration fields and enables the car spinner.
        // Retrieve mode resets the info fields and disables the car spinner. Either way the
        // activity is told the new mode.
        if (position == R.id.rg_btn1) { // 신규서브등록
            ((RetrieveContainerSearchFrag) frag).initReg();
            isNewReg = true;

            selectedRadio = "1";
            ((RetrieveContainerSearchFrag) frag).spCarEnabled(true);
            if (mICallbackToAct != null)
                mICallbackToAct.isNewReg(true);
        } else { // 환수등록
            ((RetrieveContainerSearchFrag) frag).initInfo();
            isNewReg = false;
            selectedRadio = "2";
            ((RetrieveContainerSearchFrag) frag).spCarEnabled(false);
            if (mICallbackToAct != null) {
                mICallbackToAct.isNewReg(false);
            }
        }
    }

    @Override
    public void onCheckBoxChangedFun(View view, boolean bool) {
        super.onCheckBoxChangedFun(view, bool);
        if (bool) {
            selectedDispatch = "Y";
        } else {
            selectedDispatch = "N";
        }
    }

    @Override
    public void onSelectItem(AdapterView<?> parent, View view, int position, long id) {
        super.onSelectItem(parent, view, position, id);
        // Position indexes the array that fed the spinner. Car and document arrays start with a
        // blank entry, so position 0 stores "".
        if (parent.getId() == R.id.spCarNo) {
            Log.i("pos", position);
            selectedCarCD = COMBO_SETING_CARCD[position];
        } else if (parent.getId() == R.id.spReterieveType) {
            Log.i("pos", position);
            selectedRetrieveType = COMBO_RE_TYPE_CD[position];
        } else if (parent.getId() == R.id.spReterieveDocNo) {
            Log.i("pos", position);
            selectedDocNo = COMBO_DOC_CD[position];

        }
        // 환수등록 탭 선택시 SP submit 처리
        if (!isNewReg && checkForDocSearch()) {
            if (mICallbackToAct != null)
                mICallbackToAct.startSearch();
        }
    }

    /**
     * An empty number reloads the full list. Otherwise the spinner shows only the given number, it
     * is taken as selected at once, and the fragment loads its retrieve info.
     */
    public void setDOCNO(String docNo) {
        if (docNo.equals(""))
            getDocList();
        else {
            COMBO_DOC_CD = new String[1];
            COMBO_DOC_NM = new String[1];
            selectedDocNo = docNo;
            COMBO_DOC_CD[0] = docNo;
            COMBO_DOC_NM[0] = docNo;
            ((RetrieveContainerSearchFrag) frag).setDOC(COMBO_DOC_NM);
            ((RetrieveContainerSearchFrag) frag).setReInfo();
        }
    }

    /**
     * Stores the chosen location code and shows its name. In retrieve mode with a type already
     * chosen, the document list is reloaded.
     */
    public void setFromCD(String nm, String cd) {
        selectedRetrieveFrom = cd;
        ((RetrieveContainerSearchFrag) frag).setFrom(nm);
        // 환수등록 탭 선택시 SP 검색 처리
        if (!isNewReg && checkForDocSearch()) {// 환수등록 일때만 문서번호 검색처리
            getDocList();
        }
    }

    void setClear() {// 환수창고 초기화
        // With the from code empty, checkForDocSearch stays false, so no document search or search
        // start happens until a new location is chosen.
        selectedRetrieveFrom = "";
        ((RetrieveContainerSearchFrag) frag).setClear();
    }

    /**
     * isNewReg reports the radio mode, setBarcodeUsage is forwarded from the fragment, and
     * startSearch fires when the retrieve-mode criteria are complete.
     */
    public interface ICallbackToAct {

        void isNewReg(boolean bool);

        void setBarcodeUsage(boolean usage);

        void startSearch();
    }
}
