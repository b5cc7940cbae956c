/*
 * Registers containers against a document through server program SI-160, using four controllers,
 * each placed in its own frame: search conditions (first), barcode entry (second), result list
 * (third) and action buttons (fourth). Rows from a barcode lookup flow from second into third's
 * list and show Save, and selecting list rows swaps Save for Delete. isNewReg, set through the
 * search controller's callback, picks the mode. In new mode search only clears, and save sends the
 * header fields in P_STR1. In edit mode search loads the rows of first.selectedDocNo, and save
 * sends that document number instead. After a successful save the returned document number is
 * handed to first and search runs again. Scanner lifecycle events are forwarded to
 * ScanManagerUtil.
 */
package com.ym.mes.main.tab.container.gongrelease;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.common.scaner.ScanManagerUtil;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.databinding.ActivityRetrieveContainerBinding;
import com.ym.mes.main.dispatchorder.DispatchOrderActivity;
import com.ym.mes.main.tab.container.barcodePop.BarcodePopActivity;
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerBarcodeFrag;
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerButtonsController;
import com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromActivity;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoDispatchOrder;
import com.ym.mes.model.VoGong;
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

public class GongReleaseActivity extends PActivity {
    private GongReleaseSearchController first;
    private GongReleaseBarcodeController second;
    private GongReleaseListController third;
    private RetrieveContainerButtonsController fourth;
    private ActivityRetrieveContainerBinding binded;
    private VoDispatchOrder mVoDispatchOrder;
    private boolean isNewReg = true;

    /**
     * Starts for a result with request code 100. FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing
     * instance in the task to the front instead of stacking a new one.
     */
    public static void launch(Activity act) {
        Intent i = new Intent(act, GongReleaseActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        act.startActivityForResult(i, 100);
        act.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onAfaterCreate(@Nullable Bundle savedInstanceState) {
        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);
        // These callbacks read third and fourth, which are only assigned further down, so they
        // work only when invoked after all four controllers exist.
        first = new GongReleaseSearchController(this, new GongReleaseSearchController.ICallbackToAct() {
            @Override
            public void isNewReg(boolean is) {
                isNewReg = is;
                search();
            }

            @Override
            public void startSearch() {
                search();
            }
        });//Search
        second = new GongReleaseBarcodeController(this, new GongReleaseBarcodeController.ICallbackToAct() {
            @Override
            public void setVo(PPBean vo) {
                third.setVo(vo);
                fourth.setSaveVislble();
            }
        });//BARCODE
        third = new GongReleaseListController(this, new GongReleaseListController.ICallbackToAct() {
            @Override
            public void havingSelected(boolean selected) {
                // A selection in the list switches the button bar to Delete; clearing the
                // selection returns it to Save.
                if (selected) fourth.setDeleteVisible();
                else fourth.setSaveVislble();
            }
        });//LIST
        fourth = new RetrieveContainerButtonsController(this, new RetrieveContainerButtonsController.ICallbackToAct() {
            @Override
            public void onCLick(int id) {
                if (id == R.id.tvDelete) {//삭제
                    third.touchDelete();
                } else if (id == R.id.tvSave) {//저장
                    save();

                } else if (id == R.id.tvSearch) {//조회
                    // Search is ignored in new-registration mode. Without this check, search()
                    // would still clear the list before returning, wiping scanned rows.
                    if (isNewReg) return;
                    search();

                } else if (id == R.id.tvClear) {//취소
                    // Clear resets the conditions, the list and the barcode field, but leaves
                    // isNewReg unchanged.
                    first.setClear();
                    third.cleanList();
                    second.clear();
                }
            }
        });//Buttons
        // Each controller's fragment goes into its own frame. The controllers keep their fragment
        // in frag, which later code casts and reads.
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
        pFragAdd(binded.frameSecond.getId(), second.asFragCreate());
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());
        pFragAdd(binded.frameForth.getId(), fourth.asFragCreate());
        // Registers the hardware scanner once the barcode fragment exists, since each scan writes
        // into that fragment's text field.
        second.initScan();
    }

