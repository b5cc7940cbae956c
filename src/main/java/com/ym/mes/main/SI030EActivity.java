/*
 * Registers or deletes a gas cylinder record identified by a barcode. onCreate reads vehicle, user
 * and center values from shared preferences, starts six code lookups whose callbacks fill static
 * code/name arrays and spinner adapters, and wires the buttons. A barcode can come from the Enter
 * key (eight or more characters), from the PALLET_NO intent extra, or from the device scanner
 * broadcast; each route calls barcodeScan, which fills the form from the first result row. save
 * and delete build delimiter-joined strings and post them to WM_DATA_PROC. When PALLET_NO is
 * empty, onCreate sets up the scanner, and on devices whose model starts with "PM" onResume
 * registers the broadcast receiver and onPause unregisters it.
 */
package com.ym.mes.main;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.PActivity;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.CommonMsgDialog;
import com.ym.mes.utils.Errors;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import device.common.DecodeResult;
import device.common.DecodeStateCallback;
import device.sdk.ScanManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * State falls into three groups: view references, code/name arrays held in static fields, and the
 * codes of the last scanned cylinder, which save() sends back unchanged unless clear() resets
 * them.
 */
public class SI030EActivity extends BaseActivity {
    /* ------ 멀티 스캔 관련 시작 ------ */
    private DecodeStateCallback mStateCallback;
    /* ------ 멀티 스캔 관련 끝 ------ */
    private Context mContext;
    /* ------ 백 버튼 변수 ------ */
    private long backKeyPressedTime = 0;
    /* ------ 실린더 바코드 조회시 사용될 객체 ------ */
    private TextView centerView; /* 센터 */
    /**
     * Center code of the logged-in account, read from the "acount" preferences. save() uses it
     * only while PACK_CENTER_CD is still null, that is, before any scan has succeeded.
     */
    private String CENTER_CD = ""; /* 센터 코드*/
    /**
     * Shown in centerView at start-up. A successful scan then replaces that text with the center
     * name from the result row.
     */
    private String CENTER_NM; /* 센터 이름 */
    private Spinner manufacturingSpin; /* 용기제조사 스피너 */
    private Spinner gasSpin; /* 가스명 스피너 */
    private Spinner cylinderSizeSpin; /* 용기규격 스피너 */
    private Spinner valveTypeSpin; /* 밸브형태 스피너 */
    private Spinner companySpin; /* 자사타사 스피너 */
    private Spinner packCirculTypeSpin; /* 유통형태 스피너 */
    private EditText company_nm_input; /* 타사명 입력 */
    private EditText barcode_value; /* 바코드값 */
    private EditText cylinder_value; /* 실린더번호 */
    /**
     * Held in a static field, so this reference is shared by every instance of the activity. The
     * same holds for the other static buttons.
     */
    private static Button manufacturingDate; /* 제조일자 */
    private static Button inspectionDate; /* 최종검사일자 */
    private TextView PACK_RETURN_STATUS_NM; /* 수거구분*/
    private TextView PACK_STATUS_CD_NM; /* 용기구분*/
    private TextView PACK_TANK_TYPE_NM; /* 타입*/
    /**
     * Null until barcodeScan gets a row, then set to the row's PACK_CENTER_CD. save() prefers it
     * over CENTER_CD, and delete() sends it as it stands, even when it is null.
     */
    private String PACK_CENTER_CD; /* 센터코드 (바코드 조회만) */
    /**
     * Together with the two codes below, this default is restored by clear(), which also sets the
     * matching label texts.
     */
    private String PACK_RETURN_STATUS = "00"; /* 수거구분코드 */
    private String PACK_STATUS_CD = "00"; /* 용기구분코드 */
    private String PACK_TANK_TYPE = "01"; /* 타입코드 */
    /**
     * Null until a scan succeeds. Because save() joins it with string concatenation, a save made
     * before any scan puts the text "null" in this slot. PACK_USE_YN behaves the same way.
     */
    private String PACK_SAMSUNG_SHIP_COUNT; /* 총충전횟수 (바코드 조회만) */
    private String PACK_USE_YN; /* 사용여부 (바코드 조회만) */
    private String CAR_CD; /* 차량번호 코드 */
    private String CAR_NM; /* 차량번호 이름 */
    private String DRIVER_ID; /* 드라이버 이름 */
    private String USER_ID; /* 회원아이디 */
    private String USER_NM; /* 회원이름 */
    private static Button clearButton; /* 클리어버튼 */
    private static Button saveButton; /* 저장버튼 */
    private static Button deleteButton; /* 삭제버튼 */
    /* ------ 콤보 배열 ------ */
    private static String[] COMBO_MANUFACTURING_CD; /* 용기제조사 코드 */
    /**
     * The CD and NM arrays of each pair are filled in the same loop from the same bundle. Index i
     * of the name array is therefore spinner position i, and the code at the same index is what a
     * selection stores.
     */
    private static String[] COMBO_MANUFACTURING_NM; /* 용기제조사 이름 */
    private static String[] COMBO_GAS_CD; /* 가스명 코드 */
    private static String[] COMBO_GAS_NM; /* 가스명 이름 */
    private static String[] COMBO_CYLINDER_SIZE_CD; /* 용기규격 코드 */
    private static String[] COMBO_CYLINDER_SIZE_NM; /* 용기규격 이름*/
    private static String[] COMBO_VALVE_TYPE_CD; /* 밸브형태 코드 */
    private static String[] COMBO_VALVE_TYPE_NM; /* 밸브형태 이름 */
    /**
     * Code "02" in this array is the one that enables the other-company name input and switches
     * save() to the "N" plus name form.
     */
    private static String[] COMBO_COMPANY_SIZE_CD; /* 타사/자사 코드 */
    private static String[] COMBO_COMPANY_SIZE_NM; /* 타사/자사 이름 */
    private static String[] COMBO_PACK_CIRCUL_TYPE_CD; /* 유통형태 코드 */
    private static String[] COMBO_PACK_CIRCUL_TYPE_NM; /* 유통형태 이름 */
    /* ------ 콤보조회 스피너 번들 ------ */
    private ArrayList<Bundle> manufacturingSpinList = new ArrayList<>(); /* 용기제조사 */
    private ArrayList<Bundle> gasSpinList = new ArrayList<>(); /* 가스명 */
    private ArrayList<Bundle> cylinderSizeSpinList = new ArrayList<>(); /* 용기규격 */
    private ArrayList<Bundle> valveTypeSpinList = new ArrayList<>(); /* 밸브타입 */
    private ArrayList<Bundle> companySpinList = new ArrayList<>(); /* 자사타사 */
    private ArrayList<Bundle> packCirculTypeSpinList = new ArrayList<>(); /* 유통형태 */
    /**
     * Rows of the last barcode lookup. Only the first row is read.
     */
    private ArrayList<Bundle> barcodeItemList = new ArrayList<>(); /* 바코드 스캔해서 정보 가져옴 */
    /* ------ 콤보조회 스피너 텍스트 ------ */
    private String manufacturingCDString; /* 용기제조사 코드 */
    /**
     * Each CD/NM string pair is written only by its spinner's selection listener, so it stays null
     * until the spinner reports a first selection.
     */
    private String manufacturingNMString; /* 용기제조사 이름 */
    private String gasCDString; /* 가스명 코드 */
    private String gasNMString; /* 가스명 이름 */
    private String cylinderSizeCDString; /* 용기규격 코드 */
    private String cylinderSizeNMString; /* 용기규격 이름*/
    private String valveTypeCDString; /* 밸브형태 코드 */
    private String valveTypeNMString; /* 밸브형태 이름 */
    /**
     * Compared against "02" both when the spinner changes and when save() builds the company slot.
     */
    private String companyCDString; /* 타사/자사 코드 */
    private String companyNMString; /* 타사/자사 이름 */
    private String packCirculTypeCDString; /* 유통형태 코드 */
    private String packCirculTypeNMString; /* 유통형태 이름 */
    /* ------ 날짜 관련 ------ */
    private DatePickerDialog manufacturing_datePickerDialog;
    /**
     * Both dialogs are built once, in initDatePicker and initDatePicker2, and open on the date of
     * that moment.
     */
    private DatePickerDialog inspection_datePickerDialog;
    /* ------ 스캐너 관련 바코드 Pallet NO ------  */
    private static ScanManager mScanner;
    private static DecodeResult mDecodeResult;
    /**
     * A non-empty value means the screen was opened with a barcode from another screen. In that
     * case the scanner is not set up, the barcode field is locked, and a successful save closes
     * the activity.
     */
    private String PALLET_NO = "";
    private AlertDialog mDialog = null;
    /**
     * Overwritten in onCreate with the scanner's current result type before it is changed to 3.
     * onPause and onDestroy write this value back.
     */
    private int mBackupResultType = 0x0002;
    /**
     * Runs the delayed scanner start from onResume, and is also handed to the decode state
     * callback.
     */
    private final Handler mHandler = new Handler();
    private boolean startRead = false;
    private int i = 0;
    /**
     * Static, so it is shared across instances. It is registered in onResume and unregistered in
     * onPause under the same PM-model and empty-PALLET_NO conditions.
     */
    private static ScanResultReceiver mScanResultReceiver;
    /* ------ 화면 복귀 후 스캐너 초기화 ------ */
    private Runnable mStartOnResume = new Runnable() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Repeats the PALLET_NO check already made in initScanner, so nothing happens
                    // on a screen opened with a barcode.
                    if (PALLET_NO.equals("")) {
                        initScanner();
                    }
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_si030e);
        /* ------ 스캐너 관련 바코드 Pallet NO ------  */
        Intent i = getIntent();
        // PALLET_NO is read here and again further down. mContext is assigned only when no barcode
        // was passed, which matches onResume and onPause using mContext only in that case.
        if (!TextUtils.isEmpty(i.getStringExtra("PALLET_NO"))) {
            PALLET_NO = i.getStringExtra("PALLET_NO");
        } else {
            PALLET_NO = "";
            mContext = this;
        }
        /* ------ 차량/사용자 정보 가져옴 ------ */
        SharedPreferences sharedPreferences = getSharedPreferences("setting", 0);
        // Two preference files are read, "setting" for vehicle and driver, "acount" for user and
        // center. A missing key yields an empty string.
        SharedPreferences sharedPreferences1 = getSharedPreferences("acount", 0);
        CAR_CD = sharedPreferences.getString("CARCD", "");
        CAR_NM = sharedPreferences.getString("CARNM", "");
        DRIVER_ID = sharedPreferences.getString("DRIVERNM", "");
        USER_ID = sharedPreferences1.getString("USER_ID", "");
        USER_NM = sharedPreferences1.getString("USER_NM", "");
        /* ------ 센터 가져옴 ------ */
        CENTER_CD = sharedPreferences1.getString("CENTER_CD", "");
        CENTER_NM = sharedPreferences1.getString("CENTER_NM", "");
        /* ------ 드롭다운 리스트 세팅 ------ */
        setComboBox();
        centerView = findViewById(R.id.si030e_center_text_value);
        centerView.setText(CENTER_NM);
        manufacturingSpin = findViewById(R.id.si030e_manufacturing_value);
        gasSpin = findViewById(R.id.si030e_gas_name_value);
        cylinderSizeSpin = findViewById(R.id.si030e_cylinder_size_value);
        valveTypeSpin = findViewById(R.id.si030e_valve_type_value);
        companySpin = findViewById(R.id.si030e_company_value);
        packCirculTypeSpin = findViewById(R.id.si030e_pack_circul_type_value);
        /* ------ 날짜 ------  */
        manufacturingDate = findViewById(R.id.si030e_manufacturing_pickdate);
        inspectionDate = findViewById(R.id.si030e_inspection_pickdate);
        /* ------ 타사명 입력, 바코드값, 실린더번호 ------ */
        company_nm_input = findViewById(R.id.si030e_company_nm_input_value);
        barcode_value = findViewById(R.id.si030e_barcode_text_input_value);
        // Shows the passed barcode, or an empty field when the screen was opened normally.
        barcode_value.setText(PALLET_NO);
        cylinder_value = findViewById(R.id.si030e_cylinder_input_value);
        PACK_RETURN_STATUS_NM = findViewById(R.id.si030e_collect_type_value);
        PACK_STATUS_CD_NM = findViewById(R.id.si030e_cylinder_status_value);
        PACK_TANK_TYPE_NM = findViewById(R.id.si030e_cylinder_type_value);
        /* ------ 클리어/저장/삭제 버튼 ------  */
        clearButton = findViewById(R.id.si030e_clearButton);
        saveButton = findViewById(R.id.si030e_saveButton);
        deleteButton = findViewById(R.id.si030e_deleteButton);
        /* ------ 시간 관련 세팅 ------  */
        manufacturingDate.setText(getDate());
        inspectionDate.setText(getDate());
        initDatePicker();
        initDatePicker2();
        // Enter with seven characters or fewer returns false so the key is handled normally. With
        // eight or more it runs barcodeScan and hides the keyboard. For example, "1234567" is
        // ignored and "12345678" starts a lookup. barcodeScan applies the same length test again.
        barcode_value.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean consumed = false;
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // 바코드가 8자 이상일 때만 조회
                    String strBarcode = barcode_value.getText().toString();
                    if (strBarcode.length() <= 7) {
                        return false;
                    } else {
                        barcodeScan();
                        hideKeybord();
                        consumed = true;
                    }
                }
                return consumed;
            }
        });
        /* ------ 스캐너 관련 바코드 Pallet NO ------  */
        if (!TextUtils.isEmpty(i.getStringExtra("PALLET_NO"))) {
            PALLET_NO = i.getStringExtra("PALLET_NO");
            barcode_value.setEnabled(false);
        } else {
            barcode_value.setEnabled(true);
            PALLET_NO = "";
            mContext = this;
            mScanner = new ScanManager();
            mDecodeResult = new DecodeResult();
            mScanResultReceiver = new ScanResultReceiver();
            // The ENABLED_SCANNER and ENABLED_TRIGGER broadcasts each carry the value 1 in their
            // extra.
            Intent scan = new Intent("device.common.ENABLED_SCANNER");
            scan.putExtra("EXTRA_ENABLED_SCANNER", 1);
            sendBroadcast(scan);

            scan = new Intent("device.common.ENABLED_TRIGGER");
            scan.putExtra("EXTRA_ENABLED_TRIGGER", 1);
            sendBroadcast(scan);
            /* 스캔 결과를 브로드캐스트 이벤트로 받음 */
            mBackupResultType = mScanner.aDecodeGetResultType();
            mScanner.aDecodeSetResultType(3);
            /* ------ 멀티 스캔 관련 : Start ------ */
            mStateCallback = new DecodeStateCallback(mHandler) {
                @Override
                public void onChangedState(int state) {
                }
            };   /* ------ 멀티 스캔 관련 : Fin ------ */
        }
        /* ------ 용기제조사 스피너 ------  */
        manufacturingSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                manufacturingCDString = COMBO_MANUFACTURING_CD[position];
                manufacturingNMString = COMBO_MANUFACTURING_NM[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        gasSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                gasCDString = COMBO_GAS_CD[position];
                gasNMString = COMBO_GAS_NM[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cylinderSizeSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                cylinderSizeCDString = COMBO_CYLINDER_SIZE_CD[position];
                cylinderSizeNMString = COMBO_CYLINDER_SIZE_NM[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        valveTypeSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                valveTypeCDString = COMBO_VALVE_TYPE_CD[position];
                valveTypeNMString = COMBO_VALVE_TYPE_NM[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        companySpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                companyCDString = COMBO_COMPANY_SIZE_CD[position];
                companyNMString = COMBO_COMPANY_SIZE_NM[position];
                // Only code "02" enables the other-company name field; any other code disables it.
                // When a scan selects "02", it also fills that field from PACK_COM_CD.
                if (companyCDString.equals("02")) { /* 자사/타사 스피너값에 따라서 타사명 입력칸 */
                    company_nm_input.setEnabled(true);
                } else {
                    company_nm_input.setEnabled(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        packCirculTypeSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                packCirculTypeCDString = COMBO_PACK_CIRCUL_TYPE_CD[position];
                packCirculTypeNMString = COMBO_PACK_CIRCUL_TYPE_NM[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        /* ------ 제조일 클릭 ------  */
        manufacturingDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manufacturing_datePickerDialog.show();
            }
        });
        /* ------ 최종 검사일 클릭 ------  */
        inspectionDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inspection_datePickerDialog.show();
            }
        });
        /* ------ 클리어  ------  */
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clear();
            }
        });
        /* ------ 저장  ------  */
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        /* ------ 삭제  ------  */
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
            }
        });
        // With a passed barcode, the lookup starts right away, possibly before the combo lookups
        // answer. findIndex then yields -1 for any array that is still null.
        if (!PALLET_NO.equals("")) {
            barcodeScan();
        }
    }
    /* ------------------------------ Main 함수 시작 ------------------------------ */
    /* 저장 */
    public void save() {
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("P_PROGRAM_ID", "SI-030");
            parameters.put("P_DOC_NO", "");
            String p_str1 = "";
            // Slot order: center (scanned center or the account's), barcode, cylinder number,
            // manufacturing date, manufacturer code, size code, the literal "~X", gas code, valve
            // code and circulation code. Each slot is followed by the separator.
            p_str1 = (PACK_CENTER_CD != null ? PACK_CENTER_CD : CENTER_CD) + "\u2664" + barcode_value.getText() + "\u2664" + cylinder_value.getText() + "\u2664" + manufacturingDate.getText() + "\u2664" + manufacturingCDString + "\u2664" + cylinderSizeCDString + "\u2664" + "~X" + "\u2664" + gasCDString + "\u2664" + valveTypeCDString + "\u2664" + packCirculTypeCDString + "\u2664";
            // For company code "02" the slots become "N" and the typed name. Otherwise they become
            // "Y" and an empty slot, so the slot count is the same either way. For example, code
            // "01" appends "Y♤♤".
            if ("02".equals(companyCDString)) { /* 타사명 입력 */
                p_str1 += "N\u2664" + company_nm_input.getText() + "\u2664";
            } else {
                p_str1 += "Y\u2664\u2664";
            }
            // Then come the inspection date, status code, tank type, ship count and use flag,
            // followed by an empty slot and a trailing "U".
            p_str1 += (String) inspectionDate.getText() + "\u2664" + PACK_STATUS_CD + "\u2664" + PACK_TANK_TYPE + "\u2664" + PACK_SAMSUNG_SHIP_COUNT + "\u2664" + PACK_USE_YN + "\u2664\u2664U";
            parameters.put("P_STR1", p_str1);
            parameters.put("P_STR2", "");
            parameters.put("P_REG_USER_ID", USER_ID);
            parameters.put("P_REG_IP", getIP());
            parameters.put("P_CRUD", "C");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("TEST", parameters);
        // The listener handles both outcomes. On success, reading O_MSG throws if the key is
        // missing, and the exception is routed to errorMsg instead of the success message.
        NetworkManager.getInstance(this).requestCall2("WM_DATA_PROC", parameters, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                dismissLoadingDialog();
                if (data.isCallSuccess()) {
                    try {
                        JSONObject json = new JSONObject(data.resultData);
                        String O_MSG = json.getString("O_MSG");
                        SoundPoolUtil.with().playSound(SI030EActivity.this.getContext(), PActivity.Companion.getSOUND_SUCCESS());
                        CommonMsgDialog.lunch(SI030EActivity.this.getContext(), "정상적으로 저장되었습니다.");
                        // Only a screen opened with a passed barcode closes after saving. A normal
                        // screen stays open with its values in place.
                        if (!PALLET_NO.equals("")) {
                            finish();
                        }
                    } catch (Exception e) {
                        errorMsg(e.getMessage());
                    }
                } else {
                    dismissLoadingDialog();
                    try {
                        JSONObject json = new JSONObject(data.resultData);
                        String O_MSG = null;
                        SoundPoolUtil.with().playSound(SI030EActivity.this.getContext(), PActivity.Companion.getSOUND_ERROR());
                        O_MSG = json.getString("O_MSG");
                        CommonMsgDialog.lunch(SI030EActivity.this.getContext(), O_MSG);
                    } catch (Exception e) {
                        errorMsg(e.getMessage());
                    }
                }
            }
        });
    }
    /* 삭제 */
    public void delete() {
        // Builds a delete request ("D") keyed by the scanned center code and the barcode in the
        // field.
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("P_PROGRAM_ID", "SI-030");
            parameters.put("P_DOC_NO", "");
            ArrayList<String> array = new ArrayList<>();
            array.add(PACK_CENTER_CD);
            array.add(String.valueOf(barcode_value.getText()));
            array.add("\u2660");
            parameters.put("P_STR1", makeString(array));
            parameters.put("P_STR2", "");
            parameters.put("P_REG_USER_ID", USER_ID);
            parameters.put("P_REG_IP", getIP());
            parameters.put("P_CRUD", "D");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("DELETE", parameters);
        NetworkManager.getInstance(this).requestCall2("WM_DATA_PROC", parameters, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                dismissLoadingDialog();
                // Success only needs a response body that parses as JSON. The form is not cleared
                // after deleting.
                if (data.isCallSuccess()) {
                    try {
                        JSONObject json = new JSONObject(data.resultData);
                        SoundPoolUtil.with().playSound(SI030EActivity.this.getContext(), PActivity.Companion.getSOUND_SUCCESS());
                        CommonMsgDialog.lunch(SI030EActivity.this.getContext(), "정상적으로 삭제되었습니다.");
                    } catch (Exception e) {
                        errorMsg(e.getMessage());
                    }
                } else {
                    dismissLoadingDialog();
                    try {
                        JSONObject json = new JSONObject(data.resultData);
                        String O_MSG = null;
                        SoundPoolUtil.with().playSound(SI030EActivity.this.getContext(), PActivity.Companion.getSOUND_ERROR());
                        O_MSG = json.getString("O_MSG");
                        CommonMsgDialog.lunch(SI030EActivity.this.getContext(), O_MSG);
                    } catch (Exception e) {
                        errorMsg(e.getMessage());
                    }
                }
            }
        });
    }
    /* 클리어 */
    public void clear() {
        // Empties the text fields, resets every spinner to its first entry and both dates to
        // getDate(), and restores the three status codes with their fixed labels. PACK_CENTER_CD,
        // PACK_USE_YN, PACK_SAMSUNG_SHIP_COUNT and the center text keep the values of the last
        // scan.
        barcode_value.setText("");
        cylinder_value.setText("");
        cylinderSizeSpin.setSelection(0);
        gasSpin.setSelection(0);
        valveTypeSpin.setSelection(0);
        manufacturingSpin.setSelection(0);
        companySpin.setSelection(0);
        company_nm_input.setText("");
        packCirculTypeSpin.setSelection(0);
        manufacturingDate.setText(getDate());
        inspectionDate.setText(getDate());
        PACK_TANK_TYPE = "01";
        PACK_RETURN_STATUS = "00";
        PACK_STATUS_CD = "00";
        PACK_RETURN_STATUS_NM.setText("신규입고");
        PACK_STATUS_CD_NM.setText("입고(공병)");
        PACK_TANK_TYPE_NM.setText("실린더");
    }
    /* 바코드 스캔 */
    public void barcodeScan() {
        // Checked again here because barcodeScan is also reached from the scanner receiver and
        // from onCreate, not only from the Enter key.
        String strUid = barcode_value.getText().toString();
        int strLength = strUid.length();
        if (strLength <= 7) {
            return;
        }
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("P_PROGRAM_ID", "SI-030");
            // The center is sent empty and P_PARAM2 is "01", so the lookup is made by barcode
            // alone.
            parameters.put("P_CENTER_CD", "");
            parameters.put("P_PALLET_NO", barcode_value.getText());
            parameters.put("P_PALLET_SEQ", "");
            parameters.put("P_ITEM_CD", "");
            parameters.put("P_PARAM1", "");
            parameters.put("P_PARAM2", "01");
            parameters.put("P_PARAM3", "");
            parameters.put("P_PARAM4", "");
            parameters.put("P_PARAM5", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("Scan", parameters);
        // Called with request2 and judged by isSuccess, while save and delete use requestCall2 and
        // isCallSuccess.
        NetworkManager.getInstance(this).request2("SP_POP_BARCODE1", parameters, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                dismissLoadingDialog();
                if (data.isSuccess()) {
                    dismissLoadingDialog();
                    ArrayList<Bundle> arrayList = new ArrayList<>();
                    // Only the first row is used. Every value goes through b.get(...) + "", so a
                    // missing key becomes the text "null".
                    barcodeItemList = data.makeBundle(arrayList);
                    if (barcodeItemList.size() > 0) {
                        SoundPoolUtil.with().playSound(SI030EActivity.this.getContext(), PActivity.Companion.getSOUND_HAVE_DATA());
                        Bundle b = barcodeItemList.get(0);
                        PACK_CENTER_CD = b.get("PACK_CENTER_CD") + "";
                        centerView.setText(b.get("CENTER_NM") + ""); /* 센터 */
                        cylinder_value.setText(b.get("PACK_NO") + ""); /* 실린더번호 */
                        /* 용기규격 */
                        int cylinderSize = findIndex(COMBO_CYLINDER_SIZE_CD, b.get("PACK_SIZE_CD"));
                        cylinderSizeSpin.setSelection(cylinderSize);
                        /* 가스명 */
                        int gas = findIndex(COMBO_GAS_CD, b.get("PACK_GAS_GRP_CD"));
                        gasSpin.setSelection(gas);
                        /* 밸브형태 */
                        int valveType = findIndex(COMBO_VALVE_TYPE_CD, b.get("PACK_VALVE_TYPE"));
                        valveTypeSpin.setSelection(valveType);
                        /* 용기제조사 */
                        int manufacturing = findIndex(COMBO_MANUFACTURING_CD, b.get("PACK_BRAND"));
                        manufacturingSpin.setSelection(manufacturing);
                        /* 자사/타사 */
                        int company;
                        // "Y" selects code "01" and empties the name field. Any other value
                        // selects "02" and puts PACK_COM_CD into the name field, which the "02"
                        // listener then enables.
                        if (((String) b.get("PACK_COM_YN")).equals("Y")) {
                            company = findIndex(COMBO_COMPANY_SIZE_CD, "01");
                            company_nm_input.setText("");
                        } else {
                            company = findIndex(COMBO_COMPANY_SIZE_CD, "02");
                            company_nm_input.setText((String) b.get("PACK_COM_CD"));
                        }
                        companySpin.setSelection(company);
                        /* 유통형태 */
                        int packCirculType = findIndex(COMBO_PACK_CIRCUL_TYPE_CD, b.get("PACK_CIRCUL_TYPE"));
                        packCirculTypeSpin.setSelection(packCirculType);
                        manufacturingDate.setText(b.get("PACK_PRODUCT_DATE") + ""); /* 제조일자 */
                        inspectionDate.setText(b.get("PACK_LAST_CHECK_DATE") + ""); /* 최종검사일자 */
                        // These codes are not editable on screen. They are kept so save() can send
                        // them back, and their labels are shown beside them.
                        PACK_TANK_TYPE = b.get("PACK_TANK_TYPE") + "";
                        PACK_RETURN_STATUS = b.get("PACK_RETURN_STATUS") + "";
                        PACK_STATUS_CD = b.get("PACK_STATUS_CD") + "";
                        PACK_RETURN_STATUS_NM.setText(b.get("PACK_RETURN_STATUS_NM") + "");
                        PACK_STATUS_CD_NM.setText(b.get("PACK_STATUS_CD_NM") + "");
                        PACK_TANK_TYPE_NM.setText(b.get("PACK_TANK_TYPE_NM") + "");
                        PACK_USE_YN = b.get("PACK_USE_YN") + "";
                        PACK_SAMSUNG_SHIP_COUNT = b.get("PACK_SAMSUNG_SHIP_COUNT") + "";
                    } else {
                        dismissLoadingDialog();
                        SoundPoolUtil.with().playSound(SI030EActivity.this.getContext(), PActivity.Companion.getSOUND_NO_DATA());
                        CommonMsgDialog.lunch(SI030EActivity.this.getContext(), "해당 바코드는 존재하지 않습니다.");
                        clear();
                    }
                } else {
                    dismissLoadingDialog();
                    SoundPoolUtil.with().playSound(SI030EActivity.this.getContext(), PActivity.Companion.getSOUND_ERROR());
                    CommonMsgDialog.lunch(SI030EActivity.this.getContext(), "조회를 할 수 없습니다");
                    clear();
                }
            }
        });
    }
    /* ----------- 콤보박스 세팅하는 큰 펑션 -----------  */
    private void setComboBox() {
        manufacturingSpin_Inquiry(); /* 용기제조사 조회 */
        gasSpin_Inquiry(); /* 가스명 조회 */
        cylinderSize_Inquiry(); /* 용기규격 조회 */
        vavleType_Inquiry(); /* 밸브타입 조회 */
        packCirculType_Inquiry(); /* 유통형태 조회 */
        company_Inquiry(); /* 자사타사 조회 */
    }
    /* ----------- 테이블 SP_POP_CMCODE1 프로시저를 참고한 콤보 ----------  */
    /* 유통형태 : */
    public void packCirculType_Inquiry() {
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("P_GROUP_DIV", "유통형태구분");
            parameters.put("P_SUB_CD1", "");
            parameters.put("P_SUB_CD2", "");
            parameters.put("P_SUB_CD3", "");
            parameters.put("P_NM_COLNUM", "");
            parameters.put("P_USE_YN", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        /* 유통형태 API 호출 */
        NetworkManager.getInstance(this).request2("SP_POP_CMCODE1", parameters, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                dismissLoadingDialog();
                if (data.isSuccess()) {
                    dismissLoadingDialog();
                    // The raw JSON array is parsed only for its length, which bounds the loop. The
                    // values themselves come from the bundles made from the same response.
                    String result = data.resultData;
                    JSONArray jsonArray = null;
                    try {
                        jsonArray = new JSONArray(result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ArrayList<Bundle> arrayList = new ArrayList<>();
                    packCirculTypeSpinList = data.makeBundle(arrayList);
                    if (packCirculTypeSpinList.size() > 0) {
                        // Replaces the static arrays with new ones sized to the bundle count, so
                        // positions keep lining up with the new adapter.
                        COMBO_PACK_CIRCUL_TYPE_CD = new String[packCirculTypeSpinList.size()];
                        COMBO_PACK_CIRCUL_TYPE_NM = new String[packCirculTypeSpinList.size()];
                        try {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Bundle b = packCirculTypeSpinList.get(i);
                                COMBO_PACK_CIRCUL_TYPE_CD[i] = b.getString("CODE_CD");
                                COMBO_PACK_CIRCUL_TYPE_NM[i] = b.getString("CODE_NM");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    dismissLoadingDialog();
                    Errors.show(getContext(), data, false);
                }
                // Outside the success branch, so after a failure the adapter is rebuilt from the
                // previous list if it had rows. With no earlier rows, the spinner keeps no
                // adapter.
                if (packCirculTypeSpinList.size() > 0) {
                    // Backed by the name array, so spinner position i is name i and, through the
                    // selection listener, code i.
                    ArrayAdapter arrayAdapter = new ArrayAdapter(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, COMBO_PACK_CIRCUL_TYPE_NM);
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    packCirculTypeSpin.setAdapter(arrayAdapter);
                }
            }
        });
    }
    /* 용기제조사 : */
    public void manufacturingSpin_Inquiry() {
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("P_GROUP_DIV", "용기제조사");
            parameters.put("P_SUB_CD1", "");
            parameters.put("P_SUB_CD2", "");
            parameters.put("P_SUB_CD3", "");
            parameters.put("P_NM_COLNUM", "");
            parameters.put("P_USE_YN", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        /* 용기제조사 API 호출 */
        NetworkManager.getInstance(this).request2("SP_POP_CMCODE1", parameters, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                dismissLoadingDialog();
                if (data.isSuccess()) {
                    dismissLoadingDialog();
                    String result = data.resultData;
                    JSONArray jsonArray = null;
                    try {
                        jsonArray = new JSONArray(result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ArrayList<Bundle> arrayList = new ArrayList<>();
                    manufacturingSpinList = data.makeBundle(arrayList);
                    if (manufacturingSpinList.size() > 0) {
                        COMBO_MANUFACTURING_CD = new String[manufacturingSpinList.size()];
                        COMBO_MANUFACTURING_NM = new String[manufacturingSpinList.size()];
                        try {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Bundle b = manufacturingSpinList.get(i);
                                COMBO_MANUFACTURING_CD[i] = b.getString("CODE_CD");
                                COMBO_MANUFACTURING_NM[i] = b.getString("CODE_NM");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    dismissLoadingDialog();
                    Errors.show(getContext(), data, false);
                }
                if (manufacturingSpinList.size() > 0) {
                    ArrayAdapter arrayAdapter = new ArrayAdapter(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, COMBO_MANUFACTURING_NM);
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    manufacturingSpin.setAdapter(arrayAdapter);
                }
            }
        });
    }
    /* 가스명:  */
    public void gasSpin_Inquiry() {
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("P_PROGRAM_ID", "SI-030");
            parameters.put("P_CENTER_CD", "");
            parameters.put("P_PARAM1", "");
            parameters.put("P_PARAM2", "");
            parameters.put("P_PARAM3", "");
            parameters.put("P_PARAM4", "");
            parameters.put("P_PARAM5", "");
            parameters.put("P_PARAM6", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        /* 가스명 API 호출 */
        NetworkManager.getInstance(this).request2("SP_POP_CMGASGRP1", parameters, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                dismissLoadingDialog();
                if (data.isSuccess()) {
                    dismissLoadingDialog();
                    String result = data.resultData;
                    JSONArray jsonArray = null;
                    try {
                        jsonArray = new JSONArray(result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ArrayList<Bundle> arrayList = new ArrayList<>();
                    gasSpinList = data.makeBundle(arrayList);
                    if (gasSpinList.size() > 0) {
                        COMBO_GAS_CD = new String[gasSpinList.size()];
                        COMBO_GAS_NM = new String[gasSpinList.size()];
                        try {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Bundle b = gasSpinList.get(i);
                                COMBO_GAS_CD[i] = b.getString("GAS_GRP_CD");
                                COMBO_GAS_NM[i] = b.getString("GAS_GRP_NM");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    dismissLoadingDialog();
                    Errors.show(getContext(), data, false);
                }
                if (gasSpinList.size() > 0) {
                    ArrayAdapter arrayAdapter = new ArrayAdapter(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, COMBO_GAS_NM);
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    gasSpin.setAdapter(arrayAdapter);
                }
            }
        });
    }
    /* 용기규격 : */
    public void cylinderSize_Inquiry() {
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("P_GROUP_DIV", "용기규격");
            parameters.put("P_SUB_CD1", "");
            parameters.put("P_SUB_CD2", "");
            parameters.put("P_SUB_CD3", "");
            parameters.put("P_NM_COLNUM", "");
            parameters.put("P_USE_YN", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        /* 용기규격 API 호출 */
        NetworkManager.getInstance(this).request2("SP_POP_CMCODE1", parameters, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                dismissLoadingDialog();
                if (data.isSuccess()) {
                    dismissLoadingDialog();
                    String result = data.resultData;
                    JSONArray jsonArray = null;
                    try {
                        jsonArray = new JSONArray(result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ArrayList<Bundle> arrayList = new ArrayList<>();
                    cylinderSizeSpinList = data.makeBundle(arrayList);
                    if (cylinderSizeSpinList.size() > 0) {
                        COMBO_CYLINDER_SIZE_CD = new String[cylinderSizeSpinList.size()];
                        COMBO_CYLINDER_SIZE_NM = new String[cylinderSizeSpinList.size()];
                        try {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Bundle b = cylinderSizeSpinList.get(i);
                                COMBO_CYLINDER_SIZE_CD[i] = b.getString("CODE_CD");
                                COMBO_CYLINDER_SIZE_NM[i] = b.getString("CODE_NM");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    dismissLoadingDialog();
                    Errors.show(getContext(), data, false);
                }
                if (cylinderSizeSpinList.size() > 0) {
                    ArrayAdapter arrayAdapter = new ArrayAdapter(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, COMBO_CYLINDER_SIZE_NM);
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    cylinderSizeSpin.setAdapter(arrayAdapter);
                }
            }
        });
    }
    /* 밸브형태 : */
    public void vavleType_Inquiry() {
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("P_GROUP_DIV", "밸브형태");
            parameters.put("P_SUB_CD1", "");
            parameters.put("P_SUB_CD2", "");
            parameters.put("P_SUB_CD3", "");
            parameters.put("P_NM_COLNUM", "");
            parameters.put("P_USE_YN", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        /* 밸브타입 API 호출 */
        NetworkManager.getInstance(this).request2("SP_POP_CMCODE1", parameters, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                dismissLoadingDialog();
                if (data.isSuccess()) {
                    dismissLoadingDialog();
                    String result = data.resultData;
                    JSONArray jsonArray = null;
                    try {
                        jsonArray = new JSONArray(result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ArrayList<Bundle> arrayList = new ArrayList<>();
                    valveTypeSpinList = data.makeBundle(arrayList);
                    if (valveTypeSpinList.size() > 0) {
                        COMBO_VALVE_TYPE_CD = new String[valveTypeSpinList.size()];
                        COMBO_VALVE_TYPE_NM = new String[valveTypeSpinList.size()];
                        try {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Bundle b = valveTypeSpinList.get(i);
                                COMBO_VALVE_TYPE_CD[i] = b.getString("CODE_CD");
                                COMBO_VALVE_TYPE_NM[i] = b.getString("CODE_NM");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    dismissLoadingDialog();
                    Errors.show(getContext(), data, false);
                }
                if (valveTypeSpinList.size() > 0) {
                    ArrayAdapter arrayAdapter = new ArrayAdapter(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, COMBO_VALVE_TYPE_NM);
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    valveTypeSpin.setAdapter(arrayAdapter);
                }
            }
        });
    }
    /* 자사타사 : */
    public void company_Inquiry() {
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("P_GROUP_DIV", "자사타사");
            parameters.put("P_SUB_CD1", "");
            parameters.put("P_SUB_CD2", "");
            parameters.put("P_SUB_CD3", "");
            parameters.put("P_NM_COLNUM", "");
            parameters.put("P_USE_YN", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        /* 자사타사 API 호출 */
        NetworkManager.getInstance(this).request2("SP_POP_CMCODE1", parameters, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                dismissLoadingDialog();
                if (data.isSuccess()) {
                    dismissLoadingDialog();
                    String result = data.resultData;
                    JSONArray jsonArray = null;
                    try {
                        jsonArray = new JSONArray(result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ArrayList<Bundle> arrayList = new ArrayList<>();
                    companySpinList = data.makeBundle(arrayList);
                    if (companySpinList.size() > 0) {
                        COMBO_COMPANY_SIZE_CD = new String[companySpinList.size()];
                        COMBO_COMPANY_SIZE_NM = new String[companySpinList.size()];
                        try {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Bundle b = companySpinList.get(i);
                                COMBO_COMPANY_SIZE_CD[i] = b.getString("CODE_CD");
                                COMBO_COMPANY_SIZE_NM[i] = b.getString("CODE_NM");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    dismissLoadingDialog();
                    Errors.show(getContext(), data, false);
                }
                if (companySpinList.size() > 0) {
                    ArrayAdapter arrayAdapter = new ArrayAdapter(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, COMBO_COMPANY_SIZE_NM);
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    companySpin.setAdapter(arrayAdapter);
                }
            }
        });
    }
    /* ----------- 디스플레이 -----------  */
    /* 제조일 */
    private void initDatePicker() {
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker reports months from 0, so 1 is added. Picking March gives 2 here,
                // which becomes 3.
                month = month + 1;
                String date = makeDateString(day, month, year);
                manufacturingDate.setText(date);
            }
        };
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int style = AlertDialog.THEME_HOLO_LIGHT;
        manufacturing_datePickerDialog = new DatePickerDialog(this, style, dateSetListener, year, month, day);
    }
    /* 최종 검사일 */
    private void initDatePicker2() {
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                month = month + 1;
                String date = makeDateString(day, month, year);
                inspectionDate.setText(date);
            }
        };
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int style = AlertDialog.THEME_HOLO_LIGHT;
        inspection_datePickerDialog = new DatePickerDialog(this, style, dateSetListener, year, month, day);
    }

    /**
     * Zero-pads month and day below ten and joins them after the year. For example, day 5 and
     * month 3 match neither of the first two branches and take the third, giving the year followed
     * by "0305". Day 15 with month 11 falls to the last branch, giving the year followed by
     * "1115". The last two branches start with "" so the numbers are concatenated rather than
     * added.
     */
    private String makeDateString(int dayMonth, int month, int year) {
        if (month < 10 && dayMonth > 9) {
            return year + "0" + month + dayMonth;
        } else if (dayMonth < 10 && month > 9) {
            return "" + year + month + "0" + dayMonth;
        } else if (dayMonth < 10 && dayMonth < 10) {
            return year + "0" + month + "0" + dayMonth;
        } else {
            return "" + year + month + dayMonth;
        }
    }

    /* ----------- onResume/onPause/onDestroy -----------  */
    @Override
    protected void onResume() {
        // Nothing below runs on devices whose model does not start with "PM".
        super.onResume();
        if (!isPMModel()) return;
        // Scanner setup waits 1000 ms through mStartOnResume. The receiver for USERMSG and scanner
        // EVENT broadcasts is registered immediately.
        if (PALLET_NO.equals("")) {
            /* ------ 1초 지연 후 스캐너 초기화 ------ */
            mHandler.postDelayed(mStartOnResume, 1000);
            /* ------ 멀티 스캔 관련 : Open ------ */
            IntentFilter filter = new IntentFilter();
            filter.addAction("device.common.USERMSG");
            filter.addAction("device.scanner.EVENT");
            mContext.registerReceiver(mScanResultReceiver, filter);
        }
    }

    @Override
    protected void onPause() {
        if (!isPMModel()) {
            super.onPause();
            return;
        }
        if (PALLET_NO.equals("")) {
            if (mScanner != null) {
                /* ------ 멀티 스캔 관련 : Open ------ */
                mScanner.aDecodeSetResultType(mBackupResultType);
                mScanner.aUnregisterDecodeStateCallback(mStateCallback);
            }
            /* ------ 멀티 스캔 관련 : Open ------ */
            mContext.unregisterReceiver(mScanResultReceiver);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        /* ------ 멀티 스캔 관련 : Open ------ */
        if (PALLET_NO.equals("")) {
            if (mScanner != null) {
                mScanner.aDecodeSetResultType(mBackupResultType);

            }
            mScanner = null;
        }
        super.onDestroy();
    }
    /**
     * Returns -1 when the array is still null or holds no equal element. indexOf compares with
     * equals, so the value must be a String with the same text.
     */
    private static int findIndex(String[] codes, Object value) {
        return codes == null ? -1 : Arrays.asList(codes).indexOf(value);
    }

    /* ------ 멀티 스캔 관련 : PM 모델 여부 ------ */
    private boolean isPMModel() {
        if (Build.MODEL.startsWith("PM")) return true;
        return false;
    }

    /**
     * Registers the state callback and sets result type 3 again. It is run after resuming because
     * onPause restored the backed-up type and removed the callback.
     */
    private void initScanner() {
        if (PALLET_NO.equals("")) {
            if (mScanner != null) {
                /* ------ 멀티 스캔 관련 ------ */
                mScanner.aRegisterDecodeStateCallback(mStateCallback);
                /* ------ 멀티 스캔 관련 : Open ------ */
                mScanner.aDecodeSetResultType(3);
            }
        }
    }

    /**
     * Handles two scanner broadcasts. USERMSG fetches the decode result into the recycled
     * mDecodeResult. EVENT rebuilds the decoded text, and unless it reads "READ_FAIL" puts it in
     * the barcode field and starts barcodeScan, so the eight-character minimum still applies.
     */
    public class ScanResultReceiver extends BroadcastReceiver {
        private static final String TAG = "MyBroadcastReceiver";

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive after onDestroy cleared the scanner are ignored.
            if (mScanner != null) {
                try {
                    if ("device.common.USERMSG".equals(intent.getAction())) {
                        mScanner.aDecodeGetResult(mDecodeResult.recycle());
                    } else if ("device.scanner.EVENT".equals(intent.getAction())) {
                        boolean result = intent.getBooleanExtra("EXTRA_EVENT_DECODE_RESULT", false);
                        int length = intent.getIntExtra("EXTRA_EVENT_DECODE_LENGTH", 0);
                        byte[] bytes = intent.getByteArrayExtra("EXTRA_EVENT_DECODE_VALUE");
                        // Uses only the first length bytes, with the platform default charset. If
                        // the byte extra is missing, the exception lands in the catch below and
                        // nothing is shown.
                        String value = new String(bytes, 0, length);
                        int decodingLength = value.length();
                        String name = intent.getStringExtra("EXTRA_EVENT_SYMBOL_NAME");
                        byte id = intent.getByteExtra("EXTRA_EVENT_SYMBOL_ID", (byte) 0);
                        int type = intent.getIntExtra("EXTRA_EVENT_SYMBOL_TYPE", 0);
                        byte letter = intent.getByteExtra("EXTRA_EVENT_DECODE_LETTER", (byte) 0);
                        byte modifier = intent.getByteExtra("EXTRA_EVENT_DECODE_MODIFIER", (byte) 0);
                        int time = intent.getIntExtra("EXTRA_EVENT_DECODE_TIME", 0);
                        // Debug output of every extra in the event, printed before the value is
                        // used.
                        android.util.Log.d(TAG, "1. result: " + result);
                        android.util.Log.d(TAG, "2. bytes length: " + length);
                        android.util.Log.d(TAG, "3. bytes value: " + bytes);
                        android.util.Log.d(TAG, "4. decoding length: " + decodingLength);
                        android.util.Log.d(TAG, "5. decoding value: " + value);
                        android.util.Log.d(TAG, "6. symbol name: " + name);
                        android.util.Log.d(TAG, "7. symbol id: " + id);
                        android.util.Log.d(TAG, "8. symbol type: " + type);
                        android.util.Log.d(TAG, "9. decoding letter: " + letter);
                        android.util.Log.d(TAG, "10.decoding modifier: " + modifier);
                        android.util.Log.d(TAG, "11.decoding time: " + time);
                        // A failed read delivers the text "READ_FAIL", which leaves the barcode
                        // field and the form unchanged.
                        if (!value.equals("READ_FAIL")) {
                            barcode_value.setText(value);
                            barcodeScan();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
