/*
 * Drives the top panel of a load-inspection screen: it creates a single LoadInspectionTopFrag,
 * shows the car code and driver name saved in the "setting" preferences, and asks the server for
 * that car's picking order numbers each time a date is chosen. The returned numbers fill the
 * fragment's document spinner. Picking an entry stores its base number in selectedDocNo and tells
 * the owning screen through ICallbackToAct.startSearch. When the request fails or returns no rows,
 * the spinner is emptied and startSearch is still called, so the owner refreshes with whatever
 * selectedDocNo holds.
 */
package com.ym.mes.main.tab.release.loadinspection;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoadInspectionTopController extends BaseController {

    /**
     * Owner notified when a document is chosen or the list comes back empty; may be null, and
     * every call checks it first.
     */
    private ICallbackToAct mICallbackToAct;

    public LoadInspectionTopController(Context context, ICallbackToAct callbackToAct) {
        super(context);
        this.mICallbackToAct = callbackToAct;
    }

    @Override
    public BaseFragment asFragCreate() {
        // The fragment is built on the first call and the same instance is returned afterwards, so
        // frag and its callback stay bound to this controller.
        if(this.frag == null)
            frag = LoadInspectionTopFrag.with(this, callback);
        return frag;
    }

    @Override
    public void onSelectItem(AdapterView<?> parent, View view, int pos, long id) {
        super.onSelectItem(parent, view, pos, id);

        // Only the document spinner is handled here. The spinner labels come from COMBO_DOC_NM
        // while pos indexes COMBO_DOC_CD_BASE, and both arrays are filled row by row in the same
        // order, so choosing the second label (pos 1) stores the second row's
        // PAICKING_ORDER_NO_BASE.
        if (parent.getId() == R.id.spDoc) {
            Log.i("pos", pos);
            selectedDocNo = COMBO_DOC_CD_BASE[pos];
            if(null != mICallbackToAct) {
                mICallbackToAct.startSearch();
            }
        }
    }

    /**
     * initData runs when the fragment builds its view. It shows the car and driver, then initDate
     * reports a default date back through dateSelect, which starts the first getDocList.
     */
    private LoadInspectionTopFrag.ICallback callback = new LoadInspectionTopFrag.ICallback() {
        @Override
        public void initData() {
            SharedPreferences pref = frag.requireActivity().getSharedPreferences("setting", Activity.MODE_PRIVATE);
            String carCd = pref.getString("CARCD", "");
            String drvNm = pref.getString("DRIVERNM", "");

            ((LoadInspectionTopFrag)frag).setData(carCd, drvNm);
            ((LoadInspectionTopFrag)frag).initDate();
        }
        @Override
        public void dateSelect(String date) {
            // The date arrives with its dashes removed and is sent unchanged as P_PARAM1.
            selectedDATE = date;
            Log.i("SELECTED_DATE", selectedDATE);
            getDocList();
        }
    };



    /**
     * Public so the owning screen can read the current selection. Both stay empty until a date or
     * document is chosen.
     */
    public String selectedDATE = "";
    public String selectedDocNo = "";

    /**
     * Parallel arrays: index i in each comes from the same server row.
     */
    private String[] COMBO_DOC_CD;
    private String[] COMBO_DOC_CD_BASE;
    private String[] COMBO_DOC_NM;
    /**
     * Loads the order numbers for selectedDATE and the saved car, then fills or clears the spinner
     * once the asynchronous reply arrives.
     */
    public void getDocList() {
        Log.i("DOC List Search start");
        // One-element placeholders keep the arrays non-null while the request is pending.
        COMBO_DOC_CD_BASE = new String[1];
        COMBO_DOC_CD = new String[1];
        COMBO_DOC_NM = new String[1];
        COMBO_DOC_CD[0] = "";


        // Uses getActivity, so the fragment must be attached when a date is selected.
        SharedPreferences pref = frag.getActivity().getSharedPreferences("acount", Activity.MODE_PRIVATE);
        String CENTER_CD = pref.getString("CENTER_CD", "");
        String USER_ID = pref.getString("USER_ID", "");


        pref = frag.getActivity().getSharedPreferences("setting", Activity.MODE_PRIVATE);
        String car = pref.getString("CARCD", "");


        JSONObject param = new JSONObject();

        try {
            // Only the date and car code narrow the query. The unused slots are sent as empty
            // strings.
            param.put("P_PROGRAM_ID", "OT-060");
            param.put("P_CENTER_CD", CENTER_CD);
            param.put("P_PARAM1", selectedDATE);
            param.put("P_PARAM2", car);
            param.put("P_PARAM3", "");
            param.put("P_PARAM4", "");
            param.put("P_PARAM5", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("DOC List Search param", param);

        // The reply is handled later on the listener, so the arrays change only after this method
        // has returned.
        NetworkManager.getInstance(this.frag.getActivity()).request2("SP_POP_WLPICKNO", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL id, ResponseData result) {
                Log.i("DOC List Search REsult");
                Log.i(result.resultData);

                JSONArray jsonArray = null;
                ArrayList<Bundle> bundle = new ArrayList<>();
                if(result.isSuccess()) {
                    try {
                        // The loop below takes its length from this parsed array but reads values
                        // from the bundle list, so both must describe the same rows. Any exception
                        // in the loop is only printed.
                        jsonArray = new JSONArray(result.resultData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    bundle = ((ResponseData) result).makeBundle(new ArrayList<Bundle>());

                    // Arrays are rebuilt at the exact row count. With three rows, indexes 0 to 2
                    // are filled from rows 0 to 2.
                    if (bundle.size() > 0) {
                        COMBO_DOC_CD = new String[bundle.size()];
                        COMBO_DOC_NM = new String[bundle.size()];
                        COMBO_DOC_CD_BASE = new String[bundle.size()];

                        try {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Bundle doc = bundle.get(i);
                                COMBO_DOC_CD[i] = doc.getString("PAICKING_ORDER_NO");
                                COMBO_DOC_NM[i] = doc.getString("PAICKING_ORDER_NO");
                                COMBO_DOC_CD_BASE[i] = doc.getString("PAICKING_ORDER_NO_BASE");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        //문서번호가 없을 때 처리 루틴
                        ((LoadInspectionTopFrag) frag).clearDoc();
                    }
                }
                else {
                    ((LoadInspectionTopFrag) frag).clearDoc();
                }

                // A failed call leaves bundle as the empty list created above, so this branch
                // clears the spinner and calls startSearch for both the failure and the no-rows
                // cases.
                if(bundle.size() > 0) {
                    ((LoadInspectionTopFrag) frag).setDOC(COMBO_DOC_NM);
                }
                else {
                    ((LoadInspectionTopFrag) frag).clearDoc();
                    if (null != mICallbackToAct) {
                        mICallbackToAct.startSearch();
                    }
                }
            }
        });
    }

    /**
     * Implemented by the screen that hosts this panel.
     */
    public interface ICallbackToAct {
        void startSearch();
    }
}
