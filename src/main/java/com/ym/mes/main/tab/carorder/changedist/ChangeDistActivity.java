/*
 * This screen changes a car order's driving-distance meter readings. The order arrives as a
 * VoSGDeliveryParam extra. A search controller (order and date header) and a buttons controller
 * (meter, remark and action fields) each add their fragment. The screen then loads any stored
 * readings with OT070E_SCH_MST1 into the buttons fragment. Save and delete both post the fields to
 * OT070E_MRG_MST2. A successful call sets RESULT_OK with MSG "end", plays the success sound and
 * finishes. A failed call shows the server's O_MSG unless it is "OK".
 */
package com.ym.mes.main.tab.carorder.changedist;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.CommonLoadingDialog;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.databinding.ActivityChangedistBinding;
import com.ym.mes.model.VoSGDeliveryParam;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

//주행거리변경
public class ChangeDistActivity extends PActivity {
    /**
     * Extra key for the parcelable order passed in by launch and read back in onAfaterCreate.
     */
    public static String VALUE_OBJECT = "VALUE_OBJECT";

    private ActivityChangedistBinding binded;
    private ChangeDistSearchController first;
    private ChangeDistButtonsController fourth;
    VoSGDeliveryParam intentVo;
    /**
     * With FLAG_ACTIVITY_REORDER_TO_FRONT, an instance already in the task is brought forward.
     * Request code 6600 lets the caller match the result that save sets.
     */
    public static void launch(Activity act, VoSGDeliveryParam intentVo) {
        Intent intent = new Intent(act, ChangeDistActivity.class);
        int flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT;
        intent.addFlags(flags);
        intent.putExtra(VALUE_OBJECT, intentVo);
        act.startActivityForResult(intent, 6600);
        act.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    }

    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        binded = DataBindingUtil.setContentView(this, R.layout.activity_changedist);
        this.intentVo = getIntent().getParcelableExtra(VALUE_OBJECT);
        Log.i("intentVo", intentVo);

        // The search controller's startSearch callback is empty here; only its selectedDATE field
        // is read, in the save branch below.
        first = new ChangeDistSearchController(this, intentVo, new ChangeDistSearchController.ICallbackToAct() {
            @Override
            public void startSearch() {
            }
        });

        fourth = new ChangeDistButtonsController(this, intentVo, new ChangeDistButtonsController.ICallbackToAct() {
            @Override
            public void onCLick(int resId) {
                // Delete and save both run save(), delete as "D"; only save first requires a
                // selected date and a vo.
                if(resId == R.id.tvDelete) {
                    save("D");
                } else if(resId == R.id.tvSave) {
                    if(first.selectedDATE.equals("") || intentVo == null) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "입력조건이 부족합니다.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    save("C");
                }
            }
        });

