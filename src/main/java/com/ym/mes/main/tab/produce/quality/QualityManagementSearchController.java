/*
 * Drives a quality-management search header: it loads the centers into one spinner, then, once
 * both a center and a date are known, loads the lots for that pair into a second spinner and shows
 * the chosen lot's details. The fragment's ICallback starts the center request when its view is
 * created and reports each picked date, while onSelectItem receives selections from both spinners.
 * selectedFactoryCD and selectedDATE are the shared state that gates getDocList, and the parallel
 * string arrays hold one entry per returned row, indexed by spinner position. The activity is told
 * through ICallbackToAct when a lot is chosen or when the lot list comes back empty.
 */
package com.ym.mes.main.tab.produce.quality;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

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

public class QualityManagementSearchController extends BaseController {

    /**
     * Code of the center picked in the first spinner; it stays empty until a selection, and while
     * empty it blocks getDocList.
     */
    public String selectedFactoryCD = "";
    public String selectedDocNo = "";

    /**
     * Date of the last pick with dashes removed, as sent in P_STR1; while empty it also blocks
     * getDocList.
     */
    public String selectedDATE = "";
    /**
     * Parallel to COMBO_FACTORY_NM and one slot longer than the center result, so a spinner
     * position maps straight onto its code.
     */
    private String[] COMBO_FACTORY_CD;
    private String[] COMBO_FACTORY_NM;

    /**
     * Six parallel arrays with one slot per lot row, indexed by position in the lot spinner;
     * LOT_NO_F is the text the spinner displays.
     */
    private String[] LOT_NO;
    private String[] LOT_NO_F;
    private String[] WORK_ORDER_NO;
    private String[] ITEM_CD;
    private String[] ITEM_NM;
    private String[] LOT_QTY;
    /**
     * Bridge from fragment events to this controller: initData runs when the fragment view is
     * created, and dateSelect runs for the initial date and for every later pick.
     */
    private QualityManagementSearchFrag.ICallback callback = new QualityManagementSearchFrag.ICallback() {
        @Override
        public void initData() {
            getCenterSp();
        }

        @Override
        public void dateSelect(String date) {
            selectedDATE = date;
            Log.i("SELECTED_DATE", selectedDATE);
            // Queries again at once; if no center is selected yet, the query is skipped and runs
            // later from the center spinner.
            getDocList();
        }
    };
    private ICallbackToAct mICallbackToAct;

    public QualityManagementSearchController(Context context, ICallbackToAct cb) {
        super(context);
        mICallbackToAct = cb;

    }

    private ArrayList<Bundle> carSpinList = new ArrayList<>();

    @Override
    public BaseFragment asFragCreate() {
        // Builds the fragment once and reuses it; every later call goes through frag, so this must
        // run before any network result or selection arrives.
        if (frag == null) {
            frag = QualityManagementSearchFrag.with(this, callback);
        }
        return frag;
    }

