/*
 * Runs the screen that confirms, updates or cancels one car order entry, keyed by the order number
 * and sequence carried in the launching intent. Three controllers each supply a fragment, and the
 * activity reads their bound views to check input and to build server requests. InquiryInfo, which
 * the bottom controller's callback triggers, fills the controllers from the fetched rows and loads
 * stored photos on background threads. Confirming first uploads both signature files in
 * UpLoadThread and then calls save(); picked or captured photos go through FileThread and then
 * saveFile(). The file fields, the CRUD flag and the loading dialog are shared by all of these
 * paths.
 */
package com.ym.mes.ot.ot00005e;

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
 * Hosts the three controllers' fragments and passes results from the picker, camera, sign pad and
 * cartridge lookup screens back to them. Start it through launch so that the parameter object is
 * present in the intent.
 */
public class OT00005EActivity extends PActivity {
    /**
     * Intent extra key under which launch stores the parameter object and onAfaterCreate reads it
     * back.
     */
    public static String VALUE_OBJECT_OUT = "VALUE_OBJECT_OUT";

    /**
     * Binding for the container layout; its three frames receive the controllers' fragments.
     */
    private ActivityRetrieveContainerBinding binded;
    /**
     * Parcelable read from the intent in onAfaterCreate. Its CAR_ORDER_NO and CAR_ORDER_SEQ are
     * the keys of every request in this class. getParcelableExtra gives null when the extra is
     * absent.
     */
    VoIN00001EParam intentVo;


    /**
     * Sent as P_CRUD: "C" on confirm, "D" on cancel and "U" on the extra save button. save() reads
     * it when it builds the request and reads it again in the response callback to pick the toast,
     * so it has to stay unchanged while a request is pending.
     */
    private String CRUD = "C";
    /**
     * Signature files set from the sign pad result, chosen by third.selectedSignView. Both must be
     * non-null before confirm. UpLoadThread sends them, and save() names them only when they are
     * set.
     */
    File signFile1 = null;
    File signFile2 = null;
    /**
     * One photo file per slot, photoView1 to photoView4. setFiles sets them for gallery picks and
     * onActivityResult sets them for camera shots. FileThread swaps each one for the file returned
     * by compressImageFile.
     */
    File imageFile1 = null;
    File imageFile2 = null;
    File imageFile3 = null;
    File imageFile4 = null;
    /**
     * Most recently decoded bitmap. setFiles and every decode branch of onActivityResult overwrite
     * it.
     */
    Bitmap bit;


    /**
     * Top controller. Its frag is cast to OT00005ESearchFrag to read the cartridge, pressure,
     * temperature and real-in inputs.
     */
    public OT00005ESearchController first;
    /**
     * Bottom controller. It holds the selected photo and sign view ids, the camera fileUri and
     * filePath, and the generated names selectedSign1/2 and selectedPhoto1-4, which this activity
     * both reads and writes.
     */
    private OT00005EBottomController third; //두번째부터

    /**
     * Button controller. It reports clicks by view id and switches between showing the save
     * buttons and the cancel button.
     */
    private OT00005EButtonsController fourth;

