/*
 * Handles one car order, identified by the order number and sequence in the launch parameter. It
 * loads the order's master record from the server, fills three fragment controllers (search,
 * bottom and buttons), and sends the edited record back. Photos and signatures arrive through
 * onActivityResult, are kept as local files, and are uploaded as multipart form data from worker
 * threads. Only after an upload succeeds does it register the uploaded names with the server:
 * saveFile for photos, save for signatures. Confirming runs validation, then the signature upload,
 * then save; each photo runs decode, then upload, then saveFile, and all paths share the per-slot
 * file fields, the controllers' selection and UUID fields, the CRUD mode and one loading dialog.
 */
package com.ym.mes.ot.ot00007e;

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
 * Owns the controllers and relays their callbacks. Every request it sends is keyed by intentVo's
 * CAR_ORDER_NO and CAR_ORDER_SEQ, so the launching intent must carry that parameter.
 */
public class OT00007EActivity extends PActivity{
    private ActivityRetrieveContainerBinding binded;
    private OT00007EBottomController bottomController;
    /**
     * Search-section controller. Its frag is cast to OT00007ESearchFrag wherever the pressure,
     * temperature, flow-rate, cartridge and intake fields are read.
     */
    public OT00007ESearchController first;
    /**
     * Launch parameter read from the VALUE_OBJECT_OUT extra in onAfaterCreate. Every request reads
     * its order number and sequence.
     */
    VoIN00001EParam intentVo;
    /**
     * PAY_TYPE of the loaded order, written by InquiryInfo. Only "60" and "70" enable the
     * flow-rate calculation in getWorkval, and the empty initial value keeps it off until a record
     * is loaded.
     */
    String payType = "";
    /**
     * Intent extra key shared by launch and onAfaterCreate.
     */
    public static String VALUE_OBJECT_OUT = "VALUE_OBJECT_OUT";
    private OT00007EButtonsController buttonsController;
    /**
     * Mode sent as P_CRUD by save and used to pick the success toast: "C" from the save button,
     * "D" from the confirmed cancel dialog, "U" from the extra-save button.
     */
    private String CRUD = "C";
    /**
     * Single loading dialog shared by the save, photo and signature paths. Each path replaces it
     * and dismisses it on its own failure or completion branch.
     */
    CommonLoadingDialog loading;

    /**
     * Driver and customer signature files from the sign-pad result (request code 2). Both must be
     * non-null before the save button starts the upload.
     */
    File signFile1 = null;
    File signFile2 = null;

    /**
     * Local files for the four photo slots. They are set by setFiles or the camera result, then
     * replaced by their compressed version in FileThread before upload.
     */
    File imageFile1 = null;
    File imageFile2 = null;
    File imageFile3 = null;
    File imageFile4 = null;
    /**
     * Most recently decoded bitmap from any of the image results.
     */
    Bitmap lastBitmap;

