/*
 * Drives a location lookup screen. It creates a MoveLocationSearchFrag and serves it through an
 * ICallback: initData shows the center name stored in the "acount" preferences, and dateSelect
 * records the picked date. setFromCD stores a location code. locationScan sends that code to the
 * server procedure SP_POP_CMLOCATION1, and the image click passes it to LocationInfoActivity. Scan
 * results are written straight into the fragment's binding, with a separate sound for data found,
 * no data, and error.
 */
package com.ym.mes.main.tab.arrival.movelocation;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.main.tab.arrival.locationinfo.LocationInfoActivity;
import com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromActivity;
import com.ym.mes.model.VoLocationInfo;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MoveLocationSearchController extends BaseController {

    public MoveLocationSearchController(Context con) {
        super(con);
    }

    @Override
    public BaseFragment asFragCreate() {
        // The fragment is created once and then reused, so the binding casts elsewhere in this
        // class always see the same instance that holds this controller's callback.
        if (frag == null){
            frag = MoveLocationSearchFrag.with(this, callback);
        }
        return frag;
    }

    /**
     * selectedDATE holds the date with dashes removed, as reported by the fragment. selectedFrom
     * stays empty until setFromCD runs, and an empty value means no location has been chosen.
     */
    public String selectedDATE = "";
    public String selectedFrom = "";

    @Override
    public void onClicking(View view) {
        super.onClicking(view);
        if (view.getId()==R.id.rlRetrisveFrom){
            SearchRetrieveFromActivity.launch(frag.requireActivity());
        }else if (view.getId() == R.id.imgLocationSearch){
            // With no location chosen the click is ignored, so LocationInfoActivity never gets an
            // empty code.
            if (selectedFrom.equals("")) return;
            // The name comes from whatever tvRetrieveFromNm2 currently shows, normally the last
            // scan result. The other three fields are left empty.
            VoLocationInfo vo = new VoLocationInfo(selectedFrom, ((MoveLocationSearchFrag)frag).binding.tvRetrieveFromNm2.getText().toString(), "","", "");
            LocationInfoActivity.launch(frag.requireActivity(), vo);
        }
    }

    private MoveLocationSearchFrag.ICallback callback = new MoveLocationSearchFrag.ICallback() {
        @Override
        public void initData() {

            // If CENTER_NM was never stored, the center label is set to an empty string.
            SharedPreferences sp = frag.requireActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
            String CENTER_NM = sp.getString("CENTER_NM","");

            ((MoveLocationSearchFrag)frag).setLocationNM(CENTER_NM);

        }

        @Override
        public void dateSelect(String date) {
            selectedDATE = date;
            Log.i("SELECTED_DATE", selectedDATE);
        }
    };

    void setClear(){
        ((MoveLocationSearchFrag)frag).setClear();
    }

    public void setFromCD(String LOCATION_NM, String LOCATION_CD) {
        // Only the code is kept for later requests; the name is only displayed.
        selectedFrom = LOCATION_CD;
        ((MoveLocationSearchFrag)frag).setFrom(LOCATION_NM);
    }



    public void locationScan() {
        // The request payload has a fixed program ID, P_PARAM1 fixed at "900", the chosen location
        // code in P_PARAM2, and every other parameter blank.
        JSONObject jsonObject = new JSONObject();
        SharedPreferences sp = frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
        try {
            jsonObject.put("P_PROGRAM_ID","IN-130");
            // A missing CENTER_CD is sent as an empty string.
            jsonObject.put("P_CENTER_CD",sp.getString("CENTER_CD",""));
            jsonObject.put("P_PARAM1","900");
            jsonObject.put("P_PARAM2",selectedFrom);
            jsonObject.put("P_PARAM3","");
            jsonObject.put("P_PARAM4","");
            jsonObject.put("P_PARAM5","");
            jsonObject.put("P_PARAM6","");
            jsonObject.put("P_PARAM7","");
            jsonObject.put("P_PARAM8","");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("SCAN ", jsonObject);

        // The listener runs later, so the fragment must still be attached. requireActivity throws
        // IllegalStateException if it is not.
        NetworkManager.getInstance(frag.requireActivity()).request2("SP_POP_CMLOCATION1", jsonObject, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData responseData) {
                Log.i(url,responseData);

                if (responseData.isSuccess()){
                    ArrayList<Bundle> myData = responseData.makeBundle(new ArrayList<>());

                    if (myData.size()>0){
                        // Every row writes to the same three views, so the last row wins. With
                        // three rows, the third row's code, name and "(QTY)" stay on screen.
                        for (int i =0; myData.size() > i; i++){
                            Bundle bundle = myData.get(i);

                            ((MoveLocationSearchFrag)frag).binding.tvRetrieveFromNm2.setVisibility(View.VISIBLE);
                            ((MoveLocationSearchFrag)frag).binding.rlRetrisveFromCount.setVisibility(View.VISIBLE);

                            ((MoveLocationSearchFrag)frag).binding.tvRetrieveFromNm.setText(bundle.getString("LOCATION_CD"));
                            ((MoveLocationSearchFrag)frag).binding.tvRetrieveFromNm2.setText(bundle.getString("LOCATION_NM"));
                            ((MoveLocationSearchFrag)frag).binding.rlRetrisveFromCount.setText( '('+ bundle.getString("QTY")+')');

                        }

                        // The found-data sound plays once after the loop, not once per row.
                        SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_HAVE_DATA());

                    }else{
                        ((MoveLocationSearchFrag)frag).binding.tvRetrieveFromNm2.setVisibility(View.GONE);
                        ((MoveLocationSearchFrag)frag).binding.rlRetrisveFromCount.setVisibility(View.GONE);
                        // An empty result hides the name and count views, then shows the no-data
                        // toast and plays its sound.
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
                        SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_NO_DATA());
                    }
                }else{
                    ((MoveLocationSearchFrag)frag).binding.tvRetrieveFromNm2.setVisibility(View.GONE);
                    ((MoveLocationSearchFrag)frag).binding.rlRetrisveFromCount.setVisibility(View.GONE);
                    // A failed response hides the same views, plays the error sound, shows a toast
                    // and logs the whole response.
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드를 확인해 주세요.", Toast.LENGTH_SHORT).show();
                    Log.e(responseData);
                }
            }
        });

    }
}
