/*
 * Looks up a pallet barcode on the server and hands every returned row to the activity as a
 * VoBarcode2. The barcode is read from the RetrieveContainerBarcodeFrag input. Callers, both the
 * fragment's enter action and the activity's scanner, therefore set the text first and then call
 * barcodeScanPack. Rows found, an empty answer and a failed call each play a different sound, and
 * the last two also show a toast. The fragment is created once in asFragCreate; every other method
 * casts and uses it, so that method must run first.
 */
package com.ym.mes.main.tab.container.si200e;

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
import com.ym.mes.main.tab.container.barcodePop.BarcodePopActivity;
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerBarcodeFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoBarcode2;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SI200EBarcodeController extends BaseController {
    private ICallbackToAct mICallbackToAct;
    public SI200EBarcodeController(Context pCon, ICallbackToAct pCallback) {
        super(pCon);
        mICallbackToAct= pCallback;
    }

    @Override
    public BaseFragment asFragCreate() {
        if(frag == null){
            frag = RetrieveContainerBarcodeFrag.with(this, new RetrieveContainerBarcodeFrag.ICallback() {
                @Override
                public void enterText() {
                    barcodeScanPack();
                }
            });
        }
        return frag;
    }

    public void barcodeScanPack(){
        String barcod = ((RetrieveContainerBarcodeFrag)frag).binding.etBarcode.getText().toString();
        // An empty field ends here without a request.
        if(barcod == null || barcod.equals(""))return;

        JSONObject param = new JSONObject();
        // The center code comes from the same "acount" preferences the activity reads when saving,
        // and is empty if unset.
        SharedPreferences pref= frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
        try {
            param.put("P_PROGRAM_ID", "SI-200");
            param.put("P_CENTER_CD",pref.getString("CENTER_CD", "") );
            param.put("P_PALLET_NO",barcod);
            // Only program, center and pallet number carry values; the remaining parameters are
            // sent as empty strings.
            param.put("P_PALLET_SEQ","");
            param.put("P_ITEM_CD", "");
            param.put("P_PARAM1", "");
            param.put("P_PARAM2", "");
            param.put("P_PARAM3","");
            param.put("P_PARAM4","");
            param.put("P_PARAM5","");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("SCAN ",param);
        NetworkManager.getInstance(frag.requireActivity()).request2(
                "SP_POP_BARCODE1"//Procedure 명
                , param//Request Param
                , new NetworkManager.OnNetworkListener<ResponseData>(){
                    //Network 요청 결과를 받을 Listener 설정.
                    @Override
                    public void OnNetworkResult( APIConstants.URL pUrl, ResponseData pData) {
                        Log.i(pUrl,pData);
                        if(pData.isSuccess()){
                            ArrayList<Bundle> list= pData.makeBundle(new ArrayList<>());
                            if(list.size()>0){
                                // setVo is called once per returned row, so one barcode can add
                                // several entries; the sound plays once, after the loop.
                                for( int i = 0; list.size() > i; i++ ){
                                    Bundle vo = list.get(i);
                                    VoBarcode2 voDaily = new VoBarcode2(vo.getString("PALLET_NO"),vo.getString("PACK_NO"));
                                    if(mICallbackToAct!=null)mICallbackToAct.setVo(voDaily);
                                }
                                SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_HAVE_DATA());
                            }else{
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
                                SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_NO_DATA());
                            }
                        }else {
                            // A failed call also logs the whole response.
                            SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_ERROR());
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드를 확인해 주세요.", Toast.LENGTH_SHORT).show();
                            Log.e(pData);
                        }
                    }
                });
    }

    @Override
    public void onClicking(View pV) {
        super.onClicking(pV);
        if(pV.getId()==R.id.rlBarcodePop){
            // Opens the barcode popup, passing "pop" as its argument.
            BarcodePopActivity.launch(frag.requireActivity(),"pop");
        }
    }

    void setBarcodeUsage(boolean pB){
        ((RetrieveContainerBarcodeFrag)frag).setBarcodeUsage(pB);
    }

    /**
     * Only the input text is cleared; rows already passed to the activity stay in its list.
     */
    void clear(){
        ((RetrieveContainerBarcodeFrag)frag).binding.etBarcode.setText("");
    }

    public interface ICallbackToAct {
        void setVo(PPBean pVo);
    }
}
