/*
 * Lets a worker review and complete one car order, identified by the VoOT00001EParam passed in the
 * launch intent, across three fragments: a search fragment with pressures, temperatures, flow
 * rates and cartridge, a bottom fragment with checks, distances, costs, signatures and photos, and
 * a button bar. Prior data is loaded from the server into both data fragments, then the "C", "D"
 * or "U" mode in CRUD is sent with all field values in one save request. Signatures and photos are
 * first written to local files, uploaded as multipart form data on a worker thread, and then
 * recorded on the server. The UUID names the upload threads store in the bottom controller are the
 * same names that save and saveFile later send, so each upload must run before the request that
 * refers to it.
 */
package com.ym.mes.ot.ot00006e;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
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
 * Builds its UI in the onAfaterCreate hook of PActivity, not in onCreate.
 */
public class OT00006EActivity extends PActivity {

    /**
     * Intent extra key: launch stores the order object under it, and onAfaterCreate reads it back.
     */
    public static String VALUE_OBJECT_OUT = "VALUE_OBJECT_OUT";
    public static String VALUE_OBJECT_IN = "VALUE_OBJECT_IN";

    /**
     * Mode code sent as P_CRUD. "C" is set just before the signature upload that ends in save(),
     * "D" when a cancel is confirmed, and "U" for the other save. save reads the field when it
     * runs, and its success toast is chosen from this value.
     */
    private String CRUD = "C";

    /**
     * Binding for the container layout; its three frames hold the fragments of the controllers
     * below.
     */
    private ActivityRetrieveContainerBinding binded;

    /**
     * Each controller exposes a frag field that the activity casts to the concrete fragment type
     * to read and write its bound views directly.
     */
    public OT00006ESearchController first;
    private OT00006EButtonsController fourth; //버튼
    private OT00006EBottomController third;

    /**
     * Supplies CAR_ORDER_NO and CAR_ORDER_SEQ to every server request in this activity.
     */
    VoOT00001EParam intentVo;
    /**
     * Set from PAY_TYPE by InquiryInfo. Only "60" and "70" turn on the flow-rate difference
     * written to etValue. Until the first inquiry it is empty, so the text callbacks compute
     * nothing.
     */
    String payType = "";

    /**
     * Shared by the save, saveFile and upload paths. It is replaced on each launch, and most
     * dismiss calls check it for null first.
     */
    CommonLoadingDialog loading;
    /**
     * Set only from the signature pad result (request code 2). Save with "C" requires both of
     * these to be non-null.
     */
    File signFile1 = null;
    File signFile2 = null;
    /**
     * One file per photo slot, set by setFiles or by the camera result. FileThread replaces the
     * one for the selected slot with its compressed version.
     */
    File imageFile1 = null;
    File imageFile2 = null;
    File imageFile3 = null;
    File imageFile4 = null;
    /**
     * Holds the most recently decoded bitmap from any picker, camera or signature result.
     */
    Bitmap bit;