    /**
     * Opens this screen for a result with request code 100 and the order parameter under
     * VALUE_OBJECT_OUT. REORDER_TO_FRONT brings an existing instance forward instead of stacking a
     * new one.
     */
    public static void launch(Activity con, VoIN00001EParam param){
        Intent intent = new Intent(con, OT00007EActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(VALUE_OBJECT_OUT, param);
        con.startActivityForResult(intent, 100);
        con.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        // The layout is bound first because the fragments added at the end of this method go into
        // its frame containers.
        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);

        intentVo = getIntent().getParcelableExtra(VALUE_OBJECT_OUT);

        // Text changes in the search section recompute the calculated quantity only for pay types
        // 60 and 70. The startSearch callback of this controller does nothing.
        first = new OT00007ESearchController(this, intentVo, new OT00007ESearchController.ICallbackToAct() {
            @Override
            public void startSearch() {

            }

            @Override
            public void onTextValue(CharSequence text) {
                if(payType.equals("60") || payType.equals("70")){
                    getWorkval();
                }
            }
        });
        // The bottom controller's search trigger is what loads the order, so the screen stays
        // empty until that controller calls back.
        bottomController = new OT00007EBottomController(this, new OT00007EBottomController.ICallbackToAct() {
            @Override
            public void startSearch() {
                InquiryInfo();
            }
        });

        buttonsController = new OT00007EButtonsController(this,new OT00007EButtonsController.ICallbackToAct() {
            @Override
            public void onCLick(int id) {
                // Save button: checks the required inputs in a fixed order and stops at the first
                // failure with a toast, so only one message shows at a time. Only when all checks
                // pass does it start the signature upload, which then calls save with CRUD "C".
                if(id == R.id.tvSave){
                    // The intake quantity is checked first and read from the search fragment;
                    // every later check reads the bottom fragment.
                    String realInVal = ((OT00007ESearchFrag)first.frag).binding.etRealInVal.getText().toString();
                    if(realInVal.equals("")){
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "실 입고량이 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if(loading != null) loading.dismiss();
                        return;
                    }

                    // Each of the five check boxes cb1 to cb5 must be ticked, and each unticked
                    // box aborts with its own message.
                    int checked1 = ((OT00007EBottomFrag)bottomController.frag).binding.cb1.isChecked()?1:0;
                    if(checked1 != 1){
                        Toast.makeText(PanApplication.getGlobalApplicationContext(),"안전변이 체크되지 않았습니다.",Toast.LENGTH_SHORT).show();
                        if(loading != null) loading.dismiss();
                        return;
                    }

                    int checked2 = ((OT00007EBottomFrag)bottomController.frag).binding.cb2.isChecked()?1:0;
                    if(checked2 != 1){
                        Toast.makeText(PanApplication.getGlobalApplicationContext(),"누설이 체크되지 않았습니다.",Toast.LENGTH_SHORT).show();
                        if(loading != null) loading.dismiss();
                        return;
                    }

                    int checked3 = ((OT00007EBottomFrag)bottomController.frag).binding.cb3.isChecked()?1:0;
                    if(checked3 != 1){
                        Toast.makeText(PanApplication.getGlobalApplicationContext(),"기타가 체크되지 않았습니다.",Toast.LENGTH_SHORT).show();
                        if(loading != null) loading.dismiss();
                        return;
                    }

                    int checked4 = ((OT00007EBottomFrag)bottomController.frag).binding.cb4.isChecked()?1:0;
                    if(checked4 != 1){
                        Toast.makeText(PanApplication.getGlobalApplicationContext(),"안전변스토퍼봉인이 체크되지 않았습니다.",Toast.LENGTH_SHORT).show();
                        if(loading != null) loading.dismiss();
                        return;
                    }

                    int checked5 = ((OT00007EBottomFrag)bottomController.frag).binding.cb5.isChecked()?1:0;
                    if(checked5 != 1){
                        Toast.makeText(PanApplication.getGlobalApplicationContext(),"화기물질이 체크되지 않았습니다.",Toast.LENGTH_SHORT).show();
                        if(loading != null) loading.dismiss();
                        return;
                    }

                    // Both odometer fields are required. Here they are only checked for emptiness;
                    // save parses them later.
                    String startMeta = ((OT00007EBottomFrag)bottomController.frag).binding.etStartMeta.getText().toString();
                    String endMeta = ((OT00007EBottomFrag)bottomController.frag).binding.etEndMeta.getText().toString();

                    if(startMeta.equals("") || endMeta.equals("")){
                        Toast.makeText(PanApplication.getGlobalApplicationContext(),"이동거리가 입력되지 않았습니다.",Toast.LENGTH_SHORT).show();
                        if(loading != null) loading.dismiss();
                        return;
                    }

                    // Signatures are checked last, and this branch returns without touching the
                    // loading dialog.
                    if(signFile1 == null || signFile2 == null){
                        Toast.makeText(PanApplication.getGlobalApplicationContext(),"서명되지않았습니다.",Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // CRUD is set before the thread starts because save reads it in the upload
                    // callback, which runs later.
                    CRUD = "C";
                    // The dialog is created on the UI thread before the worker starts; the upload
                    // callbacks dismiss it on failure.
                    loading = CommonLoadingDialog.lunch(OT00007EActivity.this);
                    UpLoadThread upLoadThread = new UpLoadThread();
                    upLoadThread.start();
                } else if(id == R.id.tvCancel){
                    // Cancel asks for confirmation and then saves with CRUD "D" directly, skipping
                    // the validation and signature upload that the save button requires.
                    new AlertDialog.Builder(OT00007EActivity.this)
                            .setTitle("취소")
                            .setMessage("취소하시겠습니까?")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    CRUD = "D";
                                    save();
                                }
                            })
                            .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .show();
                } else if(id == R.id.tvEtcSave){
                    // Extra save sends the current fields with CRUD "U", also without validation
                    // or signature upload.
                    CRUD = "U";
                    save();
                }
            }
        });

