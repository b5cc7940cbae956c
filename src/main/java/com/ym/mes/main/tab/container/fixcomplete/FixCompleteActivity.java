/*
 * Builds a scan-driven screen from four controller-owned fragments for search criteria, barcode
 * and measurement entry, the row list, and action buttons, and wires them together through
 * callbacks. Scanned rows flow from the barcode controller into the list, and the buttons save or
 * reload that list. The isNewReg flag and the copied person and date values are the state these
 * paths share. Saving packs every list row and deleted row into ♤/♠-delimited strings for the
 * "WM_DATA_PROC" call, and searching loads rows back through "WM_DATA_GET".
 */
package com.ym.mes.main.tab.container.fixcomplete;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.common.scaner.ScanManagerUtil;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.databinding.ActivityRetrieveContainerBinding;
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerButtonsController;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoCommonE;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends PActivity, whose onAfaterCreate hook builds this screen; scanner lifecycle calls are
 * forwarded to ScanManagerUtil.
 */
public class FixCompleteActivity extends PActivity {
    public static void launch(Activity act) {
        Intent it = new Intent(act, FixCompleteActivity.class);
        // REORDER_TO_FRONT brings an existing instance of this activity forward instead of
        // stacking a second copy.
        it.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Request code 100 is what the launching activity receives back in onActivityResult.
        act.startActivityForResult(it, 100);
        act.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private ActivityRetrieveContainerBinding binded;
    private FixCompleteSearchController first; //조회조건
    private FixCompleteBarcodeController second; //바코드입력, 수 , 진공, 온도, 가스
    private FixCompleteListController third; //저장할 리스트
    private RetrieveContainerButtonsController fourth; //삭제, 저장, 조회, 초기화 버튼
    /**
     * Starts true, and the search controller's isNewReg callback changes it; while true, search()
     * and the Search button do nothing, and save() refuses an empty list.
     */
    private boolean isNewReg = true;
    /**
     * These three are copied from the search controller only when a search starts, so save() sends
     * the values of the last search rather than whatever is currently selected.
     */
    public String selectedPersonCd = "";
    public String selectedPersonNm = "";
    public String selectedDATE = "";
    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        binded = DataBindingUtil.setContentView(FixCompleteActivity.this, R.layout.activity_retrieve_container);
        first = new FixCompleteSearchController(this, new FixCompleteSearchController.ICallbackToAct() {
            @Override
            public void isNewReg(boolean isIt) {
                isNewReg = isIt;
                // Switching between new registration and lookup empties the list so rows from the
                // other mode are not saved under the new one.
                third.cleanList();
            }
            @Override
            public void startSearch() {
                selectedPersonCd = first.selectedPersonCd;
                selectedPersonNm = first.selectedPersonNm;
                selectedDATE = first.selectedDATE;

                // Passes the chosen person and date to the barcode controller before the search
                // runs.
                second.setSelectedSearchValues(selectedPersonCd, selectedPersonNm, selectedDATE);
                search();
            }
        });
        second = new FixCompleteBarcodeController(this, new FixCompleteBarcodeController.ICallbackToAct() {
            @Override
            public void setVo(PPBean item) {
                third.setVo(item);
                // Each scanned row becomes a pending change, so the button bar switches to Save.
                fourth.setSaveVislble();//리스트에 적는대로 save Visible
            }
        });
        third = new FixCompleteListController(this, new FixCompleteListController.ICallbackToAct() {
            @Override
            public void havingSelected(boolean isSelected) {
                // While any row is checked, the shared action button becomes Delete; clearing the
                // selection turns it back into Save.
                if(isSelected) fourth.setDeleteVisible();
                else fourth.setSaveVislble();
            }
        });
        fourth = new RetrieveContainerButtonsController(this, new RetrieveContainerButtonsController.ICallbackToAct() {
            @Override
            public void onCLick(int resourceId) {

                if(resourceId == R.id.tvDelete) { //리스트체크하면 삭제로 변환
                    third.touchDelete();
                }
                else if(resourceId == R.id.tvSave) { //일반적으로는 저장
                    save();
                }
                else if(resourceId == R.id.tvSearch) {
                    // The Search button is ignored in new-registration mode; search() itself
                    // repeats this check for its other callers.
                    if(isNewReg) return;
                    search();
                }
                else if(resourceId == R.id.tvClear) {
                    // Clear resets the criteria, the list and the barcode entry together so no
                    // stale values reach the next save.
                    first.setClear();
                    third.cleanList();
                    second.clear();
                }
            }
        });
        // Each controller's fragment goes into its own frame from the binding.
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());
        pFragAdd(binded.frameSecond.getId(), second.asFragCreate());
        pFragAdd(binded.frameForth.getId(), fourth.asFragCreate());
        // Scanning is started after all four fragments have been queued.
        second.initScan();
    }

    /**
     * Sends one save request built from the list, the deleted rows and the measurement fields; on
     * success it clears the entry, switches the search radio group and reloads.
     */
    private void save() {
        Log.i("SAVE start~");
        // Center code and user id come from the "acount" preferences, and each defaults to an
        // empty string when it was never stored.
        SharedPreferences prefs = getSharedPreferences("acount", MODE_PRIVATE);
        String userId = prefs.getString("USER_ID", "");
        String centerCd = prefs.getString("CENTER_CD", "");

        // The rows are read straight from the list fragment, so the list controller's fragment
        // must be a CommonListFrag.
        List<PPBean> totalList = ((CommonListFrag)third.frag).list;
        // In lookup mode an empty list still goes through, since deleted rows alone can make up
        // the request.
        if(isNewReg && totalList.size() <= 0) {
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
            return;
        }

        JSONObject params = new JSONObject();
        StringBuilder str1 = new StringBuilder();
        StringBuilder str2 = new StringBuilder();

        // Header values are joined with ♤ and end with a trailing ♤; count 3, pressure 150, vacuum
        // 0, gas G and temperature 20 give "3♤150♤0♤G♤20♤".
        str2.append(((FixCompleteBarcodeFrag)second.frag).binding.etCnt.getText())
                .append("♤").append(((FixCompleteBarcodeFrag)second.frag).binding.etPress.getText())
                .append("♤").append(((FixCompleteBarcodeFrag)second.frag).binding.etVacuum.getText())
                .append("♤").append(second.selectedGasNm)

                .append("♤").append(((FixCompleteBarcodeFrag)second.frag).binding.etTemp.getText())
                .append("♤");

        for(PPBean item : totalList) {
            // Rows that are not VoCommonE are skipped silently.
            if(!(item instanceof VoCommonE)) continue;
            VoCommonE cell = (VoCommonE)item;

            // Each row becomes nine ♤-separated fields ended by ♠. Dashes are removed from the
            // date, and the row's CRUD flag is sent with it so the server can tell kept rows from
            // changed ones.
            str1.append(centerCd) // center_cd
                    .append("♤").append(cell.text1)
                    .append("♤").append(selectedDATE.replaceAll("-", ""))
                    .append("♤").append(selectedPersonCd)

                    .append("♤").append(cell.text8)
                    .append("♤").append(cell.text9)
                    .append("♤").append(cell.text10)
                    .append("♤").append(cell.text11)
                    .append("♤").append(cell.CRUD)
                    .append("♠");

        }

        // Deleted rows are appended after the list rows in the same layout, carrying their own
        // CRUD flag.
        for(PPBean item : third.deletedList) {
            if(!(item instanceof VoCommonE)) continue;
            VoCommonE cell = (VoCommonE)item;

            str1.append(centerCd) // center_cd
                    .append("♤").append(cell.text1)
                    .append("♤").append(selectedDATE.replaceAll("-", ""))
                    .append("♤").append(selectedPersonCd)

                    .append("♤").append(cell.text8)
                    .append("♤").append(cell.text9)
                    .append("♤").append(cell.text10)
                    .append("♤").append(cell.text11)
                    .append("♤").append(cell.CRUD)
                    .append("♠");

        }

        // If a put fails, the stack trace is printed and the request is still sent with the fields
        // added so far.
        try {
            params.put("P_PROGRAM_ID", "SI-140");
            params.put("P_DOC_NO", "");
            params.put("P_STR1", str1);
            params.put("P_STR2", str2);
            params.put("P_REG_USER_ID", userId);
            params.put("P_REG_IP", BaseActivity.getIP());
            params.put("P_CRUD", "C");
            Log.i("SAVE PARAM~", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance(this).requestCall2("WM_DATA_PROC", params, new NetworkManager.OnNetworkListener<ResponseData>() {

            @Override
            public void OnNetworkResult(APIConstants.URL apiUrl, ResponseData result) {
                // isCallSuccess decides this branch, while search() tests isSuccess.
                if (result.isCallSuccess()) {
                    try {
                        // validates that the response is JSON before refreshing
                        JSONObject jObj = new JSONObject(result.resultData);
                        second.clear();
                        ((FixCompleteSearchFrag)first.frag).binding.rgBtn2.setChecked(true);
                        search();
                    } catch (Exception e) {
                    }
                    // The success sound plays even when the reply cannot be parsed and the refresh
                    // is skipped.
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_SUCCESS());
                } else {
                    try {
                        JSONObject jObj = new JSONObject(result.resultData);
                        String str = jObj.getString("O_MSG");

                        // A failed call whose O_MSG is "OK" shows no dialog. Bad JSON or a missing
                        // O_MSG shows a general save error message.
                        if(!str.equals("OK")) CommonUtil.with().showErrorMessageDialog(FixCompleteActivity.this,str);
                    } catch (Exception e) {
                        CommonUtil.with().showErrorMessageDialog(FixCompleteActivity.this, "저장을 할 수 없습니다. 관리자에게 문의하세요.");
                    }
                }
            }
        });
    }

    /**
     * Replaces the list with server rows for the center, the last selected date (sent as stored,
     * dashes included) and the selected person.
     */
    public void search() {
        if(isNewReg) return;
        // Save and Delete are hidden and the list emptied before the request, so a slow or failed
        // reply never leaves old rows that could be saved.
        fourth.hideSaveDelete();
        third.cleanList();

        SharedPreferences prefs = getSharedPreferences("acount", MODE_PRIVATE);
        String userId = prefs.getString("USER_ID", "");
        String centerCd = prefs.getString("CENTER_CD", "");
        JSONObject params = new JSONObject();
        try {
            params.put("P_PROGRAM_ID", "SI-140");
            params.put("P_PROCEDURE_NAME", "SP_HSST_HIS_SCH_DET2");
            params.put("P_STR1", centerCd+"♤"+first.selectedDATE+"♤"+first.selectedPersonCd);
            params.put("P_REG_USER_ID", userId);
            params.put("P_REG_IP", BaseActivity.getIP());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("SEARCH_PARAMS", params);
        NetworkManager.getInstance(this).request2("WM_DATA_GET", params, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL apiUrl, ResponseData result) {
                // Failure, no rows and success each end with their own sound, and the first two
                // also show a toast.
                if (result.isSuccess()) {
                    ArrayList<Bundle> tempList = new ArrayList<>();
                    // Each result row arrives as a Bundle; a key missing from a row becomes null
                    // in the cell.
                    tempList = result.makeBundle(tempList);
                    if(tempList.size() > 0 ) {
                        // The list is emptied again here because it may have changed while the
                        // request was running.
                        third.cleanList();
                        for (Bundle bd : tempList) {
                            // Labels come first, then display names, then codes and numbers, and
                            // "R" marks every loaded row as read rather than new.
                            VoCommonE cell = new VoCommonE("바  코  드 | ", "용기번호 | ", "용기규격 | ","가스 | ",
                                    "밸브형태 | ", "보수작업 | ","추가작업 | ",

                                    bd.getString("PALLET_NO"),
                                    bd.getString("PACK_NO"),
                                    bd.getString("PACK_SIZE_NM"),
                                    bd.getString("GAS_GRP_NM"),
                                    bd.getString("PACK_VALVE_TYPE_NM"),
                                    bd.getString("COMMIT_TYPE_NM"),
                                    bd.getString("ADD_WORK_TYPE_NM"),

                                    bd.getString("COMMIT_TYPE"),
                                    bd.getString("ADD_WORK_TYPE"),
                                    bd.getString("COMMIT_NO"),
                                    bd.getString("REPAIR_NO"),
                                    "R"
                            );// HSST_HIS_SCH_DET2
                            third.setVoFromServer(cell);
                        }
                        SoundPoolUtil.with().playSound(pCon, PActivity.Companion.getSOUND_HAVE_DATA());
                    } else {
                        third.cleanList();
                        SoundPoolUtil.with().playSound(pCon, PActivity.Companion.getSOUND_NO_DATA());
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_LONG).show();
                    }
                } else {
                    third.cleanList();
                    SoundPoolUtil.with().playSound(pCon, PActivity.Companion.getSOUND_ERROR());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Scanner hooks run before the superclass call in each lifecycle method.
        ScanManagerUtil.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        ScanManagerUtil.onPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        ScanManagerUtil.onDestroy(this);
        super.onDestroy();
    }
}
