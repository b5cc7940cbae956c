/*
 * Loads one car order's outgoing and incoming cartridge readings, trip, cost and checklist data
 * into four fragment controllers, then sends the edited values back to the server. The bottom
 * controller's search callback starts InquiryInfo, which fetches the record, hands its fields to
 * the controllers and downloads stored photos. The Save button checks the checklist, distances and
 * both signatures, uploads the signature files on a worker thread, and only when that upload
 * succeeds calls save(), which reads every fragment binding into one JSON request. Picked or
 * captured photos go into a per-slot file, FileThread uploads it and saveFile then registers its
 * generated name. CRUD, the sign and image file fields, and the third controller's selected-view
 * and generated-name fields carry state between these asynchronous steps.
 */
package com.ym.mes.ot.ot00004e;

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
import com.ym.mes.ot.ot00001e.OT00001EActivity;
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

public class OT00004EActivity extends PActivity {
    /**
     * Binding of the container layout; its frame ids host the four controller fragments.
     */
    private ActivityRetrieveContainerBinding binded;
    /**
     * Controller for the outgoing cartridge section. save() and the cartridge-finder result cast
     * its frag to OT00004ESearchFrag and read or fill that fragment's binding directly.
     */
    public OT00004ESearchController first;
    /**
     * Controller for the incoming cartridge section, built from the VALUE_OBJECT_IN parcel; its
     * frag is cast to OT00004ESearchFrag2.
     */
    private OT00004ESearchController2 second;
    /**
     * Bottom section controller; it owns the remark, distance, tank pressure, cost and checkbox
     * fields, plus the selected photo and sign view ids, the camera file path and URI, and the
     * generated upload names that this activity reads and overwrites.
     */
    private OT00004EBottomController third;
    /**
     * Button bar controller; its callback dispatches on the clicked view id, and InquiryInfo
     * chooses whether it shows the cancel or the save button.
     */
    private OT00004EButtonsController fourth;
    /**
     * Shared by the UI thread and the upload callbacks; each new launch replaces the reference, so
     * only the latest dialog can be dismissed through it.
     */
    CommonLoadingDialog loading;
    /**
     * Supplies CAR_ORDER_NO and CAR_ORDER_SEQ to every request this screen sends.
     */
    VoOT00001EParam intentVo;
    VoIN00001EParam intentVoIn;
    /**
     * Mode sent as P_CRUD: "C" from Save, "D" from the confirmed Cancel, "U" from the extra save
     * button. save()'s reply handler reads it again to pick the toast, so it must not change while
     * a request is pending.
     */
    private String CRUD = "C";
    /**
     * Holds the most recently decoded bitmap; each picked photo, camera shot or signature preview
     * overwrites it.
     */
    Bitmap bit;
    /**
     * Set from the sign pad result according to which sign view was selected; Save needs both to
     * be non-null before it uploads.
     */
    File signFile1 = null;
    File signFile2 = null;
    /**
     * One file per photo slot (photoView1 to photoView4); FileThread uploads only the slot that is
     * currently selected.
     */
    File imageFile1 = null;
    File imageFile2 = null;
    File imageFile3 = null;
    File imageFile4 = null;
    /**
     * Extra keys read in onAfaterCreate. launch writes with OT00001EActivity's constants, so the
     * parcels are found only if those constants hold the same strings.
     */
    public static String VALUE_OBJECT_IN = "VALUE_OBJECT_IN";
    public static String VALUE_OBJECT_OUT = "VALUE_OBJECT_OUT";

