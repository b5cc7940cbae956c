/*
 * Hosts four controllers' fragments for a container screen (search header, barcode scan, list and
 * buttons) and wires their callbacks together. Header changes set the registration mode and start
 * searches, scans add rows to the list, list selection switches between the delete and save
 * buttons, and the buttons dispatch delete, save, search or clear. search fills the list from
 * WM_DATA_GET only when not in new-registration mode. save joins the list rows and the deleted
 * rows into one delimited string for WM_DATA_PROC. The scanner is notified of resume, pause and
 * destroy.
 */
package com.ym.mes.main.tab.container.fixtarget;

import android.app.Activity;
import android.content.Context;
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
import com.ym.mes.model.VoCommonD;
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

public class FixTargetActivity extends PActivity {

    private ActivityRetrieveContainerBinding binded;

    private FixTargetSearchController first;
    private FixTargetBarcodeController second;
    private FixTargetListController third;
    private RetrieveContainerButtonsController fourth;

    /**
     * Mirrors the header's radio choice; true means new-registration mode, in which search does
     * nothing.
     */
    private boolean isNewReg = true;

    public String selectedTypeCd = "";
    public String selectedTypeNm = "";

    /**
     * Request code 100 goes to startActivityForResult, and REORDER_TO_FRONT brings an existing
     * instance forward instead of stacking another one.
     */
    public static void launch(Activity a) {
        Intent i = new Intent(a, FixTargetActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        a.startActivityForResult(i, 100);
        a.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);

        // These callbacks read third and fourth when they run, not when they are created, so they
        // rely on all four controllers being assigned before any callback fires.
        first = new FixTargetSearchController(this, new FixTargetSearchController.ICallbackToAct() {
            @Override
            public void isNewReg(boolean arg) {
                // A mode change empties the list so rows from the other mode do not carry over.
                isNewReg = arg;
                third.cleanList();
            }

            @Override
            public void startSearch() {
                // Copies the header's selection into this activity; search itself reads
                // first.selectedTypeCd directly.
                selectedTypeCd = first.selectedTypeCd;
                selectedTypeNm = first.selectedTypeNm;
                search();
            }
        });

        second = new FixTargetBarcodeController(this, new FixTargetBarcodeController.ICallbackToAct() {
            @Override
            public void setVo(PPBean pp) {
                third.setVo(pp);
                fourth.setSaveVislble();
            }
        });

        third = new FixTargetListController(this, new FixTargetListController.ICallbackToAct() {
            @Override
            public void havingSelected(boolean b) {
                if (b) {
                    fourth.setDeleteVisible();
                } else {
                    fourth.setSaveVislble();
                }
            }
        });

        fourth = new RetrieveContainerButtonsController(this, new RetrieveContainerButtonsController.ICallbackToAct() {
            @Override
            public void onCLick(int v) {

                if (v == R.id.tvDelete) {
                    third.touchDelete();
                } else if (v == R.id.tvSave) {
                    save();
                } else if (v == R.id.tvSearch) {
                    // Ignored in new-registration mode; search would return early anyway.
                    if (!isNewReg) {
                        search();
                    }
                } else if (v == R.id.tvClear) {
                    // Clear resets the header (which re-sends the date), then the list, then the
                    // scan state.
                    first.setClear();
                    third.cleanList();
                    second.clear();
                }
            }
        });

        // Each controller's fragment goes into its own frame of the shared layout.
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
        pFragAdd(binded.frameSecond.getId(), second.asFragCreate());
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());
        pFragAdd(binded.frameForth.getId(), fourth.asFragCreate());