        // Attaches the three controllers' fragments to their frames. The button callbacks above
        // cast each controller's frag, so these fragments must exist before a button is pressed.
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
        pFragAdd(binded.frameForth.getId(), buttonsController.asFragCreate());
        pFragAdd(binded.frameThird.getId(), bottomController.asFragCreate());
    }

    /**
     * Loads the order's master record through service OT00001E_SCH_MST1 with program id OT00002E.
     * The key is the center code from the "acount" preferences plus the order number and sequence
     * from intentVo.
     */
    public void InquiryInfo(){
        SharedPreferences pref = getSharedPreferences("acount", Activity.MODE_PRIVATE);
        String USER_ID = pref.getString("USER_ID", "");
        String CENTER_CD = pref.getString("CENTER_CD", "");

        // If building the packet throws, the error is printed and the request is still sent with
        // whatever keys were already added.
        JSONObject inputPacket = new JSONObject();
        try {
            inputPacket.put("P_PROGRAM_ID", "OT00002E");
            inputPacket.put("P_CENTER_CD", CENTER_CD);
            inputPacket.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            inputPacket.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);

            Log.i("INFO PARAM~", inputPacket);
        }catch (JSONException e){
            e.printStackTrace();
        }

        NetworkManager.getInstance(OT00007EActivity.this).request2("OT00001E_SCH_MST1", inputPacket, (url, response) ->{
            // Handles three outcomes: rows found (fill the screen and play the data sound), no
            // rows (no-data sound and toast), or a failed call (error sound and a toast asking to
            // contact the administrator).
            if(response.isSuccess()){
                ArrayList<Bundle> geton = response.makeBundle(new ArrayList<Bundle>());

                if(geton.size() > 0){
                    // Every row is applied to the same controllers, so with several rows the last
                    // one decides what is shown and which payType is kept.
                    for (Bundle bundle : geton){
                        // payType is stored before setInfo so the same value goes to both
                        // controllers and later gates getWorkval.
                        payType = bundle.getString("PAY_TYPE");

                        first.setInfo(
                                bundle.getString("VAL_IN_1"),
                                bundle.getString("VAL_IN_2"),
                                bundle.getString("TEMP_IN_1"),
                                bundle.getString("TEMP_IN_2"),
                                bundle.getString("WORK_IN_VAL"),
                                bundle.getString("CARTRDGE_CD"),
                                bundle.getString("IN_PACK_SIZE"),
                                bundle.getString("ORDER_TYPE"),
                                payType,
                                bundle.getString("FLOW_RATE_1"),
                                bundle.getString("FLOW_RATE_2"));

                        bottomController.setInfo(
                                bundle.getString("REMARK1"),
                                bundle.getString("PASSENGER"),
                                bundle.getString("TRANS_COST"),
                                bundle.getString("DIST_START_M"),
                                bundle.getString("DIST_END_M"),
                                bundle.getString("TANK_PRESS_VAL1"),
                                bundle.getString("TANK_PRESS_VAL2"),
                                bundle.getString("CUST_NM"),
                                payType
                                );
                        // Signature names already saved in the record go to the bottom controller
                        // separately from the text fields.
                        bottomController.setPreData(
                                bundle.getString("DRVSIGN"),
                                bundle.getString("CSTSIGN"));

                        bottomController.setCostInfo(
                                bundle.getString("TOLL_COST"),
                                bundle.getString("EXPENSES_COST"),
                                bundle.getString("FOOD_COST"),
                                bundle.getString("OTHER_COST"),
                                bundle.getString("WEIGHT_COST"),
                                bundle.getString("WEIGHT_YN")
                                );

                        // Each image column is fetched only when present and non-empty, with
                        // IMAGE1 going to photoView1 and so on up to IMAGE4. Exceptions here are
                        // swallowed, so a bad image entry does not stop the button update below.
                        try{
                            if(bundle.get("IMAGE1") != null && !bundle.get("IMAGE1").toString().equals(""))
                                getImage(R.id.photoView1,bundle.get("IMAGE1").toString());
                            if(bundle.get("IMAGE2") != null && !bundle.get("IMAGE2").toString().equals(""))
                                getImage(R.id.photoView2,bundle.get("IMAGE2").toString());
                            if(bundle.get("IMAGE3") != null && !bundle.get("IMAGE3").toString().equals(""))
                                getImage(R.id.photoView3,bundle.get("IMAGE3").toString());
                            if(bundle.get("IMAGE4") != null && !bundle.get("IMAGE4").toString().equals(""))
                                getImage(R.id.photoView4,bundle.get("IMAGE4").toString());
                        }catch (Exception e){ }

                        // ORDER_STATUS "88" shows the cancel button; any other status shows the
                        // save button.
                        if(bundle.getString("ORDER_STATUS").equals("88")){
                            buttonsController.setCancelVisible();
                        } else {
                            buttonsController.setSaveVislble();
                        }
                    }
                    SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_HAVE_DATA());
                } else {
                    SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_NO_DATA());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(),"데이터가 존재하지 않습니다.",Toast.LENGTH_SHORT).show();
                }
            }else {
                SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_ERROR());
                Toast.makeText(PanApplication.getGlobalApplicationContext(),"조회를 할 수 없습니다. 관리자에게 문의하세요.",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the full record from both fragments and sends it through service OT00007E_MRG_MST1
     * with program OT00007E_PDA. Measurements pass through zeroIfBlank and are parsed as float,
     * the five cost fields are parsed as int, and P_TRANS_COST is always 0. It runs from the
     * signature upload callback for "C" and directly for "D" and "U".
     */
    private void save(){
        SharedPreferences pref = getSharedPreferences("acount", Activity.MODE_PRIVATE);
        String USER_ID = pref.getString("USER_ID", "");
        String CENTER_CD = pref.getString("CENTER_CD", "");

        JSONObject inputPacket = new JSONObject();
        try {
            inputPacket.put("P_PROGRAM_ID", "OT00007E_PDA");
            inputPacket.put("P_CENTER_CD", CENTER_CD);
            inputPacket.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            inputPacket.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
            inputPacket.put("P_CARTRDGE_CD", ((OT00007ESearchFrag)first.frag).binding.etCartrdgeVal.getText().toString());
            inputPacket.put("P_VAL_IN_1", Float.parseFloat(zeroIfBlank(((OT00007ESearchFrag)first.frag).binding.etPressVal1.getText().toString())));
            inputPacket.put("P_VAL_IN_2", Float.parseFloat(zeroIfBlank(((OT00007ESearchFrag)first.frag).binding.etPressVal2.getText().toString())));
            inputPacket.put("P_TEMP_IN_VAL_1", Float.parseFloat(zeroIfBlank(((OT00007ESearchFrag)first.frag).binding.etTempVal1.getText().toString())));
            inputPacket.put("P_TEMP_IN_VAL_2", Float.parseFloat(zeroIfBlank(((OT00007ESearchFrag)first.frag).binding.etTempVal2.getText().toString())));
            inputPacket.put("P_WORK_IN_VAL", Float.parseFloat(zeroIfBlank(((OT00007ESearchFrag)first.frag).binding.etRealInVal.getText().toString())));
            inputPacket.put("P_LAST_PRESS", Float.parseFloat(zeroIfBlank(((OT00007ESearchFrag)first.frag).binding.rlbefrePressText.getText().toString())));
            inputPacket.put("P_FLOW_RATE_1", Float.parseFloat(zeroIfBlank(((OT00007ESearchFrag)first.frag).binding.etFlowRateVal1.getText().toString())));
            inputPacket.put("P_FLOW_RATE_2", Float.parseFloat(zeroIfBlank(((OT00007ESearchFrag)first.frag).binding.etFlowRateVal2.getText().toString())));
            inputPacket.put("P_CAL_QTY", Float.parseFloat(zeroIfBlank( (((OT00007EBottomFrag)bottomController.frag).binding.etValue.getText().toString()) )));
            inputPacket.put("P_REMARK1", ((OT00007EBottomFrag)bottomController.frag).binding.etDesc.getText().toString());
            inputPacket.put("P_PASSENGER", ((OT00007EBottomFrag)bottomController.frag).binding.etPassenger.getText().toString());
            inputPacket.put("P_TRANS_COST", Float.parseFloat("0"));
            inputPacket.put("P_DIST_START_M", Float.parseFloat(zeroIfBlank(((OT00007EBottomFrag)bottomController.frag).binding.etStartMeta.getText().toString())));
            inputPacket.put("P_DIST_END_M", Float.parseFloat(zeroIfBlank(((OT00007EBottomFrag)bottomController.frag).binding.etEndMeta.getText().toString())));
            // Signature names are the controller's selectedSign values with ".jpg" appended, and a
            // missing signature file sends an empty name. For "C" these are the UUIDs UpLoadThread
            // just gave the uploaded parts; for "D" and "U" no upload runs first.
            if(signFile1 != null)
                inputPacket.put("P_DRVSIGN", bottomController.selectedSign1 + ".jpg");
            else
                inputPacket.put("P_DRVSIGN", "");

            if(signFile2 != null)
                inputPacket.put("P_CSTSIGN", bottomController.selectedSign2 + ".jpg");
            else
                inputPacket.put("P_CSTSIGN", "");

            inputPacket.put("P_TANK_PRESS_VAL1", Float.parseFloat(zeroIfBlank(((OT00007EBottomFrag)bottomController.frag).binding.etTankPress1.getText().toString())));
            inputPacket.put("P_TANK_PRESS_VAL2", Float.parseFloat(zeroIfBlank(((OT00007EBottomFrag)bottomController.frag).binding.etTankPress2.getText().toString())));

            inputPacket.put("P_TOLL_COST", Integer.parseInt(zeroIfBlank(((OT00007EBottomFrag)bottomController.frag).binding.etTollCost.getText().toString())));
            inputPacket.put("P_EXPENSES_COST", Integer.parseInt(zeroIfBlank(((OT00007EBottomFrag)bottomController.frag).binding.etExpensesCost.getText().toString())));
            inputPacket.put("P_FOOD_COST", Integer.parseInt(zeroIfBlank(((OT00007EBottomFrag)bottomController.frag).binding.etFoodCost.getText().toString())));
            inputPacket.put("P_OTHER_COST", Integer.parseInt(zeroIfBlank(((OT00007EBottomFrag)bottomController.frag).binding.etOtherCost.getText().toString())));
            inputPacket.put("P_WEIGHT_COST", Integer.parseInt(zeroIfBlank(((OT00007EBottomFrag)bottomController.frag).binding.etWeightCost.getText().toString())));

            // Each check box becomes a Y or N flag, in the same cb1-to-cb5 order as the
            // validation.
            if(((OT00007EBottomFrag)bottomController.frag).binding.cb1.isChecked()){
                inputPacket.put("P_TANK_CHECK_FLAG1_YN", "Y");
            } else {
                inputPacket.put("P_TANK_CHECK_FLAG1_YN", "N");
            }
            if(((OT00007EBottomFrag)bottomController.frag).binding.cb2.isChecked()){
                inputPacket.put("P_TANK_CHECK_FLAG2_YN", "Y");
            } else {
                inputPacket.put("P_TANK_CHECK_FLAG2_YN", "N");
            }
            if(((OT00007EBottomFrag)bottomController.frag).binding.cb3.isChecked()){
                inputPacket.put("P_TANK_CHECK_FLAG3_YN", "Y");
            } else {
                inputPacket.put("P_TANK_CHECK_FLAG3_YN", "N");
            }
            if(((OT00007EBottomFrag)bottomController.frag).binding.cb4.isChecked()){
                inputPacket.put("P_TANK_CHECK_FLAG4_YN", "Y");
            } else {
                inputPacket.put("P_TANK_CHECK_FLAG4_YN", "N");
            }
            if(((OT00007EBottomFrag)bottomController.frag).binding.cb5.isChecked()){
                inputPacket.put("P_TANK_CHECK_FLAG5_YN", "Y");
            } else {
                inputPacket.put("P_TANK_CHECK_FLAG5_YN", "N");
            }

            inputPacket.put("P_CUST_NM", ((OT00007EBottomFrag)bottomController.frag).binding.etCustNm.getText().toString());
            inputPacket.put("P_REG_USER_ID",USER_ID);
            inputPacket.put("P_REG_IP",BaseActivity.getIP());
            // CRUD is read when the packet is built, so the calling button path must have set it
            // beforehand.
            inputPacket.put("P_CRUD",CRUD);

            Log.i("SAVE PARAM~", inputPacket);
        }catch (JSONException e){
            e.printStackTrace();
            loading.dismiss();
        }

        NetworkManager.getInstance(OT00007EActivity.this).requestCall2("OT00007E_MRG_MST1", inputPacket, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL URL, ResponseData response) {
                // On success: shows a toast chosen by CRUD, returns RESULT_OK with MSG "end" to
                // the caller, plays the success sound and closes the screen. An exception while
                // parsing the result is only logged, and the screen stays open.
                if(response.isCallSuccess()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.resultData);

                        Log.i("SAVE O_MSG",jsonObject.getString("O_MSG"));

                        if(CRUD.equals("C")) Toast.makeText(PanApplication.getGlobalApplicationContext(),"확정되었습니다.",Toast.LENGTH_SHORT).show();
                        else if(CRUD.equals("D")) Toast.makeText(PanApplication.getGlobalApplicationContext(),"취소되었습니다.",Toast.LENGTH_SHORT).show();
                        else Toast.makeText(PanApplication.getGlobalApplicationContext(),"저장되었습니다.",Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent();
                        intent.putExtra("MSG","end");
                        setResult(RESULT_OK, intent);

                        SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_SUCCESS());

                        finish();
                    }catch (Exception e){
                        Log.d("save exception", e);
                    }
                }
                else {
                    // On failure, the server's O_MSG is shown in an error dialog unless it is
                    // exactly "OK".
                    try {
                        JSONObject jsonObject = new JSONObject(response.resultData);
                        String msg = jsonObject.getString("O_MSG");
                        if(!msg.equals("OK"))
                            CommonUtil.with().showErrorMessageDialog(OT00007EActivity.this,msg);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });

        // Runs as soon as requestCall2 returns and dismisses whatever loading dialog is still
        // showing.
        if(loading != null && loading.isShowing()) loading.dismiss();
    }

    /**
     * Registers the photo FileThread just uploaded: sends the slot's file type and the slot's UUID
     * name with ".jpg" through OT00001E_MRG_FILE1. It replaces the current loading dialog with a
     * new one first and is called only from FileThread's success path.
     */
    private void saveFile(){
        if(loading != null) loading.dismiss();
        loading = CommonLoadingDialog.lunch(OT00007EActivity.this);
        SharedPreferences pref = getSharedPreferences("acount", Activity.MODE_PRIVATE);
        String USER_ID = pref.getString("USER_ID", "");
        String CENTER_CD = pref.getString("CENTER_CD", "");

        JSONObject inputPacket = new JSONObject();
        try {
            inputPacket.put("P_PROGRAM_ID", "OT00001E_PDA");
            inputPacket.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            inputPacket.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
            String filename = "";
            String FILE_TYPE = "";

            // The slot comes from the controller's selectedPhotoView. For example, photoView3
            // sends type "03" and selectedPhoto3 plus ".jpg". If no slot matches, the type stays
            // empty and the path is just ".jpg".
            if(bottomController.selectedPhotoView == R.id.photoView1) {
                FILE_TYPE = "01";
                filename = bottomController.selectedPhoto1;
            } else if(bottomController.selectedPhotoView == R.id.photoView2) {
                FILE_TYPE = "02";
                filename = bottomController.selectedPhoto2;
            } else if(bottomController.selectedPhotoView == R.id.photoView3) {
                FILE_TYPE = "03";
                filename = bottomController.selectedPhoto3;
            } else if(bottomController.selectedPhotoView == R.id.photoView4) {
                FILE_TYPE = "04";
                filename = bottomController.selectedPhoto4;
            }

            inputPacket.put("P_FILE_TYPE", FILE_TYPE);
            inputPacket.put("P_FILE_PATH", filename + ".jpg");

            Log.i("SAVEFile PARAM~", inputPacket);
        }catch (JSONException e){
            e.printStackTrace();
            loading.dismiss();
        }

        NetworkManager.getInstance(OT00007EActivity.this).requestCall2("OT00001E_MRG_FILE1", inputPacket, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL URL, ResponseData response) {
                // Success only logs the server message; the screen stays open.
                if(response.isCallSuccess()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.resultData);

                        Log.i("SAVE O_MSG",jsonObject.getString("O_MSG"));
                    }catch (Exception e){
                        Log.d("save exception", e);
                    }
                }
                else {
                    // Failure always shows O_MSG in an error dialog, with no exception for "OK" as
                    // in save.
                    try {
                        JSONObject jsonObject = new JSONObject(response.resultData);
                        CommonUtil.with().showErrorMessageDialog(OT00007EActivity.this, jsonObject.getString("O_MSG"));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });

        if(loading != null && loading.isShowing()) loading.dismiss();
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
     * Dispatches results by request code: 0 for a picked image, 1 for a camera capture, 2 for the
     * sign pad, and the cartridge finder's code. Image results go to the slot the bottom
     * controller has selected, so that selection must stay the same from opening the picker until
     * this call.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 0){
            if(resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                // When the result carries ClipData only its first item is used; otherwise the
                // plain data URI is used. The upload thread starts in both cases, even if neither
                // was present.
                ClipData clipData = data.getClipData();

                if(clipData != null){
                    setFiles(clipData.getItemAt(0).getUri(),bottomController.selectedPhotoView);
                    //이미지 업로드 후 저장
                }else {
                    if(uri != null){
                        setFiles(uri,bottomController.selectedPhotoView);
                    }
                }
                // FileThread then reads the slot's imageFile field that setFiles just replaced.
                loading = CommonLoadingDialog.lunch(OT00007EActivity.this);
                FileThread thread = new FileThread();
                thread.start();
            }
        } else if(requestCode == 1){
            if(resultCode == Activity.RESULT_OK) {
                // If the camera returned data and the controller has no output URI, only the
                // thumbnail in the "data" extra is decoded, and nothing is stored or uploaded.
                if(data != null && bottomController.fileUri == null){
                    Bitmap bitmap = (Bitmap) data.getParcelableExtra("data");
                    Log.d("t","tttt");
                }else {
                    // Otherwise the full-size image is read from the controller's fileUri and
                    // shown. The controller's filePath is recorded as the slot's file before the
                    // upload thread starts, and if the URI cannot be opened, nothing is stored or
                    // uploaded.
                    try {
                        AssetFileDescriptor afd = getContentResolver().openAssetFileDescriptor(bottomController.fileUri, "r");

                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        opts.inSampleSize = 1;
                        lastBitmap = BitmapFactory.decodeFileDescriptor(afd.getFileDescriptor(), null, opts);
                        bottomController.setPhotoBitmap(lastBitmap,bottomController.filePath ,bottomController.selectedPhotoView);

                        File newfileFile = new File(bottomController.filePath);

                        if(bottomController.selectedPhotoView == R.id.photoView1)
                            imageFile1 = newfileFile;
                        else if(bottomController.selectedPhotoView == R.id.photoView2)
                            imageFile2 = newfileFile;
                        else if(bottomController.selectedPhotoView == R.id.photoView3)
                            imageFile3 = newfileFile;
                        else if(bottomController.selectedPhotoView == R.id.photoView4)
                            imageFile4 = newfileFile;

                        loading = CommonLoadingDialog.lunch(OT00007EActivity.this);
                        FileThread thread = new FileThread();
                        thread.start();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    Log.d("a","aaaa");
                }
            }
        } else if(requestCode == 2){
            if(resultCode == Activity.RESULT_OK) {
                // The result must carry the "signPad" marker. signView1 stores the file in
                // signFile1 and signView2 stores it in signFile2.
                if(data.getStringExtra("signPad").equals("signPad")){
                    String resultPath = data.getStringExtra("resultPATH");
                    Log.i("resultPath", resultPath);
                    File filePath = new File(resultPath);
                    Uri uri = Uri.fromFile(filePath);

                    if(bottomController.selectedSignView == R.id.signView1){
                        signFile1 = filePath;
                    } else if(bottomController.selectedSignView == R.id.signView2){
                        signFile2 = filePath;
                    }

                    try {
                        AssetFileDescriptor afd = getContentResolver().openAssetFileDescriptor(uri, "r");

                        // The preview is decoded downsampled. BitmapFactory rounds an inSampleSize
                        // of 6 down to 4, so a 1200 by 800 signature is shown at 300 by 200.
                        BitmapFactory.Options opts = new BitmapFactory.Options(); opts.inSampleSize = 6;

                       lastBitmap = BitmapFactory.decodeFileDescriptor(afd.getFileDescriptor(), null, opts);
                        bottomController.setBitmap(lastBitmap,resultPath);

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        else if (requestCode == FindCartrdgeActivity.REQUEST_CARTRDGE_INFO)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                // The chosen cartridge's code, last pressure and pack size fill the search
                // fragment, then the search controller recomputes its work value.
                String strCartrdgeCd = data.getStringExtra(FindCartrdgeActivity.PARAM_CARTRDGE_CD);
                String strLastPress = data.getStringExtra(FindCartrdgeActivity.PARAM_LAST_PRESS);
                String strInPackSize = data.getStringExtra(FindCartrdgeActivity.PARAM_PACK_SIZE);

                ((OT00007ESearchFrag)first.frag).setCartrdge(strCartrdgeCd, strLastPress, strInPackSize);
                first.getWorkVal();
            }
        }
    }

    /**
     * Uploads the selected photo slot's file from a worker thread. The slot first gets a new UUID,
     * which becomes the uploaded part name and later the path that saveFile sends. The slot's file
     * is replaced by its compressed version before upload. If the slot has no file, the form
     * carries only the filePath field.
     */
    class FileThread extends  Thread{
        @Override
        public void run() {
            MultipartBody.Builder requestBody = new MultipartBody.Builder();
            requestBody.setType(MultipartBody.FORM);
            // Every upload form includes this server-side target directory as the filePath field.
            requestBody.addFormDataPart("filePath", "C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\");

            if(bottomController.selectedPhotoView == R.id.photoView1) {
                bottomController.selectedPhoto1 = BaseActivity.getUUID();
                if(imageFile1 != null){
                    imageFile1 = BaseActivity.compressImageFile(imageFile1);

                    requestBody.addFormDataPart("files", bottomController.selectedPhoto1,
                            RequestBody.create(MultipartBody.FORM, imageFile1));
                }

            }else if(bottomController.selectedPhotoView == R.id.photoView2){
                bottomController.selectedPhoto2 = BaseActivity.getUUID();
                if(imageFile2 != null) {
                    imageFile2 = BaseActivity.compressImageFile(imageFile2);

                    requestBody.addFormDataPart("files", bottomController.selectedPhoto2,
                            RequestBody.create(MultipartBody.FORM, imageFile2));
                }

            }else if(bottomController.selectedPhotoView == R.id.photoView3){
                bottomController.selectedPhoto3 = BaseActivity.getUUID();
                if(imageFile3 != null) {
                    imageFile3 = BaseActivity.compressImageFile(imageFile3);

                    requestBody.addFormDataPart("files", bottomController.selectedPhoto3,
                            RequestBody.create(MultipartBody.FORM, imageFile3));
                }

            }else if(bottomController.selectedPhotoView == R.id.photoView4){
                bottomController.selectedPhoto4 = BaseActivity.getUUID();
                if(imageFile4 != null) {
                    imageFile4 = BaseActivity.compressImageFile(imageFile4);

                    requestBody.addFormDataPart("files", bottomController.selectedPhoto4,
                            RequestBody.create(MultipartBody.FORM, imageFile4));
                }

            }

            MultipartBody requestBody1 = requestBody.build();
            // The upload URL passes through APIConstants.server before use.
            Request request = new Request.Builder()
                    .url(APIConstants.server("http://mes-server.example:8090/ANDROID/fileUpload.do"))
                    .post(requestBody1)
                    .build();

            OkHttpClient client = new OkHttpClient();
            MediaType mediaType = MediaType.parse("multipart/form-data");

            // OkHttp runs the call and its callbacks on its own threads, so both callbacks move
            // their UI work to the main thread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    OT00007EActivity.this.runOnUiThread(() -> {
                        SoundPoolUtil.with().playSound(OT00007EActivity.this,PActivity.Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(OT00007EActivity.this,"이미지 전송에 실패했습니다.");
                        loading.dismiss();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // string() reads the whole body, which is logged before the status is checked.
                    Log.d("TEST : ", response.body().string());

                    // Only the HTTP status decides success. After a one-second delay on the main
                    // looper, a non-2xx response shows the failure dialog and dismisses the
                    // loading dialog; a 2xx response calls saveFile.
                    final boolean uploaded = response.isSuccessful();
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!uploaded) {
                                SoundPoolUtil.with().playSound(OT00007EActivity.this,PActivity.Companion.getSOUND_ERROR());
                                CommonMsgDialog.lunch(OT00007EActivity.this,"이미지 전송에 실패했습니다.");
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
     * Uploads both signature files in one multipart form. Both names get fresh UUIDs before the
     * form is built, so save sends exactly the names used here, and a null signature file is left
     * out. On a 2xx response save runs after a one-second delay on the main thread; on a network
     * failure or any other status, the error sound and failure dialog show and the loading dialog
     * is dismissed.
     */
    class UpLoadThread extends Thread{
        @Override
        public void run() {
            MultipartBody.Builder requestBody = new MultipartBody.Builder();
            requestBody.setType(MultipartBody.FORM);

            requestBody.addFormDataPart("filePath", "C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\");

            bottomController.selectedSign1 = BaseActivity.getUUID();
            bottomController.selectedSign2 = BaseActivity.getUUID();

            if(signFile1 != null){
                requestBody.addFormDataPart("files", bottomController.selectedSign1,
                        RequestBody.create(MultipartBody.FORM, signFile1));
            }

            if(signFile2 != null){
                requestBody.addFormDataPart("files", bottomController.selectedSign2,
                        RequestBody.create(MultipartBody.FORM, signFile2));
            }

            MultipartBody requestBody1 = requestBody.build();
            Request request = new Request.Builder()
                    .url(APIConstants.server("http://mes-server.example:8090/ANDROID/fileUpload.do"))
                    .post(requestBody1)
                    .build();

            OkHttpClient client = new OkHttpClient();
            MediaType mediaType = MediaType.parse("multipart/form-data");

            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    OT00007EActivity.this.runOnUiThread(() -> {
                        SoundPoolUtil.with().playSound(OT00007EActivity.this,PActivity.Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(OT00007EActivity.this,"이미지 전송에 실패했습니다.");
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
                                SoundPoolUtil.with().playSound(OT00007EActivity.this,PActivity.Companion.getSOUND_ERROR());
                                CommonMsgDialog.lunch(OT00007EActivity.this,"이미지 전송에 실패했습니다.");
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
     * Decodes the image at uri at full size and writes it as a quality-100 JPEG to a new temp_
     * file, named with a UUID, under the external Pictures directory for the given slot, then
     * shows it in that slot. The slot's imageFile field is replaced, so FileThread uploads this
     * copy rather than reading the URI. If the URI cannot be opened, the exception is printed and
     * no field changes.
     */
    public void setFiles(Uri uri,int viewType){
        try {

            AssetFileDescriptor afd = getContentResolver().openAssetFileDescriptor(uri, "r");
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 1;
            Bitmap bitmap = lastBitmap = BitmapFactory.decodeFileDescriptor(afd.getFileDescriptor(), null, opts);

            FileOutputStream out = null;
            String filePath = null;

            if(viewType == R.id.photoView1) {
                imageFile1 = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + BaseActivity.getUUID() + ".jpeg");
                out = new FileOutputStream(imageFile1);
                filePath = imageFile1.getPath();
            }
            else if(viewType == R.id.photoView2) {
                imageFile2 = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + BaseActivity.getUUID() + ".jpeg");
                out = new FileOutputStream(imageFile2);
                filePath = imageFile2.getPath();
            }
            else if(viewType == R.id.photoView3) {
                imageFile3 = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + BaseActivity.getUUID() + ".jpeg");
                out = new FileOutputStream(imageFile3);
                filePath = imageFile3.getPath();
            }
            else if(viewType == R.id.photoView4) {
                imageFile4 = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + BaseActivity.getUUID() + ".jpeg");
                out = new FileOutputStream(imageFile4);
                filePath = imageFile4.getPath();
            }

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

            bottomController.setPhotoBitmap(bitmap,filePath ,viewType);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads the image at the server document path plus imgHref on a new thread and shows it in
     * viewId's slot on the UI thread, passing the href as the slot's path. It returns at once; an
     * IOException during the download is swallowed, leaving the slot as it was.
     */
    public void getImage(int viewId, String imgHref) throws IOException {
        Thread mThread = new Thread(){
            @Override
            public void run(){
                String imgUrl = APIConstants.server("http://mes-server.example:8090/uminDOC/") + imgHref;
                try {
                    URL url = new URL(imgUrl);
                    HttpURLConnection conn = (HttpURLConnection)url.openConnection();
                    conn.connect();
                    InputStream is = conn.getInputStream();

                    final Bitmap loaded = BitmapFactory.decodeStream(is);
                    OT00007EActivity.this.runOnUiThread(() -> bottomController.setPhotoBitmap(loaded,imgHref ,viewId));
                }catch (IOException e){

                }
            }
        };
        mThread.start();

    }

    public void searchPreData(){ }

    public void search() {}

    /**
     * Sets the bottom fragment's calculated quantity to flow rate 2 minus flow rate 1, truncated
     * toward zero, for pay types 60 and 70 only; an empty field counts as 0. For example, 12.5 and
     * 20.2 give 7.7, shown as "7", while 20 and 12.5 give -7.5, shown as "-7". Both pay types use
     * the same formula.
     */
    public void getWorkval() {
        if(payType.equals("60") || payType.equals("70")){
            String etFlowRateVal1 = ((OT00007ESearchFrag)first.frag).binding.etFlowRateVal1.getText().toString();
            String etFlowRateVal2 = ((OT00007ESearchFrag)first.frag).binding.etFlowRateVal2.getText().toString();

            float floatFlowRateVal1 = 0, floatFlowRateVal2 = 0;

            if(!etFlowRateVal1.equals(""))
                floatFlowRateVal1 = Float.parseFloat(etFlowRateVal1);
            if(!etFlowRateVal2.equals(""))
                floatFlowRateVal2 = Float.parseFloat(etFlowRateVal2);

            if(payType.equals("70")){
                float gage = floatFlowRateVal2 - floatFlowRateVal1;
                ((OT00007EBottomFrag)bottomController.frag).binding.etValue.setText(String.valueOf((int) gage));
            } else {
                float gage = floatFlowRateVal2 - floatFlowRateVal1;
                ((OT00007EBottomFrag)bottomController.frag).binding.etValue.setText(String.valueOf((int) gage));
            }
        }
    }
}
