/*
 * Drives the container retest-result screen by composing four fragment controllers (search header,
 * barcode input, result list, button bar) and routing their callbacks to each other. The isNewReg
 * flag chooses between two modes. In new-registration mode, scanned containers collect in the list
 * and searching is suppressed. In lookup mode, search replaces the list with server rows marked
 * "R". Save serializes every list row and every deleted row into one delimited string for a single
 * server call; on success it clears the scan input, switches the search header's radio option and
 * searches again. Scanner handling follows the activity's resume, pause and destroy steps.
 */
package com.ym.mes.main.tab.container.retestresult;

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
import com.ym.mes.model.VoCommonB;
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

public class RetestResultActivity extends PActivity {

    private ActivityRetrieveContainerBinding binded;
    private RetestResultSearchController first;
    private RetestResultBarcodeController second;
    private RetestResultListController third;
    private RetrieveContainerButtonsController fourth;

    /**
     * Request code 100 lets the caller recognise this screen's result, and REORDER_TO_FRONT brings
     * an existing instance forward instead of stacking a new one.
     */
    public static void launch(Activity pAct) {

        final Intent mIntent = new Intent(pAct, RetestResultActivity.class);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        pAct.startActivityForResult (mIntent, 100);
        pAct.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onAfaterCreate(Bundle sis) {



        binded = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_container);
        // The callback objects are field initializers, so they already exist when the controllers
        // are built here and can be passed straight in.
        first = new RetestResultSearchController(this, callbackToAct01);
        second = new RetestResultBarcodeController(this, callbackToAct02);
        third = new RetestResultListController(this, callbackToAct03);
        fourth = new RetrieveContainerButtonsController(this, callbackToAct04);



        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
        pFragAdd(binded.frameSecond.getId(), second.asFragCreate());
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());
        pFragAdd(binded.frameForth.getId(), fourth.asFragCreate());

