/*
 * Registers, edits or deletes an event against a vehicle dispatch. onCreate reads the dispatch
 * fields from the launching Intent and fills the labels. init then either fetches a new document
 * number or, when DOC_NO is non-empty, loads the stored event, and loads two code lists into the
 * spinners. Photos from the camera (request code 1) or the gallery (request code 0) go into the
 * shared files list, whose order matches the three image views. Saving first runs upLoadThread to
 * post the files as multipart, and only an HTTP success leads to eventSave, which sends the event
 * with the generated file names and finishes with RESULT_OK. Network callbacks, camera results and
 * worker threads all read and write the same activity fields.
 */
package com.ym.mes.main;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.Context;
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
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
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
import com.ym.mes.utils.Errors;
import com.ym.mes.utils.SoundPoolUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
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

//------------------------------------------------------------------------------------------------------
// 프로그램명 : 배차 이벤트 등록 Activity
//------------------------------------------------------------------------------------------------------

public class EX00003EActivity extends BaseActivity {

    /**
     * Dispatch values copied from the launching Intent in onCreate. DOC_NO is the switch between
     * modes: empty means a new event, anything else means an existing event to load and edit.
     */
    private String DELIVERY_NM;
    private String PLAN_DATE;
    private String START_TIME;
    private String CAR_ORDER_NO;
    private String CAR_ORDER_SEQ;
    private String DRIVER_NM;
    private String CAR_CD;
    private String DRIVER_ID;
    private String DOC_NO;
    /**
     * Center code read from the "acount" preferences in onCreate, defaulting to an empty string;
     * inquiry sends it as P_CENTER_CD.
     */
    private String CENTER_CD;

    private TextView startcenterlabl;	// 상차지 위치 label
    private TextView endcenterlabl;		// 하차지 위치 label
    private TextView plandatelabl; 		// 배차 일자 label
    private TextView starttimelabl; 	// 배차 출발 시간 label
    private TextView eventIdLabl;		// 문서번호 label
    private TextView carlabl;			// 차량 label
    private TextView driverlabl;		// 기사 label
    private Spinner eventSpin; 		// 이벤트 유형 spinner
    private Spinner closeSpin; 		// 종결 유형 spinner
    /**
     * The buttons and image views are static, so they hold the views of whichever instance ran
     * onCreate last; the listeners, threads and callbacks all reach them through these fields.
     */
    private static Button event_timeButton;	// 이벤트 발생 시간 button
    private static Button end_timeButton;	// 이벤트 해결 시간 button
    private static Button saveButton; 	// 저장 button
    private static Button cancleButton; 	// 취소 button
    private static ImageView imageView1;	// 이미지 화일 첨부 1
    private static ImageView imageView2;	// 이미지 화일 첨부 2
    private static ImageView imageView3;	// 이미지 화일 첨부 3
    private EditText reamrk; 	// 특이사항 EditText
    private CheckBox sns_cust_yn;	// 고객 SNS사용 여부
    private CheckBox sns_crm_yn;	// CRM SNS사용 여부
    private CheckBox sns_sales_yn; 	// 영업직 SNS사용 여부
    /**
     * Operation code sent by eventSave. It starts as "C" and is switched to "U" only after inquiry
     * has filled the form from a stored event. eventCancle sends "D" directly and does not read
     * this field.
     */
    private String CRUD="C";

    /**
     * Parallel arrays built from the code-list responses. Index i of a _CD array belongs to index
     * i of the matching _NM array. The _NM array is the spinner's adapter data, so spinner
     * position i maps straight to the code at i. They stay null until the responses arrive.
     */
    private String[] COMBO_EVENT_TYPE_CD; 	// 이벤트 유형 코드
    private String[] COMBO_EVENT_TYPE_NM; 	// 이벤트 유형 명
    private String[] COMBO_CLOSE_TYPE_CD; 	// 종결 유형 코드
    private String[] COMBO_CLOSE_TYPE_NM; 	// 종결 유형 명

    /**
     * Current spinner choices, written by the item-selected listeners. The _CD values are sent to
     * the server. closeTypeCDString is also checked by the save button, where "00" allows saving
     * without an end time.
     */
    private String eventTypeNMString;  	// 이벤트유형 명 string
    private String eventTypeCDString;  	// 이벤트유형 코드 string
    private String closeTypeNMString;	// 종결유형 명 string
    private String closeTypeCDString;	// 종결유형 코드 string

    /**
     * Prefix for the save button label, followed by "수정" in edit mode or "등록" in create mode.
     */
    private String btnMsg="이벤트";		//저장 버튼 텍스트 변환
    /**
     * Rows from the code-list responses; each Bundle is read for CODE_CD and CODE_NM.
     */
    private ArrayList<Bundle> eventSpinList=new ArrayList<>(); // 이벤트 유형 콤보박스 리스트
    private ArrayList<Bundle> closeSpinList=new ArrayList<>(); // 종결 유형 콤보박스 리스트
    /**
     * Rows returned by inquiry; only the first row is used to fill the form.
     */
    private ArrayList<Bundle> MasterList=new ArrayList<>();

    /**
     * Server-side names for up to three uploaded images, filled by upLoadThread with one getUUID()
     * value per entry in files. eventSave appends ".jpg" and sends "" for null slots. Example:
     * with two files, slots 0 and 1 are set and P_IMG_FILE3 goes out as "".
     */
    private String[] uploadFileName=new String[3];
    /**
     * Images waiting for upload, kept in slot order: index 0 belongs to imageView1, 1 to
     * imageView2 and 2 to imageView3. The camera result replaces an entry at its index; a gallery
     * pick clears the list and appends.
     */
    private List<File> files = new ArrayList<File>() {};
    /**
     * Most recently created image file, set by createImageFile or setFiles. The camera branch of
     * onActivityResult stores this reference in files.
     */
    File imageFile=null;
    /**
     * Loading dialog opened by the save click; the failure paths in upLoadThread and eventSave
     * dismiss it, and so does the end of eventSave.
     */
    CommonLoadingDialog loading;

    private String USER_ID; 	// 사용자 ID
    private String USER_NM; 	// 사용자 명

    //photoPopup 관련 변수
    private String selectedImageView;

