/*
 * Runs the filter panel of the item lookup: four spinners (center, item type, item group, gas
 * group) and a search word, whose current values it keeps in public fields that the activity reads
 * when searching. When the fragment asks for initial data, it fetches the center, item type and
 * item group lists from the server. The gas group list is fetched only after an item group is
 * picked, and is filtered by that group. Each fetched list becomes a pair of parallel code and
 * name arrays with a blank first entry; the names are shown in the spinner and the codes are read
 * back by position. Any spinner selection updates the matching field and asks the activity to
 * search.
 */
package com.ym.mes.main.tab.arrival.iteminfo;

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

public class ItemInfoSearchController extends BaseController {

    /**
     * Implemented by the activity, which runs the list search when called.
     */
    public interface ICallbackToAct {
        void startSearch();
    }

    private ItemInfoSearchController.ICallbackToAct mICallbackToAct;

    /**
     * These start empty, the same value as each list's index-0 entry, and setSearch passes them on
     * as given.
     */
    public String selectedCenterCD	= "";
    public String selectedItemType	= "";
    public String selectedItemGroup	= "";
    public String selectedGasGroup	= "";
    public String searchWord = "";

    /**
     * Parallel pairs: for a list of n rows, both arrays hold n+1 entries, with index 0 blank and
     * row k at index k+1. They stay null until their fetch succeeds with at least one row, and
     * they keep their old contents when a later fetch fails or returns nothing.
     */
    private String[] COMBO_CENTER_CD;
    private String[] COMBO_CENTER_NM;
    private String[] COMBO_ITEM_TYPE_CD;
    private String[] COMBO_ITEM_TYPE_NM;
    private String[] COMBO_ITEM_GROUP_CD;
    private String[] COMBO_ITEM_GROUP_NM;
    private String[] COMBO_GAS_GROUP_CD;
    private String[] COMBO_GAS_GROUP_NM;

    private String programID = "";

