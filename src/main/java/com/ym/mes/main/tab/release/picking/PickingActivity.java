/*
 * Picking screen made of three stacked panels: search (document and retrieve-from), barcode entry,
 * and the list of lines to pick. search() queries the selected document's lines and fills the
 * list, playing a sound for data, no data or error. Results from SearchRetrieveFromActivity update
 * the search panel's date and retrieve-from code. Scanner lifecycle calls are forwarded to
 * ScanManagerUtil. Pressing back asks for confirmation if any line's allocated quantity differs
 * from its picked quantity.
 */
package com.ym.mes.main.tab.release.picking;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromActivity;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoPicking;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PickingActivity extends PActivity {
    /**
     * REORDER_TO_FRONT brings an existing instance forward instead of stacking a new one. The
     * screen starts with request code 100 and a fade transition.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, PickingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivityForResult(intent, 100);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private ActivityRetrieveContainerBinding binded;

    /**
     * Public because PickingBarcodeController reads selectedDocNo and selectedRetrieveFrom from
     * it.
     */
    public PickingSearchController first;
    private PickingBarcodeController second;
    private PickingListController third;

    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);

        first = new PickingSearchController(this, new PickingSearchController.ICallbackToAct() {
            @Override
            public void startSearch() {
                search();
            }
        });
        // The barcode controller receives this activity so it can read the search selection and
        // call search after a save.
        second = new PickingBarcodeController(this, this);
        // List selection changes are not acted on.
        third = new PickingListController(this, new PickingListController.ICallbackToAct() {
            @Override
            public void havingSelected(boolean sel) {

            }
        });

        // Each controller's fragment goes into its own frame in top-to-bottom order.
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
        pFragAdd(binded.frameSecond.getId(), second.asFragCreate());
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());

        // Called after the fragments are created, because the scan handler writes into the barcode
        // fragment's fields.
        second.initScan();
    }

    public void search() {
        // The list is cleared before the document check, so an empty selection leaves the list
        // blank.
        third.cleanList();
        if (first.selectedDocNo != null && !first.selectedDocNo.equals("")) {
        } else {
            return;
        }
        SharedPreferences pref = getSharedPreferences("acount", Activity.MODE_PRIVATE);
        String USER_ID = pref.getString("USER_ID", "");
        String CENTER_CD = pref.getString("CENTER_CD", "");

        JSONObject param = new JSONObject();
        try {
            param.put("P_PROGRAM_ID", "OT-040");
            param.put("P_PROCEDURE_NAME", "SP_PLCARALLOC_REQ_DET1");
            // Values are joined with the ♤ separator. Center "A", document "B" and retrieve-from
            // "C" become "A♤B♤C".
            param.put("P_STR1", CENTER_CD + "♤" + first.selectedDocNo + "♤" + first.selectedRetrieveFrom);
            param.put("P_REG_USER_ID", USER_ID);
            param.put("P_REG_IP", BaseActivity.getIP());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("SEARCH_PARAMS", param);

        // Asynchronous; the list is filled inside the listener.
        NetworkManager.getInstance(this).request2("WM_DATA_GET", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL id, ResponseData result) {
                if (result.isSuccess()) {
                    ArrayList<Bundle> bundle = ((ResponseData) result).makeBundle(new ArrayList<Bundle>());
                    //데이터가 있을 때 조회결과 리스트를 표출
                    if (bundle.size() > 0) {
                        // Cleared again right before filling, so the list holds only this reply's
                        // rows.
                        third.cleanList();
                        for (Bundle bnd : bundle) {
                            // One list item per row. Quantities are kept as strings, as the server
                            // returns them.
                            VoPicking item = new VoPicking(
                                    bnd.getString("ITEM_CD")
                                    , bnd.getString("ITEM_NM")
                                    , bnd.getString("CAR_ALLOC_QTY")
                                    , bnd.getString("PICK_QTY")
                            );
                            third.setVoFromServer(item);
                        }

                        // Sound cues let operators tell a hit, an empty result and an error apart
                        // without looking at the screen.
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
        // The scanner is resumed before the superclass and released in onPause and onDestroy, so
        // scans only arrive while the screen is in front.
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

        // Only an OK result from the retrieve-from lookup is handled.
        if (requestCode == SearchRetrieveFromActivity.REQUEST_CODE_SERCH_FROM
                && resultCode == RESULT_OK) {

            String dateStr = data.getStringExtra(SearchRetrieveFromActivity.PARAM_FROM_DATE);

            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd");
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");

            String outputDateStr = null;
            try {
                // The yyyyMMdd extra is reformatted as yyyy-MM-dd for display only. selectedDATE
                // keeps the compact form. If parsing fails, outputDateStr stays null.
                outputDateStr = outputFormat.format(inputFormat.parse(dateStr));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Log.d("date", dateStr);

            first.selectedDATE = dateStr;

            ((PickingSearchFrag) first.frag).binding.tvStartDate.setText(outputDateStr);

            // setFromCD takes the display name first, then the code.
            first.setFromCD(data.getStringExtra(SearchRetrieveFromActivity.PARAM_FROM_NAME)
                    , data.getStringExtra(SearchRetrieveFromActivity.PARAM_FROM_CD)
            );
        }
    }

    @Override
    public void onBackPressed() {

        // Reads the list directly from the list panel's fragment.
        List<PPBean> ll = ((CommonListFrag) third.frag).list;

        if (ll.size() > 0) {
            for (PPBean pp : ll) {

                if (pp instanceof VoPicking) {
                    VoPicking vv = (VoPicking) pp;

                    // Quantities are compared as strings, so "5" and "5.0" count as different. The
                    // first mismatch opens the dialog and returns: Yes closes the screen, No
                    // stays. If all lines match, or the list is empty, the screen closes at once.
                    if (!vv.CAR_ALLOC_QTY.equals(vv.PICK_QTY)) {

                        new AlertDialog.Builder(this)
                                .setMessage("지시수량과 피킹수량이 다름니다. 종료하시겠습니까?")
                                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                })
                                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .show();

                        return;
                    }
                }
            }
            finish();
        } else {
            finish();
        }
    }
}
