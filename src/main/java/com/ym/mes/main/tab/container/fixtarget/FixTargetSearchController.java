/*
 * Fills the repair-target type spinner from SP_POP_CMCODE1 and keeps the filter choices (type code
 * and name, date, new-registration radio) that the activity reads when it searches. The fragment's
 * initData callback starts the code load. Each change of date, radio button or spinner calls
 * startSearch. COMBO_ID and COMBO_NM are parallel arrays indexed by spinner position; the load
 * fills them and onSelectItem reads them.
 */
package com.ym.mes.main.tab.container.fixtarget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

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

public class FixTargetSearchController extends BaseController {
    private ICallbackToAct mICallbackToAct;
    /**
     * Parallel arrays that share an index with the spinner entries; they stay null until a load
     * returns at least one row.
     */
    private String[] COMBO_ID, COMBO_NM;
    /**
     * Mirrors the radio group; the value also goes to the activity through isNewReg.
     */
    private boolean isNewReg = true;
    public String selectedTypeCd = "";
    public String selectedTypeNm = "";
    public String selectedDATE = "";

    public FixTargetSearchController(Context con, ICallbackToAct callback) {
        super(con);
        mICallbackToAct = callback;
    }

    @Override
    public BaseFragment asFragCreate() {
        if(frag==null){
            // The callback field initializer runs during construction, before this method can be
            // called, so callback is already set here.
            frag = FixTargetSearchFrag.with(this, callback);
        }
        return frag;
    }

    private FixTargetSearchFrag.ICallback callback = new FixTargetSearchFrag.ICallback() {
        @Override
        public void initData() {
            getRetrieveTypeSp();
        }

        @Override
        public void dateSelect(String dateStr) {
            // A new date starts a search right away.
            selectedDATE = dateStr;
            Log.i("SELECTED_DATE",selectedDATE);
            if(mICallbackToAct!=null){
                mICallbackToAct.startSearch();
            }
        }
    };

    public void getRetrieveTypeSp() {//---------------------보수대상 구분 콤보박스 init---------------------

        JSONObject param = new JSONObject();

        try {
            // Asks for the codes of this group, with the use flag set to Y.
            param.put("P_GROUP_DIV", "보수대상 구분");
            param.put("P_SUB_CD1", "");
            param.put("P_SUB_CD2", "");
            param.put("P_SUB_CD3", "");
            param.put("P_NM_COLNUM", "");
            param.put("P_USE_YN", "Y");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("PARAM",param);
        NetworkManager.getInstance(frag.getActivity()).request2("SP_POP_CMCODE1", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {

                ArrayList<Bundle> bundleList = new ArrayList<Bundle>();
                JSONArray jArray = null;

                if (data.isSuccess()) {
                    try {
                        jArray = new JSONArray(data.resultData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    bundleList = data.makeBundle(new ArrayList<Bundle>());
                    if (bundleList.size() > 0) {

                        COMBO_ID = new String[bundleList.size()];
                        COMBO_NM = new String[bundleList.size()];

                        try {
                            Bundle bundle;
                            // The loop runs to the JSON array length while the arrays are sized by
                            // bundleList. Any exception in it is printed, and the slots not yet
                            // filled stay null.
                            for (int i = 0; i < jArray.length(); i++) {
                                bundle = bundleList.get(i);
                                COMBO_ID[i] = bundle.getString("CODE_CD");//보수대상 구분 콤보박스의 코드값
                                COMBO_NM[i] = bundle.getString("CODE_NM");//보수대상 구분 콤보박스의 이름값
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Log.e(data);
                }
                // The spinner is updated only when rows came back. After a failure or an empty
                // result, the earlier entries and arrays are kept.
                if (bundleList.size() > 0) {

                    ((FixTargetSearchFrag)frag).setReTypeSp(COMBO_NM);//보수 타입(보수구분(수리대상구분) 콤보 박스)
                }
            }
        });
    }

    @Override
    public void onRadioGroupChanged(RadioGroup radioGroup, int id) {
        super.onRadioGroupChanged(radioGroup, id);
        // rg_btn1 means a new registration; any other button id counts as false. Every radio
        // change then starts a search.
        if(id== R.id.rg_btn1){
            isNewReg = true;
            if(mICallbackToAct!=null){
                mICallbackToAct.isNewReg(true);
            }
        }
        else{
            isNewReg = false;
            if(mICallbackToAct!=null){
                mICallbackToAct.isNewReg(false);
            }
        }
        if(mICallbackToAct!=null){
            mICallbackToAct.startSearch();
        }
    }

    @Override
    public void onSelectItem(AdapterView<?> parentSpinner, View view, int position, long l) {
        super.onSelectItem(parentSpinner, view, position, l);
        if (parentSpinner.getId() == R.id.spReterieveType) {
            Log.i("pos",position);

            // position indexes straight into the arrays, so the spinner must show COMBO_NM in the
            // same order as passed to setReTypeSp.
            selectedTypeCd = COMBO_ID[position];
            selectedTypeNm = COMBO_NM[position];

            if(mICallbackToAct!=null){
                mICallbackToAct.startSearch();
            }

        }
    }

    /**
     * Clearing is done entirely by the fragment.
     */
    void setClear(){
        ((FixTargetSearchFrag)frag).setClear();
    }

    /**
     * startSearch is sent after every filter change, and isNewReg after every radio change.
     */
    public interface ICallbackToAct {
        void startSearch();
        void isNewReg(boolean isNew);
    }
}
