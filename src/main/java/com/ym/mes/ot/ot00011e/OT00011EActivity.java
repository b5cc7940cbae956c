/*
 * Lets a user confirm or cancel one car order. The screen loads the order from the server, shows
 * it for editing, collects photos and two signatures, uploads those files, and then posts a merge
 * request. onAfaterCreate wires three controllers: the bottom controller's search callback runs
 * InquiryInfo, which fills the form and picks the save or cancel button. Save runs UpLoadThread
 * and then save(); a photo result runs FileThread and then saveFile(). Shared state is the `third`
 * controller (selected view ids and UUID file names), the File fields, the `loading` dialog and
 * the CRUD flag. UpLoadThread must assign `third.selectedSign1/2` before save() reads them.
 */
package com.ym.mes.ot.ot00011e;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.CommonLoadingDialog;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.databinding.ActivityRetrieveContainerBinding;
import com.ym.mes.model.VoIN00001EParam;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.CommonMsgDialog;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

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
 * Screen activity that keeps per-slot files, signature files and the current request mode in
 * fields shared by its callbacks and worker threads.
 */
public class OT00011EActivity extends PActivity {
    /**
     * Order parameters read from the launching Intent; CAR_ORDER_NO and CAR_ORDER_SEQ identify the
     * order in every request this screen sends.
     */
    VoIN00001EParam intentVo;
    public OT00011ESearchController first;
    private OT00011EButtonsController fourth;

