/*
 * Lets the user take or pick a photo, preview it and upload it, and also offers QR scanning, the
 * map and sign screens, back-press exit and login. btn or imagebtn must run before uploadImage,
 * because their results in onActivityResult set imageFile, the file that RequestThread sends as
 * multipart form data. The fields fileUri, filePath and bit are shared between the launch methods
 * and onActivityResult. The login methods check both inputs, send them through NetworkManager,
 * store four returned user fields in the "acount" preferences and pass the same fields to
 * MenuActivity.
 */
package com.ym.mes.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.loader.content.CursorLoader;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.main.adapter.mes.main.helpers.PermissionSupport;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Errors;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class LoginActivity_bak extends BaseActivity {

    ImageView imageView;
    Button loginButton;
    Button imageButton;
    EditText user_id;
    EditText password;
    ActivityCompat activityCompat;
    private PermissionSupport permission;

    //실제 파일 경로
    String realPath;


    /**
     * Request code for the camera intent. It keeps camera results apart from request code 0, which
     * is used by both imagebtn and sign.
     */
    final int REQUEST_IMAGE_CAPTURE = 1;
    String filePath;
    Uri fileUri;
    /**
     * The file RequestThread uploads. btn sets it to the camera's target file, and the gallery
     * branch of onActivityResult sets it to a re-encoded JPEG copy. While it is null, uploadImage
     * does nothing.
     */
    File imageFile = null;
    Bitmap bit;

    int serverResponseCode = 0;
    String crlf = "\r\n";
    String twoHyphens = "--";
    String boundary = "*****";
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        user_id = findViewById(R.id.userIdInput2);
        password = findViewById(R.id.passwordInput2);

        loginButton = findViewById(R.id.loginButton);
        imageButton = findViewById(R.id.imageButton);

        imageView = findViewById(R.id.imageView);

        // Runs once the views are bound, so the permission prompt appears over the login layout.
        permissionCheck();
    }

    public void map(View v){
        Intent in = new Intent(getApplicationContext(), MapActivity.class);
        startActivity(in);
    }
    public void sign(View v){
        Intent in = new Intent(getApplicationContext(), SignActivity.class);
        // Shares request code 0 with imagebtn, so its result is handled by the gallery branch of
        // onActivityResult.
        startActivityForResult(in,0);
    }

    public void qrcodeScan(View v) {
        IntentIntegrator intentIntegrator = new IntentIntegrator(this);
        // The zxing integrator uses barcodeActivity as the scan screen instead of its default one.
        // Its result is read in the last branch of onActivityResult.
        intentIntegrator.setCaptureActivity(barcodeActivity.class);
        intentIntegrator.setOrientationLocked(false);
        intentIntegrator.initiateScan();
    }

    public void uploadImage(View v) throws IOException{

        // Returns early when no photo has been taken or picked yet, since the request body needs a
        // real file.
        if (imageFile == null) {
            return;
        }
        RequestThread rs = new RequestThread();
        rs.start();

    }

    /**
     * Builds a multipart POST of imageFile and enqueues it. OkHttp's enqueue runs the call on its
     * own thread, so this thread only builds the request and returns. imageFile is read when run
     * executes, not when the thread starts.
     */
    class RequestThread extends Thread{

        @Override
        public void run() {

            // One form part named "files" that carries the file under its own name.
            RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("files", imageFile.getName(),
                            RequestBody.create(MultipartBody.FORM, imageFile))
                    .build();

            Request request = new Request.Builder()
                    .url(APIConstants.server("http://10.10.1.41:8080/WC/fileUpload.do"))
                    .post(requestBody)
                    .build();

            OkHttpClient client = new OkHttpClient();
            Call call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // string() reads the whole response body into memory. It is only logged; the
                    // UI is not updated.
                    final String body = response.body().string();
                    Log.d("TEST : ", body);
                }
            });
        }
    }

    /**
     * Resolves a content Uri to a file path by reading the first row of the media DATA column.
     * Calling loadInBackground directly runs the query on the caller's thread. An empty cursor or
     * a missing column makes the read throw.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String[] proj = { MediaStore.Images.Media.DATA };
        CursorLoader cursorLoader = new CursorLoader(this, contentUri, proj, null, null, null);
        Cursor cursor = cursorLoader.loadInBackground();
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String result = cursor.getString(column_index);
        cursor.close();
        return  result;
    }

    private void permissionCheck(){ // 사용 권한 체크. OK
        // 버전 체크. 마시멜로 이상인지
        if( Build.VERSION.SDK_INT >= 23 ){
            permission = new PermissionSupport(this, this);
            // 권한 허용 여부를 확인
            boolean result = permission.checkPermission();
            // 권한 허용을 여부를 확인하는 창을 띄움
            if(!result) permission.requestPermission();
        }
    }

    public void btn(View v) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no app can take the picture, and then nothing is
        // launched.
        if(intent.resolveActivity(getPackageManager()) != null) {
            try {
                // If this threw, the empty catch would leave imageFile at its previous value, so
                // the null check below would still see an earlier file.
                imageFile = createImageFile();
            } catch (IOException e) {
            }
            if(imageFile != null) {
                fileUri = FileProvider.getUriForFile(this, "com.ym.mes.fileprovider", imageFile);
                // The camera writes the full image to this FileProvider Uri. onActivityResult then
                // decodes it from fileUri when no thumbnail comes back.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
            }
        }
    }

    public void imagebtn(View v) {
        Intent i = new Intent();
        i.setType("image/*");
        i.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(i,0);
    }


    /**
     * Only builds a path and does not create the file. The name is tmp_ followed by the current
     * epoch milliseconds plus .jpg, under the Pictures folder of external storage. filePath is
     * recorded so a cancelled capture can delete the file.
     */
    public File createImageFile() throws IOException {
        String imageFileName = "tmp_" + String.valueOf(System.currentTimeMillis()) + ".jpg";
        File storageDir = new File(Environment.getExternalStorageDirectory() +
                "/Pictures", imageFileName);
        filePath = storageDir.getAbsolutePath();

        return storageDir;
    }

    public String getPath(Uri uri) {
        String[] projection = { MediaStore.Images.Media.DATA };
        // managedQuery ties the cursor to this activity's lifecycle, so it is not closed here.
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        startManagingCursor(cursor);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Parsed before the branches, but only the scan branch at the end uses it.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);

        if (requestCode == REQUEST_IMAGE_CAPTURE) {
            if (resultCode == RESULT_OK) {
                // A bitmap in the "data" extra is a thumbnail and is shown as is. Otherwise the
                // image saved at fileUri is decoded.
                if(intent!=null && intent.getParcelableExtra("data") != null) {
                    Bitmap bitmap = (Bitmap) intent.getParcelableExtra("data");
                    imageView.setImageBitmap(bitmap);
                    bit = bitmap;
                }
                else{
                    try {
                        AssetFileDescriptor afd = getContentResolver().openAssetFileDescriptor(fileUri, "r");
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // A sample size above 1 makes the decoder return a smaller bitmap than the
                        // stored photo, which keeps memory use low for camera-sized images.
                        options.inSampleSize = 6;
                        Bitmap bitmap = BitmapFactory.decodeFileDescriptor(afd.getFileDescriptor(), null, options);
                        imageView.setImageBitmap(bitmap);
                        bit = bitmap;
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // On cancel, the target path from createImageFile is removed so no partial or
                // empty file is left behind.
                File file = new File(filePath);
                file.delete();
            }
        }


        else if (requestCode == 0) {
            if(resultCode == RESULT_OK){
                //choose photo
                Uri uri = intent.getData();
                // Shows the picked Uri right away. The same view is replaced below with the
                // subsampled bitmap once decoding succeeds.
                imageView.setImageURI(uri);
                fileUri=uri;
                // realPath is computed here but is not read elsewhere in this class.
                realPath = getRealPathFromURI(fileUri);
                try {
                    AssetFileDescriptor afd = getContentResolver().openAssetFileDescriptor(fileUri, "r");
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 6;
                    Bitmap bitmap = BitmapFactory.decodeFileDescriptor(afd.getFileDescriptor(), null, options);
                    imageView.setImageBitmap(bitmap);
                    bit = bitmap;

                    String timestamp = new SimpleDateFormat("yyyy_MM_dd_hh_mm_ss").format(new Date());
                    // The upload file is a new JPEG under Pictures, named temp_ plus the formatted
                    // timestamp. It holds the subsampled bitmap, not the original picked file.
                    imageFile = new File(Environment.getExternalStorageDirectory()
                            + "/Pictures/", "temp"+"_"+ timestamp + ".jpeg");

                    FileOutputStream fos = new FileOutputStream(imageFile);

                    // Quality 100 keeps JPEG compression at its least lossy setting. The stream is
                    // written here, and imageFile now points at this copy.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

            }
        }
        else if(requestCode==49374) {
            // a cancelled scan returns no contents
            if (result != null && result.getContents() != null) {
                // getContents is null when the scan was cancelled, so only real scan results are
                // shown as a toast.
                Toast.makeText(PanApplication.getGlobalApplicationContext(), result.getContents().toString(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void chkLogin(View v) {
        // Empty ID or password gets its own toast, and no request is sent.
        if (!user_id.getText().toString().equals("") && user_id.getText().toString() != null) {
            if (!password.getText().toString().equals("") && password.getText().toString() != null) {
                final String userId = user_id.getText().toString();
                final String userPw = password.getText().toString();
                //로그인 요청
                NetworkManager.getInstance(this).requestLoginCall(userId, userPw, "", new NetworkManager.OnNetworkListener<ResponseData>() {
                    @Override
                    public void OnNetworkResult(APIConstants.URL url, ResponseData result) {
                        // Dismissed on both outcomes. The failure branch dismisses it again before
                        // showing the error.
                        dismissLoadingDialog();
                        if (result.isSuccess()) {
                            try {
                                Log.d("결과", result.resultData);
                                JSONObject json = new JSONObject(result.resultData);
                                // getString throws if any of the four keys is missing. The catch
                                // below then logs it, and the menu screen does not open.
                                String USER_ID = json.getString("USER_ID");
                                String USER_NM = json.getString("USER_NM");
                                String CERTIFY_DIV = json.getString("CERTIFY_DIV");
                                String VENDOR_CD = json.getString("VENDOR_CD");

                                SharedPreferences user_info = getSharedPreferences("acount", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = user_info.edit();
                                editor.putString("USER_ID", USER_ID);
                                editor.putString("USER_NM", USER_NM);
                                editor.putString("CERTIFY_DIV", CERTIFY_DIV);
                                editor.putString("VENDOR_CD", VENDOR_CD);
                                // commit writes synchronously, so the stored user fields are saved
                                // before MenuActivity starts.
                                editor.commit();

                                Intent i = new Intent(getApplicationContext(), MenuActivity.class);
                                i.putExtra("USER_ID", USER_ID);
                                i.putExtra("USER_NM", USER_NM);
                                i.putExtra("CERTIFY_DIV", CERTIFY_DIV);
                                i.putExtra("VENDOR_CD", VENDOR_CD);

                                startActivity(i);
                            } catch (Exception e) {
                                Log.d("오류",e.getMessage());
                            }
                        } else {
                            dismissLoadingDialog();
                            Errors.show(getContext(), result, false);
                        }
                    }
                });
            } else {
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "Password를 입력해 주세요.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "ID를 입력해 주세요.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs the same validation, request, storage and navigation as chkLogin, but takes no View, so
     * it can be called from code rather than from a layout click.
     */
    private void chkLogin2(){
        if (!user_id.getText().toString().equals("") && user_id.getText().toString() != null) {
            if (!password.getText().toString().equals("") && password.getText().toString() != null) {
                final String userId = user_id.getText().toString();
                final String userPw = password.getText().toString();
                //로그인 요청
                NetworkManager.getInstance(this).requestLoginCall(userId, userPw, "", new NetworkManager.OnNetworkListener<ResponseData>() {
                    @Override
                    public void OnNetworkResult(APIConstants.URL url, ResponseData result) {
                        dismissLoadingDialog();
                        if (result.isSuccess()) {
                            try {
                                Log.d("결과", result.resultData);
                                JSONObject json = new JSONObject(result.resultData);
                                String USER_ID = json.getString("USER_ID");
                                String USER_NM = json.getString("USER_NM");
                                String CERTIFY_DIV = json.getString("CERTIFY_DIV");
                                String VENDOR_CD = json.getString("VENDOR_CD");

                                SharedPreferences user_info = getSharedPreferences("acount", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = user_info.edit();
                                editor.putString("USER_ID", USER_ID);
                                editor.putString("USER_NM", USER_NM);
                                editor.putString("CERTIFY_DIV", CERTIFY_DIV);
                                editor.putString("VENDOR_CD", VENDOR_CD);
                                editor.commit();

                                Intent i = new Intent(getApplicationContext(), MenuActivity.class);
                                i.putExtra("USER_ID", USER_ID);
                                i.putExtra("USER_NM", USER_NM);
                                i.putExtra("CERTIFY_DIV", CERTIFY_DIV);
                                i.putExtra("VENDOR_CD", VENDOR_CD);

                                startActivity(i);
                            } catch (Exception e) {
                                Log.d("오류",e.getMessage());
                            }
                        } else {
                            dismissLoadingDialog();
                            Errors.show(getContext(), result, false);
                        }
                    }
                });
            } else {
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "Password를 입력해 주세요.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "ID를 입력해 주세요.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Time of the last back press that showed the exit toast, in epoch milliseconds. Zero means no
     * press yet, so the first press always shows the toast.
     */
    private long backKeyPressedTime = 0;

    @Override
    public void onBackPressed() {
        // Uses a two-press window of 2000 ms. For example, a first press at 10000 stores 10000; a
        // second press at 11500 is not later than 12000, so the app exits. A press at 12500 would
        // instead restart the window.
        if (System.currentTimeMillis() > backKeyPressedTime + 2000) {
            backKeyPressedTime = System.currentTimeMillis();
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "'뒤로' 버튼을 한번 더 누르시면 종료됩니다.", Toast.LENGTH_SHORT).show();
        } else if (System.currentTimeMillis() <= backKeyPressedTime + 2000) {
            // Moves the task to the background, then finishes it and removes it from recents where
            // API 21+ allows. Finally it kills the process, so nothing else in the app keeps
            // running.
            moveTaskToBack(true);
            if (Build.VERSION.SDK_INT >= 21)
                finishAndRemoveTask();
            else
                finish();
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

}
