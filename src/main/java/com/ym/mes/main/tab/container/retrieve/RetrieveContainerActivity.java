/*
 * Runs the container-retrieval screen as four controller-backed fragments: a header/search panel,
 * a barcode input, a list of scanned items and a button bar. The controllers never call each other
 * directly; every link between them goes through the callbacks set up in onAfaterCreate. A scanned
 * barcode flows from the barcode controller into the list and may fill the header's retrieve-from
 * location. Button clicks come back here and are routed to delete, save, search or clear. save()
 * posts the header fields and the listed barcodes and keeps any returned document number, while
 * search() loads an existing document's items into the list. The scanner is initialised once the
 * fragments are added, and it follows the activity's resume, pause and destroy.
 */
package com.ym.mes.main.tab.container.retrieve;

import android.app.Activity;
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
import com.ym.mes.common.scaner.ScanManagerUtil;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.databinding.ActivityRetrieveContainerBinding;
import com.ym.mes.main.tab.container.barcodePop.BarcodePopActivity;
import com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromActivity;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoCommonA;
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

/**
 * 클릭 이벤트에 대한 배분
 * 바코드 스캔 리스너 연결
 */

public class RetrieveContainerActivity extends PActivity {

    private ActivityRetrieveContainerBinding binded;
    /**
     * The four controllers reach each other only through the anonymous callbacks below, so those
     * callbacks rely on every one of these fields being assigned before any of them fires.
     */
    private RetrieveContainerSearchController first;
    private RetrieveContainerBarcodeController second;
    private RetrieveContainerController third;
    private RetrieveContainerButtonsController fourth;
    /**
     * Starts true and is changed only by the header panel's isNewReg callback. It decides whether
     * save sends an empty document number, whether an empty list may be saved, and whether the
     * Search button does anything.
     */
    private boolean isNewReg = true;

