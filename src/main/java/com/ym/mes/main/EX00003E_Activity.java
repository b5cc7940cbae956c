/*
 * Records one vehicle event for a trip. Trip details arrive through the launching intent, and the
 * vehicle and user come from shared preferences. A document number is requested from the server,
 * and event types are loaded into the spinner. The user then sets times and attaches up to three
 * photos from the camera or gallery. On save, the photos are posted as one multipart upload, and
 * only when that upload gets a response is the event record sent to a stored procedure. Several
 * fields tie these steps together across callbacks: files, imageFile, selectedImageView, fileUri
 * and uploadFileName. Each click, activity result and upload response reads or replaces them in
 * that order.
 */
package com.ym.mes.main;

import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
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

import com.google.zxing.integration.android.IntentIntegrator;
import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Errors;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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

/**
 * getTime is marked as an override, so BaseActivity or an ancestor declares it; getDate, getUUID,
 * getContext and dismissLoadingDialog are also called without a receiver and come from that chain.
 */
public class EX00003E_Activity extends BaseActivity {
    private TextView carlabl,eventIdLabl, driverlabl, startcenterlabl, endcenterlabl, plandatelabl, starttimelabl; //운행라벨

    /**
     * These views are static, so the class holds them and each onCreate rebinds them; the time
     * picker callback and onActivityResult write into them.
     */
    private static ImageView imageView1,imageView2,imageView3;
    private EditText reamrk; //비고

    private static Button event_timeButton, estimated_timeButton, end_timeButton; //이벤트, 예상, 도착 버튼
    private Spinner eventSpin;
    private CheckBox sns_yn, delivery_fill_yn; //SNS 유무
    private static Button saveButton; //저장버튼

    private String START_CENTER_NM, END_CENTER_NM, PLAN_DATE, START_TIME, CAR_ORDER_NO, CAR_ORDER_SEQ;
    private String CAR_CD, CAR_NM, DRIVER_ID,USER_ID,USER_NM;
    private String eventTypeCDString,eventTypeNMString ;
    /**
     * Holds "1", "2" or "3", the photo slot chosen by the last image tap; the camera branch of
     * onActivityResult reads it to decide which list index and view to replace.
     */
    private String selectedImageView;

    String realPath;
    Bitmap bit;
    /**
     * Holds the Uri of the camera output file, or the last gallery item handled; the camera branch
     * decodes from it when no thumbnail is returned.
     */
    Uri fileUri;
    /**
     * Holds the absolute path set by createImageFile; the file at this path is deleted when the
     * camera returns a non-OK result.
     */
    String filePath;

    /**
     * The upload thread fills indexes below files.size() with fresh UUIDs; eventSave sends all
     * three entries with ".jpg" appended.
     */
    private String[] uploadFileName = new String[3];
    /**
     * The time of the last back press that showed the exit hint; onBackPressed compares against it
     * with a 2000 ms window.
     */
    private long backKeyPressedTime = 0;
    private int firstCheck =1;

    /**
     * Rows from the event-type query; its size alone decides whether the code arrays are built and
     * whether the spinner gets an adapter.
     */
    private ArrayList<Bundle> eventSpinList = new ArrayList<>();
    /**
     * COMBO_EVENT_TYPE_CD and COMBO_EVENT_TYPE_NM are parallel arrays, so a spinner position picks
     * the code and the label at the same index.
     */
    private String[] COMBO_EVENT_TYPE_CD; //코드
    private String[] COMBO_EVENT_TYPE_NM; //이름

