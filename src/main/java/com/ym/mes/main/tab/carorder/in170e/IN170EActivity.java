/*
 * Runs the car-order screen for one document, built from four controllers: date search, barcode
 * scan, item list and buttons. Each controller adds its own fragment to one frame and reports back
 * through a callback. A scanned pallet goes from the barcode controller into the list. save() then
 * reads the list and the buttons fragment, builds one JSON parameter and sends it, finishing with
 * RESULT_OK on success. intentVo.DOC_NO sets the mode: an empty value means a new document with a
 * visible list and CRUD "C". Any other value hides the list, makes save send "D" and lets search()
 * load the stored header.
 */
package com.ym.mes.main.tab.carorder.in170e;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.CommonLoadingDialog;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.common.scaner.ScanManagerUtil;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.databinding.ActivitySgDeliveryBinding;
import com.ym.mes.main.tab.container.barcodePop.BarcodePopActivity;
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerBarcodeFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoArrivalReg;
import com.ym.mes.model.VoIN160EParam;
import com.ym.mes.model.VoOT080E;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IN170EActivity extends PActivity {

    /**
     * Last signature image decoded in onActivityResult, kept after being handed to the buttons
     * controller.
     */
    Bitmap bit;
    /**
     * Intent extra key under which launch stores the Parcelable parameter and onAfaterCreate reads
     * it back.
     */
    public static String VALUE_OBJECT = "VALUE_OBJECT";

    /**
     * Its DOC_NO picks the mode, and its car order number, sequence, pallet number and center code
     * go into every request built here.
     */
    VoIN160EParam intentVo; //screen param vo
    CommonLoadingDialog loading;
    private ActivitySgDeliveryBinding binded;

    /**
     * Each controller owns a fragment (frag) that this activity casts to read views directly, so
     * asFragCreate must have run before save or onActivityResult touch them.
     */
    private IN170ESearchController first;
    private IN170EBarcodeController second;
    private IN170EListController third;
    private IN170EButtonsController fourth;

    /**
     * Filled by onActivityResult according to which sign view the buttons controller has selected.
     */
    File signFile1 = null, signFile2 = null;

    /**
     * The caller gets request code 6600 back, with RESULT_OK and "MSG"="end" after a successful
     * save. REORDER_TO_FRONT reuses a running instance instead of stacking a new one.
     */
    public static void launch(Activity callerActivity, VoIN160EParam intentVo) {
        Intent intent = new Intent(callerActivity, IN170EActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(VALUE_OBJECT, intentVo);
        callerActivity.startActivityForResult(intent, 6600);
        callerActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        // The binding must exist before the pFragAdd calls below take their container ids from it.
        binded = DataBindingUtil.setContentView(this, R.layout.activity_sg_delivery);
//      Intent
        intentVo = getIntent().getParcelableExtra(VALUE_OBJECT);
        Log.i("intentVo", intentVo);

//      first
        first = new IN170ESearchController(this, intentVo, new IN170ESearchController.ICallbackToAct() {
            @Override
            public void startSearch() {
            }
        });

//      second
        second = new IN170EBarcodeController(this, new IN170EBarcodeController.ICallbackToAct() {

            @Override
            public boolean checkInstructionOrder() {
                return false;
            }

            @Override
            public void setValueObj(PPBean vo) {
                // third is assigned only after this callback object is built. That is fine because
                // scans start only with second.initScan() at the end of this method.
                third.setVoFromServer(vo);
            }
        }, intentVo);

//      third
        third = new IN170EListController(this, new IN170EListController.ICallbackToAct() {
            @Override
            public void havingSelected(boolean resultTF) {

            }

            @Override
            public void searchStart() {
                // search() returns at once for a new document, so this only loads data when DOC_NO
                // is set.
                search(); //get predata
            }
        }, intentVo);

//      fourth
        fourth = new IN170EButtonsController(this, intentVo, new IN170EButtonsController.ICallbackToAct() {
            // tvDelete goes straight to save(), which picks "D" or "C" from DOC_NO, not from the
            // button. tvSave first checks the date, the parameter and a non-empty list.
            @Override
            public void onCLick(int id) {
                if (id == R.id.tvDelete) {
                    save();
                } else if (id == R.id.tvSave) {
//                  입력조건 Check (날짜) 및 바코드가 비어있을경우
                    if (first.selectedDATE.equals("") || intentVo == null) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "입력조건이 부족합니다.", Toast.LENGTH_SHORT).show();
                    } else if (((CommonListFrag) third.frag).list.size() <= 0) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
                    } else {
                        save();
                    }
                }
            }
        });

        // Each fragment goes into its own frame, so the order of adding does not change the layout
        // position.
        pFragAdd(binded.frameForth.getId(), fourth.asFragCreate());
        pFragAdd(binded.frameSecond.getId(), second.asFragCreate());
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());

        // Registers the hardware scanner callback only after the barcode fragment exists, because
        // the callback writes into its text field.
        second.initScan();
        // An existing document shows no editable list; its pallets are named by intentVo.PALLET_NO
        // in save().
        if (!intentVo.DOC_NO.equals("")) {
            binded.frameThird.setVisibility(View.GONE);
        }
    }

    private void save() {
        // Example: DOC_NO "" gives "C", which needs at least one scanned pallet; DOC_NO "A1" gives
        // "D", which may run with an empty list.
        String CRUD = intentVo.DOC_NO.equals("") ? "C" : "D";

        List<PPBean> list = ((CommonListFrag) third.frag).list;

        if (CRUD == "C" && list.size() <= 0) {
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
            return;
        }

        // Both meter readings are required in either mode; the text is sent as typed, with no
        // numeric check.
        String startMeter = ((IN170EButtonsFrag) fourth.frag).binding.etStartMeta.getText().toString();
        String endMeter = ((IN170EButtonsFrag) fourth.frag).binding.etEndMeta.getText().toString();

        if (startMeter.equals("") || endMeter.equals("")) {
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "메타정보가 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
            return;
        }

        Log.i("SAVE start~");
        // User id and center code come from the "acount" preferences and default to "" when
        // absent.
        SharedPreferences sf = getSharedPreferences("acount", MODE_PRIVATE);
        String userId = sf.getString("USER_ID", "");
        String center_code = sf.getString("CENTER_CD", "");

        // Builds P_PALLET_NO_STR from scanned items only; list entries of other types such as
        // VoOT080E are skipped. Example: pallets P1 with quantity 3 and P2 with quantity 1 give
        // "♤P1♤3♤C♠♤P2♤1♤C♠".
        StringBuilder str = new StringBuilder();
        for (PPBean b : list) {
            if (b instanceof VoArrivalReg) {
                VoArrivalReg vo = (VoArrivalReg) b;
                str.append("♤" + vo.PALLET_NO + "♤" + vo.IN_QTY + "♤C♠");
            }
        }

        // Reached only in "D" mode, because "C" with an empty list returned above. It writes one
        // entry without the trailing ♠, e.g. "♤PX♤C".
        if (list.size() <= 0) {
            str.append("♤" + intentVo.PALLET_NO + "♤" + "C");
        }

        // P_DOC_NO is "" for a new document. P_CENTER_CD comes from preferences while
        // P_LOCATION_CD takes intentVo.CENTER_CD, and both signature fields are sent empty.
        JSONObject j = new JSONObject();
        try {
            j.put("P_PROGRAM_ID", "IN-170");
            j.put("P_CENTER_CD", center_code);
            j.put("P_DOC_NO", intentVo.DOC_NO);
            j.put("P_INOUT_DATE", this.first.selectedDATE);
            j.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            j.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
            j.put("P_LOCATION_CD", intentVo.CENTER_CD);
            j.put("P_REMARK1", ((IN170EButtonsFrag) fourth.frag).binding.etDesc.getText().toString());
            j.put("P_DIST_START_M", startMeter);
            j.put("P_DIST_END_M", endMeter);
            j.put("P_DRVSIGN", "");
            j.put("P_CSTSIGN", "");
            j.put("P_PALLET_NO_STR", str.toString());
            j.put("P_REPAIR_TYPE", "");
            j.put("P_REG_USER_ID", userId);
            j.put("P_REG_IP", BaseActivity.getIP());
            j.put("P_CRUD", CRUD);

            Log.i("SAVE PARAM~", j);
        } catch (JSONException e) {
            e.printStackTrace();
            loading.dismiss();
        }

        // The request is asynchronous, so the callback reads the mode from this captured copy.
        final String finalCRUD = CRUD;
        NetworkManager.getInstance(IN170EActivity.this).requestCall2(
                "OT080E_MRG_MST1", j,
                new NetworkManager.OnNetworkListener<ResponseData>() {
                    @Override
                    public void OnNetworkResult(APIConstants.URL url, ResponseData responseData) {
                        boolean isSuccess = responseData.isCallSuccess();
                        try {
                            // On success the screen shows a mode-specific toast, returns RESULT_OK
                            // with "MSG"="end" to the launcher, plays the success sound and
                            // closes.
                            if (isSuccess) {
                                org.json.JSONObject json = new org.json.JSONObject(responseData.resultData);
                                Log.i("SAVE O_MSG", json.getString("O_MSG"));

                                if (finalCRUD.equals("C")) {
                                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "확정되었습니다.", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "취소되었습니다.", Toast.LENGTH_SHORT).show();
                                }

                                Intent intent = new Intent();
                                intent.putExtra("MSG", "end");
                                IN170EActivity.this.setResult(RESULT_OK, intent);
                                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_SUCCESS());
                                IN170EActivity.super.finish();
                            } else {
                                org.json.JSONObject json = new org.json.JSONObject(responseData.resultData);
                                String resultMsg = json.getString("O_MSG");
                                // A failure reply whose O_MSG is "OK" shows no dialog. JSON parse
                                // errors in the success branch are swallowed without any feedback;
                                // in the failure branch they show a general save error message.
                                if(!resultMsg.equals("OK")) CommonUtil.with().showErrorMessageDialog(IN170EActivity.this, resultMsg);
                            }
                        } catch (Exception e) {
                            if (!isSuccess) CommonUtil.with().showErrorMessageDialog(IN170EActivity.this, "저장을 할 수 없습니다. 관리자에게 문의하세요.");
                        }

                    }
                });
        // Runs as soon as the request is queued, not when the reply arrives.
        if (loading != null && loading.isShowing())
            loading.dismiss();
    }

    /**
     * Loads the pallet rows of this car order into the list as VoOT080E items. It replaces the
     * list only when the reply holds rows, and marks each row confirmed when the document already
     * exists.
     */
    public void searchPreData() {
        SharedPreferences sf = getSharedPreferences("acount", MODE_PRIVATE);
        String userID = sf.getString("USER_ID", "");
        String center_code = sf.getString("CENTER_CD", "");

        JSONObject j = new JSONObject();
        try {
            j.put("P_PROGRAM_ID", "OT-070");
            j.put("P_CENTER_CD", center_code);
            j.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            j.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("SEARCH_PARAMS", j);
        NetworkManager.getInstance(this).request2("SP_PLCARALLOC_BOT_DET3", j, (NetworkManager.OnNetworkListener<ResponseData>) (url, responseData) -> {
            if (responseData.isSuccess()) {
                ArrayList<Bundle> listData = new ArrayList<>();
                listData = responseData.makeBundle(listData);
                // An empty reply leaves the current list untouched and only plays the no-data
                // sound with a toast.
                if (listData.size() > 0) {
                    third.cleanList();

                    for (Bundle b : listData) {
                        VoOT080E vo = new VoOT080E(
                                b.getString("PALLET_NO"),
                                b.getString("PACK_NO"),
                                b.getString("ITEM_NM"),
                                b.getString("PACK_SIZE_CD_NM")
                        );
                        if (!intentVo.DOC_NO.equals("")) {
                            vo.setConfirm();
                        }
                        third.setVoFromServer(vo);
                    }

                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
                } else {
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());

                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                }
            } else {
                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. " + "관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * For an existing document, fetches the stored header of this car order and passes document
     * number, remark, both meter values and both signature values to the buttons controller.
     */
    public void search() {
        if (intentVo.DOC_NO.equals(""))
            return;
        SharedPreferences sf = getSharedPreferences("acount", MODE_PRIVATE);
        String userID = sf.getString("USER_ID", "");
        String center_code = sf.getString("CENTER_CD", "");

        JSONObject j = new JSONObject();
        try {
            j.put("P_PROGRAM_ID", "OT-070");
            j.put("P_CENTER_CD", center_code);
            j.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            j.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
            j.put("P_REG_USER_ID", userID);
            j.put("P_REG_IP", BaseActivity.getIP());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("SEARCH_Predata_PARAMS", j);
        NetworkManager.getInstance(this).request2("OT070E_SCH_MST1", j, (NetworkManager.OnNetworkListener<ResponseData>) (url, responseData) -> {
            if (responseData.isSuccess()) {
                ArrayList<Bundle> listData = new ArrayList<>();
                listData = responseData.makeBundle(listData);
                if (listData.size() > 0) {
                    for (Bundle b : listData) {
                        // Called once per returned row in reply order, so with several rows the
                        // buttons controller receives each in turn.
                        fourth.setPreData(b.getString("DOC_NO"),
                                b.getString("REMARK1"),
                                b.getString("DIST_START_M"),
                                b.getString("DIST_END_M"),
                                b.getString("DRVSIGN"),
                                b.getString("CSTSIGN"));
                    }
                } else {
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                }
            } else {
                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. " + "관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        // Scanner lifecycle calls run before the matching super call so scanning pauses, resumes
        // and is released together with the screen.
        ScanManagerUtil.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        ScanManagerUtil.onPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        ScanManagerUtil.onDestroy(this);
        super.onDestroy();
    }

    /**
     * Request code 2 carries the sign pad result. The image is recorded only when the "signPad"
     * extra equals "signPad" and the result is RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                String check = data.getStringExtra("signPad");
                if (check.equals("signPad")) {
                    String resultPath = data.getStringExtra("resultPATH"); //결과값 file첨부 path
                    Log.i("resultPath", resultPath);
                    File imgFile = new File(resultPath);
                    Uri f = Uri.fromFile(imgFile);
                    // If neither sign view is selected, no file is recorded, but the bitmap is
                    // still decoded and handed over.
                    if (fourth.selectedSignView == R.id.signView1) {
                        this.signFile1 = imgFile;
                    } else if (fourth.selectedSignView == R.id.signView2) {
                        this.signFile2 = imgFile;
                    }
                    try {
                        AssetFileDescriptor afd = getContentResolver().openAssetFileDescriptor(f, "r");

                        BitmapFactory.Options o = new BitmapFactory.Options();
                        // The decoder rounds the sample size down to a power of two, so 6 acts as
                        // 4: a 1200x1600 signature decodes to 300x400.
                        o.inSampleSize = 6;
                        bit = BitmapFactory.decodeFileDescriptor(afd.getFileDescriptor(), null, o);
                        fourth.setBitmap(bit, resultPath);

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }

        } else if (requestCode == BarcodePopActivity.REQUEST_BARCODE_RESULT_POP) {
            // A null result, such as the popup closing without a reply, is ignored. Otherwise the
            // returned text runs the same lookup as a typed barcode.
            if (data != null) {
                String msg = data.getStringExtra(BarcodePopActivity.PARAM_BARCODE_RESULT_POP);
                ((RetrieveContainerBarcodeFrag) second.frag).binding.etBarcode.setText(msg);
                second.barcodeScan();
            }
        }

    }


}
