/*
 * Drives a single car-order screen made of an outbound cartridge panel, an inbound cartridge
 * panel, a bottom panel (checks, costs, photos, signatures) and a button bar, each run by a
 * controller whose fragment is placed into a frame of the bound layout. InquiryInfo loads the
 * order through OT00001E_SCH_MST1 and pushes the row into all four controllers, setting payType
 * and ORDER_TYPE, which later steer validation and the work-quantity calculation. Edits in the
 * panels call back into this activity, and getWorkValue2 recomputes the work quantity, either
 * locally from flow rates or through SP_GET_TANKPRESS_NEW, writing it into the bottom panel.
 * Confirming uploads the two signature files first and only after a successful upload posts the
 * whole form to OT00001E_MRG_MST1. Each chosen photo is uploaded by FileThread and then registered
 * with OT00001E_MRG_FILE1, and the UUID names stored in the bottom controller before each upload
 * are the names those later calls send.
 */
package com.ym.mes.ot.ot00001e;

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
 * The fields below are shared between the UI thread, the two upload threads and the network
 * callbacks; onAfaterCreate, pFragAdd, getPCon and zeroIfBlank are inherited through PActivity's
 * side of the hierarchy.
 */
public class OT00001EActivity extends PActivity {

    private ActivityRetrieveContainerBinding binded;
    /**
     * Outbound panel controller; save() and getWorkValue2 cast its frag to OT00001ESearchFrag and
     * read the binding fields directly.
     */
    public OT00001ESearchController first;
    /**
     * Intent extra keys written by launch and read back in onAfaterCreate; the second key carries
     * the inbound parameter object.
     */
    public static String VALUE_OBJECT_OUT = "VALUE_OBJECT_OUT";
    public static String VALUE_OBJECT_IN = "VALUE_OBJECT_IN";
    VoOT00001EParam intentVo;
    VoIN00001EParam intentVoIn;
    CommonLoadingDialog loading;
    /**
     * Inbound panel controller; its frag is cast to OT00001ESearchFrag2 wherever inbound
     * pressures, temperatures, flow rate or cartridge code are read.
     */
    private OT00001ESearchController2 second;  // 입고
    /**
     * Bottom panel controller; besides its fragment it holds the selected photo and sign view ids,
     * the UUID names given to uploads, the camera fileUri/filePath and a flag that saveFile
     * resets.
     */
    private OT00001EBottomController third;
    /**
     * Button bar controller; its onCLick callback routes the save, cancel and extra-save buttons
     * into the CRUD modes below.
     */
    private OT00001EButtonsController fourth;

    /**
     * Mode sent as P_CRUD: "C" after the signature upload, "D" from the cancel dialog, "U" from
     * the extra-save button. save() reads it both when building the request and in the response
     * callback to pick the toast, so it should not change while a request is pending.
     */
    private String CRUD = "C";
    /**
     * Empty until InquiryInfo fills it from PAY_TYPE; while empty, every switch in the panel
     * callbacks takes its default branch and getWorkValue2 takes the server path.
     */
    String payType = "";
    /**
     * Filled from ORDER_TYPE in InquiryInfo; the value "SO11" hides the inbound panel and skips
     * every check before the signature upload.
     */
    String ORDER_TYPE = "";
    /**
     * Set only by a signature-pad result (request code 2), according to which sign view was
     * selected; confirming requires both unless ORDER_TYPE is "SO11".
     */
    File signFile1= null;
    File signFile2 = null;

    /**
     * One local image file per photo view, set by setFiles or the camera result and replaced by
     * the compressed copy when FileThread uploads that slot.
     */
    File imageFile1 =null;
    File imageFile2 =null;
    File imageFile3 = null;
    File imageFile4 = null;
    /**
     * Holds the most recently decoded bitmap from a gallery, camera or signature result.
     */
    Bitmap bit;

