/*
 * Shows the vehicle-loading list for one plan date and one car, and lets the user act on the
 * selected dispatch row through a long-press popup menu. The car spinner is filled from the
 * SP_POP_CMCAR1 request, and each change of car or of the date text re-runs Inquiry against
 * CA00002E_SCH_MST2. Inquiry fills the recycler and then copies the selected row's values into the
 * activity's fields through onSelectedMasterRow. The popup menu, the screen launches in
 * activityCALL and the status updates all read those fields, so a row must be selected before any
 * of them acts. Status changes go through STATUS_UPDATE, which sends the current GPS position and
 * re-queries when the server returns an empty message.
 */
package com.ym.mes.main;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.zxing.integration.android.IntentIntegrator;
import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.ca.ca00041q.CA00041EActivity;
import com.ym.mes.main.adapter.CA00004EMasterAdapter;
import com.ym.mes.main.adapter.StartMeterDialogListener;
import com.ym.mes.main.tab.carorder.changedist.ChangeDistActivity;
import com.ym.mes.model.VoCarOrder;
import com.ym.mes.model.VoCarOrderParam;
import com.ym.mes.model.VoIN00001EParam;
import com.ym.mes.model.VoOT00001EParam;
import com.ym.mes.model.VoSGDeliveryParam;
import com.ym.mes.ot.ot00002e.OT00002EActivity;
import com.ym.mes.ot.ot00003e.OT00003EActivity;
import com.ym.mes.ot.ot00004e.OT00004EActivity;
import com.ym.mes.ot.ot00005e.OT00005EActivity;
import com.ym.mes.ot.ot00006e.OT00006EActivity;
import com.ym.mes.ot.ot00007e.OT00007EActivity;
import com.ym.mes.ot.ot00008e.OT00008EActivity;
import com.ym.mes.ot.ot00009e.OT00009EActivity;
import com.ym.mes.ot.ot00010e.OT00010EActivity;
import com.ym.mes.ot.ot00011e.OT00011EActivity;
import com.ym.mes.ot.photo.PhotoActivity;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.CommonMsgDialog;
import com.ym.mes.utils.Errors;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * HHT 차량상차 메뉴
 * */
public class CA00004EActivity extends BaseActivity implements CA00004EMasterAdapter.AdapterListener {
	/**
	 * Request code passed to startActivityForResult; onActivityResult re-runs Inquiry when a
	 * result comes back with this code.
	 */
	public static final int REQUEST_CODE = 100;
	private long backKeyPressedTime = 0;
	private String TYPE = "";
	/**
	 * Loaded once in onCreate from the "setting" and "acount" preferences; CAR_CD and DRIVER_ID
	 * are later overwritten with the values of whichever row is selected.
	 */
	private String CAR_CD, CAR_NM,USER_ID,USER_NM,DRIVER_ID,CENTER_CD,CENTER_NM; // 초기화 필요 값들
	/**
	 * Car code and name of the spinner's current entry; carStringCD is sent as P_CAR_CD by
	 * Inquiry, so it stays null until the spinner reports a selection.
	 */
	private String carStringCD, carStringNM;
	private DatePickerDialog datePickerDialog;
	/**
	 * Static, so the field is shared by every instance of this activity; its text is both the
	 * displayed plan date and the P_PLAN_DATE of each query.
	 */
	private static Button dateButtonBefore;
	private TextView driverlabl;
	private Spinner carlabl;
	/**
	 * Index of the selected row in masterItemList; a long press opens the popup only when it lands
	 * on this index.
	 */
	private int selectedMasterRowPosition = -1; // 선택된 마스터 그리드 리스트 행

	/**
	 * Values of the selected row, copied from its Bundle by onSelectedMasterRow; a key missing
	 * from the row is stored as a single space rather than null.
	 */
	private String DOC_NO,CAR_ORDER_NO, CAR_ORDER_SEQ, ITEM_CD, ITEM_NM, PLAN_DATE, ORDER_STATUS, ORDER_TYPE,
		DELIVERY_CD, DELIVERY_NM,DRIVER_NM,ORDER_NO,ORDER_SEQ,ORDER_QTY,CAR_BELONG,ORDER_RANK,START_CENTER,
		END_CENTER,BIZ_TYPE,MAN_UNIT,PICK_CARTRDGE,DOC_NO2,DOC_NO3, loginBizType;
	private String START_DATE, START_TIME;
	private float POS_X, POS_Y;

	/**
	 * Static, so the last position is shared across instances; STATUS_UPDATE resets both to 0.0
	 * before each attempt to read the location.
	 */
	private static Double LATITUDE, LONGITUDE; // GPS 위치 값 : 위도, 경도 값
	private Vibrator vibrator; // 진동
	RecyclerView recyclerMaster; // 마스터 그리드 데이터를 담을 리싸이클러 뷰
	private CA00004EMasterAdapter ca00004eMasterAdapter;  // 어댑터 생성
	/**
	 * Replaced with a new list by each successful Inquiry and handed to the adapter, so the
	 * adapter and this field point to the same list.
	 */
	private ArrayList<Bundle> masterItemList = new ArrayList<>(); // 데이터를 받아올 리스트 초기화
	private ArrayList<Bundle> carSpinList = new ArrayList<>(); // 차량 스피너

  // 차량
  private static String[] COMBO_CAR_CD;
  /**
   * Parallel arrays filled by CarCombo: index i of the spinner maps to COMBO_CAR_CD[i] and
   * COMBO_CAR_NM[i]. They are static, so they outlive a recreated activity.
   */
  private static String[] COMBO_CAR_NM;

  /**
   * Kept so that a pull-to-refresh or a new row selection can dismiss a popup that is still open.
   */
  PopupMenu popup = null;

