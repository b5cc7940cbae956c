/*
 * Shows the record kept for one dispatch order and sequence, lets the user enter two measured
 * values, start and end meter readings, a remark, a passenger and a photo, and then registers or
 * deletes that record on the server. onCreate copies the stop keys from the launching Intent and
 * the login values from the "acount" preferences, then init calls inquiry to fill the form from
 * any stored record. Tapping the image runs popup, then takePhoto or selectAlbum, and
 * onActivityResult puts the chosen file into files. The save button starts upLoadThread, whose
 * upload response sets imageFilePath and calls save one second later, while cancle sends a delete.
 */
package com.ym.mes.main;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.zxing.integration.android.IntentIntegrator;
import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.CommonLoadingDialog;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.CommonMsgDialog;
import com.ym.mes.utils.SoundPoolUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for a single dispatch stop; its stop keys come in as Intent extras and its result goes
 * back through setResult when a server write succeeds.
 */
public class IN00004EActivity extends BaseActivity {

    /**
     * Shared by the click listener, onActivityResult and the UI-thread callbacks posted from
     * getImage, so the preview set by any of them replaces the last one.
     */
    private static ImageView imageView1;
    /**
     * Read-only labels: the two unit labels show MAN_UNIT, in00004e_weight_value shows the
     * difference computed by setWeight and in00004e_Meter_value shows the difference computed by
     * setMeter.
     */
    private TextView carlabl, driverlabl, deliverylabl, itemlabl, plandatelabl, in00004e_Meter_value, in00004e_first_unit, in00004e_two_unit, in00004e_weight_value;
    private Button save_button, cancle_button;
    /**
     * Editable fields that inquiry pre-fills and that save and cancle read back into the request
     * JSON.
     */
    private EditText in00004e_first_input_value, in00004e_two_input_value, in00004e_three_value, in00004e_startMeter_input_value;
    private EditText in00004e_endMeter_input_value, in00004e_remark1_input_value, in00004e_passenger_input_value;
    /**
     * Despite its name, this holds the elapsed-realtime millisecond value of the last save click
     * that passed validation and is used only for the one-second repeat guard.
     */
    private long backKeyPressedTime = 0;
    /**
     * Progress dialog opened by the save click and closed by the upload failure paths, by save, or
     * by the save response.
     */
    CommonLoadingDialog loading = null;
    /**
     * Rows returned by inquiry; only the first row is shown on screen.
     */
    private ArrayList<Bundle> MasterList = new ArrayList<>();
    /**
     * Stop keys come from the Intent, except DOC_NO, which inquiry fills from the stored record;
     * cancle and save send it back as P_DOC_NO, and a non-empty DOC_NO makes inquiry show the
     * cancel button.
     */
    private String PLAN_DATE, CAR_ORDER_NO, CAR_ORDER_SEQ, DELIVERY_CD, DELIVERY_NM, CAR_CD, CAR_NM, ITEM_CD, ITEM_NM, DRIVER_ID, DRIVER_NM, DOC_NO, MAN_UNIT;
    /**
     * Login values read from the "acount" preferences and falling back to an empty string when a
     * key is missing.
     */
    private String USER_ID, USER_NM, CENTER_CD;
    /**
     * image_yn becomes 'Y' once a photo or stored image is on screen, and that is the condition
     * used to enable the save button.
     */
    private char image_yn = 'N', sign1_yn = 'Y', sign2_yn = 'Y';
    /**
     * Set to "imageView1" by the image click; setFiles writes the album image to a file only when
     * it has this value.
     */
    private String SeletedView;

    // 첨부파일 관련 멤버변수
    private List<File> files = new ArrayList<File>() {};
    /**
     * Absolute path that createImageFile picks for the camera output, kept so that a cancelled
     * capture can delete it.
     */
    String filePath;
    /**
     * UUID name given to the last file added to the upload; an empty value means nothing was
     * uploaded, so save sends an empty image path.
     */
    private String imageFilePath = "";
    /**
     * Target file of the current camera capture or album copy; onActivityResult puts it into
     * files.
     */
    File imageFile = null;
    /**
     * Most recently decoded bitmap from the camera, the album or the signature screen.
     */
    Bitmap bit;
    /**
     * Content URI the camera writes to; onActivityResult decodes from it when the camera returns
     * no thumbnail, and an album pick with ClipData also stores its first URI here.
     */
    Uri fileUri;

