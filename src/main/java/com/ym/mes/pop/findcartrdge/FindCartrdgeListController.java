/*
 * Backs the cartridge list. setSearch sends a request named SP_POP_CARTRDGE1 with a JSON parameter
 * object, then clears the CommonListFrag and fills it with one VoCartrdge per returned row.
 * Tapping a VoCartrdge row copies its fields into a result intent, sets RESULT_OK on the hosting
 * activity and finishes it. The callback given to CommonListFrag forwards to the activity's
 * startSearch.
 */
package com.ym.mes.pop.findcartrdge;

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
import com.ym.mes.model.VoCartrdge;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FindCartrdgeListController extends BaseController {

    /**
     * Type read from the launching intent and echoed back in the result; it may be null.
     */
    String type;

    @Override
    public BaseFragment asFragCreate() {
        if (this.frag == null) {
            this.frag = CommonListFrag.with(this, () -> {
                if(mICallbackToAct!=null) {
                    mICallbackToAct.startSearch();
                }
            });
        }
        return this.frag;
    }

    public interface ICallbackToAct{
        public void startSearch();
    }

    private ICallbackToAct mICallbackToAct;

    protected FindCartrdgeListController(Context con, String type, ICallbackToAct mICallbackToAct) {
        super(con);
        this.type = type;
        this.mICallbackToAct = mICallbackToAct;
    }

    /**
     * Items that are not VoCartrdge are ignored. setResult must come before finish so that the
     * caller's onActivityResult receives these extras.
     */
    @Override
    public void onClicking(View view, PPBean vo) {
        super.onClicking(view, vo);
        if (vo instanceof VoCartrdge) {
            VoCartrdge cdcVo = (VoCartrdge) vo;
            Intent intent = new Intent();
            intent.putExtra(FindCartrdgeActivity.PARAM_CARTRDGE_CD, cdcVo.CARTRDGE_CD);
            intent.putExtra(FindCartrdgeActivity.PARAM_CARTRDGE_STOCK, cdcVo.QTY);
            intent.putExtra(FindCartrdgeActivity.PARAM_LAST_PRESS, cdcVo.PACK_LAST_PRESS);
            intent.putExtra(FindCartrdgeActivity.PARAM_TYPE, type);
            intent.putExtra(FindCartrdgeActivity.PARAM_PACK_SIZE, cdcVo.PACK_SIZE);
            intent.putExtra(FindCartrdgeActivity.PARAM_LAST_TEMP, cdcVo.PACK_LAST_TEMP);
            frag.requireActivity().setResult(Activity.RESULT_OK, intent);
            frag.requireActivity().finish();
            return;
        }

    }

    /**
     * deliveryCd and searchWord are trimmed, so neither may be null; carOrderNo and carOrderSeq
     * are sent as given. The center code comes from the "acount" preferences and is empty if never
     * stored. P_PARAM1 to P_PARAM5 carry the delivery code, search word, order number, order
     * sequence and checkbox flag.
     */
    void setSearch(String deliveryCd, String carOrderNo, String carOrderSeq, String searchWord, String checkBoxItem) {
        final String delCd = deliveryCd.trim();
        final String sWord = searchWord.trim();
        final String center_cd = frag.requireActivity().getSharedPreferences("acount", Context.MODE_PRIVATE).getString("CENTER_CD", "");
        JSONObject params = new JSONObject();
        try {
            params.put("P_PROGRAM_ID", "POPUP");
            params.put("P_CENTER_CD", center_cd);
            params.put("P_PARAM1", delCd);
            params.put("P_PARAM2", sWord);
            params.put("P_PARAM3", carOrderNo);
            params.put("P_PARAM4", carOrderSeq);
            params.put("P_PARAM5", checkBoxItem);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("PARAMS", params);
        // Every branch clears the list first, so no rows from an earlier search remain. For
        // example, a success with three rows gives three entries and one have-data sound. A
        // success with zero rows shows a no-data toast, and a failure shows an error toast and
        // plays the error sound.
        NetworkManager.getInstance(frag.requireActivity()).request2("SP_POP_CARTRDGE1", params, (NetworkManager.OnNetworkListener<ResponseData>) (url, response) -> {
            if (response.isSuccess()) {
                ArrayList<Bundle> bList = response.makeBundle(new ArrayList<>());

                if (bList.size() > 0) {
                    ((CommonListFrag) frag).cleanList();
                    for (Bundle b : bList) {
                        VoCartrdge vo = new VoCartrdge(b.getString("PALLET_NO"),
                                b.getString("PACK_NO"),
                                b.getString("QTY"),
                                b.getString("PACK_LAST_PRESS"),
                                b.getString("PACK_SIZE"),
                                b.getString("PACK_LAST_TEMP"));
                        setVo(vo);
                    }
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
                } else {
                    ((CommonListFrag) frag).cleanList();
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                }
            } else {
                ((CommonListFrag) frag).cleanList();
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
            }
        });

    }

    /**
     * Both helpers cast frag, so asFragCreate must already have run.
     */
    public void cleanList() {
        ((CommonListFrag) frag).cleanList();
    }

    void setVo(PPBean vo) {
        ((CommonListFrag) frag).addVoToEnd(vo);
    }
}
