/*
 * Runs the login screen: it loads a car list from the server into a spinner, signs a user in with
 * ID and password, and opens MenuActivity only after a second server check accepts the chosen car
 * together with that ID. The car choice is kept in the "setting" preferences and the signed-in
 * user in the "acount" preferences, and both are read back on the next start. On create,
 * CarSpin_Inquiry fills the spinner, restores the saved car and then runs autoLogin, which skips
 * the password when a user ID is already stored. Every login path, manual or automatic, ends in
 * check(intent).
 */
package com.ym.mes.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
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
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends BaseActivity, whose dismissLoadingDialog and getContext are used in every network
 * callback below.
 */
public class LoginActivity extends BaseActivity {

    static boolean flag;

    /**
     * Parallel arrays behind the spinner: index p holds the name, code and driver ID shown at
     * spinner position p. Index 0 is always a blank entry, so a reply of 3 cars gives arrays of
     * length 4 with the cars in slots 1 to 3. They stay null until the car list request succeeds
     * with at least one row.
     */
    private String[] COMBO_SETING_CARCD;
    private String[] COMBO_SETING_CARNM;
    private String[] COMBO_SETING_DRIVER_ID;

    EditText user_id;
    EditText password;
    Spinner CarSpin;
    Button loginButton;

    /**
     * The car chosen for login, copied from the combo arrays by onItemSelected or from the saved
     * preferences by autoLogin; check sends the code as P_PARAM1 and chkSetting persists all
     * three.
     */
    private String selectedCarNMString;
    private String selectedCarCDString;
    private String selectedDriverIdString;


    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always only warn.
     */
    private long backKeyPressedTime = 0;

    /**
     * Rows of the latest car request, overwritten both by the car list load and by check.
     */
    private ArrayList<Bundle> carSpinList = new ArrayList<Bundle>();

    /**
     * Car values loaded from the "setting" preferences in onCreate; used to preselect the spinner
     * and written back to preferences by autoLogin.
     */
    private String CAR_CD = "";
    private String CAR_NM = "";
    private String DRIVER_NM = "";

    /**
     * A login button click that comes 600 ms or less after the previous click is ignored.
     */
    private static final long MIN_CLICK_INTERVAL=600;
    /**
     * Uptime of the previous login button click, updated on every click even when that click is
     * ignored.
     */
    private long mLastClickTime;

    String User_Id = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        mLastClickTime = 0;


        // Read the last saved car before the spinner is filled, so CarSpin_Inquiry can preselect
        // it and autoLogin can write it back.
        SharedPreferences second = getSharedPreferences("setting", MODE_PRIVATE);
        CAR_CD = second.getString("CARCD","");
        CAR_NM = second.getString("CARNM","");
        DRIVER_NM = second.getString("DRIVERNM","");

        user_id = findViewById(R.id.userIdInput2);
        password = findViewById(R.id.passwordInput2);

        loginButton = findViewById(R.id.loginButton);

        CarSpin = findViewById(R.id.cboQCar_State);


        // Only starts the asynchronous car list request; the adapter, the preselection and the
        // auto login all happen later in its callback, not here.
        setComboBox();


