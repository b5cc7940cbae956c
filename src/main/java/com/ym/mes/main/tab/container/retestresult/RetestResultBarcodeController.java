/*
 * Looks up a container barcode on the server and passes each matching row to the activity as a
 * list item through ICallbackToAct. The fragment's text field calls barcodeScan when text is
 * entered. initScan writes each hardware scanner read into that same field and then calls
 * barcodeScan, so typed and scanned input both reach the request through the field. barcodeScan
 * reads the center code from the "acount" preferences and calls SP_POP_BARCODE1. It plays a sound,
 * and shows a toast when there is no data or an error. asFragCreate must run before barcodeScan,
 * initScan or clear, because each of them casts and uses frag.
 */
package com.ym.mes.main.tab.container.retestresult;

import android.content.Context;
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
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerBarcodeFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoCommonB;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RetestResultBarcodeController extends BaseController {
    /**
     * Receives every container row built from a response. If it is null, the rows are dropped but
     * the success sound still plays.
     */
    private ICallbackToAct mICallbackToAct;

    public RetestResultBarcodeController(Context context, ICallbackToAct callback) {
        super(context);
        mICallbackToAct = callback;
    }

    @Override
    public BaseFragment asFragCreate() {
        // The fragment is created once and then reused, so later calls return the same instance
        // with the same bound barcode field.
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

    @Override
    public void onClicking(final View v) {
        super.onClicking(v);
    }

    public void barcodeScan() {
        String pallet = ((RetrieveContainerBarcodeFrag)frag).binding.etBarcode.getText().toString();
        // Empty input returns early without sending a request, playing a sound or showing a toast.
        if(pallet == null || pallet.equals("")){
            return;
        }
        JSONObject param = new JSONObject();
        // Without a stored center code, the request is sent with an empty P_CENTER_CD.
        SharedPreferences pref = frag.getActivity().getSharedPreferences("acount",Context.MODE_PRIVATE);
        try {
            param.put("P_PROGRAM_ID", "SI-060");
            param.put("P_CENTER_CD", pref.getString("CENTER_CD",""));
            param.put("P_PALLET_NO", pallet);
            param.put("P_PALLET_SEQ", "");
            param.put("P_ITEM_CD", "");
            param.put("P_PARAM1", "");
            // P_PARAM2 is sent as the fixed value "01", and every other optional parameter is left
            // empty.
            param.put("P_PARAM2", "01");
            param.put("P_PARAM3", "");
            param.put("P_PARAM4", "");
            param.put("P_PARAM5", "");
        } catch (JSONException e) {
            // A JSONException here is only printed, and the request still goes out with whichever
            // keys were already put.
            e.printStackTrace();
        }
        NetworkManager manager = NetworkManager.getInstance(frag.requireActivity());
        manager.request2("SP_POP_BARCODE1", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL command, ResponseData response) {
                Log.i(command, response);
                if(response.isSuccess()){
                    ArrayList<Bundle> resultListBundle = new ArrayList<>();
                    // makeBundle fills the list with one Bundle per result row. Zero rows falls
                    // through to the no-data branch below.
                    resultListBundle = response.makeBundle(resultListBundle);
                    if(resultListBundle.size() > 0) {
                        for (int i = 0; resultListBundle.size() > i; i++) {
                            Bundle bundle = resultListBundle.get(i);
                            // The same GAS_GRP_NM is passed for both the before and after gas
                            // fields, and the same PACK_GAS_GRP_CD is passed for both code fields,
                            // so both pairs start out identical.
                            VoCommonB container = new VoCommonB("용   기   ID | ", "용 기 규 격  | ", "변경전가스|", "변경후가스|", "이 력 번 호 | ",
                                    R.drawable.left_rounded15_darkblue, bundle.getString("PALLET_NO"), bundle.getString("PACK_SIZE_CD_NM"),
                                    bundle.getString("GAS_GRP_NM"), bundle.getString("GAS_GRP_NM"), "", "적합", bundle.getString("PACK_LAST_CHECK_DATE")
                                    , "01", bundle.getString("PACK_GAS_GRP_CD"), bundle.getString("PACK_GAS_GRP_CD"), "C");
                            if(mICallbackToAct!=null) {
                                mICallbackToAct.setVo(container);
                            }
                        }
                    // The success sound plays once after all rows are handed over, not once per
                    // row.
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
                    }else{
                        // The request succeeded but returned no rows, so the no-data sound plays
                        // and a toast is shown.
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                        Toast.makeText(PanApplication.getGlobalApplicationContext(),"바코드 정보가 없습니다",Toast.LENGTH_SHORT).show();
                    }
                }else{
                    // The request failed: the error sound plays, a toast is shown and the response
                    // is logged.
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(),"바코드를 확인해 주세요.",Toast.LENGTH_SHORT).show();
                    Log.e(response);
                }
            }
        });
    }

    public interface ICallbackToAct {
        void setVo(PPBean vo);
    }

    void initScan() {
        // A "READ_FAIL" message is ignored. Any other message replaces the field text and is
        // looked up at once.
        ScanManagerUtil.initScan((msg)->{
                Log.i("HERE", msg);
                if(msg.equals("READ_FAIL")){
                return;
                }
                ((RetrieveContainerBarcodeFrag)frag).binding.etBarcode.setText(msg);
                barcodeScan();
        });
    }

    /**
     * Empties the barcode field only. Items already handed to the activity are not touched.
     */
    void clear() {
        ((RetrieveContainerBarcodeFrag)frag).binding.etBarcode.setText("");
    }
}