    /**
     * Starts the screen for a result with request code 100. REORDER_TO_FRONT brings an existing
     * instance in the task forward instead of stacking a new one. On a successful save the caller
     * receives RESULT_OK with MSG set to "end".
     */
    public static void launch(Activity act, VoIN00001EParam intentvo) {
        Intent intent = new Intent(act, OT00005EActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        intent.putExtra(VALUE_OBJECT_OUT, intentvo);
        act.startActivityForResult(intent, 100);

        // Replaces the default transition with a fade for the activity that was just started.
        act.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Creates the binding, reads the intent object and builds all three controllers before their
     * fragments are added. The click handler and InquiryInfo later reach into the controllers'
     * frag fields and cast them to the concrete fragment types.
     */
    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {

        //Binding
        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);

        //Intent Data
        intentVo = getIntent().getParcelableExtra(VALUE_OBJECT_OUT);


        //Create Fragment
        first = new OT00005ESearchController(this, intentVo, new OT00005ESearchController.ICallbackToAct() {
            // The search controller's callback does nothing on this screen.
            @Override
            public void startSearch() {
            }
        });

        // The bottom controller's callback is the only path in this class that calls InquiryInfo
        // to load the record.
        third = new OT00005EBottomController(this, new OT00005EBottomController.ICallbackToAct() {
            @Override
            public void startSearch() {
                InquiryInfo();
            }
        });


        // Handles clicks by id. tvSave runs the checks and the upload before save(). tvCancel asks
        // first and then saves with "D". tvEtcSave saves with "U" straight away, with no checks.
        fourth = new OT00005EButtonsController(this, new OT00005EButtonsController.ICallbackToAct() {
            @Override
            public void onCLick(int id) {
                // Checks run in this order: real-in amount, the five checkboxes in order, start
                // and end meters, both signatures, then the cartridge. The first failure shows its
                // toast and ends the click. For example, with cb1 checked and cb2 unchecked, only
                // the leak message appears.
                if (id == R.id.tvSave) {

                    //실입고 체크
                    String realInVal = ((OT00005ESearchFrag) first.frag).binding.etRealInVal.getText().toString();
                    if (realInVal.equals("")) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "실 입고량이 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        // loading may still be null here, or may still hold a dialog from an
                        // earlier request, so it is dismissed only when it exists.
                        if (loading != null) loading.dismiss();
                        return;
                    }

                    //안전체크
                    boolean isChk1 = ((OT00005EBottomFrag) third.frag).binding.cb1.isChecked();
                    boolean isChk2 = ((OT00005EBottomFrag) third.frag).binding.cb2.isChecked();
                    boolean isChk3 = ((OT00005EBottomFrag) third.frag).binding.cb3.isChecked();
                    boolean isChk4 = ((OT00005EBottomFrag) third.frag).binding.cb4.isChecked();
                    boolean isChk5 = ((OT00005EBottomFrag) third.frag).binding.cb5.isChecked();

                    if (!isChk1) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "안전변이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if (loading != null) loading.dismiss();
                        return;
                    }
                    if (!isChk2) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "누설이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if (loading != null) loading.dismiss();
                        return;
                    }
                    if (!isChk3) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "기타가 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if (loading != null) loading.dismiss();
                        return;
                    }
                    if (!isChk4) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "안전변스토퍼봉인이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if (loading != null) loading.dismiss();
                        return;
                    }
                    if (!isChk5) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "화기물질이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if (loading != null) loading.dismiss();
                        return;
                    }


