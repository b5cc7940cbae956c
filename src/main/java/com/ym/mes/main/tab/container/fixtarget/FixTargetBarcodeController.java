/*
 * Looks up a typed or scanned barcode through the SP_POP_BARCODE1 stored procedure and passes each
 * returned row to the activity as a VoCommonD record. The fragment made in asFragCreate calls
 * barcodeScan when the keyboard's Done action fires, and it pushes each picked date into
 * selectedTargetRegDATE. initScan sends hardware scanner reads into the same text field and the
 * same lookup. The repair type code and name are read from FixTargetActivity fields at call time.
 * Sounds and toasts report whether a lookup found rows, found none or failed.
 */
package com.ym.mes.main.tab.container.fixtarget;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.common.scaner.ScanManagerUtil;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoCommonD;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FixTargetBarcodeController extends BaseController {
    private ICallbackToAct mICallbackToAct;
    /**
     * Held as yyyyMMdd with no dashes. It starts from daysAgoDate(0) with the dashes removed and
     * is replaced each time the fragment reports a date, including the date the fragment sets when
     * its view is created.
     */
    public String selectedTargetRegDATE = CommonUtil.with().daysAgoDate(0).replaceAll("-","");


    public FixTargetBarcodeController(Context con,ICallbackToAct callback) {
        super(con);
        mICallbackToAct = callback;
    }

    @Override
    public BaseFragment asFragCreate() {
        // Built only once and then reused; the other methods cast frag to FixTargetBarcodeFrag, so
        // it must be this fragment.
        if(frag==null){

            frag = FixTargetBarcodeFrag.with(this, new FixTargetBarcodeFrag.ICallback() {
                @Override
                public void enterText() {
                    // The activity's selectedTypeCd and selectedTypeNm are read when Done is
                    // pressed, so the lookup uses their values at that moment.
                    barcodeScan(((FixTargetActivity)frag.requireActivity()).selectedTypeCd, ((FixTargetActivity)frag.requireActivity()).selectedTypeNm);
                }

                @Override
                public void dateSelect(String date) {
                    selectedTargetRegDATE = date;
                    Log.i("selectedTargetRegDATE",selectedTargetRegDATE);
                }
            });
        }
        return frag;
    }


    @Override
    public void onClicking(View clickedView) {
        super.onClicking(clickedView);

    }

    public void barcodeScan(String selectedRepairCd, String selectedRepairNm) {
        // Reads the binding, so the fragment's view must already exist before this runs.
        String enteredBcode = ((FixTargetBarcodeFrag)frag).binding.etBarcode.getText().toString();
        // Empty input sends no request and gives no sound or toast.
        if(enteredBcode!=null && !(enteredBcode.equals(""))){

            JSONObject paran = new JSONObject();
            // The center code comes from the "acount" preferences and is sent blank if it was
            // never stored.
            SharedPreferences pref = frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
            try {
                paran.put("P_PROGRAM_ID","SI-120");
                paran.put("P_CENTER_CD",pref.getString("CENTER_CD", ""));
                paran.put("P_PALLET_NO",enteredBcode);
                paran.put("P_PALLET_SEQ","");
                paran.put("P_ITEM_CD","");
                paran.put("P_PARAM1","");
                paran.put("P_PARAM2","01");
                paran.put("P_PARAM3","");
                paran.put("P_PARAM4","");
                paran.put("P_PARAM5","");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            NetworkManager.getInstance(frag.requireActivity()).request2("SP_POP_BARCODE1", paran, new NetworkManager.OnNetworkListener<ResponseData>() {
                @Override
                public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                    Log.i(url,data);
                    if (data.isSuccess()) {

                        ArrayList<Bundle> bundleList = data.makeBundle(new ArrayList<Bundle>());


                        // Found rows play the have-data sound, zero rows show a no-barcode toast
                        // with the no-data sound, and a failed response plays the error sound.
                        if (bundleList.size() > 0) {


                            for(int i=0;bundleList.size()>i;i++) {//데이터 반복문
                                Bundle bundle = bundleList.get(i);
                                // The first seven arguments are row labels and the rest are
                                // values; the date is converted from yyyyMMdd back to its dashed
                                // form for display.
                                VoCommonD barcode = new VoCommonD("바  코  드 | ", "용기번호 | ", "보수구분 | ", "용기규격 | ", "회  수  처 | ", "밸브형태 | ", "대상등록일|", bundle.getString("PALLET_NO"), bundle.getString("PACK_NO"), selectedRepairNm, bundle.getString("PACK_SIZE_NM"), bundle.getString("RETURN_DELIVERY_NM"), bundle.getString("PACK_VALVE_TYPE_NM"), bundle.getString("GAS_GRP_NM"), "", selectedRepairCd, CommonUtil.with().dateYyyyMmDdToYyyy_mm_dd(selectedTargetRegDATE),"C");
                                VoCommonD voCommonD = barcode;
                                voCommonD = barcode;

                                // With no callback the rows are dropped, but the have-data sound
                                // still plays.
                                if(mICallbackToAct!=null){
                                    mICallbackToAct.setVo(barcode);
                                }
                            }
                            // Played once after every row has been passed on, not once per row.
                            SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
                        } else {
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_LONG).show();
                            SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                        }
                    } else {
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드를 확인해 주세요.", Toast.LENGTH_SHORT).show();
                        Log.e(data);
                    }
                }
            });
        }
    }

    /**
     * A "READ_FAIL" result is ignored. Any other read replaces the field's text and runs the same
     * lookup as the Done key.
     */
    void initScan() {
        ScanManagerUtil.initScan(str -> {
            Log.i("HERE",str);
            if (str.equals("READ_FAIL")) {
            } else {
                ((FixTargetBarcodeFrag)frag).binding.etBarcode.setText(str);
                barcodeScan(((FixTargetActivity)frag.requireActivity()).selectedTypeCd, ((FixTargetActivity)frag.requireActivity()).selectedTypeNm);
            }
        });
    }

    /**
     * Empties only the barcode field; the picked date is kept.
     */
    void clear(){
        ((FixTargetBarcodeFrag) frag).binding.etBarcode.setText("");
    }

    /**
     * setVo is called once for each row that a lookup returns.
     */
    public interface ICallbackToAct {
        void setVo(PPBean bean);
    }
}
