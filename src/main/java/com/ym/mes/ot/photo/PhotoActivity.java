/*
 * Loads and uploads up to four photos for one car order. launch passes the order to the screen,
 * and onAfaterCreate reads it and attaches a search fragment and a bottom fragment. The bottom
 * fragment's callback runs InquiryInfo, which fills the search fragment with order details and
 * downloads each stored image into its photo slot on a background thread. A picked or captured
 * image reaches onActivityResult, which stores it as the selected slot's file and starts
 * FileThread. FileThread uploads the file under a new UUID name and then calls saveFile to
 * register that name with the server. bottomController.selectedPhotoView picks the slot in every
 * step, and the imageFileN and selectedPhotoN fields carry data between the steps.
 */
package com.ym.mes.ot.photo;

import android.app.Activity;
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
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.CommonLoadingDialog;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.databinding.ActivityRetrieveContainerBinding;
import com.ym.mes.model.VoCarOrderParam;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.CommonMsgDialog;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PhotoActivity extends PActivity {
    /**
     * Key of the extra under which launch stores the order parameter and onAfaterCreate reads it
     * back.
     */
    public static String VALUE_OBJECT_OUT = "VALUE_OBJECT_OUT";
    /**
     * Opens this screen with request code 100. Because of FLAG_ACTIVITY_REORDER_TO_FRONT, an
     * instance already in the task is brought forward instead of a new one being stacked.
     */
    public static void launch(Activity activity, VoCarOrderParam intent){
        Intent intet = new Intent(activity, PhotoActivity.class);
        intet.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intet.putExtra(VALUE_OBJECT_OUT, intent);
        activity.startActivityForResult(intet, 100);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    }

    /**
     * Layout binding; frameFirst and frameThird host the fragments of the two controllers.
     */
    private ActivityRetrieveContainerBinding binded;

    private PhotoSearchController searchController;
    private PhotoBottomController bottomController;
    private String CRUD = "C";
    /**
     * Order being shown. InquiryInfo and saveFile read CAR_ORDER_NO and CAR_ORDER_SEQ from it, so
     * it must be set before either one runs.
     */
    VoCarOrderParam intentVo;


    @Override
    public void onAfaterCreate(Bundle savedInstanceState) {
        binded = DataBindingUtil.setContentView(this,R.layout.activity_retrieve_container);
        // Read once at creation. A reorder-to-front launch does not pass through here, so it does
        // not replace this value.
        intentVo = getIntent().getParcelableExtra(VALUE_OBJECT_OUT);

        // The search controller's callback is empty, so order loading is started only from the
        // bottom controller.
        searchController = new PhotoSearchController(this, new PhotoSearchController.ICallbackToAct() {
            @Override
            public void startSearch() {

            }
        });
        // startSearch in the bottom fragment routes to InquiryInfo. That is how the order data and
        // its images get loaded.
        bottomController = new PhotoBottomController(this, new PhotoBottomController.ICallbackToAct() {
            @Override
            public void startSearch() {
                InquiryInfo();
            }
        });

        // Both fragments are attached once, here. Later code reaches them through
        // searchController.frag and the bottomController methods.
        pFragAdd(binded.frameFirst.getId(), searchController.asFragCreate());
        pFragAdd(binded.frameThird.getId(), bottomController.asFragCreate());
    }


    /**
     * Builds the query from the center code in the "acount" preferences and the order number and
     * sequence, then sends it as OT00001E_SCH_MST1. A JSONException is only printed, and the
     * request is still sent with the fields set up to that point.
     */
    public void InquiryInfo() {
        SharedPreferences prefs = getSharedPreferences("acount", Context.MODE_PRIVATE);
        String USER_ID = prefs.getString("USER_ID", "");
        String CENTER_CD = prefs.getString("CENTER_CD", "");
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("P_PROGRAM_ID", "OT00002E");
            jobj.put("P_CENTER_CD", CENTER_CD);
            jobj.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            jobj.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);

            Log.i("INFO PARAM~", jobj);
        } catch (JSONException je) {
            je.printStackTrace();
        }
        // On success the response rows become Bundles. Rows play the have-data sound, no rows play
        // the no-data sound with a toast, and a failed call plays the error sound with a toast.
        NetworkManager.getInstance(this).request2("OT00001E_SCH_MST1", jobj, (url, data) -> {
            if (data.isSuccess()) {
                ArrayList<Bundle> list = data.makeBundle(new ArrayList<Bundle>());
                if (list.size() > 0) {

                    // Each row overwrites the search fragment's five fields. With several rows,
                    // the last row's values are the ones left on screen, while every row can start
                    // image downloads.
                    for (Bundle object : list) {
                        ((PhotoSearchFrag)searchController.frag).setData(object.getString("CAR_CD"), object.getString("PICKING_CARTRDGE_CD"), object.getString("PLAN_DATE"),
                                object.getString("DELIVERY_NM"), object.getString("OUT_PACK_SIZE"));
                        // Any exception here ends image loading for the current row without any
                        // message. Slots not yet requested keep their current bitmap.
                        try {
                            // Only non-null, non-empty paths are fetched. For example, a row with
                            // IMAGE1 "a/b.jpg" and IMAGE2 "" starts one download, into photoView1.
                            if(object.get("IMAGE1") !=null && !object.get("IMAGE1").toString().equals(""))
                                getImage( R.id.photoView1, object.get("IMAGE1").toString());
                            if(object.get("IMAGE2") !=null && !object.get("IMAGE2").toString().equals(""))
                                getImage( R.id.photoView2, object.get("IMAGE2").toString());
                            if(object.get("IMAGE3") !=null && !object.get("IMAGE3").toString().equals(""))
                                getImage( R.id.photoView3, object.get("IMAGE3").toString());
                            if(object.get("IMAGE4") !=null && !object.get("IMAGE4").toString().equals(""))
                                getImage( R.id.photoView4, object.get("IMAGE4").toString());
                        } catch (Exception e) {

                        }
                    }

                    // The sound is played once per response, after all rows are applied. Image
                    // downloads may still be running when it plays.
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
                } else {
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
                }
            } else {
                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();

            }
        });
    }

    public void search(){

    }

    public void searchPreData(){

    }

    ///////////////////////////////////////사진

    Bitmap bit;
    File signFile1 = null;
    File signFile2 = null;
    /**
     * Local JPEG file for each photo slot. setFiles or the camera branch of onActivityResult sets
     * it, and FileThread swaps it for a compressed copy before upload.
     */
    File imageFile1 = null;
    File imageFile2 = null;
    File imageFile3 = null;
    File imageFile4 = null;

    /**
     * One loading dialog shared by onActivityResult, FileThread's callbacks and saveFile. Each
     * launch replaces this reference, so only the most recent dialog can be dismissed through it.
     */
    CommonLoadingDialog loading;


    /**
     * Registers the uploaded file for the selected slot under program OT00001E_PDA. It runs only
     * after a successful upload, once FileThread has set the slot's selectedPhotoN name.
     */
    private void saveFile(){
        // Closes the dialog opened before the upload, so it is not orphaned when a new one is
        // launched.
        if(loading != null)
            loading.dismiss();

        loading = CommonLoadingDialog.lunch(this);
        SharedPreferences prefs = getSharedPreferences("acount", Context.MODE_PRIVATE);
        String USER_ID = prefs.getString("USER_ID", "");
        String CENTER_CD = prefs.getString("CENTER_CD", "");
        JSONObject jobj = new JSONObject();

        String fileType = "";
        String fileName = "";
        try {
            jobj.put("P_PROGRAM_ID", "OT00001E_PDA");
            jobj.put("P_CAR_ORDER_NO", intentVo.CAR_ORDER_NO);
            jobj.put("P_CAR_ORDER_SEQ", intentVo.CAR_ORDER_SEQ);
            // The slot sets the file type and the name. For photoView3, P_FILE_TYPE is "03" and
            // P_FILE_PATH is selectedPhoto3 + ".jpg". If no slot matches, the type stays "" and
            // the path is just ".jpg".
            if(bottomController.selectedPhotoView ==  R.id.photoView1){fileType = "01"; fileName = bottomController.selectedPhoto1;}
            else if(bottomController.selectedPhotoView ==  R.id.photoView2){fileType = "02"; fileName = bottomController.selectedPhoto2;}
            else if(bottomController.selectedPhotoView ==  R.id.photoView3){fileType = "03"; fileName = bottomController.selectedPhoto3;}
            else if(bottomController.selectedPhotoView ==  R.id.photoView4){fileType = "04"; fileName = bottomController.selectedPhoto4;}


            jobj.put("P_FILE_TYPE", fileType);
            jobj.put("P_FILE_PATH", fileName + ".jpg");
            Log.i("SAVEFile PARAM~", jobj);
        } catch (JSONException je) {
            je.printStackTrace();
            loading.dismiss();
        }
        // When the call succeeds, O_MSG is only logged. Otherwise O_MSG is shown in a message
        // dialog, and a reply that cannot be parsed only prints a stack trace.
        NetworkManager.getInstance(this).requestCall2("OT00001E_MRG_FILE1", jobj, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                if(data.isCallSuccess()){
                    try {
                        JSONObject object = new JSONObject(data.resultData);
                        String call = object.getString("O_MSG");
                        Log.i("SAVE O_MSG", call);
                    } catch (Exception e) {
                        Log.d("save exception", e);
                    }
                } else {
                    try {
                        JSONObject object = new JSONObject(data.resultData);
                        String call = object.getString("O_MSG");
                        CommonMsgDialog.lunch(PhotoActivity.this, call);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        if(loading != null && loading.isShowing()){
            loading.dismiss();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Handles two results. Code 0 returns a content URI that setFiles copies into a slot file.
     * Code 1 is a capture written to bottomController.fileUri. Both branches end by starting
     * FileThread under a loading dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == 0) {
            if(resultCode == RESULT_OK) {
                Uri fileUri = intent.getData();
                ClipData clipData = intent.getClipData();
                // When ClipData is present, only its first item is used. If there is neither
                // ClipData nor a data URI, no file is written, but the upload still starts with
                // whatever file the slot already held.
                if(clipData != null) setFiles(clipData.getItemAt(0).getUri(), bottomController.selectedPhotoView);
                else if(fileUri != null)  setFiles(fileUri, bottomController.selectedPhotoView);

                loading = CommonLoadingDialog.lunch(this);
                FileThread thread = new FileThread();
                thread.start();
            }
        }
        else if (requestCode == 1) { // 사진 첨부용
            if(resultCode == RESULT_OK) {
                // When an output URI was set, the full-size capture is read from it, shown in the
                // slot, and bottomController.filePath becomes the slot's file to upload.
                if(intent != null && bottomController.fileUri == null){
                    Bitmap photo = (Bitmap) intent.getParcelableExtra("data");

                    Log.d("t", "tttt");
                }
                else{
                    try {
                        AssetFileDescriptor afd = getContentResolver().openAssetFileDescriptor(bottomController.fileUri, "r");
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // A sample size of 1 decodes at full resolution; any shrinking is left to
                        // compressImageFile in FileThread.
                        options.inSampleSize = 1;
                        bit = BitmapFactory.decodeFileDescriptor(afd.getFileDescriptor(), null, options);

                        bottomController.setPhotoBitmap(bit, bottomController.filePath, bottomController.selectedPhotoView);
                        File file = new File(bottomController.filePath);
                        if(bottomController.selectedPhotoView ==  R.id.photoView1) {
                            imageFile1 = file;
                        } else if(bottomController.selectedPhotoView ==  R.id.photoView2) {
                            imageFile2 = file;
                        } else if(bottomController.selectedPhotoView ==  R.id.photoView3) {
                            imageFile3 = file;
                        } else if(bottomController.selectedPhotoView ==  R.id.photoView4) {
                            imageFile4 = file;
                        }
                        loading = CommonLoadingDialog.lunch(this);
                        FileThread thread = new FileThread();
                        thread.start();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    Log.d("a", "aaaa");
                }
            }
        }
    }
    /**
     * Downloads one image on a new thread from the base returned by APIConstants.server plus
     * Imagepath. It then shows the image in slot selectedPhoto, keeping Imagepath as that slot's
     * path. An IOException is swallowed, so a failed fetch leaves the slot unchanged.
     */
    public void getImage(int selectedPhoto, String Imagepath) throws IOException {

        Thread uThread = new Thread(){
            @Override
            public void run() {
                String DAMURL = APIConstants.server("http://docs.example:8090/uminDOC/");
                String strUrl = DAMURL+Imagepath;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(strUrl).openConnection();
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    // decodeStream returns null when the response is not a decodable image, and
                    // that null is passed on to setPhotoBitmap.
                    final Bitmap loaded = BitmapFactory.decodeStream(is);
                    // Views may be touched only on the main thread, so the bitmap is handed back
                    // through runOnUiThread.
                    PhotoActivity.this.runOnUiThread(() -> bottomController.setPhotoBitmap(loaded, Imagepath, selectedPhoto));
                } catch (IOException e) {
                }
            }
        };
        uThread.start();


    }


    /**
     * Decodes the picked image and writes it as a JPEG named temp_ plus a UUID in the Pictures
     * folder of external storage. It stores that File in the slot's field and shows the bitmap. If
     * the URI cannot be opened, the FileNotFoundException is printed and the slot is left as it
     * was.
     */
    public void setFiles(Uri uri, int selectedPhoto){
        try {
            AssetFileDescriptor afd = getContentResolver().openAssetFileDescriptor(uri, "r");
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            bit = BitmapFactory.decodeFileDescriptor(afd.getFileDescriptor(), null, options);
            String filePath = null;

            FileOutputStream outputStream = null;
            if(selectedPhoto ==  R.id.photoView1)
            {
                // A fresh UUID per pick keeps an earlier temp file from being overwritten when the
                // same slot is picked again.
                imageFile1 = new File(Environment.getExternalStorageDirectory()+"/Pictures/", "temp_" + BaseActivity.getUUID() + ".jpeg");
                outputStream = new FileOutputStream(imageFile1);
                filePath = imageFile1.getPath();
            }
            else if(selectedPhoto ==  R.id.photoView2) {
                imageFile2 = new File(Environment.getExternalStorageDirectory()+"/Pictures/", "temp_" + BaseActivity.getUUID() + ".jpeg");
                outputStream = new FileOutputStream(imageFile2);
                filePath = imageFile2.getPath();
            }
            else if(selectedPhoto ==  R.id.photoView3) {
                imageFile3 = new File(Environment.getExternalStorageDirectory()+"/Pictures/", "temp_" + BaseActivity.getUUID() + ".jpeg");
                outputStream = new FileOutputStream(imageFile3);
                filePath = imageFile3.getPath();
            }
            else if(selectedPhoto ==  R.id.photoView4) {
                imageFile4 = new File(Environment.getExternalStorageDirectory()+"/Pictures/", "temp_" + BaseActivity.getUUID() + ".jpeg");
                outputStream = new FileOutputStream(imageFile4);
                filePath = imageFile4.getPath();
            }


            // Quality 100 keeps the full detail in the local copy; the size reduction happens
            // later in FileThread.
            bit.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            bottomController.setPhotoBitmap(bit, filePath, selectedPhoto);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the selected slot's image as a multipart "files" part, alongside a "filePath" form
     * field. Each upload gets a new UUID name, saved in selectedPhotoN so saveFile sends the same
     * name. The call is enqueued, so its callbacks run on OkHttp threads and switch to the main
     * thread before any UI work.
     */
    class FileThread extends Thread {
        @Override
        public void run() {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart("filePath", "C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\");
            if(bottomController.selectedPhotoView == R.id.photoView1)
            {
                // The name is assigned before the null check, so the slot's name changes even when
                // no file part is added.
                bottomController.selectedPhoto1 = BaseActivity.getUUID(); // 중복안되게 하기
                if(imageFile1 != null){
                    // The compressed copy replaces the slot's file reference, so later reads of
                    // imageFile1 see the compressed file.
                    imageFile1 = BaseActivity.compressImageFile(imageFile1);
                    builder.addFormDataPart("files", bottomController.selectedPhoto1, RequestBody.create(MultipartBody.FORM, imageFile1));
                }
            }else if(bottomController.selectedPhotoView == R.id.photoView2) {
                bottomController.selectedPhoto2 = BaseActivity.getUUID(); // 중복안되게 하기
                if(imageFile2 != null){
                    imageFile2 = BaseActivity.compressImageFile(imageFile2);
                    builder.addFormDataPart("files", bottomController.selectedPhoto2, RequestBody.create(MultipartBody.FORM, imageFile2));
                }
            }else if(bottomController.selectedPhotoView == R.id.photoView3) {
                bottomController.selectedPhoto3 = BaseActivity.getUUID(); // 중복안되게 하기
                if(imageFile3 != null){
                    imageFile3 = BaseActivity.compressImageFile(imageFile3);
                    builder.addFormDataPart("files", bottomController.selectedPhoto3, RequestBody.create(MultipartBody.FORM, imageFile3));
                }
            }else if(bottomController.selectedPhotoView == R.id.photoView4) {
                bottomController.selectedPhoto4 = BaseActivity.getUUID(); // 중복안되게 하기
                if(imageFile4 != null){
                    imageFile4 = BaseActivity.compressImageFile(imageFile4);
                    builder.addFormDataPart("files", bottomController.selectedPhoto4, RequestBody.create(MultipartBody.FORM, imageFile4));
                }
            }

            final MultipartBody mbody = builder.build();
            Request request = new Request.Builder().url(APIConstants.server("http://docs.example:8090/ANDROID/fileUpload.do")).post(mbody).build();
            final OkHttpClient client1 = new OkHttpClient();
            final MediaType mediaType = MediaType.parse("multipart/form-data");
            client1.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    PhotoActivity.this.runOnUiThread(() -> {
                        SoundPoolUtil.with().playSound(PhotoActivity.this, PActivity.Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(PhotoActivity.this, "이미지 전송에 실패했습니다.");
                        loading.dismiss();
                    });
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // string() reads and closes the body, so the body can be read only this once.
                    // Only the HTTP status decides success.
                    Log.d("TEST : ",response.body().string());
                    final boolean uploaded = response.isSuccessful();
                    Handler mHandler = new Handler(Looper.getMainLooper());
                    // After a delay of 1000 ms on the main looper, a non-2xx status shows the
                    // error and closes the dialog. Otherwise saveFile dismisses this dialog itself
                    // and registers the new file.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                                if (!uploaded) {
                                    SoundPoolUtil.with().playSound(PhotoActivity.this, PActivity.Companion.getSOUND_ERROR());
                                    CommonMsgDialog.lunch(PhotoActivity.this, "이미지 전송에 실패했습니다.");
                                    loading.dismiss();
                                    return;
                                }
                                saveFile();
                        }
                    }, 1000);
                }
            });
        }
    }
}
