/*
 * Runs the pallet delivery screen for one car order: four controllers (search, barcode, list,
 * buttons) each supply a fragment placed in one of four frames, and the activity joins their
 * callbacks. The mode comes from intentVo.DOC_NO: empty means registration, where scanned pallets
 * fill the list and save() sends CRUD "C"; non-empty means an existing document, where the list
 * frame is hidden and save() sends CRUD "D". Scans flow from the barcode controller's callback
 * into listController.setVoFromServer, and the list's search callback loads saved header fields
 * into the buttons controller. A successful save returns RESULT_OK with MSG "end" and finishes the
 * screen.
 */
package com.ym.mes.main.tab.carorder.in160e;

import android.app.Activity;
import android.content.Context;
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

public class IN160EActivity extends PActivity {

    public static String VALUE_OBJECT="VALUE_OBJECT";

    /**
     * Opens the screen for a result with request code 6600 and passes the car order parameters as
     * a Parcelable extra. REORDER_TO_FRONT brings a running instance forward instead of stacking a
     * second one.
     */
    public static void launch(Activity activity, VoIN160EParam valuePA){
        Intent intent=new Intent(activity,IN160EActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(VALUE_OBJECT,valuePA);
        activity.startActivityForResult(intent,6600);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private ActivitySgDeliveryBinding binded;
    private IN160ESearchController searchController;
    private IN160EListController listController;
    private IN160EButtonsController buttonsController;
    private IN160EBarcodeController barcodeController;
    VoIN160EParam intentVo;
    CommonLoadingDialog loading;
    Bitmap bitmap;
    File signFile1 = null;
    File signFile2 = null;

    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        binded = DataBindingUtil.setContentView(this, R.layout.activity_sg_delivery);

        // intentVo is assigned inside the log call, and this must happen before the controllers
        // below are built, because each one receives it in its constructor.
        Log.i("intentVo", intentVo=getIntent().getParcelableExtra(VALUE_OBJECT));
        searchController = new IN160ESearchController(this, intentVo,new IN160ESearchController.ICallbackToAct() {
            @Override
            public void startSearch() {
            }
        });
        // The callback reads the listController field when it runs, not when it is built, so it
        // can refer to the list controller assigned a few lines later; scans only arrive after
        // onAfaterCreate has finished.
        barcodeController = new IN160EBarcodeController(this, new IN160EBarcodeController.ICallbackToAct() {
            @Override
            public void setValueObj(PPBean valueParsed) {
                listController.setVoFromServer(valueParsed);
            }

            @Override
            public boolean checkInstructionOrder() {
                return false;
            }
        },intentVo);
        // The list's searchStart callback calls search(), which returns at once in registration
        // mode.
        listController = new IN160EListController(this, new IN160EListController.ICallbackToAct() {
            @Override
            public void searchStart() {
                search();
            }

            @Override
            public void havingSelected(boolean selected) {

            }
        },intentVo);

        buttonsController = new IN160EButtonsController(this, intentVo, new IN160EButtonsController.ICallbackToAct() {
            @Override
            public void onCLick(int clickViewId) {
                // tvDelete goes straight to save() and skips the date and list checks below;
                // save() itself decides between cancel and register from DOC_NO.
                if(clickViewId==R.id.tvDelete){
                    save();
                }else  if(clickViewId==R.id.tvSave){
                    // Save needs a chosen date from the search fragment and the intent parameters;
                    // otherwise it shows an "input conditions are insufficient" message and stops.
                    if(searchController.selectedDATE.equals("")||intentVo==null)
                    {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "입력조건이 부족합니다.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if(((CommonListFrag) listController.frag).list.size()<=0){
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    save();
                }
            }
        });
        // Each controller creates its fragment on first asFragCreate call, so the fragments must
        // be added before anything reads controller.frag or its binding, as save() and initScan()
        // do.
        pFragAdd(binded.frameForth.getId(), buttonsController.asFragCreate());
        pFragAdd(binded.frameSecond.getId(), barcodeController.asFragCreate());
        pFragAdd(binded.frameFirst.getId(), searchController.asFragCreate());
        pFragAdd(binded.frameThird.getId(), listController.asFragCreate());
        // Scanning starts only after the barcode fragment exists, because the scan callback writes
        // into that fragment's barcode field.
        barcodeController.initScan();

        if(!intentVo.DOC_NO.equals("")){
            // 등록모드가 아닌 경우에는 리스트를 표시하지 않음
            binded.frameThird.setVisibility(View.GONE);
        }
    }

    /**
     * Submits the document: it checks the inputs, builds one delimited pallet string, sends
     * everything to OT080E_MRG_MST1, and on success returns a result and closes the screen. On a
     * server error it shows the returned message and keeps the screen open.
     */
    private void save(){
        String crud = "";
        // A non-empty DOC_NO means the document already exists, so the request cancels it; an
        // empty DOC_NO means a new registration.
        if(!intentVo.DOC_NO.equals("")){
            crud = "D";  // 삭제
        }else{
            crud = "C";  // 등록
        }

        List<PPBean> list = ((CommonListFrag) listController.frag).list;

        // Registration needs at least one scanned pallet; a cancel may go ahead with an empty
        // list.
        if((crud == "C") && (list.size() <= 0)) {
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
            return;
        }

        // The start and end meter values come from the buttons fragment's views, so that fragment
        // must already be created. Both are required in both modes.
        String distStartM = ((IN160EButtonsFrag) buttonsController.frag).binding.etStartMeta.getText().toString();
        String distEndM = ((IN160EButtonsFrag) buttonsController.frag).binding.etEndMeta.getText().toString();

        if(distStartM.equals("") || distEndM.equals("")) {
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "메타정보가 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
            return;
        }

        Log.i("SAVE start~");

        SharedPreferences accout = getSharedPreferences("acount", Context.MODE_PRIVATE);
        String USER_ID = accout.getString("USER_ID","");
        String CENTER_CD = accout.getString("CENTER_CD","");

        StringBuilder palteNoBuilder = new StringBuilder();
        for(PPBean bean : list ) {
            if(bean instanceof VoArrivalReg) {
                VoArrivalReg pa = (VoArrivalReg) bean;
                palteNoBuilder.append("\u2664").append(pa.PALLET_NO).append("\u2664").append(pa.IN_QTY).append("\u2664").append('C').append("\u2660");
            }
        }
        if(list.size() <= 0) {
            palteNoBuilder.append("\u2664").append(intentVo.PALLET_NO).append("\u2664").append('C');
        }

        // The key names and the program id "IN-160" are what the OT080E_MRG_MST1 call receives.
        // Both signature fields are sent as empty strings, and the location code is filled from
        // the intent's CENTER_CD.
        JSONObject params = new JSONObject();
        try {
            params.put("P_PROGRAM_ID",("IN-160"));  // 프로그램 아이디값
            params.put("P_CENTER_CD",(CENTER_CD));  // 센터코드
            params.put("P_DOC_NO",(intentVo.DOC_NO));  // 문서번호
            params.put("P_INOUT_DATE", searchController.selectedDATE);  // 일자
            params.put("P_CAR_ORDER_NO",(intentVo.CAR_ORDER_NO));  // 차량오더번호
            params.put("P_CAR_ORDER_SEQ",(intentVo.CAR_ORDER_SEQ));  // 차량오더순번
            params.put("P_LOCATION_CD", intentVo.CENTER_CD);  // 위치코드
            params.put("P_REMARK1",(((IN160EButtonsFrag) buttonsController.frag).binding.etDesc.getText().toString()));  // 비고1
            params.put("P_DIST_START_M",(distStartM));  // 출고시작거리
            params.put("P_DIST_END_M",(distEndM));  // 출고종료거리
            params.put("P_DRVSIGN", "");  // 드라이버 사인  기사
            params.put("P_CSTSIGN", "");  // 고객 사인  고객담당자
            params.put("P_PALLET_NO_STR",palteNoBuilder.toString());  // 팔레트번호 목록
            params.put("P_REPAIR_TYPE","");  // 수리타입
            params.put("P_REG_USER_ID",(USER_ID));  // 등록자
            params.put("P_REG_IP",(BaseActivity.getIP()));  // 등록 IP
            params.put("P_CRUD",(crud));  // 작업구분
            Log.i("SAVE PARAM~", params);
        } catch (JSONException e) {
            e.printStackTrace();
            loading.dismiss();
        }

        // crud is copied into a final local so the anonymous listener below can read it.
        final String finalCRUD = crud;
        NetworkManager.getInstance(this).requestCall2("OT080E_MRG_MST1", params, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL api_num, ResponseData responseData) {

                // On success the response must hold O_MSG. The toast then says "confirmed" for C
                // or "cancelled" for D, the caller gets RESULT_OK with MSG "end", a success sound
                // plays, and the activity finishes.
                Boolean isCall = responseData.isCallSuccess();
                try {
                    if(isCall) {
                        JSONObject jsonObject = new JSONObject(responseData.resultData);
                        String O_MSG =  jsonObject.getString("O_MSG");

                        Log.i("SAVE O_MSG", O_MSG);

                        if(finalCRUD.equals("C")) {
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "확정" + "되었습니다.", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "취소" + "되었습니다.", Toast.LENGTH_SHORT).show();
                        }

                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("MSG","end");
                        setResult(RESULT_OK,returnIntent);

                        SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_SUCCESS());

                        IN160EActivity.super.finish();

                    } else {
                        // On failure the O_MSG text is shown in an error dialog unless it is
                        // exactly "OK". Any exception while parsing the response is caught and
                        // ignored, so no message appears in that case.
                        JSONObject jsonObject = new JSONObject(responseData.resultData);
                        String O_MSG =  jsonObject.getString("O_MSG");

                        if(!O_MSG.equals("OK")) {
                            CommonUtil.with().showErrorMessageDialog(IN160EActivity.this, O_MSG);
                        }
                    }
                } catch (Exception e) { }
            }
        });


        // Hides the loading dialog if one exists and is showing.
        if(loading != null) {
            if (loading.isShowing())
                loading.dismiss();
        }
    }

    //기본정보 가져오기
    public void searchPreData() {
        // Loads the pallet rows already allocated to this car order and vehicle sequence from
        // SP_PLCARALLOC_BOT_DET3 under program id OT-070. Account values are read from the
        // "acount" preferences.
        SharedPreferences accout = getSharedPreferences("acount", Context.MODE_PRIVATE);
        String USER_ID = accout.getString("USER_ID","");
        String CENTER_CD = accout.getString("CENTER_CD","");

        JSONObject params = new JSONObject();
        try {
            params.put("P_PROGRAM_ID","OT-070");
            params.put("P_CENTER_CD",CENTER_CD);
            params.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            params.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("SEARCH_PARAMS", params);

        NetworkManager.getInstance(this).request2("SP_PLCARALLOC_BOT_DET3", params, (NetworkManager.OnNetworkListener<ResponseData>) (url, response) -> {

            if (response.isSuccess()) {
                ArrayList<Bundle> lists = response.makeBundle(new ArrayList<>());

                // A non-empty result replaces the whole list. Each row becomes a VoOT080E, and
                // rows for an existing document are marked confirmed. An empty result or a failed
                // call leaves the list as it is and plays the no-data or error sound.
                if (lists.size() > 0) {
                    listController.cleanList();

                    for (Bundle bundle : lists) {
                        VoOT080E vo = new VoOT080E(
                                bundle.getString("PALLET_NO"),
                                bundle.getString("PACK_NO"),
                                bundle.getString("ITEM_NM"),
                                bundle.getString("PACK_SIZE_CD_NM")
                        );

                        if(!intentVo.DOC_NO.equals("")) vo.setConfirm();
                        listController.setVoFromServer(vo);
                    }
                    SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_HAVE_DATA());
                } else{
                    SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_NO_DATA());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                }
            } else{
                SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_ERROR());
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void search() {
        // Header data only exists for a saved document, so in registration mode (empty DOC_NO)
        // nothing is requested.
        if(intentVo.DOC_NO.equals("")) return;

        SharedPreferences accout = getSharedPreferences("acount", Context.MODE_PRIVATE);
        String USER_ID = accout.getString("USER_ID","");
        String CENTER_CD = accout.getString("CENTER_CD","");

        JSONObject params = new JSONObject();
        try {
            params.put("P_PROGRAM_ID","OT-070");
            params.put("P_CENTER_CD",CENTER_CD);
            params.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            params.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
            params.put("P_REG_USER_ID",(USER_ID));  // 등록자
            params.put("P_REG_IP",(BaseActivity.getIP()));  // 등록 IP
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("SEARCH_Predata_PARAMS", params);

        // OT070E_SCH_MST1 returns the document header. Each row is pushed into the buttons
        // controller in turn, so when there are several rows, the last row's values stay on
        // screen.
        NetworkManager.getInstance(this).request2("OT070E_SCH_MST1", params, (NetworkManager.OnNetworkListener<ResponseData>) (url, response) -> {

            if (response.isSuccess()) {
                ArrayList<Bundle> lists = response.makeBundle(new ArrayList<>());

                if (lists.size() > 0) {
                    String docNo;
                    String memo;
                    String distStartM;
                    String distEndM;
                    String drvSign;
                    String cstSign;

                    for (Bundle bundle : lists) {
                        docNo = bundle.getString("DOC_NO");
                        memo = bundle.getString("REMARK1");
                        distStartM = bundle.getString("DIST_START_M");
                        distEndM = bundle.getString("DIST_END_M");
                        drvSign = bundle.getString("DRVSIGN");
                        cstSign = bundle.getString("CSTSIGN");

                        buttonsController.setPreData(docNo, memo, distStartM, distEndM, drvSign, cstSign);
                    }
                } else{
                    SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_ERROR());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                }
            } else{
                SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_ERROR());
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The scanner follows the activity lifecycle: it resumes before super.onResume and pauses and
     * is destroyed before the matching super calls.
     */
    @Override protected void onResume() {
        ScanManagerUtil.onResume(this);
        super.onResume();
    }

    @Override protected void onPause() {
        ScanManagerUtil.onPause(this);
        super.onPause();
    }

    @Override protected void onDestroy() {
        ScanManagerUtil.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2 is the signature pad result. It is handled only when the result is OK and
        // the "signPad" extra equals "signPad"; the file at "resultPATH" becomes the driver or
        // customer signature, depending on which sign view was tapped last in the buttons
        // controller.
        if (requestCode == 2) {
            // 서명 패드 결과
            if (resultCode == RESULT_OK && (data.getStringExtra("signPad").equals("signPad"))) {
                String resultPath = data.getStringExtra("resultPATH");
                Log.i("resultPath",resultPath);

                File f = new File(resultPath);
                Uri fd = Uri.fromFile(f);

                if(buttonsController.selectedSignView == R.id.signView1) {
                    signFile1 = f;
                }

                if(buttonsController.selectedSignView == R.id.signView2) {
                    signFile2 = f;
                }

                try {
                    AssetFileDescriptor assetFileDescriptorPG = getContentResolver().openAssetFileDescriptor(
                            fd, "r");
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inSampleSize 6 asks the decoder to subsample the signature image, so the
                    // preview bitmap handed to the buttons controller uses far less memory than
                    // the full image.
                    options.inSampleSize = 6;
                    bitmap = BitmapFactory.decodeFileDescriptor(assetFileDescriptorPG.getFileDescriptor(), null, options);
                    buttonsController.setBitmap(bitmap, resultPath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        else if (requestCode == BarcodePopActivity.REQUEST_BARCODE_RESULT_POP) {
            // The barcode pop returns a barcode string. It is put into the barcode field and
            // looked up exactly as if it had been scanned or typed.
            if (data == null) return;
            String status = data.getStringExtra(BarcodePopActivity.PARAM_BARCODE_RESULT_POP);
            ((RetrieveContainerBarcodeFrag) barcodeController.frag).binding.etBarcode.setText(status);
            barcodeController.barcodeScan();
        }
    }

}
