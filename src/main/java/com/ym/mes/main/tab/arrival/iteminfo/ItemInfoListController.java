/*
 * Drives the result list of the item lookup. It queries the server with the search panel's
 * filters, fills a shared list fragment with one VoItemInfo per returned row, and hands the tapped
 * item back to the activity that opened the lookup. setSearch and cleanList both act on the
 * fragment, so asFragCreate must have run before either is called.
 */
package com.ym.mes.main.tab.arrival.iteminfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoItemInfo;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemInfoListController extends BaseController {
    protected ItemInfoListController(Context context) {
        super(context);
    }

    @Override
    public BaseFragment asFragCreate() {
        // Creates the list fragment once and reuses it on later calls.
        if (frag == null) {
            frag = CommonListFrag.with(this,true);
        }
        return frag;
    }

    @Override
    public void onClicking(View v, PPBean po) {
        super.onClicking(v, po);
        // A tapped item ends the lookup: its name and code go back under the FROM_NAME and FROM_CD
        // keys with RESULT_OK, and the activity closes.
        if (po instanceof VoItemInfo) {
            VoItemInfo vo = (VoItemInfo) po;
            Intent intent = new Intent();
            intent.putExtra(ItemInfoActivity.PARAM_FROM_NAME,vo.ITEM_NM);
            intent.putExtra(ItemInfoActivity.PARAM_FROM_CD,vo.ITEM_CD);
            frag.requireActivity().setResult(Activity.RESULT_OK,intent);
            frag.requireActivity().finish();
        }
    }

    void setSearch(String pROGRAM_ID,String centerCD, String itemType, String itemGroup, String gasGroup, String searchWord) {
        // searchWord must be non-null. After trimming, fewer than three characters sends no
        // request and leaves the list as it is, so "  ab " becomes "ab" and is ignored, while
        // "abc" is queried.
        searchWord = searchWord.trim();
        if(searchWord.length() < 3){
            return;
        }
        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("P_PROGRAM_ID", pROGRAM_ID);
            paramObj.put("P_CENTER_CD", centerCD);
            // The word goes in P_PARAM2 and the filters in P_PARAM3 to P_PARAM5; P_PARAM1 and
            // P_PARAM6 are always sent empty.
            paramObj.put("P_PARAM1", "");
            paramObj.put("P_PARAM2", searchWord);
            paramObj.put("P_PARAM3", itemType);
            paramObj.put("P_PARAM4", itemGroup);
            paramObj.put("P_PARAM5", gasGroup);
            paramObj.put("P_PARAM6", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("PARAMS", paramObj);
        NetworkManager.getInstance(frag.requireActivity()).request2("SP_POP_CMITEM1 ", paramObj, (NetworkManager.OnNetworkListener<ResponseData>) (url, result) -> {
            // Every outcome clears the list first, so results from an earlier search never mix
            // with a new one, and each outcome plays its own sound.
            if (result.isSuccess()) {
                ArrayList<Bundle> datas = new ArrayList<>();
                datas = result.makeBundle(datas);
                if(datas.size() > 0){
                    ((CommonListFrag)frag).cleanList();
                    for (Bundle data : datas) {
                        // Rows are appended in the order they come back in the bundle list.
                        setVo(
                                new VoItemInfo(
                                data.getString("CENTER_CD"), data.getString("CENTER_NM"),
                                data.getString("ITEM_CD"), data.getString("ITEM_NM"),
                                data.getString("ITEM_DIV_NM"), data.getString("UNIT_CD"),
                                data.getString("MAN_UNIT"), data.getString("QC_CHECK_YN"),
                                data.getString("GD_ITEM_CD")
                                ));
                    }
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
                }else{
                    ((CommonListFrag)frag).cleanList();
                    // A successful reply with no rows shows a no-data toast through the
                    // application context.
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                }
            }else{
                ((CommonListFrag)frag).cleanList();
                Toast.makeText(PanApplication.getGlobalApplicationContext(),"조회를 할 수 없습니다. 관리자에게 문의하세요.",Toast.LENGTH_SHORT).show();
                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
            }
        });

    }

    void setVo(PPBean po){
        ((CommonListFrag)frag).addVoToEnd(po);
    }

    public void cleanList() {
        ((CommonListFrag)frag).cleanList();
    }
}
