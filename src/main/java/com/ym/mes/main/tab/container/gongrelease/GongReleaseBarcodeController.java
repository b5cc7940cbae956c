/*
 * Looks up a barcode with the server procedure SP_POP_BARCODE1 and hands each accepted row to the
 * activity as a VoGong. barcodeScan always reads the fragment's text field, so typed input, the
 * hardware scanner and the popup result all write into etBarcode first and then call it. A result
 * is accepted only if every row has quantity "0.000" and the logged-in center as its location. The
 * first row that fails either check stops the lookup before any row is delivered. asFragCreate
 * creates the fragment once and returns the same instance afterwards.
 */
package com.ym.mes.main.tab.container.gongrelease;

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
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerBarcodeFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoGong;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GongReleaseBarcodeController extends BaseController {
    private ICallbackToAct mICallbackToAct;

    public GongReleaseBarcodeController(Context context, ICallbackToAct callback) {
        super(context);
        mICallbackToAct = callback;
    }

    /**
     * Creates the fragment lazily; its enter-text event runs the same lookup as a scan.
     */
    @Override
    public BaseFragment asFragCreate() {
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

    /**
     * 바코드 입력 시 바코드 정보를 조회하고
     * 조회된 항목은 콜백을 통해 화면 목록에 전달함
     */
    public void barcodeScan() {
        // Needs the fragment's view to exist, because binding is only set once the view is
        // created.
        String barcode = ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.getText().toString();
        if (barcode == null || barcode.equals("")) return;
        JSONObject json = new JSONObject();

        // The center code is read once, then used both as the request's P_CENTER_CD and as the
        // expected location of every row.
        SharedPreferences pref = frag.getActivity().getSharedPreferences("acount", 0);
        String Center = pref.getString("CENTER_CD", "");

        try {
            json.put("P_PROGRAM_ID", "SI-160_NEW");

            json.put("P_CENTER_CD", pref.getString("CENTER_CD", ""));
            json.put("P_PALLET_NO", barcode);
            json.put("P_PALLET_SEQ", "");
            json.put("P_ITEM_CD", "");
            json.put("P_PARAM1", "");
            json.put("P_PARAM2", "01");
            json.put("P_PARAM3", "");
            json.put("P_PARAM4", "");
            json.put("P_PARAM5", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance(frag.requireActivity()).request2("SP_POP_BARCODE1", json, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                Log.i(url, data);
                if (data.isSuccess()) {
                    ArrayList<Bundle> bundles = data.makeBundle(new ArrayList<Bundle>());
                    VoGong vo = null;
                    if (bundles.size() > 0) {
                        ArrayList<VoGong> rows = new ArrayList<>();
                        for (int i = 0; bundles.size() > i; i++) {
                            Bundle b = bundles.get(i);
                            // Any quantity other than exactly "0.000" rejects the whole result
                            // before any row is passed to the callback.
                            if (!b.getString("QTY").equals("0.000")) {
                                // The dialog names the row's own PALLET_NO, while the location
                                // toast below names the typed barcode.
                                CommonUtil.with().showErrorMessageDialog(frag.getActivity(),
                                        b.getString("PALLET_NO") + " 바코드는 실병입니다.");
                                return;
                            }
                            // A missing LOCATION_CENTER_CD makes the equals check false, so that
                            // row also rejects the result.
                            String loc = b.getString("LOCATION_CENTER_CD");
                            // A row whose location center differs from the logged-in center
                            // rejects the whole result as well.
                            if (!Center.equals(loc)) {
                                Toast.makeText(PanApplication.getGlobalApplicationContext(),
                                        barcode + "바코드는 다른 로케이션에 존재합니다.",
                                        Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // Rows from a lookup get an empty sixth argument and "N" as the last
                            // one, where rows loaded by search take both from the server.
                            vo = new VoGong(
                                    "품         번 |",
                                    "바  코  드 | ",
                                    "용기번호 | ",
                                    "가  스  명 | ",
                                    "용기사이즈| ",
                                    "",
                                    b.getString("PALLET_NO"),
                                    b.getString("PACK_NO"),
                                    b.getString("GAS_GRP_NM"),
                                    b.getString("PACK_SIZE_CD_NM"),
                                    "N"
                            );
                            rows.add(vo);
                        }
                        // Rows reach the callback only after all passed. For example, with three
                        // rows where the third has another location, the toast appears and none of
                        // the three reach setVo.
                        for (VoGong row : rows)
                            if (mICallbackToAct != null) mICallbackToAct.setVo(row);
                        // The sound plays once per lookup, not once per row.
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
                    } else {
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드를 확인해 주세요.", Toast.LENGTH_SHORT).show();
                    Log.e(data);
                }
            }
        });
    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        // The popup's answer comes back through the activity's onActivityResult, which writes it
        // into etBarcode and calls barcodeScan.
        if (v.getId() == R.id.rlBarcodePop) {
            BarcodePopActivity.launch(frag.requireActivity(), "pop");
        }
    }

    void setBarcodeUsage(boolean use) {
        ((RetrieveContainerBarcodeFrag) frag).setBarcodeUsage(use);
    }

    public interface ICallbackToAct {
        void setVo(PPBean vo);
    }

    /**
     * A scan of "READ_FAIL" is dropped; any other value replaces the field's text and is looked
     * up.
     */
    void initScan() {
        ScanManagerUtil.initScan(barcode -> {
            Log.i("HERE", barcode);
            if (barcode.equals("READ_FAIL")) return;
            ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.setText(barcode);
            barcodeScan();
        });
    }

    /**
     * Empties only the text field; rows already in the list stay.
     */
    void clear() {
        ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.setText("");
    }


}//END
