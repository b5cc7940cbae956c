/*
 * Lists a driver's car orders for one car and one planned date, and opens a follow-up screen for
 * the chosen order. CarCombo loads the car list from the server into the spinner. Choosing a car,
 * changing the date button text, pulling to refresh or getting RESULT_OK back from the follow-up
 * screen each run Inquiry, which reloads the master rows. The selected row's values are copied
 * into the order fields, and a long press on that same row passes those fields to
 * EX00003EActivity. Login data comes from the "acount" preferences and the saved car code from
 * "setting".
 */
package com.ym.mes.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.zxing.integration.android.IntentIntegrator;
import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.main.adapter.EX070QMasterAdapter;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.CommonMsgDialog;
import com.ym.mes.utils.Errors;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is also the adapter's listener type; Inquiry calls its onSelectedMasterRow directly
 * after each load to fill the order fields from the selected row.
 */
public class EX070QActivity extends BaseActivity implements EX070QMasterAdapter.AdapterListener {
    /**************************************************** INIT **************************************************** */

    private static Button dateButtonBefore;
    private DatePickerDialog datePickerDialog;
    private TextView driverlabl;
    private Spinner carSpin;
    /**
     * Codes and names from the last successful CarCombo response, index-aligned with the spinner
     * items; being static, they are shared by every instance of this activity.
     */
    private static String[] COMBO_CAR_CD;
    private static String[] COMBO_CAR_NM;

    private String carStringNM;
    /**
     * Sent as P_CAR_CD by Inquiry; it is set only when the spinner reports a chosen item.
     */
    private String carStringCD;
    private String USER_ID;
    private String USER_NM;
    private String CENTER_CD;
    /**
     * The fields from here to ORDER_STATUS hold the selected row's values, each a single space
     * when the row lacks the key; a long press reads them to build the next screen's extras.
     */
    private String DELIVERY_CD;
    private String DELIVERY_NM;
    private String START_DATE;
    private String PLAN_DATE;
    private String CAR_ORDER_NO;
    private String CAR_ORDER_SEQ;
    private String CAR_CD;
    private String DOC_NO;
    private String DRIVER_ID;
    private String DRIVER_NM;
    private String ORDER_STATUS;
    private Vibrator vibrator;

    private EX070QMasterAdapter ex070qMasterAdapter;

    /**
     * Stays -1 until the first non-empty Inquiry result, then holds the row the adapter or a
     * reload selected.
     */
    private int selectedMasterRowPosition = -1;

    /**
     * Replaced wholesale by each successful Inquiry response.
     */
    private ArrayList<Bundle> masterItemList = new ArrayList<>();

    private ArrayList<Bundle> carSpinList = new ArrayList<>();

    RecyclerView recyclerMaster;

