/*
 * Shows the material, quantity and unit rows of one order's bill of materials in a list fragment.
 * asFragCreate builds the CommonListFrag once and gives it searchList to load data. searchList
 * reads the user and center from the "acount" preferences, adds the order number and type, and
 * calls the server procedure. Each returned row becomes a VoBom that setVo adds to the top of the
 * list. An empty result or a failed call only shows a toast. searchList relies on frag being
 * created and attached, because it calls requireActivity().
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

public class BomListController extends BaseController {

    /**
     * Both are set once by the constructor and sent with every search; type is passed as
     * P_PROGRAM_ID.
     */
    private String orderNo = "";
    private String type = "";

    protected BomListController(Context pCon, String orderNo, String type) {
        super(pCon);
        this.orderNo = orderNo;
        this.type = type;
    }

    @Override
    public BaseFragment asFragCreate() {
        // The fragment is created only on the first call, so the popup's container always holds
        // this one instance.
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
        SharedPreferences sf = frag.requireActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
        // Absent keys fall back to "", and the request is still sent with those empty values.
        String REG_USER_ID = sf.getString("USER_ID", "");
        String CENTER_CD = sf.getString("CENTER_CD", "");

        JSONObject obj = new JSONObject();
        try {
            obj.put("P_PROGRAM_ID", type);
            // For center C1 and order 100 this sends "C1♤100", so the server must split on the ♤
            // separator.
            obj.put("P_STR1", CENTER_CD + "♤" + orderNo);
            obj.put("P_REG_USER_ID", REG_USER_ID);
            obj.put("P_REG_IP", BaseActivity.getIP());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("PARAMS~ 리스트 검색", obj);

        // Rows are added inside this asynchronous callback, after searchList itself has returned.
        NetworkManager.getInstance(frag.requireActivity()).request2("SP_POP_BOM_SCH1 ", obj, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData responseData) {
                if (responseData.isSuccess()) {
                    ArrayList<Bundle> arrLi = responseData.makeBundle(new ArrayList<>());
                    // Zero rows on a successful call leave the list unchanged and show the no-data
                    // toast.
                    if(arrLi.size()>0){
                        for (Bundle o : arrLi) {
                            // The three leading strings are constant column labels; the three
                            // trailing ones are that row's item name, BOM quantity and unit code.
                            VoBom temp = new VoBom(
                                     "자재명"
                                    ,"구성량"
                                    ,"단위"
                                    ,o.getString("ITEM_NM")
                                    ,o.getString("BOM_QTY")
                                    ,o.getString("UNIT_CD")
                            );
                            setVo(temp);
                        }
                    }else {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(),"데이터가 존재하지 않습니다.",Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Failure leaves any rows already listed in place.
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