    /**
     * Reads the stop keys and login values, binds every view, wires the listeners and finally
     * calls init, so the form is filled only after all views and keys exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Needed before setContentView so that findViewById below can find the layout's views.
        super.onCreate(savedInstanceState);                                                         //Activity 시작(생성)될 때 최초 실행
        setContentView(R.layout.activity_in00004e);                                            //activity_layout.xml 파일과 Activity과 연결(매칭)

        Intent intent = getIntent();                                                                //이전 화면에서 넘어 온 intent
        PLAN_DATE       = intent.getStringExtra("PLAN_DATE");                                  //배차일
        CAR_ORDER_NO    = intent.getStringExtra("CAR_ORDER_NO");                               //배차번호
        CAR_ORDER_SEQ   = intent.getStringExtra("CAR_ORDER_SEQ");                              //배차순번
        DELIVERY_CD     = intent.getStringExtra("DELIVERY_CD");                                //배송처
        DELIVERY_NM     = intent.getStringExtra("DELIVERY_NM");                                //배송처명
        CAR_CD          = intent.getStringExtra("CAR_CD");                                     //차량번호
        ITEM_CD         = intent.getStringExtra("ITEM_CD");                                    //제품코드
        ITEM_NM         = intent.getStringExtra("ITEM_NM");                                    //제품명
        DRIVER_ID       = intent.getStringExtra("DRIVER_ID");                                  //운전자
        DRIVER_NM       = intent.getStringExtra("DRIVER_NM");                                  //운전자명
        MAN_UNIT        = intent.getStringExtra("MAN_UNIT");                                   //계측 단위

        //=========================================================================================
        carlabl             = findViewById(R.id.in00004e_carText_value);         //차량번호 텍스트 라벨
        driverlabl          = findViewById(R.id.in00004e_driver_label);          //운전자 텍스트 라벨
        plandatelabl        = findViewById(R.id.in00004e_dateText_value);        //배차일 텍스트 라벨
        deliverylabl        = findViewById(R.id.in00004e_delivery_value);        //배송처 텍스트 라벨
        in00004e_Meter_value          = findViewById(R.id.in00004e_Meter_value);                //주행거리 텍스트 라벨

        in00004e_first_input_value    = findViewById(R.id.in00004e_first_input_value);          //1차 계측값
        in00004e_two_input_value      = findViewById(R.id.in00004e_two_input_value);            //2차 계측값
        in00004e_three_value          = findViewById(R.id.in00004e_three_value);                //작업값

        in00004e_startMeter_input_value     = findViewById(R.id.in00004e_startMeter_input_value);//상차계기판 입력 텍스트 라벨
        in00004e_endMeter_input_value       = findViewById(R.id.in00004e_endMeter_input_value);  //하차계기판 입력 텍스트 라벨
        in00004e_remark1_input_value        = findViewById(R.id.in00004e_remark1_input_value);   //비고 입력 텍스트 라벨
        in00004e_passenger_input_value      = findViewById(R.id.in00004e_passenger_input_value); //동승자 입력 텍스트 라벨

        itemlabl            = findViewById(R.id.in00004e_itemNm_value);          //제품명 텍스트 라벨

        in00004e_first_unit = findViewById(R.id.in00004e_first_unit);                 //단위 라벨
        in00004e_two_unit = findViewById(R.id.in00004e_two_unit);                     //단위 라벨
        in00004e_weight_value = findViewById(R.id.in00004e_weight_value);             //실중량 텍스트 라벨

        driverlabl.setText(DRIVER_NM);            //운전자명
        deliverylabl.setText(DELIVERY_NM);        //배송처명
        itemlabl.setText(ITEM_NM);                  //제품명
        carlabl.setText(CAR_CD);                  //차량번호
        in00004e_first_unit.setText(MAN_UNIT);       //단위
        in00004e_two_unit.setText(MAN_UNIT);         //단위

        //이미지 뷰
        imageView1  = findViewById(R.id.in00004e_imageView1);                           //이미지1 을 클릭할 수 있도록 선언

        //Button
        save_button = findViewById(R.id.in00004e_saveButton);                               //Save 버튼 선언
        cancle_button = findViewById(R.id.in00004e_cancleButton);                           //Cancle 버튼 선언

        //로그인 정보
        getSharedPreferences("setting", 0);                                        //setting이라는 이름의 저장소 + 접근모드 0(지금 만든 어플에서만 이용 가능)
        // The "setting" preferences above are opened but never read, and the login values come
        // only from "acount".
        SharedPreferences acount = getSharedPreferences("acount", 0);              //acount라는 이름의 저장소 + 접근모드 0(지금 만든 어플에서만 이용 가능)
        USER_ID= acount.getString("USER_ID", "");                      //String값 불러오기("key", "key에 해당하는 값이 없을 때 return 값")
        USER_NM= acount.getString("USER_NM", "");                      //String값 불러오기("key", "key에 해당하는 값이 없을 때 return 값")
        CENTER_CD = acount.getString("CENTER_CD", "");                 //String값 불러오기("key", "key에 해당하는 값이 없을 때 return 값")

        // PLAN_DATE is set last of the labels, but like the others it only displays the Intent
        // value as it came.
        plandatelabl.setText(PLAN_DATE);  //배차일

        // 이미지 클릭
        imageView1.setOnClickListener(new View.OnClickListener() {
            // Records which view asked for a photo before the popup opens, because setFiles later
            // checks SeletedView to decide whether to write a file.
            @Override
            public void onClick(View v) {
                SeletedView = "imageView1";
                popup(v);
            }
        });

        // 사입정보등록 버튼 클릭
        save_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The four checks run in order and stop at the first empty field, so only one
                // toast is shown per click; the remark and passenger fields are optional.
                if(in00004e_first_input_value.getText().toString().equals(""))
                {
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "1차 계측값을 입력하세요.", Toast.LENGTH_SHORT).show();
                    return;
                }

                if(in00004e_two_input_value.getText().toString().equals(""))
                {
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "2차 계측값을 입력하세요.", Toast.LENGTH_SHORT).show();
                    return;
                }

                if(in00004e_startMeter_input_value.getText().toString().equals(""))
                {
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "메타시작을 입력하세요.", Toast.LENGTH_SHORT).show();
                    return;
                }

                if(in00004e_endMeter_input_value.getText().toString().equals(""))
                {
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "메타종료를 입력하세요.", Toast.LENGTH_SHORT).show();
                    return;
                }

                // 1초 이내 중복 클릭 방지
                if(SystemClock.elapsedRealtime() - backKeyPressedTime > 1000) {
                    //1. 프로그래스바 실행
                    loading = CommonLoadingDialog.lunch(getContext());

                    //2. 이미지 업로드 후 저장
                    new upLoadThread().start();
                }
                // The timestamp is renewed on every click that passes validation, even a blocked
                // one, so rapid repeats keep the guard closed: a click at 5000 ms starts the
                // upload, one at 5600 ms is blocked and moves the mark to 5600, and one at 6500 ms
                // is blocked again because only 900 ms have passed.
                backKeyPressedTime = SystemClock.elapsedRealtime();

            }
        });

        // 취소 버튼 클릭
        cancle_button.setOnClickListener(new View.OnClickListener() {
            // Sends the delete at once, with no confirmation, no progress dialog and no repeat
            // guard.
            @Override
            public void onClick(View v) {
                cancle();
            }
        });

        // 실중량 계산
        in00004e_first_input_value.setOnKeyListener(new View.OnKeyListener() { // 중심차 값 변경 시 계산 - keydown 과 일어나는 시점이 다름
            // The weight is recomputed on key release, after the field's text has changed;
            // returning false lets the key still reach the EditText.
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only ACTION_UP triggers the recalculation, so each key press leads to one
                // computation instead of two.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    setWeight();
                }
                return false;
            }
        });

        // Same key-release recalculation as the first value, so a change to either operand
        // refreshes the difference.
        in00004e_two_input_value.setOnKeyListener(new View.OnKeyListener() { //  빈차 값 변경 시 계산 - keydown 과 일어나는 시점이 다름
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    setWeight();
                }
                return false;
            }
        });

        // meter 계산
        in00004e_startMeter_input_value.setOnKeyListener(new View.OnKeyListener() { //  시작 계기판 값 변경 시 계산 - keydown 과 일어나는 시점이 다름
            // The meter difference is recomputed when either the start or the end reading changes.
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    setMeter();
                }
                return false;
            }
        });

        in00004e_endMeter_input_value.setOnKeyListener(new View.OnKeyListener() { //  종료 계기판 값 변경 시 계산 - keydown 과 일어나는 시점이 다름
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    setMeter();
                }
                return false;
            }
        });

        //== == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == ==
        // === 메소드 호출 구간 === //

        //==== > 불러오기
        init();    //스크립트(화면 시작 시 처리 프로그램)
    }

    //실중량 계산
    public void setWeight() {
        // Subtracts the second value from the first, treating an empty field as 0; for example
        // 12000 and 4500 give 7500, and 12000 with an empty second field gives 12000.
        String first_Value = in00004e_first_input_value.getText().toString();
        String two_Value = in00004e_two_input_value.getText().toString();
        // Integer.parseInt accepts only whole numbers, and this method has no try block around it.
        int first = first_Value.equals("")? 0 : Integer.parseInt(first_Value);
        int two   = two_Value.equals("")? 0 : Integer.parseInt(two_Value);

        // The result can be negative when the second value is larger, and it is shown as it is.
        int value = first - two;
        in00004e_weight_value.setText(String.valueOf(value));
    }

    //meter 계산
    public void setMeter() {
        // Subtracts the start reading from the end reading as floats and treats an empty field as
        // 0; for example 1200.5 and 1350 give 149.5.
        try{
            String start_meter_value   = in00004e_startMeter_input_value.getText().toString();
            String end_meter_value     = in00004e_endMeter_input_value.getText().toString();
            float  value, start, end;

            // A value that cannot be parsed as a float goes to the catch below, so the distance
            // label keeps its previous text.
            start = start_meter_value.equals("") ? 0 : Float.parseFloat(start_meter_value);
            end   = end_meter_value.equals("") ? 0 : Float.parseFloat(end_meter_value);

            // With only the start reading entered, the end counts as 0 and the displayed distance
            // is the negative start value.
            value = end - start;
            in00004e_Meter_value.setText(String.valueOf(value));
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    //==== > init <== 첫 Activity가 로딩될 때 실행해야하는 함수
    public void init()
    {
        // The only load step at startup, so the form is filled from the server each time the
        // activity is created.
        inquiry();
    }

    /**
     * 사입정보를 저장하는 함수
     **/
    public void save()
    {
        //1. 변수 선언 및 초기화
        JSONObject json = new JSONObject();

        //2. INSERT 문
        try
        {
            //1. 사입정보 등록
            json.put("P_PROGRAM_ID" , "IN-040");
            // The record is addressed by the center, dispatch order number and sequence, car and
            // delivery location; cancle sends the same keys so that both requests reach the same
            // row.
            json.put("P_CENTER_CD" , CENTER_CD);
            json.put("P_CAR_ORDER_NO" , CAR_ORDER_NO);
            json.put("P_CAR_ORDER_SEQ" , CAR_ORDER_SEQ);
            json.put("P_CAR_CD"         , CAR_CD);

            json.put("P_LOCATION_CD" , DELIVERY_CD);

            // The EditText Editable objects are stored as they are rather than as strings, unlike
            // P_WORK_VAL, which is converted.
            json.put("P_VAL_1" , in00004e_first_input_value.getText());
            json.put("P_VAL_2" , in00004e_two_input_value.getText());
            // An empty work value is sent as the number 0, and otherwise the text is sent.
            json.put("P_WORK_VAL" , in00004e_three_value.getText().toString().toString().equals("") ? 0 : in00004e_three_value.getText().toString());
            json.put("P_DIST_START_M" , in00004e_startMeter_input_value.getText());
            json.put("P_DIST_END_M" , in00004e_endMeter_input_value.getText());
            json.put("P_REMRAK1" , in00004e_remark1_input_value.getText());
            json.put("P_PASSENGER" , in00004e_passenger_input_value.getText());
            // imageFilePath holds a UUID without an extension, so ".jpg" is added only when an
            // upload set it; with no photo the empty string is sent.
            if(imageFilePath.equals(""))
            {
                json.put("P_IMAGE1_PATH" , imageFilePath);
            }
            else
            {
                json.put("P_IMAGE1_PATH" , imageFilePath + ".jpg");
            }

            // The two signature paths are always sent empty from this method.
            json.put("P_DRVSIGN_PATH" , "");
            json.put("P_CSTSIGN_PATH" , "");
            json.put("P_DOC_NO" , DOC_NO);

            json.put("P_REG_USER_ID" , USER_ID);
            json.put("P_REG_IP" , getIP());
            // "C" marks this request as a create or update of the same record that cancle deletes
            // with "D".
            json.put("P_CRUD" , "C");

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        //3. 서버 요청
        NetworkManager.getInstance(this).requestCall2("IN040E_MRG_MST1", json , new NetworkManager.OnNetworkListener<ResponseData>() {
            // Callback for the save request; a success closes the screen, while a failure keeps it
            // open with the message that the server returned.
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData response) {
                // The progress dialog closes first, so that the message dialogs below are not
                // covered by it.
                dismissLoadingDialog(); //프로그래스바(로딩바) 종료
                //1.call
                if (response.isCallSuccess())  //성공??
                {
                    // O_MSG is read only to check that the reply is valid JSON with that key; if
                    // the key is missing, the catch shows an error and the screen stays open.
                    try   //예외처리
                    {
                        JSONObject json = new JSONObject(response.resultData);  //서버결과값(결과는 JSON으로 내려옴)

                        //result
                        json.getString("O_MSG");
                        SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_SUCCESS());
                        CommonMsgDialog.lunch(getContext(),"정상적으로 저장되었습니다.");
                        Intent intent = new Intent();                                             //Intent Class 선언(새로운 확장 변수 필요하면 intent.puExtra() 함수 이용
                        // -1 is Activity.RESULT_OK, which tells the caller that the record
                        // changed; finish then closes the screen behind the message dialog.
                        setResult(-1, intent);                                             //intent형식으로 값 전달에서 제대로 전달되었음을 알림
                        finish();
                        return;
                    }
                    catch (Exception e)
                    {
                        errorMsg(e.getMessage());
                    }
                }
                else  //result
                {
                    // In the failure branch the server's O_MSG is shown with the error sound.
                    dismissLoadingDialog(); //프로그래스바(로딩바) 종료
                    try   //예외처리
                    {
                        JSONObject json = new JSONObject(response.resultData);  //서버결과값(결과는 JSON으로 내려옴)
                        SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_ERROR());
                        //json값 변수에 집어넣기(변수)
                        String resultMsg = json.getString("O_MSG");                          // 오류 메시지
                        CommonMsgDialog.lunch(getContext(), resultMsg);
                    }
                    catch (Exception e)
                    {
                        // When the error reply itself cannot be parsed, a generic save-failure
                        // dialog is shown in place of the server text.
                        errorMsg(e.getMessage());
                        SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(getContext(),"저장에 실패했습니다.");
                        loading.dismiss();
                    }
                }
            }
        });

        //-- === 로딩 다이얼로그 종료 ===--//
        if(loading != null && loading.isShowing())
        {
            // If the dialog is still showing once requestCall2 returns, it is closed here.
            loading.dismiss();
        }
    }

    /**
     * 사입정보를 취소하는 함수
     **/
    public void cancle()
    {
        //1. 변수 선언 및 초기화
        JSONObject json = new JSONObject();

        //2. DELETE 요청 값
        try
        {
            // Builds the same keyed record as save, with the same program id, so the delete
            // reaches the row that save created.
            json.put("P_PROGRAM_ID" , "IN-040");
            json.put("P_CENTER_CD" , CENTER_CD);
            json.put("P_CAR_ORDER_NO" , CAR_ORDER_NO);
            json.put("P_CAR_ORDER_SEQ" , CAR_ORDER_SEQ);
            json.put("P_CAR_CD"         , CAR_CD);

            json.put("P_LOCATION_CD" , DELIVERY_CD);

            // The measured values and the work value are sent as 0 for a delete, while the meters,
            // remark and passenger still come from the form.
            json.put("P_VAL_1" , 0);
            json.put("P_VAL_2" , 0);
            json.put("P_WORK_VAL" , 0);
            json.put("P_DIST_START_M" , in00004e_startMeter_input_value.getText());
            json.put("P_DIST_END_M" , in00004e_endMeter_input_value.getText());
            json.put("P_REMRAK1" , in00004e_remark1_input_value.getText());
            json.put("P_PASSENGER" , in00004e_passenger_input_value.getText());
            if(imageFilePath.equals(""))
            {
                json.put("P_IMAGE1_PATH" , imageFilePath);
            }
            else
            {
                // Unlike save, the image path sent here has the server folder prefix in front of
                // the UUID and extension, and it stays empty when no upload has run.
                json.put("P_IMAGE1_PATH" , "C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\" + imageFilePath + ".jpg");
            }

            json.put("P_DRVSIGN_PATH" , "");
            json.put("P_CSTSIGN_PATH" , "");
            json.put("P_DOC_NO" , DOC_NO);

            json.put("P_REG_USER_ID" , USER_ID);
            json.put("P_REG_IP" , getIP());
            // "D" selects the delete branch of the same IN040E_MRG_MST1 call that save uses with
            // "C".
            json.put("P_CRUD" , "D");

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        //3. 서버 요청
        NetworkManager.getInstance(this).requestCall2("IN040E_MRG_MST1", json , new NetworkManager.OnNetworkListener<ResponseData>() {
            // Callback for the delete request; it has the same success and failure handling as
            // save.
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData response) {
                dismissLoadingDialog(); //프로그래스바(로딩바) 종료
                //1.call
                if (response.isCallSuccess())  //성공??
                {
                    try   //예외처리
                    {
                        JSONObject json = new JSONObject(response.resultData);  //서버결과값(결과는 JSON으로 내려옴)

                        //result
                        json.getString("O_MSG");
                        SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_SUCCESS());
                        CommonMsgDialog.lunch(getContext(),"정상적으로 저장되었습니다.");
                        Intent intent = new Intent();                                             //Intent Class 선언(새로운 확장 변수 필요하면 intent.puExtra() 함수 이용
                        // A successful delete also returns RESULT_OK and closes the screen, so the
                        // caller cannot tell a delete from a save by the result code.
                        setResult(-1, intent);                                             //intent형식으로 값 전달에서 제대로 전달되었음을 알림
                        finish();
                        return;
                    }
                    catch (Exception e)
                    {
                        // Unlike save, a parse failure here shows only errorMsg with no extra
                        // dialog or sound.
                        errorMsg(e.getMessage());
                    }
                }
                else  //result
                {
                    dismissLoadingDialog(); //프로그래스바(로딩바) 종료
                    try   //예외처리
                    {
                        JSONObject json = new JSONObject(response.resultData);  //서버결과값(결과는 JSON으로 내려옴)
                        SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_ERROR());
                        //json값 변수에 집어넣기(변수)
                        String resultMsg = json.getString("O_MSG");                          // 오류 메시지
                        CommonMsgDialog.lunch(getContext(), resultMsg);
                    }
                    catch (Exception e)
                    {
                        errorMsg(e.getMessage());
                    }
                }
            }
        });

        //-- === 로딩 다이얼로그 종료 ===--//
        if(loading != null && loading.isShowing())
        {
            // Dialog cleanup is the same as in save.
            loading.dismiss();
        }
    }
    /**
     * 사입정보를 불러오는 함수
     **/
    public void inquiry() //사입정보 조회
    {
        //1. 변수 선언 및 초기화
        JSONObject json = new JSONObject();
        // This progress dialog belongs to inquiry alone and is separate from the loading field
        // used by the save flow.
        LoadingDialog loading_dialog = new LoadingDialog();                                                   //프로그레스바 생성 클래스 변수 선언
        loading_dialog.show(getSupportFragmentManager(), "tag");                                              //프로그레스바 생성(생성되도록 부탁)

        //2. Select 문
        try
        {
            // The lookup uses program "OT-010", not "IN-040", and it is keyed by center, dispatch
            // order number and sequence only.
            json.put("P_PROGRAM_ID" , "OT-010");                  //PROGRAM ID
            json.put("P_CENTER_CD"  , CENTER_CD);                 //물류센터
            json.put("P_CAR_ORDER_NO"   , CAR_ORDER_NO);                    //배차번호
            json.put("P_CAR_ORDER_SEQ"   , CAR_ORDER_SEQ);                    //배차순번
            json.put("P_REG_USER_ID" , USER_ID);                  //로그인한 사용자 아이디
            json.put("P_REG_IP"      , getIP());                   //접속 IP
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        //3. 서버 요청
        NetworkManager.getInstance(this).request2("OT010E_SCH_MST1" , json , new NetworkManager.OnNetworkListener<ResponseData>() { //URL명 + JSON형식 + 결과 처리 리스너
            // Fills the form from the first row returned and sets the button state from DOC_NO.
            @Override                                              //부모 코드 중 한 메소드의 내용에만 추가적인 코드를 작성하고 싶을 때 사용

            //3-1. 부모 메소드, 바디 작성
            public void OnNetworkResult(APIConstants.URL url, ResponseData response)    //OnNetworkResult()의 "url", "response" 사용가능(변수 생성)
            {
                //1.call
                if (response.isSuccess())  //성공??                             //response.isSuccess() => resultCode
                {
                    //1-1. json 값 객체 생성
                    String resultData = response.resultData;
                    // resultData is parsed here only so that malformed JSON is printed; MasterList
                    // comes from makeBundle below.
                    try
                    {
                        new JSONArray(resultData);
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }

                    // MasterList is replaced by whatever makeBundle returns, and an empty list
                    // leaves the form and buttons as the layout set them.
                    MasterList = response.makeBundle(new ArrayList<Bundle>());

                    //1-3. 조회 결과 화면 표시
                    if(MasterList.size() > 0)
                    {
                        SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_HAVE_DATA());
                        try
                        {
                            // Only row 0 is used, even when the server returns more than one row.
                            Bundle data = MasterList.get(0);                    //bundle이라는 이름의 객체 생성(MasterList.get(0))
                            // A stored value of exactly "0" is shown as an empty field, so an
                            // unset value does not look like a real zero.
                            in00004e_first_input_value.setText(data.get("VAL_1").toString().equals("0") ? "" : "" + data.get("VAL_1"));
                            in00004e_two_input_value.setText(data.get("VAL_2").toString().equals("0") ? "" : "" + data.get("VAL_2"));
                            in00004e_three_value.setText(data.get("WORK_VAL").toString().equals("0") ? "" : "" + data.get("WORK_VAL"));

                            // 소수점 첫째 자리까지 반올림
                            DecimalFormat df = new DecimalFormat("####.#");
                            // The "####.#" pattern keeps at most one decimal: "1234.56" becomes
                            // "1234.6" and "1200.0" becomes "1200".
                            String startDist = df.format(Float.parseFloat((String) data.get("DIST_START_M")));
                            String endDist = df.format(Float.parseFloat((String) data.get("DIST_END_M")));

                            // The "0" check uses the raw server value, while the text shown is the
                            // rounded one.
                            in00004e_startMeter_input_value.setText(data.get("DIST_START_M").toString().equals("0") ? "" : "" + startDist);
                            in00004e_endMeter_input_value.setText(data.get("DIST_END_M").toString().equals("0") ? "" : "" + endDist);
                            // Any exception in this block, such as a missing key or a distance
                            // that is not a String, goes to the catch below, and the fields after
                            // the failing line keep their earlier text.
                            in00004e_remark1_input_value.setText(data.get("REMARK1").toString());
                            in00004e_passenger_input_value.setText(data.get("PASSENGER").toString());

                            DOC_NO = data.get("DOC_NO").toString();

                            // With no stored image, the placeholder icon is shown and image_yn
                            // stays unchanged.
                            if(data.get("IMAGE1") == null || data.get("IMAGE1").toString().equals(""))
                            {
                                imageView1.setImageDrawable(getDrawable(R.drawable.image_icon));
                            }
                            else
                            {
                                // The stored name is loaded on a background thread, and getImage
                                // sets the view and image_yn later on the UI thread.
                                getImage("imageView", data.get("IMAGE1").toString());
                            }

                            // 데이터가 있는 경우 수정/취소 가능해야함
                            if(!DOC_NO.equals(""))
                            {
                                // With an existing document number, the save button is hidden and
                                // the cancel button is shown and enabled, so that only a delete
                                // can be made from this screen.
                                save_button.setText("사입 수정");
                                save_button.setVisibility(View.INVISIBLE);
                                cancle_button.setEnabled(true);
                                cancle_button.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                // With no document number, the save button shows the register
                                // label and the cancel button is hidden and disabled.
                                save_button.setText("사입 등록");
                                cancle_button.setEnabled(false);
                                cancle_button.setVisibility(View.INVISIBLE);
                            }
                        }
                        catch (Exception e)
                        {
                            // The stack trace is printed and the screen stays open with whatever
                            // fields were set before the failure.
                            e.printStackTrace();
                        }
                    }
                    else
                    {
                        // An empty result plays only the no-data sound, so the form stays blank
                        // and can be filled by hand.
                        SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_NO_DATA());    //결과 없음 사운드
                    }
                }
                else
                {
                    // A failed call plays the error sound and shows a could-not-load message; the
                    // dialog is then closed again after the if block.
                    loading_dialog.dismiss();
                    SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_ERROR());
                    CommonMsgDialog.lunch(getContext(),"조회를 할 수 없습니다");
                }

                //-- === 로딩 다이얼로그 종료 ===--//
                loading_dialog.dismiss();
            }
        });
    }

    //사진 업로드 방식(촬영/앨범) 선택 팝업
    public void popup(View view) {
        // Non-cancelable dialog with three choices: the positive button takes a photo, the neutral
        // button opens the album and the negative button just closes it.
        AlertDialog.Builder popup = new AlertDialog.Builder(this, R.style.MyTheme_noTitle_Dialog);  //팝업창 인스턴스 생성
        popup.setTitle("사진 업로드").setCancelable(false).setPositiveButton("사진촬영", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.v("알림", "다이얼로그 > 사진촬영 선택");
                takePhoto();
            }
        }).setNeutralButton("앨범선택", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.v("알림", "다이얼로그 > 앨범선택 선택");
                selectAlbum();
            }
        }).setNegativeButton("취소   ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.v("알림", "다이얼로그 > 취소 선택");
                dialog.cancel();
            }
        });
        // The view argument is not used, and the caller sets SeletedView before the popup opens.
        AlertDialog dialog = popup.create();                          //팝업창 만들기
        dialog.show();
    }

    //사진 파일 생성 & filePath
    public File createImageFile() throws IOException
    {
        // The current time in milliseconds makes the name tmp_<millis>.jpg unique for each
        // capture.
        String timeStamp = String.valueOf(System.currentTimeMillis());

        String fileName = "tmp_"+ timeStamp + ".jpg";
        // Only a File object is built here and nothing is written to disk, because the camera app
        // creates the file through EXTRA_OUTPUT.
        File storageDir = new File(Environment.getExternalStorageDirectory()+"/Pictures", fileName);
        // Kept so that onActivityResult can delete this path when the capture is cancelled.
        filePath = storageDir.getAbsolutePath();

        return storageDir;
    }

    //사진 촬영
    public void takePhoto()
    {
        // If no camera app can handle ACTION_IMAGE_CAPTURE, resolveActivity returns null and
        // nothing happens.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);  //카메라 촬영 App실행 준비

        if(intent.resolveActivity(getPackageManager()) != null)       //카메라 촬영 App실행
        {
            // If creating the file fails, the exception is only logged, and imageFile may still
            // hold a file from an earlier pick.
            try
            {
                imageFile = createImageFile();                        //사진파일 생성 함수 실행
            }
            catch(IOException ex)
            {
                Log.d("Camera", ex.toString());
            }

            if(imageFile != null)
            {
                //사진을 찍고 파일을 저장하는 부분입니다.
                fileUri = FileProvider.getUriForFile(getContext(), "com.ym.mes.fileprovider", imageFile);

                // FileProvider turns the file into a content URI that the camera app may write to,
                // and EXTRA_OUTPUT asks it to save the full image there.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                // Request code 1 sends the result to the camera branch of onActivityResult.
                startActivityForResult(intent, 1);
            }
        }
    }

    //앨범 선택 기능
    public void selectAlbum()
    {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                .setType("image/*");
        // Request code 0 sends the result to the album branch of onActivityResult.
        startActivityForResult(intent, 0);
    }

    /**
     * Decodes a downscaled copy of the picked image into bit and, when the image view made the
     * request, writes it as a JPEG to a new temp file in Pictures and puts that file at the front
     * of files.
     */
    public void setFiles(Uri uri)
    {
        AssetFileDescriptor assetfile = null;

        try
        {
            // A FileNotFoundException from opening the URI or the output file goes to the catch,
            // and in that case no file is added.
            assetfile = getContentResolver().openAssetFileDescriptor(uri, "r");
            BitmapFactory.Options options = new BitmapFactory.Options();
            // BitmapFactory rounds inSampleSize down to a power of two, so 6 acts as 4: a
            // 4000x3000 photo decodes to 1000x750.
            options.inSampleSize = 6;
            bit = BitmapFactory.decodeFileDescriptor(assetfile.getFileDescriptor(), null, options); // 축소된 Bitmap 가져오기

            if(SeletedView.equals("imageView1"))  //== === === 배송처 이미지 ===
            {
                // A fresh UUID name keeps album copies from overwriting one another or the
                // camera's tmp_ files.
                imageFile = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + getUUID() + ".jpeg");
                FileOutputStream output = new FileOutputStream(imageFile);
                // onActivityResult clears files before calling setFiles, so this leaves one entry.
                files.add(0, imageFile);
                // Quality 100 writes the downscaled bitmap with the least JPEG compression, and
                // this file is what upLoadThread sends.
                bit.compress(Bitmap.CompressFormat.JPEG, 100, output);
            }

        }
        catch(FileNotFoundException e)
        {
            e.printStackTrace();
        }
    }

    /**공통 코드 **/
    //카메라 및 앨범 실행 후 작업
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // The base call and the barcode parser run first for every result; the parsed barcode
        // result is not used here.
        super.onActivityResult(requestCode, resultCode, intent);

        IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);

        // 카메라 : requestCode 1
        if(requestCode == 1)
        {
            // A successful capture either returns a thumbnail in "data" or writes the full image
            // to fileUri.
            if(resultCode == RESULT_OK)
            {
                // When the camera returns a thumbnail, that small bitmap is shown, while the file
                // sent on save is still imageFile.
                if(intent != null && intent.getParcelableExtra("data") != null)
                {
                    Bitmap imageBitmap = (Bitmap) intent.getParcelableExtra("data");
                    // Clearing before the add keeps files to the single current photo, so an
                    // upload sends only the latest pick.
                    if (files.size() > 0)
                        files.clear();
                    files.add(0, imageFile);
                    imageView1.setImageResource(0);
                    imageView1.setImageBitmap(imageBitmap);
                    bit = imageBitmap;
                    image_yn = 'Y';
                }
                else
                {
                    // Without a thumbnail, the image written to fileUri is decoded at a quarter of
                    // each side for the preview.
                    try
                    {
                        if (files.size() > 0)
                            files.clear();
                        files.add(0, imageFile);

                        AssetFileDescriptor assetfile = null;
                        // A missing file is caught below, and by then files already holds
                        // imageFile.
                        assetfile = getContentResolver().openAssetFileDescriptor(fileUri, "r");

                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = 6;
                        Bitmap bMap = BitmapFactory.decodeFileDescriptor(assetfile.getFileDescriptor(), null, options);
                        imageView1.setImageBitmap(bMap);
                        bit = bMap;
                        image_yn = 'Y';
                    }
                    catch (FileNotFoundException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
            else
            {
                // A cancelled or failed capture deletes the planned output file; filePath is set
                // only by createImageFile.
                File file = new File(filePath);
                file.delete();
            }
        }

        // 앨범 : requestCode 0
        else if(requestCode == 0)
        {
            // Nothing is done for an album pick that was cancelled.
            if(resultCode == RESULT_OK)
            {
                // Clears the old preview first so that the new URI is loaded even if it matches
                // the previous one.
                imageView1.setImageResource(0);

                // Clearing files here means setFiles leaves only the new album copy in the list.
                if (files.size() > 0)
                    files.clear();

                // Some pickers return the choice in ClipData and others in getData, so ClipData is
                // checked first.
                final Uri uri = intent.getData();
                ClipData clip = intent.getClipData();
                if (clip != null)
                {
                    // Only the first clip item is used, since a single pick was requested.
                    ClipData.Item item = clip.getItemAt(0);
                    Uri tmpUri = item.getUri();

                    imageView1.setImageURI(tmpUri); //앨범이므로 이미지 바로 셋팅함
                    // fileUri keeps the clip URI only in this branch, and a getData pick leaves it
                    // unchanged.
                    fileUri = tmpUri;
                    // setFiles makes the uploadable JPEG copy, because the content URI itself is
                    // not sent.
                    setFiles(tmpUri);
                    image_yn = 'Y';
                }
                else if (uri != null)
                {
                    // Same handling as the clip branch, but the URI comes from getData.
                    imageView1.setImageURI(uri);
                    setFiles(uri);
                    image_yn = 'Y';
                }
            }
        }

         // 서명 : requestCode 2
        else if(requestCode == 2)
        {
            // Result of the signature screen started by sign().
            if(resultCode == RESULT_OK) {
                // The extra "signPad" must equal "signPad" before the returned path is used.
                String parm = intent.getStringExtra("signPad");

                if(parm.equals("signPad")) {

                    // "resultPATH" names a local file; it is decoded at a quarter of each side
                    // into bit, and no view is updated.
                    String path = intent.getStringExtra("resultPATH");
                    File imageFile = new File(path);
                    Uri ivImage = Uri.fromFile(imageFile);

                    AssetFileDescriptor fdFile = null;

                    try {
                        fdFile = getContentResolver().openAssetFileDescriptor(ivImage, "r");
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = 6;
                        bit = BitmapFactory.decodeFileDescriptor(fdFile.getFileDescriptor(), null, options); // 축소된 Bitmap 가져오기 (서명)
                    }
                    catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // 저장 버튼 활성화 여부
        if(image_yn == 'Y') {
            // Runs after every result branch, so a successful photo or album pick enables saving.
            save_button.setEnabled(true);
        }
    }

    //서명 페이지로 이동
    public void sign() {
        // Request code 2 sends the signature result to the branch above.
        startActivityForResult(new Intent(getApplicationContext(), SignActivity.class), 2);
    }

    //Back Key Pressed Method = > 화면 종료
    @Override
    public void onBackPressed()
    {
        // Closes without calling setResult, so the caller receives the default RESULT_CANCELED.
        finish();
    }

    //이미지 불러오기
    public void getImage(String type, String filename) throws IOException {

        //1. 생성자를 이용한 thread 선언, 2. run()method 설정 작업 실행
        Thread uThread = new Thread(){
            // Runs off the main thread because HttpURLConnection may not run on the UI thread;
            // only the view update is posted back.
            @Override
            public void run() {
                // The image URL is the server's document folder, passed through
                // APIConstants.server, followed by the stored file name.
                String url = APIConstants.server("http://tms.server.example:8090/uminDOC/") + filename;
                // An IOException is swallowed, so a failed download leaves the view and image_yn
                // as they were.
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.connect();

                    InputStream is = conn.getInputStream();
                    // decodeStream returns null for data it cannot decode, and that null is still
                    // passed to the view.
                    final Bitmap loaded = BitmapFactory.decodeStream(is);

                    //4. 이미지 표시
                    IN00004EActivity.this.runOnUiThread(() -> {
                        // Only the "imageView" type updates imageView1 and sets image_yn.
                        if(type.equals("imageView"))
                        {
                            imageView1.setImageBitmap(loaded);
                            image_yn = 'Y';
                        }

                        // Saving is enabled once a stored image has loaded, just as it is after a
                        // new pick.
                        if(image_yn == 'Y') {
                            save_button.setEnabled(true);
                        }
                    });
                }
                catch (IOException e)
                {

                }
            }
        };

        //3. Thread 실행
        uThread.start();
    }

    /**    파일 업로드 및 저장  **/

    // 파일업로드
    class upLoadThread extends Thread
    {
        /**
         * Sends every entry of files in one multipart POST from this background thread, and only a
         * successful upload response leads to save.
         */
        @Override
        public void run()
        {
            // Multipart로 전송하기 위한 class
            MultipartBody.Builder builder = new MultipartBody.Builder();
            // FORM sets the multipart/form-data type for the whole body.
            builder.setType(MultipartBody.FORM);

            // 임의로 지정한 경로(서버정보): 어떤 경로에 값을 저장할지
            builder.addFormDataPart("filePath", "C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\");

            // With an empty files list, only the folder field is sent and imageFilePath keeps its
            // earlier value, which starts empty.
            for(int i = 0; i < files.size(); i++)
            {
                // A new UUID is drawn for each file, so after the loop imageFilePath names the
                // last one; with the single entry that onActivityResult leaves, that is the only
                // file.
                imageFilePath = getUUID();

                // UUID 파일명으로 이미지 첨부
                builder.addFormDataPart("files", imageFilePath, RequestBody.create(MultipartBody.FORM, files.get(i)));
            }

            // RequestBody객체로 변환
            MultipartBody requestBody = builder.build();

            // 서버에 요청하기 위한 http객체 생성
            Request request = new Request.Builder().url(APIConstants.server("http://tms.server.example:8090/ANDROID/fileUpload.do")).post(requestBody).build();

            // okhttp객체 생성
            OkHttpClient client = new OkHttpClient();
            // The parsed media type is discarded, and the body type comes from setType above.
            MediaType.parse("multipart/form-data");

            // enqueue runs the call on OkHttp's own thread, so both callbacks must hop to the main
            // thread before touching UI.
            client.newCall(request).enqueue(new Callback() { // 서버에 전송
                // A network failure shows an error and closes the loading dialog, and save is
                // never called.
                @Override                                                                           // 서버 연동 실패 시 아래 3줄 실행
                public void onFailure(Call call, IOException e)
                {
                    e.printStackTrace();
                    // The UI work is posted to the main thread because this callback runs on an
                    // OkHttp worker thread.
                    IN00004EActivity.this.runOnUiThread(() -> {
                        SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(getContext(), "이미지 전송에 실패했습니다.");
                        loading.dismiss();
                    });
                }

                // An HTTP reply arrived, but the status still decides whether save runs.
                @Override                                                                           // 서버 연동 성공 시 아래 여러 줄 실행
                public void onResponse(Call call, Response response) throws IOException
                {
                    // body().string() reads and closes the body, so the body cannot be read again
                    // afterward.
                    Log.d("TEST : ", response.body().string());
                    // isSuccessful is true only for status codes 200 to 299, and that flag is
                    // captured for the delayed task.
                    final boolean uploaded = response.isSuccessful();

                    // 이미지 전송 후 1초 뒤 저장 실행
                    Handler handler = new Handler(Looper.getMainLooper());
                    // The handler uses the main looper, so the delayed task can show dialogs and
                    // call save on the UI thread one second later.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run()
                        {
                            // A non-2xx status stops here with the same error as a network
                            // failure.
                            if (!uploaded) {
                                SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_ERROR());
                                CommonMsgDialog.lunch(getContext(), "이미지 전송에 실패했습니다.");
                                loading.dismiss();
                                return;
                            }
                            // Runs only after imageFilePath has been set by the upload loop, so
                            // save sends the uploaded file's name.
                            save();
                        }
                    }, 1000);
                }
            });
        }

    }
}
