/*
 * Runs the production-result registration screen, built from four controller fragments:
 * header/search (first), barcode input (second), result list (third) and button bar (fourth). The
 * activity connects their callbacks: a chosen instruction order reaches the barcode and list
 * controllers, scanned records go into the list, and button clicks route to delete, save, search
 * or clear. isNewReg picks the mode: save posts the scanned list as a new document, while inquiry
 * mode loads and re-saves lines of an existing document number. Both save and search build
 * ♤-joined strings from stored account values and the header's fields and send them as JSON
 * through NetworkManager. Order-popup and barcode-popup results arrive through onActivityResult.
 */
package com.ym.mes.main.tab.produce.resultreg;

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
import com.ym.mes.main.tab.container.barcodePop.BarcodePopActivity;
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerBarcodeFrag;
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerButtonsController;
import com.ym.mes.main.tab.produce.resultreg.resultpop.ResultPopActivity;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoResultPop;
import com.ym.mes.model.VoResultReg;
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

/*
<생산코드 실적등록>
 [Popup] 1. 일자 선택
 A. NEW && B. INQ 따른 분기
 A.NEW
 2. 지시서 팝업 (comp.1 scan)
 2-1. COMP.2 정보 출력
 3. BarCode PACK NO 스캔 (comp.2 scan)
 3-1. Qty 팝업 띄우기
 4. comp 3-1 사용자가 수정함.
 3-2. 생산수량 업데이트 -> 리스트에 추가
 5. 저장하기

 6. 삭제하기
 (리스트의 체크박스가 Check되어있는 아이템 Remove )
 */
public class ResultRegActivity extends PActivity {

    private ActivityRetrieveContainerBinding binded;
    /**
     * The header controller's selectedDATE, selectedDocNo, voResultPop and LOT_PRE_* fields feed
     * the save and search strings.
     */
    private ResultRegSearchController first;
    private ResultRegBarcodeController second;
    private ResultRegListController third;
    private RetrieveContainerButtonsController fourth;


