/*
 * Stacks a date search fragment above a result list fragment on one screen. Each date the search
 * controller reports leads to startSearch and then search(). search() builds JSON parameters from
 * the saved account values and the selected date, and requests OT100Q_SCH_MST1. Returned rows
 * become VoExpected items in the list. Sounds and toasts mark whether data came back, no data came
 * back, or the request failed. Because the search fragment reports today's date when its view is
 * created, a search runs as soon as the screen appears.
 */
package com.ym.mes.main.tab.release.expected;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.databinding.ActivityRetrieveContainerBinding;
import com.ym.mes.model.VoExpected;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpectedActivity extends PActivity {

    /**
     * search() reads selectedDATE from here, which the controller updates on every date pick.
     */
    public ExpectedSearchController first;

    private ExpectedListController third;

    private ActivityRetrieveContainerBinding binded;

    @Override
    public void onAfaterCreate(@Nullable Bundle savedInstanceState) {
        this.binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);

        this.first = new ExpectedSearchController(this, new ExpectedSearchController.ICallbackToAct() {
            @Override
            public void startSearch() {
                search();
            }
        });

        // The selection callback is empty, so long-press selection changes have no effect on this
        // screen.
        third = new ExpectedListController(this, new ExpectedListController.ICallbackToAct() {
            @Override
            public void havingSelected(boolean selected) {
            }
        });


        // Both fragments are created before any view exists, so the list controller's fragment is
        // already there when the search fragment's first date event calls search().
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());

    }

    public void search() {
        // Clearing before the request means stale rows disappear even if the request fails or
        // returns nothing.
        this.third.cleanList();

        // Account values come from the "acount" preferences file; a key that is missing is sent as
        // an empty string.
        SharedPreferences act = getSharedPreferences("acount", Context.MODE_PRIVATE);
        String USER_ID = act.getString("USER_ID","");
        String CENTER_CD = act.getString("CENTER_CD","");

        JSONObject params = new JSONObject();
        // A JSONException is only printed, and the request is still sent with whatever parameters
        // were added.
        try {
            params.put("P_PROGRAM_ID","OT-100");
            params.put("P_CENTER_CD", CENTER_CD);
            params.put("P_DATE", first.selectedDATE);
            params.put("P_REG_USER_ID",USER_ID);
            params.put("P_REG_IP",BaseActivity.getIP());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("SEARCH_PARAMS",params);

        // On success, the list is cleared once more right before filling. Each row goes through
        // setVoFromServer, which appends in server order and skips any row whose item and delivery
        // names are already listed.
        NetworkManager.getInstance(this).request2("OT100Q_SCH_MST1", params, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData result) {
                if( result.isSuccess()) {
                    ArrayList<Bundle> objList = new ArrayList<>();
                    objList = result.makeBundle(objList);

                    if(objList.size()>0) {
                        third.cleanList();
                        for (Bundle bundle : objList) {
                            VoExpected obj = new VoExpected(bundle.getString("ITEM_NM"), bundle.getString("QTY"),bundle.getString("DELIVERY_NM"));
                            third.setVoFromServer(obj);
                        }
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
                    }
                    else {
                        // An empty successful result plays the no-data sound and shows a short
                        // toast instead of touching the list.
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    // A failed request plays the error sound and shows a short toast; the list
                    // stays empty because it was cleared above.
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


    /**
     * Opens the screen with SINGLE_TOP, request code 100 and a fade transition; onActivityResult
     * here only calls super.
     */
    public static void launch(Activity from) {
        Intent intent = new Intent(from, ExpectedActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        from.startActivityForResult(intent, 100);
        from.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
