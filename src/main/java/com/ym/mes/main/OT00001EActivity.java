/*
 * Records one delivery, return or transfer against a car order. On creation it reads the order
 * fields from the launching Intent and the user fields from the "acount" preferences. It then
 * loads the tank list, then the saved record via inquiry(), which fills the form and starts
 * loading any stored photo and signature images. The operator enters gauge and meter readings and
 * checks five tank items, and attaches a photo and two signatures, whose files collect in files,
 * files2 and files3. Save runs upLoadThread, which uploads those files, then calls save(). save()
 * posts the form with P_CRUD "C"; the cancel button posts the same procedure with "D" and zeroed
 * values.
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
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
import com.ym.mes.utils.Errors;
import com.ym.mes.utils.Log;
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
import java.util.Arrays;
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

public class OT00001EActivity extends BaseActivity {

	/**
	 * Center code read from the "acount" preferences; every request sends it as P_CENTER_CD.
	 */
	private String CENTER_CD;

	/**
	 * Logged-in user from the same preferences, sent as P_REG_USER_ID; an absent key gives an
	 * empty string.
	 */
	private String USER_ID;
	private String USER_NM;
	/**
	 * Order fields from the launching Intent; no default is set, so an extra missing from the
	 * Intent stays null here.
	 */
	private String PLAN_DATE;
	private String CAR_ORDER_NO;
	private String CAR_ORDER_SEQ;
	private String ITEM_CD;
	private String ITEM_NM;
	private String DELIVERY_CD;
	private String DELIVERY_NM;
	private String CAR_CD;
	private String CAR_NM;
	private String DRIVER_ID;
	private String DRIVER_NM;
	private String MAN_UNIT;
	/**
	 * Decides the screen title, the button prefix in btnMsg and the sign of the weight in
	 * setWeight().
	 */
	private String ORDER_TYPE;

	private TextView plandatelabl;
	private TextView deliverylabl;
	private TextView itemlabl;
	private TextView carlabl;
	private TextView driverlabl;
	private TextView title;

	private EditText ot00001e_first_input_value;
	private EditText ot00001e_two_input_value;
	private EditText ot00001e_two_three_value;
	private EditText ot00001e_startMeter_input_value;
	private EditText ot00001e_endMeter_input_value;
	private EditText ot00001e_remark1_input_value;
	private TextView ot00001e_Meter_value;
	private TextView ot00001e_weight_value;
	private TextView ot00001e_first_unit;
	private TextView ot00001e_two_unit;

	private EditText ot00001e_tankPress1_input_value;
	private EditText ot00001e_tankPress2_input_value;

	private CheckBox chk1;
	private CheckBox chk2;
	private CheckBox chk3;
	private CheckBox chk4;
	private CheckBox chk5;

	private EditText ot00001e_custnm_value;

	private EditText ot00001e_passenger_input_value;

	private RadioGroup rGroup;
	private RadioButton r_btn1;
	private RadioButton r_btn2;

	private RelativeLayout toWHlayout;
	private TextView toWhNM;

	private Button cancle_button;

	Uri fileUri;
	String filePath;

	private String btnMsg;

	/**
	 * Time of the last save tap, used to drop taps that come within one second of the one before;
	 * loading is the dialog shown during upload and save.
	 */
	private long backKeyPressedTime = 0; CommonLoadingDialog loading;

	private static ImageView imageView1;
	private static ImageView signView1;
	private static ImageView signView2;
	private Button save_button;

	private RelativeLayout hidelayout;

	/**
	 * Records which image view opened the camera, album or signature pad, so that
	 * onActivityResult() and setFiles() know where the result goes.
	 */
	private String SeletedView;

	private Spinner tankSpin;
	private String tankCDString;
	private String tankNMString;

	/**
	 * Parallel arrays backing the tank spinner. Index 0 is the blank entry and the tanks start at
	 * index 1, so a spinner position indexes both arrays directly.
	 */
	private String[] COMBO_TANK_CD = {""};
	private String[] COMBO_TANK_NM = {""};

	Bitmap bit;
	private String DOC_NO = "";

	private ArrayList<Bundle> tankSpinList = new ArrayList<>();
	private ArrayList<Bundle> MasterList = new ArrayList<>();
	/**
	 * Per-image readiness flags; the save button is enabled only once all three are 'Y'. image_yn
	 * starts at 'Y', so on a fresh screen only the two signatures hold the button back.
	 */
	private char image_yn = 'Y';
	private char sign1_yn = 'N';
	private char sign2_yn = 'N';
	/**
	 * Upload queue for the photo. Index 0 holds the current file, and upLoadThread sends every
	 * element. files2 and files3 do the same for the driver and customer signatures.
	 */
	private List<File> files = new ArrayList<File>() {
	};

	private List<File> files2 = new ArrayList<File>() {
	};

	private List<File> files3 = new ArrayList<File>() {
	};


	/**
	 * Names that upLoadThread gives the uploaded parts. save() adds ".jpg" and sends them as
	 * paths, so they stay empty until an upload has run.
	 */
	private String imageFilePath = "";
	private String signFile1Path = "";
	private String signFile2Path = "";

	/**
	 * Wires up the screen and its listeners, then calls setComboBox(). setComboBox() starts the
	 * tank and warehouse lookups, and the tank lookup in turn triggers the record lookup.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ot00001e);

		title = findViewById(R.id.ot00001e_tvTopTitle);

		Intent intent = getIntent();

		PLAN_DATE = intent.getStringExtra("PLAN_DATE");
		CAR_ORDER_NO = intent.getStringExtra("CAR_ORDER_NO");
		CAR_ORDER_SEQ = intent.getStringExtra("CAR_ORDER_SEQ");

		DELIVERY_CD = intent.getStringExtra("DELIVERY_CD");
		DELIVERY_NM = intent.getStringExtra("DELIVERY_NM");
		CAR_CD = intent.getStringExtra("CAR_CD");
		ITEM_CD = intent.getStringExtra("ITEM_CD");
		ITEM_NM = intent.getStringExtra("ITEM_NM");
		DRIVER_ID = intent.getStringExtra("DRIVER_ID");
		DRIVER_NM = intent.getStringExtra("DRIVER_NM");

		MAN_UNIT = intent.getStringExtra("MAN_UNIT");
		ORDER_TYPE = intent.getStringExtra("ORDER_TYPE");

		toWHlayout = findViewById(R.id.da);

		// Only MV20 shows the destination-warehouse row that toWHInquiry() fills. The other three
		// branches hide it and differ only in the title and button prefix.
		if(ORDER_TYPE.equals("SO10") || ORDER_TYPE.equals("SO40")) {
			btnMsg = "납품 ";
			title.setText("납품 등록");
			toWHlayout.setVisibility(View.GONE);
		} else if(ORDER_TYPE.equals("SO30")) {
			btnMsg = "반품 ";
			title.setText("반품 등록");
			toWHlayout.setVisibility(View.GONE);
		} else if(ORDER_TYPE.equals("MV10")) {
			btnMsg = "이동 ";
			title.setText("이동 등록");
			toWHlayout.setVisibility(View.GONE);
		} else if(ORDER_TYPE.equals("MV20")) {
			btnMsg = "이전 ";
			title.setText("이전 등록");
			toWHlayout.setVisibility(View.VISIBLE);
		}

		carlabl = findViewById(R.id.ot00001e_carText_value);
		driverlabl = findViewById(R.id.ot00001e_driver_label);
		plandatelabl = findViewById(R.id.ot00001e_dateText_value);
		deliverylabl = findViewById(R.id.ot00001e_delivery_value);
		itemlabl = findViewById(R.id.ot00001e_itemNm_value);
		hidelayout = findViewById(R.id.i);

		ot00001e_first_input_value = findViewById(R.id.ot00001e_first_input_value);
		ot00001e_two_input_value = findViewById(R.id.ot00001e_two_input_value);
		ot00001e_two_three_value = findViewById(R.id.ot00001e_two_three_value);
		ot00001e_startMeter_input_value = findViewById(R.id.ot00001e_startMeter_input_value);
		ot00001e_endMeter_input_value = findViewById(R.id.ot00001e_endMeter_input_value);
		ot00001e_remark1_input_value = findViewById(R.id.ot00001e_remark1_input_value);
		ot00001e_passenger_input_value = findViewById(R.id.ot00001e_passenger_input_value);
		ot00001e_tankPress1_input_value = findViewById(R.id.ot00001e_tankPress1_input_value);
		ot00001e_tankPress2_input_value = findViewById(R.id.ot00001e_tankPress2_input_value);
		ot00001e_custnm_value = findViewById(R.id.ot00001e_custnm_value);

		ot00001e_first_unit = findViewById(R.id.ot00001e_first_unit);
		ot00001e_two_unit = findViewById(R.id.ot00001e_two_unit);
		ot00001e_Meter_value = findViewById(R.id.ot00001e_Meter_value);
		ot00001e_weight_value = findViewById(R.id.ot00001e_weight_value);
		toWhNM = findViewById(R.id.ot00001e_toWareHouse_value);

		chk1 = findViewById(R.id.tank_check_flag1);
		chk2 = findViewById(R.id.tank_check_flag2);
		chk3 = findViewById(R.id.tank_check_flag3);
		chk4 = findViewById(R.id.tank_check_flag4);
		chk5 = findViewById(R.id.tank_check_flag5);

		ot00001e_first_unit.setText(MAN_UNIT);
		ot00001e_two_unit.setText(MAN_UNIT);
		carlabl.setText(CAR_CD);
		driverlabl.setText(DRIVER_NM);
		deliverylabl.setText(DELIVERY_NM);
		itemlabl.setText(ITEM_NM);
		imageView1 = findViewById(R.id.ot00001e_imageView1);
		signView1 = findViewById(R.id.ot00001e_signView1);
		signView2 = findViewById(R.id.ot00001e_signView2);

		save_button = findViewById(R.id.ot00001e_saveButton);
		cancle_button = findViewById(R.id.ot00001e_cancleButton);
		// btnMsg is set by the ORDER_TYPE branch above, so this line must come after it.
		cancle_button.setText(btnMsg + "취소");


		getSharedPreferences("setting", 0);
		SharedPreferences sharedPreferences = getSharedPreferences("acount", 0);
		USER_ID = sharedPreferences.getString("USER_ID", "");
		USER_NM = sharedPreferences.getString("USER_NM", "");

		r_btn1 = findViewById(R.id.ot00001e_radio_1);
		r_btn2 = findViewById(R.id.ot00001e_radio_2);
		rGroup = findViewById(R.id.ot00001e_radioGroup);

		// Method radio 1 hides the extra panel and radio 2 shows it. save() sends the third value
		// as P_WORK_VAL only when radio 2 is checked.
		rGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if(checkedId == R.id.ot00001e_radio_1) {
					hidelayout.setVisibility(View.GONE);

				} else if(checkedId == R.id.ot00001e_radio_2){
					hidelayout.setVisibility(View.VISIBLE);
				}
			}
		});

		CENTER_CD = sharedPreferences.getString("CENTER_CD", "");
		plandatelabl.setText(PLAN_DATE);

		tankSpin = findViewById(R.id.ot00001e_tank_value);
		tankSpin.setPrompt("탱크 선택");
		setComboBox();

		// Checks run in the order listed and stop at the first failure with a toast. All six
		// numeric fields must be non-empty and all five tank checkboxes ticked before an upload
		// starts.
		save_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(ot00001e_first_input_value.getText().toString().equals("")) {
					Toast.makeText(PanApplication.getGlobalApplicationContext(),"1차 계측값을 입력하세요.", Toast.LENGTH_SHORT).show();
				} else if(ot00001e_two_input_value.getText().toString().equals("")) {
					Toast.makeText(PanApplication.getGlobalApplicationContext(),"2차 계측값을 입력하세요.", Toast.LENGTH_SHORT).show();
				} else if(ot00001e_startMeter_input_value.getText().toString().equals("")) {
					Toast.makeText(PanApplication.getGlobalApplicationContext(),"메타시작을 입력하세요.", Toast.LENGTH_SHORT).show();
				} else if(ot00001e_endMeter_input_value.getText().toString().equals("")) {
					Toast.makeText(PanApplication.getGlobalApplicationContext(),"메타종료를 입력하세요.", Toast.LENGTH_SHORT).show();
				} else if(ot00001e_tankPress1_input_value.getText().toString().equals("")) {
					Toast.makeText(PanApplication.getGlobalApplicationContext(),"충전전 탱크압력을 입력하세요.", Toast.LENGTH_SHORT).show();
				} else if(ot00001e_tankPress2_input_value.getText().toString().equals("")) {
					Toast.makeText(PanApplication.getGlobalApplicationContext(),"충전후 탱크압력을 입력하세요.", Toast.LENGTH_SHORT).show();
				} else if(!chk1.isChecked()) {
					Toast.makeText(getContext(), "안전변을 체크해주세요.",Toast.LENGTH_SHORT).show();
				} else if(!chk2.isChecked()) {
					Toast.makeText(getContext(), "밸브를 체크해주세요.",Toast.LENGTH_SHORT).show();
				} else if(!chk3.isChecked()) {
					Toast.makeText(getContext(), "기타를 체크해주세요.",Toast.LENGTH_SHORT).show();
				} else if(!chk4.isChecked()) {
					Toast.makeText(getContext(), "안전변스토퍼봉인을 체크해주세요.",Toast.LENGTH_SHORT).show();
				} else if(!chk5.isChecked()) {
					Toast.makeText(getContext(), "화기물질을 체크해주세요.",Toast.LENGTH_SHORT).show();
				} else {
					// Debounce on the save tap: only a tap more than 1000 ms after the previous
					// one starts an upload. The timestamp is updated even on an ignored tap, so
					// taps at 5000, 5600 and 6400 ms start just one upload, since each gap is
					// under 1000.
					if(SystemClock.elapsedRealtime() - backKeyPressedTime > 1000) {
						loading = CommonLoadingDialog.lunch(getContext());
						new upLoadThread().start();
					}
					backKeyPressedTime = SystemClock.elapsedRealtime();
				}
			}
		});

		cancle_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cancle();
			}
		});

		// Recomputes the weight on each key release. Returning false lets the EditText still
		// handle the key normally.
		ot00001e_first_input_value.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int i, KeyEvent keyEvent) {
				if(keyEvent.getAction() == KeyEvent.ACTION_UP) {
					setWeight();
				}
				return false;
			}
		});

		ot00001e_two_input_value.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int i, KeyEvent keyEvent) {
				if(keyEvent.getAction() == KeyEvent.ACTION_UP) {
					setWeight();
				}
				return false;
			}
		});

		// Same pattern as the weight fields, but recomputes the meter difference from the start
		// and end readings.
		ot00001e_startMeter_input_value.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int i, KeyEvent keyEvent) {
				if(keyEvent.getAction() == KeyEvent.ACTION_UP) {
					setMeter();
				}
				return false;
			}
		});

		ot00001e_endMeter_input_value.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int i, KeyEvent keyEvent) {
				if(keyEvent.getAction() == KeyEvent.ACTION_UP) {
					setMeter();
				}
				return false;
			}
		});

		tankSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// position indexes the parallel arrays, so position 0 selects the blank tank, with
				// an empty code and name.
				tankCDString = COMBO_TANK_CD[position];
				tankNMString = COMBO_TANK_NM[position];
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		// The photo view opens the camera/album chooser. The signature views skip the chooser and
		// go straight to the signature pad.
		imageView1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SeletedView = "imageView1";
				popup(v);
			}
		});

		signView1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SeletedView = "signView1";
				sign();
			}
		});

		signView2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SeletedView = "signView2";
				sign();
			}
		});
	}

	/**
	 * Computes the net weight from the two integer gauge readings, treating an empty field as 0.
	 * SO10, MV10 and MV20 use first minus second, and SO30 uses second minus first. For example,
	 * 500 and 120 give 380 for SO10 and -380 for SO30; SO40 or any other code leaves the result at
	 * 0.
	 */
	public void setWeight() {
		int first = ot00001e_first_input_value.getText().toString().equals("")
				? 0 : Integer.parseInt(ot00001e_first_input_value.getText().toString());
		int two = ot00001e_two_input_value.getText().toString().equals("")
				? 0 : Integer.parseInt(ot00001e_two_input_value.getText().toString());

		int sub = 0;
		if(this.ORDER_TYPE.equals("SO10")) {
			btnMsg = "납품 ";
			sub = first - two;
		} else if(this.ORDER_TYPE.equals("SO30")) {
			sub = two - first;
		} else if(this.ORDER_TYPE.equals("MV10") || ORDER_TYPE.equals("MV20")) {
			sub = first - two;
		}

		ot00001e_weight_value.setText(String.valueOf(sub));
	}

	/**
	 * Shows the distance travelled as end minus start, with empty fields as 0. For example, start
	 * 120.5 and end 130 show "9.5". Text that will not parse is caught, so the label keeps its old
	 * value.
	 */
	public void setMeter() {
		try {
			String startMax = ot00001e_startMeter_input_value.getText().toString();
			String endMax = ot00001e_endMeter_input_value.getText().toString();

			float start = startMax.equals("") ? 0 : Float.parseFloat(startMax);
			float end = endMax.equals("") ? 0 : Float.parseFloat(endMax);

			float sub = end - start;
			ot00001e_Meter_value.setText(String.valueOf(sub));
		} catch (Exception x) {
			x.printStackTrace();
		}
	}

	/** 이미지뷰 Display **/
	public void getImage(String key, String value)throws IOException {
		// Downloads a stored image on a background thread: the server base plus the stored file
		// name. The decoded bitmap is handed to the UI thread, where key picks the view and flag
		// to set. Keys are "imageView", "signView1" or "signView2". An IOException is swallowed,
		// which leaves the view and its flag as they were.
		Thread uThread=new Thread(){
			@Override
			public void run(){
				try{
					String urlString = APIConstants.server("http://files.example:8090/uminDOC/") + value;

					URL url=new URL(urlString);
					HttpURLConnection conn=(HttpURLConnection)url.openConnection();
					conn.connect();

					InputStream is=conn.getInputStream();
					final Bitmap loaded = BitmapFactory.decodeStream(is);
					OT00001EActivity.this.runOnUiThread(() -> {
						if(key.equals("imageView")){
							imageView1.setImageBitmap(loaded);
							image_yn = 'Y';
						}else if(key.equals("signView1")){
							signView1.setImageBitmap(loaded);
							sign1_yn = 'Y';
						}else if(key.equals("signView2")){
							signView2.setImageBitmap(loaded);
							sign2_yn = 'Y';
						}
						// Loading a stored record can complete all three images, so the save
						// button is enabled here as well as in onActivityResult().
						if(image_yn == 'Y' && sign1_yn == 'Y' && sign2_yn == 'Y') {
							save_button.setEnabled(true);
							save_button.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_blue));
						}
					});
				}catch (IOException ex){
				}
			}
		};
		uThread.start();
	}

	/**
	 * Builds the create request (P_CRUD "C") from the form and sends it to OT010E_MRG_MST1. It is
	 * called only from upLoadThread after a successful upload, because the image path fields are
	 * set during that upload.
	 */
	public void save() {
		JSONObject jsonObject = new JSONObject();

		try {
			jsonObject.put("P_PROGRAM_ID", "OT-010");
			jsonObject.put("P_CENTER_CD", CENTER_CD);
			jsonObject.put("P_ORDER_TYPE", this.ORDER_TYPE);
			jsonObject.put("P_CAR_ORDER_NO", CAR_ORDER_NO);
			jsonObject.put("P_CAR_ORDER_SEQ", CAR_ORDER_SEQ);
			jsonObject.put("P_CAR_CD", CAR_CD);
			jsonObject.put("P_LOCATION_CD", DELIVERY_CD);

			jsonObject.put("P_TANK_ID", tankCDString);


			// P_VAL_METHOD is "10" or "20" from the checked radio; if neither is checked, the key
			// is left out.
			if(r_btn1.isChecked()) {
				jsonObject.put("P_VAL_METHOD", "10");
			} else if(r_btn2.isChecked()){
				jsonObject.put("P_VAL_METHOD", "20");
			}

			jsonObject.put("P_VAL_1", ot00001e_first_input_value.getText());
			jsonObject.put("P_VAL_2", ot00001e_two_input_value.getText());

			if(r_btn1.isChecked()) {
				jsonObject.put("P_WORK_VAL", 0);
			} else if(r_btn2.isChecked()){
				// With radio 2, an empty third value is sent as the number 0 rather than an empty
				// string.
				jsonObject.put("P_WORK_VAL", ot00001e_two_three_value.getText().toString().equals("") ? 0 : ot00001e_two_three_value.getText());
			}
			jsonObject.put("P_DIST_START_M", ot00001e_startMeter_input_value.getText());
			jsonObject.put("P_DIST_END_M", ot00001e_endMeter_input_value.getText());
			jsonObject.put("P_REMRAK1", ot00001e_remark1_input_value.getText());
			jsonObject.put("P_PASSENGER", ot00001e_passenger_input_value.getText());
			// A path is sent only when the upload named the part and a photo file exists. For
			// example, a part named "abc" becomes "abc.jpg"; otherwise an empty string is sent.
			if(this.imageFilePath.equals("") || imageFile == null) {
				jsonObject.put("P_IMAGE1_PATH", "");
			} else {
				jsonObject.put("P_IMAGE1_PATH", (this.imageFilePath)+".jpg");
			}

			if(this.signFile1Path.equals("")) {
				jsonObject.put("P_DRVSIGN_PATH", "");
			} else {
				jsonObject.put("P_DRVSIGN_PATH", (this.signFile1Path)+".jpg");
			}

			if(this.signFile2Path.equals(""))  {
				jsonObject.put("P_CSTSIGN_PATH","");
			} else {
				jsonObject.put("P_CSTSIGN_PATH", (this.signFile2Path)+".jpg");
			}

			// DOC_NO comes from inquiry(). It is empty for a new record and set when one already
			// exists.
			jsonObject.put("P_DOC_NO",DOC_NO);

			jsonObject.put("P_TANK_PRESS_VAL1", ot00001e_tankPress1_input_value.getText());
			jsonObject.put("P_TANK_PRESS_VAL2", ot00001e_tankPress2_input_value.getText());

			if(chk1.isChecked()) {
				jsonObject.put("P_TANK_CHECK_FLAG1_YN", "Y");
			} else {
				jsonObject.put("P_TANK_CHECK_FLAG1_YN", "N");
			}
			if(chk2.isChecked()) {
				jsonObject.put("P_TANK_CHECK_FLAG2_YN", "Y");
			} else {
				jsonObject.put("P_TANK_CHECK_FLAG2_YN", "N");
			}
			if(chk3.isChecked()) {
				jsonObject.put("P_TANK_CHECK_FLAG3_YN", "Y");
			} else {
				jsonObject.put("P_TANK_CHECK_FLAG3_YN", "N");
			}
			if(chk4.isChecked()) {
				jsonObject.put("P_TANK_CHECK_FLAG4_YN", "Y");
			} else {
				jsonObject.put("P_TANK_CHECK_FLAG4_YN", "N");
			}
			if(chk5.isChecked()) {
				jsonObject.put("P_TANK_CHECK_FLAG5_YN", "Y");
			} else {
				jsonObject.put("P_TANK_CHECK_FLAG5_YN", "N");
			}

			jsonObject.put("P_CUST_NM", ot00001e_custnm_value.getText());

			jsonObject.put("P_REG_USER_ID", USER_ID);
			jsonObject.put("P_REG_IP", getIP());
			jsonObject.put("P_CRUD", "C");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Log.i("OT010_JSON_LIST", jsonObject);
		NetworkManager.getInstance(this).requestCall2("OT010E_MRG_MST1", jsonObject, new NetworkManager.OnNetworkListener<ResponseData>() {
			@Override
			public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
				// On success the result is returned as RESULT_OK and the activity finishes. On
				// failure the server's O_MSG is shown, or a generic failure message if the reply
				// does not parse.
				if (data.isCallSuccess()) {//db 처리 성공후
					try {
						JSONObject jsonObject = new JSONObject(data.resultData);
						String O_MSG = jsonObject.getString("O_MSG");
						SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_SUCCESS());
						CommonMsgDialog.lunch(getContext(), "정상적으로 저장되었습니다.");

						Intent resultIntent = new Intent();
						setResult(RESULT_OK, resultIntent);
						finish();

					} catch (Exception e) {
						errorMsg(e.getMessage());
					}

				} else {//db 처리 실패
					try {
						JSONObject jsonObject = new JSONObject(data.resultData);
						SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_ERROR());
						String O_MSG = jsonObject.getString("O_MSG");
						CommonMsgDialog.lunch(getContext(), O_MSG);

					} catch (Exception e) {
						errorMsg(e.getMessage());
						SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_ERROR());
						CommonMsgDialog.lunch(getContext(), "저장에 실패했습니다.");
						loading.dismiss();
					}
				}
			}
		});

		// This runs right after the request is issued, not inside the callback, so the loading
		// dialog closes without waiting for the server reply.
		if (loading != null && loading.isShowing()) {
			loading.dismiss();
		}
	}

	/**
	 * Sends a delete (P_CRUD "D") for this car order through the same procedure as save().
	 * Measurements, pressures and image paths are zeroed or blanked and all five check flags are
	 * "N". Remark, passenger and customer name are still taken from the form. No confirmation is
	 * asked before the request goes out.
	 */
	public void cancle() {
		JSONObject jsonObject = new JSONObject();

		try {
			jsonObject.put("P_PROGRAM_ID", "OT-010");
			jsonObject.put("P_CENTER_CD", CENTER_CD);
			jsonObject.put("P_ORDER_TYPE", this.ORDER_TYPE);
			jsonObject.put("P_CAR_ORDER_NO", CAR_ORDER_NO);
			jsonObject.put("P_CAR_ORDER_SEQ", CAR_ORDER_SEQ);
			jsonObject.put("P_CAR_CD", CAR_CD);
			jsonObject.put("P_LOCATION_CD", DELIVERY_CD);
			jsonObject.put("P_TANK_ID", tankCDString);


			if(r_btn1.isChecked()) {
				jsonObject.put("P_VAL_METHOD", "10");
			} else if(r_btn2.isChecked()){
				jsonObject.put("P_VAL_METHOD", "20");
			}

			jsonObject.put("P_VAL_1", 0);
			jsonObject.put("P_VAL_2", 0);

			jsonObject.put("P_WORK_VAL", 0);

			jsonObject.put("P_DIST_START_M", 0);
			jsonObject.put("P_DIST_END_M", 0);
			jsonObject.put("P_REMRAK1", ot00001e_remark1_input_value.getText());
			jsonObject.put("P_PASSENGER", ot00001e_passenger_input_value.getText());
			jsonObject.put("P_IMAGE1_PATH", "");
			jsonObject.put("P_DRVSIGN_PATH", "");
			jsonObject.put("P_CSTSIGN_PATH","");
			jsonObject.put("P_DOC_NO",DOC_NO);

			jsonObject.put("P_TANK_PRESS_VAL1", 0);
			jsonObject.put("P_TANK_PRESS_VAL2", 0);

			jsonObject.put("P_TANK_CHECK_FLAG1_YN", "N");
			jsonObject.put("P_TANK_CHECK_FLAG2_YN", "N");
			jsonObject.put("P_TANK_CHECK_FLAG3_YN", "N");
			jsonObject.put("P_TANK_CHECK_FLAG4_YN", "N");
			jsonObject.put("P_TANK_CHECK_FLAG5_YN", "N");

			jsonObject.put("P_CUST_NM", ot00001e_custnm_value.getText());
			jsonObject.put("P_REG_USER_ID", USER_ID);
			jsonObject.put("P_REG_IP", getIP());
			jsonObject.put("P_CRUD", "D");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		NetworkManager.getInstance(this).requestCall2("OT010E_MRG_MST1", jsonObject, new NetworkManager.OnNetworkListener<ResponseData>() {
			@Override
			public void OnNetworkResult(APIConstants.URL url, ResponseData data) {

				// The loading dialog is dismissed first on every reply; success then finishes the
				// activity with RESULT_OK, as save() does.
				dismissLoadingDialog();
				if (data.isCallSuccess()) {//db 처리 성공후

					try {
						JSONObject jsonObject = new JSONObject(data.resultData);
						String O_MSG = jsonObject.getString("O_MSG");

						SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_SUCCESS());
						CommonMsgDialog.lunch(getContext(), "정상적으로 취소되었습니다.");

						Intent resultIntent = new Intent();
						setResult(RESULT_OK, resultIntent);
						finish();

					} catch (Exception e) {
						errorMsg(e.getMessage());
					}

				} else {//db 처리 실패
					dismissLoadingDialog();
					try {
						JSONObject jsonObject = new JSONObject(data.resultData);
						SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_ERROR());
						String O_MSG = jsonObject.getString("O_MSG");
						CommonMsgDialog.lunch(getContext(), O_MSG);

					} catch (Exception e) {
						errorMsg(e.getMessage());
					}
				}
			}
		});

		if (loading != null && loading.isShowing()) {
			loading.dismiss();
		}
	}

	/**
	 * Non-cancelable chooser for the photo: the positive button runs takePhoto() and the neutral
	 * one runs selectAlbum().
	 */
	public void popup(View view) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyTheme_noTitle_Dialog);
		builder.setTitle("사진 업로드").setCancelable(false).setPositiveButton(
				"사진촬영", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						android.util.Log.v("알림", "다이얼로그 > 사진촬영 선택");
						takePhoto();
					}
				}).setNeutralButton("앨범선택", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				android.util.Log.v("알림", "다이얼로그 > 앨범선택 선택");
				selectAlbum();
			}
		}).setNegativeButton("취소   ", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				android.util.Log.v("알림", "다이얼로그 > 취소 선택");
				dialog.cancel();
			}
		});

		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Current photo and signature files. onActivityResult() and setFiles() replace them, and
	 * save() checks imageFile before sending a photo path.
	 */
	File imageFile = null;
	File signFile1 = null;
	File signFile2 = null;
	/**
	 * Creates an empty .jpg in the shared Pictures directory and makes the directory first if
	 * needed. File.createTempFile puts random characters between the getUUID() prefix and the
	 * suffix. The absolute path goes into filePath, so a cancelled capture can delete the file.
	 */
	public File createImageFile() throws IOException {
		String imageFileName = getUUID();
		File storageDir = new File(Environment.getExternalStorageDirectory() + "/Pictures");
		if(!storageDir.exists()) {
			storageDir.mkdir();
		}
		File imageFile = File.createTempFile(imageFileName,".jpg",storageDir);
		filePath = imageFile.getAbsolutePath();
		return imageFile;
	}

	/**
	 * Starts the camera only if some activity can handle the capture Intent. The output file is
	 * shared through the FileProvider authority so the camera app can write to it; request code 1
	 * routes the result in onActivityResult().
	 */
	public void takePhoto() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		if(intent.resolveActivity(getPackageManager()) != null) {
			try {
				imageFile = createImageFile();
			} catch(IOException e) {
				android.util.Log.d("Camera",e.toString());
			}
			if(imageFile != null) {
				fileUri = FileProvider.getUriForFile(getContext(), "com.ym.mes.fileprovider", imageFile);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
				startActivityForResult(intent, 1);
			}
		}
	}

	public void selectAlbum() {
		Intent intent = new Intent(Intent.ACTION_PICK,  MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
		intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
		intent.setType("image/*");
		startActivityForResult(intent, 0);
	}

	/**
	 * Copies a picked image into a new temp_*.jpeg in Pictures and puts it at index 0 of the list
	 * chosen by SeletedView. The bitmap is downsampled by inSampleSize 6, then written back as
	 * JPEG at quality 100. If SeletedView matches none of the three names, no stream is opened.
	 */
	public void setFiles(Uri uri) {
		try {
			FileOutputStream fileOutputStream = null;
			AssetFileDescriptor assetFileDescriptor = getContentResolver().openAssetFileDescriptor(uri, "r");
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 6;
			bit = BitmapFactory.decodeFileDescriptor(assetFileDescriptor.getFileDescriptor(), null, options);

			if(SeletedView.equals("imageView1")) {
				imageFile = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + getUUID() + ".jpeg");
				fileOutputStream = new FileOutputStream(imageFile);
				files.add(0, imageFile);
			}else if(SeletedView.equals("signView1")) {
				signFile1 = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + getUUID() + ".jpeg");
				fileOutputStream = new FileOutputStream(signFile1);
				files2.add(0, signFile1);
			}else if(SeletedView.equals("signView2")) {
				signFile2 = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "temp_" + getUUID() + ".jpeg");
				fileOutputStream = new FileOutputStream(signFile2);
				files3.add(0, signFile2);
			}
			bit.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Handles three request codes. Code 1 (camera) uses the thumbnail extra if present, otherwise
	 * decodes the file written to fileUri. Code 0 (album) shows the picked image and copies it
	 * through setFiles(). Code 2 (signature pad) loads the returned file into the view picked by
	 * SeletedView. After any of them, the save button is enabled once all three flags are 'Y'.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

		Bitmap resultBitmap;
		if(requestCode == 1/*REQ_CAMERA*/) {
			if(resultCode == RESULT_OK) {
				if(data != null && data.getParcelableExtra("data") != null) {
					resultBitmap = (Bitmap)data.getParcelableExtra("data");
					// Index 0 is replaced rather than added to, so repeated captures keep one
					// photo in the queue.
					if(files.size() > 0) {
						files.remove(0);
					}
					files.add(0, imageFile);
					imageView1.setImageResource(0);
					imageView1.setImageBitmap(resultBitmap);
					bit = resultBitmap;
					image_yn = 'Y';
				} else {
					try {
						if(files.size() > 0) {
							files.remove(0);
						}
						files.add(0, imageFile);

						AssetFileDescriptor assetFileDescriptor = getContentResolver().openAssetFileDescriptor(fileUri, "r");
						BitmapFactory.Options options = new BitmapFactory.Options();
						options.inSampleSize = 6;
						bit = BitmapFactory.decodeFileDescriptor(assetFileDescriptor.getFileDescriptor(), null, options);
						imageView1.setImageBitmap(bit);
						image_yn = 'Y';
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
				}
			} else {
				// The camera was cancelled, so the empty file that createImageFile() made is
				// deleted.
				new File(filePath).delete();//전송취소 삭제
			}
		} else if(requestCode == 0) {//사진
			if(resultCode == RESULT_OK) {
				imageView1.setImageResource(0);
				// The album result replaces all queued photo files; setFiles() then adds the new
				// copy.
				if(files.size() > 0) {
					files.clear();
				}

				Uri uri = data.getData();
				ClipData clipData = data.getClipData();
				// A ClipData result is preferred, and only its first item is used; otherwise the
				// plain data URI is used.
				if (clipData != null){
					Uri clipUri = clipData.getItemAt(0).getUri();
					imageView1.setImageURI(clipUri);
					fileUri = clipUri;
					setFiles(clipUri);
					image_yn = 'Y';
				} else if (uri != null){
					imageView1.setImageURI(uri);
					setFiles(uri);
					image_yn = 'Y';
				}
			}
		} else if(requestCode == 2) {//signPad
			if(resultCode == RESULT_OK) {
				String signPad = data.getStringExtra("signPad");
				// The pad must return the marker "signPad" and the saved file path under
				// "resultPATH"; any other marker leaves both signatures unchanged.
				if(signPad.equals("signPad")) {
					String file = data.getStringExtra("resultPATH");

					File sign = new File(file);
					Uri uri = Uri.fromFile(sign);

					if(SeletedView == "signView1") {
						if(files2.size() > 0) {
							files2.remove(0);
						}
						signFile1 = sign;
						files2.add(0, sign);
					} else if(SeletedView == "signView2") {
						if(files3.size() > 0) {
							files3.remove(0);
						}
						signFile2 = sign;
						files3.add(0, sign);
					}

					try {
						AssetFileDescriptor assetFileDescriptor = getContentResolver().openAssetFileDescriptor(uri, "r");
						BitmapFactory.Options options = new BitmapFactory.Options();
						options.inSampleSize = 6;
						bit = BitmapFactory.decodeFileDescriptor(assetFileDescriptor.getFileDescriptor(), null, options);

						if(SeletedView == "signView1") {
							signView1.setImageBitmap(bit);
							sign1_yn = 'Y';
						} else if(SeletedView == "signView2") {
							signView2.setImageBitmap(bit);
							sign2_yn = 'Y';
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
				}
			}
		}

		if(image_yn == 'Y' && sign1_yn == 'Y' && sign2_yn == 'Y') {
			save_button.setEnabled(true);
			save_button.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_blue));
		}
	}

	/**
	 * The two lookups start back to back. The tank lookup is the one that continues into
	 * inquiry().
	 */
	public void setComboBox() {
		tankSpin_Inquiry();
		toWHInquiry();
	}

	/**
	 * Loads the tanks for the delivery location (P_PARAM2). It rebuilds the spinner arrays with a
	 * blank entry at index 0 and the tanks after it, as TANK_ID codes and TANK_MAKER names. For
	 * example, two tanks give arrays of length 3. The adapter is rebuilt after either branch, and
	 * inquiry() then runs, so the saved TANK_ID can be matched against the loaded codes.
	 */
	public void tankSpin_Inquiry() {
		JSONObject jsonObject = new JSONObject();

		try {
			jsonObject.put("P_PROGRAM_ID", "CA00004E");
			jsonObject.put("P_CENTER_CD", CENTER_CD);
			jsonObject.put("P_PARAM1", "");
			jsonObject.put("P_PARAM2", this.DELIVERY_CD);
			jsonObject.put("P_PARAM3", "");
			jsonObject.put("P_PARAM4", "");
			jsonObject.put("P_PARAM5", "");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		NetworkManager.getInstance(this).request2("SP_POP_CMTANK1", jsonObject, new NetworkManager.OnNetworkListener<ResponseData>() {
			@Override
			public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
				if (data.isSuccess()) {//db 처리 성공후
					String result = data.resultData;
					JSONArray jsonArray = null;
					try {
						jsonArray = new JSONArray(result);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					tankSpinList = data.makeBundle(new ArrayList<Bundle>());
					if (tankSpinList.size() > 0) {
						COMBO_TANK_CD = new String[tankSpinList.size()+1];
						COMBO_TANK_NM = new String[tankSpinList.size()+1];
						COMBO_TANK_CD[0] = "";
						COMBO_TANK_NM[0] = "";
						try {
							for (int i = 0; i < jsonArray.length(); i++) {
								Bundle bundle = tankSpinList.get(i);
								COMBO_TANK_CD[i+1] = bundle.getString("TANK_ID");
								COMBO_TANK_NM[i+1] = bundle.getString("TANK_MAKER");
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						// With no tanks, the arrays hold only the blank entry.
						COMBO_TANK_CD = new String[1];
						COMBO_TANK_NM = new String[1];
						COMBO_TANK_CD[0] = "";
						COMBO_TANK_NM[0] = "";
					}
				} else {//db 처리 실패
					Errors.show(getContext(), data, false);
				}
				if (tankSpinList.size() >= 0) {
					ArrayAdapter adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, COMBO_TANK_NM);
					adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					tankSpin.setAdapter(adapter);
				}
				inquiry();
			}
		});
	}

	/**
	 * Loads the saved record for this car order and fills the whole form from the first row. Zero
	 * values show as empty fields, and stored images start downloads through getImage(). A
	 * non-empty DOC_NO marks an existing record: save is hidden and cancel shown. Otherwise save
	 * reads as a registration and cancel is hidden. Any error while filling is caught, so the
	 * fields set before it keep their values.
	 */
	public void inquiry() {
		JSONObject jsonObject = new JSONObject();
		LoadingDialog loading = new LoadingDialog();
		loading.show(getSupportFragmentManager(), "tag");

		try {
			jsonObject.put("P_PROGRAM_ID", "OT-010");
			jsonObject.put("P_CENTER_CD", CENTER_CD);
			jsonObject.put("P_CAR_ORDER_NO", CAR_ORDER_NO);
			jsonObject.put("P_CAR_ORDER_SEQ", CAR_ORDER_SEQ);
			jsonObject.put("P_REG_USER_ID", USER_ID);
			jsonObject.put("P_REG_IP", getIP());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		NetworkManager.getInstance(this).request2("OT010E_SCH_MST1", jsonObject, new NetworkManager.OnNetworkListener<ResponseData>() {
			@Override
			public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
				if (data.isSuccess()) {//db 처리 성공후
					SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_HAVE_DATA());
					String str = data.resultData;
					JSONArray jsonArray = null;
					try {
						jsonArray = new JSONArray(str);
					} catch (JSONException e) {
						e.printStackTrace();
					}

					MasterList = data.makeBundle(new ArrayList<Bundle>());
					if(MasterList.size() > 0) {
						try {
							Bundle bundle = MasterList.get(0);
							// Finds the saved tank among the codes loaded by tankSpin_Inquiry(),
							// so the spinner lands on the same entry.
							int position = Arrays.asList(COMBO_TANK_CD).indexOf(bundle.get("TANK_ID"));
							tankSpin.setSelection(position);
							String valMethod_value = bundle.get("VAL_METHOD").toString();
							if(valMethod_value.equals("10")) {
								rGroup.check(R.id.ot00001e_radio_1);
								hidelayout.setVisibility(View.GONE);
							} else if(valMethod_value.equals("20")) {
								rGroup.check(R.id.ot00001e_radio_2);
								hidelayout.setVisibility(View.VISIBLE);
							} else {
								rGroup.check(R.id.ot00001e_radio_1);
								hidelayout.setVisibility(View.GONE);
							}
							ot00001e_first_input_value.setText(bundle.get("VAL_1").toString().equals("0") ? "" : (bundle.get("VAL_1")+""));
							ot00001e_two_input_value.setText(bundle.get("VAL_2").toString().equals("0") ? "" : (bundle.get("VAL_2")+""));
							ot00001e_two_three_value.setText(bundle.get("WORK_VAL").toString().equals("0") ? "" : (bundle.get("WORK_VAL")+""));
							// Drops a trailing ".0" and keeps at most one decimal: 1500.0 shows as
							// "1500", and 1500.5 stays "1500.5".
							DecimalFormat df = new DecimalFormat("####.#");
							String startMeter = df.format(Float.parseFloat((String)bundle.get("DIST_START_M")));
							String endMeter = df.format(Float.parseFloat((String)bundle.get("DIST_END_M")));
							ot00001e_startMeter_input_value.setText(bundle.get("DIST_START_M").toString().equals("0") ? "" : (startMeter+""));
							ot00001e_endMeter_input_value.setText(bundle.get("DIST_END_M").toString().equals("0") ? "" : (endMeter+""));
							ot00001e_remark1_input_value.setText((bundle.get("REMARK1").toString()));
							ot00001e_passenger_input_value.setText((bundle.get("PASSENGER").toString()));
							DOC_NO = bundle.get("DOC_NO").toString();
							if(bundle.get("IMAGE1") == null || bundle.get("IMAGE1").toString().equals("")) {
								imageView1.setImageDrawable(getDrawable(R.drawable.image_icon));
							} else {
								getImage("imageView",(bundle.get("IMAGE1").toString()));
							}

							if(bundle.get("DRVSIGN") == null || bundle.get("DRVSIGN").toString().equals("")) {
								signView1.setImageDrawable(getDrawable(R.drawable.image_icon));
							} else {
								getImage("signView1",(bundle.get("DRVSIGN").toString()));
							}

							if(bundle.get("CSTSIGN") == null || bundle.get("CSTSIGN").toString().equals("")) {
								signView2.setImageDrawable(getDrawable(R.drawable.image_icon));
							} else {
								getImage("signView2",(bundle.get("CSTSIGN").toString()));
							}

							if(!DOC_NO.equals("")) {
								save_button.setText(btnMsg + "수정");
								save_button.setVisibility(View.INVISIBLE);
								cancle_button.setEnabled(true);
								cancle_button.setVisibility(View.VISIBLE);
							} else {
								save_button.setText(btnMsg + "등록");
								cancle_button.setEnabled(false);
								cancle_button.setVisibility(View.INVISIBLE);
							}

							ot00001e_tankPress1_input_value.setText(bundle.get("TANK_PRESS_VAL1").toString().equals("0") ? "" : (bundle.get("TANK_PRESS_VAL1")+"")); //탱크
							ot00001e_tankPress2_input_value.setText(bundle.get("TANK_PRESS_VAL2").toString().equals("0") ? "" : (bundle.get("TANK_PRESS_VAL2")+"")); //탱크

							if(bundle.get("TANK_CHECK_FLAG1_YN").toString().equals("Y")) {
								chk1.setChecked(true);
							} else {
								chk1.setChecked(false);
							}
							if(bundle.get("TANK_CHECK_FLAG2_YN").toString().equals("Y")) {
								chk2.setChecked(true);
							} else {
								chk2.setChecked(false);
							}
							if(bundle.get("TANK_CHECK_FLAG3_YN").toString().equals("Y")) {
								chk3.setChecked(true);
							} else {
								chk3.setChecked(false);
							}
							if(bundle.get("TANK_CHECK_FLAG4_YN").toString().equals("Y")) {
								chk4.setChecked(true);
							} else {
								chk4.setChecked(false);
							}
							if(bundle.get("TANK_CHECK_FLAG5_YN").toString().equals("Y")) {
								chk5.setChecked(true);
							} else {
								chk5.setChecked(false);
							}
							ot00001e_custnm_value.setText((bundle.get("CUST_NM").toString()));
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_NO_DATA());
					}
				} else {//db 처리 실패
					loading.dismiss();
					SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_NO_DATA());
					CommonMsgDialog.lunch(getContext(), "조회를 할 수 없습니다");
				}
				loading.dismiss();
			}
		});
	}

	/**
	 * Opens the signature pad for the view already stored in SeletedView; request code 2 routes
	 * the result.
	 */
	public void sign() {
		Intent intent = new Intent(getApplicationContext(), SignActivity.class);
		startActivityForResult(intent, 2);
	}

	/**
	 * Posts every queued photo and signature file as multipart "files" parts with OkHttp, plus a
	 * server-side directory string under "filePath". Each part is named by getUUID(), and that
	 * name is stored in the matching path field for save() to send. When a list holds several
	 * files, the last name wins. The request is asynchronous, and the result is handled in the
	 * callbacks below.
	 */
	class upLoadThread extends Thread {
		@Override
		public void run() {
			MultipartBody.Builder builder = new MultipartBody.Builder();
			builder.setType(MultipartBody.FORM);
			builder.addFormDataPart("filePath","C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\");
			for(int i =0; i < files.size(); i++) {
				imageFilePath = getUUID();
				builder.addFormDataPart("files",imageFilePath,RequestBody.create(MultipartBody.FORM, files.get(i)));
			}
			for(int i =0; i < files2.size(); i++) {
				signFile1Path = getUUID();
				builder.addFormDataPart("files",signFile1Path,RequestBody.create(MultipartBody.FORM, files2.get(i)));
			}
			for(int i =0; i < files3.size(); i++) {
				signFile2Path = getUUID();
				builder.addFormDataPart("files",signFile2Path,RequestBody.create(MultipartBody.FORM, files3.get(i)));
			}

			MultipartBody body = builder.build();
			Request request = new Request.Builder()
					.url(APIConstants.server("http://files.example:8090/ANDROID/fileUpload.do"))
					.post(body)
					.build();

			OkHttpClient client = new OkHttpClient();
			MediaType.parse("multipart/form-data");
			client.newCall(request).enqueue(new Callback() {
				// A network failure plays the error sound, shows a toast and closes the loading
				// dialog on the UI thread; save() is not called.
				@Override
				public void onFailure(Call call, IOException e) {
					e.printStackTrace();
					OT00001EActivity.this.runOnUiThread(() -> {
						SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_ERROR());
						Toast.makeText(PanApplication.getGlobalApplicationContext(),"이미지 전송에 실패했습니다.", Toast.LENGTH_SHORT).show();
						loading.dismiss();
					});
				}

				// Reads and logs the body, then waits 1000 ms on the main looper. A non-2xx reply
				// reports failure; otherwise save() runs on the main thread and uses the path
				// names assigned above.
				@Override
				public void onResponse(Call call, Response response) throws IOException {
					android.util.Log.d("TEST : ", response.body().string());
					final boolean uploaded = response.isSuccessful();
					new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
						@Override
						public void run() {
							if (!uploaded) {
								SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_ERROR());
								Toast.makeText(PanApplication.getGlobalApplicationContext(),"이미지 전송에 실패했습니다.", Toast.LENGTH_SHORT).show();
								loading.dismiss();
								return;
							}
							save();
						}
					}, 1000);
				}
			});
		}
	}

	// 도착 창고 코드 조회
	public void toWHInquiry() {
		// Looks up the destination warehouse code for this car order by sending SQL text to
		// WC.DYNAMIC_SELECT. String.valueOf turns a null order number or sequence into the text
		// "null".
		JSONObject jsonObject = new JSONObject();

		String query = "";
		query += " SELECT PS.TO_WH_CD " +
				" FROM PLCARALLOC_SUB SUB " +
				" JOIN PLSALESORDER PS ON SUB.ORDER_NO = PS.ORDER_NO AND SUB.ORDER_SEQ = PS.ORDER_SEQ ";

		// 값 안의 작은따옴표는 SQL 리터럴용으로 이스케이프
		query += " WHERE CAR_ORDER_NO = '" + String.valueOf(CAR_ORDER_NO).replace("'", "''") + "' AND ";
		query += " CAR_ORDER_SEQ = '" + String.valueOf(CAR_ORDER_SEQ).replace("'", "''") + "' ";

		try {
			jsonObject.put("P_QUERY_TEXT", query);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		NetworkManager.getInstance(this).request("WC.DYNAMIC_SELECT", jsonObject, new NetworkManager.OnNetworkListener<ResponseData>() {
			@Override
			public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
				dismissLoadingDialog();
				if (data.isSuccess()) {//db 처리 성공후
					dismissLoadingDialog();
					String result = data.resultData;
					JSONArray jsonArray = null;
					try {
						jsonArray = new JSONArray(result);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					ArrayList<Bundle> toWHList2 = data.makeBundle(new ArrayList<Bundle>());
					if (toWHList2.size() > 0) {
						String TO_WH_CD = "";
						try {
							// Reads column "0" of each returned row into TO_WH_CD. Only the last
							// row's value reaches the label, so with two rows the second one is
							// shown.
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject object = jsonArray.getJSONObject(i);
								TO_WH_CD = object.getString("0");
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						toWhNM.setText(TO_WH_CD);
					}
				} else {//db 처리 실패
					dismissLoadingDialog();
					Errors.show(getContext(), data, false);
				}
			}
		});
	}
}