    /*********************************************
     * 조회
     * (SI-160)
     */
    public void search() {
        // The list is cleared and the buttons hidden on every call, even when the mode or an empty
        // document number then stops the request.
        third.cleanList();
        fourth.hideSaveDelete();
        if (isNewReg) return;
        if (first.selectedDocNo.equals("")) return;
        SharedPreferences pref = getSharedPreferences("acount", 0);
        String userId = pref.getString("USER_ID", "");
        String acCode = pref.getString("CENTER_CD", "");
        JSONObject json = new JSONObject();
        try {
            json.put("P_PROGRAM_ID", "SI-160");
            json.put("P_PROCEDURE_NAME", "SP_HSST_HIS_SCH_DET1");
            // Fields inside P_STR1 are joined with ♤, the same separator save uses; for example,
            // center C1 and document D1 give "C1♤D1".
            json.put("P_STR1", acCode + "♤" + first.selectedDocNo);
            json.put("P_REG_USER_ID", userId);
            json.put("P_REG_IP", BaseActivity.getIP());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("SEARCH_PARAMS", json);
        NetworkManager.getInstance(this).request2("WM_DATA_GET", json, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                if (data.isSuccess()) {
                    // Counts rows so that only the first row's CAR_NO is copied into the search
                    // controller.
                    int seedCnt = 0;
                    ArrayList<Bundle> bundles = data.makeBundle(new ArrayList<Bundle>());
                    if (bundles.size() > 0) {
                        // Clears again because rows may have been added to the list between
                        // sending the request and receiving this response.
                        third.cleanList();
                        for (Bundle b : bundles) {
                            // The first five arguments are display labels and the last six come
                            // from the row, including its own SALE_YN flag.
                            VoGong vo = new VoGong(
                                    "품         번 |",
                                    "바  코  드 | ",
                                    "용기번호 | ",
                                    "가  스  명 | ",
                                    "용기사이즈| ",
                                    b.getString("DOC_SEQ"),
                                    b.getString("PALLET_NO"),
                                    b.getString("PACK_NO"),
                                    b.getString("GAS_GRP_NM"),
                                    b.getString("PACK_SIZE_CD_NM"),
                                    b.getString("SALE_YN")
                            );
                            third.setVoFromServer(vo);
                            if (seedCnt == 0) {
                                first.setSelectedCarCD((String) b.get("CAR_NO"));
                            }
                            seedCnt++;
                        }
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
                    } else {
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /*********************************************
     * 저장
     * (SI-160)
     */
    private void save() {
        // In new mode doc_no stays empty and STR1 carries the header; in edit mode STR1 stays
        // empty and doc_no identifies the document.
        String doc_no = "";
        // Both a date and a from code are required in either mode.
        if (first.selectedDATE.equals("") || first.selectedRetrieveFrom.equals("")) {
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "입력조건이 부족합니다.", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.i("SAVE start~");

        SharedPreferences pref = getSharedPreferences("acount", 0);
        String userId = pref.getString("USER_ID", "");
        String acCode = pref.getString("CENTER_CD", "");
        // Reads the list fragment's backing list directly, which needs third's fragment to be a
        // CommonListFrag.
        List<PPBean> beans = ((CommonListFrag) third.frag).list;
        // An empty list blocks only a new registration; in edit mode the request is still sent,
        // with an empty P_STR2.
        if (isNewReg && beans.size() <= 0) {
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
            return;
        }


        String STR1 = "";
        if (isNewReg) {
            String agr = "N"; // Y,N
            if(first.isDispatch) agr = "Y";
            // Builds twelve ♤-separated fields: center, date, from code, car, dispatch flag, type,
            // two car-order fields, two order fields, one empty field and "C". For example, order
            // seq 1 ends the string with "1♤♤C".
            STR1 = acCode + "♤"//센터코드(로그인정보)
                    + first.selectedDATE + "♤"//날짜
                    + first.selectedRetrieveFrom + "♤"//from 코드
                    + first.selectedCarCD + "♤"//차량번호
                    + agr + "♤"//배차확정:Y/N
                    + first.selectedType + "♤"
                    + first.CAR_ORDER_NO + "♤"//차량이동번호
                    + first.CAR_ORDER_SEQ + "♤"//차량이동번호순번
                    + first.ORDER_NO + "♤"//배차번호
                    + first.ORDER_SEQ + "♤"//배차번호순번
                    + "♤"
                    + "C";
        } else {//수정이면 전표번호 가져오기
            doc_no = first.selectedDocNo;
            if (doc_no.equals("")) return;
        }

        StringBuilder outData = new StringBuilder();
        // Each VoGong becomes "DOC_SEQ♤PALLET_NO♤C♠" and other bean types are skipped. For
        // example, rows with DOC_SEQ 1 / PALLET_NO P1 and DOC_SEQ 2 / PALLET_NO P2 give
        // "1♤P1♤C♠2♤P2♤C♠".
        for (PPBean bean : beans) {
            if (bean instanceof VoGong) {
                VoGong vo = (VoGong) bean;
                outData.append(vo.DOC_SEQ);   //전표순번
                outData.append("♤");
                outData.append(vo.PALLET_NO); //바코드
                outData.append("♤");
                outData.append("C♠");
            }
        }
        JSONObject json = new JSONObject();
        try {
            json.put("P_PROGRAM_ID", "SI-160");
            json.put("P_DOC_NO", doc_no);
            json.put("P_STR1", STR1);
            json.put("P_STR2", outData);
            json.put("P_REG_USER_ID", userId);
            json.put("P_REG_IP", BaseActivity.getIP());
            json.put("P_CRUD", "C");
            Log.i("SAVE PARAM~", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance(this).requestCall2("WM_DATA_PROC", json, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                // Success is read first so the catch below can tell whether a parse error followed
                // a failed call.
                boolean success = data.isCallSuccess();
                try {
                    if (success) {
                        String o_doc_no = new JSONObject(data.resultData).getString("O_DOC_NO");
                        Log.i("SAVE O_DOC_NO", o_doc_no);
                        second.clear();
                        // The new document number goes to first before search() runs. search()
                        // reloads the saved rows only if isNewReg is false at that point;
                        // otherwise it just clears the list.
                        first.setDOCNO(o_doc_no);
                        search();
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_SUCCESS());
                    } else {
                        String msg = new JSONObject(data.resultData).getString("O_MSG");
                        // An O_MSG of "OK" on a failed call shows nothing.
                        if (!msg.equals("OK")) CommonUtil.with().showErrorMessageDialog(GongReleaseActivity.this, msg);
                    }
                } catch (Exception ex) {
                    // A parse error shows the generic dialog only when the call failed; a parse
                    // error after a successful call is silent.
                    if (!success) CommonUtil.with().showErrorMessageDialog(GongReleaseActivity.this, "저장을 할 수 없습니다. 관리자에게 문의하세요.");
                }
            }
        });
    }


    @Override
    protected void onResume() {
        // Scanner resume, pause and destroy run before the matching super call.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores any result without data. The from-code search applies only on RESULT_OK, while
        // the other two requests accept any result code.
        if (requestCode == SearchRetrieveFromActivity.REQUEST_CODE_SERCH_FROM && data != null) {
            if (resultCode == Activity.RESULT_OK) {
                first.setFromCD(
                        data.getStringExtra(SearchRetrieveFromActivity.PARAM_FROM_NAME),
                        data.getStringExtra(SearchRetrieveFromActivity.PARAM_FROM_CD)
                );
            }
        } else if (requestCode == DispatchOrderActivity.REQUEST_CODE_DISPATCH_ORDER && data != null) {
            // A new dispatch order drops the current barcode and list before the search controller
            // takes the order's values.
            second.clear();
            third.cleanList();
            VoDispatchOrder vo = data.getParcelableExtra(DispatchOrderActivity.PARAM_VO_DISPATCH_ORDER);
            first.setFromDispatchOrder(vo);
        } else if (requestCode == BarcodePopActivity.REQUEST_BARCODE_RESULT_POP && data != null) {
            // A barcode chosen in the popup is written into the field and looked up exactly as if
            // it had been typed or scanned.
            String resultPop = data.getStringExtra(BarcodePopActivity.PARAM_BARCODE_RESULT_POP);
            ((RetrieveContainerBarcodeFrag) second.frag).binding.etBarcode.setText(resultPop);
            second.barcodeScan();
        }
    }


}//end
