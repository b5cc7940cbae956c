/*
 * Turns a pallet barcode into a list entry. A barcode can arrive as typed text (enterText), from
 * the hardware scanner (initScan), or from the barcode pop screen; each source ends in
 * barcodeScan, which queries SP_POP_BARCODE1 with the item code from the car order parameters. If
 * the gas group does not match, the SI030E screen opens for that pallet instead. Otherwise a
 * VoArrivalReg is handed to the activity through ICallbackToAct: at once with quantity 1 when
 * MAN_UNIT is "BOT", or after RegDialog closes for any other unit.
 */
package com.ym.mes.main.tab.carorder.in160e;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PanApplication;
import com.ym.mes.common.scaner.ScanManagerUtil;
import com.ym.mes.main.SI030EActivity;
import com.ym.mes.main.tab.arrival.reg.RegDialog;
import com.ym.mes.main.tab.container.barcodePop.BarcodePopActivity;
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerBarcodeFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoArrivalReg;
import com.ym.mes.model.VoIN160EParam;
import com.ym.mes.model.VoResultPop;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class IN160EBarcodeController extends BaseController {

    private ICallbackToAct mICallbackToAct;
    private VoResultPop mVoResultPop;
    private VoIN160EParam param;

    public IN160EBarcodeController(Context context, ICallbackToAct callbackToAct, VoIN160EParam param) {
        super(context);
        this.mICallbackToAct = callbackToAct;
        this.param = param;
    }

    public void setVoInfo(VoResultPop po) {
        mVoResultPop = po;
    }

    /**
     * Creates the fragment only once, so repeated calls return the same instance that the activity
     * added to its frame and that barcodeScan casts and reads.
     */
    @Override public BaseFragment asFragCreate() {
        if (frag == null)
            frag = RetrieveContainerBarcodeFrag.with(this,new RetrieveContainerBarcodeFrag.ICallback() {
                @Override public void enterText() {
                    barcodeScan();
                }
            });

        return frag;
    }

    /**
     * Reads the barcode field; an empty field sends no request. The account center code and the
     * car order's ITEM_CD go into the lookup.
     */
    public void barcodeScan() {
        String barCode = ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.getText().toString();
        Log.i("barcode",barCode);
        if(barCode==null||barCode.equals("")) return;

        JSONObject params = new JSONObject();
        SharedPreferences acount = this.frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);

        try {
            params.put("P_PROGRAM_ID", "IN-060");   // 프로그램 아이디값
            params.put("P_CENTER_CD", acount.getString("CENTER_CD", ""));
            params.put("P_PALLET_NO", barCode);
            params.put("P_PALLET_SEQ", "");
            params.put("P_ITEM_CD", param.ITEM_CD);
            params.put("P_PARAM1", "");
            params.put("P_PARAM2", "01");
            params.put("P_PARAM3", "");
            params.put("P_PARAM4", "");
            params.put("P_PARAM5", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance(frag.requireActivity()).request2("SP_POP_BARCODE1", params, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL api_num, ResponseData responseData) {
                Log.i(api_num,responseData);
                if (responseData.isSuccess()) {
                    ArrayList<Bundle> lists = responseData.makeBundle(new ArrayList<>());
                    if (lists.size() > 0) {
                        // Only the first returned row is used, even if the lookup returns more.
                        Bundle bundle = lists.get(0);
                        // GAS_CHECK_YN "N" means the pallet is rejected: a warning is shown and
                        // SI030EActivity opens for that PALLET_NO, and nothing is added to the
                        // list.
                        if(bundle.getString("GAS_CHECK_YN").equals("N") || bundle.getString("GAS_CHECK_YN").equals('N')) {
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "해당바코드의 가스 그룹이 해당 품목의 가스룹과 일치하지 않습니다.", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getPCon().getApplicationContext(), SI030EActivity.class);
                            intent.putExtra("PALLET_NO", bundle.getString("PALLET_NO"));
                            getPCon().startActivity(intent);
                        } else {
                            VoArrivalReg vo = new VoArrivalReg(
                                    bundle.getString("DOC_SEQ"),
                                    bundle.getString("PALLET_NO"),
                                    bundle.getString("PACK_NO"),
                                    bundle.getString("IN_QTY"),
                                    bundle.getString("PACK_VALVE_TYPE_NM"));
                            // valueParsed refers to the same object as vo, so the dialog callback
                            // passes on whatever state vo has when the dialog completes.
                            PPBean valueParsed = vo;

                            if(mICallbackToAct != null) {
                                // For the "BOT" unit each scan counts as one item, so IN_QTY is
                                // forced to "1" and no dialog is shown.
                                if (param.MAN_UNIT.equals("BOT")) {
                                    vo.IN_QTY = "1";
                                    if(mICallbackToAct != null) {
                                        mICallbackToAct.setValueObj(vo);
                                    }
                                } else {
                                    RegDialog.lunch(frag.requireActivity(), vo, param.MAN_UNIT, () -> {
                                        if (mICallbackToAct != null) {
                                            mICallbackToAct.setValueObj(valueParsed);
                                        }
                                    });
                                }
                            }
                        }
                    } else {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
                    }
                } else{ Log.e(responseData); }
            }
        });
    }

    void initScan() {
        ScanManagerUtil.initScan(barCode ->
        {   Log.i("HERE", barCode);
            // "READ_FAIL" is the scanner's failure result and is ignored. Any other value replaces
            // the field text and is looked up at once.
            if (barCode.equals("READ_FAIL")) return;

            ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.setText(barCode);
            barcodeScan();
        });
    }

    @Override public void onClicking(View clickedView) {
        super.onClicking(clickedView);


        // Tapping rlBarcodePop opens the barcode pop screen; its result comes back through the
        // host activity's onActivityResult, which fills the field and calls barcodeScan.
        if(clickedView.getId() == R.id.rlBarcodePop)
            BarcodePopActivity.launch(frag.requireActivity(), "pop");
    }

    void clear(){
        ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.setText("");
    }

    /**
     * The activity implements this interface. setValueObj receives each accepted pallet and passes
     * it to the list controller.
     */
    public interface ICallbackToAct {
        void setValueObj(PPBean now);
        boolean checkInstructionOrder();
    }
}