    public ItemInfoSearchController(Context context,String programID, ItemInfoSearchController.ICallbackToAct callback ) {
        super(context);
        this.programID = programID;
        this.mICallbackToAct = callback;
    }

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            // Built once. The fragment gets the inner callback below rather than the activity's,
            // so this controller sits between the two.
            frag = ItemInfoSearchFrag.with(this, callback);
        }
        return frag;
    }

    /**
     * Hooks the fragment calls. requestSearch is forwarded to the activity when one was given, and
     * initData starts three separate fetches; the gas group list is not among them.
     */
    private ItemInfoSearchFrag.ICallback callback = new ItemInfoSearchFrag.ICallback() {
        @Override
        public void requestSearch() {
            if(mICallbackToAct != null){
                mICallbackToAct.startSearch();
            }
        }
        @Override
        public void initData(){
            getCenterSp();
            getItemTypeSp();
            getItemGroupSp();
        }
    };

    /**
     * Puts every spinner back on its blank first entry before letting the fragment clear its own
     * fields.
     */
    void setClear(){
        ((ItemInfoSearchFrag)frag).binding.spItemGroup.setSelection(0);
        ((ItemInfoSearchFrag)frag).binding.spItemType.setSelection(0);
        ((ItemInfoSearchFrag)frag).binding.spCenter.setSelection(0);
        ((ItemInfoSearchFrag)frag).binding.spGasGroup.setSelection(0);
        ((ItemInfoSearchFrag)frag).setClear();
    }

    @Override
    public void onSelectItem(AdapterView<?> adapterView, View view, int i, long l) {
        super.onSelectItem(adapterView, view, i, l);
        // Position i indexes the code array directly because the spinner shows the name array of
        // the same length. With two centers, for example, the arrays are ["", C1, C2]: position 2
        // selects C2, and position 0 selects the blank entry.
        if(adapterView.getId() == R.id.spCenter){
            Log.i("pos",i);
            selectedCenterCD = COMBO_CENTER_CD[i];
        }else if(adapterView.getId() == R.id.spItemType){
            Log.i("pos",i);
            selectedItemType = COMBO_ITEM_TYPE_CD[i];
        }else if(adapterView.getId() == R.id.spItemGroup){
            Log.i("pos",i);
            // The item group is stored before the gas group fetch, which sends it as P_PARAM3.
            selectedItemGroup = COMBO_ITEM_GROUP_CD[i];
            getGasGroupSp();
        }else if(adapterView.getId() == R.id.spGasGroup){
            Log.i("pos",i);
            selectedGasGroup = COMBO_GAS_GROUP_CD[i];
        }
        // Every selection reaching here triggers a search, but the list side still drops it unless
        // the word has at least three characters.
        if(mICallbackToAct != null){
            mICallbackToAct.startSearch();
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        super.onTextChanged(charSequence, i, i1, i2);
        // Only stores the text; typing alone starts no search.
        searchWord = charSequence.toString();
    }


    /**
     * Fetches active centers for this program. On a non-empty reply it fills the center arrays,
     * shows the names and then preselects the saved center.
     */
    private void getCenterSp(){
        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("P_PROGRAM_ID", programID);
            paramObj.put("P_CENTER_CD", "");
            paramObj.put("P_USE_YN", "Y");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance(frag.getActivity()).request2("SP_POP_CMCENTER1", paramObj, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData result) {
                JSONArray arr = null;
                ArrayList<Bundle> datas = new ArrayList<>();
                if (result.isSuccess()) {
                    try {
                        // The parsed JSON array sets the loop bound, while each row is read from
                        // the bundle list made from the same reply.
                        arr = new JSONArray(result.resultData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    datas = result.makeBundle(datas);
                    if(datas.size() > 0){
                        COMBO_CENTER_CD = new String[datas.size() + 1];
                        COMBO_CENTER_NM = new String[datas.size() + 1];
                        // 첫 항목은 빈 값 (전체)
                        COMBO_CENTER_CD[0] = "";
                        COMBO_CENTER_NM[0] = "";
                        try {
                            // Any exception in the loop is printed and ends the fill, leaving the
                            // remaining slots unset.
                            for (int i=0;i<arr.length();i++) {
                                Bundle data = datas.get(i);
                                COMBO_CENTER_CD[i+1] = data.getString("CENTER_CD");
                                COMBO_CENTER_NM[i+1] = data.getString("CENTER_NM");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }else{
                    Log.e(result);
                }
                // The spinner is only updated when rows came back; a failed or empty reply leaves
                // it and the arrays as they were.
                if(datas.size() > 0){
                    ((ItemInfoSearchFrag)frag).setCenterSp(COMBO_CENTER_NM);
                    // Runs after setCenterSp so that the saved center is chosen from the newly
                    // loaded entries.
                    setMyCenter();
                }
            }
        });
    }

    /**
     * Follows the same pattern as getCenterSp, but over the common code list for the fixed group
     * division below. It reads CODE_CD and CODE_NM and does no preselection afterwards.
     */
    private void getItemTypeSp(){
        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("P_GROUP_DIV", "품목구분");
            paramObj.put("P_SUB_CD1", "");
            paramObj.put("P_SUB_CD2", "");
            paramObj.put("P_SUB_CD3", "");
            paramObj.put("P_NM_COLNUM", "");
            paramObj.put("P_USE_YN", "Y");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance(frag.getActivity()).request2("SP_POP_CMCODE1 ", paramObj, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData result) {
                JSONArray arr = null;
                ArrayList<Bundle> datas = new ArrayList<>();
                if (result.isSuccess()) {
                    try {
                        arr = new JSONArray(result.resultData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    datas = result.makeBundle(datas);
                    if(datas.size() > 0){
                        COMBO_ITEM_TYPE_CD = new String[datas.size() + 1];
                        COMBO_ITEM_TYPE_NM = new String[datas.size() + 1];
                        // 첫 항목은 빈 값 (전체)
                        COMBO_ITEM_TYPE_CD[0] = "";
                        COMBO_ITEM_TYPE_NM[0] = "";
                        try {
                            for (int i=0;i<arr.length();i++) {
                                Bundle data = datas.get(i);
                                COMBO_ITEM_TYPE_CD[i+1] = data.getString("CODE_CD");
                                COMBO_ITEM_TYPE_NM[i+1] = data.getString("CODE_NM");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }else{
                    Log.e(result);
                }
                if(datas.size() > 0){
                    ((ItemInfoSearchFrag)frag).setItemTypeSp(COMBO_ITEM_TYPE_NM);
                }
            }
        });
    }

    /**
     * Selects the center saved in the "acount" preferences; when it is not found, the blank
     * entry at index 0 is selected.
     */
    private void setMyCenter() {
        String centerCD = frag.getActivity().getSharedPreferences("acount",Context.MODE_PRIVATE).getString("CENTER_CD","");
        // Counts entries until the saved code matches. With ["", C1, C2] and a saved C2, the loop
        // stops at 2; with no match, pos ends at 3, the array length, and falls back to 0.
        int pos = 0;
        for(String cd : COMBO_CENTER_CD){
            if(cd.equals(centerCD)){
                break;
            }
            pos++;
        }
        if(pos >= COMBO_CENTER_CD.length){
            pos = 0;
        }
        ((ItemInfoSearchFrag)frag).binding.spCenter.setSelection(pos);
    }

    /**
     * Same as getItemTypeSp, but for the BIZ_TYPE group. Selecting one of its entries later drives
     * the gas group fetch.
     */
    private void getItemGroupSp(){
        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("P_GROUP_DIV", "BIZ_TYPE");
            paramObj.put("P_SUB_CD1", "");
            paramObj.put("P_SUB_CD2", "");
            paramObj.put("P_SUB_CD3", "");
            paramObj.put("P_NM_COLNUM", "");
            paramObj.put("P_USE_YN", "Y");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance(frag.getActivity()).request2("SP_POP_CMCODE1 ", paramObj, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData result) {
                JSONArray arr = null;
                ArrayList<Bundle> datas = new ArrayList<>();
                if (result.isSuccess()) {
                    try {
                        arr = new JSONArray(result.resultData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    datas = result.makeBundle(datas);
                    if(datas.size() > 0){
                        COMBO_ITEM_GROUP_CD = new String[datas.size() + 1];
                        COMBO_ITEM_GROUP_NM = new String[datas.size() + 1];
                        // 첫 항목은 빈 값 (전체)
                        COMBO_ITEM_GROUP_CD[0] = "";
                        COMBO_ITEM_GROUP_NM[0] = "";
                        try {
                            for (int i=0;i<arr.length();i++) {
                                Bundle data = datas.get(i);
                                COMBO_ITEM_GROUP_CD[i+1] = data.getString("CODE_CD");
                                COMBO_ITEM_GROUP_NM[i+1] = data.getString("CODE_NM");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }else{
                    Log.e(result);
                }
                if(datas.size() > 0){
                    ((ItemInfoSearchFrag)frag).setItemGroupSp(COMBO_ITEM_GROUP_NM);
                }
            }
        });
    }


    /**
     * Asks for the gas groups of the selected item group. The center sent is the one saved in
     * preferences, not the center picked in the spinner.
     */
    private void getGasGroupSp(){
        String centerCD = frag.getActivity().getSharedPreferences("acount",Context.MODE_PRIVATE).getString("CENTER_CD","");
        //json
        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("P_PROGRAM_ID", programID);
            paramObj.put("P_CENTER_CD", centerCD);
            paramObj.put("P_PARAM1", "");
            paramObj.put("P_PARAM2", "");
            paramObj.put("P_PARAM3", selectedItemGroup);
            paramObj.put("P_PARAM4", "");
            paramObj.put("P_PARAM5", "");
            paramObj.put("P_PARAM6", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance(frag.getActivity()).request2("SP_POP_CMGASGRP1 ", paramObj, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData result) {
                JSONArray arr = null;
                ArrayList<Bundle> datas = new ArrayList<>();
                if (result.isSuccess()) {
                    try {
                        arr = new JSONArray(result.resultData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    datas = result.makeBundle(datas);
                    if(datas.size() > 0){
                        COMBO_GAS_GROUP_CD = new String[datas.size() + 1];
                        COMBO_GAS_GROUP_NM = new String[datas.size() + 1];
                        // 첫 항목은 빈 값 (전체)
                        COMBO_GAS_GROUP_CD[0] = "";
                        COMBO_GAS_GROUP_NM[0] = "";
                        try {
                            for (int i=0;i<arr.length();i++) {
                                Bundle data = datas.get(i);
                                COMBO_GAS_GROUP_CD[i+1] = data.getString("GAS_GRP_CD");
                                COMBO_GAS_GROUP_NM[i+1] = data.getString("GAS_GRP_NM");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }else{
                    Log.e(result);
                }
                // Unlike the other lists, an empty or failed reply calls setNullInGAS on the
                // fragment instead of leaving the spinner alone.
                if(datas.size() > 0){
                    ((ItemInfoSearchFrag)frag).setGasGroupSp(COMBO_GAS_GROUP_NM);
                }else{
                    ((ItemInfoSearchFrag)frag).setNullInGAS();
                }
            }
        });
    }

}
