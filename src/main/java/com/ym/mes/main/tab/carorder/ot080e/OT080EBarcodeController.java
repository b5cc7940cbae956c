/*
 * Looks up a pallet barcode on the server and hands the result to the host activity. asFragCreate
 * lazily builds a RetrieveContainerBarcodeFrag whose search action calls barcodeScan, which reads
 * the fragment's text field and sends it to the SP_POP_BARCODE1 procedure. The first returned row
 * becomes a VoOT080E passed through ICallbackToAct. initScan lets each successful hardware scan
 * fill the same field and start the same lookup. barcodeScan, initScan, clear and onClicking all
 * use frag, so asFragCreate must run before any of them.
 */
package com.ym.mes.main.tab.carorder.ot080e;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PanApplication;
import com.ym.mes.common.scaner.ScanManagerUtil;
import com.ym.mes.main.tab.container.barcodePop.BarcodePopActivity;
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

public class OT080EBarcodeController extends BaseController {

    private VoResultPop mVoResultPop;
    /**
     * May be null, in which case a found pallet is silently dropped.
     */
    private ICallbackToAct mICallbackToAct;

    public OT080EBarcodeController(Context context, ICallbackToAct callback) {
        super(context);
        this.mICallbackToAct = callback;
    }

    public void setVoInfo(VoResultPop vo) {
        this.mVoResultPop = vo;
    }

    @Override
    public BaseFragment asFragCreate() {
        // Built once and reused on later calls, so the fragment and its binding stay the same
        // instance.
        if (frag == null) {

            frag = RetrieveContainerBarcodeFrag.with(this, () -> barcodeScan());
        }
        return frag;
    }

    public void barcodeScan() {

        //현재 입력창 태그 바코드를 입력했다면 서버로 보냄.
        String barcode = ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.getText().toString();
        Log.i("barcode", barcode);
        // An empty field means there is nothing to look up, so no request is sent.
        if(barcode == null || barcode.equals("")){
            return;
        }

        //바코드번호 조회
        JSONObject params = new JSONObject();
        // If the center code was never stored, an empty string is sent as P_CENTER_CD.
        SharedPreferences prefer = frag.getActivity().getSharedPreferences("acount", 0);

        // A JSONException is only printed; the request below still goes out with the fields put so
        // far.
        try {
            params.put("P_PROGRAM_ID", "OT-080");
            params.put("P_CENTER_CD", prefer.getString("CENTER_CD", ""));
            params.put("P_PALLET_NO", barcode);
            params.put("P_PALLET_SEQ", "");
            params.put("P_ITEM_CD", "");
            params.put("P_PARAM1", "");
            params.put("P_PARAM2", "01");
            params.put("P_PARAM3", "");
            params.put("P_PARAM4", "");
            params.put("P_PARAM5", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply arrives later in the listener, so barcodeScan returns before any result is
        // known.
        NetworkManager.getInstance(frag.requireActivity()).request2("SP_POP_BARCODE1", params, new NetworkManager.OnNetworkListener<ResponseData>() {

            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData result) {
                Log.i(url, result);
                if (result.isSuccess()) {
                    ArrayList<Bundle> dataList = result.makeBundle(new ArrayList<>());
                    // Only the first row is used; any further rows are ignored.
                    if (dataList.size() > 0) {
                        Bundle bundle = dataList.get(0);

                        VoOT080E e = new VoOT080E(bundle.getString("PALLET_NO"),
                                bundle.getString("PACK_NO"), bundle.getString("GAS_GRP_NM"),
                                bundle.getString("PACK_SIZE_CD_NM"));

                        if (mICallbackToAct != null)
                            mICallbackToAct.setValueObj(e);
                    } else {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.e(result);
                }
            }
        });

    }

    /**
     * setValueObj receives the VoOT080E built from a successful lookup.
     */
    public interface ICallbackToAct {

        void setValueObj(PPBean obj);

        boolean checkInstructionOrder();
    }


    @Override
    public void onClicking(View view) {
        super.onClicking(view);
        // Any other view is handled only by the base class.
        if (view.getId() == R.id.rlBarcodePop) {
            BarcodePopActivity.launch(frag.requireActivity(), "pop");
        }
    }

    void initScan() {
        ScanManagerUtil.initScan(result -> {
            //바코드로 읽었다면 해당 바코드 글자를 가지고있음
            Log.i("HERE", result);
            // A failed read arrives as the text READ_FAIL; returning here keeps it out of the
            // field and avoids a lookup.
            if(result.equals("READ_FAIL")){
                return;
            }
            ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.setText(result);
            barcodeScan(); // 이값을 조회로 던짐!
        });
    }

    void clear() {
        ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.setText("");
    }
}
