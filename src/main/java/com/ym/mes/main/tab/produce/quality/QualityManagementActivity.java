/*
 * Quality inspection screen that loads a document's inspection items from the server and saves the
 * values the user chose for them. A search fragment and a list fragment, each owned by its
 * controller, are placed into two frames, and the search controller's callback runs search().
 * search() reads the selected factory and document number from the search controller, fetches rows
 * through WM_DATA_GET and fills the list. save() serializes the list entries, posts them through
 * WM_DATA_PROC and searches again on success, so the list then shows what the server returns.
 */
package com.ym.mes.main.tab.produce.quality;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.databinding.ActivityQualityManagementBinding;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoTablet;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QualityManagementActivity extends PActivity {
    private ActivityQualityManagementBinding binded;

    private QualityManagementSearchController searchController;
    private QualityManagementListController listController;

    /**
     * Started for a result with request code 100. REORDER_TO_FRONT brings an existing instance
     * forward instead of stacking a new one, and the fade animations replace the default
     * transition.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, QualityManagementActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivityForResult(intent, 100);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        binded = DataBindingUtil.setContentView(this, R.layout.activity_quality_management);

        binded.setController(this);

        // Both controllers must exist before pFragAdd, because asFragCreate builds their
        // fragments. The list controller's selection callback does nothing here.
        searchController = new QualityManagementSearchController(this, new QualityManagementSearchController.ICallbackToAct() {
            @Override
            public void startSearch() {
                search();
            }
        });

        listController = new QualityManagementListController(this, new QualityManagementListController.ICallbackToAct() {
            @Override
            public void havingSelected(boolean isSelecte) {
            }
        });

        pFragAdd(binded.frameFirst.getId(), searchController.asFragCreate());
        pFragAdd(binded.frameThird.getId(), listController.asFragCreate());
    }



    /**
     * checkInputAll returns true when any VoTablet still has an empty selectedTextSET. A true
     * result stops the save with a toast before any network call.
     */
    private void save() {
        boolean inSearch = listController.checkInputAll();
        if(inSearch){
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "입력조건이 부족합니다.", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.i("SAVE start~");

        // The user id comes from the "acount" preferences, and an empty string is sent when none
        // is stored.
        SharedPreferences pref = getSharedPreferences("acount", MODE_PRIVATE);
        String yourUserId = pref.getString("USER_ID", "");
        String inCenter = searchController.selectedFactoryCD;
        // The cast relies on the list controller's fragment being the CommonListFrag that its
        // asFragCreate creates.
        List<PPBean> plist = ((CommonListFrag) listController.frag).list;


        if (plist.size() <= 0) {
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "리스트 정보가 없습니다", Toast.LENGTH_SHORT).show();
            return;
        }

        // Each VoTablet adds QC_CD, a ♤, its chosen value and a closing ♠, with no other
        // delimiter. For example, items A/OK and B/NG give A♤OK♠B♤NG♠. Entries that are not
        // VoTablet are skipped.
        final StringBuilder vpcom = new StringBuilder() ;

        for (PPBean vo : plist) {
            if(vo instanceof VoTablet) {
                final VoTablet u = (VoTablet) vo;

                vpcom.append(u.QC_CD + "\u2664" + u.selectedTextSET + "\u2660") ;
            }
        }

        //파라미터 정보 세팅
        final JSONObject params = new JSONObject();

        try {
            // The write is marked by P_CRUD "C". P_STR1 holds the factory code and the document
            // number, joined by the same ♤ separator used inside each item.
            params.put("P_PROGRAM_ID", "QM-050");
            params.put("P_DOC_NO", "");
            params.put("P_STR1", inCenter + "\u2664" + searchController.selectedDocNo);
            params.put("P_STR2", vpcom);
            params.put("P_REG_USER_ID", yourUserId);
            params.put("P_REG_IP", BaseActivity.getIP());
            params.put("P_CRUD", "C");

            Log.i("SAVE PARAM~", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance(this).requestCall2("WM_DATA_PROC", params, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData resData) {
                // On success the list is reloaded through search() rather than updated locally. On
                // failure, O_MSG from resultData is shown unless it equals "OK".
                boolean exeSucc = resData.isCallSuccess();
                try {
                    if (exeSucc) {
                        search();
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_SUCCESS());
                    } else {
                        String O_MSG = new JSONObject(resData.resultData).getString("O_MSG");
                        if (!O_MSG.equals("OK")) {
                            CommonUtil.with().showErrorMessageDialog(QualityManagementActivity.this, O_MSG);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                    CommonUtil.with().showErrorMessageDialog(QualityManagementActivity.this, "저장을 할 수 없습니다. 관리자에게 문의하세요.");
                }
            }
        });
    }

    /**
     * The list is cleared before the document check, so old rows disappear even when no document
     * is selected. An empty selectedDocNo then ends the search without a request.
     */
    public void search() {
        listController.cleanList();

        if(searchController.selectedDocNo.equals(""))return;

        SharedPreferences pref = getSharedPreferences("acount", MODE_PRIVATE);
        String yourUserId = pref.getString("USER_ID", "");
        String inCenter = searchController.selectedFactoryCD;

        final JSONObject params = new JSONObject();
        try {
            params.put("P_PROGRAM_ID", "QM-050");
            // Unlike save, the search names its procedure explicitly and sends no P_CRUD.
            params.put("P_PROCEDURE_NAME", "QM050_SCH_DET2");
            params.put("P_STR1", inCenter + "\u2664" + searchController.selectedDocNo);
            params.put("P_REG_USER_ID", yourUserId);
            params.put("P_REG_IP", BaseActivity.getIP());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("SEARCH_PARAMS", params);

        NetworkManager.getInstance(this).request2("WM_DATA_GET", params, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData resData) {
                // The success check here is isSuccess, not the isCallSuccess that save uses. The
                // list is cleared again right before filling, and the rows are appended in server
                // order.
                if (resData.isSuccess()) {

                    ArrayList<Bundle> arr = resData.makeBundle(new ArrayList<>());

                    if (arr.size() > 0) {
                        listController.cleanList();
                        for (Bundle item : arr) {
                            // Bundle keys must match the result column names, and a missing key
                            // leaves null in that VoTablet field.
                            VoTablet vo = new VoTablet(item.getString("QC_CD"),item.getString("QC_NAME"),item.getString("UNIT_CD"),item.getString("SPEC_TEXT"),item.getString("MAN_SPEC_TEXT"),item.getString("QC_VAL"),item.getString("VALUE_TYPE"),item.getString("TEXT_SET"));
                            listController.setVoFromServer(vo);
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

    /**
     * Any click bound to this activity runs a save, whichever view was tapped.
     */
    public void onClicking(View view) {
        save();
    }
}
