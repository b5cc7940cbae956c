/*
 * Shows the details and item list of one vehicle order. The order keys come from the launching
 * intent and the center and user come from saved preferences. onCreate fills the header views from
 * the intent and schedules two server requests on the main thread. CA041Q_SCH_MST1 is posted after
 * 100 ms and fills the address, contact, distance and time views from its first row.
 * CA041Q_SCH_MST2 is posted after 200 ms from init and fills the recycler list. Both requests read
 * the key fields set in onCreate, so those fields must be assigned before either posted runnable
 * runs. selectedMasterRowPosition is shared between the list response, the adapter listener and
 * onSelectedMasterRow.
 */
package com.ym.mes.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.main.adapter.CA041QMasterAdapter;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Errors;
import com.ym.mes.utils.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's listener so list_Inquiry can report the chosen row to this activity
 * through onSelectedMasterRow.
 */
public class CA041QActivity extends BaseActivity implements  CA041QMasterAdapter.AdapterListener{

    /**
     * CENTER_CD and USER_ID are read from preferences and become "" when the key is absent; both
     * are sent with every request.
     */
    private String CENTER_CD;
    private String USER_ID;
    private String USER_NM;


    /**
     * These order keys are read from intent extras and are null when an extra is missing.
     * org.json's put with a null value removes the key, so a missing extra is simply left out of
     * the request.
     */
    private String PLAN_DATE;
    private String BIZ_TYPE;
    private String DELIVERY_CD;
    private String DELIVERY_NM;
    private String DRIVER_ID;
    private String DRIVER_NM;
    private String CAR_CD;
    private String CAR_ORDER_NO;
    private String CAR_ORDER_SEQ;

    private TextView dateText;
    private TextView carText;
    private TextView driver;
    private TextView delivery;
    private TextView address;
    private TextView charge_nm;
    private TextView charge_tel;
    private TextView dist_m;
    private TextView val_method;
    private TextView remark;
    private TextView start_time;
    private TextView end_time;
    private TextView move_time;

    RecyclerView recyclerMaster;

    private CA041QMasterAdapter CA041QMasterAdapter;


    /**
     * Stays -1 until the first non-empty list response sets it to 0; afterwards the adapter
     * listener changes it.
     */
    private int selectedMasterRowPosition = -1;


