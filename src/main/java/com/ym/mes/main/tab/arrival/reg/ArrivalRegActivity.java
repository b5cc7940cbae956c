/*
 * Runs the arrival registration screen: four controllers fill four frames, and this activity wires
 * their callbacks together. The search controller holds the chosen instruction, the date, the
 * document number and the mode flag. The barcode controller turns scanned pallets into rows, and
 * the list controller holds those rows and reports selection and totals. The button controller
 * routes delete, save, search and clear. save() packs the rows into delimited strings and posts
 * them, and on success search() runs again with the returned document number, while pop-up screens
 * hand their picks back through onActivityResult.
 */
package com.ym.mes.main.tab.arrival.reg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.ym.mes.main.tab.arrival.instructioninfo.InstructionInfoActivity;
import com.ym.mes.main.tab.container.barcodePop.BarcodePopActivity;
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerBarcodeFrag;
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerButtonsController;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoArrivalReg;
import com.ym.mes.model.VoInstructionInfo;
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

public class ArrivalRegActivity extends PActivity {

    private ActivityRetrieveContainerBinding binding;
    private ArrivalRegSearchController searchController;
    private RetrieveContainerButtonsController buttonsController;
    private ArrivalRegBarcodeController barcodeController;
    private ArrivalRegListController listController;

    /**
     * True while a new registration is built from an instruction, false when an existing document
     * number is used. It decides whether save() fills P_STR1 or P_DOC_NO, and whether search()
     * queries the server at all.
     */
    private boolean isNewReg = true;

