/*
 * Looks up a pallet barcode on the server and passes each returned row to the activity as a
 * VoMoveLocation. The lookup reads its input from the barcode fragment's text field, so callers
 * fill that field first and pass the currently selected location. A result at that location is
 * refused as a whole. The fragment is created once, and its Enter key, the popup button and clear
 * all act on that single instance.
 */
package com.ym.mes.main.tab.arrival.movelocation;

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
import com.ym.mes.model.VoMoveLocation;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MoveLocationBarcodeController extends BaseController {

    /**
     * Receives each accepted row. The activity forwards it to the list controller and switches the
     * buttons to save mode.
     */
    private ICallbackToAct mICallbackToAct;

    public interface ICallbackToAct {

        void setVo(PPBean vo);
    }

    public MoveLocationBarcodeController(Context pCon, ICallbackToAct callbackToAct) {
        super(pCon);
        mICallbackToAct = callbackToAct;
    }

    @Override
    public BaseFragment asFragCreate() {
        // The fragment is built only on the first call. Later calls return the same instance, so
        // the field text and the Enter-key callback stay in place.
        if (frag == null) {
            frag = RetrieveContainerBarcodeFrag.with(this, new RetrieveContainerBarcodeFrag.ICallback() {
                @Override // 프레그먼트 안의 키보드 엔터키
                public void enterText() {
                    // The Enter key passes the selected location code, as scanner and popup lookups
                    // do.
                    barcodeScanPack(((MoveLocationActivity) frag.requireActivity()).first.selectedFrom);
                }
            });
        }
        return frag;
    }

    /**
     * The fragment must already be attached, because the activity is read from it for preferences
     * and networking. An empty field returns without a request.
     */
    public void barcodeScanPack(String scanLocaiton) {
        String b = ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.getText().toString();
        if( b == null || b.equals(""))
        {
            return;
        }
        JSONObject paramObj = new JSONObject();
        // The center code comes from the "acount" preferences and is empty if it was never stored.
        SharedPreferences preferences = frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);

        try {
            // A fixed program ID and P_PARAM2 value are sent, and the pallet number is taken from
            // the field. The other filters are sent blank.
            paramObj.put("P_PROGRAM_ID", "IN-130");
            paramObj.put("P_CENTER_CD",preferences.getString("CENTER_CD",""));
            paramObj.put("P_PALLET_NO", b);
            paramObj.put("P_PALLET_SEQ", "");
            paramObj.put("P_ITEM_CD", "");
            paramObj.put("P_PARAM1", "");
            paramObj.put("P_PARAM2", "01");
            paramObj.put("P_PARAM3", "");
            paramObj.put("P_PARAM4", "");
            paramObj.put("P_PARAM5", "");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("SCAN ", paramObj);

        NetworkManager.getInstance(frag.requireActivity()).request2("SP_POP_BARCODE1", paramObj, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData responseData) {
                Log.i(url, responseData);
                if (responseData.isSuccess()) {

                    ArrayList<Bundle> bundles = responseData.makeBundle(new ArrayList<>());
                    if (bundles.size() > 0) {
                        // Rows are buffered and delivered only after the loop, so a refusal
                        // partway through leaves the list untouched.
                        ArrayList<VoMoveLocation> rows = new ArrayList<>();
                        for (int i = 0; bundles.size() > i; i++) {
                            Bundle bundle = bundles.get(i);

                            // The first row already at the scanned location rejects the whole
                            // result before any row is passed on, and no success sound plays.
                            if (bundle.getString("LOCATION_CD").equals(scanLocaiton)) {
                                Toast.makeText(PanApplication.getGlobalApplicationContext(),"바코드는 같은 로케이션에 존재합니다.",Toast.LENGTH_SHORT).show();
                                return;
                            }else {
                                VoMoveLocation voMoveLocation = new VoMoveLocation(bundle.getString("DOC_SEQ"), bundle.getString("PALLET_NO"), bundle.getString("PACK_NO"), bundle.getString("PACK_SIZE_CD_NM"), bundle.getString("ITEM_NM"), bundle.getString("PACK_VALVE_TYPE_NM"),bundle.getString("IN_QTY"));
                                rows.add(voMoveLocation);
                            }

                        }
                        // The have-data sound plays after delivery even when the list controller
                        // rejects a row as a duplicate and plays its own no-data sound.
                        for (VoMoveLocation row : rows)
                            if (mICallbackToAct != null) mICallbackToAct.setVo(row);

                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());

                    } else {
                        // A successful response with no rows gives a toast and the no-data sound.
                        Toast.makeText(PanApplication.getGlobalApplicationContext(),"바코드 정보가 없습니다",Toast.LENGTH_SHORT).show();
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                    }
                } else {

                    // An unsuccessful response plays the error sound, shows a toast and logs the
                    // response.
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());

                    Toast.makeText(PanApplication.getGlobalApplicationContext(),"바코드를 확인해 주세요.",Toast.LENGTH_SHORT).show();
                    Log.e(responseData);
                }
            }
        });
    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        if (v.getId() == R.id.rlBarcodePop) {
            // Opens the barcode popup. Its result comes back through the activity's
            // onActivityResult, which fills the field and runs barcodeScanPack.
            BarcodePopActivity.launch(frag.requireActivity(),"pop");
        }
    }

    void setBarcodeUsage(boolean click) {
        ((RetrieveContainerBarcodeFrag) frag).setBarcodeUsage(click);
    }


    /**
     * Only empties the text field. No request or callback follows.
     */
    void clear() {
        ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.setText("");
    }

}