    private void getCenterSp() {
        JSONObject j = new JSONObject();
        try {
            j.put("P_PROGRAM_ID", "QM-050");
            j.put("P_CENTER_CD", "");
            j.put("P_USE_YN", "Y");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The result handler fills the center arrays and only then populates the spinner, so
        // COMBO_FACTORY_CD is set inside the listener, not when this call returns.
        NetworkManager.getInstance(frag.getActivity()).request2("SP_POP_CMCENTER1", j, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData responseData) {

                ArrayList<Bundle> arrayList = new ArrayList<>();

                if (responseData.isSuccess()) {
                    JSONArray jsonArray = null;
                    String strings = responseData.resultData;
                    try {
                        jsonArray = new JSONArray(strings);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The rows come from makeBundle; the JSONArray parsed above only bounds the
                    // loop below.
                    arrayList = responseData.makeBundle(new ArrayList<>());

                    if (arrayList.size() > 0) {
                        // index 0 is an empty entry, the centers follow from index 1
                        COMBO_FACTORY_CD = new String[arrayList.size() + 1];
                        COMBO_FACTORY_NM = new String[arrayList.size() + 1];
                        COMBO_FACTORY_CD[0] = "";
                        COMBO_FACTORY_NM[0] = "";

                        try {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Bundle b = arrayList.get(i);
                                // Row i lands at slot i + 1; with three rows, slots 1 to 3 are
                                // filled and slot 0 keeps the blank entry.
                                COMBO_FACTORY_CD[i + 1] = b.getString("CENTER_CD");
                                COMBO_FACTORY_NM[i + 1] = b.getString("CENTER_NM");
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                } else {
                    Log.e(responseData);
                }
                // The spinner is filled and the saved center applied only when rows came back; on
                // failure or an empty result the previous list stays.
                if (arrayList.size() > 0) {
                    ((QualityManagementSearchFrag) frag).setSpList(COMBO_FACTORY_NM);
                    setMyCenter();
                }
            }
        });
    }

    /**
     * Selects the spinner row whose code matches the CENTER_CD saved in prefs. With no match, the
     * blank row at index 0 is selected.
     */
    private void setMyCenter() {
        SharedPreferences prefs = frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
        String CENTER_CD = prefs.getString("CENTER_CD", "");
        String[] examplelist = COMBO_FACTORY_CD;
        // i counts up to the first matching code. With four slots and the saved code in slot 2, i
        // is 2; with no match the loop ends at i = 4, which fails the bound check below.
        int i = 0;
        for (String s : examplelist) {
            if (s.equals(CENTER_CD)) {
                break;
            }
            i++;
        }
        ((QualityManagementSearchFrag) frag).binding.sp.setSelection(i < examplelist.length ? i : 0);
    }

    public void getDocList() {
        // Both a center and a date are needed. This runs from the date callback, the center
        // spinner and setDOCNO, so whichever of the first two arrives first simply returns.
        if (selectedFactoryCD.equals("") || selectedDATE.equals(""))
            return;
        SharedPreferences prefs = frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
        final String USER_ID = prefs.getString("USER_ID", "");
        // The query uses the center picked in the spinner.
        final String CENTER_CD = selectedFactoryCD;

        JSONObject j = new JSONObject();
        try {
            j.put("P_PROGRAM_ID", "QM-050");
            j.put("P_PROCEDURE_NAME", "QM050_SCH_DET1");
            // The center code and the date are sent as one string joined by a fixed separator
            // character.
            j.put("P_STR1", CENTER_CD + "\u2664" + selectedDATE);

            j.put("P_REG_USER_ID", USER_ID);
            j.put("P_REG_IP", BaseActivity.getIP());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("DOC List Search param", j);
        NetworkManager.getInstance(frag.getActivity()).request2("WM_DATA_GET", j, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData responseData) {
                Log.i("DOC List Search REsult");
                ArrayList<Bundle> arrayList = new ArrayList<>();

                if (responseData.isSuccess()) {
                    JSONArray jsonArray = null;
                    String strings = responseData.resultData;
                    try {
                        jsonArray = new JSONArray(strings);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    arrayList = responseData.makeBundle(new ArrayList<>());
                    if (arrayList.size() > 0) {

                        // The arrays are replaced only when rows came back, so an empty result
                        // leaves the previous lot arrays in place while the spinner is cleared
                        // below.
                        LOT_NO = new String[arrayList.size()];
                        LOT_NO_F = new String[arrayList.size()];
                        WORK_ORDER_NO = new String[arrayList.size()];
                        ITEM_CD = new String[arrayList.size()];
                        ITEM_NM = new String[arrayList.size()];
                        LOT_QTY = new String[arrayList.size()];

                        try {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Bundle b = arrayList.get(i);
                                LOT_NO[i] = b.getString("LOT_NO");
                                LOT_NO_F[i] = b.getString("LOT_NO_F");
                                WORK_ORDER_NO[i] = b.getString("WORK_ORDER_NO");
                                ITEM_CD[i] = b.getString("ITEM_CD");
                                ITEM_NM[i] = b.getString("ITEM_NM");
                                LOT_QTY[i] = b.getString("LOT_QTY");
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                } else {
                    Log.e(responseData);
                }
                // With rows, the spinner shows LOT_NO_F; with none, the spinner is emptied and the
                // activity's startSearch is still called.
                if (arrayList.size() > 0) {
                    ((QualityManagementSearchFrag) frag).setDOC(LOT_NO_F);

                } else {
                    ((QualityManagementSearchFrag) frag).clearDoc();
                    if (mICallbackToAct != null) {
                        mICallbackToAct.startSearch();
                    }
                }
            }
        });
    }

    @Override
    public void onSelectItem(AdapterView<?> parent, View view, int position, long id) {
        super.onSelectItem(parent, view, position, id);
        // Both spinners route here, and the view id tells them apart. Picking the blank center row
        // at position 0 sets an empty code, so getDocList returns without a request.
        if (parent.getId() == R.id.sp) {
            selectedFactoryCD = COMBO_FACTORY_CD[position];
            getDocList();
        } else if (parent.getId() == R.id.spDoc) {
            // LOT_NO is filled by getDocList, or by setDOCNO with a single row like the other
            // arrays.
            selectedDocNo = LOT_NO[position];
            // The work order number is passed as the second argument, and setInfo shows it in
            // tvOrderNo.
            setInfo(LOT_NO[position], WORK_ORDER_NO[position], ITEM_CD[position], ITEM_NM[position], LOT_QTY[position]);
            if (mICallbackToAct != null) {
                mICallbackToAct.startSearch();
            }
        }
    }

    /**
     * An empty docNo reloads the lot list for the current center and date. Any other value
     * replaces all six arrays with a single row holding only that lot number, so the lot spinner
     * offers just that entry.
     */
    public void setDOCNO(String docNo) {
        if (docNo.equals("")) {
            getDocList();
        } else {
            LOT_NO = new String[1];
            LOT_NO_F = new String[1];
            WORK_ORDER_NO = new String[1];
            ITEM_CD = new String[1];
            ITEM_NM = new String[1];
            LOT_QTY = new String[1];

            LOT_NO[0] = docNo;
            LOT_NO_F[0] = docNo;
            WORK_ORDER_NO[0] = "";
            ITEM_CD[0] = "";
            ITEM_NM[0] = "";
            LOT_QTY[0] = "";
            selectedDocNo = docNo;
            ((QualityManagementSearchFrag) frag).setDOC(LOT_NO_F);
        }
    }

    /**
     * Writes the selected lot's work order number, item code, item name and quantity into the
     * fragment's text views.
     */
    void setInfo(String lotNo, String lotNo1, String itemCd, String itemNm, String lotQty) {
        ((QualityManagementSearchFrag) frag).binding.tvOrderNo.setText(lotNo1);
        ((QualityManagementSearchFrag) frag).binding.tvNo.setText(itemCd);
        ((QualityManagementSearchFrag) frag).binding.tvName.setText(itemNm);
        ((QualityManagementSearchFrag) frag).binding.tvLotCnt.setText(lotQty);

    }

    /**
     * Implemented by the owning activity; called when a lot is chosen and when a lot query returns
     * no rows.
     */
    public interface ICallbackToAct {
        void startSearch();
    }
}
