/*
 * Runs a screen that confirms or cancels a vehicle order, identified by the CAR_ORDER_NO and
 * CAR_ORDER_SEQ of the value object in the launch intent. Three controllers fill their fragments,
 * and the bottom one's callback triggers a lookup that loads the order's saved values, signatures
 * and photos. Each photo chosen from the gallery or camera is copied or decoded, uploaded by
 * FileThread and then registered through saveFile. Confirming checks the form, uploads both
 * signatures through UpLoadThread and then calls save. Cancelling calls save directly with CRUD
 * set to "D". All these steps share the signature and photo file fields, the loading dialog and
 * the bottom controller's selected-view and file-name fields.
 */
package com.ym.mes.ot.ot00008e;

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

public class OT00008EActivity extends PActivity {

    /**
     * Intent extra key under which launch stores the order value object and onAfaterCreate reads
     * it back.
     */
    public static String VALUE_OBJECT_OUT = "VALUE_OBJECT_OUT";
    /**
     * Opens this screen for a result with request code 100. save returns RESULT_OK with MSG "end"
     * once the server accepts a confirm or a cancel.
     */
    public static void launch(Activity activity, VoIN00001EParam vo) {
        Intent i = new Intent(activity, OT00008EActivity.class);
        // REORDER_TO_FRONT brings an existing instance of this screen to the front of the task
        // instead of stacking another copy.
        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        i.putExtra(VALUE_OBJECT_OUT, vo);
        activity.startActivityForResult(i, 100);

        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    }

    private ActivityRetrieveContainerBinding binded;

    /**
     * Top search controller; its callback does nothing, so searching here has no effect on this
     * screen.
     */
    public OT00008ESearchController first;
    private OT00008EButtonsController fourth;
    private OT00008EBottomController third;
    /**
     * Order passed in by launch; InquiryInfo and save read its CAR_ORDER_NO and CAR_ORDER_SEQ, and
     * saveFile reads the same two fields.
     */
    VoIN00001EParam intentVo;

    /**
     * One loading dialog shared by the button handler, save, saveFile, onActivityResult and both
     * upload threads; each step that opens a new dialog overwrites this reference.
     */
    CommonLoadingDialog loading;
    /**
     * Tells save which action to run: "C" confirms and "D" cancels, sent as P_CRUD and used again
     * in the response toast. It must be set before save is called.
     */
    private String CRUD = "C"; // CRUD 구분

    /**
     * Builds the layout and the three controllers, then adds their fragments. Fragment views are
     * only reached later through third.frag in the callbacks.
     */
    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {

        //화면랜더링
        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);
        // Read before the controllers are built, because the search controller takes it as an
        // argument and later requests need its order keys.
        intentVo = getIntent().getParcelableExtra(VALUE_OBJECT_OUT);

        //상위 검색부분에 대한 컨트롤러
        first = new OT00008ESearchController(this, intentVo,
                new OT00008ESearchController.ICallbackToAct() {
                    @Override
                    public void startSearch() {
                    }
                });

        // 콘트롤러 추가 콤바인
        third = new OT00008EBottomController(this,
                new OT00008EBottomController.ICallbackToAct() {
                    @Override
                    public void startSearch() {
                        // The bottom controller asks for a lookup through this callback, so order
                        // data loads when that controller decides, not here in onAfaterCreate.
                        InquiryInfo();
                    }
                });

