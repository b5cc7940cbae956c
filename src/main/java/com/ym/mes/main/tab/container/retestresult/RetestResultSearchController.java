/*
 * Runs the search header, where a date, a user chosen in a spinner and a radio choice each trigger
 * startSearch on the activity. When the fragment initializes, it calls CA_SP_POP_CSUSER and fills
 * two parallel arrays with the logged-in user first, so a spinner position maps straight to a user
 * id. The fragment reports date changes through the callback field with the dashes removed. These
 * are stored in selectedDATE, and the spinner choice is stored in selectedUserId. Radio changes
 * are passed on as isNewReg before the search starts.
 */
package com.ym.mes.main.tab.container.retestresult;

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

public class RetestResultSearchController extends BaseController {
    /**
     * These arrays run in parallel: index 0 is the logged-in user and index i+1 is server row i. A
     * spinner position indexes COMBO_USER_ID directly.
     */
    private String[] COMBO_USER_ID;
    private String[] COMBO_USER_NM;
    private ICallbackToAct mICallbackToAct;
    /**
     * initData is called from the fragment's onCreateView. dateSelect fires both for the initial
     * date and for each date picked, and every call starts a search.
     */
    private RetestResultSearchFrag.ICallback callback = new RetestResultSearchFrag.ICallback() {
        @Override
        public void initData() {
            getRetrieveTypeSp();
        }
        @Override
        public void dateSelect(String new_dat) {
            selectedDATE = new_dat;
            Log.i("SELECTED_DATE",selectedDATE);
            if(mICallbackToAct!=null)
                mICallbackToAct.startSearch();
        }
    };
    private boolean isNewReg = true;
    /**
     * Stays empty until the user spinner reports a selection.
     */
    public String selectedUserId = "";
    public String selectedDATE = "";

    public RetestResultSearchController(Context context, ICallbackToAct callback) {
        super(context);
        mICallbackToAct = callback;
    }
    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = RetestResultSearchFrag.with(this, callback);
        }
        return frag;
    }
    public void getRetrieveTypeSp() {
        SharedPreferences pref = frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
        String USER_ID = pref.getString("USER_ID","");
        String USER_NM = pref.getString("USER_NM","");
        String CENTER_CD = pref.getString("CENTER_CD","");
        JSONObject param = new JSONObject();
        try{
            param.put("P_PROGRAM_ID", "SI-060");
            param.put("P_CENTER_CD", CENTER_CD);
            // P_USER_ID is left empty, and the logged-in user id and device IP are sent as the
            // registering user.
            param.put("P_USER_ID", "");
            param.put("P_CERTIFY_DIV", "");
            param.put("P_REG_USER_ID", USER_ID);
            param.put("P_REG_IP", BaseActivity.getIP());
        }catch (JSONException e){
            e.printStackTrace();
        }
        Log.i("PARAM", param);
        NetworkManager manager = NetworkManager.getInstance(frag.getActivity());
        manager.request2("CA_SP_POP_CSUSER", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL command, ResponseData response) {
                JSONArray jsonArray = null;
                ArrayList<Bundle> bundleArr = new ArrayList<>();
                if(response.isSuccess()) {
                    String str = response.resultData;
                    try{
                        // The raw result is parsed separately from the bundles. The loop below
                        // uses its length while reading bundleArr by the same index, so both must
                        // hold the same number of rows.
                        jsonArray = new JSONArray(str);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    bundleArr = response.makeBundle(new ArrayList<>());
                    if(bundleArr.size() > 0){
                        try{
                            // Both arrays get one extra slot for the logged-in user. For example,
                            // 2 server users give length 3, and spinner position 2 selects the
                            // second server user.
                            COMBO_USER_ID = new String[bundleArr.size()+1];
                            COMBO_USER_NM = new String[bundleArr.size()+1];
                            COMBO_USER_ID[0] = USER_ID;
                            COMBO_USER_NM[0] = USER_NM +" ("+USER_ID+")";
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Bundle resultBundle = bundleArr.get(i);
                                COMBO_USER_ID[i+1] = resultBundle.getString("USER_ID");
                                COMBO_USER_NM[i+1] = resultBundle.getString("USER_NM") +" ("+resultBundle.getString("USER_ID") + ")";
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }else{
                    Log.e(response);
                }
                // The spinner adapter is replaced only when rows arrived. Otherwise both the
                // spinner and the arrays keep their earlier state.
                if(bundleArr.size() > 0) {
                    ((RetestResultSearchFrag) frag).setReTypeSp(COMBO_USER_NM);
                }
            }
        });
    }


    @Override
    public void onRadioGroupChanged(RadioGroup radioGroup, int id) {
        super.onRadioGroupChanged(radioGroup, id);
        // rg_btn1 means true; any other button means false. The activity gets the flag first and
        // the search starts afterwards.
        if(id== R.id.rg_btn1){
            isNewReg = true;
            if(mICallbackToAct!=null)
                mICallbackToAct.isNewReg(isNewReg);
        } else{
            isNewReg = false;
            if(mICallbackToAct!=null)
                mICallbackToAct.isNewReg(isNewReg);
        }
        if(mICallbackToAct!=null)
            mICallbackToAct.startSearch();
    }
    @Override
    public void onSelectItem(final AdapterView<?> arg0, final View arg1, final int position, final long arg3) {
        super.onSelectItem(arg0, arg1, position, arg3);
        if(arg0.getId()== R.id.spReterieveType){
            Log.i("pos",position);
            // The position indexes COMBO_USER_ID because the adapter was built from COMBO_USER_NM
            // in the same order.
            selectedUserId = COMBO_USER_ID[position];
            if(mICallbackToAct!=null) {
                mICallbackToAct.startSearch();
            }
        }
    }
    public interface ICallbackToAct{
        void startSearch();
        void isNewReg(boolean isNewReg);
    }
    /**
     * The fragment resets the date, which starts a new search through dateSelect, and moves the
     * spinner back to its first entry, the logged-in user.
     */
    void setClear() {
        ((RetestResultSearchFrag)frag).setClear();
    }
}
