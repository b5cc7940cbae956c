/*
 * Runs the detail query for one car and a date range, and fills a shared CommonListFrag with the
 * rows. searchList reads the center code from the "acount" preferences and posts a
 * "CA00061Q_SCH_MST1" request through NetworkManager. In the callback it clears the list, turns
 * each returned row into a VoCA00061Q appended in order, and gives sound and toast feedback for
 * data, no data or failure. asFragCreate must run before searchList, setVo or cleanList, because
 * each of these casts frag to CommonListFrag.
 */
package com.ym.mes.ca.ca00061q;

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
import com.ym.mes.model.VoCA00061Q;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CA00061EListController extends BaseController {
    private ICallbackToAct mICallbackToAct;

    private String screenType = "";

    public interface ICallbackToAct {
    }


    protected CA00061EListController(Context context) {
        super(context);

    }

    @Override
    public BaseFragment asFragCreate() {
        // Created lazily, so repeated calls return the same fragment instance.
        if (frag == null) {
            frag = CommonListFrag.with(this);
        }

        return frag;
    }

    public void searchList(String carCD, String selectedDATEFROM, String selectedDATETO) {

        // An empty car code returns before anything is cleared or requested. Earlier results
        // therefore stay on screen until a real car is chosen.
        if (carCD.equals(""))
        {
            return;
        }

        ((CommonListFrag)frag).setHideSelectAll();

        // The center code defaults to an empty string when no login value is stored, and it is
        // sent as is.
        SharedPreferences sp = frag.requireActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
        String userId = sp.getString("USER_ID", "");
        String centerCd = sp.getString("CENTER_CD", "");

        JSONObject request =  new JSONObject();

        try {
            request.put("P_PROGRAM_ID", "CA00061Q");
            request.put("P_CENTER_CD", centerCd);
            request.put("P_CAR_CD", carCD);
            // Both dates are passed through unchanged; the search controller supplies them in
            // compact yyyyMMdd form.
            request.put("P_DATE_FROM", selectedDATEFROM);
            request.put("P_DATE_TO",  selectedDATETO);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("PARAMS~ 리스트 검색", request);

        NetworkManager.getInstance(frag.requireActivity())
                .request2("CA00061Q_SCH_MST1", request, new NetworkManager.OnNetworkListener<ResponseData>()
                {
                    @Override
                    public void OnNetworkResult(APIConstants.URL url, ResponseData resData) {
                        // The list is cleared before the success check, so a failed query also
                        // leaves the list empty.
                        cleanList();

                        if (resData.isSuccess())
                        {
                            ArrayList<Bundle> vos = new ArrayList<>();
                            vos = resData.makeBundle(vos);

        if (vos.size() > 0) {
            for (Bundle v : vos) {
                // Constructor arguments are positional and follow the column order shown; a key
                // missing from the row gives null for that argument.
                VoCA00061Q bean = new VoCA00061Q(v.getString("PLAN_DATE"),
                        v.getString("LOCATION_NM"),
                        v.getString("ITEM_NM"),
                        v.getString("DIST_VAL"),
                        v.getString("VENDOR_NM"),
                        v.getString("CAR_CD"),
                        v.getString("DRIVER_NAME"),
                        v.getString("LEN_VAL"),
                        v.getString("DIST_LEN_VAL"));

                // Rows are appended in the order the server returned them.
                setVo(bean);
            }
                            // Played once, after all rows have been added.
                            SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());

                        } else {
                            // Reached when the request succeeded but returned zero rows.
                            SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                        }
                    }
                        else
                        {
                            // Reached when the server reports failure; the list was already
                            // cleared above.
                            SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onClicking(View v, PPBean multiVO) {
        super.onClicking(v, multiVO);
    }

    @Override
    public boolean onLongClicking(View v, PPBean multiVO) {
        super.onLongClicking(v, multiVO);

        return false;
    }

    /**
     * Appends at the end, so the list keeps the server order.
     */
    void setVo(PPBean bean)
    {
        ((CommonListFrag)frag).addVoToEnd(bean);
    }

    public void cleanList()
    {
        ((CommonListFrag)frag).cleanList();
    }


}
