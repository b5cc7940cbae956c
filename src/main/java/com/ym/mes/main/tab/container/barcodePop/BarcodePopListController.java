/*
 * Looks up one pack by number and tank type through the SP_POP_BARCODE1 procedure and shows the
 * result in a shared list fragment. The popup activity calls searchList. Every reply first empties
 * the list, then adds at most one row built from the first record. A tap on that row hands its
 * pallet number back to the activity as the result and closes it. The list fragment is created
 * lazily by asFragCreate, and the other methods cast frag to CommonListFrag, so asFragCreate must
 * run before any search.
 */
package com.ym.mes.main.tab.container.barcodePop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.ym.mes.model.VoBarcode;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BarcodePopListController extends BaseController {

    private ICallbackToAct mICallbackToAct;
    public interface ICallbackToAct{

    }
    protected BarcodePopListController(Context context){
        super(context);
        this.mICallbackToAct = mICallbackToAct;
    }

    @Override
    public BaseFragment asFragCreate() {
        // The fragment is created once and reused, so repeated calls return the same list.
        if (frag == null){
            frag = CommonListFrag.with(this);
        }
        return frag;
    }

    /**
     * Pack numbers shorter than three characters stop the search with a toast. For example, "AB"
     * is rejected, while "ABC" sends the request. The length check assumes PackNo is non-null.
     */
    public void searchList(String PackNo, String gubun){
        //비고 : 3자 이상 입력시 조회되게
        //팩번호는 3자 이상

        if (PackNo.length()<3){
            //팩번호 3자 이상
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "3자 이상 입력해 주세요.", Toast.LENGTH_LONG).show();
            return;
        }
        ((CommonListFrag) frag).setHideSelectAll();

        SharedPreferences prefer = frag.requireActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
        String userID = prefer.getString("USER_ID", "");
        String centerCD = prefer.getString("CENTER_CD", "");

        JSONObject params = new JSONObject();
        try {
            // P_PARAM1 carries the typed pack number and P_PARAM2 the selected tank code. The
            // other slots are sent empty.
            params.put("P_PROGRAM_ID", "POP");
            params.put("P_CENTER_CD", prefer.getString("CENTER_CD", ""));
            params.put("P_PALLET_NO", "");
            params.put("P_PALLET_SEQ", "");
            params.put("P_ITEM_CD", "");
            params.put("P_PARAM1", PackNo);
            params.put("P_PARAM2",gubun);
            params.put("P_PARAM3", "");
            params.put("P_PARAM4", "");
            params.put("P_PARAM5", "");


        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("PARAMS~ 리스트 검색",params);
        NetworkManager.getInstance(frag.requireActivity()).request2("SP_POP_BARCODE1", params, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data ) {
                //기존에 있던 리스트 삭제
                cleanList();
                //받아온 첫 번째 항목으로 vo 생성 후 리스트에 추가
                if (data.isSuccess()) {

                    // Only the first record is used even when the server returns several, so the
                    // list shows at most one barcode.
                    ArrayList<Bundle> list = data.makeBundle(new ArrayList<>());
                    if (list.size()>0){
                        VoBarcode vo;
                        Bundle bun = list.get(0);
                        vo = new VoBarcode(
                                bun.getString("PALLET_NO")
                                ,bun.getString("PACK_NO")
                                ,bun.getString("PACK_TANK_TYPE_NM")
                                ,bun.getString("PACK_BRAND_NM")
                                ,bun.getString("PACK_PRODUCT_DATE")
                                ,bun.getString("PACK_LAST_CHECK_DATE")
                                ,bun.getString("PACK_STATUS_NM")
                                ,bun.getString("LOCATION_NM")
                                ,bun.getString("GAS_GRP_NM")
                        );
                        setVo(vo);
                    }else{
                        //조회 결과가 없을때 바코드 정보가 없습니다.
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
                    }


                } else {
                    //SP_POP_BARCODE1 조회를 할 수 없습니다. 관리자에게 문의하세요.
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
                }
            }



        });
    }

    @Override
    public void onClicking(View v, PPBean model) {
        super.onClicking(v, model);
        if (model instanceof VoBarcode){
            VoBarcode vo = (VoBarcode) model;

            // 아이템클릭 팔레트번호 리턴
            Intent intent = new Intent();
            intent.putExtra(BarcodePopActivity.PARAM_BARCODE_RESULT_POP, vo.PALLET_NO);
            frag.requireActivity().setResult(Activity.RESULT_OK, intent);
            frag.requireActivity().finish();
        }
    }
    @Override
    public boolean onLongClicking(View v, PPBean model) {
        super.onLongClicking(v, model);
        if (model instanceof VoBarcode){
            VoBarcode vo = (VoBarcode)model;

        }
        return false;
    }

    /**
     * New rows are inserted at the top of the list fragment's data.
     */
    void setVo(PPBean vo){
        ((CommonListFrag) frag).addVoToTop(vo);
    }
    public void cleanList() {
        ((CommonListFrag) frag).cleanList();
    }
}
