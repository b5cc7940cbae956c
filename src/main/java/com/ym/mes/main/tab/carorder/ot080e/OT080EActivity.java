/*
 * Drives a delivery-confirmation screen: it shows the pallets of one delivery document, collects
 * start and end meter readings, a remark and up to two signature images, then confirms the
 * delivery with the server. Five controllers each supply one fragment, and the activity wires
 * their callbacks together. Barcode scans and server searches feed rows into the list controller,
 * and list selection switches the bottom bar between its save and delete buttons. Pressing save
 * first uploads the captured signature files on a background thread. Only a 2xx upload response
 * leads to save(), which reuses the UUID names assigned during that upload.
 */
package com.ym.mes.main.tab.carorder.ot080e;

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
import com.ym.mes.databinding.ActivitySgDelivery2Binding;
import com.ym.mes.main.tab.container.barcodePop.BarcodePopActivity;
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerBarcodeFrag;
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerButtonsController;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoOT080E;
import com.ym.mes.model.VoOT080EParam;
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

public class OT080EActivity extends PActivity {

    /**
     * The controllers are created in onAfaterCreate and read from each other's callbacks and from
     * save(), so they live as fields rather than locals.
     */
    private OT080ESearchController first;
    private OT080EBarcodeController second;
    private OT080EListController third;
    private OT080EButtonsController fourth;
    /**
     * Bottom button bar, switched between the save and the delete button by the list and barcode
     * callbacks.
     */
    private RetrieveContainerButtonsController five;

    private ActivitySgDelivery2Binding binded;

    /**
     * Extra key for the VoOT080EParam parcelable, read back by getParcelableExtra in
     * onAfaterCreate.
     */
    public static String VALUE_OBJECT = "VALUE_OBJECT";
    public static void launch(Activity activity, VoOT080EParam vo) {
        Intent intent = new Intent(activity, OT080EActivity.class);
        // 이미 떠 있는 화면이면 앞으로 가져옴
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(VALUE_OBJECT, vo);
        // Request code 6600; on a successful confirm, save() returns RESULT_OK with the extra MSG
        // set to "end".
        activity.startActivityForResult(intent, 6600);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Null when the activity is started without the VALUE_OBJECT extra; the save button refuses to
     * proceed in that case.
     */
    VoOT080EParam intentVo;
    /**
     * Most recent downsampled signature preview decoded in onActivityResult.
     */
    Bitmap bit;
    /**
     * Created when save is pressed and dismissed on every exit path of the upload and save
     * sequence.
     */
    CommonLoadingDialog loading;
    /**
     * Signature files from the pad screen, chosen by fourth.selectedSignView; null means no
     * signature was captured, so the upload skips that file and save() sends an empty name.
     */
    File signFile1 = null;
    File signFile2 = null;



    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        // The binding must exist before the pFragAdd calls below, which take their container ids
        // from it.
        binded = DataBindingUtil.setContentView(this, R.layout.activity_sg_delivery2);

        intentVo = getIntent().getParcelableExtra(VALUE_OBJECT);
        Log.i("intentVo", intentVo);

        // 1) 조회파트
        first = new OT080ESearchController(this, intentVo, new OT080ESearchController.ICallbackToAct() {
            @Override
            public void startSearch() {
            }
        });

        // 3)바코드 입력파트
        second = new OT080EBarcodeController(this, new OT080EBarcodeController.ICallbackToAct() {
            @Override
            public void setValueObj(PPBean obj) {
                // The third field is assigned further down this method, but this callback reads
                // the field only when a scan arrives, by which time it is set.
                third.setVoFromServer(obj);
                five.setSaveVislble();
            }

            @Override
            public boolean checkInstructionOrder() {
                // Always answers false to the barcode controller.
                return false;
            }
        });

        // 4) 리스트 파트
        third = new OT080EListController(this, new OT080EListController.ICallbackToAct() {
            @Override
            public void havingSelected(boolean isNotZeroSelected) { // 포장삭제 버튼
                // True means at least one row is selected, so the delete button replaces the save
                // button.
                if(isNotZeroSelected)
                    five.setDeleteVisible();
                else
                    five.setSaveVislble();
            }
            @Override
            public void searchStart() {
                // Both requests are asynchronous and independent: search reloads the pallet rows
                // by DOC_NO, and searchPreData refills the meter, remark and signature inputs for
                // the car order.
                search();
                searchPreData();
            }
        });

        // 5) 조건입력 파트
        fourth = new OT080EButtonsController(this, intentVo, new OT080EButtonsController.ICallbackToAct() {
            @Override
            public void onCLick(int findViewById) {

            }
        });

        five = new RetrieveContainerButtonsController(this, new RetrieveContainerButtonsController.ICallbackToAct() {
            @Override
            public void onCLick(int id) {
                if(id == R.id.tvDelete){ // 포장삭제
                    third.touchDelete();
                } else if(id == R.id.tvSave){ // 확정
                    // selectedDATE must be non-null for equals to run; an empty date or a missing
                    // launch parameter stops the save with a toast before any upload starts.
                    if(first.selectedDATE.equals("") || intentVo == null){
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "입력조건이 부족합니다.",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    intentVo.DOC_NO.equals("");

                    // The dialog stays up across the upload thread and save() until one of their
                    // exit paths dismisses it.
                    loading = CommonLoadingDialog.lunch(OT080EActivity.this);
                    // Network work must stay off the main thread, and save() is reached only from
                    // the upload's success path.
                    new UpLoadThread().start();
                }
            }
        });

        // 프래그먼트 싣기
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());
        pFragAdd(binded.frameForth.getId(), fourth.asFragCreate());
        pFragAdd(binded.frameSecond.getId(), second.asFragCreate());
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
        pFragAdd(binded.frameFive.getId(), five.asFragCreate());

        // Called after the fragments are added, so the barcode fragment exists to receive scanner
        // input.
        second.initScan(); // 바코드스캐너 받을 준비
    }