    /**
     * MasterList holds the rows of the detail query, of which only the first is shown.
     * itemMasterList holds the rows of the list query and is the list handed to the adapter.
     */
    private ArrayList<Bundle> MasterList = new ArrayList<>();
    private ArrayList<Bundle> itemMasterList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ca041q);
        Intent intent = getIntent();
        DELIVERY_CD = intent.getStringExtra("DELIVERY_CD");
        DELIVERY_NM = intent.getStringExtra("DELIVERY_NM");
        PLAN_DATE = intent.getStringExtra("PLAN_DATE");
        BIZ_TYPE = intent.getStringExtra("BIZ_TYPE");
        CAR_CD = intent.getStringExtra("CAR_CD");
        DRIVER_ID = intent.getStringExtra("DRIVER_ID");
        DRIVER_NM = intent.getStringExtra("DRIVER_NM");
        CAR_ORDER_NO = intent.getStringExtra("CAR_ORDER_NO");
        CAR_ORDER_SEQ = intent.getStringExtra("CAR_ORDER_SEQ");


        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sf = getSharedPreferences("acount", 0);
        CENTER_CD = sf.getString("CENTER_CD", "");
        USER_ID = sf.getString("USER_ID", "");



        carText = findViewById(R.id.ca041q_carText_value);
        dateText = findViewById(R.id.ca041q_dateText_value);
        driver =  findViewById(R.id.ca041q_driver_label);
        delivery =  findViewById(R.id.ca041q_delivery_value);
        address =  findViewById(R.id.ca041q_address_value);
        charge_nm =  findViewById(R.id.ca041q_charge_nm_value);
        charge_tel =  findViewById(R.id.ca041q_charge_tel_value);
        dist_m =  findViewById(R.id.ca041q_dist_m_value);
        val_method =  findViewById(R.id.ca041q_val_method_value);
        remark =  findViewById(R.id.ca041q_remark_value);
        start_time =  findViewById(R.id.ca041q_start_time_value);
        end_time =  findViewById(R.id.ca041q_end_time_value);
        move_time =  findViewById(R.id.ca041q_move_time_value);


        carText.setText(CAR_CD);
        delivery.setText(DELIVERY_NM);
        driver.setText(DRIVER_NM);
        dateText.setText(PLAN_DATE);


        // Strips hyphens before dialing, so "02-123-4567" becomes "tel:021234567". The DIAL action
        // only opens the dialer with the number filled in and places no call.
        charge_tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tel = "tel:" + charge_tel.getText().toString().replace("-", "");
                startActivity(new Intent("android.intent.action.DIAL", Uri.parse(tel)));

            }
        });


        recyclerMaster = findViewById(R.id.recycler_ca0041q_master);

        // Posting the request with a 100 ms delay lets onCreate finish first; all the text views
        // it writes are already bound by then.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                inquiry();
            }
        }, 100);


        // 어댑터 설정..
        init();




    }

    /**
     * Gives the list a vertical layout and fixed size before any adapter exists. It then schedules
     * the list query 200 ms later, so recyclerMaster must be found before this runs.
     */
    private void init(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerMaster.setLayoutManager(linearLayoutManager);
        recyclerMaster.setHasFixedSize(true);



        // 작업지시 조회
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                list_Inquiry();
            }
        }, 200);
    }


    // 조회
    public void inquiry(){

        JSONObject JSONObj = new JSONObject();


        try {

            // The program id and the order number/sequence pair identify which order's details the
            // server returns; P_BIZ_TYPE is sent only with this detail query.
            JSONObj.put("P_PROGRAM_ID", "CA-041");
            JSONObj.put("P_CENTER_CD", CENTER_CD);
            JSONObj.put("P_CAR_ORDER_NO", CAR_ORDER_NO);
            JSONObj.put("P_CAR_ORDER_SEQ", CAR_ORDER_SEQ);
            JSONObj.put("P_BIZ_TYPE", BIZ_TYPE);
            JSONObj.put("P_REG_USER_ID", USER_ID);
            JSONObj.put("P_REG_IP", getIP());


        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("test0 ", JSONObj);

        NetworkManager.getInstance(this).request2("CA041Q_SCH_MST1", JSONObj, new NetworkManager.OnNetworkListener<ResponseData>() {

            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData resultData) {

                // A failed response is shown through Errors.show, and the views keep whatever text
                // they had.
                if (resultData.isSuccess()) {

                    String dataArry = resultData.resultData;
                    try {
                        JSONArray moveItemListData = new JSONArray(dataArry);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The converted rows replace the previous MasterList. Each Bundle is read by
                    // column name below.
                    MasterList = resultData.makeBundle(new ArrayList<Bundle>());


                    // Only row 0 is displayed. If any column is missing, get returns null and
                    // toString throws; the catch then leaves that view and every view after it
                    // unchanged.
                    if(MasterList.size() > 0){
                        try {
                            Bundle newData = MasterList.get(0);
                            address.setText(newData.get("TO_ADDRESS").toString());
                            charge_nm.setText(newData.get("CHARGE_NM").toString());
                            charge_tel.setText(newData.get("CHARGE_TEL").toString());
                            dist_m.setText(newData.get("DIST_M").toString());
                            start_time.setText(newData.get("START_TIME").toString());
                            end_time.setText(newData.get("END_TIME").toString());
                            move_time.setText(newData.get("MOVE_TYME").toString());
                            val_method.setText(newData.get("VAL_METHOD").toString());
                            remark.setText(newData.get("REMARK1").toString());
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }else {
                    Errors.show(getContext(), resultData, false);
                }

            }
        });

    }



    // 조회
    public void list_Inquiry(){


        JSONObject JSONObj2 = new JSONObject();


        try {

            // Same keys as the detail query but without P_BIZ_TYPE, sent to the list procedure.
            JSONObj2.put("P_PROGRAM_ID", "CA-041");
            JSONObj2.put("P_CENTER_CD", CENTER_CD);
            JSONObj2.put("P_CAR_ORDER_NO", CAR_ORDER_NO);
            JSONObj2.put("P_CAR_ORDER_SEQ", CAR_ORDER_SEQ);
            JSONObj2.put("P_REG_USER_ID", USER_ID);
            JSONObj2.put("P_REG_IP", getIP());


        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("test0 ", JSONObj2);

        NetworkManager.getInstance(this).request2("CA041Q_SCH_MST2", JSONObj2, new NetworkManager.OnNetworkListener<ResponseData>() {

            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData resultData) {

                if (resultData.isSuccess()) {

                    itemMasterList = resultData.makeBundle(new ArrayList<Bundle>());

                    // An empty result hides the list with INVISIBLE, which keeps its layout space.
                    // The adapter still holds its earlier items.
                    if(itemMasterList.size() > 0){
                        recyclerMaster.setVisibility(View.VISIBLE);

                        // The first non-empty response creates the adapter with row 0 selected and
                        // registers a listener that tracks later row taps. Later responses reuse
                        // the same adapter.
                        if( CA041QMasterAdapter == null){
                            selectedMasterRowPosition = 0;
                            CA041QMasterAdapter = new CA041QMasterAdapter(CA041QActivity.this, itemMasterList, selectedMasterRowPosition);
                            CA041QMasterAdapter.setListener(new CA041QMasterAdapter.AdapterListener() {
                                @Override
                                public void onSelectedMasterRow(Bundle newData, int position) {
                                    selectedMasterRowPosition = position;
                                }
                            });
                            recyclerMaster.setAdapter(CA041QMasterAdapter);
                        }else{

                            // For a refreshed list the selection comes from the helper below, and
                            // a result of -1 falls back to row 0.
                            selectedMasterRowPosition = getLastItemMasterItemIdx();
                            if(selectedMasterRowPosition == -1) selectedMasterRowPosition = 0;

                            // The adapter gets the new list and selection before
                            // notifyDataSetChanged, so the redraw shows both.
                            CA041QMasterAdapter.setItemList(itemMasterList);
                            CA041QMasterAdapter.setSelectedPosition(selectedMasterRowPosition);
                            CA041QMasterAdapter.notifyDataSetChanged();
                        }
                        // The list is non-empty here, so index 0 always exists. The selected row
                        // is passed to onSelectedMasterRow, just as a tap would be.
                        Bundle data = itemMasterList.get(selectedMasterRowPosition);
                        onSelectedMasterRow(data, selectedMasterRowPosition);

                    }else{
                        recyclerMaster.setVisibility(View.INVISIBLE);
                    }

                }else {
                    Errors.show(getContext(), resultData, false);
                }

            }
        });

    }


    /**
     * Returns a row index to reselect after a refresh, or -1 when none is chosen; list_Inquiry
     * turns -1 into 0.
     */
    private int getLastItemMasterItemIdx(){
        int startIdx = -1;


        for(int i=0;i<itemMasterList.size();i++){
            Bundle itemList = itemMasterList.get(i);

        }

        return startIdx;
    }

    /**
     * Only records the chosen position. Both the initial selection in list_Inquiry and the adapter
     * callback come through this same state.
     */
    @Override
    public void onSelectedMasterRow(Bundle newData, int position) {
        selectedMasterRowPosition = position;
    }
}
