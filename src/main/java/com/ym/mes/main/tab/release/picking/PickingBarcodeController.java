/*
 * Handles barcode input for picking. Hardware scans are routed by length and focus into the
 * location field, the sash/pallet field, or the item barcode field, and item barcodes are
 * submitted at once. barcodeScan builds the save request from the fragment fields and the
 * activity's search selection, and the cancel checkbox turns it into a delete. On success it
 * clears the barcode and reruns PickingActivity.search to refresh the list. On failure it shows
 * the server's O_MSG.
 */
package com.ym.mes.main.tab.release.picking;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.common.scaner.ScanManagerUtil;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PickingBarcodeController extends BaseController {

    private PickingActivity activity;

    public PickingBarcodeController(Context context, PickingActivity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public BaseFragment asFragCreate() {
        if (this.frag == null)
            frag = PickingBarcodeFrag.with(this, new PickingBarcodeFrag.ICallback() {
                @Override
                public void enterText() {
                    barcodeScan();
                }
            });
        return frag;
    }

    @Override
    public void onClicking(View view) {
        super.onClicking(view);
    }

    /**
     * Reads the cancel flag, barcode, location and sash/pallet from the fragment, then validates
     * and sends.
     */
    public void barcodeScan() {

        boolean isCancel = ((PickingBarcodeFrag) frag).binding.cb.isChecked();
        String barcode = ((PickingBarcodeFrag) frag).binding.etBarcode.getText().toString();
        String zone_cd = ((PickingBarcodeFrag) frag).binding.tvLocation.getText().toString();
        String sash_pallet = ((PickingBarcodeFrag) frag).binding.tvsashpallet.getText().toString();

        if (barcode == null || barcode.equals("")) {
            return;
        }

        // A cancel needs only a document. A normal pick also needs a retrieve-from code, otherwise
        // nothing is sent.
        if (isCancel) {
            if (activity.first.selectedDocNo.equals("")) {
                return;
            }
        } else {
            if (activity.first.selectedDocNo.equals("")
                    || activity.first.selectedRetrieveFrom.equals("")) {
                return;
            }
        }


        JSONObject param = new JSONObject();
        SharedPreferences pref = frag.requireActivity().getSharedPreferences("acount", Activity.MODE_PRIVATE);
        String USER_ID = pref.getString("USER_ID", "");
        String CENTER_CD = pref.getString("CENTER_CD", "");
        String PROGRAM_ID = "";
        String ACT_TP = "";
        String curr_sash_pallet = sash_pallet;

        // Cancel uses OT-041 with CRUD "D" and sends an empty sash/pallet. A normal pick uses
        // OT-040 with CRUD "C" and the scanned sash/pallet.
        if (isCancel) {
            PROGRAM_ID = "OT-041";
            ACT_TP = "D";
            curr_sash_pallet = "";
        } else {
            PROGRAM_ID = "OT-040";
            ACT_TP = "C";
        }

        try {
            param.put("P_PROGRAM_ID", PROGRAM_ID);
            param.put("P_DOC_NO", "");
            // Five ♤-separated parts in fixed order: center, document, retrieve-from, location,
            // barcode.
            param.put("P_STR1", CENTER_CD + "♤" + activity.first.selectedDocNo + "♤" + activity.first.selectedRetrieveFrom + "♤" + zone_cd + "♤" + barcode);
            param.put("P_STR2", curr_sash_pallet);
            param.put("P_REG_USER_ID", USER_ID);
            param.put("P_REG_IP", BaseActivity.getIP());
            param.put("P_CRUD", ACT_TP);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("BARCODE PARAM'", param);

        // Asynchronous; the barcode field is cleared and the list refreshed only when the reply
        // succeeds.
        NetworkManager.getInstance(this.frag.requireActivity()).requestCall2("WM_DATA_PROC", param, (NetworkManager.OnNetworkListener<ResponseData>) (id, result) -> {

            Log.i(id, result);

            if (result.isCallSuccess()) {

                try {
                    // The success steps run only if resultData parses as a JSON object. Otherwise
                    // the exception is swallowed and no clear, refresh or sound happens.
                    JSONObject jobj = new JSONObject(result.resultData);

                    clear();
                    activity.search();

                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_SUCCESS());

                } catch (Exception e) {
                }
            } else {
                try {
                    JSONObject jobj = new JSONObject(result.resultData);
                    // The server message is shown unless it is "OK". Non-JSON data or a missing
                    // O_MSG falls back to the generic message.
                    String message = jobj.getString("O_MSG");

                    if (!message.equals("OK")) {
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), message, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "저장을 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_LONG).show();
                }

                Log.e(result);
            }
        });
    }


    void initScan() {

        ScanManagerUtil.initScan(code -> {
            Log.i("HERE", code, code.length());

            // Failed reads are reported as this fixed string and ignored.
            if (code.equals("READ_FAIL"))
                return;

            // 12- or 15-character codes are location barcodes
            if (code.length() == 12 || code.length() == 15) {
                ((PickingBarcodeFrag) frag).binding.tvLocation.setText(code);
            } else {

                // For other lengths, focus decides the target. With the sash/pallet field focused,
                // a 13-character code fills it and the focus is released so the next scan goes to
                // the barcode. Otherwise the code is treated as an item barcode and submitted.
                if (((PickingBarcodeFrag) frag).binding.tvsashpallet.hasFocus()) {
                    ((PickingBarcodeFrag) frag).binding.tvsashpallet.setText(code);
                    ((PickingBarcodeFrag) frag).binding.tvsashpallet.clearFocus();
                } else {
                    ((PickingBarcodeFrag) frag).binding.etBarcode.setText(code);
                    barcodeScan();
                }
            }
        });
    }

    /**
     * Only the barcode is cleared; location and sash/pallet stay for the next scans.
     */
    void clear() {
        ((PickingBarcodeFrag) frag).binding.etBarcode.setText("");
    }
}