    /**
     * Starts the screen with request code 100, so the caller's onActivityResult gets the RESULT_OK
     * intent with MSG "end" that a successful save() sets before finishing. REORDER_TO_FRONT
     * brings an already running instance forward instead of stacking a new one.
     */
    public static void launch(Activity context, VoOT00001EParam vo, VoIN00001EParam vo_in) {
        Intent intent = new Intent(context, OT00004EActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(OT00001EActivity.VALUE_OBJECT_OUT , vo);
        intent.putExtra(OT00001EActivity.VALUE_OBJECT_IN , vo_in);
        context.startActivityForResult(intent, 100);
        context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Binds the layout, reads both order parcels, builds the four controllers with their
     * callbacks, and adds their fragments to the layout frames.
     */
    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);  // 1.바인딩
        Intent intent = getIntent(); //인텐트 값 받기위한 설정
        intentVo = intent.getParcelableExtra(VALUE_OBJECT_OUT);
        intentVoIn = intent.getParcelableExtra(VALUE_OBJECT_IN);
        // The outgoing and incoming controllers get empty callbacks; loading data is triggered
        // only through the bottom controller.
        first = new OT00004ESearchController(this, intentVo, new OT00004ESearchController.ICallbackToAct() {
            @Override
            public void startSearch() {

            }
        });
        second = new OT00004ESearchController2(this, intentVoIn , new OT00004ESearchController2.ICallbackToAct() {
            @Override
            public void onTextValue(CharSequence tvPickOutPress) {

            }

            @Override
            public void onTextValue2(CharSequence tvPickInMetaVal) {
            }

            @Override
            public void startSearch() {

            }
        });
        // When the bottom controller reports a search, the whole order record is fetched and
        // spread over all three sections.
        third = new OT00004EBottomController(this, new OT00004EBottomController.ICallbackToAct() {
            @Override
            public void startSearch() {
                InquiryInfo();
            }
        });
        fourth = new OT00004EButtonsController(this, new OT00004EButtonsController.ICallbackToAct() {
            @Override
            public void onCLick(int viewID) {
                // Save checks cb1 to cb5 in order and stops at the first unchecked box with its
                // own toast; for example, with cb1 to cb4 checked and cb5 unchecked, only the cb5
                // message appears and nothing is sent.
                if(viewID == R.id.tvSave){
                    if (!((OT00004EBottomFrag) third.frag).binding.cb1.isChecked()) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "안전변이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if (loading != null)
                            loading.dismiss();
                        return;
                    }
                    if (!((OT00004EBottomFrag) third.frag).binding.cb2.isChecked()) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "누설이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if (loading != null)
                            loading.dismiss();
                        return;
                    }
                    if (!((OT00004EBottomFrag) third.frag).binding.cb3.isChecked()) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "기타가 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if (loading != null)
                            loading.dismiss();
                        return;
                    }
                    if (!((OT00004EBottomFrag) third.frag).binding.cb4.isChecked()) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "안전변스토퍼봉인이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if (loading != null)
                            loading.dismiss();
                        return;
                    }
                    if (!((OT00004EBottomFrag) third.frag).binding.cb5.isChecked()) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "화기물질이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if (loading != null)
                            loading.dismiss();
                        return;
                    }
                    String meta1 = ((OT00004EBottomFrag) third.frag).binding.etStartMeta.getText().toString();
                    String meta2 = ((OT00004EBottomFrag) third.frag).binding.etEndMeta.getText().toString();
                    // Only an exactly empty start or end distance is rejected; any other text,
                    // including spaces, passes on to the signature check.
                    if(meta1.equals("") || meta2.equals("") ){
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "이동거리가 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if (loading != null)
                            loading.dismiss();
                    }
                    else if (signFile1 != null && signFile2 != null) {
                        CRUD = "C";
                        // Launched before the thread starts; the upload failure paths or save()
                        // dismiss it.
                        loading = CommonLoadingDialog.lunch(OT00004EActivity.this);
                        UpLoadThread thread = new UpLoadThread();
                        thread.start();
                    } else {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "서명되지않았습니다.", Toast.LENGTH_SHORT).show();
                    }
                }else if(viewID == R.id.tvCancel){
                    // Cancel sends CRUD "D" through save() after confirmation, with no checklist,
                    // distance or signature check and no file upload.
                    new AlertDialog.Builder(OT00004EActivity.this)
                            .setTitle("취소")
                            .setMessage("취소하시겠습니까?")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // 확인시 처리 로직
                                    CRUD = "D";
                                    save();
                                }})
                            .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                }})
                            .show();
                }else if(viewID == R.id.tvEtcSave){
                    // The extra save sends CRUD "U" with no validation and no signature upload;
                    // P_DRVSIGN and P_CSTSIGN then carry whatever names the third controller
                    // already holds for sign files that are set.
                    CRUD = "U";
                    save();
                }
            }
        });

        // save() and onActivityResult cast first.frag, second.frag and third.frag and read their
        // bindings, so these fragments must exist and be bound before any button press or activity
        // result arrives.
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
        pFragAdd(binded.frameSecond.getId(), second.asFragCreate());
        pFragAdd(binded.frameForth.getId(), fourth.asFragCreate());
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());
    }

    public void search(){

    }

    public void searchPreData(){

    }

    /**
     * Reads CENTER_CD from the "acount" preferences (empty string if absent), asks for the order's
     * master record, and fills every section from each returned row.
     */
    public void InquiryInfo(){
        SharedPreferences sharedPreferences = getSharedPreferences("acount", 0);
        String USER_ID =sharedPreferences.getString("USER_ID","");
        String CENTER_CD =sharedPreferences.getString("CENTER_CD","");
        JSONObject content = new JSONObject();
        // A JSONException is only logged; the request still goes out with whatever keys were added
        // before it.
        try {
            content.put("P_PROGRAM_ID", "OT00004E");
            content.put("P_CENTER_CD", CENTER_CD);
            content.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            content.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
            Log.i("INFO PARAM~", content);
        }catch(JSONException e){
            e.printStackTrace();
        }

        NetworkManager.getInstance(OT00004EActivity.this).request2("OT00001E_SCH_MST1", content, (NetworkManager.OnNetworkListener <ResponseData>) (apiURL, networkData) -> {
            if(networkData.isSuccess()){
                // Each row of the response becomes one Bundle. With several rows, each later row
                // overwrites the values the earlier one put into the controllers.
                ArrayList<Bundle> item_list = networkData.makeBundle(new ArrayList<>());
                if(item_list.size() > 0){
                    for (Bundle i : item_list
                    ) {
                        // The same ITEM_CD is passed to both cartridge sections.
                        String itemCd = i.getString("ITEM_CD");
                        first.setInfo(i.getString("VAL_1"),i.getString("VAL_2"),i.getString("TEMP_1"),i.getString("TEMP_2"),i.getString("WORK_VAL"),i.getString("OUT_PACK_SIZE"),i.getString("REM_FILL_YN"),itemCd);
                        second.setInfo(i.getString("CARTRDGE_CD"),i.getString("VAL_IN_1"),i.getString("VAL_IN_2"),i.getString("TEMP_IN_1"),i.getString("TEMP_IN_2"),i.getString("WORK_IN_VAL"),i.getString("VAL_IN_LAST"),i.getString("IN_PACK_SIZE"),itemCd);
                        third.setInfo(i.getString("REMARK1"),i.getString("PASSENGER"),i.getString("TRANS_COST"),i.getString("DIST_START_M"),i.getString("DIST_END_M"),i.getString("TANK_PRESS_VAL1"),i.getString("TANK_PRESS_VAL2"),i.getString("CUST_NM"));
                        third.setPreData(i.getString("DRVSIGN"),i.getString("CSTSIGN"));
                        third.setCostInfo(i.getString("TOLL_COST"),i.getString("EXPENSES_COST"),i.getString("FOOD_COST"),i.getString("OTHER_COST"),i.getString("WEIGHT_COST"),i.getString("WEIGHT_YN"));

                        // Any exception while starting image downloads is swallowed, and the
                        // remaining IMAGE keys in that row are skipped.
                        try {
                            // IMAGE1 to IMAGE4 map to photoView1 to photoView4; a slot is loaded
                            // only when its value is present and its text is non-empty.
                            if(i.get("IMAGE1") != null && !i.get("IMAGE1").toString().equals("")){
                                getImage(R.id.photoView1,i.get("IMAGE1").toString());
                            }
                            if(i.get("IMAGE2") != null && !i.get("IMAGE2").toString().equals("")){
                                getImage(R.id.photoView2,i.get("IMAGE2").toString());
                            }
                            if(i.get("IMAGE3") != null && !i.get("IMAGE3").toString().equals("")){
                                getImage(R.id.photoView3,i.get("IMAGE3").toString());
                            }
                            if(i.get("IMAGE4") != null && !i.get("IMAGE4").toString().equals("")){
                                getImage(R.id.photoView4,i.get("IMAGE4").toString());
                            }
                        }catch (Exception e){
                        }

                        // Status "88" shows the cancel button; any other status shows the save
                        // button.
                        if(i.getString("ORDER_STATUS").equals("88")){
                            fourth.setCancelVisible();
                        }else{
                            fourth.setSaveVislble();
                        }
                    }
                    // The data sound plays once, after all rows are applied.
                    SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_HAVE_DATA());
                }else{

                    SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_NO_DATA());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();

                }
            }else{
                SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_ERROR());
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Collects every field of the three fragments plus the sign names, check flags, user id and IP
     * into one JSON object and posts it with the current CRUD mode. On success it toasts by mode,
     * returns RESULT_OK to the caller and finishes.
     */
    private void save(){
        SharedPreferences sharedPreferences = getSharedPreferences("acount", 0);
        String USER_ID =sharedPreferences.getString("USER_ID","");
        String CENTER_CD =sharedPreferences.getString("CENTER_CD","");
        JSONObject content = new JSONObject();

        try {
            // Program id "OT00004E_PDA", unlike the "OT00004E" used for the inquiry.
            content.put("P_PROGRAM_ID", "OT00004E_PDA");
            content.put("P_CENTER_CD", CENTER_CD);
            content.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            content.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
            content.put("P_PICKING_CARTRDGE_CD", ((OT00004ESearchFrag) first.frag).binding.etPickCartrdgeVal.getText().toString());
            // Pressure and temperature fields are sent as floats parsed from the zeroIfBlank
            // result of each text.
            content.put("P_VAL_1",  Float.parseFloat(zeroIfBlank(((OT00004ESearchFrag) first.frag).binding.etPressVal1.getText().toString())));
            content.put("P_VAL_2",  Float.parseFloat(zeroIfBlank(((OT00004ESearchFrag) first.frag).binding.etPressVal2.getText().toString())));
            content.put("P_TEMP_VAL_1", Float.parseFloat(zeroIfBlank(((OT00004ESearchFrag) first.frag).binding.etTempVal1.getText().toString())));
            content.put("P_TEMP_VAL_2", Float.parseFloat(zeroIfBlank(((OT00004ESearchFrag) first.frag).binding.etTempVal2.getText().toString())));

            content.put("P_CARTRDGE_CD", ((OT00004ESearchFrag2) second.frag).binding.etCartrdgeVal.getText().toString());
            content.put("P_VAL_IN_1", Float.parseFloat(zeroIfBlank(((OT00004ESearchFrag2) second.frag).binding.etPressVal1.getText().toString())));
            content.put("P_TEMP_IN_VAL_1", Float.parseFloat(zeroIfBlank(((OT00004ESearchFrag2) second.frag).binding.etTempVal1.getText().toString())));
            content.put("P_TEMP_IN_VAL_2", Float.parseFloat(zeroIfBlank(((OT00004ESearchFrag2) second.frag).binding.etTempVal2.getText().toString())));

            content.put("P_REMARK1", ((OT00004EBottomFrag) third.frag).binding.etDesc.getText().toString());
            content.put("P_PASSENGER", ((OT00004EBottomFrag) third.frag).binding.etPassenger.getText().toString());
            // Transport cost is sent as a fixed 0.0, whatever the screen shows.
            content.put("P_TRANS_COST", Float.parseFloat("0"));
            content.put("P_DIST_START_M",  Float.parseFloat(zeroIfBlank(((OT00004EBottomFrag) third.frag).binding.etStartMeta.getText().toString())));
            content.put("P_DIST_END_M", Float.parseFloat(zeroIfBlank(((OT00004EBottomFrag) third.frag).binding.etEndMeta.getText().toString())));
            // The sign name is the UUID set by UpLoadThread plus ".jpg"; when no sign file is
            // held, an empty string is sent.
            if(signFile1 != null)
                content.put("P_DRVSIGN", third.selectedSign1+".jpg");
            else
                content.put("P_DRVSIGN", "");
            if(signFile2 != null)
                content.put("P_CSTSIGN", third.selectedSign2+".jpg");
            else
                content.put("P_CSTSIGN", "");
            content.put("P_TANK_PRESS_VAL1",  Float.parseFloat(zeroIfBlank(((OT00004EBottomFrag) third.frag).binding.etTankPress1.getText().toString())));
            content.put("P_TANK_PRESS_VAL2",  Float.parseFloat(zeroIfBlank(((OT00004EBottomFrag) third.frag).binding.etTankPress2.getText().toString())));
            // Cost fields are parsed as int. Integer.parseInt throws NumberFormatException for
            // text such as "12.5", and that exception is not caught here, so save() exits before
            // the request is sent.
            content.put("P_TOLL_COST",  Integer.parseInt(zeroIfBlank(((OT00004EBottomFrag) third.frag).binding.etTollCost.getText().toString())));
            content.put("P_EXPENSES_COST",  Integer.parseInt(zeroIfBlank(((OT00004EBottomFrag) third.frag).binding.etExpensesCost.getText().toString())));
            content.put("P_FOOD_COST",  Integer.parseInt(zeroIfBlank(((OT00004EBottomFrag) third.frag).binding.etFoodCost.getText().toString())));
            content.put("P_OTHER_COST",  Integer.parseInt(zeroIfBlank(((OT00004EBottomFrag) third.frag).binding.etOtherCost.getText().toString())));
            content.put("P_WEIGHT_COST",  Integer.parseInt(zeroIfBlank(((OT00004EBottomFrag) third.frag).binding.etWeightCost.getText().toString())));

            // Each checkbox becomes a "Y" or "N" flag, numbered to match cb1 to cb5.
            if(((OT00004EBottomFrag) third.frag).binding.cb1.isChecked()){
                content.put("P_TANK_CHECK_FLAG1_YN", "Y");
            }else{
                content.put("P_TANK_CHECK_FLAG1_YN", "N");
            }
            if(((OT00004EBottomFrag) third.frag).binding.cb2.isChecked()){
                content.put("P_TANK_CHECK_FLAG2_YN", "Y");
            }else{
                content.put("P_TANK_CHECK_FLAG2_YN", "N");
            }
            if(((OT00004EBottomFrag) third.frag).binding.cb3.isChecked()){
                content.put("P_TANK_CHECK_FLAG3_YN", "Y");
            }else{
                content.put("P_TANK_CHECK_FLAG3_YN", "N");
            }
            if(((OT00004EBottomFrag) third.frag).binding.cb4.isChecked()){
                content.put("P_TANK_CHECK_FLAG4_YN", "Y");
            }else{
                content.put("P_TANK_CHECK_FLAG4_YN", "N");
            }
            if(((OT00004EBottomFrag) third.frag).binding.cb5.isChecked()){
                content.put("P_TANK_CHECK_FLAG5_YN", "Y");
            }else{
                content.put("P_TANK_CHECK_FLAG5_YN", "N");
            }
            content.put("P_CUST_NM", ((OT00004EBottomFrag) third.frag).binding.etCustNm.getText().toString());
            content.put("P_REG_USER_ID", USER_ID);
            content.put("P_REG_IP", BaseActivity.getIP());

            content.put("P_CRUD", CRUD);
            Log.i("SAVE PARAM~", content);
        }catch(JSONException e){
            e.printStackTrace();
            loading.dismiss();
        }

        NetworkManager.getInstance(OT00004EActivity.this).requestCall2("OT00004E_MRG_MST1", content, new NetworkManager.OnNetworkListener <ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL apiURL, ResponseData networkData) {
                // isCallSuccess decides the branch; the reply text is parsed as JSON and must
                // contain O_MSG, or the exception is only logged and the screen stays open with no
                // toast.
                if(networkData.isCallSuccess()){
                    try{
                        JSONObject ob1 = new JSONObject(networkData.resultData);
                        Log.i("SAVE O_MSG",ob1.getString("O_MSG"));
                        if(CRUD.equals("C")){
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "확정되었습니다.", Toast.LENGTH_SHORT).show();
                        }else if(CRUD.equals("D")){
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "취소되었습니다.", Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "저장되었습니다.", Toast.LENGTH_SHORT).show();
                        }

                        // The caller that launched with request code 100 receives this intent and
                        // can check MSG for "end".
                        Intent intent = new Intent();

                        intent.putExtra("MSG", "end");
                        setResult(RESULT_OK, intent);
                        SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_SUCCESS());
                        finish();
                    }catch (Exception e) {
                        Log.d("save exception", e);
                    }

                }else{
                    // On failure the server's O_MSG is shown in an error dialog unless it reads
                    // "OK"; an unparsable reply is only logged.
                    try{
                        JSONObject ob1 = new JSONObject(networkData.resultData);
                        String val = ob1.getString("O_MSG");
                        if(!val.equals("OK")){
                            CommonUtil.with().showErrorMessageDialog(OT00004EActivity.this,val);
                        }
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
            }
        });

        // Runs as soon as requestCall2 returns, so the dialog covers the wait for the reply only
        // if the result is delivered before that call returns.
        if(loading != null && loading.isShowing())
            loading.dismiss();
    }

    /**
     * Registers the most recently uploaded photo with the server. The file type "01" to "04" and
     * the generated name come from the selected photo slot, and ".jpg" is appended to form
     * P_FILE_PATH. FileThread calls it one second after a successful upload.
     */
    private void saveFile(){
        // Closes the dialog that was opened when the photo result arrived before launching a new
        // one, because launching only replaces the reference.
        if(loading != null){
            loading.dismiss();
        }
        loading = CommonLoadingDialog.lunch(OT00004EActivity.this);
        SharedPreferences sharedPreferences = getSharedPreferences("acount", 0);
        String USER_ID =sharedPreferences.getString("USER_ID","");
        String CENTER_CD =sharedPreferences.getString("CENTER_CD","");
        JSONObject content = new JSONObject();
        try {
            content.put("P_PROGRAM_ID", "OT00001E_PDA");
            content.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            content.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);

            String fileName = "";
            String fileType = "";
            // If the selected view matches none of the four slots, both type and name stay empty
            // and P_FILE_PATH becomes just ".jpg".
            if(third.selectedPhotoView == R.id.photoView1){
                fileName = third.selectedPhoto1;
                fileType = "01";
            }else if(third.selectedPhotoView == R.id.photoView2){
                fileName = third.selectedPhoto2;
                fileType = "02";
            }else if(third.selectedPhotoView == R.id.photoView3){
                fileName = third.selectedPhoto3;
                fileType = "03";
            }else if(third.selectedPhotoView == R.id.photoView4){
                fileName = third.selectedPhoto4;
                fileType = "04";
            }

            content.put("P_FILE_TYPE", fileType);
            content.put("P_FILE_PATH", fileName+".jpg");
            Log.i("SAVEFile PARAM~", content);
        }catch(JSONException e){
            e.printStackTrace();
            loading.dismiss();
        }

        NetworkManager.getInstance(OT00004EActivity.this).requestCall2("OT00001E_MRG_FILE1", content, new NetworkManager.OnNetworkListener <ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL apiURL, ResponseData networkData) {
                // Success here only logs O_MSG; the screen stays open so more photos can be added.
                if(networkData.isCallSuccess()){
                    try{
                        JSONObject ob1 = new JSONObject(networkData.resultData);
                        Log.i("SAVE O_MSG",ob1.getString("O_MSG"));
                    }catch (Exception e) {
                        Log.d("save exception", e);
                    }

                }else{
                    // Unlike save(), any O_MSG on failure is shown, including "OK".
                    try{
                        JSONObject ob1 = new JSONObject(networkData.resultData);
                        CommonUtil.with().showErrorMessageDialog(OT00004EActivity.this, ob1.getString("O_MSG"));
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
            }
        });

        if(loading != null && loading.isShowing())
            loading.dismiss();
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
     * Handles four results: code 0 is a picked image URI, code 1 is a camera capture into
     * third.fileUri, code 2 is the sign pad file, and the cartridge finder code fills a cartridge
     * section. Photo results end by starting FileThread, and sign results only update a sign slot.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //사진가져오기 위한 overriding 함수
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 0){
            if(resultCode == RESULT_OK){
                Uri fileUri = data.getData();
                ClipData clipData = data.getClipData();
                // For a multi-pick, only item 0 is used; selecting three images fills the current
                // slot with the first one only.
                if (clipData != null) {
                    Uri imageUri = clipData.getItemAt(0).getUri();
                    setFiles(imageUri,third.selectedPhotoView);
                } else if (fileUri != null) {
                    setFiles(fileUri, third.selectedPhotoView);
                }
                // The upload starts even when neither a ClipData nor a data URI was returned;
                // FileThread then sends the file the slot already holds, or no file part if it
                // holds none.
                loading = CommonLoadingDialog.lunch(OT00004EActivity.this);
                FileThread thread = new FileThread();
                thread.start();
            }
        }else if(requestCode == 1){
            if(resultCode == RESULT_OK){
                // Without a prepared output URI, only the thumbnail in the "data" extra is read,
                // and no file is stored and no upload starts.
                if (data != null && third.fileUri == null) {
                    Bitmap img = data.getParcelableExtra("data");
                    Log.d("t","tttt");
                }else { // 사진 찍은 경우
                    AssetFileDescriptor fd = null;
                    try {
                        fd = getContentResolver().openAssetFileDescriptor(third.fileUri, "r");
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // inSampleSize 1 keeps full resolution for photos; the sign preview below
                        // asks for 6, a reduced image, because it is only a preview.
                        options.inSampleSize = 1;
                        Bitmap pic = BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor(), null, options);

                        bit = pic;

                        third.setPhotoBitmap(bit, third.filePath, third.selectedPhotoView);
                        File tempFile = new File(third.filePath);
                        if(third.selectedPhotoView == R.id.photoView1){
                            imageFile1 = tempFile;

                        }else if(third.selectedPhotoView == R.id.photoView2){
                            imageFile2 = tempFile;

                        }else if(third.selectedPhotoView == R.id.photoView3){
                            imageFile3 = tempFile;

                        }else if(third.selectedPhotoView == R.id.photoView4){
                            imageFile4 = tempFile;

                        }
                        loading = CommonLoadingDialog.lunch(OT00004EActivity.this);
                        FileThread thread = new FileThread();
                        thread.start();

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    Log.d("a","aaaa");
                }
            }

        }else if(requestCode == 2){
            if(resultCode == RESULT_OK){
                // The "signPad" extra must be present and equal "signPad"; a missing extra makes
                // id null and equals throws.
                String id = data.getStringExtra("signPad");
                if (id.equals("signPad")) {

                    String path = data.getStringExtra("resultPATH");

                    Log.i("resultPath", path);

                    File tempFile = new File(path);

                    Uri fileUri = Uri.fromFile(tempFile);

                    // The sign file is recorded before decoding, so Save counts the signature as
                    // given even if the preview fails to decode.
                    if(third.selectedSignView == R.id.signView1){
                        signFile1 = tempFile;
                    }else if(third.selectedSignView == R.id.signView2){
                        signFile2 = tempFile;
                    }

                    AssetFileDescriptor fd = null;

                    try {
                        fd = getContentResolver().openAssetFileDescriptor(fileUri, "r");
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = 6;
                        Bitmap pic = BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor(), null, options);

                        bit = pic;

                        // 이미지 보여줌
                        third.setBitmap(bit,path);

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        else if (requestCode == FindCartrdgeActivity.REQUEST_CARTRDGE_INFO) {
            // Type "IN" fills the incoming fragment, including the last pressure; "OUT" fills the
            // outgoing one without it. Each then calls that controller's getWorkVal, and any other
            // type is ignored.
            if (resultCode == RESULT_OK) {
                String cartrdgeCd = data.getStringExtra(FindCartrdgeActivity.PARAM_CARTRDGE_CD);
                String lastPress = data.getStringExtra(FindCartrdgeActivity.PARAM_LAST_PRESS);
                String cartrdgeStock = data.getStringExtra(FindCartrdgeActivity.PARAM_CARTRDGE_STOCK);
                String type = data.getStringExtra(FindCartrdgeActivity.PARAM_TYPE);
                String packSize = data.getStringExtra(FindCartrdgeActivity.PARAM_PACK_SIZE);
                if(type.equals("IN")){
                    ((OT00004ESearchFrag2) second.frag).setCartrdge(cartrdgeCd,cartrdgeStock,lastPress, packSize);
                    second.getWorkVal();
                }else if(type.equals("OUT")){
                    ((OT00004ESearchFrag) first.frag).setCartrdge(cartrdgeCd,cartrdgeStock,packSize);
                    first.getWorkVal();
                }
            }
        }
    }

    /**
     * Downloads one stored photo on a new thread from the server base plus the relative path,
     * decodes it, and posts it to the UI thread for the given photo view. An IOException is
     * swallowed, so a failed download leaves the view unchanged.
     */
    public void getImage(int viewID, String path) throws IOException {

        Thread mThread = new Thread() {
            @Override
            public void run() {
                // The stored IMAGE value is appended as is to the base returned by
                // APIConstants.server.
                String url1 = APIConstants.server("http://server.example:8090/uminDOC/")+path;
            try {
                URL url = new URL(url1);

                HttpURLConnection conn = (HttpURLConnection)url.openConnection();
                conn.connect();
                InputStream is = conn.getInputStream();
                final Bitmap loaded = BitmapFactory.decodeStream(is);
                // The view update must run on the UI thread, so it is posted with runOnUiThread
                // rather than called from the download thread.
                OT00004EActivity.this.runOnUiThread(() -> third.setPhotoBitmap(loaded,path,viewID));
            } catch (IOException e) {

            }
            }
        };
        mThread.start();
    }

    /**
     * Decodes the picked image at full size, writes it as a JPEG at quality 100 to a new
     * temp_<uuid>.jpeg file under the external Pictures directory, stores that file in the slot
     * for viewID, and shows it. viewID must be photoView1 to photoView4; otherwise out stays null
     * and compress gets a null stream.
     */
    public void setFiles(Uri fileUri, int viewID){
        AssetFileDescriptor fd = null;
        File tempFile = null;
        try {
            fd = getContentResolver().openAssetFileDescriptor(fileUri, "r");
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            Bitmap pic = BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor(), null, options);

            bit = pic;
            String path = null;
            FileOutputStream out = null;
            if (viewID == R.id.photoView1) {
                // Each pick creates a file with a fresh UUID name; the slot's earlier temp file is
                // not deleted here.
                tempFile = new File(Environment.getExternalStorageDirectory() + "/Pictures/","temp_"+BaseActivity.getUUID() + ".jpeg");
                imageFile1 = tempFile;
                out = new FileOutputStream(tempFile);
                path = imageFile1.getPath();
            }else if (viewID == R.id.photoView2) {
                tempFile = new File(Environment.getExternalStorageDirectory() + "/Pictures/","temp_"+BaseActivity.getUUID() + ".jpeg");
                imageFile2 = tempFile;
                out = new FileOutputStream(tempFile);
                path = imageFile2.getPath();
            }else if (viewID == R.id.photoView3) {
                tempFile = new File(Environment.getExternalStorageDirectory() + "/Pictures/","temp_"+BaseActivity.getUUID() + ".jpeg");
                imageFile3 = tempFile;
                out = new FileOutputStream(tempFile);
                path = imageFile3.getPath();
            }else if (viewID == R.id.photoView4) {
                tempFile = new File(Environment.getExternalStorageDirectory() + "/Pictures/","temp_"+BaseActivity.getUUID() + ".jpeg");
                imageFile4 = tempFile;
                out = new FileOutputStream(tempFile);
                path = imageFile4.getPath();
            }
            // Quality 100 keeps the copy close to the source; size reduction happens later in
            // FileThread through compressImageFile.
            bit.compress(Bitmap.CompressFormat.JPEG, 100, out);

            third.setPhotoBitmap(bit, path, viewID);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the selected photo slot as a multipart form with OkHttp, then registers it with
     * saveFile. enqueue runs the call asynchronously, and both callbacks move UI work onto the
     * main thread.
     */
    class FileThread extends Thread {
        public void run() {
            // 멀티 파트 바디 생성
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);

            // 파일 위치
            builder.addFormDataPart( "filePath", "C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\");
            if(third.selectedPhotoView == R.id.photoView1){
                // The new UUID is assigned before the null check, so the slot's name changes even
                // when no file part is added, and saveFile would then register that name.
                third.selectedPhoto1 = BaseActivity.getUUID();
                if(imageFile1 != null){
                    // The compressed file replaces the slot's file, so a later upload of the same
                    // slot starts from this compressed version.
                    imageFile1 = BaseActivity.compressImageFile(imageFile1);
                    // The UUID, without an extension, is the part's filename, while saveFile
                    // registers the same UUID with ".jpg" added.
                    builder.addFormDataPart("files", third.selectedPhoto1, RequestBody.create(MultipartBody.FORM, imageFile1));
                }
            }else if(third.selectedPhotoView == R.id.photoView2){
                third.selectedPhoto2 = BaseActivity.getUUID();
                if(imageFile2 != null){
                    imageFile2= BaseActivity.compressImageFile(imageFile2);
                    builder.addFormDataPart("files", third.selectedPhoto2, RequestBody.create(MultipartBody.FORM, imageFile2));
                }
            }else if(third.selectedPhotoView == R.id.photoView3){
                third.selectedPhoto3 = BaseActivity.getUUID();
                if(imageFile3 != null){
                    imageFile3 = BaseActivity.compressImageFile(imageFile3);
                    builder.addFormDataPart("files", third.selectedPhoto3, RequestBody.create(MultipartBody.FORM, imageFile3));
                }
            }else if(third.selectedPhotoView == R.id.photoView4){
                third.selectedPhoto4 = BaseActivity.getUUID();
                if(imageFile4 != null){
                    imageFile4= BaseActivity.compressImageFile(imageFile4);
                    builder.addFormDataPart("files", third.selectedPhoto4, RequestBody.create(MultipartBody.FORM, imageFile4));
                }

            }
            // 바디 빌드
            MultipartBody body = builder.build();

            // 리퀘스트 생성
            Request request = new Request.Builder()
                    .url( APIConstants.server("http://server.example:8090/ANDROID/fileUpload.do") )
                    .post( body )
                    .build();

            // 클라이언트 생성
            OkHttpClient client = new OkHttpClient();

            // MediaType 생성
            MediaType contentType = MediaType.parse("multipart/form-data");

            // 리퀘스트 전송
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    // onFailure runs on an OkHttp thread, so the sound, message and dismissal are
                    // posted to the UI thread.
                    OT00004EActivity.this.runOnUiThread(() -> {
                        SoundPoolUtil.with().playSound(OT00004EActivity.this,PActivity.Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(OT00004EActivity.this,"이미지 전송에 실패했습니다.");
                        loading.dismiss();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    //파일전송 성공 후 실행되는 부분...
                    Log.d("TEST : ", response.body().string());
                    // isSuccessful means an HTTP status from 200 to 299; any other status counts
                    // as a failed upload.
                    final boolean uploaded = response.isSuccessful();
                    Handler handler = new Handler(Looper.getMainLooper());
                    // A main-looper handler is used because onResponse runs off the UI thread, and
                    // saveFile shows dialogs; the registration waits 1000 ms after the reply.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!uploaded) {
                                SoundPoolUtil.with().playSound(OT00004EActivity.this,PActivity.Companion.getSOUND_ERROR());
                                CommonMsgDialog.lunch(OT00004EActivity.this,"이미지 전송에 실패했습니다.");
                                loading.dismiss();
                                return;
                            }

                            saveFile();
                        }
                    }, 1000); // 1초 딜레이를 준 후 시작

                }
            });
        }
    }
    /**
     * Uploads both signature files in one multipart request and, one second after a successful
     * HTTP response, calls save() with CRUD already set by the Save button.
     */
    class UpLoadThread extends Thread {
        public void run() {
            // 멀티 파트 바디 생성
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);

            // 파일 위치
            builder.addFormDataPart( "filePath", "C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\");

            // Both names are regenerated on every run, so each confirmation uploads under new
            // names that save() then sends with ".jpg" appended.
            third.selectedSign1 = BaseActivity.getUUID();
            third.selectedSign2 = BaseActivity.getUUID();

            // A part is added only for a sign file that is set; the Save button requires both
            // before starting this thread.
            if(signFile1 != null){
                builder.addFormDataPart("files", third.selectedSign1, RequestBody.create(MultipartBody.FORM, signFile1));
            }
            if(signFile2 != null){
                builder.addFormDataPart("files", third.selectedSign2, RequestBody.create(MultipartBody.FORM, signFile2));
            }

            // 바디 빌드
            MultipartBody body = builder.build();

            // 리퀘스트 생성
            Request request = new Request.Builder()
                    .url( APIConstants.server("http://server.example:8090/ANDROID/fileUpload.do") )
                    .post( body )
                    .build();

            // 클라이언트 생성
            OkHttpClient client = new OkHttpClient();

            // MediaType 생성
            MediaType contentType = MediaType.parse("multipart/form-data");

            // 리퀘스트 전송
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    OT00004EActivity.this.runOnUiThread(() -> {
                        SoundPoolUtil.with().playSound(OT00004EActivity.this,PActivity.Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(OT00004EActivity.this,"이미지 전송에 실패했습니다.");
                        loading.dismiss();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    //파일전송 성공 후 실행되는 부분...
                    Log.d("TEST : ", response.body().string());
                    final boolean uploaded = response.isSuccessful();
                    // The delayed runnable runs on the main looper so that save(), the error
                    // dialog and the dismissal happen on the UI thread.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!uploaded) {
                                SoundPoolUtil.with().playSound(OT00004EActivity.this,PActivity.Companion.getSOUND_ERROR());
                                CommonMsgDialog.lunch(OT00004EActivity.this,"이미지 전송에 실패했습니다.");
                                loading.dismiss();
                                return;
                            }
                            save();
                        }
                    }, 1000); // 1초 딜레이를 준 후 시작

                }
            });
        }
    }
}
