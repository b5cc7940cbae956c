/*
 * Runs the dispatch-order list query and turns each returned row into a selectable list item.
 * searchList reads the user and center from the "acount" preferences and packs the filters into
 * one stored-procedure call. On reply it clears the list, adds a VoDispatchOrder per row and plays
 * a sound for data, no data or error. Clicking an item returns that order to the launching
 * activity as its result and closes the screen.
 */
package com.ym.mes.main.dispatchorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoDispatchOrder;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DispatchOrderListController extends BaseController {

    protected DispatchOrderListController(Context context, ICallbackToAct cb) {
        super(context);

        // callback Activity에 연동
        this.mICallbackToAct = cb;
    }

    // activity에 frag에 등록
    @Override
    public BaseFragment asFragCreate() {
        // Created lazily once, and later calls return the same fragment; the other methods cast
        // frag to CommonListFrag, so asFragCreate must have run before any of them.
        if (frag == null) {
            frag = CommonListFrag.with(this);
        }
        return frag;
    }

    // 배차 목록 조회
    public void searchList(String plandate, String orderLocationCd, String orderLocationNM, String carKey, String carNM, String orderType) {

        ((CommonListFrag) frag).setHideSelectAll();

        SharedPreferences pref = frag.requireActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);

        // Missing preferences fall back to empty strings, which are sent as they are.
        String USER_ID = pref.getString("USER_ID", "");
        String CENTER_CD = pref.getString("CENTER_CD", "");

        JSONObject params = new JSONObject();
        try {
            params.put("P_PROGRAM_ID", "PO-120");
            params.put("P_PROCEDURE_NAME", "WM_PLINPUT_SCH_DET2");
            // P_STR1 packs the filters into one string split by ♤, with the plan date sent twice
            // and an empty field between location and car. For example, center C1, type T, date D,
            // location L01 and car K yield C1♤T♤D♤D♤L01♤♤K.
            params.put("P_STR1",
                    CENTER_CD+"♤"
                            +orderType+"♤"
                            +plandate+"♤"
                            +plandate+"♤"
                            +orderLocationCd+"♤♤"
                            +carKey);
            params.put("P_REG_USER_ID", USER_ID);
            params.put("P_REG_IP", BaseActivity.getIP());

        } catch (JSONException e) {
            // A failure here is only logged, and the request still goes out with whatever keys
            // were already put.
            e.printStackTrace();
        }
        Log.i("PARAMS~ 리스트 검색", params);

        NetworkManager.getInstance(frag.requireActivity()).request2("WM_DATA_GET", params, new NetworkManager.OnNetworkListener<ResponseData>(){
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData response) {

                // The list is cleared as soon as any reply arrives, so a failed or empty search
                // also removes the previous results.
                cleanList();

                if (response.isSuccess()) {

                    ArrayList<Bundle> resultList = new ArrayList<>();
                    // makeBundle fills and returns the list, and its result replaces the empty one
                    // made above.
                    resultList = response.makeBundle(resultList);
                    if(resultList.size() > 0) {

                        for ( Bundle row : resultList ) {

                            VoDispatchOrder vo = new VoDispatchOrder(row.getString("PLAN_DATE"),
                                    row.getString("CAR_CD"),
                                    row.getString("CAR_NM"),
                                    row.getString("ORDER_TYPE"),
                                    row.getString("LOCATION_CD"),
                                    row.getString("LOCATION_NM"),
                                    row.getString("ITEM_CD"),
                                    row.getString("ITEM_NM"),
                                    row.getString("ORDER_QTY"),
                                    row.getString("ORDER_NO"),
                                    row.getString("ORDER_SEQ"),
                                    row.getString("CAR_ORDER_NO"),
                                    row.getString("CAR_ORDER_SEQ"),
                                    row.getString("FROM_CENTER_CD"),
                                    row.getString("FROM_CENTER_NM"),
                                    row.getString("MAN_UNIT"));

                            // The filters that produced the row are copied onto it, so whoever
                            // receives the item also gets the date, location and car it was
                            // searched with.
                            vo.selectedDate = plandate;
                            vo.selectedLocationCd = orderLocationCd;
                            vo.selectedLocationNM = orderLocationNM;
                            vo.selectedCarId = carKey;
                            vo.selectedCarNm = carNM;

                            // Rows are handed to addVoToTop one by one, in response order.
                            setVo(vo);
                        }

                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
                    } else {
                        // A successful reply with zero rows gets its own message and sound,
                        // distinct from the failure branch below.
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_LONG).show();
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                    }
                } else {
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_LONG).show();
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                }
            }
        });
    }

    @Override
    public void onClicking(View view, PPBean vo) {
        // 아이템 클릭 이벤트
        super.onClicking(view, vo);

        // Items of any other type are ignored and the screen stays open.
        if (vo instanceof VoDispatchOrder) {

            VoDispatchOrder data = (VoDispatchOrder) vo;

            Intent i = new Intent();
            i.putExtra(DispatchOrderActivity.PARAM_VO_DISPATCH_ORDER, data);

            // The launcher's onActivityResult gets this under REQUEST_CODE_DISPATCH_ORDER, with
            // the order under PARAM_VO_DISPATCH_ORDER.
            frag.requireActivity().setResult(Activity.RESULT_OK, i); // 리스트 클릭시 결과 내보낼 준비
            frag.requireActivity().finish(); // activity 종료
        }

    }

    void setVo(PPBean vo){
        ((CommonListFrag) frag).addVoToTop(vo);
    }

    public void cleanList() {
        ((CommonListFrag) frag).cleanList();
    }

    private ICallbackToAct mICallbackToAct;

    public interface ICallbackToAct {
        void havingSelected(boolean data);
    }
}
