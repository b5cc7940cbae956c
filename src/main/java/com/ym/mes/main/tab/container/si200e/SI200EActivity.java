/*
 * Hosts the SI-200 merge screen: four controllers each place a fragment into one frame of the
 * layout and reach each other only through the callbacks wired here. A scanned or typed barcode is
 * looked up by SI200EBarcodeController, each hit is added to SI200EListController's list, and the
 * button bar switches between save and delete as the selection changes. save() joins the listed
 * pallet numbers into one parameter and sends them to the server with the remark and user data. On
 * success the barcode field and the list are cleared. The scanner follows the activity's resume,
 * pause and destroy.
 */
package com.ym.mes.main.tab.container.si200e;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.common.scaner.ScanManagerUtil;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.databinding.ActivityRetrieveContainerBinding;
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerBarcodeFrag;
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerButtonsController;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoBarcode2;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SI200EActivity extends PActivity {

    private ActivityRetrieveContainerBinding binded;
    private SI200ESearchController first ;
    private SI200EBarcodeController second ;
    private SI200EListController third ;
    private RetrieveContainerButtonsController fourth ;

    /**
     * Uses request code 100; REORDER_TO_FRONT brings an existing instance forward rather than
     * stacking a new one.
     */
    public static void launch(Activity pActivity) {
        Intent intent = new Intent(pActivity, SI200EActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        pActivity.startActivityForResult(intent, 100);
        pActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onAfaterCreate(Bundle pBundle) {
        binded = DataBindingUtil.setContentView(this,R.layout.activity_retrieve_container);
        first=new SI200ESearchController(this);
        // Each row found by a lookup goes into the list and shows the save button.
        second=new SI200EBarcodeController(this, new SI200EBarcodeController.ICallbackToAct(){
            @Override
            public void setVo(PPBean pVo) {
                third.setVo(pVo);
                fourth.setSaveVislble();
            }
        });//바코드
        third=new SI200EListController(this, new SI200EListController.ICallbackToAct(){
            @Override
            public void havingSelected(boolean pBoolean) {
                if(pBoolean)fourth.setDeleteVisible();
                else fourth.setSaveVislble();
            }

            @Override
            public void getTotalQty(String pQty) {}
        });//선택 리스트
        fourth=new RetrieveContainerButtonsController(this, new RetrieveContainerButtonsController.ICallbackToAct(){
            @Override
            public void onCLick(int pInt) {
                if(pInt==R.id.tvDelete){
                    third.touchDelete();
                }else if(pInt== R.id.tvSave){
                    save();
                }else if(pInt== R.id.tvClear){
                    // Clear resets the search panel, empties the list and blanks the barcode
                    // field.
                    first.setClear();
                    third.cleanList();
                    second.clear();
                }
            }
        });//버튼

        // Fragments are added only after all four controllers exist, because the callbacks above
        // reach across controllers.
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
        pFragAdd(binded.frameSecond.getId(), second.asFragCreate());
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());
        pFragAdd(binded.frameForth.getId(), fourth.asFragCreate());
        // Runs after asFragCreate because the scan handler casts second.frag.
        initScan();
    }

    /**
     * 스캔 instance init
     */
    void initScan(){
        ScanManagerUtil.initScan(pBarcode -> {
            Log.i("HERE",pBarcode);
            // A READ_FAIL result is ignored. The barcode is written into the input field first
            // because barcodeScanPack reads it from there rather than taking it as an argument.
            if(pBarcode.equals("READ_FAIL"))return;
            ((RetrieveContainerBarcodeFrag) second.frag).binding.etBarcode.setText(pBarcode);
            second.barcodeScanPack();
        });
    }

    private void save() {
        Log.i("SAVE start~");
        SharedPreferences pref = getSharedPreferences("acount", MODE_PRIVATE);
        String USER_ID = pref.getString("USER_ID", "");
        String CENTER_CD= pref.getString("CENTER_CD", "");
        List<PPBean> mList=((CommonListFrag)third.frag).list;
        // An empty list stops here with a toast, before any request is sent.
        if(mList.size()<=0){
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
            return;
        }
        StringBuilder sb = new StringBuilder();
        for(PPBean bean : mList){
            if(bean instanceof VoBarcode2){
                sb.append(((VoBarcode2)bean).PALLET_NO);
                sb.append("\u2664");
            }
        }



        JSONObject param = new JSONObject();
        try {
            param.put("P_PROGRAM_ID","SI-200");
            param.put("P_CENTER_CD",CENTER_CD);
            param.put("P_BARCODE",sb);//바코드 묶음
            param.put("P_REMARK",((SI200ESearchFrag)first.frag).binding.etDesc.getText());
            param.put("P_REG_USER_ID",USER_ID);
            param.put("P_REG_IP",BaseActivity.getIP());
            param.put("P_CRUD","C");
            Log.i("SAVE PARAM~",param);

        } catch (JSONException e) {
            // A JSON failure is only printed; the request below is still sent with whatever was
            // put before it.
            e.printStackTrace();
        }

        NetworkManager.getInstance(this).requestCall2("SI200E_MRG_MST1", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            //Network 요청 결과를 받을 Listener 설정.
            @Override
            public void OnNetworkResult(APIConstants.URL pUrl, ResponseData pData) {
                boolean isSuccess = pData.isCallSuccess();
                try {
                    // Success clears the barcode and list and hides both buttons, and O_MSG is
                    // only logged. Any exception on this path is swallowed, since the catch below
                    // reacts only when the call failed.
                    if (isSuccess) {
                        second.clear();
                        third.cleanList();
                        fourth.hideSaveDelete();
                        SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_SUCCESS());
                        JSONObject jData1 = new JSONObject(pData.resultData);// 리턴값
                        Log.i("SAVE O_MSG",jData1.getString("O_MSG"));
                    } else {
                        JSONObject jData = new JSONObject(pData.resultData);// 리턴값
                        String msg = jData.getString("O_MSG");
                        // The error dialog is skipped when the message is "OK"; if the reply cannot
                        // be parsed, a general error is shown instead.
                        if(!msg.equals("OK"))CommonUtil.with().showErrorMessageDialog(SI200EActivity.this, msg);
                    }
                } catch (Exception e) {
                    if (!isSuccess) CommonUtil.with().showErrorMessageDialog(SI200EActivity.this, "저장을 할 수 없습니다. 관리자에게 문의하세요.");

                }
            }
        });
    }

    @Override
    protected void onResume() {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent pData) {
        super.onActivityResult(requestCode, resultCode, pData);
    }

}
