/*
 * Owns the barcode input fragment and turns its text into pallet confirmations for the activity.
 * Text arrives either from the hardware scanner through initScan or from the enter key through
 * enterText. Both end in barcodeScan, which trims the text and hands it to setBarcode.
 * steallBarcodeScan rereads the field and queries SP_POP_BARCODE1, passing each returned PALLET_NO
 * to setStellBarcode until one is rejected. Every method except asFragCreate casts frag, so
 * asFragCreate must run first.
 */
package com.ym.mes.main.tab.release.loadinspection;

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

import org.json.JSONException;
import org.json.JSONObject;

public class LoadInspectionBarcodeController extends BaseController {
    private VoResultPop mVoResultPop;
    private ICallbackToAct mICallbackToAct;

    public LoadInspectionBarcodeController(Context con, ICallbackToAct act) {
        super(con);
        mICallbackToAct = act;
    }
    public void setVoInfo(VoResultPop vo) {
        this.mVoResultPop = vo;
    }
    /**
     * setBarcode receives trimmed raw input. setStellBarcode receives server-resolved pallet
     * numbers and returns 0 to stop further processing.
     */
    public interface  ICallbackToAct {
        void setBarcode(String b);
        boolean checkInstructionOrder();
        int setStellBarcode(String barcode);
    }

    @Override
    public BaseFragment asFragCreate() {
        // The fragment is created once; later calls return the same instance.
        if (frag == null) {
            frag = RetrieveContainerBarcodeFrag.with(this, new RetrieveContainerBarcodeFrag.ICallback() {
                @Override
                public void enterText() {
                    barcodeScan();
                }
            });
        }
        return frag;
    }

    public void barcodeScan() {
        String barcode = ((RetrieveContainerBarcodeFrag)frag).binding.etBarcode.getText().toString();
        Log.i("barcode", barcode);
        if (mICallbackToAct != null) {
            mICallbackToAct.setBarcode(barcode.trim());
        }
    }

    public void steallBarcodeScan() {
        // The field is read again untrimmed, unlike barcodeScan, so surrounding spaces reach
        // P_PALLET_NO.
        String barcode = ((RetrieveContainerBarcodeFrag)frag).binding.etBarcode.getText().toString();

        JSONObject jsonObject = new JSONObject();
        SharedPreferences pref = frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
        try {
            jsonObject.put("P_PROGRAM_ID", "OT-070");
            jsonObject.put("P_CENTER_CD", pref.getString("CENTER_CD",""));
            jsonObject.put("P_PALLET_NO", barcode);
            jsonObject.put("P_PALLET_SEQ", "");
            jsonObject.put("P_ITEM_CD", "");
            jsonObject.put("P_PARAM1", "");
            jsonObject.put("P_PARAM2", "09");
            jsonObject.put("P_PARAM3", "");
            jsonObject.put("P_PARAM4", "");
            jsonObject.put("P_PARAM5", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance(frag.requireActivity()).request2("SP_POP_BARCODE1", jsonObject, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                Log.i(url, data);
                String PALLET_NO = "";
                if (data.isSuccess()) {
                    // A response that cannot be turned into bundles is handled as an empty result,
                    // which leads to the toast below.
                    ArrayList<Bundle> dataList = null;
                    try {
                        dataList = data.makeBundle(new ArrayList<Bundle>());
                    } catch (Exception e) {
                        dataList = new ArrayList<Bundle>();
                    }

                    if (dataList.size() > 0) {
                        // Results are handed over in server order. The first one the activity
                        // rejects ends the loop, so later results are not tried.
                        for(int i = 0; dataList.size() > i; i++){
                            PALLET_NO = (String) dataList.get(i).get("PALLET_NO");

                            if (mICallbackToAct != null) {
                                int resultVal = mICallbackToAct.setStellBarcode(PALLET_NO);
                                if (resultVal == 0) {
                                    return;
                                }
                            }
                        }

                    } else {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "해당 리스트에 바코드 정보가 없습니다", Toast.LENGTH_LONG).show();
                    }

                } else {
                    // A failed request is only logged; the user sees no message.
                    Log.e(data);
                }
            }
        });
    }

    void initScan() {
        ScanManagerUtil.initScan(s -> {
            Log.i("HERE", s);
            // The "READ_FAIL" value from the scanner is ignored and leaves the edit text
            // unchanged.
            if (s.equals("READ_FAIL"))
                return;
            ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.setText(s);
            barcodeScan();
        });
    }

    /**
     * Empties the input field; requires the fragment's binding to exist.
     */
    void clear() {
        ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.setText("");
    }

}