        // 버튼부분 콘트롤러 추가
        fourth = new OT00008EButtonsController(this,
                new OT00008EButtonsController.ICallbackToAct() {
                    @Override
                    public void onCLick(int resIdBtn) {
                        // Checks run in a fixed order: the five checkboxes, then both meter
                        // fields, then both signatures. The first failure shows its toast and
                        // returns, so only one message appears per tap.
                        if (resIdBtn == R.id.tvSave) {

                            // Each checkbox must be ticked. These five same states are later sent
                            // by save as the TANK_CHECK_FLAG Y/N values, so a confirm always sends
                            // "Y" for all five.
                            if (((OT00008EBottomFrag) third.frag).binding.cb1.isChecked() != true) {
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "안전변이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                                if (loading != null)
                                    loading.dismiss();
                                return;
                            }
                            if (((OT00008EBottomFrag) third.frag).binding.cb2.isChecked() != true) {
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "누설이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                                if (loading != null)
                                    loading.dismiss();
                                return;
                            }
                            if (((OT00008EBottomFrag) third.frag).binding.cb3.isChecked() != true) {
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "기타가 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                                if (loading != null)
                                    loading.dismiss();
                                return;
                            }
                            if (((OT00008EBottomFrag) third.frag).binding.cb4.isChecked() != true) {
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "안전변스토퍼봉인이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                                if (loading != null)
                                    loading.dismiss();
                                return;
                            }
                            if (((OT00008EBottomFrag) third.frag).binding.cb5.isChecked() != true) {
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "화기물질이 체크되지 않았습니다.", Toast.LENGTH_SHORT).show();
                                if (loading != null)
                                    loading.dismiss();
                                return;
                            }

                            // A blank start or end meter reading blocks the confirm. Non-numeric
                            // text is not checked here; save parses these fields as floats.
                            if (((OT00008EBottomFrag) third.frag).binding.etStartMeta.getText().toString().equals("") ||
                                    ((OT00008EBottomFrag) third.frag).binding.etEndMeta.getText().toString().equals("")) {
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "이동거리가 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
                                if (loading != null)
                                    loading.dismiss();
                                return;
                            }

                            // Both signatures are needed. signFile1 and signFile2 are only set
                            // when the sign pad returns through onActivityResult with request code
                            // 2.
                            if (signFile1 == null || signFile2 == null) {
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "서명되지않았습니다.", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // CRUD is set to "C" before the upload starts, because save reads it
                            // after the upload response arrives.
                            CRUD = "C";
                            loading = CommonLoadingDialog.lunch(OT00008EActivity.this);
                            // The upload runs off the main thread; once it succeeds, the upload
                            // callback calls save, which sends the confirm.
                            new UpLoadThread().start();
                        } else if (resIdBtn == R.id.tvCancel) {
                            // Cancel asks for confirmation first. On yes it sets CRUD to "D" and
                            // calls save directly, with no signature upload and none of the checks
                            // above.
                            new AlertDialog.Builder(OT00008EActivity.this).setTitle("취소")
                                    .setMessage("취소하시겠습니까?")
                                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            CRUD = "D";
                                            save();
                                        }})
                                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                        }
                                    }).show();



                        }

                    }
                });

        // The three fragments go into their frames in the order search, buttons, bottom.
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
        pFragAdd(binded.frameForth.getId(), fourth.asFragCreate());
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());

    }

    public void search() {

    }

    public void searchPreData() {

    }

    /**
     * Loads the stored record for this order and fills the bottom and button controllers. The user
     * id is read but not used in the request.
     */
    public void InquiryInfo() {

        SharedPreferences prfs = getSharedPreferences("acount", MODE_PRIVATE);
        String userId = prfs.getString("USER_ID", "");
        String centerCd = prfs.getString("CENTER_CD", "");

        JSONObject jsonObject = new JSONObject();
        try {
            // The program id sent here is "OT00002E", while the query name below is
            // "OT00001E_SCH_MST1"; the server receives both as given.
            jsonObject.put("P_PROGRAM_ID", "OT00002E");
            jsonObject.put("P_CENTER_CD", centerCd);
            jsonObject.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            jsonObject.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
            Log.i("INFO PARAM~", jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The callback gets a data object. isSuccess picks the data or error branch, and
        // makeBundle turns the rows into a list of Bundles.
        NetworkManager.getInstance(this).request2("OT00001E_SCH_MST1", jsonObject, (url, data) -> {
          if (data.isSuccess()) {
              ArrayList<Bundle> dataSet = data.makeBundle(new ArrayList<>());

              // With several rows, each row overwrites the fields set by the one before, so the
              // last row's values are what the screen shows.
              if (dataSet.size() > 0) {
                  for (Bundle bundle : dataSet) {

                      // The argument order must match setInfo's parameters: remark, passenger,
                      // transport cost, start meter, end meter, both tank pressures, customer
                      // name.
                      third.setInfo(bundle.getString("REMARK1"), bundle.getString("PASSENGER"), bundle.getString("TRANS_COST"), bundle.getString("DIST_START_M"),
                              bundle.getString("DIST_END_M"), bundle.getString("TANK_PRESS_VAL1"), bundle.getString("TANK_PRESS_VAL2"), bundle.getString("CUST_NM"));

                      third.setPreData(bundle.getString("DRVSIGN"), bundle.getString("CSTSIGN"));
                      third.setCostInfo(bundle.getString("TOLL_COST"), bundle.getString("EXPENSES_COST"), bundle.getString("FOOD_COST"), bundle.getString("OTHER_COST"), bundle.getString("WEIGHT_COST"), bundle.getString("WEIGHT_YN"));
                      try {
                          // An image column is used only when it is present and not empty. Each
                          // one starts its own background download into photo views 1 to 4. Any
                          // exception from these calls is swallowed, so the rest of the row still
                          // loads.
                          if (bundle.get("IMAGE1") != null && !bundle.get("IMAGE1").toString().equals("")) {
                              getImage(R.id.photoView1, bundle.get("IMAGE1").toString());
                          }
                          if (bundle.get("IMAGE2") != null && !bundle.get("IMAGE2").toString().equals("")) {
                              getImage(R.id.photoView2, bundle.get("IMAGE2").toString());
                          }
                          if (bundle.get("IMAGE3") != null && !bundle.get("IMAGE3").toString().equals("")) {
                              getImage(R.id.photoView3, bundle.get("IMAGE3").toString());
                          }
                          if (bundle.get("IMAGE4") != null && !bundle.get("IMAGE4").toString().equals("")) {
                              getImage(R.id.photoView4, bundle.get("IMAGE4").toString());
                          }

                      } catch (Exception e) {

                      }

                      // An order status of "88" shows the cancel button; any other status shows
                      // the save button.
                      if (bundle.getString("ORDER_STATUS").equals("88")) {
                          fourth.setCancelVisible();
                      } else {
                          fourth.setSaveVislble();
                      }


                  }
                  // The sound only tells apart data found, no rows, and a failed request. The two
                  // failure branches also show a toast.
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
     * Sends the confirm or cancel, taking every value from the bottom fragment's views and the
     * sign file fields. CRUD picks the action. On success it returns a result and closes the
     * screen.
     */
    private void save() {

        SharedPreferences prfs = getSharedPreferences("acount", MODE_PRIVATE);
        String userId = prfs.getString("USER_ID", "");
        String centerCd = prfs.getString("CENTER_CD", "");
        JSONObject jsonObject = new JSONObject();
        try {
            // Form values go in as typed numbers. Text fields pass through zeroIfBlank and are
            // then parsed with Float.parseFloat or Integer.parseInt, so a value like "12.5" in a
            // cost field goes through parseInt.
            jsonObject.put("P_PROGRAM_ID", "OT00008E_PDA");
            jsonObject.put("P_CENTER_CD", centerCd);
            jsonObject.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            jsonObject.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
            jsonObject.put("P_REMARK1", ((OT00008EBottomFrag) third.frag).binding.etDesc.getText().toString());
            jsonObject.put("P_PASSENGER", ((OT00008EBottomFrag) third.frag).binding.etPassenger.getText().toString());
            // The transport cost is always sent as 0.0, whatever the form shows.
            jsonObject.put("P_TRANS_COST", Float.parseFloat("0"));
            jsonObject.put("P_DIST_START_M", Float.parseFloat(zeroIfBlank(((OT00008EBottomFrag) third.frag).binding.etStartMeta.getText().toString())));
            jsonObject.put("P_DIST_END_M", Float.parseFloat(zeroIfBlank(((OT00008EBottomFrag) third.frag).binding.etEndMeta.getText().toString())));
            // A signature name is sent only when a sign file exists. The name is the UUID that
            // UpLoadThread stored in the bottom controller, plus ".jpg". On a cancel, UpLoadThread
            // does not run, so this is whatever UUID was stored before, if any.
            if (signFile1 != null) {
                jsonObject.put("P_DRVSIGN", third.selectedSign1 + ".jpg");
            } else
                jsonObject.put("P_DRVSIGN", "");
            if (signFile2 != null) {
                jsonObject.put("P_CSTSIGN", third.selectedSign2 + ".jpg");
            } else
                jsonObject.put("P_CSTSIGN", "");
            jsonObject.put("P_TANK_PRESS_VAL1", Float.parseFloat(zeroIfBlank(((OT00008EBottomFrag) third.frag).binding.etTankPress1.getText().toString())));
            jsonObject.put("P_TANK_PRESS_VAL2", Float.parseFloat(zeroIfBlank(((OT00008EBottomFrag) third.frag).binding.etTankPress2.getText().toString())));
            jsonObject.put("P_TOLL_COST", Integer.parseInt(zeroIfBlank(((OT00008EBottomFrag) third.frag).binding.etTollCost.getText().toString())));
            jsonObject.put("P_EXPENSES_COST", Integer.parseInt(zeroIfBlank(((OT00008EBottomFrag) third.frag).binding.etExpensesCost.getText().toString())));
            jsonObject.put("P_FOOD_COST", Integer.parseInt(zeroIfBlank(((OT00008EBottomFrag) third.frag).binding.etFoodCost.getText().toString())));
            jsonObject.put("P_OTHER_COST", Integer.parseInt(zeroIfBlank(((OT00008EBottomFrag) third.frag).binding.etOtherCost.getText().toString())));
            jsonObject.put("P_WEIGHT_COST", Integer.parseInt(zeroIfBlank(((OT00008EBottomFrag) third.frag).binding.etWeightCost.getText().toString())));
            // Each checkbox maps to "Y" or "N" in its own TANK_CHECK_FLAG key, from 1 to 5 in the
            // same order as cb1 to cb5.
            if (((OT00008EBottomFrag) third.frag).binding.cb1.isChecked() == true) {
                jsonObject.put("P_TANK_CHECK_FLAG1_YN", "Y");
            } else {
                jsonObject.put("P_TANK_CHECK_FLAG1_YN", "N");
            }
            if (((OT00008EBottomFrag) third.frag).binding.cb2.isChecked() == true) {
                jsonObject.put("P_TANK_CHECK_FLAG2_YN", "Y");
            } else {
                jsonObject.put("P_TANK_CHECK_FLAG2_YN", "N");
            }
            if (((OT00008EBottomFrag) third.frag).binding.cb3.isChecked() == true) {
                jsonObject.put("P_TANK_CHECK_FLAG3_YN", "Y");
            } else {
                jsonObject.put("P_TANK_CHECK_FLAG3_YN", "N");
            }
            if (((OT00008EBottomFrag) third.frag).binding.cb4.isChecked() == true) {
                jsonObject.put("P_TANK_CHECK_FLAG4_YN", "Y");
            } else {
                jsonObject.put("P_TANK_CHECK_FLAG4_YN", "N");
            }
            if (((OT00008EBottomFrag) third.frag).binding.cb5.isChecked() == true) {
                jsonObject.put("P_TANK_CHECK_FLAG5_YN", "Y");
            } else {
                jsonObject.put("P_TANK_CHECK_FLAG5_YN", "N");
            }
            jsonObject.put("P_CUST_NM", ((OT00008EBottomFrag) third.frag).binding.etCustNm.getText().toString());
            jsonObject.put("P_REG_USER_ID", userId);
            jsonObject.put("P_REG_IP", BaseActivity.getIP());

            // The stored procedure uses this value to tell a confirm ("C") from a cancel ("D").
            jsonObject.put("P_CRUD", CRUD); // 프로시저 구분용 CRUD

            Log.i("SAVE PARAM~", jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
            loading.dismiss();
        }

        // isCallSuccess picks the branch. resultData is a JSON string, and its O_MSG is logged on
        // success or shown on failure.
        NetworkManager.getInstance(this).requestCall2("OT00008E_MRG_MST1", jsonObject, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                if (data.isCallSuccess()) {
                    try {
                        JSONObject result = new JSONObject(data.resultData);
                        Log.i("SAVE O_MSG", result.getString("O_MSG"));
                        // The toast follows CRUD: "C" confirms, "D" cancels, and any other value
                        // gets a general "saved" message.
                        if (CRUD.equals("C")) {
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "확정되었습니다.", Toast.LENGTH_SHORT).show();
                        } else if (CRUD.equals("D")) {
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "취소되었습니다.", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "저장되었습니다.", Toast.LENGTH_SHORT).show();
                        }

                        // The caller that used launch gets RESULT_OK with MSG "end" in its
                        // onActivityResult.
                        Intent intent = new Intent();
                        intent.putExtra("MSG", "end");
                        setResult(RESULT_OK, intent);

                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_SUCCESS());
                        // super.finish() is called directly on the parent class, so any finish
                        // override in this class is skipped.
                        OT00008EActivity.super.finish();

                    } catch (Exception e) {
                        Log.d("save exception", e);
                    }
                } else {
                    // On failure, O_MSG is shown in an error dialog unless it equals "OK". A body
                    // that does not parse is only printed, with no message for the user.
                    try {
                        JSONObject result = new JSONObject(data.resultData);
                        String msg = result.getString("O_MSG");
                        // A failure whose message is exactly "OK" shows nothing at all.
                        if (!msg.equals("OK")) {
                            CommonUtil.with().showErrorMessageDialog(OT00008EActivity.this, msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        // The dialog is dismissed right after requestCall2 returns, not inside the listener above.
        if (loading != null && loading.isShowing())
            loading.dismiss();
    }

    /**
     * Registers the photo just uploaded by FileThread for this order, under the UUID name that
     * FileThread stored for the selected slot.
     */
    private void saveFile() {
        if (loading != null)
            loading.dismiss();

        // An old dialog is dismissed before a new one opens, so only one loading dialog stays on
        // screen.
        loading = CommonLoadingDialog.lunch(this);
        SharedPreferences prfs = getSharedPreferences("acount", MODE_PRIVATE);
        String userId = prfs.getString("USER_ID", "");
        String centerCd = prfs.getString("CENTER_CD", "");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("P_PROGRAM_ID", "OT00001E_PDA");
            jsonObject.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            jsonObject.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
            String fileType = "";
            String filePath = "";

            // The selected photo view picks the file type and the stored name: photoView3 gives
            // type "03" and selectedPhoto3. If no view matches, both stay "" and the path sent is
            // just ".jpg".
            if (third.selectedPhotoView == R.id.photoView1) {
                fileType = "01";
                filePath = third.selectedPhoto1;
            } else if (third.selectedPhotoView == R.id.photoView2) {
                fileType = "02";
                filePath = third.selectedPhoto2;
            } else if (third.selectedPhotoView == R.id.photoView3) {
                fileType = "03";
                filePath = third.selectedPhoto3;
            } else if (third.selectedPhotoView == R.id.photoView4) {
                fileType = "04";
                filePath = third.selectedPhoto4;
            }
            jsonObject.put("P_FILE_TYPE", fileType);
            // The server gets the UUID with ".jpg" added, while FileThread uploaded the part under
            // the bare UUID.
            jsonObject.put("P_FILE_PATH", filePath + ".jpg");
            Log.i("SAVEFile PARAM~", jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
            loading.dismiss();
        }

        // On success only O_MSG is logged. On failure O_MSG is always shown, even when it is "OK",
        // unlike save.
        NetworkManager.getInstance(this).requestCall2("OT00001E_MRG_FILE1", jsonObject, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                if (data.isCallSuccess()) {
                    try {
                        JSONObject result = new JSONObject(data.resultData);
                        Log.i("SAVE O_MSG", result.getString("O_MSG"));
                    } catch (Exception e) {
                        Log.d("save exception", e);
                    }
                } else {
                    try {
                        JSONObject result = new JSONObject(data.resultData);
                        String msg = result.getString("O_MSG");
                        CommonUtil.with().showErrorMessageDialog(OT00008EActivity.this, msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        // As in save, the dialog closes when the request call returns, before the listener runs.
        if (loading != null && loading.isShowing())
            loading.dismiss();
    }

    //기사서명, 수령인서명
    File signFile1 = null;
    /**
     * The driver and recipient sign pad files, set by onActivityResult. The save button needs both
     * to be non-null, and UpLoadThread sends each one that exists.
     */
    File signFile2 = null;
    //사진1,2,3,4
    File imageFile1 = null;
    /**
     * The photo files for slots 1 to 4, set by setFiles after a gallery pick or by
     * onActivityResult after the camera. FileThread replaces the selected one with its compressed
     * file before upload.
     */
    File imageFile2 = null;
    File imageFile3 = null;
    File imageFile4 = null;
    /**
     * Holds the bitmap decoded last, from the gallery, camera or sign pad; each new decode
     * replaces it.
     */
    Bitmap bit;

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
     * Handles three request codes: 0 is a gallery pick, 1 is a camera capture and 2 is the sign
     * pad. The bottom controller's selected photo or sign view must already say which slot the
     * result is for.
     */
    @Override
    protected void onActivityResult(int requestCodePrev, int resultCodePrev, Intent dataPrev) {
        super.onActivityResult(requestCodePrev, resultCodePrev, dataPrev);
        if (requestCodePrev == 0) {

            if (resultCodePrev == RESULT_OK) {
                // The gallery may return a single Uri or a ClipData. Only one pick is expected, so
                // the first clip item wins when a clip is present.
                Uri uri = dataPrev.getData();
                ClipData clip = dataPrev.getClipData();
                //다중선택이 아니므로 첫번째 항목만 사용
                if (clip != null) {
                    setFiles(clip.getItemAt(0).getUri(), third.selectedPhotoView);

                } else if (uri != null) {
                    setFiles(uri, third.selectedPhotoView);
                }
                // The upload starts after setFiles has written the slot's file, because FileThread
                // reads imageFile1 to imageFile4.
                loading = CommonLoadingDialog.lunch(this);
                new FileThread().start();
            }
        } else if (requestCodePrev == 1) {
            if (resultCodePrev == RESULT_OK) {


                // The full-size path is used only when the bottom controller has a fileUri.
                // Without one, the code logs a tag and nothing is saved or uploaded.
                if (dataPrev != null && third.fileUri == null) {
                    Bitmap imageBitmap = (Bitmap) dataPrev.getParcelableExtra("data");
                    Log.d("t", "tttt");


                } else {
                    try {
                        // The capture is decoded at full size (sample size 1) from the Uri the
                        // controller holds. The shown photo and the upload file both use the
                        // controller's filePath.
                        AssetFileDescriptor assetFileDescriptor = getContentResolver().openAssetFileDescriptor(third.fileUri, "r");
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = 1;
                        bit = BitmapFactory.decodeFileDescriptor(assetFileDescriptor.getFileDescriptor(), null, options);
                        third.setPhotoBitmap(bit, third.filePath, third.selectedPhotoView);
                        File img = new File(third.filePath);
                        // The new File goes into the slot of the selected photo view, so
                        // FileThread can find it and send it.
                        if (third.selectedPhotoView == R.id.photoView1) {
                            imageFile1 = img;
                        } else if (third.selectedPhotoView == R.id.photoView2) {
                            imageFile2 = img;
                        } else if (third.selectedPhotoView == R.id.photoView3) {
                            imageFile3 = img;
                        } else if (third.selectedPhotoView == R.id.photoView4) {
                            imageFile4 = img;
                        }


                         // The upload starts only after a successful decode. If the Uri cannot be
                         // opened, the exception is printed and no upload runs.
                         loading = CommonLoadingDialog.lunch(this);
                         new FileThread().start();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    Log.d("a", "aaaa");

                }
            }


        } else if (requestCodePrev == 2) {

            if (resultCodePrev == RESULT_OK) {
                // A sign result is used only when the "signPad" extra equals "signPad". resultPATH
                // then holds the saved image path.
                if (dataPrev.getStringExtra("signPad").equals("signPad")) {

                    String resultStr = dataPrev.getStringExtra("resultPATH");
                    Log.i("resultPath", resultStr);
                    File signFile = new File(resultStr);
                    Uri uri = Uri.fromFile(signFile);
                    // The sign view selected in the bottom controller decides whether this file
                    // becomes the driver (signView1) or recipient (signView2) signature.
                    if (third.selectedSignView == R.id.signView1) {
                        signFile1 = signFile;
                    } else if (third.selectedSignView == R.id.signView2) {
                        signFile2 = signFile;
                    }
                    try {
                        AssetFileDescriptor assetFileDescriptor = getContentResolver().openAssetFileDescriptor(uri, "r");
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // BitmapFactory rounds a sample size down to a power of two, so 6 works as
                        // 4. For example, an 800x400 pad image decodes to about 200x100 for the
                        // preview. The file itself is uploaded unchanged.
                        options.inSampleSize = 6;
                        bit = BitmapFactory.decodeFileDescriptor(assetFileDescriptor.getFileDescriptor(), null, options);
                        third.setBitmap(bit, resultStr);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }

    /**
     * Uploads the photo of the selected slot as a multipart form and, after a successful response,
     * calls saveFile to register it.
     */
    class FileThread extends Thread {

        @Override
        public void run() {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            //폴더 오더로 보냄 서버에서 응답받음
            builder.setType(MultipartBody.FORM);
            // Every upload carries this filePath form field before the file part.
            builder.addFormDataPart("filePath", "C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\");

            if (third.selectedPhotoView == R.id.photoView1) {
                // A new UUID is stored in the controller before the file check, so a slot with no
                // file still gets a new name. saveFile later reads this name.
                third.selectedPhoto1 = BaseActivity.getUUID();
                if (imageFile1 != null) {
                    imageFile1 = BaseActivity.compressImageFile(imageFile1);
                    // The compressed file replaces the slot's field before it is added, so the
                    // field then points to the compressed file.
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

            // APIConstants.server builds the final URL from the given address. The request body
            // holds the filePath field plus at most one file part.
            Request request = new Request.Builder()
                    .url(APIConstants.server("http://files.example:8090/ANDROID/fileUpload.do")).post(requestBody).build();

            OkHttpClient client = new OkHttpClient();
            MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("multipart/form-data");
            // enqueue runs the call on OkHttp's own threads, so both callbacks must switch to the
            // main thread before touching dialogs or views.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    // A network failure plays the error sound, shows a failure dialog and closes
                    // the loading dialog on the UI thread.
                    OT00008EActivity.this.runOnUiThread(() -> {
                        SoundPoolUtil.with().playSound(OT00008EActivity.this, PActivity.Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(OT00008EActivity.this, "이미지 전송에 실패했습니다.");
                        loading.dismiss();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // string() reads the whole response body for the log, so the body cannot be
                    // read again after this line.
                    Log.d("TEST : ", response.body().string());
                    final boolean uploaded = response.isSuccessful();
                    Handler mHandler = new Handler(Looper.getMainLooper());
                    // The result check runs on the main looper one second after the response. A
                    // non-2xx status shows the failure dialog and stops; a success goes on to
                    // saveFile.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!uploaded) {
                                SoundPoolUtil.with().playSound(OT00008EActivity.this, PActivity.Companion.getSOUND_ERROR());
                                CommonMsgDialog.lunch(OT00008EActivity.this, "이미지 전송에 실패했습니다.");
                                loading.dismiss();
                                return;
                            }
                            // saveFile opens its own loading dialog after dismissing the current
                            // one.
                            saveFile();
                        }
                    }, 1000);
                }
            });
        }
    }



    /**
     * Downloads a stored image by file name on a new thread and shows it in the photo view whose
     * id is num. A failed download is ignored, and the view keeps what it had.
     */
    public void getImage(int num, String fileName) throws IOException {

        Thread mThread = new Thread() {
            @Override
            public void run() {
                // The file name is added directly to the image base URL from APIConstants.server,
                // with no encoding.
                String url = APIConstants.server("http://files.example:8090/uminDOC/") + fileName;

                try {
                    URL urlObj = new URL(url);
                    HttpURLConnection urlConn = (HttpURLConnection) urlObj.openConnection();
                    urlConn.connect();
                    InputStream is = urlConn.getInputStream();
                    final Bitmap loaded = BitmapFactory.decodeStream(is);
                    // The bitmap is decoded on the worker thread, and only setPhotoBitmap runs on
                    // the UI thread. The file name passed along is the server name, not a local
                    // path.
                    OT00008EActivity.this.runOnUiThread(() -> third.setPhotoBitmap(loaded, fileName, num));
                } catch (IOException e) {

                }
            }
        };

        mThread.start();

    }

    /**
     * Copies a picked image into a new temp_<UUID>.jpeg under the Pictures folder of external
     * storage, for the slot matching num, then shows it. The slot's imageFile field ends up
     * pointing to that copy.
     */
    public void setFiles(Uri uri, int num) {

        String filePath = null;
        try {

            AssetFileDescriptor assetFileDescriptor = getContentResolver().openAssetFileDescriptor(uri, "r");
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at full size (sample size 1), so the copy keeps the picked image's pixel
            // size.
            options.inSampleSize = 1;
            bit = BitmapFactory.decodeFileDescriptor(assetFileDescriptor.getFileDescriptor(), null, options);
            FileOutputStream out = null;
            if (num == R.id.photoView1) {
                // Each pick makes a new UUID name, so picking again for the same slot writes a new
                // file and leaves the old one in place.
                imageFile1 = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + BaseActivity.getUUID() + ".jpeg");
                out = new FileOutputStream(imageFile1);
                filePath = imageFile1.getPath();
            } else if (num == R.id.photoView2) {
                imageFile2 = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + BaseActivity.getUUID() + ".jpeg");
                out = new FileOutputStream(imageFile2);
                filePath = imageFile2.getPath();
            } else if (num == R.id.photoView3) {
                imageFile3 = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + BaseActivity.getUUID() + ".jpeg");
                out = new FileOutputStream(imageFile3);
                filePath = imageFile3.getPath();

            } else if (num == R.id.photoView4) {
                imageFile4 = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + BaseActivity.getUUID() + ".jpeg");
                out = new FileOutputStream(imageFile4);
                filePath = imageFile4.getPath();
            }

            // The copy is written as JPEG at quality 100; FileThread compresses it later, before
            // upload.
            bit.compress(Bitmap.CompressFormat.JPEG, 100, out);
            // The bottom controller gets the local path of the copy along with the bitmap.
            third.setPhotoBitmap(bit, filePath, num);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the driver and recipient signature files, then calls save after a successful
     * response. This is the confirm path started by the save button.
     */
    class UpLoadThread extends Thread {

        @Override
        public void run() {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            //폴더 오더로 보냄 서버에서 응답받음
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart("filePath", "C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\");

            // New UUIDs for both signatures are made on every run, even for a missing file. save
            // later sends these names with ".jpg" as P_DRVSIGN and P_CSTSIGN.
            third.selectedSign1 = BaseActivity.getUUID();
            third.selectedSign2 = BaseActivity.getUUID();
            // Each existing sign file becomes a "files" part named by its UUID. The save button
            // ensures both exist on this path.
            if (signFile1 != null) {
                builder.addFormDataPart("files", third.selectedSign1, RequestBody.create(MultipartBody.FORM, signFile1));
            }

            if (signFile2 != null) {
                builder.addFormDataPart("files", third.selectedSign2, RequestBody.create(MultipartBody.FORM, signFile2));
            }

            MultipartBody requestBody = builder.build();

            Request request = new Request.Builder()
                    .url(APIConstants.server("http://files.example:8090/ANDROID/fileUpload.do")).post(requestBody).build();

            OkHttpClient client = new OkHttpClient();
            MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("multipart/form-data");
            // The failure handling matches FileThread's: an error sound, a failure dialog and a
            // dismissed loading dialog, all on the UI thread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    OT00008EActivity.this.runOnUiThread(() -> {
                        SoundPoolUtil.with().playSound(OT00008EActivity.this, PActivity.Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(OT00008EActivity.this, "이미지 전송에 실패했습니다.");
                        loading.dismiss();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.d("TEST : ", response.body().string());
                    final boolean uploaded = response.isSuccessful();
                    Handler mHandler = new Handler(Looper.getMainLooper());
                    // One second after a successful response, save runs on the main thread and
                    // sends the confirm with CRUD "C". A non-2xx status stops here, and save does
                    // not run.
                    mHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            if (!uploaded) {
                                SoundPoolUtil.with().playSound(OT00008EActivity.this, PActivity.Companion.getSOUND_ERROR());
                                CommonMsgDialog.lunch(OT00008EActivity.this, "이미지 전송에 실패했습니다.");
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
