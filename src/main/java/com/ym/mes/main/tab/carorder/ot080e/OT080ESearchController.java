/*
 * Backs the search fragment: it keeps the chosen date and retrieve-type code for a search and
 * loads the retrieve-type choices from the server. When the fragment's view is created, initData
 * copies the passed parameters into the form and then requests the code list. The response fills
 * parallel arrays of codes and names; the names go to the spinner, and a spinner choice maps its
 * position back to the code array. Date changes from the fragment arrive through dateSelect.
 */
package com.ym.mes.main.tab.carorder.ot080e;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.model.VoOT080EParam;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OT080ESearchController extends BaseController {

    private ICallbackToAct mICallbackToAct;
    public String selectedDATE = "";

    public String selectedRetrieveType = "";
    VoOT080EParam intentVo;
    /**
     * Parallel arrays: index i of the code array and of the name array describe the same spinner
     * entry, so one spinner position indexes both.
     */
    private String[] COMBO_RE_TYPE_CD;
    private String[] COMBO_RE_TYPE_NM;

    public OT080ESearchController(Context context, VoOT080EParam vo, ICallbackToAct i) {
        super(context);

        this.intentVo = vo;
        this.mICallbackToAct = i;
    }

    private OT080ESearchFrag.ICallback callback = new OT080ESearchFrag.ICallback() {
        @Override
        public void initData() {
            ((OT080ESearchFrag) frag).setDataFromPop(intentVo);
            // Called from the fragment's onCreateView after its binding is inflated, so
            // setDataFromPop can write to the form before the code list request starts.
            getRetrieveTypeSp();
        }

        @Override
        public void dateSelect(String date) {
            selectedDATE = date;
            Log.i("SELECTED_DATE", selectedDATE);
        }
    };

    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = OT080ESearchFrag.with(this, callback );
        }
        return frag;
    }

    void setClear() {
        ((OT080ESearchFrag)frag).setClear();
    }

    public void getRetrieveTypeSp() {

        // The fixed group and sub-code values select which code list the SP_POP_CMCODE1 procedure
        // returns. The other parameters are sent empty.
        JSONObject param = new JSONObject();
        try {
            param.put("P_GROUP_DIV", "수불유형서브");
            param.put("P_SUB_CD1", "");
            param.put("P_SUB_CD2", "");
            param.put("P_SUB_CD3", "공병회수");
            param.put("P_NM_COLNUM", "");
            param.put("P_USE_YN", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance(frag.getActivity()).request2("SP_POP_CMCODE1", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData response) {
                JSONArray data = null;
                ArrayList<Bundle> list = new ArrayList<>();

                if (response.isSuccess()) {
                    try {
                        data = new JSONArray(response.resultData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The arrays are sized from the bundle list but filled up to the parsed JSON
                    // array's length. Any exception during the copy is only printed, and the slots
                    // it did not reach stay null.
                    list = response.makeBundle(new ArrayList<>());
                    if (list.size() > 0) {
                        COMBO_RE_TYPE_CD = new String[list.size()];
                        COMBO_RE_TYPE_NM = new String[list.size()];
                        try {
                            for (int index = 0; index < data.length(); index++) {
                                Bundle b = list.get(index);
                                COMBO_RE_TYPE_CD[index] =  b.getString("CODE_CD");
                                COMBO_RE_TYPE_NM[index] =  b.getString("CODE_NM");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Log.e(response);
                }

                // The spinner is set only when rows arrived. On failure or an empty result, its
                // adapter and both arrays keep their previous contents.
                if (list.size() > 0) {
                    ((OT080ESearchFrag) frag).setReTypeSp(COMBO_RE_TYPE_NM);
                }

            }
        });
    }

    public interface ICallbackToAct {
        void startSearch();
    }

    @Override
    public void onSelectItem(AdapterView<?> parent, View view, int pos, long id) {
        super.onSelectItem(parent, view, pos, id);
        if (parent.getId() == R.id.spReterieveType) {
            Log.i("pos", pos);
            // The position selects from the code array that was filled alongside the names shown.
            // For example, the second entry shown selects COMBO_RE_TYPE_CD[1].
            selectedRetrieveType = COMBO_RE_TYPE_CD[pos];
        }
    }
}
