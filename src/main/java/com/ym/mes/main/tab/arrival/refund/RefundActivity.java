/*
 * Drives a refund registration screen built from five controllers. Each controller supplies a
 * fragment that is placed into a frame of the shared layout. The search controller holds the
 * selected instruction, date and document number, and reports back through callbacks. Those
 * callbacks push the instruction into the barcode and list controllers, or start a search. Save
 * runs in three steps: check() validates the input. UpLoadThread then posts any captured signature
 * images as multipart form data. Only after a successful upload does save() send the ♤/♠-delimited
 * header and line strings to the server and reload the lines with search(). The static callType,
 * set by launch, selects how onAfaterCreate wires everything.
 */
package com.ym.mes.main.tab.arrival.refund;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.CommonLoadingDialog;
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
import com.ym.mes.model.VoRefundInstructionInfo;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.CommonMsgDialog;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that composes the refund controllers. It also keeps the signature files, the loading
 * dialog and the new-or-existing mode shared by save, check and the upload thread.
 */
public class RefundActivity extends PActivity {
    /**
     * Layout binding; its frame ids are where the five controller fragments are added.
     */
    private ActivityRetrieveContainerBinding binded;
    private RefundSearchController first;
    private RefundBarcodeController second;
    private RefundListController third;
    /**
     * Bottom button bar shared with the container-retrieve screen; its clicks are dispatched in
     * onAfaterCreate by view id (delete, save, search, clear).
     */
    private RetrieveContainerButtonsController fourth;
    private RefundButtonsController five;
    /**
     * True while registering a new document. search() then only clears, and save() sends STR1 with
     * an empty DOC_NO. When false, save() needs first.selectedDocNo instead. The search controller
     * changes it through the isNewReg callback.
     */
    private boolean isNewReg = true;

    /**
     * Intent extra key under which launch(Activity, vo) stores the parcelable instruction.
     */
    public static String VALUE_OBJECT = "VALUE_OBJECT";
    /**
     * The instruction received from the intent when callType is "2". Otherwise it is an instance
     * built from eleven empty strings, so the barcode, list and refund-button controllers always
     * get a non-null value.
     */
    VoRefundInstructionInfo intentVo;
    /**
     * Static so that launch can set it before the activity exists, and onAfaterCreate can read it.
     * It holds the value from the most recent launch call: "1" for an empty screen, "2" when an
     * instruction was passed.
     */
    public static String callType = "";

    /**
     * Opens the screen with no preset instruction. REORDER_TO_FRONT brings an existing instance
     * forward instead of stacking a new one, and request code 100 routes the result to the
     * caller's onActivityResult.
     */
    public static void launch(Activity me) {
        Intent intent = new Intent(me, RefundActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        callType = "1";
        me.startActivityForResult(intent, 100);
        me.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Same as launch(Activity), but carries the instruction as a parcelable extra, so the screen
     * opens already filled in.
     */
    public static void launch(Activity me, VoRefundInstructionInfo vo) {
        Intent intent = new Intent(me, RefundActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        callType = "2";
        intent.putExtra(VALUE_OBJECT, vo);
        me.startActivityForResult(intent, 100);
        me.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);

        Log.i("intentVo", intentVo);

        // The two branches differ only in where intentVo comes from and which
        // RefundSearchController constructor is used; the callbacks are identical.
        if(callType.equals("2")){
            intentVo = getIntent().getParcelableExtra(VALUE_OBJECT);

            // The callbacks read second and third when they are called, not when they are created.
            // Those fields are assigned further down in this method.
            first = new RefundSearchController(this, intentVo, new RefundSearchController.ICallbackToAct() {
                @Override
                public void isNewReg(boolean bolEdt) {
                    isNewReg = bolEdt;
                    search();
                }

                @Override
                public void startSearch() {
                    search();
                    // A no-argument Handler posts to the calling thread's looper. searchPreData
                    // therefore runs 500 ms after search on the same thread, and returns early if
                    // first.selectedDocNo is still empty.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            searchPreData();
                        }
                    }, 500);
                }

                @Override
                public void setVoINfo(VoRefundInstructionInfo vo){
                    // A newly chosen instruction goes to the barcode and list controllers, and the
                    // list is emptied so that rows from the previous instruction are not kept.
                    second.setVoInfo(vo);
                    third.setVoInfo(vo);
                    third.cleanList();
                }
            });
        }else{
            // Placeholder instruction with every field empty, used when no instruction came with
            // the intent.
            intentVo = new VoRefundInstructionInfo("","","","","","","","","","","");
            first = new RefundSearchController(this, new RefundSearchController.ICallbackToAct() {
                @Override
                public void isNewReg(boolean bolEdt) {
                    isNewReg = bolEdt;
                    search();
                }

                @Override
                public void startSearch() {
                    search();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            searchPreData();
                        }
                    }, 500);
                }

