/*
 * Drives the search panel: it loads the car choices, keeps the selected car and date, and forwards
 * origin text to the activity. Each of these changes calls the activity's startSearch. Car choices
 * come from preferences when a car is stored there, or otherwise from a query of the center's
 * cars. Names feed the spinner, while codes and driver ids stay in parallel arrays indexed by
 * spinner position. Tapping the origin row opens the origin picker, whose result the activity
 * passes back through setFromCD.
 */
package com.ym.mes.main.dispatchorder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromActivity;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DispatchOrderSearchController extends BaseController {

    private DispatchOrderActivity activity;
    private ICallbackToAct mICallbackToAct;

    /**
     * activity is kept so the origin code can be written straight into its selectedFromCD field.
     */
    public DispatchOrderSearchController(Context context, DispatchOrderActivity activity, ICallbackToAct cb) {
        super(context);
        this.activity = activity;
        // callback Activity에 연동
        this.mICallbackToAct = cb;
    }

    @Override
    public BaseFragment asFragCreate() {

        if (frag == null) {
            // The fragment gets this controller for layout events and callback for its start-up
            // and date events.
            frag = DispatchOrderSearchFrag.with(this, callback);
        }
        return frag;
    }


    private DispatchOrderSearchFrag.ICallback callback = new DispatchOrderSearchFrag.ICallback() {
        @Override
        public void initData() {
            // Called from the fragment's onCreateView, so frag and its views exist when the car
            // list loads.
            getCarNo();
        }

        @Override
        public void dateSelect(String date) {
            // date arrives with the '-' separators already removed by the fragment.
            selectedDATE = date;
            Log.i("SELECTED_DATE", selectedDATE);
            if ( mICallbackToAct != null ) mICallbackToAct.startSearch();

        }
    };


    public String selectedCarCD = "";
    public String selectedCarNM = "";
    public String selectedDATE = "";


    /**
     * Parallel arrays: index i of each one describes the car at spinner position i.
     */
    private String COMBO_SETING_CARCD[];
    private String COMBO_SETING_CARNM[];
    private String COMBO_SETING_DRIVER_ID[];
    private ArrayList<Bundle> carSpinList = new ArrayList<>();

    // 데이터 요청 받기(차량이름 가져오기)
    private void getCarNo() {

        SharedPreferences pref = frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
        String CARCD = pref.getString("CARCD", "");
        String CARNM = pref.getString("CARNM", "");
        String DRIVER_ID = pref.getString("DRIVER_ID", "");
        String CENTER_CD = pref.getString("CENTER_CD", "");

        // A car code stored in preferences limits the choice to that single car, with its name and
        // driver id from the same preferences.
        if (!CARCD.equals("")) {

            COMBO_SETING_CARNM = new String[]{CARNM};
            COMBO_SETING_CARCD = new String[]{CARCD};
            COMBO_SETING_DRIVER_ID = new String[]{DRIVER_ID};

            ((DispatchOrderSearchFrag) frag).setCarSp(COMBO_SETING_CARNM);

        }
        else { //셀프 권한 사용자가 아닌 경우
            carSpin_Inquiry(CENTER_CD);
        }
    }


    /**
     * Asks the server for the cars of the center code passed in. The reply is read twice: into
     * Bundles, to size the arrays, and as a raw JSONArray, to fill them.
     */
    private void carSpin_Inquiry(String userId) {

        JSONObject params = new JSONObject();
        // 작은따옴표 이스케이프 처리
        String QUERY_TEXT = "SELECT CAR_CD, CAR_NM , DRIVER_ID FROM CMCAR WHERE CENTER_CD = '"+String.valueOf(userId).replace("'", "''")+"'";

        try {
            params.put("P_QUERY_TEXT", QUERY_TEXT);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i(QUERY_TEXT);

        NetworkManager.getInstance(frag.getContext()).request("WC.DYNAMIC_SELECT", params, new NetworkManager.OnNetworkListener<ResponseData>(){
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData response) {

                if (response.isSuccess()) {

                    String res = response.resultData;
                    Log.i(res);
                    JSONArray jsonArray = null;
                    try {
                        jsonArray = new JSONArray(res);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    carSpinList = response.makeBundle(new ArrayList<>());

                    if ( carSpinList.size() > 0 ) {
                        COMBO_SETING_CARNM = new String[carSpinList.size()];
                        COMBO_SETING_CARCD = new String[carSpinList.size()];
                        COMBO_SETING_DRIVER_ID = new String[carSpinList.size()];
                        try {
                            // Rows are objects keyed by column position in SELECT order: "0" is
                            // CAR_CD, "1" is CAR_NM and "2" is DRIVER_ID.
                            for (int q = 0; q < jsonArray.length(); q++) {
                                JSONObject jdata = jsonArray.getJSONObject(q);
                                COMBO_SETING_CARNM[q] = jdata.getString("1");
                                COMBO_SETING_CARCD[q] = jdata.getString("0");
                                COMBO_SETING_DRIVER_ID[q] = jdata.getString("2");
                            }

                        } catch (Exception err) {
                            err.printStackTrace();
                        }
                    }
                } else {
                    // On failure the response is only logged, and the arrays keep their earlier
                    // contents.
                    Log.e(response);
                }

                // The spinner is refreshed only when the last loaded list has rows, so an empty
                // reply leaves it unchanged.
                if(carSpinList.size() > 0) {
                    ((DispatchOrderSearchFrag) frag).setCarSp(COMBO_SETING_CARNM);
                }
            }
        });
    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        // The picker is launched from the host activity, so its result goes to
        // DispatchOrderActivity.onActivityResult.
        if (v.getId() == R.id.rlRetrisveFrom) {
            SearchRetrieveFromActivity.launch(frag.requireActivity());
        }
    }

    @Override
    public void onSelectItem(AdapterView<?> parent, View view, int position, long ldx) {

        super.onSelectItem(parent, view, position, ldx);
        if (parent.getId() == R.id.spCarNo) {
            Log.i("pos", position);

            // position indexes the code and name arrays directly. This holds because setCarSp
            // received COMBO_SETING_CARNM in the same order.
            selectedCarCD = COMBO_SETING_CARCD[position];
            selectedCarNM = COMBO_SETING_CARNM[position];

            if (mICallbackToAct != null) mICallbackToAct.startSearch();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);

        // Any text change in the bound origin field becomes the activity's origin code, so a code
        // typed by hand searches just like one picked from the list.
        activity.selectedFromCD = s.toString();
        if ( mICallbackToAct != null ) mICallbackToAct.startSearch();
    }

    /**
     * Shows the code CD in the origin field and reruns the search; the activity keeps the name
     * itself.
     */
    public void setFromCD(String NM, String CD) {
        ((DispatchOrderSearchFrag) frag).setFrom(CD);
        if ( mICallbackToAct != null ) mICallbackToAct.startSearch();
    }

    public interface ICallbackToAct {
        void startSearch();
    }
}
