/*
 * Screen that lets the user pick a process type from a spinner and a date from a date-picker
 * dialog. onCreate reads car, driver and user values from the "setting" and "acount" preferences,
 * starts the process-type query, finds the views and prepares the dialog. The query response fills
 * the parallel code and name arrays; the spinner's adapter shows the names, and its selection
 * listener copies the chosen code and name into fields. Back must be pressed twice within two
 * seconds to leave the app.
 */
package com.ym.mes.main;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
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
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MB04032EActivity extends BaseActivity {
    /**
     * Time of the last back press in milliseconds; starting at 0 makes the first press always show
     * the exit prompt.
     */
    private long backKeyPressedTime = 0;

    // 콜렉트 리스트
    private ArrayList<Bundle> processTypeSpinList = new ArrayList<Bundle>();

    private static Button colloetDate;
    private DatePickerDialog datePickerDialog;

    /**
     * Parallel to COMBO_PROCESS_TYPE_NM: index i of both arrays comes from the same response row.
     */
    private String[] COMBO_PROCESS_TYPE_CD;
    private String[] COMBO_PROCESS_TYPE_NM;

    // 공정구분
    private Spinner processTypeSpin;

    // 차량
    private String CAR_CD;
    private String CAR_NM;

    // 기사
    private String DRIVER_ID;

    // 사용자
    private String USER_ID;
    private String USER_NM;

    // 공정구분
    private String processTypeCDString;
    private String processTypeNMString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mb04032e);

        // SharePrefrence
        SharedPreferences setting = getSharedPreferences("setting", MODE_PRIVATE);
        SharedPreferences acount = getSharedPreferences("acount", MODE_PRIVATE);

        // Missing preference keys give empty strings rather than null.
        CAR_CD = setting.getString("CARCD","");
        CAR_NM = setting.getString("CARNM","");
        // DRIVER_ID is read from the preference key DRIVERNM.
        DRIVER_ID = setting.getString("DRIVERNM","");

        USER_ID = acount.getString("USER_ID","");
        USER_NM = acount.getString("USER_NM","");

        setComboBox();
        processTypeSpin = findViewById(R.id.mb04032e_process_type_value);
        colloetDate = findViewById(R.id.mb04032e_colloet_pickdate);
        initDatePicker();

        // 공정구분
        processTypeSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter lists COMBO_PROCESS_TYPE_NM in array order, so the spinner position
                // indexes both arrays directly.
                processTypeCDString = COMBO_PROCESS_TYPE_CD[position];
                processTypeNMString = COMBO_PROCESS_TYPE_NM[position];
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        colloetDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is built once in initDatePicker, so it reopens on the last date
                // chosen.
                datePickerDialog.show();
            }
        });

    }

    /**
     * 콤보박스 목록 표시
     */
    private void setComboBox() {
        processTypeSpin_Inquiry();
    }

    /**
     * 공정구분
     */
    public void processTypeSpin_Inquiry() {
        // 파라미터
        JSONObject param = new JSONObject();
        // The SQL text is sent as P_QUERY_TEXT to the WC.DYNAMIC_SELECT request, and its two
        // columns, code then name, come back as the keys "0" and "1" of each row.
        String query_1 = "SELECT CODE_CD, CODE_NM  FROM CMCODE ";
        String query_2 = " WHERE CODE_GRP =  '처리구분' ";
        String query_3 = " AND    CODE_CD  <> '0000' ";
        String QUERYTEXT = query_1 + query_2 + query_3;
        try {
            param.put("P_QUERY_TEXT", QUERYTEXT);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance(this).request("WC.DYNAMIC_SELECT", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData resultBase) {
                dismissLoadingDialog();
                if (resultBase.isSuccess()) {
                    dismissLoadingDialog();

                    JSONArray json_1 = null;
                    String data =  resultBase.resultData;

                    try {
                        json_1 = new JSONArray(data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The size of the list from makeBundle decides whether the arrays are rebuilt
                    // here and whether the adapter is set below.
                    processTypeSpinList = resultBase.makeBundle(new ArrayList<Bundle>());

                    if(processTypeSpinList.size() > 0) {
                        COMBO_PROCESS_TYPE_CD = new String[processTypeSpinList.size()];
                        COMBO_PROCESS_TYPE_NM = new String[processTypeSpinList.size()];
                        try {
                            // The arrays are sized from the bundle list but filled by walking the
                            // raw JSON array, column "0" into codes and column "1" into names.
                            for (int i = 0; i < json_1.length(); i++) {
                                JSONObject object = json_1.getJSONObject(i);

                                COMBO_PROCESS_TYPE_CD[i] = object.getString("0");
                                COMBO_PROCESS_TYPE_NM[i] = object.getString("1");
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    dismissLoadingDialog();
                    Errors.show(getContext(), resultBase, false);
                }

                // On an empty result or a failed request the list keeps its earlier contents,
                // empty at first, so no adapter is set and the spinner stays as it was.
                if(processTypeSpinList.size() > 0) {
                    ArrayAdapter Adapter_temp1 = new ArrayAdapter(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, COMBO_PROCESS_TYPE_NM);
                    Adapter_temp1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    processTypeSpin.setAdapter(Adapter_temp1);
                }
            }
        });
    }

    /**
     * 데이트피커
     */
    private void initDatePicker() {
        DatePickerDialog.OnDateSetListener dateSetListener =
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // The picker reports months from zero, so 1 is added; for example, day 7
                        // and month index 8 give month 9 and the text "Y-09-07".
                        String date = makeDateString(day, month + 1,year);
                        colloetDate.setText(date);
                    }
                };

        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        int style = AlertDialog.THEME_HOLO_LIGHT;
        // The dialog opens on today's date from the device calendar and uses the Holo light theme.
        datePickerDialog = new DatePickerDialog(this, style, dateSetListener, year, month, day);
    }

    /**
     * 날짜 만들기
     * @param i_day
     * @param i_month
     * @param i_year
     * @return String
     */
    private String makeDateString(int i_day, int i_month, int i_year) {
        // Each number below 10 is padded with a leading zero: month 3 with day 15 gives "Y-03-15",
        // month 12 with day 5 takes the second branch for "Y-12-05", month 3 with day 5 takes the
        // third for "Y-03-05", and month 11 with day 12 falls to the last for "Y-11-12".
        if(i_month < 10 && i_day > 9)return i_year + "-0" + i_month + "-" + i_day;
        else if (i_day < 10 && i_month > 9) return i_year + "-" + i_month + "-0" + i_day;
        else if (i_day < 10 && i_day < 10) return i_year + "-0" + i_month + "-0" + i_day;
        else return i_year + "-" + i_month + "-" + i_day;
    }

    @Override
    public void onBackPressed() {
        // A press more than 2000 ms after the stored one only restarts the window and shows the
        // exit prompt.
        if (System.currentTimeMillis() > backKeyPressedTime + 2000) {
            backKeyPressedTime = System.currentTimeMillis();
            Toast.makeText(PanApplication.getGlobalApplicationContext(),"'뒤로' 버튼을 한번 더 누르시면 종료됩니다.", Toast.LENGTH_SHORT).show();

        } else if (System.currentTimeMillis() <= backKeyPressedTime + 2000) {
            // A second press within the window sends the task to the back, finishes it (removing
            // it from recents on API 21 and above) and then kills the process.
            moveTaskToBack(true);
            if(Build.VERSION.SDK_INT >= 21)finishAndRemoveTask();
            else finish();
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