        // Spinner positions map one to one onto the combo arrays, so position 0 selects the blank
        // entry with empty code, name and driver ID.
        CarSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long rowId) {
                selectedCarNMString = COMBO_SETING_CARNM[position];
                selectedCarCDString = COMBO_SETING_CARCD[position];
                selectedDriverIdString = COMBO_SETING_DRIVER_ID[position];
                selectedDriverIdString = COMBO_SETING_DRIVER_ID[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                // chkSetting stores the current spinner choice in the "setting" preferences before
                // the login is tried.
                if(chkSetting()){
                    long currentClickTime= SystemClock.uptimeMillis();
                    long elapsedTime=currentClickTime-mLastClickTime;
                    mLastClickTime=currentClickTime;

                    // 중복 클릭 아닌 경우
                    if(elapsedTime>MIN_CLICK_INTERVAL) {
                        chkLogin(v);
                    }
                }else{
                    settingPopup();
                }
            }
        };
        // Enter on the password field logs in through chkLogin2, which has no click debounce; only
        // the key-down of Enter starts a login and is consumed, so one press does not log in
        // twice.
        password.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if(chkSetting()){
                        chkLogin2();
                    }else{
                        settingPopup();
                    }
                    return true;
                }
                return false;
            }
        });

        loginButton.setOnClickListener(listener);

    }

    /**
     * Called only from the car list callback, after the spinner is filled. It writes the current
     * selection via chkSetting, then rewrites the "setting" file with the values loaded at start,
     * so the saved car wins over the spinner's current choice. It fills the ID field from the
     * "acount" preferences and, when a user ID is stored, goes straight to check without asking
     * for the password.
     */
    private void autoLogin(){
        if(chkSetting()){
            //아이디 자동으로 세팅.
            SharedPreferences userinfo = getSharedPreferences("acount", MODE_PRIVATE);
            final String USER_ID  = userinfo.getString("USER_ID","");
            final String USER_NM  = userinfo.getString("USER_NM","");
            String CENTER_CD = userinfo.getString("CENTER_CD","");
            String CENTER_NM = userinfo.getString("CENTER_NM","");
            String BIZTYPE = userinfo.getString("BIZTYPE","");

            user_id.setText(USER_ID);

            SharedPreferences setting_carInfo = getSharedPreferences("setting", MODE_PRIVATE);
            SharedPreferences.Editor editor = setting_carInfo.edit();
            editor.clear();
            editor.putString("CARCD", CAR_CD);
            editor.putString("CARNM", CAR_NM);
            editor.putString("DRIVERNM", DRIVER_NM);

            // check reads selectedCarCDString for P_PARAM1, so these must be set before it is
            // called below.
            selectedCarCDString = CAR_CD;
            selectedCarNMString = CAR_NM;
            selectedDriverIdString = DRIVER_NM;

            editor.commit();

            if(!USER_ID.equals("")){
                final Intent intent = new Intent(getApplicationContext(), MenuActivity.class);
                intent.putExtra("USER_ID",USER_ID);
                intent.putExtra("USER_NM",USER_NM);
                intent.putExtra("CENTER_CD",CENTER_CD);
                intent.putExtra("CENTER_NM",CENTER_NM);
                intent.putExtra("BIZTYPE",BIZTYPE);

                check(intent);
            }
        }else{
            settingPopup();
        }
    }

    /**
     * Replaces the whole "setting" file with the three selected values and always returns true.
     * Before any spinner selection the fields are null, and passing null to putString removes that
     * key instead of storing a value.
     */
    private boolean chkSetting(){
        SharedPreferences setting_carInfo = getSharedPreferences("setting", MODE_PRIVATE);

        SharedPreferences.Editor editor = setting_carInfo.edit();
        editor.clear();
        editor.putString("CARCD", selectedCarCDString);
        editor.putString("CARNM", selectedCarNMString);
        editor.putString("DRIVERNM", selectedDriverIdString);

        editor.commit();

        return true;
    }

    /**
     * Asks the server whether the selected car code and the ID in the text field may log in
     * together, and starts the given intent only if the reply yields at least one row; zero rows
     * shows a toast and keeps the user here. The ID comes from the text field, not from the
     * intent, so autoLogin fills that field before calling this.
     */
    public void check(final Intent intent) {


        final String id = user_id.getText().toString();
        flag = false;

        JSONObject jsObject = new JSONObject();
        try {
            jsObject.put("P_PROGRAM_ID", "SETING_CHK"); // 프로그램아이디
            jsObject.put("P_CENTER_CD", ""); // 회사코드
            jsObject.put("P_PARAM1", selectedCarCDString);
            jsObject.put("P_PARAM2", id);
            jsObject.put("P_PARAM3", "");
            jsObject.put("P_PARAM4", "");
            jsObject.put("P_PARAM5", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("CAR_CHK", jsObject.toString());
        // The callback replaces carSpinList, the list the spinner was built from; the combo arrays
        // themselves are not touched.
        NetworkManager.getInstance(this).request("SP_POP_CMCAR1", jsObject, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                dismissLoadingDialog();
                if (data.isSuccess()) {

                    dismissLoadingDialog();

                    String msg = data.resultData;
                    try {
                        new JSONArray(msg);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    carSpinList = data.makeBundle(new ArrayList<Bundle>());
                    if (carSpinList.size() > 0) {
                        startActivity(intent);
                    } else {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "로그인 할수 없는 차량입니다. 아이디와 차량을 확인해주세요.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Errors.show(getContext(), data, false);
                }
            }
        });
    }

    /**
     * Checks that both fields are non-empty, then sends the credentials with requestLoginCall. On
     * success the reply must be a JSON object holding USER_ID, USER_NM, CENTER_CD, CENTER_NM and
     * LINE_GROUP_CD; a missing key throws, is only logged, and nothing is saved or opened.
     */
    private void chkLogin(View view) {
        if(user_id.getText().toString().equals("")||user_id.getText().toString()==null){
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "ID를 입력해 주세요.", Toast.LENGTH_SHORT).show();
        } else if(password.getText().toString().equals("")||password.getText().toString()==null){
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "Password를 입력해 주세요.", Toast.LENGTH_SHORT).show();
        } else {

            String id = user_id.getText().toString();
            String pw = password.getText().toString();

            NetworkManager.getInstance(this).requestLoginCall(id,pw,"", new NetworkManager.OnNetworkListener<ResponseData>() {
                @Override
                public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                    dismissLoadingDialog();
                    if (data.isSuccess()) {

                        JSONObject json = null;

                        try {
                            Log.d("결과",data.resultData);
                            json = new JSONObject(data.resultData);

                            final String USER_ID = json.getString("USER_ID");
                            final String USER_NM = json.getString("USER_NM");
                            final String CENTER_CD = json.getString("CENTER_CD");
                            final String CENTER_NM = json.getString("CENTER_NM");
                            final String LINE_GROUP_CD = json.getString("LINE_GROUP_CD");

                            SharedPreferences userinfo = getSharedPreferences("acount", MODE_PRIVATE);
                            SharedPreferences.Editor editor = userinfo.edit();
                            // clear empties the "acount" file first, so only the five keys from
                            // this reply remain; LINE_GROUP_CD is stored under BIZTYPE, the key
                            // autoLogin reads back.
                            editor.clear();
                            editor.putString("USER_ID", USER_ID);
                            editor.putString("USER_NM", USER_NM);
                            editor.putString("CENTER_CD", CENTER_CD);
                            editor.putString("CENTER_NM", CENTER_NM);
                            editor.putString("BIZTYPE", LINE_GROUP_CD);
                            editor.commit();

                            final Intent intent = new Intent(getApplicationContext(), MenuActivity.class);
                            intent.putExtra("USER_ID",USER_ID);
                            intent.putExtra("USER_NM",USER_NM);
                            intent.putExtra("CENTER_CD",CENTER_CD);
                            intent.putExtra("CENTER_NM",CENTER_NM);
                            intent.putExtra("BIZTYPE",LINE_GROUP_CD);
                            // Navigation still waits on the car check, so correct credentials with
                            // a car the server rejects leave the user here, although the account
                            // is already saved for the next auto login.
                            check(intent);

                        } catch (Exception e) {
                            Log.d("오류",e.getMessage());
                        }

                    } else {
                        dismissLoadingDialog();
                        Errors.show(getContext(), data, false);
                    }
                }
            });
        }
    }

    /**
     * Same steps as chkLogin, reached from the Enter key instead of the button; both must be
     * changed together to keep the two login paths alike.
     */
    private void chkLogin2() {
        if(user_id.getText().toString().equals("")||user_id.getText().toString()==null){
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "ID를 입력해 주세요.", Toast.LENGTH_SHORT).show();
        } else if(password.getText().toString().equals("")||password.getText().toString()==null){
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "Password를 입력해 주세요.", Toast.LENGTH_SHORT).show();
        } else {

            String id = user_id.getText().toString();
            String pw = password.getText().toString();

            NetworkManager.getInstance(this).requestLoginCall(id,pw,"", new NetworkManager.OnNetworkListener<ResponseData>() {
                @Override
                public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                    dismissLoadingDialog();
                    if (data.isSuccess()) {

                        JSONObject json = null;

                        try {
                            Log.d("결과",data.resultData);
                            json = new JSONObject(data.resultData);

                            final String USER_ID = json.getString("USER_ID");
                            final String USER_NM = json.getString("USER_NM");
                            final String CENTER_CD = json.getString("CENTER_CD");
                            final String CENTER_NM = json.getString("CENTER_NM");
                            final String LINE_GROUP_CD  = json.getString("LINE_GROUP_CD");

                            SharedPreferences userinfo = getSharedPreferences("acount", MODE_PRIVATE);
                            SharedPreferences.Editor editor = userinfo.edit();
                            editor.clear();
                            editor.putString("USER_ID", USER_ID);
                            editor.putString("USER_NM", USER_NM);
                            editor.putString("CENTER_CD", CENTER_CD);
                            editor.putString("CENTER_NM", CENTER_NM);
                            editor.putString("BIZTYPE", LINE_GROUP_CD);
                            editor.commit();

                            final Intent intent = new Intent(getApplicationContext(), MenuActivity.class);
                            intent.putExtra("USER_ID",USER_ID);
                            intent.putExtra("USER_NM",USER_NM);
                            intent.putExtra("CENTER_CD",CENTER_CD);
                            intent.putExtra("CENTER_NM",CENTER_NM);
                            intent.putExtra("BIZTYPE",LINE_GROUP_CD);
                            check(intent);

                        } catch (Exception e) {
                            Log.d("오류",e.getMessage());
                        }

                    } else {
                        dismissLoadingDialog();
                        Errors.show(getContext(), data, false);
                    }
                }
            });
        }
    }

    public void setting(final View v){

        settingPopup();

    }

    //PopUp
    public void settingPopup(){
    }


    /**
     * Values from the last car setting result; assigned only in onActivityResult.
     */
    String carSetting;
    String carNMSetting;
    String bizTypeSetting;
    String driverTypeSetting;
    String driverIDSetting;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if(data.getStringExtra("pop").equals("carSetting")){
                    String resultCD = data.getStringExtra("resultCD");
                    String resultNM = data.getStringExtra("resultNM");
                    String resultDR = data.getStringExtra("resultDR");

                    carSetting = resultCD;
                    carNMSetting = resultNM;
                    driverIDSetting = resultDR;

                    SharedPreferences setting_carInfo = getSharedPreferences("setting", MODE_PRIVATE);
                    SharedPreferences.Editor editor = setting_carInfo.edit();
                    editor.clear();
                    editor.putString("CARCD", carSetting);
                    editor.putString("CARNM", carNMSetting);
                    editor.putString("DRIVERNM", driverIDSetting);
                    editor.commit();

                    if(carNMSetting.equals("")){
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "작업자로 세팅되었습니다.", Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), carNMSetting+"차량으로 세팅되었습니다.", Toast.LENGTH_SHORT).show();

                    }

                }

            }
        }
    }

    private void setComboBox() {
        CarSpin_Inquiry();
    }


    /**
     * Requests the car list with P_PARAM3 "AG" and rebuilds the spinner from the reply in the
     * callback.
     */
    private void CarSpin_Inquiry() {
        JSONObject jsObject = new JSONObject();
        try {
            jsObject.put("P_PROGRAM_ID", "CA00004E"); // 프로그램아이디
            jsObject.put("P_CENTER_CD", ""); // 회사코드
            jsObject.put("P_PARAM1", "");
            jsObject.put("P_PARAM2", "");
            jsObject.put("P_PARAM3", "AG");
            jsObject.put("P_PARAM4", "");
            jsObject.put("P_PARAM5", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        NetworkManager.getInstance(this).request("SP_POP_CMCAR1", jsObject, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                dismissLoadingDialog();
                if (data.isSuccess()) {

                    JSONArray json = null;
                    dismissLoadingDialog();



                    String msg = data.resultData;
                    try {
                        json = new JSONArray(msg);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    carSpinList = data.makeBundle(new ArrayList<Bundle>());
                    if (carSpinList.size() > 0) {


                        // One slot more than the rows so index 0 can hold the blank choice; with
                        // no rows the arrays keep their earlier contents.
                        COMBO_SETING_CARNM = new String[carSpinList.size()+ 1];
                        COMBO_SETING_CARCD = new String[carSpinList.size()+ 1];
                        COMBO_SETING_DRIVER_ID = new String[carSpinList.size()+ 1];
                        COMBO_SETING_CARNM[0] = "";
                        COMBO_SETING_CARCD[0] = "";
                        COMBO_SETING_DRIVER_ID[0] = "";

                        carSpinList = data.makeBundle(new ArrayList<Bundle>());

                        Bundle source;

                        try{
                            // Row i of the reply goes to slot i+1. The loop runs to the parsed
                            // JSON array's length while reading from the Bundle list, and any
                            // exception inside stops the filling, leaving the later slots null.
                            for(int i=0; i < json.length();i++){
                                source = carSpinList.get(i);

                                COMBO_SETING_CARNM[i+1] = source.getString("CAR_NM");
                                COMBO_SETING_CARCD[i+1] = source.getString("CAR_CD");
                                COMBO_SETING_DRIVER_ID[i+1] = source.getString("DRIVER_ID");
                            }
                        }catch (Exception e){
                            e.printStackTrace();

                        }
                    }

                } else {
                    dismissLoadingDialog();
                    Errors.show(getContext(), data, false);
                }

                // Runs after a failed request too, so arrays from an earlier successful load are
                // shown again; while the arrays are still null the spinner gets no adapter and
                // autoLogin never runs.
                if(COMBO_SETING_CARNM != null && COMBO_SETING_CARNM.length > 0){
                    final ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item,COMBO_SETING_CARNM);
                    spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    CarSpin.setAdapter(spinnerAdapter);

                    try {
                        // indexOf gives the saved car's position, 0 for an empty saved code since
                        // slot 0 is blank, and -1 when the code is not in the list. autoLogin runs
                        // right after; if either call throws, the spinner falls back to the blank
                        // entry.
                        int spinnerposition = Arrays.asList(COMBO_SETING_CARCD).indexOf(CAR_CD);
                        CarSpin.setSelection(spinnerposition);
                        autoLogin();
                    }catch (Exception e){
                        CarSpin.setSelection(0);
                    }
                }

            }
        });
    }

    @Override
    public void onBackPressed() {

        // A press more than 2000 ms after the last warning only warns again; a press within 2000
        // ms exits. With a warning at 10000 ms, a press at 11500 exits and a press at 12500 warns
        // again.
        if (System.currentTimeMillis() > backKeyPressedTime + 2000) {
            backKeyPressedTime = System.currentTimeMillis();
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "'뒤로' 버튼을 한번 더 누르시면 종료됩니다.", Toast.LENGTH_SHORT).show();
            return;
        }

        if (System.currentTimeMillis() <= backKeyPressedTime + 2000) {

            //   액티비티 종료
            moveTaskToBack(true);

            // finishAndRemoveTask exists only from Lollipop on; older versions just finish this
            // activity.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                finishAndRemoveTask();
            else
                finish();

            // Ends the whole app process, not only this activity, so pending network callbacks and
            // any other activities in it stop as well.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
