/*
 * Drives the popup's search bar: it loads tank types from the SP_POP_CMCODE1 common-code procedure
 * into a spinner and records the typed pack number and chosen tank code. The fragment's initData
 * callback triggers the load while its view is being created. Each text change or spinner
 * selection updates the public fields and calls startSearch on the activity callback, which reads
 * those fields. COMBO_CD and COMBO_NM are parallel arrays indexed by spinner position.
 */
package com.ym.mes.main.tab.container.barcodePop;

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

public class BarcodePopSearchController extends BaseController {

    private ICallbackToAct mICallbackToAct;
    private String[] COMBO_NM;
    private String[] COMBO_CD;
    /**
     * Both stay "" until a spinner item and text arrive, and the activity treats "" as not yet
     * chosen.
     */
    public String selectedTANKCD = "";
    public String selectedTANKNM = "";
    public String PackNotxt ="";
    private String paramType = "";

    public BarcodePopSearchController(Context context, String type, ICallbackToAct callback) {
        super(context);
        this.paramType = type;
        this.mICallbackToAct = callback;
    }

    public interface ICallbackToAct{
        public void startSearch();
    }

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null){
            // The callback passed here is the one the fragment calls from onCreateView to load the
            // spinner data.
            frag = BarcodePopSearchFrag.with(this,callback);
        }
        return frag;
    }

    private BarcodePopSearchFrag.ICallback callback = new BarcodePopSearchFrag.ICallback() {
        @Override
        public void initData() {
            getSP2();
        }
    };


    public void getSP2() {
        //탱크유형 공통코드 조회
        JSONObject params = new JSONObject();
        try {
                params.put("P_GROUP_DIV", "탱크유형"); //팩유형

            params.put("P_SUB_CD1", "");
            params.put("P_SUB_CD2", "");
            params.put("P_SUB_CD3", "");
            params.put("P_NM_COLNUM", "");
            params.put("P_USE_YN", "");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i(params);

        // The request is sent on the first fragment view creation, when frag is already assigned
        // by asFragCreate.
        NetworkManager.getInstance(frag.getActivity()).request2("SP_POP_CMCODE1", params, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                JSONArray jsonArray = null;
                ArrayList<Bundle> list = new ArrayList<Bundle>();

                if (data.isSuccess()) {
                    try {
                        jsonArray = new JSONArray(data.resultData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    list = data.makeBundle(new ArrayList<Bundle>());
                    if (list.size()>0){
                        COMBO_CD = new String[list.size()];
                        COMBO_NM = new String[list.size()];
                        try {
                            // The loop is bounded by the raw JSON array while reading the parsed
                            // Bundles by the same index. Any exception here is printed, and
                            // filling stops at that row.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Bundle bun = list.get(i);
                                COMBO_CD[i] = bun.getString("CODE_CD");
                                COMBO_NM[i] = bun.getString("CODE_NM");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Log.e(data);
                }

                // On a failed or empty reply the spinner keeps its previous adapter, and the code
                // arrays stay unchanged.
                if (list.size() > 0) {
                    //탱크유형 스피너 세팅
                    ((BarcodePopSearchFrag) frag).setSp2(COMBO_NM);

                }

            }
        });
    }



    @Override
    public void onClicking(View v) {
        super.onClicking(v);
    }

    @Override
    public void onSelectItem(AdapterView<?> parent, View view, int position, long id) {
        super.onSelectItem(parent, view, position, id);
        if (parent.getId() == R.id.sp2) { //탱크유형

            Log.i("pos", position);
            // Spinner position maps straight into the code arrays. For example, position 2 selects
            // COMBO_CD[2] and COMBO_NM[2], which depends on setSp2 having been given COMBO_NM in
            // the same order.
            selectedTANKCD = COMBO_CD[position];
            selectedTANKNM = COMBO_NM[position];
            if (mICallbackToAct != null) {
                mICallbackToAct.startSearch();
            }

        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        super.onTextChanged(text, start, before, count);
        // Every keystroke replaces PackNotxt and requests a search, and the three-character
        // minimum is enforced later by the list controller.
        PackNotxt = text.toString();
        if (mICallbackToAct != null) {
            mICallbackToAct.startSearch();
        }
    }
}
