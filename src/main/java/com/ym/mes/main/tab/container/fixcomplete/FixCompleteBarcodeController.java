/*
 * Drives the barcode panel: it builds FixCompleteBarcodeFrag on first use, and the fragment's
 * initData callback starts three lookups that fill the spFixCompleteWork, spAddtionalWork and
 * spGasNm spinners. A scan reaches barcodeScan from either the hardware scanner through initScan
 * or the done key on the text field. barcodeScan sends the typed pallet number with the stored
 * center code and turns each returned row into a VoCommonE. Each VoCommonE carries the work codes
 * and names selected at that moment and goes to the host through ICallbackToAct, so spinner
 * choices must be made before scanning. The lookup arrays are shared between the response
 * callbacks, which fill them, and onSelectItem, which reads them by spinner position.
 */
package com.ym.mes.main.tab.container.fixcomplete;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.common.scaner.ScanManagerUtil;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoCommonE;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FixCompleteBarcodeController extends BaseController {

    /**
     * Receives each VoCommonE built from a scan; when null, scans still play sounds and update the
     * label but deliver nothing.
     */
    private ICallbackToAct mICallbackToAct;

    /**
     * Search values handed in by the host through setSelectedSearchValues; they start as empty
     * strings.
     */
    public String selectedPersonCd = "";
    public String selectedPersonNm = "";
    public String selectedDate = "";

    /**
     * Current spinner choices, copied out of the lookup arrays by onSelectItem and stamped into
     * every VoCommonE that barcodeScan builds; they stay empty until a spinner reports a
     * selection.
     */
    public String selectedCompleteWorkCd = "";
    public String selectedCompleteWorkNm = "";
    public String selectedAddtionalWorkCd = "";
    public String selectedAddtionalWorkNm = "";
    public String selectedGasNm = "";

    /**
     * Parallel code and name arrays filled from lookup responses: index i of an ID array and of
     * its NM array come from the same row, and the NM array is the spinner's adapter data, so a
     * spinner position indexes both.
     */
    private String[] COMBO_FIX_COMPLETE_WORK_ID;
    private String[] COMBO_FIX_COMPLETE_WORK_NM;
    private String[] COMBO_ADDTIONAL_WORK_ID;
    private String[] COMBO_ADDTIONAL_WORK_NM;
    private String[] COMBO_GAS_NM;


    /**
     * Only stores the callback; the fragment is created later, on the first asFragCreate call.
     */
    public FixCompleteBarcodeController(Context context, ICallbackToAct iCallbackToAct) {
        super(context);
        mICallbackToAct = iCallbackToAct;
    }

    void setSelectedSearchValues(String personCd, String personNm, String date) {
        selectedPersonCd = personCd;
        selectedPersonNm = personNm;
        selectedDate = date;
    }

    @Override
    public BaseFragment asFragCreate() {
        // Reuses the existing fragment so the callbacks and binding stay tied to one instance
        // across repeated calls.
        if (frag == null) {
            frag = FixCompleteBarcodeFrag.with(this, new FixCompleteBarcodeFrag.ICallback() {
                @Override
                public void enterText() {
                    barcodeScan();
                }

                @Override
                public void initData() {
                    // Runs from the fragment's onCreateView, so the three lookups restart whenever
                    // the view is inflated; their responses are handled independently of one
                    // another.
                    getAddtioanlWorkSp();
                    getFixCompleteWorkSp();
                    getGASSp();
                }
            });
        }
        return frag;
    }

    @Override
    public void onClicking(View view) {
        super.onClicking(view);
    }


    /**
     * Reads the text field, so the fragment's view must exist; an empty field sends no request. On
     * success each returned row becomes one VoCommonE passed to the host, and the repair type
     * label is set once per row, so with several rows the last non-null value is what stays shown.
     */
    public void barcodeScan() {
        String scanData = ((FixCompleteBarcodeFrag) frag).binding.etBarcode.getText().toString();
        if (scanData != null && !scanData.equals("")) {
            JSONObject param = new JSONObject();
            // Center code comes from the private preferences file "acount"; a missing key sends an
            // empty string.
            SharedPreferences pref = frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
            try {
                param.put("P_PROGRAM_ID", "SI-140");
                param.put("P_CENTER_CD", pref.getString("CENTER_CD", ""));
                param.put("P_PALLET_NO", scanData);
                param.put("P_PALLET_SEQ", "");
                param.put("P_ITEM_CD", "");
                param.put("P_PARAM1", "");
                param.put("P_PARAM2", "01");
                param.put("P_PARAM3", "");
                param.put("P_PARAM4", "");
                param.put("P_PARAM5", "");
            } catch (JSONException ignore) {
                ignore.printStackTrace();
            }
            NetworkManager.getInstance(frag.requireActivity()).request2("SP_POP_BARCODE1", param, new NetworkManager.OnNetworkListener<ResponseData>() {
                        @Override
                        public void OnNetworkResult(APIConstants.URL url, ResponseData response) {
                            Log.i(url, response);
                            if (response.isSuccess()) {
                                // 성공시
                                ArrayList<Bundle> list = new ArrayList<>();
                                list = response.makeBundle(list);

                                // A successful response with no rows is treated as an unknown
                                // barcode: the no-data sound plays and a toast is shown.
                                if (list.size() > 0) {
                                    VoCommonE vo = null;
                                    for (int i = 0; list.size() > i; i++) {
                                        Bundle item = list.get(i);
                                        // The first seven arguments are row labels and the rest
                                        // are values; the work names and codes come from the
                                        // current spinner selections, not from the server row.
                                        vo = new VoCommonE("바  코 드 | ", "용기번호 | ",
                                                "용기규격 | ", "가스 | ", "밸브형태 | ",
                                                "보수작업 | ", "추가작업 | ",
                                                item.getString("PALLET_NO"),
                                                item.getString("PACK_NO"),
                                                item.getString("PACK_SIZE_NM"),
                                                item.getString("GAS_GRP_NM"),
                                                item.getString("PACK_VALVE_TYPE_NM"),
                                                selectedCompleteWorkNm,
                                                selectedAddtionalWorkNm,
                                                selectedCompleteWorkCd,
                                                selectedAddtionalWorkCd,
                                                "",
                                                item.getString("REPAIR_NO"),
                                                "C");

                                        if (mICallbackToAct != null) {
                                            mICallbackToAct.setVo(vo);
                                        }
                                        ((FixCompleteBarcodeFrag) frag).setRepairTypeScanned(item.getString("REPAIR_TYPE_NM"));
                                    }
                                    // A single have-data sound per scan, played after all rows
                                    // have been delivered.
                                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
                                } else {
                                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // A failed request plays the error sound, shows a toast and logs
                                // the response.
                                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드를 확인해 주세요.", Toast.LENGTH_SHORT).show();
                                Log.e(response);
                            }
                        }
                    }
            );
        }
    }

    /**
     * Registers a scanner listener: a READ_FAIL result is dropped, otherwise the data is written
     * into the field first because barcodeScan reads its input back from there.
     */
    void initScan() {
        ScanManagerUtil.initScan(scanData -> {
            Log.i("HERE", scanData);
            if (scanData.equals("READ_FAIL")) {
                return;
            }
            ((FixCompleteBarcodeFrag) frag).binding.etBarcode.setText(scanData);
            barcodeScan();
        });
    }

    /**
     * Loads the code list for the spFixCompleteWork spinner. The ID and name arrays are rebuilt
     * only on a non-empty result, so an empty or failed response leaves the earlier arrays and
     * spinner as they were.
     */
    public void getFixCompleteWorkSp() {
        JSONObject param = new JSONObject();
        try {
            param.put("P_GROUP_DIV", "보수완료작업 구분");
            param.put("P_SUB_CD1", "");
            param.put("P_SUB_CD2", "");
            param.put("P_SUB_CD3", "");
            param.put("P_NM_COLNUM", "");
            param.put("P_USE_YN", "Y");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("PARAM", param);

        NetworkManager.getInstance(frag.getActivity()).request2("SP_POP_CMCODE1", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData response) {
                ArrayList<Bundle> list = new ArrayList<>();
                if (response.isSuccess()) {
                    String result_data = response.resultData;
                    JSONArray arr = null;
                    try {
                        // The parsed array only supplies the loop bound; the values are read from
                        // the bundles that makeBundle produces.
                        arr = new JSONArray(result_data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    list = response.makeBundle(list);
                    if (list.size() > 0) {
                        COMBO_FIX_COMPLETE_WORK_ID = new String[list.size()];
                        COMBO_FIX_COMPLETE_WORK_NM = new String[list.size()];
                        // Any exception inside the loop is printed, and the arrays keep whatever
                        // entries were filled before it.
                        try {
                            for (int i = 0; i < arr.length(); i++) {
                                Bundle item = list.get(i);
                                COMBO_FIX_COMPLETE_WORK_ID[i] = item.getString("CODE_CD");
                                COMBO_FIX_COMPLETE_WORK_NM[i] = item.getString("CODE_NM");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Log.e(response);
                }
                // The spinner receives only the name array; onSelectItem later maps the chosen
                // position back to the matching ID.
                if (list.size() > 0) {
                    ((FixCompleteBarcodeFrag) frag).setFixCompleteWorkSp(COMBO_FIX_COMPLETE_WORK_NM);
                }
            }
        });
    }

    /**
     * Same request and response handling as getFixCompleteWorkSp, sending the same P_GROUP_DIV
     * value, but it fills the additional-work arrays and the spAddtionalWork spinner.
     */
    public void getAddtioanlWorkSp() {
        JSONObject param = new JSONObject();
        try {
            param.put("P_GROUP_DIV", "보수완료작업 구분");
            param.put("P_SUB_CD1", "");
            param.put("P_SUB_CD2", "");
            param.put("P_SUB_CD3", "");
            param.put("P_NM_COLNUM", "");
            param.put("P_USE_YN", "Y");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("PARAM", param);

        NetworkManager.getInstance(frag.getActivity()).request2("SP_POP_CMCODE1", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData response) {
                ArrayList<Bundle> list = new ArrayList<>();
                if (response.isSuccess()) {
                    String result_data = response.resultData;
                    JSONArray arr = null;
                    try {
                        arr = new JSONArray(result_data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    list = response.makeBundle(list);
                    if (list.size() > 0) {
                        COMBO_ADDTIONAL_WORK_ID = new String[list.size()];
                        COMBO_ADDTIONAL_WORK_NM = new String[list.size()];
                        try {
                            for (int i = 0; i < arr.length(); i++) {
                                Bundle item = list.get(i);
                                COMBO_ADDTIONAL_WORK_ID[i] = item.getString("CODE_CD");
                                COMBO_ADDTIONAL_WORK_NM[i] = item.getString("CODE_NM");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Log.e(response);
                }
                if (list.size() > 0) {
                    ((FixCompleteBarcodeFrag) frag).setAddtionalWorkSp(COMBO_ADDTIONAL_WORK_NM);
                }
            }
        });
    }


    /**
     * Loads gas group names from SP_POP_CMGASGRP1 for the gas spinner; only GAS_GRP_NM is kept, so
     * a gas selection yields just selectedGasNm. P_CENTER_CD is sent empty here, while barcodeScan
     * sends the stored center code.
     */
    public void getGASSp() {
        JSONObject param = new JSONObject();
        try {
            param.put("P_PROGRAM_ID", "SI-140");
            param.put("P_CENTER_CD", "");
            param.put("P_PARAM1", "");
            param.put("P_PARAM2", "");
            param.put("P_PARAM3", "");
            param.put("P_PARAM4", "");
            param.put("P_PARAM5", "");
            param.put("P_PARAM6", "");
        } catch (JSONException ignore) {
            ignore.printStackTrace();
        }
        Log.i("PARAM", param);

        NetworkManager.getInstance(frag.getActivity()).request2("SP_POP_CMGASGRP1", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData response) {
                ArrayList<Bundle> list = new ArrayList<>();
                if (response.isSuccess()) {
                    String result_data = response.resultData;
                    JSONArray arr = null;
                    try {
                        arr = new JSONArray(result_data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    list = response.makeBundle(list);
                    if (list.size() > 0) {
                        COMBO_GAS_NM = new String[list.size()];
                        try {
                            for (int i = 0; i < arr.length(); i++) {
                                Bundle item = list.get(i);
                                COMBO_GAS_NM[i] = item.getString("GAS_GRP_NM");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Log.e(response);
                }
                if (list.size() > 0) {
                    ((FixCompleteBarcodeFrag) frag).setGASSp(COMBO_GAS_NM);
                }
            }
        });
    }

    /**
     * The spinner id picks which arrays are read, and position is the adapter index, equal to the
     * array index because the adapter was built from the NM array. Example: choosing the third
     * entry of spFixCompleteWork copies ID[2] and NM[2] into the selected fields used by the next
     * scan.
     */
    @Override
    public void onSelectItem(AdapterView<?> parent, View view, int position, long id) {
        super.onSelectItem(parent, view, position, id);
        if (parent.getId() == R.id.spFixCompleteWork) {
            selectedCompleteWorkCd = COMBO_FIX_COMPLETE_WORK_ID[position];
            selectedCompleteWorkNm = COMBO_FIX_COMPLETE_WORK_NM[position];
        } else if (parent.getId() == R.id.spAddtionalWork) {
            selectedAddtionalWorkCd = COMBO_ADDTIONAL_WORK_ID[position];
            selectedAddtionalWorkNm = COMBO_ADDTIONAL_WORK_NM[position];
        } else if (parent.getId() == R.id.spGasNm) {
            selectedGasNm = COMBO_GAS_NM[position];
        }
    }

    /**
     * Empties only the barcode field; spinner selections and rows already delivered are kept.
     */
    void clear() {
        ((FixCompleteBarcodeFrag) frag).binding.etBarcode.setText("");
    }


    /**
     * Host hook that receives each VoCommonE built by barcodeScan, one call per returned row.
     */
    public interface ICallbackToAct {
        void setVo(PPBean bean);
    }

}
