/*
 * Turns barcode input into actions for the hosting screen. A scanner read or typed text fills the
 * barcode field of a RetrieveContainerBarcodeFrag and is handed to the callback's setBarcode.
 * steallBarcodeScan sends that field's text to the server and passes each returned pallet number
 * to setStellBarcode. The fragment is created lazily by asFragCreate and every other method casts
 * and uses it, so asFragCreate must run first and the fragment's view must exist before the
 * binding is read. With a null callback, all results are dropped.
 */
package com.ym.mes.main.tab.carorder.sgdeliveryreg;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PanApplication;
import com.ym.mes.common.scaner.ScanManagerUtil;
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerBarcodeFrag;
import com.ym.mes.model.VoResultPop;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SGDeliveryBarcodeController extends BaseController {


    /**
     * Stores the listener that receives barcode results; passing null makes scan and server
     * results silently ignored.
     */
    public SGDeliveryBarcodeController(Context context, ICallbackToAct listener) {
        super(context);
        this.mICallbackToAct = listener;
    }

    private ICallbackToAct mICallbackToAct;

    // CALLBACK to ACT
    public interface ICallbackToAct {
        boolean checkInstructionOrder();

        /**
         * Receives the raw text of the barcode field each time barcodeScan runs, which can be an
         * empty string.
         */
        void setBarcode(String qty);

        /**
         * Receives one pallet number from the server reply; returning 0 stops steallBarcodeScan
         * from passing the remaining rows.
         */
        int setStellBarcode(String qty);
    }

    private VoResultPop mVoResultPop;

    public void setVoInfo(VoResultPop vo) {
        mVoResultPop = vo;
    }


    // 화면 생성할때 fragment를 만들어서 이미 아래 메소드로 (FRAG-> CONTROLLER)
    @Override
    public BaseFragment asFragCreate() {
        // Builds the fragment only once and reuses it, so later calls see the same field; the
        // fragment's enter-text event is routed to barcodeScan.
        if (frag == null) {
            // 초기화 시점에  onclick 전달할 콜백 전달
            frag = RetrieveContainerBarcodeFrag.with(SGDeliveryBarcodeController.this, new RetrieveContainerBarcodeFrag.ICallback() {
                @Override
                public void enterText() {
                    barcodeScan();
                }
            });
        }
        return frag;
    }

    public void steallBarcodeScan() {
        // Reads the current text of the fragment's barcode field, which needs the fragment's view
        // to have been created.
        String barcode = ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.getText().toString();
        JSONObject jsonRequest = new JSONObject();
        // The center code comes from the "acount" preferences; if no CENTER_CD is stored, the
        // request sends an empty string.
        SharedPreferences pref = frag.getActivity().getSharedPreferences(
                "acount", 0);

        // Only the center code and pallet number vary per call. A JSONException is only printed,
        // so the request is still sent with whatever was put before the failure.
        try {

            jsonRequest.put("P_PROGRAM_ID", "OT-070");
            jsonRequest.put("P_CENTER_CD", pref.getString("CENTER_CD", ""));
            jsonRequest.put("P_PALLET_NO", barcode);
            jsonRequest.put("P_PALLET_SEQ","");
            jsonRequest.put("P_ITEM_CD", "");
            jsonRequest.put("P_PARAM1", "");
            jsonRequest.put("P_PARAM2", "09");
            jsonRequest.put("P_PARAM3", "");
            jsonRequest.put("P_PARAM4", "");
            jsonRequest.put("P_PARAM5", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The reply arrives in OnNetworkResult; a failed response is only logged, with no message
        // to the user.
        NetworkManager.getInstance(frag.requireActivity()).request2("SP_POP_BARCODE1", jsonRequest,

                new NetworkManager.OnNetworkListener<ResponseData>() {
                    @Override
                    public void OnNetworkResult(APIConstants.URL url, ResponseData res) {
                        Log.i(url, res);
                        if (res.isSuccess()) {
                            List<Bundle> datalist ;
                            // If the rows cannot be turned into bundles, the reply is treated as
                            // empty, which leads to the toast below.
                            try{
                                datalist = res.makeBundle(new ArrayList<>());
                            }catch (Exception e){
                                datalist = new ArrayList<>();
                            }


                            if (datalist.size() > 0) {
                                // Rows are passed in order; e.g. with three rows where the call
                                // for the second returns 0, the third row is never passed.
                                for (int i = 0; i < datalist.size(); i++) {

                                    Bundle bd = datalist.get(i);
                                    String QR_CODE = (String) bd.get("PALLET_NO");
                                    if (mICallbackToAct != null) {
                                        int result = mICallbackToAct.setStellBarcode(QR_CODE);
                                        if(result == 0) {
                                            break;
                                        }
                                    }

                                }

                            } else {
                                // Uses the application context rather than the fragment's
                                // activity.
                                Toast.makeText(
                                        PanApplication.getGlobalApplicationContext(),
                                        "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
                            }


                        } else {
                            Log.e(res);
                        }
                    }

                });
    }

    /**
     * Forwards the field text unchanged, with no trimming and no empty check.
     */
    public void barcodeScan() {
        String barcode = ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.getText().toString();
        Log.i("barcode", barcode);
        if (mICallbackToAct != null) {

            mICallbackToAct.setBarcode(barcode);
        }
    }


    /**
     * Registers a scanner listener: each read is written into the barcode field and then handled
     * like typed input through barcodeScan, while a read reported as READ_FAIL leaves the field
     * untouched.
     */
    void initScan() {
        ScanManagerUtil.initScan(code -> {
            Log.i("HERE", code);
            if (code.equals("READ_FAIL")) {
                return;
            }
            ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.setText(code);
            barcodeScan();

        });

    }

    /**
     * The fragment must already exist, since frag is cast without a null check.
     */
    void clear() {
        ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.setText("");
    }
}
