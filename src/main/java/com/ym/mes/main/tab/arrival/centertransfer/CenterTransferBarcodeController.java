/*
 * Handles barcode entry for the center transfer screen. Typing in the barcode fragment and the
 * hardware scanner both pass the checkInstructionOrder gate before barcodeScan looks up the pallet
 * through SP_POP_BARCODE1. Each returned row becomes a VoArrivalReg. When the order's MAN_UNIT is
 * "BOT", the row's quantity is set to "1" and it is handed over at once. For any other unit,
 * RefundDialog opens and the row is handed over from its callback. setVoInfo must supply the
 * dispatch order beforehand, or returned rows are dropped.
 */
package com.ym.mes.main.tab.arrival.centertransfer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.common.scaner.ScanManagerUtil;
import com.ym.mes.main.tab.arrival.refund.RefundDialog;
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerBarcodeFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoArrivalReg;
import com.ym.mes.model.VoDispatchOrder;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CenterTransferBarcodeController extends BaseController {

    private ICallbackToAct mICallbackToAct;
    /**
     * Set by the activity from the chosen dispatch order. While it is null, rows returned by a
     * scan are never passed on.
     */
    private VoDispatchOrder mVoDispatchOrder;

    public CenterTransferBarcodeController(Context con, ICallbackToAct callbackToAct) {
        super(con);
        mICallbackToAct = callbackToAct;
    }

    public void setVoInfo(VoDispatchOrder vo) {
        mVoDispatchOrder = vo;
    }

    @Override
    public BaseFragment asFragCreate() {
        // The fragment is created once, and later calls return the same instance. Other methods
        // cast frag, so this must run first.
        if (frag == null) {
            frag = RetrieveContainerBarcodeFrag.with(this, new RetrieveContainerBarcodeFrag.ICallback() {
                @Override
                public void enterText() {

                    if (mICallbackToAct.checkInstructionOrder()) {
                        barcodeScan();
                    } else {
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "먼저 배차되야 합니다!.", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        return frag;
    }


    /**
     * 바코드 스캔시
     */
    public void barcodeScan() {

        // Reads the pallet number from the fragment's text field. Empty text returns without a
        // request.
        String etBarcodeText = ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.getText().toString();
        if (etBarcodeText == null || etBarcodeText.equals("")) return;

        JSONObject params = new JSONObject();
        // The center code comes from the "acount" preferences and defaults to "".
        SharedPreferences pref = frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
        try {
            params.put("P_PROGRAM_ID", "IN-120");
            params.put("P_CENTER_CD", pref.getString("CENTER_CD", ""));
            params.put("P_PALLET_NO", etBarcodeText);
            params.put("P_PALLET_SEQ", "");
            params.put("P_ITEM_CD", "");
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
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                Log.i(url, data);
                if (data.isSuccess()) {
                    ArrayList<Bundle> bundleList = data.makeBundle(new ArrayList<Bundle>());
                    if (bundleList.size() > 0) {
                        for (int i = 0; i < bundleList.size(); i++) {
                            Bundle bundle = bundleList.get(i);
                            VoArrivalReg b = new VoArrivalReg(
                                    bundle.getString("DOC_SEQ"),
                                    bundle.getString("PALLET_NO"),
                                    bundle.getString("PACK_NO"),
                                    bundle.getString("IN_QTY"),
                                    bundle.getString("PACK_VALVE_TYPE_NM"));

                            // The order is checked again for each row when the response arrives,
                            // not only when the scan starts.
                            if (mICallbackToAct != null && mICallbackToAct.checkInstructionOrder()) {

                                if (mVoDispatchOrder != null) {
                                    // "BOT" rows skip the dialog with a quantity of "1". Every
                                    // other unit opens one dialog per returned row, and setVo runs
                                    // only from the dialog's callback.
                                    if (mVoDispatchOrder.MAN_UNIT.equals("BOT")) {
                                        VoArrivalReg vo = (VoArrivalReg) b;
                                        vo.IN_QTY = "1";
                                        if(mICallbackToAct != null)
                                            mICallbackToAct.setVo(b);

                                    }else{
                                        RefundDialog.lunch(frag.requireActivity(), b, mVoDispatchOrder.MAN_UNIT, () -> {
                                            if(mICallbackToAct != null)
                                                mICallbackToAct.setVo(b);
                                        });
                                    }
                                }


                            }
                        }
                        // The have-data sound plays once for a non-empty response, even if every
                        // row was dropped by the checks above.
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
                    } else {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_LONG).show();
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                    }
                } else {
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드를 확인해 주세요.", Toast.LENGTH_SHORT).show();
                    // A failed call plays the error sound, shows a toast and logs the response.
                    Log.e(data);
                }


            }
        });
    }

    /**
     * Passes the visibility flag to the barcode fragment.
     */
    void setBarcodeUsage(boolean isVisible) {
        ((RetrieveContainerBarcodeFrag) frag).setBarcodeUsage(isVisible);
    }

    void initScan() {
        // A "READ_FAIL" result is ignored silently. An accepted scan is written into the field
        // first, because barcodeScan reads its input from there.
        ScanManagerUtil.initScan(str -> {
            Log.i("HERE", str);
            if (str.equals("READ_FAIL")) return;
            if (mICallbackToAct.checkInstructionOrder()) {
                ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.setText(str);
                barcodeScan();
            } else {
                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "먼저 배차돼야합니다.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Empties only the text field; the stored dispatch order is kept.
     */
    void clear() {
        ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.setText("");
    }

    /**
     * Implemented by the activity. checkInstructionOrder gates every scan, and setVo receives each
     * accepted row.
     */
    public interface ICallbackToAct {
        boolean checkInstructionOrder();

        void setVo(PPBean vo);
    }
}
