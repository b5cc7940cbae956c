/*
 * Looks up a typed or scanned pallet barcode on the server and passes the first matching row to
 * the host as a VoOT080E. The fragment is built once and cached in frag, and barcodeScan, initScan
 * and clear all reach into it, so asFragCreate must run first. Hardware scanner results are
 * written into the text field and then take the same lookup path as typed entry.
 */
package com.ym.mes.main.tab.carorder.ot090e;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PanApplication;
import com.ym.mes.common.scaner.ScanManagerUtil;
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerBarcodeFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoOT080E;
import com.ym.mes.model.VoResultPop;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class OT090EBarcodeController extends BaseController {

    private VoResultPop mVoResultPop;

    private ICallbackToAct mICallbackToAct;

    /**
     * Host callbacks; setValueObj receives each pallet that is found.
     */
    public interface ICallbackToAct {
        void setValueObj(PPBean pp);
        boolean checkInstructionOrder();
    }

    public OT090EBarcodeController(Context con, ICallbackToAct ica) {
        super(con);
        mICallbackToAct = ica;
    }

    public void setVoInfo(VoResultPop vo) {
        mVoResultPop = vo;
    }

    @Override
    public BaseFragment asFragCreate() {
        // Creates the barcode fragment only on the first call and reuses it afterwards; the
        // fragment's enter-text event triggers the lookup.
        return frag == null ? frag = RetrieveContainerBarcodeFrag.with(this, new RetrieveContainerBarcodeFrag.ICallback() {
            @Override
            public void enterText() {
                barcodeScan();
            }
        }) : frag;
    }


    /**
     * Empty text returns without a request. Otherwise it sends the pallet number with P_PARAM2
     * fixed at "01". If rows come back, only the first is used; with none, a toast appears; a
     * failed call is only logged.
     */
    public void barcodeScan() {
        String text = ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.getText().toString();
        Log.i("barcode", text);

        // 잘못된 입력 체크

        if (text == null || text.equals("")) {
            return;
        }


        JSONObject jo = new JSONObject();
        // Requires the fragment to be attached to an activity, since preferences and the network
        // manager are obtained through it.
        SharedPreferences preferences = frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
        try {
            jo.put("P_PROGRAM_ID", "OT-080");
            jo.put("P_CENTER_CD", preferences.getString("CENTER_CD", ""));
            jo.put("P_PALLET_NO", text);
            jo.put("P_PALLET_SEQ", "");
            jo.put("P_ITEM_CD", "");
            jo.put("P_PARAM1", "");
            jo.put("P_PARAM2", "01");
            jo.put("P_PARAM3", "");
            jo.put("P_PARAM4", "");
            jo.put("P_PARAM5", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance(frag.requireActivity()).request2("SP_POP_BARCODE1", jo, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData result) {
                Log.i(url, result);

                if (result.isSuccess()) {
                    ArrayList<Bundle> bundles = result.makeBundle(new ArrayList<Bundle>());

                    if (bundles.size() > 0) {
                        Bundle b = bundles.get(0);

                        // The row's GAS_GRP_NM fills the item-name position of VoOT080E.
                        VoOT080E vo80 = new VoOT080E(b.getString("PALLET_NO"), b.getString("PACK_NO"), b.getString("GAS_GRP_NM"), b.getString("PACK_SIZE_CD_NM"));


                        if (mICallbackToAct != null) {
                            mICallbackToAct.setValueObj(vo80);
                        }

                    } else {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();

                    }
                } else
                    Log.e(result);

            }
        });
    }

    /**
     * "READ_FAIL" results are ignored; any other result replaces the field's text and runs
     * barcodeScan.
     */
    void initScan() {
        ScanManagerUtil.initScan(result -> {
            Log.i("HERE", result);
            if (result.equals("READ_FAIL")) {
                return;
            }

            ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.setText(result);
            barcodeScan();
        });
    }

    /**
     * Empties the field without sending any request.
     */
    void clear() {
        ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.setText("");
    }
}