    // 2) 실제 확정저장
    private void save() {
        // 3)리스트 파트
        List<PPBean> list = ((CommonListFrag) third.frag).list;
        // 조건입력 데이터
        String distStart = ((OT080EButtonsFrag) fourth.frag).binding.etStartMeta.getText().toString();
        // Both meter fields are required; by the time this check runs, the signature upload has
        // already completed.
        String distEnd  = ((OT080EButtonsFrag) fourth.frag).binding.etEndMeta.getText().toString();
        if("".equals(distStart) || "".equals(distEnd)){
            Toast.makeText(PanApplication.getGlobalApplicationContext(),"메타정보가 입력되지 않았습니다.",Toast.LENGTH_SHORT).show();
            loading.dismiss();
            return;
        }
        Log.i("SAVE start~");

        // Mode 0 is private mode; the user id and center code default to empty strings when they
        // have not been stored.
        SharedPreferences prefer = getSharedPreferences("acount", 0);
        String S_USER_ID = prefer.getString("USER_ID", "");
        String S_CENTER_CD = prefer.getString("CENTER_CD", "");

        // Each VoOT080E row adds "♤" + PALLET_NO + "♤C♠"; for pallets P1 and P2 the string becomes
        // "♤P1♤C♠♤P2♤C♠". Rows of other types are skipped, and an empty list yields "".
        StringBuilder PALLET_STR = new StringBuilder();
        VoOT080E child = null;

        for(PPBean vo : list){
            if(vo instanceof VoOT080E){
                child = (VoOT080E) vo;
                PALLET_STR.append("♤");
                PALLET_STR.append(child.PALLET_NO);
                PALLET_STR.append("♤").append("C♠");
            } else {
                continue; // 잘못된 타입임
            }
        }
        if(list.size() > 0){
        } else {
            PALLET_STR.append("");
        }

        JSONObject params = new JSONObject();
        try {
            params.put("P_PROGRAM_ID", "OT-070");
            params.put("P_CENTER_CD", S_CENTER_CD);
            params.put("P_DOC_NO", intentVo.DOC_NO);
            params.put("P_INOUT_DATE", first.selectedDATE);
            params.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            params.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
            params.put("P_LOCATION_CD", intentVo.CENTER_CD);
            params.put("P_REMARK1", ((OT080EButtonsFrag) fourth.frag).binding.etDesc.getText().toString());
            params.put("P_DIST_START_M", distStart);
            params.put("P_DIST_END_M", distEnd);
            // Uses the UUID that UpLoadThread stored in selectedSign1 just before uploading, with
            // ".jpg" appended; the value is empty when no driver signature was captured.
            if(signFile1 != null)
                params.put("P_DRVSIGN", fourth.selectedSign1+".jpg");
            else
                params.put("P_DRVSIGN", "");
            // Same rule for the second signature, using selectedSign2 and signFile2.
            if(signFile2 != null)
                params.put("P_CSTSIGN", fourth.selectedSign2+".jpg");
            else
                params.put("P_CSTSIGN", "");

            params.put("P_PALLET_NO_STR", PALLET_STR.toString());
            params.put("P_REPAIR_TYPE", first.selectedRetrieveType);
            params.put("P_REG_USER_ID", S_USER_ID);
            params.put("P_REG_IP", BaseActivity.getIP());
            params.put("P_CRUD", "C"); // C or D
            Log.i("SAVE PARAM~", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Server procedure key for the confirm request; the listener handles both success and
        // failure.
        NetworkManager.getInstance(this).requestCall2("OT080E_MRG_MST1", params, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData result) {


                boolean isSuccess = result.isCallSuccess();
                try {
                    if (isSuccess) {
                        JSONObject jsonObject = new JSONObject(result.resultData);
                        Log.i("SAVE O_MSG", jsonObject.getString("O_MSG"));
                        String statusFlag = "C";
                        if("C".equals(statusFlag))
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "확정되었습니다.",Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "취소되었습니다.",Toast.LENGTH_SHORT).show();

                        // The caller receives this result through its onActivityResult with
                        // request code 6600.
                        Intent intent = new Intent();
                        String msg = "end";
                        intent.putExtra("MSG", msg);
                        setResult(RESULT_OK, intent);

                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_SUCCESS());
                        // Closes the screen only after a successful confirm; on failure the user
                        // stays here to retry.
                        finish();

                    } else {
                        // On failure the server message O_MSG is shown as an error dialog, unless
                        // it is exactly "OK".
                        JSONObject jsonObject = new JSONObject(result.resultData);
                        String msg = jsonObject.getString("O_MSG");
                        if (!msg.equals("OK")) {
                            CommonUtil.with().showErrorMessageDialog(OT080EActivity.this, msg);
                        }
                    }
                } catch (Exception e) {
                    // The generic dialog appears only for failed calls; if the success path
                    // throws, for example because O_MSG is missing, nothing is shown.
                    if (!isSuccess) CommonUtil.with().showErrorMessageDialog(OT080EActivity.this, "저장을 할 수 없습니다. 관리자에게 문의하세요.");
                }
            }
        });
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    // 3) 조회
    public void search() {
        // An empty DOC_NO means there is no stored document to load, so no request is made.
        if(intentVo.DOC_NO.equals("")){
            return;
        }
        String DOC_NO = intentVo.DOC_NO;
        if("".equals(DOC_NO)){
            return;
        }

        String S_USER_ID = "";
        SharedPreferences prefer = getSharedPreferences("acount", 0);
        S_USER_ID = prefer.getString("USER_ID", "");
        String S_CENTER_CD = prefer.getString("CENTER_CD", "");

        JSONObject params = new JSONObject();
        try {
            params.put("P_PROGRAM_ID", "OT-080");
            params.put("P_CENTER_CD", S_CENTER_CD);
            params.put("P_DOC_NO", DOC_NO);
            params.put("P_REG_USER_ID", S_USER_ID);
            params.put("P_REG_IP", BaseActivity.getIP());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("SEARCH_PARAMS", params);

        // makeBundle turns the result rows into Bundles, one per pallet row.
        NetworkManager.getInstance(this).request2("OT080E_SCH_MST1", params, (NetworkManager.OnNetworkListener<ResponseData>) (url, result) -> {
            if (result.isSuccess()) {
                ArrayList<Bundle> dataList = result.makeBundle(new ArrayList<>());
                if(dataList.size() > 0){
                    // The list is cleared only when rows came back, so an empty result leaves the
                    // current rows in place.
                    third.cleanList();
                    for (Bundle bundle : dataList) {
                        VoOT080E vo = new VoOT080E(bundle.getString("PALLET_NO"),
                                bundle.getString("PACK_NO"), bundle.getString("ITEM_NM"),
                                bundle.getString("PACK_SIZE_CD_NM") );
                        third.setVoFromServer(vo);
                    }
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
                    // A loaded list can be confirmed, so the save button is shown.
                    five.setSaveVislble();

                } else {
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                }
            } else {
                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void searchPreData() {

        String S_USER_ID = "";
        SharedPreferences prefer = getSharedPreferences("acount", 0);
        S_USER_ID = prefer.getString("USER_ID", "");
        String S_CENTER_CD = prefer.getString("CENTER_CD", "");
        JSONObject params = new JSONObject();
        try {
            params.put("P_PROGRAM_ID", "OT-070");
            params.put("P_CENTER_CD", S_CENTER_CD);
            params.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            params.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
            params.put("P_REG_USER_ID", S_USER_ID);
            params.put("P_REG_IP", BaseActivity.getIP());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("SEARCH_Predata_PARAMS", params);
        // Looks up previously entered inputs by car order number and sequence instead of by
        // document number.
        NetworkManager.getInstance(this).request2("OT070E_SCH_MST1", params, (NetworkManager.OnNetworkListener<ResponseData>) (url, result) -> {
            if (result.isSuccess()) {
                ArrayList<Bundle> dataList = result.makeBundle(new ArrayList<>());
                if(dataList.size() > 0){
                    // Each returned row is handed to setPreData in turn, in the order the server
                    // sent them.
                    for (Bundle bundle : dataList) {
                        fourth.setPreData(bundle.getString("DOC_NO2"),
                                bundle.getString("REMARK1"),
                                bundle.getString("DIST_START_M"),
                                bundle.getString("DIST_END_M"),
                                bundle.getString("DRVSIGN"),
                                bundle.getString("CSTSIGN"));
                    }
                } else {
                    // An empty result here plays the error sound, while search() plays the no-data
                    // sound in the same case.
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                }

            } else {
                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    protected void onResume() {
        // The scanner is attached while the screen is in the foreground and released on pause and
        // destroy.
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

        // Request code 2 is the signature pad. Its result counts only with RESULT_OK and a signPad
        // extra equal to "signPad", and the file path comes in resultPATH.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK && data.getStringExtra("signPad").equals("signPad")) {
                String resultPath = data.getStringExtra("resultPATH");
                Log.i("resultPath", resultPath);
                File resultfile = new File(resultPath);
                Uri resultUri = Uri.fromFile(resultfile);
                // The slot is picked by whichever sign view was last touched, so a new capture
                // replaces the earlier file for that slot.
                if(fourth.selectedSignView == R.id.signView1)
                    signFile1 = resultfile;
                else if(fourth.selectedSignView == R.id.signView2)
                    signFile2 = resultfile;
                try {
                    AssetFileDescriptor assetFile = getContentResolver().openAssetFileDescriptor(resultUri, "r");
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    // Subsampling keeps the preview bitmap much smaller in memory than the full
                    // signature image.
                    opt.inSampleSize = 6;
                    bit = BitmapFactory.decodeFileDescriptor(assetFile.getFileDescriptor(), null, opt);

                    // The controller gets both the preview and the path.
                    fourth.setBitmap(bit, resultPath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }

        } else if(requestCode == BarcodePopActivity.REQUEST_BARCODE_RESULT_POP){
            // The barcode popup result goes into the barcode field, and barcodeScan then runs the
            // same lookup as a hardware scan.
            if(data != null){
                String result = data.getStringExtra(BarcodePopActivity.PARAM_BARCODE_RESULT_POP);
                ((RetrieveContainerBarcodeFrag) second.frag).binding.etBarcode.setText(result);
                second.barcodeScan();
            }
        }
    }


    /**
     * Uploads the signature files as a multipart form, then hands off to save() on the main thread
     * once the upload succeeds.
     */
    class UpLoadThread extends Thread {
        @Override
        public void run() {
            MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
            multipartBodyBuilder.setType(MultipartBody.FORM);
            // A fixed filePath form field is sent with every upload, even when no file is
            // attached.
            multipartBodyBuilder.addFormDataPart("filePath", "C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\");

            // Fresh UUIDs are assigned on every attempt; save() reads these same fields to build
            // P_DRVSIGN and P_CSTSIGN, so they must be set before save() runs.
            fourth.selectedSign1 = BaseActivity.getUUID();
            fourth.selectedSign2 = BaseActivity.getUUID();
            // Only captured signatures are attached; with neither, the request carries just the
            // filePath field.
            if(signFile1 != null)
                multipartBodyBuilder.addFormDataPart("files", fourth.selectedSign1, RequestBody.create(MultipartBody.FORM, signFile1));
            if(signFile2 != null)
                multipartBodyBuilder.addFormDataPart("files", fourth.selectedSign2, RequestBody.create(MultipartBody.FORM, signFile2));

            MultipartBody multipartBody = multipartBodyBuilder.build();
            Request reqeust = new Request.Builder()
                    .url(APIConstants.server("http://upload-server.example:8090/ANDROID/fileUpload.do"))
                    .post(multipartBody)
                    .build();

            OkHttpClient client = new OkHttpClient();
            MediaType MEDIA_TYPE_DATA = MediaType.parse("multipart/form-data");
            // OkHttp runs these callbacks on its own thread, so all UI work is posted to the main
            // thread.
            client.newCall(reqeust).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    // A transport failure ends the sequence here: the dialog closes and save() is
                    // never called.
                    OT080EActivity.this.runOnUiThread(() -> {
                        loading.dismiss();
                        SoundPoolUtil.with().playSound(OT080EActivity.this, PActivity.Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(OT080EActivity.this, "이미지 전송에 실패했습니다.");
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The whole body is read and logged before the status code is checked.
                    String str = response.body().string();
                    Log.d("TEST : ", str);

                    // isSuccessful means a 2xx status code; any other status is treated as a
                    // failed upload.
                    final boolean uploaded = response.isSuccessful();
                    // save() touches views, toasts and the network manager, so it runs on the main
                    // looper, posted with a one-second delay.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!uploaded) {
                                loading.dismiss();
                                SoundPoolUtil.with().playSound(OT080EActivity.this, PActivity.Companion.getSOUND_ERROR());
                                CommonMsgDialog.lunch(OT080EActivity.this, "이미지 전송에 실패했습니다.");
                                return;
                            }
                            save();
                        }
                    }, 1000L);
                }
            });
        }
    }

}
