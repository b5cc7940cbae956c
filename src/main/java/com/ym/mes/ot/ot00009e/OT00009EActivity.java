/*
 * Drives the completion screen for one car order, identified by CAR_ORDER_NO and CAR_ORDER_SEQ
 * from the launching intent. The screen loads the order's saved weighings, checks, costs,
 * signatures and photos from the server and lets the user edit them in three fragment controllers.
 * It then posts the result back. The search controller (first), bottom controller (third) and
 * buttons controller (fourth) hold the form fields, and third also holds the selection state:
 * which photo or signature slot is active and the UUID names given to uploads. This activity reads
 * that state when results come back. Photos and signatures are first uploaded as multipart files
 * under fresh UUID names, and only after a successful upload does a follow-up call record those
 * names against the order (saveFile for photos, save for signatures).
 */
package com.ym.mes.ot.ot00009e;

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
 * Built through PActivity's onAfaterCreate hook. Per-slot File fields live here so that result
 * handlers, upload threads and save all see the file the user last picked.
 */
public class OT00009EActivity extends PActivity {

    /**
     * Action code sent as P_CRUD: the save button sets C before the signature upload, the cancel
     * confirmation sets D, and the extra save button sets U. save's success handler reads it again
     * to choose its toast, so changing it while a request is pending changes which message
     * appears.
     */
    private String CRUD = "C";

    public static String VALUE_OBJECT_IN = "VALUE_OBJECT_IN";
    public static String VALUE_OBJECT_OUT = "VALUE_OBJECT_OUT";

    /**
     * Passes the order under VALUE_OBJECT_OUT, the same key onAfaterCreate reads back. Request
     * code 100 lets the caller match the RESULT_OK intent, carrying MSG set to end, that save
     * returns on success. REORDER_TO_FRONT brings an existing instance forward instead of stacking
     * a new one.
     */
    public static void launch(Activity context, VoOT00001EParam intentVO) {
        Intent in1 = new Intent(context, OT00009EActivity.class);
        in1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        in1.putExtra(VALUE_OBJECT_OUT, intentVO);

        context.startActivityForResult(in1, 100);
        context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }


    /**
     * Search-area controller; its frag is cast to OT00009ESearchFrag to read the weighing,
     * temperature, flow, output and cartridge fields.
     */
    public OT00009ESearchController first;

    /**
     * Bottom-area controller: owns the check boxes, cost and distance fields, and the photo and
     * signature views. It also holds the selected slot ids and the UUID names that this activity
     * both reads and writes.
     */
    private OT00009EBottomController third;
    /**
     * Buttons controller; its callback routes save, cancel and extra save clicks into the handler
     * built in onAfaterCreate.
     */
    private OT00009EButtonsController fourth;

    private ActivityRetrieveContainerBinding binded;

    /**
     * Order identity sent with every request in this class.
     */
    VoOT00001EParam intentVo;

    /**
     * Shared loading dialog. Several paths replace it with a new instance, and upload callbacks
     * dismiss whichever instance it holds at that moment.
     */
    CommonLoadingDialog loading;

    /**
     * Driver and customer signature files returned by the sign pad, chosen by signView1 and
     * signView2; the save button requires both before it starts an upload.
     */
    File signFile1 = null;
    File signFile2 = null;

    /**
     * Local files for photo slots photoView1 to photoView4, set by setFiles or the image-capture
     * result and read by FileThread, which replaces each one with its compressed copy.
     */
    File imageFile1 = null;
    File imageFile2 = null;

    /**
     * Most recently decoded bitmap, overwritten by each picker, capture or sign pad result.
     */
    Bitmap lastBitmap;

