/*
 * Shows a delivery registration screen for one car order passed in the launching intent, built
 * from five controller-owned fragments: a date selection header, a barcode scanner, a list of
 * rows, a form with meter readings and two signature views, and a button bar. Scans are checked
 * against the list rows, and the list controller's search request runs two lookups that fill the
 * rows and the form's earlier data. Saving first uploads the signature images on a background
 * thread. After that upload succeeds, it posts the document fields with the generated signature
 * file names and finishes with RESULT_OK. Whether a save creates ("C") or cancels ("D") depends
 * only on whether the intent's DOC_NO is empty.
 */
package com.ym.mes.main.tab.carorder.sgdeliveryreg;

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
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.CommonLoadingDialog;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.common.scaner.ScanManagerUtil;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.databinding.ActivitySgDeliveryBinding;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoSGDeliveryParam;
import com.ym.mes.model.VoSgDeliveryReg;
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

public class SGDeliveryActivity extends PActivity {
    /**
     * Intent extra key under which launch stores the parcelable parameters and onAfaterCreate
     * reads them back.
     */
    public static String VALUE_OBJECT = "VALUE_OBJECT";

    /**
     * Opens this screen for a result with request code 6600, so the caller's onActivityResult
     * receives the RESULT_OK intent with MSG "end" that save sets after a successful save.
     */
    public static void launch(Activity act, VoSGDeliveryParam v) {
        Intent intent = new Intent(act, SGDeliveryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(VALUE_OBJECT, v);
        act.startActivityForResult(intent, 6600);
        act.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private ActivitySgDeliveryBinding binded;
    /**
     * Controllers for the five screen areas; each supplies its fragment through asFragCreate, and
     * other methods reach into third.frag and fourth.frag directly, so all of them must exist
     * before any callback runs.
     */
    private SGDeliveryRegSearchController first;
    private SGDeliveryBarcodeController second;
    private SGDeliveryRegListController third;
    private SGDeliveryRegButtonsController fourth;
    private SGDeliveryRegButtonsController2 five;

    VoSGDeliveryParam intentVo;
    CommonLoadingDialog loading;
    /**
     * Signature image files returned from the sign pad; both must be non-null before tvSave starts
     * an upload, and each one decides whether save sends a signature name or an empty string.
     */
    File signFile1 = null;
    File signFile2 = null;
    /**
     * Last decoded signature preview, handed to fourth.setBitmap.
     */
    Bitmap bit;

    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        binded = DataBindingUtil.setContentView(this, R.layout.activity_sg_delivery);

        // intentVo is dereferenced below for DOC_NO, so the launching intent is expected to carry
        // this extra.
        intentVo = (VoSGDeliveryParam) getIntent().getParcelableExtra(VALUE_OBJECT);
        Log.i("intentVo",intentVo);

        first = new SGDeliveryRegSearchController(this,intentVo,new SGDeliveryRegSearchController.ICallbackToAct(){
            @Override
            public void startSearch() {

            }
        });

        second = new SGDeliveryBarcodeController(this,new SGDeliveryBarcodeController.ICallbackToAct(){
            @Override
            public boolean checkInstructionOrder() {
                return false;
            }

            @Override
            public void setBarcode(String text) {
                // When third.checkBarcode returns 0 for the text, control passes to
                // second.steallBarcodeScan; any non-zero result does nothing here.
                if(third.checkBarcode(text) == 0){
                    second.steallBarcodeScan();
                }
            }

            // Returns 0 with a sound and an error dialog when third.checkBarcode gives 0 for the
            // text, otherwise 1; the barcode controller receives that value.
            @Override
            public int setStellBarcode(String text) {
                int r = third.checkBarcode(text);

                if(r == 0){
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                    CommonUtil.with().showErrorMessageDialog(SGDeliveryActivity.this, "바코드가 해당 리스트에 존재하지 않습니다.");
                    return 0;
                } else {
                    return 1;
                }
            }
        });

        third = new SGDeliveryRegListController(this, new SGDeliveryRegListController.ICallbackToAct() {
            @Override
            public void havingSelected(boolean b) {
            }

            // The list controller's search request triggers both lookups: first the rows for the
            // car order, then the saved header data for the form.
            @Override
            public void searchStart() {
                search();
                searchPreData();
            }
        });


        fourth = new SGDeliveryRegButtonsController(this,intentVo, new SGDeliveryRegButtonsController.ICallbackToAct(){
            @Override
            public void onCLick(int btnLevel1) {
            }
        });

        five = new SGDeliveryRegButtonsController2(this,intentVo, new SGDeliveryRegButtonsController2.ICallbackToAct(){
            @Override
            public void onCLick(int btnLevel1) {
            // tvDelete calls save directly, skipping the signature checks and the upload; save
            // still needs both meter fields filled.
            if(btnLevel1 == R.id.tvDelete){
                save();

            } else if(btnLevel1 == R.id.tvSave){
                // tvSave guard chain: both signatures present, then a selected date and intent
                // parameters, then, for a new document ("C"), every row confirmed, then a
                // non-empty list; each failed check shows its own toast.
                if(signFile1 != null && signFile2 != null) {
                    if(!(first.selectedDATE.equals("") || intentVo == null)){
                        // Example: DOC_NO "" gives "C", so unconfirmed rows block the save; any
                        // non-empty DOC_NO gives "D" and skips that row check.
                        String crud = intentVo.DOC_NO.equals("") == true ? "C":"D";
                        if(crud.equals("C") && third.havingNonSelected()){
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "확인되지 않은 용기가 있습니다.", Toast.LENGTH_SHORT).show();
                        }else {
                            CommonListFrag frag = (CommonListFrag)third.frag;
                            if(frag.list.size() > 0) {
                                // The loading dialog stays up across the upload and is dismissed
                                // by the upload failure paths or by save.
                                loading = CommonLoadingDialog.lunch(SGDeliveryActivity.this);
                                new UpLoadThread().start();
                            } else { //데이터 없음
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "입력조건이 부족합니다.", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "서명되지않았습니다.", Toast.LENGTH_SHORT).show();
                }

            }
            }
        });

        // Each controller's fragment goes into its own frame of the bound layout.
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());
        pFragAdd(binded.frameForth.getId(), fourth.asFragCreate());
        pFragAdd(binded.frameSecond.getId(), second.asFragCreate());
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
        pFragAdd(binded.frameFive.getId(), five.asFragCreate());

        // Scanner setup runs only after all five fragments have been added.
        second.initScan();

        // 문서번호가 있으면 리스트를 숨긴다
        if(!intentVo.DOC_NO.equals("")){
            // When the screen is opened for an existing document, the row list frame is hidden.
            binded.frameThird.setVisibility(View.GONE);
        }

    }

    /**
     * Uploads the chosen signature files as one multipart form off the main thread. On a
     * successful HTTP status, it calls save on the main thread after a one-second delay.
     */
    class UpLoadThread extends Thread {
        @Override
        public void run() {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart("filePath", "C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\");
            // Fresh UUIDs become the uploaded file part names, and save later writes them with
            // ".jpg" appended as the signature names, so they are set before save can read them.
            fourth.selectedSign1 = BaseActivity.getUUID();
            fourth.selectedSign2 = BaseActivity.getUUID();
            if (signFile1 != null)
                builder.addFormDataPart("files", fourth.selectedSign1, RequestBody.create(MultipartBody.FORM, signFile1));
            if (signFile2 != null)
                builder.addFormDataPart("files", fourth.selectedSign2, RequestBody.create(MultipartBody.FORM, signFile2));
            RequestBody requestBody = builder.build();

            Request request = new Request.Builder()
                    .url(APIConstants.server("http://tms.example:8090/ANDROID/fileUpload.do"))
                    .post(requestBody)
                    .build();
            OkHttpClient client = new OkHttpClient();
            MediaType.parse("multipart/form-data");
            // enqueue runs the request on OkHttp's own threads, so both callbacks move UI work to
            // the main thread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(final Call call, final IOException e) {
                    e.printStackTrace();
                    SGDeliveryActivity.this.runOnUiThread(() -> {
                        SoundPoolUtil.with().playSound(SGDeliveryActivity.this, PActivity.Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(SGDeliveryActivity.this, "이미지 전송에 실패했습니다.");
                        loading.dismiss();
                    });
                }

                @Override
                public void onResponse(final Call call, final Response response) throws IOException {
                    // Reading the body as a string consumes it; only the HTTP status decides
                    // success below.
                    Log.d("TEST : ",response.body().string());
                    final boolean uploaded = response.isSuccessful();
                    Handler mHandler = new Handler(Looper.getMainLooper());
                    // Runs on the main looper because save touches views and dialogs; any non-2xx
                    // status shows the failure dialog and returns without saving.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!uploaded) {
                                SoundPoolUtil.with().playSound(SGDeliveryActivity.this, PActivity.Companion.getSOUND_ERROR());
                                CommonMsgDialog.lunch(SGDeliveryActivity.this, "이미지 전송에 실패했습니다.");
                                loading.dismiss();
                                return;
                            }
                            save();
                        }
                    }, 1000);
                }
            });


        }

    }

    /**
     * Sends the document to procedure OT070E_MRG_MST1 with values from the intent, the date
     * header, the form fields and shared preferences; if either meter field is empty, it only
     * shows a toast and closes the dialog.
     */
    private void save() {
        // "C" when the intent carries no document number, "D" otherwise; the same value picks the
        // success toast in the result handler.
        String crud = intentVo.DOC_NO.equals("") == true ? "C":"D";
        CommonListFrag frag = (CommonListFrag)third.frag;
        List<PPBean> list = frag.list;
        // Reads the meter readings straight from the form fragment's binding, so fourth.frag must
        // be a SgDeliveryRegButtonsFrag whose view exists.
        String start_meta = ((SgDeliveryRegButtonsFrag)fourth.frag).binding.etStartMeta.getText().toString();
        String end_meta = ((SgDeliveryRegButtonsFrag)fourth.frag).binding.etEndMeta.getText().toString();

        if(!start_meta.equals("") && !end_meta.equals("")) {
            Log.i("SAVE start~");
            // Preferences file "acount" holds the logged-in user id and center code; missing keys
            // fall back to empty strings.
            SharedPreferences pref = getSharedPreferences("acount", MODE_PRIVATE);
            String strUSER_ID = pref.getString("USER_ID", "");
            String strCENTER_CD = pref.getString("CENTER_CD", "");

            JSONObject jo = new JSONObject();
            try {
                jo.put("P_PROGRAM_ID", "OT-070");
                jo.put("P_CENTER_CD", strCENTER_CD);
                jo.put("P_DOC_NO", intentVo.DOC_NO);
                jo.put("P_INOUT_DATE", first.selectedDATE);
                jo.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
                jo.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
                jo.put("P_LOCATION_CD", intentVo.CENTER_CD);
                jo.put("P_REMARK1", ((SgDeliveryRegButtonsFrag) fourth.frag).binding.etDesc.getText().toString());
                jo.put("P_DIST_START_M", start_meta);
                jo.put("P_DIST_END_M", end_meta);

                // A signature name is sent only for a file picked in this session; for example,
                // with signFile2 null, P_CSTSIGN is sent as "".
                if (signFile1 != null)
                    jo.put("P_DRVSIGN", fourth.selectedSign1 + ".jpg");
                else
                    jo.put("P_DRVSIGN", "");
                if (signFile2 != null)
                    jo.put("P_CSTSIGN", fourth.selectedSign2 + ".jpg");
                else
                    jo.put("P_CSTSIGN", "");

                jo.put("P_REG_USER_ID", strUSER_ID);
                jo.put("P_REG_IP", BaseActivity.getIP());
                jo.put("P_CRUD", crud);
                Log.i("SAVE PARAM~", jo);
            } catch (JSONException e1) {
                e1.printStackTrace();
                loading.dismiss();
            }

            // On success, the handler shows the create or cancel toast, sets RESULT_OK with MSG
            // "end", plays the success sound and finishes. On failure, it shows the server's O_MSG
            // unless that is "OK", or a generic error if the response cannot be parsed.
            NetworkManager.getInstance(this).requestCall2("OT070E_MRG_MST1", jo, new NetworkManager.OnNetworkListener<ResponseData>(){
                @Override
                public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                    if(data.isCallSuccess()){
                        try {
                            JSONObject jo = new JSONObject(data.resultData);
                            String msg = jo.getString("O_MSG");
                            Log.i("SAVE O_MSG", msg);
                            if(crud.equals("C")){
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "확정되었습니다.", Toast.LENGTH_SHORT).show();
                            }else {
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "취소되었습니다.", Toast.LENGTH_SHORT).show();
                            }
                            Intent intent = new Intent();
                            intent.putExtra("MSG","end");
                            setResult(RESULT_OK, intent);
                            SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_SUCCESS());
                            finish();
                        } catch (Exception e){

                        }
                    }else{
                        try{
                            JSONObject jo = new JSONObject(data.resultData);
                            String msg = jo.getString("O_MSG");
                            if(!msg.equals("OK"))
                                CommonUtil.with().showErrorMessageDialog(SGDeliveryActivity.this, msg);
                        }catch(Exception e1){
                            e1.printStackTrace();
                            CommonUtil.with().showErrorMessageDialog(SGDeliveryActivity.this, "저장을 할 수 없습니다. 관리자에게 문의하세요.");
                        }
                    }
                }
            });

            // The dialog is dismissed right after the request is issued, not when its result
            // arrives.
            if (loading != null && loading.isShowing())
                loading.dismiss();
        }else {
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "메타정보가 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
            if (loading != null)
                loading.dismiss();
        }
    }

    /**
     * Loads the rows for the car order from SP_PLCARALLOC_BOT_DET3 into the list controller,
     * playing a have-data, no-data or error sound for the three outcomes.
     */
    public void search(){
        SharedPreferences pref = getSharedPreferences("acount", MODE_PRIVATE);
        String strUSER_ID = pref.getString("USER_ID", "");
        String strCENTER_CD = pref.getString("CENTER_CD", "");

        JSONObject jo = new JSONObject();
        try {
            jo.put("P_PROGRAM_ID", "OT-070");
            jo.put("P_CENTER_CD", strCENTER_CD);
            jo.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            jo.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        Log.i("SEARCH_PARAMS",jo);
        NetworkManager.getInstance(this).request2("SP_PLCARALLOC_BOT_DET3", jo, (NetworkManager.OnNetworkListener<ResponseData>) (url, data) -> {
            if(data.isSuccess()){
                ArrayList<Bundle> bList = data.makeBundle(new ArrayList<Bundle>());
                if(bList.size() > 0) {
                    // The list is cleared only when rows came back, so an empty result leaves the
                    // earlier rows in place.
                    third.cleanList();
                    for(Bundle bundle :bList) {

                        VoSgDeliveryReg v;
                        v = new VoSgDeliveryReg(bundle.getString("PALLET_NO"),
                                bundle.getString("PACK_NO"),
                                bundle.getString("ITEM_NM"),
                                bundle.getString("PACK_SIZE_CD_NM"));

                        // Rows of an existing document are marked confirmed as they arrive, so the
                        // create-only confirmation check never applies to them.
                        if(!intentVo.DOC_NO.equals("")){
                            v.setConfirm();
                        }
                        third.setVoFromServer(v);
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
        });
    }

    /**
     * Loads the previously saved header data (document number, remark, meters, signature names)
     * for the car order and passes each returned row to fourth.setPreData; with several rows, the
     * calls happen in result order.
     */
    public void searchPreData(){
        SharedPreferences pref = getSharedPreferences("acount", MODE_PRIVATE);
        String strUSER_ID = pref.getString("USER_ID", "");
        String strCENTER_CD = pref.getString("CENTER_CD", "");

        JSONObject jo = new JSONObject();
        try {
            jo.put("P_PROGRAM_ID", "OT-070");
            jo.put("P_CENTER_CD", strCENTER_CD);
            jo.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            jo.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
            jo.put("P_REG_USER_ID", strUSER_ID);
            jo.put("P_REG_IP", BaseActivity.getIP());
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        Log.i("SEARCH_Predata_PARAMS",jo);
        NetworkManager.getInstance(this).request2("OT070E_SCH_MST1", jo, (NetworkManager.OnNetworkListener<ResponseData>) (url, data) -> {
            if(data.isSuccess()){
                ArrayList<Bundle> bList = data.makeBundle(new ArrayList<Bundle>());
                if(bList.size() > 0) {
                    for(Bundle bundle :bList) {
                        fourth.setPreData(bundle.getString("DOC_NO"),
                                bundle.getString("REMARK1"),
                                bundle.getString("DIST_START_M"),
                                bundle.getString("DIST_END_M"),
                                bundle.getString("DRVSIGN"),
                                bundle.getString("CSTSIGN"));
                    }
                } else {
                    // An empty result here plays the error sound, whereas search plays the no-data
                    // sound for the same case.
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
        // Scanner hooks run before the superclass callback in each of these lifecycle methods.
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

    /**
     * Handles only the sign pad result, request code 2 with RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AssetFileDescriptor afd;
        if(requestCode == 2){
            if (resultCode == RESULT_OK) {
                // data must be non-null and carry "signPad"; the file at "resultPATH" is stored as
                // whichever signature fourth.selectedSignView currently names.
                if (data.getStringExtra("signPad").equals("signPad")) {
                    String resultPath = data.getStringExtra("resultPATH");
                    Log.i("resultPath",resultPath);
                    File f = new File(resultPath);
                    Uri originUri = Uri.fromFile(f);
                    if(fourth.selectedSignView == R.id.signView1)
                        signFile1 = f;
                    else if(fourth.selectedSignView == R.id.signView2)
                        signFile2 = f;

                    try {
                        // Opens the file through the content resolver so BitmapFactory can decode
                        // it from a file descriptor.
                        afd =  getContentResolver().openAssetFileDescriptor(originUri, "r");
                        BitmapFactory.Options options = new BitmapFactory.Options();

                        // An inSampleSize above 1 makes the decoder return a bitmap smaller than
                        // the stored image, keeping the preview's memory use low.
                        options.inSampleSize = 6;

                        bit = BitmapFactory.decodeFileDescriptor(afd.getFileDescriptor(), null, options);
                        // Passes both the preview and its path to the form controller.
                        fourth.setBitmap(bit, resultPath);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        loading.dismiss();
                    }
                }
            }
        }
    }
}
