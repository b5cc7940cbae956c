/*
 * Drives the barcode search panel shown by ET020ESearchFrag, which has a from barcode field
 * (etBarcodeFR), a target barcode field (etBarcode) and item code, name and unit fields. A result
 * from the hardware scanner, or the Done key in etBarcode, leads into barcodeFrScan or
 * barcodeScan. Both send the same parameters, built from the stored center code, to
 * SP_POP_BARCODE1. A from-scan fills the item fields. A target-scan first needs a non-empty from
 * barcode that differs from the target; it then opens ET020EDialog for each returned row and hands
 * the row to the activity when that dialog reports an update. Distinct sounds and toasts mark
 * found, no data and request failure.
 */
package com.ym.mes.main.tab.container.et020e;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.common.scaner.ScanManagerUtil;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoEt020e;
import com.ym.mes.model.VoManage;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ET020ESearchController extends BaseController {
    private ICallbackToAct mICallbackToAct;
    private VoManage vo;
    /**
     * Used to find the focused field for scanner input and to host dialogs.
     */
    ET020EActivity activity;


    public ET020ESearchController(Context context, ET020EActivity activity, ICallbackToAct iCallbackToAct) {
        super(context);
        this.mICallbackToAct = iCallbackToAct;
        this.activity = activity;
    }


    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            // The fragment is built once; its enterText callback fires on the Done action in
            // etBarcode and runs the target lookup.
            frag = ET020ESearchFrag.with(this, new ET020ESearchFrag.ICallback() {
                @Override
                public void initData() {

                }


                @Override
                public void enterText() {


                    barcodeScan();
                }


            });
        }


        return frag;
    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);

    }

    /**
     * Registers the scanner callback. Each scan is written into whichever EditText has focus, and
     * the field's id then decides which lookup runs. If focus is not in an EditText, the scan is
     * ignored.
     */
    void initScan() {

        //콜백등록
        ScanManagerUtil.initScan(new ScanManagerUtil.ICallback() {
            @Override
            public void scanResult(String received) {

                Log.i("HERE", received);
                // A scan that returns this marker is dropped before it touches any field.
                String strReadFailed = "READ_FAIL";
                if (received.equals(strReadFailed))
                    return;

                if (activity.getCurrentFocus() instanceof EditText) {

                    EditText et = (EditText) activity.getCurrentFocus();
                    et.setText(received);

                    // A scan into the from field loads item details; a scan into the target field
                    // runs the pallet lookup.
                    if (et.getId() == R.id.etBarcodeFR) {
                        barcodeFrScan();

                    } else if (et.getId() == R.id.etBarcode) {
                        barcodeScan();
                    }


                }
            }
        });
    }

    /**
     * Looks up the target barcode only after a from barcode exists. An empty from field shows the
     * "scan From cylinder first" toast, and a target equal to the from value shows the "same as
     * From cylinder barcode" toast.
     */
    void barcodeScan() {
        String strFr = ((ET020ESearchFrag) frag).binding.etBarcodeFR.getText().toString();
        String strTo = ((ET020ESearchFrag) frag).binding.etBarcode.getText().toString();
        if (strTo != null && !strFr.equals("")) {
            // For example, from "X1" with target "X1" is rejected here and no request is sent.
            if (strFr.equals(strTo)) {
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "From 실린더 바코드와 동일한 바코드입니다.", Toast.LENGTH_SHORT).show();

            } else {
                JSONObject obj = new JSONObject();
                // The center code comes from the "acount" preferences and is sent as an empty
                // string when it is not stored.
                SharedPreferences pref = frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);

                try {
                    obj.put("P_PROGRAM_ID", "OT-013");
                    obj.put("P_CENTER_CD", pref.getString("CENTER_CD", ""));

                    obj.put("P_PALLET_NO", strTo);
                    obj.put("P_PALLET_SEQ", "");
                    obj.put("P_ITEM_CD", "");
                    obj.put("P_PARAM1", "");
                    obj.put("P_PARAM2", "01");
                    obj.put("P_PARAM3", "");
                    obj.put("P_PARAM4", "");
                    obj.put("P_PARAM5", "");
                } catch (JSONException e) {

                    e.printStackTrace();
                }
                Log.i("BARCODE FROM", obj);


                // The request is asynchronous, so the result is handled in the listener and not
                // when this call returns.
                NetworkManager.getInstance(frag.requireActivity()).request2("SP_POP_BARCODE1", obj, new NetworkManager.OnNetworkListener<ResponseData>() {

                    @Override
                    public void OnNetworkResult(APIConstants.URL url, ResponseData responseData) {

                        Log.i(url, responseData);

                        if (responseData.isSuccess()) {
                            ArrayList<Bundle> datas = responseData.makeBundle(new ArrayList<Bundle>());
                            if (datas.size() > 0) {


                                // Each returned row opens its own dialog, so two rows open two
                                // dialogs.
                                for (int i = 0; datas.size() > i; i++) {


                                    Bundle b = datas.get(i);

                                    // Only PALLET_NO and PACK_NO come from the response; the other
                                    // three values start empty.
                                    VoEt020e vo = new VoEt020e(
                                            b.getString("PALLET_NO"),
                                            b.getString("PACK_NO"),
                                            "",
                                            "",
                                            "");


                                    // The dialog opens only when there is an activity callback to
                                    // receive its result.
                                    if (mICallbackToAct != null) {
                                        ET020EDialog.lunch(frag.requireActivity(), vo, activity, new ET020EDialog.ICallback() {
                                            @Override
                                            public void initData() {

                                            }

                                            @Override
                                            public void updated() {
                                                // The row reaches the activity only after the dialog
                                                // reports an update.
                                                if (mICallbackToAct != null) {
                                                    mICallbackToAct.setVo(vo);
                                                }
                                            }

                                            @Override
                                            public void dateSelect(String date) {

                                            }
                                        });
                                    }


                                }
                                // Played once after the loop, however many rows came back.
                                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
                            } else {
                                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드를 확인해 주세요.", Toast.LENGTH_SHORT).show();
                            Log.e(responseData);

                        }
                    }
                });
            }
        } else {
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "먼저 From 실린더를 스캔해 주세요.", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Sends the same request as barcodeScan but with the from barcode, and shows the matched
     * item's code, name and unit.
     */
    void barcodeFrScan() {
        String str = ((ET020ESearchFrag) frag).binding.etBarcodeFR.getText().toString();
        JSONObject obj = new JSONObject();
        SharedPreferences pref = frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);

        try {
            obj.put("P_PROGRAM_ID", "OT-013");
            obj.put("P_CENTER_CD", pref.getString("CENTER_CD", ""));

            obj.put("P_PALLET_NO", str);
            obj.put("P_PALLET_SEQ", "");
            obj.put("P_ITEM_CD", "");
            obj.put("P_PARAM1", "");
            obj.put("P_PARAM2", "01");
            obj.put("P_PARAM3", "");
            obj.put("P_PARAM4", "");
            obj.put("P_PARAM5", "");
        } catch (JSONException e) {

            e.printStackTrace();
        }
        Log.i("BARCODE FROM", obj);


        NetworkManager.getInstance(frag.requireActivity()).request2("SP_POP_BARCODE1", obj, new NetworkManager.OnNetworkListener<ResponseData>() {

            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData responseData) {

                Log.i(url, responseData);

                if (responseData.isSuccess()) {
                    ArrayList<Bundle> datas = responseData.makeBundle(new ArrayList<Bundle>());
                    if (datas.size() > 0) {


                        // Each row overwrites the same three fields, so with two rows the second
                        // row's values are the ones shown.
                        for (int i = 0; datas.size() > i; i++) {


                            Bundle b = datas.get(i);
                            ((ET020ESearchFrag) frag).binding.etItemCd.setText((String) b.get("ITEM_CD"));
                            ((ET020ESearchFrag) frag).binding.etItemNm.setText((String) b.get("ITEM_NM"));
                            ((ET020ESearchFrag) frag).binding.tvUnitCd.setText((String) b.get("UNIT_CD"));

                        }
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
                    } else {
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드를 확인해 주세요.", Toast.LENGTH_SHORT).show();
                    Log.e(responseData);

                }
            }
        });
    }

    /**
     * Only the target barcode field is switched; the from field stays as it is.
     */
    void setBarcodeUsage(boolean isEnabled) {
        ((ET020ESearchFrag) frag).setBarcodeUsage(isEnabled);
    }

    /**
     * Resets all five panel fields; the list and any open dialog are left alone.
     */
    void setClear() {
        ((ET020ESearchFrag) frag).binding.etBarcode.setText("");
        ((ET020ESearchFrag) frag).binding.etBarcodeFR.setText("");
        ((ET020ESearchFrag) frag).binding.tvUnitCd.setText("");
        ((ET020ESearchFrag) frag).binding.etItemCd.setText("");
        ((ET020ESearchFrag) frag).binding.etItemNm.setText("");
    }

    /**
     * Implemented by the activity; setVo receives a row confirmed through ET020EDialog.
     */
    public interface ICallbackToAct {
        void initListSearch(String strSaved);

        void setVo(PPBean item);
    }
}