    /**
     * Extra key used both by launch() to put the parcelable and by onAfaterCreate to read it back.
     */
    public static String VALUE_OBJECT_OUT = "VALUE_OBJECT_OUT";
    private ActivityRetrieveContainerBinding binded;
    /**
     * Starts the screen with request code 100, so the caller's onActivityResult receives the
     * RESULT_OK Intent with MSG "end" that save() sets before finishing. REORDER_TO_FRONT brings
     * an existing instance forward instead of stacking a new one.
     */
    public static void launch(Activity act, VoIN00001EParam voOut) {
        Intent intent = new Intent(act, OT00011EActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(VALUE_OBJECT_OUT, voOut);
        act.startActivityForResult(intent,100);
        act.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        // Inflates the container layout; its frameFirst, frameThird and frameForth views host the
        // three controller fragments added at the end of this method.
        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);
        intentVo = getIntent().getParcelableExtra(VALUE_OBJECT_OUT);

        // The search controller's callback is empty, so its startSearch does not trigger a query
        // from this activity.
        first = new OT00011ESearchController(this, intentVo,  new OT00011ESearchController.ICallbackToAct() {
            @Override
            public void startSearch() {
            }});
        // The bottom controller's startSearch is the only path in this class that calls
        // InquiryInfo, so order data loads only when that controller asks for it.
        third = new OT00011EBottomController(this, new OT00011EBottomController.ICallbackToAct() {
            @Override
            public void startSearch() {
                InquiryInfo();
            }
        });
        // The buttons controller reports the clicked view id; only tvSave and tvCancel are
        // handled, and any other id does nothing.
        fourth = new OT00011EButtonsController(this, new OT00011EButtonsController.ICallbackToAct() {
            @Override
            public void onCLick(int res) {
                // Save checks cb1 through cb5 in order, then both meter fields, then both
                // signatures, and stops at the first failure with a toast. Only when all pass does
                // it set CRUD, show the loading dialog and start the signature upload.
                if(res == R.id.tvSave) {
                    if(!((OT00011EBottomFrag)third.frag).binding.cb1.isChecked()){
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "안전변이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        // Dismisses any loading dialog still held from an earlier photo upload, so
                        // no spinner stays up while the user corrects the form.
                        if(loading != null)loading.dismiss();
                        return;
                    }

                    if(!((OT00011EBottomFrag)third.frag).binding.cb2.isChecked()){
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "누설이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if(loading != null)loading.dismiss();
                        return;
                    }

                    if(!((OT00011EBottomFrag)third.frag).binding.cb3.isChecked()){
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "기타가 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if(loading != null)loading.dismiss();
                        return;
                    }

                    if(!((OT00011EBottomFrag)third.frag).binding.cb4.isChecked()){
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "안전변스토퍼봉인이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if(loading != null)loading.dismiss();
                        return;
                    }

                    if(!((OT00011EBottomFrag)third.frag).binding.cb5.isChecked()){
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "화기물질이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if(loading != null)loading.dismiss();
                        return;
                    }

                    // Start and end meter text; the same fields are parsed again as floats in
                    // save().
                    String st = ((OT00011EBottomFrag)third.frag).binding.etStartMeta.getText().toString();
                    String et = ((OT00011EBottomFrag)third.frag).binding.etEndMeta.getText().toString();

                    // Only empty strings are rejected here; any non-empty text goes on unchanged
                    // to the float parsing in save().
                    if(st.equals("") || et.equals("")){
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "이동거리가 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if(loading != null)loading.dismiss();
                        return;
                    }

                    // signFile1 and signFile2 are set only by the signature pad result in
                    // onActivityResult (request code 2); both must exist before an upload starts.
                    if(signFile1 == null || signFile2 == null){
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "서명되지않았습니다.", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // CRUD must be set before the thread starts, because save() reads it after the
                    // upload, both for P_CRUD and to choose the success toast.
                    CRUD = "C";
                    loading = CommonLoadingDialog.lunch(OT00011EActivity.this);
                    // The upload runs off the main thread; its callback calls save() on the main
                    // looper only when the HTTP response is successful.
                    new UpLoadThread().start();
                }
                else if(res == R.id.tvCancel) {
                    // Cancel asks for confirmation. On yes it sets CRUD to "D" and calls save()
                    // directly, so no signature files are uploaded on this path.
                    new AlertDialog.Builder(OT00011EActivity.this)
                            .setTitle("취소")
                            .setMessage("취소하시겠습니까?")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    CRUD = "D";
                                    save();
                                }
                            })
                            .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .show();
                }
            }
        });

        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
        pFragAdd(binded.frameForth.getId(), fourth.asFragCreate());
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());
    }

    /**
     * Progress dialog shared by every upload and save path; it is reassigned on each launch, so
     * callers null-check it before dismissing.
     */
    CommonLoadingDialog loading;
    /**
     * Builds the query parameters from the stored center code and the order keys, then fills the
     * bottom controller, photo slots and button state from each returned row.
     */
    public void InquiryInfo(){
        SharedPreferences sharedPreferences = getSharedPreferences("acount", MODE_PRIVATE);
        sharedPreferences.getString("USER_ID", "");
        String corpCd = sharedPreferences.getString("CENTER_CD", "");

        JSONObject object = new JSONObject();
        try {
            object.put("P_PROGRAM_ID", "OT00002E");
            object.put("P_CENTER_CD", corpCd);
            object.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            object.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);

            com.ym.mes.utils.Log.i("INFO PARAM~", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The lambda receives the ResponseData; makeBundle turns its rows into Bundles that are
        // read by column name.
        NetworkManager.getInstance(this).request2("OT00001E_SCH_MST1", object, (NetworkManager.OnNetworkListener<ResponseData>) (url, data) -> {
            if (data.isSuccess()) {
                ArrayList<Bundle> list = data.makeBundle(new ArrayList<>());

                // Each row overwrites the same controller fields, so with several rows the last
                // row's values and button state are what remain on screen.
                if (list.size() > 0) {
                    for(Bundle v : list) {
                        third.setInfo(v.getString("REMARK1"), v.getString("PASSENGER"), v.getString("TRANS_COST")
                                , v.getString("DIST_START_M"), v.getString("DIST_END_M")
                                , v.getString("TANK_PRESS_VAL1"), v.getString("TANK_PRESS_VAL2"), v.getString("CUST_NM"));

                        // Signature file names from the server go to setPreData, apart from the
                        // text fields set by setInfo.
                        third.setPreData(v.getString("DRVSIGN"), v.getString("CSTSIGN"));
                        third.setCostInfo(v.getString("TOLL_COST"), v.getString("EXPENSES_COST")
                                , v.getString("FOOD_COST"), v.getString("OTHER_COST")
                                , v.getString("WEIGHT_COST"), v.getString("WEIGHT_YN"));

                        // Each non-null, non-empty IMAGE column starts one background download
                        // into its matching photo view. An exception inside this block skips the
                        // remaining images for that row without any message.
                        try {
                            if (v.get("IMAGE1") != null && !v.get("IMAGE1").toString().equals("")) {
                                getImage(R.id.photoView1, v.get("IMAGE1").toString());
                            }

                            if (v.get("IMAGE2") != null && !v.get("IMAGE2").toString().equals("")) {
                                getImage(R.id.photoView2, v.get("IMAGE2").toString());
                            }

                            if (v.get("IMAGE3") != null && !v.get("IMAGE3").toString().equals("")) {
                                getImage(R.id.photoView3, v.get("IMAGE3").toString());
                            }

                            if (v.get("IMAGE4") != null && !v.get("IMAGE4").toString().equals("")) {
                                getImage(R.id.photoView4, v.get("IMAGE4").toString());
                            }
                        } catch (Exception ex) {

                        }

                        // ORDER_STATUS "88" shows the cancel button; any other value shows the
                        // save button.
                        if (v.getString("ORDER_STATUS").equals("88")) {
                            fourth.setCancelVisible();
                        } else {
                            fourth.setSaveVislble();
                        }
                    }
                    // One sound for rows found, another for an empty result with a toast, and an
                    // error sound when the call itself fails.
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

    public void search() {

    }

    /**
     * Request mode sent as P_CRUD: "C" is set before a save upload and "D" by the cancel dialog.
     * It also picks which toast save() shows on success.
     */
    private String CRUD = "C";
    /**
     * Collects every form value from the bottom fragment's binding into one JSON object and sends
     * it as a merge request. On success it returns RESULT_OK and closes; on failure it shows the
     * server's O_MSG.
     */
    private void save() {
        SharedPreferences sharedPreferences = getSharedPreferences("acount", MODE_PRIVATE);
        String userId = sharedPreferences.getString("USER_ID", "");
        String corpCd = sharedPreferences.getString("CENTER_CD", "");

        JSONObject object = new JSONObject();
        try {
            object.put("P_PROGRAM_ID", "OT00011E_PDA");
            object.put("P_CENTER_CD", corpCd);
            object.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            object.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
            object.put("P_REMARK1", ((OT00011EBottomFrag)third.frag).binding.etDesc.getText().toString());
            object.put("P_PASSENGER", ((OT00011EBottomFrag)third.frag).binding.etPassenger.getText().toString());
            // P_TRANS_COST is always sent as 0.0, whatever TRANS_COST value the query loaded into
            // the form.
            object.put("P_TRANS_COST", Float.parseFloat("0"));
            // Distance and tank pressure fields are parsed as Float and the five cost fields as
            // Integer, each after passing through zeroIfBlank.
            object.put("P_DIST_START_M", Float.parseFloat( zeroIfBlank(((OT00011EBottomFrag)third.frag).binding.etStartMeta.getText().toString())));
            object.put("P_DIST_END_M", Float.parseFloat( zeroIfBlank(((OT00011EBottomFrag)third.frag).binding.etEndMeta.getText().toString())));
            // Sends the UUID that UpLoadThread used as the part file name, with ".jpg" appended,
            // e.g. "abc" becomes "abc.jpg"; without a signature file an empty string is sent.
            if(signFile1 != null) object.put("P_DRVSIGN", third.selectedSign1 + ".jpg");
            else object.put("P_DRVSIGN", "");
            if(signFile2 != null) object.put("P_CSTSIGN", third.selectedSign2 + ".jpg");
            else object.put("P_CSTSIGN", "");
            object.put("P_TANK_PRESS_VAL1", Float.parseFloat( zeroIfBlank(((OT00011EBottomFrag)third.frag).binding.etTankPress1.getText().toString())));
            object.put("P_TANK_PRESS_VAL2", Float.parseFloat( zeroIfBlank(((OT00011EBottomFrag)third.frag).binding.etTankPress2.getText().toString())));
            object.put("P_TOLL_COST", Integer.parseInt( zeroIfBlank(((OT00011EBottomFrag)third.frag).binding.etTollCost.getText().toString())));
            object.put("P_EXPENSES_COST", Integer.parseInt( zeroIfBlank(((OT00011EBottomFrag)third.frag).binding.etExpensesCost.getText().toString())));
            object.put("P_FOOD_COST", Integer.parseInt( zeroIfBlank(((OT00011EBottomFrag)third.frag).binding.etFoodCost.getText().toString())));
            object.put("P_OTHER_COST", Integer.parseInt( zeroIfBlank(((OT00011EBottomFrag)third.frag).binding.etOtherCost.getText().toString())));
            object.put("P_WEIGHT_COST", Integer.parseInt( zeroIfBlank(((OT00011EBottomFrag)third.frag).binding.etWeightCost.getText().toString())));
            // Each checkbox becomes "Y" or "N". On the save path validation has already required
            // all five to be checked; on the cancel path they reflect the current form state.
            if(((OT00011EBottomFrag)third.frag).binding.cb1.isChecked()) object.put("P_TANK_CHECK_FLAG1_YN", "Y");
            else object.put("P_TANK_CHECK_FLAG1_YN", "N");

            if(((OT00011EBottomFrag)third.frag).binding.cb2.isChecked()) object.put("P_TANK_CHECK_FLAG2_YN", "Y");
            else object.put("P_TANK_CHECK_FLAG2_YN", "N");

            if(((OT00011EBottomFrag)third.frag).binding.cb3.isChecked()) object.put("P_TANK_CHECK_FLAG3_YN", "Y");
            else object.put("P_TANK_CHECK_FLAG3_YN", "N");

            if(((OT00011EBottomFrag)third.frag).binding.cb4.isChecked()) object.put("P_TANK_CHECK_FLAG4_YN", "Y");
            else object.put("P_TANK_CHECK_FLAG4_YN", "N");

            if(((OT00011EBottomFrag)third.frag).binding.cb5.isChecked()) object.put("P_TANK_CHECK_FLAG5_YN", "Y");
            else object.put("P_TANK_CHECK_FLAG5_YN", "N");

            object.put("P_CUST_NM", ((OT00011EBottomFrag)third.frag).binding.etCustNm.getText().toString());
            object.put("P_REG_USER_ID", userId);
            // Records the registering user id and device IP with the request.
            object.put("P_REG_IP", BaseActivity.getIP());
            object.put("P_CRUD", CRUD);

            com.ym.mes.utils.Log.i("SAVE PARAM~", object);
        } catch (JSONException e) {
            e.printStackTrace();
            loading.dismiss();
        }

        // Success and failure are decided by isCallSuccess, and both branches read O_MSG from
        // resultData.
        NetworkManager.getInstance(this).requestCall2("OT00008E_MRG_MST1", object, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                // The O_MSG log line runs first inside the try. If resultData lacks O_MSG, the
                // catch is reached and the toast, setResult and finish() are all skipped, so the
                // screen stays open.
                if (data.isCallSuccess()) {
                    try {
                        com.ym.mes.utils.Log.i("SAVE O_MSG", new JSONObject(data.resultData).getString("O_MSG"));

                        if(CRUD.equals("C")) {
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "확정되었습니다.", Toast.LENGTH_SHORT).show();
                        }
                        else if(CRUD.equals("D")) {
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "취소되었습니다.", Toast.LENGTH_SHORT).show();
                        }
                        else {
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "저장되었습니다.", Toast.LENGTH_SHORT).show();
                        }
                        // The caller started this screen through launch() with request code 100
                        // and receives this Intent carrying MSG "end".
                        Intent intent = new Intent();
                        intent.putExtra("MSG","end");
                        setResult(RESULT_OK, intent);
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_SUCCESS());
                        finish();
                    } catch (Exception ex) {
                        com.ym.mes.utils.Log.d("save exception", ex);
                    }
                } else {
                    // On failure an error dialog is shown unless the server's message is exactly
                    // "OK".
                    try {
                        String msg = new JSONObject(data.resultData).getString("O_MSG");
                        if(!msg.equals("OK")) {
                            CommonUtil.with().showErrorMessageDialog(OT00011EActivity.this, msg);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });

        // Runs as soon as requestCall2 returns, not from inside the listener.
        if(loading != null && loading.isShowing()){
            loading.dismiss();
        }
    }

    /**
     * Registers one uploaded photo against the order. The file type code comes from the selected
     * slot and the path is the UUID name FileThread just uploaded plus ".jpg". Only failures are
     * shown to the user.
     */
    private void saveFile() {
        // Replaces the dialog launched in onActivityResult, so the field holds only the dialog
        // this method shows.
        if(loading != null){
            loading.dismiss();
        }
        loading = CommonLoadingDialog.lunch(OT00011EActivity.this);

        SharedPreferences sharedPreferences = getSharedPreferences("acount", MODE_PRIVATE);
        sharedPreferences.getString("USER_ID", "");
        sharedPreferences.getString("CENTER_CD", "");

        JSONObject object = new JSONObject();
        try {
            object.put("P_PROGRAM_ID", "OT00001E_PDA");
            object.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            object.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);

            String type = "";
            String path = "";
            // Slot to code mapping: photoView1 is "01", photoView2 "02", photoView3 "03",
            // photoView4 "04". If none matches, type stays "" and the path sent is just ".jpg".
            if(third.selectedPhotoView == R.id.photoView1)  {
                type = "01";
                path = third.selectedPhoto1;
            }
            else if(third.selectedPhotoView == R.id.photoView2)  {
                type = "02";
                path = third.selectedPhoto2;
            }
            else if(third.selectedPhotoView == R.id.photoView3)  {
                type = "03";
                path = third.selectedPhoto3;
            }
            else if(third.selectedPhotoView == R.id.photoView4)  {
                type = "04";
                path = third.selectedPhoto4;
            }

            object.put("P_FILE_TYPE", type);
            // For example, a selectedPhoto2 of "u1" with photoView2 selected sends type "02" and
            // path "u1.jpg".
            object.put("P_FILE_PATH", path + ".jpg");

            com.ym.mes.utils.Log.i("SAVEFile PARAM~", object);
        } catch (JSONException e) {
            e.printStackTrace();
            loading.dismiss();
        }

        NetworkManager.getInstance(this).requestCall2("OT00001E_MRG_FILE1", object, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                // A successful call only logs O_MSG; unlike save(), it neither finishes the
                // activity nor sets a result.
                if (data.isCallSuccess()) {
                    try {
                        com.ym.mes.utils.Log.i("SAVE O_MSG", new JSONObject(data.resultData).getString("O_MSG"));
                    } catch (Exception ex) {
                        com.ym.mes.utils.Log.d("save exception", ex);
                    }
                } else {
                    try {
                        CommonUtil.with().showErrorMessageDialog(OT00011EActivity.this, new JSONObject(data.resultData).getString("O_MSG"));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });

        // Dismisses the dialog right after the request is issued, not when its listener runs.
        if(loading != null && loading.isShowing()){
            loading.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Bottom controller whose fragment holds the form. It also carries the selected photo and
     * signature view ids, the UUID names used for uploads, and the camera fileUri and filePath.
     */
    private OT00011EBottomController third;

    /**
     * Signature files from the pad; both must be non-null before the save button will start an
     * upload.
     */
    File signFile1 = null;
    File signFile2 = null;

    /**
     * Handles three request codes: 0 for a picked content Uri, 1 for an image read through
     * third.fileUri and third.filePath, and 2 for the signature pad. Codes 0 and 1 end by starting
     * FileThread for the selected photo slot.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                Uri selectedImageUri = data.getData();

                // When ClipData is present, only its first item is used; otherwise the single
                // getData Uri is used.
                ClipData clipData = data.getClipData();
                if(clipData != null){
                    ClipData.Item item = clipData.getItemAt(0);
                    Uri uri = item.getUri();
                    setFiles(uri, third.selectedPhotoView);
                }
                else if(selectedImageUri != null) {
                    setFiles(selectedImageUri, third.selectedPhotoView);
                }

                // The upload starts even when neither Uri was present; the slot file then keeps
                // whatever it held before.
                loading = CommonLoadingDialog.lunch(OT00011EActivity.this);

                new FileThread().start();
            }
        }
        else if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // With result data and no third.fileUri, only the "data" extra bitmap is read, and
                // nothing is stored or uploaded.
                if (data != null && third.fileUri == null) {
                    Bitmap image = (Bitmap) data.getParcelableExtra("data");
                    Log.d("t", "tttt");
                }
                else {
                    try {
                        AssetFileDescriptor afd =  getContentResolver().openAssetFileDescriptor(third.fileUri , "r");
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // inSampleSize 1 decodes at full resolution.
                        options.inSampleSize = 1;

                        Bitmap bitmap = BitmapFactory.decodeFileDescriptor(afd.getFileDescriptor(), null, options);
                        bit = bitmap;
                        third.setPhotoBitmap(bitmap, third.filePath, third.selectedPhotoView);

                        // The File at third.filePath is stored in the slot matching the selected
                        // view, which FileThread reads next.
                        File imageFile = new File(third.filePath);

                        if(third.selectedPhotoView == R.id.photoView1)  {
                            imageFile1 = imageFile;

                        }
                        else if(third.selectedPhotoView == R.id.photoView2)  {
                            imageFile2 = imageFile;
                        }
                        else if(third.selectedPhotoView == R.id.photoView3)  {
                            imageFile3 = imageFile;
                        }
                        else if(third.selectedPhotoView == R.id.photoView4)  {
                            imageFile4 = imageFile;
                        }

                        loading = CommonLoadingDialog.lunch(OT00011EActivity.this);
                        new FileThread().start();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    Log.d("a", "aaaa");
                }

            }
        }
        else if(requestCode == 2) {
            if(resultCode == RESULT_OK) {
                String resultSignPad = data.getStringExtra("signPad");

                // Only a result whose signPad extra equals "signPad" is handled; its resultPATH
                // names the saved signature image.
                if(resultSignPad.equals("signPad")) {
                    String resultPath = data.getStringExtra("resultPATH");
                    Log.i("resultPath", resultPath);
                    File imageFile = new File(resultPath);

                    Uri imageUri = Uri.fromFile(imageFile);

                    // The selected signature view picks which field receives the file; if neither
                    // matches, no file is kept, though the bitmap is still shown.
                    if(third.selectedSignView == R.id.signView1) signFile1 = imageFile;
                    else if(third.selectedSignView == R.id.signView2) signFile2 = imageFile;

                    try {
                        AssetFileDescriptor afd =  getContentResolver().openAssetFileDescriptor(imageUri , "r");
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // BitmapFactory rounds inSampleSize down to a power of two, so 6 acts as
                        // 4: a 1200x1600 signature decodes to 300x400.
                        options.inSampleSize = 6;

                        Bitmap bitmap = BitmapFactory.decodeFileDescriptor(afd.getFileDescriptor(), null, options);
                        bit = bitmap;
                        third.setBitmap(bitmap, resultPath);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Last bitmap decoded by any path; each decode overwrites it.
     */
    Bitmap bit;
    /**
     * One file per photo slot, set by setFiles or by the request code 1 result and read by
     * FileThread for the selected slot.
     */
    File imageFile1 = null;
    File imageFile2 = null;
    File imageFile3 = null;
    File imageFile4 = null;

    /**
     * Downloads one server image on a new thread and hands the decoded bitmap to the bottom
     * controller on the UI thread. An IOException is swallowed and the view is left unchanged.
     */
    public void getImage(int viewid, final String path) throws IOException {
        Thread mThread = new Thread() {
            @Override
            public void run() {
                // 이미지 URL
                String imgUrl = APIConstants.server("http://tms.example:8090/uminDOC/") + path;

                try {
                    // Open a stream from the URL
                    URL url = new URL(imgUrl);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.connect();

                    InputStream stream = connection.getInputStream();
                    // decodeStream returns null for data it cannot decode, and that null is then
                    // passed to setPhotoBitmap.
                    final Bitmap loaded = BitmapFactory.decodeStream(stream);
                    OT00011EActivity.this.runOnUiThread(() -> third.setPhotoBitmap(loaded, path, viewid));
                } catch (IOException e) {
                }
            }
        };

        mThread.start();

    }

    /**
     * Decodes the picked image, writes it as a new temp_ + UUID + ".jpeg" file under the external
     * Pictures directory, stores that file in the slot for viewId, and shows the bitmap with that
     * path.
     */
    public void setFiles(Uri uri, int viewId) {
        try {
            AssetFileDescriptor afd =  getContentResolver().openAssetFileDescriptor(uri , "r");
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;

            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(afd.getFileDescriptor(), null, options);
            bit = bitmap;

            File imageFile = null;
            FileOutputStream fout = null;
            String path = null;

            if(viewId == R.id.photoView1)  {
                imageFile = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + BaseActivity.getUUID() + ".jpeg");
                imageFile1 = imageFile;
                fout = new FileOutputStream(imageFile1);
                path = imageFile1.getPath();
            }
            else if(viewId == R.id.photoView2)  {
                imageFile = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + BaseActivity.getUUID() + ".jpeg");
                imageFile2 = imageFile;
                fout = new FileOutputStream(imageFile2);
                path = imageFile2.getPath();
            }
            else if(viewId == R.id.photoView3)  {
                imageFile = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + BaseActivity.getUUID() + ".jpeg");
                imageFile3 = imageFile;
                fout = new FileOutputStream(imageFile3);
                path = imageFile3.getPath();
            }
            else if(viewId == R.id.photoView4)  {
                imageFile = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + BaseActivity.getUUID() + ".jpeg");
                imageFile4 = imageFile;
                fout = new FileOutputStream(imageFile4);
                path = imageFile4.getPath();
            }

            // Quality 100 writes the largest JPEG; FileThread later passes the file through
            // compressImageFile before uploading.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);

            third.setPhotoBitmap(bitmap, path, viewId);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the file of the selected photo slot as one multipart part named with a fresh UUID.
     * After a successful response and a one second delay, it calls saveFile to register that UUID.
     */
    class FileThread  extends Thread {
        @Override
        public void run() {
            OkHttpClient client = new OkHttpClient();
            MediaType.parse("multipart/form-data");
            MultipartBody.Builder requestBody = new MultipartBody.Builder();
            requestBody.setType(MultipartBody.FORM);

            // A fixed server-side directory is sent as the filePath form field alongside the file
            // parts.
            requestBody.addFormDataPart("filePath", "C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\");

            if(third.selectedPhotoView == R.id.photoView1)  {
                // The UUID is assigned before the null check, so an empty slot still sends a
                // request with only the filePath part, and saveFile then records that UUID.
                third.selectedPhoto1 = BaseActivity.getUUID();

                if(imageFile1 != null) {
                    // The slot field is replaced by compressImageFile's result, so later uploads
                    // of this slot start from the compressed file.
                    imageFile1 = BaseActivity.compressImageFile(imageFile1);
                    requestBody.addFormDataPart("files", third.selectedPhoto1,
                            RequestBody.create(MultipartBody.FORM, imageFile1));
                }
            }
            else if(third.selectedPhotoView == R.id.photoView2)  {
                third.selectedPhoto2 = BaseActivity.getUUID();

                if(imageFile2 != null) {
                    imageFile2 = BaseActivity.compressImageFile(imageFile2);
                    requestBody.addFormDataPart("files", third.selectedPhoto2,
                            RequestBody.create(MultipartBody.FORM, imageFile2));
                }
            }
            else if(third.selectedPhotoView == R.id.photoView3)  {
                third.selectedPhoto3 = BaseActivity.getUUID();

                if(imageFile3 != null) {
                    imageFile3 = BaseActivity.compressImageFile(imageFile3);
                    requestBody.addFormDataPart("files", third.selectedPhoto3,
                            RequestBody.create(MultipartBody.FORM, imageFile3));
                }
            }
            else if(third.selectedPhotoView == R.id.photoView4)  {
                third.selectedPhoto4 = BaseActivity.getUUID();

                if(imageFile4 != null) {
                    imageFile4 = BaseActivity.compressImageFile(imageFile4);
                    requestBody.addFormDataPart("files", third.selectedPhoto4,
                            RequestBody.create(MultipartBody.FORM, imageFile4));
                }
            }

            Request request = new Request.Builder()
                    .url(APIConstants.server("http://tms.example:8090/ANDROID/fileUpload.do"))
                    .post(requestBody.build())
                    .build();

            // enqueue runs the call asynchronously, and the callbacks run off the main thread, so
            // all UI work is posted to the main thread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    OT00011EActivity.this.runOnUiThread(() -> {
                        SoundPoolUtil.with().playSound(OT00011EActivity.this, PActivity.Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(OT00011EActivity.this, "이미지 전송에 실패했습니다.");
                        loading.dismiss();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is read once here for logging; success is judged only by the HTTP
                    // status.
                    Log.d("TEST : ", response.body().string());
                    final boolean uploaded = response.isSuccessful();

                    // Waits 1000 ms on the main looper before either reporting failure or moving
                    // on to saveFile.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!uploaded) {
                                SoundPoolUtil.with().playSound(OT00011EActivity.this, PActivity.Companion.getSOUND_ERROR());
                                CommonMsgDialog.lunch(OT00011EActivity.this, "이미지 전송에 실패했습니다.");
                                loading.dismiss();
                                return;
                            }
                            saveFile();
                        }
                    }, 1000);
                }
            });
        }
    }

    public void searchPreData() {

    }

    /**
     * Uploads whichever signature files exist, each under a fresh UUID part name, and on a
     * successful response calls save() after a one second delay on the main looper.
     */
    class UpLoadThread  extends Thread {
        @Override
        public void run() {
            OkHttpClient client = new OkHttpClient();
            MediaType.parse("multipart/form-data");
            MultipartBody.Builder requestBody = new MultipartBody.Builder();
            requestBody.setType(MultipartBody.FORM);

            requestBody.addFormDataPart("filePath", "C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\");

            // These UUIDs are read by save() for P_DRVSIGN and P_CSTSIGN, so they must be assigned
            // before save() runs from the callback.
            third.selectedSign1 = BaseActivity.getUUID();
            third.selectedSign2 = BaseActivity.getUUID();

            if(signFile1 != null) {
                requestBody.addFormDataPart("files", third.selectedSign1,
                        RequestBody.create(MultipartBody.FORM, signFile1));
            }

            if(signFile2 != null) {
                requestBody.addFormDataPart("files", third.selectedSign2,
                        RequestBody.create(MultipartBody.FORM, signFile2));
            }

            Request request = new Request.Builder()
                    .url(APIConstants.server("http://tms.example:8090/ANDROID/fileUpload.do"))
                    .post(requestBody.build())
                    .build();

            // A network failure shows an error dialog and dismisses the loading dialog without
            // calling save().
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    OT00011EActivity.this.runOnUiThread(() -> {
                        SoundPoolUtil.with().playSound(OT00011EActivity.this, PActivity.Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(OT00011EActivity.this, "이미지 전송에 실패했습니다.");
                        loading.dismiss();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.d("TEST : ", response.body().string());
                    final boolean uploaded = response.isSuccessful();

                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!uploaded) {
                                SoundPoolUtil.with().playSound(OT00011EActivity.this, PActivity.Companion.getSOUND_ERROR());
                                CommonMsgDialog.lunch(OT00011EActivity.this, "이미지 전송에 실패했습니다.");
                                loading.dismiss();
                                return;
                            }
                            // Continues with the CRUD value set by the save button, "C", so the
                            // confirm toast and RESULT_OK follow a successful save.
                            save();
                        }
                    }, 1000);
                }

            });
        }
    }
}
