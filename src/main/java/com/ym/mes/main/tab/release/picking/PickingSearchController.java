/*
 * Fills the picking search panel and loads document numbers for the chosen date and source. The
 * fragment's callback seeds an empty document list and passes on each date choice. A date change,
 * a source change or a clear reruns getDocList, which stops early until a source code is set.
 * getDocList sends a stored-procedure request with the center code, date and source. It fills the
 * spinner with the returned order numbers, or clears the spinner and asks the screen to search
 * when nothing comes back. Picking a spinner entry records selectedDocNo and asks the screen to
 * search.
 */
package com.ym.mes.main.tab.release.picking;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromActivity;
import com.ym.mes.main.tab.release.picking.pickingpop.PickingPopActivity;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PickingSearchController extends BaseController {
    /**
     * Parallel arrays: spinner position pos shows COMBO_DOC_NM[pos] and selects COMBO_DOC_CD[pos].
     */
    private String[] COMBO_DOC_CD;
    private String[] COMBO_DOC_NM;

    public String selectedDocNo = "";
    public String selectedDATE = "";
    public String selectedRetrieveFrom = "";

    private PickingSearchFrag.ICallback callback = new PickingSearchFrag.ICallback() {
        @Override
        public void initData() {
            // One blank entry gives the spinner a single item before any document list loads.
            COMBO_DOC_CD = new String[1];
            COMBO_DOC_NM = new String[1];
            COMBO_DOC_CD[0] = "";
            COMBO_DOC_NM[0] = "";

            ((PickingSearchFrag)(frag)).setDOC( COMBO_DOC_NM );
        }

        @Override
        public void dateSelect(String date) {
            selectedDATE = date;
            Log.i("SELECTED_DATE", selectedDATE);

            getDocList();
        }

    };

    public interface ICallbackToAct {
        void startSearch();
    }

    private ICallbackToAct mICallbackToAct;

    public PickingSearchController(Context context, ICallbackToAct ICallbackToAct) {
        super(context);
        mICallbackToAct = ICallbackToAct;
    }

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = PickingSearchFrag.with(this, callback);
        }
        return frag;
    }

    public void getDocList(){
        ((PickingSearchFrag)(frag)).init2Doc( View.GONE );

        if (selectedRetrieveFrom.equals("")) {
            return;
        }
        
        Log.i("DOC List Search start");
        COMBO_DOC_CD = new String[1];
        COMBO_DOC_NM = new String[1];
        COMBO_DOC_CD[0] = "";
        COMBO_DOC_NM[0] = "";
        // Resetting here means a new date or source always drops the previously chosen document.
        selectedDocNo = "";

        Context c = frag.getActivity();
        // The center code comes from the "acount" preferences; a missing entry is sent as an empty
        // string.
        SharedPreferences sharedPreferences = c.getSharedPreferences("acount", Context.MODE_PRIVATE);
        String CENTER_CD = sharedPreferences.getString("CENTER_CD", "");
        String USER_ID = sharedPreferences.getString("USER_ID", "");

        JSONObject param = new JSONObject();
        try {
            param.put("P_PROGRAM_ID", "OT-040");
            param.put("P_CENTER_CD", CENTER_CD);
            param.put("P_PARAM1", selectedDATE);
            param.put("P_PARAM2", selectedRetrieveFrom);
            param.put("P_PARAM3", "");
            param.put("P_PARAM4", "");
            param.put("P_PARAM5", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("DOC List Search param", param);

        NetworkManager.getInstance(frag.getActivity()).request2("SP_POP_WLPICKNO", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData result) {
                Log.i("DOC List Search REsult");
                Log.i(result.resultData);
                JSONArray arr = null;

                ArrayList<Bundle> makedBundleList = new ArrayList<>();

                // On failure the bundle list stays empty, so the block at the end clears the
                // spinner again and triggers startSearch without a document number.
                if (result.isSuccess()) {
                    try {
                        arr = new JSONArray(result.resultData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    makedBundleList = result.makeBundle(makedBundleList);
                    if (makedBundleList.size()>0) {
                        COMBO_DOC_CD = new String[makedBundleList.size()];
                        COMBO_DOC_NM = new String[makedBundleList.size()];

                        try {
                            // Each returned row's order number fills both arrays, so shown text
                            // and selected value match; three rows give three spinner items.
                            for (int i = 0; i < arr.length(); i++) {
                                Bundle b = makedBundleList.get(i);
                                COMBO_DOC_CD[i] = b.getString("PAICKING_ORDER_NO");
                                COMBO_DOC_NM[i] = b.getString("PAICKING_ORDER_NO");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else{
                        ((PickingSearchFrag)(frag)).clearDoc();
                    }
                }else{
                    ((PickingSearchFrag)(frag)).clearDoc();
                }

                // Example: two documents returned put two entries in the spinner and make the
                // document row visible; zero documents leave the row hidden.
                if(makedBundleList.size()>0) {
                    ((PickingSearchFrag) (frag)).setDOC(COMBO_DOC_NM);
                    ((PickingSearchFrag) (frag)).init2Doc( View.VISIBLE );
                }else{
                    ((PickingSearchFrag)(frag)).clearDoc();
                    if(mICallbackToAct != null){
                        mICallbackToAct.startSearch();
                    }
                }
            }
        });

    }

    /**
     * The popup is opened with the current selectedDocNo, which may still be empty.
     */
    public void onClicking(View v) {
        super.onClicking(v);

        if(v.getId() == R.id.rlRetrisveFrom){
            SearchRetrieveFromActivity.launch(frag.requireActivity(), true);
        }
        else if(v.getId() == R.id.tvPop){
            PickingPopActivity.launch(frag.requireActivity(), selectedDocNo);
        }
    }

    public void onSelectItem(AdapterView<?> parent, View view, int pos, long id) {
        super.onSelectItem(parent, view, pos, id);
        // pos indexes COMBO_DOC_CD, which is the array that matches the adapter most recently set
        // through setDOC.
        if (parent.getId() == R.id.spDoc) {
            Log.i("pos", pos);
            selectedDocNo = COMBO_DOC_CD[pos];

            if (mICallbackToAct != null) {
                mICallbackToAct.startSearch();
            }
        }
    }

    /**
     * An empty doc reloads the list for the current date and source. Any other doc becomes the
     * only spinner entry and is selected without calling startSearch.
     */
    public void setDOCNO(String doc){
        Log.i("docNo", doc);
        if (doc.equals("")) {
            getDocList();
        }else{
            COMBO_DOC_CD = new String[1];
            COMBO_DOC_NM = new String[1];
            COMBO_DOC_CD[0] = doc;
            COMBO_DOC_NM[0] = doc;
            selectedDocNo = doc;

            ((PickingSearchFrag)(frag)).setDOC( COMBO_DOC_NM );
        }
    }

    /**
     * Only the code is stored; the name is just shown in the label.
     */
    public void setFromCD(String name, String cd) {
        selectedRetrieveFrom = cd;
        ((PickingSearchFrag) (frag)).setFrom(name);

        getDocList();
    }

    /**
     * The source is kept. frag.setClear reruns initDate, whose dateSelect callback sets
     * selectedDATE to yesterday and calls getDocList, so the date does not stay empty and the list
     * loads twice.
     */
    void setClear(){
        selectedDocNo = "";
        selectedDATE = "";
        COMBO_DOC_NM = null;
        COMBO_DOC_CD = null;

        ((PickingSearchFrag) (frag)).setClear();
        ((PickingSearchFrag) (frag)).clearDoc();
        getDocList();
    }
}
