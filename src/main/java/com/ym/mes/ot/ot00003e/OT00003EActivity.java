/*
 * Runs the record screen for one car order. The order arrives as a VoIN00001EParam extra, and
 * three controllers put their fragments into the layout. When the bottom controller signals a
 * search, InquiryInfo loads the stored record. The save button checks the form, uploads both
 * signature files on UpLoadThread and then calls save with CRUD "C"; the other two buttons call
 * save directly with "U" or, after confirmation, "D". Photos and signatures come back through
 * onActivityResult; each photo is uploaded on FileThread and then registered by saveFile. The CRUD
 * code, the loading dialog, the file fields and the names held on third are shared across these
 * steps.
 */
package com.ym.mes.ot.ot00003e;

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
import java.io.FileDescriptor;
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
 * Setup happens in onAfaterCreate, an override from PActivity; the activity closes itself only
 * after save gets a successful response.
 */
public class OT00003EActivity extends PActivity {
    /**
     * Intent extra key under which launch stores the order parameters and onAfaterCreate reads
     * them back.
     */
    public static String VALUE_OBJECT_OUT = "VALUE_OBJECT_OUT";

    /**
     * Binding of activity_retrieve_container, which supplies the three frame containers the
     * fragments are added to.
     */
    private ActivityRetrieveContainerBinding binded;

    /**
     * The search-side controller; its fragment binding supplies the cartridge code, pressures and
     * temperatures to save, and the cartridge lookup result is written into it.
     */
    public OT00003ESearchController first;
    /**
     * Button controller; InquiryInfo switches it between the cancel and the save button according
     * to ORDER_STATUS.
     */
    private OT00003EButtonsController fourth;
    /**
     * Bottom controller; besides its fragment it holds the selection state (active photo or sign
     * view, generated upload names, camera file URI and path) that the threads, saveFile and save
     * read.
     */
    private OT00003EBottomController third;

    VoIN00001EParam intentVo;
    /**
     * Shared progress dialog, created before each upload and dismissed by whichever step ends that
     * chain; it can still be null before the first upload.
     */
    CommonLoadingDialog loading;

    /**
     * Action code sent as P_CRUD: "C" from the save button, "U" from tvEtcSave, "D" after
     * confirming cancel; save also picks its success toast from this value.
     */
    private String CRUD = "C";
    /**
     * Signature files returned by the sign pad. signFile1 is filled when signView1 was active and
     * feeds P_DRVSIGN; signFile2 feeds P_CSTSIGN. The save button needs both before it starts an
     * upload.
     */
    File signFile1 = null;
    File signFile2 = null;

    /**
     * Local JPEG files for photoView1 to photoView4, set by setFiles for URI results or from the
     * camera path; FileThread replaces each with its compressed copy before sending.
     */
    File imageFile1 = null;
    File imageFile2 = null;
    File imageFile3 = null;
    File imageFile4 = null;

    /**
     * Most recently decoded bitmap, overwritten by every decode path in this class.
     */
    Bitmap bit;

    /**
     * Starts this screen with request code 100, so the caller's onActivityResult sees 100 with
     * RESULT_OK and an MSG extra of "end" once save succeeds. REORDER_TO_FRONT brings an existing
     * instance forward rather than stacking a new one.
     */
    public static void launch(Activity activity, VoIN00001EParam intentVo) {

        Intent intent = new Intent(activity, OT00003EActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        intent.putExtra(VALUE_OBJECT_OUT, intentVo);

        activity.startActivityForResult(intent, 100);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {

        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);

        // intentVo has to be present: InquiryInfo, save and saveFile read CAR_ORDER_NO and
        // CAR_ORDER_SEQ from it without null checks.
        intentVo = (VoIN00001EParam)getIntent().getParcelableExtra(VALUE_OBJECT_OUT);

        // The search controller's callback does nothing; the record load is driven from the bottom
        // controller instead.
        first = new OT00003ESearchController(this, intentVo, new OT00003ESearchController.ICallbackToAct() {
            @Override
            public void startSearch() {
            }
        });

        // When the bottom controller signals a search, the stored record for this order is fetched
        // and spread over all three controllers.
        third = new OT00003EBottomController(this, new OT00003EBottomController.ICallbackToAct() {
            @Override
            public void startSearch() {
                InquiryInfo();
            }
        });

        fourth = new OT00003EButtonsController(this, new OT00003EButtonsController.ICallbackToAct() {
            @Override
            public void onCLick(int id) {
                // Validation runs top to bottom and stops at the first failure with a toast. It
                // checks the five check boxes, both distance readings, both signatures and then
                // the cartridge code. The loading dialog appears and the upload starts only when
                // all of them pass.
                if(id == R.id.tvSave) {

                    if (!((OT00003EBottomFrag) third.frag).binding.cb1.isChecked()) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "안전변이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if(loading != null) loading.dismiss();
                        return;
                    }
                    if (!((OT00003EBottomFrag) third.frag).binding.cb2.isChecked()) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "누설이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if(loading != null) loading.dismiss();
                        return;
                    }
                    if (!((OT00003EBottomFrag) third.frag).binding.cb3.isChecked()) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "기타가 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if(loading != null) loading.dismiss();
                        return;
                    }

                    if (!((OT00003EBottomFrag) third.frag).binding.cb4.isChecked()) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "안전변스토퍼봉인이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if(loading != null) loading.dismiss();
                        return;
                    }

                    if (!((OT00003EBottomFrag) third.frag).binding.cb5.isChecked()) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "화기물질이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if(loading != null) loading.dismiss();
                        return;
                    }

                    // Both distance readings are required as text here; save later turns these
                    // same strings into floats through zeroIfBlank.
                    String startMeta = ((OT00003EBottomFrag) third.frag).binding.etStartMeta.getText().toString();
                    String endMeta = ((OT00003EBottomFrag) third.frag).binding.etEndMeta.getText().toString();

                    if (startMeta.equals("") || endMeta.equals("")) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "이동거리가 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if(loading != null) loading.dismiss();
                        return;
                    }

