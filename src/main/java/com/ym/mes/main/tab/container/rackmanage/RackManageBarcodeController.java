/*
 * Looks up a typed or scanned barcode through SP_POP_BARCODE1 and hands each returned row to the
 * activity as a VoCommonA. Its fragment calls barcodeScan when the Done key is pressed, and calls
 * initData when its view is created. initScan sends hardware scanner reads through the same text
 * field and lookup. If any returned row already has a RACK_PALLET_NO, the whole result is rejected
 * with an error sound and a toast. Otherwise one sound plays for found rows, no data, or a failed
 * request.
 */
package com.ym.mes.main.tab.container.rackmanage;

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
import com.ym.mes.main.tab.container.rackscan.RackScanActivity;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoCommonA;
import com.ym.mes.model.VoManage;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RackManageBarcodeController extends BaseController {
    private ICallbackToAct mICallbackToAct;
    private VoManage vo;
    /**
     * Chooses P_PROGRAM_ID, SI-100 for rack and SI-180 for steel, the same way the activity does
     * on save.
     */
    private int viewType = -1;

    public RackManageBarcodeController(Context context, VoManage vo, int viewType, ICallbackToAct interFace) {
        super(context);
        this.vo = vo;
        this.viewType = viewType;
        mICallbackToAct = interFace;
    }

    public interface ICallbackToAct {
        void setVo(PPBean vo);

        void initListSearch(String palletNo);
    }

    @Override
    public BaseFragment asFragCreate() {
        // The fragment is built once and the same instance is returned on every later call.
        if (frag == null)
            frag = RackManageBarcodeFrag.with(this, vo, viewType, new RackManageBarcodeFrag.ICallback() {
                @Override
                public void enterText() {
                    barcodeScan();
                }

                @Override
                public void initData() {
                    // The initial list search uses the pallet number from the VoManage passed at
                    // launch, not the text in the field.
                    if (mICallbackToAct != null)
                        mICallbackToAct.initListSearch(vo.PALLET_NO);
                }
            });
        return frag;
    }

    @Override
    public void onClicking(View view) {
        super.onClicking(view);
    }

    public void barcodeScan() {
        // getText().toString() never returns null, so in practice only an empty field returns
        // early, without sending any request.
        String text = ((RackManageBarcodeFrag) frag).binding.etBarcode.getText().toString();
        if (text == null || text.equals(""))
            return;

        JSONObject sendJson = new JSONObject();
        // CENTER_CD is read from the same "acount" preferences that save uses.
        SharedPreferences pref = frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
        try {
            if (viewType == RackScanActivity.TYPE_RACK) //랙 스캔 화면
                sendJson.put("P_PROGRAM_ID", "SI-100");
            else if (viewType == RackScanActivity.TYPE_STEEL) //철판스캔 화면
                sendJson.put("P_PROGRAM_ID", "SI-180");
            sendJson.put("P_CENTER_CD", pref.getString("CENTER_CD", ""));
            sendJson.put("P_PALLET_NO", text);
            sendJson.put("P_PALLET_SEQ", "");
            sendJson.put("P_ITEM_CD", "");
            sendJson.put("P_PARAM1", "");
            sendJson.put("P_PARAM2", "01");
            sendJson.put("P_PARAM3", "");
            sendJson.put("P_PARAM4", "");
            sendJson.put("P_PARAM5", "");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        NetworkManager.getInstance(frag.requireActivity()).request2("SP_POP_BARCODE1", sendJson, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL URL, ResponseData resultData) {
                Log.i(URL, resultData);
                if (resultData.isSuccess()) {
                    // Each Bundle is read as one result row, with column names as keys.
                    ArrayList<Bundle> a = resultData.makeBundle(new ArrayList<Bundle>());
                    if (a.size() > 0) {
                        // Rows are collected first so that no row reaches the list when a later
                        // row is rejected as already registered.
                        ArrayList<VoCommonA> rows = new ArrayList<>();
                        for (int i = 0; a.size() > i; i++) {
                            Bundle bundle = a.get(i);
                            // A non-empty RACK_PALLET_NO means the item already belongs to a
                            // pallet; the whole result is rejected before any row is passed
                            // on.
                            if (!((String) bundle.get("RACK_PALLET_NO")).equals("")) { //이미 등록되어 있다면 사운드와 얼럿을 띄워줌
                                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "이미 등록된 바코드 입니다.", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            VoCommonA vo = new VoCommonA(
                                    "바  코  드 | ",
                                    "용기번호 | ",
                                    "용기규격 | ",
                                    R.drawable.left_rounded15_darkblue,
                                    "0",
                                    (String) bundle.get("PALLET_NO"),
                                    (String) bundle.get("PACK_NO"),
                                    (String) bundle.get("PACK_SIZE_CD_NM"),
                                    (String) bundle.get("GAS_GRP_NM"),
                                    (String) bundle.get("PACK_VALVE_TYPE_NM"));
                            rows.add(vo);
                        }
                        // Each row goes through setVo, which in the activity adds it to the list
                        // and shows Save.
                        for (VoCommonA row : rows)
                            if (mICallbackToAct != null)
                                mICallbackToAct.setVo(row);
                        // One success sound plays for the whole batch, not one per row.
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
                    } else {
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드를 확인해 주세요.", Toast.LENGTH_SHORT).show();
                    Log.e(resultData);
                }
            }
        });
    }

    void setBarcodeUsage(boolean isPossible) {
        ((RackManageBarcodeFrag) frag).setBarcodeUsage(isPossible);
    }

    /**
     * "READ_FAIL" from the scanner is ignored. Any other string replaces the field text and is
     * looked up right away.
     */
    void initScan() {
        ScanManagerUtil.initScan(s -> {
            Log.i("HERE", s);
            if (s.equals("READ_FAIL"))
                return;
            ((RackManageBarcodeFrag) frag).binding.etBarcode.setText(s);
            barcodeScan();
        });
    }

    /**
     * Only empties the input field; the list is cleared separately by the activity.
     */
    void clear() {
        ((RackManageBarcodeFrag) frag).binding.etBarcode.setText("");
    }
}