        // Both fragments are added before searchPreData runs. setPreData writes into the buttons
        // fragment's binding, so that view must exist by the time the search response is handled.
        pFragAdd(binded.frameForth.getId(), fourth.asFragCreate());
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());

        searchPreData();
    }


    CommonLoadingDialog loading;

    /**
     * Sends the start/end meter values and remark as a create ("C") or delete ("D") request; the
     * activity finishes only when the call succeeds.
     */
    private void save(String crud) {
        // The meter values are read from the buttons fragment's binding, so save only works after
        // that fragment's view has been created.
        String dirSttartM = ((ChangeDistButtonsFrag) fourth.frag).binding.etStartMeta.getText().toString();
        String dirEndM = ((ChangeDistButtonsFrag) fourth.frag).binding.etEndMeta.getText().toString();

        // If either meter field is empty, a toast is shown and no request is sent. The remark may
        // be empty.
        if(dirSttartM.equals("") || dirEndM.equals("")) {
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "메타정보가 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
            if(loading != null) loading.dismiss();
            return;
        }
        Log.i("SAVE start~");
        // User id and center code come from the "acount" preferences and default to "" when
        // absent.
        final SharedPreferences pref = getSharedPreferences("acount", Activity.MODE_PRIVATE);
        String userId = pref.getString("USER_ID", "");
        String centerCD = pref.getString("CENTER_CD", "");
        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("P_PROGRAM_ID", "IN-150");
            paramObj.put("P_CENTER_CD", centerCD);
            paramObj.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            paramObj.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
            paramObj.put("P_REMARK1", ((ChangeDistButtonsFrag) fourth.frag).binding.etDesc.getText().toString());
            paramObj.put("P_DIST_START_M", dirSttartM);
            paramObj.put("P_DIST_END_M", dirEndM);
            paramObj.put("P_REG_USER_ID", userId);
            paramObj.put("P_REG_IP", BaseActivity.getIP());
            paramObj.put("P_CRUD", crud);

            Log.i("SAVE PARAM~", paramObj);
        } catch (JSONException e) {
            e.printStackTrace();
            if(loading != null) loading.dismiss();
        }

        NetworkManager.getInstance(this).requestCall2("OT070E_MRG_MST2", paramObj, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData result) {


                // On success, rs.getString throws if O_MSG is absent. The catch below then
                // swallows it, and neither the result nor finish happens.
                if (result.isCallSuccess()) {
                    try {
                        JSONObject rs = new JSONObject(result.resultData);
                        String msg = rs.getString("O_MSG");
                        Log.i("SAVE O_MSG", msg);
                        Toast.makeText(PanApplication.getGlobalApplicationContext(),"저장되었습니다.", Toast.LENGTH_SHORT).show();
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("MSG","end");
                        setResult(RESULT_OK,returnIntent);

                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_SUCCESS());
                        // The qualified super call is needed because this runs inside the
                        // anonymous listener; it finishes the activity itself.
                        ChangeDistActivity.super.finish();
                    } catch(Exception e) {
                        Log.d("save exception", e);
                    }
                } else {
                    try {
                        String errorStr =  new JSONObject(result.resultData).getString("O_MSG");
                        // An O_MSG of "OK" on a failed call is not shown. Any other message opens
                        // the error dialog and the screen stays open.
                        if(!errorStr.equals("OK"))
                            CommonUtil.with().showErrorMessageDialog(ChangeDistActivity.this, errorStr);

                    } catch(Exception err) {
                        err.printStackTrace();
                    }
                }
            }
        });

        if(loading != null && loading.isShowing()) loading.dismiss();

    }

    /**
     * Loads stored meter data for the same order number and sequence that save uses, with program
     * id "OT-070".
     */
    public void searchPreData() {

        final SharedPreferences pref = getSharedPreferences("acount", Activity.MODE_PRIVATE);
        String userId = pref.getString("USER_ID", "");
        String centerCD = pref.getString("CENTER_CD", "");
        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("P_PROGRAM_ID", "OT-070");
            paramObj.put("P_CENTER_CD", centerCD);
            paramObj.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            paramObj.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
            paramObj.put("P_REG_USER_ID", userId);
            paramObj.put("P_REG_IP", BaseActivity.getIP());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("SEARCH_Predata_PARAMS", paramObj);

        NetworkManager.getInstance(this).request2("OT070E_SCH_MST1", paramObj, (NetworkManager.OnNetworkListener<ResponseData>) (url, result) -> {

            if(result.isSuccess()) {
                ArrayList<Bundle> rs = result.makeBundle(new ArrayList<Bundle>());
                // Each returned row overwrites the same fields, so with several rows the last one
                // stays on screen. For example, with rows A then B, B's remark and readings
                // remain.
                if(rs.size() > 0) {
                    for(Bundle b : rs) {
                        fourth.setPreData(b.getString("DOC_NO"), b.getString("REMARK1"), b.getString("DIST_START_M"), b.getString("DIST_END_M"));
                    }

                } else {
                    // No rows plays the error sound and shows a toast, leaving the fields as the
                    // layout started them.
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                }
            } else {
                // A failed call gives the same sound with a different message and changes no
                // fields.
                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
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
}
