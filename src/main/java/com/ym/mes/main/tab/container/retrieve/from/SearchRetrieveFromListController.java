/*
 * Backs the search-source result list shown in a CommonListFrag. setSearch checks the inputs, then
 * sends the center code from preferences together with the radio code, code, name, setall flag and
 * date to SP_POP_CMLOCATION1. It rebuilds the list from the returned rows and plays a sound for
 * data, no data or error. Tapping a row hands its name, code and the searched date back to the
 * calling activity and finishes it. With radio code "999", a long press marks a row and offers a
 * delete that sends its code to SI160E_DLT_MST1 and, on success, reloads the list.
 */
package com.ym.mes.main.tab.container.retrieve.from;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoCommonA;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchRetrieveFromListController extends BaseController {

    /**
     * Static, so every instance shares it; holds the date of the latest setSearch and is returned
     * to the caller as PARAM_FROM_DATE.
     */
    public static String seleteDate="";
    /**
     * Radio code of the latest setSearch; it starts empty, so long-press deletion stays off until
     * a search with "999" has run.
     */
    public String selectedRadio="";
    /**
     * Row most recently long-pressed; delete sends only this row's code.
     */
    private VoCommonA longPressedVo;
    protected SearchRetrieveFromListController(@NonNull Context context) {
        super(context);
    }

    @Override
    public BaseFragment asFragCreate() {
        // Created once and reused; every cast of frag to CommonListFrag below relies on this.
        if (frag == null)
            frag = CommonListFrag.with(this,true);
        return frag;
    }

    @Override
    public void onClicking(View v, PPBean vo) {
        super.onClicking(v, vo);
        // A tap on a result row finishes the screen with RESULT_OK, returning text1 as the name,
        // text2 as the code and the last searched date; taps on other bean types do nothing.
        if (vo instanceof VoCommonA) {
            VoCommonA originVo = (VoCommonA) vo;

            Intent returnIntent = new Intent();
            returnIntent.putExtra(SearchRetrieveFromActivity.PARAM_FROM_NAME,originVo.text1);
            returnIntent.putExtra(SearchRetrieveFromActivity.PARAM_FROM_CD,originVo.text2);
            returnIntent.putExtra(SearchRetrieveFromActivity.PARAM_FROM_DATE,seleteDate);
            frag.requireActivity().setResult(Activity.RESULT_OK,returnIntent);
            frag.requireActivity().finish();
        }
    }

    /**
     * Only row views react, and only while the radio code is "999"; every path returns false, so
     * the long press is reported as not consumed.
     */
    @Override
    public boolean onLongClicking(View v, PPBean vo){
        super.onLongClicking(v, vo);
        if (v.getId()==R.id.row){
            if (selectedRadio.equals("999")){

                if (vo instanceof VoCommonA){

                    // Because this toggles, a second long press on the same row unmarks it, and a
                    // delete chosen then appends no code.
                    longPressedVo = (VoCommonA)vo;
                    ((VoCommonA)vo).toggleSelected();
                    ((CommonListFrag)frag).setDataChanged();

                    final PopupMenu popupMenu = new PopupMenu(getPCon(), v);
                    popupMenu.setGravity(Gravity.RIGHT);
                    popupMenu.getMenuInflater().inflate(R.menu.menu_delete, popupMenu.getMenu());
                    // Only the delete item acts; the listener returns false for every item.
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            if (menuItem.getItemId() == R.id.delete_menu) {
                                delete();
                            }
                            return false;
                        }
                    });
                    popupMenu.show();
                }
            }
        }

        return false;
    }

    void delete(){
        Log.i("SAVE start~");
        // Reads the user id and center code from the "acount" preferences, with empty strings when
        // absent.
        SharedPreferences pref = frag.getActivity().getSharedPreferences("acount", frag.getActivity().MODE_PRIVATE);
        String loginId = pref.getString("USER_ID", "");
        String center_cd = pref.getString("CENTER_CD", "");

        List<PPBean> list = ((CommonListFrag)frag).list;

        // With an empty list nothing is sent and a toast is shown.
        if(list.size() <= 0){
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "선택된 정보가 없습니다", Toast.LENGTH_SHORT).show();
            return;
        }
        StringBuilder str = new StringBuilder();
        // Only the code of the long-pressed row is sent, and only while that row is marked.
        for (PPBean ppBean : list) {
            if (ppBean instanceof VoCommonA){
                VoCommonA voo = (VoCommonA)ppBean;
                if(voo.isSelected() && voo == longPressedVo)
                str.append(voo.text2);
            }
        }
        // A JSONException is only logged; the request is still sent with whatever fields were
        // added before it.
        JSONObject param = new JSONObject();
        try {
            param.put("P_PROGRAM_ID", "SI-160");
            param.put("P_CENTER_CD",center_cd);
            param.put("P_LOCATION_CD",str);
            param.put("P_REG_USER_ID",loginId);
            param.put("P_REG_IP", BaseActivity.getIP());

            Log.i("SAVE PARAM~",param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance(frag.requireActivity())
                .requestCall2("SI160E_DLT_MST1", param, new NetworkManager.OnNetworkListener<ResponseData>() {
                    @Override
                    public void OnNetworkResult(APIConstants.URL url, ResponseData rd) {
                        // On success the list is reloaded with the same radio code, a blank code,
                        // name and date, and setall true, so setSearch skips its length check;
                        // this also sets seleteDate to empty. On failure a toast is shown only
                        // when O_MSG is not "OK".
                        boolean success = rd.isCallSuccess();
                        JSONObject r1;
                        try {
                            if (success) {
                                // If parsing the result throws, the refresh and sound below are
                                // skipped and the outer catch takes the exception.
                                r1 = new JSONObject(rd.resultData);
                                Log.i("SAVE O_MSG",r1.getString("O_MSG"));

                                setSearch(selectedRadio ,"" ,"" ,"" ,true);

                                SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_SUCCESS());
                            }
                            else {
                                r1 = new JSONObject(rd.resultData);
                                String r = r1.getString("O_MSG");
                                if (!r.equals("OK")){
                                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "삭제 실패했습니다.", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Exception ex) {
                            // 응답 파싱 오류는 무시
                        }
                    }
                });
    }

    /**
     * Runs a search and replaces the list with its rows. selectedRadio and seleteDate are stored
     * before validation, so a rejected search still updates them.
     */
    @SuppressLint("RestrictedApi")
    void setSearch(String radioNo , String cd , String name , String date,boolean setall) {
        selectedRadio = radioNo ;
        seleteDate=date;

        String temp_name= name.trim();
        String temp_cd= cd.trim();

        // The length check applies only when the radio code is not "999" and setall is false. It
        // rejects a search when the trimmed name is under 2 characters and the trimmed code is
        // under 4. For example, name "A" with code "ABC" fails, while code "ABCD" passes with an
        // empty name.
        if(!radioNo.equals("999")) {
            if(!setall){
                if (temp_name.length() < 2 && temp_cd.length()<4) {
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "검색조건이 너무 짧습니다.", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        SharedPreferences pref = frag.requireActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
        String center_cd = pref.getString("CENTER_CD", "");
        JSONObject param = new JSONObject();


        try {
            param.put("P_PROGRAM_ID", "SI-160");
            param.put("P_CENTER_CD",center_cd);
            param.put("P_PARAM1",radioNo);
            param.put("P_PARAM2",temp_cd);
            param.put("P_PARAM3",temp_name);
            // P_PARAM4 is "Y" for setall and "N" otherwise; the date goes unchanged as P_PARAM5.
            if(setall)param.put("P_PARAM4","Y");
            else param.put("P_PARAM4","N");
            param.put("P_PARAM5",date);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("PARAMS",param);

        NetworkManager.getInstance(frag.requireActivity())
            .request2("SP_POP_CMLOCATION1", param, new NetworkManager.OnNetworkListener<ResponseData>() {
                @Override
                public void OnNetworkResult(APIConstants.URL url, ResponseData rd) {
                    // Every branch clears the list, but on success only once rows are in hand, so
                    // old rows stay until new ones replace them.
                    if (rd.isSuccess()) {

                        ArrayList<Bundle> list = new ArrayList<>();
                        ArrayList<Bundle> bundleList    = new ArrayList<>();
                        bundleList = rd.makeBundle(list);

                        if (bundleList.size() > 0) {
                            ((CommonListFrag)frag).cleanList();

                            for (Bundle temp : bundleList) {
                                // The first character of LOCATION_CD picks the row color: "D" dark
                                // blue, "V" red, anything else green; each row needs a non-empty
                                // LOCATION_CD for substring to succeed.
                                String tt=(String)temp.get("LOCATION_CD");
                                tt=tt.substring(0,1);
                                VoCommonA tempModel;
                                if (tt.equals("D")) {
                                    tempModel = new VoCommonA("로케이션 | ",
                                            "코         드 |",
                                            "비         고 |",
                                            R.drawable.left_rounded15_darkblue,
                                            "0",
                                            (String) temp.get("LOCATION_NM"),
                                            (String) temp.get("LOCATION_CD"),
                                            temp.getString("REMARK1"),
                                            (String) temp.get("CENTER_NM"),
                                            (String) temp.get("WAREHOUSE_NM")
                                    );
                                }
                                else if (tt.equals("V")) {
                                    tempModel = new VoCommonA("로케이션 | ",
                                            "코         드 |",
                                            "비         고 |",
                                            R.drawable.left_rounded15_red,
                                            "0",
                                            (String) temp.get("LOCATION_NM"),
                                            (String) temp.get("LOCATION_CD"),
                                            temp.getString("REMARK1"),
                                            (String) temp.get("CENTER_NM"),
                                            (String) temp.get("WAREHOUSE_NM")
                                    );
                                }
                                else {
                                    tempModel = new VoCommonA("로케이션 | ",
                                            "코         드 |",
                                            "비         고 |",
                                            R.drawable.left_rounded15_green,
                                            "0",
                                            (String) temp.get("LOCATION_NM"),
                                            (String) temp.get("LOCATION_CD"),
                                            temp.getString("REMARK1"),
                                            (String) temp.get("CENTER_NM"),
                                            (String) temp.get("WAREHOUSE_NM")
                                    );
                                }
                                // Rows are appended in response order.
                                setVo(tempModel);
                            }
                            // The have-data sound plays once, after all rows are added.
                            SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
                        }
                        else {
                            SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                            ((CommonListFrag)frag).cleanList();
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // A failed call plays the error sound, empties the list and shows a toast
                        // asking the user to contact an administrator.
                        SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                        ((CommonListFrag)frag).cleanList();
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
                    }

                }
            });
    }

    /**
     * Thin wrappers over the CommonListFrag; setVo appends one bean at the end.
     */
    void setVo(PPBean vo) {
        ((CommonListFrag)frag).addVoToEnd(vo);
    }
    public void cleanList(){
        ((CommonListFrag)frag).cleanList();
    }
}