    public static final int REQUEST_CODE = 100;
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, ResultRegActivity.class);
        // REORDER_TO_FRONT brings an already running instance of this screen to the front instead
        // of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivityForResult(intent, REQUEST_CODE);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        // The retrieve-container layout is reused; its four frames host the four controllers'
        // fragments.
        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);

        first = new ResultRegSearchController(this, new ResultRegSearchController.ICallbackToAct() {


            @Override
            public void isNewReg(boolean bool) {
                // In new mode, the follow-up search only clears the list and returns.
                isNewReg = bool;
                search();

            }

            @Override
            public void startSearch() {
                search();
            }

            @Override
            public void setVoINfo(VoResultPop vo) {
                second.setVoInfo(vo);
                third.setVoInfo(vo);
                // The list is emptied after it receives the new order, so rows scanned under the
                // previous order are dropped.
                third.cleanList();
            }
        });

        second = new ResultRegBarcodeController(this, new ResultRegBarcodeController.ICallbackToAct() {
            @Override
            public void setVo(PPBean vo) {
                third.setVo(vo);
                // Each newly scanned record switches the button bar back to save.
                fourth.setSaveVislble();
            }

            @Override
            public boolean checkInstructionOrder() {
                // The barcode controller treats a scan as allowed only once the header holds an
                // instruction order.
                return first.voResultPop != null;
            }
        });

        third = new ResultRegListController(this, new ResultRegListController.ICallbackToAct() {
            @Override
            public void havingSelected(boolean selected) {
                // While list rows are selected, the bar offers delete instead of save.
                if(selected)
                    fourth.setDeleteVisible();
                else
                    fourth.setSaveVislble();
            }

            @Override
            public void getTotalQty(String qty) {
                // The total is shown with the order unit. For example, qty "120" with ORDER_UNIT
                // "EA" shows "120 EA". Nothing is shown before an order is chosen.
                if(first.voResultPop != null)
                    first.setQty(qty + " " + first.voResultPop.ORDER_UNIT);
            }
        });

        fourth = new RetrieveContainerButtonsController(this, new RetrieveContainerButtonsController.ICallbackToAct() {
            @Override
            public void onCLick(int id) {
                if(id == R.id.tvDelete){
                    third.touchDelete();
                }else if(id == R.id.tvSave){
                    save();
                }else if(id == R.id.tvSearch){
                    // The search button does nothing in new-registration mode.
                    if(!isNewReg)
                    search();
                }else if(id == R.id.tvClear){
                    first.setClear();
                    third.cleanList();
                    second.clear();
                }
            }
        });

        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
        pFragAdd(binded.frameSecond.getId(), second.asFragCreate());
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());
        pFragAdd(binded.frameForth.getId(), fourth.asFragCreate());

        // Scanning starts only after all four fragments are added.
        second.initScan();
    }


    /**
     * The screen starts in new-registration mode.
     */
    private boolean isNewReg = true;
    private void save() {

        // Saving needs a selected date and an instruction order; otherwise only the "insufficient
        // conditions" toast at the end runs.
        if(!first.selectedDATE.equals("") && first.voResultPop != null) {
            Log.i("SAVE start~");

            // Missing account keys read as empty strings and are sent as such.
            SharedPreferences account = getSharedPreferences("acount", MODE_PRIVATE);
            String USER_ID = account.getString("USER_ID", "");
            String CENTER_CD = account.getString("CENTER_CD", "");

            String DOC_NO = "";

            // The rows are read straight from the list fragment's own list, which assumes that
            // fragment is a CommonListFrag.
            List<PPBean> list = ((CommonListFrag) third.frag).list;
            // Only new mode refuses an empty list; inquiry mode still posts with the document
            // number.
            if (isNewReg && list.size() <= 0) {
                SoundPoolUtil.with().playSound(this, PActivity.Companion.getSOUND_ERROR());
                Toast.makeText(PanApplication.getGlobalApplicationContext(),"바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
                return;
            }

            if(isNewReg){
                if (first.voResultPop == null) {
                    return;
                }

            }else{
                // Inquiry mode saves against the selected document number and silently stops if it
                // is blank. New mode sends an empty DOC_NO and takes the number from the response.
                DOC_NO = first.selectedDocNo;
                if (DOC_NO.equals("")){
                    return;
                }
            }



            // STR1 is eight ♤-separated fields: center, date, order number, an empty field, the
            // three LOT_PRE values, then "C".
            String STR1 = CENTER_CD + "♤" +
                    first.selectedDATE + "♤" +
                    first.voResultPop.ORDER_NO + "♤" +
                    "" + "♤" +
                    first.LOT_PRE_COUNT + "♤" +
                    first.LOT_PRE_PRESS + "♤" +
                    first.LOT_PRE_VACUUM + "♤" +
                    "C";



            // Each VoResultReg row appends DOC_SEQ♤PALLET_NO♤PRODUCT_QTY♤C♠, so two rows give two
            // ♠-terminated groups. Rows of any other type are skipped.
            StringBuilder STR2 = new StringBuilder();
            for (PPBean bean : list) {
                if (bean instanceof VoResultReg) {
                    VoResultReg data = (VoResultReg) bean;

                    STR2.append(data.DOC_SEQ);
                    STR2.append("♤");
                    STR2.append(data.PALLET_NO);
                    STR2.append("♤");
                    STR2.append(data.PRODUCT_QTY);
                    STR2.append("♤");
                    STR2.append("C");
                    STR2.append("♠");
                }
            }

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("P_PROGRAM_ID", "WO-020");
                jsonObject.put("P_DOC_NO", DOC_NO);
                jsonObject.put("P_STR1", STR1);
                jsonObject.put("P_STR2", STR2);
                jsonObject.put("P_REG_USER_ID", USER_ID);
                jsonObject.put("P_REG_IP", BaseActivity.getIP());
                jsonObject.put("P_CRUD", "C");


                Log.i("SAVE PARAM~", jsonObject);
            } catch (JSONException e) {
                // A JSONException is only printed; the request still goes out with whichever
                // fields were already put.
                e.printStackTrace();
            }

            NetworkManager.getInstance(this).requestCall2("WM_DATA_PROC", jsonObject, new NetworkManager.OnNetworkListener<ResponseData>() {
                @Override
                public void OnNetworkResult(APIConstants.URL url, ResponseData response) {

                    // isCallSuccess alone chooses between reading O_DOC_NO and reading O_MSG.
                    boolean bool = response.isCallSuccess();

                    try {
                        if (bool) {

                            JSONObject result = new JSONObject(response.resultData);

                            String DOC_NO = result.getString("O_DOC_NO");
                            Log.i("SAVE O_DOC_NO", DOC_NO);

                            // On success, the barcode input is cleared, the returned document
                            // number is shown in the header, and save/delete are hidden. The list
                            // itself keeps its rows.
                            second.clear();
                            first.setDOCNO(DOC_NO);
                            fourth.hideSaveDelete();
                            SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_SUCCESS());

                        } else {
                            JSONObject result = new JSONObject(response.resultData);
                            String message = result.getString("O_MSG");

                            // A failure whose O_MSG is exactly "OK" shows no dialog.
                            if (!message.equals("OK")) {
                                CommonUtil.with().showErrorMessageDialog(ResultRegActivity.this, message);
                            }

                        }
                    } catch (Exception e) {
                        // A missing key or unparsable resultData in either branch ends here with
                        // the error sound and a toast.
                        e.printStackTrace();
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "저장 결과를 확인할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
                    }

                }
            });

        }else{
            Toast.makeText(PanApplication.getGlobalApplicationContext(),"입력조건이 부족합니다.", Toast.LENGTH_SHORT).show();
        }

    }

    public void search(){

        // The list is always cleared first, so new mode and a blank document number both leave an
        // empty list.
        third.cleanList();

        if(isNewReg)
            return;

        if(first.selectedDocNo == null || first.selectedDocNo.equals(""))
            return;

        SharedPreferences account = getSharedPreferences("acount", MODE_PRIVATE);
        String USER_ID = account.getString("USER_ID", "");
        String CENTER_CD = account.getString("CENTER_CD", "");

        // The search key is center, order number and document number joined by ♤.
        String STR1 = CENTER_CD + "♤" +
                first.voResultPop.ORDER_NO + "♤" +
                first.selectedDocNo;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("P_PROGRAM_ID", "WO-020");
            jsonObject.put("P_PROCEDURE_NAME", "WM_PLPRODUCT_SUB_SCH_DET1");
            jsonObject.put("P_STR1", STR1);
            jsonObject.put("P_REG_USER_ID", USER_ID);
            jsonObject.put("P_REG_IP", BaseActivity.getIP());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("SEARCH_PARAMS", jsonObject);

        // WM_DATA_GET runs the procedure named in P_PROCEDURE_NAME. Success here is judged by
        // isSuccess, unlike the isCallSuccess check in save.
        NetworkManager.getInstance(this).request2("WM_DATA_GET", jsonObject, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData response) {
                if (response.isSuccess()) {
                    ArrayList<Bundle> list = response.makeBundle(new ArrayList<>());
                    if (list.size() > 0) {

                        // The list is cleared again just before filling, so it shows only this
                        // response's rows.
                        third.cleanList();
                        for (Bundle bundle : list) {
                            // Each response row becomes a VoResultReg from six string columns, in
                            // constructor order.
                            VoResultReg vo = new VoResultReg(
                                    bundle.getString("DOC_SEQ"),
                                    bundle.getString("PALLET_NO"),
                                    bundle.getString("PACK_NO"),
                                    bundle.getString("GAS_GRP_NM"),
                                    bundle.getString("PRODUCT_QTY"),
                                    bundle.getString("OP_CD_NM")
                            );
                            third.setVoFromServer(vo);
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
        // The scanner is resumed, paused and destroyed in step with this activity, each time
        // before the super call.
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

        // A chosen instruction order resets the barcode input and list, then hands the order to
        // the header, barcode and list controllers.
        if (requestCode == ResultPopActivity.REQUEST_RESULT_POP && data != null) {

            second.clear();
            third.cleanList();
            VoResultPop vo = data.getParcelableExtra(ResultPopActivity.PARAM_RESULT_POP);
            first.setDataFromPop(vo);
            second.setVoInfo(vo);
            third.cleanList();
            third.setVoInfo(vo);


        }else if(requestCode == BarcodePopActivity.REQUEST_BARCODE_RESULT_POP && data != null){

            // A barcode picked in the popup is written into the barcode field, and barcodeScan
            // then processes it as if it had been scanned.
            String barcode = data.getStringExtra(BarcodePopActivity.PARAM_BARCODE_RESULT_POP);
            ((RetrieveContainerBarcodeFrag)second.frag).binding.etBarcode.setText(barcode);
            second.barcodeScan();

        }
    }
}
