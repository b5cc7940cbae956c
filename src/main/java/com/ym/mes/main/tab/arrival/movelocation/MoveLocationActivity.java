/*
 * Runs a pallet relocation screen that stacks four controllers' fragments in one layout: a
 * location search, a barcode field, a list of scanned pallets and a row of buttons. Scanner input
 * and popup results go either to the location search or to the barcode lookup, and the barcode
 * controller passes each row it finds to the list through callbacks created here. Saving packs the
 * selected date, the selected location and every listed pallet into separator-delimited strings
 * for one server call, then resets the barcode field and the list. The scanner is started in
 * onAfaterCreate and is paused, resumed and released along with the activity.
 */
package com.ym.mes.main.tab.arrival.movelocation;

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
import com.ym.mes.main.tab.container.barcodePop.BarcodePopActivity;
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerBarcodeFrag;
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerButtonsController;
import com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromActivity;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoMoveLocation;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MoveLocationActivity extends PActivity {

    /**
     * Binding for the shared layout; its four frames host the controllers' fragments in
     * top-to-bottom order.
     */
    private ActivityRetrieveContainerBinding binded;

    /**
     * Left package-private because the barcode controller reaches selectedFrom through the
     * activity when the Enter key is pressed.
     */
    MoveLocationSearchController first;
    private  MoveLocationBarcodeController second ;
    private  MoveLocationListController third;
    private RetrieveContainerButtonsController fourth;

    /**
     * Starts the screen for a result with request code 100, bringing an existing instance to the
     * front instead of stacking a new one, with a fade transition.
     */
    public static void launch(Activity activity) {
        Intent starter = new Intent(activity, MoveLocationActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivityForResult(starter, 100);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);

        // All four controllers must exist before the pFragAdd calls below. The callbacks that use
        // third and fourth only run after user or network events, so by then all four fields are
        // assigned.
        first = new MoveLocationSearchController(this);
       second = new MoveLocationBarcodeController(this, new MoveLocationBarcodeController.ICallbackToAct() {
           @Override
           public void setVo(PPBean vo) {
               // Each row the lookup returns goes to the list, which drops repeated pallet
               // numbers. The buttons then switch to save mode.
               third.setVo(vo);
               fourth.setSaveVislble();
           }

       });
         third = new MoveLocationListController( this, new MoveLocationListController.ICallbackToAct() {
            @Override
            public void havingSelected(boolean hasSelected) {
                // The delete button is shown while at least one row is selected, otherwise the
                // save button.
                if (hasSelected) {
                    fourth.setDeleteVisible();
                }else {
                    fourth.setSaveVislble();
                }
            }

            @Override
            public void getTotalQty(String total) {

            }
        });
        fourth = new RetrieveContainerButtonsController(this, new RetrieveContainerButtonsController.ICallbackToAct(){

            @Override
            public void onCLick(int viewId) {
                if (viewId == R.id.tvDelete) {
                    third.touchDelete();
                } else if (viewId == R.id.tvSave) {
                    save();
                } else if (viewId == R.id.tvClear) {
                    // Clear resets the location, the list and the barcode field but leaves the
                    // button state as it is.
                    first.setClear();
                    third.cleanList();
                    second.clear();
                }
            }
        });


        // Each asFragCreate returns the controller's single fragment, which is then placed into
        // its frame.
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
        pFragAdd(binded.frameSecond.getId(), second.asFragCreate());
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());
        pFragAdd(binded.frameForth.getId(), fourth.asFragCreate());

        initScan();
    }

    void initScan() {
        // The callback ignores the scanner's read-failure marker and routes every other barcode by
        // its length.
        ScanManagerUtil.initScan(barcode -> {
            Log.i("HERE", barcode);
            if (barcode.equals("READ_FAIL")) {
                return;
            }

            // 12 or 15 characters: a location code, otherwise a pallet barcode
            if (barcode.length() == 12 || barcode.length() == 15) {
                // The raw scan is passed as both the name and the code, so the search view shows
                // the code itself.
                first.setFromCD(barcode, barcode);
                first.locationScan();
            } else {
                ((RetrieveContainerBarcodeFrag) second.frag).binding.etBarcode.setText(barcode);
                // The barcode is written into the shared field first, because barcodeScanPack
                // reads its input from there. It is given the current location so that pallets
                // already at that location are refused.
                second.barcodeScanPack(first.selectedFrom);
            }
        });

    }

    private void save() {
        // Both the date and the location must be non-empty. Otherwise a toast is shown and nothing
        // is sent.
        if (first.selectedDATE.equals("") || first.selectedFrom.equals("")) {
            Toast.makeText(PanApplication.getGlobalApplicationContext(),"입력조건이 부족합니다.",Toast.LENGTH_SHORT).show();
        } else {

            Log.i("SAVE start~");
            SharedPreferences preferences = getSharedPreferences("acount", MODE_PRIVATE);
            String P_USER = preferences.getString("USER_ID", "");
            String CENTER_CD = preferences.getString("CENTER_CD", "");
            // Header string of four fields joined by ♤: center code, date, location and a fixed C.
            String p_str1 = CENTER_CD + "♤" + first.selectedDATE + "♤" + first.selectedFrom + "♤C";

            // The rows are read straight from the list fragment. An empty list stops with a toast
            // before any network call.
            List<PPBean> list = ((CommonListFrag)third.frag).list;

            if (list.size() <= 0) {
                Toast.makeText(PanApplication.getGlobalApplicationContext(),"바코드 정보가 없습니다",Toast.LENGTH_SHORT).show();
                return;
            }

            // Each VoMoveLocation row adds DOC_SEQ♤PALLET_NO♤IN_QTY♤C♠. Two rows (1, P1, 5) and
            // (2, P2, 3) give "1♤P1♤5♤C♠2♤P2♤3♤C♠", with a trailing ♠. Rows of any other type are
            // skipped.
            StringBuilder ldta = new StringBuilder();
            for (PPBean pp : list) {
                if (pp instanceof VoMoveLocation) {
                    VoMoveLocation vo = (VoMoveLocation) pp;

                    ldta.append(vo.DOC_SEQ).append("♤").append(vo.PALLET_NO).append("♤").append(vo.IN_QTY).append("♤").append("C♠");
                }
            }
            JSONObject paramJson = new JSONObject();
            // If a put throws, only a stack trace is printed, and the request still goes out with
            // the keys added so far.
            try {
                paramJson.put("P_PROGRAM_ID", "IN-130");
                paramJson.put("P_DOC_NO", "");
                paramJson.put("P_STR1", p_str1);
                paramJson.put("P_STR2", ldta);
                paramJson.put("P_REG_USER_ID", P_USER);
                paramJson.put("P_REG_IP", BaseActivity.getIP());
                paramJson.put("P_CRUD", "C");
                Log.i("SAVE PARAM~",paramJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            NetworkManager.getInstance(this).requestCall2("WM_DATA_PROC", paramJson, new NetworkManager.OnNetworkListener<ResponseData>() {
                @Override
                public void OnNetworkResult(APIConstants.URL url, ResponseData responseData) {
                    boolean isSuccess = responseData.isCallSuccess();
                    try {
                        // On success the document number is logged, the barcode field and list are
                        // emptied, the save and delete buttons are hidden, a success sound plays
                        // and locationScan runs again. If the result has no parsable O_DOC_NO, the
                        // exception skips all of these steps.
                        if (isSuccess) {
                            Log.i("SAVE O_DOC_NO",new JSONObject(responseData.resultData).getString("O_DOC_NO"));
                            second.clear();
                            third.cleanList();
                            fourth.hideSaveDelete();
                            SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_SUCCESS());
                            first.locationScan();
                        } else {
                            JSONObject respJson = new JSONObject(responseData.resultData);
                            String O_MSG = respJson.getString("O_MSG");
                            // A failed call whose O_MSG is exactly "OK" shows no dialog.
                            if (!O_MSG.equals("OK")) {
                                CommonUtil.with().showErrorMessageDialog(MoveLocationActivity.this, O_MSG);
                            }
                        }


                    } catch (Exception e) {
                        // A parse error on a failed call shows a generic error dialog. On a
                        // successful call the error is swallowed without a message.
                        if (!isSuccess) CommonUtil.with().showErrorMessageDialog(MoveLocationActivity.this, "저장을 할 수 없습니다. 관리자에게 문의하세요.");
                    }
                }
            });
        }
    }


    @Override
    protected void onResume() {
        // Each lifecycle hook passes the event to the scanner helper before calling the
        // superclass.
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

        // The location picked in the search screen is applied only when it returns RESULT_OK with
        // data.
        if (requestCode == SearchRetrieveFromActivity.REQUEST_CODE_SERCH_FROM && data != null) {
            if (resultCode == Activity.RESULT_OK) {
                String fromNm = data.getStringExtra(SearchRetrieveFromActivity.PARAM_FROM_NAME);
                String fromCd = data.getStringExtra(SearchRetrieveFromActivity.PARAM_FROM_CD);
                first.setFromCD(fromNm, fromCd);
            }

        }
        else if(requestCode == BarcodePopActivity.REQUEST_BARCODE_RESULT_POP && data != null){
            // A barcode-popup result is applied whenever data is present, whatever the result
            // code: it fills the field and runs the same lookup as a scan.
            String barcode = data.getStringExtra(BarcodePopActivity.PARAM_BARCODE_RESULT_POP);
            ((RetrieveContainerBarcodeFrag) second.frag).binding.etBarcode.setText(barcode);
            second.barcodeScanPack(first.selectedFrom);
        }

    }

}
