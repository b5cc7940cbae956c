/*
 * Handles barcode entry for a refund screen, driving a RetrieveContainerBarcodeFrag and reporting
 * results through ICallbackToAct. A barcode arrives from the fragment's enter action or from the
 * scanner listener set up in initScan. Both paths first ask checkInstructionOrder; if it returns
 * false they play the error sound and show a toast. barcodeScan sends the entered pallet number to
 * SP_POP_BARCODE1 and turns each returned row into a VoArrivalReg for setVo. The row goes straight
 * to setVo when the instruction's MAN_UNIT is "BOT", and through RefundDialog otherwise.
 */
package com.ym.mes.main.tab.arrival.refund;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.common.scaner.ScanManagerUtil;
import com.ym.mes.main.tab.container.barcodePop.BarcodePopActivity;
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerBarcodeFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoArrivalReg;
import com.ym.mes.model.VoRefundInstructionInfo;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RefundBarcodeController extends BaseController {

    /**
     * Without an instruction, scan results are not forwarded until setVoInfo supplies one, because
     * forwarding requires mVoRefundInstructionInfo to be non-null.
     */
    public RefundBarcodeController(Context con,  ICallbackToAct cb) {
        super(con);
        mICallbackToAct = cb;
    }

    public RefundBarcodeController(Context con, VoRefundInstructionInfo vo, ICallbackToAct cb) {
        super(con);
        mVoRefundInstructionInfo = vo;
        mICallbackToAct = cb;
    }

    /**
     * May be called at any time. The next response uses whichever instruction is set when it
     * arrives.
     */
    public void setVoInfo(VoRefundInstructionInfo vo){
        mVoRefundInstructionInfo = vo;
    }

    private VoRefundInstructionInfo mVoRefundInstructionInfo;

    private ICallbackToAct mICallbackToAct;

    @Override
    public BaseFragment asFragCreate() {
        // enterText calls mICallbackToAct without a null check, so this controller must be built
        // with a non-null callback.
        if (frag == null) {
            frag = RetrieveContainerBarcodeFrag.with(this, new RetrieveContainerBarcodeFrag.ICallback() {
                @Override
                public void enterText() {

                    if (mICallbackToAct.checkInstructionOrder()){
                        barcodeScan();

                    }else{
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "먼저 반품지시가 작성되야합니다!.", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        return frag;
    }


    @Override
    public void onClicking(View view) {
        super.onClicking(view);
        if (view.getId() == R.id.rlBarcodePop){
            BarcodePopActivity.launch(frag.requireActivity(), "pop");
        }
    }


    public void barcodeScan() {
        String barcode = ((RetrieveContainerBarcodeFrag)frag).binding.etBarcode.getText().toString();
        // getText().toString() gives an empty string for an empty field, so empty input sends no
        // request.
        if (barcode == null || barcode.equals("")) return;
        JSONObject jsonObject = new JSONObject();
        SharedPreferences sp = frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
        try {
            // The payload carries the program ID, center code and entered pallet number. P_PARAM2
            // is fixed at "01" and the remaining fields are blank.
            jsonObject.put("P_PROGRAM_ID","IN-080");
            jsonObject.put("P_CENTER_CD",sp.getString("CENTER_CD",""));
            jsonObject.put("P_PALLET_NO",barcode);
            jsonObject.put("P_PALLET_SEQ","");
            jsonObject.put("P_ITEM_CD","");
            jsonObject.put("P_PARAM1","");
            jsonObject.put("P_PARAM2","01");
            jsonObject.put("P_PARAM3","");
            jsonObject.put("P_PARAM4","");
            jsonObject.put("P_PARAM5","");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The response is handled asynchronously on the listener, after this method has returned.
        NetworkManager.getInstance(frag.requireActivity()).request2("SP_POP_BARCODE1", jsonObject, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData responseData) {
                Log.i(url,responseData);

                if (responseData.isSuccess()){
                    ArrayList<Bundle> myData = responseData.makeBundle(new ArrayList<>());

                    if (myData.size()>0){
                        // Each row is handled on its own, so a multi-row response can call setVo
                        // or open a dialog once per row.
                        for (int i =0; myData.size() > i; i++){
                            Bundle bundle = myData.get(i);
                            VoArrivalReg voArrivalReg = new VoArrivalReg(bundle.getString("DOC_SEQ"),
                                    bundle.getString("PALLET_NO"),
                                    bundle.getString("PACK_NO"),
                                    bundle.getString("IN_QTY"),
                                    bundle.getString("PACK_VALVE_TYPE_NM"));
                            PPBean vo = voArrivalReg;

                            // Rows fail this check when the instruction is missing or no longer
                            // allowed. They are skipped silently, and the found-data sound still
                            // plays afterward.
                            if (mICallbackToAct != null && mICallbackToAct.checkInstructionOrder() && mVoRefundInstructionInfo != null){

                                // For "BOT" the quantity is forced to "1" before forwarding. For
                                // example, an IN_QTY of "24" is passed on as "1".
                                if (mVoRefundInstructionInfo.MAN_UNIT.equals("BOT")){
                                    ((VoArrivalReg)vo).IN_QTY = "1";
                                    if (mICallbackToAct != null)
                                        mICallbackToAct.setVo(voArrivalReg);
                                }else{

                                    // For any other unit, the dialog gets the row and the unit,
                                    // and setVo runs only when the dialog invokes its callback. vo
                                    // refers to the same object as voArrivalReg.
                                    RefundDialog.lunch(frag.requireActivity(), voArrivalReg, mVoRefundInstructionInfo.MAN_UNIT, () -> {
                                        if (mICallbackToAct != null)
                                            mICallbackToAct.setVo(vo);
                                    });

                                }
                            }
                        }

                        // Played once per response, not once per row.
                        SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_HAVE_DATA());

                    }else{
                        // A successful response with no rows gives the no-data sound and toast.
                        SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_NO_DATA());
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
                    }

                }else{
                    // A failed response gives the error sound and a toast, and logs the response.
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드를 확인해 주세요.", Toast.LENGTH_SHORT).show();
                    Log.e(responseData);
                }
            }
        });
    }




    /**
     * Delegates directly to the fragment, which must already exist.
     */
    void setBarcodeUsage(boolean state) { // 바코드 사용 여부
        ((RetrieveContainerBarcodeFrag)frag).setBarcodeUsage(state);
    }




    void initScan() {
        // The listener ignores "READ_FAIL" without any sound or message.
        ScanManagerUtil.initScan(data -> {
            Log.i("HERE", data);
            if (data.equals("READ_FAIL")) return;
            // The scanned text is written into etBarcode first, because barcodeScan reads the
            // barcode from that field rather than from the listener's data.
            if (mICallbackToAct.checkInstructionOrder()){
                ((RetrieveContainerBarcodeFrag)frag).binding.etBarcode.setText(data);
                barcodeScan();
            }else{
                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "먼저 반품지시가 작성되야합니다.", Toast.LENGTH_SHORT).show();
            }
        });

    }



    /**
     * setVo receives each accepted row. checkInstructionOrder gates both manual and scanned input.
     */
    public interface ICallbackToAct {
        void setVo(PPBean vo);
        boolean checkInstructionOrder();
    }

    /**
     * Empties the barcode field so the next entry starts clean.
     */
    void clear() {
        ((RetrieveContainerBarcodeFrag)frag).binding.etBarcode.setText("");
    }
}
