/*
 * Runs the instruction-info query and shows the returned rows in a common list fragment; tapping a
 * row sends it back to the caller and closes the screen. searchList turns the radio choice into an
 * order type and builds a JSON request whose P_STR1 joins the criteria with '♤'. It sends the
 * request as WM_DATA_GET through NetworkManager.request2. On every response it clears the list,
 * then adds one VoInstructionInfo per returned row, with the search criteria copied onto each. A
 * toast and a sound report whether data was found, none was found, or the call failed.
 */
package com.ym.mes.main.tab.arrival.instructioninfo;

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
import com.ym.mes.model.VoInstructionInfo;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class InstructionInfoListController extends BaseController {
    protected InstructionInfoListController(Context context) {
        super(context);
    }

    @Override
    public BaseFragment asFragCreate() {
        // Created once and then reused, so setVo and cleanList, which cast frag to CommonListFrag,
        // always act on the fragment that is shown.
        if (frag == null) {
            frag = CommonListFrag.with(this);
        }
        return frag;
    }

    public void searchList(String selectedRadio, String selectedDATE, String selectedEndDATE, String selectedCorrespondentCd, String selectedItemCD) {
        // Map the selected program id to its order type
        String selectedOrderType = "IN11";
        if (selectedRadio.equals("IN-911")) {
            selectedOrderType = "IN10";
        } else if (selectedRadio.equals("IN-912")) {
            selectedOrderType = "IN20";
        }
        // A final copy is needed because selectedOrderType is reassigned above and the anonymous
        // listener below captures it.
        final String finalOrderType = selectedOrderType;

        // The user id and center code come from the "acount" preferences; if a key is missing, its
        // value is an empty string.
        SharedPreferences pref = frag.requireActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
        String USER_ID = pref.getString("USER_ID", "");
        String CENTER_CD = pref.getString("CENTER_CD", "");
        JSONObject params = new JSONObject();
        try {
            params.put("P_PROGRAM_ID", selectedRadio);
            params.put("P_PROCEDURE_NAME", "WM_PLINPUT_SCH_DET2");
            // Every field keeps its separator even when empty, so positions stay fixed. For
            // example, center C1 with IN-912, an empty correspondent and item A gives
            // "C1♤IN20♤start♤end♤♤A".
            params.put("P_STR1", CENTER_CD + "♤" + selectedOrderType + "♤" + selectedDATE + "♤" + selectedEndDATE + "♤" + selectedCorrespondentCd + "♤" + selectedItemCD);
            params.put("P_REG_USER_ID", USER_ID);
            params.put("P_REG_IP", BaseActivity.getIP());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("PARAMS~ 리스트 검색", params);
        NetworkManager.getInstance(frag.requireActivity()).request2("WM_DATA_GET", params,
                new NetworkManager.OnNetworkListener<ResponseData>() {
                    @Override
                    public void OnNetworkResult(APIConstants.URL url, ResponseData responseData) {
                        // Clearing first, for success and failure alike, keeps rows from an
                        // earlier search from staying on screen.
                        cleanList();
                        if (responseData.isSuccess()) {
                            ArrayList<Bundle> bundles = responseData.makeBundle(new ArrayList<>());
                            if (bundles.size() > 0) {
                                for (Bundle b : bundles) {
                                    VoInstructionInfo vo = new VoInstructionInfo(
                                            b.getString("ORDER_NO")
                                            , b.getString("ORDER_SEQ")
                                            , b.getString("INPUT_DATE")
                                            , b.getString("VENDOR_CD")
                                            , b.getString("VENDOR_NM")
                                            , b.getString("BL_MASTER")
                                            , b.getString("BL_HOUSE")
                                            , b.getString("PO_NO")
                                            , b.getString("PO_SEQ")
                                            , b.getString("ITEM_CD")
                                            , b.getString("ITEM_NM")
                                            , b.getString("ORDER_QTY")
                                            , b.getString("INOUT_QTY")
                                            , b.getString("CONTAINER_NO")
                                            , b.getString("CAR_ORDER_NO")
                                            , b.getString("CAR_ORDER_SEQ")
                                            , b.getString("MAN_UNIT")
                                    );
                                    // The criteria are copied onto each row, so the row returned
                                    // from onClicking carries the search that produced it along
                                    // with its data.
                                    vo.selectedRadioBtn = selectedRadio;
                                    vo.selectedOrderType = finalOrderType;
                                    vo.selectedFromDate = selectedDATE;
                                    vo.selectedToDate = selectedEndDATE;
                                    vo.selectedCorrespondentCd = selectedCorrespondentCd;
                                    vo.selectedItemCD = selectedItemCD;
                                    setVo(vo);
                                }
                                // One sound plays after all rows have been added, not one per row.
                                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
                            } else {
                                // A successful response with zero rows leaves the list empty and
                                // gives the no-data toast and sound.
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                            }
                        } else {
                            // A failed response gives the error toast and sound.
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
                            SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                        }
                        ((CommonListFrag) frag).setHideSelectAll();
                    }
                });
    }

    @Override
    public void onClicking(View v, PPBean vo) {
        super.onClicking(v, vo);
        // Only VoInstructionInfo rows are handled. The row is returned under
        // PARAM_VO_INSTRUCTION_INFO with RESULT_OK, and the hosting activity finishes, so control
        // goes back to the screen that called launch.
        if (vo instanceof VoInstructionInfo) {
            VoInstructionInfo mVo = (VoInstructionInfo) vo;
            Intent intent = new Intent();
            intent.putExtra(InstructionInfoActivity.PARAM_VO_INSTRUCTION_INFO, mVo);
            frag.requireActivity().setResult(Activity.RESULT_OK, intent);
            frag.requireActivity().finish();
        }
    }

    /**
     * Both helpers cast frag, so asFragCreate must have run before either is called.
     */
    void setVo(PPBean vo) {
        ((CommonListFrag) frag).addVoToTop(vo);
    }

    public void cleanList() {
        ((CommonListFrag) frag).cleanList();
    }
}