                    //이동거리 체크
                    String startMeta = ((OT00005EBottomFrag) third.frag).binding.etStartMeta.getText().toString();
                    String endMeta = ((OT00005EBottomFrag) third.frag).binding.etEndMeta.getText().toString();
                    // Each meter field only has to be non-empty. The two values are not compared
                    // or parsed here.
                    if (startMeta.equals("") || endMeta.equals("")) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "이동거리가 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
                        if (loading != null) loading.dismiss();
                        return;
                    }

                    //서명 체크
                    if (signFile1 == null || signFile2 == null) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "서명되지않았습니다.", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    //Cartridge 체크
                    String cartridge = ((OT00005ESearchFrag) first.frag).binding.etCartrdgeVal.getText().toString();
                    if (cartridge.equals("")) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "카트리지를 선택하지 않았습니다.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Set before the upload starts, because save() is called later from the upload
                    // callback and reads CRUD then.
                    CRUD = "C";

                    // This dialog is dismissed by an upload failure or at the end of save().
                    loading = CommonLoadingDialog.lunch(OT00005EActivity.this);

                    // The multipart body and the request are built off the main thread. The
                    // network call itself is asynchronous.
                    UpLoadThread thread1 = new UpLoadThread();
                    thread1.start();

                } else if (id == R.id.tvCancel) {

                    // Cancel skips the signature upload and the checks, and sends the current form
                    // with CRUD "D". No loading dialog is launched on this path.
                    new AlertDialog.Builder(OT00005EActivity.this)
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
                    // The extra save sends the form as "U" without uploading signatures. save()
                    // still names a signature when its file is set.
                    CRUD = "U";
                    save();
                }
            }
        });


        //Add Frag
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
        pFragAdd(binded.frameForth.getId(), fourth.asFragCreate());
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());

    }


    public void search() {

    }



    /**
     * Fetches the order through OT00001E_SCH_MST1 using the center code from the "acount"
     * preferences and the intent's order number and sequence. The results go into the three
     * controllers.
     */
    public void InquiryInfo() {

        SharedPreferences pref = getSharedPreferences("acount", MODE_PRIVATE);
        String USER_ID = pref.getString("USER_ID", "");
        String CENTER_CD = pref.getString("CENTER_CD", "");


        // A JSONException is only printed. The request is still sent with whatever keys were added
        // before the failure.
        JSONObject jObject = new JSONObject();
        try {
            jObject.put("P_PROGRAM_ID", "OT00005E");
            jObject.put("P_CENTER_CD", CENTER_CD);
            jObject.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            jObject.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);

            Log.i("INFO PARAM~", jObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // On success every returned row is applied in turn: field values, signatures, costs,
        // photos and button state. One sound plays after the loop. Zero rows or a failed call give
        // their own sound and toast instead.
        NetworkManager.getInstance(this).request2("OT00001E_SCH_MST1", jObject,
                (url, obj) -> {
                    if (obj.isSuccess()) {
                        ArrayList<Bundle> bundle = obj.makeBundle(new ArrayList<>());
                        if (bundle.size() > 0) {
                            for (Bundle item : bundle) {

                                //first Contoller Data Input
                                first.setInfo(
                                        item.getString("CARTRDGE_CD"), //0 CARTRDGE_CD
                                        item.getString("VAL_IN_1"),    //1 PRESS_VAL_1
                                        item.getString("VAL_IN_2"),    //2 PRESS_VAL_2
                                        item.getString("TEMP_IN_1"),   //3 TEMP_VAL_1
                                        item.getString("TEMP_IN_2"),   //4 TEMP_VAL_2
                                        item.getString("WORK_IN_VAL"),  //5 WORK_IN_VAL
                                        item.getString("IN_PACK_SIZE")  //6
                                );

                                third.setInfo(
                                        item.getString("REMARK1"), //0 비고
                                        item.getString("PASSENGER"),   //1 탑승자
                                        item.getString("TRANS_COST"), //2 TRANS_COST
                                        item.getString("DIST_START_M"), //3 시작미터
                                        item.getString("DIST_END_M"),    //4 마지막미터
                                        item.getString("TANK_PRESS_VAL1"),    //5 TANK_PRESS_VAL1
                                        item.getString("TANK_PRESS_VAL2"), //6 TANK_PRESS_VAL2
                                        item.getString("CUST_NM") //7
                                );

                                // Passes the previously stored driver and customer signature
                                // values to the bottom controller.
                                third.setPreData(item.getString("DRVSIGN"), item.getString("CSTSIGN"));

                                third.setCostInfo(
                                        item.getString("TOLL_COST"), //0 유료도로
                                        item.getString("EXPENSES_COST"), //1 경비
                                        item.getString("FOOD_COST"), //2 식대
                                        item.getString("OTHER_COST"), //3 기타
                                        item.getString("WEIGHT_COST"), //4 중량
                                        item.getString("WEIGHT_YN")  //5 WEIGHT_YN
                                );

                                // A slot is fetched only when its IMAGE key is non-null and
                                // non-empty. Any exception is swallowed so that a bad image field
                                // does not stop the status check below.
                                try {
                                    if (item.get("IMAGE1") != null && !item.get("IMAGE1").toString().equals("")) {
                                        getImage(R.id.photoView1, item.get("IMAGE1").toString());
                                    }

                                    if (item.get("IMAGE2") != null && !item.get("IMAGE2").toString().equals("")) {
                                        getImage(R.id.photoView2, item.get("IMAGE2").toString());
                                    }

                                    if (item.get("IMAGE3") != null && !item.get("IMAGE3").toString().equals("")) {
                                        getImage(R.id.photoView3, item.get("IMAGE3").toString());
                                    }

                                    if (item.get("IMAGE4") != null && !item.get("IMAGE4").toString().equals("")) {
                                        getImage(R.id.photoView4, item.get("IMAGE4").toString());
                                    }
                                } catch (Exception e) {

                                }

                                // A status of "88" shows the cancel button. Any other value shows
                                // the save buttons.
                                if (item.getString("ORDER_STATUS").equals("88")) {
                                    fourth.setCancelVisible();
                                } else {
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
        );
    }

    public void searchPreData() {

    }

    /**
     * Builds the full record from both fragments and sends it to OT00005E_MRG_MST1 with the
     * current CRUD. Numeric text passes through zeroIfBlank and is then parsed, so "12.5" becomes
     * 12.5f in float fields. The cost fields use Integer.parseInt, so "12.5" there throws
     * NumberFormatException. That exception is not a JSONException, so it leaves this method.
     */
    private void save() {
        SharedPreferences pref = getSharedPreferences("acount", MODE_PRIVATE);
        String USER_ID = pref.getString("USER_ID", "");
        String CENTER_CD = pref.getString("CENTER_CD", "");

        JSONObject jObject = new JSONObject();
        try {
            jObject.put("P_PROGRAM_ID", "OT00005E_PDA");
            jObject.put("P_CENTER_CD", CENTER_CD);
            jObject.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            jObject.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
            jObject.put("P_CARTRDGE_CD", ((OT00005ESearchFrag) first.frag).binding.etCartrdgeVal.getText().toString());
            // Pressure, temperature, real-in and meter values are sent as floats.
            jObject.put("P_VAL_IN_1", Float.parseFloat(zeroIfBlank(((OT00005ESearchFrag) first.frag).binding.etPressVal1.getText().toString())));
            jObject.put("P_VAL_IN_2", Float.parseFloat(zeroIfBlank(((OT00005ESearchFrag) first.frag).binding.etPressVal2.getText().toString())));
            jObject.put("P_TEMP_IN_VAL_1", Float.parseFloat(zeroIfBlank(((OT00005ESearchFrag) first.frag).binding.etTempVal1.getText().toString())));
            jObject.put("P_TEMP_IN_VAL_2", Float.parseFloat(zeroIfBlank(((OT00005ESearchFrag) first.frag).binding.etTempVal2.getText().toString())));
            jObject.put("P_WORK_IN_VAL", Float.parseFloat(zeroIfBlank(((OT00005ESearchFrag) first.frag).binding.etRealInVal.getText().toString())));
            jObject.put("P_REMARK1", ((OT00005EBottomFrag) third.frag).binding.etDesc.getText().toString());
            jObject.put("P_PASSENGER", ((OT00005EBottomFrag) third.frag).binding.etPassenger.getText().toString());
            // Transport cost is always sent as 0, whatever TRANS_COST the inquiry loaded.
            jObject.put("P_TRANS_COST", Float.parseFloat("0"));
            jObject.put("P_DIST_START_M", Float.parseFloat(zeroIfBlank(((OT00005EBottomFrag) third.frag).binding.etStartMeta.getText().toString())));
            jObject.put("P_DIST_END_M", Float.parseFloat(zeroIfBlank(((OT00005EBottomFrag) third.frag).binding.etEndMeta.getText().toString())));
            // The name sent is the one UpLoadThread generated, with ".jpg" added. An empty string
            // is sent when no signature file is set.
            if (signFile1 != null) {
                jObject.put("P_DRVSIGN", third.selectedSign1 + ".jpg");
            } else {
                jObject.put("P_DRVSIGN", "");
            }

            if (signFile2 != null) {
                jObject.put("P_CSTSIGN", third.selectedSign2 + ".jpg");
            } else {
                jObject.put("P_CSTSIGN", "");
            }


            jObject.put("P_TANK_PRESS_VAL1", Float.parseFloat(zeroIfBlank(((OT00005EBottomFrag) third.frag).binding.etTankPress1.getText().toString())));
            jObject.put("P_TANK_PRESS_VAL2", Float.parseFloat(zeroIfBlank(((OT00005EBottomFrag) third.frag).binding.etTankPress2.getText().toString())));
            // Toll, expenses, food, other and weight costs are sent as integers.
            jObject.put("P_TOLL_COST", Integer.parseInt(zeroIfBlank(((OT00005EBottomFrag) third.frag).binding.etTollCost.getText().toString())));
            jObject.put("P_EXPENSES_COST", Integer.parseInt(zeroIfBlank(((OT00005EBottomFrag) third.frag).binding.etExpensesCost.getText().toString())));
            jObject.put("P_FOOD_COST", Integer.parseInt(zeroIfBlank(((OT00005EBottomFrag) third.frag).binding.etFoodCost.getText().toString())));
            jObject.put("P_OTHER_COST", Integer.parseInt(zeroIfBlank(((OT00005EBottomFrag) third.frag).binding.etOtherCost.getText().toString())));
            jObject.put("P_WEIGHT_COST", Integer.parseInt(zeroIfBlank(((OT00005EBottomFrag) third.frag).binding.etWeightCost.getText().toString())));


            // 안전체크
            if (((OT00005EBottomFrag) third.frag).binding.cb1.isChecked())
                jObject.put("P_TANK_CHECK_FLAG1_YN", "Y");
            else jObject.put("P_TANK_CHECK_FLAG1_YN", "N");

            if (((OT00005EBottomFrag) third.frag).binding.cb2.isChecked())
                jObject.put("P_TANK_CHECK_FLAG2_YN", "Y");
            else jObject.put("P_TANK_CHECK_FLAG2_YN", "N");

            if (((OT00005EBottomFrag) third.frag).binding.cb3.isChecked())
                jObject.put("P_TANK_CHECK_FLAG3_YN", "Y");
            else jObject.put("P_TANK_CHECK_FLAG3_YN", "N");

            if (((OT00005EBottomFrag) third.frag).binding.cb4.isChecked())
                jObject.put("P_TANK_CHECK_FLAG4_YN", "Y");
            else jObject.put("P_TANK_CHECK_FLAG4_YN", "N");

            if (((OT00005EBottomFrag) third.frag).binding.cb5.isChecked())
                jObject.put("P_TANK_CHECK_FLAG5_YN", "Y");
            else jObject.put("P_TANK_CHECK_FLAG5_YN", "N");

            jObject.put("P_CUST_NM", ((OT00005EBottomFrag) third.frag).binding.etCustNm.getText().toString());

            // The registering user comes from preferences and the IP from BaseActivity.getIP. CRUD
            // tells the server which action to take.
            jObject.put("P_REG_USER_ID", USER_ID);
            jObject.put("P_REG_IP", BaseActivity.getIP());
            jObject.put("P_CRUD", CRUD);


            Log.i("SAVE PARAM~", jObject);

        } catch (JSONException e) {
            e.printStackTrace();
            loading.dismiss();
        }
        // On success a toast is chosen from CRUD ("C" confirmed, "D" cancelled, otherwise saved),
        // RESULT_OK with MSG "end" is set, a sound plays and the screen closes. On failure an
        // O_MSG other than "OK" is shown in an error dialog.
        NetworkManager.getInstance(OT00005EActivity.this).requestCall2("OT00005E_MRG_MST1", jObject,
                (url, obj) -> {
                    if (obj.isCallSuccess()) {
                        try {
                            // resultData must be JSON that holds O_MSG. If it is not, the
                            // exception is only logged and the screen stays open with no toast.
                            String obj2 = new JSONObject(obj.resultData).getString("O_MSG");
                            Log.i("SAVE O_MSG", obj2);

                            if (CRUD.equals("C"))
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "확정되었습니다.", Toast.LENGTH_SHORT).show();
                            else if (CRUD.equals("D"))
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "취소되었습니다.", Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "저장되었습니다.", Toast.LENGTH_SHORT).show();

                            Intent intent = new Intent();
                            intent.putExtra("MSG", "end");
                            setResult(RESULT_OK, intent);

                            SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_SUCCESS());
                            OT00005EActivity.this.finish();
                        } catch (Exception e) {
                            Log.d("save exception", e);
                        }


                    } else {
                        try {
                            String obj2 = new JSONObject(obj.resultData).getString("O_MSG");
                            if (!obj2.equals("OK")) {
                                CommonUtil.with().showErrorMessageDialog(OT00005EActivity.this, obj2);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );

        // Runs on the calling thread as soon as requestCall2 returns. It does not wait for the
        // response callback.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    /**
     * Registers the photo that FileThread just uploaded. The selected slot maps to P_FILE_TYPE
     * "01" to "04", and its generated name plus ".jpg" is sent as the path. For example,
     * photoView3 with selectedPhoto3 "abc" gives "03" and "abc.jpg". If no slot matches, "" and
     * ".jpg" are sent.
     */
    private void saveFile() {

        // Any dialog left open from the upload is dismissed first, so that only one loading dialog
        // is tracked in the field.
        if (loading != null)
            loading.dismiss();

        loading = CommonLoadingDialog.lunch(this);

        SharedPreferences pref = getSharedPreferences("acount", MODE_PRIVATE);
        String USER_ID = pref.getString("USER_ID", "");
        String CENTER_CD = pref.getString("CENTER_CD", "");

        JSONObject jObject = new JSONObject();
        try {

            // Uses program id OT00001E_PDA and sends no center code, unlike save().
            jObject.put("P_PROGRAM_ID", "OT00001E_PDA");
            jObject.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            jObject.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);

            String thridName = "";
            String thridPath = "";
            if (third.selectedPhotoView == R.id.photoView1) {
                thridName = "01";
                thridPath = third.selectedPhoto1;
            } else if (third.selectedPhotoView == R.id.photoView2) {
                thridName = "02";
                thridPath = third.selectedPhoto2;
            } else if (third.selectedPhotoView == R.id.photoView3) {
                thridName = "03";
                thridPath = third.selectedPhoto3;
            } else if (third.selectedPhotoView == R.id.photoView4) {
                thridName = "04";
                thridPath = third.selectedPhoto4;
            }

            jObject.put("P_FILE_TYPE", thridName);
            jObject.put("P_FILE_PATH", thridPath + ".jpg");

            Log.i("SAVEFile PARAM~", jObject);

        } catch (JSONException e) {
            e.printStackTrace();
            loading.dismiss();
        }
        // Success only logs O_MSG: no toast appears and the screen stays open. Failure shows O_MSG
        // in an error dialog whatever its value.
        NetworkManager.getInstance(OT00005EActivity.this).requestCall2("OT00001E_MRG_FILE1", jObject,
                (url, obj) -> {
                    if (obj.isCallSuccess()) {
                        try {
                            String obj2 = new JSONObject(obj.resultData).getString("O_MSG");
                            Log.i("SAVE O_MSG", obj2);
                        } catch (Exception e) {
                            Log.d("save exception", e);
                        }


                    } else {
                        try {
                            String obj2 = new JSONObject(obj.resultData).getString("O_MSG");
                            CommonUtil.with().showErrorMessageDialog(OT00005EActivity.this, obj2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );

        if (loading != null && loading.isShowing()) {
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
     * Request code 0 carries picked images, 1 a camera shot written to third.fileUri, and 2 the
     * sign pad file. The cartridge lookup code fills in the cartridge. Only RESULT_OK is acted on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {

                Uri selectedImageUri = intent.getData();
                ClipData clipData = intent.getClipData();

                // When clip data is present it takes priority over getData.
                if (clipData != null) {

                    ClipData.Item item = clipData.getItemAt(0);
                    Uri multiImageUri = item.getUri();
                    //여러 장을 골라도 첫 번째 그림만 사용한다.
                    setFiles(multiImageUri, third.selectedPhotoView);

                } else if (selectedImageUri != null) {
                    //Uri를 이용한 그림 보여주기
                    setFiles(selectedImageUri, third.selectedPhotoView);
                }

                // FileThread starts even when neither URI was present. In that case it sends
                // whatever file the selected slot already holds.
                loading = CommonLoadingDialog.lunch(this);
                FileThread thread2 = new FileThread();
                thread2.start();

            }
        } else if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (intent != null && third.fileUri == null) {
                    Bitmap imgBitMap = intent.getParcelableExtra("data");
                    Log.d("t", "tttt");
                } else {
                    // Decodes the shot at third.fileUri at full size, shows it, and binds
                    // third.filePath as the slot's file so that FileThread uploads the same image.
                    try {
                        AssetFileDescriptor assetFileDescriptor =
                                getContentResolver().openAssetFileDescriptor(third.fileUri, "r");
                        FileDescriptor fileDescriptor = assetFileDescriptor.getFileDescriptor();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // A sample size of 1 keeps full resolution. The signature branch asks for
                        // a smaller bitmap with 6.
                        options.inSampleSize = 1;

                        bit = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);

                        third.setPhotoBitmap(bit, third.filePath, third.selectedPhotoView);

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
                        FileThread thread2 = new FileThread();
                        thread2.start();

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    Log.d("a", "aaaa");
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // Acts only when the "signPad" extra equals "signPad". The file at resultPATH
                // becomes signFile1 or signFile2 depending on the selected sign view.
                String intentVal = intent.getStringExtra("signPad");

                if (intentVal.equals("signPad")) {
                    String pathVal = intent.getStringExtra("resultPATH");
                    Log.i("resultPath", pathVal);

                    File file = new File(pathVal);
                    // A file-scheme URI lets the content resolver open the sign pad's output by
                    // its path.
                    Uri uri = Uri.fromFile(file);

                    if (third.selectedSignView == R.id.signView1) {
                        signFile1 = file;
                    } else if (third.selectedSignView == R.id.signView2) {
                        signFile2 = file;
                    }

                    try {
                        AssetFileDescriptor assetFileDescriptor =
                                getContentResolver().openAssetFileDescriptor(uri, "r");
                        FileDescriptor fileDescriptor = assetFileDescriptor.getFileDescriptor();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Signatures are decoded at reduced size for display only. The full file
                        // stays in signFile1/2 for upload.
                        options.inSampleSize = 6;

                        bit = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);

                        third.setBitmap(bit, pathVal);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                }
            }
        } else if (requestCode == FindCartrdgeActivity.REQUEST_CARTRDGE_INFO) {
            // Fills the search fragment with the chosen cartridge, last pressure, stock and pack
            // size, then has the top controller recompute the work-in value.
            if (resultCode == RESULT_OK) {
                String CARTRDGE_CD = intent.getStringExtra(FindCartrdgeActivity.PARAM_CARTRDGE_CD);
                String lastPress = intent.getStringExtra(FindCartrdgeActivity.PARAM_LAST_PRESS);
                String lastStock = intent.getStringExtra(FindCartrdgeActivity.PARAM_CARTRDGE_STOCK);
                String packSize = intent.getStringExtra(FindCartrdgeActivity.PARAM_PACK_SIZE);

                ((OT00005ESearchFrag) first.frag).setCartrdge(CARTRDGE_CD, lastPress, lastStock, packSize);

                //Work_In_Val 변경
                first.getWorkVal();

            }
        }
    }


    /**
     * Shared loading dialog. It is null until the first launch. Background callbacks touch it only
     * through runOnUiThread or a main-looper Handler.
     */
    CommonLoadingDialog loading;

    /**
     * Downloads path, appended to the base from APIConstants.server, on a new thread and shows the
     * result in slot viewId. An IOException is swallowed and leaves the slot unchanged.
     */
    public void getImage(int viewId, String path) throws IOException {
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    String urlDir = com.ym.mes.remote.APIConstants.server("http://tms.example:8090/uminDOC/");

                    URL url = new URL(urlDir + path);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    final Bitmap loaded = BitmapFactory.decodeStream(is);
                    // The view update is posted to the main thread because this runs on the
                    // download thread.
                    OT00005EActivity.this.runOnUiThread(() -> third.setPhotoBitmap(loaded, path, viewId));

                } catch (IOException e) {

                }
            }
        };
        thread.start();

    }

    /**
     * Uploads both signatures as "files" parts, together with a "filePath" form field. Fresh names
     * are generated on every run and stored in the bottom controller before save() reads them. A
     * successful response leads to save() on the main thread after one second.
     */
    class UpLoadThread extends Thread {
        @Override
        public void run() {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);

            // A server-side directory string sent as the "filePath" form field.
            String urlDir = "C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\";

            builder.addFormDataPart("filePath", urlDir);

            // Names are generated even when a file is null. save() then sends a name only for
            // files that are set.
            third.selectedSign1 = BaseActivity.getUUID();
            third.selectedSign2 = BaseActivity.getUUID();

            if (signFile1 != null)
                builder.addFormDataPart("files", third.selectedSign1, RequestBody.create(MultipartBody.FORM, signFile1));
            if (signFile2 != null)
                builder.addFormDataPart("files", third.selectedSign2, RequestBody.create(MultipartBody.FORM, signFile2));

            MultipartBody requestBody = builder.build();

            Request request = new Request.Builder()
                    .url(com.ym.mes.remote.APIConstants.server("http://tms.example:8090/ANDROID/fileUpload.do"))
                    .post(requestBody)
                    .build();

            OkHttpClient client = new OkHttpClient();

            final MediaType MEDIA_TYPE_PNG = MediaType.parse("multipart/form-data");

            // enqueue returns at once and calls back on an OkHttp thread, which is why every UI
            // step below is posted to the main thread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    OT00005EActivity.this.runOnUiThread(() -> {
                        SoundPoolUtil.with().playSound(OT00005EActivity.this, Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(OT00005EActivity.this, "이미지 전송에 실패했습니다.");

                        loading.dismiss();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // string() reads the whole body and closes it. The body is logged and
                    // otherwise unused.
                    Log.d("TEST : ", response.body().string());
                    final boolean uploaded = response.isSuccessful();
                    // A main-looper Handler runs the result step after 1000 ms, so save() and the
                    // dialogs run on the UI thread.
                    final Handler delayHandler = new Handler(Looper.getMainLooper());
                    delayHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A non-2xx response shows the failure sound and message and dismisses
                            // the loading dialog. save() is not called.
                            if (!uploaded) {
                                SoundPoolUtil.with().playSound(OT00005EActivity.this, Companion.getSOUND_ERROR());
                                CommonMsgDialog.lunch(OT00005EActivity.this, "이미지 전송에 실패했습니다.");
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
     * Uploads only the photo slot currently selected in the bottom controller, under a new
     * generated name, after compressing the file. A successful response leads to saveFile() after
     * one second, and saveFile() sends the same name.
     */
    class FileThread extends Thread {
        @Override
        public void run() {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);

            String urlDir = "C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\";

            builder.addFormDataPart("filePath", urlDir);
            if (third.selectedPhotoView == R.id.photoView1) {
                // The new name is stored before the null check, so saveFile sends it even when no
                // file part was added.
                third.selectedPhoto1 = BaseActivity.getUUID();
                if (imageFile1 != null) {
                    // The field is replaced by the file that compressImageFile returns, and that
                    // file is what gets sent.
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

            Request request = new Request.Builder()
                    .url(com.ym.mes.remote.APIConstants.server("http://tms.example:8090/ANDROID/fileUpload.do"))
                    .post(requestBody)
                    .build();

            OkHttpClient client = new OkHttpClient();

            final MediaType MEDIA_TYPE_PNG = MediaType.parse("multipart/form-data");

            // Callback handling matches UpLoadThread, except that success leads to saveFile()
            // instead of save().
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    OT00005EActivity.this.runOnUiThread(() -> {
                        SoundPoolUtil.with().playSound(OT00005EActivity.this, Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(OT00005EActivity.this, "이미지 전송에 실패했습니다.");

                        loading.dismiss();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.d("TEST : ", response.body().string());
                    final boolean uploaded = response.isSuccessful();
                    final Handler delayHandler = new Handler(Looper.getMainLooper());
                    delayHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!uploaded) {
                                SoundPoolUtil.with().playSound(OT00005EActivity.this, Companion.getSOUND_ERROR());
                                CommonMsgDialog.lunch(OT00005EActivity.this, "이미지 전송에 실패했습니다.");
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
     * Decodes the picked image at full size and writes it as JPEG into a new temp_<uuid>.jpeg
     * under the external Pictures directory. That file becomes the selected slot's imageFile, and
     * the bitmap is shown with the file's path.
     */
    public void setFiles(Uri selectedImageUri, int selectedPhotoView) {
        BitmapFactory.Options options;
        FileOutputStream out = null;
        String filePath = null;
        try {
            // uri 를 bitmap 으로 변환
            AssetFileDescriptor assetFileDescriptor =
                    getContentResolver().openAssetFileDescriptor(selectedImageUri, "r");
            FileDescriptor fileDescriptor = assetFileDescriptor.getFileDescriptor();
            options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            bit = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);

            if (selectedPhotoView == R.id.photoView1) {
                imageFile1 = new File(
                        Environment.getExternalStorageDirectory() + "/Pictures/"
                        , "temp_" + BaseActivity.getUUID() + ".jpeg");
                out = new FileOutputStream(imageFile1);
                filePath = imageFile1.getPath();
            } else if (selectedPhotoView == R.id.photoView2) {
                imageFile2 = new File(
                        Environment.getExternalStorageDirectory() + "/Pictures/"
                        , "temp_" + BaseActivity.getUUID() + ".jpeg");
                out = new FileOutputStream(imageFile2);
                filePath = imageFile2.getPath();
            } else if (selectedPhotoView == R.id.photoView3) {
                imageFile3 = new File(
                        Environment.getExternalStorageDirectory() + "/Pictures/"
                        , "temp_" + BaseActivity.getUUID() + ".jpeg");
                out = new FileOutputStream(imageFile3);
                filePath = imageFile3.getPath();
            } else if (selectedPhotoView == R.id.photoView4) {
                imageFile4 = new File(
                        Environment.getExternalStorageDirectory() + "/Pictures/"
                        , "temp_" + BaseActivity.getUUID() + ".jpeg");
                out = new FileOutputStream(imageFile4);
                filePath = imageFile4.getPath();
            }

            // Quality 100 is the maximum JPEG quality. FileThread compresses the file again before
            // uploading it.
            bit.compress(Bitmap.CompressFormat.JPEG, 100, out);
            third.setPhotoBitmap(bit, filePath, selectedPhotoView);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

}