                    // Both signatures are required because UpLoadThread sends the files and save
                    // records their generated names.
                    if(signFile1==null || signFile2==null){
                        Toast.makeText(PanApplication.getGlobalApplicationContext(),"서명되지않았습니다.", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    String cartrdgeNum = ((OT00003ESearchFrag) first.frag).binding.etCartrdgeVal.getText().toString();

                    if(cartrdgeNum.equals("")){
                        Toast.makeText(PanApplication.getGlobalApplicationContext(),"카트리지를 선택하지 않았습니다.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Reset to "C" because an earlier tvEtcSave or cancel may have left "U" or "D"
                    // in CRUD.
                    CRUD = "C";
                    // The dialog created here stays up while the upload thread runs; the upload
                    // failure paths or the end of save dismiss it.
                    loading = CommonLoadingDialog.lunch(OT00003EActivity.this);
                    // 서명 업로드 후 저장
                    new UpLoadThread().start();
                }

                else if(id == R.id.tvEtcSave) {
                    // Saves with no validation and no signature upload; save sends a sign name
                    // only when the matching file is already set.
                    CRUD = "U";
                    save();
                }
                else if(id == R.id.tvCancel) {
                    // Cancel asks for confirmation first; only the positive button sends the
                    // record with CRUD "D", and the negative button changes nothing.
                    new AlertDialog.Builder(OT00003EActivity.this)
                            .setTitle("취소")
                            .setMessage("취소하시겠습니까?")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Continue with delete operation
                                    CRUD = "D";
                                    save();
                                }
                            })
                            .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Do nothing
                                }
                            }).show();
                }
            }
        });

        // Fragments are added after all three controllers exist, because the click handler and
        // InquiryInfo reach into the first.frag and third.frag bindings.
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
        pFragAdd(binded.frameForth.getId(), fourth.asFragCreate());
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());
    }

    public void search() {}
    public void searchPreData() {}
    /**
     * Reads the center code from the "acount" preferences and asks the server (OT00001E_SCH_MST1)
     * for this order's stored record. It then fills every controller from each returned row. With
     * several rows the last one wins, since each row writes into the same views.
     */
    public void InquiryInfo() {
        String centerCd;
        SharedPreferences prefs = getSharedPreferences("acount", Context.MODE_PRIVATE);
        String id = prefs.getString("USER_ID", "");
        centerCd = prefs.getString("CENTER_CD", "");

        JSONObject json = new JSONObject();
        try {
            json.put("P_PROGRAM_ID", "OT00003E");
            json.put("P_CENTER_CD", centerCd);
            json.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            json.put("P_CAR_ORDER_SEQ",intentVo.CAR_ORDER_SEQ);


            Log.i("INFO PARAM~",json);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The listener decides between three outcomes from the response: fill the screen, report
        // that there is no data, or report an error.
        NetworkManager.getInstance(this).request2("OT00001E_SCH_MST1",
                json, (NetworkManager.OnNetworkListener<ResponseData>) (url, data) -> {
                    if(data.isSuccess()) {
                        // Each returned row arrives as a Bundle read by column name below.
                        ArrayList<Bundle> dd = data.makeBundle(new ArrayList<>());
                        if(dd.size() > 0) {
                            for (Bundle vo : dd) {
                                first.setInfo(vo.getString("CARTRDGE_CD"), vo.getString("VAL_IN_1"),vo.getString("VAL_IN_2"),
                                        vo.getString("TEMP_IN_1"), vo.getString("TEMP_IN_2"),vo.getString("WORK_IN_VAL"),
                                        vo.getString("IN_PACK_SIZE"));
                                third.setInfo(vo.getString("REMARK1"), vo.getString("PASSENGER"), vo.getString("TRANS_COST"),
                                        vo.getString("DIST_START_M"), vo.getString("DIST_END_M"),vo.getString("TANK_PRESS_VAL1"),
                                        vo.getString("TANK_PRESS_VAL2"),vo.getString("CUST_NM"));

                                // The stored DRVSIGN and CSTSIGN values go to the bottom
                                // controller separately from the form fields.
                                third.setPreData(vo.getString("DRVSIGN"), vo.getString("CSTSIGN"));

                                //비용 정보
                                third.setCostInfo(vo.getString("TOLL_COST"), vo.getString("EXPENSES_COST"),vo.getString("FOOD_COST"),
                                        vo.getString("OTHER_COST"),vo.getString("WEIGHT_COST"),vo.getString("WEIGHT_YN"));
                                // Each non-empty IMAGE column starts a background download into
                                // the matching photo view. Because of the catch-all, an exception
                                // from one call skips the remaining images of that row while
                                // leaving the rest of the form as filled.
                                try{
                                    if (vo.get("IMAGE1") != null && !vo.get("IMAGE1").toString().equals("")) { getImage(R.id.photoView1,vo.get("IMAGE1").toString()); }
                                    if (vo.get("IMAGE2") != null && !vo.get("IMAGE2").toString().equals("")) { getImage(R.id.photoView2,vo.get("IMAGE2").toString()); }
                                    if (vo.get("IMAGE3") != null && !vo.get("IMAGE3").toString().equals("")) { getImage(R.id.photoView3,vo.get("IMAGE3").toString()); }
                                    if (vo.get("IMAGE4") != null && !vo.get("IMAGE4").toString().equals("")) { getImage(R.id.photoView4,vo.get("IMAGE4").toString()); }

                                }catch (Exception ex){
                                }

                                // ORDER_STATUS "88" shows the cancel button; any other status
                                // shows the save button.
                                if(vo.getString("ORDER_STATUS").equals("88")){
                                    fourth.setCancelVisible();
                                }else{
                                    fourth.setSaveVislble();
                                }

                            }
                            // One sound per inquiry, played after all rows have been applied.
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
     * Collects every field from the search and bottom fragments into one JSON request (program
     * OT00003E_PDA, query OT00003E_MRG_MST1) along with the current CRUD code. On success it shows
     * a toast matching CRUD, returns RESULT_OK with MSG "end" and closes. On failure it shows the
     * server's O_MSG in an error dialog.
     */
    private void save(){
        String userId;
        String centerCd;
        SharedPreferences prefs = getSharedPreferences("acount", Context.MODE_PRIVATE);
        userId = prefs.getString("USER_ID", "");
        centerCd = prefs.getString("CENTER_CD", "");

        JSONObject json = new JSONObject();
        try {
            json.put("P_PROGRAM_ID", "OT00003E_PDA");
            json.put("P_CENTER_CD", centerCd);
            json.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            json.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
            json.put("P_CARTRDGE_CD", ((OT00003ESearchFrag) first.frag).binding.etCartrdgeVal.getText().toString());
            // Pressure and temperature texts pass through zeroIfBlank and are sent as floats; for
            // example, the text "12.5" is sent as 12.5.
            json.put("P_VAL_IN_1", Float.parseFloat(zeroIfBlank(((OT00003ESearchFrag) first.frag).binding.etPressVal1.getText().toString())));
            json.put("P_VAL_IN_2", Float.parseFloat(zeroIfBlank(((OT00003ESearchFrag) first.frag).binding.etPressVal2.getText().toString())));
            json.put("P_TEMP_IN_VAL_1", Float.parseFloat(zeroIfBlank(((OT00003ESearchFrag) first.frag).binding.etTempVal1.getText().toString())));
            json.put("P_TEMP_IN_VAL_2", Float.parseFloat(zeroIfBlank(((OT00003ESearchFrag) first.frag).binding.etTempVal2.getText().toString())));
            json.put("P_REMARK1", ((OT00003EBottomFrag) third.frag).binding.etDesc.getText().toString());
            json.put("P_PASSENGER", ((OT00003EBottomFrag) third.frag).binding.etPassenger.getText().toString());
            // Transport cost is always sent as 0, whatever InquiryInfo loaded into the bottom
            // form.
            json.put("P_TRANS_COST", Float.parseFloat("0"));
            json.put("P_DIST_START_M", Float.parseFloat(zeroIfBlank(((OT00003EBottomFrag) third.frag).binding.etStartMeta.getText().toString())));
            json.put("P_DIST_END_M", Float.parseFloat(zeroIfBlank(((OT00003EBottomFrag) third.frag).binding.etEndMeta.getText().toString())));

            // The sign name is the UUID that UpLoadThread stored on third plus ".jpg", so a UUID u
            // is sent as "u.jpg"; with no file an empty string is sent instead.
            if (signFile1 != null)
                json.put("P_DRVSIGN", third.selectedSign1 + ".jpg");
            else
                json.put("P_DRVSIGN", "");
            if (signFile2 != null)
                json.put("P_CSTSIGN", third.selectedSign2 + ".jpg");
            else
                json.put("P_CSTSIGN", "");

            // Tank pressures follow the same zeroIfBlank and float conversion as the readings
            // above.
            json.put("P_TANK_PRESS_VAL1", Float.parseFloat(zeroIfBlank(((OT00003EBottomFrag) third.frag).binding.etTankPress1.getText().toString())));
            json.put("P_TANK_PRESS_VAL2", Float.parseFloat(zeroIfBlank(((OT00003EBottomFrag) third.frag).binding.etTankPress2.getText().toString())));

            // Cost fields are sent as whole numbers through Integer.parseInt, unlike the float
            // readings.
            json.put("P_TOLL_COST", Integer.parseInt(zeroIfBlank(((OT00003EBottomFrag) third.frag).binding.etTollCost.getText().toString())));
            json.put("P_EXPENSES_COST", Integer.parseInt(zeroIfBlank(((OT00003EBottomFrag) third.frag).binding.etExpensesCost.getText().toString())));
            json.put("P_FOOD_COST", Integer.parseInt(zeroIfBlank(((OT00003EBottomFrag) third.frag).binding.etFoodCost.getText().toString())));
            json.put("P_OTHER_COST", Integer.parseInt(zeroIfBlank(((OT00003EBottomFrag) third.frag).binding.etOtherCost.getText().toString())));
            json.put("P_WEIGHT_COST", Integer.parseInt(zeroIfBlank(((OT00003EBottomFrag) third.frag).binding.etWeightCost.getText().toString())));

            // Each check box becomes a Y or N flag, cb1 to P_TANK_CHECK_FLAG1_YN through cb5 to
            // FLAG5. The save button path only gets here with all five set to Y; tvEtcSave and
            // cancel send the boxes as they stand.
            if (((OT00003EBottomFrag) third.frag).binding.cb1.isChecked()) {
                json.put("P_TANK_CHECK_FLAG1_YN", "Y");
            } else {
                json.put("P_TANK_CHECK_FLAG1_YN", "N");
            }
            if (((OT00003EBottomFrag) third.frag).binding.cb2.isChecked()) {
                json.put("P_TANK_CHECK_FLAG2_YN", "Y");
            } else {
                json.put("P_TANK_CHECK_FLAG2_YN", "N");
            }
            if (((OT00003EBottomFrag) third.frag).binding.cb3.isChecked()) {
                json.put("P_TANK_CHECK_FLAG3_YN", "Y");
            } else {
                json.put("P_TANK_CHECK_FLAG3_YN", "N");
            }
            if (((OT00003EBottomFrag) third.frag).binding.cb4.isChecked()) {
                json.put("P_TANK_CHECK_FLAG4_YN", "Y");
            } else {
                json.put("P_TANK_CHECK_FLAG4_YN", "N");
            }
            if (((OT00003EBottomFrag) third.frag).binding.cb5.isChecked()) {
                json.put("P_TANK_CHECK_FLAG5_YN", "Y");
            } else {
                json.put("P_TANK_CHECK_FLAG5_YN", "N");
            }
            json.put("P_CUST_NM", ((OT00003EBottomFrag) third.frag).binding.etCustNm.getText().toString());
            json.put("P_REG_USER_ID", userId);
            // The device IP from BaseActivity is recorded together with the user ID.
            json.put("P_REG_IP", BaseActivity.getIP());
            json.put("P_CRUD", CRUD);

            Log.i("SAVE PARAM~",json);

        } catch (JSONException e) {
            e.printStackTrace();
            loading.dismiss();
        }

        NetworkManager.getInstance(this).requestCall2("OT00003E_MRG_MST1",
                json, new NetworkManager.OnNetworkListener<ResponseData>() {
                    @Override
                    public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                        // Errors inside the success branch, such as a missing O_MSG, are only
                        // logged, and the screen then stays open.
                        if( data.isCallSuccess() )
                        {
                            JSONObject fragData = null;
                            try {
                                fragData = new JSONObject(data.resultData);
                                Log.i("SAVE O_MSG",fragData.getString("O_MSG"));

                                // The toast follows the action: "C" gets a confirmation, "D" a
                                // cancellation, and anything else (such as "U") a plain save
                                // message.
                                if(CRUD.equals("C"))
                                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "확정되었습니다.", Toast.LENGTH_SHORT).show();
                                else if(CRUD.equals("D"))
                                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "취소되었습니다.", Toast.LENGTH_SHORT).show();
                                else
                                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "저장되었습니다.", Toast.LENGTH_SHORT).show();

                                // The result intent tells the launcher that this order was
                                // processed before the screen closes.
                                Intent intent = new Intent();
                                intent.putExtra("MSG","end");
                                setResult(RESULT_OK, intent);
                                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_SUCCESS());
                                OT00003EActivity.super.finish();

                            } catch (Exception e) {
                                Log.d("save exception", e);
                            }
                        }
                        else {
                            try {
                                JSONObject fragData = new JSONObject(data.resultData);
                                // A failed call whose O_MSG is "OK" shows nothing; any other
                                // message appears in an error dialog.
                                if(!fragData.getString("O_MSG").equals("OK")) {
                                    CommonUtil.with().showErrorMessageDialog(OT00003EActivity.this, fragData.getString("O_MSG"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

        // Dismisses the dialog started by the save button, if it is still showing, once the
        // request has been handed to NetworkManager.
        if(loading != null && loading.isShowing())
            loading.dismiss();
    }
    /**
     * Registers the photo that FileThread just uploaded. It sends the order keys, a two-digit type
     * for the selected photo view and the generated name plus ".jpg" (query OT00001E_MRG_FILE1).
     * Any earlier dialog is replaced by a new one first.
     */
    private void saveFile(){
        if(loading != null)
            loading.dismiss();

        loading = CommonLoadingDialog.lunch(OT00003EActivity.this);

        String userId;
        String centerCd;
        SharedPreferences prefs = getSharedPreferences("acount", Context.MODE_PRIVATE);
        userId = prefs.getString("USER_ID", "");
        centerCd = prefs.getString("CENTER_CD", "");

        JSONObject json = new JSONObject();

        try {
            json.put("P_PROGRAM_ID", "OT00001E_PDA");
            json.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            json.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);

            String fileType = "";
            String filePath = "";
            // The type code follows the view: photoView3 gives "03" with third.selectedPhoto3, so
            // a UUID u is stored as "u.jpg". With no matching view both stay empty and the path
            // becomes just ".jpg".
            if(third.selectedPhotoView ==R.id.photoView1) {
                fileType = "01";
                filePath = third.selectedPhoto1;
            }else if(third.selectedPhotoView ==R.id.photoView2){
                fileType = "02";
                filePath = third.selectedPhoto2;
            }else if(third.selectedPhotoView ==R.id.photoView3){
                fileType = "03";
                filePath = third.selectedPhoto3;
            }else if(third.selectedPhotoView ==R.id.photoView4){
                fileType = "04";
                filePath = third.selectedPhoto4;
            }

            json.put("P_FILE_TYPE", fileType);
            json.put("P_FILE_PATH", filePath + ".jpg");

            Log.i("SAVEFile PARAM~",json);

        } catch (JSONException e) {
            e.printStackTrace();
            loading.dismiss();
        }

        NetworkManager.getInstance(this).requestCall2("OT00001E_MRG_FILE1",
                json, new NetworkManager.OnNetworkListener<ResponseData>() {
                    @Override
                    public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                        // A successful call is only logged, and the screen stays open.
                        if( data.isCallSuccess() )
                        {
                            JSONObject fragData = null;
                            try {
                                fragData = new JSONObject(data.resultData);
                                Log.i("SAVE O_MSG",fragData.getString("O_MSG"));
                            } catch (Exception e) {
                                Log.d("save exception", e);
                            }
                        }
                        else {
                            // On failure O_MSG is always shown, unlike in save, which skips "OK".
                            try {
                                JSONObject fragData = new JSONObject(data.resultData);
                                String msg = fragData.getString("O_MSG");
                                CommonUtil.with().showErrorMessageDialog(OT00003EActivity.this, msg);
                            } catch (Exception e) {
                                e.printStackTrace();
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
     * Handles four kinds of result by request code: 0 carries a content URI or ClipData, 1 follows
     * a camera capture into third.fileUri, 2 returns a sign-pad file, and REQUEST_CARTRDGE_INFO
     * returns a chosen cartridge. Photo results end by starting FileThread; signatures wait for
     * the save button.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 0){
            if (resultCode== RESULT_OK) {
                Uri fileUri = data.getData();
                ClipData clipData = data.getClipData();

                // From ClipData only the first item is used, so a multi-selection stores one
                // photo.
                if(clipData!=null){
                    setFiles(clipData.getItemAt(0).getUri(),third.selectedPhotoView);
                }else{
                    if(fileUri!=null)
                        setFiles(fileUri,third.selectedPhotoView);
                }

                // The upload starts only after setFiles has written the JPEG that the thread
                // reads.
                loading = CommonLoadingDialog.lunch(OT00003EActivity.this);
                new FileThread().start();
            }
        }
        else if(requestCode == 1){
            if(resultCode == RESULT_OK){

                // When third.fileUri is not set, only the Bitmap in the "data" extra is read. The
                // branch below needs third.fileUri and third.filePath to be set before the
                // capture.
                if(data != null && third.fileUri == null){
                    Bitmap imageBitmap = (Bitmap) data.getParcelableExtra("data");

                    Log.d("t","tttt");
                }else{
                    // The camera was given the saved file path, so the image is read from there.
                    AssetFileDescriptor assetFileDescriptor = null;
                    try {
                        assetFileDescriptor = getContentResolver().openAssetFileDescriptor(third.fileUri, "r");
                        FileDescriptor fileDescriptor = assetFileDescriptor.getFileDescriptor();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // inSampleSize 1 decodes the capture at full resolution for the preview.
                        options.inSampleSize = 1;
                        bit = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);

                        third.setPhotoBitmap(bit, third.filePath, third.selectedPhotoView);

                        // The file at third.filePath becomes the upload source for the active
                        // photo view, then FileThread sends it.
                        File file = new File(third.filePath);
                        if(third.selectedPhotoView ==R.id.photoView1)
                            imageFile1 = file;
                        else if (third.selectedPhotoView ==R.id.photoView2)
                            imageFile2 = file;
                        else if(third.selectedPhotoView ==R.id.photoView3)
                            imageFile3 = file;
                        else if(third.selectedPhotoView ==R.id.photoView4)
                            imageFile4 = file;
                        loading = CommonLoadingDialog.lunch(OT00003EActivity.this);
                        new FileThread().start();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                    Log.d("a","aaaa");
                }
            }

        }
        else if(requestCode == 2 ){

            if (resultCode == RESULT_OK ) {
                String check = data.getStringExtra("signPad");

                // Only results whose "signPad" extra carries that same value are handled.
                if(check.equals("signPad")){


                    String resultPath = data.getStringExtra("resultPATH");
                    Log.i("resultPath",resultPath);
                    File signFile = new File(resultPath);
                    Uri fileUri = Uri.fromFile(signFile);

                    // The active sign view decides which signature slot gets the file; a later
                    // signature for the same view replaces the earlier one.
                    if(third.selectedSignView==R.id.signView1)
                        signFile1 = signFile;
                    else if(third.selectedSignView==R.id.signView2)
                        signFile2 = signFile;

                    AssetFileDescriptor assetFileDescriptor = null;
                    try {
                        assetFileDescriptor = getContentResolver().openAssetFileDescriptor(fileUri, "r");
                        FileDescriptor fileDescriptor = assetFileDescriptor.getFileDescriptor();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // The preview is decoded at reduced size, so a 1200 px wide signature
                        // comes out at roughly 200 to 300 px. The file uploaded later is still the
                        // original at resultPath.
                        options.inSampleSize = 6;
                        bit = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);

                        third.setBitmap(bit, resultPath);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        else if(requestCode == FindCartrdgeActivity.REQUEST_CARTRDGE_INFO){
            if(resultCode == RESULT_OK) {
                // The four cartridge values go into the search fragment, and then first.getWorkVal
                // runs with those values in place.
                String cartrdgeCd = data.getStringExtra(FindCartrdgeActivity.PARAM_CARTRDGE_CD);
                String cartrdgeStock = data.getStringExtra(FindCartrdgeActivity.PARAM_CARTRDGE_STOCK);
                String lastPress = data.getStringExtra(FindCartrdgeActivity.PARAM_LAST_PRESS);
                String packSize = data.getStringExtra(FindCartrdgeActivity.PARAM_PACK_SIZE);

                ((OT00003ESearchFrag) first.frag).setCartrdge(cartrdgeCd,cartrdgeStock,lastPress,packSize);

                first.getWorkVal();
            }
        }
    }

    /**
     * Downloads a stored image on its own thread from the APIConstants.server base plus path. It
     * decodes the response stream and hands the bitmap to third.setPhotoBitmap on the UI thread
     * with the same path and view id. IOExceptions are swallowed, so the view keeps its previous
     * content.
     */
    public void getImage(int id, final String path) throws IOException {

        Thread mThread = new Thread() {
            @Override
            public void run() {
                String mUrl = APIConstants.server("http://server.example:8090/uminDOC/")+path;
                try {
                    URL url = new URL(mUrl);

                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.connect();

                    InputStream is = conn.getInputStream();

                    final Bitmap loaded = BitmapFactory.decodeStream(is);
                    OT00003EActivity.this.runOnUiThread(() -> third.setPhotoBitmap(loaded, path, id));

                } catch (IOException e) {
                }
            }
        };
        mThread.start();

    }

    /**
     * Copies the content at getUri into a new temp_<uuid>.jpeg under the external Pictures
     * directory at JPEG quality 100. It records the file as imageFile1 to imageFile4 by view id
     * and shows it through third.setPhotoBitmap. This gives FileThread a plain File to upload.
     */
    public void setFiles(Uri getUri, int id){

        String filePath = null;
        AssetFileDescriptor assetFileDescriptor = null;
        try {
            assetFileDescriptor = getContentResolver().openAssetFileDescriptor(getUri, "r");
            FileDescriptor fileDescriptor = assetFileDescriptor.getFileDescriptor();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;

            FileOutputStream fos = null;

            bit = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);

            if(id ==R.id.photoView1){
                // A fresh UUID in the name gives each selection its own temp file rather than
                // overwriting an earlier one.
                imageFile1 = new File(Environment.getExternalStorageDirectory()+"/Pictures/", "temp_"+BaseActivity.getUUID()+".jpeg");
                fos = new FileOutputStream(imageFile1);
                filePath = imageFile1.getPath();
            }
            else if(id ==R.id.photoView2){
                imageFile2 = new File(Environment.getExternalStorageDirectory()+"/Pictures/", "temp_"+BaseActivity.getUUID()+".jpeg");
                fos = new FileOutputStream(imageFile2);
                filePath = imageFile2.getPath();
            }
            else if(id ==R.id.photoView3){
                imageFile3 = new File(Environment.getExternalStorageDirectory()+"/Pictures/", "temp_"+BaseActivity.getUUID()+".jpeg");
                fos = new FileOutputStream(imageFile3);
                filePath = imageFile3.getPath();
            }
            else if(id ==R.id.photoView4){
                imageFile4 = new File(Environment.getExternalStorageDirectory()+"/Pictures/", "temp_"+BaseActivity.getUUID()+".jpeg");
                fos = new FileOutputStream(imageFile4);
                filePath = imageFile4.getPath();
            }

            // Quality 100 keeps the decoded image close to lossless here; the size reduction
            // happens later in FileThread through compressImageFile.
            bit.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            third.setPhotoBitmap(bit, filePath, id);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

    }





    /**
     * Uploads the photo for the active view as multipart form data, with a fixed server-side
     * directory as filePath and the compressed file under a fresh UUID name. A failed call or an
     * unsuccessful response plays the error sound, shows a message and dismisses the loading
     * dialog. Success leads to saveFile one second later on the main thread.
     */
    class FileThread extends Thread{
        @Override
        public void run() {
            MultipartBody.Builder requestBody = new MultipartBody.Builder();
            requestBody.setType(MultipartBody.FORM);
            // The first form field carries a fixed server-side directory path, sent with every
            // upload from this screen.
            requestBody.addFormDataPart("filePath","C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\");

            if(third.selectedPhotoView ==R.id.photoView2){

                // The new UUID is stored on third before sending, so saveFile later sends the same
                // name with ".jpg" appended. If the file is null, the name still changes but no
                // file part is added.
                third.selectedPhoto2 = BaseActivity.getUUID();
                if(imageFile2 != null) {
                    // compressImageFile returns the file that is actually sent, and it replaces
                    // the field.
                    imageFile2 = BaseActivity.compressImageFile(imageFile2);
                    requestBody.addFormDataPart("files", third.selectedPhoto2, RequestBody.create(MultipartBody.FORM, imageFile2));
                }
            }
            else if(third.selectedPhotoView ==R.id.photoView3){

                third.selectedPhoto3 = BaseActivity.getUUID();
                if(imageFile3 != null) {
                    imageFile3 = BaseActivity.compressImageFile(imageFile3);
                    requestBody.addFormDataPart("files", third.selectedPhoto3, RequestBody.create(MultipartBody.FORM, imageFile3));
                }
            }
            else if(third.selectedPhotoView ==R.id.photoView4){

                third.selectedPhoto4 = BaseActivity.getUUID();
                if(imageFile4 != null) {
                    imageFile4 = BaseActivity.compressImageFile(imageFile4);
                    requestBody.addFormDataPart("files", third.selectedPhoto4, RequestBody.create(MultipartBody.FORM, imageFile4));
                }
            }

            else if(third.selectedPhotoView ==R.id.photoView1){

                third.selectedPhoto1 = BaseActivity.getUUID();
                if(imageFile1 != null) {
                    imageFile1 = BaseActivity.compressImageFile(imageFile1);
                    requestBody.addFormDataPart("files", third.selectedPhoto1, RequestBody.create(MultipartBody.FORM, imageFile1));
                }
            }

            RequestBody body = requestBody.build();
            // 전송 콜 생성

            Request requestThreadBlock = new Request.Builder()
                    .url(APIConstants.server("http://server.example:8090/ANDROID/fileUpload.do"))
                    .post(body)
                    .build();

            // A new OkHttpClient is built for each upload.
            OkHttpClient client = new OkHttpClient();

            MediaType mediaType = MediaType
                    .parse("multipart/form-data");

            Call call = client.newCall(requestThreadBlock);

            // enqueue runs the call off this thread; UI work in both callbacks is posted to the
            // main thread.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    OT00003EActivity.this.runOnUiThread(() -> {
                        SoundPoolUtil.with().playSound(OT00003EActivity.this, PActivity.Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(OT00003EActivity.this,"이미지 전송에 실패했습니다.");
                        loading.dismiss();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    // The body is read in full and logged before the status is checked.
                    String re = response.body().string();
                    Log.d("TEST : ",re);

                    final boolean uploaded = response.isSuccessful();

                    // The main-thread Handler runs the follow-up 1000 ms later; on success
                    // saveFile shows its own dialog in place of the current one.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!uploaded) {
                                SoundPoolUtil.with().playSound(OT00003EActivity.this, PActivity.Companion.getSOUND_ERROR());
                                CommonMsgDialog.lunch(OT00003EActivity.this,"이미지 전송에 실패했습니다.");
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
     * Uploads both signature files in one multipart request, each under a fresh UUID stored in
     * third.selectedSign1 and third.selectedSign2. On a successful response it calls save one
     * second later on the main thread, so the record carries those names.
     */
    class UpLoadThread extends Thread{
        @Override
        public void run() {

            MultipartBody.Builder requestBody = new MultipartBody.Builder();
            requestBody.setType(MultipartBody.FORM);
            requestBody.addFormDataPart("filePath","C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\");

            // Both names are regenerated on every run, even for a missing file; save sends a name
            // only when its file is set.
            third.selectedSign1 = BaseActivity.getUUID();
            third.selectedSign2 = BaseActivity.getUUID();

            if (signFile1 != null)
                requestBody.addFormDataPart("files", third.selectedSign1, RequestBody.create(MultipartBody.FORM, signFile1));
            if (signFile2 != null)
                requestBody.addFormDataPart("files", third.selectedSign2, RequestBody.create(MultipartBody.FORM, signFile2));

            RequestBody body = requestBody.build();
            // 전송 콜 생성

            Request requestThreadBlock = new Request.Builder()
                    .url(APIConstants.server("http://server.example:8090/ANDROID/fileUpload.do"))
                    .post(body)
                    .build();

            OkHttpClient client = new OkHttpClient();

            MediaType mediaType = MediaType
                    .parse("multipart/form-data");

            Call call = client.newCall(requestThreadBlock);

            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    OT00003EActivity.this.runOnUiThread(() -> {
                        SoundPoolUtil.with().playSound(OT00003EActivity.this, PActivity.Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(OT00003EActivity.this,"이미지 전송에 실패했습니다.");
                        loading.dismiss();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    String re = response.body().string();
                    Log.d("TEST : ",re);

                    final boolean uploaded = response.isSuccessful();

                    // The follow-up runs on the main thread because save reads fragment views and
                    // may finish the activity.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!uploaded) {
                                SoundPoolUtil.with().playSound(OT00003EActivity.this, PActivity.Companion.getSOUND_ERROR());
                                CommonMsgDialog.lunch(OT00003EActivity.this,"이미지 전송에 실패했습니다.");
                                loading.dismiss();
                                return;
                            }
                            // save sends P_CRUD "C" here, as set by the save button before this
                            // thread started.
                            save();
                        }
                    }, 1000);
                }
            });
        }
    }
}
