/*
 * Validates a pallet barcode against the selected order, looks it up on the server with procedure
 * SP_POP_BARCODE1, and hands each accepted row to the activity through ICallbackToAct.setVo. A
 * barcode can come from the fragment's enter action or from the hardware scanner callback set up
 * by initScan. Both paths first ask the activity checkInstructionOrder and then call barcodeScan,
 * which reads the code from the text field. asFragCreate must run before the other methods,
 * because they cast frag to RetrieveContainerBarcodeFrag. setVoInfo must run before a scan, or
 * barcodeScan stops with a toast.
 */
package com.ym.mes.main.tab.produce.resultreg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.common.scaner.ScanManagerUtil;
import com.ym.mes.main.SI030EActivity;
import com.ym.mes.main.tab.container.barcodePop.BarcodePopActivity;
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerBarcodeFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoResultPop;
import com.ym.mes.model.VoResultReg;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultRegBarcodeController extends BaseController {


    public static final int REQUEST_CODE = 100;

    /**
     * Activity callback. enterText and scanResult call it without a null check, so it must be
     * non-null whenever input arrives.
     */
    private ICallbackToAct mICallbackToAct;

    public ResultRegBarcodeController(Context context, ICallbackToAct ICall ) {
        super(context);
        this.mICallbackToAct = ICall;
    }
    /**
     * Selected order. Null means no order is chosen yet. barcodeScan reads ORDER_UNIT, ORDER_QTY,
     * INPUT_QTY, ITEM_CD and ORDER_NO from it.
     */
    private VoResultPop mVoResultPop;
    public void setVoInfo(VoResultPop voResultPop){
        this.mVoResultPop = voResultPop;
    }
    @Override
    public BaseFragment asFragCreate() {
        // The fragment is built once and reused. Its enter action starts a lookup only when the
        // activity reports that an instruction order exists.
        if (frag == null)
            frag = RetrieveContainerBarcodeFrag.with(this, new RetrieveContainerBarcodeFrag.ICallback() {
                @Override
                public void enterText() {
                    if(mICallbackToAct.checkInstructionOrder()) {
                        barcodeScan();
                    }else{//생산지시 작성해야함
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "먼저 생산지시가 작성되야합니다!.", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        return frag;
    }
    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        int id = v.getId();

        if (id == R.id.rlBarcodePop) {
            BarcodePopActivity.launch(frag.requireActivity(), "pop");
        }
    }

    /**
     * Empties the barcode field. Needs the fragment from asFragCreate.
     */
    void clear() {
        ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.setText("");
    }
   public  void  barcodeScan(){
        if(mVoResultPop == null){//생산지시 x
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "생산지시를 선택해 주세요.", Toast.LENGTH_SHORT).show();
            return;
        }
       // For unit BOT the quantities are parsed as floats. With ORDER_QTY "10" and INPUT_QTY "10",
       // 10 <= 10 blocks the scan, while INPUT_QTY "9" lets it through. A non-numeric value throws
       // NumberFormatException.
       if(mVoResultPop.ORDER_UNIT.equals("BOT") && Float.parseFloat(mVoResultPop.ORDER_QTY) <= Float.parseFloat(mVoResultPop.INPUT_QTY)){
           Toast.makeText(PanApplication.getGlobalApplicationContext(), "BOT은 투입수량을 초과할 수 없습니다.", Toast.LENGTH_SHORT).show();
           return;
       }
        String code = ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.getText().toString();
        // An empty field returns silently and sends no request.
        if (code == null || code.equals("")) return;

        // The center code from the "acount" preferences defaults to empty. It is sent as
        // P_CENTER_CD and compared later with each row's LOCATION_CENTER_CD.
        String Center = frag.getActivity().getSharedPreferences("acount",Context.MODE_PRIVATE).getString("CENTER_CD","");
        JSONObject p = new JSONObject();
        // A JSONException is only printed, so the request is still sent with whatever keys were
        // already put.
        try {
            p.put("P_PROGRAM_ID", "WO-020_NEW");
            p.put("P_CENTER_CD",Center);
            p.put("P_PALLET_NO", code);
            p.put("P_PALLET_SEQ","");
            p.put("P_ITEM_CD",mVoResultPop.ITEM_CD);
            p.put("P_PARAM1","");
            p.put("P_PARAM2","01");
            p.put("P_PARAM3",mVoResultPop.ORDER_NO);
            p.put("P_PARAM4","");
            p.put("P_PARAM5","");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("SEARCH_PARAMS", p);
        // The request is asynchronous. The callback uses the captured code and Center, not the
        // field's current text.
        NetworkManager.getInstance(frag.requireActivity()).request2("SP_POP_BARCODE1", p, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData response) {
                Log.i(url, response);

                if(response.isSuccess()) {
                    // Rows are checked in order, and the first failing check returns from the
                    // whole callback. Rows after it are skipped and no success sound plays, but
                    // rows already passed to setVo stay added.
                    ArrayList<Bundle> arrayList = response.makeBundle(new ArrayList<Bundle>());
                    if(arrayList.size() > 0){
                        for(int i=0; arrayList.size() > i; i++){
                            Bundle bundle2 = arrayList.get(i);
                            String centerCd = bundle2.getString("LOCATION_CENTER_CD");

                            // A row from another center stops processing with a toast.
                            if(!Center.equals(centerCd)){
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), code + "바코드는 다른 로케이션에 존재합니다.", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            String packST= bundle2.getString("PACK_STATUS_CD");
                            // PACK_STATUS_CD "05" rejects the container.
                            if(packST.equals("05")){
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "재검사가 필요 한 용기입니다.", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // GAS_CHECK_YN "N" shows a toast, opens SI030EActivity with the row's
                            // PALLET_NO, and stops processing.
                            if(bundle2.getString("GAS_CHECK_YN").equals("N") || bundle2.getString("GAS_CHECK_YN").equals('N')){
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "해당바코드의 가스 그룹이 해당 품목의 가스룹과 일치하지 않습니다.", Toast.LENGTH_SHORT).show();

                                Intent intent = new Intent(getPCon().getApplicationContext(), SI030EActivity.class);
                                intent.putExtra("PALLET_NO",bundle2.getString("PALLET_NO"));
                                getPCon().startActivity(intent);
                                return;
                            }


                            VoResultReg vo = new VoResultReg("", bundle2.getString("PALLET_NO"), bundle2.getString("PACK_NO"), bundle2.getString("GAS_GRP_NM"), bundle2.getString("PRODUCT_QTY"), bundle2.getString("OP_CD_NM"));
                            PPBean resultRegbean = vo;
                            if(mICallbackToAct != null) {
                                // Order state is checked again here because it may have changed
                                // while the request was in flight.
                                if( mICallbackToAct.checkInstructionOrder()) {
                                    if(mVoResultPop!=null ){
                                        // For BOT, the quantity is forced to "1" and the row is
                                        // added at once. Other units open ProduceResultDialog and
                                        // add the same bean only when the dialog reports updated.
                                        if(mVoResultPop.ORDER_UNIT.equals("BOT")) {//bot은 바로 넣자
                                             ((VoResultReg) resultRegbean).PRODUCT_QTY = "1";
                                            if (mICallbackToAct != null) {
                                                mICallbackToAct.setVo(resultRegbean);
                                            }
                                        }else {
                                            ProduceResultDialog.lunch(frag.requireActivity(), resultRegbean, mVoResultPop.ORDER_UNIT, new ProduceResultDialog.ICallback() {
                                                @Override
                                                public void updated() {
                                                    if (mICallbackToAct != null) {
                                                        mICallbackToAct.setVo(resultRegbean);

                                                    }
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                        }
                        // This sound plays once the loop ends without a rejection, even if dialogs
                        // for non-BOT rows are still open.
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
                    }else {
                        // Success with no rows means the container cannot be used: the no-data
                        // sound plays and a toast is shown.
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "투입할수 없는 용기 정보입니다.", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    // A failed response plays the error sound, shows a toast and logs the
                    // response.
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
                    Log.e(response);
                }

            }
        });
    }


    void setBarcodeUsage(boolean isUsage) {
        ((RetrieveContainerBarcodeFrag) frag).setBarcodeUsage(isUsage);
    }

    /**
     * Registers the scanner callback. "READ_FAIL" results are ignored. The code is written into
     * the field before barcodeScan, because barcodeScan reads it from there.
     */
    void initScan() {
        ScanManagerUtil.initScan(new ScanManagerUtil.ICallback() {
            @Override
            public void scanResult(String code) {
                Log.i("HERE", code);

                if (code.equals("READ_FAIL")) return;

                if(mICallbackToAct.checkInstructionOrder()) {
                    ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.setText(code);

                    barcodeScan();
                }else{
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "생산 반품지시가 작성되야합니다.", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }


    /**
     * Implemented by the hosting activity. setVo receives accepted rows, and checkInstructionOrder
     * gates every lookup.
     */
    public interface ICallbackToAct {
        void setVo(PPBean bean);
        boolean checkInstructionOrder();//생산반품지시서 체크
    }
}