    /**
     * Opens the screen for a result with request code 100 and a fade transition. REORDER_TO_FRONT
     * brings an existing instance of the screen forward instead of stacking another one.
     */
    public static void launch(final Activity activity) {
        final Intent intent = new Intent(activity, ArrivalRegActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivityForResult(intent, 100);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onAfaterCreate(final Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);

        // These callbacks reach barcodeController, listController and buttonsController through
        // the activity fields, which are assigned further down. They rely on being invoked only
        // after all four assignments have finished.
        searchController = new ArrivalRegSearchController(this, new ArrivalRegSearchController.ICallbackToAct() {
            @Override
            public void isNewReg(final boolean isNewReg) {
                ArrivalRegActivity.this.isNewReg = isNewReg;
                search();
            }

            @Override
            public void startSearch() {
                search();
            }

            @Override
            public void setVoINfo(VoInstructionInfo vo) {
                // A newly chosen instruction is passed to both controllers that need it, and any
                // rows scanned under the previous instruction are dropped.
                barcodeController.setVoInfo(vo);
                listController.setVoInfo(vo);
                listController.cleanList();
            }
        });
        barcodeController = new ArrivalRegBarcodeController(this, new ArrivalRegBarcodeController.ICallbackToAct() {
            @Override
            public void setVo(PPBean vo) {
                listController.setVo(vo);
                buttonsController.setSaveVislble();
            }

            @Override
            public boolean checkInstructionOrder() {
                // Scanning is allowed only after an instruction has been chosen.
                return searchController.voInstructionInfo != null;
            }
        });
        listController = new ArrivalRegListController(this, new ArrivalRegListController.ICallbackToAct() {
            @Override
            public void havingSelected(final boolean isHaving) {
                // Delete is offered while any row is selected; otherwise Save is shown.
                if (isHaving) {
                    buttonsController.setDeleteVisible();
                } else {
                    buttonsController.setSaveVislble();
                }
            }

            @Override
            public void getTotalQty(String totalQty) {
                // Shows the total with the instruction's unit, so a total of "12" with MAN_UNIT
                // "BOX" gives "12 BOX". Without an instruction, the quantity label is left
                // unchanged.
                if (searchController.voInstructionInfo != null) {
                    searchController.setQty(totalQty + " " + searchController.voInstructionInfo.MAN_UNIT);
                }
            }
        });
        buttonsController = new RetrieveContainerButtonsController(this, new RetrieveContainerButtonsController.ICallbackToAct() {
            @Override
            public void onCLick(int resId) {
                if (resId == R.id.tvDelete) {
                    listController.touchDelete();
                } else if (resId == R.id.tvSave) {
                    save();
                } else if (resId == R.id.tvSearch) {
                    // In new-registration mode there is no document to reload, so the search
                    // button does nothing.
                    if (!ArrivalRegActivity.this.isNewReg) {
                        search();
                    }
                } else if (resId == R.id.tvClear) {
                    searchController.setClear();
                    listController.cleanList();
                    barcodeController.clear();
                }
            }
        });

        // Each controller builds its fragment here. initScan must come after asFragCreate because
        // its scan callback writes into the barcode fragment.
        pFragAdd(binding.frameFirst.getId(), searchController.asFragCreate());
        pFragAdd(binding.frameSecond.getId(), barcodeController.asFragCreate());
        pFragAdd(binding.frameThird.getId(), listController.asFragCreate());
        pFragAdd(binding.frameForth.getId(), buttonsController.asFragCreate());
        barcodeController.initScan();

    }

    private void save() {
        // Both a date and an instruction are required in either mode. selectedDATE is expected to
        // be non-null, because equals is called on it.
        String selectedDate = searchController.selectedDATE;
        if (selectedDate.equals("")
                || searchController.voInstructionInfo == null
        ) {
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "입력조건이 부족합니다.", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.i("SAVE start~");


        //연동 대상을 추리기
        String p_str1 = "";
        String p_doc_no = "";
        String userId = getSharedPreferences("acount", Context.MODE_PRIVATE).getString("USER_ID", "");
        String centerCode = getSharedPreferences("acount", Context.MODE_PRIVATE).getString("CENTER_CD", "");
        // Rows are read straight from the list fragment, so they are exactly what the user sees,
        // including rows loaded by search().
        List<PPBean> list = ((CommonListFrag) listController.frag).list;
        // New mode sends the instruction details in P_STR1 and leaves P_DOC_NO empty; existing
        // mode sends only the document number. An empty list blocks only new mode, so an existing
        // document can be sent with no rows.
        if (isNewReg) {
            if (list.size() <= 0) {
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
                return;
            }
            //별도 생성 > 입고지시 이용
            //P_STR1 입력 / P_DOC_NO는 널값
            if (searchController.voInstructionInfo == null) {
                return;
            }
            // "Y" when the instruction carries a car order number, "N" when CAR_ORDER_NO is empty.
            String carOrderYn = searchController.voInstructionInfo.CAR_ORDER_NO.equals("") ? "N" : "Y";
            p_str1 = centerCode +
                    "\u2664" + searchController.selectedDATE +
                    "\u2664" + searchController.voInstructionInfo.VENDOR_CD +
                    "\u2664" + searchController.voInstructionInfo.selectedOrderType +
                    "\u2664" + searchController.voInstructionInfo.ORDER_NO +
                    "\u2664" + searchController.voInstructionInfo.ORDER_SEQ +
                    "\u2664" + carOrderYn +
                    "\u2664" + searchController.voInstructionInfo.CAR_ORDER_NO +
                    "\u2664" + searchController.voInstructionInfo.CAR_ORDER_SEQ +
                    "\u2664" + "C";


        } else {
            //기존 생성 > 문서 번호 이용
            //P_STR1 널값 / P_DOC_NO 입력
            if (searchController.selectedDocNo.equals("")) {
                return;
            }
            p_doc_no = searchController.selectedDocNo;
        }
        StringBuilder p_str2 = new StringBuilder();
        for (PPBean ppBean : list) {
            if (!(ppBean instanceof VoArrivalReg)) {
                continue;
            }
            VoArrivalReg vo = (VoArrivalReg) ppBean;
            p_str2.append(vo.DOC_SEQ);
            p_str2.append("\u2664");
            p_str2.append(vo.PALLET_NO);
            p_str2.append("\u2664");
            p_str2.append(vo.IN_QTY);
            p_str2.append("\u2664");
            p_str2.append("C");
            p_str2.append("\u2660");
        }

        final JSONObject params = new JSONObject();
        try {
            params.put("P_PROGRAM_ID", "IN-060");
            params.put("P_DOC_NO", p_doc_no);
            params.put("P_STR1", p_str1);
            params.put("P_STR2", p_str2);
            params.put("P_REG_USER_ID", userId);
            params.put("P_REG_IP", BaseActivity.getIP());
            params.put("P_CRUD", "C");
            Log.i("SAVE PARAM~", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The write goes through requestCall2. On success, the returned O_DOC_NO is stored as the
        // selected document before search() runs.
        NetworkManager.getInstance(this).requestCall2("WM_DATA_PROC", params, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData responseData) {
                boolean callSuccess = responseData.isCallSuccess();
                try {
                    if (callSuccess) {
                        String o_doc_no = new JSONObject(responseData.resultData).getString("O_DOC_NO");
                        Log.i("SAVE O_DOC_NO", o_doc_no);
                        barcodeController.clear();
                        searchController.setDOCNO(o_doc_no);
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_SUCCESS());
                        // search() clears the list first, and reloads rows only when isNewReg is
                        // false and a document number is selected.
                        search();

                    } else {
                        String message = new JSONObject(responseData.resultData).getString("O_MSG");
                        // An "OK" message on a failed call is silent. Parse errors on the success
                        // branch are swallowed below, so a malformed response gives no feedback;
                        // on this branch they show a general save error message.
                        if (!message.equals("OK")) {
                            //여기선 에러메시지 다 표현
                            CommonUtil.with().showErrorMessageDialog(ArrivalRegActivity.this, message);

                        }
                    }
                } catch (Exception ignored) {
                    if (!callSuccess) CommonUtil.with().showErrorMessageDialog(ArrivalRegActivity.this, "저장을 할 수 없습니다. 관리자에게 문의하세요.");
                }

            }
        });
    }

    public void search() {
        // The list is emptied and both Save and Delete are hidden before the mode checks. A search
        // in new mode, or with no document, therefore just leaves an empty list.
        listController.cleanList();
        buttonsController.hideSaveDelete();
        if (isNewReg) {
            return;
        } else if (searchController.selectedDocNo.equals("")) {
            return;
        }

        final String userId = getSharedPreferences("acount", Context.MODE_PRIVATE).getString("USER_ID", "");
        final String centerCd = getSharedPreferences("acount", Context.MODE_PRIVATE).getString("CENTER_CD", "");
        JSONObject params = new JSONObject();
        try {
            params.put("P_PROGRAM_ID", "IN-060");
            params.put("P_PROCEDURE_NAME", "WM_HSST_DT_SCH_DET1");
            params.put("P_STR1", centerCd + "\u2664" + searchController.selectedDocNo);
            params.put("P_REG_USER_ID", userId);
            params.put("P_REG_IP", BaseActivity.getIP());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("SEARCH_PARAMS", params);


        NetworkManager.getInstance(this).request2("WM_DATA_GET", params,
                new NetworkManager.OnNetworkListener<ResponseData>() {
                    @Override
                    public void OnNetworkResult(APIConstants.URL url, ResponseData responseData) {
                        if (responseData.isSuccess()) {
                            ArrayList<Bundle> bundles = responseData.makeBundle(new ArrayList<Bundle>());
                            // Only a non-empty result refills the list, one row at a time through
                            // setVoFromServer. An empty result leaves the list as it was cleared
                            // at the start and plays the no-data sound.
                            if (bundles.size() > 0) {
                                listController.cleanList();
                                for (Bundle bundle : bundles) {
                                    VoArrivalReg vo = new VoArrivalReg(
                                            bundle.getString("DOC_SEQ"),
                                            bundle.getString("PALLET_NO"),
                                            bundle.getString("PACK_NO"),
                                            bundle.getString("IN_QTY"),
                                            bundle.getString("PACK_VALVE_TYPE_NM")
                                    );
                                    listController.setVoFromServer(vo);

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

    @Override
    protected void onResume() {
        // The scanner helper is told of each lifecycle change before the superclass handles it.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An instruction picked in the pop-up replaces the current one: the barcode field and rows
        // are cleared, and both controllers receive the new instruction. A null data Intent
        // changes nothing.
        if (requestCode == InstructionInfoActivity.REQUEST_CODE_INSTRUCTION_INFO && data != null) {
            barcodeController.clear();
            listController.cleanList();
            VoInstructionInfo vo = data.getParcelableExtra(InstructionInfoActivity.PARAM_VO_INSTRUCTION_INFO);
            searchController.setDataFromPop(vo);
            barcodeController.setVoInfo(vo);
            listController.cleanList();
            listController.setVoInfo(vo);
        } else if (requestCode == BarcodePopActivity.REQUEST_BARCODE_RESULT_POP && data != null) {
            // A barcode chosen in the pop-up is placed in the field and then looked up through
            // barcodeScan.
            String barcode = data.getStringExtra(BarcodePopActivity.PARAM_BARCODE_RESULT_POP);
            ((RetrieveContainerBarcodeFrag) barcodeController.frag).binding.etBarcode.setText(barcode);
            barcodeController.barcodeScan();
        }
    }
}
