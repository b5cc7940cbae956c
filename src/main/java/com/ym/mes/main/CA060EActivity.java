/*
 * Shows and edits the driving record of one car order. The order keys and labels come from the
 * launching intent and the user comes from the "acount" preferences. inquiry() then fills in the
 * stored start and end meter readings, the remark, the passenger count and the photo, which
 * getImage loads. Tapping the image opens the camera, and onActivityResult keeps the new image as
 * the only entry of files while it shows a scaled-down preview. Saving takes two steps:
 * upLoadThread uploads files, and only an HTTP success leads to save(), which sends the record
 * with the upload name kept in imageFilePath.
 */
package com.ym.mes.main;

import android.content.ClipData;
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
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.zxing.integration.android.IntentIntegrator;
import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.CommonLoadingDialog;
import com.ym.mes.base.PActivity;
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

public class CA060EActivity extends BaseActivity {

    /**
     * Holds the most recently decoded or captured bitmap. It is assigned by the camera and gallery
     * paths.
     */
    Bitmap bit;
    /**
     * The loading dialog opened by the save button. It stays null until the first save tap, and it
     * is closed by the upload failure paths and at the end of save().
     */
    CommonLoadingDialog loading = null;

    /**
     * Uploads the chosen image and then chains to save(). It relies on files holding at most one
     * entry, at index 0, and it writes the name it assigns into imageFilePath for save() to read.
     */
    class upLoadThread extends Thread {
        public void run() {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                // Sends a fixed directory string as the "filePath" form field with every upload.
                builder.addFormDataPart("filePath", "C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\");
            // Each file receives a fresh getUUID() name, so imageFilePath ends up holding the name
            // of the last file. If files is empty, the request carries no file parts and
            // imageFilePath keeps its earlier value, which is "" on first use.
            for (int i = 0; i < files.size(); i++) {
                imageFilePath = getUUID();
                builder.addFormDataPart("files", imageFilePath,
                        RequestBody.create(MultipartBody.FORM, files.get(i)));
            }

// MultiPart 형식으로 보낼 파일을 한번에 전송
            final MultipartBody requestBody = builder.build();


            // APIConstants.server builds the endpoint address from the given base URL.
            final Request request = new Request.Builder()
                    .url(APIConstants.server("http://tms.example:8090/ANDROID/fileUpload.do"))
                    .post(requestBody)
                    .build();
            OkHttpClient okHttpClient = new OkHttpClient();
            MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("multipart/form-data");

            Call client = okHttpClient.newCall(request);

            // enqueue runs the call on OkHttp's own threads, so both callbacks below run off the
            // UI thread.
            client.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    // The dialog and message are UI work, so they are posted back to the
                    // activity's UI thread.
                    CA060EActivity.this.runOnUiThread(() -> {
                        loading.dismiss();
                        SoundPoolUtil.with().playSound(getContext(),PActivity.Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(getContext(), "이미지 전송에 실패했습니다.");
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // string() reads and closes the body. It is read here only for logging, and
                    // success is judged by the HTTP status on the next line.
                    Log.d("TEST : ", response.body().string());
                    final boolean uploaded = response.isSuccessful();
                    // Posting to the main looper moves the rest of the work onto the UI thread,
                    // where it runs one second after the response arrives.
                    Handler mHandler = new Handler(Looper.getMainLooper());
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A status outside 200–299 stops the chain, so the record is not saved
                            // when the image upload fails.
                            if (!uploaded) {
                                loading.dismiss();
                                SoundPoolUtil.with().playSound(getContext(),PActivity.Companion.getSOUND_ERROR());
                                CommonMsgDialog.lunch(getContext(), "이미지 전송에 실패했습니다.");
                                return;
                            }
                            // save() runs on the main thread here, and it reads the imageFilePath
                            // that was set while the request was being built.
                            save();
                        }
                    }, 1000);
                }
            });

        }
    }



    
    /**
     * Input fields for the start meter reading, the end meter reading, the remark and the
     * passenger count. save() reads them, and inquiry() fills them.
     */
    private EditText ca060e_startMeter_input_value, ca060e_endMeter_input_value, ca060e_remark1_input_value, ca060e_passenger_input_value;
    /**
     * ca060e_Meter_value shows the distance computed by setMeter. The other views are read-only
     * labels that come from the intent extras.
     */
    private TextView ca060e_Meter_value, carlabl, driverlabl, plandatelabl, deliverylabl;
    private static ImageView imageView1;
    private Button save_button;


    /**
     * Read from the "acount" preferences in onCreate. A missing key becomes "".
     */
    private String CENTER_CD,USER_ID, USER_NM;
    /**
     * Order identity and display values, all taken from intent extras. An extra that is absent is
     * null.
     */
    private String PLAN_DATE, CAR_ORDER_NO, CAR_ORDER_SEQ, DELIVERY_CD, DELIVERY_NM, CAR_CD, DRIVER_ID, DRIVER_NM;



    /**
     * Absolute path of the last camera target file. On cancel, onActivityResult deletes the file
     * at this path.
     */
    String filePath;
    /**
     * Content URI of the camera target, created through FileProvider, or of the first item picked
     * from the gallery.
     */
    Uri fileUri;

    /**
     * Images waiting to be uploaded. Every path that adds to it first removes or clears the
     * current entry, so it never holds more than one file, at index 0.
     */
    private List<File> files = new ArrayList<File>() {};
    /**
     * Upload name of the last file sent by upLoadThread. An empty value makes save() send an empty
     * image path.
     */
    private String imageFilePath = "";

    /**
     * Rows returned by inquiry(). Only the first row is used.
     */
    private ArrayList<Bundle> MasterList = new ArrayList<>();



    /**
     * The image file most recently created, either as a camera target or as a re-encoded gallery
     * image. It is re-added to files when a capture succeeds.
     */
    File imageFile = null;



    /**
     * The intent extras must be read before the labels are filled in. inquiry() runs last because
     * its request uses CENTER_CD, CAR_ORDER_NO and USER_ID, which are set above.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ca060e);

        Intent secondintent = getIntent();
        PLAN_DATE = secondintent.getStringExtra("PLAN_DATE");
        CAR_ORDER_NO = secondintent.getStringExtra("CAR_ORDER_NO");
        CAR_ORDER_SEQ = secondintent.getStringExtra("CAR_ORDER_SEQ");
        DELIVERY_CD = secondintent.getStringExtra("DELIVERY_CD");
        DELIVERY_NM = secondintent.getStringExtra("DELIVERY_NM");
        CAR_CD = secondintent.getStringExtra("CAR_CD");
        DRIVER_ID = secondintent.getStringExtra("DRIVER_ID");
        DRIVER_NM = secondintent.getStringExtra("DRIVER_NM");



        carlabl = findViewById(R.id.ca060e_carText_value);
        driverlabl = findViewById(R.id.ca060e_driver_label);
        plandatelabl = findViewById(R.id.ca060e_dateText_value);
        deliverylabl = findViewById(R.id.ca060e_delivery_value);
        ca060e_Meter_value = findViewById(R.id.ca060e_Meter_value);
        ca060e_startMeter_input_value = findViewById(R.id.ca060e_startMeter_input_value);
        ca060e_endMeter_input_value = findViewById(R.id.ca060e_endMeter_input_value);
        ca060e_remark1_input_value = findViewById(R.id.ca060e_remark1_input_value);
        ca060e_passenger_input_value = findViewById(R.id.ca060e_passenger_input_value);
        imageView1 = findViewById(R.id.ca060e_imageView1);
        save_button = findViewById(R.id.ca060e_saveButton);


        SharedPreferences setting = getSharedPreferences("setting", 0);
        SharedPreferences acount = getSharedPreferences("acount", 0);

        USER_ID = acount.getString("USER_ID", "");
        USER_NM = acount.getString("USER_NM", "");
        CENTER_CD = acount.getString("CENTER_CD", "");


        driverlabl.setText(DRIVER_NM);
        deliverylabl.setText(DELIVERY_NM);
        carlabl.setText(CAR_CD);
        plandatelabl.setText(PLAN_DATE);




        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup(v);
            }
        });

        // Recomputes the distance on every key release in either meter field.
        ca060e_startMeter_input_value.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    setMeter();
                }
                // Returning false lets the EditText still handle the key itself, so typing works
                // as normal.
                return false;
            }
        });

        ca060e_endMeter_input_value.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    setMeter();
                }
                return false;
            }
        });

        // 저장버튼
        save_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is opened before the thread starts, so the upload callbacks and
                // save() can dismiss it.
                loading = CommonLoadingDialog.lunch(getContext());
                upLoadThread thread = new upLoadThread();
                thread.start();
            }
        });

        inquiry();
    }



    // 시작 구간 종료 구간 해서 거리 구함.
    public void setMeter(){
        // An empty field counts as 0. A field that does not parse as a number stops the method and
        // leaves the shown distance unchanged.
        String setMeter1 =  ca060e_startMeter_input_value.getText().toString();
        String setMeter2 =  ca060e_endMeter_input_value.getText().toString();
        float fNum1 = 0;
        float fNum2 = 0;
        float result = 0;

        if (setMeter1.equals("")) {
        } else {
            try {
                fNum1 = Float.parseFloat(setMeter1);
            } catch (NumberFormatException e) {
                return; // "."나 "-"처럼 아직 숫자가 아니면 거리를 그대로 둔다.
            }
        }

        if (setMeter2.equals("")) {
        } else {
            try {
                fNum2 = Float.parseFloat(setMeter2);
            } catch (NumberFormatException e) {
                return;
            }
        }

        // Example: start "120.5" and end "135" give 14.5, shown as "14.5". An empty start with end
        // "40" gives "40.0". A start larger than the end gives a negative result.
        result = fNum2 - fNum1;

        ca060e_Meter_value.setText(String.valueOf(result));
    }


    /**
     * The clicked view is not used, and every tap goes straight to the camera.
     */
    public void popup(View v) {
        takePhoto();
    }

    /**
     * Only builds the File object and does not create anything on disk. The camera app writes the
     * photo to this path through the URI passed in takePhoto.
     */
    public File createImageFile() throws IOException {
        String imgFileName = "tmp_" + String.valueOf(System.currentTimeMillis()) + ".jpg";

        File imageFile = new File(Environment.getExternalStorageDirectory() + "/Pictures", imgFileName);
        // The path is kept so that a cancelled capture can delete the file.
        filePath = imageFile.getAbsolutePath();

        return imageFile;
    }


    /**
     * Opens the camera only when some activity can handle ACTION_IMAGE_CAPTURE. Otherwise the tap
     * does nothing.
     */
    public void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (intent.resolveActivity(getPackageManager()) != null) {

            // 파일이 만들어져야하는 시점
            try {
                imageFile = createImageFile();
            } catch (IOException e) {
                Log.d("Camera", e.toString());
            }

            // 파일 생성 여부 반드시 확인
            if (imageFile != null) {
                // FileProvider accepts only an authority declared in the app manifest and a file
                // inside its configured paths. Any other value raises IllegalArgumentException.
                fileUri = FileProvider.getUriForFile(getContext(), "com.ym.mes.fileprovider", imageFile);

                // Uri 기록
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);

                // Request code 1 sends the result to the camera branch of onActivityResult.
                startActivityForResult(intent, 1);
            }
        }
    }


    /**
     * Opens a picker for a single image. Request code 0 sends the result to the gallery branch of
     * onActivityResult.
     */
    public void selectAlbum() {
        Intent iGallery = new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        // 멀티 파일 선택을 위한 옵션
        iGallery.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        iGallery.setType("image/*");

        startActivityForResult(iGallery, 0);

    }

    /**
     * Copies the picked image into a new JPEG under Pictures and queues that copy as the file to
     * upload. The caller clears files first, so the copy becomes the only entry.
     */
    public void setFiles(Uri fileUrie) {

        try {
            AssetFileDescriptor fileD = getContentResolver().openAssetFileDescriptor(fileUrie, "r");
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The decoder rounds the sample size down to a power of two, so 6 acts as 4: a
            // 4000×3000 photo decodes to 1000×750.
            options.inSampleSize = 6;
            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fileD.getFileDescriptor(), null, options);

            bit = bitmap;

            imageFile = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + getUUID() + ".jpeg");
            FileOutputStream output = new FileOutputStream(imageFile);

            // The file is queued before compress writes its content. A failure while opening the
            // URI occurs earlier, so in that case nothing is queued.
            files.add(0, imageFile);


            // Quality 100 re-encodes the scaled bitmap with the least JPEG loss, so the uploaded
            // copy has the reduced resolution but little added loss.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Handles both the camera result (code 1) and the gallery result (code 0). Each branch
     * replaces the single upload entry and updates the preview.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner helper is given every result, and its return value is ignored here.
        IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // 파라미터로 같이 전달된 Intent 인스턴스 data 가 null 이려면,
                // 이미지 저장파일의 이름을 지정해 주었어야한다.
                if (data != null && data.getParcelableExtra("data") != null) {

                    Bitmap picture = data.getParcelableExtra("data");
                    // Removing index 0 before adding keeps files at one entry, so a retaken photo
                    // replaces the old one.
                    if (files.size() > 0) {
                        files.remove(0);
                    }
                    files.add(0, imageFile);
                    // Clearing the resource first drops the old drawable before the new bitmap is
                    // shown.
                    imageView1.setImageResource(0);
                    imageView1.setImageBitmap(picture);
                    bit = picture;

                } else {
                    try {
                        if (files.size() > 0) {
                            files.remove(0);
                        }

                        files.add(0, imageFile);
                        // 촬영한 이미지를 축소해서 읽어낸다.
                        AssetFileDescriptor fileD = getContentResolver().openAssetFileDescriptor(fileUri, "r");
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Decodes the full photo the camera wrote to fileUri at a reduced size, so
                        // the preview does not load the full-resolution image into memory.
                        options.inSampleSize = 6;
                        Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fileD.getFileDescriptor(), null, options);

                        imageView1.setImageBitmap(bitmap);
                        bit = bitmap;
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // 사진 찍기를 취소하였을 때 임시로 생성된 파일을 삭제한다.
                File existing = new File(filePath);
                // delete() just returns false if the camera never wrote the file, so a cancel
                // before any capture is harmless.
                existing.delete();

            }
        } else if (requestCode == 0) {
            // A cancelled pick leaves files and the preview unchanged.
            if (resultCode == RESULT_OK) {
                imageView1.setImageResource(0);
                // Clearing up front means that if setFiles fails, files stays empty and nothing is
                // uploaded.
                if (files.size() > 0) {
                    files.clear();
                }
                Uri dataUri = data.getData();
                ClipData clipData = data.getClipData();

                // ClipData is checked before getData and only its first item is used, matching the
                // single selection asked for in selectAlbum.
                if (clipData != null) {
                    Uri fileUrie = clipData.getItemAt(0).getUri();
                    imageView1.setImageURI(fileUrie);
                    // Only this path updates fileUri. The data-URI path leaves it pointing at the
                    // previous target.
                    fileUri = fileUrie;
                    setFiles(fileUrie);
                } else if (dataUri != null) {

                    imageView1.setImageURI(dataUri);
                    setFiles(dataUri);
                }
            }
        }
    }




    /**
     * Sends the record with program id "IN-040" through requestCall2. It runs only after the image
     * upload has succeeded, and a saved result closes the screen with RESULT_OK.
     */
    public void save() {
        JSONObject obj = new JSONObject();

        try {
            obj.put("P_PROGRAM_ID", "IN-040");
            obj.put("P_CENTER_CD", CENTER_CD);
            obj.put("P_CAR_ORDER_NO", CAR_ORDER_NO);
            obj.put("P_CAR_ORDER_SEQ", CAR_ORDER_SEQ);
            obj.put("P_DIST_START_M", ca060e_startMeter_input_value.getText());
            obj.put("P_DIST_END_M", ca060e_endMeter_input_value.getText());
            obj.put("P_REMRAK1", ca060e_remark1_input_value.getText());
            obj.put("P_PASSENGER", ca060e_passenger_input_value.getText());
            // With an upload name u, the path sent is u + ".jpg". With no name, "" is sent.
            if (imageFilePath.equals("")) {
                obj.put("P_IMAGE1_PATH", "");
            } else {
                obj.put("P_IMAGE1_PATH", imageFilePath+".jpg");
            }
            obj.put("P_REG_USER_ID", USER_ID);
            obj.put("P_REG_IP",getIP());
            obj.put("P_CRUD", "C");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        com.ym.mes.utils.Log.d("CA060E",obj);
        // The JSON object is built before this call, so all fields reflect the input values at the
        // moment save() runs.
        NetworkManager.getInstance(this).requestCall2("CA060E_MRG_MST1", obj, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData res) {

                dismissLoadingDialog();
                // On success the screen is finished only if the reply parses and contains O_MSG.
                // getString throws when the key is missing, which routes to errorMsg and keeps the
                // screen open.
                if (res.isCallSuccess()) {
                    try {
                        JSONObject jsonObject = new JSONObject(res.resultData);
                        String message = jsonObject.getString("O_MSG");
                        SoundPoolUtil.with().playSound(getContext(),PActivity.Companion.getSOUND_SUCCESS());
                        CommonMsgDialog.lunch(getContext(),"정상적으로 저장되었습니다.");
                        Intent intent = new Intent();
                        // RESULT_OK tells the calling screen that the record was saved.
                        setResult(RESULT_OK, intent);
                        finish();
                    } catch (Exception e) {
                        errorMsg(e.getMessage());
                    }

                } else {

                    dismissLoadingDialog();
                    try{
                        // On a failed call, the server's O_MSG is shown as the error text. An
                        // unparsable reply falls through to errorMsg.
                        JSONObject jsonObject = new JSONObject(res.resultData);
                        SoundPoolUtil.with().playSound(getContext(),PActivity.Companion.getSOUND_ERROR());
                        String messageInsert = jsonObject.getString("O_MSG");
                        CommonMsgDialog.lunch(getContext(),messageInsert);

                    } catch (Exception e) {
                        errorMsg(e.getMessage());
                    }
                }
            }
        });

        // This runs as soon as requestCall2 returns. The null and isShowing checks keep it from
        // failing when the dialog was never created or is already closed.
        if (loading != null) {
            if (loading.isShowing()) {
                loading.dismiss();
            }
        }
    }






    //운행기록 조회 메소드
    public void inquiry() {



        // Loads the stored record with program id "OT-010" for this order, using a fragment
        // loading dialog of its own that is separate from loading.
        com.ym.mes.base.BaseActivity.LoadingDialog loadingDialog = new com.ym.mes.base.BaseActivity.LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "tag");
        JSONObject obj = new JSONObject();
        try {
            obj.put("P_PROGRAM_ID", "OT-010");
            obj.put("P_CENTER_CD", CENTER_CD);
            obj.put("P_CAR_ORDER_NO", CAR_ORDER_NO);
            obj.put("P_CAR_ORDER_SEQ", CAR_ORDER_SEQ);
            obj.put("P_REG_USER_ID", USER_ID);
            obj.put("P_REG_IP",getIP());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The callback fills the form from the first returned row. If nothing is returned, it
        // plays the no-data sound.
        NetworkManager.getInstance(this).request2("OT010E_SCH_MST1", obj, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData res) {

                if (res.isSuccess()) {
                    SoundPoolUtil.with().playSound(getContext(),PActivity.Companion.getSOUND_HAVE_DATA());
                    String ResultData = res.resultData;

                    JSONArray jsonarray = null;
                    try {
                        jsonarray = new JSONArray(ResultData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // makeBundle converts the result rows into Bundles. Only index 0 is read
                    // below.
                    MasterList = res.makeBundle(new ArrayList<Bundle>());

                    if (MasterList.size()>0) {
                        try {
                            Bundle bd = MasterList.get(0);

                            // "####.#" keeps at most one decimal and drops a trailing zero. For
                            // example, "1234.50" becomes "1234.5" and "120.00" becomes "120".
                            DecimalFormat df = new DecimalFormat("####.#");
                            String start = df.format(Float.parseFloat((String) bd.get("DIST_START_M")));
                            String end = df.format(Float.parseFloat((String) bd.get("DIST_END_M")));

                            // Only the exact string "0" is shown as an empty field. A stored value
                            // such as "0.0" would appear as "0".
                            ca060e_startMeter_input_value.setText(bd.get("DIST_START_M").toString().equals("0")? "": ""+start);
                            ca060e_endMeter_input_value.setText(bd.get("DIST_END_M").toString().equals("0")? "": ""+end);
                            ca060e_remark1_input_value.setText(bd.get("REMARK1").toString());
                            ca060e_passenger_input_value.setText(bd.get("PASSENGER").toString());
                            // A null or empty IMAGE1 shows the placeholder icon. Any other value
                            // is fetched by getImage.
                            if(bd.get("IMAGE1") != null){
                            if(!bd.get("IMAGE1").toString().equals("")) {

                                getImage(bd.get("IMAGE1").toString());
                            }else {
                                imageView1.setImageDrawable(getDrawable(R.drawable.image_icon));
                            }
                            }else{
                                imageView1.setImageDrawable(getDrawable(R.drawable.image_icon));
                            }


                        } catch (Exception e) {
                            // A failed cast, parse or missing key stops the fill partway, so
                            // fields set before the failure keep their new values.
                            e.printStackTrace();
                        }
                    }else{
                        SoundPoolUtil.with().playSound(getContext(),PActivity.Companion.getSOUND_NO_DATA());
                    }


                } else {
                    // A failed query shows an error message and leaves the form empty.
                    loadingDialog.dismiss();
                    SoundPoolUtil.with().playSound(getContext(),PActivity.Companion.getSOUND_NO_DATA());
                    CommonMsgDialog.lunch(getContext(),"조회를 할 수 없습니다");
                }
                // Reached after both branches, so the dialog is closed on every outcome of the
                // callback.
                loadingDialog.dismiss();
            }
        });
    }






 /**
  * Fetches a stored image on a background thread, because Android does not allow network I/O on
  * the main thread. The decoded bitmap is then posted to the UI thread.
  */
 public void getImage(String imagePath) throws IOException {

     Thread mThread = new Thread() {
         @Override
         public void run() {
             // imagePath is appended directly to the image base address, so it must already be a
             // relative path on that server.
             String imgUrl = APIConstants.server("http://tms.example:8090/uminDOC/")+imagePath;

             try {
                 URL url = new URL(imgUrl);
                 HttpURLConnection conn = (HttpURLConnection)url.openConnection();
                 conn.connect();

                 InputStream is = conn.getInputStream();
                 final Bitmap loaded = BitmapFactory.decodeStream(is);
                 // If the response is not a decodable image, decodeStream returns null and the
                 // preview is cleared.
                 CA060EActivity.this.runOnUiThread(() -> imageView1.setImageBitmap(loaded));
             } catch (IOException e) {
                 // 실패하면 이전 이미지를 그대로 둔다.
             }

         }
     };
     mThread.start();

 }



}
