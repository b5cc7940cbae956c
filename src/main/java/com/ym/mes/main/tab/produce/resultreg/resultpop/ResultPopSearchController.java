/*
 * Keeps the current search filters as public fields and asks the activity to search after each
 * change. The filters are the order type code and name, the start and end dates, and the source
 * code and name. When the fragment view is created, initData loads the order-type list through
 * SP_POP_CMCODE1 into two parallel arrays, and the spinner shows their names. Date picks arrive
 * through the fragment callback. Tapping the source row opens ItemInfoActivity, and its reply
 * comes back through the activity into setFromCD.
 */
package com.ym.mes.main.tab.produce.resultreg.resultpop;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.main.tab.arrival.iteminfo.ItemInfoActivity;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResultPopSearchController extends BaseController {

    private String paramType = "";

    /**
     * COMBO_CD and COMBO_NM are filled index by index from the same reply row, so a spinner
     * position picks matching entries in both.
     */
    private String[] COMBO_CD;
    private String[] COMBO_NM;
    public String selectedCD = "";
    public String selectedNM = "";
    public String selectedDATE = "";
    public String selectedEndDATE = "";
    public String selectedFromNM = "";
    public String selectedFromCD = "";

    public ResultPopSearchController(Context pCon, String type, ICallbackToAct _cb) {
        super(pCon);
        paramType = type;
        mICallbackToAct = _cb;
    }

    private ICallbackToAct mICallbackToAct;

    public interface ICallbackToAct{
        void startSearch();
    }

    @Override
    public BaseFragment asFragCreate() {
        // The callback is handed to the fragment, which fires initData and the initial date
        // callbacks from its onCreateView.
        if (frag == null) frag = ResultPopSearchFrag.with(this, callback);
        return frag;
    }

    private ResultPopSearchFrag.ICallback callback = new ResultPopSearchFrag.ICallback() {

        @Override
        public void initData() {
            // Runs during the fragment's view creation, so frag is already set for the request.
            getSP1();
        }

        @Override
        public void dateSelect(String date) {
            selectedDATE = date;
            Log.i("SELECTED_DATE", selectedDATE);

            // Each date change triggers a search, including the two that initDate fires on open.
            // The first of those runs while selectedEndDATE is still "", and the second runs with
            // both dates set.
            if(mICallbackToAct!=null){
                mICallbackToAct.startSearch();
            }
        }

        @Override
        public void dateEndSelect(String date) {
            selectedEndDATE = date;
            Log.i("SELECTED_END_DATE", selectedEndDATE);

            if(mICallbackToAct!=null){
                mICallbackToAct.startSearch();
            }
        }
    };

    public void getSP1(){

        JSONObject param = new JSONObject();

        try {
            param.put("P_GROUP_DIV", "생산지시유형");
            param.put("P_SUB_CD1", "");
            param.put("P_SUB_CD2", "");
            param.put("P_SUB_CD3", "");
            param.put("P_NM_COLNUM", "");
            param.put("P_USE_YN", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i(param);

        NetworkManager.getInstance(frag.getActivity()) .request2("SP_POP_CMCODE1", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                JSONArray jsonArray  = null;
                ArrayList<Bundle> list = new ArrayList<>();
                if(data.isSuccess()) {
                    try {
                        // jsonArray only supplies the loop bound; the code and name values come
                        // from the bundles that makeBundle builds.
                        jsonArray = new JSONArray(data.resultData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    list = new ArrayList<>();
                    list = data.makeBundle(list);

                    if (list.size() > 0) {
                        COMBO_CD = new String[list.size()];
                        COMBO_NM = new String[list.size()];

                        // An exception inside the loop is logged, and the entries not yet filled
                        // stay null.
                        try{
                            for(int i=0; i < jsonArray.length(); i++) {
                                Bundle bundle = list.get(i);

                                COMBO_CD[i] = bundle.getString("CODE_CD");
                                COMBO_NM[i] = bundle.getString("CODE_NM");
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }else{
                    Log.e(data);
                }
                // The spinner is filled only when rows came back; otherwise it keeps its earlier
                // adapter.
                if( list.size() > 0) ((ResultPopSearchFrag)frag).setSp1(COMBO_NM);
            }
        });
    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);

        switch (v.getId()) {
            case R.id.rlRetrisveFrom:
                // paramType is passed on, so the item picker runs under the same screen type.
                ItemInfoActivity.launch(frag.requireActivity(), paramType);
                break;
        }

    }

    @Override
    public void onSelectItem(AdapterView<?> parent, View view, int position, long id) {
        super.onSelectItem(parent, view, position, id);
        switch (parent.getId()){
            case R.id.sp1:
                Log.i("pos", position);
                // Spinner entries come from COMBO_NM in array order, so position 2 selects
                // COMBO_CD[2] and COMBO_NM[2].
                selectedCD = COMBO_CD[position];
                selectedNM = COMBO_NM[position];
                if(mICallbackToAct!=null){
                    mICallbackToAct.startSearch();
                }
                break;
        }
    }

    /**
     * Called by the activity after ItemInfoActivity returns. It updates the shown name first and
     * then searches with the new code.
     */
    public void setFromCD(String fromNm, String fromCd){
        selectedFromCD = fromCd;
        selectedFromNM = fromNm;

        ((ResultPopSearchFrag)frag).setFrom(fromNm);

        if(mICallbackToAct!=null){
            mICallbackToAct.startSearch();
        }
    }
}
