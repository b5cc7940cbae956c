package com.ym.mes.main.tab.container.deadline;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.main.tab.APIList;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Search panel controller of the closing registration (SI-210): holds the work date (yyyyMMdd)
 * and the registering user, and shows how many barcodes are closed on that date.
 */
public class DeadLineSearchController extends BaseController {
    private ICallbackToAct mICallbackToAct;
    public String selectedDATE = "";
    public String selectedPersonCd = "";
    public String selectedPersonNm = "";

    /**
     * The fragment calls initData before initDate, so the user is known before the first search
     * starts.
     */
    private DeadLineSearchFrag.ICallback callback = new DeadLineSearchFrag.ICallback() {
        @Override
        public void initData() {
            // The panel has no user picker: the closing is registered by the logged-in user.
            SharedPreferences pref = frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
            // Both values are empty strings when nothing is stored under "acount".
            selectedPersonCd = pref.getString("USER_ID", "");
            selectedPersonNm = pref.getString("USER_NM", "");
        }

        @Override
        public void dateSelect(String date) {
            selectedDATE = date;
            Log.i("SELECTED_DATE", selectedDATE);
            // Every date report triggers a search, including the one for today that initDate
            // sends.
            if (mICallbackToAct != null) mICallbackToAct.startSearch();
        }
    };

    public DeadLineSearchController(DeadLineActivity activity, ICallbackToAct callback) {
        super(activity);
        mICallbackToAct = callback;
    }

    @Override
    public BaseFragment asFragCreate() {
        // The fragment is created once and reused on later calls.
        if (frag == null) {
            frag = DeadLineSearchFrag.with(this, callback);
        }
        return frag;
    }

    /**
     * Looks up the barcodes closed on the selected date (SI210E_SCH_MST1) and shows their number.
     */
    public void getCount() {
        // Call this only while the fragment is attached, because the preferences are read through
        // its activity.
        SharedPreferences pref = frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
        JSONObject param = new JSONObject();
        try {
            param.put("P_PROGRAM_ID", "SI-210");
            param.put("P_CENTER_CD", pref.getString("CENTER_CD", ""));
            // yyyyMMdd with no dashes, as the fragment sends it.
            param.put("P_WORK_DATE", selectedDATE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("PARAM", param);
        NetworkManager.getInstance(frag.requireActivity()).request2(APIList.PARAM_ID_DEADLINE_COUNT, param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                Log.i(url, data);
                if (data.isSuccess()) {
                    // The count is the number of returned rows. Zero rows shows 0.
                    ArrayList<Bundle> bundles = data.makeBundle(new ArrayList<>());
                    ((DeadLineSearchFrag) frag).setCount(bundles.size());
                } else {
                    // On failure the count shown before is left in place.
                    Log.e(data);
                }
            }
        });
    }

    /**
     * Sets the date back to today, which starts a new search and count.
     */
    void setClear() {
        ((DeadLineSearchFrag) frag).initDate();
    }

    public interface ICallbackToAct {
        void isNewReg(boolean isChecked);

        void startSearch();
    }
}
