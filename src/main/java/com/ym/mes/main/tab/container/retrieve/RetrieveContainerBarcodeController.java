/*
 * Looks up a barcode on the server and hands each matching item, with its location, to the
 * activity through ICallbackToAct. Input arrives from the hardware scanner (initScan), from the
 * keyboard's Done action in the fragment, or from the popup result relayed by the activity. In
 * every case the text is placed in etBarcode and barcodeScan reads it back from there. The
 * fragment is created once in asFragCreate. barcodeScan, clear and setBarcodeUsage cast frag and
 * use its binding, so they need the fragment and its view to exist first.
 */
package com.ym.mes.main.tab.container.retrieve;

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
import com.ym.mes.main.tab.container.barcodePop.BarcodePopActivity;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoCommonA;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RetrieveContainerBarcodeController extends BaseController {

    public static String selectedRetrieveFromCD = "";
    public static String selectedRetrieveFromNM = "";
    private ICallbackToAct mICallbackToAct;

    public RetrieveContainerBarcodeController(Context context, ICallbackToAct mICallbackToAct) {
        super(context);
        this.mICallbackToAct = mICallbackToAct;
    }

    @Override
    public BaseFragment asFragCreate() {
        // The fragment is built on the first call only, and later calls return the same instance.
        if (frag == null) {
            frag = RetrieveContainerBarcodeFrag.with(RetrieveContainerBarcodeController.this, new RetrieveContainerBarcodeFrag.ICallback() {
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
        // The popup is launched with "POP". Its result is delivered to the activity's
        // onActivityResult, which writes it back here and calls barcodeScan.
        if (view.getId() == R.id.rlBarcodePop)
            BarcodePopActivity.launch(frag.requireActivity(),"POP");
    }

    public void barcodeScan() {
        String strM = ((RetrieveContainerBarcodeFrag)frag).binding.etBarcode.getText().toString();
        // An empty barcode field sends no request.
        if (null == strM || strM.equals("")) {
            return;
        }
        JSONObject jsonParam = new JSONObject();
        SharedPreferences pref = frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
        try {
            jsonParam.put("P_PROGRAM_ID","SI-050");
            // The center code comes from the "acount" preferences, empty if unset. The barcode is
            // sent as P_PALLET_NO together with fixed values for the other parameters.
            jsonParam.put("P_CENTER_CD",pref.getString("CENTER_CD",""));
            jsonParam.put("P_PALLET_NO",strM);
            jsonParam.put("P_PALLET_SEQ","");
            jsonParam.put("P_ITEM_CD", "");
            jsonParam.put("P_PARAM1", "");
            jsonParam.put("P_PARAM2", "01");
            jsonParam.put("P_PARAM3", "");
            jsonParam.put("P_PARAM4", "");
            jsonParam.put("P_PARAM5", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance(frag.requireActivity()).request2("SP_POP_BARCODE1", jsonParam, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData responseData) {
                Log.i(url, responseData);
                boolean isSucc = responseData.isSuccess();
                if (isSucc) {
                    ArrayList<Bundle> responseList = new ArrayList<>();
                    responseList = responseData.makeBundle(responseList);
                    if (responseList.size() > 0) {
                        // Every returned row becomes a VoCommonA with the same three labels and
                        // drawable. Each one is passed on together with its own LOCATION_CD and
                        // LOCATION_NM, one callback per row.
                        for (int i = 0; responseList.size() > i; i++) {
                            Bundle bundle = responseList.get(i);
                            VoCommonA voCommonA = new VoCommonA("바  코  드 | ", "용기번호 | ", "용기규격 | "
                                    , R.drawable.left_rounded15_darkblue,
                                    "0",
                                    (String) bundle.get("PALLET_NO"),
                                    (String) bundle.get("PACK_NO"),
                                    (String) bundle.get("PACK_SIZE_CD_NM"),
                                    (String) bundle.get("GAS_GRP_NM"),
                                    (String) bundle.get("PACK_VALVE_TYPE_NM")
                            );
                            String LOCATION_CD = (String) bundle.get("LOCATION_CD");
                            String LOCATION_NM = (String) bundle.get("LOCATION_NM");
                            if(mICallbackToAct!=null)mICallbackToAct.setVo(voCommonA,LOCATION_CD,LOCATION_NM);
                        }
                        // The have-data sound plays once, after all rows have been handed over.
                        SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_HAVE_DATA());
                    } else {
                        // A successful call with no rows plays the no-data sound and shows a
                        // toast.
                        SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_NO_DATA());
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "회수 할수 없는 용기입니다.", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    // A failed call plays the error sound, shows a toast and logs the response.
                    SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_ERROR());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드를 확인해 주세요.", Toast.LENGTH_SHORT).show();
                    Log.e(responseData);
                }
            }
        });
    }

    /**
     * Enables or disables the barcode field, which blocks typed input. Scanner results still go
     * through initScan's callback.
     */
    void setBarcodeUsage(boolean b){
        ((RetrieveContainerBarcodeFrag)frag).setBarcodeUsage(b);
    }

    public interface ICallbackToAct {
        void setVo(PPBean vo, String LOCATION_CD, String LOCATION_NM);
    }

    /**
     * Registers the scanner callback, which ignores "READ_FAIL" results. Any exception thrown
     * during initialisation is only logged.
     */
    void initScan() {

        try {
            ScanManagerUtil.initScan(new ScanManagerUtil.ICallback() {
                @Override
                public void scanResult(String str) {
                    Log.i("HERE",str);
                    if (str.equals("READ_FAIL"))
                        return;
                    ((RetrieveContainerBarcodeFrag)frag).binding.etBarcode.setText(str);
                    barcodeScan();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void clear() {
        ((RetrieveContainerBarcodeFrag)frag).binding.etBarcode.setText("");
    }
}
