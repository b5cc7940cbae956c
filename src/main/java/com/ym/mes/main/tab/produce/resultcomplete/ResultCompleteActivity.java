/*
 * Runs the result-complete screen, made of a search area, a result list and a button bar; each is
 * built by a controller and placed as a fragment. The search controller's selections (document,
 * date, order info and lot inputs) are read here to build requests to WM_DATA_GET and
 * WM_DATA_PROC. A search fills the list and, from the returned OP_CD, shows either the save button
 * or the delete button. A successful save, delete or row update hides both buttons and then
 * searches again. The picker's result arrives in onActivityResult and feeds both the search area
 * and the list.
 */
package com.ym.mes.main.tab.produce.resultcomplete;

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
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.databinding.ActivityRetrieveContainerBinding;
import com.ym.mes.main.tab.produce.resultreg.resultpop.ResultPopActivity;
import com.ym.mes.model.VoResultPop;
import com.ym.mes.model.VoResultReg;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultCompleteActivity extends PActivity {

    /**
     * Data binding for the container layout; its frame ids host the three fragments.
     */
    private ActivityRetrieveContainerBinding binded;

    /**
     * Its selectedDocNo, selectedDATE, voResultPop and LOT_PRE_* fields are the inputs that every
     * request in this class reads.
     */
    private ResultCompleteSearchController first; //조회조건 1구역
    /**
     * Result list; the size of its fragment's list decides whether a save or an update may go
     * ahead.
     */
    private ResultCompleteListController third;

    /**
     * Button bar whose save and delete visibility follows the OP_CD of the latest search.
     */
    private ResultCompleteButtonsController fourth;

    /**
     * Opens this screen with request code 100. REORDER_TO_FRONT brings an existing instance
     * forward instead of stacking a new one, and the fade animations replace the default
     * transition.
     */
    public static void launch(Activity pAct) {
        Intent it = new Intent(pAct, ResultCompleteActivity.class);
        it.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        pAct.startActivityForResult(it, 100);
        pAct.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
    /**
     * OP_CD from the latest search. It starts empty, and each returned row overwrites it in order,
     * so the last row wins.
     */
    private String OP_CD = "";
    @Override
    public void onAfaterCreate(Bundle paramBundle) {
        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);

        //1구역


        first = new ResultCompleteSearchController(this,
                new ResultCompleteSearchController.ICallbackToAct() {
                    @Override
                    public void startSearch() {
                        search();
                    }

                    @Override
                    public void setVoINfo(VoResultPop vo) {
                        // Choosing a new order resets the list: it gets the new order info and
                        // drops the rows from the previous order.
                        third.setVoInfo(vo);
                        third.cleanList();
                    }

                });

        third = new ResultCompleteListController(this,
                new ResultCompleteListController.ICallbackToAct() {

                    @Override
                    public void modifyUpdate(VoResultReg vo) {
                        modifyQTY(vo);
                    }


                    @Override
                    public void getTotalQty(String s) {
                        // Shows the list's total with the order unit; for example, s of 120 and an
                        // ORDER_UNIT of KG give 120 KG. Nothing is shown before an order is
                        // chosen.
                        if (first.voResultPop != null) {
                            first.setQty(s + " " + first.voResultPop.ORDER_UNIT);
                        }
                    }
                });

        // 4구역
        fourth = new ResultCompleteButtonsController(this, new ResultCompleteButtonsController.ICallbackToAct() {
            @Override
            public void onCLick(int id) {
                // Delete and save both go through save() and differ only in the crud flag, D or C.
                // Clear resets the search area and empties the list.
                if (id == R.id.tvDelete) {
                    save("D");
                } else if (id == R.id.tvSave) {
                    save("C");
                } else if (id == R.id.tvClear) {
                    first.setClear();
                    third.cleanList();
                }
            }
        });



        // Fragments are added in screen order: search area, then list, then buttons.
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());

        pFragAdd(binded.frameThird.getId(), third.asFragCreate());

        pFragAdd(binded.frameForth.getId(), fourth.asFragCreate());


    }




    /**
     * Sends one row's quantity change using program WO-021_UPDATE with crud U. It runs the same
     * checks as save() in the same order, and each failure shows a toast, plays the error sound
     * and stops. STR2 carries the row's DOC_SEQ, PALLET_NO and PRODUCT_QTY, followed by U.
     */
    private void modifyQTY(VoResultReg vo) {
        if (first.selectedDATE.equals("") || (first.voResultPop==null))
        {
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "입력조건이 부족합니다.", Toast.LENGTH_SHORT).show();

        } else {
            Log.i("SAVE start~");
            // Account values come from the acount preferences. A missing key yields an empty
            // string, which is then sent unchanged.
            SharedPreferences pref = getSharedPreferences("acount", MODE_PRIVATE);
            String userId = pref.getString("USER_ID", "");
            String centerCd = pref.getString("CENTER_CD", "");

            // The cast assumes the list controller's fragment is a CommonListFrag; an empty list
            // means there is nothing to update.
            if (((CommonListFrag)third.frag).list.size() <= 0)
            {
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
                SoundPoolUtil.with().playSound(this, PActivity.Companion.getSOUND_ERROR());
                return;
            }

            if (first.LOT_PRE_COUNT.equals("")) {
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "횟수가 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
                SoundPoolUtil.with().playSound(this, PActivity.Companion.getSOUND_ERROR());
                return;
            }

            if (first.LOT_PRE_PRESS.equals("")) {
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "가압이 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
                SoundPoolUtil.with().playSound(this, PActivity.Companion.getSOUND_ERROR());
                return;
            }


            if (first.LOT_PRE_VACUUM.equals("")) {
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "진공도가 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
                SoundPoolUtil.with().playSound(this, PActivity.Companion.getSOUND_ERROR());
                return;
            }

            if (first.voResultPop == null) {
                return;
            }

            // Five fields joined by the U+2664 character: center code, order number, document
            // number, date and the flag U.
            String STR1 = centerCd +"\u2664"+first.voResultPop.ORDER_NO+"\u2664"+first.selectedDocNo + "\u2664"+first.selectedDATE+"\u2664U";
            String STR2 = vo.DOC_SEQ +"\u2664"+vo.PALLET_NO+"\u2664"+vo.PRODUCT_QTY+"\u2664U";



            JSONObject params = new JSONObject();

            // A JSONException only prints a stack trace, and the request is still sent with
            // whatever keys were already put.
            try {
                params.put("P_PROGRAM_ID", "WO-021_UPDATE");
                params.put("P_DOC_NO", "");
                params.put("P_STR1", STR1);

                params.put("P_STR2", STR2);
                params.put("P_REG_USER_ID", userId);
                params.put("P_REG_IP", BaseActivity.getIP());
                params.put("P_CRUD", "U");

                Log.i("MODIFY_QTY PARAM~", params);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            NetworkManager.getInstance(this).requestCall2("WM_DATA_PROC", params,
                    new NetworkManager.OnNetworkListener<ResponseData>() {
                        @Override
                        public void OnNetworkResult(APIConstants.URL url, ResponseData pResData) {

                            // On failure the response body is parsed for O_MSG, and a dialog is
                            // shown unless it reads OK. A body that cannot be parsed is only
                            // logged.
                            if (!pResData.isCallSuccess()) {
                                try {
                                    JSONObject errObj = new JSONObject(pResData.resultData);
                                    String text = errObj.getString("O_MSG");
                                    if (!text.equals("OK"))
                                        CommonUtil.with().showErrorMessageDialog(ResultCompleteActivity.this, text);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {

                                try {

                                    // Both buttons are hidden before the new search; search()
                                    // shows the one that matches the fresh OP_CD when its rows
                                    // arrive.
                                    fourth.setHideBoth();
                                    search();

                                    SoundPoolUtil.with().playSound(ResultCompleteActivity.this.getPCon(), PActivity.Companion.getSOUND_SUCCESS());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    });
        }
    }







    /**
     * Completes (C) or deletes (D) the selected document as a whole with program WO-021. Checks
     * run in this order: date and order chosen, list not empty, then LOT_PRE_COUNT, LOT_PRE_PRESS
     * and LOT_PRE_VACUUM. The first failure plays the error sound, shows a toast and returns
     * without sending a request.
     */
    private void save(String crud) {
        if (first.selectedDATE.equals("") || (first.voResultPop==null))
        {
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "입력조건이 부족합니다.", Toast.LENGTH_SHORT).show();

        } else {
            Log.i("SAVE start~");
            SharedPreferences pref = getSharedPreferences("acount", MODE_PRIVATE);
            String userId = pref.getString("USER_ID", "");
            String centerCd = pref.getString("CENTER_CD", "");

            if (((CommonListFrag)third.frag).list.size() <= 0)
            {
                SoundPoolUtil.with().playSound(this, PActivity.Companion.getSOUND_ERROR());
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
                return;
            }

            if (first.LOT_PRE_COUNT.equals("")) {
                SoundPoolUtil.with().playSound(this, PActivity.Companion.getSOUND_ERROR());
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "횟수가 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
                return;
            }

            if (first.LOT_PRE_PRESS.equals("")) {
                SoundPoolUtil.with().playSound(this, PActivity.Companion.getSOUND_ERROR());
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "가압이 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
                return;
            }

            if (first.LOT_PRE_VACUUM.equals("")) {
                SoundPoolUtil.with().playSound(this, PActivity.Companion.getSOUND_ERROR());
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "진공도가 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
                return;
            }


            if (first.voResultPop == null) {
                return;
            }

            // Built like the update's STR1 but ending with crud; a delete, for example, sends
            // center code, order, document, date and D, separated by U+2664. The same flag also
            // goes into P_CRUD.
            String STR1 = centerCd +"\u2664"+first.voResultPop.ORDER_NO+"\u2664"+first.selectedDocNo + "\u2664"+first.selectedDATE+"\u2664"+crud;

            JSONObject params = new JSONObject();
            try {
                params.put("P_PROGRAM_ID", "WO-021");
                params.put("P_DOC_NO", "");
                params.put("P_STR1", STR1);

                params.put("P_STR2", ""); //안사용
                params.put("P_REG_USER_ID", userId);
                params.put("P_REG_IP", BaseActivity.getIP());
                params.put("P_CRUD", crud);

                Log.i("SAVE PARAM~", params);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            NetworkManager.getInstance(this).requestCall2("WM_DATA_PROC", params,
                    new NetworkManager.OnNetworkListener<ResponseData>() {
                        @Override
                        public void OnNetworkResult(APIConstants.URL url, ResponseData pResData) {

                            // Uses the same error handling as the row update: O_MSG is shown
                            // unless it is OK.
                            if (!pResData.isCallSuccess()) {
                                try {
                                    JSONObject errObj = new JSONObject(pResData.resultData);
                                    String text = errObj.getString("O_MSG");
                                    if (!text.equals("OK"))
                                        CommonUtil.with().showErrorMessageDialog(ResultCompleteActivity.this, text);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {

                                try {


                                    fourth.setHideBoth();
                                    search();
                                        SoundPoolUtil.with().playSound(ResultCompleteActivity.this.getPCon(), PActivity.Companion.getSOUND_SUCCESS());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    });
        }




    }

    /**
     * Reloads the list for the selected document. The list is emptied first, so when no document
     * is chosen the screen shows no rows and no request is made. The request is asynchronous, and
     * its results are handled in the listener.
     */
    public void search() {


        third.cleanList();

        if ((first.selectedDocNo == null) || (first.selectedDocNo.equals("")) )
        {
            return;
        }

        SharedPreferences pref = getSharedPreferences("acount", MODE_PRIVATE);
        String userId = pref.getString("USER_ID", "");
        String centerCd = pref.getString("CENTER_CD", "");

        JSONObject params = new JSONObject();
        try {
            params.put("P_PROGRAM_ID", "WO-021");
            params.put("P_PROCEDURE_NAME", "WM_PLPRODUCT_SUB_SCH_DET1");
            // Three fields separated by U+2664: center code, order number and document number.
            params.put("P_STR1", centerCd+"\u2664"+first.voResultPop.ORDER_NO+"\u2664"+first.selectedDocNo);
            params.put("P_REG_USER_ID", userId);
            params.put("P_REG_IP", BaseActivity.getIP());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("SEARCH_PARAMS",params);
        NetworkManager.getInstance(this).request2("WM_DATA_GET", params,
                new NetworkManager.OnNetworkListener<ResponseData>() {
                    @Override
                    public void OnNetworkResult(APIConstants.URL url, ResponseData pResData) {
                        // Each returned row becomes a VoResultReg added to the list. OP_CD is read
                        // from each row in turn, so the last row decides which button appears.
                        if (pResData.isSuccess()) {
                            ArrayList<Bundle> listBundle = pResData.makeBundle(new ArrayList<>());

                            if (listBundle.size() > 0) {

                                // Cleared again just before filling, so the list holds only this
                                // response's rows even if something was added while the request
                                // was in flight.
                                third.cleanList();

                                VoResultReg vo;
                                for (Bundle b : listBundle) {
                                    vo = new VoResultReg(b.getString("DOC_SEQ"),
                                            b.getString("PALLET_NO"),
                                            b.getString("PACK_NO"),
                                            b.getString("GAS_GRP_NM"),
                                            b.getString("PRODUCT_QTY"),
                                            b.getString("OP_CD_NM")
                                            );
                                    third.setVoFromServer(vo);

                                    ResultCompleteActivity.this.OP_CD = b.getString("OP_CD");
                                }


                                Log.i("OP_CD", ResultCompleteActivity.this.OP_CD);

                                // 10 shows save and 20 shows delete; any other value leaves the
                                // buttons as they were.
                                if( ResultCompleteActivity.this.OP_CD.equals("10")) {
                                    fourth.setSaveVislble();
                                }
                                else if( ResultCompleteActivity.this.OP_CD.equals("20")) {
                                    fourth.setDeleteVisible();
                                }

                                    SoundPoolUtil.with().playSound(ResultCompleteActivity.this.getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());

                            } else {


                                    // An empty result plays the no-data sound and shows a toast;
                                    // the list stays empty from the clear at the start.
                                    SoundPoolUtil.with().playSound(ResultCompleteActivity.this.getPCon(), PActivity.Companion.getSOUND_NO_DATA());

                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                                // A failed call plays the error sound and shows a toast asking the
                                // user to contact the administrator.
                                SoundPoolUtil.with().playSound(ResultCompleteActivity.this.getPCon(), PActivity.Companion.getSOUND_ERROR());
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();

                        }
                    }
                });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent pData) {
        super.onActivityResult(requestCode, resultCode, pData);

        // Handled only for the picker's request code when data is present. The chosen order goes
        // to the search area and to the list, and the list is emptied so old rows do not stay
        // under the new order.
        if (requestCode == ResultPopActivity.REQUEST_RESULT_POP && pData != null) {
            third.cleanList();
            VoResultPop vo = (VoResultPop) pData.getParcelableExtra(ResultPopActivity.PARAM_RESULT_POP);
            first.setDataFromPop(vo);
            third.cleanList();
            third.setVoInfo(vo);

        }





    }
}
