/*
 * Holds the search criteria as public fields that the activity reads when searching: car code and
 * from/to dates. It drives the search fragment through its ICallback. When the fragment
 * initializes, the car spinner is seeded with one empty entry and the car list is fetched from
 * "SP_POP_CMCAR1". Codes and names from that list fill parallel arrays; the names go to the
 * spinner, and the saved "CARCD" setting picks the first selection. Each date pick and each
 * spinner selection stores its value and calls startSearch on the activity.
 */
package com.ym.mes.ca.ca00061q;

import android.content.Context;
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

public class CA00061ESearchController extends BaseController {
    private ICallbackToAct mICallbackToAct;
    /**
     * Parallel to COMBO_DOC_NM: index i of the codes matches spinner position i of the names.
     */
    private String[] COMBO_DOC_CD;
    private String[] COMBO_DOC_NM;
    public String selectedCAR = "";
    public String selectedDATEFROM = "";
    public String selectedDATETO = "";
    public String selectedRetrieveFrom = "";


    public CA00061ESearchController(Context context, ICallbackToAct ca) {
        super(context);
        mICallbackToAct = ca;
    }

    public interface ICallbackToAct {
        void startSearch();
    }

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = CA00061ESearchFrag.with(this, callback);
        }

        return frag;
    }

    /**
     * Assigned in a field initializer during construction, so it is already set when asFragCreate
     * passes it to the fragment.
     */
    private CA00061ESearchFrag.ICallback callback = new CA00061ESearchFrag.ICallback() {
        @Override
        public void initData() {
            // Seeds a single empty entry so the spinner has one item before the car list arrives.
            // Position 0 then maps to an empty code, which searchList ignores.
            CA00061ESearchController.this.COMBO_DOC_CD = new String[1];
            CA00061ESearchController.this.COMBO_DOC_NM = new String[1];
            CA00061ESearchController.this.COMBO_DOC_CD[0] = "";
            CA00061ESearchController.this.COMBO_DOC_NM[0] = "";
            ((CA00061ESearchFrag) CA00061ESearchController.this.frag).setDOC(CA00061ESearchController.this.COMBO_DOC_NM);

            getCarList();
        }

        @Override
        public void dateSelect(String x) {
            // The value arrives without hyphens from the fragment, and a search is started at once
            // with the current car and end date.
            selectedDATEFROM = x;
            Log.i("SELECTED_DATE_FROM", selectedDATEFROM);

            if (mICallbackToAct != null) {
                mICallbackToAct.startSearch();
            }

        }
        @Override
        public void dateEndSelect(String x) {
            selectedDATETO = x;
            Log.i("SELECTED_DATE_TO", selectedDATETO);

            if (mICallbackToAct != null) {
                mICallbackToAct.startSearch();
            }

        }

    };
    public void getCarList( ) {

        String centerCd = frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE).getString("CENTER_CD","");

        JSONObject request =  new JSONObject();

        try {
            // The program id differs from the list query's; both values are sent as fixed strings.
            request.put("P_PROGRAM_ID", "CA00004E");
            request.put("P_CENTER_CD", centerCd);
            request.put("P_PARAM1",      "");
            request.put("P_PARAM2",      "");
            request.put("P_PARAM3",      "");
            request.put("P_PARAM4",      "");
            request.put("P_PARAM5",      "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance(frag.getActivity())
                .request2("SP_POP_CMCAR1", request, new NetworkManager.OnNetworkListener<ResponseData>() {
                    @Override
                    public void OnNetworkResult(APIConstants.URL url, ResponseData resData) {
                        JSONArray ra = null;
                        ArrayList<Bundle> vos = new ArrayList<>();
                        if (resData.isSuccess()) {
                            String datas = resData.resultData;
                            try {
                                // The raw result is also parsed as a JSONArray, because the loop
                                // below takes its bound from ra while it reads the values from
                                // vos.
                                ra = new JSONArray(datas);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            vos = resData.makeBundle(new ArrayList<>());

                            if (vos.size() > 0) {

                                // Both arrays are replaced with arrays sized to the row count,
                                // discarding the single empty seed entry.
                                COMBO_DOC_CD = new String[vos.size()];
                                COMBO_DOC_NM = new String[vos.size()];

                                Bundle b;
                                // Any exception inside the loop is printed and stops the filling,
                                // so the remaining slots stay null.
                                try {
                                    for (int i = 0; i < ra.length(); i++)
                                    {
                                        b = vos.get(i);

                                        COMBO_DOC_CD[i] = b.getString("CAR_CD");
                                        COMBO_DOC_NM[i] = b.getString("CAR_NM");
                                    }
                                }
                                catch (Exception e) {e.printStackTrace();}
                            }
                            else
                                ((CA00061ESearchFrag)frag).clearDoc();
                        } else
                            ((CA00061ESearchFrag)frag).clearDoc();


                        // With rows, the names go to the spinner and the saved "CARCD" setting
                        // selects the matching position. For example, codes {"A","B"} with a saved
                        // "B" select position 1, and a code not in the list selects 0.
                        if (vos.size() > 0)
                        {
                            ((CA00061ESearchFrag)frag).setDOC(COMBO_DOC_NM);
                            String CARCD = frag.getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("CARCD", "");

                            ((CA00061ESearchFrag)frag).setCAR(COMBO_DOC_CD, CARCD);

                        }
                        else
                        {
                            ((CA00061ESearchFrag)frag).clearDoc();

                            if (mICallbackToAct != null) {
                                mICallbackToAct.startSearch();
                            }
                        }
                    }
                });
    }


    @Override
    public void onClicking(View v) {
        super.onClicking(v);
    }

    @Override
    public void onSelectItem(AdapterView<?> parent, View v, int position, long id) {
        super.onSelectItem(parent, v, position, id);

        int compId = parent.getId();

        // Only the car spinner is handled. The position indexes COMBO_DOC_CD because the adapter
        // was built from the names array of the same length.
        if (compId == R.id.spDoc) {
            Log.i("pos", position);
            selectedCAR = COMBO_DOC_CD[position];
            if (mICallbackToAct != null) {
                mICallbackToAct.startSearch();
            }
        }
    }

    void setClear()
    {

    }
    public void setDOCNO(String no)
    {

    }
    public void setFromCD(String a, String b)
    {

    }

}