    /**
     * Starts this screen for result with request code 100; REORDER_TO_FRONT brings an existing
     * instance forward instead of stacking a new one. After a successful record call, the caller
     * receives RESULT_OK with the extra MSG set to "end".
     */
    public static void launch(Activity activity, VoOT00001EParam param, VoIN00001EParam param1) {
        Intent intent = new Intent(activity, OT00001EActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(VALUE_OBJECT_OUT, param);
        intent.putExtra(VALUE_OBJECT_IN, param1);
        activity.startActivityForResult(intent, 100);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        // Binding interface : xml 에 정의된 view elemnet 를 연결
        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);
        //  Controller declare & frame on view
        Intent intent = getIntent();
        // intentVo supplies CAR_ORDER_NO and CAR_ORDER_SEQ for every order call made here;
        // intentVoIn only goes to the inbound controller.
        intentVo = intent.getParcelableExtra(VALUE_OBJECT_OUT);
        intentVoIn = intent.getParcelableExtra(VALUE_OBJECT_IN);

// 출고
        first = new OT00001ESearchController(this, intentVo, new OT00001ESearchController.ICallbackToAct() {
            //프래그먼트에서 변경된 실출하량을 다른 프래그먼트로 전달하기위함.
            @Override
            public void onTextValue(CharSequence str) {
                // For "60" the outbound real value is not copied into the bottom panel; the work
                // quantity is recomputed from the two flow rates instead. Any other type,
                // including the empty value before loading, forwards the text through
                // changeToRealOutVal.
                switch (payType) {

                    default:
                        third.changeToRealOutVal(payType,str.toString());
                        break;
                    case "60":
                        getWorkValue2();
                        break;
                }
            }

            // 출고 주변온도 1, 2 변경시 작업량 재계산하기위해 작업량 재계산 호출
            @Override
            public void onTextTemp() {
                // For every pay type except "10", a change to an outbound ambient temperature
                // recomputes both the bottom work quantity and the outbound panel's own value;
                // "10" ignores temperature edits.
                switch (payType) {
                    default:
                        getWorkValue2();
                        first.getWorkVal();
                        break;
                    case "10":
                        break;
                }
            }

            @Override
            public void startSearch() {

            }
        });

//        입고
        second = new OT00001ESearchController2(this, intentVoIn, new OT00001ESearchController2.ICallbackToAct() {
            //프래그먼트에서 변경된 실입고량을 다른 프래그먼트로 전달하기위함.
            @Override
            public void onTextValue(CharSequence str) {
                // With pay type "10" the inbound real value is forwarded as the real inbound
                // quantity; any other type forwards it as the previous value.
                if (payType.equals("10")) {
                    third.changeToRealInVal(payType, str.toString());
                } else {
                    third.changeToBeforeVal(payType, str.toString());
                }
            }

            @Override
            public void onTextValue2(CharSequence str) {
                // Same forwarding rule as onTextValue except that "10" forwards nothing; the
                // inbound panel always recomputes its own value afterwards.
                if (!payType.equals("10")) {
                    third.changeToBeforeVal(payType,str.toString());
                }
                second.getWorkVal();
            }

            @Override
            public void onTextTemp() {
                // Unlike the outbound temperature handler, the inbound panel recomputes its own
                // value even for "10"; only the bottom work quantity is skipped.
                switch (payType) {
                    default:
                        getWorkValue2();
                        break;
                    case "10":
                        break;
                }
                second.getWorkVal();
            }

            @Override
            public void startSearch() {

            }
        });

//        잔여 바텀뷰
        third = new OT00001EBottomController(this, new OT00001EBottomController.ICallbackToAct() {
            @Override
            public void startSearch() {
                // The bottom controller's startSearch callback is the route in this class by which
                // the order gets loaded.
                InquiryInfo();
            }

            @Override
            public void getWorkVal() {
                getWorkValue2();
            }
        });
// 버튼 컨트롤
        fourth = new OT00001EButtonsController(this, new OT00001EButtonsController.ICallbackToAct() {
            @Override
            public void onCLick(int id) {
                // Unless ORDER_TYPE is "SO11", the checks stop at the first missing item in this
                // order: real outbound quantity, checkboxes cb1 to cb5, both distance meters, then
                // both signatures. For "SO11" nothing is checked and UpLoadThread runs even
                // without signature files.
                if (id == R.id.tvSave) {
                    String realVal = ((OT00001ESearchFrag) first.frag).binding.etRealOutVal.getText().toString();
                    if(!ORDER_TYPE.equals("SO11")) {
                        if(realVal.equals("")){
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "실 출하량이 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
                            if(loading != null) {
                                loading.dismiss();
                            }
                            return;
                        }
                        if (!((OT00001EBottomFrag) third.frag).binding.cb1.isChecked()) {
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "안전변이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                            if(loading != null) {
                                loading.dismiss();
                            }
                            return;
                        }
                        if (!((OT00001EBottomFrag) third.frag).binding.cb2.isChecked()) {
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "누설이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                            if(loading != null) {
                                loading.dismiss();
                            }
                            return;
                        }
                        if (!((OT00001EBottomFrag) third.frag).binding.cb3.isChecked()) {
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "기타가 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                            if(loading != null) {
                                loading.dismiss();
                            }
                            return;
                        }
                        if (!((OT00001EBottomFrag) third.frag).binding.cb4.isChecked()) {
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "안전변스토퍼봉인이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                            if(loading != null) {
                                loading.dismiss();
                            }
                            return;
                        }
                        if (!((OT00001EBottomFrag) third.frag).binding.cb5.isChecked()) {
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "화기물질이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                            if(loading != null) {
                                loading.dismiss();
                            }
                            return;
                        }
                        String startMeta = ((OT00001EBottomFrag) third.frag).binding.etStartMeta.getText().toString();
                        String endMeta = ((OT00001EBottomFrag) third.frag).binding.etEndMeta.getText().toString();
                        if (startMeta.equals("") || endMeta.equals("")) {
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "이동거리가 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
                            if(loading != null) {
                                loading.dismiss();
                            }
                            return;
                        }

                        if (signFile1 == null || signFile2 == null) {
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "서명되지않았습니다.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // The record is not posted here: UpLoadThread first sends the signatures and
                    // calls save() only after a successful upload, so the signature names in the
                    // record match the files just sent. The upload error paths or the end of
                    // save() dismiss the loading dialog created here.
                    CRUD = "C"; // 파일업로드 시작
                    loading = CommonLoadingDialog.lunch(OT00001EActivity.this);
                    new UpLoadThread().start();
                } else if (id == R.id.tvCancel) {
                    // Cancel asks for confirmation and then posts the record directly with CRUD
                    // "D", without any validation or signature upload; the negative button does
                    // nothing.
                    new AlertDialog.Builder(OT00001EActivity.this)
                            .setTitle("취소")
                            .setMessage("취소하시겠습니까?")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    CRUD = "D";
                                    save();}})
                            .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {} })
                            .show();


                } else if (id == R.id.tvEtcSave) {
                    // The extra-save button posts the record with CRUD "U" directly, skipping both
                    // validation and the signature upload.
                    CRUD = "U";
                    save();
                }

            }
        });


        // Each controller's asFragCreate supplies the fragment placed in its frame; the bottom
        // panel is added last, after the buttons.
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate()); //출고
        pFragAdd(binded.frameSecond.getId(), second.asFragCreate()); //입고
        pFragAdd(binded.frameForth.getId(), fourth.asFragCreate()); // 버튼
        pFragAdd(binded.frameThird.getId(), third.asFragCreate()); //잔여 바텀뷰
    }

    public void search() {

    }

    public void InquiryInfo() {
        // Reads the center code from the "acount" preferences; a missing key yields an empty
        // string that is still sent.
        SharedPreferences pref = getSharedPreferences("acount", Activity.MODE_PRIVATE);
        final String userID = pref.getString("USER_ID", "");
        final String centercd = pref.getString("CENTER_CD", "");
        JSONObject params = new JSONObject();
        try {
            params.put("P_PROGRAM_ID", "OT00001E");
            params.put("P_CENTER_CD", centercd);
            params.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            params.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
            Log.i("INFO PARAM~",params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Every returned row is applied in turn, so if several rows came back the last one decides
        // payType, ORDER_TYPE and every displayed field. An empty list plays the no-data sound,
        // and a failed call plays the error sound.
        NetworkManager.getInstance(this).request2("OT00001E_SCH_MST1", params, (APIConstants.URL url, ResponseData data) -> {
            if (data.isSuccess()) {
                ArrayList<Bundle> list = new ArrayList<Bundle>();
                list = data.makeBundle(list);
                if(list.size() > 0) {
                    for(Bundle bundle:list){
                        // payType is copied into both search controllers so their own calculations
                        // and textChg see the same type as this activity.
                        payType = bundle.getString("PAY_TYPE");
                        first.payType = payType;
                        second.payType = payType;
                        first.setInfo(bundle.getString("VAL_1"), bundle.getString("VAL_2"), bundle.getString("TEMP_1"),
                                bundle.getString("TEMP_2"), bundle.getString("WORK_VAL"), bundle.getString("REM_FILL_YN"),
                                bundle.getString("OUT_PACK_SIZE"), bundle.getString("FLOW_RATE_1"));
                        second.setInfo(bundle.getString("CARTRDGE_CD"), bundle.getString("VAL_IN_1"), bundle.getString("VAL_IN_2"),
                                bundle.getString("TEMP_IN_1"), bundle.getString("TEMP_IN_2"), bundle.getString("WORK_IN_VAL"), bundle.getString("VAL_IN_LAST"),
                                bundle.getString("IN_PACK_SIZE"), bundle.getString("LAST_TEMP"), bundle.getString("FLOW_RATE_2"));
                        third.setInfo(bundle.getString("REMARK1"), bundle.getString("PASSENGER"), bundle.getString("TRANS_COST"),
                                bundle.getString("DIST_START_M"), bundle.getString("DIST_END_M"), bundle.getString("TANK_PRESS_VAL1"), bundle.getString("TANK_PRESS_VAL2"),
                                bundle.getString("CUST_NM"));
                        third.setPreData(bundle.getString("DRVSIGN"), bundle.getString("CSTSIGN"));
                        third.setCostInfo(bundle.getString("TOLL_COST"),bundle.getString("EXPENSES_COST"),bundle.getString("FOOD_COST"),bundle.getString("OTHER_COST"),bundle.getString("WEIGHT_COST"),bundle.getString("WEIGHT_YN"));
                        // Order status "88" shows the cancel button; any other status shows the
                        // save button.
                        if ((bundle.getString("ORDER_STATUS").equals("88"))) {
                            fourth.setCancelVisible();
                        } else {
                            fourth.setSaveVislble();
                        }
                        // Stored photos are fetched on background threads by getImage; an
                        // exception here is swallowed, so the rest of the row is still applied.
                        try {
                            // 파일이 있으면 로딩하기

                            if ((bundle.get("IMAGE1") != null) && !(bundle.get("IMAGE1").toString().equals(""))) {
                                getImage(R.id.photoView1,bundle.get("IMAGE1").toString());
                            }
                            if ((bundle.get("IMAGE2") != null) && !(bundle.get("IMAGE2").toString().equals(""))) {
                                getImage(R.id.photoView2,bundle.get("IMAGE2").toString());
                            }
                            if ((bundle.get("IMAGE3") != null) && !(bundle.get("IMAGE3").toString().equals(""))) {
                                getImage(R.id.photoView3,bundle.get("IMAGE3").toString());
                            }
                            if ((bundle.get("IMAGE4") != null) && !(bundle.get("IMAGE4").toString().equals(""))) {
                                getImage(R.id.photoView4, bundle.get("IMAGE4").toString());
                            }
                        }catch (Exception e){}

                        // "SO11" hides the inbound panel and enables the outbound panel; any other
                        // type shows the inbound panel and disables the outbound one.
                        ORDER_TYPE = bundle.getString("ORDER_TYPE");
                        if(ORDER_TYPE.equals("SO11")) {
                            second.setNotDisplay();
                            first.setEnabled();

                        }else{
                            second.setDisplay();
                            first.setDisabled();
                        }

                        //  cal_qty값 바텀뷰 잔여 화면에 넣어주는 소스
                        ((OT00001EBottomFrag)third.frag).binding.etValue.setText(bundle.getString("CAL_QTY"));
                        // textChg runs after every value has been filled, so each panel applies
                        // the pay type to the loaded data.
                        first.textChg(payType,ORDER_TYPE);
                        second.textChg(payType);
                    }
                    SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_HAVE_DATA());
                } else {
                    SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_NO_DATA());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                }
            } else {
                SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_ERROR());
                Toast.makeText(PanApplication.getGlobalApplicationContext(),
                        "조회를 할 수 없습니다. 관리자에게 문의하세요.",
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Collects the whole form from the three panels' bindings and posts it to OT00001E_MRG_MST1
     * with the current CRUD mode. Numeric text passes through zeroIfBlank and then
     * Float.parseFloat, or Integer.parseInt for costs. Text those parsers reject, such as "1500.5"
     * in a cost field, raises NumberFormatException, which propagates out of save() because only
     * JSONException is handled.
     */
    private void save() {
        SharedPreferences pref = getSharedPreferences("acount", Activity.MODE_PRIVATE);
        final String userID = pref.getString("USER_ID", "");
        final String centercd = pref.getString("CENTER_CD", "");
        JSONObject params = new JSONObject();
        try {
            params.put("P_PROGRAM_ID", "OT00001E_PDA");
            params.put("P_CENTER_CD", centercd);
            params.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            params.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
            params.put("P_PICKING_CARTRDGE_CD", ((OT00001ESearchFrag) first.frag).binding.etPickCartrdgeVal.getText().toString());
            params.put("P_VAL_1", Float.parseFloat(zeroIfBlank(((OT00001ESearchFrag) first.frag).binding.etPressVal1.getText().toString())));
            params.put("P_VAL_2", Float.parseFloat(zeroIfBlank(((OT00001ESearchFrag) first.frag).binding.etPressVal2.getText().toString())));
            params.put("P_TEMP_VAL_1", Float.parseFloat(zeroIfBlank(((OT00001ESearchFrag) first.frag).binding.etTempVal1.getText().toString())));
            params.put("P_TEMP_VAL_2", Float.parseFloat(zeroIfBlank(((OT00001ESearchFrag) first.frag).binding.etTempVal2.getText().toString())));

            params.put("P_WORK_VAL", Float.parseFloat(zeroIfBlank(((OT00001ESearchFrag) first.frag).binding.etRealOutVal.getText().toString())));

            params.put("P_CARTRDGE_CD", ((OT00001ESearchFrag2) second.frag).binding.etCartrdgeVal.getText().toString());
            params.put("P_VAL_IN_1", Float.parseFloat(zeroIfBlank(((OT00001ESearchFrag2) second.frag).binding.etPressVal1.getText().toString())));
            params.put("P_VAL_IN_2", Float.parseFloat(zeroIfBlank(((OT00001ESearchFrag2) second.frag).binding.etPressVal2.getText().toString())));
            params.put("P_TEMP_IN_VAL_1", Float.parseFloat(zeroIfBlank(((OT00001ESearchFrag2) second.frag).binding.etTempVal1.getText().toString())));
            params.put("P_TEMP_IN_VAL_2", Float.parseFloat(zeroIfBlank(((OT00001ESearchFrag2) second.frag).binding.etTempVal2.getText().toString())));
            params.put("P_WORK_IN_VAL", Float.parseFloat(zeroIfBlank(((OT00001ESearchFrag2) second.frag).binding.etRealInVal.getText().toString())));
            params.put("P_LAST_PRESS", Float.parseFloat(zeroIfBlank(((OT00001ESearchFrag2) second.frag).binding.rlbefrePressText.getText().toString())));

            params.put("P_FLOW_RATE_1", Float.parseFloat(zeroIfBlank(((OT00001ESearchFrag) first.frag).binding.etFlowRateVal.getText().toString())));
            params.put("P_FLOW_RATE_2", Float.parseFloat(zeroIfBlank(((OT00001ESearchFrag2) second.frag).binding.etFlowRateVal.getText().toString())));
            params.put("P_CAL_QTY", Float.parseFloat(zeroIfBlank(((OT00001EBottomFrag) third.frag).binding.etValue.getText().toString())));
            params.put("P_REMARK1", ((OT00001EBottomFrag) third.frag).binding.etDesc.getText().toString());

            params.put("P_PASSENGER", ((OT00001EBottomFrag) third.frag).binding.etPassenger.getText().toString());
            // Transport cost is always sent as 0, whatever TRANS_COST the bottom panel was given
            // by InquiryInfo.
            params.put("P_TRANS_COST", Float.parseFloat("0"));
            params.put("P_DIST_START_M", Float.parseFloat(zeroIfBlank(((OT00001EBottomFrag) third.frag).binding.etStartMeta.getText().toString())));
            params.put("P_DIST_END_M", Float.parseFloat(zeroIfBlank(((OT00001EBottomFrag) third.frag).binding.etEndMeta.getText().toString())));

            // The signature names are the UUIDs UpLoadThread stored in the bottom controller just
            // before uploading, plus ".jpg". Without a local signature file, an empty name is
            // sent.
            if(signFile1 != null) {
                params.put("P_DRVSIGN", third.selectedSign1 + ".jpg");
            }else{
                params.put("P_DRVSIGN","");
            }
            if(signFile2 != null) {
                params.put("P_CSTSIGN", third.selectedSign2 + ".jpg");
            }else{
                params.put("P_CSTSIGN", "");

            }
            params.put("P_TANK_PRESS_VAL1", Float.parseFloat(zeroIfBlank(((OT00001EBottomFrag) third.frag).binding.etTankPress1.getText().toString())));
            params.put("P_TANK_PRESS_VAL2", Float.parseFloat(zeroIfBlank(((OT00001EBottomFrag) third.frag).binding.etTankPress2.getText().toString())));

            params.put("P_TOLL_COST", Integer.parseInt(zeroIfBlank(((OT00001EBottomFrag) third.frag).binding.etTollCost.getText().toString())));
            params.put("P_EXPENSES_COST", Integer.parseInt(zeroIfBlank(((OT00001EBottomFrag) third.frag).binding.etExpensesCost.getText().toString())));
            params.put("P_FOOD_COST", Integer.parseInt(zeroIfBlank(((OT00001EBottomFrag) third.frag).binding.etFoodCost.getText().toString())));
            params.put("P_OTHER_COST", Integer.parseInt(zeroIfBlank(((OT00001EBottomFrag) third.frag).binding.etOtherCost.getText().toString())));
            params.put("P_WEIGHT_COST", Integer.parseInt(zeroIfBlank(((OT00001EBottomFrag) third.frag).binding.etWeightCost.getText().toString())));

            // Each of the five checkboxes becomes "Y" or "N"; with "SO11" unchecked boxes are
            // allowed and arrive as "N".
            if (((OT00001EBottomFrag) third.frag).binding.cb1.isChecked()) {
                params.put("P_TANK_CHECK_FLAG1_YN", "Y");
            } else {
                params.put("P_TANK_CHECK_FLAG1_YN", "N");
            }

            if (((OT00001EBottomFrag) third.frag).binding.cb2.isChecked()) {
                params.put("P_TANK_CHECK_FLAG2_YN", "Y");
            } else {
                params.put("P_TANK_CHECK_FLAG2_YN", "N");
            }

            if (((OT00001EBottomFrag) third.frag).binding.cb3.isChecked()) {
                params.put("P_TANK_CHECK_FLAG3_YN", "Y");
            } else {
                params.put("P_TANK_CHECK_FLAG3_YN", "N");
            }

            if (((OT00001EBottomFrag) third.frag).binding.cb4.isChecked()) {
                params.put("P_TANK_CHECK_FLAG4_YN", "Y");
            } else {
                params.put("P_TANK_CHECK_FLAG4_YN", "N");
            }

            if (((OT00001EBottomFrag) third.frag).binding.cb5.isChecked()) {
                params.put("P_TANK_CHECK_FLAG5_YN", "Y");
            } else {
                params.put("P_TANK_CHECK_FLAG5_YN", "N");
            }
            params.put("P_CUST_NM", ((OT00001EBottomFrag) third.frag).binding.etCustNm.getText().toString());
            params.put("P_LAST_TEMP", Float.parseFloat(zeroIfBlank(((OT00001ESearchFrag2) second.frag).binding.rlbefreTempText.getText().toString())));

            // The registering user, device IP and mode close the record; P_CRUD is the field that
            // separates confirm, cancel and plain save.
            params.put("P_REG_USER_ID", userID);
            params.put("P_REG_IP", BaseActivity.getIP());
            params.put("P_CRUD", CRUD);
            Log.i("SAVE PARAM~",params);
        } catch (JSONException e) {
            e.printStackTrace();
            loading.dismiss();
        }

        // On a successful call, a toast chosen by CRUD is shown, RESULT_OK with MSG "end" is
        // handed back to the launcher and the screen finishes. On failure, the server's O_MSG is
        // shown in an error dialog unless it is "OK".
        NetworkManager.getInstance(this).requestCall2("OT00001E_MRG_MST1", params, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                if (data.isCallSuccess()) {
                    try {
                        JSONObject jsonRes = new JSONObject(data.resultData);
                        String msg = jsonRes.getString("O_MSG");
                        Log.i("SAVE O_MSG",msg);
                        if(CRUD.equals("C")){
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "확정되었습니다.", Toast.LENGTH_SHORT).show();
                        }else if (CRUD.equals("D")){
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "취소되었습니다.", Toast.LENGTH_SHORT).show();
                        } else{
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "저장되었습니다.", Toast.LENGTH_SHORT).show();
                        }
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("MSG", "end");
                        setResult(RESULT_OK, returnIntent);
                        SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_SUCCESS());
                        finish();
                    } catch (Exception e) {
                        Log.d("save exception", e);
                    }
                } else {
                    try {
                        JSONObject jsonRes = new JSONObject(data.resultData);
                        String oMsg = jsonRes.getString("O_MSG");
                        if(!oMsg.equals("OK")) {
                            CommonUtil.with().showErrorMessageDialog(OT00001EActivity.this, oMsg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // This runs as soon as requestCall2 returns, so it does not wait for OnNetworkResult if
        // the result arrives later.
        if(loading != null && loading.isShowing()){
            loading.dismiss();
        }

    }

    /**
     * Registers the photo FileThread just uploaded. The selected view decides both the type code
     * "01" to "04" and the name, which is the UUID FileThread stored in the bottom controller plus
     * ".jpg". Example: an upload from photoView3 named u sends P_FILE_TYPE "03" and P_FILE_PATH u
     * + ".jpg". If no view matches, both fields are empty strings.
     */
    private void saveFile() {
        if (loading != null) {
            loading.dismiss();
        }
        loading = CommonLoadingDialog.lunch(this);
        SharedPreferences pref = getSharedPreferences("acount", Activity.MODE_PRIVATE);
        final String userID = pref.getString("USER_ID", "");
        final String centercd = pref.getString("CENTER_CD", "");
        JSONObject params = new JSONObject();
        try {
            params.put("P_PROGRAM_ID", "OT00001E_PDA");
            params.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            params.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
            String photoPath = "";
            String typeCode = "";
            if (third.selectedPhotoView == R.id.photoView1) {
                typeCode = "01";
                photoPath = third.selectedPhoto1 +".jpg";
            } else if (third.selectedPhotoView == R.id.photoView2) {
                typeCode = "02";
                photoPath = third.selectedPhoto2 +".jpg";
            } else if (third.selectedPhotoView == R.id.photoView3) {
                typeCode = "03";
                photoPath = third.selectedPhoto3 +".jpg";
            } else if (third.selectedPhotoView == R.id.photoView4) {
                typeCode = "04";
                photoPath = third.selectedPhoto4 +".jpg";
            }

            params.put("P_FILE_TYPE", typeCode);
            params.put("P_FILE_PATH", photoPath);
            Log.i("SAVEFile PARAM~",params);
        } catch (JSONException e) {
            e.printStackTrace();
            loading.dismiss();
        }

        NetworkManager.getInstance(this).requestCall2("OT00001E_MRG_FILE1", params, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                if (data.isCallSuccess()) {
                    try {
                        JSONObject jsonRes = new JSONObject(data.resultData);
                        String msg = jsonRes.getString("O_MSG");
                        Log.i("SAVE O_MSG",msg);
                    } catch (Exception e) {
                        Log.d("save exception", e);
                    }
                } else {
                    try {
                        JSONObject jsonRes = new JSONObject(data.resultData);
                        String oMsg = jsonRes.getString("O_MSG");
                        CommonUtil.with().showErrorMessageDialog(OT00001EActivity.this, oMsg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The bottom controller's flag is reset to 'N' whether registration succeeded or
                // failed.
                third.flag = 'N';
            }
        });
        if(loading != null && loading.isShowing()){
            loading.dismiss();
        }
    }

    public void searchPreData(){
    }

    /**
     * Asks SP_GET_TANKPRESS for a work quantity from the inbound cartridge code, the inbound
     * previous pressure and inbound pressure 2, without pay type or temperatures. Each returned
     * WORK_VAL goes through getWorkValuePayType. The panel callbacks in this class call
     * getWorkValue2 instead.
     */
    public void getWorkValue() {

        String beforePress = ((OT00001ESearchFrag2) second.frag).binding.rlbefrePressText.getText().toString();
        String inPress2 = ((OT00001ESearchFrag2) second.frag).binding.etPressVal2.getText().toString();

        JSONObject params = new JSONObject();
        try {
            String spCartrdgeCD = ((OT00001ESearchFrag2) second.frag).binding.etCartrdgeVal.getText().toString();
            params.put("P_TYPE", "03");
            params.put("P_CAR_ORDER_NO", "");
            params.put("P_CAR_ORDER_SEQ", "");
            params.put("P_CARTRDGE_CD", spCartrdgeCD);
            params.put("P_TANK_PRESS_1", beforePress);
            params.put("P_TANK_PRESS_2", inPress2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("PARAMS", params);

        NetworkManager.getInstance(this).request2("SP_GET_TANKPRESS", params, (APIConstants.URL url, ResponseData data) -> {
            if (data.isSuccess()) {
                ArrayList<Bundle> list = new ArrayList<Bundle>();
                list = data.makeBundle(list);
                if(list.size() > 0) {
                    for(Bundle bundle:list){
                       String workVal = bundle.getString("WORK_VAL");
                       getWorkValuePayType(workVal);
                    }
                }
            }
        });

    }

    /**
     * Recomputes the bottom work quantity. Pay types "60" and "70" use the flow-rate difference
     * computed on the device; every other type sends pressures, temperatures and cartridge codes
     * to SP_GET_TANKPRESS_NEW and applies the returned WORK_VAL.
     */
    public void getWorkValue2() {
        // Blank flow fields count as 0 and the difference is truncated toward zero. Example:
        // outbound "120.5" and inbound "300" give 179.5, shown as "179"; outbound "100" with a
        // blank inbound gives "-100". Non-numeric text throws NumberFormatException.
        if(payType.equals("60") || payType.equals("70")) { // 유량 차이로 작업량 계산
            String beforeFlow = ((OT00001ESearchFrag) first.frag).binding.etFlowRateVal.getText().toString();
            String inFlow = ((OT00001ESearchFrag2) second.frag).binding.etFlowRateVal.getText().toString();
            float flow1, flow2;
            if (!beforeFlow.equals("")) {
                flow1 = Float.parseFloat(beforeFlow);
            } else {
                flow1 = 0;
            }
            if (!inFlow.equals("")) {
                flow2 = Float.parseFloat(inFlow);
            } else {
                flow2 = 0;
            }
            float workVal;
            workVal = flow2 - flow1;
            ((OT00001EBottomFrag) third.frag).binding.etValue.setText(String.valueOf((int) workVal));
        } else{
            String beforePress = "";
            String inPress2 = "";
            // For "50" the roles swap: inbound pressure 2 is sent as the first pressure and
            // outbound pressure 1 as the second. Other types send the inbound previous pressure
            // and inbound pressure 2.
            if (payType.equals("50")) {
                beforePress = ((OT00001ESearchFrag2) second.frag).binding.etPressVal2.getText().toString();
                inPress2 = ((OT00001ESearchFrag) first.frag).binding.etPressVal1.getText().toString();
                //inPress와 outPress가 바뀜
            } else {
                beforePress = ((OT00001ESearchFrag2) second.frag).binding.rlbefrePressText.getText().toString();
                inPress2 = ((OT00001ESearchFrag2) second.frag).binding.etPressVal2.getText().toString();
            }



            // 입고/출고 주변온도
            String inTemp1 = ((OT00001ESearchFrag2) second.frag).binding.etTempVal2.getText().toString();
            String outTemp1 = ((OT00001ESearchFrag) first.frag).binding.etTempVal2.getText().toString();
            // For "30" the outbound temperature is replaced by the inbound previous temperature.
            if(payType.equals("30")){
                outTemp1 = ((OT00001ESearchFrag2) second.frag).binding.rlbefreTempText.getText().toString();
            }

            JSONObject params = new JSONObject();
            try {
                String inCartrdgeCD = ((OT00001ESearchFrag2) second.frag).binding.etCartrdgeVal.getText().toString();
                String outCartrdgeCD = ((OT00001ESearchFrag) first.frag).binding.etPickCartrdgeVal.getText().toString();
                params.put("P_TYPE", "03");
                params.put("P_CAR_ORDER_NO", "");
                params.put("P_CAR_ORDER_SEQ", "");
                params.put("P_CARTRDGE_CD_IN", inCartrdgeCD);
                params.put("P_CARTRDGE_CD_OUT", outCartrdgeCD);
                params.put("P_PAY_TYPE", payType);
                params.put("P_TANK_PRESS_1", beforePress);
                params.put("P_TANK_PRESS_2", inPress2);
                // Only the temperatures go through zeroIfBlank; the pressures are sent as raw
                // text, so they may be empty.
                params.put("P_TEMP_IN", zeroIfBlank(inTemp1));
                params.put("P_TEMP_OUT", zeroIfBlank(outTemp1));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.i("WORK_VAL PARAMS", params);

            // Every returned row writes its WORK_VAL, so with several rows the last one stays in
            // the bottom field.
            NetworkManager.getInstance(this).request2("SP_GET_TANKPRESS_NEW", params, (APIConstants.URL url, ResponseData data) -> {
                if (data.isSuccess()) {
                    ArrayList<Bundle> list = new ArrayList<Bundle>();
                    list = data.makeBundle(list);
                    if (list.size() > 0) {
                        for (Bundle bundle : list) {
                            String workVal = bundle.getString("WORK_VAL");
                            Log.d("value", workVal);
                            getWorkValuePayType(workVal);
                        }
                    }
                }
            });
        }
    }

    /**
     * Writes the integer part of workVal into the bottom value field, but only when workVal and
     * the inbound real value text are both non-empty. Example: "12.7" with any inbound entry
     * writes "12". With an empty inbound field nothing changes, and a null workVal throws
     * NullPointerException at the equals check.
     */
    public void getWorkValuePayType(String workVal){

        String inRealVal = ((OT00001ESearchFrag2) second.frag).binding.etRealInVal.getText().toString();
        String bottomVal = "";

        if(!workVal.equals("") && !inRealVal.equals("")) {
            float workValF = Float.parseFloat(workVal);
            float inRealValF = 0;
            float result = workValF - inRealValF;
            int intResult = (int)result;
            bottomVal = String.valueOf(intResult);
            ((OT00001EBottomFrag) third.frag).binding.etValue.setText(bottomVal);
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
     * Copies a picked image into a new temp_<uuid>.jpeg under the external Pictures directory for
     * the given photo view, so FileThread has a local file for that slot, then shows it in the
     * bottom panel. The image is decoded at full size (inSampleSize 1) and re-encoded as JPEG at
     * quality 100. If the source cannot be opened, the exception is logged before any slot is
     * touched, so the previous file stays.
     */
    public void setFiles(Uri fileUri ,int id){
        Bitmap selectPhoto;
        try {
            AssetFileDescriptor fd = getContentResolver().openAssetFileDescriptor(fileUri, "r");
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            selectPhoto = BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor(),null, options);
            bit = selectPhoto;
            String path = null;
            FileOutputStream fos = null;
            if (id == R.id.photoView1) {
                imageFile1 = new File(Environment.getExternalStorageDirectory()+"/Pictures/","temp_" + BaseActivity.getUUID() +".jpeg");
                fos =  new FileOutputStream(imageFile1);
                path = imageFile1.getPath();
            } else if (id == R.id.photoView2) {
                imageFile2 = new File(Environment.getExternalStorageDirectory()+"/Pictures/","temp_" + BaseActivity.getUUID() +".jpeg");
                fos = new FileOutputStream(imageFile2);
                path = imageFile2.getPath();
            } else if (id == R.id.photoView3) {
                imageFile3 = new File(Environment.getExternalStorageDirectory()+"/Pictures/","temp_" + BaseActivity.getUUID() +".jpeg");
                fos = new FileOutputStream(imageFile3);
                path = imageFile3.getPath();
            } else if (id == R.id.photoView4) {
                imageFile4 = new File(Environment.getExternalStorageDirectory()+"/Pictures/","temp_" + BaseActivity.getUUID() +".jpeg");
                fos = new FileOutputStream(imageFile4);
                path = imageFile4.getPath();
            }
            selectPhoto.compress(Bitmap.CompressFormat.JPEG,100,fos);
            third.setPhotoBitmap(selectPhoto, path, id);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request codes: 0 is a gallery pick, 1 a camera capture, 2 the signature pad, and the
        // default branch handles the cartridge picker.
        switch (requestCode) {
            case 0: { // 실제 사진
                if (resultCode == RESULT_OK) {
                    Uri fileUri = intent.getData();
                    ClipData clipData = intent.getClipData();
                    // When the picker returns a multi-selection, only its first item is used.
                    if(clipData != null){
                        setFiles(clipData.getItemAt(0).getUri(), third.selectedPhotoView);
                    } else {
                        if(fileUri != null){
                            setFiles(fileUri, third.selectedPhotoView);
                        }
                    }
                    // FileThread starts for the selected view even when no URI came back, and it
                    // uploads whatever file that slot currently holds.
                    loading = CommonLoadingDialog.lunch(this);
                    new FileThread().start();
                }
                break;
            }
            case 1: { // 카메라 사진 촬영
                if (resultCode == RESULT_OK) {
                    if (intent != null && third.fileUri == null){
                        Bitmap imageBitmap = intent.getParcelableExtra("data");
                        Log.d("t","tttt");
                    }else{
                        // With an output URI prepared by the bottom controller, the full image is
                        // decoded from it and shown, and the file at third.filePath becomes the
                        // upload source for the selected view before FileThread starts.
                        Bitmap selectedBitmap;
                        try {
                            AssetFileDescriptor fd = getContentResolver().openAssetFileDescriptor(third.fileUri, "r");
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inSampleSize = 1;
                            selectedBitmap = BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor(),null, options);
                            bit = selectedBitmap;
                            third.setPhotoBitmap(selectedBitmap, third.filePath, third.selectedPhotoView);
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
                            loading = CommonLoadingDialog.lunch(this);
                            new FileThread().start();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            }
            case 2: { // 전자 서명 사진
                if (resultCode == RESULT_OK) {
                    // The result is accepted only when the signPad extra equals "signPad";
                    // resultPATH names the saved signature file.
                    if (intent.getStringExtra("signPad").equals("signPad")) {
                        String resultpath = intent.getStringExtra("resultPATH");
                        Log.i("resultPath", resultpath);
                        File file = new File(resultpath);
                        Uri fileUri = Uri.fromFile(file);
                        // The file goes to the slot matching the sign view the bottom controller
                        // marked as selected; any other view id leaves both slots unchanged.
                        if(third.selectedSignView == R.id.signView1){
                            signFile1 = file;
                        }else if(third.selectedSignView == R.id.signView2){
                            signFile2 = file;
                        }
                        Bitmap selectedBitmap;
                        try {
                            AssetFileDescriptor fd = getContentResolver().openAssetFileDescriptor(fileUri, "r");
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // The signature is decoded downsampled for display only; the full file
                            // kept in signFile1 or signFile2 is what UpLoadThread sends.
                            options.inSampleSize = 6;
                            selectedBitmap = BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor(),null, options);
                            bit = selectedBitmap;
                            third.setBitmap(selectedBitmap, resultpath);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            }
            default:
            {
                // The cartridge picker reports whether the choice is for the outbound or inbound
                // side, along with code, stock, last pressure, pack size and last temperature.
                if (requestCode == FindCartrdgeActivity.REQUEST_CARTRDGE_INFO) { //카트리지 정보 요청
                    if (resultCode == RESULT_OK) {
                        String cartrdgeCd = intent.getStringExtra(FindCartrdgeActivity.PARAM_CARTRDGE_CD);
                        String lastPress = intent.getStringExtra(FindCartrdgeActivity.PARAM_LAST_PRESS);
                        String cartrdgeStock = intent.getStringExtra(FindCartrdgeActivity.PARAM_CARTRDGE_STOCK);
                        String type = intent.getStringExtra(FindCartrdgeActivity.PARAM_TYPE); // IN, OUT
                        String pack = intent.getStringExtra(FindCartrdgeActivity.PARAM_PACK_SIZE);
                        String lastTemp = intent.getStringExtra(FindCartrdgeActivity.PARAM_LAST_TEMP);



                        // "OUT" fills the outbound panel with code, stock and pack size; "IN"
                        // fills the inbound panel with code, last pressure, pack size and last
                        // temperature. In both cases that panel then recomputes its value.
                        if(type.equals("OUT")){
                            // 출고이면
                            ((OT00001ESearchFrag) first.frag).setCartrdge(cartrdgeCd,cartrdgeStock,pack);
                            first.getWorkVal();
                        } else if(type.equals("IN")){
                            // 입고이면
                            ((OT00001ESearchFrag2) second.frag).setCartrdge(cartrdgeCd,lastPress,pack,lastTemp);
                            second.getWorkVal();
                        }
                    }
                }
            }
            break;
        }
    }


    /**
     * Downloads a stored photo on a new thread and shows it in the given photo view; the
     * IOException in the signature is never thrown, because the thread handles its own errors.
     */
    public void getImage(int id, String photoPath) throws IOException {

        Thread th = new Thread() {
            @Override
            public void run() {
                // The base location is resolved through APIConstants.server and the stored file
                // name from the order row is appended.
                String fileUrl = APIConstants.server("http://files.example:8090/uminDOC/") + photoPath;
                try{
                    URL url=new URL(fileUrl);
                    HttpURLConnection conn= (HttpURLConnection)url.openConnection();
                    conn.connect();
                    InputStream input = conn.getInputStream();
                    final Bitmap loaded = BitmapFactory.decodeStream(input);
                    // Decoding happens on the worker thread, and the result is handed to the
                    // bottom panel on the UI thread. An IOException is swallowed, leaving the view
                    // as it was.
                    OT00001EActivity.this.runOnUiThread(() -> third.setPhotoBitmap(loaded, photoPath,id));

                }catch (IOException e) {}
            }
        };

        th.start();


    }

    /**
     * Uploads the image of the currently selected photo view as multipart form data, then, on
     * success, registers it through saveFile.
     */
    class FileThread extends Thread{
        @Override
        public void run() {
            MultipartBody.Builder builder =new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            // The fixed filePath form field is always sent ahead of any file part.
            builder.addFormDataPart("filePath","C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\");

            // A fresh UUID is stored as the slot's name before uploading, even when the slot has
            // no file; saveFile later sends this same name plus ".jpg".
            if (third.selectedPhotoView == R.id.photoView1) {
                third.selectedPhoto1 = BaseActivity.getUUID();
                if(imageFile1 != null) {
                    // The slot's file is replaced by the compressed copy from compressImageFile,
                    // and that copy is what gets sent.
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
                if(imageFile3 !=null) {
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

            // If no photo view matched or the slot was empty, the body carries only the filePath
            // field.
            RequestBody requestBody = builder.build();

            Request request = new Request.Builder()
                    .url(APIConstants.server("http://files.example:8090/ANDROID/fileUpload.do"))
                    .post(requestBody)
                    .build();

            OkHttpClient client= new OkHttpClient();
            MediaType contentType =MediaType.parse("multipart/form-data");

            Call call = client.newCall(request);
            // enqueue runs the call on OkHttp's own thread; the failure handler moves the error
            // sound, message dialog and loading dismissal onto the UI thread.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    OT00001EActivity.this.runOnUiThread(() -> {
                        SoundPoolUtil.with().playSound(OT00001EActivity.this,PActivity.Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(OT00001EActivity.this,"이미지 전송에 실패했습니다.");
                        loading.dismiss();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body string is read once here for logging; the success flag comes from
                    // the status code, not the body.
                    Log.d("TEST : ",response.body().string());
                    final boolean uploaded = response.isSuccessful();
                    // After a 1000 ms delay on the main looper, a failed status shows the error
                    // and closes the loading dialog, while a successful one continues to saveFile
                    // on the UI thread.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!uploaded) {
                                SoundPoolUtil.with().playSound(OT00001EActivity.this,PActivity.Companion.getSOUND_ERROR());
                                CommonMsgDialog.lunch(OT00001EActivity.this,"이미지 전송에 실패했습니다.");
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
     * Uploads the driver and customer signature files together and, when the upload succeeds,
     * posts the record through save() with the CRUD mode set by the save button.
     */
    class UpLoadThread extends Thread{
        @Override
        public void run() {
            MultipartBody.Builder builder =new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart("filePath","C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\");

            // Both signature names are regenerated on every run, even when a file is missing;
            // save() only sends the name of a signature whose file exists.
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

            OkHttpClient client= new OkHttpClient();
            MediaType contentType =MediaType.parse("multipart/form-data");

            Call call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    OT00001EActivity.this.runOnUiThread(() -> {
                        SoundPoolUtil.with().playSound(OT00001EActivity.this,PActivity.Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(OT00001EActivity.this,"이미지 전송에 실패했습니다.");
                        loading.dismiss();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.d("TEST : ",response.body().string());
                    final boolean uploaded = response.isSuccessful();
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!uploaded) {
                                SoundPoolUtil.with().playSound(OT00001EActivity.this,PActivity.Companion.getSOUND_ERROR());
                                CommonMsgDialog.lunch(OT00001EActivity.this,"이미지 전송에 실패했습니다.");
                                loading.dismiss();
                                return;
                            }
                            // Reached only after a successful upload status, so the names in
                            // P_DRVSIGN and P_CSTSIGN refer to files the server has just accepted.
                            save();
                        }
                    }, 1000);
                }
            });

        }
    }

}
