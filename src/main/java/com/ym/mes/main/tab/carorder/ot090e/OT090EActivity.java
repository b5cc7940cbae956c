/*
 * Runs a delivery-confirmation screen. Five controllers each build one fragment for a frame of the
 * bound layout, and this activity routes their callbacks to one another. A typed or scanned pallet
 * is looked up by the barcode controller and added to the list controller. The list's search
 * callback loads the pallets already saved under the document number, and the earlier meter,
 * remark and sign data for the car order. Signatures from the sign pad arrive as files in
 * onActivityResult. Save uploads those files on a background thread first, then calls save(),
 * which reads the UUID file names the upload assigned.
 */
package com.ym.mes.main.tab.carorder.ot090e;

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

public class OT090EActivity extends PActivity {

    /**
     * Key under which launch() stores the parameter object and onAfaterCreate reads it back.
     */
    public static String VALUE_OBJECT = "VALUE_OBJECT";
    /**
     * Parameter parcel from the caller; its DOC_NO, CAR_ORDER_NO, CAR_ORDER_SEQ and CENTER_CD feed
     * search(), searchPreData() and save().
     */
    VoOT080EParam intentVo;
    private OT090ESearchController first;
    private OT090EBarcodeController second;
    private OT090EListController third;
    private OT090EButtonsController fourth;
    private RetrieveContainerButtonsController five;
    private ActivitySgDelivery2Binding binded;
    /**
     * Set in onActivityResult according to which sign view was selected; null means no signature,
     * so the upload omits that part and save() sends an empty sign name.
     */
    File signFile1 = null;
    File signFile2 = null;
    Bitmap bit;
    /**
     * Shown when save is pressed and dismissed on each way the upload and save can end.
     */
    CommonLoadingDialog loading;

    /**
     * Starts the screen for result with request code 6600, so the caller gets RESULT_OK with MSG
     * "end" after a successful save; REORDER_TO_FRONT brings an existing instance of this activity
     * forward instead of stacking a new one.
     */
    public static void launch(Activity activity, VoOT080EParam param) {
        Intent intent = new Intent(activity, OT090EActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(VALUE_OBJECT, param);
        activity.startActivityForResult(intent, 6600);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        // The binding must exist before the fragments are added, because the frame ids come from
        // it.
        binded = DataBindingUtil.setContentView(this, R.layout.activity_sg_delivery2);

        intentVo = getIntent().getParcelableExtra(VALUE_OBJECT);
        Log.i("intentVo", intentVo);

        // The search controller's callback does nothing; only its selectedDATE field is read, at
        // save time.
        first = new OT090ESearchController(this, intentVo, new OT090ESearchController.ICallbackToAct() {
            @Override
            public void startSearch() {

            }
        });

        // This callback uses third and five, which are assigned below; that works because it only
        // runs after a scan or typed entry, once onAfaterCreate has finished.
        second = new OT090EBarcodeController(this, new OT090EBarcodeController.ICallbackToAct() {
            @Override
            public boolean checkInstructionOrder() {
                // The barcode controller shown never calls this method.
                return false;
            }

            @Override
            public void setValueObj(PPBean bp) {
                // Adds the found pallet to the list and switches the bottom buttons to save mode.
                third.setVoFromServer(bp);
                five.setSaveVislble();
            }
        });

        third = new OT090EListController(this, new OT090EListController.ICallbackToAct() {
            @Override
            public void searchStart() {

                // Two independent requests: one fills the pallet list, the other fills the button
                // controller; their replies may arrive in either order.
                search();
                searchPreData();

            }

            @Override
            public void havingSelected(boolean has) {
                // While any row is selected the bottom bar offers delete instead of save.
                if (has) {
                    five.setDeleteVisible();
                } else {
                    five.setSaveVislble();
                }
            }
        });

        // The click callback is empty; this controller holds the meter and remark fields, sign
        // names and selected sign view that other methods read.
        fourth = new OT090EButtonsController(this, intentVo, new OT090EButtonsController.ICallbackToAct() {
            @Override
            public void onCLick(int requestCode) {
            }
        });

        five = new RetrieveContainerButtonsController(this, new RetrieveContainerButtonsController.ICallbackToAct() {
            @Override
            public void onCLick(int requestCode) {
                if (requestCode == R.id.tvDelete) {
                    third.touchDelete();
                } else if (requestCode == R.id.tvSave) {
                    // Save needs a date from the search controller and a parameter object;
                    // otherwise only a toast appears and nothing is sent.
                    if (first.selectedDATE.equals("") || intentVo == null) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "입력조건이 부족합니다.", Toast.LENGTH_SHORT).show();
                    } else {
                        intentVo.DOC_NO.equals("");
                        // The dialog is shown before the thread starts; every failure branch in
                        // the upload and every exit of save() dismisses it.
                        loading = CommonLoadingDialog.lunch(OT090EActivity.this);
                        // save() is not called here; it runs only from the upload's successful
                        // response.
                        new UpLoadThread().start();
                    }
                }
            }
        });

