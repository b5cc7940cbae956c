/*
 * Turns a scanned or typed barcode into arrival rows for the current instruction. Input arrives
 * from the hardware scanner callback, from the fragment's enter action, or from the barcode pop-up
 * by way of the activity. Each of these fills the barcode field and calls barcodeScan, which
 * queries pallet data using the instruction's item code. Each returned row is checked for a
 * gas-group match and given a quantity (fixed at 1 for unit BOT, otherwise set through a dialog).
 * The finished row is then handed to the activity through ICallbackToAct.setVo.
 */
package com.ym.mes.main.tab.arrival.reg;

import android.content.Context;
import android.content.Intent;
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
import com.ym.mes.main.SI030EActivity;
import com.ym.mes.main.tab.container.barcodePop.BarcodePopActivity;
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerBarcodeFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoArrivalReg;
import com.ym.mes.model.VoInstructionInfo;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ArrivalRegBarcodeController extends BaseController {
    private ICallbackToAct mICallbackToAct;
    /**
     * Set by the activity when an instruction is chosen. barcodeScan reads its ITEM_CD and
     * MAN_UNIT, so it must be set before any lookup runs.
     */
    private VoInstructionInfo mVoInstructionInfo;
    public void setVoInfo(VoInstructionInfo voInfo) {
        this.mVoInstructionInfo = voInfo;
    }

    public ArrivalRegBarcodeController(Context pCon, ICallbackToAct iCallbackToAct) {
        super(pCon);
        mICallbackToAct = iCallbackToAct;
    }

    //-------------------------- interfaces -------------------------------

    //콜백함수 모음
    public interface ICallbackToAct {
        /**
         * True when the activity has an instruction selected; it gates both scanning and adding
         * rows.
         */
        boolean checkInstructionOrder();
        /**
         * Receives each finished row so it can be added to the list.
         */
        void setVo(PPBean vo);
    }

    //-------------------------- life cycles --------------------------------

    @Override
    public BaseFragment asFragCreate() {
        // The fragment is created on the first call and reused on later calls.
        if (frag == null) {
            frag = RetrieveContainerBarcodeFrag.with(this, new RetrieveContainerBarcodeFrag.ICallback() {
                @Override
                public void enterText() {
                    if (mICallbackToAct.checkInstructionOrder()) {
                        barcodeScan();
                    } else {
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "먼저 입고지시가 작성되어야합니다!.", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        return frag;
    }

    //------------------------------ logics ----------------------------------
    /**
     * 바코드 조회
     */
    public void barcodeScan() {
        //바코드 조회
        String barcode = ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.getText().toString();
        // An empty field returns early, so no request is sent.
        if (barcode == null || barcode.equals("")) {
            return;
        }
        final JSONObject param = new JSONObject();
        SharedPreferences preferences = frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);

        //IN-060
        try {
            param.put("P_PROGRAM_ID", "IN-060");
            param.put("P_CENTER_CD", preferences.getString("CENTER_CD", ""));
            param.put("P_PALLET_NO", barcode);
            param.put("P_PALLET_SEQ", "");
            param.put("P_ITEM_CD", mVoInstructionInfo.ITEM_CD);
            param.put("P_PARAM1", "");
            param.put("P_PARAM2", "01");
            param.put("P_PARAM3", "");
            param.put("P_PARAM4", "");
            param.put("P_PARAM5", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance( frag.requireActivity()).request2("SP_POP_BARCODE1", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL what, ResponseData result) {
                Log.i(what, result);
                if (result.isSuccess()) {
                    ArrayList<Bundle> bundles = result.makeBundle(new ArrayList<Bundle>());
                    if (bundles.size() > 0) {
                        for (int i = 0; i < bundles.size(); i++) {
                            Bundle bundle = bundles.get(i);
                            //gas그룹이 N이 아닌 경우에만 데이터 셋해주기
                            if (bundle.getString("GAS_CHECK_YN").equals("N") || bundle.getString("GAS_CHECK_YN").equals('N')) {
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "해당바코드의 가스 그룹이 해당 품목의 가스룹과 일치하지 않습니다.", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(getPCon().getApplicationContext(), SI030EActivity.class);
                                intent.putExtra("PALLET_NO",bundle.getString("PALLET_NO"));
                                getPCon().startActivity(intent);
                                return;
                            } else {
                                VoArrivalReg vo = new VoArrivalReg(
                                        bundle.getString("DOC_SEQ"),
                                        bundle.getString("PALLET_NO"),
                                        bundle.getString("PACK_NO"),
                                        bundle.getString("IN_QTY"),
                                        bundle.getString("PACK_VALVE_TYPE_NM")
                                );
                                PPBean resultVo =vo;
                                // A row is added only while an instruction is selected, both in
                                // the activity and in this controller. Otherwise the row is
                                // dropped without a message, although the data sound still plays
                                // after the loop.
                                if (mICallbackToAct != null && mICallbackToAct.checkInstructionOrder() && mVoInstructionInfo != null) {
                                    // For unit BOT each pallet counts as one, so IN_QTY is set to
                                    // "1" and the row goes straight to the list. Any other unit
                                    // opens RegDialog, and the row is added from the dialog's
                                    // callback.
                                    if (mVoInstructionInfo.MAN_UNIT.equals("BOT")) {
                                        vo.IN_QTY = "1";
                                        if (mICallbackToAct != null) {
                                            mICallbackToAct.setVo(vo);
                                        }
                                    } else {
                                        RegDialog.lunch(frag.requireActivity(), vo, mVoInstructionInfo.MAN_UNIT, () -> {
                                            if (mICallbackToAct != null) {
                                                // resultVo is the same object as vo, so the row
                                                // handed over carries whatever state vo holds when
                                                // the dialog callback runs.
                                                mICallbackToAct.setVo(resultVo);
                                            }
                                        });
                                    }
                                }
                            }
                        }
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
                    } else {
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드를 확인해 주세요.", Toast.LENGTH_SHORT).show();
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                    Log.e(result);
                }
            }
        });


    }

    //바코드 인식 사용 여부 표시
    void setBarcodeUsage(boolean isUsing) {
        ((RetrieveContainerBarcodeFrag) frag).setBarcodeUsage(isUsing);

    }

    void initScan() {
        // READ_FAIL results are ignored. A good scan is written into the field and looked up only
        // once an instruction exists; otherwise a toast asks for the instruction first.
        ScanManagerUtil.initScan((result) -> {
            Log.i("HERE", result);
            if (result.equals("READ_FAIL")) return;

            // 스캔한 데이터를 표시한다.
            if (mICallbackToAct.checkInstructionOrder()) {
                ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.setText(result);
                barcodeScan();
            } else {
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "먼저 입고지시가 작성되어야합니다.", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        switch (v.getId()) {
            case R.id.rlBarcodePop:
                // The pop-up's result comes back to the activity's onActivityResult, which fills
                // the field and calls barcodeScan.
                BarcodePopActivity.launch(frag.requireActivity(), "pop");
                break;
        }
    }

    //바코드 입력창 비우기
    void clear() {
        ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.setText("");
    }
}