        // Scanning starts only after all four fragments are added, so scan results have a list and
        // button bar to reach.
        second.initScan();
    }




    /**
     * Starts true, so search does nothing until the search header reports lookup mode.
     */
    private boolean isNewReg = true;
    private RetestResultSearchController.ICallbackToAct callbackToAct01 = new RetestResultSearchController.ICallbackToAct(){
        @Override
        public void isNewReg(boolean isNewReg) {

            // Switching mode clears the list so rows from one mode are never saved under the
            // other.
            RetestResultActivity.this.isNewReg = isNewReg;
            third.cleanList();
        }

        @Override
        public void startSearch() {
            search();
        }
    };

    private RetestResultBarcodeController.ICallbackToAct callbackToAct02 = new RetestResultBarcodeController.ICallbackToAct(){
        @Override
        public void setVo(PPBean vo) {
            // Each scanned row goes into the list, and the button bar switches to showing save.
            third.setVo(vo);
            fourth.setSaveVislble();
        }
    };
    private RetestResultListController.ICallbackToAct callbackToAct03 = new RetestResultListController.ICallbackToAct(){
        @Override
        public void havingSelected(boolean havingSelected) {

            // The button bar shows delete while any row is selected and save otherwise.
            if(havingSelected){
                fourth.setDeleteVisible();
            }else{
                fourth.setSaveVislble();
            }

        }
    };

    private RetrieveContainerButtonsController.ICallbackToAct callbackToAct04 = new RetrieveContainerButtonsController.ICallbackToAct(){
        @Override
        public void onCLick(int id) {



            if(id == R.id.tvDelete){
                third.touchDelete();
            }else if(id == R.id.tvSave){
                save();
            }else if(id == R.id.tvSearch){
                // The search button is ignored in new-registration mode; search itself checks the
                // flag as well.
                if(!isNewReg) {
                    search();
                }
            }else if(id == R.id.tvClear){
                // Clear resets all three areas together so the header, list and barcode input
                // start empty.
                first.setClear();
                third.cleanList();
                second.clear();
            }
        }
    };









    /**
     * Builds one payload from the current list plus deleted rows and sends it as a single batch;
     * the server result decides whether the screen reloads or shows an error.
     */
    private void save(){


        Log.i ("SAVE start~");

        SharedPreferences pref = getSharedPreferences("acount", MODE_PRIVATE);
        final String userId = pref.getString("USER_ID", "");
        final String centerCd = pref.getString("CENTER_CD", "");



        final List<PPBean> saveList = ((CommonListFrag)third.frag).list;
        // Only new-registration mode rejects an empty list; in lookup mode an empty list still
        // goes through, so deletions alone can be sent.
        if(isNewReg){
            if(saveList.size() <= 0){
                //신규이면서 데이터를 등록하지 않았을때.
                Toast.makeText (PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show ();
                return;
            }
        }
        final StringBuilder sb = new StringBuilder();
        // Rows that are not VoCommonB add nothing to the payload.
        for(PPBean vo1 : saveList) {
            if(vo1 instanceof VoCommonB) {//일반등록.
                VoCommonB vo = (VoCommonB) vo1;
                // Each record is ten fields joined by ♤ and ended by ♠, in this order: center
                // code, search date, search user, container ID (text1), check date, result code,
                // from gas, to gas, sequence, CRUD marker. A loaded row edited in the dialog
                // therefore ends with "U♠".
                sb.append(centerCd).append("♤")
                        .append(first.selectedDATE).append("♤")
                        .append(first.selectedUserId).append("♤")
                        .append(vo.text1).append("♤")
                        .append(vo.checkDate).append("♤")
                        .append(vo.checkResult).append("♤")
                        .append(vo.fromGasCd).append("♤")
                        .append(vo.toGasCd).append("♤")
                        .append(vo.seq).append("♤")
                        .append(vo.CRUD).append("♠");
            }

        }


        // Deleted rows use the same record layout after the live rows, so the trailing CRUD field
        // is what tells each record's action apart.
        for(PPBean vo1 : third.deletedList) {
            if(vo1 instanceof VoCommonB) {//일반등록.
                VoCommonB vo = (VoCommonB) vo1;
                sb.append(centerCd).append("♤")
                        .append(first.selectedDATE).append("♤")
                        .append(first.selectedUserId).append("♤")
                        .append(vo.text1).append("♤")
                        .append(vo.checkDate).append("♤")
                        .append(vo.checkResult).append("♤")
                        .append(vo.fromGasCd).append("♤")
                        .append(vo.toGasCd).append("♤")
                        .append(vo.seq).append("♤")
                        .append(vo.CRUD).append("♠");
            }
        }



        JSONObject mParam = new JSONObject();
        try {
            mParam.put("P_PROGRAM_ID", "SI-060");
            mParam.put("P_DOC_NO", "");
            mParam.put("P_STR1", sb);
            mParam.put("P_STR2", "");
            mParam.put("P_REG_USER_ID", userId);
            mParam.put("P_REG_IP", BaseActivity.getIP ());
            // The batch call itself is sent as "C"; each row's own action travels in its record's
            // CRUD field.
            mParam.put("P_CRUD", "C");
            Log.i("SAVE PARAM~",mParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance(this).requestCall2("WM_DATA_PROC", mParam, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL request, ResponseData result) {

                // On success the scan input is cleared and the header's second radio button is
                // checked before reloading; exceptions here are swallowed so the success sound
                // still plays.
                if (result.isCallSuccess()) {//서비스 성공 프로시저 성공
                    try {
                        JSONObject json = new JSONObject(result.resultData);
                        Log.i("SAVE O_DOC_NO", json.getString("O_DOC_NO"));
                        second.clear();
                        ((RetestResultSearchFrag)first.frag).binding.rgBtn2.setChecked(true);
                        // search returns early unless isNewReg is already false at this point.
                        search();
                    } catch (Exception e) {}
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_SUCCESS());

                } else {//서비스 성공 프로시저 실패
                    try
                    {
                        JSONObject json = new JSONObject(result.resultData);
                        String msg = json.getString("O_MSG");
                        // A procedure message of "OK" is not treated as an error, so no dialog
                        // appears for it.
                        if(!msg.equals("OK")) {
                            CommonUtil.with().showErrorMessageDialog(RetestResultActivity.this,msg);
                        }
                    } catch (Exception e) {}

                }
            }
        });

    }


    /**
     * Loads saved history for the header's selected date and user; the P_STR1 argument is center
     * code, date and user joined by ♤.
     */
    public void search(){

        if(isNewReg){
            return;
        }
        // Save and delete are hidden until the results or a selection bring them back.
        fourth.hideSaveDelete();
        SharedPreferences pref = getSharedPreferences("acount", MODE_PRIVATE);
        final String userId = pref.getString("USER_ID", "");
        final String centerCd = pref.getString("CENTER_CD", "");


        JSONObject param = new JSONObject ();
        try {
            param.put ("P_PROGRAM_ID", "SI-060");
            param.put ("P_PROCEDURE_NAME","SP_HSST_HIS_SCH_DET1");
            param.put ("P_STR1",centerCd+"♤"+first.selectedDATE+"♤"+first.selectedUserId);
            param.put("P_REG_USER_ID", userId);
            param.put("P_REG_IP", BaseActivity.getIP ());
        } catch (JSONException e) {
            e.printStackTrace ();
        }
        Log.i ("SEARCH_PARAMS",param);
        NetworkManager.getInstance(this).request2("WM_DATA_GET", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL request, ResponseData result) {
                if (result.isSuccess()) {
                    ArrayList<Bundle> list = result.makeBundle (new ArrayList<Bundle> ());
                    // Results replace the whole list rather than merging with it.
                    if(list.size()>0){
                        third.cleanList();

                        for(Bundle bundle : list) {

                            // The first five strings are fixed display captions and the drawable
                            // styles the row; the server fields follow, and "R" marks the row as
                            // loaded, so a dialog edit turns it into "U".
                            VoCommonB vo = new VoCommonB(
                                    "용   기   ID | "
                                    , "용 기 규 격  | "
                                    , "변경전가스|"
                                    , "변경후가스|"
                                    , "이 력 번 호 | "
                                    , R.drawable.left_rounded15_darkblue
                                    , bundle.getString("PALLET_NO")
                                    , bundle.getString("PACK_SIZE_NM")
                                    , bundle.getString("FROM_GAS_NM")
                                    , bundle.getString("TO_GAS_NM")
                                    , bundle.getString("SEQ")
                                    , bundle.getString("CHECK_RESULT_NM")
                                    , bundle.getString("CHECK_DATE")
                                    , bundle.getString("CHECK_RESULT")
                                    , bundle.getString("FROM_GAS_CD")
                                    , bundle.getString("TO_GAS_CD")
                                    , "R"
                            );
                            third.setVoFromServer(vo);
                        }

                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
                    }else{
                        //검색결과가 없습니다.
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                        // No data and request failure both clear the list, but each plays its own
                        // sound and shows its own toast.
                        third.cleanList();
                        Toast.makeText (PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show ();
                    }
                } else {
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                    third.cleanList();
                    Toast.makeText (PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show ();
                }
            }
        });

    }








    @Override
    protected void onResume() {
        // The scanner manager is notified before the framework call on resume, pause and destroy
        // alike.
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
