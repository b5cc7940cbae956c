/*
 * Fills the list half of the pop-up and turns taps on its rows into results. searchList sends one
 * WM_DATA_GET request for procedure WM_PLWORKORDER_SCH_DET1, using the filter values plus the user
 * and center read from the "acount" preferences. It then clears the CommonListFrag and refills it
 * from the reply. Each row becomes a VoResultPop tagged with the order type code and name that
 * were current at call time. A tap returns the row and closes the activity, and a long press opens
 * BomPopActivity for the row's order number. Every method uses frag, so asFragCreate must run
 * first.
 */
package com.ym.mes.main.tab.produce.resultreg.resultpop;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.main.tab.produce.resultreg.resultpop.bom.BomPopActivity;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoResultPop;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultPopListController extends BaseController {


    private ICallbackToAct mICallbackToAct;
    private String screenType = "";

    protected ResultPopListController(Context pCon, String type, ICallbackToAct _cb) {
        super(pCon);
        mICallbackToAct = _cb;
        screenType = type;
    }

    @Override
    public BaseFragment asFragCreate() {
        // Created once and reused, so later calls return the same list fragment.
        if (frag == null) {
            frag = CommonListFrag.with(this);
        }
        return frag;
    }


    /**
     * screenId is sent as the program id. cd and nm are the chosen order type, and fromCd is the
     * source code picked in ItemInfoActivity.
     */
    public void searchList(String startDate, String endDate, String fromCd, String cd, String nm, String screenId) {

        // 리스트 검색
        CommonListFrag fragCon = (CommonListFrag) frag;
        fragCon.setHideSelectAll();

        // A missing user id or center code is sent as an empty string.
        SharedPreferences sp = frag.requireActivity().getSharedPreferences("acount", 0);
        String user_id = sp.getString("USER_ID", "");
        String center_cd = sp.getString("CENTER_CD", "");

        JSONObject param = new JSONObject();
        try {
            param.put("P_PROGRAM_ID", screenId);
            param.put("P_PROCEDURE_NAME", "WM_PLWORKORDER_SCH_DET1");
            // Packs the filters into one delimited string in a fixed order. With center C1, dates
            // S and E, order type A and from code F, it becomes "C1♤♤S♤E♤A♤F", so the second field
            // is empty.
            param.put("P_STR1", center_cd + "♤♤" + startDate + "♤" + endDate + "♤" + cd + "♤" + fromCd );
            param.put("P_REG_USER_ID", user_id);
            param.put("P_REG_IP", BaseActivity.getIP());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("PARAMS~ 리스트 검색", param);

        NetworkManager.getInstance(frag.requireActivity()).request2("WM_DATA_GET", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {

                // Clears on every reply, success or not, so old rows never mix with new ones and a
                // failed search leaves the list empty.
                cleanList();

                if(data.isSuccess()){
                    ArrayList<Bundle> list = new ArrayList<>();
                    // makeBundle fills the list it is given, and its return value is the list used
                    // below.
                    list = data.makeBundle(list);
                    VoResultPop vo;

                    if( list.size() > 0){
                        for(Bundle b : list){

                            vo = new VoResultPop(b.getString("START_DATE"), b.getString("END_DATE"), b.getString("ORDER_NO"),
                                    b.getString("ITEM_CD"), b.getString("ITEM_NM"), b.getString("SG_GAS_GRP_CD"), b.getString("SG_GAS_GRP_NM"),
                                    b.getString("SG_PACK_SIZE_CD"), b.getString("SG_PACK_SIZE_NM"), b.getString("ORDER_QTY"), b.getString("INPUT_QTY"), b.getString("PRODUCT_QTY"), b.getString("ORDER_UNIT"), b.getString("FIX_PLT_COUNT"));
                            // cd and nm are the values passed to this call, so a filter change
                            // made while the request is in flight does not change these rows.
                            vo.selectedOrderType = cd;
                            vo.selectedOrderTypeNm = nm;
                            setVo(vo);
                        }
                        // Plays once per reply, not once per row.
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
                    }else{
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA()); // 데이터없음 소리
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    // A failed request plays the error sound and shows a toast; the list stays
                    // empty.
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR()); // 에러소리

                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    @Override
    public void onClicking(View view, PPBean vo) {
        super.onClicking(view, vo);

        // Only VoResultPop rows act; any other PPBean is ignored.
        if (vo instanceof VoResultPop) {
            VoResultPop voResultPop = (VoResultPop) vo;

            Intent intent = new Intent();
            intent.putExtra(ResultPopActivity.PARAM_RESULT_POP, voResultPop);

            // The caller receives this under the request code it launched with, and it reads the
            // row back from PARAM_RESULT_POP.
            frag.requireActivity().setResult(FragmentActivity.RESULT_OK, intent);
            frag.requireActivity().finish();
        }
    }

    @Override
    public boolean onLongClicking(View view, PPBean vo) {
        super.onLongClicking(view, vo);

        if (vo instanceof VoResultPop) {
            VoResultPop voResultPop = (VoResultPop) vo;

            // Passes the screen type on, so the BOM pop-up works with the same program id.
            BomPopActivity.launch(frag.requireActivity(), voResultPop.ORDER_NO, screenType);
        }

        // Returns false whatever was long-pressed.
        return false;
    }

    /**
     * The cast holds because asFragCreate builds frag with CommonListFrag.with.
     */
    void setVo(PPBean vo){
        CommonListFrag fragCon = (CommonListFrag) frag;
        fragCon.addVoToTop(vo);
    }

    public void cleanList(){
        CommonListFrag fragCon = (CommonListFrag) frag;
        fragCon.cleanList();
    }

    /**
     * The activity implements havingSelected with an empty body, because onClicking closes the
     * activity itself.
     */
    public interface ICallbackToAct{
        void havingSelected(boolean isSuc);
    }
}
