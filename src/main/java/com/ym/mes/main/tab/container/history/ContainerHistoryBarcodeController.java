/*
 * Owns the barcode fragment and runs the barcode lookup. It reads the text from the fragment's
 * field and sends it with the center code from the "acount" preferences to SP_POP_BARCODE1. The
 * returned rows are bound into the fragment, and one of three sounds marks data, no data or error.
 * After every response, whatever the outcome, the activity callback receives the barcode. A lookup
 * starts from the fragment's Done key, from the hardware scanner through initScan, or from the
 * activity after the popup returns.
 */
package com.ym.mes.main.tab.container.history;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PActivity;
import com.ym.mes.common.scaner.ScanManagerUtil;
import com.ym.mes.main.tab.container.barcodePop.BarcodePopActivity;
import com.ym.mes.model.VoDataForSix;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ContainerHistoryBarcodeController extends BaseController {
    /**
     * Notified once per completed response, including failures and empty results.
     */
    private ICallbackToAct mICallbackToAct;

    public interface ICallbackToAct {
        void setBarcode(String barcode);
    }

    public ContainerHistoryBarcodeController(Context con, ICallbackToAct cb) {
        super(con);
        mICallbackToAct = cb;
    }

    /**
     * Creates the fragment lazily on first call and returns the same instance afterwards; frag is
     * the inherited field that every other method casts.
     */
    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {

            frag = ContainerHistoryBarcodeFrag.with(this, new ContainerHistoryBarcodeFrag.ICallback() {
                @Override
                public void enterText() {
                    barcodeScan();
                }

                @Override
                public void initData() {

                }
            });
        }
        return frag;
    }

    /**
     * Only the popup row is handled here; the chosen value comes back through the activity's
     * onActivityResult, not through this controller.
     */
    @Override
    public void onClicking(View view) {
        super.onClicking(view);
        if(view.getId() == R.id.rlBarcodePop2){
            // barcode pop
            BarcodePopActivity.launch(frag.requireActivity(), "pop");

        }
    }

    /**
     * An empty field sends no request and fires no callback, so the history list is not searched
     * either.
     */
    public void barcodeScan(){
        // 바코드 조회
        String barcode = ((ContainerHistoryBarcodeFrag) frag).binding.etBarcode.getText().toString();

        if(barcode != null && !barcode.equals("")) {

            JSONObject JSONObj = new JSONObject();
            // Mode 0 is Context.MODE_PRIVATE; a missing CENTER_CD is sent as an empty string.
            SharedPreferences prefs = frag.getActivity().getSharedPreferences("acount", 0);

            try {
                // Fixed program id and parameter set; only the center code and pallet number vary
                // between calls.
                JSONObj.put("P_PROGRAM_ID", "SI-080");
                JSONObj.put("P_CENTER_CD", prefs.getString("CENTER_CD", ""));
                JSONObj.put("P_PALLET_NO", barcode);
                JSONObj.put("P_PALLET_SEQ", "");
                JSONObj.put("P_ITEM_CD", "");
                JSONObj.put("P_PARAM1", "");
                JSONObj.put("P_PARAM2", "01");
                JSONObj.put("P_PARAM3", "");
                JSONObj.put("P_PARAM4", "");
                JSONObj.put("P_PARAM5", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            NetworkManager.getInstance(frag.requireActivity()).request2("SP_POP_BARCODE1", JSONObj, new NetworkManager.OnNetworkListener<ResponseData>() {
                @Override
                public void OnNetworkResult(APIConstants.URL url, ResponseData rtn) {
                    Log.i(url, rtn);

                    if (rtn.isSuccess()) {
                        // return bundle
                        ArrayList<Bundle> fromNetworkData = new ArrayList<>();
                        // makeBundle is given an empty list to fill, and its returned list is the
                        // one used.
                        ArrayList<Bundle> bundles = rtn.makeBundle(fromNetworkData);
                        if (bundles.size() > 0) {
                            // 데이터가 있는 경우

                            for (int i = 0; bundles.size() > i; i++) {
                                Bundle b = bundles.get(i);
                                VoDataForSix v = new VoDataForSix(
                                        (String) b.get("PACK_NO"),
                                        (String) b.get("CENTER_NM"),
                                        (String) b.get("GAS_GRP_NM"),
                                        (String) b.get("PACK_SIZE_CD_NM"),
                                        (String) b.get("PACK_COM_YN_NM"));
                                ((ContainerHistoryBarcodeFrag) frag).setItem(v);
                            }

                            SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());


                        } else {
                            // An empty result binds a blank item, so the fields left from the
                            // previous barcode are cleared.
                            SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                            ((ContainerHistoryBarcodeFrag) frag).setItem(new VoDataForSix("", "", "", "", ""));




                        }
                    } else {
                        // On failure the fields are blanked the same way and the response is
                        // logged.
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                        ((ContainerHistoryBarcodeFrag) frag).setItem(new VoDataForSix("", "", "", "", ""));
                        Log.e(rtn);
                    }

                    // barcode is the value captured when the request was made, so later edits to
                    // the field do not change what the list searches for.
                    if(mICallbackToAct != null){
                        mICallbackToAct.setBarcode(barcode);
                    }
                }
            });
        }
    }



    /**
     * Registers the scanner handler; a "READ_FAIL" result is ignored, and any other text goes into
     * the field and is then looked up from there.
     */
    void initScan() {
        ScanManagerUtil.initScan(text -> {
            Log.i("HERE", text);

            if(text.equals("READ_FAIL")){
                return;
            }

            ((ContainerHistoryBarcodeFrag)frag).binding.etBarcode.setText(text);
            barcodeScan();
        });
    }

    /**
     * Clears only the input text; the bound result item stays as it is.
     */
    void clear() {
        ((ContainerHistoryBarcodeFrag)frag).binding.etBarcode.setText("");
    }


}
