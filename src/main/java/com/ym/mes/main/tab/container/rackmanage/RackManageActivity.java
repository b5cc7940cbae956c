/*
 * Runs a screen for editing which items belong to one pallet, wiring together a barcode
 * controller, a list controller and a buttons controller, each of which supplies its own fragment.
 * A looked-up barcode row goes from the barcode controller to the list through setVo, and the Save
 * button is shown. Selecting list rows switches the bar to Delete, and clearing the selection
 * switches it back to Save. Save joins the list rows into one delimited string and posts it to
 * WM_DATA_PROC. The hardware scanner is attached in onResume and detached in onPause.
 */
package com.ym.mes.main.tab.container.rackmanage;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.PActivity;
import com.ym.mes.common.scaner.ScanManagerUtil;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.databinding.ActivityRetrieveContainerBinding;
import com.ym.mes.main.tab.container.rackscan.RackScanActivity;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoCommonA;
import com.ym.mes.model.VoManage;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RackManageActivity extends PActivity {

    /**
     * Extra key for the VoManage passed by launch; its PALLET_NO drives the first list search and
     * every saved record.
     */
    public static String VALUE_OBJECT = "VALUE_OBJECT";
    private ActivityRetrieveContainerBinding binded;
    private RackManageBarcodeController second;
    private RackManageListController third;
    private RackManageButtonsController fourth;
    /**
     * Stays -1 until onAfaterCreate reads the extra; it selects the program id sent on save.
     */
    private int viewType = -1;

    /**
     * REORDER_TO_FRONT brings an existing instance of this screen forward instead of stacking a
     * second one; request code 100 is what the caller's onActivityResult will see.
     */
    public static void launch(Activity activity, VoManage vo, int viewType) {
        Intent i = new Intent(activity, RackManageActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        i.putExtra(VALUE_OBJECT, vo);
        i.putExtra(RackScanActivity.PARAM_MANAGE_TYPE, viewType);
        activity.startActivityForResult(i, 100);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private VoManage intentVo;

    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);
        Intent intent = getIntent();

        // Defaults to TYPE_RACK when the extra is absent; the same value picks the program id
        // and the title.
        viewType = getIntent().getIntExtra(RackScanActivity.PARAM_MANAGE_TYPE, RackScanActivity.TYPE_RACK);

        intentVo = (VoManage) intent.getParcelableExtra(VALUE_OBJECT);
        // These callbacks use third and fourth, which are assigned further down; this works
        // because they only fire later, from fragment view creation or network results.
        second = new RackManageBarcodeController(this, intentVo, viewType, new RackManageBarcodeController.ICallbackToAct() {
            @Override
            public void setVo(PPBean vo) {
                third.setVo(vo);
                fourth.setSaveVislble();
            }

            @Override
            public void initListSearch(String palletNo) {
                third.initListSearch(palletNo);
            }
        });
        third = new RackManageListController(this, viewType, new RackManageListController.ICallbackToAct() {
            @Override
            public void havingSelected(boolean isAny) {
                if (isAny)
                    fourth.setDeleteVisible();
                else
                    fourth.setSaveVislble();
            }
        });
        fourth = new RackManageButtonsController(this, new RackManageButtonsController.ICallbackToAct() {
            @Override
            public void onCLick(int id) {
                if (id == R.id.tvDelete) { //삭제 터치시, third에 돌려준다
                    third.touchDelete();
                } else if (id == R.id.tvSave) { //저장 터치시, SP호출
                    save();
                } else if (id == R.id.tvClear) { //초기화
                    third.cleanList();
                    second.clear();
                }
            }
        });
        // The list fragment is added before the barcode fragment, whose view creation calls
        // initData and so triggers third.initListSearch.
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());
        pFragAdd(binded.frameSecond.getId(), second.asFragCreate());
        pFragAdd(binded.frameForth.getId(), fourth.asFragCreate());

        // From here on, a scanner read fills the barcode field and runs the same lookup as
        // pressing Done.
        second.initScan();
    }

    private void save() {
        SharedPreferences pref = getSharedPreferences("acount", Activity.MODE_PRIVATE);
        String user_id = pref.getString("USER_ID", "");
        String CENTER_CD = pref.getString("CENTER_CD", "");

        // This requires the list controller's fragment to be a CommonListFrag; its live list is
        // read directly, not copied.
        List<PPBean> arrayList = ((CommonListFrag) third.frag).list;
        StringBuilder sb = new StringBuilder();
        for (PPBean ppBean : arrayList) {
            if (ppBean instanceof VoCommonA) {
                // One record per VoCommonA row, with fields split by ♤ and records ended by ♠;
                // other row types are skipped. Example: center A1, pallet P9 and rows X and Y give
                // "A1♤P9♤X♤C♠A1♤P9♤Y♤C♠".
                sb.append(CENTER_CD).append("\u2664").append(intentVo.PALLET_NO).append("\u2664").append(((VoCommonA) ppBean).text1).append("\u2664C\u2660");
            }
        }
        // With an empty list, a single record with an empty item field and no trailing ♠ is sent,
        // for example "A1♤P9♤♤C".
        if (arrayList.size() <= 0) { //삭제한 경우!
            sb.append(CENTER_CD).append("\u2664").append(intentVo.PALLET_NO).append("\u2664\u2664C");
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // For any other viewType, P_PROGRAM_ID is left out of the request.
            if (viewType == RackScanActivity.TYPE_RACK) //랙 스캔 화면
                jsonObject.put("P_PROGRAM_ID", "SI-100");
            else if (viewType == RackScanActivity.TYPE_STEEL) //철판스캔 화면
                jsonObject.put("P_PROGRAM_ID", "SI-180");
            jsonObject.put("P_DOC_NO", "");
            jsonObject.put("P_STR1", sb.toString());
            jsonObject.put("P_STR2", "");
            jsonObject.put("P_REG_USER_ID", user_id);
            jsonObject.put("P_REG_IP", BaseActivity.getIP());
            jsonObject.put("CRUD", "C");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i(jsonObject);
        NetworkManager.getInstance(this).requestCall2("WM_DATA_PROC", jsonObject, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL URL, ResponseData resultData) {
                if (resultData.isCallSuccess()) {
                    // On success both Save and Delete are hidden until a new scan or a selection
                    // change shows one of them again.
                    fourth.setHideSaveNDelete();
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_SUCCESS());
                } else {
                    try {
                        // Failure text comes from O_MSG in the raw result; "OK" shows no dialog,
                        // and a parse error shows a general save error message.
                        JSONObject _jsonObject = new JSONObject(resultData.resultData);
                        String _messge = _jsonObject.getString("O_MSG");
                        if (!_messge.equals("OK"))
                            CommonUtil.with().showErrorMessageDialog(RackManageActivity.this, _messge);
                    } catch (Exception ex) {
                        CommonUtil.with().showErrorMessageDialog(RackManageActivity.this, "저장을 할 수 없습니다. 관리자에게 문의하세요.");
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // The scanner is bound only while this screen is in the foreground, so reads are not
        // delivered to it when paused.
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
        super.onDestroy();
    }
}
