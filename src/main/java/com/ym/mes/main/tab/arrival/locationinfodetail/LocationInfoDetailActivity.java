/*
 * Shows the lot, pallet and pack rows stored at one location for one item, given a VoLocationInfo
 * passed in through the Intent. onAfaterCreate reads that object, builds a header controller and a
 * list controller, and adds their fragments to the two frames. When the header fragment's view is
 * created, its init callback fills in the location fields and then calls startSearch, which runs
 * search(). search() clears the list, posts the location and item codes to the server, and appends
 * one row per returned record. It then plays a sound and, on an empty or failed reply, shows a
 * toast.
 */
package com.ym.mes.main.tab.arrival.locationinfodetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.databinding.ActivityRetrieveContainerBinding;
import com.ym.mes.model.VoLocationInfo;
import com.ym.mes.model.VoLocationInfoDetail;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationInfoDetailActivity extends PActivity {

    private ActivityRetrieveContainerBinding binded;


    //*******************************************************************
    // Page Controller
    //*******************************************************************
    private LocationInfoDetailSearchController         first;
    private LocationInfoDetailListController         third;

    /**
     * Intent extra key; launch stores the location under it and onAfaterCreate reads it back, so
     * both must use this same key.
     */
    public static String VALUE_OBJECT   = "VALUE_OBJECT";

    /**
     * Starts the screen for a result with request code 100 and a fade transition; REORDER_TO_FRONT
     * brings an instance already running in the task to the front instead of stacking a new one.
     */
    public static void launch(Activity act, VoLocationInfo locationInfo) {
        Intent intent = new Intent(act, LocationInfoDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(VALUE_OBJECT, locationInfo);
        act.startActivityForResult(intent, 100);
        act.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    VoLocationInfo voLocationInfo;

    private boolean isNewReg = true;

    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {

        // Intent Data Set
        voLocationInfo = getIntent().getParcelableExtra(VALUE_OBJECT);

        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);

        // The list controller is built before the header controller, so third is already assigned
        // when the header's callback triggers search(); the selection callback does nothing on
        // this screen.
        third = new LocationInfoDetailListController(this, new LocationInfoDetailListController.ICallbackToAct() {
            @Override
            public void havingSelected(boolean having) {
            }
        });
        // The header controller keeps the location for its fragment, and its startSearch callback
        // is what first runs search().
        first = new LocationInfoDetailSearchController(this, voLocationInfo, new LocationInfoDetailSearchController.ICallbackToAct() {

            @Override
            public void startSearch() {
               search();
            }
        });

        // The list fragment is created and added before the header fragment, so cleanList inside
        // search() has a fragment to act on.
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
    }


    public void search() {

        // The list is cleared at once so rows from an earlier search are not shown while the
        // request is pending.
        third.cleanList();

        SharedPreferences mPref = getSharedPreferences("acount", Context.MODE_PRIVATE);
        // 사용자 이름 가져오기
        String usrId = mPref.getString("USER_ID", "");
        String centerCd = mPref.getString("CENTER_CD", "");

        JSONObject params = new JSONObject();
        try
        {
            // The query is keyed by program id, location code and item code; voLocationInfo must
            // be non-null here, or these lines throw.
            params.put("P_PROGRAM_ID", "SI-223");
            params.put("P_LOCATION_CD", voLocationInfo.LOCATION_CD);
            params.put("P_ITEM_CD", voLocationInfo.ITEM_CD);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("SEARCH_PARAMS", params);

        NetworkManager.getInstance(this).request2("SP_POP_LOCATION_INFO2", params, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData responseData) {
                if(responseData.isSuccess())
                {
                    ArrayList<Bundle> list = new ArrayList<>();
                    // makeBundle turns the reply rows into Bundles, which are read below by column
                    // name.
                    list = responseData.makeBundle(list);

                    if(list.size() > 0)
                    {
                        // The list is cleared again on arrival, so the rows come only from this
                        // reply.
                        third.cleanList();
                        for (Bundle bun : list) {
                            // Each Bundle becomes one VoLocationInfoDetail from four columns;
                            // setVoFromServer appends it, so the list keeps the server's order (3
                            // records give rows 1 to 3 in that order).
                            VoLocationInfoDetail obj = new VoLocationInfoDetail(
                                    bun.getString("PRODUCT_DATE"),
                                    bun.getString("LOT_NO"),
                                    bun.getString("PALLET_NO"),
                                    bun.getString("PACK_NO")
                            );
                            third.setVoFromServer(obj);
                        }

                        // The "have data" sound plays only when at least one row came back; an
                        // empty reply gets the no-data sound and toast instead.
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
                    }
                    else
                    {
                        // 데이터 없음요
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    // A failed reply leaves the list empty from the earlier clear and plays the
                    // error sound with a toast telling the user to contact an administrator.
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                    // 조회할 수 없음요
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