    /**
     * Starts the screen for result with request code 100, so the caller receives RESULT_OK with
     * extra "MSG" = "end" once a save succeeds. REORDER_TO_FRONT brings an existing instance
     * forward instead of stacking a new one.
     */
    public static void launch(Activity activity, VoOT00001EParam vo) {
        Intent intent = new Intent(activity, OT00006EActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(VALUE_OBJECT_OUT, vo);
        activity.startActivityForResult(intent, 100);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        // The layout must be bound before the controllers are created, because their fragments go
        // into its frames.
        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);
        intentVo = getIntent().getParcelableExtra(VALUE_OBJECT_OUT);
        // Both text callbacks from the search fragment recompute the flow-rate difference, but
        // only for pay types "60" and "70".
        first = new OT00006ESearchController(this,intentVo, new OT00006ESearchController.ICallbackToAct() { //검색
            @Override
            public void startSearch() {
            }

            @Override
            public void onTextValue(CharSequence s) {
                if (payType.equals("60") || payType.equals("70")) {
                    getWorkValue();
                }
            }

            @Override
            public void onTextChangedValue(CharSequence s) {
                if (payType.equals("60") || payType.equals("70")) {
                    getWorkValue();
                }
            }
        });

        // The bottom controller's startSearch is what triggers InquiryInfo, so prior data loads
        // when that controller asks for it.
        third = new OT00006EBottomController(this, new OT00006EBottomController.ICallbackToAct() { //예전데이터
            @Override
            public void startSearch() {
                InquiryInfo();
            }

        });

        fourth = new OT00006EButtonsController(this,new OT00006EButtonsController.ICallbackToAct() { //버튼
            @Override
            public void onCLick(int viewId) {
                // Validation runs in a fixed order, and only the first failing check shows a
                // toast: second pressure, real shipped amount, the five check boxes cb1 to cb5,
                // both meter readings, then both signatures. The dismiss calls close any loading
                // dialog still open from an earlier attempt.
                if (viewId == R.id.tvSave) {
                    if (((OT00006ESearchFrag) first.frag).binding.etPressVal2.getText().toString().equals("")) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "2차 압력이 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if (loading != null) {
                            loading.dismiss();
                        }
                    } else if (((OT00006ESearchFrag) first.frag).binding.etRealOutVal.getText().toString().equals("")) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "실 출하량이 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if (loading != null) {
                            loading.dismiss();
                        }
                    } else if (!((OT00006EBottomFrag) third.frag).binding.cb1.isChecked()) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "안전변이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if (loading != null) {
                            loading.dismiss();
                        }
                    } else if (!((OT00006EBottomFrag) third.frag).binding.cb2.isChecked()) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "누설이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if (loading != null) {
                            loading.dismiss();
                        }
                    } else if (!((OT00006EBottomFrag) third.frag).binding.cb3.isChecked()) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "기타가 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if (loading != null) {
                            loading.dismiss();
                        }
                    } else if (!((OT00006EBottomFrag) third.frag).binding.cb4.isChecked()) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "안전변스토퍼봉인이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if (loading != null) {
                            loading.dismiss();
                        }
                    } else if (!((OT00006EBottomFrag) third.frag).binding.cb5.isChecked()) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "화기물질이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if (loading != null) {
                            loading.dismiss();
                        }
                    } else if (((OT00006EBottomFrag) third.frag).binding.etStartMeta.getText().toString().equals("") || ((OT00006EBottomFrag) third.frag).binding.etEndMeta.getText().toString().equals("")) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "이동거리가 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if (loading != null) {
                            loading.dismiss();
                        }
                    } else if (signFile1 == null || signFile2 == null) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "서명되지않았습니다.", Toast.LENGTH_SHORT).show();

                    } else {
                        // save() does not run here. It runs from UpLoadThread's response callback,
                        // after the signatures are uploaded and a one-second delay has passed.
                        CRUD = "C";
                        loading = CommonLoadingDialog.lunch(OT00006EActivity.this);

                        // Builds the multipart request off the main thread. OkHttp then performs
                        // the call asynchronously.
                        UpLoadThread imsiThread = new UpLoadThread();
                        imsiThread.start();

                    }
                }else if(viewId == R.id.tvCancel){ //취소
                    // Cancel asks for confirmation first. On yes it sends mode "D" straight
                    // through save, with no validation and no upload.
                    new AlertDialog.Builder(OT00006EActivity.this)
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
                                    // Do nothing
                                }
                            }).show();
                }else if(viewId == R.id.tvEtcSave){ //기타저장
                    // The other save sends mode "U" directly, with none of the checks or the
                    // signature upload used for "C".
                    CRUD = "U";
                    save();
                }

            }
        });

        // Fragments are added in the order first, fourth, third. Later casts of first.frag and
        // third.frag depend on these fragments existing with bound views.
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
        pFragAdd(binded.frameForth.getId(), fourth.asFragCreate());
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());


    }

    public void search() {

    }

    /**
     * Loads the stored record for this order with OT00001E_SCH_MST1 and spreads each returned row
     * over both data fragments and the button bar. Fields such as payType keep the last row's
     * values when several rows return.
     */
    public void InquiryInfo() {//예전데이터 가져오기

        // Missing preference keys are read as empty strings.
        SharedPreferences pref = getSharedPreferences("acount", Context.MODE_PRIVATE);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("P_PROGRAM_ID", "OT00006E");
            jsonObject.put("P_CENTER_CD", pref.getString("CENTER_CD", ""));
            jsonObject.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            jsonObject.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);

            // If building the JSON fails, the stack trace is printed and the request is still sent
            // with whatever was put before the failure.
            Log.i("INFO PARAM~", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance(OT00006EActivity.this).request2("OT00001E_SCH_MST1", jsonObject, (NetworkManager.OnNetworkListener<ResponseData>) (url, result) -> {

            // isSuccess covers the request itself. An empty row list is reported separately below
            // as "no data".
            if (result.isSuccess()) {
                ArrayList<Bundle> bundles = result.makeBundle(new ArrayList<Bundle>());

                if (bundles.size() > 0) {
                    for (Bundle dataBundle : bundles) {
                        //첫번째 프래그먼트
                        first.setInfo(dataBundle.getString("VAL_1"), dataBundle.getString("VAL_2"),dataBundle.getString("TEMP_1"), dataBundle.getString("TEMP_2"), dataBundle.getString("WORK_VAL"),dataBundle.getString("REM_FILL_YN"),dataBundle.getString("OUT_PACK_SIZE"), dataBundle.getString("FLOW_RATE_1"), dataBundle.getString("FLOW_RATE_2"));

                        //세번째 프래그먼트
                        third.setInfo(dataBundle.getString("REMARK1"), dataBundle.getString("PASSENGER") ,dataBundle.getString("TRANS_COST"), dataBundle.getString("DIST_START_M"), dataBundle.getString("DIST_END_M"), dataBundle.getString("TANK_PRESS_VAL1"), dataBundle.getString("TANK_PRESS_VAL2"), dataBundle.getString("CUST_NM"));
                        // Passes the stored driver and customer signature names to the bottom
                        // controller.
                        third.setPreData(dataBundle.getString("DRVSIGN"),dataBundle.getString("CSTSIGN"));
                        third.setCostInfo(dataBundle.getString("TOLL_COST"),dataBundle.getString("EXPENSES_COST"),dataBundle.getString("FOOD_COST"),dataBundle.getString("OTHER_COST"),dataBundle.getString("WEIGHT_COST"), dataBundle.getString("WEIGHT_YN"));
                        payType = dataBundle.getString("PAY_TYPE");


                        // Each non-empty image name starts its own background download through
                        // getImage. Any exception here is swallowed, so the rest of the row is
                        // still processed.
                        try {
                            if(dataBundle.get("IMAGE1") != null && !dataBundle.get("IMAGE1").toString().equals("")) {
                                getImage(R.id.photoView1, dataBundle.get("IMAGE1").toString());
                            }

                            if(dataBundle.get("IMAGE2") != null && !dataBundle.get("IMAGE2").toString().equals("")) {
                                getImage(R.id.photoView2, dataBundle.get("IMAGE2").toString());
                            }

                            if(dataBundle.get("IMAGE3") != null && !dataBundle.get("IMAGE3").toString().equals("")) {
                                getImage(R.id.photoView3, dataBundle.get("IMAGE3").toString());
                            }

                            if(dataBundle.get("IMAGE4") != null && !dataBundle.get("IMAGE4").toString().equals("")) {
                                getImage(R.id.photoView4, dataBundle.get("IMAGE4").toString());
                            }

                        } catch (Exception e) {

                        }
                        // Order status "88" shows the cancel button. Any other status shows the
                        // save button.
                        if (dataBundle.getString("ORDER_STATUS").equals("88")) {
                            fourth.setCancelVisible();
                        } else {
                            fourth.setSaveVislble();
                        }

                        // For pay types "60" and "70", the value row is shown and filled from
                        // CAL_QTY. For all others it is hidden.
                        if(payType.equals("60") || payType.equals("70")){
                            third.rlValueShow();
                            ((OT00006EBottomFrag)third.frag).binding.etValue.setText(dataBundle.getString("CAL_QTY"));
                        }else{
                            third.rlValueGone();
                        }


                        // Gives the search controller the pay type so it can adjust its labels.
                        first.textChg(payType);
                    }

                    // One success sound plays after all rows are processed, not one per row.
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());

                } else {
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                }
            } else {
                // The request itself failed, so an error sound and a toast telling the user to
                // contact the administrator are shown.
                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends every field of both fragments, with the mode in CRUD, to OT00006E_MRG_MST1. On success
     * it shows a toast, returns RESULT_OK to the caller and finishes. On failure it shows the
     * server's O_MSG.
     */
    private void save() {

        SharedPreferences pref = getSharedPreferences("acount", Context.MODE_PRIVATE);
        String userId = pref.getString("USER_ID", "");
        String centerCd = pref.getString("CENTER_CD", "");


        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("P_PROGRAM_ID", "OT00006E_PDA");
            jsonObject.put("P_CENTER_CD", centerCd);
            jsonObject.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            jsonObject.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
            jsonObject.put("P_PICKING_CARTRDGE_CD", ((OT00006ESearchFrag)first.frag).binding.etPickCartrdgeVal.getText().toString());
            // Pressures, temperatures, work value and flow rates go through zeroIfBlank and are
            // sent as floats. The cost fields further down are parsed with Integer.parseInt, so
            // they are sent as whole numbers.
            jsonObject.put("P_VAL_1", Float.parseFloat(zeroIfBlank(((OT00006ESearchFrag) first.frag).binding.etPressVal1.getText().toString())));
            jsonObject.put("P_VAL_2", Float.parseFloat(zeroIfBlank(((OT00006ESearchFrag) first.frag).binding.etPressVal2.getText().toString())));
            jsonObject.put("P_TEMP_VAL_1", Float.parseFloat(zeroIfBlank(((OT00006ESearchFrag) first.frag).binding.etTempVal1.getText().toString())));
            jsonObject.put("P_TEMP_VAL_2", Float.parseFloat(zeroIfBlank(((OT00006ESearchFrag) first.frag).binding.etTempVal2.getText().toString())));
            jsonObject.put("P_WORK_VAL", Float.parseFloat(zeroIfBlank(((OT00006ESearchFrag) first.frag).binding.etRealOutVal.getText().toString())));
            jsonObject.put("P_FLOW_RATE_1", Float.parseFloat(zeroIfBlank(((OT00006ESearchFrag) first.frag).binding.etFlowRateVal1.getText().toString())));
            jsonObject.put("P_FLOW_RATE_2", Float.parseFloat(zeroIfBlank(((OT00006ESearchFrag) first.frag).binding.etFlowRateVal2.getText().toString())));

            //세번째 프래그먼트
            jsonObject.put("P_CAL_QTY", Float.parseFloat(zeroIfBlank(((OT00006EBottomFrag)third.frag).binding.etValue.getText().toString())));
            jsonObject.put("P_REMARK1", ((OT00006EBottomFrag)third.frag).binding.etDesc.getText().toString());
            jsonObject.put("P_PASSENGER", ((OT00006EBottomFrag) third.frag).binding.etPassenger.getText().toString());
            // Transport cost is always sent as 0, whatever TRANS_COST InquiryInfo loaded.
            jsonObject.put("P_TRANS_COST", Float.parseFloat("0"));
            jsonObject.put("P_DIST_START_M", Float.parseFloat(zeroIfBlank(((OT00006EBottomFrag)third.frag).binding.etStartMeta.getText().toString())));
            jsonObject.put("P_DIST_END_M", Float.parseFloat(zeroIfBlank(((OT00006EBottomFrag)third.frag).binding.etEndMeta.getText().toString())));

            // The signature name is the UUID that UpLoadThread stored in the bottom controller,
            // with ".jpg" appended. The upload itself used the bare UUID as the part's file name.
            if(signFile1 != null){
                jsonObject.put("P_DRVSIGN", third.selectedSign1+".jpg");
            }else{
                jsonObject.put("P_DRVSIGN", "");
            }
            if(signFile2 != null){
                jsonObject.put("P_CSTSIGN", third.selectedSign2+".jpg");
            }else{
                jsonObject.put("P_CSTSIGN", "");
            }
            jsonObject.put("P_TANK_PRESS_VAL1", Float.parseFloat(zeroIfBlank(((OT00006EBottomFrag) third.frag).binding.etTankPress1.getText().toString())));
            jsonObject.put("P_TANK_PRESS_VAL2", Float.parseFloat(zeroIfBlank(((OT00006EBottomFrag) third.frag).binding.etTankPress2.getText().toString())));
            jsonObject.put("P_TOLL_COST", Integer.parseInt(zeroIfBlank(((OT00006EBottomFrag) third.frag).binding.etTollCost.getText().toString())));
            jsonObject.put("P_EXPENSES_COST", Integer.parseInt(zeroIfBlank(((OT00006EBottomFrag) third.frag).binding.etExpensesCost.getText().toString())));
            jsonObject.put("P_FOOD_COST", Integer.parseInt(zeroIfBlank(((OT00006EBottomFrag) third.frag).binding.etFoodCost.getText().toString())));
            jsonObject.put("P_OTHER_COST", Integer.parseInt(zeroIfBlank(((OT00006EBottomFrag) third.frag).binding.etOtherCost.getText().toString())));
            jsonObject.put("P_WEIGHT_COST", Integer.parseInt(zeroIfBlank(((OT00006EBottomFrag) third.frag).binding.etWeightCost.getText().toString())));

            // Each check box becomes a "Y" or "N" flag, in the same cb1 to cb5 order used by
            // validation.
            if(((OT00006EBottomFrag) third.frag).binding.cb1.isChecked()){
                jsonObject.put("P_TANK_CHECK_FLAG1_YN","Y");
            }else{
                jsonObject.put("P_TANK_CHECK_FLAG1_YN","N");
            }
            if(((OT00006EBottomFrag) third.frag).binding.cb2.isChecked()){
                jsonObject.put("P_TANK_CHECK_FLAG2_YN","Y");
            }else{
                jsonObject.put("P_TANK_CHECK_FLAG2_YN","N");
            }
            if(((OT00006EBottomFrag) third.frag).binding.cb3.isChecked()){
                jsonObject.put("P_TANK_CHECK_FLAG3_YN","Y");
            }else{
                jsonObject.put("P_TANK_CHECK_FLAG3_YN","N");
            }
            if(((OT00006EBottomFrag) third.frag).binding.cb4.isChecked()){
                jsonObject.put("P_TANK_CHECK_FLAG4_YN","Y");
            }else{
                jsonObject.put("P_TANK_CHECK_FLAG4_YN","N");
            }
            if(((OT00006EBottomFrag) third.frag).binding.cb5.isChecked()){
                jsonObject.put("P_TANK_CHECK_FLAG5_YN","Y");
            }else{
                jsonObject.put("P_TANK_CHECK_FLAG5_YN","N");
            }
            jsonObject.put("P_CUST_NM", ((OT00006EBottomFrag) third.frag).binding.etCustNm.getText().toString());


            jsonObject.put("P_REG_USER_ID", userId);
            // The registering user comes from the "acount" preferences, and the IP comes from
            // BaseActivity.getIP.
            jsonObject.put("P_REG_IP", BaseActivity.getIP());
            jsonObject.put("P_CRUD", CRUD);


            Log.i("SAVE PARAM~", jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
            loading.dismiss();
        }

        NetworkManager.getInstance(OT00006EActivity.this).requestCall2("OT00006E_MRG_MST1", jsonObject, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData result) {
                // isCallSuccess decides between the success path and the error dialog path.
                if (result.isCallSuccess()) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(result.resultData);
                        Log.i("SAVE O_MSG", jsonObject1.getString("O_MSG"));
                        // "C" shows a confirmed message, "D" a cancelled message, and anything
                        // else, including "U", a saved message.
                        if (CRUD.equals("C")) {
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "확정되었습니다.", Toast.LENGTH_SHORT).show();
                        } else if (CRUD.equals("D")) {
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "취소되었습니다.", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "저장되었습니다.", Toast.LENGTH_SHORT).show();
                        }

                        // This result reaches the caller that used launch (request code 100) as
                        // RESULT_OK with "MSG" = "end".
                        Intent newIntent = new Intent();
                        newIntent.putExtra("MSG", "end");
                        setResult(RESULT_OK, newIntent);

                        SoundPoolUtil.with().playSound(OT00006EActivity.this.getPCon(), PActivity.Companion.getSOUND_SUCCESS());
                        finish();

                    } catch (Exception e) {
                        // A parse failure here skips the toast, the result and finish, so the
                        // screen stays open.
                        Log.d("save exception", e);
                    }
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(result.resultData);

                        String O_MSG = jsonObject.getString("O_MSG");
                        // An O_MSG of exactly "OK" shows no dialog even on this path.
                        if (!O_MSG.equals("OK")) {
                            CommonUtil.with().showErrorMessageDialog(OT00006EActivity.this, O_MSG);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Runs as soon as requestCall2 returns, not from the network callback.
        if (loading != null) {
            if (loading.isShowing()) {
                loading.dismiss();
            }
        }
    }

    /**
     * Records one uploaded photo against the order with OT00001E_MRG_FILE1. The slot is sent as a
     * two-digit file type, and the file name is the UUID that FileThread just stored for that
     * slot. Unlike save, it keeps the screen open and sends no center code.
     */
    private void saveFile() {
        // Closes any dialog left from the upload before opening a new one.
        if (loading != null) {
            loading.dismiss();
        }
        loading = CommonLoadingDialog.lunch(OT00006EActivity.this);

        SharedPreferences pref = getSharedPreferences("acount", Context.MODE_PRIVATE);
        String userId = pref.getString("USER_ID", "");
        String centerCd = pref.getString("CENTER_CD", "");

        String fileType = "";
        String seq = "";
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("P_PROGRAM_ID", "OT00001E_PDA");

            jsonObject.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            jsonObject.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
            // The slot is mapped to a file type, for example photoView3 gives "03" with seq =
            // third.selectedPhoto3. If no slot matches, P_FILE_TYPE is "" and P_FILE_PATH is just
            // ".jpg".
            if(third.selectedPhotoView == R.id.photoView1){
                fileType = "01";
                seq = third.selectedPhoto1;
            } else if(third.selectedPhotoView == R.id.photoView2){
                fileType = "02";
                seq = third.selectedPhoto2;
            }else if(third.selectedPhotoView == R.id.photoView3){
                fileType = "03";
                seq = third.selectedPhoto3;
            }else if(third.selectedPhotoView == R.id.photoView4){
                fileType = "04";
                seq = third.selectedPhoto4;
            }
            jsonObject.put("P_FILE_TYPE",fileType);
            jsonObject.put("P_FILE_PATH", seq + ".jpg");

            Log.i("SAVEFile PARAM~", jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
            loading.dismiss();
        }

        NetworkManager.getInstance(OT00006EActivity.this).requestCall2("OT00001E_MRG_FILE1", jsonObject, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData result) {
                // Success is only logged. The preview was already set when the image was picked or
                // captured.
                if (result.isCallSuccess()) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(result.resultData);
                        Log.i("SAVE O_MSG", jsonObject1.getString("O_MSG"));

                    } catch (Exception e) {
                        Log.d("save exception", e);
                    }
                } else {
                    // Unlike save, this path shows the dialog for any O_MSG, including "OK".
                    try {
                        JSONObject jsonObject = new JSONObject(result.resultData);

                        String O_MSG = jsonObject.getString("O_MSG");
                        CommonUtil.with().showErrorMessageDialog(OT00006EActivity.this, O_MSG);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Like save, this dismisses right after requestCall2 returns.
        if (loading != null) {
            if (loading.isShowing()) {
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
     * Handles four request codes: 0 for picked gallery images, 1 for a camera capture, 2 for the
     * signature pad, and the cartridge finder's own code. Each writes into the slot that the
     * bottom controller marked as selected.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap = null;
        // Only the first item of a multi-image selection is used. When there is no clip data, a
        // single URI from getData is used instead.
        if (requestCode == 0) { //다중 이미지
            if (resultCode == RESULT_OK) {

                //URI가져오기
                Uri Uri1 = data.getData();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    Uri uri = clipData.getItemAt(0).getUri();
                    setFiles(uri,third.selectedPhotoView);
                } else if (Uri1 != null) {
                    setFiles(Uri1,third.selectedPhotoView);
                }

                //서버 통신
                loading = CommonLoadingDialog.lunch(OT00006EActivity.this);
                FileThread imsiThread = new FileThread();
                imsiThread.start();
            }
        } else if (requestCode == 1) { //단일 이미지
            if (resultCode == RESULT_OK) {
                // When an intent comes back and the bottom controller has no fileUri, only the
                // "data" extra bitmap is read. Otherwise the full image is decoded from fileUri,
                // shown, stored as the slot's file and uploaded.
                if (data != null && third.fileUri == null) {
                    bitmap = (Bitmap) data.getParcelableExtra("data");
                    Log.d("t", "tttt");
                } else {
                    try {
                        AssetFileDescriptor fd = null;
                        fd = this.getContentResolver().openAssetFileDescriptor(third.fileUri, "r");

                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = 1;
                        // inSampleSize 1 decodes at full resolution.
                        bitmap = bit = BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor(), null, options);
                        third.setPhotoBitmap(bitmap, third.filePath, third.selectedPhotoView);

                        // The slot's file is built from third.filePath, not from fileUri, so both
                        // must point to the same captured image.
                        File file = new File(third.filePath);
                        if (third.selectedPhotoView == R.id.photoView1) {
                            imageFile1 = file;
                        } else if (third.selectedPhotoView == R.id.photoView2) {
                            imageFile2 = file;
                        } else if (third.selectedPhotoView == R.id.photoView3) {
                            imageFile3 = file;
                        } else if (third.selectedPhotoView == R.id.photoView4) {
                            imageFile4 = file;
                        }

                        //서버 통신
                        loading = CommonLoadingDialog.lunch(OT00006EActivity.this);
                        FileThread imsiThread = new FileThread();
                        imsiThread.start();

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    Log.d("a", "aaaa");
                }


            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // The pad marks its result with "signPad" = "signPad" and returns the saved file's
                // path in "resultPATH".
                String signPad = data.getStringExtra("signPad");
                if (signPad.equals("signPad")) {
                    String signResult = data.getStringExtra("resultPATH");
                    Log.i("resultPath", signResult);
                    File file = new File(signResult);
                    Uri fileUri = Uri.fromFile(file);
                    String filePath = "";
                    filePath = signResult;

                    // The signature goes to whichever sign view the bottom controller has
                    // selected. It is uploaded later by UpLoadThread when Save is pressed.
                    if (third.selectedSignView == R.id.signView1) {
                        signFile1 = file;
                    } else if (third.selectedSignView == R.id.signView2) {
                        signFile2 = file;
                    }


                    try {
                        AssetFileDescriptor fd = null;
                        fd = this.getContentResolver().openAssetFileDescriptor(fileUri, "r");

                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // BitmapFactory rounds a non-power-of-two sample size down to a power of
                        // two, so 6 acts as 4. For example, a 1200x800 signature decodes to
                        // 300x200 for the preview.
                        options.inSampleSize = 6;
                        bitmap = bit = BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor(), null, options);
                        // Only the preview uses this bitmap. The upload sends the original file.
                        third.setBitmap(bitmap, filePath);

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }

            }
        } else if (requestCode == FindCartrdgeActivity.REQUEST_CARTRDGE_INFO) {
            // Fills the cartridge code, stock and pack size in the search fragment, then has the
            // search controller recompute the work value from them.
            if (resultCode == RESULT_OK) {
                String CARTRDGE_CD = data.getStringExtra(FindCartrdgeActivity.PARAM_CARTRDGE_CD);
                String LAST_PRESS = data.getStringExtra(FindCartrdgeActivity.PARAM_LAST_PRESS);
                String CARTRDGE_STOCK = data.getStringExtra(FindCartrdgeActivity.PARAM_CARTRDGE_STOCK);
                String TYPE = data.getStringExtra(FindCartrdgeActivity.PARAM_TYPE);
                String PACK_SIZE = data.getStringExtra(FindCartrdgeActivity.PARAM_PACK_SIZE);

                ((OT00006ESearchFrag) first.frag).setCartrdge(CARTRDGE_CD, CARTRDGE_STOCK,PACK_SIZE);
                first.getWorkVal();
            }

        }
    }

    /**
     * Downloads a stored image by name on a new thread and shows it in the given photo slot.
     * Network errors are swallowed, so a failed image just stays empty.
     */
    public void getImage(int photoView, String imgName) throws IOException {
        Thread thread = new Thread() {
            public void run() {
                // The image name is appended directly to the base address returned by
                // APIConstants.server.
                String imgUrl = APIConstants.server("http://files.example:8090/uminDOC/") + imgName;
                try {
                    URL url = new URL(imgUrl);
                    HttpURLConnection con = (HttpURLConnection) url.openConnection();
                    con.connect();
                    InputStream is = con.getInputStream();
                    // decodeStream returns null for data it cannot decode, and that null is passed
                    // to setPhotoBitmap.
                    final Bitmap loaded = BitmapFactory.decodeStream(is);
                    // View changes must run on the UI thread, so the bitmap is handed over through
                    // runOnUiThread.
                    OT00006EActivity.this.runOnUiThread(() -> third.setPhotoBitmap(loaded, imgName, photoView));
                } catch (IOException exception) {
                }
            }
        };
        thread.start();
    }


    public void searchPreData() {

    }


    /**
     * Uploads both signature files as one multipart form. After a successful response and a
     * one-second delay on the main thread, it calls save, which refers to the same UUID names.
     */
    class UpLoadThread extends Thread {

        @Override
        public void run() {

            MultipartBody.Builder buildeΩr = new MultipartBody.Builder();
            buildeΩr.setType(MultipartBody.FORM);

            // A fixed server-side directory is sent as the "filePath" form field with every
            // upload.
            String filePath = "C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\";

            buildeΩr.addFormDataPart("filePath", filePath);

            // Fresh UUIDs are assigned on every run, even for a missing file. save later reads
            // these fields to build P_DRVSIGN and P_CSTSIGN.
            third.selectedSign1 = BaseActivity.getUUID();
            third.selectedSign2 = BaseActivity.getUUID();
            if (signFile1 != null) {
                // Both files go under the same form field name, "files". The part file name is the
                // bare UUID, without an extension.
                buildeΩr.addFormDataPart("files", third.selectedSign1, RequestBody.create(MultipartBody.FORM, signFile1));
            }
            if (signFile2 != null) {
                buildeΩr.addFormDataPart("files", third.selectedSign2, RequestBody.create(MultipartBody.FORM, signFile2));
            }

            RequestBody sendBody = buildeΩr.build(); //멀티파트 데이터

            Request request = new Request.Builder()
                    .url(APIConstants.server("http://files.example:8090/ANDROID/fileUpload.do"))
                    .post(sendBody)
                    .build();

            // A new OkHttpClient is created for each upload.
            OkHttpClient client = new OkHttpClient();

            MediaType JSON = MediaType.parse("multipart/form-data");

            // enqueue runs the call on OkHttp's own threads, so both callbacks must switch to the
            // main thread before touching dialogs.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    OT00006EActivity.this.runOnUiThread(() -> {
                        SoundPoolUtil.with().playSound(OT00006EActivity.this, PActivity.Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(OT00006EActivity.this, "이미지 전송에 실패했습니다.");
                        loading.dismiss();
                    });
                }


                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // body().string() reads the whole body and closes it, so it can be called only
                    // once per response.
                    Log.d("TEST : ", response.body().string());
                    // isSuccessful is true only for HTTP status codes 200 to 299.
                    final boolean uploaded = response.isSuccessful();

                    // The result is handled on the main looper after 1000 ms. save runs only when
                    // the upload succeeded.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!uploaded) {
                                SoundPoolUtil.with().playSound(OT00006EActivity.this, PActivity.Companion.getSOUND_ERROR());
                                CommonMsgDialog.lunch(OT00006EActivity.this, "이미지 전송에 실패했습니다.");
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
     * Uploads the image of the currently selected photo slot only, under a new UUID, then chains
     * into saveFile so the server records that name for the slot.
     */
    class FileThread extends Thread {

        @Override
        public void run() {

            MultipartBody.Builder buildeΩr = new MultipartBody.Builder();
            buildeΩr.setType(MultipartBody.FORM);

            String filePath = "C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\";

            buildeΩr.addFormDataPart("filePath", filePath);

            if (third.selectedPhotoView == R.id.photoView1) {
                // The slot's UUID is replaced even when its image file is null. In that case no
                // file part is added, but saveFile still sends the new name.
                third.selectedPhoto1 = BaseActivity.getUUID();
                if (imageFile1 != null) {
                    // The compressed file replaces the field, so a later upload of the same slot
                    // starts from the compressed file.
                    imageFile1 = BaseActivity.compressImageFile(imageFile1);
                    buildeΩr.addFormDataPart("files", third.selectedPhoto1, RequestBody.create(MultipartBody.FORM, imageFile1));
                }
            }else if (third.selectedPhotoView == R.id.photoView2) {
                third.selectedPhoto2 = BaseActivity.getUUID();
                if (imageFile2 != null) {
                    imageFile2 = BaseActivity.compressImageFile(imageFile2);
                    buildeΩr.addFormDataPart("files", third.selectedPhoto2, RequestBody.create(MultipartBody.FORM, imageFile2));
                }
            }else if (third.selectedPhotoView == R.id.photoView3) {
                third.selectedPhoto3 = BaseActivity.getUUID();
                if (imageFile3 != null) {
                    imageFile3 = BaseActivity.compressImageFile(imageFile3);
                    buildeΩr.addFormDataPart("files", third.selectedPhoto3, RequestBody.create(MultipartBody.FORM, imageFile3));
                }
            }else if (third.selectedPhotoView == R.id.photoView4) {
                third.selectedPhoto4 = BaseActivity.getUUID();
                if (imageFile4 != null) {
                    imageFile4 = BaseActivity.compressImageFile(imageFile4);
                    buildeΩr.addFormDataPart("files", third.selectedPhoto4, RequestBody.create(MultipartBody.FORM, imageFile4));
                }
            }

            RequestBody sendBody = buildeΩr.build(); //멀티파트 데이터

            Request request = new Request.Builder()
                    .url(APIConstants.server("http://files.example:8090/ANDROID/fileUpload.do"))
                    .post(sendBody)
                    .build();

            OkHttpClient client = new OkHttpClient();

            MediaType JSON = MediaType.parse("multipart/form-data");

            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    OT00006EActivity.this.runOnUiThread(() -> {
                        SoundPoolUtil.with().playSound(OT00006EActivity.this, PActivity.Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(OT00006EActivity.this, "이미지 전송에 실패했습니다.");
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
                            // A failed response ends here with an error sound and dialog, and
                            // saveFile is never called.
                            if (!uploaded) {
                                SoundPoolUtil.with().playSound(OT00006EActivity.this, PActivity.Companion.getSOUND_ERROR());
                                CommonMsgDialog.lunch(OT00006EActivity.this, "이미지 전송에 실패했습니다.");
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
     * Decodes the picked image at full size and writes it as a new temp_UUID.jpeg under the
     * Pictures folder of external storage. It then stores that file as the slot's image and shows
     * the bitmap in the slot.
     */
    public void setFiles(Uri uri, int photoView) {
        FileOutputStream fileOutStream = null;

        AssetFileDescriptor fd = null;
        try {
            fd = this.getContentResolver().openAssetFileDescriptor(uri, "r");

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // The bitmap is decoded through the content resolver, so content URIs from the picker
            // work without a file path.
            bit = BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor(), null, options);

            String path = null;
            if (photoView == R.id.photoView1) {
                imageFile1 = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + BaseActivity.getUUID() + ".jpeg");
                fileOutStream = new FileOutputStream(imageFile1);
                path = imageFile1.getPath();
            } else if (photoView == R.id.photoView2) {
                imageFile2 = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + BaseActivity.getUUID() + ".jpeg");
                fileOutStream = new FileOutputStream(imageFile2);
                path = imageFile2.getPath();
            } else if (photoView == R.id.photoView3) {
                imageFile3 = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + BaseActivity.getUUID() + ".jpeg");
                fileOutStream = new FileOutputStream(imageFile3);
                path = imageFile3.getPath();
            } else if (photoView == R.id.photoView4) {
                imageFile4 = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + BaseActivity.getUUID() + ".jpeg");
                fileOutStream = new FileOutputStream(imageFile4);
                path = imageFile4.getPath();
            }

            // Quality 100 keeps the full JPEG quality here. Any size reduction happens later in
            // FileThread through compressImageFile.
            bit.compress(Bitmap.CompressFormat.JPEG, 100, fileOutStream);
            third.setPhotoBitmap(bit, path, photoView);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the second flow rate minus the first into etValue as a whole number. A blank field
     * counts as 0.
     */
    public void getWorkValue(){
        String val1 = ((OT00006ESearchFrag)first.frag).binding.etFlowRateVal1.getText().toString();
        String val2 = ((OT00006ESearchFrag)first.frag).binding.etFlowRateVal2.getText().toString();

        float workVal1 = 0;
        float workVal2 = 0;
        int finalVal = 0;

        if(!val1.equals("")){
            workVal1 = Float.parseFloat(val1);
        }
        if(!val2.equals("")){
            workVal2 = Float.parseFloat(val2);
        }

        // The cast truncates toward zero. For example, "5.2" and "12.7" give 7.5, which becomes 7,
        // and a first value of "3" with a blank second gives -3.
        finalVal = (int)(workVal2-workVal1);

        ((OT00006EBottomFrag)third.frag).binding.etValue.setText(String.valueOf(finalVal));


    }
}
