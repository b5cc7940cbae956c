/*
 * Drives the search panel of result registration and holds its state: the chosen date, the
 * selected lot, the three lot parameters and whether the panel is in new or re-registration mode.
 * The fragment reports date picks and text edits through the ICallback below, and the host is
 * reached through ICallbackToAct. In re-registration mode, once an order has arrived through
 * setDataFromPop, getDocList requests WM_PLPRODUCT_SUB_SCH_DET2 and fills the lot spinner with
 * LOT_NO values. Picking a lot stores it and calls get3ParamData, which requests
 * WM_PLPRODUCT_SUB_SCH_DET1 to load the count, press and vacuum values. asFragCreate must run
 * before any method that casts frag, and the fragment's view must already exist.
 */
package com.ym.mes.main.tab.produce.resultreg;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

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

public class ResultRegSearchController extends BaseController {
    /**
     * Receives the fragment's events; initData gives the spinner a one-entry blank list so it has
     * an adapter before any lot list arrives.
     */
    private ResultRegSearchFrag.ICallback callback = new ResultRegSearchFrag.ICallback() {

        @Override
        public void initData() {
            COMBO_DOC_CD = new String[1];
            COMBO_DOC_NM = new String[1];
            COMBO_DOC_CD[0] = "";
            COMBO_DOC_NM[0] = "";

            ((ResultRegSearchFrag) frag).setDOC(COMBO_DOC_NM);
        }

        @Override
        public void dateSelect(String _sel) {
            // Each date pick reloads the lot list, but the request body built in getDocList does
            // not include this date.
            selectedDATE = _sel;
            Log.i("SELECTED_DATE", selectedDATE);
            getDocList();
        }

        @Override
        public void onTextChangedCnt(CharSequence s, int start, int before, int count) {
            // The three watchers copy the edit fields into the LOT_PRE_* fields, which keep the
            // typed text until get3ParamData resets or overwrites them.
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

    public ResultRegSearchController(Context _Context, ICallbackToAct cb) {
        super(_Context);
        // cb may be null; every use below checks it before calling.
        this.mICallbackToAct = cb;
    }

    @Override
    public BaseFragment asFragCreate() {
        // Created once, so later calls return the same fragment, still bound to this controller
        // and callback.
        if (frag == null)
            frag = ResultRegSearchFrag.with(this, callback);

        return frag;
    }

    /**
     * True in new registration mode (rg_btn1, the radio checked on creation); while it is true,
     * getDocList and get3ParamData send no request.
     */
    private boolean isNewReg = true;
    public VoResultPop voResultPop;


    /**
     * LOT_NO of the chosen lot; "" means none is chosen.
     */
    public String selectedDocNo = "";
    public String selectedRadio = "1001";
    public String selectedDATE = "";

    public String LOT_PRE_COUNT = "";
    public String LOT_PRE_PRESS = "";
    public String LOT_PRE_VACUUM = "";

    /**
     * Parallel arrays indexed by spinner position; both are filled with LOT_NO, so at present they
     * hold the same values.
     */
    private String[] COMBO_DOC_CD;
    private String[] COMBO_DOC_NM;

    public void getDocList() {

        ((ResultRegSearchFrag) frag).init2Doc(View.GONE);

        // The lot row has already been hidden above, so in new mode or with no order it stays
        // hidden.
        if (isNewReg) return;

        if (voResultPop == null) return;

        Log.i("DOC List Search start");
        // Reset to one blank entry and drop the old selection, so a stale lot is not used while
        // the request is pending.
        COMBO_DOC_CD = new String[1];
        COMBO_DOC_NM = new String[1];
        COMBO_DOC_CD[0] = "";
        COMBO_DOC_NM[0] = "";
        selectedDocNo = "";
        String tmpProgCod = "WO-020";

        SharedPreferences pref = frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
        String c = pref.getString("CENTER_CD", "");
        String u = pref.getString("USER_ID", "");
        JSONObject body = new JSONObject();

        try {
            body.put("P_PROGRAM_ID", tmpProgCod);
            // Fields are joined with ♤; for example, center C1 and order O1 give "C1♤O1♤♤♤", with
            // three empty trailing slots.
            body.put("P_STR1", c + "♤" + voResultPop.ORDER_NO + "♤" + "♤" + "♤");
            body.put("P_REG_USER_ID", u);
            body.put("P_REG_IP", BaseActivity.getIP());

        } catch (JSONException e) {
            e.printStackTrace();
        }


        Log.i("DOC List Search param", body);


        // The listener runs when the response arrives, after getDocList has returned.
        NetworkManager.getInstance(frag.getActivity()).request2("WM_PLPRODUCT_SUB_SCH_DET2", body, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData resData) {
                Log.i("DOC List Search REsult");
                ArrayList<Bundle> resData_bundle = new ArrayList<Bundle>();
                if (resData.isSuccess()) {
                    String resStr = resData.resultData;
                    JSONArray jsonArray = null;

                    try {
                        jsonArray = new JSONArray(resStr);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // makeBundle turns the result rows into Bundles; each row's LOT_NO fills both
                    // arrays at the same index.
                    resData_bundle = resData.makeBundle(new ArrayList<Bundle>());
                    if (resData_bundle.size() > 0) {
                        COMBO_DOC_CD = new String[resData_bundle.size()];
                        COMBO_DOC_NM = new String[resData_bundle.size()];

                        try {
                            for (int ii = 0; ii <jsonArray.length(); ii++) {
                                Bundle bt = resData_bundle.get(ii);
                                COMBO_DOC_CD[ii] = bt.getString("LOT_NO");
                                COMBO_DOC_NM[ii] = bt.getString("LOT_NO");
                            }
                        } catch (Exception e) {
                            // An exception while reading rows leaves the entries from that index
                            // onward null.
                            e.printStackTrace();
                        }

                    } else {
                        ((ResultRegSearchFrag) frag).clearDoc();
                    }
                } else {
                    ((ResultRegSearchFrag) frag).clearDoc();
                }

                // With rows, the spinner shows the lots and the row is made visible. With none, or
                // on failure, the spinner is emptied, the quantity blanked and the host asked to
                // run its search directly.
                if (resData_bundle.size() > 0) {
                    ((ResultRegSearchFrag) frag).setDOC(COMBO_DOC_NM);
                    ((ResultRegSearchFrag) frag).init2Doc(View.VISIBLE);

                } else {
                    ((ResultRegSearchFrag) frag).clearDoc();
                    setQty("");

                    if (mICallbackToAct != null) mICallbackToAct.startSearch();

                }

            }
        });
    }

    /**
     * Always blanks the fields and unlocks editing first, so in new mode the user can type the
     * parameters; loaded values are then written by set3Params, which locks the fields again.
     */
    public void get3ParamData() {
        ((ResultRegSearchFrag) frag).set3Params("", "", "");

        Log.i("get3ParamData Search start");
        LOT_PRE_COUNT = "";
        LOT_PRE_PRESS = "";
        LOT_PRE_VACUUM = "";
        ((ResultRegSearchFrag) frag).set3ParamsEditable(true);
        // In new mode the fields stay blank and editable; set3ParamsEditable has already hidden
        // the keyboard.
        if (isNewReg) return;

        if (selectedDocNo == null) return;
        if (selectedDocNo.equals("")) return;

        String tmpProgCod = "WO-020";

        SharedPreferences pref = frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
        String c = pref.getString("CENTER_CD", "");
        String u = pref.getString("USER_ID", "");
        JSONObject body = new JSONObject();

        try {
            body.put("P_PROGRAM_ID", tmpProgCod);
            // For example, center C1, order O1 and lot L1 give "C1♤O1♤L1".
            body.put("P_STR1", c + "♤" + voResultPop.ORDER_NO + "♤" + selectedDocNo);

            body.put("P_REG_USER_ID", u);
            body.put("P_REG_IP", BaseActivity.getIP());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("get3ParamData param", body);


        NetworkManager.getInstance(frag.getActivity()).request2("WM_PLPRODUCT_SUB_SCH_DET1", body, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData resData) {
                Log.i("get3ParamData REsult");
                ArrayList<Bundle> resData_bundle = new ArrayList<Bundle>();
                if (resData.isSuccess()) {
                    String resStr = resData.resultData;
                    JSONArray jsonArray = null;

                    try {
                        jsonArray = new JSONArray(resStr);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    resData_bundle = resData.makeBundle(new ArrayList<Bundle>());
                    // Only the first row is read; an empty or failed result blanks the three
                    // fields.
                    if (resData_bundle.size() > 0) {
                        try {
                            Bundle bt = resData_bundle.get(0);
                            LOT_PRE_COUNT = bt.getString("LOT_PRE_COUNT");
                            LOT_PRE_PRESS = bt.getString("LOT_PRE_PRESS");
                            LOT_PRE_VACUUM = bt.getString("LOT_PRE_VACUUM");
                            ((ResultRegSearchFrag) frag).set3Params(LOT_PRE_COUNT, LOT_PRE_PRESS, LOT_PRE_VACUUM);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        ((ResultRegSearchFrag) frag).set3Params("", "", "");
                    }
                } else {
                    ((ResultRegSearchFrag) frag).set3Params("", "", "");
                }
            }
        });
    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);

        if (v.getId() == R.id.tvPop) {
            // Opens the order popup with the same program id the requests send.
            ResultPopActivity.launch(frag.requireActivity(), "WO-020");
        }
    }

    @Override
    public void onRadioGroupChanged(RadioGroup group, int checkedId) {
        super.onRadioGroupChanged(group, checkedId);

        // rg_btn1: isNewReg is set before get3ParamData, so that call blanks and unlocks the
        // fields and then returns without a request.
        if (checkedId == R.id.rg_btn1) {
            isNewReg = true;
            setQty("");
            if (mICallbackToAct != null) mICallbackToAct.isNewReg(true);
            ((ResultRegSearchFrag) frag).init2Doc(View.GONE);
            selectedDocNo = "";
            get3ParamData();
        } else if (checkedId == R.id.rg_btn2) {
            // rg_btn2 locks the fields and shows the lot row but requests no list; getDocList only
            // runs from a date pick, setDataFromPop, setClear or setDOCNO("").
            isNewReg = false;
            setQty("");
            if (mICallbackToAct != null) mICallbackToAct.isNewReg(false);
            ((ResultRegSearchFrag) frag).set3ParamsEditable(false);
            ((ResultRegSearchFrag) frag).init2Doc(View.VISIBLE);
        }

    }

    @Override
    public void onSelectItem(AdapterView<?> parent, View v, int pos, long id) {
        super.onSelectItem(parent, v, pos, id);

        if (parent.getId() == R.id.spDoc) {
            Log.i("pos", pos);
            // pos indexes COMBO_DOC_CD, the array that runs parallel to the one handed to setDOC.
            selectedDocNo = COMBO_DOC_CD[pos];
            get3ParamData();
            if (mICallbackToAct != null) mICallbackToAct.startSearch();
        }
    }

    public void setDOCNO(String docNo) {
        Log.i("docNo", docNo);
        // An empty lot number reloads the whole list instead of fixing one lot.
        if (docNo.equals("")) {
            getDocList();
            return;
        }

        // Shows only the given lot, selects it and checks the rg_btn2 radio.
        COMBO_DOC_CD = new String[1];
        COMBO_DOC_NM = new String[1];
        COMBO_DOC_CD[0] = docNo;
        COMBO_DOC_NM[0] = docNo;
        selectedDocNo = docNo;
        ((ResultRegSearchFrag) frag).setReInfo();
        ((ResultRegSearchFrag) frag).setDOC(COMBO_DOC_NM);


    }

    /**
     * Resets all search state, then the fragment's setClear resets the date to today, which calls
     * getDocList through dateSelect; getDocList then runs once more here and, with voResultPop
     * null, returns after hiding the lot row.
     */
    void setClear() {
        selectedDocNo = "";
        selectedDATE = "";
        COMBO_DOC_CD = null;
        COMBO_DOC_NM = null;
        voResultPop = null;

        setQty("");

        ((ResultRegSearchFrag) frag).setClear();
        ((ResultRegSearchFrag) frag).clearDoc();

        getDocList();
    }

    void setDataFromPop(VoResultPop _voResultPop) {

        // Shows the order panel, starts the quantity at "0.0" and reloads lots, which only sends a
        // request in re-registration mode.
        voResultPop = _voResultPop;
        ((ResultRegSearchFrag) frag).setDataFromPopVisible(View.VISIBLE);
        ((ResultRegSearchFrag) frag).setDataFromPop( _voResultPop);
        setQty("0.0");
        getDocList();
    }

    /**
     * Writes straight to the fragment's total-quantity view.
     */
    public void setQty(String value) {
        ((ResultRegSearchFrag) frag).binding.tvTotalQty.setText(value);
    }

    /**
     * The host's side: startSearch asks it to search, and isNewReg reports the mode on each radio
     * change.
     */
    public interface ICallbackToAct {
        public void startSearch();
        public void isNewReg(boolean isRegNew);
        public void setVoINfo(VoResultPop voResultPop);
    }

    private ICallbackToAct mICallbackToAct;


}
