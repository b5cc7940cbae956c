/*
 * A data-entry screen for a driver's daily vehicle costs. It covers fuel, urea, tolls, weight
 * compensation, meals, two "other" costs, mileage, tank pressure, work times and a holiday flag
 * for one date. onCreate reads the car, center and user from shared preferences and loads the
 * car's business and driver type. It fills two cost-type spinners from a code lookup. Setting the
 * date text runs Inquiry, which fills the form from the server record for that date. Each of nine
 * image views opens the camera and puts the photo in its own file list. Saving runs upLoadThread,
 * which uploads every listed photo under a generated name; only after that upload succeeds does
 * save() send the form fields with those names.
 */
package com.ym.mes.main;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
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
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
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
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Errors;
import com.ym.mes.utils.SoundPoolUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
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

public class EX00014EActivity extends BaseActivity {
    /**
     * Form inputs bound in onCreate. Inquiry fills them from the loaded record, save() reads their
     * current text as request parameters, and clear() and enabled() reset or lock them as a group.
     */
    private EditText oiling_qty, oiling_cost, yoso_qty, yoso_cost, toll_remark,
            toll_cost, weight_remark, weight_cost, food_cost, food_remark, etc_cost, etc_remark,
            etc_cost2, etc_remark2, start_dist, end_dist;
    private EditText s_tank_press, e_tank_press;
    /**
     * Display-only values filled from the record's DIST_CAL and CLOSE_YN_NM columns; save() never
     * sends them.
     */
    private TextView move_value, close_value;
    private CheckBox holyChk;
    /**
     * These button fields are static, so they refer to the views of whichever instance of this
     * screen ran onCreate last.
     */
    private static Button saveButton;
    private static Button startWorkDate, endWorkDate, dateButton;
    /**
     * Photo slot chosen by the last tapped image view: 1 fuel, 2 urea, 3 toll, 4 weight, 5 meal, 6
     * and 7 the two other costs, 8 mileage start, 9 mileage end. The default 0 matches no slot, so
     * onActivityResult then returns early.
     */
    private static int seltedFileNumber;//선택된 이미지 항목 번호
    /**
     * Created when the save button is tapped. It is dismissed by the upload failure paths, by
     * save's failure path, or right after save() queues its request.
     */
    CommonLoadingDialog loading = null;
    /**
     * Car code, driver id and center come from shared preferences in onCreate; CAR_CD is also the
     * key used by CarInfoInquiry and Inquiry.
     */
    private String CENTER_CD, CAR_CD, DRIVER_ID;
    /**
     * Set from the loaded record's CLOSE_YN, or to "N" by clear().
     */
    private String CLOSE_YN;
    private String USER_NM, USER_ID;
    /**
     * Filled by CarInfoInquiry from the first car row and empty until that response arrives. The
     * value "SG" makes enabled() lock the weight-cost input and photo.
     */
    private String BIZ_TYPE = "";
    /**
     * Also filled by CarInfoInquiry; enabled() keeps the work start and end buttons usable only
     * when this equals "1".
     */
    private String DRIVER_TYPE = "";
    /**
     * Sent as P_CRUD by save(); the shown code never changes it from "C".
     */
    private String CRUD = "C";
    private Spinner etc_type, etc_type2;
    /**
     * Code and name of the current selection in each cost-type spinner, set by the selection
     * listeners; save() sends only the two codes.
     */
    private String etcCostTypeCD, etcCostTypeNM, etcCostTypeCD2, etcCostTypeNM2;
    /**
     * Parallel code and name arrays built by etcComboInquiry. Index 0 is a blank entry, so the
     * spinner position and the array index are the same number.
     */
    private static String[] ETC_TYPE_CD_COMBO;//기타비용 유형
    private static String[] ETC_TYPE_NM_COMBO;//기타비용 유형
    /**
     * Photo files waiting to upload for one slot each, newest at index 0. The camera path replaces
     * the head and the album path clears first, so in the shown code each list holds at most one
     * file.
     */
    private List<File> oilingfiles = new ArrayList<File>() {		//유류비
    };
    private List<File> yosofiles = new ArrayList<File>() {			//요소비
    };
    private List<File> tollfiles = new ArrayList<File>() {			//고속통행료
    };
    private List<File> weightfiles = new ArrayList<File>() {		//중량보상비
    };
    private List<File> foodfiles = new ArrayList<File>() {			//식비
    };
    private List<File> etccostfiles1 = new ArrayList<File>() {			//기타비용
    };
    private List<File> etccostfiles2 = new ArrayList<File>() {		//기타비용2
    };
    private List<File> distvalfiles1 = new ArrayList<File>() {		//주행거리(시작)
    };
    private List<File> distvalfiles2 = new ArrayList<File>() {		//주행거리(끝)
    };
    Bitmap bit;
    /**
     * Built by initDatePicker; the date button's click handler shows it, so initDatePicker has to
     * run in onCreate before any click.
     */
    private DatePickerDialog datePickerDialog;
    private ImageView oilingView, yosoView, tollView, weightView,
            foodView, distvalView, etccostView1, etccostView2, distvalView2;
    /**
     * Upload names per slot. upLoadThread writes a freshly generated name here for each file it
     * sends, and save() then sends the name plus ".jpg", or an empty string while the name is
     * still empty.
     */
    private String oilingFilesPath = "";//유류비 이미지 경로
    private String yosoFilesPath = "";//요소비 이미지 경로
    private String tollFilesPath = "";//고속톨비 이미지 경로
    private String weightFilesPath = "";//중량보상비 이미지 경로
    private String foodFilesPath = "";//식비 이미지 경로
    private String etccostFilesPath1 = "";//기타비용 이미지 경로
    private String etccostFilesPath2 = "";//기타비용2 이미지 경로
    private String distvalFilesPath1 = "";//주행거리(시작) 이미지 경로
    private String distvalFilesPath2 = "";//주행거리(끝) 이미지 경로
    //ArrayList 초기화
    private ArrayList<Bundle> MasterList = new ArrayList<>();
    /**
     * Rows of the cost-type lookup; its size decides whether the spinner arrays and adapter are
     * rebuilt.
     */
    private ArrayList<Bundle> etcCostTypeSpinList = new ArrayList<>();
    /**
     * Rows of the car lookup; only the first row is read.
     */
    private ArrayList<Bundle> carSpinList = new ArrayList<>();
    /**
     * Absolute path of the latest camera target file, kept so the file can be deleted when the
     * capture is cancelled.
     */
    String filePath;
    /**
     * Content URI handed to the camera as EXTRA_OUTPUT and read back to decode the full photo; a
     * multi-item album result also overwrites it.
     */
    Uri fileUri;
    /**
     * The file the camera writes into. onActivityResult adds it to the chosen slot's list, and
     * setFiles replaces it with its own copy.
     */
    File imageFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Picks the tablet or phone layout; both must define every view id looked up below, or
        // findViewById returns null and later calls fail.
        if (CommonUtil.with().displayIsTabletChecker(this)) {
            setContentView(R.layout.activity_ex00014e_large);
        } else {
            setContentView(R.layout.activity_ex00014e);
        }
        oilingView = findViewById(R.id.ex00014e_oilingView);
        yosoView = findViewById(R.id.ex00014e_yosoView);
        tollView = findViewById(R.id.ex00014e_tollView);
        weightView = findViewById(R.id.ex00014e_weightView);
        foodView = findViewById(R.id.ex00014e_foodView);
        distvalView = findViewById(R.id.ex00014e_distvalView);
        etccostView1 = findViewById(R.id.ex00014e_etc_costView1);
        etccostView2 = findViewById(R.id.ex00014e_etc_costView2);
        distvalView2 = findViewById(R.id.ex00014e_distvalView2);
        saveButton = findViewById(R.id.ex00014e_saveButton);
        dateButton = findViewById(R.id.ex00014e_pickDate);
        startWorkDate = findViewById(R.id.ex00014e_startWorkDate);
        endWorkDate = findViewById(R.id.ex00014e_endWorkDate);
        start_dist = findViewById(R.id.ex00014e_start_dist_input_value);
        end_dist = findViewById(R.id.ex00014e_end_dist_input_value);
        s_tank_press = findViewById(R.id.ex00014e_tank_press1_value);
        e_tank_press = findViewById(R.id.ex00014e_tank_press2_value);
        oiling_qty = findViewById(R.id.ex00014e_oiling_qty_input_value);
        oiling_cost = findViewById(R.id.ex00014e_oiling_cost_input_value);
        yoso_qty = findViewById(R.id.ex00014e_yoso_qty_input_value);
        yoso_cost = findViewById(R.id.ex00014e_yoso_cost_input_value);
        toll_remark = findViewById(R.id.ex00014e_toll_remark_input_value);
        toll_cost = findViewById(R.id.ex00014e_toll_cost_input_value);
        weight_remark = findViewById(R.id.ex00014e_weight_remark_input_value);
        weight_cost = findViewById(R.id.ex00014e_weight_cost_input_value);
        food_cost = findViewById(R.id.ex00014e_food_cost_input_value);
        food_remark = findViewById(R.id.ex00014e_food_remark_input_value);
        etc_cost = findViewById(R.id.ex00014e_etc_cost_input_value);
        etc_remark = findViewById(R.id.ex00014e_etc_remark_input_value);
        etc_cost2 = findViewById(R.id.ex00014e_etc_cost2_input_value);
        etc_remark2 = findViewById(R.id.ex00014e_etc_remark2_input_value);
        move_value = findViewById(R.id.ex00014e_move_value);
        close_value = findViewById(R.id.ex00014e_close_value);
        holyChk = findViewById(R.id.ex00014e_holyday_value);
        //차량코드, 기사 이름, 센터코드 셋팅
        SharedPreferences ftName = getSharedPreferences("setting", 0);
        CAR_CD = ftName.getString("CARCD", "");
        DRIVER_ID = ftName.getString("DRIVERNM", "");
        CENTER_CD = ftName.getString("CENTER_CD", "");
        SharedPreferences prQuery = getSharedPreferences("acount", 0);
        CENTER_CD = prQuery.getString("CENTER_CD", "");
        USER_ID = prQuery.getString("USER_ID", "");
        USER_NM = prQuery.getString("USER_NM", "");