        second.initScan();
    }


    private void save() {
        Log.i("SAVE start~");
        SharedPreferences sp = getSharedPreferences("acount", Context.MODE_PRIVATE);
        String userId = sp.getString("USER_ID", "");
        String centerCd = sp.getString("CENTER_CD", "");

        // Reads the list straight from the list fragment, which must be a CommonListFrag.
        List<PPBean> list = ((CommonListFrag) third.frag).list;
        // An empty list blocks saving only in new-registration mode; in the other mode a save can
        // carry only deleted rows.
        if (isNewReg) {
            if (list.size() <= 0) {
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // fields are separated by ♤, rows by ♠
        StringBuilder sb = new StringBuilder();

        // Each row is seven ♤-separated fields ending in ♠: center, text1, text10 without dashes,
        // text9, text8, the selected date and the row's CRUD. Two rows give two ♠-terminated
        // segments. Entries that are not VoCommonD are skipped.
        for (PPBean pp : list) {
            if (pp instanceof VoCommonD) {
                VoCommonD vo = (VoCommonD) pp;
                sb.append(centerCd).append("♤").append(vo.text1).append("♤")
                        .append(vo.text10.replaceAll("-", "")).append("♤")
                        .append(vo.text9).append("♤")
                        .append(vo.text8).append("♤")
                        .append(first.selectedDATE).append("♤")
                        .append(vo.CRUD).append("♠");
            }
        }

        // Deleted rows follow the live rows in the same format, and each row's CRUD value travels
        // with it.
        for (PPBean pp : third.deletedList) {
            if (pp instanceof VoCommonD) {
                VoCommonD vo = (VoCommonD) pp;
                sb.append(centerCd).append("♤").append(vo.text1).append("♤")
                        .append(vo.text10.replaceAll("-", "")).append("♤")
                        .append(vo.text9).append("♤")
                        .append(vo.text8).append("♤")
                        .append(first.selectedDATE).append("♤")
                        .append(vo.CRUD).append("♠");
            }
        }

        JSONObject param = new JSONObject();
        try {
            param.put("P_PROGRAM_ID", "SI-120");
            param.put("P_DOC_NO", "");
            param.put("P_STR1", sb);
            param.put("P_STR2", "");
            param.put("P_REG_USER_ID", userId);
            param.put("P_REG_IP", BaseActivity.getIP());
            // The request-level P_CRUD is always "C", while each row carries its own CRUD inside
            // P_STR1.
            param.put("P_CRUD", "C");

            Log.i("SAVE PARAM~", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance(this).requestCall2("WM_DATA_PROC", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                // Records whether an exception came from the failure branch, so that only those
                // exceptions show the general error dialog.
                boolean inFailureBranch = false;
                try {
                    if (data.isCallSuccess()) {
                        JSONObject ja = new JSONObject(data.resultData);
                        Log.i("SAVE O_DOC_NO", ja.getString("O_DOC_NO"));

                        // After a successful save: clear the scan state, check rgBtn2, then
                        // search. search loads rows only if isNewReg is already false by the time
                        // it runs.
                        second.clear();
                        ((FixTargetSearchFrag) first.frag).binding.rgBtn2.setChecked(true);
                        search();
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_SUCCESS());

                    } else {
                        inFailureBranch = true;
                        JSONObject ja = new JSONObject(data.resultData);
                        String Msg = ja.getString("O_MSG");
                        // An error dialog is shown only when the returned message is not "OK"; a
                        // parse failure in this branch shows a general save error message, while
                        // one elsewhere in this handler is swallowed.
                        if (!Msg.equals("OK")) {
                            CommonUtil.with().showErrorMessageDialog(FixTargetActivity.this, Msg);
                        }
                    }
                } catch (Exception e) {
                    if (inFailureBranch) CommonUtil.with().showErrorMessageDialog(FixTargetActivity.this, "저장을 할 수 없습니다. 관리자에게 문의하세요.");
                }
            }
        });
    }

    public void search() {
        // In new-registration mode the list holds scanned items, so server rows must not overwrite
        // it.
        if (isNewReg) return;

        SharedPreferences sp = getSharedPreferences("acount", Context.MODE_PRIVATE);
        String userId = sp.getString("USER_ID", "");
        String centerCd = sp.getString("CENTER_CD", "");

        JSONObject param = new JSONObject();
        try {
            param.put("P_PROGRAM_ID", "SI-120");
            param.put("P_PROCEDURE_NAME", "SP_HSST_HIS_SCH_DET1");
            // Three ♤-separated fields: center, selected date and the header's type code.
            param.put("P_STR1", centerCd + "♤" + first.selectedDATE + "♤" + first.selectedTypeCd);
            param.put("P_REG_USER_ID", userId);
            param.put("P_REG_IP", BaseActivity.getIP());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("SEARCH_PARAMS", param);
        NetworkManager.getInstance(FixTargetActivity.this).request2("WM_DATA_GET", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {

                if (data.isSuccess()) {
                    ArrayList<Bundle> list = data.makeBundle(new ArrayList<>());
                    if (list.size() > 0) {
                        // Server rows replace the list, and each row is built with the literal "R"
                        // as its last argument.
                        third.cleanList();
                        for (Bundle b : list) {

                            VoCommonD vo = new VoCommonD(
                                    "바  코  드 | ", "용기번호 | ", "보수구분 | ", "용기규격 | ", "회  수  처 | ", "밸브형태 | "
                                    , "대상등록일|"
                                    , b.getString("PALLET_NO")
                                    , b.getString("PACK_NO")
                                    , b.getString("REPAIR_TYPE_NM")
                                    , b.getString("PACK_SIZE_NM")
                                    , b.getString("RETURN_DELIVERY_NM")
                                    , b.getString("PACK_VALVE_TYPE_NM")
                                    , b.getString("GAS_GRP_NM")
                                    , b.getString("REPAIR_NO")
                                    , b.getString("REPAIR_TYPE")
                                    , CommonUtil.with().dateYyyyMmDdToYyyy_mm_dd(b.getString("TARGET_REG_DT")),
                                    "R");

                            third.setVoFromServer(vo);
                        }
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
                    } else {
                        // An empty result and a failed call both empty the list; they differ only
                        // in the sound and message.
                        third.cleanList();

                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    third.cleanList();

                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // The scanner manager is notified before the superclass call in each lifecycle method.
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