    /**
     * Content URI of the pending camera output, made by FileProvider in takePhoto. When the camera
     * returns no data Intent, the full image is decoded from here. The gallery loop also
     * overwrites it with the last picked URI.
     */
    Uri fileUri;
    /**
     * Absolute path of the camera temp file; onActivityResult deletes this file when the capture
     * is cancelled.
     */
    String filePath;
    Bitmap bit; // 저장할 이미지
    /**
     * elapsedRealtime of the last save click, used to skip a second upload within 1000 ms.
     * Example: clicks at 5000 and 5600 differ by 600, so the second click starts no thread but
     * still moves this value to 5600.
     */
    private long backKeyPressedTime = 0;

    /**
     * Reads the Intent extras and the login center code, binds the views and wires their
     * listeners, sets the button labels for create or edit mode, then calls init to start the
     * network loads.
     */
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_ex00003e );

        Intent intent = getIntent();

        DELIVERY_NM     = intent.getStringExtra( "DELIVERY_NM" );
        PLAN_DATE       = intent.getStringExtra( "PLAN_DATE" );
        // START_TIME comes from the "START_DATE" extra, not a "START_TIME" one.
        START_TIME      = intent.getStringExtra( "START_DATE" );
        CAR_ORDER_NO    = intent.getStringExtra( "CAR_ORDER_NO" );
        CAR_ORDER_SEQ   = intent.getStringExtra( "CAR_ORDER_SEQ" );
        DRIVER_NM       = intent.getStringExtra( "DRIVER_NM" );
        CAR_CD          = intent.getStringExtra( "CAR_CD" );
        DRIVER_ID       = intent.getStringExtra( "DRIVER_ID" );
        DOC_NO          = intent.getStringExtra( "DOC_NO" );

        // 로그인 정보
        SharedPreferences account = getSharedPreferences("acount", Context.MODE_PRIVATE);
        CENTER_CD     = account.getString("CENTER_CD", "");
        // end 로그인 정보

        startcenterlabl    = findViewById( R.id.ex00003e_event_start_location_value );
        endcenterlabl      = findViewById( R.id.ex00003e_event_end_location_value );
        plandatelabl       = findViewById( R.id.ex00003e_event_dateText_value );
        starttimelabl      = findViewById( R.id.ex00003e_event_startdateText_value );
        eventIdLabl        = findViewById( R.id.ex00003e_event_event_id_value );
        carlabl            = findViewById( R.id.ex00003e_event_carText_value );
        driverlabl         = findViewById( R.id.ex00003e_event_driver_label );

        reamrk = findViewById( R.id.detailInput2 );

        // Only these labels come from the Intent; eventIdLabl is filled later by getEventId or
        // init.
        endcenterlabl.setText( DELIVERY_NM );
        plandatelabl.setText( PLAN_DATE );
        starttimelabl.setText( START_TIME );
        carlabl.setText( CAR_CD );
        driverlabl.setText( DRIVER_NM );

        event_timeButton = findViewById( R.id.ex00003e_event_time_Value );
        end_timeButton = findViewById( R.id.ex00003e_end_time_Value );
        eventSpin = findViewById( R.id.ex00003e_event_type_value );
        eventSpin.setPrompt("유형선택");
        closeSpin = findViewById( R.id.ex00003e_closed_type_value );
        closeSpin.setPrompt("종결유형선택");
        saveButton = findViewById( R.id.ex00003e_evnet_saveButton );
        cancleButton = findViewById( R.id.ex00003e_event_cancleButton );

        imageView1 = findViewById( R.id.ex00003e_imageView1 );
        imageView2 = findViewById( R.id.ex00003e_imageView2 );
        imageView3 = findViewById( R.id.ex00003e_imageView3 );

        sns_cust_yn = findViewById(R.id.sns_cust_yn);
        sns_crm_yn = findViewById(R.id.sns_crm_yn);
        sns_sales_yn = findViewById(R.id.sns_sales_yn);

        // The spinner gets an adapter only after COMBO_EVENT_TYPE_CD and _NM are built, so each
        // position reported here is a valid index into both arrays.
        eventSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int position, long id ) {
                eventTypeCDString = COMBO_EVENT_TYPE_CD[position];
                eventTypeNMString = COMBO_EVENT_TYPE_NM[position];
            }

            @Override
            public void onNothingSelected( AdapterView<?> parent ) {

            }
        });

        closeSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int position, long id ) {
                closeTypeCDString = COMBO_CLOSE_TYPE_CD[position];
                closeTypeNMString = COMBO_CLOSE_TYPE_NM[position];
            }

            @Override
            public void onNothingSelected( AdapterView<?> parent ) {

            }
        });

        // Both time buttons share eventTime; the string key decides which button receives the
        // picked time.
        event_timeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                eventTime("event");
            }
        });

        end_timeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                eventTime("end");
            }
        });

        // Tapping a slot starts the camera at once through popup and then records the target slot.
        // The camera result arrives later, so onActivityResult always sees this value.
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v      ) {
                popup( v );
                selectedImageView="1";
            }
        });

        // Slot 2 is used only when slot 1 is already filled; otherwise the photo goes to slot 1.
        // This keeps files without gaps, because onActivityResult inserts at the slot index and
        // List.add(1, x) on an empty list throws IndexOutOfBoundsException.
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v      ) {
                popup( v );
                if(files.size()>=1) {
                    selectedImageView = "2";
                } else {
                    selectedImageView = "1";
                }

            }
        });

        // Picks the first free slot up to 3. Example: with one file already taken, tapping image 3
        // targets slot "2", so the photo lands at index 1 and shows in imageView2.
        imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                popup( v );
                if(files.size()>=2) {
                    selectedImageView = "3";
                } else if(files.size()>=1) {
                    selectedImageView = "2";
                } else {
                    selectedImageView = "1";
                }
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Saving needs either a chosen end time or close type "00". Any other close type
                // with a blank end button only shows a toast.
                if(!end_timeButton.getText().equals("") || "00".equals(closeTypeCDString)) {
                    // The dialog opens on every accepted click, even when the throttle below skips
                    // starting a new upload.
                    loading = CommonLoadingDialog.lunch(getContext());
                        // Starts the upload only if more than a second has passed since the
                        // previous save click; eventSave runs from the upload's success callback,
                        // not from here.
                        if(SystemClock.elapsedRealtime() - backKeyPressedTime > 1000){
                            upLoadThread upLoadThread = new upLoadThread();
                            upLoadThread.start();
                        }
                    backKeyPressedTime = SystemClock.elapsedRealtime( );
                 } else {
                    Toast.makeText(PanApplication.getGlobalApplicationContext(),"실제 종료 시간을 선택해 주세요.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cancleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                eventCancle();
            }
        });


        // Non-empty DOC_NO means edit mode: the button reads "이벤트수정" and the delete button is
        // shown. In create mode the button reads "이벤트등록" and delete stays hidden and disabled.
        if(!DOC_NO.equals("")) {
            saveButton.setText(btnMsg+"수정");
            cancleButton.setEnabled(true);
            cancleButton.setVisibility(View.VISIBLE);
        } else {
            saveButton.setText(btnMsg+"등록");
            cancleButton.setEnabled(false);
            cancleButton.setVisibility(View.INVISIBLE);
        }

        // init runs after all the listeners are attached, so the spinner and button updates made
        // by its callbacks find the listeners in place.
        init();
    }

    /**
     * Builds the save payload and sends it to CA00002E_MRG_CAREVENT. It is reached from
     * upLoadThread's success path on the main looper, after uploadFileName has been filled for the
     * current files. P_DOC_NO comes from eventIdLabl, which holds either the generated number or
     * the passed DOC_NO.
     */
    public void eventSave() {
        // getDate() supplies the date part; each time button's text is appended after a space, and
        // an empty button sends "". Example: DATE followed by " 9:05".
        String DATE = getDate();

        JSONObject jsonObject = new JSONObject( );
        try {
            jsonObject.put( "P_PROGRAM_ID", "ex00003e" );
            jsonObject.put( "P_DOC_NO", eventIdLabl.getText() );
            jsonObject.put( "P_CAR_CD", CAR_CD );
            jsonObject.put( "P_DRIVER_ID", DRIVER_ID );
            jsonObject.put( "P_EVENT_CD", eventTypeCDString );
            jsonObject.put( "P_CLOSE_CD", closeTypeCDString );
            jsonObject.put( "P_EVENT_DATE", (event_timeButton.getText().equals("")?"":DATE+" "+event_timeButton.getText()) );
            jsonObject.put( "P_END_DATE", (end_timeButton.getText().equals("")?"":DATE+" "+end_timeButton.getText()) );
            // Save always sends an empty planned end date; eventCancle puts the end button time
            // there instead.
            jsonObject.put( "P_PLAN_END_DATE", "" );
            // Each image field gets the uploaded UUID plus ".jpg", or "" when that slot was not
            // filled by the upload.
            jsonObject.put( "P_IMG_FILE1", (uploadFileName[0]==null?"":uploadFileName[0]+".jpg" ));
            jsonObject.put( "P_IMG_FILE2", (uploadFileName[1]==null?"":uploadFileName[1]+".jpg" ));
            jsonObject.put( "P_IMG_FILE3", (uploadFileName[2]==null?"":uploadFileName[2]+".jpg" ));
            jsonObject.put( "P_REMARK1", reamrk.getText() );
            jsonObject.put( "P_CAR_ORDER_NO", CAR_ORDER_NO );
            jsonObject.put( "P_CAR_ORDER_SEQ", CAR_ORDER_SEQ );
            // Each checkbox becomes a "Y" or "N" flag.
            if(sns_cust_yn.isChecked()==true) {
                jsonObject.put( "P_SNS_CUST_YN", "Y"); //고객화면 sns 발행
            } else {
                jsonObject.put( "P_SNS_CUST_YN", "N"); //고객화면 sns 발행
            }
            if(sns_crm_yn.isChecked()==true) {
                jsonObject.put( "P_SNS_CRM_YN", "Y"); // CRM sns 발행
            } else {
                jsonObject.put( "P_SNS_CRM_YN", "N"); // CRM sns 발행
            }
            if(sns_sales_yn.isChecked()==true) {
                jsonObject.put( "P_SNS_SALES_YN", "Y"); //영업화면 sns 발행
            } else {
                jsonObject.put( "P_SNS_SALES_YN", "N"); //영업화면 sns 발행
            }
            jsonObject.put( "P_REG_USER_ID", "" );
            jsonObject.put( "P_REG_IP", "" );
            // Sends "C" for a new event or "U" once inquiry has loaded a stored one.
            jsonObject.put( "P_CRUD", CRUD ); // CRUD 구분자.
        } catch ( JSONException e ) {
            e.printStackTrace( );
        }

        // 예외처리용 파라메터 로그
        Log.i( "DOC List Search param", String.valueOf( jsonObject ) );

        // On success, the O_MSG from the response is shown through displayMsg with "C", and the
        // screen finishes with RESULT_OK even if reading O_MSG failed. On failure, the server's
        // O_MSG is shown; if that body cannot be read, an error sound plays and a generic
        // save-failed dialog opens.
        NetworkManager.getInstance( EX00003EActivity.this )
                .requestCall2( "CA00002E_MRG_CAREVENT", jsonObject, new NetworkManager.OnNetworkListener<ResponseData>( ) {
                    @Override
                    public void OnNetworkResult(APIConstants.URL url, ResponseData response ) {
                        if ( response.isCallSuccess() ) {
                            try {
                                JSONObject jsonMsg = new JSONObject( response.resultData );
                                String msg = jsonMsg.getString( "O_MSG" );
                                displayMsg(msg, "C");
                            } catch ( Exception e ) {
                                errorMsg(e.getMessage());
                            }

                            Intent intent = new Intent();
                            setResult( Activity.RESULT_OK, intent );
                            finish( );
                        } else {
                            dismissLoadingDialog();
                            try {
                                JSONObject jsonMsg2 = new JSONObject( response.resultData );
                                String msg2 = jsonMsg2.getString( "O_MSG" );
                                errorMsg(msg2);
                            } catch ( Exception e ) {
                                errorMsg(e.getMessage());
                                SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_ERROR());
                                CommonMsgDialog.lunch(getContext(), "저장에 실패했습니다.");
                                loading.dismiss();
                            }
                        }
                    }
                } );

        // Closes the save click's loading dialog if it is still showing.
        if(loading != null && loading.isShowing()){
            loading.dismiss();
        }
    }

    /**
     * Deletes the event by sending the same fields as eventSave with P_CRUD "D". Here the
     * end-button time goes into P_PLAN_END_DATE and P_END_DATE is empty. The delete button that
     * calls this is enabled only in edit mode, and no images are uploaded first.
     */
    public void eventCancle() {
        String DATE = getDate();
        JSONObject jsonObject = new JSONObject( );
        try {
            jsonObject.put( "P_PROGRAM_ID", "ex00003e" );
            jsonObject.put( "P_DOC_NO", eventIdLabl.getText() );
            jsonObject.put( "P_CAR_CD", CAR_CD );
            jsonObject.put( "P_DRIVER_ID", DRIVER_ID );
            jsonObject.put( "P_EVENT_CD", eventTypeCDString );
            jsonObject.put( "P_CLOSE_CD", closeTypeCDString );
            jsonObject.put( "P_EVENT_DATE", (event_timeButton.getText().equals("")?"":DATE+" "+event_timeButton.getText()) );
            jsonObject.put( "P_END_DATE", "" );
            jsonObject.put( "P_PLAN_END_DATE", (end_timeButton.getText().equals("")?"":DATE+" "+end_timeButton.getText()) );
            jsonObject.put( "P_IMG_FILE1", (uploadFileName[0]==null?"":uploadFileName[0]+".jpg" ));
            jsonObject.put( "P_IMG_FILE2", (uploadFileName[1]==null?"":uploadFileName[1]+".jpg" ));
            jsonObject.put( "P_IMG_FILE3", (uploadFileName[2]==null?"":uploadFileName[2]+".jpg" ));
            jsonObject.put( "P_REMARK1", reamrk.getText() );
            jsonObject.put( "P_CAR_ORDER_NO", CAR_ORDER_NO );
            jsonObject.put( "P_CAR_ORDER_SEQ", CAR_ORDER_SEQ );
            if(sns_cust_yn.isChecked()==true) {
                jsonObject.put( "P_SNS_CUST_YN", "Y"); //고객화면 sns 발행
            } else {
                jsonObject.put( "P_SNS_CUST_YN", "N"); //고객화면 sns 발행
            }
            if(sns_crm_yn.isChecked()==true) {
                jsonObject.put( "P_SNS_CRM_YN", "Y"); // CRM sns 발행
            } else {
                jsonObject.put( "P_SNS_CRM_YN", "N"); // CRM sns 발행
            }
            if(sns_sales_yn.isChecked()==true) {
                jsonObject.put( "P_SNS_SALES_YN", "Y"); //영업화면 sns 발행
            } else {
                jsonObject.put( "P_SNS_SALES_YN", "N"); //영업화면 sns 발행
            }
            jsonObject.put( "P_REG_USER_ID", "" );
            jsonObject.put( "P_REG_IP", "" );
            jsonObject.put( "P_CRUD", "D" ); // CRUD 구분자.
        } catch ( JSONException e ) {
            e.printStackTrace( );
        }
        // Same result handling as eventSave, except the message is shown with "D" and a failure
        // with an unreadable body only calls errorMsg.
        NetworkManager.getInstance( EX00003EActivity.this )
                .requestCall2( "CA00002E_MRG_CAREVENT", jsonObject, new NetworkManager.OnNetworkListener<ResponseData>( ) {
                    @Override
                    public void OnNetworkResult(APIConstants.URL url, ResponseData response ) {
                        if ( response.isCallSuccess() ) {
                            try {
                                JSONObject jsonMsg = new JSONObject( response.resultData );
                                String msg = jsonMsg.getString( "O_MSG" );
                                displayMsg(msg, "D");
                            } catch ( Exception e ) {
                                errorMsg(e.getMessage());
                            }

                            Intent intent = new Intent();
                            setResult( Activity.RESULT_OK, intent );
                            finish( );
                        } else {
                            dismissLoadingDialog();
                            try {
                                JSONObject jsonMsg2 = new JSONObject( response.resultData );
                                String msg2 = jsonMsg2.getString( "O_MSG" );
                                errorMsg(msg2);
                            } catch ( Exception e ) {
                                errorMsg(e.getMessage());
                            }
                        }
                    }
                } );

        if(loading != null && loading.isShowing()){
            loading.dismiss();
        }
    }

    /**
     * Loads both code lists. The close-type request is posted 100 ms after the event-type request
     * on this thread's Handler, which is the main thread when called from init. The event time
     * button is given a default of getTime().
     */
    private void setComboBox() {
        eventSpin_Inquiry();
        final Handler delay = new Handler( );
        delay.postDelayed( new Runnable( ) {
            @Override
            public void run() {
                closeSpin_Inquiry();
            }
        }, 100 );

        // For an existing event, inquiry later overwrites this default with the stored START_DATE.
        event_timeButton.setText( getTime() );
    }

    /**
     * New event: request a document number. Existing event: show DOC_NO and call inquiry 200 ms
     * later. inquiry reads the COMBO_*_CD arrays that setComboBox's requests fill, and this delay
     * is the only ordering between those requests and inquiry.
     */
    public void init() {
        if(DOC_NO.equals("")) {
            getEventId();
        } else {
            eventIdLabl.setText(DOC_NO);
            final Handler delay = new Handler( );
            delay.postDelayed( new Runnable( ) {
                @Override
                public void run() {
                    inquiry();
                }
            }, 200 );
        }
        setComboBox();
    }

    /**
     * Asks SP_GET_KEYNO for the next key of table HSCAREVENT. Today's date is the first key, with
     * length 4 and fill character "0". The returned O_MSG goes into eventIdLabl and is later sent
     * as P_DOC_NO. On an exception only a log line is written, and the label keeps its old text.
     */
    public void getEventId() {
        JSONObject jsonObject = new JSONObject( );
        try {
            jsonObject.put( "P_TABLE_NM", "HSCAREVENT" );
            long mNow = System.currentTimeMillis();
            Date mReDate = new Date(mNow);
            // Eight-digit year-month-day string in the device's default time zone.
            SimpleDateFormat mFormat = new SimpleDateFormat("yyyyMMdd");
            String formatDate = mFormat.format(mReDate);
            jsonObject.put( "P_KEY01", formatDate );
            jsonObject.put( "P_KEY02", "" );
            jsonObject.put( "P_KEY03", "" );
            jsonObject.put( "P_KEY04", "" );
            jsonObject.put( "P_KEY05", "" );
            jsonObject.put( "P_LEN", "4");
            jsonObject.put( "P_FILLCHAR", "0" );
            jsonObject.put( "P_DIVCHAR", "" );
            jsonObject.put( "P_REG_USER_ID", "" );
            jsonObject.put( "P_REG_IP", "" );
        } catch ( JSONException e ) {
            e.printStackTrace( );
        }
        NetworkManager.getInstance( EX00003EActivity.this )
                .requestCall2( "SP_GET_KEYNO", jsonObject, new NetworkManager.OnNetworkListener<ResponseData>( ) {
                    @Override
                    public void OnNetworkResult(APIConstants.URL url, ResponseData response ) {
                        try {
                            JSONObject jsonMsg = new JSONObject( response.resultData );
                            String msg = jsonMsg.getString( "O_MSG" );

                            eventIdLabl.setText(msg);
                        }catch( Exception e ){
                            Log.d("오류", e.getMessage());
                        }
                    }
                } );
    }

    /**
     * Opens a time picker set to the current time and writes the chosen time to the button named
     * by buttonType. The text uses the 0–23 hour with no padding and a two-digit minute. Examples:
     * 14:05 gives "14:05" and 9:30 gives "9:30", even though the picker itself shows 12-hour mode.
     */
    public void eventTime(String buttonType) {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // 버튼 타입이 이벤트 타임 버튼인 경우
                if(buttonType.equals("event")) {
                    // Pads only the minute: minute 5 becomes "05".
                    if(minute<10) {
                        event_timeButton.setText( hourOfDay+":0"+minute );
                    } else {
                        event_timeButton.setText( hourOfDay+":"+minute );
                    }
                }
                // 버튼 타입이 종결 시간 버튼인 경우
                else if(buttonType.equals("end")) {
                    if(minute<10) {
                        end_timeButton.setText( hourOfDay+":0"+minute );
                    } else {
                        end_timeButton.setText( hourOfDay+":"+minute );
                    }
                }
            }
        };

        // 타임 피커 다이어로그 생성
        TimePickerDialog dialog = new TimePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog, timeSetListener, hour, minute, false);
        dialog.show();
    }

    /**
     * Loads the EVENT_CD code group, active codes only (P_USE_YN "Y"), and binds the names to
     * eventSpin. The arrays are sized from the Bundle list but filled while looping over
     * jsonArray.length(). If resultData cannot be parsed, jsonArray stays null and the loop's
     * exception is caught, leaving the arrays with null entries.
     */
    public void eventSpin_Inquiry( ) {
        final JSONObject jsonObject = new JSONObject( );
        try {
            jsonObject.put( "P_GROUP_DIV", "EVENT_CD" );
            jsonObject.put( "P_SUB_CD1", "" );
            jsonObject.put( "P_SUB_CD2", "" );
            jsonObject.put( "P_SUB_CD3", "" );
            jsonObject.put( "P_NM_COLNUM", "" );
            jsonObject.put( "P_USE_YN", "Y" );
        } catch ( JSONException e ) {
            e.printStackTrace();
        }

        NetworkManager.getInstance( this ).request2( "SP_POP_CMCODE1", jsonObject,
                new NetworkManager.OnNetworkListener<ResponseData>( ) {
                    @Override
                    public void OnNetworkResult(APIConstants.URL url, ResponseData response ) {
                        dismissLoadingDialog();
                        if ( response.isSuccess( ) ) {
                            dismissLoadingDialog();
                            JSONArray jsonArray = null;
                            try {
                                jsonArray = new JSONArray( response.resultData );
                            } catch ( JSONException e ) {
                                e.printStackTrace();
                            }

                            // A successful response replaces the list; a failed one keeps the
                            // previous list and arrays.
                            eventSpinList = response.makeBundle( new ArrayList<>( ) );
                            if(eventSpinList.size()>0) {
                                COMBO_EVENT_TYPE_CD = new String[eventSpinList.size( )];
                                COMBO_EVENT_TYPE_NM = new String[eventSpinList.size( )];
                                try {
                                    Bundle b;

                                    for(int i=0; i<jsonArray.length(); i++) {
                                        b = eventSpinList.get(i);
                                        COMBO_EVENT_TYPE_CD[i] = b.getString("CODE_CD");
                                        COMBO_EVENT_TYPE_NM[i] = b.getString("CODE_NM");
                                    }
                                } catch( Exception e ) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            dismissLoadingDialog();
                            Errors.show(getContext(), response, false);
                        }

                        // This check is outside the success branch, so after a failed refresh the
                        // spinner is rebound to the arrays from an earlier successful load, if
                        // there was one.
                        if(eventSpinList.size()>0) {
                            // The adapter shows names; the selection listener maps the position
                            // back to COMBO_EVENT_TYPE_CD.
                            ArrayAdapter<String> adapter = new ArrayAdapter<>( getApplicationContext( ), android.R.layout.simple_spinner_dropdown_item, COMBO_EVENT_TYPE_NM );
                            adapter.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item );
                            eventSpin.setAdapter( adapter );
                        }
                    }
                } );
    }

    /**
     * Loads the "이벤트결과유형" code group with an empty P_USE_YN and fills the close-type arrays the
     * same way eventSpin_Inquiry does. Unlike that method, the adapter is bound only inside a
     * successful, non-empty response.
     */
    public void closeSpin_Inquiry( ) {
        final JSONObject jsonObject = new JSONObject( );
        try {

            jsonObject.put( "P_GROUP_DIV", "이벤트결과유형" );
            jsonObject.put( "P_SUB_CD1", "" );
            jsonObject.put( "P_SUB_CD2", "" );
            jsonObject.put( "P_SUB_CD3", "" );
            jsonObject.put( "P_NM_COLNUM", "" );
            jsonObject.put( "P_USE_YN", "" );
        } catch ( JSONException e ) {
            e.printStackTrace();
        }

        NetworkManager.getInstance( this ).request2( "SP_POP_CMCODE1", jsonObject,
                new NetworkManager.OnNetworkListener<ResponseData>( ) {
                    @Override
                    public void OnNetworkResult(APIConstants.URL url, ResponseData response ) {
                        dismissLoadingDialog();
                        if ( response.isSuccess( ) ) {
                            dismissLoadingDialog( );
                            JSONArray jsonArray = null;
                            try {
                                jsonArray = new JSONArray( response.resultData );
                            } catch ( JSONException e ) {
                                e.printStackTrace();
                            }

                            closeSpinList = response.makeBundle( new ArrayList<>( ) );

                            if(closeSpinList.size()>0) {
                                COMBO_CLOSE_TYPE_CD = new String[closeSpinList.size( )];
                                COMBO_CLOSE_TYPE_NM = new String[closeSpinList.size( )];
                                try {
                                    Bundle b;
                                    for(int i=0; i<jsonArray.length(); i++) {
                                        b = closeSpinList.get( i );
                                        COMBO_CLOSE_TYPE_CD[i] = b.getString( "CODE_CD" );
                                        COMBO_CLOSE_TYPE_NM[i] = b.getString( "CODE_NM" );

                                    }
                                } catch( Exception e ) {
                                    e.printStackTrace();
                                }

                                if(closeSpinList.size()>0) {
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>( getApplicationContext( ), android.R.layout.simple_spinner_dropdown_item, COMBO_CLOSE_TYPE_NM );
                                    adapter.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item );
                                    closeSpin.setAdapter( adapter );
                                }
                            }
                        } else {
                            dismissLoadingDialog();
                            Errors.show(getContext(), response, false);
                        }
                    }
                } );
    }

    /**
     * The view argument is ignored; every image slot opens the camera.
     */
    public void popup(View v) {
        takePhoto();
    }

    /**
     * Opens a picker for images with multiple selection, request code 0. onActivityResult accepts
     * at most three picked items.
     */
    public void selectAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true); /* 멀티선택이 가능하도록 했다. */
        intent.setType("image/*");
        startActivityForResult(intent, 0);
    }

    /**
     * Runs only when some app can handle ACTION_IMAGE_CAPTURE. It creates a temp file, exposes it
     * through the "com.ym.mes.fileprovider" authority and passes that URI as EXTRA_OUTPUT, so the
     * camera writes the full image there. The result comes back with request code 1. A failed file
     * creation is only logged.
     */
    public void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if(intent.resolveActivity(getPackageManager()) != null) {
            try {
                imageFile = createImageFile();
            } catch (IOException ex) {
                Log.d("Camera", ex.toString());
            }

            if(imageFile != null) {
                fileUri = FileProvider.getUriForFile(getContext(), "com.ym.mes.fileprovider", imageFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                startActivityForResult(intent, 1);
            }
        }
    }

    /**
     * Creates an empty .jpg in the Pictures folder under external storage. The name is getUUID()
     * plus the unique suffix that createTempFile adds. mkdir creates only that last folder.
     * filePath is set so a cancelled capture can delete the file.
     */
    public File createImageFile() throws IOException {
        String imgFileName = getUUID();
        File imageFile = null;
        File storageDir = new File(Environment.getExternalStorageDirectory() + "/Pictures");

        if(!storageDir.exists()) {
            storageDir.mkdir();
        }

        imageFile = File.createTempFile(imgFileName, ".jpg",storageDir);
        filePath = imageFile.getAbsolutePath();

        return imageFile;
    }

    /**
     * Handles camera (1) and gallery (0) results. Every result first goes through the ZXing
     * IntentIntegrator parser, and the parsed value is not used. Whatever the outcome, the save
     * button is re-enabled and styled at the end.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        // For a camera result, the photo replaces the entry at its slot index. Example: files
        // [a,b] with slot "2" → remove(1) gives [a] → add(1,new) gives [a,new]; with slot "1" →
        // remove(0) gives [b] → add(0,new) gives [new,b].
        if(requestCode == 1) // 사진 촬영
        {
            if (resultCode == RESULT_OK) {
                if(data != null) {
                    // With a data Intent, the preview is the small bitmap in the "data" extra,
                    // while files still receives the full file created for EXTRA_OUTPUT.
                    Bitmap bitmap = data.getParcelableExtra("data");

                    if(selectedImageView.equals("1")) {
                        if(files.size()>0) {
                            files.remove(0);
                        }
                        files.add(0, imageFile);
                        imageView1.setImageResource(0);
                        imageView1.setImageBitmap(bitmap);
                        bit = bitmap;
                    } else if(selectedImageView.equals("2")) {
                        if(files.size()>=2) {
                            files.remove(1);
                        }
                        files.add(1, imageFile);
                        imageView2.setImageResource(0);
                        imageView2.setImageBitmap(bitmap);
                        bit = bitmap;
                    } else if(selectedImageView.equals("3")) {
                        if(files.size()>=3) {
                            files.remove(2);
                        }
                        files.add(2, imageFile);
                        imageView3.setImageResource(0);
                        imageView3.setImageBitmap(bitmap);
                        bit = bitmap;
                    }
                } else {
                    // With no data Intent, the full image written to fileUri is decoded with
                    // inSampleSize 6, which shrinks it in memory for the preview.
                    try {
                        AssetFileDescriptor afd = getContentResolver().openAssetFileDescriptor(fileUri,"r");
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = 6;
                        Bitmap bitmap = BitmapFactory.decodeFileDescriptor(afd.getFileDescriptor(), null, options);


                        if(selectedImageView.equals("1")) {
                            if(files.size()>0) {
                                files.remove(0);
                            }
                            files.add(0, imageFile);
                            imageView1.setImageBitmap(bitmap);
                            bit = bitmap;
                        } else if(selectedImageView.equals("2")) {
                            if(files.size()>=2) {
                                files.remove(1);
                            }
                            files.add(1, imageFile);

                            imageView2.setImageBitmap(bitmap);

                            bit = bitmap;
                        } else if(selectedImageView.equals("3")) {
                            if(files.size()>=3) {
                                files.remove(2);
                            }
                            files.add(2, imageFile);

                            imageView3.setImageBitmap(bitmap);

                            bit = bitmap;
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Capture cancelled or failed: the empty temp file from createImageFile is
                // deleted.
                File file = new File(filePath);
                file.delete();
            }
        } else if(requestCode == 0) { // 갤러리 사진 불러오기

            // Gallery result. More than three items shows a toast and changes nothing. Otherwise
            // all three views go back to the placeholder and files is cleared, so the new picks
            // fully replace earlier images.
            if (resultCode == RESULT_OK) {
                ClipData clipData = null;

                clipData = data.getClipData();

                if (clipData != null && clipData.getItemCount() > 3) {
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "최대 3장까지 선택이 가능합니다.", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    imageView1.setImageResource(0);
                    imageView1.setImageDrawable(getDrawable(R.drawable.image_icon));
                    imageView2.setImageResource(0);
                    imageView2.setImageDrawable(getDrawable(R.drawable.image_icon));
                    imageView3.setImageResource(0);
                    imageView3.setImageDrawable(getDrawable(R.drawable.image_icon));
                }

                if(files.size()>0) {
                    files.clear();
                }
                Uri img_path = data.getData();

                // Multi-select: item i goes to view i+1, and setFiles copies it to a local JPEG
                // appended to files. Because files was just cleared, appending in loop order keeps
                // index i matched with view i+1.
                if(clipData != null) {
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        if (i < clipData.getItemCount()) {
                            Uri imageUri = clipData.getItemAt(i).getUri();
                            switch (i) {
                                case 0:
                                    imageView1.setImageURI(imageUri);
                                    fileUri = imageUri;
                                    setFiles(imageUri, 1);
                                    break;
                                case 1:
                                    imageView2.setImageURI(imageUri);
                                    fileUri = imageUri;
                                    setFiles(imageUri, 2);
                                    break;
                                case 2:
                                    imageView3.setImageURI(imageUri);
                                    fileUri = imageUri;
                                    setFiles(imageUri, 3);
                                    break;
                            }
                        }
                    }
                } else {
                    // Single pick with no ClipData: only imageView1 shows it, and nothing is added
                    // to files, so it is not uploaded.
                    if (img_path != null) {
                        imageView1.setImageURI(img_path);
                    }
                }
            }
        }
        // Runs for every result, including cancelled camera shots and unrelated request codes.
        saveButton.setEnabled(true);
        saveButton.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_blue));

    }

    /**
     * Decodes the picked image with inSampleSize 6, writes it as a quality-100 JPEG to
     * Pictures/temp_<uuid>.jpeg, and appends that file to files. It also sets bit and imageFile.
     * If either the descriptor or the output file cannot be opened, the error is printed and
     * nothing is added.
     */
    public void setFiles(Uri uri, int num) {
        try {
            AssetFileDescriptor afd = getContentResolver().openAssetFileDescriptor(uri,"r");
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 6;
            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(afd.getFileDescriptor(), null, options);
            bit= bitmap;
            SimpleDateFormat date = new SimpleDateFormat("yyyy_MM_dd_hh_mm_ss_" + num);
            String current_time = date.format(new Date());
            imageFile = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + getUUID()+ ".jpeg");
            FileOutputStream out = new FileOutputStream(imageFile);
            files.add(imageFile);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out); //비트맵을 jpg파일로 변환하는 과정
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the stored event for eventIdLabl's document number and fills the form from the first
     * row. Spinner positions are found with indexOf in the code arrays, so those arrays must
     * already be filled. The form is filled in one try block, so an exception stops the filling
     * part-way and leaves CRUD as "C".
     */
    public void inquiry(){
        JSONObject jsonObject = new JSONObject( );
        try {
            jsonObject.put( "P_PROGRAM_ID", "EX-030" );
            jsonObject.put( "P_CENTER_CD", CENTER_CD );
            jsonObject.put( "P_DOC_NO", eventIdLabl.getText() );
            jsonObject.put( "P_CAR_ORDER_NO", CAR_ORDER_NO );
            jsonObject.put( "P_CAR_ORDER_SEQ", CAR_ORDER_SEQ );
            jsonObject.put( "P_REG_USER_ID", USER_ID );
            jsonObject.put( "P_REG_IP", getIP() );

        } catch ( JSONException e ) {
            e.printStackTrace( );
        }
        NetworkManager.getInstance( EX00003EActivity.this )
                .request2( "EX030E_SCH_MST1", jsonObject, new NetworkManager.OnNetworkListener<ResponseData>( ) {
                    @Override
                    public void OnNetworkResult(APIConstants.URL url, ResponseData response ) {
                        if ( response.isSuccess() ) {
                            JSONArray jsonArray = null;
                            try {
                                jsonArray = new JSONArray( response.resultData );
                            } catch ( JSONException e ) {
                                e.printStackTrace();
                            }

                            MasterList = response.makeBundle( new ArrayList<>( ) );
                            if ( MasterList.size() > 0 ) {
                                Bundle b;
                                try {
                                    b = MasterList.get( 0 );
                                    // combo Box 설정
                                    int index1 = Arrays.asList(COMBO_EVENT_TYPE_CD).indexOf(b.get("EVENT_CD"));
                                    eventSpin.setSelection(index1);
                                    int index2 = Arrays.asList(COMBO_CLOSE_TYPE_CD).indexOf(b.get("CLOSE_CD"));
                                    closeSpin.setSelection(index2);
                                    // end combo Box 설정
                                    reamrk.setText( (b.get("REMARK1").toString().equals("")?" ":"")+b.get("REMARK1") );
                                    event_timeButton.setText( (b.get("START_DATE").toString().equals("")?" ":"")+b.get("START_DATE") );
                                    end_timeButton.setText( (b.get("END_DATE").toString().equals("")?" ":"")+b.get("END_DATE") );

                                    // A null or empty file name shows the placeholder; otherwise
                                    // getImage downloads the stored file into that view on a
                                    // background thread.
                                    if( b.get("IMG_FILE1")==null||b.get("IMG_FILE1").toString().equals("") ) { //IMG_FILE1 이미지 파일 존재 여부 판별
                                        imageView1.setImageDrawable(getDrawable(R.drawable.image_icon));
                                    } else {
                                        getImage("imageView1", b.get("IMG_FILE1").toString());
                                    }
                                    if( b.get("IMG_FILE2")==null||b.get("IMG_FILE2").toString().equals("") ) { //IMG_FILE2 이미지 파일 존재 여부 판별
                                        imageView2.setImageDrawable(getDrawable(R.drawable.image_icon));
                                    } else {
                                        getImage("imageView2", b.get("IMG_FILE2").toString());
                                    }
                                    if( b.get("IMG_FILE3")==null||b.get("IMG_FILE3").toString().equals("") ) { //IMG_FILE3 이미지 파일 존재 여부 판별
                                        imageView3.setImageDrawable(getDrawable(R.drawable.image_icon));
                                    } else {
                                        getImage("imageView3", b.get("IMG_FILE3").toString());
                                    }
                                    // Only the exact string "Y" checks the box; any other value
                                    // clears it. A missing key makes toString throw, which ends
                                    // the filling.
                                    if(b.get("SNS_CUST_YN").toString().equals("Y")) {
                                        sns_cust_yn.setChecked(true);
                                    } else {
                                        sns_cust_yn.setChecked(false);
                                    }
                                    if(b.get("SNS_CRM_YN").toString().equals("Y")) {
                                        sns_crm_yn.setChecked(true);
                                    } else {
                                        sns_crm_yn.setChecked(false);
                                    }
                                    if(b.get("SNS_SALES_YN").toString().equals("Y")) {
                                        sns_sales_yn.setChecked(true);
                                    } else {
                                        sns_sales_yn.setChecked(false);
                                    }
                                    // Reached only when every field above has been applied.
                                    CRUD="U";
                                } catch ( Exception e ) {
                                    e.printStackTrace();
                                }
                            }

                        } else {
                            Errors.show(getContext(), response, false);
                        }
                    }
                } );
    }

    /**
     * Starts a thread that downloads the named file from the server's document path, which comes
     * from APIConstants.server, and decodes it to a Bitmap. The bitmap goes to the view matching
     * imageViewName on the UI thread, and the save button is enabled. An IOException is swallowed,
     * leaving the view as it was.
     */
    public void getImage(String imageViewName, String uuId) throws IOException {
        Thread threadUrl = new Thread() {
            @Override
            public void run() {
                String fileUrl = APIConstants.server("http://tms.example:8090/uminDOC/") + uuId; // 서버 업로드 주소
                try {
                    URL url = new URL(fileUrl);

                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    InputStream is = conn.getInputStream();

                    final Bitmap loaded = BitmapFactory.decodeStream(is);
                    // Views may only be touched on the main thread, so the result is handed over
                    // with runOnUiThread.
                    EX00003EActivity.this.runOnUiThread(() -> {
                        if(imageViewName.equals("imageView1")) {
                            imageView1.setImageBitmap(loaded);
                        } else if(imageViewName.equals("imageView2")) {
                            imageView2.setImageBitmap(loaded);
                        } else if (imageViewName.equals("imageView3")) {
                            imageView3.setImageBitmap(loaded);
                        }
                        saveButton.setEnabled(true);
                        saveButton.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_blue));
                    });

                } catch (IOException e) {
                }
            }
        };

        threadUrl.start();

    }

    /**
     * Worker thread started by the save click. It builds a multipart form with a server directory
     * field and one "files" part per entry in files, then sends it with OkHttp. On HTTP success it
     * calls eventSave on the main thread; on failure it closes the loading dialog, plays the error
     * sound and shows a failure dialog.
     */
    class upLoadThread extends Thread { // 이미지 업로드 위한 스레드
        @Override
        public void run( ) { // 이미지 업로드 로직

            MultipartBody.Builder builder = new MultipartBody.Builder( );
            builder.setType( MultipartBody.FORM );
            builder.addFormDataPart("filePath", "C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\");
            //files의 수만큼 uploadfileName 배열에 가져온 파일들 이름 집어넣고 빌더 생성
            for (int index = 0; index < files.size(); index++) {
                // A fresh UUID is generated for each file on every save, and index i in
                // uploadFileName matches files.get(i). Slots at or beyond files.size() are not
                // written here.
                uploadFileName[index]= getUUID( );
                // Each part is sent under the form name "files", with the UUID as its filename and
                // the local file as its content.
                builder.addFormDataPart("files", uploadFileName[index], RequestBody.create( MultipartBody.FORM, files.get(index) ));
            }
            MultipartBody resultBody = builder.build( );
            Request request = new Request.Builder( )
                    .url(APIConstants.server("http://tms.example:8090/ANDROID/fileUpload.do"))
                    .post( resultBody )
                    .build( );

            OkHttpClient client = new OkHttpClient( );
            MediaType.parse("multipart/form-data");
            // enqueue runs the callbacks on OkHttp's own threads, so every view or dialog change
            // below is moved to the main thread.
            client.newCall( request ).enqueue( new Callback( ) {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace( );
                    EX00003EActivity.this.runOnUiThread(() -> {
                        loading.dismiss();
                        SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(getContext(), "이미지 전송에 실패했습니다.");
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // isSuccessful means an HTTP status from 200 to 299.
                    final boolean uploaded = response.isSuccessful();
                    final Handler delay = new Handler(Looper.getMainLooper());
                    // Posting to the main looper means eventSave reads the views on the UI thread;
                    // the save request starts one second after the upload response.
                    delay.postDelayed( new Runnable( ) {
                        @Override
                        public void run() {
                            if (!uploaded) {
                                loading.dismiss();
                                SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_ERROR());
                                CommonMsgDialog.lunch(getContext(), "이미지 전송에 실패했습니다.");
                                return;
                            }
                            eventSave();
                        }
                    }, 1000 );
                }
            });
        }
    }

    /**
     * Finishes the screen with RESULT_OK and a "MSG" extra of "end", which lets the caller tell
     * this result apart from the plain RESULT_OK sent after a save or delete.
     */
    public void end() {
        Intent intent = new Intent();
        intent.putExtra("MSG", "end");
        setResult( Activity.RESULT_OK, intent );
        finish( );
    }
}