  // 출차 다이얼
  StartMeterDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ca00004e);
		final SwipeRefreshLayout pullToRefresh = findViewById(R.id.ca00004e_wipe_layout);
		// Pull-to-refresh closes any open popup first, so no menu stays enabled for a row the new
		// result may no longer hold.
		pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				if(popup != null) {
					popup.dismiss();
				}
				Inquiry();
				// The indicator is cleared as soon as Inquiry returns; the result itself is
				// applied later by Inquiry's network listener.
				pullToRefresh.setRefreshing(false);
			}
		});
		carlabl = findViewById(R.id.ca00004e_carlabel); // 배차
		driverlabl = findViewById(R.id.ca00004e_driverlabel); // 기사

		dateButtonBefore = findViewById(R.id.ca00004e_pickDate); // 출발일자
		recyclerMaster = findViewById(R.id.recycler_ca00004e_master);

		DividerItemDecoration divider = new DividerItemDecoration(getContext(), new LinearLayoutManager(getContext()).getOrientation());
		divider.setDrawable(getResources().getDrawable(R.drawable.divider));
		recyclerMaster.addItemDecoration(divider);

		recyclerMaster.addOnItemTouchListener(new CA00004EMasterAdapter.RecyclerTouchListener(this, recyclerMaster,
			new CA00004EMasterAdapter.RecyclerTouchListener.ClickListener() {
				@Override
				public void onClick(View view, int position) {

				}

				@Override
				public void onLongClick(View view, int position) {
					// Acting only on the row that is already selected keeps the menu in step with
					// ORDER_STATUS and ORDER_TYPE, which always hold the selected row's values.
					if(selectedMasterRowPosition==position){
						vibrator =(Vibrator) getContext().getSystemService(VIBRATOR_SERVICE);
						vibrator.vibrate(50);
						popup = new PopupMenu(getContext(), view);
						popup.setGravity(Gravity.RIGHT);
						MenuInflater inflater = popup.getMenuInflater();

						inflater.inflate(R.menu.menu_layout, popup.getMenu());

						popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
							@Override
							public boolean onMenuItemClick(MenuItem item) {
								// Each menu item maps to a program number for activityCALL, a
								// dialog, or a direct STATUS_UPDATE type; start and return go
								// through the meter dialog first, while arrive and the cancels
								// update at once.
								switch (item.getItemId()) {
									case R.id.move_menu:
										activityCALL("OT00002E");
										break;
									case R.id.photo_menu:
										showPhotoDailog();
										break;
									case R.id.navi_menu:
										navigation();
										break;
									case R.id.event_menu:
										activityCALL("EX00003E");
										break;
									case R.id.detail_menu:
										activityCALL("CA041Q");
										break;

									case R.id.start_menu:
										showStartMeterDailog("S");
										break;
									case R.id.end_menu:
										STATUS_UPDATE("E");
										break;
									case R.id.back_menu:
										showStartMeterDailog("R");
										break;
									case R.id.start_cancel_menu:
										STATUS_UPDATE("SD");
										break;
									case R.id.end_cancel_menu:
										STATUS_UPDATE("ED");
										break;
									case R.id.backCanCel_menu:
										STATUS_UPDATE("D");
										break;

									case R.id.output_menu:
										activityCALL("OT00001E");
										break;
									case R.id.input_menu:
										activityCALL("OT00005E");
										break;
									case R.id.cartrdgeIn_menu:
										activityCALL("OT00003E");
										break;
									case R.id.cartrdgeOut_menu:
										activityCALL("OT00004E");
										break;
									case R.id.moveIn_menu:
										activityCALL("OT00008E");
										break;
									case R.id.return_menu:
										activityCALL("OT00007E");
										break;
									case R.id.moveETC_menu:
										activityCALL("OT000011E");
										break;
								}
								// Returning false reports the click as not consumed.
								return false;
							}
						});

						// Every action item is disabled first and then enabled only by the status
						// and type checks below, so an unknown status code leaves just the photo
						// item active.
						popup.getMenu().findItem(R.id.output_menu).setEnabled(false);
						popup.getMenu().findItem(R.id.move_menu).setEnabled(false);
						popup.getMenu().findItem(R.id.moveIn_menu).setEnabled(false);
						popup.getMenu().findItem(R.id.start_menu).setEnabled(false);
						popup.getMenu().findItem(R.id.end_menu).setEnabled(false);
						popup.getMenu().findItem(R.id.start_cancel_menu).setEnabled(false);
						popup.getMenu().findItem(R.id.end_cancel_menu).setEnabled(false);
						popup.getMenu().findItem(R.id.back_menu).setEnabled(false);
						popup.getMenu().findItem(R.id.backCanCel_menu).setEnabled(false);
						popup.getMenu().findItem(R.id.cartrdgeIn_menu).setEnabled(false);
						popup.getMenu().findItem(R.id.cartrdgeOut_menu).setEnabled(false);
						popup.getMenu().findItem(R.id.input_menu).setEnabled(false);
						popup.getMenu().findItem(R.id.return_menu).setEnabled(false);
						popup.getMenu().findItem(R.id.backCanCel_menu).setEnabled(false);
						popup.getMenu().findItem(R.id.moveETC_menu).setEnabled(false);
						popup.getMenu().findItem(R.id.photo_menu).setEnabled(true);

						// For status "13", type SO11 gets the output item instead of the start
						// item; any other type gets start.
						if (ORDER_STATUS.equals("13")){
							if(ORDER_TYPE.equals("SO11")){
								popup.getMenu().findItem(R.id.output_menu).setEnabled(true);
							}else{
								popup.getMenu().findItem(R.id.start_menu).setEnabled(true);
							}
						}

						// Status "03" allows cancelling the start or marking arrival.
						if (ORDER_STATUS.equals("03")) {
							popup.getMenu().findItem(R.id.start_cancel_menu).setEnabled(true);
							popup.getMenu().findItem(R.id.end_menu).setEnabled(true);
						}

						if (ORDER_STATUS.equals("04")) {
							popup.getMenu().findItem(R.id.end_cancel_menu).setEnabled(true);
						}

						if (ORDER_STATUS.equals("88")) {
							popup.getMenu().findItem(R.id.back_menu).setEnabled(true);
						}

						if (ORDER_STATUS.equals("94")) {
							popup.getMenu().findItem(R.id.backCanCel_menu).setEnabled(true);
						}

						// With status "04" or "88", the type picks the one work screen: for
						// example ORDER_TYPE "MV20" enables only the move item, and "SO30" or
						// "SO31" enable return.
						if(ORDER_STATUS.equals("04") || ORDER_STATUS.equals("88")) {
							if (ORDER_TYPE.equals("SO00") || ORDER_TYPE.equals("SO10") || ORDER_TYPE.equals("SO11")) {
								popup.getMenu().findItem(R.id.output_menu).setEnabled(true);
							}
							if (ORDER_TYPE.equals("MV20")) {
								popup.getMenu().findItem(R.id.move_menu).setEnabled(true);
							}
							if (ORDER_TYPE.equals("IN30")) {
								popup.getMenu().findItem(R.id.cartrdgeIn_menu).setEnabled(true);
							}
							if (ORDER_TYPE.equals("SO20")) {
								popup.getMenu().findItem(R.id.cartrdgeOut_menu).setEnabled(true);
							}
							if (ORDER_TYPE.equals("IN11")) {
								popup.getMenu().findItem(R.id.input_menu).setEnabled(true);
							}
							if (ORDER_TYPE.equals("SO30") || ORDER_TYPE.equals("SO31")) {
								popup.getMenu().findItem(R.id.return_menu).setEnabled(true);
							}
							if (ORDER_TYPE.equals("MV10")) {
								popup.getMenu().findItem(R.id.moveIn_menu).setEnabled(true);
							}
							if (ORDER_TYPE.equals("MV30")) {
								popup.getMenu().findItem(R.id.moveETC_menu).setEnabled(true);
							}
						}
						popup.show();
					}
				}
			}));

		recyclerMaster.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The result of canScrollVertically is not used, so this listener changes nothing.
        recyclerView.canScrollVertically(-1);
      }
    });

		// 세팅값을 가져옴
		SharedPreferences settingPersonalec = getSharedPreferences("setting", MODE_PRIVATE);
		// 로그인 시작한 계정정보, 권한 정보 모두 가져옴
		SharedPreferences RR = getSharedPreferences("acount", MODE_PRIVATE);

		// An empty string is stored for each key that was never saved.
		CAR_CD = settingPersonalec.getString("CARCD", "");
		CAR_NM = settingPersonalec.getString("CARNM", "");
		USER_ID = RR.getString("USER_ID","");
		USER_NM = RR.getString("USER_NM","");
		DRIVER_ID =  settingPersonalec.getString("DRIVERNM","");
		CENTER_CD = RR.getString("CENTER_CD","");
		CENTER_NM = RR.getString("CENTER_NM","");

		// The driver label is filled only when a car code was saved in the device settings.
		if(!CAR_CD.equals("")){
			driverlabl.setText(USER_NM);
		}

		// datePickerDialog is read when the button is clicked, so it only needs to exist by then;
		// initDatePicker creates it later in onCreate.
		dateButtonBefore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) { datePickerDialog.show(); }
		});

		// Any change to the date text re-runs the query. Because this watcher is registered before
		// init, the date that init writes already starts a query.
		dateButtonBefore.addTextChangedListener(new TextWatcher() {
			String preText;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				preText = dateButtonBefore.getText().toString();
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				Inquiry();
			}
		});

		// The spinner reports a selection when CarCombo sets its adapter and selection, so the car
		// filter reaches Inquiry only after the car list has loaded.
		carlabl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				carStringCD = COMBO_CAR_CD[position];
				carStringNM = COMBO_CAR_NM[position];
				Inquiry();
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) { }
		});

		// init must run after the views are found, since it writes into dateButtonBefore and sets
		// the recycler's layout manager.
		init();// 최초실행
		initDatePicker(); // 날짜

		CarCombo(); // 차량 콤보
	}

	// 날짜 설정
	private void initDatePicker(){
		// Setting a date writes the new text into the button, and its TextWatcher then starts the
		// query.
		DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
				// DatePicker months count from 0, so 1 is added before formatting.
				String date = makeDateString(dayOfMonth, month+1, year);
				dateButtonBefore.setText(date);
			}
		};

		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH);
		int day = cal.get(Calendar.DAY_OF_MONTH);

		int style = AlertDialog.THEME_HOLO_LIGHT;

		datePickerDialog = new DatePickerDialog(this, style, dateSetListener, year, month, day);
	}

	/**
	 * Pads day and month to two digits as year-MM-dd. For example day 15 and month 3 take the
	 * first branch and give "-03-15" after the year; day 5 and month 11 take the second and give
	 * "-11-05"; day 5 and month 3 end in the third and give "-03-05".
	 */
	private String makeDateString(int day, int month, int year){
		// 월이 10 이하이고 날자가 10이상일때
		if(month < 10 && day >9){
			return year +"-0" + month + "-" + day;
		}else if(day < 10 && month > 9){
			// 날자가 10이하이고, 월이 10이상일때
			return year + "-" + month +"-0" + day;
		} else if(day < 10 && day < 10){
			// 날자,월 모드 10이하일때
			return year + "-0" + month +"-0" + day;
		}else{
			// 모두 10보다 클때
			return year + "-" + month +"-" + day;
		}
	}

	// 팝업 메뉴에서 선택한 화면 호출
	public void activityCALL(String ProgramNumber) {

		// Only the EX00003E branch builds an intent for the shared launch at the end; every other
		// matched program number starts its own screen and returns.
		Intent popupEvent = null;

		if (ProgramNumber.equals("EX00003E")) {
			popupEvent = new Intent(getContext().getApplicationContext(), EX00003EActivity.class); //EX003E
			popupEvent.putExtra("START_DATE",START_DATE); // 출발일자
			popupEvent.putExtra("DELIVERY_CD",DELIVERY_CD); // 배송처코드
			popupEvent.putExtra("DELIVERY_NM",DELIVERY_NM); // 배송처명
			popupEvent.putExtra("PLAN_DATE",PLAN_DATE); // 계획일자
			popupEvent.putExtra("CAR_ORDER_NO", CAR_ORDER_NO);
			popupEvent.putExtra("CAR_ORDER_SEQ", CAR_ORDER_SEQ);
			popupEvent.putExtra("CAR_CD", CAR_CD);
			popupEvent.putExtra("DRIVER_ID", DRIVER_ID);
			popupEvent.putExtra("DRIVER_NM", DRIVER_NM);
			popupEvent.putExtra("DOC_NO", "");

		} else if (ProgramNumber.equals("CA041Q")) { //상세검색
			// The detail screen gets the selected row's order keys, the center, the car, the
			// document, the pick cartridge and the delivery point; the five trailing parameters
			// are empty.
			CA00041EActivity.launch(
				this,
				new VoIN00001EParam( CAR_ORDER_NO, CAR_ORDER_SEQ, CENTER_CD, CAR_CD, DOC_NO, PLAN_DATE, PICK_CARTRDGE, DELIVERY_CD, DELIVERY_NM,"","","","","")
			);

			return;

		} else if (ProgramNumber.equals("거리수정")) { //거리수정
			ChangeDistActivity.launch(
				this,
				new VoSGDeliveryParam(CAR_ORDER_NO, CAR_ORDER_SEQ, DELIVERY_CD, DELIVERY_NM,CAR_CD,DRIVER_NM,DOC_NO,PLAN_DATE, ORDER_RANK));

			return;

		//출고
		} else if (ProgramNumber.equals("OT00001E")) {
			// Order types SO10 and SO11 open the output screen with both parameter objects; any
			// other type is routed by item code below.
			if(ORDER_TYPE.equals("SO10") || ORDER_TYPE.equals("SO11")){
				com.ym.mes.ot.ot00001e.OT00001EActivity.launch(
					this,
					new VoOT00001EParam(CAR_ORDER_NO, CAR_ORDER_SEQ, CENTER_CD, CAR_CD, DOC_NO, PLAN_DATE, PICK_CARTRDGE, DELIVERY_CD, DELIVERY_NM,"","","","",""),
					new VoIN00001EParam(CAR_ORDER_NO, CAR_ORDER_SEQ, CENTER_CD, CAR_CD, DOC_NO, PLAN_DATE, PICK_CARTRDGE, DELIVERY_CD, DELIVERY_NM,"","","","","")
				);
			} else{
				VoOT00001EParam param = new VoOT00001EParam(
					CAR_ORDER_NO, CAR_ORDER_SEQ, CENTER_CD, CAR_CD, DOC_NO, PLAN_DATE,
					PICK_CARTRDGE, DELIVERY_CD, DELIVERY_NM,"","", "", "", ""
				);

				// Item code "200002" selects OT00009E; any other item code opens OT00006E with the
				// same parameters.
				if (ITEM_CD.equals("200002")) {
					OT00009EActivity.launch(
						this, param
					);
				}else{
					OT00006EActivity.launch(
						this, param
					);
				}
			}

			return;

		} else if (ProgramNumber.equals("OT00002E")) { // 배차목록 메뉴 => 이동
			OT00002EActivity.launch(
				this,
				new VoOT00001EParam(CAR_ORDER_NO, CAR_ORDER_SEQ, CENTER_CD, CAR_CD, DOC_NO, PLAN_DATE,
					PICK_CARTRDGE, DELIVERY_CD, DELIVERY_NM,"","","","","")
			);
			return;

	   } else if (ProgramNumber.equals("OT00003E")) { // 카트리지 입고
			OT00003EActivity.launch(
				this,
				new VoIN00001EParam(CAR_ORDER_NO, CAR_ORDER_SEQ, CENTER_CD, CAR_CD, DOC_NO, PLAN_DATE,
					PICK_CARTRDGE, DELIVERY_CD, DELIVERY_NM,"","", "", "", "")
			);
			return;

		} else if (ProgramNumber.equals("OT00004E")) { // 카트리지 출고
			OT00004EActivity.launch(
				this,
				new VoOT00001EParam(CAR_ORDER_NO, CAR_ORDER_SEQ, CENTER_CD, CAR_CD, DOC_NO, PLAN_DATE,
					PICK_CARTRDGE, DELIVERY_CD, DELIVERY_NM,"","","","",""),
				new VoIN00001EParam(CAR_ORDER_NO, CAR_ORDER_SEQ, CENTER_CD, CAR_CD, DOC_NO, PLAN_DATE,
					PICK_CARTRDGE, DELIVERY_CD, DELIVERY_NM,"","","","","")
			);
			return;

		} else if (ProgramNumber.equals("OT00005E")) {

			// Item codes "200002" and "100004" open OT00010E; all other items open OT00005E.
			VoIN00001EParam param =  new VoIN00001EParam(
				CAR_ORDER_NO, CAR_ORDER_SEQ, CENTER_CD, CAR_CD, DOC_NO, PLAN_DATE,
				PICK_CARTRDGE, DELIVERY_CD, DELIVERY_NM,"","","", "", "");

			if (ITEM_CD.equals("200002") || ITEM_CD.equals("100004")) {
				OT00010EActivity.launch(
					this, param
				);
			}else{
				OT00005EActivity.launch(
					this, param
				);


			}

			return;

		} else if (ProgramNumber.equals("OT00007E")) { // 반품
			OT00007EActivity.launch(
					this,
					new VoIN00001EParam(CAR_ORDER_NO, CAR_ORDER_SEQ, CENTER_CD, CAR_CD, DOC_NO, PLAN_DATE,
						PICK_CARTRDGE, DELIVERY_CD, DELIVERY_NM,"","","","","")
			);
			return;

		} else if (ProgramNumber.equals("OT00008E")) { // 이동 입고
			OT00008EActivity.launch(
					this,
					new VoIN00001EParam(CAR_ORDER_NO, CAR_ORDER_SEQ, CENTER_CD, CAR_CD, DOC_NO, PLAN_DATE,
						PICK_CARTRDGE, DELIVERY_CD, DELIVERY_NM,"","","","","")
			);
			return;

		}else if (ProgramNumber.equals("OT000011E")) { // 기타 이동
			OT00011EActivity.launch(
				this,
				new VoIN00001EParam(CAR_ORDER_NO, CAR_ORDER_SEQ, CENTER_CD, CAR_CD, DOC_NO, PLAN_DATE,
					PICK_CARTRDGE, DELIVERY_CD, DELIVERY_NM, "", "", "", "", "")
			);
			return;

	   }

		// Started for a result with REQUEST_CODE, so closing that screen re-runs Inquiry through
		// onActivityResult.
		startActivityForResult(popupEvent, REQUEST_CODE);
	}

	// 상차 조회
	public void Inquiry() {

		// The query is scoped by the logged-in center, the date button's text and the spinner's
		// car code; a JSONException only logs, and the request is still sent with whatever keys
		// were put.
		JSONObject reqData = new JSONObject();
		try {
			reqData.put("P_PROGRAM_ID", "CA-040");
			reqData.put("P_CENTER_CD", CENTER_CD);
			reqData.put("P_BIZ_TYPE", "");
			reqData.put("P_PLAN_DATE", dateButtonBefore.getText().toString());
			reqData.put("P_CAR_CD", carStringCD);
			reqData.put("P_REG_USER_ID", USER_ID);
			reqData.put("P_REG_IP", getIP());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		NetworkManager.getInstance(this).request2("CA00002E_SCH_MST2", reqData, new NetworkManager.OnNetworkListener<ResponseData>() {
			@Override
			public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
				// On failure the list and the selected fields are left unchanged; only a sound and
				// a message dialog are shown.
				if (data.isSuccess()) {

					// Each successful result restarts the selection at the first row, unless the
					// adapter branch below picks another row.
					selectedMasterRowPosition = 0;

					// makeBundle turns the result into one Bundle per row, and the new list
					// replaces the old one.
					masterItemList = data.makeBundle(new ArrayList<Bundle>());// 새로운 리스트에 데이터를 담는다.
					if (masterItemList.size() > 0) {
						SoundPoolUtil.with()
							.playSound(getContext(),
								PActivity.Companion.getSOUND_HAVE_DATA());
						recyclerMaster.setVisibility(View.VISIBLE);
						// 마스타 그리드 셋팅
						if (ca00004eMasterAdapter == null) {
							selectedMasterRowPosition = 0;
							ca00004eMasterAdapter = new CA00004EMasterAdapter(CA00004EActivity.this, masterItemList,
								selectedMasterRowPosition);
							// This listener copies the same row fields as the activity's own
							// onSelectedMasterRow but does not dismiss an open popup.
							ca00004eMasterAdapter.setListener(new CA00004EMasterAdapter.AdapterListener() {
								@Override
								public void onSelectedMasterRow(Bundle selectedItem, int position) {
									selectedMasterRowPosition = position;

									CAR_ORDER_NO = selectedItem.get("CAR_ORDER_NO")==null?" " : "" + selectedItem.get("CAR_ORDER_NO").toString();
									CAR_ORDER_SEQ = selectedItem.get("CAR_ORDER_SEQ")==null?" " : "" + selectedItem.get("CAR_ORDER_SEQ").toString();
									ORDER_TYPE = selectedItem.get("ORDER_TYPE")==null?" " : "" + selectedItem.get("ORDER_TYPE").toString();
									DELIVERY_CD = selectedItem.get("DELIVERY_CD")==null?" " : "" + selectedItem.get("DELIVERY_CD").toString();
									DELIVERY_NM = selectedItem.get("END_CENTER_NM")==null?" " : "" + selectedItem.get("END_CENTER_NM").toString();
									ITEM_CD = selectedItem.get("ITEM_CD")==null?" " : "" + selectedItem.get("ITEM_CD").toString();
									ITEM_NM = selectedItem.get("ITEM_NM")==null?" " : "" + selectedItem.get("ITEM_NM").toString();
									PLAN_DATE = selectedItem.get("PLAN_DATE")==null?" " : "" + selectedItem.get("PLAN_DATE").toString();
									CAR_CD = selectedItem.get("CAR_CD")==null?" " : "" + selectedItem.get("CAR_CD").toString();
									DRIVER_ID = selectedItem.get("DRIVER_ID")==null?" " : "" + selectedItem.get("DRIVER_ID").toString();
									DRIVER_NM = selectedItem.get("DRIVER_NAME")==null?" " : "" + selectedItem.get("DRIVER_NAME").toString();
									MAN_UNIT =  selectedItem.get("MAN_UNIT")==null?" " : "" + selectedItem.get("MAN_UNIT").toString();
									ORDER_STATUS = selectedItem.get("ORDER_STATUS")==null?" " : "" + selectedItem.get("ORDER_STATUS").toString();
									START_DATE = selectedItem.get("START_DATETIME")==null?" " : "" + selectedItem.get("START_DATETIME").toString();
									BIZ_TYPE = selectedItem.get("BIZ_TYPE")==null?" " : "" + selectedItem.get("BIZ_TYPE").toString();
									DOC_NO = selectedItem.get("DOC_NO")==null?" " : "" + selectedItem.get("DOC_NO").toString();
									DOC_NO2 = selectedItem.get("DOC_NO2")==null?" " : "" + selectedItem.get("DOC_NO2").toString();
									DOC_NO3 = selectedItem.get("DOC_NO3")==null?" " : "" + selectedItem.get("DOC_NO3").toString();
									// POS_X and POS_Y have no null check, so a row without them
									// throws here, and a non-numeric value throws
									// NumberFormatException.
									POS_X = Float.parseFloat(selectedItem.get("POS_X").toString());
									POS_Y = Float.parseFloat(selectedItem.get("POS_Y").toString());
									ORDER_NO = selectedItem.get("ORDER_NO")==null?" " : "" + selectedItem.get("ORDER_NO").toString();
									ORDER_SEQ = selectedItem.get("ORDER_SEQ")==null?" " : "" + selectedItem.get("ORDER_SEQ").toString();
									ORDER_QTY = selectedItem.get("CAR_ALLOC_QTY")==null?" " : "" + selectedItem.get("CAR_ALLOC_QTY").toString();
									CAR_BELONG = selectedItem.get("CAR_BELONG")==null?" " : "" + selectedItem.get("CAR_BELONG").toString();
									ORDER_RANK = selectedItem.get("RANK")==null?" " : "" + selectedItem.get("RANK").toString();
									PICK_CARTRDGE = selectedItem.get("PICKING_CARTRDGE_CD")==null?" " : "" + selectedItem.get("PICKING_CARTRDGE_CD").toString();

								}
							});
							recyclerMaster.setAdapter(ca00004eMasterAdapter);
						} else {
							// getLastItemMasterItemIdx returns -1, so the fallback below always
							// puts the selection back on row 0.
							selectedMasterRowPosition = getLastItemMasterItemIdx();
							if (selectedMasterRowPosition == -1) {
								selectedMasterRowPosition = 0;
							}
							// 새로운 마스터 데이터를 셋, 선택한 위치 셋 후 갱신
							ca00004eMasterAdapter.setItemList(masterItemList);
							ca00004eMasterAdapter.setSelectedPosition(selectedMasterRowPosition);
							ca00004eMasterAdapter.notifyDataSetChanged();
						}
						// Selecting the row here loads its fields even without a tap, so the popup
						// and the launches act on row 0 right after a refresh.
						Bundle item = masterItemList.get(selectedMasterRowPosition);
						onSelectedMasterRow(item, selectedMasterRowPosition);

					} else {
						// On an empty result the list is hidden, but the fields keep the values of
						// the last row that was selected.
						recyclerMaster.setVisibility(View.INVISIBLE);
						SoundPoolUtil.with()
							.playSound(getContext(),
								PActivity.Companion.getSOUND_NO_DATA());
					}

				} else {
					SoundPoolUtil.with()
						.playSound(getContext(),
							PActivity.Companion.getSOUND_NO_DATA());
					CommonMsgDialog
						.lunch(getContext(), "조회를 할 수 없습니다");
				}
			}
		});
	}

	// 초기화
	private void init() {
		// Only the master layout manager is attached; the detail and hash-tag managers are created
		// and not used.
		LinearLayoutManager layoutManagerMaster = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		LinearLayoutManager layoutManagerDetail = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		LinearLayoutManager layoutManagerHashTag = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

		recyclerMaster.setLayoutManager(layoutManagerMaster);
		recyclerMaster.setHasFixedSize(true);

		// Writing today's date here starts the first query through the date button's TextWatcher.
		dateButtonBefore.setText(getDate2());
	}

	@Override
	public void onSelectedMasterRow(Bundle selectedItem, int position) {
		if(popup != null) {
			popup.dismiss();
		}
		selectedMasterRowPosition = position;

		CAR_ORDER_NO = selectedItem.get("CAR_ORDER_NO")==null?" " : "" + selectedItem.get("CAR_ORDER_NO").toString();
		CAR_ORDER_SEQ = selectedItem.get("CAR_ORDER_SEQ")==null?" " : "" + selectedItem.get("CAR_ORDER_SEQ").toString();
		ORDER_TYPE = selectedItem.get("ORDER_TYPE")==null?" " : "" + selectedItem.get("ORDER_TYPE").toString();
		DELIVERY_CD = selectedItem.get("DELIVERY_CD")==null?" " : "" + selectedItem.get("DELIVERY_CD").toString();
		DELIVERY_NM = selectedItem.get("END_CENTER_NM")==null?" " : "" + selectedItem.get("END_CENTER_NM").toString();
		ITEM_CD = selectedItem.get("ITEM_CD")==null?" " : "" + selectedItem.get("ITEM_CD").toString();
		ITEM_NM = selectedItem.get("ITEM_NM")==null?" " : "" + selectedItem.get("ITEM_NM").toString();
		PLAN_DATE = selectedItem.get("PLAN_DATE")==null?" " : "" + selectedItem.get("PLAN_DATE").toString();
		CAR_CD = selectedItem.get("CAR_CD")==null?" " : "" + selectedItem.get("CAR_CD").toString();
		DRIVER_ID = selectedItem.get("DRIVER_ID")==null?" " : "" + selectedItem.get("DRIVER_ID").toString();
		DRIVER_NM = selectedItem.get("DRIVER_NAME")==null?" " : "" + selectedItem.get("DRIVER_NAME").toString();
		MAN_UNIT =  selectedItem.get("MAN_UNIT")==null?" " : "" + selectedItem.get("MAN_UNIT").toString();
		ORDER_STATUS = selectedItem.get("ORDER_STATUS")==null?" " : "" + selectedItem.get("ORDER_STATUS").toString();
		START_DATE = selectedItem.get("START_DATETIME")==null?" " : "" + selectedItem.get("START_DATETIME").toString();
		BIZ_TYPE = selectedItem.get("BIZ_TYPE")==null?" " : "" + selectedItem.get("BIZ_TYPE").toString();
		DOC_NO = selectedItem.get("DOC_NO")==null?" " : "" + selectedItem.get("DOC_NO").toString();
		DOC_NO2 = selectedItem.get("DOC_NO2")==null?" " : "" + selectedItem.get("DOC_NO2").toString();
		DOC_NO3 = selectedItem.get("DOC_NO3")==null?" " : "" + selectedItem.get("DOC_NO3").toString();
		// As in the adapter's listener, a missing or non-numeric POS_X or POS_Y throws, because
		// these two keys are parsed without a null check.
		POS_X = Float.parseFloat(selectedItem.get("POS_X").toString());
		POS_Y = Float.parseFloat(selectedItem.get("POS_Y").toString());
		ORDER_NO = selectedItem.get("ORDER_NO")==null?" " : "" + selectedItem.get("ORDER_NO").toString();
		ORDER_SEQ = selectedItem.get("ORDER_SEQ")==null?" " : "" + selectedItem.get("ORDER_SEQ").toString();
		ORDER_QTY = selectedItem.get("CAR_ALLOC_QTY")==null?" " : "" + selectedItem.get("CAR_ALLOC_QTY").toString();
		CAR_BELONG = selectedItem.get("CAR_BELONG")==null?" " : "" + selectedItem.get("CAR_BELONG").toString();
		ORDER_RANK = selectedItem.get("RANK")==null?" " : "" + selectedItem.get("RANK").toString();
		PICK_CARTRDGE = selectedItem.get("PICKING_CARTRDGE_CD")==null?" " : "" + selectedItem.get("PICKING_CARTRDGE_CD").toString();
	}

	/**
	 * The loop reads each row but keeps nothing, so the method returns -1 for any list.
	 */
	private int getLastItemMasterItemIdx() {
		for (int i = 0; i < masterItemList.size(); i++) {
			Bundle item = masterItemList.get(i);
		}
		return -1;
	}

	/**
	 * Loads the car list for the spinner, then selects the car saved in the device settings.
	 */
	public void CarCombo() {
		SharedPreferences usertail = getSharedPreferences("acount", MODE_PRIVATE);
		SharedPreferences devicetail = getSharedPreferences("setting", MODE_PRIVATE);

		loginBizType = usertail.getString("BIZTYPE", "");
		String LO_CAR_CD = devicetail.getString("CARCD", "");

		JSONObject reqData = new JSONObject();
		try {
			reqData.put("P_PROGRAM_ID", "CA00004E");
			reqData.put("P_CENTER_CD", CENTER_CD);
			reqData.put("P_PARAM1", "");
			// User "WMS" sends an empty car parameter; any other user sends the car code from the
			// device settings as P_PARAM2.
			if(USER_ID.equals("WMS")){
				reqData.put("P_PARAM2", "");
			}else{
				reqData.put("P_PARAM2", LO_CAR_CD);
			}
			reqData.put("P_PARAM3", loginBizType);
			reqData.put("P_PARAM4", "");
			reqData.put("P_PARAM5", "");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		NetworkManager.getInstance(this).request2("SP_POP_CMCAR1", reqData, new NetworkManager.OnNetworkListener<ResponseData>() {
			@Override
			public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
				dismissLoadingDialog();
				if (data.isSuccess()) {
					dismissLoadingDialog();

					JSONArray jsonArray = null;
					try {
						jsonArray = new JSONArray(data.resultData);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// The same result is read twice: makeBundle builds the Bundle list, while
					// jsonArray only sets how many rows the loop below copies.
					carSpinList = data.makeBundle(new ArrayList<Bundle>());
					if (carSpinList.size() > 0) {
						COMBO_CAR_CD = new String[carSpinList.size()];
						COMBO_CAR_NM = new String[carSpinList.size()];

						try {

							// If the result text could not be parsed, jsonArray is null; the call
							// on it throws, the catch logs it, and the arrays stay unfilled.
							for (int i = 0; i < jsonArray.length(); i++) {
								Bundle item = carSpinList.get(i);
								COMBO_CAR_CD[i] = item.getString("CAR_CD");
								COMBO_CAR_NM[i] = item.getString("CAR_NM");
							}
						}catch (Exception e){
							e.printStackTrace();
						}

					}

				} else {
					dismissLoadingDialog();
					Errors.show(getContext(), data, false);
				}

				// On the failure path this check uses the list left by an earlier load, which
				// starts empty, so the first failure ends in the toast.
				if(carSpinList.size()>0) {
					// 스피너 대한 어댑터 생성
					ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, COMBO_CAR_NM);
					adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					carlabl.setAdapter(adapter);
					try {
						// indexOf gives -1 when the saved CAR_CD is not in the list; the catch
						// only runs if setSelection throws, and then it selects the first car and
						// enables the spinner.
						int i = Arrays.asList(COMBO_CAR_CD).indexOf(CAR_CD);
						carlabl.setSelection(i);
					}catch (Exception e){
						carlabl.setSelection(0);
						carlabl.setEnabled(true);
					}
				}else{
					// With no cars returned, the spinner keeps no adapter, so no selection event
					// fires and carStringCD is never set by the spinner.
					Toast.makeText(PanApplication.getGlobalApplicationContext(), "로그인한 ID와 차량을 확인해주세요.", Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	public void navigation(){
	}

	// 출발 클릭
	public void STATUS_UPDATE(final String UPDATE_TYPE){
		// Both coordinates start at 0.0, so the request is still sent with zeros when no location
		// is available or reading it throws.
		LATITUDE = 0.0;
		LONGITUDE = 0.0;
		try{
			settingGPS();
			// settingGPS runs before getMyLocation; a null location keeps the zero coordinates
			// without a message, and only an exception shows the dialog.
			final Location myLoacation = getMyLocation();
			if( myLoacation != null ) {
				LATITUDE = myLoacation.getLatitude();
				LONGITUDE = myLoacation.getLongitude();
			}
		}catch (Exception ex){
			CommonMsgDialog
				.lunch(getContext(), "GPS값을 가져오지 못했습니다.");
		}

		JSONObject reqData = new JSONObject();
		try {
			reqData.put("P_PROGRAM_ID", "CA00004E");
			reqData.put("P_CAR_CD", CAR_CD);
			reqData.put("P_CAR_ORDER_NO", CAR_ORDER_NO);
			reqData.put("P_CAR_ORDER_SEQ", CAR_ORDER_SEQ);
			reqData.put("P_UPDATE_TYPE", UPDATE_TYPE);
			// Longitude is sent as the X position and latitude as the Y position.
			reqData.put("P_X_POS", LONGITUDE);
			reqData.put("P_Y_POS", LATITUDE);
			reqData.put("P_REG_USER_ID", USER_ID);
			// P_REG_IP is sent empty here, while Inquiry sends getIP().
			reqData.put("P_REG_IP", "");

		} catch (JSONException e) {
			e.printStackTrace();
		}
		Log.i("GPS",reqData);
		// Sends the selected row's car and order keys with the update type: S start, E arrive, R
		// return, and SD, ED and D for the cancels the menu offers.
		NetworkManager.getInstance(this).requestCall2("CA00002E_MRG_STATUS", reqData, new NetworkManager.OnNetworkListener<ResponseData>() {

			@Override
			public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
					// A successful call can still carry a non-empty O_MSG; that case shows the
					// whole response as text and does not re-query.
					if (data.isCallSuccess()) {
						try {
							final JSONObject jsonObject = new JSONObject(data.resultData);
							String mesg = jsonObject.getString("O_MSG");
							// An empty O_MSG counts as done. The query then re-runs, so the
							// row's new status also changes which menu items are enabled.
							if(mesg.equals("")){
								if(UPDATE_TYPE.equals("S")) {
									Toast.makeText(PanApplication.getGlobalApplicationContext(), "해당 배차를 출발처리 합니다.", Toast.LENGTH_SHORT).show();
								}else if(UPDATE_TYPE.equals("E")){
									Toast.makeText(PanApplication.getGlobalApplicationContext(), "해당 배차를 도착처리 합니다.", Toast.LENGTH_SHORT).show();
								}else if(UPDATE_TYPE.equals("R")){
									Toast.makeText(PanApplication.getGlobalApplicationContext(), "해당 배차를 복귀처리 합니다.", Toast.LENGTH_SHORT).show();
								}else if(UPDATE_TYPE.equals("D")){
									Toast.makeText(PanApplication.getGlobalApplicationContext(), "해당 배차를 복귀취소처리 합니다.", Toast.LENGTH_SHORT).show();
								}else if(UPDATE_TYPE.equals("SD")){
									Toast.makeText(PanApplication.getGlobalApplicationContext(), "해당 배차를 출발취소처리 합니다.", Toast.LENGTH_SHORT).show();
								}else if(UPDATE_TYPE.equals("ED")){
									Toast.makeText(PanApplication.getGlobalApplicationContext(), "해당 배차를 도착취소처리 합니다.", Toast.LENGTH_SHORT).show();
								}
								Inquiry();
							}else{
								// The toast shows the response object's string form, not just
								// O_MSG.
								Toast.makeText(PanApplication.getGlobalApplicationContext(), ""+data, Toast.LENGTH_SHORT).show();
							}
						}catch (Exception e){
							android.util.Log.d("오류",e.getMessage());
						}
					}else{
						// On a failed call the server's O_MSG is shown if it can be read;
						// otherwise an error sound plays and a save-failure dialog appears.
						try {
							final JSONObject jsonObject = new JSONObject(data.resultData);
							String mesg = jsonObject.getString("O_MSG");
							Toast.makeText(PanApplication.getGlobalApplicationContext(), mesg, Toast.LENGTH_SHORT).show();
						} catch (Exception g) {
							android.util.Log.d("오류",g.getMessage());
							SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_ERROR());
							CommonMsgDialog.lunch(getContext(), "저장에 실패했습니다.");
						}
					}
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
		// Request code 100 is REQUEST_CODE from activityCALL; 6600 also triggers a re-query, and
		// the result code is not checked.
		if (requestCode == 100 || requestCode == 6600) {
			Inquiry();
		}
	}

	/**
	 * Opens the meter dialog for the selected row's order keys and type; only a completed
	 * confirmation with type "S" or "R" goes on to STATUS_UPDATE with that type.
	 */
	public void showStartMeterDailog(final String type) {
		//DATA로우값 가져오기
		VoCarOrder voCarOrder = new VoCarOrder(CAR_ORDER_NO, CAR_ORDER_SEQ, ORDER_TYPE);

		//다이얼로그 띄우기
		dialog = new StartMeterDialog(getContext(), voCarOrder, type);
		// A cancelled dialog or an incomplete confirmation changes nothing, and any type other
		// than "S" or "R" is ignored even when complete.
		dialog.setDialogListener(new StartMeterDialogListener() {
			@Override
			public void onPositiveClicked(Boolean complete) {
				//다이얼로그에서 완료시 상태 처리
				if (complete) {
					if(type.equals("S")){
						STATUS_UPDATE("S");
					}else if(type.equals("R")){
						STATUS_UPDATE("R");
					}
				}
			}

			@Override
			public void onNegativeClicked() {
			}
		});

		//다이얼로그 사이즈 세팅 및 dialog 띄우기
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		// The window is set to fill the screen before show is called.
		dialog.show();
	}

	/**
	 * Opens the photo screen for the selected row's order keys and type without waiting for a
	 * result, so closing it does not re-run Inquiry.
	 */
	public void showPhotoDailog() {
		//DATA로우값 가져오기
		VoCarOrderParam param = new VoCarOrderParam(CAR_ORDER_NO, CAR_ORDER_SEQ, ORDER_TYPE);

		//사진 화면 띄우기
		PhotoActivity.launch(this, param);
	}
}
