/*
 * Runs the smart-receipt screen by wiring three controllers: the search panel, the list of rows
 * and the buttons bar. A scanned item from the search panel is added to the list and shows the
 * save button, and selecting a list row swaps that for delete. Save packs the From cylinder fields
 * and every list row into two delimited strings and sends them. On success the list is cleared and
 * a sound plays; otherwise the server's O_MSG is shown.
 */
package com.ym.mes.main.tab.container.et020e;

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
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerButtonsController;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoEt020e;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Smart-receipt (ET020E) screen: From/To cylinder search panel, the list of To cylinders filled in
 * through ET020EDialog, and the clear/save/delete buttons; save sends the list through et020.do.
 */
public class ET020EActivity extends PActivity {

    private ActivityRetrieveContainerBinding binded;
    ET020ESearchController first;
    private ET020EListController third;
    private RetrieveContainerButtonsController fourth;

    /**
     * Started for a result with request code 100; REORDER_TO_FRONT brings an existing instance
     * forward instead of stacking a new one.
     */
    public static void launch(Activity pActivity) {
        Intent intent = new Intent(pActivity, ET020EActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        pActivity.startActivityForResult(intent, 100);
        pActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onAfaterCreate(Bundle pBundle) {
        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);
        // These callbacks use third and fourth, which are assigned further down. The anonymous
        // classes read those fields when they run, so they must not fire before this method
        // finishes wiring.
        first = new ET020ESearchController(this, this, new ET020ESearchController.ICallbackToAct() {
            @Override
            public void initListSearch(String strSaved) {}

            @Override
            public void setVo(PPBean item) {
                third.setVo(item);
                fourth.setSaveVislble();
            }
        });
        third = new ET020EListController(this, this, new ET020EListController.ICallbackToAct() {
            @Override
            public void setVo(PPBean item) {}

            @Override
            public void havingSelected(boolean isSelected) {
                if (isSelected) fourth.setDeleteVisible();
                else fourth.setSaveVislble();
            }
        });
        fourth = new RetrieveContainerButtonsController(this, new RetrieveContainerButtonsController.ICallbackToAct() {
            @Override
            public void onCLick(int viewID) {
                if (viewID == R.id.tvDelete) {
                    third.touchDelete();
                } else if (viewID == R.id.tvSave) {
                    save();
                } else if (viewID == R.id.tvClear) {
                    first.setClear();
                    third.cleanList();
                }
            }
        });

        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());
        pFragAdd(binded.frameForth.getId(), fourth.asFragCreate());
        // Scanning starts only after all three fragments have been added.
        first.initScan();
    }

    /**
     * P_STR1 = center♤From cylinder♤item♤C, P_STR2 = one "To cylinder♤lot♤product date♤analysis
     * date♤C♠" record per row.
     */
    private void save() {
        SharedPreferences pref = getSharedPreferences("acount", MODE_PRIVATE);
        List<PPBean> list = ((CommonListFrag) third.frag).list;
        // An empty list stops here with a toast, so the server is never called with an empty
        // P_STR2.
        if (list.size() <= 0) {
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
            return;
        }
        StringBuilder sb = new StringBuilder();
        // Each row is cast to VoEt020e, so the list must hold only rows of that type. Dashes are
        // dropped from both dates, and every record, including the last, ends with ♠; rows A and B
        // give A♤lot♤date♤date♤C♠B♤lot♤date♤date♤C♠.
        for (PPBean bean : list) {
            VoEt020e vo = (VoEt020e) bean;
            sb.append(vo.PALLET_NO).append("♤").append(vo.LOT_NO).append("♤")
                    .append(vo.PRODUCT_DATE.replaceAll("-", "")).append("♤")
                    .append(vo.ANALY_DATE.replaceAll("-", "")).append("♤C♠");
        }
        // The From cylinder and item code are read from the search fragment's input fields at save
        // time.
        ET020ESearchFrag search = (ET020ESearchFrag) first.frag;
        JSONObject param = new JSONObject();
        try {
            param.put("P_PROGRAM_ID", "OT-013");
            param.put("P_STR1", pref.getString("CENTER_CD", "") + "♤" + search.binding.etBarcodeFR.getText()
                    + "♤" + search.binding.etItemCd.getText() + "♤C");
            param.put("P_STR2", sb);
            param.put("P_REG_USER_ID", pref.getString("USER_ID", ""));
            param.put("P_REG_IP", BaseActivity.getIP());
            param.put("P_CRUD", "C");
            Log.i("SAVE PARAM~", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance(this).et020(param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                try {
                    // On success the list is emptied and both the save and delete buttons are
                    // hidden.
                    if (data.isCallSuccess()) {
                        third.cleanList();
                        fourth.hideSaveDelete();
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_SUCCESS());
                    } else {
                        // A failed call carries its message as O_MSG inside resultData; the text
                        // OK is not treated as an error and shows nothing.
                        String msg = new JSONObject(data.resultData).getString("O_MSG");
                        if (!msg.equals("OK")) CommonUtil.with().showErrorMessageDialog(ET020EActivity.this, msg);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // ScanManagerUtil is told of the resume, pause and destroy steps before the base class
        // handles each one.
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
