/*
 * Loads the menu list for one program group and opens the screen a tapped menu names. search reads
 * the stored user ID and sends it with the group parameter in the "CS1000Q_SCH_MST2_M" request.
 * Each returned row becomes a VoMenu appended to the MenuListFrag, whose callback calls search
 * when its view is created. A tap first requests the server version. Only when that version is not
 * newer than the installed one, and the menu's USE_YN is "Y", is the class named by JAVA_URL
 * loaded by reflection and started as an activity.
 */
package com.ym.mes.common.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PanApplication;
import com.ym.mes.main.tab.container.rackscan.RackScanActivity;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoMenu;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.remote.model.ResponseVersion;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.DeviceUtil;
import com.ym.mes.utils.Log;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MenuController extends BaseController {

    /**
     * Program group sent as P_PROGRAM_GRP on every search.
     */
    private String menuParam = "";

    public MenuController(Context context, String menuParam) {
        super(context);
        this.menuParam = menuParam;
    }

    @Override
    public BaseFragment asFragCreate() {

        // The fragment is built once and reused, and its initData callback starts the first
        // search.
        if(frag == null){

            frag = MenuListFrag.with(this, this, new MenuListFrag.ICallback() {
                @Override
                public void initData() {
                    search();
                }
            });

        }

        return frag;
    }

    @Override
    public void onClicking(View v, PPBean item) {
        // 최신버전요청
        NetworkManager.getInstance(frag.getContext()).requestVersion(new NetworkManager.OnNetworkListener<ResponseVersion>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseVersion data) {
                String localVersion = DeviceUtil.getAppVersionName();
                String serverVersion = "";
                //서버버전 가져오기
                if (data.version != null) {
                    serverVersion = data.version;
                } else {
                    // A null server version is reported and the tap stops here.
                    serverVersion = null;
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "버전을 가져오지 못하였습니다.", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ( item instanceof VoMenu ) {
                    VoMenu vo = (VoMenu) item; // 캐스팅
                    // A menu whose USE_YN is anything other than "Y" does nothing on tap.
                    if(vo.USE_YN.equals("Y")) {
                        try { // 클래스이름으로부터 클래스를 받아오는것

                            Class<?> jClass = null;
                            // A positive compareVersion means the server is newer. For example,
                            // server "1.2.10" against local "1.2.9" compares 10 with 9 and returns
                            // 1, so the update toast shows and no screen opens.
                            Log.d("Server_version", serverVersion);
                            // 버전 비교
                            if (compareVersion(serverVersion, localVersion) > 0) {
                                // 업데이트 안내
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "최신 버전으로 업데이트를 받아주세요.", Toast.LENGTH_SHORT).show();
                            } else {

                                // java_url 없으면 안넘어감
                                jClass = Class.forName(vo.JAVA_URL);
                                // The reply can arrive after the fragment is detached, and
                                // requireActivity would then throw, so the tap is dropped.
                                if (!frag.isAdded()) {
                                    return;
                                }
                                Intent intent = new Intent(frag.requireActivity(), jClass);
                                // Extra :: 관리 유형 전달
                                if (vo.JAVA_URL.contains(RackScanActivity.class.getSimpleName())){
                                    // For RackScanActivity the group name picks the manage type: a
                                    // name containing "랙" gets TYPE_RACK and any other name gets
                                    // TYPE_STEEL.
                                    if (vo.PROGRAM_GRP_NM.contains("랙")){
                                        intent.putExtra(RackScanActivity.PARAM_MANAGE_TYPE, RackScanActivity.TYPE_RACK);
                                    } else {
                                        intent.putExtra(RackScanActivity.PARAM_MANAGE_TYPE, RackScanActivity.TYPE_STEEL);
                                    }
                                }

                                if(vo.JAVA_URL.contains(RackScanActivity.class.getSimpleName())){
                                }

                                frag.startActivity(intent);
                                frag.requireActivity().overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                            }
                        } catch (ClassNotFoundException e) {
                            // A JAVA_URL that names no loadable class is logged, and the tap opens
                            // nothing.
                            e.printStackTrace();
                        }
                    }
                }
            }
        });




        super.onClicking(v, item);
    }

    /**
     * P_USER_ID comes from the "acount" preferences and is an empty string if never stored.
     */
    public void search() {

        SharedPreferences accoutnPref = frag.getContext().getSharedPreferences("acount", Context.MODE_PRIVATE);
        String P_USER_ID = accoutnPref.getString("USER_ID","");
        String P_CENTER_CD = accoutnPref.getString("CENTER_CD", "");

        // 파라미터 초기화 및 세팅
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("P_USER_ID", P_USER_ID);
            jsonObject.put("P_PROGRAM_GRP", menuParam);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("SEARCH_PARAMS", jsonObject);

        NetworkManager.getInstance(frag.getContext()).request2(
                "CS1000Q_SCH_MST2_M",jsonObject, new NetworkManager.OnNetworkListener<ResponseData>() {
                    @Override
                    public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                        // On success, rows are appended in server order with PROGRAM_NM, JAVA_URL
                        // and USE_YN. An empty result and a failed request show different toasts.
                        if(data.isSuccess()){
                            ArrayList<Bundle> list = data.makeBundle(new ArrayList<Bundle>());
                            // 여기서 모델 생성 및 add 처리
                            if(list.size() > 0) {
                                for (Bundle bundle : list) {
                                    VoMenu vo = new VoMenu(bundle.getString("PROGRAM_NM"),
                                            bundle.getString("JAVA_URL"),
                                            bundle.getString("USE_YN"));

                                    setVoFromServer(vo);
                                }
                            }else {
                                Toast.makeText(PanApplication.getGlobalApplicationContext(),
                                        "메뉴 리스트가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * vo must be a VoMenu and frag a MenuListFrag, because both are cast. A menu whose JAVA_URL
     * contains "QualityManagementActivity" is appended only when the display check reports a
     * tablet, and any exception from that check drops it silently.
     */
    void setVoFromServer(PPBean vo){

        if(((VoMenu)vo).JAVA_URL.contains("QualityManagementActivity")){

            try {
                if(CommonUtil.with().displayIsTabletChecker(frag.requireActivity())){
                    ((MenuListFrag)frag).addVoToEnd(vo);
                }
            } catch (Exception e) {

            }

        } else {
            ((MenuListFrag)frag).addVoToEnd(vo);

        }

    }

    /**
     * Compares dotted version strings part by part as numbers and returns the Long.compare sign of
     * the first differing part. A missing part counts as 0, so "1.2" and "1.2.0" give 0, while
     * "1.10" against "1.9" gives 1 because 10 > 9.
     */
    public static int compareVersion(String a, String b) {
        String[] pa = a.trim().split("\\.");
        String[] pb = b.trim().split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            // Keeps only the leading digits of each part: "3rc1" becomes "3", and "rc1" becomes
            // empty and so counts as 0.
            String sa = i < pa.length ? pa[i].trim().replaceAll("\\D.*", "") : "";
            String sb = i < pb.length ? pb[i].trim().replaceAll("\\D.*", "") : "";
            // A part with more digits than a long can hold makes parseLong throw
            // NumberFormatException.
            long na = sa.isEmpty() ? 0 : Long.parseLong(sa);
            long nb = sb.isEmpty() ? 0 : Long.parseLong(sb);
            if (na != nb) {
                return Long.compare(na, nb);
            }
        }
        return 0;
    }

}
