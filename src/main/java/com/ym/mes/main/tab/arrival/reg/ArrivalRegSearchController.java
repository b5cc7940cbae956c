/*
 * Drives the search header of the arrival registration screen, which has two modes chosen by radio
 * buttons. New registration is the default; it hides the document picker and shows the tvPop
 * button that opens InstructionInfoActivity. Rework shows a spinner of document numbers loaded
 * from the SP_POP_HSSTDOCNO1 procedure by date and by the 1001/1002 radio. Choosing a document
 * fetches its single record into a VoInstructionInfo, shows it in the fragment and passes it to
 * the owning screen before asking it to start a search. The date, radio value, document number,
 * spinner arrays and current info are fields shared by these flows.
 */
package com.ym.mes.main.tab.arrival.reg;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.IdRes;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PanApplication;
import com.ym.mes.main.tab.arrival.instructioninfo.InstructionInfoActivity;
import com.ym.mes.model.VoInstructionInfo;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArrivalRegSearchController extends BaseController {
    private ICallbackToAct mICallbackToAct;
    /**
     * Parallel arrays behind the document spinner: the code at the chosen position becomes
     * selectedDocNo. Both are filled from DOC_NO and are reset to a single blank entry whenever
     * the list is reloaded.
     */
    private String[] COMBO_DOC_CD, COMBO_DOC_NM;
    /**
     * True in new-registration mode, where getDocList does nothing; it starts true to match the
     * fragment checking rgBtn1 on creation.
     */
    private boolean isNewReg = true;
    public String selectedDocNo = "";
    /**
     * Value sent as P_PARAM2 when listing documents; the second radio group switches it between
     * 1001 and 1002.
     */
    public String selectedRadio = "1001";
    /**
     * The date as sent to the server, with its dashes already removed by the fragment before
     * dateSelect.
     */
    public String selectedDATE = "";
    /**
     * Record of the chosen document, or null when none is loaded; getSingDoc rebuilds it, and
     * every mode switch drops it.
     */
    public VoInstructionInfo voInstructionInfo;

    public ArrivalRegSearchController(Context con, ICallbackToAct callbackToAct) {
        super(con);
        this.mICallbackToAct = callbackToAct;
    }

    public interface ICallbackToAct {
        void isNewReg(boolean isTrue);
        void setVoINfo(VoInstructionInfo voInfo);
        void startSearch();
    }
    /**
     * Hooks the fragment calls: initData on view creation, and dateSelect on start-up, on reset
     * and whenever the user picks a date.
     */
    private ArrivalRegSearchFrag.ICallback callback = new ArrivalRegSearchFrag.ICallback() {
        @Override
        public void initData() {
            // Gives the spinner a single blank item until a document list is loaded.
            COMBO_DOC_CD = new String[1];
            COMBO_DOC_NM = new String[1];
            COMBO_DOC_CD[0] = "";
            COMBO_DOC_NM[0] = "";
            ((ArrivalRegSearchFrag)frag).setDOC(COMBO_DOC_NM);
        }

        @Override
        public void dateSelect(String s) {
            selectedDATE = s;
            Log.i("SELECTED_DATE", selectedDATE);
            // A new date invalidates the current document list, so the list is reloaded (this does
            // nothing in new-registration mode).
            getDocList();
        }
    };

    @Override
    public BaseFragment asFragCreate() {
        // Creates the fragment once with this controller and the callback above; later calls
        // return the same instance.
        frag = (frag == null)? ArrivalRegSearchFrag.with(this, callback) : frag;
        return frag;
    }

    public void getDocList() {
        if(isNewReg == true) return;  // 신규등록모드일시 스킵


        Log.i("DOC List Search start");

        // Before the request, the spinner is reset to one blank entry and the chosen document is
        // cleared, so a stale number is not used while the reply is pending.
        COMBO_DOC_CD = new String[1];
        COMBO_DOC_NM = new String[1];
        COMBO_DOC_CD[0] = "";
        COMBO_DOC_NM[0] = "";
        selectedDocNo = ""; // 초기화
        ((ArrivalRegSearchFrag)frag).setDOC(COMBO_DOC_NM);

        // CENTER_CD is read from the acount preferences; if it is absent, an empty code is sent.
        SharedPreferences pref = frag.getActivity().getSharedPreferences("acount", 0);
        String CENTER_CD = pref.getString("CENTER_CD", "");

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("P_PROGRAM_ID", "IN-060");
            jsonObject.put("P_CENTER_CD", CENTER_CD);
            jsonObject.put("P_PARAM1", "");            // 문서번호
            jsonObject.put("P_PARAM2", selectedRadio);            // 현지입고, 국내입고 구분
            jsonObject.put("P_PARAM3", selectedDATE);
            jsonObject.put("P_PARAM4", "");
            jsonObject.put("P_PARAM5", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("DOC List Search param", jsonObject);

        // The reply arrives later through this listener, so everything below updates fields and
        // views only at that point.
        NetworkManager.getInstance(frag.getActivity()).request2("SP_POP_HSSTDOCNO1", jsonObject, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData response) {
                Log.i("DOC List Search REsult");
                JSONArray jsonArrayData = null;
                ArrayList<Bundle> bundleList = new ArrayList<>();
                if(response.isSuccess()) {
                    String data = response.resultData;
                    try {
                        jsonArrayData = new JSONArray(data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The rows are read as Bundles, and each DOC_NO fills both the code array and
                    // the display array, so the spinner shows the codes themselves.
                    bundleList = response.makeBundle(new ArrayList<Bundle>());
                    if(bundleList.size()>0) {
                        COMBO_DOC_CD = new String[bundleList.size()];
                        COMBO_DOC_NM = new String[bundleList.size()];
                        try {
                            int size = jsonArrayData.length();

                            for (int i=0; i< size; i++) {
                                Bundle b = bundleList.get(i);
                                COMBO_DOC_CD[i] = b.getString("DOC_NO");
                                COMBO_DOC_NM[i] = b.getString("DOC_NO");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ((ArrivalRegSearchFrag)frag).clearDoc();;
                    }

                } else {
                    ((ArrivalRegSearchFrag)frag).clearDoc();;

                }

                // An empty or failed reply leaves no document to show, so the info panel and total
                // are cleared. The owner still gets startSearch so it can refresh its list without
                // a document.
                if(bundleList.size()>0) {
                    ((ArrivalRegSearchFrag)frag).setDOC(COMBO_DOC_NM);
                }
                else {
                    ((ArrivalRegSearchFrag)frag).clearDoc();
                    voInstructionInfo = null;
                    ((ArrivalRegSearchFrag)frag).setDataFromPopVisible(View.GONE);
                    setQty("");

                    if(mICallbackToAct != null) mICallbackToAct.startSearch();
                }
            }
        });
    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        int id = v.getId();
        // tvPop is shown only in new-registration mode; it opens the instruction info picker.
        if(id == R.id.tvPop) {
            InstructionInfoActivity.launch(frag.requireActivity());

        }
    }

    @Override
    public void onRadioGroupChanged(RadioGroup group,@IdRes int checkedId) {
        super.onRadioGroupChanged(group, checkedId);

        if(checkedId == R.id.rg_btn1) { // 신규등록
            // Switching to new registration drops any loaded document info and clears the total,
            // then tells the owner. It also hides the document row and the second radio group and
            // shows tvPop.
            isNewReg = true;
            voInstructionInfo = null;
            setQty("");
            if(mICallbackToAct != null)  {
                mICallbackToAct.isNewReg(true);
                mICallbackToAct.setVoINfo(null);
            }
            ((ArrivalRegSearchFrag)frag).setDataFromPopVisible(View.GONE);
            ((ArrivalRegSearchFrag)frag).init2Doc(View.GONE);
            ((ArrivalRegSearchFrag)frag).radio2Visiblity(View.GONE);
            ((ArrivalRegSearchFrag)frag).binding.tvPop.setVisibility(View.VISIBLE);
            selectedDocNo = "";
        } else if(checkedId == R.id.rg_btn2) { // 재작업
            // Rework mode shows the document row and the second radio group. The list is fetched
            // only when no document is chosen yet, so a number already set by setDOCNO is kept.
            isNewReg = false;
            voInstructionInfo = null;
            setQty("");
            if(mICallbackToAct != null)  {
                mICallbackToAct.isNewReg(false);
                mICallbackToAct.setVoINfo(null);
            }
            ((ArrivalRegSearchFrag)frag).setDataFromPopVisible(View.GONE);
            ((ArrivalRegSearchFrag)frag).init2Doc(View.VISIBLE);
            ((ArrivalRegSearchFrag)frag).radio2Visiblity(View.VISIBLE);
            ((ArrivalRegSearchFrag)frag).binding.tvPop.setVisibility(View.GONE);
            if(selectedDocNo.equals("")) getDocList();
        } else if(checkedId == R.id.rg2_btn1) {
            // Changing the second radio group changes P_PARAM2 and reloads the list for the
            // current date.
            selectedRadio = "1001";
            getDocList();
        } else if(checkedId == R.id.rg2_btn2) {
            selectedRadio = "1002";
            getDocList();
        }
    }

    @Override
    public void onSelectItem(AdapterView<?> parent, View v, int position, long id) {
        super.onSelectItem(parent, v, position, id);
        // The spinner position maps straight into COMBO_DOC_CD; the initial blank entry gives an
        // empty number, which getSingDoc ignores.
        if(parent.getId() == R.id.spDoc) {
            Log.i("pos", position);
            selectedDocNo = COMBO_DOC_CD[position];
            getSingDoc();
        }
    }

    /**
     * Takes a document number picked elsewhere. An empty number means nothing was picked, so the
     * date-based list is reloaded; otherwise the spinner is narrowed to that one number and the
     * rework radio is checked.
     */
    public void setDOCNO(String ResultDocNO) {
        Log.i("docNo", ResultDocNO);
        if(ResultDocNO.equals("")) {
            getDocList();
            return;
        }
        COMBO_DOC_CD = new String[1];
        COMBO_DOC_NM = new String[1];
        COMBO_DOC_CD[0] = ResultDocNO;
        COMBO_DOC_NM[0] = ResultDocNO;
        // This is set before setReInfo checks the rework radio. If that check reaches
        // onRadioGroupChanged, its rg_btn2 branch sees a number and skips reloading the list over
        // this entry.
        selectedDocNo = ResultDocNO;
        ((ArrivalRegSearchFrag)frag).setReInfo();
        ((ArrivalRegSearchFrag)frag).setDOC(COMBO_DOC_NM);
    }

    /**
     * 문서번호로 데이터 한건 검색
     */
    public void getSingDoc() {
        if(selectedDocNo.equals("")) return;
        // The old record is dropped before the request, so it reads as null until a reply builds a
        // new one.
        voInstructionInfo = null;
        SharedPreferences pref = frag.getActivity().getSharedPreferences("acount", 0);
        String CENTER_CD = pref.getString("CENTER_CD", "");

        JSONObject jsonObject = new JSONObject();
        try {
            // Calls the same procedure as the list, but filtered by document number alone, with
            // the date and radio left blank.
            jsonObject.put("P_PROGRAM_ID", "IN-060");
            jsonObject.put("P_CENTER_CD", CENTER_CD);
            jsonObject.put("P_PARAM1", selectedDocNo);            // 문서번호
            jsonObject.put("P_PARAM2", "");
            jsonObject.put("P_PARAM3", "");
            jsonObject.put("P_PARAM4", "");
            jsonObject.put("P_PARAM5", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("DOC List Search param", jsonObject);
        NetworkManager.getInstance(frag.getActivity()).request2("SP_POP_HSSTDOCNO1", jsonObject, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData response) {
                Log.i("DOC List Search REsult");
                String data = null;
                ArrayList<Bundle> bundleList = new ArrayList<>();
                if(response.isSuccess()) {
                    data = response.resultData;
                    try {
                    bundleList = response.makeBundle(new ArrayList<Bundle>());
                    if(bundleList.size() > 0) {
                        // Only the first row is used; its columns are copied into a
                        // VoInstructionInfo in constructor order.
                        Bundle bundle = bundleList.get(0);

                            voInstructionInfo = new VoInstructionInfo(
                                    bundle.getString("ORDER_NO"),
                                    bundle.getString("ORDER_SEQ"),
                                    bundle.getString("INPUT_DATE"),
                                    bundle.getString("VENDOR_CD"),
                                    bundle.getString("VENDOR_NM"),

                                    bundle.getString("BL_MASTER"),
                                    bundle.getString("BL_HOUSE"),
                                    bundle.getString("PO_NO"),
                                    bundle.getString("PO_SEQ"),

                                    bundle.getString("ITEM_CD"),
                                    bundle.getString("ITEM_NM"),
                                    bundle.getString("ORDER_QTY"),
                                    "",
                                    bundle.getString("CONTAINER_NO"),
                                    bundle.getString("CAR_ORDER_NO"),
                                    bundle.getString("CAR_ORDER_SEQ"),
                                    bundle.getString("MAN_UNIT")
                            );

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.e(response);
                }

                // No row or a failed call leaves bundleList empty, so the panel is hidden, the
                // total is cleared and a toast says the document has no data.
                if(bundleList.size()<=0) {
                    ((ArrivalRegSearchFrag)frag).setDataFromPopVisible(View.GONE);
                    setQty("");
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "해당 문서번호에 정보가 없습니다.", Toast.LENGTH_SHORT).show();
                } else {// 데이터 잘 받은것!
                    // On success the record is shown and the total cleared; when a callback is
                    // set, the record is handed to the owner and the owner is asked to search for
                    // it.
                    setDataFromPop(voInstructionInfo);
                    if(mICallbackToAct != null) {
                        mICallbackToAct.setVoINfo(voInstructionInfo);
                        setQty("");
                        mICallbackToAct.startSearch();
                    }
                }

            }
        });
    }

    /**
     * Resets all search state. The fragment's setClear puts the date back to today, and the
     * document list is then reloaded, which does nothing in new-registration mode.
     */
    void setClear() {
        selectedDocNo = "";
        selectedDATE = "";
        COMBO_DOC_NM = null;
        COMBO_DOC_CD = null;
        voInstructionInfo = null;
        setQty("");
        ((ArrivalRegSearchFrag)frag).setClear();
        ((ArrivalRegSearchFrag)frag).clearDoc();;
        getDocList();
    }

    /**
     * Stores the record, shows the info panel bound to it and clears the total.
     */
    void setDataFromPop(VoInstructionInfo vo) {
        voInstructionInfo = vo;
        ((ArrivalRegSearchFrag)frag).setDataFromPopVisible(View.VISIBLE);
        ((ArrivalRegSearchFrag)frag).setDataFromPop(vo);
        setQty("");

    }
    /**
     * Writes straight to tvTotalQty, so the fragment's view must already exist.
     */
    public void setQty(String value) {
        ((ArrivalRegSearchFrag)frag).binding.tvTotalQty.setText(value);
    }
}