    /**************************************************** INIT **************************************************** */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ex070e);

        final SwipeRefreshLayout pullToRefresh;
        pullToRefresh = findViewById(R.id.ex070e_wipe_layout);

        // setRefreshing(false) runs as soon as Inquiry returns, not when its response listener is
        // called.
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Inquiry();
                pullToRefresh.setRefreshing(false);
            }
        });

        getSharedPreferences("setting", Context.MODE_PRIVATE);
        SharedPreferences account = getSharedPreferences("acount", Context.MODE_PRIVATE);
        // Absent keys default to empty strings, so the equals call in CarCombo and the labels
        // never get null from a missing key.
        USER_ID = account.getString("USER_ID", "");
        USER_NM = account.getString("USER_NM", "");
        CENTER_CD = account.getString("CENTER_CD", "");

        carSpin = findViewById(R.id.ex070e_carlabel);
        dateButtonBefore = findViewById(R.id.ex070e_pickDate);
        recyclerMaster = findViewById(R.id.recycler_ex070e_master);
        driverlabl = findViewById(R.id.ex070e_driverlabel);
        driverlabl.setText(USER_NM);

        carSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // position indexes COMBO_CAR_CD and COMBO_CAR_NM, which line up with the adapter
                // built from COMBO_CAR_NM in CarCombo; choosing a car re-runs Inquiry for it.
                carStringCD = COMBO_CAR_CD[position];
                carStringNM = COMBO_CAR_NM[position];
                Inquiry();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        dateButtonBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built by initDatePicker at the end of onCreate, before any click
                // can reach this.
                datePickerDialog.show();
            }
        });

        dateButtonBefore.addTextChangedListener(new TextWatcher() {
            String preText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                preText = dateButtonBefore.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any change of the button text, from the picker or from init, starts a new query
                // that sends that text as P_PLAN_DATE.
                Inquiry();
            }
        });

        recyclerMaster.addOnItemTouchListener(new EX070QMasterAdapter.RecyclerTouchListener(this, recyclerMaster, new EX070QMasterAdapter.RecyclerTouchListener.ClickListener() {
            @Override
            public void onLongClick(final View v, final int position) {
                // Only a long press on the row already selected opens the next screen, so the user
                // first taps a row (the adapter listener moves selectedMasterRowPosition) and then
                // long-presses it.
                if(selectedMasterRowPosition == position) {
                    vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                    // A 50 ms vibration confirms the long press before the next screen starts.
                    vibrator.vibrate(50);
                    Intent pickNo = new Intent(getContext().getApplicationContext(), EX00003EActivity.class);
                    pickNo.putExtra("START_DATE", START_DATE);
                    pickNo.putExtra("DELIVERY_CD", DELIVERY_CD);
                    pickNo.putExtra("DELIVERY_NM", DELIVERY_NM);
                    pickNo.putExtra("PLAN_DATE", PLAN_DATE);
                    pickNo.putExtra("CAR_ORDER_NO", CAR_ORDER_NO);
                    pickNo.putExtra("CAR_ORDER_SEQ", CAR_ORDER_SEQ);
                    pickNo.putExtra("CAR_CD", CAR_CD);
                    pickNo.putExtra("DRIVER_ID", DRIVER_ID);
                    pickNo.putExtra("DRIVER_NM", DRIVER_NM);
                    pickNo.putExtra("DOC_NO", DOC_NO);
                    // onActivityResult does not check this request code 99; any RESULT_OK
                    // re-queries.
                    startActivityForResult(pickNo, 99);
                }
            }
            @Override
            public void onClick(View view, int position) {

            }
        }));


        // The listeners above must be attached first: init's setText fires the TextWatcher and
        // thus Inquiry, and the spinner runs its own query once CarCombo fills it.
        init();
        initDatePicker();
        CarCombo();

    }

    /**************************************************** INIT **************************************************** */

    private void init() {
        LinearLayoutManager layoutManagerMaster = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        LinearLayoutManager layoutManagerDetail = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        LinearLayoutManager layoutManagerHeader = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        recyclerMaster.setLayoutManager(layoutManagerMaster);
        recyclerMaster.setHasFixedSize(true);

        // The initial date text comes from getDate2; setting it here is what fires the first
        // Inquiry.
        dateButtonBefore.setText(getDate2());
    }

    private void initDatePicker() {
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are zero-based, hence month + 1; the new button text fires
                // Inquiry through the TextWatcher.
                String date = makeDateString(day, month + 1, year);
                dateButtonBefore.setText(date);
            }
        };

        // The picker is built once and opens on the device's current date.
        final Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        int style = AlertDialog.THEME_HOLO_LIGHT;

        datePickerDialog = new DatePickerDialog(this, style, dateSetListener, year, month, day);
    }

    /**
     * Pads month and day to two digits: month 3, day 15 gives Y-03-15; month 11, day 5 gives
     * Y-11-05; month 3, day 5 falls to the third branch and gives Y-03-05; month 11, day 15 gives
     * Y-11-15.
     */
    private String makeDateString(int day, int month, int year) {
        if (month < 10 && day > 9) {
            return year + "-0" + month + "-" + day;
        } else if (day < 10 && month > 9) {
            return year + "-" + month + "-0" + day;
        } else if (day < 10 && day < 10) {
            return year + "-0" + month + "-0" + day;
        }
        return year + "-" + month + "-" + day;
    }

    //차량코드 콤보박스
    public void CarCombo(){
        SharedPreferences settings = getSharedPreferences("setting", Context.MODE_PRIVATE);
        final String CARCD = settings.getString("CARCD", "");
        SharedPreferences account = getSharedPreferences("acount", Context.MODE_PRIVATE);
        String BIZTYPE = account.getString("BIZTYPE", "");

        JSONObject param = new JSONObject();

        try {
            param.put("P_PROGRAM_ID", "CA00004E");
            param.put("P_CENTER_CD", CENTER_CD);
            param.put("P_PARAM1", "");
            // The user id WMS sends an empty car code; every other user sends the car code saved
            // in settings.
            if(USER_ID.equals("WMS")){
                param.put("P_PARAM2", "");
            }else {
                param.put("P_PARAM2", CARCD);
            }
            param.put("P_PARAM3", BIZTYPE);
            param.put("P_PARAM4", "");
            param.put("P_PARAM5", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The response fills the combo arrays and the spinner, and the spinner's selection then
        // drives the first car-specific Inquiry.
        NetworkManager.getInstance(this).request2("SP_POP_CMCAR1", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData responseData) {
                dismissLoadingDialog();
                if (responseData.isSuccess()) {
                    //진행중 화면 제거하기
                    dismissLoadingDialog();

                    JSONArray resultList = null;
                    try {
                        // If parsing fails, resultList stays null and the loop below throws; its
                        // catch prints the error and the array entries stay null.
                        resultList = new JSONArray(responseData.resultData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // makeBundle turns the response rows into one Bundle each; these Bundles, not
                    // resultList, supply the codes and names.
                    carSpinList = responseData.makeBundle(new ArrayList<Bundle>());

                    // With no rows, the arrays keep their earlier contents and the branch further
                    // down shows a toast.
                    if(carSpinList.size() > 0){
                        COMBO_CAR_CD = new String[carSpinList.size()];
                        COMBO_CAR_NM = new String[carSpinList.size()];

                        try {
                            Bundle thisResult;
                            // The loop bound is the parsed JSON array length while the values come
                            // from carSpinList; any exception stops the filling and leaves later
                            // entries null.
                            for(int i = 0; i < resultList.length(); i++) {
                                thisResult = carSpinList.get(i);
                                COMBO_CAR_CD[i] = thisResult.getString("CAR_CD");
                                COMBO_CAR_NM[i] = thisResult.getString("CAR_NM");
                            }
                        }catch(Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    // On failure carSpinList keeps its previous value, so with a still-empty list
                    // the toast below is shown as well.
                    dismissLoadingDialog();
                    Errors.show(getContext(), responseData, false);
                }

                if(carSpinList.size() > 0){
                    // 	Spinner와 Adapter를 연결한다.
                    // 스피너 항목적용(단일항목/복선택항목) : simple_dropdown_item_1line / simple_dropdown_item_2line
                    ArrayAdapter adapterCombo = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, COMBO_CAR_NM);
                    adapterCombo.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // Setting the adapter and a selection lets the spinner report a selected item,
                    // which sets carStringCD and runs Inquiry.
                    carSpin.setAdapter(adapterCombo);
                    try {
                        // COMBO_CAR_CD keeps the server's order, so the code is looked up in order.
                        // If it is not found, the index is negative, and if setSelection throws on
                        // it the catch falls back to the first car.
                        int spinnerPosition = Arrays.asList(COMBO_CAR_CD).indexOf(CARCD);
                        carSpin.setSelection(spinnerPosition);
                    }catch(Exception e ){
                        carSpin.setSelection(0);
                        carSpin.setEnabled(true);
                    }
                }else{
                    Toast toast = Toast.makeText(PanApplication.getGlobalApplicationContext(), "로그인한 ID와 차량을 확인해주세요.", Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        });
    }

    /**************************************************** INQUIRY **************************************************** */

    public void Inquiry() {
        // Sends the chosen car code, the date button text and the user to EX070Q_SCH_MST1, and on
        // reply refreshes the list and the order fields.
        JSONObject param = new JSONObject();

        try {
            param.put("P_PROGRAM_ID", "EX-070");
            param.put("P_CENTER_CD", CENTER_CD);
            param.put("P_CAR_CD", carStringCD);
            param.put("P_PLAN_DATE", dateButtonBefore.getText().toString());
            param.put("P_REG_USER_ID", USER_ID);
            param.put("P_REG_IP", getIP());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("DOC List Search param", param);

        NetworkManager.getInstance(this).request2("EX070Q_SCH_MST1", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData responseData) {

                if (responseData.isSuccess()) {
                    masterItemList = responseData.makeBundle(new ArrayList<Bundle>());

                    if (masterItemList.size() > 0) {
                        // 소리
                        SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_HAVE_DATA());
                        recyclerMaster.setVisibility(View.VISIBLE);

                        // The first non-empty load creates the adapter with row 0 selected and a
                        // listener that records tapped rows; later loads reuse it and only swap
                        // the list.
                        if (ex070qMasterAdapter == null) {
                            selectedMasterRowPosition = 0;

                            ex070qMasterAdapter = new EX070QMasterAdapter(EX070QActivity.this, masterItemList, selectedMasterRowPosition);
                            ex070qMasterAdapter.setListener(new EX070QMasterAdapter.AdapterListener() {
                                @Override
                                public void onSelectedMasterRow(Bundle bundle, int position) {
                                    // Unlike the activity's own onSelectedMasterRow, this listener
                                    // also stores the position that the long-press check compares
                                    // against.
                                    selectedMasterRowPosition = position;
                                    CAR_ORDER_NO = (bundle.get("CAR_ORDER_NO") == null) ? " " : "" + bundle.get("CAR_ORDER_NO").toString();
                                    CAR_ORDER_SEQ = (bundle.get("CAR_ORDER_SEQ") == null) ? " " : "" + bundle.get("CAR_ORDER_SEQ").toString();
                                    DELIVERY_CD = (bundle.get("DELIVERY_CD") == null) ? " " : "" + bundle.get("DELIVERY_CD").toString();
                                    DELIVERY_NM = (bundle.get("DELIVERY_NM") == null) ? " " : "" + bundle.get("DELIVERY_NM").toString();
                                    PLAN_DATE = (bundle.get("PLAN_DATE") == null) ? " " : "" + bundle.get("PLAN_DATE").toString();
                                    CAR_CD = (bundle.get("CAR_CD") == null) ? " " : "" + bundle.get("CAR_CD").toString();
                                    START_DATE = (bundle.get("START_DATETIME") == null) ? " " : "" + bundle.get("START_DATETIME").toString();
                                    ORDER_STATUS = (bundle.get("ORDER_STATUS") == null) ? " " : "" + bundle.get("ORDER_STATUS").toString();
                                    DOC_NO = (bundle.get("DOC_NO") == null) ? " " : "" + bundle.get("DOC_NO").toString();
                                    DRIVER_ID = (bundle.get("DRIVER_ID") == null) ? " " : "" + bundle.get("DRIVER_ID").toString();
                                    DRIVER_NM = (bundle.get("DRIVER_NAME") == null) ? " " : "" + bundle.get("DRIVER_NAME").toString();
                                }
                            });

                            recyclerMaster.setAdapter(ex070qMasterAdapter);
                        } else {
                            // getLastItemMasterItemIdx returns -1 here, so after a reload row 0 is
                            // selected.
                            selectedMasterRowPosition = getLastItemMasterItemIdx();
                            if (selectedMasterRowPosition == -1) {
                                selectedMasterRowPosition = 0;
                            }

                            ex070qMasterAdapter.setItemList(masterItemList);
                            ex070qMasterAdapter.setSelectedPosition(selectedMasterRowPosition);
                            ex070qMasterAdapter.notifyDataSetChanged();

                        }

                        // The selected row's values are copied into the fields right away, so
                        // long-pressing row 0 after a reload sends that row's values without a tap
                        // first.
                        Bundle bundle = masterItemList.get(selectedMasterRowPosition);
                        onSelectedMasterRow(bundle, selectedMasterRowPosition);

                    } else {
                        // An empty result hides the list instead of showing old rows.
                        recyclerMaster.setVisibility(View.INVISIBLE);
                        SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_NO_DATA());
                    }
                } else {

                    //소리
                    SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_NO_DATA());

                    // A failed request keeps the previous rows on screen and only plays the
                    // no-data sound and shows a message.
                    CommonMsgDialog.lunch(getContext(), "조회를 할 수 없습니다");
                }
            }
        });



    }

    private int getLastItemMasterItemIdx() {
        for (int i = 0; i < masterItemList.size(); i++) {
            Bundle bundle = masterItemList.get(i);
        }
        return -1;
    }

    @Override
    public void onSelectedMasterRow(Bundle bundle, int position) {

        // Each value falls back to a single space when the key is absent; START_DATE reads
        // START_DATETIME and DRIVER_NM reads DRIVER_NAME.
        CAR_ORDER_NO = (bundle.get("CAR_ORDER_NO") == null) ? " " : "" + bundle.get("CAR_ORDER_NO").toString();
        CAR_ORDER_SEQ = (bundle.get("CAR_ORDER_SEQ") == null) ? " " : "" + bundle.get("CAR_ORDER_SEQ").toString();
        DELIVERY_CD = (bundle.get("DELIVERY_CD") == null) ? " " : "" + bundle.get("DELIVERY_CD").toString();
        DELIVERY_NM = (bundle.get("DELIVERY_NM") == null) ? " " : "" + bundle.get("DELIVERY_NM").toString();
        PLAN_DATE = (bundle.get("PLAN_DATE") == null) ? " " : "" + bundle.get("PLAN_DATE").toString();
        CAR_CD = (bundle.get("CAR_CD") == null) ? " " : "" + bundle.get("CAR_CD").toString();
        START_DATE = (bundle.get("START_DATETIME") == null) ? " " : "" + bundle.get("START_DATETIME").toString();
        ORDER_STATUS = (bundle.get("ORDER_STATUS") == null) ? " " : "" + bundle.get("ORDER_STATUS").toString();
        DOC_NO = (bundle.get("DOC_NO") == null) ? " " : "" + bundle.get("DOC_NO").toString();
        DRIVER_ID = (bundle.get("DRIVER_ID") == null) ? " " : "" + bundle.get("DRIVER_ID").toString();
        DRIVER_NM = (bundle.get("DRIVER_NAME") == null) ? " " : "" + bundle.get("DRIVER_NAME").toString();

    }

    /**************************************************** 이벤트 받기 **************************************************** */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        // Any RESULT_OK, whatever the request code, reloads the list so changes made on the
        // follow-up screen appear.
        if (resultCode == Activity.RESULT_OK) {
            Inquiry();
        }
    }

}
