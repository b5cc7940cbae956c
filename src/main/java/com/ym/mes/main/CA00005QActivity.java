/*
 * Shows one vehicle's delivery route for a chosen day on a TMap view. onCreate reads the signed-in
 * user from the "acount" preferences, puts a date on the date button and asks CarCombo to load the
 * car list. Choosing a car or changing the date text both call Inquiry, which fetches that car's
 * stops for the date, redraws the markers and passes start, end and waypoints to getPath for
 * routing. The car arrays are static and indexed by spinner position, and each Inquiry result
 * overwrites the route ends and the pos/before coordinates row by row.
 */
package com.ym.mes.main;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.skt.Tmap.TMapData;
import com.skt.Tmap.TMapMarkerItem;
import com.skt.Tmap.TMapPoint;
import com.skt.Tmap.TMapPolyLine;
import com.skt.Tmap.TMapView;
import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.CommonLoadingDialog;
import com.ym.mes.base.PanApplication;
import com.ym.mes.main.adapter.CA00004EMasterAdapter;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Errors;
import com.ym.mes.utils.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CA00005QActivity extends BaseActivity implements CA00004EMasterAdapter.AdapterListener {

    TMapView tMapView;

    TMapData tMapData;
    Button location_Button;
    /**
     * Holds the plan date as text; Inquiry sends this text as P_PLAN_DATE, and any change to it
     * starts a new query through the text watcher.
     */
    private static Button dateButtonBefore;

    /**
     * Start-center x and y from row 0 of the last Inquiry, kept apart from pos_x/pos_y because
     * those are overwritten by the row's own stop position a few lines later.
     */
    private  float before_x;
    private  float before_y;

    private String CENTER_CD;
    private String USER_ID;
    private String USER_NM;

    private String carStringNM;
    private String carStringCD;
    private LinearLayout Tmap;

    double latitude;
    double longitude;

    private int t;

    /**
     * Coordinates of the row Inquiry is processing; x is used as longitude and y as latitude.
     */
    private float pos_x;
    private float pos_y;

    /**
     * Car codes and names from the last CarCombo result, in the same order, so one spinner
     * position indexes both; being static, they outlive this activity instance.
     */
    private static String[] COMBO_CAR_NM;
    private static String[] COMBO_CAR_CD;


    CommonLoadingDialog loadingDialog = null;


    private DatePickerDialog datePickerDialog;

    private LocationManager locationManager;
    private LocationListener locationListener;
    private Location userLocation;

    private Spinner carSpin;
    private double realdistance = 0;

    private ArrayList<Bundle> carSpinList = new ArrayList<Bundle>();

    private TextView driverlabel;

    @Override
    public void onSelectedMasterRow(Bundle rowData, int position) {
    }

    private CA00004EMasterAdapter ca00004eMasterAdapter;

    private int selectedMasterRowPosition = -1;


    private ArrayList<Bundle> masterItemList = new ArrayList<Bundle>();

    private static long WORKINGSPEED = 12;

    /**
     * Route ends for getPath, reset to null by each successful Inquiry and rebuilt from its rows.
     */
    static TMapPoint tMapPointStart;
    static TMapPoint tMapPointEnd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ca00005q);

        getSharedPreferences("setting", 0);
        SharedPreferences acount = getSharedPreferences("acount", 0);
        USER_ID = acount.getString("USER_ID", "");
        USER_NM = acount.getString("USER_NM", "");
        CENTER_CD = acount.getString("CENTER_CD", "");


        dateButtonBefore = findViewById(R.id.ca00005q_pickDate);
        carSpin = findViewById(R.id.ca00005q_carlabel);
        driverlabel = findViewById(R.id.ca00005q_driverlabel);
        driverlabel.setText(USER_NM);



        Tmap = findViewById(R.id.linearLayoutTmap); //LinearLayout

        tMapView= new TMapView(getContext());


        tMapView.setSKTMapApiKey( "YOUR_TMAP_API_KEY" );

        tMapView.setZoomLevel(8);

        settingGPS();
        userLocation = getMyLocation();

        carSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Indexing by position works because the spinner adapter is built from
                // COMBO_CAR_NM, which shares its order with COMBO_CAR_CD.
                carStringCD = COMBO_CAR_CD[position];
                carStringNM = COMBO_CAR_NM[position];

                // 차량 선택 후 잠시 뒤에 조회
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Inquiry();
                    }
                }, 100);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        dateButtonBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // datePickerDialog is created by initDatePicker later in onCreate, before the user
                // can tap the button.
                datePickerDialog.show();
            }
        });

        // 날짜가 바뀌면 다시 조회
        dateButtonBefore.addTextChangedListener(new TextWatcher() {
            String preText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                preText = dateButtonBefore.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every text change, including the setText(getDate2()) at the end of
                // onCreate, so the first query goes out before CarCombo has chosen a car and
                // carStringCD is still unset.
                Inquiry();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        initDatePicker();

        // Centers on the last known position only when there is one; the map view is added either
        // way.
        if(userLocation != null)
        {
            latitude = userLocation.getLatitude();
            longitude = userLocation.getLongitude();
            tMapView.setCenterPoint(longitude,latitude,true);
            Tmap.addView(tMapView);
        }else {
            Tmap.addView(tMapView);
        }

        // The watcher is already attached, so this line itself triggers Inquiry; CarCombo then
        // fills the spinner, whose selection reaches onItemSelected and queries again with a car.
        dateButtonBefore.setText(getDate2());
        CarCombo();
    }


    /**
     * Builds the dialog once, opened on today's date from Calendar; the chosen date is written to
     * dateButtonBefore, whose watcher then calls Inquiry.
     */
    private void initDatePicker(){

        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                 // DatePicker months are 0-based, so 0 becomes 1 for January.
                 month = month + 1;


                String date = makeDateString(day, month, year);
                dateButtonBefore.setText(date);

            }
        };





        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        int style = AlertDialog.THEME_HOLO_LIGHT;

        datePickerDialog = new DatePickerDialog(this, style, dateSetListener, year,month,day);

    }


    /**
     * Zero-pads month and day to two digits and joins them with dashes after the year, e.g. month
     * 3 and day 5 give "-03-05", month 11 and day 15 give "-11-15".
     */
    private String makeDateString(int day, int month, int year) {
          if( month < 10 && day > 9){
               return year +"-0" + month  +  "-" + day ;
          }else if(day < 10 && month > 9){
               return year +"-" + month  +  "-0" + day ;
          }else if(day < 10 && day < 10){
            return year +"-0" + month  +  "-0" + day ;
         }else {
              return year +"-" + month  +  "-" + day;
         }
    }






    /**
     * Loads the center's cars and fills the spinner. Users other than "WMS" filter by the CARCD
     * stored in "setting", and that same code is later used to preselect the spinner.
     */
    public void CarCombo() {

        SharedPreferences setting = getSharedPreferences("setting", 0);
        SharedPreferences acount = getSharedPreferences("acount", 0);
        String CarCD = setting.getString("CARCD", "");
        String BizType = acount.getString("BIZTYPE", "");

        JSONObject objParam = null;
        try {
            //***principal parameter input...
            objParam = new JSONObject();
            objParam.put("P_PROGRAM_ID", "CA00004E");
            objParam.put("P_CENTER_CD", CENTER_CD);
            objParam.put("P_PARAM1", "");
            if (USER_ID.equals("WMS")) {
                objParam.put("P_PARAM2", "");
            }else{
                objParam.put("P_PARAM2", CarCD);
            }
            objParam.put("P_PARAM3", BizType);
            objParam.put("P_PARAM4", "");
            objParam.put("P_PARAM5", "");
        } catch (JSONException e) {
            e.printStackTrace();

        }

        NetworkManager.getInstance(this).request2("SP_POP_CMCAR1", objParam, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL api, ResponseData result) {
                dismissLoadingDialog();

                if (result.isSuccess()) {


                    dismissLoadingDialog();
                    String resultData = result.resultData;

                    JSONArray array = null;
                    try {
                         // If resultData is not a JSON array, array stays null; the loop below
                         // then throws NullPointerException, which its catch swallows, leaving the
                         // arrays sized but filled with null.
                         array = new JSONArray(resultData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The loop reads CAR_CD and CAR_NM from these Bundles but takes its bound from
                    // the parsed array, so both are expected to hold the same rows.
                    carSpinList = result.makeBundle(new ArrayList<Bundle>());

                    if(carSpinList.size() > 0){

                        COMBO_CAR_CD = new String[carSpinList.size()];
                        COMBO_CAR_NM = new String[carSpinList.size()];

                        try {
                            for (int i = 0; i < array.length(); i++) {
                                Bundle reader = carSpinList.get(i);
                                COMBO_CAR_CD[i] = reader.getString("CAR_CD");
                                COMBO_CAR_NM[i] = reader.getString("CAR_NM");
                            }
                        }catch (Exception e){
                            e.printStackTrace();

                        }



                    }



                } else {
                    dismissLoadingDialog();
                    Errors.show(getContext(), result, false);
                }




            // Runs after failures too; carSpinList then keeps what it held before, so an initial
            // failure falls through to the toast below.
            if (carSpinList.size() > 0) {



                // Each call builds a new adapter from the static names, replacing the spinner's
                // items.
                ArrayAdapter adapter = new ArrayAdapter(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, COMBO_CAR_NM);

                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                carSpin.setAdapter(adapter);

                try {

                    // COMBO_CAR_CD keeps the server's order, so the code is looked up in order. A
                    // code that is not found gives a negative index, and if setSelection throws on
                    // it the catch falls back to the first car.
                    int carpos = Arrays.asList(COMBO_CAR_CD).indexOf(CarCD);
                    carSpin.setSelection(carpos);

                }catch (Exception ex) {
                    carSpin.setSelection(0);
                    carSpin.setEnabled(true);

                }

            }else{
                // Shown when no cars came back for this user and center.
                Toast.makeText(PanApplication.getGlobalApplicationContext(),"\ub85c\uadf8\uc778\ud55c ID\uc640 \ucc28\ub7c9\uc744 \ud655\uc778\ud574\uc8fc\uc138\uc694.",Toast.LENGTH_LONG).show();



            }

            }
        });



    }



    /**
     * Fetches the delivery rows for the selected date and car and redraws the map. Rows are taken
     * in stop order: with a start center and rows A, B, C the route is center, A, B, C with A and
     * B as waypoints; without one it is A to C with B as the only waypoint.
     */
    public void Inquiry() {

        loadingDialog = CommonLoadingDialog.lunch(getContext());
        // Captured locally because a newer Inquiry replaces loadingDialog; each response then
        // dismisses the dialog it opened.
        final CommonLoadingDialog dialog = loadingDialog;

        JSONObject objParam = null;
        try {
            //***principal parameter input...
            objParam = new JSONObject();
            objParam.put("P_PROGRAM_ID", "CA-040");
            objParam.put("P_CENTER_CD", CENTER_CD);
            objParam.put("P_BIZ_TYPE", "");
            objParam.put("P_PLAN_DATE", dateButtonBefore.getText().toString());
            objParam.put("P_CAR_CD", carStringCD);
            objParam.put("P_REG_USER_ID", USER_ID);
            objParam.put("P_REG_IP", getIP());



        } catch (JSONException e) {
            e.printStackTrace();

        }
        NetworkManager.getInstance(this).request2("CA00002E_SCH_MST2", objParam, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL api, ResponseData result) {
                if (result.isSuccess()) {

                    masterItemList = result.makeBundle(new ArrayList<Bundle>());

                    TMapData tmapdata = new TMapData();

                    // Ends, markers and path are cleared before the rows are read, so a result
                    // that stops early never leaves the previous route on the map.
                    tMapPointStart = null;
                    tMapPointEnd = null;

                    tMapView.removeAllMarkerItem();

                    tMapView.removeTMapPath();
                    Bitmap bitMarker_p = null;

                    ArrayList<TMapPoint> tPointList = new ArrayList<TMapPoint>();

                    if (masterItemList.size() > 0) {
                        for (int i = 0; masterItemList.size() > i; i++) {

                            Bundle masterItemData = masterItemList.get(i);

                         if(i == 0) {

                             BitmapFactory.decodeResource(getContext().getResources(), R.drawable.pin_r_m_s);
                             // 출발 센터가 있으면 그 좌표를 출발점으로 사용
                             if (!masterItemData.get("START_CENTER_NM").toString().equals("")) {

                                 pos_x = Float.parseFloat(masterItemData.get("START_POS_X").toString());
                                 pos_y = Float.parseFloat(masterItemData.get("START_POS_Y").toString());
                                 // Saved because pos_x/pos_y are overwritten by POS_X/POS_Y below.
                                 before_x = pos_x;
                                 before_y = pos_y;
                             }
                         }

                             // Icon choice: the last row gets pin_r_m_e, row 0 without a start
                             // center gets pin_r_m_s, and every other row gets pin_b_m_p; with a
                             // single row, row 0 is also the last and takes the end icon.
                             if(masterItemList.size()-1 > i){
                                if(i == 0) {
                                 if (masterItemData.get("START_CENTER_NM").toString().equals("")) {

                                     bitMarker_p = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.pin_r_m_s);
                                 }else{

                                     bitMarker_p = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.pin_b_m_p);

                                 }
                                }else{
                                    bitMarker_p = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.pin_b_m_p);
                                }


                             }else{

                                 bitMarker_p = BitmapFactory.decodeResource(getContext().getResources(),R.drawable.pin_r_m_e);
                             }



                             // A missing or non-numeric POS_X/POS_Y abandons the whole result: a
                             // toast is shown, the dialog is closed and getPath is never reached,
                             // so markers already added stay but no route is drawn.
                             try {
                                 pos_x = Float.parseFloat(masterItemData.get("POS_X").toString());
                                 pos_y = Float.parseFloat(masterItemData.get("POS_Y").toString());
                             } catch (NumberFormatException e) {
                                 Toast.makeText(PanApplication.getGlobalApplicationContext(), "\uc704\uacbd\ub3c4 \uac12\uc774 \uc5c6\uac70\ub098, \uc798\ubabb\ub41c \uac12\uc774 \uc874\uc7ac\ud569\ub2c8\ub2e4.", Toast.LENGTH_SHORT).show();
                                 dialog.dismiss();
                                 return;
                             }

                             TMapPoint tpoint;

                         // 중간 경유지 마커
                         if(i > 0){
                             if(masterItemList.size()-1 > i){
                                 TMapMarkerItem markerItem1 = new TMapMarkerItem();
                                 // Points are built as (y, x) while setCenterPoint gets (x, y),
                                 // matching onCreate's setCenterPoint(longitude, latitude).
                                 tpoint = new TMapPoint(pos_y, pos_x);
                                 markerItem1.setIcon(bitMarker_p);

                                 markerItem1.setPosition(0.5F, 1.0F);
                                 markerItem1.setTMapPoint(tpoint);
                                 markerItem1.setName(masterItemData.getString("DELIVERY_NM"));

                                 // Marker ids join the row index and "1", e.g. row 3 gives
                                 // "markerItem31", so each row gets its own id.
                                 tMapView.addMarkerItem( "markerItem" + i + "1" , markerItem1);

                             }
                         }

                         if(i == 0){
                             if(!masterItemData.get("START_CENTER_NM").toString().equals("")){


                                 tMapPointStart = new TMapPoint(before_y,before_x);

                                 Log.i("Test start x :",before_x);
                                 Log.i("Test start y :",before_y);
                                 tMapView.setCenterPoint(before_x,before_y,true);

                                 // 첫 배송지는 경유지로 추가
                                 tPointList.add(new TMapPoint(pos_y, pos_x));

                                 TMapMarkerItem markerItem1 = new TMapMarkerItem();
                                 tpoint = new TMapPoint(pos_y, pos_x);
                                 markerItem1.setIcon(bitMarker_p);
                                 markerItem1.setPosition(0.5F, 1.0F);
                                 markerItem1.setTMapPoint(tpoint);
                                 markerItem1.setName(masterItemData.getString("DELIVERY_NM"));
                                 tMapView.addMarkerItem( "markerItem" + i + "1" , markerItem1);




                             }else{


                                 // Without a start center, row 0 itself is the route start and
                                 // gets no marker.
                                 tMapPointStart = new TMapPoint(pos_y, pos_x);

                                 Log.i("Test start x2 :",pos_y);
                                 Log.i("Test start y2 :",pos_x);
                                 tMapView.setCenterPoint(pos_x,pos_y,true);
                             }
                         }
                            // The last row is always the end; with one row and no start center,
                            // start and end are the same point.
                            if(masterItemList.size()-1 == i){

                                Log.i("Test end x :",pos_x);
                                Log.i("Test end y :",pos_x);
                                tMapPointEnd = new TMapPoint(pos_y,pos_x);
                            }

                                  // Rows strictly between first and last become waypoints, after
                                  // row 0 when a start center made it one.
                                  if(i > 0){
                                      if(masterItemList.size()-1 > i){
                                          Log.i("Test list x :",pos_x);
                                          Log.i("Test list y :",pos_x);
                                          tPointList.add(new TMapPoint(pos_y, pos_x));
                                      }

                                  }

                        }


                      try {
                            // Reached only when at least one row exists; any exception from the
                            // routing request shows the same coordinate toast as a parse error.
                            getPath(tmapdata, tMapPointStart, tMapPointEnd, tPointList);
                          }catch (Exception e){
                              Toast.makeText(PanApplication.getGlobalApplicationContext(), "\uc704\uacbd\ub3c4 \uac12\uc774 \uc5c6\uac70\ub098, \uc798\ubabb\ub41c \uac12\uc774 \uc874\uc7ac\ud569\ub2c8\ub2e4.", Toast.LENGTH_SHORT).show();
                              e.printStackTrace();
                          }


                    } else {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "\ubc30\ucc28\uac00 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Errors.show(getContext(), result, false);
                }
                // Closes the dialog on success and failure alike; only the parse-error return
                // above closes it early.
                dialog.dismiss();
            }


        });


    }

    /**
     * Asks TMapData for a routed path between the ends and draws the returned polyline in the
     * callback. findMultiPointPathData gets 0 as its fourth argument, and in both branches the
     * polyline is added to tMapView from a new thread.
     */
    public void getPath(TMapData tmapdata , TMapPoint mstart , TMapPoint mend , ArrayList<TMapPoint> mPointList){

          Log.i("Test start :",mstart);
          Log.i("Test end :",mend);
          Log.i("Test:",mPointList);

        // 경유지가 있으면 다중 경로, 없으면 출발-도착 경로
        if(mPointList.size() > 0) {
           Log.i("findMultiPointPathData:" ,"start");
            tmapdata.findMultiPointPathData(mstart, mend, mPointList, 0, new TMapData.FindPathDataListenerCallback() {
                public void onFindPathData(TMapPolyLine polyLine) {
                    new Thread() {
                        public void run() {
                            tMapView.addTMapPath(polyLine);
                        }
                    }.start();

                }
            });
        }else{
        Log.i("findPathData:" ,"start");
      tmapdata.findPathData(mstart, mend, new TMapData.FindPathDataListenerCallback() {
                public void onFindPathData(TMapPolyLine polyLine) {
                    new Thread() {
                        public void run() {
                            tMapView.addTMapPath(polyLine);
                        }
                    }.start();

                }
            });
            }

    }
}
