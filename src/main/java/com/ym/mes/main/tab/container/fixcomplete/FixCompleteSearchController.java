/*
 * Loads the person list for the search header, tracks the chosen date, person and registration
 * mode, and tells the host screen through ICallbackToAct when to search. The fragment made by
 * asFragCreate calls back through the ICallback built in the constructor: initData loads the
 * people and dateSelect stores a date. getRetrieveTypeSp uses frag.getActivity(), so the fragment
 * must be created and attached first. COMBO_ID and COMBO_NM are parallel arrays whose index
 * matches the spinner position, with slot 0 always the logged-in user.
 */
package com.ym.mes.main.tab.container.fixcomplete;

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
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FixCompleteSearchController extends BaseController {

    /**
     * Handed to the fragment, which calls initData from onCreateView and dateSelect whenever a
     * date is set or picked.
     */
    private FixCompleteSearchFrag.ICallback callback;

    private ICallbackToAct mICallbackToAct;

    /**
     * Both stay empty until the spinner reports a selection.
     */
    public String selectedPersonCd = "";
    public String selectedPersonNm = "";

    /**
     * Dash-stripped date string from the fragment; it is set once when the view is created, before
     * any user choice.
     */
    public String selectedDATE = "";

    /**
     * Null until a response that returns rows; after that they keep their values until the next
     * response with rows replaces them.
     */
    private String[] COMBO_ID;
    private String[] COMBO_NM;

    public interface ICallbackToAct {
        void startSearch();

        void isNewReg(boolean isNewReg);
    }

    /**
     * callback may be null; every use below checks it before calling.
     */
    public FixCompleteSearchController(Context con, ICallbackToAct callback) {
        super(con);

        this.mICallbackToAct = callback;

        this.callback = new FixCompleteSearchFrag.ICallback() {
            @Override
            public void initData() {
                getRetrieveTypeSp();
            }

            @Override
            public void dateSelect(String d) {
                // Storing the date and then starting a search means the fragment's initial date
                // also triggers a search during view creation.
                selectedDATE = d;
                Log.i("SELECTED_DATE", selectedDATE);
                if (mICallbackToAct != null) {
                    mICallbackToAct.startSearch();
                }
            }
        };
    }

    @Override
    public BaseFragment asFragCreate() {
        // Reuses the fragment, so repeated calls return one instance per controller.
        if (frag == null) {
            frag = FixCompleteSearchFrag.with(this, callback);
        }
        return frag;
    }

    public void getRetrieveTypeSp() {
        // Login values come from the "acount" preferences; a missing key yields an empty string.
        SharedPreferences sp = frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
        String userId = sp.getString("USER_ID", "");
        String userNm = sp.getString("USER_NM", "");
        String centerCd = sp.getString("CENTER_CD", "");

        JSONObject param = new JSONObject();
        try {
            param.put("P_PROGRAM_ID", "SI-140");
            param.put("P_CENTER_CD", centerCd);
            param.put("P_USER_ID", "");
            param.put("P_CERTIFY_DIV", "");
            param.put("P_REG_USER_ID", userId);
            param.put("P_REG_IP", BaseActivity.getIP());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("PARAM", param);

        NetworkManager.getInstance(frag.getActivity()).request2("CA_SP_POP_CSUSER", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {

                // room is parsed only to bound the loop below; the rows themselves are read from
                // list. If parsing fails, room stays null, the loop throws, the catch swallows it,
                // and only slot 0 is filled.
                JSONArray room = null;
                ArrayList<Bundle> list = new ArrayList<>();
                if (data.isSuccess()) {

                    try {
                        String stringData = data.resultData;
                        room = new JSONArray(stringData);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    list = data.makeBundle(new ArrayList<>());
                    // Example: three server rows give arrays of length 4, with index 0 the
                    // logged-in user and indices 1 to 3 the rows, so spinner position 2 maps to
                    // the second server row.
                    if (list.size() > 0) {
                        // first entry is the logged-in user, the rest come from the server
                        COMBO_ID = new String[list.size() + 1];
                        COMBO_NM = new String[list.size() + 1];
                        COMBO_ID[0] = userId;
                        COMBO_NM[0] = userNm+ " (" + userId + ")";
                        try {
                            for (int i = 0; i < room.length(); i++) {

                                Bundle b = list.get(i);
                                COMBO_ID[i + 1] = b.getString("USER_ID");
                                COMBO_NM[i + 1] = b.getString("USER_NM") + " (" + b.getString("USER_ID") + ")";
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Log.e(data);
                }
                // The spinner is replaced only when rows came back; on failure or an empty result
                // it keeps its previous adapter and the arrays keep their old values.
                if (list.size() > 0) {
                    ((FixCompleteSearchFrag) frag).setReTypeSp(COMBO_NM);
                }
            }
        });
    }

    private boolean isNewReg = true;

    @Override
    public void onRadioGroupChanged(RadioGroup radioGroup, int i) {
        super.onRadioGroupChanged(radioGroup, i);
        if (i == R.id.rg_btn1) {
            isNewReg = true;
            if (mICallbackToAct != null) {
                mICallbackToAct.isNewReg(isNewReg);
            }
        } else {
            isNewReg = false;
            if (mICallbackToAct != null) {
                mICallbackToAct.isNewReg(isNewReg);
            }
        }
        if (mICallbackToAct != null) {
            mICallbackToAct.startSearch();
        }
    }

    @Override
    public void onSelectItem(AdapterView<?> adapterView, View view, int pos, long id) {
        super.onSelectItem(adapterView, view, pos, id);
        if (adapterView.getId() == R.id.spReterieveType) {
            Log.i("pos", pos);
            selectedPersonCd = COMBO_ID[pos];
            selectedPersonNm = COMBO_NM[pos];

            if (mICallbackToAct != null) {
                mICallbackToAct.startSearch();
            }
        }
    }

    /**
     * Resets the date, which fires dateSelect and a search, and then selects position 0, the
     * logged-in user.
     */
    void setClear() {
        ((FixCompleteSearchFrag) frag).setClear();
    }
}
