/*
 * Shows the details of one vehicle order. The caller starts the screen for a result with an order
 * parameter. onAfaterCreate reads that parameter, then adds the search controller's fragment. When
 * the fragment builds its view, its initData callback reaches this activity's search(), which
 * sends one request keyed by the order number and sequence. search() then fills the fragment's
 * views through the controller's setInfo, or plays a sound and shows a toast when there is no data
 * or the call fails. onActivityResult takes a date and origin picked on another screen and hands
 * them to the controller.
 */
package com.ym.mes.ca.ca00041q;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.databinding.ActivityRetrieveContainerBinding;
import com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromActivity;
import com.ym.mes.main.tab.release.picking.PickingSearchFrag;
import com.ym.mes.model.VoIN00001EParam;
import com.ym.mes.ot.ot00001e.OT00001EActivity;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CA00041EActivity extends PActivity {
    /**
     * Intent extra key that onAfaterCreate uses to read the order parameter.
     */
    public static String VALUE_OBJECT_IN = "VALUE_OBJECT_IN";

    VoIN00001EParam intentVo;

    public static void launch(Activity act, VoIN00001EParam param) {
        Intent intent = new Intent(act, CA00041EActivity.class);
        // REORDER_TO_FRONT brings an existing instance of this activity forward instead of
        // stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(OT00001EActivity.VALUE_OBJECT_IN, param);
        // Request code 100 is what the calling activity will see in its own onActivityResult.
        act.startActivityForResult(intent, 100);
        act.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }


    public CA00041ESearchController first;

    private ActivityRetrieveContainerBinding binded;


    @Override
    public void onAfaterCreate(@Nullable Bundle savedInstanceState) {
        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);
        // Must be read before the fragment is added, because search() dereferences intentVo as
        // soon as the fragment's view asks for data.
        intentVo = getIntent().getParcelableExtra(VALUE_OBJECT_IN);

        first = new CA00041ESearchController(this, new CA00041ESearchController.ICallbackToAct() {
            @Override
            public void startSearch() {
                search();
            }
        });


        // Adding the fragment is what starts the first search, through fragment.init, then
        // controller callback, then startSearch.
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
    }

    public void search() {
        JSONObject jsonObject2 = new JSONObject();
        SharedPreferences sp = getSharedPreferences("acount", MODE_PRIVATE);
        String userId = sp.getString("USER_ID", "");
        String centerCd = sp.getString("CENTER_CD", "");
        try {

            // Only the program ID and the order number and sequence from intentVo carry values.
            // Center, business type, user and IP are sent as empty strings.
            jsonObject2.put("P_PROGRAM_ID", "CA-041");
            jsonObject2.put("P_CENTER_CD", "");
            jsonObject2.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            jsonObject2.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
            jsonObject2.put("P_BIZ_TYPE", "");
            jsonObject2.put("P_REG_USER_ID", "");
            jsonObject2.put("P_REG_IP", "");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("test0 ", jsonObject2);
        NetworkManager.getInstance(this).request2("CA041Q_SCH_MST1", jsonObject2, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL id, ResponseData response) {
                if (response.isSuccess()) {

                    // Converts the response rows into one Bundle per row.
                    ArrayList<Bundle> bundle = response.makeBundle(new ArrayList<Bundle>());
                    if (bundle.size() > 0) {
                        // Each row overwrites the same fields, so with several rows the last one
                        // is what stays on screen.
                        for (Bundle bundleRe : bundle) {
                            first.setInfo(bundleRe.getString("CAR_CD"), bundleRe.getString("PLAN_DATE"), bundleRe.getString("LOCATION_NM"), bundleRe.getString("CHARGE_NM"), bundleRe.getString("DIST_M"), bundleRe.getString("START_TIME"), bundleRe.getString("END_TIME"), bundleRe.getString("PICKING_CARTRDGE_CD")
                                    , bundleRe.getString("VAL_1"), bundleRe.getString("VAL_2"), bundleRe.getString("WORK_VAL"), bundleRe.getString("CARTRDGE_CD"), bundleRe.getString("VAL_IN_1"), bundleRe.getString("VAL_IN_2"), bundleRe.getString("WORK_IN_VAL"), bundleRe.getString("VAL_IN_LAST"), bundleRe.getString("PAY_TYPE"), bundleRe.getString("CAL_QTY"), bundleRe.getString("ORDER_NM"));
                        }
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());

                    } else {
                        // For an empty result, the no-data sound plays and a toast says that no
                        // data exists.
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());

                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // For an unsuccessful response, the error sound plays and a toast says the
                    // lookup cannot be done and to contact the administrator.
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only results from the origin-search screen, and only when it returned RESULT_OK.
        if (requestCode == SearchRetrieveFromActivity.REQUEST_CODE_SERCH_FROM) {


            if (resultCode == RESULT_OK) {

                String date = data.getStringExtra(SearchRetrieveFromActivity.PARAM_FROM_DATE);

                // Reformats the returned date from yyyyMMdd to yyyy-MM-dd for display. If parsing
                // fails, revDate stays null.
                SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMdd");
                SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");


                String revDate = null;
                try {
                    revDate = format2.format(format1.parse(date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Log.d("date", date);

                // The controller keeps the raw yyyyMMdd string, while the view gets the
                // reformatted one.
                first.selectedDATEFROM = date;
                ((PickingSearchFrag) first.frag).binding.tvStartDate.setText(revDate);

                first.setFromCD(data.getStringExtra(SearchRetrieveFromActivity.PARAM_FROM_NAME), data.getStringExtra(SearchRetrieveFromActivity.PARAM_FROM_CD));
            }
        }
    }


}
