/*
 * Runs the refund instruction list search and hands the picked row back to the calling activity.
 * searchList builds a JSON request from the stored account values and the search criteria, then
 * sends it through NetworkManager. On the reply it clears the shared CommonListFrag and fills it
 * with one VoRefundInstructionInfo per row, playing a sound for data, no data or failure. Tapping
 * a row puts it into a result intent and finishes the activity. asFragCreate must run before the
 * other methods, since they cast or use frag.
 */
package com.ym.mes.main.tab.arrival.refund.returninstructioninfo;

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
import com.ym.mes.model.VoRefundInstructionInfo;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RefundInstructionInfoListController extends BaseController {
    protected RefundInstructionInfoListController(Context context) {
        super(context);
    }

    @Override
    public BaseFragment asFragCreate() {
        // Created once and reused, so later calls return the same list fragment.
        if(frag==null) {
            frag = CommonListFrag.with(this);
        }
        return frag;
    }

    public void searchList(String fromDate, String toDate, String selectedFrom) {

        ((CommonListFrag) frag).setHideSelectAll();

        // Both values fall back to an empty string when the account preferences lack them.
        // requireActivity throws if the fragment is not attached.
        SharedPreferences prf = frag.requireActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
        String USER_ID = prf.getString("USER_ID", "");
        String CENTER_CD = prf.getString("CENTER_CD", "");

        JSONObject params = new JSONObject();
        // A JSONException is only printed, and the request still goes out with whatever keys were
        // put before it.
        try {
            params.put("P_PROGRAM_ID", "IN-940");
            params.put("P_PROCEDURE_NAME", "WM_PLINPUT_SCH_DET1");
            // The four criteria are joined into one string with ♤ between them, in the order
            // center, from date, to date, from value.
            params.put("P_STR1", CENTER_CD+"♤"+fromDate+"♤"+toDate+"♤"+selectedFrom);
            params.put("P_REG_USER_ID", USER_ID);
            params.put("P_REG_IP", BaseActivity.getIP());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("PARAMS~ 리스트 검색", params);
        NetworkManager.getInstance(frag.requireActivity()).request2("WM_DATA_GET", params, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData row) {
                // The list is cleared before the success check, so a failed request also leaves it
                // empty.
                cleanList();
                if (row.isSuccess()) {
                    ArrayList<Bundle> data = row.makeBundle(new ArrayList<>());
                    if(data.size()>0) {
                        for(Bundle b : data) {
                            VoRefundInstructionInfo info = new VoRefundInstructionInfo(
                                    b.getString("ORDER_NO"),
                                    b.getString("ORDER_SEQ"),
                                    b.getString("PLAN_DATE"),
                                    b.getString("VENDOR_CD"),
                                    b.getString("VENDOR_NM"),
                                    b.getString("ITEM_CD"),
                                    b.getString("ITEM_NM"),
                                    b.getString("ORDER_QTY"),
                                    b.getString("MAN_UNIT"),
                                    b.getString("CAR_ORDER_NO"),
                                    b.getString("CAR_ORDER_SEQ")
                                );

                            // Each row also carries the criteria it was found with.
                            info.selectedFromDate = fromDate;
                            info.selectedToDate = toDate;
                            info.selectedFromCD = selectedFrom;

                            setVo(info);
                        }
                        // The sound plays once after all rows are added, not once per row.
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
                    } else {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                    }
                } else {
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                }
            }
        });
    }

    @Override
    public void onClicking(View v, PPBean vo) {
        super.onClicking(v, vo);

        // Only VoRefundInstructionInfo items return a result; other beans get nothing beyond the
        // base handling.
        if(vo instanceof VoRefundInstructionInfo) {
            VoRefundInstructionInfo info = (VoRefundInstructionInfo) vo;
            Intent i = new Intent();
            // Stored under PARAM_VO_REFUND_INSTRUCTION_INFO so the launcher can read it back from
            // the result intent.
            i.putExtra(RefundInstructionInfoActivity.PARAM_VO_REFUND_INSTRUCTION_INFO, info);
            frag.requireActivity().setResult(Activity.RESULT_OK, i);
            frag.requireActivity().finish();
        }
    }

    void setVo(PPBean o) {
        ((CommonListFrag) frag).addVoToTop(o);
    }

    public void cleanList() {
        ((CommonListFrag) frag).cleanList();
    }
}
