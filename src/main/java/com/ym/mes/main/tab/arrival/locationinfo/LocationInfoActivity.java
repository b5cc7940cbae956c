/*
 * Shows the stock held at one location. launch starts it for a result with a VoLocationInfo extra,
 * and onAfaterCreate places a search controller's fragment and a list controller's fragment into
 * two frames. When the search fragment is created it shows the location and asks for a search,
 * which calls search(). search clears the list, posts the location code to the server through
 * NetworkManager and appends one list row per returned record. Success with rows, success without
 * rows and failure each play their own sound, and the last two also show a toast.
 */
package com.ym.mes.main.tab.arrival.locationinfo;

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
import com.ym.mes.databinding.ActivityRetrieveContainerBinding;
import com.ym.mes.model.VoLocationInfo;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationInfoActivity extends PActivity {

    public static String VALUE_OBJECT = "VALUE_OBJECT";
    /**
     * Starts for a result with request code 100 and a fade transition. REORDER_TO_FRONT brings an
     * existing instance of this activity forward instead of stacking a new one.
     */
    public static void launch(Activity activity, VoLocationInfo vpc){
        Intent intent = new Intent(activity, LocationInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(LocationInfoActivity.VALUE_OBJECT, vpc);
        activity.startActivityForResult(intent, 100);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private boolean isNewReg = true;
    private ActivityRetrieveContainerBinding binded;
    private LocationInfoListController third;
    private LocationInfoSearchController first;
    VoLocationInfo voLocationInfo;

    @Override
    public void onAfaterCreate(@Nullable Bundle savedInstanceState) {
        // The extra must be present, because search reads voLocationInfo.LOCATION_CD directly.
        voLocationInfo =  getIntent().getParcelableExtra(VALUE_OBJECT);
        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);
        //3. 리스트
        third = new LocationInfoListController(this, new LocationInfoListController.ICallbackToAct() {
            @Override
            public void havingSelected(boolean hasSelect) {
            }
        });
        //1. 로케이션 검색
        first = new LocationInfoSearchController(this,voLocationInfo,new LocationInfoSearchController.ICallbackToAct() {
            @Override
            public void startSearch() {
                search();
            }
        });
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
    }


    public void search() {
        // The list is cleared before the request so old rows disappear while waiting. The success
        // branch clears again just before adding the new rows.
        third.cleanList();
        SharedPreferences preferences = getSharedPreferences("acount", Context.MODE_PRIVATE);
        preferences.getString("USER_ID", "");
        preferences.getString("CENTER_CD", "");

        // Request body: a fixed program id plus the location code of the row that launched this
        // screen. A JSONException is only printed, so the request is still sent with whatever was
        // put.
        JSONObject params = new JSONObject();

        try {
            params.put("P_PROGRAM_ID", "SI-222");
            params.put("P_LOCATION_CD",voLocationInfo.LOCATION_CD);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("SEARCH_PARAMS", params);
        NetworkManager.getInstance(LocationInfoActivity.this).request2("SP_POP_LOCATION_INFO1",
                params,
                new NetworkManager.OnNetworkListener<ResponseData>() {
                    @Override
                    public void OnNetworkResult(APIConstants.URL url, ResponseData data) {

                        if (data.isSuccess()) {
                            // Each Bundle becomes one VoLocationInfo row with all five fields read
                            // as strings, QTY included. For example, two bundles give two rows,
                            // appended in response order by setVoFromServer.
                            ArrayList<Bundle> listDatas = data.makeBundle(new ArrayList<>());

                            if (listDatas.size() > 0) {

                                third.cleanList();
                                for (Bundle bundle : listDatas) {
                                    VoLocationInfo vo  = new VoLocationInfo(bundle.getString("LOCATION_CD"),
                                            bundle.getString("LOCATION_NM"),
                                            bundle.getString("ITEM_CD"),
                                            bundle.getString("ITEM_NM"),
                                            bundle.getString("QTY"));
                                    third.setVoFromServer(vo);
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
    }
}
