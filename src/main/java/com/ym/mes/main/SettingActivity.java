/*
 * Lets the user pick a vehicle from a server-supplied list and hands the choice back to the
 * calling screen. On creation it requests the vehicle rows and fills three parallel arrays (name,
 * code, driver id) behind a blank first entry. It then binds the names to the spinner. Each
 * non-blank pick is written to the "acount" preferences and kept in fields that save() returns as
 * the activity result. Two presses of back within two seconds end the whole process.
 */
package com.ym.mes.main;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Errors;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends BaseActivity {
    /**
     * Time in ms of the last back press that showed the exit toast; starting at 0 means the first
     * press always takes the toast branch.
     */
    private long backKeyPressedTime = 0;
    private Spinner CarSpin;
    /**
     * Rows built from the server response; row i here corresponds to slot i+1 of the three combo
     * arrays.
     */
    private ArrayList<Bundle> carSpinList = new ArrayList<Bundle>();
    private RadioGroup rgroup;
    private String BIZ_TYPE = "AG";
    /**
     * The current pick; these stay null until the spinner listener has run, and save() passes them
     * on as they are.
     */
    private String selectedCarNMString, selectedCarCDString, selectedDriverIdString;
    /**
     * Parallel arrays sized rows+1 with an empty slot at 0, so one spinner position indexes all
     * three directly; they remain null when the request fails or returns no rows.
     */
    private String[] COMBO_SETING_CARCD;
    private String[] COMBO_SETING_CARNM;
    private String[] COMBO_SETING_DRIVER_ID;
    private RadioButton rbtn1;
    private RadioButton rbtn2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView, which is why it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 타이틀바 없애기
        setContentView(R.layout.activity_setting);

        CarSpin = findViewById(R.id.cboQCar_State); //콤보박스
        CarSpin.setPrompt("차량선택");
        rgroup = findViewById(R.id.radioGroup);
        rbtn1 = findViewById(R.id.rg_SGbtn); //라디오버튼
        rbtn2 = findViewById(R.id.rg_AGbtn);

        // Starts the asynchronous load; the spinner has no adapter, and so can fire no selection,
        // until the response arrives.
        setComboBox();

        CarSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Index 0 is the blank entry added ahead of the server rows, so picking it clears
                // the current pick but leaves the stored values. This runs only after the adapter
                // is set, which happens only once the arrays are filled.
                selectedCarNMString = COMBO_SETING_CARNM[position];
                selectedCarCDString = COMBO_SETING_CARCD[position];
                selectedDriverIdString = COMBO_SETING_DRIVER_ID[position];
                selectedDriverIdString = COMBO_SETING_DRIVER_ID[position];
                if (position == 0) return;

                // The same preferences file StartMeterDialog reads USER_ID and CENTER_CD from;
                // commit() writes synchronously, so the values are stored before the next pick.
                SharedPreferences pref = getSharedPreferences("acount", Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();

                editor.putString("DRIVER_ID", selectedDriverIdString);
                editor.putString("CARCD", selectedCarCDString);
                editor.putString("CARNM", selectedCarNMString);

                editor.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setComboBox(){
        CarSpin_Inquiry();
    }

    //차량 선택
    private void CarSpin_Inquiry(){
        // Only P_PARAM3 carries a value, the business type "AG"; the other slots go to the
        // procedure as empty strings.
        JSONObject params = new JSONObject();
        BIZ_TYPE = "AG";
        try {
            params.put("P_PROGRAM_ID", "CA00004E");
            params.put("P_CENTER_CD", "");
            params.put("P_PARAM1", "");
            params.put("P_PARAM2", "");
            params.put("P_PARAM3", BIZ_TYPE);
            params.put("P_PARAM4", "");
            params.put("P_PARAM5", "");
        } catch (JSONException e){
            e.printStackTrace();
        }

        NetworkManager.getInstance(this).request("SP_POP_CMCAR1", params, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData response) {

                dismissLoadingDialog();
                if(response.isSuccess()){
                    dismissLoadingDialog();

                    JSONArray cboRes = null;

                    try {
                        // cboRes only supplies the loop bound below; if the text does not parse it
                        // stays null, the loop's catch takes the exception, and the slots after
                        // the blank one stay null.
                        cboRes = new JSONArray(response.resultData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    carSpinList = response.makeBundle(new ArrayList<Bundle>());

                    if(carSpinList.size() > 0) {
                        //콤보박스에 적용할 소스
                        COMBO_SETING_CARNM = new String[carSpinList.size()+1];
                        COMBO_SETING_CARCD = new String[carSpinList.size()+1];
                        COMBO_SETING_DRIVER_ID = new String[carSpinList.size()+1];
                        COMBO_SETING_CARNM[0] = "";
                        COMBO_SETING_CARCD[0] = "";
                        COMBO_SETING_DRIVER_ID[0] = "";

                        carSpinList = response.makeBundle(new ArrayList<Bundle>());

                        try {
                            for(int i=0;i<cboRes.length(); i++) {
                                Bundle tempcar = carSpinList.get(i);
                                COMBO_SETING_CARNM[i+1] = tempcar.getString("CAR_NM");
                                COMBO_SETING_CARCD[i+1] = tempcar.getString("CAR_CD");
                                COMBO_SETING_DRIVER_ID[i+1] = tempcar.getString("DRIVER_ID");
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }else{
                    dismissLoadingDialog();
                    Errors.show(getContext(), response, false);
                }

                // Zero when the arrays were never allocated (failed call or no rows), so the
                // spinner gets no adapter and no selection can happen.
                int size = COMBO_SETING_CARNM == null ? 0 : COMBO_SETING_CARNM.length;


                if(size > 0 ) {
                    // The adapter shows names only; the code and driver id are looked up by the
                    // same position in the listener.
                    ArrayAdapter<String> myAdapter = new ArrayAdapter<>(getApplicationContext(),
                            android.R.layout.simple_spinner_dropdown_item, COMBO_SETING_CARNM);
                    myAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                    CarSpin.setAdapter(myAdapter);
                }
            }
        });
    }

    /**
     * Returns the pick with the marker "pop"="carSetting" so the caller can tell which popup
     * answered.
     */
    public void save(View view){
        Intent intent = new Intent();
        intent.putExtra("pop","carSetting");
        intent.putExtra("resultCD", selectedCarCDString);
        intent.putExtra("resultNM", selectedCarNMString);
        intent.putExtra("resultDR", selectedDriverIdString);

        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Ends without setResult, so the caller receives RESULT_CANCELED and no extras.
     */
    public void cancle(View view){
        finish();
    }

    //뒤로가기
    @Override
    public void onBackPressed() {
        // Example: a press at t=10000 shows the toast and records 10000; a press at 11500 is
        // within 12000 and exits; a press at 12500 shows the toast again and restarts the window.
        if(System.currentTimeMillis() > backKeyPressedTime + 2000){
            backKeyPressedTime = System.currentTimeMillis();
            Toast.makeText(PanApplication.getGlobalApplicationContext(),
                    "\'뒤로\' 버튼을 한번 더 누르시면 종료됩니다.", Toast.LENGTH_SHORT).show();
        }
        else if(System.currentTimeMillis() <= backKeyPressedTime + 2000){
            // Sends the task back, removes it from recents on API 21+ (plain finish() below that),
            // then kills the process so no part of the app keeps running.
            moveTaskToBack(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                finishAndRemoveTask();
            } else {
                finish();
            }
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
