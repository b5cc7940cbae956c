/*
 * Turns a barcode into a pallet item for the activity. Typed input, hardware scans and popup
 * results all end in barcodeScan(), which looks up the pallet on the server and builds a
 * VoArrivalReg from the first row. For MAN_UNIT "BOT" the quantity is forced to "1" and the item
 * goes to the activity at once. Other units first open RegDialog and deliver the item when its
 * callback fires. The fragment is created once and reused.
 */
package com.ym.mes.main.tab.carorder.in170e;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PanApplication;
import com.ym.mes.common.scaner.ScanManagerUtil;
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

public class IN170EBarcodeController extends BaseController {

    private ICallbackToAct mICallbackToAct;
    private VoResultPop mVoResultPop;
    /**
     * Its MAN_UNIT decides whether a scan is delivered directly or through RegDialog.
     */
    private VoIN160EParam param;

    public IN170EBarcodeController(Context context, ICallbackToAct mICallbackToAct, VoIN160EParam param) {
        super(context);
        this.mICallbackToAct = mICallbackToAct;
        this.param = param;
    }

    public void setVoInfo(VoResultPop obj) {
        mVoResultPop = obj;
    }

    @Override
    public BaseFragment asFragCreate() {
        // The fragment is created once; later calls return the same instance. Its enter-key
        // callback runs the same lookup as a scan.
        if (frag == null)
            frag = RetrieveContainerBarcodeFrag.with(this, new RetrieveContainerBarcodeFrag.ICallback() {
                @Override
                public void enterText() {
                    barcodeScan();
                }
            });
        return frag;
    }

    public void barcodeScan() {
        String barcodeNo = ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.getText().toString();
        Log.i("barcode", barcodeNo);

        // An empty field sends no request.
        if (barcodeNo == null || barcodeNo.equals("")) {
            return;
        }
        //SP_POP_BARCODE1
        JSONObject j = new JSONObject();
        // Needs the fragment attached to an activity, because the preferences are read through
        // getActivity().
        SharedPreferences sf = frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);

        try {
            // Only the center code and the pallet number vary; every other argument is fixed.
            j.put("P_PROGRAM_ID", "IN-080");
            j.put("P_CENTER_CD", sf.getString("CENTER_CD", ""));
            j.put("P_PALLET_NO", barcodeNo);
            j.put("P_PALLET_SEQ", "");
            j.put("P_ITEM_CD", "");
            j.put("P_PARAM1", "");
            j.put("P_PARAM2", "01");
            j.put("P_PARAM3", "");
            j.put("P_PARAM4", "");
            j.put("P_PARAM5", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance(frag.requireActivity()).request2("SP_POP_BARCODE1", j, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData responseData) {
                Log.i(url, responseData);
                if (responseData.isSuccess()) {
                    ArrayList<Bundle> listData = new ArrayList<>();
                    listData = responseData.makeBundle(listData);
                    if (listData.size() > 0) {
                        VoArrivalReg listItem;

                        // Only the first row is used, even when the server returns several.
                        Bundle b = listData.get(0);
                        PPBean vo = listItem = new VoArrivalReg(
                                b.getString("DOC_SEQ"),
                                b.getString("PALLET_NO"),
                                b.getString("PACK_NO"),
                                b.getString("IN_QTY"),
                                b.getString("PACK_VALVE_TYPE_NM")
                        );
                        // Without a callback, nothing is delivered and no dialog opens.
                        if (mICallbackToAct != null) {
                            if (param.MAN_UNIT.equals("BOT")) {
                                // Example: a server IN_QTY of "5" becomes "1", so the activity's
                                // save string later reads "♤P1♤1♤C♠".
                                listItem.IN_QTY = "1";
                                if (mICallbackToAct != null)
                                    mICallbackToAct.setValueObj(vo);
                            } else {
                                // vo and listItem are the same object, so whatever the dialog sets
                                // on listItem is what the callback hands to the activity.
                                RegDialog.lunch(frag.requireActivity(), listItem, param.MAN_UNIT, () -> {
                                    if (mICallbackToAct != null)
                                        mICallbackToAct.setValueObj(vo);
                                });
                            }
                        }

                    } else {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A failed lookup is only logged; the user sees no message.
                    Log.e(responseData);
                }
            }
        });
    }

    void clear() {
        ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.setText("");
    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);

        // The popup's result comes back through the activity's onActivityResult, which fills the
        // field and calls barcodeScan.
        if (v.getId() == R.id.rlBarcodePop) {
            BarcodePopActivity.launch(frag.requireActivity(), "pop");
        }
    }

    void initScan() {
        // Each successful scan overwrites any typed text before the lookup; "READ_FAIL" leaves the
        // field unchanged.
        ScanManagerUtil.initScan(scannedBarcode -> {
            Log.i("HERE", scannedBarcode);
            if (scannedBarcode.equals("READ_FAIL")) return;
            ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.setText(scannedBarcode);
            barcodeScan();
        });
    }

    /**
     * Implemented by the activity: setValueObj receives each finished pallet item.
     */
    public interface ICallbackToAct {
        void setValueObj(PPBean vo);

        boolean checkInstructionOrder();
    }
}