        //차량정보 api 호출
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (CAR_CD.equals("")) {
                    SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_ERROR());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "차량을 세팅해주세요.", Toast.LENGTH_LONG).show();
                    end();
                } else {
                    CarInfoInquiry();
                }
            }
        }, 100);

        etc_type = findViewById(R.id.ex00014e_etc_type);
        etc_type2 = findViewById(R.id.ex00014e_etc_type2);
        // The spinner adapter is built from ETC_TYPE_NM_COMBO, so position i indexes both arrays
        // directly; position 0 yields the blank code and name.
        etc_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                etcCostTypeCD = ETC_TYPE_CD_COMBO[i];
                etcCostTypeNM = ETC_TYPE_NM_COMBO[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        etc_type2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                etcCostTypeCD2 = ETC_TYPE_CD_COMBO[i];
                etcCostTypeNM2 = ETC_TYPE_NM_COMBO[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        //저장버튼 클릭
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading = CommonLoadingDialog.lunch(getContext());

                upLoadThread thread = new upLoadThread();
                thread.start();
            }
        });

        //날찌 입력이 변겻되었을 때 이벤트 리스너
        dateButton.addTextChangedListener(new TextWatcher() {
            String preText;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                preText = dateButton.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Inquiry();
            }
        });
        //팝업 호출
        oilingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup(v, 1);
            }
        });
        yosoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup(v, 2);
            }
        });
        tollView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup(v, 3);
            }
        });
        weightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup(v, 4);
            }
        });
        foodView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup(v, 5);
            }
        });
        etccostView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup(v, 6);
            }
        });
        etccostView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup(v, 7);
            }
        });
        distvalView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup(v, 8);
            }
        });
        distvalView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup(v, 9);
            }
        });
        // Shows the dialog built by initDatePicker; a date chosen there goes through
        // makeDateString into this button's text.
        dateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePickerDialog.show();
            }
        });

        // The text watcher is already attached, so the setText on the next line runs the first
        // Inquiry. It runs before etcComboInquiry is called at the end of onCreate, so the
        // cost-type arrays may not exist yet.
        initDatePicker();
        dateButton.setText(getDate2());
        // Both work-time buttons share eventTime, which writes the picked time back into the
        // tapped button.
        startWorkDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eventTime("start");
            }
        });
        endWorkDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eventTime("end");
            }
        });

        //유형
        etcComboInquiry();
    }

    //업무종료 시작, 종료 버튼 클릭 이벤트
    public void eventTime(String buttonType) {
        // The picker opens on the current hour and minute, with is24HourView false.
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        TimePickerDialog dialog = new TimePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int i, int i1) {
                // The minute gets a leading zero and the hour does not: 9 h 5 min becomes "9:05",
                // 14 h 30 min becomes "14:30". A buttonType other than "start" or "end" writes
                // nothing.
                if (buttonType.equals("start")) {
                    if (i1 < 10) {
                        startWorkDate.setText(i + ":" + "0" + i1);
                    } else {
                        startWorkDate.setText(i + ":" + i1);
                    }
                } else if (buttonType.equals("end")) {
                    if (i1 < 10) {
                        endWorkDate.setText(i + ":" + "0" + i1);
                    } else {
                        endWorkDate.setText(i + ":" + i1);
                    }
                }
            }
        }, hour, minute, false);
        dialog.show();
    }

    //팝업
    public void popup(View v, int i) {
        // The slot number has to be stored before the camera starts, because onActivityResult uses
        // it to choose the view and file list that receive the result.
        seltedFileNumber = i;
        takePhoto();
    }

    //카메라 촬영 후 이미지 가져오기
    public void takePhoto() {
        // resolveActivity guards against devices with no camera app; without one the tap does
        // nothing.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (intent.resolveActivity(getPackageManager()) != null) {
            // A failure to create the file is only logged, and the null check below then decides
            // whether the camera starts.
            try {
                imageFile = createImageFile();
            } catch (IOException e) {
                Log.d("Camera", e.toString());
            }
            if (imageFile != null) {
                // The authority string must match a FileProvider declared in the app manifest, or
                // getUriForFile throws IllegalArgumentException.
                fileUri = FileProvider.getUriForFile(getContext(),
                        "com.ym.mes.fileprovider", imageFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                // Request code 1 routes the result to the camera branch of onActivityResult.
                startActivityForResult(intent, 1);
            }
        }
    }

    /**
     * Starts a single-item image pick under request code 0, handled by the album branch of
     * onActivityResult, which passes the chosen URI to setFiles.
     */
    public void selectAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        intent.setType("image/*");
        startActivityForResult(intent, 0);
    }

    /**
     * Makes a local JPEG copy of a picked image for the current slot and puts it at the head of
     * that slot's list, so upLoadThread sends the copy and not the content URI.
     */
    public void setFiles(Uri data) {

        try {
            Bitmap bitmap;
            AssetFileDescriptor afd = getContentResolver().openAssetFileDescriptor(data, "r");
            BitmapFactory.Options opt = new BitmapFactory.Options();
            // BitmapFactory rounds inSampleSize down to a power of two, so 6 acts as 4: a
            // 4000×3000 image decodes at about 1000×750.
            opt.inSampleSize = 6;
            bitmap = BitmapFactory.decodeFileDescriptor(afd.getFileDescriptor(), null, opt);
            bit = bitmap;
            FileOutputStream out;
            // Each slot gets a new "temp_" file with a generated name in the external Pictures
            // directory, and that file is prepended to the slot's list.
            if (seltedFileNumber == 1) {
                imageFile = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + getUUID() + ".jpeg");
                out = new FileOutputStream(imageFile);
                oilingfiles.add(0, imageFile);
            } else if (seltedFileNumber == 2) {
                imageFile = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + getUUID() + ".jpeg");
                out = new FileOutputStream(imageFile);
                yosofiles.add(0, imageFile);
            } else if (seltedFileNumber == 3) {
                imageFile = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + getUUID() + ".jpeg");
                out = new FileOutputStream(imageFile);
                tollfiles.add(0, imageFile);
            } else if (seltedFileNumber == 4) {
                imageFile = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + getUUID() + ".jpeg");
                out = new FileOutputStream(imageFile);
                weightfiles.add(0, imageFile);
            } else if (seltedFileNumber == 5) {
                imageFile = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + getUUID() + ".jpeg");
                out = new FileOutputStream(imageFile);
                foodfiles.add(0, imageFile);
            } else if (seltedFileNumber == 6) {
                imageFile = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + getUUID() + ".jpeg");
                out = new FileOutputStream(imageFile);
                etccostfiles1.add(0, imageFile);
            } else if (seltedFileNumber == 7) {
                imageFile = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + getUUID() + ".jpeg");
                out = new FileOutputStream(imageFile);
                etccostfiles2.add(0, imageFile);
            } else if (seltedFileNumber == 8) {
                imageFile = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + getUUID() + ".jpeg");
                out = new FileOutputStream(imageFile);
                distvalfiles1.add(0, imageFile);
            } else if (seltedFileNumber == 9) {
                imageFile = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + getUUID() + ".jpeg");
                out = new FileOutputStream(imageFile);
                distvalfiles2.add(0, imageFile);
            } else {
                out = null;
            }
            // The downsampled bitmap is written at JPEG quality 100, so the copy keeps the reduced
            // size with no further quality loss.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    //이미지 파일 저장시 최대한 겹치지 않도록 경로설정
    public File createImageFile() throws IOException {
        // createTempFile puts random digits between the generated prefix and ".jpg", so two calls
        // never return the same file. mkdir creates only the last directory level.
        String imageFileName = getUUID();
        File storageDir = new File(Environment.getExternalStorageDirectory() + "/Pictures"); //저장 디렉토리

        if (!storageDir.exists()) storageDir.mkdir();
        /** createTempFile : 파일이름과 디렉토리가 정해지면 자동으로 .jpg 파일 생성 */
        File imageFile = File.createTempFile(
                imageFileName,  /* 파일명 */
                ".jpg",         /* 파일 형식 */
                storageDir      /* 저장할 디렉토리경로 */
        );

        /** 파일 경로를 filePath에 저장 */
        filePath = imageFile.getAbsolutePath();
        return imageFile;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner library parses every result here and the return value is ignored; the camera
        // and album handling below decides what happens.
        IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        // Maps the stored slot number to its image view and file list; the branches below work on
        // these local references.
        ImageView selectedView = null;
        List<File> selectedFiles = null;
        if (seltedFileNumber == 1) {
            selectedView = oilingView;
            selectedFiles = oilingfiles;
        } else if (seltedFileNumber == 2) {
            selectedView = yosoView;
            selectedFiles = yosofiles;
        } else if (seltedFileNumber == 3) {
            selectedView = tollView;
            selectedFiles = tollfiles;
        } else if (seltedFileNumber == 4) {
            selectedView = weightView;
            selectedFiles = weightfiles;
        } else if (seltedFileNumber == 5) {
            selectedView = foodView;
            selectedFiles = foodfiles;
        } else if (seltedFileNumber == 6) {
            selectedView = etccostView1;
            selectedFiles = etccostfiles1;
        } else if (seltedFileNumber == 7) {
            selectedView = etccostView2;
            selectedFiles = etccostfiles2;
        } else if (seltedFileNumber == 8) {
            selectedView = distvalView;
            selectedFiles = distvalfiles1;
        } else if (seltedFileNumber == 9) {
            selectedView = distvalView2;
            selectedFiles = distvalfiles2;
        }
        // A slot of 0 or above 9 matches no branch, so the result is dropped.
        if (selectedFiles == null) {
            return;
        }
        // Camera result, from takePhoto's request code 1.
        if (requestCode == 1) {
            //카메라로 이미지 선택시(업무내용)
            if (resultCode == RESULT_OK) {
                // Some camera apps return a small preview bitmap in the "data" extra. The view
                // shows that preview, but the list still receives imageFile, the full photo
                // written through EXTRA_OUTPUT.
                if (data != null && data.getParcelableExtra("data") != null) {
                    //썸네일만 생성된 경우
                    Bitmap bitmap = (Bitmap) data.getParcelableExtra("data");
                    // Dropping the head before adding keeps one photo per slot: a second capture
                    // for the same slot replaces the first in the upload list.
                    if (selectedFiles.size() > 0) {
                        selectedFiles.remove(0);
                    }

                    selectedFiles.add(0, imageFile);
                    selectedView.setImageResource(0);
                    selectedView.setImageBitmap(bitmap);
                    bit = bitmap;
                } else {
                    //이미지 생성된 경우
                    try {
                        if (selectedFiles.size() > 0) {
                            selectedFiles.remove(0);
                        }
                        selectedFiles.add(0, imageFile);

                        // Decodes the full photo from the URI given to the camera, downsampled the
                        // same way as setFiles, just for display.
                        AssetFileDescriptor afd = getContentResolver().openAssetFileDescriptor(fileUri, "r");
                        BitmapFactory.Options opt = new BitmapFactory.Options();
                        opt.inSampleSize = 6;
                        Bitmap bitmap = BitmapFactory.decodeFileDescriptor(afd.getFileDescriptor(), null, opt);
                        selectedView.setImageBitmap(bitmap);
                        bit = bitmap;
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // 찍었는데 취소버튼 누른경우
                File imageFile = new File(filePath);
                imageFile.delete();
            }
        } else if (requestCode == 0) {
            // Album result, from selectAlbum's request code 0.
            if (resultCode == RESULT_OK) {
                if (selectedFiles.size() > 0) {
                    //기존에 add했던 이미지 삭제(누적 방지)
                    selectedFiles.clear();
                }
                selectedView.setImageDrawable(getDrawable(R.drawable.image_icon));
                Uri fileUri = data.getData();
                ClipData clipData = data.getClipData();

                // When a ClipData comes back, only its first item is used. Only in that case is
                // the fileUri field updated, and setFiles makes the local copy that is uploaded.
                if (clipData != null) {
                    //파일 하나 이상 선택된 경우
                    Uri imageData = clipData.getItemAt(0).getUri();
                    selectedView.setImageURI(imageData);
                    this.fileUri = imageData;
                    setFiles(imageData);
                } else if (fileUri != null) {
                    selectedView.setImageURI(fileUri);
                    setFiles(fileUri);
                }
            }
        }

        // selectedView and selectedFiles were taken from these same fields above, so each
        // assignment stores the same object back into its field.
        if (seltedFileNumber == 1) {
            oilingView = selectedView;
            oilingfiles = selectedFiles;
        } else if (seltedFileNumber == 2) {
            yosoView = selectedView;
            yosofiles = selectedFiles;
        } else if (seltedFileNumber == 3) {
            tollView = selectedView;
            tollfiles = selectedFiles;
        } else if (seltedFileNumber == 4) {
            weightView = selectedView;
            weightfiles = selectedFiles;
        } else if (seltedFileNumber == 5) {
            foodView = selectedView;
            foodfiles = selectedFiles;
        } else if (seltedFileNumber == 6) {
            etccostView1 = selectedView;
            etccostfiles1 = selectedFiles;
        } else if (seltedFileNumber == 7) {
            etccostView2 = selectedView;
            etccostfiles2 = selectedFiles;
        } else if (seltedFileNumber == 8) {
            distvalView = selectedView;
            distvalfiles1 = selectedFiles;
        } else if (seltedFileNumber == 9) {
            distvalView2 = selectedView;
            distvalfiles2 = selectedFiles;
        }
    }

    //날짜 셋팅해주는 부분
    private void initDatePicker() {
        // DatePicker reports months from 0, hence the +1 before formatting. Setting the button
        // text triggers the watcher, so picking a date reloads that date's record.
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                month = month + 1;
                String date = makeDateString(day, month, year);
                dateButton.setText(date);
            }
        };


        // The dialog opens on today's date, the same day getDate2() puts on the button at startup.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT , dateSetListener, year, month, day);
    }

    //날찌 입력 계산
    private String makeDateString(int day, int month, int year) {

        // Pads month and day to two digits as year-MM-dd. Month 3 with day 17 takes the first
        // branch ("-03-17"); month 11 with day 7 takes the second ("-11-07"); month 3 with day 7
        // gets both zeros; month 11 with day 17 gets none.
        if (month < 10 && day > 9) return year + "-0" + month + "-" + day;
        else if (day < 10 && month > 9) return year + "-" + month + "-0" + day;
        else {
            if (day < 10)
                return year + "-0" + month + "-0" + day;
            else
                return year + "-" + month + "-" + day;
        }
    }

    //기타비용 유형
    public void etcComboInquiry() {
        // Asks the common-code procedure for the active entries of one code group, the cost-type
        // group named in P_GROUP_DIV.
        JSONObject param = new JSONObject();
        try {
            param.put("P_GROUP_DIV", "기타비용유형");
            param.put("P_SUB_CD1", "");
            param.put("P_SUB_CD2", "");
            param.put("P_SUB_CD3", "");
            param.put("P_NM_COLNUM", "");
            param.put("P_USE_YN", "Y");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //조회처리 시 서버 api 호출
        NetworkManager.getInstance(this).request2("SP_POP_CMCODE1", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData response) {
                // The loading dialog is dismissed whatever the result; the repeated calls inside
                // the branches only repeat that.
                dismissLoadingDialog();
                if (response.isSuccess()) {
                    dismissLoadingDialog();
                    String resultJSON = response.resultData;

                    JSONArray rs = null;
                    try {
                        rs = new JSONArray(response.resultData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // makeBundle turns the result rows into one Bundle each; rs, parsed above from
                    // the same JSON, only bounds the loop below.
                    etcCostTypeSpinList = response.makeBundle(new ArrayList<>());

                    if (etcCostTypeSpinList.size() > 0) {
                        // One extra slot for the blank entry at index 0: three codes from the
                        // server give arrays of length 4, and spinner position 0 means no type.
                        ETC_TYPE_CD_COMBO = new String[etcCostTypeSpinList.size() + 1];
                        ETC_TYPE_NM_COMBO = new String[etcCostTypeSpinList.size() + 1];
                        ETC_TYPE_CD_COMBO[0] = "";
                        ETC_TYPE_NM_COMBO[0] = "";
                        try {
                            // Row i fills index i + 1. The loop assumes rs and the bundle list
                            // have the same length; any exception is caught and leaves the
                            // remaining entries null.
                            for (int i = 0; i < rs.length(); i++) {
                                Bundle cmCcommm = etcCostTypeSpinList.get(i);

                                ETC_TYPE_CD_COMBO[i + 1] = cmCcommm.getString("CODE_CD");
                                ETC_TYPE_NM_COMBO[i + 1] = cmCcommm.getString("CODE_NM");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    dismissLoadingDialog();
                    Errors.show(getContext(), response, false);
                }

                // One adapter serves both spinners, so both offer the same list and positions.
                if (etcCostTypeSpinList.size() > 0) {
                    ArrayAdapter<String> adapter =
                            new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, ETC_TYPE_NM_COMBO);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    etc_type.setAdapter(adapter);
                    etc_type2.setAdapter(adapter);
                }
            }
        });
    }

    //업무내용 api 호출
    public void Inquiry() {

        // This local dialog hides the loading field; it is dismissed at the end of the callback on
        // every path, since exceptions inside are caught.
        JSONObject json = new JSONObject();
        LoadingDialog loading = new LoadingDialog();
        loading.show(getSupportFragmentManager(), "tag");
        try {
            // The date text (year-MM-dd) is sent as both range ends, so the query covers that
            // single day for this center and car.
            json.put("P_PROGRAM_ID", "EX-014");
            json.put("P_CENTER_CD", CENTER_CD);
            json.put("P_CAR_CD", CAR_CD);
            json.put("P_BIZ_TYPE", "");
            json.put("P_WORK_DATE_FROM", dateButton.getText());
            json.put("P_WORK_DATE_TO", dateButton.getText());
            json.put("P_REG_USER_ID", USER_ID);
            json.put("P_REG_IP", getIP());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance(this).request2("EX00170E_SCH_MST1", json, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData response) {

                if (response.isSuccess()) {
                    String resultJSON = response.resultData;
                    JSONArray rs = null;
                    try {
                        rs = new JSONArray(resultJSON);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The have-data sound plays on any successful response, even when no row comes
                    // back.
                    MasterList = response.makeBundle(new ArrayList<>());
                    SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_HAVE_DATA());


                    if (MasterList.size() > 0) {
                        try {
                            // Only the first row is shown; any further rows are ignored.
                            Bundle master = MasterList.get(0);
                            //데이터 셋팅
                            oiling_qty.setText(master.get("OILING_QTY").toString().equals("0") ? "" : "" + master.get("OILING_QTY").toString());
                            oiling_cost.setText(master.get("OILING_COST").toString().equals("0") ? "" : "" + master.get("OILING_COST").toString());
                            // The urea quantity field is filled from YOSO_REMARK, and save() sends
                            // it back as P_YOSO_REMARK, so the mapping is the same both ways.
                            yoso_qty.setText(master.get("YOSO_REMARK").toString().equals("0") ? "" : "" + master.get("YOSO_REMARK").toString());
                            yoso_cost.setText(master.get("YOSO_COST").toString().equals("0") ? "" : "" + master.get("YOSO_COST").toString());
                            toll_cost.setText(master.get("TOLL_COST1").toString().equals("0") ? "" : "" + master.get("TOLL_COST1").toString());
                            toll_remark.setText(master.get("TOLL_COST1_REMARK").toString());
                            weight_remark.setText(master.get("WEIGHT_COST1_REMARK").toString());
                            weight_cost.setText(master.get("WEIGHT_COST1").toString().equals("0") ? "" : "" + master.get("WEIGHT_COST1").toString());
                            food_cost.setText(master.get("FOOD_COST").toString().equals("0") ? "" : "" + master.get("FOOD_COST").toString());
                            food_remark.setText(master.get("FOOD_COST_REMARK").toString());
                            // Finds the stored code's index in the code array; because index and
                            // spinner position match, this selects the saved cost type. A code
                            // that is not in the list gives -1.
                            int extraType1 = Arrays.asList(ETC_TYPE_CD_COMBO).indexOf(master.get("ETC_COST_CD1"));
                            etc_type.setSelection(extraType1);
                            etc_cost.setText(master.get("ETC_COST1").toString().equals("0") ? "" : "" + master.get("ETC_COST1").toString());
                            etc_remark.setText(master.get("ETC_COST_REMARK1").toString());
                            int extraType2 = Arrays.asList(ETC_TYPE_CD_COMBO).indexOf(master.get("ETC_COST_CD2"));
                            etc_type2.setSelection(extraType2);
                            etc_cost2.setText(master.get("ETC_COST2").toString().equals("0") ? "" : "" + master.get("ETC_COST2").toString());
                            etc_remark2.setText(master.get("ETC_COST_REMARK2").toString());
                            start_dist.setText(master.get("DIST_START").toString().equals("0") ? "" : "" + master.get("DIST_START").toString());
                            end_dist.setText(master.get("DIST_END").toString().equals("0") ? "" : "" + master.get("DIST_END").toString());
                            move_value.setText(master.get("DIST_CAL").toString().equals("0") ? "" : "" + master.get("DIST_CAL").toString());
                            CLOSE_YN = master.get("CLOSE_YN").toString();
                            close_value.setText(master.get("CLOSE_YN_NM").toString());
                            startWorkDate.setText(master.get("WORK_START_TIME").toString());
                            endWorkDate.setText(master.get("WORK_END_TIME").toString());
                            s_tank_press.setText(master.get("START_TANK_PRESS").toString());
                            e_tank_press.setText(master.get("END_TANK_PRESS").toString());

                            //이미지 셋팅
                            if (master.get("OILING_IMG_NM") != null && !master.get("OILING_IMG_NM").toString().equals("")) {
                                getImage("oilingView", master.get("OILING_IMG_NM").toString());
                            } else {
                                oilingView.setImageDrawable(getDrawable(R.drawable.image_icon));
                            }
                            if (master.get("YOSO_IMG_NM") != null && !master.get("YOSO_IMG_NM").toString().equals("")) {
                                getImage("yosoView", master.get("YOSO_IMG_NM").toString());
                            } else {
                                yosoView.setImageDrawable(getDrawable(R.drawable.image_icon));
                            }
                            if (master.get("TOLL_COST1_IMG_NM") != null && !master.get("TOLL_COST1_IMG_NM").toString().equals("")) {
                                getImage("tollView", master.get("TOLL_COST1_IMG_NM").toString());
                            } else {
                                tollView.setImageDrawable(getDrawable(R.drawable.image_icon));
                            }
                            if (master.get("WEIGHT_COST1_IMG_NM") != null && !master.get("WEIGHT_COST1_IMG_NM").toString().equals("")) {
                                getImage("weightView", master.get("WEIGHT_COST1_IMG_NM").toString());
                            } else {
                                weightView.setImageDrawable(getDrawable(R.drawable.image_icon));
                            }
                            if (master.get("FOOD_COST_IMG_NM") != null && !master.get("FOOD_COST_IMG_NM").toString().equals("")) {
                                getImage("foodView", master.get("FOOD_COST_IMG_NM").toString());
                            } else {
                                foodView.setImageDrawable(getDrawable(R.drawable.image_icon));
                            }
                            if (master.get("ETC_COST_IMG1_NM") != null && !master.get("ETC_COST_IMG1_NM").toString().equals("")) {
                                getImage("etccostView1", master.get("ETC_COST_IMG1_NM").toString());
                            } else {
                                etccostView1.setImageDrawable(getDrawable(R.drawable.image_icon));
                            }
                            if (master.get("ETC_COST_IMG2_NM") != null && !master.get("ETC_COST_IMG2_NM").toString().equals("")) {
                                getImage("etccostView2", master.get("ETC_COST_IMG2_NM").toString());
                            } else {
                                etccostView2.setImageDrawable(getDrawable(R.drawable.image_icon));
                            }
                            if (master.get("DIST_VAL_START_IMG_NM") != null && !master.get("DIST_VAL_START_IMG_NM").toString().equals("")) {
                                getImage("distvalView", master.get("DIST_VAL_START_IMG_NM").toString());
                            } else {
                                distvalView.setImageDrawable(getDrawable(R.drawable.image_icon));
                            }
                            if (master.get("DIST_VAL_END_IMG_NM") != null && !master.get("DIST_VAL_END_IMG_NM").toString().equals("")) {
                                getImage("distvalView2", master.get("DIST_VAL_END_IMG_NM").toString());
                            } else {
                                distvalView2.setImageDrawable(getDrawable(R.drawable.image_icon));
                            }
                            // Only an exact "Y" checks the holiday box; any other value clears it.
                            if (master.get("HOLY_CHARGE_YN").toString().equals("Y")) {
                                holyChk.setChecked(true);
                            } else {
                                holyChk.setChecked(false);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // No record for this date empties the inputs so that values from the
                        // previous date are not saved under the new one.
                        clear();
                    }
                } else {
                    // A failed query plays the no-data sound, shows a message and empties the
                    // form.
                    SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_NO_DATA());
                    CommonMsgDialog.lunch(getContext(), "조회를 할 수 없습니다");
                    clear();
                }
                loading.dismiss();
            }
        });
    }

    /**
     * Clears the text inputs, resets both spinners to the blank position 0 and sets CLOSE_YN to
     * "N". Images, work times, tank pressures and the holiday box keep their previous values, and
     * the form is then re-enabled.
     */
    public void clear() {  //모두 지워주기
        oiling_qty.setText("");
        oiling_cost.setText("");
        yoso_qty.setText("");
        yoso_cost.setText("");
        toll_remark.setText("");
        toll_cost.setText("");
        weight_remark.setText("");
        weight_cost.setText("");
        food_cost.setText("");
        food_remark.setText("");
        etc_type.setSelection(0);
        etc_cost.setText("");
        etc_remark.setText("");
        etc_type2.setSelection(0);
        etc_cost2.setText("");
        etc_remark2.setText("");
        start_dist.setText("");
        end_dist.setText("");
        move_value.setText("");
        CLOSE_YN = "N";
        close_value.setText("");
        enabled(true);

    }

    /**
     * Sets every input, photo view and the save button to the same state, then applies the per-car
     * locks. The locks must come after the blanket pass, or enabled(true) would unlock them again.
     */
    public void enabled(boolean sw) {//화면 활성화 유무
        oiling_qty.setEnabled(sw);
        oiling_cost.setEnabled(sw);
        yoso_qty.setEnabled(sw);
        yoso_cost.setEnabled(sw);
        toll_remark.setEnabled(sw);
        toll_cost.setEnabled(sw);
        weight_remark.setEnabled(sw);
        weight_cost.setEnabled(sw);
        food_cost.setEnabled(sw);
        food_remark.setEnabled(sw);
        etc_type.setEnabled(sw);
        etc_cost.setEnabled(sw);
        etc_remark.setEnabled(sw);
        etc_type2.setEnabled(sw);
        etc_cost2.setEnabled(sw);
        etc_remark2.setEnabled(sw);
        start_dist.setEnabled(sw);
        end_dist.setEnabled(sw);
        move_value.setEnabled(sw);
        close_value.setEnabled(sw);
        oilingView.setEnabled(sw);
        yosoView.setEnabled(sw);
        tollView.setEnabled(sw);
        weightView.setEnabled(sw);
        foodView.setEnabled(sw);
        etccostView1.setEnabled(sw);
        etccostView2.setEnabled(sw);
        distvalView.setEnabled(sw);
        distvalView2.setEnabled(sw);
        startWorkDate.setEnabled(sw);
        endWorkDate.setEnabled(sw);
        saveButton.setEnabled(sw);

        // For business type "SG" the weight-cost amount and photo stay locked even when the form
        // is enabled; the weight remark stays editable.
        if (BIZ_TYPE.equals("SG")) {
            weight_cost.setEnabled(false);
            weightView.setEnabled(false);
        }

        // Work-time buttons stay usable only for driver type "1". DRIVER_TYPE starts as "", so
        // they are locked until CarInfoInquiry returns "1".
        if (!DRIVER_TYPE.equals("1")) {
            startWorkDate.setEnabled(false);
            endWorkDate.setEnabled(false);
        }
    }

    //현재 화면을 finish한다.
    public void end() {
        finish();
    }

    //저장
    public void save() {
        // Runs from upLoadThread's success callback on the main thread, so the slot name fields
        // already hold the names the upload just used.
        JSONObject json = new JSONObject();
        try {
            json.put("P_PROGRAM_ID", "ex-014");
            json.put("P_CENTER_CD", CENTER_CD);
            json.put("P_BIZ_TYPE", BIZ_TYPE);
            // Dashes are stripped, so year-MM-dd becomes yyyyMMdd for P_WORK_DATE, unlike the
            // dashed form Inquiry sends.
            json.put("P_WORK_DATE", dateButton.getText().toString().replace("-", ""));
            json.put("P_CAR_CD", CAR_CD);
            json.put("P_DRIVER_ID", DRIVER_ID);
            json.put("P_OILING_QTY", oiling_qty.getText());
            json.put("P_OILING_COST", oiling_cost.getText());
            json.put("P_YOSO_COST", yoso_cost.getText());
            json.put("P_YOSO_REMARK", yoso_qty.getText());
            json.put("P_TOLL_COST1", toll_cost.getText());
            json.put("P_TOLL_COST1_REMARK", toll_remark.getText());
            json.put("P_WEIGHT_COST1", weight_cost.getText());
            json.put("P_WEIGHT_COST1_REMARK", weight_remark.getText());
            json.put("P_FOOD_COST", food_cost.getText());
            json.put("P_FOOD_COST_REMARK", food_remark.getText());
            json.put("P_WORK_START_TIME", startWorkDate.getText());
            json.put("P_WORK_END_TIME", endWorkDate.getText());
            // The cost-type codes come from the spinner listeners, so they are the blank code
            // until a selection has been made.
            json.put("P_ETC_COST_CD1", etcCostTypeCD);
            json.put("P_ETC_COST1", etc_cost.getText());
            json.put("P_ETC_COST_REMARK1", etc_remark.getText());
            json.put("P_ETC_COST_CD2", etcCostTypeCD2);
            json.put("P_ETC_COST2", etc_cost2.getText());
            json.put("P_ETC_COST_REMARK2", etc_remark2.getText());
            json.put("P_DIST_START", start_dist.getText());
            json.put("P_DIST_END", end_dist.getText());
            json.put("P_GPS_DIST_VAL", "");
            json.put("P_START_TANK_PRESS", s_tank_press.getText());
            json.put("P_END_TANK_PRESS", e_tank_press.getText());

            // A slot that uploaded a photo sends its generated name plus ".jpg"; a slot with no
            // upload sends an empty string.
            if (oilingFilesPath.equals(""))
                json.put("P_OILING_IMG", "");
            else
                json.put("P_OILING_IMG", oilingFilesPath + ".jpg");

            if (yosoFilesPath.equals(""))
                json.put("P_YOSO_IMG", "");
            else
                json.put("P_YOSO_IMG", yosoFilesPath + ".jpg");

            if (tollFilesPath.equals(""))
                json.put("P_TOLL_COST1_IMG", "");
            else
                json.put("P_TOLL_COST1_IMG", tollFilesPath + ".jpg");

            if (weightFilesPath.equals(""))
                json.put("P_WEIGHT_COST1_IMG", "");
            else
                json.put("P_WEIGHT_COST1_IMG", weightFilesPath + ".jpg");

            if (foodFilesPath.equals(""))
                json.put("P_FOOD_COST_IMG", "");
            else
                json.put("P_FOOD_COST_IMG", foodFilesPath + ".jpg");

            if (etccostFilesPath1.equals(""))
                json.put("P_ETC_COST_IMG1", "");
            else
                json.put("P_ETC_COST_IMG1", etccostFilesPath1 + ".jpg");

            if (etccostFilesPath2.equals(""))
                json.put("P_ETC_COST_IMG2", "");
            else
                json.put("P_ETC_COST_IMG2", etccostFilesPath2 + ".jpg");

            if (distvalFilesPath1.equals(""))
                json.put("P_DIST_VAL_IMG1", "");
            else
                json.put("P_DIST_VAL_IMG1", distvalFilesPath1 + ".jpg");

            if (distvalFilesPath2.equals(""))
                json.put("P_DIST_VAL_IMG2", "");
            else
                json.put("P_DIST_VAL_IMG2", distvalFilesPath2 + ".jpg");

            // The holiday checkbox is sent as "Y" or "N" under P_CHECK_YN.
            if (holyChk.isChecked())
                json.put("P_CHECK_YN", "Y");
            else
                json.put("P_CHECK_YN", "N");

            json.put("P_REG_USER_ID", USER_ID);
            json.put("P_REG_IP", getIP());
            json.put("P_CRUD", CRUD);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("DOC List Search param", String.valueOf(json));

        // requestCall2 reports success through isCallSuccess; the server message is read from
        // O_MSG in resultData.
        NetworkManager.getInstance(this).requestCall2("EX00170E_MRG_MST2", json, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData response) {

                // On success a fixed confirmation is shown and the screen closes 1000 ms later,
                // which leaves the dialog time to appear.
                if (response.isCallSuccess()) {
                    try {
                        JSONObject jsonRes = new JSONObject(response.resultData);

                        String msg = jsonRes.getString("O_MSG");
                        SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_SUCCESS());
                        CommonMsgDialog.lunch(getContext(), "정상적으로 저장되었습니다.");
                    } catch (Exception ex) {
                        errorMsg(ex.getMessage());
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            end();
                        }
                    }, 1000);
                } else {
                    // On failure the server's O_MSG is shown; if resultData cannot be parsed, a
                    // generic save-failed message is shown.
                    dismissLoadingDialog();

                    try {

                        JSONObject jsonRes = new JSONObject(response.resultData);
                        SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_ERROR());
                        String msg = jsonRes.getString("O_MSG");
                        CommonMsgDialog.lunch(getContext(), msg);

                    } catch (Exception ex) {
                        errorMsg(ex.getMessage());
                        SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(getContext(), "저장에 실패했습니다.");
                        loading.dismiss();
                    }
                }
            }
        });

        // This check runs right after requestCall2 returns and does not wait for the callback, so
        // the dialog is closed at that point if still showing.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    /**
     * Android forbids network access on the main thread (NetworkOnMainThreadException), so the
     * download runs on a new thread and only the view update is posted back.
     */
    public void getImage(String view, String FILE_NM) throws IOException {//이미지 셋팅하기
        Thread mThread = new Thread() {
            @Override
            public void run() {

                // The image URL is the server base from APIConstants.server followed by the file
                // name from the record.
                String url = APIConstants.server("http://mes-server.example:8090/uminDOC/") + FILE_NM;

                try {
                    URL url2 = new URL(url);

                    HttpURLConnection conn = (HttpURLConnection) url2.openConnection();
                    conn.connect();
                    InputStream is = conn.getInputStream();

                    // decodeStream returns null for data it cannot decode, and
                    // setImageBitmap(null) then leaves the view empty.
                    final Bitmap loaded = BitmapFactory.decodeStream(is);
                    // 이미지는 메인 Thread에서 표시한다.
                    EX00014EActivity.this.runOnUiThread(() -> {
                        // The string key selects one of the nine views; an unknown key updates
                        // nothing. An IOException is caught below, so the view keeps its current
                        // image.
                        if (view.equals("oilingView"))
                            oilingView.setImageBitmap(loaded);
                        else if (view.equals("yosoView"))
                            yosoView.setImageBitmap(loaded);
                        else if (view.equals("tollView"))
                            tollView.setImageBitmap(loaded);
                        else if (view.equals("weightView"))
                            weightView.setImageBitmap(loaded);
                        else if (view.equals("foodView"))
                            foodView.setImageBitmap(loaded);
                        else if (view.equals("etccostView1"))
                            etccostView1.setImageBitmap(loaded);
                        else if (view.equals("etccostView2"))
                            etccostView2.setImageBitmap(loaded);
                        else if (view.equals("distvalView"))
                            distvalView.setImageBitmap(loaded);
                        else if (view.equals("distvalView2"))
                            distvalView2.setImageBitmap(loaded);
                    });
                } catch (IOException e) {

                }
            }
        }; // Thread 종료

        mThread.start(); //이미지 불러오기 시작
    }

    /**
     * Builds one multipart form with every file in the nine slot lists and posts it. OkHttp runs
     * the call asynchronously, and a successful response leads to save() on the main thread.
     */
    class upLoadThread extends Thread {
        @Override
        public void run() {
            // The "filePath" part carries the server-side directory the upload handler is told to
            // store files in.
            MultipartBody.Builder builder = new MultipartBody.Builder();

            /* 파일 경로를 정한다. */
            builder.setType(MultipartBody.FORM)
                    .addFormDataPart("filePath", "C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\");
            //이미지 보낸다.
            /*유류비*/
            for (int i = 0; i < oilingfiles.size(); i++) {
                // Each file gets a new generated name, used as the part's filename and stored in
                // the slot's name field. An empty list leaves that field unchanged, so it keeps
                // its previous value: "" or a name from an earlier upload by this instance.
                oilingFilesPath = getUUID();
                builder.addFormDataPart("files", oilingFilesPath, RequestBody.create(MultipartBody.FORM, oilingfiles.get(i)));
            }
            /*요소비*/
            for (int i = 0; i < yosofiles.size(); i++) {
                yosoFilesPath = getUUID();
                builder.addFormDataPart("files", yosoFilesPath, RequestBody.create(MultipartBody.FORM, yosofiles.get(i)));
            }

            /*고속톨비*/
            for (int i = 0; i < tollfiles.size(); i++) {
                tollFilesPath = getUUID();
                builder.addFormDataPart("files", tollFilesPath, RequestBody.create(MultipartBody.FORM, tollfiles.get(i)));
            }

            /*중량보상비*/
            for (int i = 0; i < weightfiles.size(); i++) {
                weightFilesPath = getUUID();
                builder.addFormDataPart("files", weightFilesPath, RequestBody.create(MultipartBody.FORM, weightfiles.get(i)));
            }

            /*식비*/
            for (int i = 0; i < foodfiles.size(); i++) {
                foodFilesPath = getUUID();
                builder.addFormDataPart("files", foodFilesPath, RequestBody.create(MultipartBody.FORM, foodfiles.get(i)));
            }

            /*기타비용*/
            for (int i = 0; i < etccostfiles1.size(); i++) {
                etccostFilesPath1 = getUUID();
                builder.addFormDataPart("files", etccostFilesPath1, RequestBody.create(MultipartBody.FORM, etccostfiles1.get(i)));
            }

            /*기타비용 2*/
            for (int i = 0; i < etccostfiles2.size(); i++) {
                etccostFilesPath2 = getUUID();
                builder.addFormDataPart("files", etccostFilesPath2, RequestBody.create(MultipartBody.FORM, etccostfiles2.get(i)));
            }

            /*주행거리(시작)*/
            for (int i = 0; i < distvalfiles1.size(); i++) {
                distvalFilesPath1 = getUUID();
                builder.addFormDataPart("files", distvalFilesPath1, RequestBody.create(MultipartBody.FORM, distvalfiles1.get(i)));
            }

            /*주행거리(끝)*/
            for (int i = 0; i < distvalfiles2.size(); i++) {
                distvalFilesPath2 = getUUID();
                builder.addFormDataPart("files", distvalFilesPath2, RequestBody.create(MultipartBody.FORM, distvalfiles2.get(i)));
            }

            // The body is built even when all lists are empty, so a save with no photos still
            // makes this request before save() runs.
            MultipartBody requestBody = builder.build();

            //Request
            Request request = new Request.Builder()
                    .url(APIConstants.server("http://mes-server.example:8090/ANDROID/fileUpload.do"))
                    .post(requestBody)
                    .build();

            //request날린다.
            OkHttpClient client = new OkHttpClient();
            MediaType mediaType = MediaType.parse("multipart/form-data");
            Call call = client.newCall(request);
            // enqueue returns at once; the callbacks run on an OkHttp worker thread, so any UI
            // work must be moved to the main thread.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Network failure: the dialog and message are moved to the UI thread and
                    // save() is not called, so no form data is sent.
                    e.printStackTrace();
                    EX00014EActivity.this.runOnUiThread(() -> {
                        loading.dismiss();
                        SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_ERROR());
                        CommonMsgDialog.lunch(getContext(), "이미지 전송에 실패했습니다.");
                    });
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    // string() consumes the body, which can only be read once; the result is used
                    // only for the log.
                    Log.d("TEST : ", response.body().string());
                    // isSuccessful covers HTTP status codes 200 to 299; any other status takes the
                    // failure path below.
                    final boolean uploaded = response.isSuccessful();
                    // After 1000 ms on the main looper, a failed upload shows an error and stops,
                    // while a successful one calls save() to send the form with the new image
                    // names.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!uploaded) {
                                loading.dismiss();
                                SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_ERROR());
                                CommonMsgDialog.lunch(getContext(), "이미지 전송에 실패했습니다.");
                                return;
                            }
                            save();
                        }
                    }, 1000);
                }
            });
        }
    }

    /**
     * Looks up the configured car by code (passed in P_PARAM2) and stores the first row's business
     * and driver type, which enabled() later uses to lock fields.
     */
    private void CarInfoInquiry() {

        JSONObject param = new JSONObject();
        try {
            param.put("P_PROGRAM_ID", "CA00004E");
            param.put("P_CENTER_CD", "");
            param.put("P_PARAM1", "");
            param.put("P_PARAM2", CAR_CD);
            param.put("P_PARAM3", "");
            param.put("P_PARAM4", "");
            param.put("P_PARAM5", "");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        //조회처리 시 서버 api 호출
        NetworkManager.getInstance(this).request("SP_POP_CMCAR1", param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData response) {
                // The loading dialog is dismissed whatever the result; a failed lookup shows the
                // error through Errors.show.
                dismissLoadingDialog();
                if (response.isSuccess()) {
                    dismissLoadingDialog();
                    String resultJSON = response.resultData;

                    JSONArray rs = null;
                    try {
                        rs = new JSONArray(response.resultData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    carSpinList = response.makeBundle(new ArrayList<>());// 차량

                    // With no row for the car, BIZ_TYPE and DRIVER_TYPE keep their defaults of "".
                    if (carSpinList.size() > 0) {
                        Bundle car = carSpinList.get(0);
                        BIZ_TYPE = car.getString("BIZ_TYPE");   //화면구성을 위한 업무구분 가져오기
                        DRIVER_TYPE = car.getString("DRIVER_TYPE");
                    }
                } else {
                    dismissLoadingDialog();
                    Errors.show(getContext(), response, false);
                }
            }
        });
    }
}
