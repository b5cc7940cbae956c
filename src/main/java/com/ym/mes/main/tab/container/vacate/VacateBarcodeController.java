/*
 * Handles self-consumption of a scanned pallet barcode in two server calls. A hardware scan
 * through scanCallback, or the keyboard done action through the fragment's enterText callback,
 * leaves the barcode in the fragment's text field and runs barcodeScan, which queries
 * SP_POP_BARCODE1 for the pallet's item details. If rows come back and the quantity is not zero, a
 * confirmation dialog shows item code, name and quantity. Accepting it copies the barcode to
 * confirmedPallet and calls save, which posts SI170_MRG_MST1 with center, user and device IP.
 * Results are reported with sounds, toasts and error dialogs on the activity.
 */
package com.ym.mes.main.tab.container.vacate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.common.scaner.ScanManagerUtil;
import com.ym.mes.model.PPBean;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class VacateBarcodeController extends BaseController {

    private int viewType = 0;
    /**
     * Written only by the confirmation dialog's positive button and read by save, so the saved
     * pallet is the one the user confirmed.
     */
    private String confirmedPallet = "";
    VacateActivity vacateActivity;
    public VacateBarcodeController(Context con, int viewType, ICallbackToAct toAct, VacateActivity vacateActivity) {
        super(con);
        mICallbackToAct = toAct;
        this.vacateActivity = vacateActivity;

    }

    @Override
    public BaseFragment asFragCreate() {
        if(frag == null) {
            // The anonymous callback ties the keyboard done action to barcodeScan, so typed and
            // scanned barcodes follow the same path.
            frag = VacateBarcodeFrag.with(this, viewType, new VacateBarcodeFrag.ICallback() {
                @Override
                public void enterText() {
                    barcodeScan();
                }
            });
        }
        return frag;
    }

    @Override
    public void onClicking(View view) {
        super.onClicking(view);

    }

    public void barcodeScan() {
        // An empty field returns without sending a request.
        String pallet = ((VacateBarcodeFrag)frag).binding.etBarcode.getText().toString();
        if(pallet == null || pallet.equals(""))
            return;
        JSONObject param = new JSONObject();

        // The center code comes from the acount preferences; a missing key sends an empty string.
        SharedPreferences pref = frag.getActivity().getSharedPreferences("acount", Activity.MODE_PRIVATE);
        try {
            //PALLET_NO : 바코드스캔
            param.put("P_PROGRAM_ID", "SI-170");
            param.put("P_CENTER_CD",pref.getString("CENTER_CD",""));
            param.put("P_PALLET_NO", pallet);
            param.put("P_PALLET_SEQ", "");
            param.put("P_ITEM_CD", "");
            param.put("P_PARAM1", "");
            param.put("P_PARAM2", "01");
            param.put("P_PARAM3", "");
            param.put("P_PARAM4", "");
            param.put("P_PARAM5", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

            NetworkManager.getInstance(frag.requireActivity()).request2("SP_POP_BARCODE1",
                param, new NetworkManager.OnNetworkListener<ResponseData>() {
                    @Override
                    public void OnNetworkResult(APIConstants.URL url, ResponseData rd) {
                        Log.i(url, rd);
                        if(rd.isSuccess()) {

                            ArrayList<Bundle> list = new ArrayList<>();
                            // Only the first returned row is used, even when several come back.
                            list = rd.makeBundle(list);
                            if(list.size() > 0) {

                                Bundle b = list.get(0);

                                // The message lists item code, name, quantity and unit; a missing
                                // key is added as the text null by string concatenation.
                                String s = pallet + "를( " +
                                        "자재코드:"+(String) b.get("ITEM_CD")+"\n" +
                                        "자재명:"+(String) b.get("ITEM_NM")+"\n" +
                                        "수량:"+(String) b.get("QTY")+(String) b.get("MAN_UNIT")+
                                        ")자가소모 하시겠습니까?";
                                // The quantity is compared as text, so only the exact string 0.000
                                // is caught; 0 or 0.00 would go on to the confirmation dialog.
                                if(((String) b.get("QTY")).equals("0.000")) {//해당 바코드는 공병입니다.

                                    CommonUtil.with().showErrorMessageDialog(vacateActivity,
                                            "해당 바코드는 공병입니다.");
                                }
                                else {
                                    // Nothing is saved until the positive button is pressed; the
                                    // negative button just closes the dialog.
                                    new AlertDialog.Builder(getPCon()).setMessage(s)
                                            .setPositiveButton("예", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // save uses the barcode shown in this confirmation,
                                                    // even if the field was edited or rescanned meanwhile.
                                                    confirmedPallet = pallet;
                                                    save();
                                                }
                                            }).setNegativeButton("아니오", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    }).show();
                                }
                            } else {
                                // A successful call with no rows plays the no-data sound and shows
                                // a toast, while a failed call plays the error sound and logs the
                                // response.
                                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                                Toast.makeText(PanApplication.getGlobalApplicationContext(),"자가소모 할수 없는 용기입니다.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드를 확인해 주세요.", Toast.LENGTH_SHORT).show();
                            Log.e(rd);
                        }
                    }
                });

    }
    /**
     * Registers scanCallback with the scanner helper; the activity calls this once after adding
     * the fragment and calls reCallbackScan on each resume.
     */
    void initScan() {
        ScanManagerUtil.initScan(scanCallback);
    }
    void reCallbackScan() {

            ScanManagerUtil.setRECallback(scanCallback);
    }

    void clear() {
        ((VacateBarcodeFrag)frag).binding.etBarcode.setText("");
    }
    public ScanManagerUtil.ICallback scanCallback = new ScanManagerUtil.ICallback() {
        @Override
        public void scanResult(String barcode) {

            Log.i("HERE", barcode);
            // A READ_FAIL result from the scanner is ignored, leaving the field unchanged.
            if(barcode.equals("READ_FAIL")) {
                return;
            }
            ((VacateBarcodeFrag)frag).binding.etBarcode.setText(barcode);
            barcodeScan();
        }
    };

    private ICallbackToAct mICallbackToAct;
    public interface ICallbackToAct {
        void setVo(PPBean vo);
    }


private void save() {
    //자가소모처리--------------------------------------------------------------------------------

    String pallet = confirmedPallet;
    // save runs only from the dialog's positive button, after confirmedPallet is set.
    Log.i("SAVE start~");
    SharedPreferences pref = getPCon().getSharedPreferences("acount", Activity.MODE_PRIVATE);
    String USER_ID = pref.getString("USER_ID","");
    String CENTER_CD = pref.getString("CENTER_CD","");
    JSONObject param = new JSONObject();
    try {
        param.put("P_PROGRAM_ID", "SI-170");
        param.put("P_CENTER_CD", CENTER_CD);
        param.put("P_PALLET_NO", pallet);
        param.put("P_REG_USER_ID", USER_ID);
        param.put("P_REG_IP", BaseActivity.getIP());
        Log.i("SAVE PARAM~", param);
    } catch (JSONException e) {
        e.printStackTrace();
    }

    Log.i("SAVE PARAM~", param);
    NetworkManager.getInstance(getPCon()).requestCall2( "SI170_MRG_MST1",
        param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                // isCallSuccess chooses between the success sound and toast and the error branch,
                // which parses resultData as JSON to read O_MSG.
                boolean callSuccess = data.isCallSuccess();
                try {
                    if(callSuccess) {
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_SUCCESS());
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "자가소모 처리되었습니다.", Toast.LENGTH_SHORT).show();
                    } else {
                        JSONObject jo = new JSONObject(data.resultData);
                        String msg = jo.getString("O_MSG");
                        // A failed call whose O_MSG is exactly OK shows nothing at all.
                        if(!msg.equals("OK")) { //실패일 경우만 오류 대화상자를 띄운다
                            CommonUtil.with().showErrorMessageDialog(vacateActivity, msg);
                        }
                    }
                } catch (Exception e) {}


            }
        });
}
}