        pFragAdd(binded.frameThird.getId(), third.asFragCreate());
        pFragAdd(binded.frameForth.getId(), fourth.asFragCreate());
        pFragAdd(binded.frameSecond.getId(), second.asFragCreate());
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
        pFragAdd(binded.frameFive.getId(), five.asFragCreate());

        // Registered after the barcode fragment is added, since each scan result is written into
        // that fragment's text field.
        second.initScan();
    }

    /**
     * Runs on the main thread from the Handler posted after a successful upload. It reads list
     * rows and meter fields straight from the fragments. Both meters are required: if either is
     * empty it shows a toast, dismisses the dialog and sends nothing.
     */
    private void save() {

        List<PPBean> pp = ((CommonListFrag) third.frag).list;
        String startMeta = ((OT090EButtonsFrag) fourth.frag).binding.etStartMeta.getText().toString();
        String endMeta = ((OT090EButtonsFrag) fourth.frag).binding.etEndMeta.getText().toString();

        if (startMeta.equals("") || endMeta.equals("")) {
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "메타정보가 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
            loading.dismiss();
            return;
        }


        Log.i("SAVE start~");
        SharedPreferences preferences = getSharedPreferences("acount", MODE_PRIVATE);
        String USER_ID = preferences.getString("USER_ID", "");
        String CENTER_CD = preferences.getString("CENTER_CD", "");
        // Each VoOT080E row adds "♤" + PALLET_NO + "♤C♠", e.g. pallets P1 and P2 give
        // "♤P1♤C♠♤P2♤C♠"; rows of other PPBean types are skipped and an empty list gives "".
        StringBuilder builder = new StringBuilder();
        for (PPBean vo : pp) {
            if (vo instanceof VoOT080E) {
                VoOT080E vo80 = (VoOT080E) vo;
                builder.append("♤");
                builder.append(vo80.PALLET_NO);
                builder.append("♤C♠");
            }

        }

        if (pp.size() <= 0) {
            builder.append("");
        }

        // key값 서버에게 넘겨줌
        JSONObject jo = new JSONObject();
        try {
            jo.put("P_PROGRAM_ID", "OT-090");
            jo.put("P_CENTER_CD", CENTER_CD);
            jo.put("P_DOC_NO", intentVo.DOC_NO);
            jo.put("P_INOUT_DATE", first.selectedDATE);
            jo.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            jo.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
            // P_LOCATION_CD comes from the parameter object, while P_CENTER_CD comes from the
            // stored account preferences.
            jo.put("P_LOCATION_CD", intentVo.CENTER_CD);
            jo.put("P_REMARK1", ((OT090EButtonsFrag) fourth.frag).binding.etDesc.getText().toString());
            jo.put("P_DIST_START_M", startMeta);
            jo.put("P_DIST_END_M", endMeta);

            // The sign name is the UUID set in UpLoadThread plus ".jpg", and is sent only when the
            // matching file exists; this must match the part name used in the upload.
            if (signFile1 != null) {
                jo.put("P_DRVSIGN", fourth.selectedSign1 + ".jpg");
            } else {
                jo.put("P_DRVSIGN", "");
            }

            if (signFile2 != null) {
                jo.put("P_CSTSIGN", fourth.selectedSign2 + ".jpg");
            } else {
                jo.put("P_CSTSIGN", "");
            }

            jo.put("P_PALLET_NO_STR", builder.toString());
            jo.put("P_REPAIR_TYPE", "");
            jo.put("P_REG_USER_ID", USER_ID);
            jo.put("P_REG_IP", BaseActivity.getIP());
            jo.put("P_CRUD", "C");

            Log.i("SAVE PARAM~", jo);
        } catch (JSONException e) {
            e.printStackTrace();
            loading.dismiss();
        }

        // On success: a toast, RESULT_OK with MSG "end" for the caller, the success sound, and
        // finish(). On failure the server's O_MSG is shown unless it reads "OK".
        NetworkManager.getInstance(this).requestCall2("OT080E_MRG_MST1", jo, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData result) {

                boolean isOKFromResult = result.isCallSuccess();

                try {


                    if (isOKFromResult) {
                        JSONObject resultList = new JSONObject(result.resultData);
                        Log.i("SAVE O_MSG", resultList.getString("O_MSG"));


                        if ("C".equals("C")) {
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "확정되었습니다.", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "취소되었습니다.", Toast.LENGTH_SHORT).show();
                        }

                        Intent i = new Intent();
                        i.putExtra("MSG", "end");
                        OT090EActivity.this.setResult(Activity.RESULT_OK, i);

                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_SUCCESS());
                        finish();
                    } else {
                        JSONObject resultList = new JSONObject(result.resultData);
                        String errMsg = resultList.getString("O_MSG");
                        if (!errMsg.equals("OK")) {
                            CommonUtil.with().showErrorMessageDialog(OT090EActivity.this, errMsg);
                        }
                    }
                } catch (Exception e) {
                    // The generic message appears only when the call itself failed; a parse error
                    // after a successful call shows nothing.
                    if (!isOKFromResult) CommonUtil.with().showErrorMessageDialog(OT090EActivity.this, "저장을 할 수 없습니다. 관리자에게 문의하세요.");
                }
            }
        });

        // Runs as soon as requestCall2 returns, not when the response arrives.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }


    /**
     * Uploads the sign images as a multipart form. On an HTTP success it waits one second on the
     * main looper and then calls save(); on failure it plays the error sound, shows a dialog and
     * dismisses the loading dialog.
     */
    class UpLoadThread extends Thread {
        @Override
        public void run() {
            // 멀티파트 전송방식을 사용합니다.
            MultipartBody.Builder builder = new MultipartBody.Builder();
            // FORM sets the body type to multipart/form-data.
            builder.setType(MultipartBody.FORM);

            String filePath = "C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\";
            builder.addFormDataPart("filePath", filePath);

            // Both names are renewed on every attempt, even when a file is absent; save() reads
            // these same fields afterwards, so they must be set before it runs.
            fourth.selectedSign1 = BaseActivity.getUUID();
            fourth.selectedSign2 = BaseActivity.getUUID();

            if (signFile1 != null) {
                // The part name is "files" and the filename is the bare UUID; save() reports it
                // with ".jpg" appended.
                builder.addFormDataPart("files", fourth.selectedSign1, RequestBody.create(MultipartBody.FORM, signFile1));
            }
            if (signFile2 != null) {
                builder.addFormDataPart("files", fourth.selectedSign2, RequestBody.create(MultipartBody.FORM, signFile2));
            }


            MultipartBody requestBody = builder.build();


            // okhttp 를 통한 전송
            Request request = new Request.Builder()
                    .url(APIConstants.server("http://upload.example:8090/ANDROID/fileUpload.do"))
                    .post(requestBody)
                    .build();

            // enqueue runs the call on OkHttp's own threads, so both callbacks below are off the
            // main thread, hence runOnUiThread and the main-looper Handler.
            OkHttpClient client = new OkHttpClient();

            MediaType mediaType = MediaType.parse("multipart/form-data");

            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();


                    OT090EActivity.this.runOnUiThread(() -> {
                        SoundPoolUtil.with().playSound(OT090EActivity.this, PActivity.Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(OT090EActivity.this, "이미지 전송에 실패했습니다.");
                        loading.dismiss();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    // Reading the body consumes it; OkHttp bodies can be read only once.
                    Log.d("TEST : ", response.body().string());


                    // isSuccessful is true for HTTP status codes 200 to 299; the body content is
                    // not checked.
                    final boolean uploaded = response.isSuccessful();

                    // save() touches views, toasts and dialogs, so it is posted to the main
                    // looper.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!uploaded) {
                                SoundPoolUtil.with().playSound(OT090EActivity.this, PActivity.Companion.getSOUND_ERROR());
                                CommonMsgDialog.lunch(OT090EActivity.this, "이미지 전송에 실패했습니다.");
                                loading.dismiss();
                                return;
                            }
                            // 1초 뒤에 실행 할 코드를 적어준다.
                            save();
                        }
                    }, 1000);
                }
            });
        }
    }

    /**
     * Loads the pallets already registered under the document number and replaces the list with
     * them. It returns at once when DOC_NO is empty. With rows: clear the list, add each row, play
     * the have-data sound, show save. With none: no-data sound and toast. If the call fails: error
     * sound and toast.
     */
    public void search() {


        if (intentVo.DOC_NO.equals("")) {
            return;
        }

        if (intentVo != null && !intentVo.DOC_NO.equals("")) {

            // key값 서버에게 넘겨줌
            SharedPreferences preferences = getSharedPreferences("acount", MODE_PRIVATE);
            String USER_ID = preferences.getString("USER_ID", "");
            String CENTER_CD = preferences.getString("CENTER_CD", "");
            JSONObject jo = new JSONObject();
            try {
                jo.put("P_PROGRAM_ID", "OT-090");
                jo.put("P_CENTER_CD", CENTER_CD);
                jo.put("P_DOC_NO", intentVo.DOC_NO);
                jo.put("P_REG_USER_ID", USER_ID);
                jo.put("P_REG_IP", BaseActivity.getIP());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Log.i("SEARCH_PARAMS", jo);

            NetworkManager.getInstance(this)
                    .request2("OT080E_SCH_MST1", jo, (NetworkManager.OnNetworkListener<ResponseData>) (url, result) -> {


                        if (result.isSuccess()) {
                            ArrayList<Bundle> containers = result.makeBundle(new ArrayList<Bundle>());
                            if (containers.size() > 0) {

                                third.cleanList();

                                for (Bundle bundle : containers) {
                                    // The item-name column here comes from ITEM_NM, while a
                                    // scanned pallet uses GAS_GRP_NM.
                                    VoOT080E ver = new VoOT080E(bundle.getString("PALLET_NO"), bundle.getString("PACK_NO"), bundle.getString("ITEM_NM"), bundle.getString("PACK_SIZE_CD_NM"));
                                    third.setVoFromServer(ver);
                                }
                                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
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
    }

    /**
     * Queries by car order number and sequence under program OT-070, and passes each row's
     * DOC_NO2, remark, start and end meters and sign names to the button controller, once per row
     * in row order. Unlike search(), an empty result plays the error sound.
     */
    public void searchPreData() {


        SharedPreferences preferences = getSharedPreferences("acount", MODE_PRIVATE);
        String USER_ID = preferences.getString("USER_ID", "");
        String CENTER_CD = preferences.getString("CENTER_CD", "");
        JSONObject jo = new JSONObject();
        try {
            jo.put("P_PROGRAM_ID", "OT-070");
            jo.put("P_CENTER_CD", CENTER_CD);
            jo.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            jo.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
            jo.put("P_REG_USER_ID", USER_ID);
            jo.put("P_REG_IP", BaseActivity.getIP());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("SEARCH_Predata_PARAMS", jo);

        NetworkManager.getInstance(this)
                .request2("OT070E_SCH_MST1", jo, (NetworkManager.OnNetworkListener<ResponseData>) (url, result) -> {


                    if (result.isSuccess()) {
                        ArrayList<Bundle> containers = result.makeBundle(new ArrayList<Bundle>());
                        if (containers.size() > 0) {


                            for (Bundle bundle : containers) {
                                fourth.setPreData(bundle.getString("DOC_NO2"), bundle.getString("REMARK1"), bundle.getString("DIST_START_M"), bundle.getString("DIST_END_M"), bundle.getString("DRVSIGN"), bundle.getString("CSTSIGN"));
                            }

                        } else {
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
        // Scanner hooks follow the activity lifecycle so scans reach this screen only while it is
        // in front.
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
    protected void onActivityResult(int requestCode, int resultCode, final Intent d) {
        super.onActivityResult(requestCode, resultCode, d);


        // 서명 패드에서 생성된 이미지 결과 처리
        if (requestCode == 2 && resultCode == RESULT_OK) {

            String signPad = d.getStringExtra("signPad");

            if (signPad.equals("signPad")) {

                // resultPATH 는 새로 생성된 이미지가 있는 주소(경로)
                String resultPath = d.getStringExtra("resultPATH");
                Log.i("resultPath", resultPath);

                // 이미지가 있는 주소를 통해서 File 을 등록
                File tempFile = new File(resultPath);
                // File 을 통해서 Uri 생성
                Uri uri = Uri.fromFile(tempFile);

                // The sign view chosen in the button controller picks the slot; for any other id
                // no file is kept, but the bitmap below is still decoded and shown.
                if (fourth.selectedSignView == R.id.signView1) {
                    signFile1 = tempFile;
                } else if (fourth.selectedSignView == R.id.signView2) {
                    signFile2 = tempFile;
                }

                // Uri 와 Bitmap 을 사용하여 화면에 표시
                try {
                    AssetFileDescriptor fd = getContentResolver().openAssetFileDescriptor(uri, "r");

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Subsampling keeps the preview bitmap small; the upload still sends the
                    // full-size file.
                    options.inSampleSize = 6;

                    bit = BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor(), null, options);
                    fourth.setBitmap(bit, resultPath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

            }

        }
    }

}
