/*
 * Collects one photo and two signatures for a delivery order passed in by the launching intent,
 * plus a tank picked from a spinner that a server query fills. Each tap on one of the three image
 * views first stores which view is being filled in SeletedView, then opens the camera, the gallery
 * or SignActivity. onActivityResult branches on request code 0, 1 or 2 and reads SeletedView again
 * to decide which file and view get the result. The save button is enabled only once image_yn,
 * sign1_yn and sign2_yn are all 'Y', and leaving takes two back presses within two seconds.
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
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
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
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OT00001E_Activity extends BaseActivity {


  /**
   * Time in milliseconds of the last back press that showed the warning toast; starting at 0 means
   * the first press only warns.
   */
  private long backKeyPressedTime = 0;
  /**
   * Rows from the tank query response; its size decides whether the combo arrays and the spinner
   * adapter get built.
   */
  private ArrayList<Bundle> tankSpinList = new ArrayList<Bundle>();

  Uri fileUri;

  Bitmap bit;
  private TextView carlabl, driverlabl, plandatelabl, deliverylabl, itemlabl;
  private Spinner tankSpin;

  private Button save_button;

  /**
   * Set by each click listener before the dialog or signature pad opens, and read later in
   * setFiles and onActivityResult; it holds "imageView1", "signView1" or "signView2".
   */
  private String SeletedView;

  /**
   * Each flag stays 'N' until its view has received an image; the save button waits for all three
   * to be 'Y'.
   */
  private char image_yn = 'N';
  private char sign1_yn = 'N';
  private char sign2_yn = 'N';

  private List<File> files = new ArrayList<File>() {};

  private static ImageView imageView1, signView1, signView2;

  /**
   * Parallel arrays indexed by spinner position, filled from response columns "0" and "1".
   */
  private String[] COMBO_TANK_CD;
  private String[] COMBO_TANK_NM;

  private String tankCDString;
  private String tankNMString;

  private String PLAN_DATE, CAR_ORDER_NO, CAR_ORDER_SEQ, DELIVERY_CD, DELIVERY_NM, ITEM_CD, ITEM_NM;

  private String CAR_CD, CAR_NM, DRIVER_ID, USER_ID, USER_NM;

  /**
   * Files currently backing the photo and the two signature views; each new pick or capture
   * replaces the matching one.
   */
  File imageFile = null;
  File signFile1 = null;
  File signFile2 = null;

  /**
   * Absolute path of the last camera target file, kept so a cancelled capture can delete it.
   */
  String filePath;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ot00001e);
    Intent i = getIntent();
    // Order details come only from intent extras; a missing extra leaves the field null.
    PLAN_DATE = i.getStringExtra("PLAN_DATE");
    CAR_ORDER_NO = i.getStringExtra("CAR_ORDER_NO");
    CAR_ORDER_SEQ = i.getStringExtra("CAR_ORDER_SEQ");
    DELIVERY_CD = i.getStringExtra("DELIVERY_CD");
    DELIVERY_NM = i.getStringExtra("DELIVERY_NM");
    ITEM_CD = i.getStringExtra("ITEM_CD");
    ITEM_NM = i.getStringExtra("ITEM_NM");

    carlabl = findViewById(R.id.ot00001e_carText_value);
    driverlabl = findViewById(R.id.ot00001e_driver_label);
    plandatelabl = findViewById(R.id.ot00001e_dateText_value);
    deliverylabl = findViewById(R.id.ot00001e_delivery_value);
    itemlabl = findViewById(R.id.ot00001e_itemNm_value);
    deliverylabl.setText(DELIVERY_NM);
    itemlabl.setText(ITEM_NM);
    imageView1 = findViewById(R.id.ot00001e_imageView1);
    signView1 = findViewById(R.id.ot00001e_signView1);
    signView2 = findViewById(R.id.ot00001e_signView2);
    save_button = findViewById(R.id.ot00001e_saveButton);

    // Car and user values are read from the "setting" and "acount" preferences, with empty strings
    // as defaults.
    SharedPreferences pref_setting = getSharedPreferences("setting", 0);
    SharedPreferences pref_acount = getSharedPreferences("acount", 0);
    CAR_CD = pref_setting.getString("CARCD", "");
    CAR_NM = pref_setting.getString("CARNM", "");
    DRIVER_ID = pref_setting.getString("DRIVERNM", "");
    USER_ID = pref_acount.getString("USER_ID", "");
    USER_NM = pref_acount.getString("USER_NM", "");

    // The car and driver labels are filled only when a car code is stored, and the driver label
    // shows USER_NM, not DRIVER_ID.
    if (!CAR_CD.equals("")) {
      carlabl.setText(CAR_NM);
      driverlabl.setText(USER_NM);
    }
    plandatelabl.setText(PLAN_DATE);
    tankSpin = findViewById(R.id.ot00001e_tank_value);
    tankSpin.setPrompt("탱크 선택");

    // Must run after DELIVERY_CD is read, because the tank query filters by it.
    setComboBox();

    tankSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the same arrays the adapter was built from, so code and name stay
        // aligned.
        tankCDString = COMBO_TANK_CD[position];
        tankNMString = COMBO_TANK_NM[position];
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {}
    });


    imageView1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The photo view offers camera or album through a dialog; the signature views go straight
        // to the signature pad.
        SeletedView = "imageView1";
        popup(v);
      }
    });

    signView1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        SeletedView = "signView1";
        sign();

      }
    });

    signView2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        SeletedView = "signView2";

        sign();
      }
    });


  }

  /**
   * Builds a dialog that can't be dismissed by tapping outside, with camera, album and cancel
   * buttons; the first two report back through onActivityResult.
   */
  public void popup(View v) {
    AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.MyTheme_noTitle_Dialog);

    alert.setTitle("사진 업로드");
    alert.setCancelable(false);
    alert.setPositiveButton("사진촬영", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {
        Log.v("알림", "다이얼로그 > 사진촬영 선택");
        takePhoto();
      }
    });

    alert.setNeutralButton("앨범선택", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {
        Log.v("알림", "다이얼로그 > 앨범선택 선택");
        selectAlbum();
      }
    });

    alert.setNegativeButton("취소   ", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {
        Log.v("알림", "다이얼로그 > 취소 선택");
        dialog.cancel();
      }
    });
    AlertDialog alertDialog = alert.create();
    alertDialog.show();
  }

  /**
   * Names a file tmp_<currentTimeMillis>.jpg under Pictures on external storage, for example
   * tmp_12345.jpg, and records its path in filePath; the camera app writes the file itself.
   */
  public File createImageFile() throws IOException{
    String imgFileName = "tmp_" + String.valueOf(System.currentTimeMillis()) +".jpg";
    File imageFile = null;
    File imgPath = new File(Environment.getExternalStorageDirectory()+"/Pictures");
    imageFile = new File(imgPath, imgFileName);

    filePath = imageFile.getAbsolutePath();
    return imageFile;
  }
  /**
   * Runs only when some activity can handle the capture intent, and passes imageFile as
   * EXTRA_OUTPUT so the full photo lands there under request code 1.
   */
  public void takePhoto() {
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    // 카메라 앱을 실행. RequestCode: 1


    if (intent.resolveActivity(getPackageManager()) != null) {
      try {
        imageFile = createImageFile();

      }
      catch (IOException e){
        Log.d("Camera", e.toString());
      }
      if(imageFile != null) {
        fileUri = Uri.fromFile(imageFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(intent, 1);
      }
    }
  }


  /**
   * Starts a single-image pick under request code 0.
   */
  public void selectAlbum() {
    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);

    //이미지 한장만 선택
    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
    intent.setType("image/*");

    startActivityForResult(intent, 0);
  }



  /**
   * Decodes the image at uri with inSampleSize 6, so each side shrinks about sixfold (3000x1800
   * becomes 500x300). It then writes the bitmap as JPEG at quality 100 to a new temp_<uuid>.jpeg
   * file in Pictures, stored in the field that SeletedView picks.
   */
  public void setFiles(Uri uri) {
    AssetFileDescriptor fileDescriptor = null;
    try {
      fileDescriptor = getContentResolver().openAssetFileDescriptor(uri, "r");
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inSampleSize = 6;
      bit = BitmapFactory.decodeFileDescriptor(fileDescriptor.getFileDescriptor(), null, options);

        FileOutputStream out = null;
        if (SeletedView.equals("imageView1")) {
          imageFile = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + getUUID() + ".jpeg");

          out = new FileOutputStream(imageFile);
        } else if (SeletedView.equals("signView1")) {
          signFile1 = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + getUUID() + ".jpeg");

          out = new FileOutputStream(signFile1);
        } else if (SeletedView.equals("signView2")) {
          signFile2 = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + getUUID() + ".jpeg");

          out = new FileOutputStream(signFile2);
        }
        bit.compress(Bitmap.CompressFormat.JPEG, 100, out);

    } catch (FileNotFoundException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The result also goes to the ZXing integrator before the request code is checked.
    IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        /*
        리퀘스트 0 = 앨범갤러리
        리퀘스트 1 = 카메라촬영
        리퀘스트 2 = 사인패드
         */

    if (requestCode == 1) { // 카메라 촬영


      if (resultCode == RESULT_OK) {
        // When the camera returns a bitmap in "data", that bitmap is shown directly and imageFile
        // is put at the front of files; otherwise the photo was written to fileUri and is decoded
        // from there at 1/6 scale.
        if (data != null && data.getParcelableExtra("data") != null) { // 저장되있는 사진 없을 때 (지금찍은것으로 보여줌)
          Bitmap profil = (Bitmap) data.getParcelableExtra("data");
          files.add(0, imageFile);
          imageView1.setImageResource(0);
          imageView1.setImageBitmap(profil);
          bit = profil;
          image_yn = 'Y';
        } else { // 저장되있는 사진 있을 때
          AssetFileDescriptor fileDescriptor;
          try {
            fileDescriptor = getContentResolver().openAssetFileDescriptor(fileUri, "r");
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 6;
            Bitmap profil = BitmapFactory.decodeFileDescriptor(fileDescriptor.getFileDescriptor(), null, options);
            imageView1.setImageBitmap(profil);
            bit = profil;
            image_yn = 'Y';

          } catch (FileNotFoundException e) {
            e.printStackTrace();
          }
        }
      } else {
        // On cancel or failure, the pre-named camera file is deleted through filePath.
        File file = new File(filePath);
        file.delete();

      }
    } else if(requestCode == 0) { // 갤러리 선택


            if (resultCode == RESULT_OK) {
              imageView1.setImageResource(0);
              // This local fileUri hides the field, which is why the field is set through
              // this.fileUri.
              Uri fileUri = data.getData();
              ClipData clip = data.getClipData();
              // When clip data is present, only its first item is used.
              if (clip != null) { // 멀티이미지
                Uri uri = clip.getItemAt(0).getUri();
                imageView1.setImageURI(uri);
                this.fileUri = uri;
                setFiles(uri);
                image_yn = 'Y';
              } else if (fileUri != null) { // 한장이미지
                imageView1.setImageURI(fileUri); //첨부된 이미지 그림
                this.fileUri = fileUri;
                setFiles(fileUri);
                image_yn = 'Y';
              }
            }
    }else if (requestCode == 2) { // 사인패드
      if(resultCode == RESULT_OK) {
        // SignActivity returns the "signPad" marker and the drawn signature's path in
        // "resultPATH".
        if(data.getStringExtra("signPad").equals("signPad")) {

          String path =  data.getStringExtra("resultPATH");
          File file = new File(path);
          Uri selectedImageUri = Uri.fromFile(file);

          // The signature file and bitmap go to whichever signature view opened the pad.
          if (SeletedView == "signView1") {
            signFile1 = file;
          } else if (SeletedView == "signView2") {
            signFile2 = file;
          }

          AssetFileDescriptor fileDescriptor;
          try {
            fileDescriptor = getContentResolver().openAssetFileDescriptor(selectedImageUri, "r");
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 6;
            Bitmap profil = BitmapFactory.decodeFileDescriptor(fileDescriptor.getFileDescriptor(), null, options);
            if (SeletedView == "signView1") {
              signView1.setImageBitmap(profil);
              sign1_yn = 'Y';
            } else if (SeletedView == "signView2") {
              signView2.setImageBitmap(profil);
              sign2_yn = 'Y';
            }
            bit = profil;
          } catch (FileNotFoundException e) {
         e.printStackTrace();
          }
        }
      }
    }






    // Checked after every result, so whichever result completes the set enables saving; nothing
    // here turns the button off again.
    if (image_yn == 'Y' && sign1_yn == 'Y' && sign2_yn == 'Y') {
      save_button.setEnabled(true);
      save_button.setBackgroundColor(getResources().getColor(R.color.color_5754B5));
    }
  }


  public void setComboBox() {
    tankSpin_Inquiry();
  }

  /**
   * Sends SQL text as P_QUERY_TEXT to WC.DYNAMIC_SELECT; the callback dismisses the loading dialog
   * and fills the spinner.
   */
  public void tankSpin_Inquiry() {

    JSONObject param = new JSONObject();

    // 작은따옴표를 이스케이프하여 쿼리 문자열이 깨지지 않도록 함
    String tankConditions = "SELECT TANK_ID, TANK_MAKER "
            + "  FROM CMDELIVERYTANK "
            + "  WHERE DELIVERY_CD = '" + String.valueOf(DELIVERY_CD).replace("'", "''") + "' ";

    try {
      param.put("P_QUERY_TEXT", tankConditions);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    NetworkManager.getInstance(this).request("WC.DYNAMIC_SELECT", param, new NetworkManager.OnNetworkListener<ResponseData>() {
      @Override
      public void OnNetworkResult(APIConstants.URL url, ResponseData result) {
        dismissLoadingDialog();
          if (result.isSuccess()) {

            dismissLoadingDialog();
            JSONArray jsonArray = null;
            String rtnVal = result.resultData;
            try {
              jsonArray = new JSONArray(rtnVal);
            } catch (JSONException e) {
              e.printStackTrace();
            }

            // The bundle count sizes the arrays, while the values come from jsonArray keys "0" and
            // "1", the selected TANK_ID and TANK_MAKER columns.
            tankSpinList = result.makeBundle(new ArrayList<>());

            if (tankSpinList.size() > 0) {
              COMBO_TANK_CD = new String[tankSpinList.size()];
              COMBO_TANK_NM = new String[tankSpinList.size()];
              int i = 0;
              try {
                for (i = 0; i < jsonArray.length(); i++) {
                  JSONObject json = jsonArray.getJSONObject(i);
                  COMBO_TANK_CD[i] = json.getString("0");
                  COMBO_TANK_NM[i] = json.getString("1");
                }
              } catch (Exception e) {
                e.printStackTrace();
              }
            }
          } else {
            dismissLoadingDialog();
            // On failure the error is shown and no tank arrays are built.
            Errors.show(getContext(), result, false);
          }

        // The spinner shows TANK_MAKER names; with no rows no adapter is set and tankCDString
        // stays unset.
        if (tankSpinList.size() > 0) {
          ArrayAdapter arrayAdapter = new ArrayAdapter(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, COMBO_TANK_NM);
          arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
          tankSpin.setAdapter(arrayAdapter);
        }

      }
    });
  }


  /**
   * Opens the signature pad under request code 2; SeletedView must already name the target view.
   */
  public void sign(){
    Intent i = new Intent(getApplicationContext(), SignActivity.class);
    startActivityForResult(i, 2);

  }




  /**
   * The first press, or any press more than 2000 ms after the last warning, stores the time and
   * shows a toast; a press within 2000 ms finishes. With a warning at t=10000, a press at 11500
   * finishes because 11500 <= 12000, while a press at 12500 warns again.
   */
  @Override
  public void onBackPressed() {

    if(System.currentTimeMillis() > backKeyPressedTime + 2000){
      backKeyPressedTime = System.currentTimeMillis();

      Toast.makeText(PanApplication.getGlobalApplicationContext(),"'뒤로' 버튼을 한번 더 누르시면 이전 화면으로 이동 됩니다.",Toast.LENGTH_SHORT).show();
      return;
    }

    if(System.currentTimeMillis() <= backKeyPressedTime + 2000){
      finish();
    }
  }

}
