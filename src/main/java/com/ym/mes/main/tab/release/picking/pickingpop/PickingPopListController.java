/*
 * Builds the picking pop-up list and fills it from the server for one picking order number.
 * asFragCreate must run before searchList, because searchList casts and uses the fragment it
 * creates; that fragment's search callback is what calls searchList. Each row of a successful
 * response becomes a VoPickingPop added to the list. The outcome is signalled by a sound, plus a
 * toast when the result is empty or fails.
 */
package com.ym.mes.main.tab.release.picking.pickingpop;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoPickingPop;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PickingPopListController extends BaseController {

    /**
     * Set once by the constructor and sent as P_PAICKING_ORDER_NO on every search; it can be null
     * if the screen was opened without the extra.
     */
    private String orderNo = "";
    protected PickingPopListController(Context mContext,String TxtOrderNo) {

        super(mContext);
        orderNo = TxtOrderNo;
    }

    private boolean flag = false;

    @Override
    public BaseFragment asFragCreate() {
        // Creates the fragment only once; later calls return the same instance, so the search
        // callback stays bound to this controller.
        if ( frag == null ){

            frag = CommonListFrag.with(this,()->{
                // 검색 버튼이 눌러졌을 때 실행하라.
                searchList();
            });


        }
        return frag;
    }



    public void searchList(){
        ((CommonListFrag)frag).setHideSelectAll();

        // If CENTER_CD is absent from the "acount" preferences, an empty string is sent as
        // P_CENTER_CD.
        SharedPreferences sf = frag.requireActivity().getSharedPreferences("acount",0);
        String userID = sf.getString("USER_ID", "");
        String centerCd = sf.getString("CENTER_CD", "");

        JSONObject param = new JSONObject();
        try {
            param.put("P_CENTER_CD",centerCd);
            // Only the center code and picking order number filter this query; the car order and
            // delivery codes are always sent empty.
            param.put("P_CAR_ORDER_NO","");
            param.put("P_DELIVERY_CD","");
            // If orderNo is null, JSONObject.put removes the key instead of storing it, so the
            // request goes out without a picking order number.
            param.put("P_PAICKING_ORDER_NO",orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("PARAMS~ 리스트 검색",param);
        NetworkManager.getInstance(frag.requireActivity()).request2("SP_PLCARALLOC_LOT_DET1", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData result) {
                if ( result.isSuccess() ){
                    ArrayList<Bundle> bundles = result.makeBundle(new ArrayList<>());

                    if (bundles.size() > 0) {
                        // 데이터가 존재하는 경우
                        for (Bundle bundle : bundles) {
                            // A row whose construction throws is skipped without a message, and
                            // the loop goes on to the next row.
                            try {
                                VoPickingPop vo = new VoPickingPop(
                                       bundle.getString("LOCATION_NM")
                                        ,bundle.getString("ITEM_NM")
                                        ,bundle.getString("PRODUCT_DATE")
                                        ,bundle.getString("LOT_NO")
                                        ,bundle.getString("STOCK_QTY")
                                );
                                setVo(vo);
                            } catch (Exception e) {

                            }
                        }
                        // Played once after the loop whenever the response had rows, even if every
                        // row was skipped.
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
                    } else {
                        // 데이터가 존재하지 않는 경우
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // 서버 에러
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(),
                            "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    @Override
    public void onClicking(View view, PPBean vo) {
        super.onClicking(view, vo);

    }

    /**
     * Every built row goes through here; the cast needs frag to be the CommonListFrag created in
     * asFragCreate.
     */
    void setVo(PPBean vo){
        ((CommonListFrag)frag).addVoToTop(vo);
    }

}