    /**
     * Starts this screen for a result with request code 100. An instance already in the task is
     * brought to the front instead of being stacked again.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, RetrieveContainerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivityForResult(intent, 100);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {

        binded = DataBindingUtil.setContentView(RetrieveContainerActivity.this, R.layout.activity_retrieve_container);
        // The header panel can enable or disable barcode input, switch between a new and an
        // existing registration, and ask for a search. The list is cleared before the search so
        // that earlier rows never mix with the fetched ones.
        first = new RetrieveContainerSearchController(RetrieveContainerActivity.this, new RetrieveContainerSearchController.ICallbackToAct() {
            @Override
            public void setBarcodeUsage(boolean usage) {
                second.setBarcodeUsage(usage);
            }

            @Override
            public void isNewReg(boolean isNew) {
                isNewReg = isNew;
            }

            @Override
            public void startSearch() {
                third.cleanList();
                search();
            }
        });

        // This callback fires once per row returned for a scanned barcode, so a barcode that
        // matches three rows adds three items. When radio "1" is selected, each row overwrites the
        // header's retrieve-from, so the last row's location is the one kept.
        second = new RetrieveContainerBarcodeController(RetrieveContainerActivity.this, new RetrieveContainerBarcodeController.ICallbackToAct() {
            @Override
            public void setVo(PPBean vo, String LOCATION_CD, String LOCATION_NM) {
                third.setVo(vo);
                fourth.setSaveVislble();
                if(first.selectedRadio.equals("1")){
                    first.setFromCD(LOCATION_NM,LOCATION_CD);
                }
            }
        });

        // The list reports whether any row is selected: if one is, Delete is offered, and
        // otherwise Save.
        third = new RetrieveContainerController(RetrieveContainerActivity.this, new RetrieveContainerController.ICallbackToAct() {
            @Override
            public void havingSelected(boolean having) {
                if (having) {
                    fourth.setDeleteVisible();
                } else {
                    fourth.setSaveVislble();
                }
            }
        });

        fourth = new RetrieveContainerButtonsController(RetrieveContainerActivity.this, new RetrieveContainerButtonsController.ICallbackToAct() {
            @Override
            public void onCLick(int viewID) {
                if (viewID == R.id.tvDelete) {
                    third.touchDelete();
                }else if(viewID == R.id.tvSave){
                    save();
                }else if(viewID ==R.id.tvSearch){
                    // In new-registration mode there is no document to load, so tapping Search is
                    // ignored.
                    if(!isNewReg){
                        search();
                    }
                }else if(viewID == R.id.tvClear){
                    // Clear reloads the header's document list, resets the header fields, empties
                    // the list and blanks the barcode field.
                    first.getDocList();
                    first.setClear();
                    third.cleanList();
                    second.clear();
                }
            }
        });

        // The fragments must exist before initScan, because scan results are written into the
        // barcode fragment's binding.
        pFragAdd(binded.frameFirst.getId(), first.asFragCreate());
        pFragAdd(binded.frameSecond.getId(), second.asFragCreate());
        pFragAdd(binded.frameThird.getId(), third.asFragCreate());
        pFragAdd(binded.frameForth.getId(), fourth.asFragCreate());

        second.initScan();
    }

    private void save(){
        // The user id comes from the "acount" preferences and is empty if it was never stored.
        SharedPreferences sharedPreferences = getSharedPreferences("acount", MODE_PRIVATE);
        String USER_ID = sharedPreferences.getString("USER_ID", "");
        // Reads the list fragment's own backing list, so the payload is exactly what is on screen.
        List<PPBean> ppbeans = ((CommonListFrag) third.frag).list;
        // A new registration with no items is refused with a toast. An existing document can still
        // be saved with an empty list.
        if(isNewReg && ppbeans.size() <= 0){
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
            return;
        }

        StringBuilder stringBuilder = new StringBuilder();
        // Only VoCommonA rows add to the payload, each as its text1 wrapped in delimiters. For
        // example, rows "A" and "B" give "♤A♤C♠♤B♤C♠".
        for(PPBean vo : ppbeans){
            if(vo instanceof VoCommonA){
                VoCommonA vc = (VoCommonA)vo;
                stringBuilder.append("♤").append(vc.text1).append("♤C♠");
            }
        }

        JSONObject jsonParam = new JSONObject();
        try {
            jsonParam.put("P_PROGRAM_ID", "SI-050");
            // New registrations send an empty document number; existing ones send the number
            // selected in the header.
            if (isNewReg) {
                jsonParam.put("P_DOC_NO", "");
            } else {
                jsonParam.put("P_DOC_NO", first.selectedDocNo);
            }
            // The header values are joined by ♤ in this fixed order and closed with ♤C, so
            // reordering them changes what each position carries.
            jsonParam.put("P_STR1", first.selectedCenterCd + "♤" +
                    first.selectedDATE + "♤" + first.selectedRetrieveFrom +
                    "♤" + first.selectedRetrieveType + "♤" +
                    first.selectedDispatch + "♤" + first.selectedCarCD +
                    "♤C");
            jsonParam.put("P_STR2",stringBuilder.toString());
            jsonParam.put("P_REG_USER_ID", USER_ID);
            jsonParam.put("P_REG_IP", BaseActivity.getIP());
            jsonParam.put("P_CRUD", "C");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance(RetrieveContainerActivity.this).requestCall2("WM_DATA_PROC", jsonParam, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData response) {
                boolean isCallSuc = response.isCallSuccess();

                try {
                    if (isCallSuc) {
                        // On success, a literal "null" for O_DOC_NO means no number came back, so
                        // the header keeps its current document. The barcode field is then
                        // cleared, a success sound plays, and Save and Delete are hidden.
                        JSONObject jsonObject = new JSONObject(response.resultData);
                        String strOMsg = jsonObject.getString("O_DOC_NO");
                        Log.i("O_DOC_NO",strOMsg);
                        if(!strOMsg.equals("null")){
                            first.setDOCNO(strOMsg);
                        }
                        second.clear();
                        SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_SUCCESS());
                        fourth.hideSaveDelete();
                    } else {
                        JSONObject jsonObject = new JSONObject(response.resultData);
                        // On failure, O_MSG is shown in a dialog unless it is exactly "OK".
                        String strOMsg = jsonObject.getString("O_MSG");
                        if(!strOMsg.equals("OK")){
                            CommonUtil.with().showErrorMessageDialog(RetrieveContainerActivity.this, strOMsg);
                        }
                    }

                } catch (Exception e) {
                    // A parse error after a failed call shows a generic dialog. After a successful
                    // call, the error is swallowed without any message.
                    if (!isCallSuc) CommonUtil.with().showErrorMessageDialog(RetrieveContainerActivity.this, "저장을 할 수 없습니다. 관리자에게 문의하세요.");
                }

            }
        });
    }

    public void search() {
        Log.i("SEARCH 시작");

        // Both the center and the document number are needed; if either is empty, the list is just
        // emptied and nothing is requested.
        if (first.selectedCenterCd.equals("") || first.selectedDocNo.equals("")) {
            third.cleanList();
            return;
        }

        SharedPreferences sharedPreferences = getSharedPreferences("acount", MODE_PRIVATE);
        String USER_ID = sharedPreferences.getString("USER_ID", "");

        JSONObject jsonParam = new JSONObject();
        try {
            jsonParam.put("P_PROGRAM_ID", "SI-050");
            // The procedure to run travels inside the WM_DATA_GET request as P_PROCEDURE_NAME, and
            // its arguments are center and document number joined by ♤.
            jsonParam.put("P_PROCEDURE_NAME", "WM_HSST_DT_SCH_DET1");
            jsonParam.put("P_STR1", first.selectedCenterCd + "♤" + first.selectedDocNo);
            jsonParam.put("P_REG_USER_ID", USER_ID);
            jsonParam.put("P_REG_IP", BaseActivity.getIP());
            Log.i("SEARCH json Param", jsonParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance(this).request2("WM_DATA_GET", jsonParam, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData responseData) {
                boolean isSucc = responseData.isSuccess();

                // n counts the rows so that only the first row's CAR_NO is copied into the header.
                int n = 0;
                if (isSucc) {
                    Log.i("SEARCH REsult");
                    ArrayList<Bundle> responseList = new ArrayList<>();
                    responseList = responseData.makeBundle(responseList);
                    if (responseList.size() > 0) {
                        // The list is cleared again right before filling, which drops any rows
                        // scanned while the request was in flight.
                        third.cleanList();
                        for (Bundle b : responseList) {
                            VoCommonA voCommonA = new VoCommonA("바  코  드 | ", "용기번호 | ", "용기규격 | "
                                    , R.drawable.left_rounded15_darkblue,
                                    "0",
                                    (String) b.get("PALLET_NO"),
                                    (String) b.get("PACK_NO"),
                                    (String) b.get("PACK_SIZE_CD_NM"),
                                    (String) b.get("GAS_GRP_NM"),
                                    (String) b.get("PACK_VALVE_TYPE_NM")
                            );
                            third.setVoFromServer(voCommonA);
                            if (n == 0) {
                                String CAR_NO = (String) b.get("CAR_NO");
                                first.setSelectedCarCD(CAR_NO);
                            }
                            n++;
                        }
                        SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_HAVE_DATA());
                    } else {
                        // An empty result empties the list, plays the no-data sound and shows a
                        // toast. A failed call does the same with the error sound.
                        third.cleanList();
                        SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_NO_DATA());
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    third.cleanList();
                    SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_ERROR());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // The scanner is resumed before super and paused before super, so it is tied to the
        // foreground state of this screen.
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two results are handled. The retrieve-from picker sets the header location, but only on
        // RESULT_OK. The barcode popup's text is put into the barcode field and looked up exactly
        // like a scan.
        if (requestCode == SearchRetrieveFromActivity.REQUEST_CODE_SERCH_FROM) {
            if (resultCode == Activity.RESULT_OK) {
                String name = data.getStringExtra(SearchRetrieveFromActivity.PARAM_FROM_NAME);
                String cd = data.getStringExtra(SearchRetrieveFromActivity.PARAM_FROM_CD);
                first.setFromCD(name,cd);
            }
            return;
        }
        if (requestCode == BarcodePopActivity.REQUEST_BARCODE_RESULT_POP) {
            if (null != data) {
                String strResultPop = data.getStringExtra(BarcodePopActivity.PARAM_BARCODE_RESULT_POP);
                ((RetrieveContainerBarcodeFrag)second.frag).binding.etBarcode.setText(strResultPop);
                second.barcodeScan();
            }
        }
    }
}
