/*
 * Shows the pallet, pack and location rows for one order in a list fragment. asFragCreate builds
 * the CommonListFrag once and hands it searchList as its load callback. searchList reads the user
 * and center from the "acount" preferences, adds the order number and type, and sends them to the
 * server procedure. Each returned row becomes a VoBom that setVo adds to the top of the list. An
 * empty result or a failed call only shows a toast. Because searchList goes through
 * frag.requireActivity(), asFragCreate must have run and the fragment must be attached first.
 */
package com.ym.mes.main.tab.produce.resultreg.resultpop.bom;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PanApplication;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoBom;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Bom2ListController extends BaseController {

    /**
     * Both are fixed at construction and sent with every search; type goes out as P_PROGRAM_ID.
     */
    private String orderNo = "";
    private String type = "";

    protected Bom2ListController(Context pCon, String orderNo, String type) {
        super(pCon);
        this.orderNo = orderNo;
        this.type = type;
    }

    @Override
    public BaseFragment asFragCreate() {
        // The fragment is created once and reused, so repeated calls return the same list and keep
        // the searchList callback.
        if (frag == null) {
            frag = CommonListFrag.with(this, () -> {
                searchList();
            });
        }
        return frag;
    }

    /**
     * 아이템 조회
     */
    public void searchList() {
        ((CommonListFrag) frag).setHideSelectAll();
        // A missing key yields "", so the request still goes out with empty user or center values
        // rather than failing.
        SharedPreferences sf = frag.requireActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
        String REG_USER_ID = sf.getString("USER_ID", "");
        String CENTER_CD = sf.getString("CENTER_CD", "");

        JSONObject obj = new JSONObject();
        try {
            obj.put("P_PROGRAM_ID", type);
            // Center and order are packed into one string with a ♤ separator; center C1 and order
            // 100 give "C1♤100".
            obj.put("P_STR1", CENTER_CD + "♤" + orderNo);
            obj.put("P_REG_USER_ID", REG_USER_ID);
            obj.put("P_REG_IP", BaseActivity.getIP());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("PARAMS~ 리스트 검색", obj);

        // The listener runs when the call completes, so rows are added after searchList has
        // already returned.
        NetworkManager.getInstance(frag.requireActivity()).request2("SP_POP_FIX_PLT_SCH1", obj, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData responseData) {
                if (responseData.isSuccess()) {
                    ArrayList<Bundle> arrLi = responseData.makeBundle(new ArrayList<>());
                    // A successful call with zero rows is reported with the no-data toast and adds
                    // nothing to the list.
                    if(arrLi.size()>0){
                        for (Bundle o : arrLi) {
                            // The first three arguments are fixed column labels repeated in every
                            // row; the last three are that row's pallet, pack and location values.
                            VoBom temp = new VoBom(
                                    "용기바코드"
                                    ,"용기번호"
                                    ,"위치"
                                    ,o.getString("PALLET_NO")
                                    ,o.getString("PACK_NO")
                                    ,o.getString("LOCATION_NM")
                                    );
                            setVo(temp);
                        }
                    }else {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(),"데이터가 존재하지 않습니다.",Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The list is left as it was.
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 데이터 최초 셋팅
     */
    void setVo(PPBean vo) {
        ((CommonListFrag) frag).addVoToTop(vo);
    }

    @Override
    public void onClicking(View v, PPBean bean) {
        super.onClicking(v, bean);

    }
}
