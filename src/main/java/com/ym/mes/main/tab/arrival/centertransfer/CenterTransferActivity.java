/*
 * Runs the center transfer screen by placing four controllers into the frames of
 * activity_retrieve_container: a search panel (first), a barcode panel (second), a list of pallet
 * rows (third) and a button bar (fourth). Each controller reports through a callback object built
 * here, and the activity forwards the data to the others. For example, a scanned row goes from
 * second into third and then shows the save button. isNewReg switches between registering new rows
 * against the chosen dispatch order and reloading an existing document by its number. save() posts
 * to WM_DATA_PROC, and search() reads from WM_DATA_GET.
 */
package com.ym.mes.main.tab.arrival.centertransfer;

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
import com.ym.mes.databinding.ActivityRetrieveContainerBinding;
import com.ym.mes.main.dispatchorder.DispatchOrderActivity;
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerButtonsController;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoArrivalReg;
import com.ym.mes.model.VoDispatchOrder;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CenterTransferActivity extends PActivity {
    private CenterTransferSearchController first;
    private CenterTransferBarcodeController second;
    private CenterTransferListController third;
    private RetrieveContainerButtonsController fourth;
    /**
     * Starts in new-registration mode. In this mode search() only clears the list, and the search
     * button is ignored.
     */
    private boolean isNewReg = true;

    private ActivityRetrieveContainerBinding binded;

    /**
     * Started for a result with request code 100. FLAG_ACTIVITY_REORDER_TO_FRONT brings a running
     * instance forward instead of stacking another one.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, CenterTransferActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivityForResult(intent, 100);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);
        // When the search panel switches mode, the flag is stored before search() runs, so
        // search() sees the new mode. Choosing a dispatch order passes it to the barcode panel and
        // the list, and empties the list.
        first = new CenterTransferSearchController(this, new CenterTransferSearchController.ICallbackToAct() {
            @Override
            public void isNewReg(boolean isNewReg) {
                CenterTransferActivity.this.isNewReg = isNewReg;
                search();
            }

            @Override
            public void startSearch() {
                search();
            }

            @Override
            public void setVoINfo(VoDispatchOrder voDispatchOrder) {
                second.setVoInfo(voDispatchOrder);
                third.setVoInfo(voDispatchOrder);
                third.cleanList();
            }
        });
        // A row accepted by the barcode panel is appended to the list. Scanning is allowed only
        // after the search panel holds a dispatch order.
        second = new CenterTransferBarcodeController(this, new CenterTransferBarcodeController.ICallbackToAct() {
            @Override
            public void setVo(PPBean vo) {
                third.setVo(vo);
                fourth.setSaveVislble();
            }

            @Override
            public boolean checkInstructionOrder() {
                return first.mVoDispatchOrder != null;
            }
        });

        // While any row is selected the button bar shows delete; otherwise it shows save.
        third = new CenterTransferListController(this, new CenterTransferListController.ICallbackToAct() {
            @Override
            public void havingSelected(boolean hasSelected) {
                if (hasSelected) {
                    fourth.setDeleteVisible();
                } else {
                    fourth.setSaveVislble();
                }
            }

            @Override
            public void getTotalQty(String qty) {
                if (first.mVoDispatchOrder != null) {
                    // The total is shown only when an order exists, with the order's unit added.
                    // For example, qty "12" with unit U becomes "12 U".
                    first.setQty(qty + " " + first.mVoDispatchOrder.MAN_UNIT);
                }
            }
        });
        // Button bar dispatch by view id. Clear resets all three other panels.
        fourth = new RetrieveContainerButtonsController(this, which -> {

            if (which == R.id.tvDelete) {
                third.touchDelete();
            } else if (which == R.id.tvSave) {
                save();
            } else if (which == R.id.tvSearch) {
                if (!isNewReg)
                    search();
            } else if (which == R.id.tvClear) {
                first.setClear();
                third.cleanList();
                second.clear();
            }
        });

        // The fragments are created in the panel order and added into their matching frames.
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
        pFragAdd(binded.frameSecond.getId(), second.asFragCreate());
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());
        pFragAdd(binded.frameForth.getId(), fourth.asFragCreate());

        // Registers the hardware scanner listener, which feeds the same lookup as typed barcodes.
        second.initScan();
    }


    private void save() {


        String str1 = "", docNo = "";
        // Both a selected date and a dispatch order are required in either mode. Otherwise a toast
        // is shown and nothing is sent.
        if (!first.selectedDATE.equals("") && first.mVoDispatchOrder != null) {
            Log.i("SAVE start~");
        } else {
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "입력조건이 부족합니다.", Toast.LENGTH_SHORT).show();
            return;
        }

        // The user and center come from the "acount" preferences. A missing key gives "".
        SharedPreferences pref = getSharedPreferences("acount", MODE_PRIVATE);
        String userId = pref.getString("USER_ID", "");
        String centerCD = pref.getString("CENTER_CD", "");


        // The rows are read straight from the list fragment, so the list controller's fragment
        // must already exist.
        List<PPBean> list = ((CommonListFrag) third.frag).list;
        // An empty list blocks only new registration. An existing document can be saved with no
        // rows.
        if (isNewReg && list.size() <= 0) {
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
            return;
        }

        if (isNewReg) {

            if (first.mVoDispatchOrder == null) return;

            // New mode: str1 carries ten fields joined by ♤ and ends with "C", while docNo stays
            // "".
            str1 = centerCD +
                    "♤" + first.mVoDispatchOrder.PLAN_DATE +
                    "♤" + first.mVoDispatchOrder.FROM_CENTER_CD +
                    "♤" + first.mVoDispatchOrder.CAR_CD +
                    "♤" + first.mVoDispatchOrder.CAR_ORDER_NO +
                    "♤" + first.mVoDispatchOrder.CAR_ORDER_SEQ +
                    "♤" + first.mVoDispatchOrder.ORDER_NO +
                    "♤" + first.mVoDispatchOrder.ORDER_SEQ +
                    "♤" + first.selectedDATE +
                    "♤" + "C";
        } else {
            // Existing mode: str1 stays "" and the document number comes from the search panel. If
            // that number is empty, the method returns with no message.
            docNo = first.selectedDocNo;
            if (docNo.equals("")) return;
        }

        StringBuilder str2 = new StringBuilder();

        // Each VoArrivalReg adds DOC_SEQ♤PALLET_NO♤IN_QTY♤C followed by ♠, and other row types are
        // skipped. For example, two rows give "s1♤p1♤q1♤C♠s2♤p2♤q2♤C♠".
        for (PPBean b : list) {
            if (b instanceof VoArrivalReg) {
                VoArrivalReg vo = (VoArrivalReg) b;
                str2.append(vo.DOC_SEQ);
                str2.append("♤");
                str2.append(vo.PALLET_NO);
                str2.append("♤");
                str2.append(vo.IN_QTY);
                str2.append("♤");
                str2.append("C");
                str2.append("♠");
            }
        }

        // A JSONException is only printed, so the request is still sent with whatever fields were
        // already put.
        JSONObject params = new JSONObject();
        try {
            params.put("P_PROGRAM_ID", "IN-120");
            params.put("P_DOC_NO", docNo);
            params.put("P_STR1", str1);
            params.put("P_STR2", str2);
            params.put("P_REG_USER_ID", userId);
            params.put("P_REG_IP", BaseActivity.getIP());
            params.put("P_CRUD", "C");
            Log.i("SAVE PARAM~", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance(this).requestCall2("WM_DATA_PROC", params, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {

                boolean isSaveSuccess = data.isCallSuccess();

                try {
                    if (isSaveSuccess) {
                        // On success the server's O_DOC_NO is read. The barcode field is cleared,
                        // the number is given to the search panel, and search() is called.
                        // search() reloads the rows only when isNewReg is false.
                        JSONObject resultData = new JSONObject(data.resultData);
                        String O_DOC_NO = resultData.getString("O_DOC_NO");

                        Log.i("SAVE O_DOC_NO", O_DOC_NO);

                        second.clear();
                        first.setDOCNO(O_DOC_NO);
                        search();
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_SUCCESS());
                    } else {
                        JSONObject resultData = new JSONObject(data.resultData);
                        String message = resultData.getString("O_MSG");
                        // A failure whose O_MSG is "OK" produces no dialog. JSON parse errors in
                        // the success branch are swallowed without feedback; in this branch they
                        // show a general save error message.
                        if(!message.equals("OK"))
                            CommonUtil.with().showErrorMessageDialog(CenterTransferActivity.this, message);

                    }
                } catch (Exception e) {
                    // Reached when the response or its O_MSG cannot be parsed.
                    if (!isSaveSuccess) CommonUtil.with().showErrorMessageDialog(CenterTransferActivity.this, "저장을 할 수 없습니다. 관리자에게 문의하세요.");
                }
            }
        });
    }


    /**
     * Always empties the list and hides save and delete first. It queries only in
     * existing-document mode with a non-empty document number.
     */
    public void search() {
        third.cleanList();
        fourth.hideSaveDelete();

        if (isNewReg) return;
        if (first.selectedDocNo.equals("")) return;

        SharedPreferences pref = getSharedPreferences("acount", MODE_PRIVATE);
        String userId = pref.getString("USER_ID", "");
        String centerCD = pref.getString("CENTER_CD", "");

        JSONObject params = new JSONObject();
        try {
            params.put("P_PROGRAM_ID", "IN-120");
            params.put("P_PROCEDURE_NAME", "WM_HSST_DT_SCH_DET1");
            // The query key is the center code and the document number joined by ♤.
            params.put("P_STR1", centerCD + "♤" + first.selectedDocNo);
            params.put("P_REG_USER_ID", userId);
            params.put("P_REG_IP", BaseActivity.getIP());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("SEARCH_PARAMS", params);

        NetworkManager.getInstance(this).request2("WM_DATA_GET", params, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                boolean isSuccess = data.isSuccess();
                if (isSuccess) {

                    ArrayList<Bundle> bundleList = data.makeBundle(new ArrayList<Bundle>());

                    if (bundleList.size() > 0) {
                        // The list is emptied again right before filling, so it holds exactly the
                        // returned rows. Each row is built with the same five fields that barcode
                        // scans use.
                        third.cleanList();
                        for (Bundle bundle : bundleList) {
                            VoArrivalReg vo = new VoArrivalReg(
                                    bundle.getString("DOC_SEQ"),
                                    bundle.getString("PALLET_NO"),
                                    bundle.getString("PACK_NO"),
                                    bundle.getString("IN_QTY"),
                                    bundle.getString("PACK_VALVE_TYPE_NM"));
                            third.setVoFromServer(vo);
                        }
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());

                    } else {
                        // A successful call with no rows shows a toast and plays the no-data sound
                        // instead of an error.
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_LONG).show();
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                    }

                } else {
                    // A failed call plays the error sound. The list was already emptied above.
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_LONG).show();
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                }
            }
        });
    }


    /**
     * The scanner's resume, pause and destroy hooks follow the activity's own lifecycle.
     */
    @Override
    protected void onResume() {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only the dispatch-order picker's result. A null intent, such as a back press,
        // leaves all panels unchanged.
        if (requestCode == DispatchOrderActivity.REQUEST_CODE_DISPATCH_ORDER) {

            if (data != null) {

                second.clear();
                third.cleanList();

                second.clear();
                third.cleanList();
                // The picked order is pushed to the search panel, the barcode panel and the list.
                // This matches what the search panel's setVoINfo callback does.
                VoDispatchOrder vo = data.getParcelableExtra(DispatchOrderActivity.PARAM_VO_DISPATCH_ORDER);
                first.setDataFromPop(vo);
                second.setVoInfo(vo);
                third.cleanList();
                third.setVoInfo(vo);


            }

        }
    }
}
