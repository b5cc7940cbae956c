/*
 * Screen that loads one picking order's delivery barcodes and checks scanned barcodes against
 * them. Three controllers fill three frames: search conditions, barcode input and the result list.
 * The search controller's callback runs search, which uses the selected document number and
 * destination. Each returned row is sent to the list controller. The barcode controller passes
 * each entered or scanned barcode to the list controller's checkBarcode. Scanner hardware follows
 * the lifecycle through ScanManagerUtil. A destination picked in SearchRetrieveFromActivity comes
 * back through onActivityResult into the search controller.
 */
package com.ym.mes.main.tab.release.barcodematch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.common.scaner.ScanManagerUtil;
import com.ym.mes.databinding.ActivityRetrieveContainerBinding;
import com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromActivity;
import com.ym.mes.model.VoBarcodeMatching;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BarcodeMatchingActivity extends PActivity {
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, BarcodeMatchingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Request code 100 is fixed here; the launcher's onActivityResult would see it.
        activity.startActivityForResult(intent, 100);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private ActivityRetrieveContainerBinding binded;

    /**
     * Public so other code can read its current selections.
     */
    public BarcodeMatchingSearchController first;
    private BarcodeMatchingBarcodeController second;
    private BarcodeMatchingListController third;

    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);

        first = new BarcodeMatchingSearchController(this, new BarcodeMatchingSearchController.ICallbackToAct() {
            @Override
            public void startSearch() {
                search();
            }
        });
        // Barcodes go straight to the list controller, which must already exist when the first
        // scan arrives; third is assigned on the next statement, before the scanner is started.
        second = new BarcodeMatchingBarcodeController(this, new BarcodeMatchingBarcodeController.ICallbackToAct() {
            @Override
            public void setBarcode(String barcode) {
                third.checkBarcode(barcode);
            }
        });

        third = new BarcodeMatchingListController(this, this, new BarcodeMatchingListController.ICallbackToAct() {
            @Override
            public void havingSelected(boolean is) {

            }
        });

        // The fragments are created here, and initScan needs them.
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
        pFragAdd(binded.frameSecond.getId(), second.asFragCreate());
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());
        // Runs after asFragCreate because the scan listener writes into the barcode controller's
        // frag.
        second.initScan();
    }

    public void search() {
        // The list is emptied before validation, so an incomplete search also clears the previous
        // results.
        third.cleanList();
        // Both the document number and the destination must be non-null and non-empty; otherwise
        // no request is sent.
        if (first.selectedDocNo == null || first.selectedDocNo.equals("") ||
                first.selectedRetrieveFrom == null || first.selectedRetrieveFrom.equals("")
        ) {
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회조건이 부족합니다.", Toast.LENGTH_SHORT).show();
            return;
        }

        SharedPreferences sf = getSharedPreferences("acount", Context.MODE_PRIVATE);
        String REG_USER_ID = sf.getString("USER_ID", "");
        String CENTER_CD = sf.getString("CENTER_CD", "");

        JSONObject obj = new JSONObject();
        try {
            // Car order and lot number are sent empty, so results are filtered only by center,
            // destination and picking order.
            obj.put("P_CENTER_CD", CENTER_CD);
            obj.put("P_CAR_ORDER_NO", "");
            obj.put("P_DELIVERY_CD", first.selectedRetrieveFrom);
            obj.put("P_LOT_NO", "");
            obj.put("P_PICKING_ORDER_NO", first.selectedDocNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("SEARCH_PARAMS", obj);

        NetworkManager.getInstance(this).request2("SP_PLCARALLOC_BOT_DET1", obj, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData responseData) {

                if (responseData.isSuccess()) {
                    ArrayList<Bundle> arrLi = responseData.makeBundle(new ArrayList<>());
                    if (arrLi.size() > 0) {
                        // Cleared again just before filling, so the response replaces whatever the
                        // list holds when it arrives.
                        third.cleanList();
                        for (Bundle o : arrLi) {
                            // The argument order follows the constructor, not the numbering of the
                            // barcode columns: DEL_BARCODE3 comes before DEL_BARCODE2.
                            VoBarcodeMatching temp = new VoBarcodeMatching(
                                    o.getString("PALLET_NO")
                                    , o.getString("PACK_NO")
                                    , o.getString("ITEM_CD")
                                    , o.getString("ITEM_NM")
                                    , o.getString("DEL_BARCODE1")
                                    , o.getString("DEL_BARCODE3")
                                    , o.getString("DEL_BARCODE2")
                                    , o.getString("DEL_BARCODE5")
                                    , o.getString("DEL_BARCODE6")
                                    , o.getString("DEL_BAR_CHECK_YN")
                            );
                            third.setVoFromServer(temp);

                        }
                        // Sound cues mark the three outcomes: rows found, no rows, and a failed
                        // call.
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
                    } else {
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // The scanner resumes before the activity and pauses or is released before the base
        // class's handling.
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results are ignored; on RESULT_OK the extras are
        // assumed present, and the destination name and code go to the search controller.
        if (requestCode == SearchRetrieveFromActivity.REQUEST_CODE_SERCH_FROM) {
            if (resultCode == RESULT_OK) {
                first.setFromCD(data.getStringExtra(SearchRetrieveFromActivity.PARAM_FROM_NAME), data.getStringExtra(SearchRetrieveFromActivity.PARAM_FROM_CD));
            }
        }

    }
}
