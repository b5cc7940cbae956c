/*
 * Shows one delivery order and collects one cargo photo plus two signatures for it. Order fields
 * come from the launching intent, and car and user values come from the "setting" and "acount"
 * preferences. Tapping the photo view opens a dialog that starts either the camera (request code
 * 1) or an image picker (code 0). Tapping a signature view starts SignActivity (code 2), and
 * SeletedView records which view started the request. onActivityResult decodes each returned image
 * at reduced size, shows it and sets the matching Y/N flag; once all three flags are 'Y', the save
 * button is enabled and recoloured.
 */
package com.ym.mes.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.integration.android.IntentIntegrator;
import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.PanApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class IN00004E_Activity extends BaseActivity {

    private String PLAN_DATE;

    private String CAR_ORDER_NO;
    private String CAR_ORDER_SEQ;

    private String DELIVERY_CD;
    private String DELIVERY_NM;
    private String ITEM_CD;
    private String ITEM_NM;

    private String USER_NM;
    private String USER_ID;
    /**
     * Filled from the DRIVERNM key of the setting preferences rather than from the account
     * preferences.
     */
    private String DRIVER_ID;

    private String CAR_CD;
    private String CAR_NM;


    private TextView carlabl;
    private TextView driverlabl;
    private TextView plandatelabl;

    private TextView deliverylabl;
    private TextView itemlabl;

    /**
     * Set by each view's click listener just before a picker or signature screen starts; setFiles
     * and the signature branch of onActivityResult read it to decide which file, view and flag a
     * result belongs to.
     */
    private String SeletedView;
    /**
     * Holds the most recently decoded bitmap from any of the three sources and is overwritten on
     * each result.
     */
    Bitmap bit;

    /**
     * Static, so the fields are shared by every instance of this screen; onCreate reassigns them
     * each time the layout is inflated.
     */
    private static ImageView imageView1; // 적재물 사진
    private static ImageView signView1; // 출발 서명
    private static ImageView signView2; // 배송완료 서명

    private Button save_button;

    /**
     * Time in milliseconds of the last back press that showed the warning toast; the starting zero
     * means the first press always warns.
     */
    private long backKeyPressedTime = 0;
    /**
     * These flags are only ever set to 'Y', never back to 'N', and all three must be 'Y' before
     * the save button is enabled.
     */
    private char image_yn = 'N'; // 이미지 등록 여부  Y 등록 N 미등록
    private char sign1_yn = 'N'; // 서명 1 등록 여부  Y 등록 N 미등록
    private char sign2_yn = 'N'; // 서명 2 등록 여부  Y 등록 N 미등록

    /**
     * Only the camera-thumbnail path adds to this list, inserting imageFile at index 0 so the
     * newest photo comes first.
     */
    private List<File> files = new ArrayList<File>() {
    };

    /**
     * imageFile is assigned when the camera is launched, before any result arrives, and is
     * replaced by setFiles for a picked image; signFile1 and signFile2 come from setFiles or from
     * the path the signature screen returns.
     */
    File imageFile = null;
    File signFile1 = null;
    File signFile2 = null;

    /**
     * filePath is the camera target path, used to delete it when capture is cancelled; fileUri
     * starts as the camera target and is replaced by the Uri of an image picked through ClipData.
     */
    String filePath;
    Uri fileUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in00004e);

        // Each order field is read by key from the intent that started this screen.
        Intent intent = getIntent();
        PLAN_DATE = intent.getStringExtra("PLAN_DATE");
        CAR_ORDER_NO = intent.getStringExtra("CAR_ORDER_NO");
        CAR_ORDER_SEQ = intent.getStringExtra("CAR_ORDER_SEQ");
        DELIVERY_CD = intent.getStringExtra("DELIVERY_CD");
        DELIVERY_NM = intent.getStringExtra("DELIVERY_NM");
        ITEM_CD = intent.getStringExtra("ITEM_CD");
        ITEM_NM = intent.getStringExtra("ITEM_NM");

        //account label
        carlabl = findViewById(R.id.in00004e_carText_value);
        driverlabl = findViewById(R.id.in00004e_driver_label);
        plandatelabl = findViewById(R.id.in00004e_dateText_value);

        //header label
        deliverylabl = findViewById(R.id.in00004e_delivery_value);
        itemlabl = findViewById(R.id.in00004e_itemNm_value);

        deliverylabl.setText(DELIVERY_NM);
        itemlabl.setText(ITEM_NM);

        imageView1 = findViewById(R.id.in00004e_imageView1);
        signView1 = findViewById(R.id.in00004e_signView1);
        signView2 = findViewById(R.id.in00004e_signView2);

        save_button = findViewById(R.id.in00004e_saveButton);

        /************** 저장된 설정값 읽기 ********************/
        SharedPreferences setting = getSharedPreferences("setting", MODE_PRIVATE);
        SharedPreferences account = getSharedPreferences("acount", MODE_PRIVATE);

        // Empty-string defaults let the car-code check below detect that no car has been set up.
        CAR_CD = setting.getString("CARCD", "");
        CAR_NM = setting.getString("CARNM", "");
        DRIVER_ID = setting.getString("DRIVERNM", "");

        USER_ID = account.getString("USER_ID","");
        USER_NM = account.getString("USER_NM","");

        // Car and driver labels are filled only when a car code is stored; the driver label shows
        // the account's user name, not DRIVER_ID.
        if(!CAR_CD.equals("")){
            carlabl.setText(CAR_NM);
            driverlabl.setText(USER_NM);

        }

        plandatelabl.setText(PLAN_DATE);


        /***************** 이미지뷰 세팅 *******************/

        // 적재물 사진
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The photo view lets the user choose camera or album through a dialog, while the
                // signature views go straight to the signature screen.
                SeletedView = "imageView1";
                popup(v);
            }
        });

        // 출발 서명
        signView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both signature views share request code 2, so SeletedView is what routes the
                // returned signature to this view rather than the other.
                SeletedView = "signView1";
                sign();
            }
        });

        // 배송완료 서명
        signView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SeletedView = "signView2";
                sign();
            }
        });



    }


    /***************** Image / Signature ********************/

    public void popup(View v) {

        // The dialog cannot be dismissed by tapping outside it or pressing back, so one of its
        // three buttons must be pressed: positive starts the camera, neutral the picker, negative
        // just closes it.
        AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.MyTheme_noTitle_Dialog);

        alert.setTitle("사진 업로드").setCancelable(false)
                .setPositiveButton("사진촬영", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.v("알림", "다이얼로그 > 사진촬영 선택");
                        takePhoto();
                    }
                })
                .setNeutralButton("앨범선택", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.v("알림", "다이얼로그 > 앨범선택 선택");
                        selectAlbum();
                    }
                })
                .setNegativeButton("취소   ", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.v("알림", "다이얼로그 > 취소 선택");
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }

    /**
     * Builds a target path under Pictures on external storage named tmp_<current millis>.jpg and
     * stores it in filePath; it only builds the path, and the camera app writes the file.
     */
    public File createImageFile() throws IOException {
        // 카메라 이미지 파일을 생성하고 그 경로를 filePath에 저장한다.
        String imageFileName = "tmp_" + String.valueOf(System.currentTimeMillis()) + ".jpg";
        File storageDir = new File(Environment.getExternalStorageDirectory() + "/Pictures", imageFileName);
        filePath = storageDir.getAbsolutePath();
        return storageDir;
    }

    /**
     * Launches only when some app can handle the capture intent; the camera writes the full image
     * to fileUri, and the result returns with request code 1.
     */
    public void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if(intent.resolveActivity(getPackageManager()) != null) { // 카메라 앱이 있는지 확인
            try {
                imageFile = createImageFile();
            } catch (IOException e) {
                Log.d("Camera", e.toString());
            }
            if(imageFile != null) {
                fileUri = Uri.fromFile(imageFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri); // 촬영 결과를 저장할 파일 지정
                startActivityForResult(intent, 1);
            }
        }
    }

    /**
     * The picker's result returns with request code 0 and is handled by the album branch of
     * onActivityResult.
     */
    public void selectAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        );
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,false); // 앨범에서 한 장만 선택
        intent.setType("image/*"); // 사진 파일만 가져오는 intent
        startActivityForResult(intent, 0);
    }

    /**
     * Decodes the image behind the Uri at reduced size and writes it as a JPEG to a new file under
     * Pictures, picking imageFile, signFile1 or signFile2 by SeletedView.
     */
    public void setFiles(Uri data) {
        try {
            ContentResolver resolver = getContentResolver();
            AssetFileDescriptor fd = resolver.openAssetFileDescriptor(data, "r");
            // 이미지 파일 축소 시키기
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The decoder rounds this down to a power of two, so 6 acts as 4: a 4000x3000 source
            // decodes to 1000x750.
            options.inSampleSize = 6; //값이 클수록 사진의 용량은 줄어든다.
            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor(), null, options);
            // 선택된 뷰에 따라 저장할 파일 위치 + 이름 설정
            FileOutputStream fos = null; // 이미지를 파일로 쓰는 스트림
            bit = bitmap;

            if(SeletedView.equals("imageView1")){
                // Each call creates a new file named with getUUID, so repeated picks leave earlier
                // files on disk and only the latest one is referenced.
                imageFile = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + getUUID() + ".jpeg");
                fos = new FileOutputStream(imageFile);

            }else if(SeletedView.equals("signView1")){
                signFile1 = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + getUUID() + ".jpeg");
                fos = new FileOutputStream(signFile1);

            }else if(SeletedView.equals("signView2")){
                signFile2 = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + getUUID() + ".jpeg");
                fos = new FileOutputStream(signFile2);
            }

            bitmap.compress(Bitmap.CompressFormat.JPEG,100, fos); // fos: 이미지를 내보낼 스트림, quality: 이미지 퀄리티 (0부터 100)

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Results are routed by request code: 1 for the camera, 0 for the album and 2 for the
     * signature screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) { // 카메라
            // 이미지를 가져오는 것에 성공.
            if (resultCode == Activity.RESULT_OK) {
                // Some camera apps return a small thumbnail under the data extra; when present it
                // is shown and imageFile is recorded in files, otherwise the full image written to
                // fileUri is decoded.
                if(data != null && data.getParcelableExtra("data") != null) {
                    // 카메라가 돌려준 썸네일 비트맵 사용
                    Bitmap photo = (Bitmap) data.getParcelableExtra("data");
                    files.add(0, imageFile);
                    imageView1.setImageResource(0);
                    imageView1.setImageBitmap(photo);
                    bit = photo;
                    image_yn = 'Y';

                } else { // 결과 데이터가 없으면 저장된 파일에서 읽는다.
                    ContentResolver resolver = getContentResolver();
                    try {
                        AssetFileDescriptor fd = resolver.openAssetFileDescriptor(fileUri, "r");
                        // 이미지 파일 축소 시키기
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = 6; //값이 클수록 사진의 용량은 줄어든다.
                        Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor(), null, options);
                        imageView1.setImageBitmap(bitmap);
                        bit = bitmap;
                        image_yn = 'Y';

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            } else { // 이미지를 가져오는 것에 실패 하거나, 선택하지 못한 경우.
                // A cancelled or failed capture removes the file at filePath; if the camera never
                // wrote it, delete just returns false.
                new File(filePath).delete();
            }
        } else if(requestCode == 0) { // 앨범
            // Only a result carrying ClipData goes through setFiles, which copies the picture into
            // a new imageFile; a plain single Uri is only displayed, and fileUri and imageFile
            // keep their earlier values.
            if (resultCode == Activity.RESULT_OK) {
                imageView1.setImageResource(0);
                Uri uri = data.getData();
                ClipData clipData = data.getClipData();
                if (clipData != null) { // ClipData로 전달된 경우
                    // Only the first clip item is used, matching the single-image request.
                    Uri imageUri = clipData.getItemAt(0).getUri(); // 첫 번째 이미지의 uri를 가져온다.
                    imageView1.setImageURI(imageUri);
                    fileUri = imageUri;
                    setFiles(imageUri);
                    image_yn = 'Y';

                } else if ( (uri != null)) { // 단일 이미지인 경우
                    imageView1.setImageURI(uri);
                    image_yn = 'Y';

                }

            }
        }  else if(requestCode == 2) { // 서명 requestCode = 2

            if(resultCode == Activity.RESULT_OK) {
                Intent intent = data;
                // The result is accepted only when its signPad extra equals "signPad", and
                // resultPATH then gives the saved signature image path.
                String checkFormCall = intent.getStringExtra("signPad");
                if(checkFormCall.equals("signPad")) { // 서명화면 체크
                    String resultPATH = intent.getStringExtra("resultPATH");
                    File signature = new File(resultPATH);
                    Uri uri = Uri.fromFile(signature);
                    // The returned file becomes signFile1 or signFile2 according to which view was
                    // tapped, and it is decoded at reduced size for display below.
                    if(SeletedView == "signView1"){
                        signFile1 = signature;
                    }else if(SeletedView == "signView2"){
                        signFile2 = signature;
                    }
                    try {
                        ContentResolver resolver = getContentResolver();
                        AssetFileDescriptor fd = resolver.openAssetFileDescriptor(uri, "r");
                        // 이미지 파일 축소 시키기
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = 6; //값이 클수록 사진의 용량은 줄어든다.
                        Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor(), null, options);
                        if(SeletedView == "signView1"){
                            signView1.setImageBitmap(bitmap);
                            sign1_yn = 'Y';
                        }else if(SeletedView == "signView2"){
                            signView2.setImageBitmap(bitmap);
                            sign2_yn = 'Y';
                        }


                        bit = bitmap;

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }


                }
            }
        }



        // 사진과 두 서명이 모두 등록되면 저장 버튼 활성화
        if(image_yn == 'Y' && sign1_yn == 'Y' && sign2_yn == 'Y'){

            // This check runs after every result, whatever its request code, so the button turns
            // on as soon as the last of the three items arrives, in any order.
            save_button.setEnabled(true);
            save_button.setBackgroundColor(getResources().getColor(R.color.color_5754B5));
        }
    }





    /***************** End Image / Signature ********************/


    /***************** Signature ********************/

    public void sign() {

        // The signature screen must return signPad and resultPATH extras; request code 2 sends its
        // result to the signature branch.
        Intent intent = new Intent(getApplicationContext(), SignActivity.class);
        startActivityForResult(intent, 2);
    }


    /***************** End Signature ********************/



    @Override
    public void onBackPressed() {

        // A first press, or one more than 2000 ms after the last warning, records the time and
        // shows a toast; a press within the window finishes. For example, with a warning at t, a
        // press at t+1500 closes the screen, while one at t+2500 warns again.
        if (System.currentTimeMillis() > backKeyPressedTime + 2000) {
            backKeyPressedTime = System.currentTimeMillis();
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "'뒤로' 버튼을 한번 더 누르시면 이전 화면으로 이동 됩니다.",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        if (System.currentTimeMillis() <= backKeyPressedTime + 2000) {
            finish();
        }
    }



}
