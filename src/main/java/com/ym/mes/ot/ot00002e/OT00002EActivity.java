/*
 * Runs one shipment record for a car order. The record is keyed by CAR_ORDER_NO and CAR_ORDER_SEQ
 * from the launching intent and spread over three fragment controllers: first for measurements,
 * third for checks, costs, photos and signatures, and fourth for the buttons. The bottom
 * controller's search callback calls InquiryInfo, which loads the record and fills both panels. A
 * photo picked from the album or camera is written to a file, uploaded by FileThread, then
 * registered through saveFile. Confirming uploads both signature files in UpLoadThread and only
 * then calls save, which posts every field with the CRUD code held in a shared field.
 */
package com.ym.mes.ot.ot00002e;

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
import com.ym.mes.model.VoOT00001EParam;
import com.ym.mes.pop.findcartrdge.FindCartrdgeActivity;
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
 * Holds the mutable state that links validation, uploads and saving: the CRUD code, the item code
 * and send flag from the last inquiry, the selected signature and photo files, and the loading
 * dialog.
 */
public class OT00002EActivity extends PActivity {

    private ActivityRetrieveContainerBinding binded;
    /**
     * Intent extra key under which launch stores the order parameters and onAfaterCreate reads
     * them back.
     */
    public static String VALUE_OBJECT_OUT = "VALUE_OBJECT_OUT";

