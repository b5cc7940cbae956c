/*
 * Runs the car order delivery screen: it loads the pallet and pack rows for the car order in
 * intentVo, marks rows as barcodes are scanned, collects two signatures, and then confirms ("C")
 * or cancels ("D") the delivery record on the server. Four controllers each supply one fragment,
 * and their callbacks all pass through this activity, which holds the shared state: intentVo,
 * signFile1 and signFile2, the loading dialog, and the signature names kept on the buttons
 * controller. Saving follows a fixed order: tvSave runs its checks, shows the loading dialog and
 * starts UpLoadThread. The thread uploads both signature files under new UUID names, and only
 * after that upload succeeds does save() send the record that refers to those names.
 */
package com.ym.mes.main.tab.carorder.in150e;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.ym.mes.databinding.ActivityIn150eBinding;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoSGDeliveryParam;
import com.ym.mes.model.VoSgDeliveryReg;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.CommonMsgDialog;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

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

//물류
//팔레트바코드 리스트

public class IN150EActivity extends PActivity
{
    /**
     * first is the search controller, second the barcode controller, third the list controller and
     * fourth the buttons controller; they sit in frameFirst, frameSecond, frameThird and
     * frameForth.
     */
    private ActivityIn150eBinding binded;
    private IN150ESearchController first;
    private IN150EBarcodeController second;
    private IN150EListController third;
    private IN150EButtonsController fourth;
    public static String VALUE_OBJECT = "VALUE_OBJECT";
    /**
     * REORDER_TO_FRONT brings an existing instance forward instead of stacking a new one. The
     * caller gets the result under request code 6600, with MSG set to "end" after a successful
     * save.
     */
    public static void launch(Activity mActivity, VoSGDeliveryParam voInfo)
    {
        Intent mIntent = new Intent(mActivity, IN150EActivity.class);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        mIntent.putExtra(VALUE_OBJECT, voInfo);
        mActivity.startActivityForResult(mIntent, 6600);
        mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
    @Override
    public void onAfaterCreate(Bundle savedInstanceState)
    {
        binded = DataBindingUtil.setContentView(this, R.layout.activity_in150e);
        // intentVo is read before any controller is built because the search and buttons
        // controllers receive it in their constructors.
        intentVo = getIntent().getParcelableExtra(VALUE_OBJECT);
        Log.i("intentVo", intentVo);
        first = new IN150ESearchController(this, intentVo, new IN150ESearchController.ICallbackToAct()
        {
            @Override
            public void startSearch()
            {
            }
        });
        second = new IN150EBarcodeController(this, new IN150EBarcodeController.ICallbackToAct()
        {
            @Override
            public boolean checkInstructionOrder()
            {
                return false;
            }

            @Override
            public void setBarcode(String barcode)
            {
                // Only a result of 0 counts as a miss here; any other value gets no feedback from
                // this activity.
                int findedNum = third.checkBarcode(barcode);
                if(findedNum==0)
                {
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                    CommonUtil.with().showErrorMessageDialog(IN150EActivity.this, "바코드가 해당 리스트에 존재하지 않습니다.");
                }
            }
        });
        third = new IN150EListController(this, new IN150EListController.ICallbackToAct()
        {
            @Override
            public void searchStart()
            {
                // The list load always runs, while searchPreData returns at once for a document
                // that has no DOC_NO yet.
                search();
                searchPreData();
            }
            @Override public void havingSelected(boolean is){}
        });
        fourth = new IN150EButtonsController(this, intentVo, new IN150EButtonsController.ICallbackToAct()
        {
            @Override
            public void onCLick(int buttonID)
            {
                // tvDelete goes straight to save(), so the signature, date and list checks below
                // apply only to tvSave; save() still checks the meter fields.
                if(buttonID==R.id.tvDelete)
                    save();
                else if(buttonID==R.id.tvSave)
                {
                    if(signFile1!=null && signFile2!=null)
                    {
                        if(first.selectedDATE.equals("") || intentVo==null)
                        {
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "입력조건이 부족합니다.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // An empty DOC_NO means no document exists yet, so the action is "C";
                        // otherwise it is "D". Only "C" requires every row to be confirmed, so
                        // cancelling an existing document skips that check.
                        String crudStr = "D";
                        if(intentVo.DOC_NO.equals(""))
                            crudStr = "C";
                        if( (crudStr.equals("C") && third.havingNonSelected()) )
                        {
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "확인되지 않은 용기가 있습니다.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if(((CommonListFrag) third.frag).list.size()<=0)
                        {
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The dialog stays open until an upload failure or save() dismisses it.
                        loading = CommonLoadingDialog.lunch(IN150EActivity.this);
                        new UpLoadThread().start();
                    }
                    else
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "서명되지않았습니다.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // second.initScan must run after second.asFragCreate, because its scan callback writes
        // into that fragment's binding.
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());
        pFragAdd(binded.frameForth.getId(), fourth.asFragCreate());
        pFragAdd(binded.frameSecond.getId(), second.asFragCreate());
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
        second.initScan();

        // For an existing document the list frame is hidden, and searchPreData fills the header
        // fields from the saved record.
        if(!intentVo.DOC_NO.equals(""))
        {
            binded.frameThird.setVisibility(View.GONE);
        }
    }

    VoSGDeliveryParam intentVo;
    /**
     * Sends OT070E_MRG_MST1 with either "C" or "D". On success it shows a toast, sets RESULT_OK
     * with MSG "end", plays a sound and finishes; on failure it shows the server's O_MSG unless
     * that message is "OK". The loading dialog is dismissed right after the request is issued, not
     * when the response arrives.
     */
    private void save()
    {
        //c or d
        String crudStr = "D";
        if(intentVo.DOC_NO.equals(""))
            crudStr = "C";

        List<PPBean> list = ((CommonListFrag) third.frag).list;

        // Both meter fields must be filled. If either is empty, the method stops before any
        // network call and closes the loading dialog if one is showing.
        String startMeta = ((IN150EButtonsFrag) fourth.frag).binding.etStartMeta.getText().toString();
        String endMeta = ((IN150EButtonsFrag) fourth.frag).binding.etEndMeta.getText().toString();
        if(startMeta.equals("") || endMeta.equals(""))
        {
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "메타정보가 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
            if(loading!=null)
                loading.dismiss();
            return;
        }
        Log.i("SAVE start~");
        // The values come from the "acount" preferences and default to "" when the keys are
        // absent.
        SharedPreferences account = getSharedPreferences("acount", MODE_PRIVATE);
        String userID = account.getString("USER_ID", "");
        String userCENTERCD = account.getString("CENTER_CD", "");
        //1. setParams
        JSONObject params = new JSONObject();
        try
        {
            params.put("P_PROGRAM_ID", "IN-150");
            params.put("P_CENTER_CD", userCENTERCD);
            params.put("P_DOC_NO", intentVo.DOC_NO);
            params.put("P_INOUT_DATE", first.selectedDATE);
            params.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            params.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
            // P_LOCATION_CD takes the order's CENTER_CD, while P_CENTER_CD takes the logged-in
            // user's center.
            params.put("P_LOCATION_CD", intentVo.CENTER_CD);
            params.put("P_REMARK1", ((IN150EButtonsFrag) fourth.frag).binding.etDesc.getText().toString());
            params.put("P_DIST_START_M", startMeta);
            params.put("P_DIST_END_M", endMeta);
            // These names match the uploaded files only when save() runs after UpLoadThread, which
            // assigns selectedSign1 and selectedSign2 before uploading. Example: a UUID u becomes
            // "u.jpg".
            params.put("P_DRVSIGN", fourth.selectedSign1+".jpg");
            params.put("P_CSTSIGN", fourth.selectedSign2+".jpg");
            params.put("P_REG_USER_ID", userID);
            params.put("P_REG_IP", BaseActivity.getIP());
            params.put("P_CRUD", crudStr);
            Log.i("SAVE PARAM~", params);
        } catch (JSONException e)
        {
            e.printStackTrace();
            loading.dismiss();
        }
        // The anonymous listener needs an effectively final copy of crudStr.
        String finalCRUD = crudStr;
        NetworkManager.getInstance(this).requestCall2("OT070E_MRG_MST1", params, new NetworkManager.OnNetworkListener<ResponseData>()
        {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data)
            {
                if(data.isCallSuccess())
                {
                    try
                    {
                        // If O_MSG is missing, a JSONException jumps to the catch, so no result is
                        // set and the screen stays open.
                        JSONObject jsonObject = new JSONObject(data.resultData);
                        String O_MSG = jsonObject.getString("O_MSG");
                        Log.i("SAVE O_MSG", O_MSG);
                        if(finalCRUD.equals("C"))
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "확정되었습니다.", Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "취소되었습니다.", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        intent.putExtra("MSG", "end");
                        setResult(Activity.RESULT_OK, intent);

                        SoundPoolUtil.with().playSound(IN150EActivity.this.getPCon(), PActivity.Companion.getSOUND_SUCCESS());
                        IN150EActivity.super.finish();
                    }catch (Exception e)
                    {
                        Log.d("save exception", e);
                    }
                }
                else
                {
                    try {
                        JSONObject jsonObject = new JSONObject(data.resultData);
                        String O_MSG = jsonObject.getString("O_MSG");
                        // A failure reply whose O_MSG is "OK" shows nothing; replies that cannot
                        // be parsed are only printed.
                        if(!O_MSG.equals("OK"))
                            CommonUtil.with().showErrorMessageDialog(IN150EActivity.this, O_MSG);
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        });

        if(loading!=null && loading.isShowing())
            loading.dismiss();
    }
    /**
     * Loads the rows for the car order number and sequence. The old rows are cleared only when the
     * new result has at least one row, so an empty or failed reply leaves the current list in
     * place.
     */
    public void search()
    {
        SharedPreferences account = getSharedPreferences("acount", MODE_PRIVATE);
        String userID = account.getString("USER_ID", "");
        String userCENTERCD = account.getString("CENTER_CD", "");

        JSONObject params = new JSONObject();
        try
        {
            params.put("P_PROGRAM_ID", "OT-070");
            params.put("P_CENTER_CD", userCENTERCD);
            params.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            params.put("P_CAR_ORDER_SEQ",intentVo.CAR_ORDER_SEQ);
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        Log.i("SEARCH_PARAMS", params);
        NetworkManager.getInstance(this).request2("SP_PLCARALLOC_BOT_DET3", params, (NetworkManager.OnNetworkListener<ResponseData>) (url, data)->
        {
            if (data.isSuccess())
            {
                ArrayList<Bundle> bunArr = new ArrayList<>();
                bunArr = data.makeBundle(bunArr);
                if(bunArr.size()>0)
                {
                    third.cleanList();
                    for (Bundle bundle : bunArr)
                    {
                        VoSgDeliveryReg registerVO2 = new VoSgDeliveryReg(bundle.getString("PALLET_NO"), bundle.getString("PACK_NO"), bundle.getString("ITEM_NM"), bundle.getString("PACK_SIZE_CD_NM"));
                        // Rows of an existing document are marked confirmed as they load; rows of
                        // a new document start unconfirmed and are confirmed by barcode scans.
                        if(!intentVo.DOC_NO.equals(""))
                            registerVO2.setConfirm();
                        third.setVoFromServer(registerVO2);
                    }
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
                }
                else
                {
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                }
            }
            else
            {
                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Fills the remark, meter and signature fields of the buttons controller from the saved
     * header. setPreData runs once per row, so if several rows come back, the last one wins.
     */
    public void searchPreData()
    {
        if(intentVo.DOC_NO.equals(""))
            return;
        SharedPreferences account = getSharedPreferences("acount", MODE_PRIVATE);
        String userID = account.getString("USER_ID", "");
        String userCENTERCD = account.getString("CENTER_CD", "");

        JSONObject params = new JSONObject();
        try
        {
            params.put("P_PROGRAM_ID", "OT-070");
            params.put("P_CENTER_CD", userCENTERCD);
            params.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            params.put("P_CAR_ORDER_SEQ",intentVo.CAR_ORDER_SEQ);
            params.put("P_REG_USER_ID", userID);
            params.put("P_REG_IP", BaseActivity.getIP());
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        Log.i("SEARCH_Predata_PARAMS", params);
        NetworkManager.getInstance(this).request2("OT070E_SCH_MST1", params, (NetworkManager.OnNetworkListener<ResponseData>) (url, data)->
        {
            if (data.isSuccess())
            {
                ArrayList<Bundle> bunArr = new ArrayList<>();
                bunArr = data.makeBundle(bunArr);
                if(bunArr.size()>0)
                {
                    for (Bundle bundle : bunArr)
                    {
                        fourth.setPreData(bundle.getString("DOC_NO")
                                , bundle.getString("REMARK1")
                                , bundle.getString("DIST_START_M")
                                , bundle.getString("DIST_END_M")
                                , bundle.getString("DRVSIGN")
                                , bundle.getString("CSTSIGN"));
                    }
                }
                else
                {
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                }
            }
            else
            {
                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume()
    {
        // The scanner helper gets each lifecycle step before the base class handles it.
        ScanManagerUtil.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause()
    {
        ScanManagerUtil.onPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy()
    {
        ScanManagerUtil.onDestroy(this);
        super.onDestroy();
    }
    /**
     * Each signature file stays null until the sign pad returns a result for that slot, and tvSave
     * needs both of them.
     */
    File signFile1 = null;
    File signFile2 = null;
    Bitmap bit;
    CommonLoadingDialog loading;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 2 with RESULT_OK whose "signPad" extra equals "signPad".
        // fourth.selectedSignView decides which slot gets the file; any other view id leaves both
        // slots unchanged, but the preview is still decoded.
        if(requestCode == 2)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                if(data.getStringExtra("signPad").equals("signPad"))
                {
                    String resultPath = data.getStringExtra("resultPATH");
                    Log.i("resultPath", resultPath);

                    File file = new File(resultPath);

                    Uri selectedImageUri = Uri.fromFile(file);

                    if(fourth.selectedSignView == R.id.signView1)
                        signFile1 = file;
                    else if(fourth.selectedSignView == R.id.signView2)
                        signFile2 = file;

                    AssetFileDescriptor parcelFD = null;
                    try {
                        parcelFD = getContentResolver().openAssetFileDescriptor(selectedImageUri, "r");
                        final BitmapFactory.Options options = new BitmapFactory.Options();
                        // BitmapFactory rounds inSampleSize down to a power of two, so 6 acts as
                        // 4. For example, a 1200x800 signature decodes to 300x200 for the preview.
                        options.inSampleSize = 6;
                        bit = BitmapFactory.decodeFileDescriptor(parcelFD.getFileDescriptor(), null, options);
                        fourth.setBitmap(bit, resultPath);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
    // Uploads both signature images, then saves the record
    class UpLoadThread extends Thread
    {
        /**
         * Builds a multipart form with a fixed filePath field and two "files" parts, then sends it
         * asynchronously. Each run makes fresh UUID names, so a retry after a failure uploads
         * under new names.
         */
        @Override
        public void run()
        {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);

            //파일 root 지정
            builder.addFormDataPart("filePath", "C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\");

            fourth.selectedSign1 = BaseActivity.getUUID();
            fourth.selectedSign2 = BaseActivity.getUUID();

            builder.addFormDataPart("files", fourth.selectedSign1, RequestBody.create(MultipartBody.FORM, signFile1));
            builder.addFormDataPart("files", fourth.selectedSign2, RequestBody.create(MultipartBody.FORM, signFile2));

            MultipartBody requestBody = builder.build();

            //URL 요청주소
            Request request = new Request.Builder().url(APIConstants.server("http://upload.example:8090/ANDROID/fileUpload.do")).post(requestBody).build();

            OkHttpClient okHttpClient = new OkHttpClient();
            MediaType JSON = MediaType.parse("multipart/form-data");

            // OkHttp runs these callbacks off the main thread, so all dialog, sound and save work
            // is posted to the main thread.
            okHttpClient.newCall(request).enqueue(new Callback()
            {
                @Override
                public void onFailure(Call call, IOException e)
                {
                    e.printStackTrace();
                    IN150EActivity.this.runOnUiThread(() -> {
                        SoundPoolUtil.with().playSound(IN150EActivity.this, PActivity.Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(IN150EActivity.this, "이미지 전송에 실패했습니다.");
                        loading.dismiss();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException
                {
                    // The body can be read only once, and here it is used only for the log.
                    Log.d("TEST : ", response.body().string());
                    Handler mHandler = new Handler(Looper.getMainLooper());
                    // On a non-2xx reply the record is not saved; the error is shown and the
                    // loading dialog is closed.
                    if(!response.isSuccessful())
                    {
                        mHandler.post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                SoundPoolUtil.with().playSound(IN150EActivity.this, PActivity.Companion.getSOUND_ERROR());
                                CommonMsgDialog.lunch(IN150EActivity.this, "이미지 전송에 실패했습니다.");
                                loading.dismiss();
                            }
                        });
                        return;
                    }
                    // save() runs on the main thread one second after a successful upload, and it
                    // closes the loading dialog itself.
                    mHandler.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            save();
                        }
                    }, 1000);
                }
            });
        }
        }
}
