/*
 * Shows and edits the record for one car order (CAR_ORDER_NO and CAR_ORDER_SEQ from the launching
 * VoIN00001EParam), split across a search fragment, a bottom fragment and a button bar, each built
 * by its own controller. The bottom controller's startSearch callback runs InquiryInfo, which
 * loads the stored row and pushes its values, signatures and photo names into those controllers.
 * Confirming checks the inputs and runs UpLoadThread, which uploads both signature files and calls
 * save() only after the upload succeeds. Cancel and the other save button call save() directly.
 * Each picked or captured photo is uploaded by FileThread, which then calls saveFile to record the
 * uploaded name. The upload threads and the save methods share the CRUD flag, the loading dialog,
 * the File fields and the UUID names kept in the bottom controller, so an upload must finish
 * before the matching save step reads those names.
 */
package com.ym.mes.ot.ot00010e;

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
 * The controllers own the fragments that hold the input fields, so most methods here reach the
 * views through casts such as (OT00010ESearchFrag) first.frag and (OT00010EBottomFrag) third.frag.
 * Those casts depend on asFragCreate having created the fragments in onAfaterCreate.
 */
public class OT00010EActivity extends PActivity {

    /**
     * Intent extra key under which launch stores the VoIN00001EParam and onAfaterCreate reads it
     * back.
     */
    public static String VALUE_OBJECT_OUT = "VALUE_OBJECT_OUT";

    /**
     * first drives the search fragment (cartridge, press, temperature and work values), third
     * drives the bottom fragment (checkboxes, meters, costs, signatures, photos), and fourth
     * drives the button bar.
     */
    public OT00010ESearchController first;
    private OT00010EBottomController third;
    private OT00010EButtonsController fourth;

    private ActivityRetrieveContainerBinding binded;
    VoIN00001EParam intentVo;

    CommonLoadingDialog loading;
    /**
     * Sent to the server as P_CRUD and also picks the success toast in save(): "C" comes from
     * tvSave, "D" from a confirmed cancel and "U" from tvEtcSave.
     */
    private String CRUD = "C";
    /**
     * Set from sign pad results (request code 2) according to third.selectedSignView. tvSave
     * requires both to be non-null, and save() sends a signature name only for a non-null file.
     */
    File signFile1 = null;
    File signFile2 = null;

    /**
     * One file per photo slot, filled by setFiles or by the camera branch of onActivityResult.
     * FileThread replaces the file with the result of BaseActivity.compressImageFile before it
     * uploads it.
     */
    File imageFile1 = null;
    File imageFile2 = null;
    File imageFile3 = null;
    File imageFile4 = null;

    /**
     * Holds the bitmap decoded most recently by setFiles or onActivityResult.
     */
    Bitmap bit;

