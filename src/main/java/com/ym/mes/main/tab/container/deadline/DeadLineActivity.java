/*
 * Hosts a screen built from four controllers, each supplying one fragment placed into its own
 * frame of the layout, and wires them together through callbacks. The search controller's person
 * and date choices are copied here and handed to the barcode controller. The barcode controller
 * passes each accepted pallet to the list controller. The list controller's selection state
 * switches the button bar between save and delete, and the button bar routes clicks back into the
 * other three. save() sends either the list's pallet numbers or the typed barcode, and on success
 * empties the list and refreshes the search count.
 */
package com.ym.mes.main.tab.container.deadline;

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
import com.ym.mes.model.VoDeadLine;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DeadLineActivity extends PActivity {

    private ActivityRetrieveContainerBinding binded;
    private DeadLineSearchController first;
    private DeadLineListController third;
    private DeadLineBarcodeController second;
    private RetrieveContainerButtonsController fourth;
    /**
     * Set from the search controller's checkbox callback; every change also empties the list.
     */
    private boolean isNewReg = true;

    /**
     * Copied from the search controller each time a search starts; the barcode controller reads
     * selectedDATE as P_PARAM4 of its lookup.
     */
    public String selectedPersonCd = "";
    public String selectedPersonNm = "";
    public String selectedDATE = "";

    /**
     * Starts this screen with request code 100 and a fade transition; REORDER_TO_FRONT brings an
     * existing instance forward instead of stacking a new one.
     */
    public static void launch(Activity activity) {
        Intent it = new Intent(activity, DeadLineActivity.class);
        it.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivityForResult(it, 100);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        binded = (ActivityRetrieveContainerBinding) DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);

        // The callbacks reach third, second and fourth through fields, which are all assigned by
        // the end of this method, before any fragment is added.
        first = new DeadLineSearchController(this, new DeadLineSearchController.ICallbackToAct() {
            @Override
            public void isNewReg(boolean isChecked) {
                // Switching the registration mode discards rows gathered under the previous mode.
                DeadLineActivity.this.isNewReg = isChecked;
                third.cleanList();
            }

            @Override
            public void startSearch() {
                // Snapshots the search selections and pushes them to the barcode controller before
                // the count is requested.
                selectedPersonCd = first.selectedPersonCd;
                selectedPersonNm = first.selectedPersonNm;
                selectedDATE = first.selectedDATE;
                second.setSelectedSearchValues(selectedPersonCd,selectedPersonNm,selectedDATE);
                first.getCount();
            }
        });
        second = new DeadLineBarcodeController(this, new DeadLineBarcodeController.ICallbackToAct() {
            @Override
            public void  setVo(final PPBean vo) {
                // Each pallet accepted by a scan goes to the list, and the button bar returns to
                // save mode.
                third.setVo(vo);
                fourth.setSaveVislble();
            }
        },this);
        third = new DeadLineListController(this, new DeadLineListController.ICallbackToAct() {
            @Override
            public void havingSelected(boolean selected) {
                // Any selected row shows delete; clearing the last selection returns to save.
                if (selected) {
                    fourth.setDeleteVisible();
                } else {
                    fourth.setSaveVislble();
                }
            }
        });
        fourth = new RetrieveContainerButtonsController(this, new RetrieveContainerButtonsController.ICallbackToAct() {
            @Override
            public void onCLick(int viewId) {
                if (viewId == R.id.tvDelete) {
                    third.touchDelete();
                } else if (viewId == R.id.tvSave) {
                    save();
                } else if (viewId == R.id.tvSearch) {
                    // search has no action on this screen
                } else if (viewId == R.id.tvClear) {
                    // Clear resets all three input areas: search fields, collected rows and the
                    // typed barcode.
                    first.setClear();
                    third.cleanList();
                    second.clear();
                }

            }
        });

        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());
        pFragAdd(binded.frameSecond.getId(), second.asFragCreate());
        pFragAdd(binded.frameForth.getId(), fourth.asFragCreate());

        second.initScan();
    }

    /**
     * Sends a create ("C") request for every pallet in the list or, when the barcode checkbox is
     * ticked, a delete ("D") request for the single barcode in the text field.
     */
    public void save(){
        String crud = "C";
        if(second.getCb()){
            crud = "D";
        }

        Log.i("SAVE start~");
        // User id and center code come from the "acount" preferences; missing keys give empty
        // strings.
        SharedPreferences settings = getSharedPreferences("acount", Context.MODE_PRIVATE);
        String userid = settings.getString("USER_ID", "");
        String centerCd = settings.getString("CENTER_CD", "");

        List<PPBean> dataList = ((CommonListFrag) third.frag).list;


        StringBuilder barCodes = new StringBuilder();

        if(crud.equals("C")) {

            // With nothing collected, no create request is sent; the toast is the only feedback.
            if (dataList.size() <= 0) {//리스트가 0일때
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
                return;
            }

            // Each pallet number is followed by "♤", so pallets A and B become "A♤B♤" with a
            // trailing separator; rows that are not VoDeadLine are skipped.
            for (PPBean data : dataList) {//구분자 처리
                if (data instanceof VoDeadLine) {
                    barCodes.append(((VoDeadLine) data).PALLET_NO);
                    barCodes.append("♤");
                }
            }
        }else{
            // Delete mode sends the text field's barcode with the same trailing separator,
            // whatever the list holds.
            barCodes.append(second.getBarcode());
            barCodes.append("♤");
        }
        JSONObject jsonbody = new JSONObject();
        try {
            jsonbody.put("P_PROGRAM_ID", "SI-210");
            jsonbody.put("P_CENTER_CD", centerCd);
            // The work date is read from the search controller directly, not from the selectedDATE
            // copy made at search time.
            jsonbody.put("P_WORK_DATE", first.selectedDATE);
            jsonbody.put("P_BARCODE", barCodes);
            jsonbody.put("P_REG_USER_ID", userid);
            jsonbody.put("P_REG_IP", BaseActivity.getIP());
            jsonbody.put("P_CRUD", crud);
            Log.i("SAVE PARAM~", jsonbody);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On success the response body must parse as JSON before the list is cleared and the count
        // refreshed; an unparsable body leaves the list in place but the success sound still
        // plays.
        NetworkManager.getInstance(this).requestCall2("SI210E_MRG_MST1", jsonbody, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {

                if (data.isCallSuccess()) {
                    try {
                        new JSONObject(data.resultData);

                        third.cleanList();
                        first.getCount();
                    } catch (Exception e){

                    }

                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_SUCCESS());
                }else {
                    try {
                        // A failed call shows the server's O_MSG unless it is "OK"; a body that
                        // does not parse or lacks O_MSG shows the fixed fallback message.
                        JSONObject json = new JSONObject(data.resultData);
                        String message = json.getString("O_MSG");
                        if(!message.equals("OK")){
                            CommonUtil.with().showErrorMessageDialog(DeadLineActivity.this, message);
                        }
                    } catch (Exception e) {
                        CommonUtil.with().showErrorMessageDialog(DeadLineActivity.this, "저장을 할 수 없습니다. 관리자에게 문의하세요.");
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // The scanner is resumed before the superclass runs, and is paused or released the same
        // way in onPause and onDestroy.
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
