/*
 * Owns a CommonListFrag and fills it with the history of one barcode. The request goes to
 * WM_DATA_GET, naming the procedure SP_HSST_HIS_SCH_DET1 and sending the center code and barcode
 * in one joined string. Each returned row becomes a VoCommonC with its REG_DATETIME reformatted,
 * and is pushed into the list. Sounds and toasts mark empty results and failures.
 */
package com.ym.mes.main.tab.container.history;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoCommonC;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

// 1-2 2번째에 위치해 있는 검색했을때 나오는 컨트롤러
public class ContainerHistoryListController extends BaseController {
    private ICallbackToAct mICallbackToAct;

    public interface ICallbackToAct {
        // 라디오 버튼 선택했는지 안했는지에 대해서의 여부
        void havingSelected(boolean has);
    }

    /**
     * Protected, so only subclasses and this package, where the activity lives, can construct it.
     */
    protected ContainerHistoryListController(Context con, ICallbackToAct cb) {
        super(con);
        mICallbackToAct = cb;
    }

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            // Created once and reused; the other methods cast frag to CommonListFrag.
            frag = CommonListFrag.with(this);
        }

        return frag;
    }

    /**
     * searchList only starts an asynchronous request, so cleanList clears the old rows right away,
     * before the response arrives.
     */
    void setBarcode(String text) {
        searchList(text);
        cleanList();
    }

    public void searchList(String barcode) {
        ((CommonListFrag) frag).setHideSelectAll();

        // 로그인 정보 SharedPreferences
        SharedPreferences prefs = frag.requireActivity().getSharedPreferences("acount", 0);
        String USER_ID = prefs.getString("USER_ID", "");
        String CENTER_CD = prefs.getString("CENTER_CD", "");

        JSONObject obj = new JSONObject();

        try {
            obj.put("P_PROGRAM_ID", "SI-080");
            obj.put("P_PROCEDURE_NAME", "SP_HSST_HIS_SCH_DET1");

            obj.put("P_STR1", CENTER_CD + "\u2664" + barcode);

            obj.put("P_REG_USER_ID", USER_ID);
            // Login user id and device IP are sent with every search.
            obj.put("P_REG_IP", BaseActivity.getIP());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("PARAMS~ 리스트 검색", obj);
        NetworkManager.getInstance(frag.requireActivity()).request2("WM_DATA_GET", obj, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL apiName, ResponseData rtn) {

                // The list is cleared before the result is checked, so a failed or empty search
                // leaves it empty.
                cleanList();
                if (rtn.isSuccess()) {

                    // return bundle
                    ArrayList<Bundle> fromNetworkData = new ArrayList<>();
                    ArrayList<Bundle> bundles = rtn.makeBundle(fromNetworkData);

                    if (bundles.size() > 0) {

                        // Rows are passed to addVoToTop one by one in the order received.
                        for (Bundle b : bundles) {
                            VoCommonC v = new VoCommonC(
                                    (String) b.get("INOUT_SUB_CD_NM"),
                                    CommonUtil.with().dateYyyyMmDdToYyyy_mm_dd((String) b.get("REG_DATETIME")),
                                    (String) b.get("REMARK"));

                            setVo(v);
                        }

                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
                    } else {
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    void setVo(PPBean vo) {
        ((CommonListFrag) frag).addVoToTop(vo);
    }

    /**
     * Delegates to the fragment, so it needs frag to be the CommonListFrag created in
     * asFragCreate.
     */
    public void cleanList() {
        ((CommonListFrag) frag).cleanList();
    }
}