    /**
     * Starts this screen with request code 100 so the caller gets the RESULT_OK that save() sets.
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance forward instead of stacking a
     * second one.
     */
    public static void launch(Activity activity, VoIN00001EParam vo) {
        Intent intent = new Intent(activity, OT00010EActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(VALUE_OBJECT_OUT, vo);
        activity.startActivityForResult(intent, 100);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }


    /**
     * Builds the layout and the three controllers, wires the button handlers, then adds each
     * controller's fragment to its frame. The data load is started by the bottom controller's
     * startSearch callback, not from here.
     */
    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {

        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);

        // intentVo must be present: InquiryInfo, save and saveFile all read CAR_ORDER_NO and
        // CAR_ORDER_SEQ from it.
        intentVo = getIntent().getParcelableExtra(VALUE_OBJECT_OUT);

        // The search controller's startSearch callback is left empty, so only the bottom
        // controller's callback triggers a load.
        first = new OT00010ESearchController(this, intentVo, new OT00010ESearchController.ICallbackToAct() {
            @Override
            public void startSearch() {
            }
        });

        third = new OT00010EBottomController(this, new OT00010EBottomController.ICallbackToAct() {
            @Override
            public void startSearch() {
                InquiryInfo();

            }
        });


        fourth = new OT00010EButtonsController(this, new OT00010EButtonsController.ICallbackToAct() {
            @Override
            public void onCLick(int id) {
                // The checks run in a fixed order and the first failure shows one toast and
                // returns, so the user sees one problem at a time: both weighings present, first
                // not above second, all five checkboxes ticked, both meters filled, both
                // signatures present.
                if (id == R.id.tvSave) {
                    //정보값 체크
                    // 계근 값 미입력 시
                    String val1 = ((OT00010ESearchFrag)first.frag).binding.etPressVal1.getText().toString();
                    String val2 = ((OT00010ESearchFrag)first.frag).binding.etPressVal2.getText().toString();

                    if(val1.equals("")){
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "1차 계근이 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if(loading != null) loading.dismiss();
                        return ;
                    }else if(val2.equals("")){
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "2차 계근이 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if(loading != null) loading.dismiss();
                        return ;
                    }else if(Integer.valueOf(val1) > Integer.valueOf(val2)){
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "계근값을 확인해주세요.", Toast.LENGTH_SHORT).show();
                        if(loading != null) loading.dismiss();
                        return ;
                    }

                    // cb1 through cb5 must all be checked, and each one has its own message.
                    // save() later sends the same five boxes as Y/N flags.
                    if(!((OT00010EBottomFrag)third.frag).binding.cb1.isChecked()){
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "안전변이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if(loading != null) loading.dismiss();
                        return ;
                    }else if(!((OT00010EBottomFrag)third.frag).binding.cb2.isChecked()){
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "누설이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if(loading != null) loading.dismiss();
                        return ;
                    }else if(!((OT00010EBottomFrag)third.frag).binding.cb3.isChecked()){
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "기타가 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if(loading != null) loading.dismiss();
                        return ;
                    }else if(!((OT00010EBottomFrag)third.frag).binding.cb4.isChecked()){
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "안전변스토퍼봉인이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if(loading != null) loading.dismiss();
                        return ;
                    }else if(!((OT00010EBottomFrag)third.frag).binding.cb5.isChecked()){
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "화기물질이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if(loading != null) loading.dismiss();
                        return ;
                    }

                    String sMet = ((OT00010EBottomFrag)third.frag).binding.etStartMeta.getText().toString();
                    String eMet = ((OT00010EBottomFrag)third.frag).binding.etEndMeta.getText().toString();
                    // The meters are only checked for presence. Their start and end values are not
                    // compared.
                    if(sMet.equals("") || eMet.equals("")){
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "이동거리가 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if(loading != null) loading.dismiss();
                        return ;
                    }
                    // Both signatures are required to confirm. This return does not touch the
                    // loading dialog, which has not been shown yet at this point.
                    if(signFile1 == null || signFile2 ==null){
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "서명되지않았습니다.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The loading dialog is shown before the thread starts. UpLoadThread calls
                    // save() only after a successful upload, and the upload callbacks or save()
                    // dismiss the dialog.
                    CRUD = "C";
                    loading = CommonLoadingDialog.lunch(OT00010EActivity.this);

                    UpLoadThread p = new UpLoadThread();
                    p.start();

                } else if(id == R.id.tvCancel){
                    // A confirmed cancel sends CRUD "D" through save() directly, with no
                    // validation and no signature upload.
                    AlertDialog.Builder alert = new AlertDialog.Builder(OT00010EActivity.this);
                    alert.setTitle("취소")
                            .setMessage("취소하시겠습니까?")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // 취소 동작
                                    CRUD = "D";
                                    save();
                                }
                            })
                            .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Do nothing
                                }
                            });
                    alert.show();
                } else if(id == R.id.tvEtcSave){
                    // tvEtcSave saves with CRUD "U" and skips both validation and signature
                    // upload, so P_DRVSIGN and P_CSTSIGN reuse whatever names third.selectedSign1
                    // and selectedSign2 already hold.
                    CRUD = "U";
                    save();
                }
            }
        });

        // asFragCreate creates each controller's fragment. After this, first.frag and third.frag
        // can be cast to reach their bindings.
        pFragAdd( binded.frameFirst.getId(), first.asFragCreate());
        pFragAdd( binded.frameForth.getId(), fourth.asFragCreate());
        pFragAdd( binded.frameThird.getId(), third.asFragCreate());
    }

    public void search() {

    }


    public void searchPreData() {

    }


    /**
     * Loads the stored record for this order through OT00001E_SCH_MST1, keyed by the center code
     * from the "acount" preferences and the order number and sequence from intentVo.
     */
    public void InquiryInfo() {
        SharedPreferences getter = getSharedPreferences("acount", MODE_PRIVATE);
        String userId = getter.getString("USER_ID", "");
        String centerCd = getter.getString("CENTER_CD", "");

        JSONObject msg = new JSONObject();
        try {
            msg.put("P_PROGRAM_ID", "OT00010E");
            msg.put("P_CENTER_CD",centerCd);
            msg.put("P_CAR_ORDER_NO",intentVo.CAR_ORDER_NO);
            msg.put("P_CAR_ORDER_SEQ",intentVo.CAR_ORDER_SEQ);
            Log.i("INFO PARAM~", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance(this).request2("OT00001E_SCH_MST1", msg, new NetworkManager.OnNetworkListener<ResponseData>() {
            // The listener is called with the response, and the sounds and toasts report the
            // outcome: data found, no rows, or a failed call.
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {

                if (data.isSuccess()) {
                    // Every returned row is pushed into the same controllers, so when several rows
                    // come back the values of the last row are the ones left on screen.
                    ArrayList<Bundle> bList = data.makeBundle(new ArrayList<Bundle>());
                    if (bList.size() > 0) {

                        for(Bundle b : bList){
                            // 용기정보
                            first.setInfo(b.getString("CARTRDGE_CD"),b.getString("VAL_IN_1"),b.getString("VAL_IN_2")
                                    ,b.getString("TEMP_IN_1"),b.getString("TEMP_IN_2"),b.getString("WORK_IN_VAL")
                                    ,b.getString("IN_PACK_SIZE"),b.getString("SELECTED_YN"));


                            // 하단
                            third.setInfo(b.getString("REMARK1"),b.getString("PASSENGER"), b.getString("TRANS_COST")
                                    ,b.getString("DIST_START_M"),b.getString("DIST_END_M"),b.getString("TANK_PRESS_VAL1")
                                    ,b.getString("TANK_PRESS_VAL2"), b.getString("CUST_NM"));

                            // 프리서명
                            third.setPreData(b.getString("DRVSIGN"), b.getString("CSTSIGN"));

                            // 비용
                            third.setCostInfo(b.getString("TOLL_COST"), b.getString("EXPENSES_COST"), b.getString("FOOD_COST"), b.getString("OTHER_COST"), b.getString("WEIGHT_COST"), b.getString("WEIGHT_YN"));

                            // 이미지 읽기
                            try {
                                // Only non-null, non-empty image names are fetched. Each getImage
                                // call downloads on its own thread. The shared try means an
                                // exception on one column skips the remaining image columns of
                                // that row.
                                if((!(b.get("IMAGE1")==null)) && (!(b.get("IMAGE1").toString().equals("")))){
                                    getImage(R.id.photoView1, b.get("IMAGE1").toString());
                                }
                                if((!(b.get("IMAGE2")==null)) && (!(b.get("IMAGE2").toString().equals("")))){
                                    getImage(R.id.photoView2, b.get("IMAGE2").toString());
                                }
                                if((!(b.get("IMAGE3")==null)) && (!(b.get("IMAGE3").toString().equals("")))){
                                    getImage(R.id.photoView3, b.get("IMAGE3").toString());
                                }
                                if((!(b.get("IMAGE4")==null)) && (!(b.get("IMAGE4").toString().equals("")))){
                                    getImage(R.id.photoView4, b.get("IMAGE4").toString());
                                }
                            }catch (Exception e){};

                            // A row whose ORDER_STATUS is "88" gets the cancel button, and any
                            // other status gets the save button.
                            if(b.getString("ORDER_STATUS").equals("88")){
                                fourth.setCancelVisible();
                            }else{
                                fourth.setSaveVislble();
                            }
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

    // 저장
    private void save() {
        // Builds the OT00005E_MRG_MST1 parameters from the current field values, the signature
        // names and CRUD, then sends them. Numeric texts pass through zeroIfBlank before being
        // parsed. Measurements are sent as floats and costs as integers.
        SharedPreferences getter = getSharedPreferences("acount", MODE_PRIVATE);
        String userId = getter.getString("USER_ID", "");
        String centerCd = getter.getString("CENTER_CD", "");

        JSONObject msg = new JSONObject();
        try {
            msg.put("P_PROGRAM_ID", "OT00010E_PDA");
            msg.put("P_CENTER_CD",centerCd);
            msg.put("P_CAR_ORDER_NO",intentVo.CAR_ORDER_NO);
            msg.put("P_CAR_ORDER_SEQ",intentVo.CAR_ORDER_SEQ);
            msg.put("P_CARTRDGE_CD",((OT00010ESearchFrag)first.frag).binding.etCartrdgeVal.getText().toString());
            // Float.parseFloat turns text such as "12.5" into 12.5f, so decimal weighings are
            // accepted here.
            msg.put("P_VAL_IN_1",Float.parseFloat(zeroIfBlank(((OT00010ESearchFrag)first.frag).binding.etPressVal1.getText().toString())));
            msg.put("P_VAL_IN_2",Float.parseFloat(zeroIfBlank(((OT00010ESearchFrag)first.frag).binding.etPressVal2.getText().toString())));
            msg.put("P_TEMP_IN_VAL_1",Float.parseFloat(zeroIfBlank(((OT00010ESearchFrag)first.frag).binding.etTempVal1.getText().toString())));
            msg.put("P_TEMP_IN_VAL_2",Float.parseFloat(zeroIfBlank(((OT00010ESearchFrag)first.frag).binding.etTempVal2.getText().toString())));
            msg.put("P_WORK_IN_VAL",Float.parseFloat(zeroIfBlank(((OT00010ESearchFrag)first.frag).binding.etInVal.getText().toString())));
            msg.put("P_REMARK1",((OT00010EBottomFrag)third.frag).binding.etDesc.getText().toString());
            msg.put("P_PASSENGER",((OT00010EBottomFrag)third.frag).binding.etPassenger.getText().toString());
            // P_TRANS_COST is always sent as 0. It is not read from any field.
            msg.put("P_TRANS_COST",Float.parseFloat("0"));
            msg.put("P_DIST_START_M",Float.parseFloat(zeroIfBlank(((OT00010EBottomFrag)third.frag).binding.etStartMeta.getText().toString())));
            msg.put("P_DIST_END_M",Float.parseFloat(zeroIfBlank(((OT00010EBottomFrag)third.frag).binding.etEndMeta.getText().toString())));

            // The signature name is the UUID that UpLoadThread used for the upload plus ".jpg". An
            // empty string is sent when no signature file was chosen.
            if(signFile1 != null){
                msg.put("P_DRVSIGN",third.selectedSign1 + ".jpg");
            }else{
                msg.put("P_DRVSIGN","");
            }

            if(signFile2 != null){
                msg.put("P_CSTSIGN",third.selectedSign2 + ".jpg");
            }else{
                msg.put("P_CSTSIGN","");
            }
            msg.put("P_TANK_PRESS_VAL1",Float.parseFloat(zeroIfBlank(((OT00010EBottomFrag)third.frag).binding.etTankPress1.getText().toString())));
            msg.put("P_TANK_PRESS_VAL2",Float.parseFloat(zeroIfBlank(((OT00010EBottomFrag)third.frag).binding.etTankPress2.getText().toString())));
            // Costs must be whole numbers, because Integer.parseInt rejects text such as "12.5".
            msg.put("P_TOLL_COST",Integer.parseInt(zeroIfBlank(((OT00010EBottomFrag)third.frag).binding.etTollCost.getText().toString())));
            msg.put("P_EXPENSES_COST",Integer.parseInt(zeroIfBlank(((OT00010EBottomFrag)third.frag).binding.etExpensesCost.getText().toString())));
            msg.put("P_FOOD_COST",Integer.parseInt(zeroIfBlank(((OT00010EBottomFrag)third.frag).binding.etFoodCost.getText().toString())));
            msg.put("P_OTHER_COST",Integer.parseInt(zeroIfBlank(((OT00010EBottomFrag)third.frag).binding.etOtherCost.getText().toString())));
            msg.put("P_WEIGHT_COST",Integer.parseInt(zeroIfBlank(((OT00010EBottomFrag)third.frag).binding.etWeightCost.getText().toString())));

            // 체크박스 Y/N
            if(((OT00010EBottomFrag)third.frag).binding.cb1.isChecked()){
                msg.put("P_TANK_CHECK_FLAG1_YN","Y");
            }else{
                msg.put("P_TANK_CHECK_FLAG1_YN","N");
            }

            if(((OT00010EBottomFrag)third.frag).binding.cb2.isChecked()){
                msg.put("P_TANK_CHECK_FLAG2_YN","Y");
            }else{
                msg.put("P_TANK_CHECK_FLAG2_YN","N");
            }

            if(((OT00010EBottomFrag)third.frag).binding.cb3.isChecked()){
                msg.put("P_TANK_CHECK_FLAG3_YN","Y");
            }else{
                msg.put("P_TANK_CHECK_FLAG3_YN","N");
            }

            if(((OT00010EBottomFrag)third.frag).binding.cb4.isChecked()){
                msg.put("P_TANK_CHECK_FLAG4_YN","Y");
            }else{
                msg.put("P_TANK_CHECK_FLAG4_YN","N");
            }

            if(((OT00010EBottomFrag)third.frag).binding.cb5.isChecked()){
                msg.put("P_TANK_CHECK_FLAG5_YN","Y");
            }else{
                msg.put("P_TANK_CHECK_FLAG5_YN","N");
            }


            msg.put("P_CUST_NM",((OT00010EBottomFrag)third.frag).binding.etCustNm.getText().toString());
            msg.put("P_REG_USER_ID",userId);
            msg.put("P_REG_IP", BaseActivity.getIP());
            msg.put("P_CRUD",CRUD);

            Log.i("SAVE PARAM~", msg);
        } catch (JSONException e) {
            e.printStackTrace();
            loading.dismiss();
        }

        /** 접근처리 */
        NetworkManager.getInstance(this).requestCall2("OT00005E_MRG_MST1", msg, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {

                if (data.isCallSuccess()) {
                    //반환값 처리
                    JSONObject obj = null;

                    try {
                        obj = new JSONObject(data.resultData);
                        String msg = obj.getString("O_MSG");
                        Log.i("SAVE O_MSG",msg);


                        if(CRUD.equals("C")){
                            Toast.makeText(PanApplication.getGlobalApplicationContext(),"확정되었습니다.", Toast.LENGTH_SHORT).show();
                        }else if(CRUD.equals("D")){
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "취소되었습니다.", Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "저장되었습니다.", Toast.LENGTH_SHORT).show();
                        }

                        Intent intent = new Intent();
                        intent.putExtra("MSG", "end");
                        setResult(RESULT_OK, intent);
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_SUCCESS());
                        finish();
                    }catch(Exception e){
                        Log.d("save exception", e);
                    }

                } else {
                    try {
                        JSONObject obj = new JSONObject(data.resultData);
                        String msg = obj.getString("O_MSG");
                        if(!(msg.equals("OK"))){
                            CommonUtil.with().showErrorMessageDialog(OT00010EActivity.this, msg);
                        }

                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

        });

        // This runs as soon as requestCall2 returns, not inside the listener.
        if(!(loading == null)){
            if(loading.isShowing()){
                loading.dismiss();
            }
        }
    }



    // 저장
    private void saveFile() {
        // Any dialog already showing is dismissed before a new one is created, so only one loading
        // dialog is tracked.
        if(!(loading == null)){
            loading.dismiss();
        }
        loading = CommonLoadingDialog.lunch(this);

        SharedPreferences getter = getSharedPreferences("acount", MODE_PRIVATE);
        String userId = getter.getString("USER_ID", "");
        String centerCd = getter.getString("CENTER_CD", "");

        JSONObject msg = new JSONObject();
        try {
            // P_FILE_TYPE is the two-digit number of the selected photo slot. P_FILE_PATH is the
            // UUID name that FileThread assigned to that slot, plus ".jpg". For example,
            // photoView3 gives "03" and selectedPhoto3 + ".jpg". If no slot matches, both stay ""
            // and the path becomes ".jpg".
            msg.put("P_PROGRAM_ID", "OT00001E_PDA");
            msg.put("P_CAR_ORDER_NO",intentVo.CAR_ORDER_NO);
            msg.put("P_CAR_ORDER_SEQ",intentVo.CAR_ORDER_SEQ);

            String path = "";
            String uuid = "";


            if(third.selectedPhotoView == R.id.photoView1){
                uuid = "01"; path = third.selectedPhoto1;
            }else if(third.selectedPhotoView == R.id.photoView2){
                uuid = "02"; path = third.selectedPhoto2;
            }else if(third.selectedPhotoView == R.id.photoView3){
                uuid = "03"; path = third.selectedPhoto3;
            }else if(third.selectedPhotoView == R.id.photoView4){
                uuid = "04"; path = third.selectedPhoto4;
            }

            msg.put("P_FILE_TYPE",uuid);
            msg.put("P_FILE_PATH", path + ".jpg");

            Log.i("SAVEFile PARAM~", msg);
        } catch (JSONException e) {
            e.printStackTrace();
            loading.dismiss();
        }

        /** 접근처리 */
        NetworkManager.getInstance(this).requestCall2("OT00001E_MRG_FILE1", msg, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {

                if (data.isCallSuccess()) {
                    //반환값 처리
                    JSONObject obj = null;

                    try {
                        obj = new JSONObject(data.resultData);
                        String msg = obj.getString("O_MSG");
                        Log.i("SAVE O_MSG",msg);

                    }catch(Exception e){
                        Log.d("save exception", e);
                    }

                } else {
                    try {
                        JSONObject obj = new JSONObject(data.resultData);
                        String msg = obj.getString("O_MSG");
                        CommonUtil.with().showErrorMessageDialog(OT00010EActivity.this, msg);


                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

        });

        if(!(loading == null)){
            if(loading.isShowing()){
                loading.dismiss();
            }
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
     * Request codes are dispatched as follows: 0 is a picked image returned as a Uri or ClipData,
     * 1 is a camera-style result, 2 is the sign pad, and anything else is checked against the
     * cartridge finder's request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);



        switch (requestCode) {
            case 0:
                if (resultCode == Activity.RESULT_OK) {
                    Uri selImageUri = data.getData();
                    ClipData selImageClip = data.getClipData();

                    // When ClipData is present it wins over getData, and only its first item is
                    // used.
                    if(selImageClip != null){
                        Uri uri = selImageClip.getItemAt(0).getUri();
                        setFiles(uri, third.selectedPhotoView);

                    }else if(selImageUri != null){
                        setFiles(selImageUri, third.selectedPhotoView);
                    }

                    // Once setFiles has filled the slot's imageFile, FileThread uploads the slot
                    // named by third.selectedPhotoView.
                    loading = CommonLoadingDialog.lunch(this);

                    FileThread p = new FileThread();
                    p.start();
                }
                break;
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && third.fileUri == null) {
                        Bitmap bitmap = data.getParcelableExtra("data");
                        Log.d("t", "tttt");
                    } else {
                        // This branch decodes the image at full size (inSampleSize 1) from
                        // third.fileUri, shows it, and records third.filePath as the slot's image
                        // file. The loading dialog and upload start only if opening the URI did
                        // not throw.
                        try {
                            //uri를 이용해서 AssetFileDescriptor 생성
                            AssetFileDescriptor afd = getContentResolver().openAssetFileDescriptor(third.fileUri, "r");
                            BitmapFactory.Options opt = new BitmapFactory.Options();
                            opt.inSampleSize = 1;
                            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(afd.getFileDescriptor(), null, opt);
                            bit = bitmap;

                            third.setPhotoBitmap(bitmap, third.filePath, third.selectedPhotoView);

                            File fileImage = new File(third.filePath);

                            if(third.selectedPhotoView == R.id.photoView1){
                                imageFile1 = fileImage;
                            }else if(third.selectedPhotoView == R.id.photoView2){
                                imageFile2 = fileImage;
                            }else if(third.selectedPhotoView == R.id.photoView3){
                                imageFile3 = fileImage;
                            }else if(third.selectedPhotoView == R.id.photoView4){
                                imageFile4 = fileImage;
                            }

                            loading = CommonLoadingDialog.lunch(this);
                            FileThread p = new FileThread();
                            p.start();

                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }

                        Log.d("a", "aaaa");
                    }
                }
                break;

            case 2:
                if(resultCode == Activity.RESULT_OK){
                    // Runs only when the "signPad" extra equals "signPad". The file at resultPATH
                    // becomes signFile1 or signFile2 according to third.selectedSignView.
                    if(data.getStringExtra("signPad").equals("signPad")){
                        String resultPath = data.getStringExtra("resultPATH");
                        Log.i("resultPath", resultPath);
                        File file = new File(resultPath);
                        Uri tempuri = Uri.fromFile(file);

                        if(third.selectedSignView == R.id.signView1){
                            signFile1 = file;
                        }else if(third.selectedSignView == R.id.signView2){
                            signFile2 = file;
                        }

                        try {
                            //uri를 이용해서 AssetFileDescriptor 생성
                            AssetFileDescriptor afd = getContentResolver().openAssetFileDescriptor(tempuri, "r");
                            BitmapFactory.Options opt = new BitmapFactory.Options();
                            // inSampleSize above 1 decodes a smaller preview bitmap. The signature
                            // file on disk, which is what gets uploaded, is not changed.
                            opt.inSampleSize = 6;
                            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(afd.getFileDescriptor(), null, opt);
                            bit = bitmap;

                            third.setBitmap(bitmap, resultPath);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;

            default:
                // The cartridge finder returns a code and a stock value. Both go into the search
                // fragment, and then first.getWorkVal is called.
                if(requestCode == FindCartrdgeActivity.REQUEST_CARTRDGE_INFO && resultCode == Activity.RESULT_OK) {
                    // 용기
                    String weight = data.getStringExtra(FindCartrdgeActivity.PARAM_CARTRDGE_STOCK);
                    ((OT00010ESearchFrag)first.frag).setCartrdge(data.getStringExtra(FindCartrdgeActivity.PARAM_CARTRDGE_CD), weight);

                    // 작업입력값
                    first.getWorkVal();
                }
                break;
        }
    }



    /**
     * Downloads one stored image from the server base built by APIConstants.server plus the stored
     * name. The download runs on a new thread because Android does not allow network calls on the
     * main thread. The decoded bitmap is handed back to the UI thread for the given photo view. An
     * IOException is dropped, which leaves that view unchanged.
     */
    public void getImage(int selected, String path) throws IOException {
        Thread t = new Thread() {
            public void run() {

                final String str1 = APIConstants.server("http://files.example:8090/uminDOC/") + path;
                final String urlStr = str1;
                try {
                    final URL url = new URL(urlStr);
                    final HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.connect();

                    InputStream is = null;
                    is = conn.getInputStream(); // 내용을 입력 받음
                    final Bitmap loaded = BitmapFactory.decodeStream(is);
                    OT00010EActivity.this.runOnUiThread(() -> third.setPhotoBitmap(loaded, path, selected));

                } catch (IOException e1) {
                }
            }
        };
        t.start();
    }

    /**
     * Decodes the picked image at full size and writes it as JPEG at quality 100 to a new
     * temp_<UUID>.jpeg file under the external Pictures folder. It stores that file in the
     * imageFile field for the vId slot and shows the bitmap in that view. FileThread later uploads
     * the file.
     */
    public void setFiles(Uri uri, int vId){
        try {
            //uri를 이용해서 AssetFileDescriptor 생성
            AssetFileDescriptor afd = getContentResolver().openAssetFileDescriptor(uri, "r");

            //비트맵팩토리로 파라미터 uri의 사진을 읽어와서 Bitmap 생성
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inSampleSize = 1;
            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(afd.getFileDescriptor(), null, opt);
            bit = bitmap;

            File des = null;
            FileOutputStream out = null;
            String temp = null;

            if(vId == R.id.photoView1){
                des = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + BaseActivity.getUUID() + ".jpeg");
                imageFile1 = des;
                out = new FileOutputStream(des);
                temp = des.getPath();
            }else if(vId == R.id.photoView2){
                des = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + BaseActivity.getUUID() + ".jpeg");
                imageFile2 = des;
                out = new FileOutputStream(des);
                temp = des.getPath();
            }else if(vId == R.id.photoView3){
                des = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + BaseActivity.getUUID() + ".jpeg");
                imageFile3 = des;
                out = new FileOutputStream(des);
                temp = des.getPath();
            }else if(vId == R.id.photoView4){
                des = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + BaseActivity.getUUID() + ".jpeg");
                imageFile4 = des;
                out = new FileOutputStream(des);
                temp = des.getPath();
            }

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            third.setPhotoBitmap(bitmap, temp, vId);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the photo of the currently selected slot as one multipart "files" part. The part is
     * named by a new UUID that is first stored in third.selectedPhotoN, so saveFile can send the
     * same name afterwards. A slot with a null file still gets a new UUID but sends no file part.
     */
    class FileThread extends Thread{
        @Override
        public void run() {

            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);

            // Every upload carries this fixed directory string in the filePath form field
            // alongside the files.
            builder.addFormDataPart("filePath", "C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\" );

            if(third.selectedPhotoView == R.id.photoView1){
                third.selectedPhoto1 = BaseActivity.getUUID();
                if(imageFile1 != null) {
                    imageFile1 = BaseActivity.compressImageFile(imageFile1);
                    builder.addFormDataPart("files", third.selectedPhoto1, RequestBody.create(MultipartBody.FORM, imageFile1));
                }
            }else if(third.selectedPhotoView == R.id.photoView2){
                third.selectedPhoto2 = BaseActivity.getUUID();
                if(imageFile2 != null) {
                    imageFile2 = BaseActivity.compressImageFile(imageFile2);
                    builder.addFormDataPart("files", third.selectedPhoto2, RequestBody.create(MultipartBody.FORM, imageFile2));
                }
            }else if(third.selectedPhotoView == R.id.photoView3){
                third.selectedPhoto3 = BaseActivity.getUUID();
                if(imageFile3 != null) {
                    imageFile3 = BaseActivity.compressImageFile(imageFile3);
                    builder.addFormDataPart("files", third.selectedPhoto3, RequestBody.create(MultipartBody.FORM, imageFile3));
                }
            }else if(third.selectedPhotoView == R.id.photoView4){
                third.selectedPhoto4 = BaseActivity.getUUID();
                if(imageFile4 != null) {
                    imageFile4 = BaseActivity.compressImageFile(imageFile4);
                    builder.addFormDataPart("files", third.selectedPhoto4, RequestBody.create(MultipartBody.FORM, imageFile4));
                }
            }

            RequestBody requestBody = builder.build();

            Request request = new Request.Builder()
                    .url(APIConstants.server("http://files.example:8090/ANDROID/fileUpload.do"))
                    .post(requestBody)
                    .build();

            OkHttpClient client = new OkHttpClient();
            MediaType mediaTypeJson = MediaType.parse("multipart/form-data");

            Call call = client.newCall(request);
            // enqueue runs the call on OkHttp's own threads. So both callbacks must switch to the
            // main thread before they touch dialogs or sound.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                    e.printStackTrace();
                    OT00010EActivity.this.runOnUiThread(() -> {
                        SoundPoolUtil.with().playSound(OT00010EActivity.this, PActivity.Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(OT00010EActivity.this, "이미지 전송에 실패했습니다.");
                        loading.dismiss();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is read here on the callback thread, because reading it is blocking
                    // I/O and it can be consumed only once. Only the success flag is carried into
                    // the posted Runnable.
                    String resultStr = response.body().string();
                    Log.d("TEST : ", resultStr);
                    final boolean uploaded = response.isSuccessful();
                    // The step is posted to the main looper with a 1000 ms delay. A failed
                    // response shows the error, and a successful one continues with saveFile.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {// 1 초 후에 실행
                        @Override
                        public void run() {
                            if (!uploaded) {
                                SoundPoolUtil.with().playSound(OT00010EActivity.this, PActivity.Companion.getSOUND_ERROR());
                                CommonMsgDialog.lunch(OT00010EActivity.this, "이미지 전송에 실패했습니다.");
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


    // 사인전송
    class UpLoadThread extends Thread{
        /**
         * Uploads both signature files in one multipart request, each part named by a new UUID. A
         * successful response leads to save(), which sends those UUIDs as P_DRVSIGN and P_CSTSIGN.
         */
        @Override
        public void run() {

            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart("filePath", "C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\" );

            // Both names are regenerated on every run, even for a missing file, so each confirm
            // uploads under fresh names that the following save() reuses.
            third.selectedSign1 = BaseActivity.getUUID();
            third.selectedSign2 = BaseActivity.getUUID();

            if(signFile1 != null) {
                builder.addFormDataPart("files", third.selectedSign1, RequestBody.create(MultipartBody.FORM, signFile1));
            }

            if(signFile2 != null) {
                builder.addFormDataPart("files", third.selectedSign2, RequestBody.create(MultipartBody.FORM, signFile2));
            }

            RequestBody requestBody = builder.build();

            Request request = new Request.Builder()
                    .url(APIConstants.server("http://files.example:8090/ANDROID/fileUpload.do"))
                    .post(requestBody)
                    .build();

            OkHttpClient client = new OkHttpClient();
            MediaType mediaTypeJson = MediaType.parse("multipart/form-data");

            Call call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                    e.printStackTrace();
                    OT00010EActivity.this.runOnUiThread(() -> {
                        SoundPoolUtil.with().playSound(OT00010EActivity.this, PActivity.Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(OT00010EActivity.this, "이미지 전송에 실패했습니다.");
                        loading.dismiss();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String resultStr = response.body().string();
                    Log.d("TEST : ", resultStr);
                    final boolean uploaded = response.isSuccessful();
                    // Same delayed main-thread step as in FileThread, except that success
                    // continues with save(), which submits the record with the current CRUD.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {// 1 초 후에 실행
                        @Override
                        public void run() {
                            if (!uploaded) {
                                SoundPoolUtil.with().playSound(OT00010EActivity.this, PActivity.Companion.getSOUND_ERROR());
                                CommonMsgDialog.lunch(OT00010EActivity.this, "이미지 전송에 실패했습니다.");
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
}
