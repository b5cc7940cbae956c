/*
 * Runs a load-inspection screen for one picking order, built from four controllers whose fragments
 * fill the four frames and whose callbacks the activity wires together. Choosing a document in the
 * top section calls searchChcker, which checks the order on the server and, if rows come back,
 * calls searchList to load its containers into the list. Scanned pallet numbers are matched
 * against list rows to confirm them, either directly or after the barcode controller resolves them
 * through the server. The save/cancel button posts the order with CRUD "C" or "D", chosen by
 * shippingCheckYN, which searchList derives from the loaded rows. Scanner lifecycle events are
 * forwarded to ScanManagerUtil.
 */
package com.ym.mes.main.tab.release.loadinspection;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.common.scaner.ScanManagerUtil;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.databinding.ActivitySgDeliveryBinding;
import com.ym.mes.model.VoSgDeliveryReg;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class LoadInspectionActivity extends PActivity {
    private ActivitySgDeliveryBinding binded;

    private LoadInspectionTopController topController;
    private LoadInspectionButtonsController buttonsController;
    private LoadInspectionBarcodeController barcodeController;
    private LoadInspectionListController listController;
    /**
     * Becomes "Y" only when searchList finds every row already checked on the server. Then save
     * sends CRUD "D" and skips the unconfirmed-row guard. Each searchList call resets it to "N".
     */
    private String shippingCheckYN = "N";
    /**
     * Number of rows in the last searchList response whose SHIPP_CEHCK_YN was not "Y". It is reset
     * before every request so it reflects one response only.
     */
    private int count = 0;


    /**
     * Starts the screen for a result with request code 6601, so the caller receives the result
     * when save finishes this activity. REORDER_TO_FRONT brings an existing instance forward
     * instead of stacking a new one.
     */
    public static void launch(Activity act) {
        Intent v = new Intent(act, LoadInspectionActivity.class);
        v.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        act.startActivityForResult(v, 6601);
        act.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        binded = DataBindingUtil.setContentView(this, R.layout.activity_sg_delivery);
        getIntent();
        // The top section only signals that a document was chosen; the selected number and date
        // are read from its fields later.
        topController = new LoadInspectionTopController(this, new LoadInspectionTopController.ICallbackToAct() {
            @Override
            public void startSearch() {
                searchChcker();
            }
        });

        // The scan path starts at setBarcode with the scanned text. If checkBarcode finds no row
        // with that pallet number (returns 0), steallBarcodeScan asks the server to resolve the
        // code. Each pallet number it gets back comes through setStellBarcode.
        barcodeController = new LoadInspectionBarcodeController(this, new LoadInspectionBarcodeController.ICallbackToAct() {
            @Override
            public void setBarcode(String str) {
                // checkBarcode already confirms and refreshes the matching row before returning 1,
                // so a direct match needs no server call.
                if (listController.checkBarcode(str) == 0) { //바코드가 리스트에 존재하면 성공
                    barcodeController.steallBarcodeScan();
                    return;
                }
            }

            @Override
            public boolean checkInstructionOrder() {
                return false;
            }

            @Override
            public int setStellBarcode(String barcode) {
                // Returning 0 makes the barcode controller stop walking the remaining server
                // results. Returning 1 lets it go on to the next pallet number.
                if (listController.checkBarcode(barcode) == 0) { //바코드가 리스트에 존재하면 성공
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                    CommonUtil.with().showErrorMessageDialog(LoadInspectionActivity.this, "바코드가 해당 리스트에 존재하지 않습니다.");
                    return 0;
                }
                return 1;
            }

        });

        // Both list callbacks do nothing here; the list is filled only by searchList.
        listController = new LoadInspectionListController(this, new LoadInspectionListController.ICallbackToAct() {
            @Override
            public void searchStart() {

            }

            @Override
            public void havingSelected(boolean str) {

            }
        });

        buttonsController = new LoadInspectionButtonsController(this, new LoadInspectionButtonsController.ICallbackToAct() {

            @Override
            public void onCLick(int id) {
                // Both buttons run save(). Whether the server is asked to create or delete depends
                // on shippingCheckYN, not on which button was pressed.
                switch (id) {
                    case R.id.tvCancel:
                    case R.id.tvSave:
                        save();
                        break;
                }
            }
        });

        // Each controller creates its fragment in asFragCreate, so the controllers' frag fields
        // exist only after these calls. initScan runs after them because its listener casts the
        // barcode controller's fragment.
        pFragAdd(binded.frameThird.getId(), listController.asFragCreate());
        pFragAdd(binded.frameForth.getId(), buttonsController.asFragCreate());
        pFragAdd(binded.frameSecond.getId(), barcodeController.asFragCreate());
        pFragAdd(binded.frameFirst.getId(), topController.asFragCreate());
        barcodeController.initScan();
    }

    private void save() {
        // While shippingCheckYN is "N", every row must be confirmed by scanning before saving. In
        // the "Y" state, rows are already all checked, so the guard is skipped.
        if (shippingCheckYN.equals("N") && listController.havingNonSelected() ) {
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "확인되지 않은 용기가 있습니다.", Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty list passes the previous check, because havingNonSelected finds nothing
        // unconfirmed, so it is rejected here.
        if ((((CommonListFrag) listController.frag).list.size() > 0) == false) {
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
            return;
        }

        // For example, after a searchList where every row came back "Y", crud is "D". If any row
        // came back unchecked, crud is "C".
        String crud = shippingCheckYN.equals("Y") ? "D" : "C";

        Log.i("SAVE start~");

        SharedPreferences pref = getSharedPreferences("acount", MODE_PRIVATE);
        String user_id = pref.getString("USER_ID", "");
        String center_cd = pref.getString("CENTER_CD", "");

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("P_PROGRAM_ID", "OT-060");
            jsonObject.put("P_CENTER_CD", center_cd);
            jsonObject.put("P_PICKING_ORDER_NO", topController.selectedDocNo);  //PICKING_ORDER_NO
            jsonObject.put("P_REG_USER_ID", user_id);
            jsonObject.put("P_REG_IP", BaseActivity.getIP());
            jsonObject.put("P_CRUD", crud);
            Log.i("SAVE PARAM~", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // On success the activity finishes and returns to the caller. On failure, the server's
        // O_MSG is shown unless it is "OK", and a body that cannot be parsed gets a generic error
        // dialog.
        NetworkManager.getInstance(this).requestCall2("SP_WLPICK_OUTCHK_BOT2", jsonObject, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData rData) {
                boolean sucs = rData.isCallSuccess();

                if (sucs) {
                    try {
                        JSONObject O_MSG = new JSONObject(rData.resultData);
                        Log.i("SAVE O_MSG", O_MSG.getString("O_MSG"));
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_SUCCESS());
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "저장되었습니다..", Toast.LENGTH_SHORT).show();
                        // The superclass finish is called directly from inside the anonymous
                        // listener.
                        LoadInspectionActivity.super.finish();
                    } catch (Exception e) {

                    }

                } else {
                    try {
                        JSONObject O_MSG = new JSONObject(rData.resultData);
                        String msg = O_MSG.getString("O_MSG");
                        if (!msg.equals("OK")) {
                            CommonUtil.with().showErrorMessageDialog(LoadInspectionActivity.this, msg);
                        }
                    } catch (Exception e) {
                        CommonUtil.with().showErrorMessageDialog(LoadInspectionActivity.this, "저장을 할 수 없습니다. 관리자에게 문의하세요.");
                    }
                }

            }
        });
    }


    public void searchChcker() {
        // With no document selected, nothing is requested and no message is shown.
        if (topController.selectedDocNo.equals("")) {
            return;
        }
        SharedPreferences pref = getSharedPreferences("acount", MODE_PRIVATE);
        String center_cd = pref.getString("CENTER_CD", "");
        String user_id = pref.getString("USER_ID", "");
        SharedPreferences preferencs = getSharedPreferences("setting", MODE_PRIVATE);
        // The car code comes from the "setting" preferences rather than the account preferences
        // and is sent as P_PARAM2.
        String carcd = preferencs.getString("CARCD", "");

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("P_PROGRAM_ID", "OT-060");
            jsonObject.put("P_CENTER_CD", center_cd);
            jsonObject.put("P_PARAM1", topController.selectedDATE);
            jsonObject.put("P_PARAM2", carcd);
            jsonObject.put("P_PARAM3", topController.selectedDocNo);
            jsonObject.put("P_PARAM4", "");
            jsonObject.put("P_PARAM5", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("searchChcker", jsonObject);

        // SP_POP_WLPICKNO is used only to confirm the order returns at least one row. Its rows are
        // discarded, and the list itself comes from searchList.
        NetworkManager.getInstance(this).request2("SP_POP_WLPICKNO", jsonObject, (url, data) -> {

            if (data.isSuccess()) {
                ArrayList<Bundle> aa = data.makeBundle(new ArrayList<Bundle>());

                if ((aa.size() > 0) == true) {
                    searchList();
                } else {
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                }

            } else {
                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
            }
        });
    }


    public void searchList() {
        if (topController.selectedDocNo.equals("")) {
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "피킹지시번호가 선택되지 않았습니다.", Toast.LENGTH_SHORT).show();
            return;
        }
        SharedPreferences pref = getSharedPreferences("acount", MODE_PRIVATE);
        String user_id = pref.getString("USER_ID", "");
        String center_cd = pref.getString("CENTER_CD", "");

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("P_PROGRAM_ID", "OT-060");
            jsonObject.put("P_CENTER_CD", center_cd);
            jsonObject.put("P_PICKING_ORDER_NO", topController.selectedDocNo);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("searchList_PARAMS", jsonObject);
        count = 0;
        shippingCheckYN = "N";
        NetworkManager.getInstance(this).request2("SP_PLCARALLOC_BOT_DET2", jsonObject, (url, data) -> {

            if (data.isSuccess()) {
                ArrayList<Bundle> aa = data.makeBundle(new ArrayList<Bundle>());
                if ((aa.size() > 0) == true) {
                    // The list is cleared only when rows arrive, so an empty or failed response
                    // leaves the previous list on screen.
                    listController.cleanList();
                    for (Bundle bb : aa) {
                        VoSgDeliveryReg item = new VoSgDeliveryReg(bb.getString("PALLET_NO"),
                                bb.getString("PACK_NO"),
                                bb.getString("ITEM_NM"),
                                bb.getString("PACK_SIZE_CD_NM"));
                        //SHIPP_CEHCK_YN = Y 체크 /N 미체크
                        if (bb.getString("SHIPP_CEHCK_YN").equals("Y") || bb.getString("SHIPP_CEHCK_YN").equals('Y')) {
                            // Rows already checked on the server start confirmed. Any other row
                            // adds to count and must be scanned before saving.
                            item.setConfirm();
                        } else {
                            count++;
                        }
                        // setVoFromServer skips any row whose PALLET_NO is already in the list.
                        listController.setVoFromServer(item);
                    }

                    // For example, three rows all "Y" give count 0, so shippingCheckYN becomes
                    // "Y", save is hidden and cancel is shown. One "N" row gives count 1, so save
                    // is shown.
                    if (count < 1) {
                        shippingCheckYN = "Y";
                        buttonsController.setSave(false);
                    } else {
                        buttonsController.setSave(true);
                    }

                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
                } else {
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                }

            } else {
                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
            }
        });

    }


    @Override
    protected void onResume() {
        // Scanner hooks run before the superclass callbacks in resume, pause and destroy alike.
        ScanManagerUtil.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        ScanManagerUtil.onPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        ScanManagerUtil.onDestroy(this);
        super.onDestroy();
    }
}