    /**
     * Opens the screen for result with request code 100, so the caller can read the RESULT_OK
     * intent that save's success path returns. The reorder flag brings an existing instance
     * forward instead of stacking a new one.
     */
    public static void launch(Activity activity, VoOT00001EParam data) {
        Intent intent = new Intent(activity, OT00002EActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(VALUE_OBJECT_OUT, data);
        activity.startActivityForResult(intent, 100);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * first is public and its frag field is cast to OT00002ESearchFrag, third's to
     * OT00002EBottomFrag, wherever the activity reads form fields directly.
     */
    public OT00002ESearchController first;
    private OT00002EBottomController third;
    private OT00002EButtonsController fourth;

    /**
     * Read both when save builds its parameters and when save's callback picks the toast. "C" is
     * set by the confirm path, "U" by the extra save button and "D" by the cancel dialog.
     */
    private String CRUD = "C";
    VoOT00001EParam intentVo;
    CommonLoadingDialog loading;


    /**
     * These defaults hold until InquiryInfo overwrites them. With "" and "Y", a blank real-out
     * value blocks confirming even before any data has loaded.
     */
    String Item_cd = "";
    String sendYn = "Y";
    /**
     * Binds the layout, reads the order parameters, builds the three controllers with their
     * callbacks and adds their fragments. No inquiry starts here; it waits for the bottom
     * controller's callback.
     */
    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);
        intentVo = getIntent().getParcelableExtra(VALUE_OBJECT_OUT);

        // The search controller's callback does nothing, so loading is driven only from the bottom
        // controller.
        first = new OT00002ESearchController(this, intentVo, new OT00002ESearchController.ICallbackToAct() {
            @Override
            public void startSearch() {

            }
        });
        // When the bottom panel asks for a search, the whole record is reloaded and both panels
        // are refilled.
        third = new OT00002EBottomController(this, new OT00002EBottomController.ICallbackToAct() {
            @Override
            public void startSearch() {
                InquiryInfo();
            }
        });
        // Dispatches the three buttons. Confirm validates and uploads before saving, while cancel
        // and extra save call save directly, skipping both validation and the signature upload.
        fourth = new OT00002EButtonsController(this, new OT00002EButtonsController.ICallbackToAct() {
            @Override
            public void onCLick(int id) {
                    // Checks run in a fixed order and the first failure shows its toast and stops:
                    // real-out value, checkboxes cb1 to cb5, both meter readings, then both
                    // signatures. Only when all pass does it go on to upload.
                    if (id == R.id.tvSave) {
                        String PICKVAL = ((OT00002ESearchFrag) first.frag).binding.etRealOutVal.getText().toString();
                        // The real-out value may be blank only when Item_cd is "200002" or sendYn
                        // is not "Y". For example, Item_cd "100001" with sendYn "Y" and an empty
                        // field is rejected.
                        if(!Item_cd.equals("200002") && sendYn.equals("Y") && PICKVAL.equals("")){
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "실 출하량이 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
                            if (loading != null) {
                                loading.dismiss();
                            }
                        }else{
                            if (!((OT00002EBottomFrag) third.frag).binding.cb1.isChecked()) {
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "안전변이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                                if (loading != null) {
                                    loading.dismiss();
                                }
                            } else if (!((OT00002EBottomFrag) third.frag).binding.cb2.isChecked()) {
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "누설이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                                if (loading != null) {
                                    loading.dismiss();
                                }
                            } else if (!((OT00002EBottomFrag) third.frag).binding.cb3.isChecked()) {
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "기타가 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                                if (loading != null) {
                                    loading.dismiss();
                                }
                            } else if (!((OT00002EBottomFrag) third.frag).binding.cb4.isChecked()) {
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "안전변스토퍼봉인이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                                if (loading != null) {
                                    loading.dismiss();
                                }
                            } else if (!((OT00002EBottomFrag) third.frag).binding.cb5.isChecked()) {
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "화기물질이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                                if (loading != null) {
                                    loading.dismiss();
                                }
                            } else if (((OT00002EBottomFrag) third.frag).binding.etStartMeta.getText().toString().equals("") || ((OT00002EBottomFrag) third.frag).binding.etEndMeta.getText().toString().equals("")) {
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "이동거리가 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
                                if (loading != null) {
                                    loading.dismiss();
                                }
                            } else if (signFile1 == null || signFile2 == null) {
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "서명되지않았습니다.", Toast.LENGTH_SHORT).show();
                            } else {
                                // CRUD is reset to "C" here because a cancelled or extra-saved
                                // attempt may have left it at "D" or "U". save runs only after
                                // UpLoadThread's upload response.
                                CRUD = "C";
                                loading = CommonLoadingDialog.lunch(OT00002EActivity.this);
                                new UpLoadThread().start();
                            }
                        }
                    } else if (id == R.id.tvCancel) {
                        // Asks for confirmation first. Only the positive button sets "D" and
                        // saves; the negative button just closes the dialog.
                        new AlertDialog.Builder(OT00002EActivity.this)
                                .setTitle("취소")
                                .setMessage("취소하시겠습니까?")
                                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        CRUD = "D";
                                        save();
                                    }
                                })
                                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                    }
                                }).show();
                    } else if (id == R.id.tvEtcSave) {
                        // Saves the current form as an update with no field checks and no
                        // signature upload.
                        CRUD = "U";
                        save();
                    }
            }
        });

        // Fragments are added in the order first, fourth, third into their own frames.
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
        pFragAdd(binded.frameForth.getId(), fourth.asFragCreate());
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());


    }

    /**
     * Loads the order's master row through OT00001E_SCH_MST1 using the center code stored in the
     * "acount" preferences. It fills the search panel, bottom panel, signatures, costs and photos,
     * and chooses which button bar to show.
     */
    public void InquiryInfo() {

        SharedPreferences preferences =  getSharedPreferences("acount",0);
        String userId = preferences.getString("USER_ID", "");
        String centerCd = preferences.getString("CENTER_CD", "");

        JSONObject param = new JSONObject();
        try {
            param.put("P_PROGRAM_ID", "OT00002E");
            param.put("P_CENTER_CD", centerCd);

            // intentVo must be non-null here, so the screen must be opened through launch or with
            // the same extra.
            param.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            param.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);

            Log.i("INFO PARAM~", param);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The callback runs once per request. A failed call plays the error sound and shows a
        // toast, and an empty result plays the no-data sound.
        NetworkManager.getInstance(this).request2("OT00001E_SCH_MST1", param, (url, data) -> {
            if (data.isSuccess()) {
                ArrayList<Bundle> list = data.makeBundle(new ArrayList<>());
                if (list.size() > 0) {
                    // Every returned row overwrites the shared fields and panels, so with several
                    // rows the last one decides Item_cd, sendYn and the visible button bar.
                    for (Bundle b : list) {

                        // Stored for the confirm-button check in onAfaterCreate; the panels
                        // receive the same values below.
                        Item_cd = b.getString("ITEM_CD");
                        sendYn = b.getString("SEND_YN");

                        first.setInfo(b.getString("VAL_1"), b.getString("VAL_2"), b.getString("TEMP_1"), b.getString("TEMP_2"), b.getString("WORK_VAL"), b.getString("SEND_YN"), b.getString("FROM_CENTER_CD"), b.getString("OUT_PACK_SIZE"), Item_cd, b.getString("SEND_YN2"));

                        third.setInfo(b.getString("REMARK1"), b.getString("PASSENGER"), b.getString("TRANS_COST"), b.getString("DIST_START_M"), b.getString("DIST_END_M"), b.getString("TANK_PRESS_VAL1"), b.getString("TANK_PRESS_VAL2"),b.getString("CUST_NM"));

                        third.setPreData(b.getString("DRVSIGN"), b.getString("CSTSIGN"));

                        third.setCostInfo(b.getString("TOLL_COST"), b.getString("EXPENSES_COST"), b.getString("FOOD_COST"), b.getString("OTHER_COST"), b.getString("WEIGHT_COST"), b.getString("WEIGHT_YN"));
                        // IMAGE1 to IMAGE4 map to photoView1 to photoView4. Null or empty paths
                        // are skipped, and any exception leaves the remaining slots unloaded
                        // without a message.
                        try {
                            if (b.get("IMAGE1")!= null && !b.get("IMAGE1").toString().equals("")) {
                                getImage(R.id.photoView1, b.get("IMAGE1").toString());
                            }
                            if (b.get("IMAGE2")!= null && !b.get("IMAGE2").toString().equals("")) {
                                getImage(R.id.photoView2, b.get("IMAGE2").toString());
                            }
                            if (b.get("IMAGE3")!= null && !b.get("IMAGE3").toString().equals("")) {
                                getImage(R.id.photoView3, b.get("IMAGE3").toString());
                            }
                            if (b.get("IMAGE4")!= null && !b.get("IMAGE4").toString().equals("")) {
                                getImage(R.id.photoView4, b.get("IMAGE4").toString());
                            }
                        } catch (Exception e) {
                        }

                        // An order whose ORDER_STATUS is "88" gets the cancel button set, and any
                        // other status gets the save button set.
                        if (b.getString("ORDER_STATUS").equals("88")) {
                            fourth.setCancelVisible();
                        } else {
                            fourth.setSaveVislble();
                        }
                    }
                    // Played once after all rows are applied, not once per row.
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

    /*
     - 저장
     */

    private void save() {

        // Builds the full parameter set from both panels and posts it through OT00002E_MRG_MST1
        // with the current CRUD code. On success it returns RESULT_OK and closes the screen.
        final SharedPreferences preferences =  getSharedPreferences("acount",0);
        String userId = preferences.getString("USER_ID", "");
        String centerCd = preferences.getString("CENTER_CD", "");

        JSONObject param = new JSONObject();
        try {
            param.put("P_PROGRAM_ID", "OT00002E_PDA");
            param.put("P_CENTER_CD", centerCd);

            param.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            param.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);

            // The picked cartridge code is sent as raw text, while the numeric fields below are
            // parsed.
            param.put("P_PICKING_CARTRDGE_CD",((OT00002ESearchFrag) first.frag).binding.etPickCartrdgeVal.getText().toString() );

            // Each numeric field goes through zeroIfBlank before Float.parseFloat. Text that still
            // isn't a number makes parseFloat throw NumberFormatException, which the JSONException
            // catch does not handle.
            param.put("P_VAL_1", Float.parseFloat(zeroIfBlank(((OT00002ESearchFrag) first.frag).binding.etPressVal1.getText().toString())));
            param.put("P_VAL_2", Float.parseFloat(zeroIfBlank(((OT00002ESearchFrag) first.frag).binding.etPressVal2.getText().toString())));
            param.put("P_TEMP_VAL_1", Float.parseFloat(zeroIfBlank(((OT00002ESearchFrag) first.frag).binding.etTempVal1.getText().toString())));
            param.put("P_TEMP_VAL_2", Float.parseFloat(zeroIfBlank(((OT00002ESearchFrag) first.frag).binding.etTempVal2.getText().toString())));

            param.put("P_WORK_VAL", Float.parseFloat(zeroIfBlank(((OT00002ESearchFrag) first.frag).binding.etRealOutVal.getText().toString())));

            param.put("P_REMARK1", ((OT00002EBottomFrag) third.frag).binding.etDesc.getText().toString());
            param.put("P_PASSENGER", ((OT00002EBottomFrag) third.frag).binding.etPassenger.getText().toString());
            // The transport cost is always sent as 0, whatever the bottom panel holds.
            param.put("P_TRANS_COST", Float.parseFloat("0"));
            param.put("P_DIST_START_M", Float.parseFloat(zeroIfBlank(((OT00002EBottomFrag) third.frag).binding.etStartMeta.getText().toString())));
            param.put("P_DIST_END_M", Float.parseFloat(zeroIfBlank(((OT00002EBottomFrag) third.frag).binding.etEndMeta.getText().toString())));
            // The stored signature name is the UUID that UpLoadThread gave the file, plus ".jpg".
            // Without a signature file an empty string is sent.
            if (signFile1 != null) {
                param.put("P_DRVSIGN", third.selectedSign1 + ".jpg");
            }else{
                param.put("P_DRVSIGN","");
            }

            if (signFile2 != null) {
                param.put("P_CSTSIGN", third.selectedSign2 + ".jpg");
            }else{
                param.put("P_CSTSIGN" , "");
            }
            param.put("P_TANK_PRESS_VAL1", Float.parseFloat(zeroIfBlank(((OT00002EBottomFrag) third.frag).binding.etTankPress1.getText().toString())));
            param.put("P_TANK_PRESS_VAL2", Float.parseFloat(zeroIfBlank(((OT00002EBottomFrag) third.frag).binding.etTankPress2.getText().toString())));

            // The cost fields are parsed as integers rather than floats, so a value such as "12.5"
            // throws.
            param.put("P_TOLL_COST", Integer.parseInt(zeroIfBlank(((OT00002EBottomFrag) third.frag).binding.etTollCost.getText().toString())));
            param.put("P_EXPENSES_COST", Integer.parseInt(zeroIfBlank(((OT00002EBottomFrag) third.frag).binding.etExpensesCost.getText().toString())));
            param.put("P_FOOD_COST", Integer.parseInt(zeroIfBlank(((OT00002EBottomFrag) third.frag).binding.etFoodCost.getText().toString())));
            param.put("P_OTHER_COST", Integer.parseInt(zeroIfBlank(((OT00002EBottomFrag) third.frag).binding.etOtherCost.getText().toString())));
            param.put("P_WEIGHT_COST", Integer.parseInt(zeroIfBlank(((OT00002EBottomFrag) third.frag).binding.etWeightCost.getText().toString())));


            // Each of the five check boxes becomes a Y or N flag, so unchecked boxes are still
            // sent when cancel or extra save skip validation.
            if(((OT00002EBottomFrag) third.frag).binding.cb1.isChecked()){
                param.put("P_TANK_CHECK_FLAG1_YN","Y");
            }else{
                param.put("P_TANK_CHECK_FLAG1_YN","N");
            }
            if(((OT00002EBottomFrag) third.frag).binding.cb2.isChecked()){
                param.put("P_TANK_CHECK_FLAG2_YN","Y");
            }else{
                param.put("P_TANK_CHECK_FLAG2_YN","N");
            }
            if(((OT00002EBottomFrag) third.frag).binding.cb3.isChecked()){
                param.put("P_TANK_CHECK_FLAG3_YN","Y");
            }else{
                param.put("P_TANK_CHECK_FLAG3_YN","N");
            }
            if(((OT00002EBottomFrag) third.frag).binding.cb4.isChecked()){
                param.put("P_TANK_CHECK_FLAG4_YN","Y");
            }else{
                param.put("P_TANK_CHECK_FLAG4_YN","N");
            }
            if(((OT00002EBottomFrag) third.frag).binding.cb5.isChecked()){
                param.put("P_TANK_CHECK_FLAG5_YN","Y");
            }else{
                param.put("P_TANK_CHECK_FLAG5_YN","N");
            }

            param.put("P_CUST_NM", ((OT00002EBottomFrag) third.frag).binding.etCustNm.getText().toString());

            param.put("P_REG_USER_ID", userId);
            param.put("P_REG_IP", BaseActivity.getIP());

            // Tells the server whether this is a confirm, update or cancel; the same value drives
            // the success toast.
            param.put("P_CRUD", CRUD);

            Log.i("SAVE PARAM~", param);

        } catch (JSONException e) {
            e.printStackTrace();
            loading.dismiss();
        }


        // On success it parses O_MSG from resultData, shows a toast chosen by CRUD, sets RESULT_OK
        // with MSG "end" and finishes. On failure it shows O_MSG in an error dialog unless that
        // message is "OK".
        NetworkManager.getInstance(this).requestCall2("OT00002E_MRG_MST1", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                if (data.isCallSuccess()) {

                    try {

                        JSONObject resObj = new JSONObject(data.resultData);

                        String O_MSG = resObj.getString("O_MSG");
                        Log.i("SAVE O_MSG", O_MSG);

                            if (CRUD.equals("C")) {
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "확정되었습니다.", Toast.LENGTH_SHORT).show();
                            } else if (CRUD.equals("D")) {
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "취소되었습니다.", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "저장되었습니다.", Toast.LENGTH_SHORT).show();
                            }



                        // The caller that used launch receives this intent with request code 100.
                        Intent intent = new Intent();
                        intent.putExtra("MSG", "end");
                        setResult(RESULT_OK, intent);

                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_SUCCESS());
                        OT00002EActivity.super.finish();

                    } catch (Exception e) {
                        // A missing O_MSG or unparsable resultData skips the toast, the result and
                        // the finish, so the screen stays open.
                        Log.d("save exception", e);
                    }

                } else {
                    try {
                        JSONObject resObj = new JSONObject(data.resultData);
                        String rsg = resObj.getString("O_MSG");

                        if(!rsg.equals("OK")) {
                            CommonUtil.with().showErrorMessageDialog(OT00002EActivity.this, rsg);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Runs as soon as requestCall2 returns, not when its callback fires.
        if (this.loading != null && this.loading.isShowing()) {
            loading.dismiss();
        }
    }


    public void search() {

    }

    public void searchPreData() {

    }

    /*
        이미지 파일의 경로를 table에 insert
     */
    private void saveFile() {
        // Registers the photo just uploaded by FileThread for the selected slot through
        // OT00001E_MRG_FILE1. Any loading dialog still showing is replaced with a new one.
        if (this.loading != null) {
            this.loading.dismiss();
        }
        this.loading = CommonLoadingDialog.lunch(this);

        final SharedPreferences preferences =  getSharedPreferences("acount",0);
        String userId = preferences.getString("USER_ID", "");
        String centerCd = preferences.getString("CENTER_CD", "");

        JSONObject param = new JSONObject();
        try {
            param.put("P_PROGRAM_ID", "OT00001E_PDA");

            param.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            param.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);

            // photoView1 to photoView4 map to file types "01" to "04". If no slot matches, both
            // stay empty and an empty type with the path ".jpg" is sent.
            String fileType = ""; // 01, 02, 03, 04
            String  selectedPhoto = "";
            if (this.third.selectedPhotoView == R.id.photoView1) {
                fileType = "01";
                selectedPhoto = third.selectedPhoto1;
            } else if (this.third.selectedPhotoView == R.id.photoView2) {
                fileType = "02";
                selectedPhoto = third.selectedPhoto2;
            } else if (this.third.selectedPhotoView == R.id.photoView3) {
                fileType = "03";
                selectedPhoto = third.selectedPhoto3;
            } else if (this.third.selectedPhotoView == R.id.photoView4) {
                fileType = "04";
                selectedPhoto = third.selectedPhoto4;
            }

            param.put("P_FILE_TYPE", fileType); // 01, 02, 03, 04
            // The path is the UUID that FileThread assigned to the slot, plus ".jpg", matching the
            // part name used in the upload.
            param.put("P_FILE_PATH", selectedPhoto + ".jpg");

            Log.i("SAVEFile PARAM~", param);

        } catch (JSONException e) {
            e.printStackTrace();
            loading.dismiss();
        }

        // A successful call only logs O_MSG; the screen stays open and no result is set.
        NetworkManager.getInstance(this).requestCall2("OT00001E_MRG_FILE1", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                if (data.isCallSuccess()) {

                    try {
                        JSONObject resObj = new JSONObject(data.resultData);

                        String O_MSG = resObj.getString("O_MSG");
                        Log.i("SAVE O_MSG", O_MSG);
                    } catch (Exception e) {
                        Log.d("save exception", e);
                    }

                } else {
                    try {
                        JSONObject resObj = new JSONObject(data.resultData);
                        String rsg = resObj.getString("O_MSG");
                        // Unlike save, the error dialog is shown here even when O_MSG reads "OK".
                        CommonUtil.with().showErrorMessageDialog(OT00002EActivity.this, rsg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // As in save, the dialog is closed right after the request is handed to requestCall2.
        if (this.loading != null && this.loading.isShowing()) {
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
     * bit holds the most recently decoded bitmap. signFile1 and signFile2 come from the sign pad
     * and are required for confirming. imageFile1 to imageFile4 hold the file to upload for each
     * photo slot.
     */
    Bitmap bit;
    File signFile1 = null, signFile2 = null;
    File imageFile1 = null, imageFile2 = null, imageFile3 = null, imageFile4 = null;

    /**
     * Request code 0 is the album, 1 the camera, 2 the sign pad, and REQUEST_CARTRDGE_INFO the
     * cartridge lookup. Photo results upload at once through FileThread, while signatures are only
     * stored until confirming.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 앨범
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                Uri selectedImageUri = data.getData();
                ClipData clipData = data.getClipData();

                // With a multi-select result only the first clip item is used.
                if (clipData != null) {
                    setFiles(clipData.getItemAt(0).getUri(), this.third.selectedPhotoView);
                } else if (selectedImageUri != null) {
                    setFiles(selectedImageUri, this.third.selectedPhotoView);
                }

                // FileThread starts after either branch and uploads whatever file setFiles stored
                // for the selected slot.
                this.loading = CommonLoadingDialog.lunch(this);
                new FileThread().start();
            }
            // 카메라
        } else if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // When third.fileUri is null, only the thumbnail extra is read and no file is
                // stored or uploaded. Otherwise the full image is decoded from that URI.
                if (data != null && this.third.fileUri == null) {
                    Bitmap photo = (Bitmap) data.getParcelableExtra("data"); //카메라에서 받은 data 형식: Bitmap
                    Log.d("t", "tttt");

                } else {
                    try {
                        AssetFileDescriptor fileDescriptor = getContentResolver().openAssetFileDescriptor(this.third.fileUri, "r");
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Sample size 1 decodes at full resolution; FileThread compresses the file
                        // before upload.
                        options.inSampleSize = 1;
                        bit = BitmapFactory.decodeFileDescriptor(fileDescriptor.getFileDescriptor(), null, options);
                        this.third.setPhotoBitmap(bit, this.third.filePath, this.third.selectedPhotoView);

                        // The camera output path from the bottom controller becomes the upload
                        // file for the selected slot.
                        File file = new File(this.third.filePath);
                        if(this.third.selectedPhotoView == R.id.photoView1) {
                            imageFile1 = file;
                        } else if(this.third.selectedPhotoView == R.id.photoView2) {
                            imageFile2 = file;
                        } else if(this.third.selectedPhotoView == R.id.photoView3) {
                            imageFile3 = file;
                        } else if(this.third.selectedPhotoView == R.id.photoView4) {
                            imageFile4 = file;
                        }

                        this.loading = CommonLoadingDialog.lunch(this);
                        new FileThread().start();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                    Log.d("a", "aaaa");
                }
            }
            //사인패드
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // The sign pad must return a "signPad" extra equal to "signPad" and the saved
                // image path in "resultPATH". The file goes to the signature slot that third
                // marked as selected.
                if (data.getStringExtra("signPad").equals("signPad")) {
                    String imagePath = data.getStringExtra("resultPATH");
                    Log.i("resultPath", imagePath);
                    File imgFile = new File(imagePath);
                    Uri sign = Uri.fromFile(imgFile);
                    if (this.third.selectedSignView == R.id.signView1) {
                        signFile1 = imgFile;
                    } else if (this.third.selectedSignView == R.id.signView2) {
                        signFile2 = imgFile;

                    }
                    try {
                        AssetFileDescriptor fileDescriptor = getContentResolver().openAssetFileDescriptor(sign, "r");
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Sample size 6 shrinks the preview. The decoder uses powers of two, so
                        // this acts as a factor of 4: a 1200x800 signature decodes to 300x200.
                        options.inSampleSize = 6;
                        bit = BitmapFactory.decodeFileDescriptor(fileDescriptor.getFileDescriptor(), null, options);

                        this.third.setBitmap(bit, imagePath);

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }else if (requestCode == FindCartrdgeActivity.REQUEST_CARTRDGE_INFO ) {
            if (resultCode == RESULT_OK) {
                String cartrdgeCd = data.getStringExtra(FindCartrdgeActivity.PARAM_CARTRDGE_CD);
                String lastPress = data.getStringExtra(FindCartrdgeActivity.PARAM_LAST_PRESS);
                String cartrdgeStock = data.getStringExtra(FindCartrdgeActivity.PARAM_CARTRDGE_STOCK);
                String cartrdgeType = data.getStringExtra(FindCartrdgeActivity.PARAM_TYPE);
                String packSize = data.getStringExtra(FindCartrdgeActivity.PARAM_PACK_SIZE);

                ((OT00002ESearchFrag)this.first.frag).setCartrdge(cartrdgeCd, cartrdgeStock, packSize);

                this.first.getWorkVal();
            }
        }

    }


    /**
     * Downloads the image at the document base URL plus path on a new thread and hands the bitmap
     * to the bottom panel's slot on the UI thread. An IOException leaves the slot unchanged
     * without a message.
     */
    public void getImage(int photoViewId, String path) throws IOException {
        Thread mThread = new Thread() {
            @Override
            public void run() {
                String url = APIConstants.server("http://tms.example:8090/uminDOC/") + path;

                try {
                    URL cUrl = new URL(url);
                    HttpURLConnection conn = (HttpURLConnection) cUrl.openConnection();
                    conn.connect();

                    InputStream is = conn.getInputStream();
                    final Bitmap loaded = BitmapFactory.decodeStream(is);
                    // View updates must run on the main thread, so the decoded bitmap is posted
                    // there.
                    OT00002EActivity.this.runOnUiThread(() -> third.setPhotoBitmap(loaded, path, photoViewId));

                } catch (IOException e) {
                }
            }
        };
        mThread.start();
    }


    /**
     * Decodes the chosen image at full size, then writes it as JPEG quality 100 to a new
     * temp_<UUID>.jpeg under the external Pictures folder for the matching slot. That file becomes
     * the slot's upload file and the decoded bitmap is shown there.
     */
    public void setFiles(Uri selectedImageUri, int selectPhoto) {
        // Uri도 비트맵으로 변환
        try {
            AssetFileDescriptor fileDescriptor = getContentResolver().openAssetFileDescriptor(selectedImageUri, "r");
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            bit = BitmapFactory.decodeFileDescriptor(fileDescriptor.getFileDescriptor(), null, options);

            FileOutputStream out = null;
            String tempFilePath = null;
            if (selectPhoto == R.id.photoView1) {
                imageFile1 = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + BaseActivity.getUUID() + ".jpeg");
                out = new FileOutputStream(imageFile1);
                tempFilePath = imageFile1.getPath();
            } else if (selectPhoto == R.id.photoView2) {
                imageFile2 = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + BaseActivity.getUUID() + ".jpeg");
                out = new FileOutputStream(imageFile2);
                tempFilePath = imageFile2.getPath();
            } else if (selectPhoto == R.id.photoView3) {
                imageFile3 = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + BaseActivity.getUUID() + ".jpeg");
                out = new FileOutputStream(imageFile3);
                tempFilePath = imageFile3.getPath();
            } else if (selectPhoto == R.id.photoView4) {
                imageFile4 = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + BaseActivity.getUUID() + ".jpeg");
                out = new FileOutputStream(imageFile4);
                tempFilePath = imageFile4.getPath();
            }

            // image 사이즈를 줄일 경우 아래 해상도 변경
            bit.compress(Bitmap.CompressFormat.JPEG, 100, out);
            this.third.setPhotoBitmap(bit, tempFilePath, selectPhoto);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Uploads the two signature files as one multipart POST to the file-upload endpoint. A
     * successful HTTP response triggers save after a one-second delay on the main thread, and a
     * failure plays the error sound, shows a message and closes the loading dialog.
     */
    class UpLoadThread extends Thread {
        @Override
        public void run() {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);

                // Every upload sends this fixed server-side directory string as the filePath form
                // part.
                builder.addFormDataPart("filePath", "C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\");


            // New UUIDs are drawn on every attempt, even for a missing file, so save always sends
            // the names from this attempt's upload.
            third.selectedSign1 = BaseActivity.getUUID();
            third.selectedSign2 = BaseActivity.getUUID();

            if (signFile1 != null) {
                // Each signature is a "files" part whose file name is its UUID, the same name save
                // later stores with ".jpg" appended.
                builder.addFormDataPart("files", third.selectedSign1, RequestBody.create(MultipartBody.FORM, signFile1));
            }
            if (signFile2 != null) {
                builder.addFormDataPart("files", third.selectedSign2, RequestBody.create(MultipartBody.FORM, signFile2));
            }

            // 만든 빌더로 리퀘스트 바디 형성
            RequestBody requestBody = builder.build();

            Request request = new Request.Builder()
                    .url(APIConstants.server("http://tms.example:8090/ANDROID/fileUpload.do"))
                    .post(requestBody)
                    .build();

            OkHttpClient client = new OkHttpClient();

            MediaType MEDIA_TYPE = MediaType.parse("multipart/form-data");

            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    OT00002EActivity.this.runOnUiThread(() -> {
                        SoundPoolUtil.with().playSound(OT00002EActivity.this, PActivity.Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(OT00002EActivity.this, "이미지 전송에 실패했습니다.");
                        loading.dismiss();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Reading the body string consumes the response body, so it can be read only
                    // once.
                    Log.d("TEST : ", response.body().string());

                    final boolean uploaded = response.isSuccessful();
                    Handler handler = new Handler(Looper.getMainLooper());
                    // A one-second delay on the main looper comes before the follow-up, and save
                    // also needs the main thread for its dialogs and toasts.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            if (!uploaded) {
                                SoundPoolUtil.with().playSound(OT00002EActivity.this, PActivity.Companion.getSOUND_ERROR());
                                CommonMsgDialog.lunch(OT00002EActivity.this, "이미지 전송에 실패했습니다.");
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
     * Uploads the photo of the currently selected slot in the same multipart form as UpLoadThread.
     * A successful response calls saveFile after one second to register the file's name.
     */
    class FileThread extends Thread {
        @Override
        public void run() {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);

                builder.addFormDataPart("filePath", "C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\");


            // The slot's UUID is set before the null check, so saveFile still registers a name
            // when no file was attached.
            if (third.selectedPhotoView == R.id.photoView1) {
                third.selectedPhoto1 = BaseActivity.getUUID();
                if (imageFile1 != null) {

                    // The slot field is replaced with the compressed file returned by
                    // compressImageFile, and that file is what gets uploaded.
                    imageFile1 = BaseActivity.compressImageFile(imageFile1);

                    builder.addFormDataPart("files", third.selectedPhoto1, RequestBody.create(MultipartBody.FORM, imageFile1));
                }
            } else if (third.selectedPhotoView == R.id.photoView2) {
                third.selectedPhoto2 = BaseActivity.getUUID();
                if (imageFile2 != null) {


                    imageFile2 = BaseActivity.compressImageFile(imageFile2);

                    builder.addFormDataPart("files", third.selectedPhoto2, RequestBody.create(MultipartBody.FORM, imageFile2));
                }
            } else if (third.selectedPhotoView == R.id.photoView3) {
                third.selectedPhoto3 = BaseActivity.getUUID();
                if (imageFile3 != null) {

                    imageFile3 = BaseActivity.compressImageFile(imageFile3);

                    builder.addFormDataPart("files", third.selectedPhoto3, RequestBody.create(MultipartBody.FORM, imageFile3));
                }
            } else if (third.selectedPhotoView == R.id.photoView4) {
                third.selectedPhoto4 = BaseActivity.getUUID();
                if (imageFile4 != null) {

                    imageFile4 = BaseActivity.compressImageFile(imageFile4);

                    builder.addFormDataPart("files", third.selectedPhoto4, RequestBody.create(MultipartBody.FORM, imageFile4));
                }
            }

            // 만든 빌더로 리퀘스트 바디 형성
            RequestBody requestBody = builder.build();

            Request request = new Request.Builder()
                    .url(APIConstants.server("http://tms.example:8090/ANDROID/fileUpload.do"))
                    .post(requestBody)
                    .build();

            OkHttpClient client = new OkHttpClient();

            MediaType MEDIA_TYPE = MediaType.parse("multipart/form-data");

            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    OT00002EActivity.this.runOnUiThread(() -> {
                        SoundPoolUtil.with().playSound(OT00002EActivity.this, PActivity.Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(OT00002EActivity.this, "이미지 전송에 실패했습니다.");
                        loading.dismiss();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.d("TEST : ", response.body().string());

                    final boolean uploaded = response.isSuccessful();
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            if (!uploaded) {
                                SoundPoolUtil.with().playSound(OT00002EActivity.this, PActivity.Companion.getSOUND_ERROR());
                                CommonMsgDialog.lunch(OT00002EActivity.this, "이미지 전송에 실패했습니다.");
                                loading.dismiss();
                                return;
                            }
                            // saveFile reads third.selectedPhotoView again, so the slot must not
                            // change during the upload and the one-second delay.
                            saveFile();
                        }
                    }, 1000);
                }
            });
        }
    }
}