    File imageFile3 = null;
    File imageFile4 = null;

    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);

        intentVo = getIntent().getParcelableExtra(VALUE_OBJECT_OUT);

        // The search controller's startSearch callback does nothing here; loading the order is
        // driven from the bottom controller.
        first = new OT00009ESearchController(OT00009EActivity.this, intentVo, new OT00009ESearchController.ICallbackToAct() {
            @Override
            public void startSearch() {

            }
        });
        // When the bottom controller asks for a search, InquiryInfo reloads the whole order into
        // all three controllers.
        third = new OT00009EBottomController(OT00009EActivity.this, new OT00009EBottomController.ICallbackToAct() {
            @Override
            public void startSearch() {
                InquiryInfo();
            }
        });

        fourth = new OT00009EButtonsController(OT00009EActivity.this, new OT00009EButtonsController.ICallbackToAct() {
            @Override
            public void onCLick(int type) {
                // Save button: rules are checked in order and the first failure stops with a
                // toast. After that the two signatures are uploaded, and save itself runs only
                // after that upload succeeds.
                if (type == R.id.tvSave) {


                    String val1 = ((OT00009ESearchFrag) first.frag).binding.etPressVal1.getText().toString();

                    if (val1.equals("")) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "1차 계근이 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if(loading != null) {
                            loading.dismiss();
                        }
                        return;
                    }

                    String val2 = ((OT00009ESearchFrag) first.frag).binding.etPressVal2.getText().toString();
                    if (val2.equals("")) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "2차 계근이 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if(loading != null) {
                            loading.dismiss();
                        }
                        return;
                    }

                    // Both weighings are parsed as whole numbers, so an entry such as 12.5 throws
                    // NumberFormatException here.
                    int num_val1 = Integer.valueOf(val1);
                    int num_val2 = Integer.valueOf(val2);

                    // The first weighing may not be lower than the second: 1500 then 1200 passes,
                    // 1200 then 1500 is rejected, and equal values pass.
                    if (num_val1 < num_val2) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "계근값을 확인해주세요.", Toast.LENGTH_SHORT).show();
                        if(loading != null) {
                            loading.dismiss();
                        }
                        return;
                    }

                    // Each of the five check boxes cb1 to cb5 must be ticked here; save still
                    // sends their states as Y or N flags.
                    if (!((OT00009EBottomFrag) third.frag).binding.cb1.isChecked()) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "안전변이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if(loading != null) {
                            loading.dismiss();
                        }
                        return;
                    }

                    if (!((OT00009EBottomFrag) third.frag).binding.cb2.isChecked()) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "누설이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if(loading != null) {
                            loading.dismiss();
                        }
                        return;
                    }

                    if (!((OT00009EBottomFrag) third.frag).binding.cb3.isChecked()) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "기타가 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if(loading != null) {
                            loading.dismiss();
                        }
                        return;
                    }

                    if (!((OT00009EBottomFrag) third.frag).binding.cb4.isChecked()) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "안전변스토퍼봉인이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if(loading != null) {
                            loading.dismiss();
                        }
                        return;
                    }

                    if (!((OT00009EBottomFrag) third.frag).binding.cb5.isChecked()) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "화기물질이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if(loading != null) {
                            loading.dismiss();
                        }
                        return;
                    }

                    String startMeta = ((OT00009EBottomFrag) third.frag).binding.etStartMeta.getText().toString();
                    String endMeta = ((OT00009EBottomFrag) third.frag).binding.etEndMeta.getText().toString();

                    // Both distance readings must be non-empty; their values are not compared with
                    // each other.
                    if (startMeta.equals("") || endMeta.equals("")) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "이동거리가 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if(loading != null) {
                            loading.dismiss();
                        }
                        return;
                    }

                    // Both signatures are required because UpLoadThread assigns a name to both
                    // slots and save sends each as a .jpg name.
                    if (signFile1 == null || signFile2 == null) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "서명되지않았습니다.", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    CRUD = "C";
                    // This dialog stays up until UpLoadThread's failure callback or save dismisses
                    // it.
                    loading = CommonLoadingDialog.lunch(OT00009EActivity.this);

                    // The signature upload runs off the main thread; on a successful response it
                    // calls save on the main looper after a 1000 ms delay.
                    new UpLoadThread().start();


                } else if (type == R.id.tvCancel) {
                    // Cancel asks for confirmation and then calls save with D, skipping all
                    // validation and the signature upload.
                    new AlertDialog.Builder(OT00009EActivity.this)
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
                                    return;
                                }
                            }).show();

                } else if (type == R.id.tvEtcSave) {
                    // Extra save calls save with U directly, without validation or a signature
                    // upload, so the signature names come from third's current selectedSign values
                    // for any slot whose file is set.
                    CRUD = "U";
                    save();
                }
            }
        });

        // Each controller's fragment goes into its own frame, so the layout, not this add order,
        // decides where each appears.
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
        pFragAdd(binded.frameForth.getId(), fourth.asFragCreate());
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());
    }

    public void search() {

    }

    public void searchPreData() {

    }

    /**
     * Requests the order's saved state with program id OT00006E through OT00001E_SCH_MST1 and
     * fills every controller from each returned row. With several rows, the last one wins because
     * each row overwrites the same fields.
     */
    public void InquiryInfo() {

        // Center code comes from the acount preferences, with an empty string if the key is
        // missing.
        SharedPreferences sf = getSharedPreferences("acount", MODE_PRIVATE);
        sf.getString("USER_ID", "");
        String user_cd = sf.getString("CENTER_CD", "");

        JSONObject param = new JSONObject();

        try {
            param.put("P_PROGRAM_ID", "OT00006E");
            param.put("P_CENTER_CD", user_cd);

            param.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            param.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);

            Log.i("INFO PARAM~", param);

        } catch (JSONException e) {
            // A JSONException is only printed; the request still goes out with whatever keys were
            // already put.
            e.printStackTrace();
        }

        NetworkManager.getInstance(this).request2("OT00001E_SCH_MST1", param, ((url, data) -> {

            if (data.isSuccess()) {

                // makeBundle yields one Bundle per result row; zero rows takes the no-data branch
                // with its sound and toast.
                ArrayList<Bundle> list = data.makeBundle(new ArrayList<Bundle>());
                if (list.size() > 0) {
                    for (Bundle bean : list) {

                        first.setInfo(
                                bean.getString("VAL_1"),
                                bean.getString("VAL_2"),
                                bean.getString("TEMP_1"),
                                bean.getString("TEMP_2"),
                                bean.getString("WORK_VAL"),
                                bean.getString("REM_FILL_YN"),
                                bean.getString("OUT_PACK_SIZE")
                        );

                        third.setInfo(
                                bean.getString("REMARK1"),
                                bean.getString("PASSENGER"),
                                bean.getString("TRANS_COST"),
                                bean.getString("DIST_START_M"),
                                bean.getString("DIST_END_M"),
                                bean.getString("TANK_PRESS_VAL1"),
                                bean.getString("TANK_PRESS_VAL2"),
                                bean.getString("CUST_NM")
                        );

                        third.setPreData(
                                bean.getString("DRVSIGN"),
                                bean.getString("CSTSIGN")
                        );

                        third.setCostInfo(
                                bean.getString("TOLL_COST"),
                                bean.getString("EXPENSES_COST"),
                                bean.getString("FOOD_COST"),
                                bean.getString("OTHER_COST"),
                                bean.getString("WEIGHT_COST"),
                                bean.getString("WEIGHT_YN")
                        );

                        // Image loads start only for non-empty IMAGE1 to IMAGE4 names. An
                        // exception from one getImage call skips the remaining image loads in this
                        // row but not the status handling below.
                        try {
                            if(bean.get("IMAGE1") != null && !bean.get("IMAGE1").toString().equals("") ){
                                getImage(R.id.photoView1, bean.get("IMAGE1").toString());

                            }

                            if(bean.get("IMAGE2") != null && !bean.get("IMAGE2").toString().equals("")){
                                getImage(R.id.photoView2, bean.get("IMAGE2").toString());
                            }

                            if(bean.get("IMAGE3") != null && !bean.get("IMAGE3").toString().equals("")){
                                getImage(R.id.photoView3, bean.get("IMAGE3").toString());
                            }

                            if(bean.get("IMAGE4") != null && !bean.get("IMAGE4").toString().equals("")){
                                getImage(R.id.photoView4, bean.get("IMAGE4").toString());
                            }
                        }catch(Exception e){
                            ;
                        }

                        // Status 88 shows the cancel button; any other status shows the save
                        // button.
                        if (bean.getString("ORDER_STATUS").equals("88")) {
                            fourth.setCancelVisible();
                        } else {
                            fourth.setSaveVislble();
                        }
                    }
                    // The data-found sound plays once, after all rows are applied.
                    SoundPoolUtil.with().playSound(this.getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());

                } else {
                    SoundPoolUtil.with().playSound(this.getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                }
            } else {
                SoundPoolUtil.with().playSound(this.getPCon(), PActivity.Companion.getSOUND_ERROR());
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
            }

        }));
    }

    /**
     * Collects every form field into one OT00009E_PDA parameter set and posts it through
     * OT00006E_MRG_MST1 with the current CRUD code. Numeric fields pass through zeroIfBlank and
     * then Float.parseFloat or, for the five cost fields, Integer.parseInt. A cost typed as 1500.5
     * therefore throws NumberFormatException instead of being sent.
     */
    private void save() {

        SharedPreferences sf = getSharedPreferences("acount", MODE_PRIVATE);
        String user_id = sf.getString("USER_ID", "");
        String user_cd = sf.getString("CENTER_CD", "");

        JSONObject param = new JSONObject();

        try {
            param.put("P_PROGRAM_ID", "OT00009E_PDA");
            param.put("P_CENTER_CD", user_cd);

            param.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            param.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
            // The cartridge code comes from the search field that the cartridge finder result
            // fills.
            param.put("P_PICKING_CARTRDGE_CD", ((OT00009ESearchFrag) first.frag).binding.etPickCartrdgeVal.getText().toString());

            param.put("P_VAL_1", Float.parseFloat(zeroIfBlank(((OT00009ESearchFrag) first.frag).binding.etPressVal1.getText().toString())));
            param.put("P_VAL_2", Float.parseFloat(zeroIfBlank(((OT00009ESearchFrag) first.frag).binding.etPressVal2.getText().toString())));


            param.put("P_TEMP_VAL_1", Float.parseFloat(zeroIfBlank(((OT00009ESearchFrag) first.frag).binding.etTempVal1.getText().toString())));
            param.put("P_TEMP_VAL_2", Float.parseFloat(zeroIfBlank(((OT00009ESearchFrag) first.frag).binding.etTempVal2.getText().toString())));

            param.put("P_WORK_VAL", Float.parseFloat(zeroIfBlank(((OT00009ESearchFrag) first.frag).binding.etOutVal.getText().toString())));

            param.put("P_FLOW_RATE_1", Float.parseFloat(zeroIfBlank(((OT00009ESearchFrag) first.frag).binding.etFlowRateVal1.getText().toString())));
            param.put("P_FLOW_RATE_2", Float.parseFloat(zeroIfBlank(((OT00009ESearchFrag) first.frag).binding.etFlowRateVal2.getText().toString())));

            param.put("P_CAL_QTY", Float.parseFloat(zeroIfBlank(((OT00009EBottomFrag) third.frag).binding.etValue.getText().toString())));
            param.put("P_REMARK1", ((OT00009EBottomFrag) third.frag).binding.etDesc.getText().toString());
            param.put("P_PASSENGER", ((OT00009EBottomFrag) third.frag).binding.etPassenger.getText().toString());
            // Transport cost is always sent as 0, whatever TRANS_COST InquiryInfo loaded into the
            // form.
            param.put("P_TRANS_COST", Float.parseFloat("0"));

            param.put("P_DIST_START_M", Float.parseFloat(zeroIfBlank(((OT00009EBottomFrag) third.frag).binding.etStartMeta.getText().toString())));
            param.put("P_DIST_END_M", Float.parseFloat(zeroIfBlank(((OT00009EBottomFrag) third.frag).binding.etEndMeta.getText().toString())));

            // A signature name is the UUID UpLoadThread uploaded it under, plus .jpg; a slot with
            // no file sends an empty string.
            if (signFile1 != null) {
                param.put("P_DRVSIGN", third.selectedSign1 + ".jpg");
            } else {
                param.put("P_DRVSIGN", "");
            }

            if (signFile2 != null) {
                param.put("P_CSTSIGN", third.selectedSign2 + ".jpg");
            } else {
                param.put("P_CSTSIGN", "");
            }

            param.put("P_TANK_PRESS_VAL1", Float.parseFloat(zeroIfBlank(((OT00009EBottomFrag) third.frag).binding.etTankPress1.getText().toString())));
            param.put("P_TANK_PRESS_VAL2", Float.parseFloat(zeroIfBlank(((OT00009EBottomFrag) third.frag).binding.etTankPress2.getText().toString())));


            param.put("P_TOLL_COST", Integer.parseInt(zeroIfBlank(((OT00009EBottomFrag) third.frag).binding.etTollCost.getText().toString())));
            param.put("P_EXPENSES_COST", Integer.parseInt(zeroIfBlank(((OT00009EBottomFrag) third.frag).binding.etExpensesCost.getText().toString())));
            param.put("P_FOOD_COST", Integer.parseInt(zeroIfBlank(((OT00009EBottomFrag) third.frag).binding.etFoodCost.getText().toString())));
            param.put("P_OTHER_COST", Integer.parseInt(zeroIfBlank(((OT00009EBottomFrag) third.frag).binding.etOtherCost.getText().toString())));
            param.put("P_WEIGHT_COST", Integer.parseInt(zeroIfBlank(((OT00009EBottomFrag) third.frag).binding.etWeightCost.getText().toString())));

            // Each check box becomes a Y or N flag, numbered like cb1 to cb5.
            if (((OT00009EBottomFrag) third.frag).binding.cb1.isChecked()) {
                param.put("P_TANK_CHECK_FLAG1_YN", "Y");
            } else {
                param.put("P_TANK_CHECK_FLAG1_YN", "N");
            }
            if (((OT00009EBottomFrag) third.frag).binding.cb2.isChecked()) {
                param.put("P_TANK_CHECK_FLAG2_YN", "Y");

            } else {
                param.put("P_TANK_CHECK_FLAG2_YN", "N");
            }

            if (((OT00009EBottomFrag) third.frag).binding.cb3.isChecked()) {
                param.put("P_TANK_CHECK_FLAG3_YN", "Y");

            } else {
                param.put("P_TANK_CHECK_FLAG3_YN", "N");
            }

            if (((OT00009EBottomFrag) third.frag).binding.cb4.isChecked()) {
                param.put("P_TANK_CHECK_FLAG4_YN", "Y");

            } else {
                param.put("P_TANK_CHECK_FLAG4_YN", "N");
            }
            if (((OT00009EBottomFrag) third.frag).binding.cb5.isChecked()) {
                param.put("P_TANK_CHECK_FLAG5_YN", "Y");
            } else {
                param.put("P_TANK_CHECK_FLAG5_YN", "N");
            }

            param.put("P_CUST_NM", ((OT00009EBottomFrag) third.frag).binding.etCustNm.getText().toString());

            // The saved user id and the device IP are sent as the registering user.
            param.put("P_REG_USER_ID", user_id);
            param.put("P_REG_IP", BaseActivity.getIP());
            param.put("P_CRUD", CRUD);

            Log.i("SAVE PARAM~", param);

        } catch (JSONException e) {
            e.printStackTrace();
            loading.dismiss();
        }

        // On success: a toast chosen by CRUD, RESULT_OK with MSG end for the caller, the success
        // sound, then finish. On failure the server's O_MSG is shown in an error dialog unless it
        // is exactly OK.
        NetworkManager.getInstance(this).requestCall2("OT00006E_MRG_MST1", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {


                if (data.isCallSuccess()) {
                    //성공
                    JSONObject savea = null;
                    try {
                        // If resultData does not parse or lacks O_MSG, the exception is only
                        // logged, and the screen neither shows a toast nor closes.
                        savea = new JSONObject(data.resultData);

                        Log.i("SAVE O_MSG", savea.getString("O_MSG"));

                        if (CRUD.equals("C")) {
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "확정되었습니다.", Toast.LENGTH_SHORT).show();

                        } else if (CRUD.equals("D")) {
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "취소되었습니다.", Toast.LENGTH_SHORT).show();

                        } else {

                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "저장되었습니다.", Toast.LENGTH_SHORT).show();
                        }

                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("MSG", "end");
                        setResult(Activity.RESULT_OK, returnIntent);

                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_SUCCESS());

                        finish();

                    } catch (Exception e) {
                        Log.d("save exception", e);
                    }

                } else {

                    //실패
                    JSONObject savea = null;
                    String msg = "";
                    try {
                        savea = new JSONObject(data.resultData);
                        msg = savea.getString("O_MSG");

                        if (!msg.equals("OK")) {
                            //오류 메세지

                            CommonUtil.with().showErrorMessageDialog(OT00009EActivity.this, msg);


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

        });

        // Dismisses the loading dialog as soon as requestCall2 returns, independent of when the
        // listener runs.
        if(loading != null && loading.isShowing()) {
            loading.dismiss();
        }

    }

    /**
     * Records one uploaded photo against the order and is called only from FileThread's success
     * path. The active photo slot chooses file type 01 to 04 and the UUID name FileThread just
     * assigned, which is sent with .jpg appended through OT00001E_MRG_FILE1.
     */
    private void saveFile() {

        // The previous dialog is dismissed before the reference is replaced; otherwise it would
        // stay on screen with nothing left to dismiss it.
        if(loading != null) {
            loading.dismiss();
        }
        loading = CommonLoadingDialog.lunch(OT00009EActivity.this);

        String P_FILE_TYPE = "";
        String P_FILE_PATH = "";

        SharedPreferences sf = getSharedPreferences("acount", MODE_PRIVATE);
        sf.getString("USER_ID", "");
        sf.getString("CENTER_CD", "");

        JSONObject param = new JSONObject();

        try {
            param.put("P_PROGRAM_ID", "OT00001E_PDA");
            param.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            param.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);

            // If selectedPhotoView matches none of the four views, the type stays empty and the
            // path becomes just .jpg.
            if (third.selectedPhotoView == R.id.photoView1) {
                P_FILE_TYPE = "01";
                P_FILE_PATH = third.selectedPhoto1;
            } else if (third.selectedPhotoView == R.id.photoView2) {
                P_FILE_TYPE = "02";
                P_FILE_PATH = third.selectedPhoto2;
            } else if (third.selectedPhotoView == R.id.photoView3) {
                P_FILE_TYPE = "03";
                P_FILE_PATH = third.selectedPhoto3;
            } else if (third.selectedPhotoView == R.id.photoView4) {
                P_FILE_TYPE = "04";
                P_FILE_PATH = third.selectedPhoto4;
            }

            param.put("P_FILE_TYPE", P_FILE_TYPE);
            param.put("P_FILE_PATH", P_FILE_PATH+".jpg");

            Log.i("SAVEFile PARAM~", param);

        } catch (JSONException e) {
            e.printStackTrace();
            loading.dismiss();
        }

        NetworkManager.getInstance(this).requestCall2("OT00001E_MRG_FILE1", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {


                // Success only logs O_MSG and the screen stays open, unlike save. Failure shows
                // O_MSG in a dialog whatever its text.
                if (data.isCallSuccess()) {
                    //성공
                    JSONObject savea = null;
                    try {
                        savea = new JSONObject(data.resultData);

                        Log.i("SAVE O_MSG", savea.getString("O_MSG"));

                    } catch (Exception e) {
                        Log.d("save exception", e);
                    }

                } else {

                    //실패
                    JSONObject savea = null;
                    String msg = "";
                    try {
                        savea = new JSONObject(data.resultData);
                        msg = savea.getString("O_MSG");
                        CommonUtil.with().showErrorMessageDialog(OT00009EActivity.this, msg);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

        });

        if(loading != null && loading.isShowing()) {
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
     * Dispatches on request code: 0 is an image picker result, 1 an image written to
     * third.fileUri, 2 the sign pad, and the last branch the cartridge finder. Each photo path
     * ends by uploading the active slot through FileThread.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                Uri currImageURI = intent.getData();

                // For a multi-selection only the first picked item is used; otherwise the single
                // data URI is used.
                ClipData mClipData = intent.getClipData();

                if (mClipData != null) {
                    // 멀티 선택인 경우. clipData

                    Uri uri = mClipData.getItemAt(0).getUri();
                    setFiles(uri, third.selectedPhotoView);

                } else if (currImageURI != null) {
                    setFiles(currImageURI, third.selectedPhotoView);
                }
                // The upload starts even when neither URI was present, using whatever file the
                // active slot already holds, or none.
                loading = CommonLoadingDialog.lunch(OT00009EActivity.this);
                new FileThread().start();
            }

        } else if (requestCode == 1) {

            if (resultCode == RESULT_OK) {
                if (intent != null && third.fileUri == null) {

                    Bitmap photo = intent.getParcelableExtra("data");
                    Log.d("t", "tttt");

                } else {
                    // Decodes the image at third.fileUri at full size (inSampleSize 1) for display
                    // under third.filePath.
                    AssetFileDescriptor fileDescriptor = null;
                    try {
                        fileDescriptor = this.getContentResolver().openAssetFileDescriptor(third.fileUri, "r");
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = 1;

                        lastBitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor.getFileDescriptor(), null, options);

                        third.setPhotoBitmap(lastBitmap, third.filePath, third.selectedPhotoView);

                        // The file at third.filePath becomes the active slot's upload file before
                        // FileThread starts.
                        File f = new File(third.filePath);

                        if (third.selectedPhotoView == R.id.photoView1) {
                            imageFile1 = f;
                        } else if (third.selectedPhotoView == R.id.photoView2) {
                            imageFile2 = f;
                        } else if (third.selectedPhotoView == R.id.photoView3) {
                            imageFile3 = f;
                        } else if (third.selectedPhotoView == R.id.photoView4) {
                            imageFile4 = f;
                        }

                        loading = CommonLoadingDialog.lunch(OT00009EActivity.this);
                        new FileThread().start();

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    Log.d("a", "aaaa");
                }
            }

        } else if (requestCode == 2) {//사인패드
            if (resultCode == RESULT_OK) {
                // Only results whose signPad extra equals signPad are handled; the returned path
                // becomes the file for the active signature view.
                String resultType = intent.getStringExtra("signPad");
                if (resultType.equals("signPad")) {
                    String resultPATH = intent.getStringExtra("resultPATH");

                    Log.i("resultPath", resultPATH);

                    File f = new File(resultPATH);

                    Uri selectedImageUri = Uri.fromFile(f);

                    if (third.selectedSignView == R.id.signView1) {
                        signFile1 = f;
                    } else if (third.selectedSignView == R.id.signView2) {
                        signFile2 = f;
                    }

                    AssetFileDescriptor fileDescriptor = null;
                    try {
                        fileDescriptor = this.getContentResolver().openAssetFileDescriptor(selectedImageUri, "r");
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // The decoder rounds inSampleSize 6 down to 4, so a 2000 by 1200 signature
                        // decodes at 500 by 300 for display. The file on disk keeps its full size
                        // for the upload.
                        options.inSampleSize = 6;

                        lastBitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor.getFileDescriptor(), null, options);

                        third.setBitmap(lastBitmap, resultPATH);

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (requestCode == FindCartrdgeActivity.REQUEST_CARTRDGE_INFO) {

            if (resultCode == RESULT_OK) {

                // Cartridge code and stock value go into the search fragment, and
                // first.getWorkVal() is called only after both are set.
                String which = intent.getStringExtra(FindCartrdgeActivity.PARAM_CARTRDGE_CD);
                intent.getStringExtra(FindCartrdgeActivity.PARAM_LAST_PRESS);
                String lastStockValAfter = intent.getStringExtra(FindCartrdgeActivity.PARAM_CARTRDGE_STOCK);
                intent.getStringExtra(FindCartrdgeActivity.PARAM_TYPE);

                ((OT00009ESearchFrag) first.frag).setCartrdge(which, lastStockValAfter);

                first.getWorkVal();
            }
        }
    }

    /**
     * Downloads a stored file by name on a new thread and hands the decoded bitmap to third on the
     * UI thread for the given photo view id. An IOException is swallowed and the view is left
     * unchanged; a response that is not an image decodes to null, which is passed on as is.
     */
    public void getImage(int resourceId, String fileName) throws IOException {

        // The base goes through APIConstants.server, and the file name is appended as given.
        String targetUrl = APIConstants.server("http://docs-server.example:8090/uminDOC/")+ fileName;

        Thread mThread = new Thread() {
            @Override
            public void run() {
                try {
                    URL url = new URL(targetUrl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.connect();

                    InputStream is = conn.getInputStream();

                    final Bitmap loaded = BitmapFactory.decodeStream(is);
                    // Views may only be changed on the UI thread, hence runOnUiThread.
                    OT00009EActivity.this.runOnUiThread(() -> third.setPhotoBitmap(loaded, fileName, resourceId));

                } catch (IOException e) {
                }
            }

        };

        mThread.start();



    }

    /**
     * Decodes the picked image at full size and re-encodes it as JPEG at quality 100 into a new
     * temp_ file with a UUID name under the external Pictures directory. That File is stored in
     * the slot matching type, and the bitmap is shown there. FileThread later needs a File to
     * build its request body, which this copy provides for a content URI.
     */
    public void setFiles(Uri currImageURI, int type) {
        AssetFileDescriptor fileDescriptor = null;
        try {
            fileDescriptor = this.getContentResolver().openAssetFileDescriptor(currImageURI, "r");
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;

            lastBitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor.getFileDescriptor(), null, options);

            FileOutputStream fOutputStream = null;
            String filePath = null;

            if (type == R.id.photoView1) {
                imageFile1 = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + BaseActivity.getUUID() + ".jpeg");
                fOutputStream = new FileOutputStream(imageFile1);
                filePath = imageFile1.getPath();
            } else if (type == R.id.photoView2) {
                imageFile2 = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + BaseActivity.getUUID() + ".jpeg");
                fOutputStream = new FileOutputStream(imageFile2);
                filePath = imageFile2.getPath();
            } else if (type == R.id.photoView3) {
                imageFile3 = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + BaseActivity.getUUID() + ".jpeg");
                fOutputStream = new FileOutputStream(imageFile3);
                filePath = imageFile3.getPath();
            } else if (type == R.id.photoView4) {
                imageFile4 = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + BaseActivity.getUUID() + ".jpeg");
                fOutputStream = new FileOutputStream(imageFile4);
                filePath = imageFile4.getPath();
            }

            lastBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOutputStream);
            third.setPhotoBitmap(lastBitmap, filePath, type);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the active photo slot. A fresh UUID becomes that slot's selectedPhoto name even when
     * the slot has no file. The file is replaced by BaseActivity's compressed version, and the
     * form carries a fixed filePath field plus one files part named by the UUID.
     */
    class FileThread extends Thread {
        @Override
        public void run() {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart("filePath", "C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\");

            if (third.selectedPhotoView == R.id.photoView1) {
                third.selectedPhoto1 = BaseActivity.getUUID();
                if (imageFile1 != null) {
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

            MultipartBody requestBody = builder.build();

            Request request = new Request.Builder().url(APIConstants.server("http://docs-server.example:8090/ANDROID/fileUpload.do")).
                    post(requestBody).
                    build();

            // enqueue runs the call on OkHttp's own threads, so this thread ends at once; both
            // callbacks switch to the main thread before touching dialogs.
            OkHttpClient client = new OkHttpClient();
            MediaType.parse("multipart/form-data");

            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    OT00009EActivity.this.runOnUiThread(() -> {
                        SoundPoolUtil.with().playSound(OT00009EActivity.this, PActivity.Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(OT00009EActivity.this, "이미지 전송에 실패했습니다.");
                        loading.dismiss();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // body().string() reads and closes the body; the outcome is taken from the
                    // HTTP status alone.
                    Log.d("TEST : ", response.body().string());

                    final boolean uploaded = response.isSuccessful();
                    Handler handler = new Handler(Looper.getMainLooper());
                    // After a 1000 ms delay on the main looper, success continues to saveFile,
                    // which registers the new name. Failure plays the error sound, shows a message
                    // and dismisses the dialog.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!uploaded) {
                                SoundPoolUtil.with().playSound(OT00009EActivity.this, PActivity.Companion.getSOUND_ERROR());
                                CommonMsgDialog.lunch(OT00009EActivity.this, "이미지 전송에 실패했습니다.");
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

    /**
     * Uploads both signature files under two new UUIDs. The UUIDs are written into
     * third.selectedSign1 and selectedSign2 before the request, so save, which runs only after a
     * successful response, sends the same names the upload used.
     */
    class UpLoadThread extends Thread {
        @Override
        public void run() {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart("filePath", "C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\");

            third.selectedSign1 = BaseActivity.getUUID();
            third.selectedSign2 = BaseActivity.getUUID();

            // A null signature file is left out of the form; the save button path already requires
            // both.
            if (signFile1 != null) {
                builder.addFormDataPart("files", third.selectedSign1, RequestBody.create(MultipartBody.FORM, signFile1));
            }

            if (signFile2 != null) {
                builder.addFormDataPart("files", third.selectedSign2, RequestBody.create(MultipartBody.FORM, signFile2));
            }

            MultipartBody requestBody = builder.build();

            Request request = new Request.Builder().url(APIConstants.server("http://docs-server.example:8090/ANDROID/fileUpload.do")).
                    post(requestBody).
                    build();

            OkHttpClient client = new OkHttpClient();
            MediaType.parse("multipart/form-data");

            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    OT00009EActivity.this.runOnUiThread(() -> {
                        SoundPoolUtil.with().playSound(OT00009EActivity.this, PActivity.Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(OT00009EActivity.this, "이미지 전송에 실패했습니다.");
                        loading.dismiss();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.d("TEST : ", response.body().string());

                    final boolean uploaded = response.isSuccessful();
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!uploaded) {
                                SoundPoolUtil.with().playSound(OT00009EActivity.this, PActivity.Companion.getSOUND_ERROR());
                                CommonMsgDialog.lunch(OT00009EActivity.this, "이미지 전송에 실패했습니다.");
                                loading.dismiss();
                                return;
                            }
                            // save sends the CRUD value set by the save button, which is C.
                            save();
                        }
                    }, 1000);
                }
            });

        }
    }
}