                @Override
                public void setVoINfo(VoRefundInstructionInfo vo){
                    second.setVoInfo(vo);
                    third.setVoInfo(vo);
                    third.cleanList();
                }
            });
        }


        // Shared by both RefundBarcodeController constructors. A scanned bean is appended to the
        // list and the Save button is shown. Scanning is allowed only while the search controller
        // holds an instruction.
        RefundBarcodeController.ICallbackToAct barcodeCallback = new RefundBarcodeController.ICallbackToAct() {
            @Override
            public void setVo(PPBean pp) {
                third.setVo(pp);
                fourth.setSaveVislble();
            }

            @Override
            public boolean checkInstructionOrder() {
                return null != first.VoRefundInstructionInfo;
            }
        };
        if(callType.equals("2")){
            second = new RefundBarcodeController(this, intentVo, barcodeCallback);
        }else{
            second = new RefundBarcodeController(this, barcodeCallback);
        }
        // Selecting rows swaps the bar to Delete, and deselecting restores Save. The total
        // quantity is shown with the instruction's unit, so qty "12" with MAN_UNIT "EA" displays
        // "12 EA". It is skipped while no instruction is selected.
        RefundListController.ICallbackToAct listCallback = new RefundListController.ICallbackToAct() {
            @Override
            public void havingSelected(boolean isSelected) {
                if(isSelected){
                    fourth.setDeleteVisible();
                }else{
                    fourth.setSaveVislble();
                }
            }

            @Override
            public void getTotalQty(String qty) {
                if(null != first.VoRefundInstructionInfo) first.setQty(qty+" "+first.VoRefundInstructionInfo.MAN_UNIT);
            }
        };
        if(callType.equals("2")){
            third = new RefundListController(this, intentVo, listCallback);
        }else{
            third = new RefundListController(this, listCallback);
        }
        // Button dispatch: Delete removes the selected rows, Save starts the check/upload/save
        // chain, Search reloads an existing document, and Clear resets the search, list and
        // barcode controllers.
        fourth = new RetrieveContainerButtonsController(this, new RetrieveContainerButtonsController.ICallbackToAct() {
            @Override
            public void onCLick(int viewId) {
                if(viewId == R.id.tvDelete){
                    third.touchDelete();
                }
                else if(viewId == R.id.tvSave){
                    // The dialog is created before check() so that each failed check can dismiss
                    // it. When the check passes, it stays open through the upload and is dismissed
                    // by the upload failure path or by save().
                    loading = CommonLoadingDialog.lunch(RefundActivity.this);
                    if(check()){
                        // Upload runs first; save() is only reached from the upload's successful
                        // response.
                        new UpLoadThread().start();
                    }

                }else if(viewId == R.id.tvSearch){
                    // search() would return right after clearing in new mode, so the button is
                    // ignored there to keep the list intact.
                    if(!isNewReg) search();
                }else if(viewId == R.id.tvClear){
                    first.setClear();
                    third.cleanList();
                    second.clear();
                }
            }
        });

        // Holds the remark, start/end meter fields and the two signature views. Its click callback
        // is empty, so its own buttons are handled inside the controller.
        five = new RefundButtonsController(this, intentVo, new RefundButtonsController.ICallbackToAct() {
            @Override
            public void onCLick(int viewId) {
            }
        });

        // All five fragments must be added before the delayed setup below and before initScan
        // touch their views.
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
        pFragAdd(binded.frameSecond.getId(), second.asFragCreate());
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());
        pFragAdd(binded.frameForth.getId(), fourth.asFragCreate());
        pFragAdd(binded.frameFive.getId(), five.asFragCreate());

        // Scanning is set up only after the barcode fragment has been added.
        second.initScan();

        // With a passed instruction, it repeats the same reset used for an instruction-info result
        // 500 ms after setup. The order is: clear barcode and list, load the instruction into the
        // search controller, then hand it to the barcode and list controllers.
        if(callType.equals("2")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    second.clear();
                    third.cleanList();
                    first.setDataFromPop(intentVo);
                    second.setVoInfo(intentVo);
                    third.cleanList();
                    third.setVoInfo(intentVo);
                }
            }, 500);
        }
    }

    /**
     * Sends the refund header and lines to IN080E_MRG_MST1. It is called on the main looper from
     * UpLoadThread after the signature upload succeeds, and every early return dismisses the
     * loading dialog.
     */
    private void save(){
        Log.i("SAVE start~");

        // Account values come from the "acount" preferences; missing keys become empty strings.
        SharedPreferences account = getSharedPreferences("acount", MODE_PRIVATE);
        String USER_ID = account.getString("USER_ID", "");
        String CENTER_CD = account.getString("CENTER_CD", "");
        String DOC_NO = "";
        String STR1 = "";

        if(isNewReg){
            if(null == first.VoRefundInstructionInfo){
                loading.dismiss();
                return;
            }
            // New registration header. With center C1, selected date D, vendor V, order O and
            // order seq 3, STR1 becomes "C1♤D♤V♤SO30♤O♤3♤C".
            STR1 = CENTER_CD+"♤"+first.selectedDATE+"♤"+first.VoRefundInstructionInfo.VENDOR_CD+"♤SO30♤"+first.VoRefundInstructionInfo.ORDER_NO+"♤"+first.VoRefundInstructionInfo.ORDER_SEQ+"♤C";
        }else{
            // Existing document: DOC_NO identifies it and STR1 stays empty.
            DOC_NO = first.selectedDocNo;
            if(DOC_NO.equals("")){
                loading.dismiss();
                return;
            }
        }

        // In new mode DOC_NO is empty, so only a missing instruction stops here. In edit mode a
        // missing date stops it as well.
        if((!DOC_NO.equals("") && first.selectedDATE.equals("")) || (null == first.VoRefundInstructionInfo)){
            Toast.makeText(PanApplication.getGlobalApplicationContext(),
                    "입력조건이 부족합니다.", Toast.LENGTH_SHORT).show();
            loading.dismiss();
            return;
        }

        // The rows are read directly from the list controller's fragment, which must be a
        // CommonListFrag.
        List<PPBean> list = ((CommonListFrag)third.frag).list;

        // Only a new registration needs at least one barcode row. An edited document may be saved
        // with an empty STR2.
        if(isNewReg && list.size() <= 0){
            Toast.makeText(PanApplication.getGlobalApplicationContext(),
                    "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
            loading.dismiss();
            return;
        }

        String STR2 = "";

        String etStartMeta = ((RefundButtonsFrag)five.frag).binding.etStartMeta.getText().toString();
        String etEndMeta = ((RefundButtonsFrag)five.frag).binding.etEndMeta.getText().toString();

        // The end meter is always required, while the start meter is required here only when a
        // DOC_NO is being edited. check() has already required both before the upload.
        if((!DOC_NO.equals("") && etStartMeta.equals("")) || etEndMeta.equals("")){
            Toast.makeText(PanApplication.getGlobalApplicationContext(),
                    "메타정보가 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();

            loading.dismiss();
            return;
        }

        // Each VoArrivalReg row becomes "DOC_SEQ♤PALLET_NO♤IN_QTY♤C♠". Rows (1, P1, 5) and (2, P2,
        // 7) give "1♤P1♤5♤C♠2♤P2♤7♤C♠", and beans of other types add nothing.
        StringBuilder stringBuilder = new StringBuilder();
        for (PPBean bean: list) {
            if(bean instanceof VoArrivalReg){
                VoArrivalReg arrivalReg = ((VoArrivalReg)bean);
                stringBuilder.append(arrivalReg.DOC_SEQ)
                        .append("♤")
                        .append(arrivalReg.PALLET_NO)
                        .append("♤")
                        .append(arrivalReg.IN_QTY)
                        .append("♤")
                        .append("C♠");
            }

            if(list.size() <= 0) {
                stringBuilder.append("");
            }
        }
        STR2 = stringBuilder.toString();

        JSONObject params = new JSONObject();
        try {
            params.put("P_PROGRAM_ID", "IN-080");
            params.put("P_CENTER_CD", CENTER_CD);
            params.put("P_DOC_NO", DOC_NO);
            params.put("P_STR1", STR1);
            params.put("P_STR2", STR2);
            // first.VoRefundInstructionInfo was checked for null above, so the car order fields
            // can be read here.
            params.put("P_CAR_ORDER_NO", first.VoRefundInstructionInfo.CAR_ORDER_NO);
            params.put("P_CAR_ORDER_SEQ", first.VoRefundInstructionInfo.CAR_ORDER_SEQ);
            params.put("P_REMARK1", ((RefundButtonsFrag)five.frag).binding.etDesc.getText().toString());
            params.put("P_DIST_START_M", etStartMeta);
            params.put("P_DIST_END_M", etEndMeta);

            // UpLoadThread sent each signature under a fresh UUID as the file name. Here that same
            // UUID gets ".jpg", and an empty value is sent when no signature was captured.
            if(signFile1 != null){
                params.put("P_DRVSIGN", five.selectedSign1+".jpg");
            }else{
                params.put("P_DRVSIGN", "");
            }

            if(signFile2 != null){
                params.put("P_CSTSIGN", five.selectedSign2+".jpg");
            }else{
                params.put("P_CSTSIGN", "");
            }

            params.put("P_REG_USER_ID", USER_ID);
            params.put("P_REG_IP", BaseActivity.getIP());
            params.put("P_CRUD", "C");
            Log.i("SAVE PARAM~", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Asynchronous call. On success, the returned O_DOC_NO becomes the search controller's
        // document and the lines are reloaded with search(). On failure, O_MSG is shown unless it
        // is "OK".
        NetworkManager.getInstance(RefundActivity.this).requestCall2("IN080E_MRG_MST1", params, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData result) {

                boolean isCallSuccess = result.isCallSuccess();
                try {
                    if (isCallSuccess) {
                        JSONObject jsonObject = new JSONObject(result.resultData);
                        String DOC_NO = jsonObject.getString("O_DOC_NO");
                        Log.i("SAVE O_DOC_NO", DOC_NO);

                        second.clear();
                        first.setDOCNO(DOC_NO);
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_SUCCESS());

                        search();
                    } else {
                        JSONObject jsonObject = new JSONObject(result.resultData);
                        String error = jsonObject.getString("O_MSG");
                        Log.i("SAVE O_DOC_NO", error);

                        if(!error.equals("OK")){
                            CommonUtil.with().showErrorMessageDialog(RefundActivity.this, error);
                        }
                    }

                } catch (Exception e) {
                    // This is reached when resultData is not JSON or lacks the expected key. A
                    // generic error dialog appears only if the call itself failed.
                    if (!isCallSuccess) CommonUtil.with().showErrorMessageDialog(RefundActivity.this, "저장을 할 수 없습니다. 관리자에게 문의하세요.");
                }
            }
        });

        loading.dismiss();
    }


    /**
     * Clears the list and hides Save/Delete first, so stale rows and buttons never remain. It then
     * loads the lines of first.selectedDocNo, but only in existing-document mode.
     */
    public void search() {

        third.cleanList();
        fourth.hideSaveDelete();
        if(isNewReg) return;

        if(first.selectedDocNo.equals("")) return;

        SharedPreferences account = getSharedPreferences("acount", MODE_PRIVATE);
        String USER_ID = account.getString("USER_ID", "");
        String CENTER_CD = account.getString("CENTER_CD", "");

        JSONObject inputParams = new JSONObject();

        try {
            inputParams.put("P_PROGRAM_ID", "IN-080");
            inputParams.put("P_PROCEDURE_NAME", "WM_HSST_DT_SCH_DET1");
            // The procedure input is "center♤docNo", for example "C1♤R100".
            inputParams.put("P_STR1", CENTER_CD + "♤" + first.selectedDocNo);
            inputParams.put("P_REG_USER_ID", USER_ID);
            inputParams.put("P_REG_IP", BaseActivity.getIP());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("SEARCH_PARAMS", inputParams);
        // Each returned row becomes a VoArrivalReg of DOC_SEQ, PALLET_NO, PACK_NO, IN_QTY and
        // PACK_VALVE_TYPE_NM, and is added through setVoFromServer. Distinct sounds mark found
        // rows, no rows, and a failed call.
        NetworkManager.getInstance(this).request2("WM_DATA_GET", inputParams, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData result) {

                if(result.isSuccess()) {
                    ArrayList<Bundle> bundles = result.makeBundle(new ArrayList<Bundle>());

                    if(bundles.size() > 0) {
                        // The list is cleared again right before filling, so only this response's
                        // rows end up in it.
                        third.cleanList();
                        for (Bundle bundle : bundles) {
                            VoArrivalReg vo =
                                new VoArrivalReg(
                                    bundle.getString("DOC_SEQ")
                                    , bundle.getString("PALLET_NO")
                                    , bundle.getString("PACK_NO")
                                    , bundle.getString("IN_QTY")
                                    , bundle.getString("PACK_VALVE_TYPE_NM")
                                );


                            third.setVoFromServer(vo);
                        }
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
                    }else{
                        Toast.makeText(PanApplication.getGlobalApplicationContext(),
                                "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                    }

                }else{
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(),
                            "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    protected void onResume() {
        // The scanner follows the activity's resume, pause and destroy, so scans are delivered
        // only while the screen is active.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == InstructionInfoActivity.REQUEST_CODE_INSTRUCTION_INFO && null != intent) {
            // Same reset order as the delayed setup in onAfaterCreate: clear, then load the search
            // controller, then the barcode and list controllers.
            second.clear();
            third.cleanList();
            final VoRefundInstructionInfo vo = intent.getParcelableExtra(InstructionInfoActivity.PARAM_VO_INSTRUCTION_INFO);
            first.setDataFromPop(vo);
            second.setVoInfo(vo);
            third.cleanList();
            third.setVoInfo(vo);

        }
        else if (requestCode == 2){

            if(resultCode == Activity.RESULT_OK) { //인텐트 요청 성공
                String MODE = intent.getStringExtra("signPad");
                if( MODE.equals("signPad")){ // signPadActivity로 부터 넘어온 데이터 일때만 수행한다.
                    String resultPath = intent.getStringExtra("resultPATH");
                    Log.i("resultPath", resultPath);

                    File mFile = new File(resultPath);
                    Uri imageUri = Uri.fromFile(mFile);

                    // The controller's selectedSignView decides whether this signature is the
                    // driver's (view 1) or the customer's (view 2). UpLoadThread reads the
                    // matching file field.
                    if(five.selectedSignView == R.id.signView1){
                        signFile1 = mFile;
                    }else if(five.selectedSignView == R.id.signView2){
                        signFile2 = mFile;
                    }

                    try {
                        AssetFileDescriptor fd = getContentResolver()
                                .openAssetFileDescriptor(imageUri, "r");

                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // BitmapFactory uses the sample size as a power of two, rounding 6 down to
                        // 4. A 1200x800 signature therefore previews at 300x200, while the full
                        // file is what gets uploaded.
                        options.inSampleSize = 6;

                        bit = BitmapFactory.decodeFileDescriptor(
                                fd.getFileDescriptor(), null, options
                        );

                        // The reduced bitmap is only for display; the path is handed over with it.
                        five.setBitmap(bit, resultPath);

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        else if (requestCode == BarcodePopActivity.REQUEST_BARCODE_RESULT_POP && intent != null){
            // The popup's text is put into the barcode field and processed exactly as a scan would
            // be.
            String barcodeRawResult = intent.getStringExtra(BarcodePopActivity.PARAM_BARCODE_RESULT_POP);
            RetrieveContainerBarcodeFrag frag = ((RetrieveContainerBarcodeFrag)second.frag);
            frag.binding.etBarcode.setText(barcodeRawResult);
            second.barcodeScan();
        }
    }

    /**
     * Created by the Save button and shared by check(), the upload callbacks and save(), each of
     * which dismisses it when its step ends.
     */
    CommonLoadingDialog loading;
    /**
     * Pre-upload validation. It requires a date and an instruction, at least one row in new mode,
     * and both meter fields. Each failure shows a toast, dismisses the loading dialog and returns
     * false.
     */
    public boolean check(){
        SharedPreferences account = getSharedPreferences("acount", MODE_PRIVATE);
        String USER_ID = account.getString("USER_ID", "");
        String CENTER_CD = account.getString("CENTER_CD", "");
        String DOC_NO = "";

        DOC_NO = first.selectedDocNo;

        if(first.selectedDATE.equals("") || (null == first.VoRefundInstructionInfo)){
            Toast.makeText(PanApplication.getGlobalApplicationContext(),
                    "입력조건이 부족합니다.", Toast.LENGTH_SHORT).show();
            loading.dismiss();
            return false;
        }

        Log.i("SAVE start~");

        List<PPBean> list = ((CommonListFrag)third.frag).list;

        if(isNewReg && list.size() <= 0){
            Toast.makeText(PanApplication.getGlobalApplicationContext(),
                    "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
            loading.dismiss();
            return false;
        }

        String etStartMeta = ((RefundButtonsFrag)five.frag).binding.etStartMeta.getText().toString();
        String etEndMeta = ((RefundButtonsFrag)five.frag).binding.etEndMeta.getText().toString();

        if(etStartMeta.equals("") || etEndMeta.equals("")){
            Toast.makeText(PanApplication.getGlobalApplicationContext(),
                    "메타정보가 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();

            loading.dismiss();
            return false;
        }

        return true;
    }

    /**
     * Loads a previous document's remark, meters and signature names for the current car order
     * from OT070E_SCH_MST1, and passes each row to the refund-button controller. A non-empty
     * selectedDocNo also requires first.VoRefundInstructionInfo to be set.
     */
    public void searchPreData() {
        if(first.selectedDocNo.equals("")) return;

        SharedPreferences account = getSharedPreferences("acount", MODE_PRIVATE);
        String USER_ID = account.getString("USER_ID", "");
        String CENTER_CD = account.getString("CENTER_CD", "");

        JSONObject inputParams = new JSONObject();

        try {
            inputParams.put("P_PROGRAM_ID", "OT-070");
            inputParams.put("P_CENTER_CD", CENTER_CD);
            inputParams.put("P_CAR_ORDER_NO", first.VoRefundInstructionInfo.CAR_ORDER_NO);
            inputParams.put("P_CAR_ORDER_SEQ", first.VoRefundInstructionInfo.CAR_ORDER_SEQ);
            inputParams.put("P_REG_USER_ID", USER_ID);
            inputParams.put("P_REG_IP", BaseActivity.getIP());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("SEARCH_Predata_PARAMS", inputParams);
        NetworkManager.getInstance(this).request2("OT070E_SCH_MST1", inputParams, (NetworkManager.OnNetworkListener<ResponseData>) (url, result) -> {

            if(result.isSuccess()) {
                ArrayList<Bundle> bundles = result.makeBundle(new ArrayList<Bundle>());

                if(bundles.size() > 0) {
                    for (Bundle bundle : bundles) {
                        five.setPreData(
                            bundle.getString("DOC_NO")
                            , bundle.getString("REMARK1")
                            , bundle.getString("DIST_START_M")
                            , bundle.getString("DIST_END_M")
                            , bundle.getString("DRVSIGN")
                            , bundle.getString("CSTSIGN")
                        );
                    }
                }else{
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(),
                            "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();

                }

            }else{
                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                Toast.makeText(PanApplication.getGlobalApplicationContext(),
                        "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Signature images captured from the sign pad. A null field means that signature is neither
     * uploaded nor named in save().
     */
    File signFile1 = null;
    File signFile2 = null;
    /**
     * Reduced preview of the most recently captured signature.
     */
    Bitmap bit;

    /**
     * Worker thread that uploads the signature files. Its callbacks run on an OkHttp thread, so
     * all UI work is moved back to the main thread.
     */
    class UpLoadThread extends Thread {

        public void run() {
            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
            multipartBuilder.setType(MultipartBody.FORM);
            // Form field sent to the upload endpoint alongside the files.
            multipartBuilder.addFormDataPart("filePath", "C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\");

            // New UUIDs are drawn on every save, even when no file is attached. save() later reads
            // the same values to fill P_DRVSIGN and P_CSTSIGN.
            five.selectedSign1 = BaseActivity.getUUID();
            five.selectedSign2 = BaseActivity.getUUID();

            if(signFile1 != null) {
                // The part's file name is the bare UUID, and the file content is streamed with the
                // multipart form type.
                multipartBuilder.addFormDataPart("files", five.selectedSign1, RequestBody.create(MultipartBody.FORM, signFile1));
            }

            if(signFile2 != null) {
                multipartBuilder.addFormDataPart("files", five.selectedSign2, RequestBody.create(MultipartBody.FORM, signFile2));
            }

            MultipartBody body = multipartBuilder.build();

            String IP = "upload.example";
            String targetURL = APIConstants.server("http://" + IP + ":8090/ANDROID/fileUpload.do");

            Request request = new Request.Builder().url(targetURL).post(body).build();
            OkHttpClient client = new OkHttpClient();
            MediaType mediaType = MediaType.parse("multipart/form-data");

            Call call = client.newCall(request);
            // enqueue returns immediately and calls back on an OkHttp worker thread.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    // Dialogs and the loading dialog must be touched on the UI thread.
                    RefundActivity.this.runOnUiThread(() -> {
                        SoundPoolUtil.with().playSound(RefundActivity.this, PActivity.Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(RefundActivity.this, "이미지 전송에 실패했습니다.");
                        loading.dismiss();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // An OkHttp response body can be read only once, and this log consumes it.
                    Log.d("TEST : ", response.body().string());
                    // The status is captured here so that the posted Runnable does not need the
                    // response.
                    final boolean uploaded = response.isSuccessful();
                    // the callback thread has no looper, so save() is run delayed on the main looper
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
                    {
                        public void run()
                        {
                            if (!uploaded) {
                                SoundPoolUtil.with().playSound(RefundActivity.this, PActivity.Companion.getSOUND_ERROR());
                                CommonMsgDialog.lunch(RefundActivity.this, "이미지 전송에 실패했습니다.");
                                loading.dismiss();
                                return;
                            }
                            // Saving only after a successful upload ensures the UUIDs placed in
                            // the save request belong to files the server received.
                            save();
                        }
                    }, 1000);
                }
            });
        }
    }
}
