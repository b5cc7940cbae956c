/*
 * Turns a barcode, typed or scanned, into rows for the deadline list, or into a delete when the
 * fragment's checkbox is ticked. Scanner results are written into the fragment's text field and
 * then take the same path as pressing done on the keyboard, ending in barcodeScan(). That method
 * either hands off to the activity's save() or posts a lookup built from the center code, the
 * barcode and the activity's selected date. It then filters the returned rows and passes the
 * survivors to the activity callback. The activity reference supplies save() and the date; the
 * fragment supplies the text field and checkbox.
 */
package com.ym.mes.main.tab.container.deadline;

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
import com.ym.mes.model.VoDeadLine;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DeadLineBarcodeController extends BaseController {

    /**
     * Filled by setSelectedSearchValues at each search; the lookup itself reads the date from the
     * activity instead.
     */
    public String selectedPersonCd = "";
    public String selectedPersonNm = "";
    public String selectedDate = "";

    void setSelectedSearchValues(String personCd, String personNm, String selctedDate){
        selectedPersonCd = personCd;
        selectedPersonNm = personNm;
        selectedDate = selctedDate;
    }

    private ICallbackToAct mICallbackToAct;
    public interface ICallbackToAct {
        void setVo(PPBean vo);
    }

    @Override
    public BaseFragment asFragCreate() {
        // The fragment is created once and reused, so later calls return the same instance with
        // the same callbacks.
        if (frag == null) {
            frag = DeadLineBarcodeFrag.with(this, new DeadLineBarcodeFrag.ICallback() {
                @Override
                public void initData() {
                }

                @Override
                public void enterText() {//edtext에 입력 후 엔터 처리
                    barcodeScan();
                }
            });
        }
        return frag;
    }

    public DeadLineBarcodeController(Context context, ICallbackToAct iCallbackToAct,DeadLineActivity deadLineActivity) {
        super(context);
        mICallbackToAct = iCallbackToAct;
        activity = deadLineActivity;
    }

    @Override
    public void onClicking(View view) {
        super.onClicking(view);
    }

    /**
     * True when the fragment's checkbox is ticked, which save() treats as delete mode; the
     * fragment's view must exist, since binding is set in onCreateView.
     */
    public boolean getCb(){
        if(((DeadLineBarcodeFrag)frag).binding.cb.isChecked()){
            return true;
        }else{
            return false;
        }
    }

    public String getBarcode(){
     return    ((DeadLineBarcodeFrag)frag).binding.etBarcode.getText().toString();
    }

    /**
     * Assigned in the constructor; used for save() and for the selected date.
     */
    DeadLineActivity activity;
    public void barcodeScan() {
        // A ticked checkbox skips the lookup and sends the delete through the activity, which
        // reads the barcode from the field itself.
        if(((DeadLineBarcodeFrag)frag).binding.cb.isChecked()){
            activity.save();
        }else {

        String barcode = ((DeadLineBarcodeFrag) frag).binding.etBarcode.getText().toString();

        // An empty field sends no request.
        if (barcode == null || barcode.equals("")) {
            return;
        }

        JSONObject jsonbody = new JSONObject();
        SharedPreferences settings = frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
        String centerCd = settings.getString("CENTER_CD", "");
        try {
            jsonbody.put("P_PROGRAM_ID", "SI-210");
            jsonbody.put("P_CENTER_CD", centerCd);
            jsonbody.put("P_PALLET_NO", barcode);
            jsonbody.put("P_PALLET_SEQ", "");
            jsonbody.put("P_ITEM_CD", "");
            jsonbody.put("P_PARAM1", "");
            jsonbody.put("P_PARAM2", "01");
            jsonbody.put("P_PARAM3", "");
            // The date is the activity's copy from the last search, so a scan before any search
            // sends an empty string.
            jsonbody.put("P_PARAM4", activity.selectedDATE);
            jsonbody.put("P_PARAM5", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance(frag.requireActivity()).request2("SP_POP_BARCODE1", jsonbody, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                Log.i(url, data);
                // Rows are checked one by one: a QTY of "0.000" or an HS_YN of "Y" plays the error
                // sound, shows a toast and skips that row, while every other row becomes a
                // VoDeadLine passed to the callback, which may still drop it as a duplicate.
                if (data.isSuccess()) {
                    ArrayList<Bundle> bundles = new ArrayList<>();
                    bundles = data.makeBundle(bundles);
                    if (bundles.size() > 0) {
                        // Tracks whether any row was rejected so the have-data sound plays only
                        // when all rows passed; with rows [ok, "0.000", ok] both good rows are
                        // added but only the error sound is heard.
                        boolean rejected = false;
                        for (int i = 0; i < bundles.size(); i++) {
                            Bundle bundle = bundles.get(i);
                            VoDeadLine vo;
                            String QTY = bundle.getString("QTY");
                            String CENTER_CD = bundle.getString("CENTER_CD");
                            String HS_YN = bundle.getString("HS_YN");
                            // The comparison is on the exact text "0.000", so a quantity formatted
                            // differently passes.
                            if(QTY.equals("0.000")){
                                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "해당 바코드는 공병입니다.", Toast.LENGTH_SHORT).show();
                                // Only this row is skipped; the rows after it are still checked.
                                rejected = true;
                                continue;
                            }else if(HS_YN.equals("Y")){
                                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "해당 바코드는 이미 마감등록 되었습니다.", Toast.LENGTH_SHORT).show();
                                rejected = true;
                                continue;
                            }else{
                                vo = new VoDeadLine(bundle.getString("PALLET_NO"), bundle.getString("PACK_NO"), bundle.getString("ITEM_NM"), bundle.getString("ITEM_CD"));
                                if (mICallbackToAct != null) {
                                    mICallbackToAct.setVo(vo);
                                }
                            }
                        }
                        if (!rejected) {
                            SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
                        }
                    } else {
                        // A successful call with no rows gets the no-data sound; a failed call
                        // gets the error sound and the response logged.
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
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
     * Registers the scanner callback; "READ_FAIL" results are ignored and leave the field
     * unchanged.
     */
    void initScan() {
        ScanManagerUtil.initScan(new ScanManagerUtil.ICallback() {
            @Override
            public void scanResult(String barcodeVal) {
                Log.i("HERE",barcodeVal);
                if (barcodeVal.equals("READ_FAIL")) {
                    return;
                }
                ((DeadLineBarcodeFrag) frag).binding.etBarcode.setText(barcodeVal);
                barcodeScan();
            }
        });
    }

    /**
     * Only the text field is reset; the checkbox keeps its state.
     */
    void clear(){
        ((DeadLineBarcodeFrag) frag).binding.etBarcode.setText("");
    }
}
