/*
 * Shows a screen where the user picks a company and a category from two spinners filled by the
 * server, picks a date, and scans barcodes into a list. Each spinner is filled by sending SQL text
 * to a dynamic-select service, and its selection listener copies the code and name at the chosen
 * position into fields. Pressing Enter in the barcode field calls barcodeScan, which queries the
 * server and then either shows a returned message or writes the returned pack number and calls
 * insert. insert appends a pallet/pack pair to masterItemList unless that pair is already there,
 * then rebuilds the list adapter and carries over the checked states. Pressing back twice within
 * two seconds ends the task and the process.
 */
package com.ym.mes.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.main.adapter.SI050EMasterAdapter;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Errors;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SI050EActivity extends BaseActivity implements SI050EMasterAdapter.AdapterListener {

    //시스템정보 멤버변수
    private String CAR_CD, CAR_NM, DRIVER_ID, USER_ID, USER_NM;
    /**
     * Adapter for the scanned list. It is null until the first insert and is replaced by a new
     * instance on each insert that adds a row.
     */
    private SI050EMasterAdapter SI050EMasterAdapter;
    RecyclerView recyclerMaster;
    /**
     * insert always sets this to 0, so the first row is selected after each add.
     */
    private int selectedMasterRowPosition;

    //콤보 (콜롯회사, 콜롯구분)
    private Spinner colloetCompanySpin, colloetTypeSpin;
    /**
     * Parallel arrays: CD[i] and NM[i] come from the same result row, and a spinner position
     * indexes both.
     */
    private String[] COMBO_COLLOET_COMPANY_CD, COMBO_COLLOET_COMPANY_NM;
    private String colloetCompanyCDString, colloetCompanyNMString;
    private String[] COMBO_COLLOET_TYPE_CD, COMBO_COLLOET_TYPE_NM;
    private String colloetTypeCDString, colloetTypeNMString;
    /**
     * Hold the Bundle form of the last successful query. Their size decides whether the arrays are
     * built and whether an adapter is set.
     */
    private ArrayList<Bundle> colloetCompanySpinList = new ArrayList<>(), colloetTypeSpinList = new ArrayList<>();

    //콜롯날짜 달력 변수
    private DatePickerDialog datePickerDialog;
    private static Button colloetDate;
    //바코드
    private EditText barcode_text;
    private TextView cylinder_no;
    //뒤로가기 버튼 두번누를시
    private long backKeyPressedTime = 0;
    /**
     * Rows shown in recyclerMaster, each a Bundle with PALLET_NO and PACK_NO strings. Nothing in
     * this class removes rows.
     */
    private ArrayList<Bundle> masterItemList = new ArrayList<>();
    /**
     * Replaced on each scan response, and only its first element is read.
     */
    private ArrayList<Bundle> barcodeItemList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_si050e);

        // Vehicle values come from the "setting" file and user values from "acount". A missing key
        // becomes an empty string.
        SharedPreferences pref = getSharedPreferences("setting", Activity.MODE_PRIVATE);
        SharedPreferences prefs = getSharedPreferences("acount", Activity.MODE_PRIVATE);
        CAR_CD = pref.getString("CARCD", "");
        CAR_NM = pref.getString("CARNM", "");
        DRIVER_ID = pref.getString("DRIVERNM", "");
        USER_ID = prefs.getString("USER_ID", "");
        USER_NM = prefs.getString("USER_NM", "");

        //콤보
        setComboBox();

        colloetCompanySpin = findViewById(R.id.si050e_colloet_company_value);
        colloetTypeSpin = findViewById(R.id.si050e_colloet_type_value);
        colloetDate = findViewById(R.id.si050e_colloet_pickdate);
        barcode_text = findViewById(R.id.si050e_barcode_text_input_value);
        cylinder_no = findViewById(R.id.si050e_cylinder_input_value);
        recyclerMaster = findViewById(R.id.recycler_si050e_master);

        //리스트 init
        init();
        //콜롯날짜 달력 init
        initDatePicker();

        //콜롯회사 spiner 아이템 선택시 콜롯회사 CD, NM변수 주입
        colloetCompanySpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner's adapter is built over COMBO_COLLOET_COMPANY_NM, so position also
                // indexes the matching CD array. Setting an adapter on a Spinner normally selects
                // position 0, which fills these fields before the user picks anything.
                colloetCompanyCDString = COMBO_COLLOET_COMPANY_CD[position];
                colloetCompanyNMString = COMBO_COLLOET_COMPANY_NM[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //콜롯구분 spiner 아이템 선택시 콜롯구분 CD, NM변수 주입
        colloetTypeSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                colloetTypeCDString = COMBO_COLLOET_TYPE_CD[position];
                colloetTypeNMString = COMBO_COLLOET_TYPE_NM[position];
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        barcode_text.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter is handled. The key-up reaches return false, so one
                // Enter press starts one scan.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    barcodeScan();
                    return true;
                }
                return false;
            }
        });

        //콜롯날짜 클릭시 콜롯날짜 dialog 표시
        colloetDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is created once in initDatePicker and reused on every click.
                datePickerDialog.show();
            }
        });

    }


    /**
     * Sends the typed barcode to SP_POP_BARCODE1. It either shows the server's RTN_MSG or fills
     * the pack number and adds the row through insert.
     */
    public void barcodeScan(){
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("P_PROGRAM_ID", "SI100E");
            // The value is the field's Editable object, put into the JSON as is.
            parameter.put("P_PALLET_NO", barcode_text.getText());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance(this).request2("SP_POP_BARCODE1", parameter, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData result) {
                dismissLoadingDialog();
                // On success the response rows become Bundles. An empty result ends here with no
                // message.
                if (result.isSuccess()) {
                    dismissLoadingDialog();
                    barcodeItemList = result.makeBundle(new ArrayList<>());
                    if (barcodeItemList.size() > 0) {
                        Bundle msg = barcodeItemList.get(0);
                        try{
                            // If RTN_MSG is absent, get returns null and calling equals on it
                            // throws NullPointerException, which the catch swallows so processing
                            // continues. Any non-null RTN_MSG is shown as a toast and stops here,
                            // so nothing is inserted.
                            if(!msg.get("RTN_MSG").equals(null)){
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "" +msg.get("RTN_MSG"), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } catch (NullPointerException e){ /* RTN_MSG 없으면 계속 진행 */ }
                        // String concatenation turns a missing PACK_NO into the text "null".
                        cylinder_no.setText("" + msg.get("PACK_NO"));
                        // insert reads both values back from the views, so cylinder_no must be set
                        // before this call.
                        insert();
                    } else {
                        dismissLoadingDialog();
                    }
                } else {
                    dismissLoadingDialog();
                    Errors.show(getContext(), result, false);
                }
            }
        });
    }

    /**
     * Builds a row from the current barcode and cylinder texts and adds it to masterItemList if
     * that pair is new. It then replaces the adapter with one over the whole list.
     */
    public void insert(){
        Bundle item = new Bundle(1);
        item.putString("PALLET_NO",   barcode_text.getText().toString());
        item.putString("PACK_NO",   cylinder_no.getText().toString());

        //아래부터 어탭터 추가.
        if (!containsItem(item)) {
            masterItemList.add(item);
            // Checked flags are captured from the old adapter before it is replaced, then passed
            // to baseCheck on the new one. For example, two rows with one ticked give two flags
            // for the new three-row adapter. On the first insert no adapter exists, so nothing is
            // restored.
            Boolean[] mcs = null;
            if (SI050EMasterAdapter != null) {
                mcs = SI050EMasterAdapter.getChecked();
            }
            recyclerMaster.setVisibility(View.VISIBLE);
            selectedMasterRowPosition = 0;
            SI050EMasterAdapter = new SI050EMasterAdapter(this, masterItemList, selectedMasterRowPosition);
            SI050EMasterAdapter.setListener(this);
            recyclerMaster.setAdapter(SI050EMasterAdapter);
            SI050EMasterAdapter.setItemList(masterItemList);
            SI050EMasterAdapter.setSelectedPosition(selectedMasterRowPosition);
            if (mcs != null) {
                SI050EMasterAdapter.baseCheck(mcs);
            }
            SI050EMasterAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "이미 추가된 바코드 입니다." , Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A row matches only when both PALLET_NO and PACK_NO are equal, and missing keys compare as
     * empty strings. The same pallet with a different pack counts as a new row. The check is a
     * linear scan of the list.
     */
    private boolean containsItem(Bundle item) {
        for (Bundle b : masterItemList) {
            if (item.getString("PALLET_NO", "").equals(b.getString("PALLET_NO", ""))
                    && item.getString("PACK_NO", "").equals(b.getString("PACK_NO", ""))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the company query first and then the type query. Each query fills its own spinner
     * inside its own response callback.
     */
    private void setComboBox() {
        //콜롯회사 스피너 조회
        colloetCompanySpin_Inquiry();
        //콜롯구분 스피너 조회
        colloetTypeSpin_Inquiry();
    }

    private void init() {
        LinearLayoutManager layoutManagermaster = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager layoutManagerDinam20 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager layoutManagerDinam40 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        //마스터
        recyclerMaster.setLayoutManager(layoutManagermaster);
        // Tells RecyclerView that changes to its items do not change its own size.
        recyclerMaster.setHasFixedSize(true);
    }

    public void colloetCompanySpin_Inquiry(){
        JSONObject parameter = new JSONObject();

        // Selects two columns. The loop below reads each result row by the keys "0" and "1", in
        // column order.
        String SQL = "";
        SQL  = "SELECT DELIVERY_CD, DELIVERY_NM ";
        SQL += " FROM CMDELIVERY ";

        try {
            parameter.put("P_QUERY_TEXT", SQL);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance(this).request("WC.DYNAMIC_SELECT", parameter, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData result) {
                dismissLoadingDialog();
                if (result.isSuccess()) {
                    dismissLoadingDialog();
                    JSONArray itemSpinArray = null;
                    // resultData is parsed directly as a JSON array for the values, and makeBundle
                    // is used only for the row count. If parsing fails, itemSpinArray stays null,
                    // the loop throws, the catch swallows it, and the arrays keep null entries.
                    String spinData = result.resultData;
                    try {
                        itemSpinArray = new JSONArray(spinData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    colloetCompanySpinList = result.makeBundle(new ArrayList<>());
                    if (colloetCompanySpinList.size() > 0) {
                        //스피너용 CD, NM 배열 선언
                        COMBO_COLLOET_COMPANY_CD = new String[colloetCompanySpinList.size()];
                        COMBO_COLLOET_COMPANY_NM = new String[colloetCompanySpinList.size()];

                        //동적 스피너, json형식으로 받은 데이터 배열에 저장
                        try {
                            for (int i = 0; i < itemSpinArray.length(); i++) {
                                JSONObject spinObject = itemSpinArray.getJSONObject(i);
                                COMBO_COLLOET_COMPANY_CD[i] = spinObject.getString("0");
                                COMBO_COLLOET_COMPANY_NM[i] = spinObject.getString("1");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    dismissLoadingDialog();
                    Errors.show(getContext(), result, false);
                }
                //콜롯회사 스피너
                if (colloetCompanySpinList.size() > 0) {
                    ArrayAdapter dataAdapter = new ArrayAdapter(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, COMBO_COLLOET_COMPANY_NM);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    colloetCompanySpin.setAdapter(dataAdapter);
                }
            }
        });
    }

    public void colloetTypeSpin_Inquiry(){
        JSONObject parameter = new JSONObject();
        String SQL = "";
        SQL  = "SELECT CODE_CD, CODE_NM  FROM CMCODE ";
        // Limits the rows to one code group and leaves out code 0000.
        SQL += " WHERE CODE_GRP =  '회수처리구분' ";
        SQL += " AND    CODE_CD  <> '0000' ";

        try {
            parameter.put("P_QUERY_TEXT", SQL);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance(this).request("WC.DYNAMIC_SELECT", parameter, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData result) {
                dismissLoadingDialog();
                if (result.isSuccess()) {
                    dismissLoadingDialog();
                    JSONArray itemSpinArray = null;
                    String spinData = result.resultData;
                    try {
                        itemSpinArray = new JSONArray(spinData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    colloetTypeSpinList = result.makeBundle(new ArrayList<>());
                    if (colloetTypeSpinList.size() > 0) {
                        //스피너용 CD, NM 배열 선언
                        COMBO_COLLOET_TYPE_CD = new String[colloetTypeSpinList.size()];
                        COMBO_COLLOET_TYPE_NM = new String[colloetTypeSpinList.size()];

                        //동적 스피너, json형식으로 받은 데이터 배열에 저장
                        try {
                            for (int i = 0; i < itemSpinArray.length(); i++) {
                                JSONObject spinObject = itemSpinArray.getJSONObject(i);
                                COMBO_COLLOET_TYPE_CD[i] = spinObject.getString("0");
                                COMBO_COLLOET_TYPE_NM[i] = spinObject.getString("1");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    dismissLoadingDialog();
                    Errors.show(getContext(), result, false);
                }
                //콜롯구분 스피너
                if (colloetTypeSpinList.size() > 0) {
                    ArrayAdapter dataAdapter = new ArrayAdapter(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, COMBO_COLLOET_TYPE_NM);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    colloetTypeSpin.setAdapter(dataAdapter);
                }
            }
        });
    }

    private void initDatePicker() {
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker reports months from 0, so one is added before formatting.
                month = month + 1;
                String date = makeDateString(day, month, year);
                colloetDate.setText(date);
            }
        };

        // The dialog opens on the current day.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        int style = AlertDialog.THEME_HOLO_LIGHT;

        datePickerDialog = new DatePickerDialog(this, style, dateSetListener, year, month, day);
    }

    /**
     * Pads the month and day to two digits each. For a year Y: month 3, day 15 gives Y-03-15;
     * month 11, day 4 gives Y-11-04; month 3, day 4 gives Y-03-04; two-digit values stay as they
     * are.
     */
    private String makeDateString(int day, int month, int year) {

        if (month < 10 && day > 9) {
            return year + "-" + "0" + month + "-" + day;
        } else if (day < 10 && month > 9) {
            return year + "-" + month + "-" + "0" + day;
        } else if (day < 10 && day < 10) {
            return year + "-" + "0" + month + "-" + "0" + day;

        } else {
            return year + "-" + month + "-" + day;
        }
    }

    @Override
    public void onSelectedMasterRow(Bundle item, int position) {

    }

    //뒤로가기 버튼 두번누를시 어플 종료되게하는 메소드
    @Override
    public void onBackPressed() {
        // On a first press, or a press more than 2000 ms after the last one, this only records the
        // time and shows the warning.
        if (System.currentTimeMillis() > backKeyPressedTime + 2000) {
            backKeyPressedTime = System.currentTimeMillis();
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "'뒤로' 버튼을 한번 더 누르시면 종료됩니다.", Toast.LENGTH_SHORT).show();
            return;
        }
        if (System.currentTimeMillis() <= backKeyPressedTime + 2000) {
            // On a press within the 2000 ms window, the task moves to the back and is finished:
            // finishAndRemoveTask on API 21 and later, plain finish before that. The process is
            // then killed.
            moveTaskToBack(true);
            if (Build.VERSION.SDK_INT >= 21) {
                finishAndRemoveTask();
            } else {
                finish();
            }
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

}