    /**
     * The images to upload, in slot order: index 0 is image slot 1, index 1 is slot 2, index 2 is
     * slot 3.
     */
    private List<File> files = new ArrayList<File>(){};
    /**
     * The most recent file made for a photo, either the camera target from createImageFile or a
     * gallery copy from setFiles.
     */
    File imageFile = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ex00003e);

        // Its result callback writes into eventIdLabl, which is only bound further down in this
        // method.
        getEventId();
        Intent intent = getIntent();
        START_CENTER_NM = intent.getStringExtra("START_CENTER_NM"); //출발지
        END_CENTER_NM = intent.getStringExtra("END_CENTER_NM"); //도착지
        PLAN_DATE = intent.getStringExtra("PLAN_DATE"); //날짜
        START_TIME = intent.getStringExtra("START_TIME"); //시간
        CAR_ORDER_NO = intent.getStringExtra("CAR_ORDER_NO");
        CAR_ORDER_SEQ = intent.getStringExtra("CAR_ORDER_SEQ");

        event_timeButton = findViewById(R.id.ex00003e_event_time_Value);//이벤트시간
        end_timeButton = findViewById(R.id.ex00003e_end_time_Value);//이벤트종료시간
        estimated_timeButton = findViewById(R.id.ex00003e_estimated_time_Value);

        saveButton = findViewById(R.id.ex00003e_evnet_saveButton);//EX00003E_Activity 저장
        // It stays disabled until onActivityResult reaches its end, which enables it and recolours
        // it.
        saveButton.setEnabled(false);//EX00003E_Activity 저장
        imageView1=findViewById(R.id.ex00003e_imageView1);
        imageView2=findViewById(R.id.ex00003e_imageView2);
        imageView3=findViewById(R.id.ex00003e_imageView3);

        carlabl = findViewById(R.id.ex00003e_event_carText_value);
        driverlabl = findViewById(R.id.ex00003e_event_driver_label);
        startcenterlabl = findViewById(R.id.ex00003e_event_start_location_value);
        endcenterlabl = findViewById(R.id.ex00003e_event_end_location_value);
        plandatelabl = findViewById(R.id.ex00003e_event_dateText_value);
        starttimelabl = findViewById(R.id.ex00003e_event_startdateText_value);
        eventIdLabl = findViewById(R.id.ex00003e_event_event_id_value);

        startcenterlabl.setText(START_CENTER_NM);
        endcenterlabl.setText(END_CENTER_NM);
        plandatelabl.setText(PLAN_DATE);
        starttimelabl.setText(START_TIME);

        //이벤트 비고 저장내용
        reamrk = findViewById(R.id.detailInput2);

        //이벤트 수령창 내용
       eventSpin = findViewById(R.id.ex00003e_event_type_value);
       eventSpin.setPrompt("유형선택");//title bar(아래 화살표를 누르면 나오는 화면)에 보일 이름

       // Starts the event-type query and pre-fills the event time button with the current HH:mm.
       setComboBox();

        // Vehicle data is read from the "setting" file and login data from the "acount" file.
        SharedPreferences sharedPreferences = getSharedPreferences("setting", MODE_PRIVATE);
        SharedPreferences ISLoginsharedPreferences = getSharedPreferences("acount", MODE_PRIVATE);

        CAR_CD= sharedPreferences.getString("CARCD", ""); //차
        CAR_NM= sharedPreferences.getString("CARNM", "");//차번호
        // The value stored under DRIVERNM is later sent as P_DRIVER_ID.
        DRIVER_ID= sharedPreferences.getString("DRIVERNM",""); //이름
        USER_ID = ISLoginsharedPreferences.getString("USER_ID",""); //유저ID
        USER_NM = ISLoginsharedPreferences.getString("USER_NM",""); //유저이름

        //설정된 차량이 있을 때 차량과 유저 표시
        if (!CAR_CD.equals("")){
            carlabl.setText(CAR_NM);//차번호
            driverlabl.setText(USER_NM); //유저이름
        }

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        event_timeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventTime("event");
            }
        });

        estimated_timeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {eventTime("estimated");
            }
        });
        end_timeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {eventTime("end");
            }
        });

        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popup starts the camera at once; selectedImageView is set right after, which is
                // still before the result comes back to onActivityResult.
                popup(v);
                selectedImageView = "1";
            }
        });
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup(v);
                // The slot is clamped to the next free index so that files.add(index) never skips
                // a position. For example, tapping image 2 with an empty list targets slot 1.
                if(files.size()>=1) {
                    selectedImageView = "2";
                }else{
                    selectedImageView ="1";
                }
            }
        });
        imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup(v);
                // Tapping image 3 targets slot 3 with two or more files, slot 2 with one file, and
                // slot 1 with none.
                if(files.size()>=2) {
                    selectedImageView = "3";
                }else if(files.size()>=1){
                    selectedImageView ="2";
                }else {
                    selectedImageView ="1";
                }
            }
        });


        eventSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // position indexes the parallel arrays built from the query, which back the
                // adapter in the same order.
                eventTypeCDString = COMBO_EVENT_TYPE_CD[position]; //코드 저장
                eventTypeNMString = COMBO_EVENT_TYPE_NM[position]; //이름 저장
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    public void getEventCD(){

        JSONObject params = new JSONObject(); //보낼 Parameter
        try {
            //콜할 파라미터의 항목들을 Add 해주는 부분
            params.put("P_PROGRAM_ID", "ex00003e");
            params.put("P_REG_USER_ID", USER_ID);
            params.put("P_REG_IP", "");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setComboBox() { //처음 실행할 함수

        eventSpin_Inquiry();
        // The event time starts as the current time, so eventSave has a value even if the user
        // never opens the picker.
        event_timeButton.setText(getTime());
    }

    @Override
    public String getTime() {
        long date = System.currentTimeMillis();
        Date dt = new Date(date);
        SimpleDateFormat sdf = new SimpleDateFormat ("HH:mm");
        return sdf.format(dt);
    }

    //eventSpin 표시할 자식
    public void eventSpin_Inquiry() {

        JSONObject params = new JSONObject(); //보낼 Parameter

        String query ="";
        String AND ="";

        // Selects code and name pairs in the EVENT_CD group, excluding code '0000'; the query is
        // sent as text, and AND adds nothing because it is empty.
        query = "SELECT CODE_CD, CODE_NM  FROM CMCODE ";
        query = query + " WHERE CODE_GRP =  'EVENT_CD' ";
        query = query + AND +    " AND    CODE_CD  <> '0000' ";

        try {
            //콜할 파라미터의 항목들을 Add 해주는 부분
            params.put("P_QUERY_TEXT", query);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        //call로 파라미터 보내는 부분 ( call할 프로시져 , ResponseData.java 리턴, 리스너 (에러 이런거))
        NetworkManager.getInstance(this).request("WC.DYNAMIC_SELECT", params, new NetworkManager.OnNetworkListener<ResponseData>() {

            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData response) {
                //로딩Activity 제거
                dismissLoadingDialog();
                // The loading dialog is dismissed before the success check, so both branches close
                // it.
                if( response.isSuccess() ){
                    //로딩Activity 제거
                    dismissLoadingDialog();

                    JSONArray jsonArray = null;
                    try {
                        // If parsing fails, jsonArray stays null, and the loop below throws into
                        // its catch, leaving the arrays without values.
                        jsonArray = new JSONArray( response.resultData );
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Only the size of this result is used here; the array values are filled from
                    // jsonArray instead.
                    eventSpinList = response.makeBundle( new ArrayList<>() );

                    if( eventSpinList.size() > 0) {
                       COMBO_EVENT_TYPE_CD = new String[eventSpinList.size()];
                       COMBO_EVENT_TYPE_NM = new String[eventSpinList.size()];

                        try {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject2 = jsonArray.getJSONObject(i);

                                // Keys "0" and "1" are column positions in the SELECT, so they
                                // hold CODE_CD and CODE_NM.
                                COMBO_EVENT_TYPE_CD[i] = jsonObject2.getString("0");
                                COMBO_EVENT_TYPE_NM[i] = jsonObject2.getString("1");
                            }
                        }catch (Exception e ){
                            e.printStackTrace();
                        }
                    }

                }else{
                    //로딩Activity 제거
                    dismissLoadingDialog();
                    Errors.show(getContext(), response, false);
                }

                //콤보박스 적용하는 부분
                if( eventSpinList.size() > 0) {
                    ArrayAdapter<String> strAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, COMBO_EVENT_TYPE_NM);
                    strAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    eventSpin.setAdapter(strAdapter);
                }
            }
        });
    }

    /**
     * The view argument is not used; every image tap goes straight to the camera.
     */
    public void popup(View view) {
        takePhoto();
    }

    /**
     * Opens a picker at the current time and writes the chosen time into the button named by
     * buttonType ("event", "estimated" or "end").
     */
    public void eventTime(final String buttonType) // 시간선택 버튼들
    {

        Calendar calendar = Calendar.getInstance();    //시간 가져옴

        int hour = calendar.get(Calendar.HOUR_OF_DAY); //시
        int min = calendar.get(Calendar.MINUTE); //분



        TimePickerDialog dialog = new TimePickerDialog( this, android.R.style.Theme_Holo_Light_Dialog,

                new TimePickerDialog.OnTimeSetListener() {

                    @Override

                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                        // hourOfDay runs from 0 to 23 and is not padded, while minutes below 10
                        // get a leading zero. For example, 6 and 5 give "6:05" and 14 and 40 give
                        // "14:40".
                        if(buttonType.equals("event")){
                            if(minute <10) {
                                event_timeButton.setText(hourOfDay + ":" + "0" + minute); //예- 6:05 처럼 출력
                            }else{
                                event_timeButton.setText(hourOfDay + ":" + minute); //예- 6:40 처럼 출력
                            }

                        } else if (buttonType.equals("estimated")) {
                            if(minute <10) {
                                estimated_timeButton.setText(hourOfDay + ":" + "0" + minute); //예- 6:05 처럼 출력
                            }else{
                                estimated_timeButton.setText(hourOfDay + ":" + minute); //예- 6:40 처럼 출력
                            }

                        } else if (buttonType.equals("end")) {
                            if(minute <10) {
                                end_timeButton.setText(hourOfDay + ":" + "0" + minute); //예- 6:05 처럼 출력
                            }else{
                                end_timeButton.setText(hourOfDay + ":" + minute); //예- 6:40 처럼 출력
                            }

                        }

                    }

                }, hour, min, false);

        dialog.show();
    }


    /**
     * Asks the SP_GET_KEYNO procedure for a key for table HSCAREVENT, keyed by today's date as
     * yyyyMMdd, with length 4 and fill character "0". The O_MSG it returns is shown in the label
     * and later sent as P_DOC_NO.
     */
    public void getEventId(){

        JSONObject params = new JSONObject(); //보낼 Parameter
        try {
            //콜할 파라미터의 항목들을 Add 해주는 부분
            params.put("P_TABLE_NM", "HSCAREVENT");
            long date = System.currentTimeMillis();
            Date dt = new Date(date);
            SimpleDateFormat sdf = new SimpleDateFormat ("yyyyMMdd");
            params.put("P_KEY01", sdf.format(dt));
            params.put("P_KEY02", "");
            params.put("P_KEY03", "");
            params.put("P_KEY04", "");
            params.put("P_KEY05", "");
            params.put("P_LEN", "4");
            params.put("P_FILLCHAR", "0");
            params.put("P_DIVCHAR", "");
            params.put("P_REG_USER_ID", "");
            params.put("P_REG_IP", "");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        //call로 파라미터 보내는 부분 ( call할 프로시져 , ResponseData.java 리턴, 리스너 (에러 이런거))
        NetworkManager.getInstance(this).requestCall2("SP_GET_KEYNO", params, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData response)
            {
                try
                {
                    // The key is read from O_MSG. On any parse or lookup failure only a log entry
                    // is written, and the label keeps its previous text.
                    JSONObject Lobj = new JSONObject(response.resultData);
                    String eventIdString = Lobj.getString("O_MSG");
                    eventIdLabl.setText(eventIdString);
                }
                catch (Exception e)
                {
                    Log.d("오류", e.getMessage());
                }
            }
        });
    }

    /**
     * Builds the path <public Pictures>/Pictures/tmp_<current millis>.jpg and creates its parent
     * folders. The file itself is created by the camera, and the path is kept in filePath so a
     * cancelled capture can be deleted.
     */
    public File createImageFile() throws IOException {
        // Create an image file name
        long date = System.currentTimeMillis();
        String dlistPath =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Pictures";
        String imageFileName = "tmp_"  + String.valueOf(date) + ".jpg";
        File storageDir = new File(dlistPath, imageFileName);
        storageDir.getParentFile().mkdirs();
        filePath= storageDir.getAbsolutePath();
        return storageDir;
    }

    /**
     * The camera is started only when an app can handle ACTION_IMAGE_CAPTURE. The photo is written
     * to the file passed in EXTRA_OUTPUT, and request code 1 routes the result to the camera
     * branch of onActivityResult.
     */
    public void takePhoto(){
        Intent intentcamera ;

            //카메라 실행하는부분
            intentcamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (intentcamera.resolveActivity(getPackageManager()) != null) {
                // Create the File where the photo should go
                try {
                    imageFile = createImageFile();

                } catch (IOException e) {
                    Log.d("Camera",e.toString()); // Error occurred while creating the File
                }
                // Continue only if the File was successfully created
                if(imageFile != null) {

                    fileUri = Uri.fromFile(imageFile);
                    intentcamera.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);


                    startActivityForResult(intentcamera, 1);
                }
            }
    }

    public void selectAlbum(){
        // Request code 0 routes the result to the gallery branch, and EXTRA_ALLOW_MULTIPLE lets it
        // return a ClipData with several items.
        Intent intentAlbum = new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        intentAlbum.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intentAlbum.setType("image/*");
        startActivityForResult(intentAlbum, 0);
    }

    //    파일넣기
    public void setFiles(Uri selectedImageUri,int ci ){

        try {
            AssetFileDescriptor fd = getContentResolver().openAssetFileDescriptor(selectedImageUri, "r");
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 6;
            bit = BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor(), null, options);
            String outUriStr = new SimpleDateFormat( "yyyy_MM_dd_hh_mm_ss_" + ci ).format( new Date() );

            imageFile = new File( Environment.getExternalStorageDirectory() + "/Pictures/", "temp_"  +
                    getUUID() + ".jpeg" );
            FileOutputStream out = new FileOutputStream( imageFile );
            // The file is appended before it is written, so files follows call order, slot 1
            // first.
            files.add(imageFile);
            bit.compress( Bitmap.CompressFormat.JPEG, 100, out );

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);

        // The scanner parse result is not used; the request codes below decide the handling.
        IntentIntegrator.parseActivityResult( requestCode, resultCode, data );


        // Request code 1 is the camera, started by takePhoto; request code 0 is the gallery,
        // started by selectAlbum.
        if( requestCode == 1){
            if(resultCode == RESULT_OK){
                // When the camera returns a thumbnail in the "data" extra it is shown directly;
                // otherwise the full file at fileUri is decoded below.
                if(data!=null && data.getParcelableExtra("data") != null){
                    Bitmap bm = (Bitmap)data.getParcelableExtra("data");

                    if(selectedImageView.equals("1")){
                        // A slot is replaced by removing its index when present, then inserting at
                        // that same index. With two files, slot "2" does remove(1) and add(1), so
                        // the size stays 2; slot "3" skips the remove and add(2) makes the size 3.
                        if(files.size()>0) {
                            files.remove(0);
                        }
                        files.add(0,imageFile);
                        // Clearing the resource first drops any earlier image from the view before
                        // the new bitmap is set.
                        imageView1.setImageResource(0);
                        imageView1.setImageBitmap(bm);
                        bit= bm;
                    }else if(selectedImageView.equals("2")){

                        if(files.size()>=2){
                            files.remove(1);
                        }
                        files.add(1,imageFile);
                        imageView2.setImageResource(0);
                        imageView2.setImageBitmap(bm);
                        bit= bm;
                    }else if(selectedImageView.equals("3")){
                        if(files.size()>=3){
                            files.remove(2);
                        }
                        files.add(2,imageFile);
                        imageView3.setImageResource(0);
                        imageView3.setImageBitmap(bm);
                        bit= bm;
                    }

                }else{
                    try {
                        // Reads the file the camera wrote through fileUri, at reduced scale, for
                        // the preview only; the full file in imageFile is what gets uploaded.
                        AssetFileDescriptor fd = getContentResolver().openAssetFileDescriptor(fileUri, "r");
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = 6;
                        Bitmap bm = BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor(), null, options);

                        if(selectedImageView.equals("1")){
                            if(files.size()>0) {
                                files.remove(0);
                            }
                            files.add(0,imageFile);
                            imageView1.setImageBitmap(bm);
                            bit= bm;
                        }else if(selectedImageView.equals("2")){
                            if(files.size()>=2){
                                files.remove(1);
                            }
                            files.add(1,imageFile);
                            imageView2.setImageBitmap(bm);
                            bit= bm;
                        }else if(selectedImageView.equals("3")){
                            if(files.size()>=3){
                                files.remove(2);
                            }
                            files.add(2,imageFile);
                            imageView3.setImageBitmap(bm);
                            bit= bm;
                        }

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }else{
                // Any non-OK camera result removes the file path prepared by createImageFile.
                File file = new File( filePath );
                file.delete();
            }
        }else if( requestCode == 0 && resultCode == RESULT_OK ){

            ClipData MultipleImageUri = data.getClipData();

            // More than three picks shows a warning and returns, before the slots, the files list
            // or the save button are touched.
            if(MultipleImageUri != null && MultipleImageUri.getItemCount()>3){
                Toast.makeText(PanApplication.getGlobalApplicationContext(),"최대 3장까지 선택이 가능합니다.", Toast.LENGTH_SHORT).show();
                return;
            }

            // A gallery result replaces every slot, so all three views and the files list are
            // cleared before refilling in pick order.
            imageView1.setImageResource(0);
            imageView2.setImageResource(0);
            imageView3.setImageResource(0);

            if(files.size() > 0) {
               files.clear();
            }
            Uri selectedImageUri = data.getData();

            if( MultipleImageUri!= null ){

                // The item at index i goes to slot i+1, and setFiles appends its copy, so list
                // index and slot stay matched.
                for(int i=0;i<3; i++){
                    if(i< MultipleImageUri.getItemCount()) {
                        Uri selectedImageUris = MultipleImageUri.getItemAt(i).getUri();

                        switch (i) {
                            case 0:
                                imageView1.setImageURI(selectedImageUris);
                                fileUri = selectedImageUris;
                                setFiles(selectedImageUris, i + 1);
                                break;

                            case 1:
                                imageView2.setImageURI(selectedImageUris);
                                fileUri = selectedImageUris;
                                setFiles(selectedImageUris, i + 1);
                                break;
                            case 2:
                                imageView3.setImageURI(selectedImageUris);
                                fileUri = selectedImageUris;
                                setFiles(selectedImageUris, i + 1);
                                break;
                        }
                    }
                }

            } else if( selectedImageUri != null ) {
                imageView1.setImageURI(selectedImageUri);
            }
        }

        // Every path that reaches this point enables saving, including a cancelled camera or a
        // request code not handled above.
        saveButton.setEnabled(true);
        int color = getResources().getColor(R.color.color_5754B5);
        saveButton.setBackgroundColor(color);
    }

    /**
     * The upload runs on a separate thread, and eventSave runs only from its response callback.
     */
    public void save()//저장버튼
    {
        Thread t = new upLoadThread();
        t.start();
    }

    /**
     * Sends the event record once the photos are uploaded. Each date is getDate() plus a space
     * plus the button text, for example getDate() + " 6:05".
     */
    public void eventSave()
    {
            String dateString = "" ;
            dateString = getDate();
            String end_dates = " ";

            JSONObject params = new JSONObject(); //보낼 Parameter
            try {
                //콜할 파라미터의 항목들을 Add 해주는 부분
                params.put("P_PROGRAM_ID", "ex00003e");
                // This is the key shown by getEventId.
                params.put("P_DOC_NO", eventIdLabl.getText());
                params.put("P_CAR_CD", CAR_CD);
                params.put("P_DRIVER_ID", DRIVER_ID);
                params.put("P_EVENT_CD", eventTypeCDString);
                params.put("P_EVENT_DATE", dateString + " " + event_timeButton.getText());
                Log.d("super", ""+estimated_timeButton.getText());
                // The estimated button feeds P_END_DATE and the end button feeds P_PLAN_END_DATE;
                // an empty button text is sent as a single space.
                params.put("P_END_DATE", estimated_timeButton.getText().equals("")?" ": dateString + " " + estimated_timeButton.getText());
                params.put("P_PLAN_END_DATE", end_timeButton.getText().equals("")?end_dates:dateString + " " + end_timeButton.getText());
                // The upload sent each file under its bare UUID, and these parameters add ".jpg"
                // to the same names.
                params.put("P_IMG_FILE1", this.uploadFileName[0] + ".jpg");
                params.put("P_IMG_FILE2", this.uploadFileName[1] + ".jpg");
                params.put("P_IMG_FILE3", this.uploadFileName[2] + ".jpg");
                params.put("P_REMARK1", reamrk.getText());
                params.put("P_CAR_ORDER_NO", CAR_ORDER_NO);
                params.put("P_CAR_ORDER_SEQ", CAR_ORDER_SEQ);
                if (sns_yn != null) sns_yn.isChecked();
                if (delivery_fill_yn != null) delivery_fill_yn.isChecked();
                params.put("P_REG_USER_ID", "");
                params.put("P_REG_IP", "");
                params.put("P_CRUD", "C");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        //call로 파라미터 보내는 부분 ( call할 프로시져 , ResponseData.java 리턴, 리스너 (에러 이런거))
        NetworkManager.getInstance(this).requestCall2("CA00002E_MRG_CAREVENT", params, new NetworkManager.OnNetworkListener<ResponseData>() {
                @Override
                public void OnNetworkResult(APIConstants.URL url, ResponseData response)
                {
                    // Only O_MSG equal to "OK" counts as saved; it shows a confirmation and
                    // finishes the screen.
                    if (response.isCallSuccess()){

                        try
                        {
                            JSONObject Lobj = new JSONObject(response.resultData);
                            String isNomalString = Lobj.getString("O_MSG");

                            if (isNomalString.equals("OK")){

                                // A Toast needs a Looper on the calling thread, so one is prepared
                                // if this callback thread has none, and Looper.loop then runs it.
                                if (Looper.myLooper() == null)
                                    Looper.prepare();

                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "정상적으로 등록 되었습니다.", Toast.LENGTH_SHORT).show();
                                end();
                                Looper.loop();

                            }else{
                                // Any other O_MSG shows the string form of the whole response
                                // object.
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), "" + response, Toast.LENGTH_SHORT).show();
                            }
                        }
                        catch (Exception e)
                        {
                            Log.d("오류", e.getMessage());
                        }

                    }else{
                        //반환된 값을 확인해서 O_MSG 출력
                        try{
                            // On a failed call, the O_MSG text from the result is shown when it
                            // can be parsed; otherwise only a log entry is written.
                            JSONObject Lobj = new JSONObject(response.resultData);
                            String isNomalString = Lobj.getString("O_MSG");
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), isNomalString, Toast.LENGTH_SHORT).show();
                        }catch (Exception e){
                            Log.d("오류", e.getMessage());
                        }
                    }
                }
            });
    }

    public void end(){ //종료버튼
        finish();
    }

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms of the hint closes the screen. For example, presses at t
        // and t+1500 finish the screen, while a press at t+2500 shows the hint again and resets
        // the time.
        if(System.currentTimeMillis()>backKeyPressedTime+2000){
            backKeyPressedTime = System.currentTimeMillis();
            Toast.makeText(PanApplication.getGlobalApplicationContext(),"'뒤로' 버튼을 한번 더 누르시면 이전 화면으로 이동 됩니다.", Toast.LENGTH_SHORT).show();
        }else if(System.currentTimeMillis()<=backKeyPressedTime+2000){
            finish();
        }
    }

      /**
       * Runs the photo upload off the UI thread and, only after the server responds, triggers
       * eventSave. Each file in files becomes a "files" part named by a fresh UUID, which is
       * stored in uploadFileName at the same index.
       */
      class upLoadThread extends Thread {

        @Override
        public void run() {
             MultipartBody.Builder builder = new MultipartBody.Builder();
             builder.setType( MultipartBody.FORM );
             // The filePath form field carries a directory path for the server to use.
             builder.addFormDataPart( "filePath", "C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\" );

            // Through the shown paths files holds at most three entries, which matches the length
            // of uploadFileName.
            for( int i = 0; i < files.size(); i++ ){
                uploadFileName[i] = getUUID();
                builder.addFormDataPart( "files"
                        , uploadFileName[i]
                        , RequestBody.create( MultipartBody.FORM, files.get( i ) )
                );
            }

            MultipartBody requestBody = builder.build();

            Request request = new Request.Builder()
                    .url( APIConstants.server("http://upload.example:8090/ANDROID/fileUpload.do") )//주소
                    .post(requestBody) //파일
                    .build();

            OkHttpClient client = new OkHttpClient();
            MediaType mediaType = MediaType.parse( "multipart/form-data" );

            // OkHttp runs these callbacks on its own worker threads. onResponse fires for any HTTP
            // status, so eventSave follows any reply; a network failure only prints the error, and
            // no event is saved.
            client.newCall( request ).enqueue( new Callback() {
                @Override
                public void onFailure( Call call, IOException e ) {
                    e.printStackTrace();
                }

                @Override
                public void onResponse( Call call, Response response ) throws IOException {
                    eventSave();
                }
            });
        }
    }
}
