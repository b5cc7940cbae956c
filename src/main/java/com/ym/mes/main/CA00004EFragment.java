/*
 * Shows a vehicle's dispatch rows for one plan date and lets the user mark a row as started or
 * arrived, or open a follow-up screen for it. The car, driver and user values are read from two
 * SharedPreferences files when the view is built. Picking a date writes the date text onto the
 * shared date button, and that button's text watcher runs Inquiry. Inquiry fills the RecyclerView
 * through CA00004EMasterAdapter and copies the selected row's Bundle into the order fields through
 * onSelectedMasterRow. A long press on the selected row opens a popup whose items call
 * STATUS_UPDATE or activityCALL, both of which read those fields, and a successful status update
 * runs Inquiry again.
 */
package com.ym.mes.main;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.main.adapter.CA00004EMasterAdapter;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Errors;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter listener so that onSelectedMasterRow can be called directly after each
 * inquiry, keeping the order fields in step with the highlighted row even when the user has not
 * tapped anything.
 */
public class CA00004EFragment extends Fragment implements CA00004EMasterAdapter.AdapterListener {
    /**
     * Static so the static nested DatePickerFragment can write the chosen date onto it; it always
     * refers to the button from the most recently created view.
     */
    private static Button dateButtonBefore;
    private String mParam1;
    private String mParam2;

    /**
     * Car, user and driver values are loaded from preferences in onCreateView and sent with every
     * inquiry and status update.
     */
    private String CAR_CD;
    private String CAR_NM;
    private String USER_ID;
    private String USER_NM;
    private String DRIVER_ID;
    /**
     * The fields from here to ORDER_TYPE hold the currently selected row. Each is set to a single
     * space when the row lacks the key, and the values persist until another row is selected.
     */
    private String CAR_ORDER_NO;
    private String ORDER_NO;

    private String CAR_ORDER_SEQ;
    private String ORDER_SEQ;
    private String DELIVERY_CD;
    private String DELIVERY_NM;
    private String ITEM_CD;
    private String ITEM_NM;
    private String START_CENTER;
    private String START_TIME;
    private String END_CENTER;
    private String PLAN_DATE;

    private String ORDER_TYPE;

    private CA00004EMasterAdapter ca00004eMasterAdapter;
    RecyclerView recyclerMaster;
    private ArrayList<Bundle> masterItemList = new ArrayList<>();

    private TextView carlabl;
    private TextView driverlabl;

    private Vibrator vibrator;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Stays -1 until the first non-empty inquiry result. The long-press handler only opens the
     * menu when the pressed position equals this value.
     */
    private int selectedMasterRowPosition = -1;

    public static CA00004EFragment newInstance(String param1, String param2) {
        CA00004EFragment fragment = new CA00004EFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are present only when the fragment was built through newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_ca00004e, container, false);
        carlabl = view.findViewById(R.id.ca00004e_carlabel);
        driverlabl = view.findViewById(R.id.ca00004e_driverlabel);
        dateButtonBefore = view.findViewById(R.id.ca00004e_pickDate);

        recyclerMaster = view.findViewById(R.id.recycler_ca00004e_master);

        // This manager is used only to read its orientation for the divider; the manager the list
        // actually uses is installed in init.
        RecyclerView.LayoutManager recyceViewlayoutManagerQuardOrder = new LinearLayoutManager(getContext());
        DividerItemDecoration quardOrderDivider = new DividerItemDecoration(getContext(), ((LinearLayoutManager) recyceViewlayoutManagerQuardOrder).getOrientation());
        quardOrderDivider.setDrawable(getResources().getDrawable(R.drawable.divider));
        recyclerMaster.addItemDecoration(quardOrderDivider);

        recyclerMaster.addOnItemTouchListener(new CA00004EMasterAdapter.RecyclerTouchListener(getActivity(),
                recyclerMaster, new CA00004EMasterAdapter.RecyclerTouchListener.ClickListener() {

            @Override
            public void onClick(View view, int position) {
            }

            // Long press acts only on the row already selected, so the user must first select a
            // row and then press it again to get the menu.
            @Override
            public void onLongClick(View view, int position) { // 선택된 행을 길게 누르면 메뉴 표시
                if (selectedMasterRowPosition == position) {
                    // A short vibration confirms that the menu is about to open.
                    vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(50);
                    PopupMenu popup = new PopupMenu(getActivity(), view);
                    popup.setGravity(Gravity.RIGHT);
                    MenuInflater inflater = popup.getMenuInflater();
                    inflater.inflate(R.menu.menu_layout, popup.getMenu());
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.start_menu:
                                    STATUS_UPDATE("S");
                                    break;
                                case R.id.end_menu:
                                    STATUS_UPDATE("E");
                                    break;
                                case R.id.event_menu:
                                    activityCALL("EX00003E");
                                    break;
                                case R.id.input_menu:
                                    activityCALL("IN00004E");
                                    break;
                                case R.id.output_menu:
                                    activityCALL("OT00001E");
                                    break;
                                default:
                                    break;
                            }
                            // Returning false reports the click as not consumed after the action
                            // has already been started.
                            return false;
                        }
                    });

                    // Exactly one of input and output is enabled. ORDER_TYPE "IN" enables input
                    // only; any other value, including the single-space default for a missing key,
                    // enables output only.
                    if (ORDER_TYPE.equals("IN")) {
                        popup.getMenu().findItem(R.id.output_menu).setEnabled(false);
                        popup.getMenu().findItem(R.id.input_menu).setEnabled(true);
                    } else {
                        popup.getMenu().findItem(R.id.output_menu).setEnabled(true);
                        popup.getMenu().findItem(R.id.input_menu).setEnabled(false);
                    }

                    popup.show();
                }
            }
        }));

        SharedPreferences sharedShap = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        SharedPreferences sharedPrefs = getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);

        // DRIVER_ID comes from the "DRIVERNM" key and is sent as P_DRIVER_ID. The driver label
        // below shows USER_NM instead.
        CAR_CD = sharedShap.getString("CARCD", "");
        CAR_NM = sharedShap.getString("CARNM", "");
        DRIVER_ID = sharedShap.getString("DRIVERNM", "");
        USER_ID = sharedPrefs.getString("USER_ID", "");
        USER_NM = sharedPrefs.getString("USER_NM", "");
        // Labels are filled only when a car code is stored; otherwise they keep the text from the
        // layout.
        if (!CAR_CD.equals("")) {
            carlabl.setText(CAR_NM);
            driverlabl.setText(USER_NM);
        }

        dateButtonBefore.setOnClickListener(new View.OnClickListener() {
            //날짜 바꿀때
            @Override
            public void onClick(View v) {
                calllDateDialog(v);
            }
        });
        // Registered after inflation, so no inquiry runs when the view is first shown. The list
        // loads only once the button text changes, normally through onDateSet.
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
            public void afterTextChanged(Editable s) {//조회
                // Runs on every text change, including a re-pick of the same date, so each date
                // selection triggers a fresh server query.
                Inquiry();
            }
        });

        init();

        return view;
    }

    /*** Function ***/
    public void activityCALL(String Type) {//화면불러오기
        // Each known code builds an explicit Intent from the application context and passes the
        // selected row's fields as extras. Callers pass only the three codes used by the popup
        // menu.
        Intent intent = null;

        if (Type.equals("EX00003E")) {
            intent = new Intent(getContext().getApplicationContext(), EX00003E_Activity.class);
            intent.putExtra("START_CENTER_NM", START_CENTER);
            intent.putExtra("END_CENTER_NM", END_CENTER);
            intent.putExtra("PLAN_DATE", PLAN_DATE);
            intent.putExtra("START_TIME", START_TIME);
            intent.putExtra("CAR_ORDER_NO", CAR_ORDER_NO);
            intent.putExtra("CAR_ORDER_SEQ", CAR_ORDER_SEQ);
        }
        else if (Type.equals("OT00001E")) {
            // Only this screen receives ORDER_TYPE, in addition to the delivery, item and order
            // keys.
            intent = new Intent(getContext().getApplicationContext(), OT00001EActivity.class);
            intent.putExtra("PLAN_DATE", PLAN_DATE);
            intent.putExtra("DELIVERY_CD", DELIVERY_CD);
            intent.putExtra("DELIVERY_NM", DELIVERY_NM);
            intent.putExtra("ITEM_CD", ITEM_CD);
            intent.putExtra("ITEM_NM", ITEM_NM);
            intent.putExtra("CAR_ORDER_NO", CAR_ORDER_NO);
            intent.putExtra("CAR_ORDER_SEQ", CAR_ORDER_SEQ);
            intent.putExtra("ORDER_TYPE", ORDER_TYPE);
        }
        else if (Type.equals("IN00004E")) {
            intent = new Intent(getContext().getApplicationContext(), IN00004EActivity.class);
            intent.putExtra("PLAN_DATE", PLAN_DATE);
            intent.putExtra("DELIVERY_CD", DELIVERY_CD);
            intent.putExtra("DELIVERY_NM",DELIVERY_NM );
            intent.putExtra("ITEM_CD", ITEM_CD);
            intent.putExtra("ITEM_NM", ITEM_NM);
            intent.putExtra("CAR_ORDER_NO", CAR_ORDER_NO);
            intent.putExtra("CAR_ORDER_SEQ", CAR_ORDER_SEQ);
        }
        startActivity(intent);
    }

    public void calllDateDialog(View view) { //다이얼로그 불러오기
        // The result comes back asynchronously through DatePickerFragment.onDateSet, not through a
        // return value here.
        DialogFragment datepickerFragment = new DatePickerFragment(); //datepiker 형태로 선언
        datepickerFragment.show(getActivity().getSupportFragmentManager(), "dateFragment");
    }

    public void Inquiry() {//조회해오기
        // Builds the query from the date text currently on the button plus the stored car, driver
        // and user values. If a put fails, the exception is printed and the request is still sent
        // with whatever was already added.
        JSONObject input = new JSONObject();

        try {
            input.put("P_PROGRAM_ID", "ca00004e");
            input.put("P_CENTER_CD", "1100");
            input.put("P_BIZ_TYPE", "");
            input.put("P_PLAN_DATE", dateButtonBefore.getText().toString());
            input.put("P_CAR_CD", CAR_CD);
            input.put("P_DRIVER_ID", DRIVER_ID);
            input.put("P_REG_USER_ID", USER_ID);
            input.put("P_REG_IP", "");

        } catch (JSONException e) {

            e.printStackTrace();
        }

        NetworkManager.getInstance(getActivity()).request("CA00002E_SCH_MST2", input, new NetworkManager.OnNetworkListener<ResponseData>() {

            @Override
            public void OnNetworkResult(APIConstants.URL t, ResponseData r) {

                // A failed call is handed to Errors.show; a successful call whose result has zero
                // rows hides the list.
                if (r.isSuccess()) {

                    // The result rows are converted into Bundles and replace the previous list
                    // entirely.
                    masterItemList = r.makeBundle(new ArrayList<Bundle>());

                    if (masterItemList.size() > 0) {
                        recyclerMaster.setVisibility(View.VISIBLE);

                        // On the first non-empty result the adapter is created with row 0
                        // selected, and its own listener copies the tapped row into the same
                        // fields that onSelectedMasterRow sets.
                        if (ca00004eMasterAdapter == null) {
                            selectedMasterRowPosition = 0;
                            ca00004eMasterAdapter = new CA00004EMasterAdapter(getActivity(), masterItemList, selectedMasterRowPosition);

                            ca00004eMasterAdapter.setListener(new CA00004EMasterAdapter.AdapterListener() {
                                @Override
                                public void onSelectedMasterRow(Bundle bundle, int position) {//값들이 한번 담겼음 .전달할때
                                    selectedMasterRowPosition = position;
                                    CAR_ORDER_NO = bundle.get("CAR_ORDER_NO") == null ? " " : "" + bundle.get("CAR_ORDER_NO").toString();
                                    CAR_ORDER_SEQ = bundle.get("CAR_ORDER_SEQ") == null ? " " : "" + bundle.get("CAR_ORDER_SEQ").toString();
                                    ORDER_NO = bundle.get("ORDER_NO") == null ? " " : "" + bundle.get("ORDER_NO").toString();
                                    ORDER_SEQ = bundle.get("ORDER_SEQ") == null ? " " : "" + bundle.get("ORDER_SEQ").toString();
                                    DELIVERY_CD = bundle.get("DELIVERY_CD") == null ? " " : "" + bundle.get("DELIVERY_CD").toString();
                                    DELIVERY_NM = bundle.get("DELIVERY_NM") == null ? " " : "" + bundle.get("DELIVERY_NM").toString();
                                    ITEM_CD = bundle.get("ITEM_CD") == null ? " " : "" + bundle.get("ITEM_CD").toString();
                                    ITEM_NM = bundle.get("ITEM_NM") == null ? " " : "" + bundle.get("ITEM_NM").toString();
                                    PLAN_DATE = bundle.get("PLAN_DATE") == null ? " " : "" + bundle.get("PLAN_DATE").toString();
                                    START_CENTER = bundle.get("START_CENTER_NM") == null ? " " : "" + bundle.get("START_CENTER_NM").toString();
                                    START_TIME = bundle.get("START_TIME") == null ? " " : "" + bundle.get("START_TIME").toString();
                                    END_CENTER = bundle.get("END_CENTER_NM") == null ? " " : "" + bundle.get("END_CENTER_NM").toString();
                                    ORDER_TYPE = bundle.get("ORDER_TYPE") == null ? " " : "" + bundle.get("ORDER_TYPE").toString();

                                }
                            });
                            recyclerMaster.setAdapter(ca00004eMasterAdapter);
                        } else {
                            // On later results the existing adapter is reused: it receives the new
                            // list and selected index, then redraws all rows.
                            selectedMasterRowPosition = getLastItemMasterItemIdx();
                            // -1 means there is no row to keep selected, so the code falls back to
                            // row 0. A non-empty list therefore always ends with a valid
                            // selection.
                            if (selectedMasterRowPosition == -1) {
                                // 선택할 row가 없다면 일단 0번째 Row를 선택한다.
                                selectedMasterRowPosition = 0;
                            }
                            ca00004eMasterAdapter.setItemList(masterItemList);
                            ca00004eMasterAdapter.setSelectedPosition(selectedMasterRowPosition);
                            ca00004eMasterAdapter.notifyDataSetChanged();
                        }

                        // Applies the selected row to the order fields without a tap. For example,
                        // after a refresh that selects row 0, CAR_ORDER_NO holds row 0's value
                        // before any long press.
                        Bundle headBundle = masterItemList.get(selectedMasterRowPosition);
                        onSelectedMasterRow(headBundle, selectedMasterRowPosition);

                    } else {
                        // Only visibility changes here; the order fields keep the values of the
                        // last selected row.
                        recyclerMaster.setVisibility(View.INVISIBLE);
                    }
                }
                else {
                    Errors.show(getContext(), r, false);
                }
            }
        });
    }
    /**
     * A full-screen translucent dialog showing a message in the loading_dialog layout.
     */
    public static class LoadingDialog extends DialogFragment {

        static String TAG = BaseActivity.LoadingDialog.class.getSimpleName();

        /**
         * Static fields carry the message and the cancel flag from newInstance into the instance
         * that is built afterwards.
         */
        static String dialMsg = null;
        static boolean isCancelable;

        static BaseActivity.LoadingDialog newInstance(String msg, boolean cancelable) {

            dialMsg = msg;
            isCancelable = cancelable;

            return new BaseActivity.LoadingDialog();
        }

        /**
         * Cancelability is read from the static flag at construction time, so the flag must be set
         * before the dialog is created. Until then it is false.
         */
        public LoadingDialog() {
            setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
            setCancelable(isCancelable);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.loading_dialog, container, false);
            TextView txt = view.findViewById(R.id.msgTxt);
            // With no message set, the text view keeps the text defined in the layout.
            if(dialMsg != null) {
                txt.setText(dialMsg);
            }

            return view;
        }
    }

    /**
     * Static nested dialog that returns the picked date by setting text on the static date button,
     * which in turn starts the inquiry.
     */
    public static class DatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            return new DatePickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_LIGHT, this, year, month, day);
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {  //날짜 수정하려면
            // Do something with the date chosen by the user
            String date = makeDateString(dayOfMonth, month + 1, year);
            // This write fires the button's TextWatcher, so Inquiry runs right after a date is
            // chosen.
            dateButtonBefore.setText(date);
        }

        /**
         * Zero-pads month and day to two digits for the year-month-day text sent as P_PLAN_DATE.
         * For example, month 3 and day 12 take the second branch and give year + "-03-12"; month
         * 11 and day 4 take the third and give year + "-11-04".
         */
        private String makeDateString(int dayOfMonth, int month, int year) {  //날짜넣기
            if (month < 10 && dayOfMonth < 10)
                return year + "-0" + month + "-0" + dayOfMonth;
            if (month < 10 && dayOfMonth > 9)
                return year + "-0" + month + "-" + dayOfMonth;
            if (dayOfMonth < 10 && month > 9)
                return year + "-" + month + "-0" + dayOfMonth;
            else
                return year + "-" + month + "-" + dayOfMonth;
        }
    }

    private void init() {
        // Orientation 1 is LinearLayoutManager.VERTICAL, so rows stack top to bottom.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(),1, false);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext(),1, false);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(getContext(),1, false);
        recyclerMaster.setLayoutManager(layoutManager);
        // Fixed size tells RecyclerView that content changes do not alter the view's own
        // dimensions.
        recyclerMaster.setHasFixedSize(true);
    }

    @Override
    public void onSelectedMasterRow(Bundle bundle, int position) {
        selectedMasterRowPosition = position;

        // Every field is set to a single space when its key is missing, so later string
        // comparisons and Intent extras do not receive null.
        CAR_ORDER_NO = bundle.get("CAR_ORDER_NO") == null ? " " : "" + bundle.get("CAR_ORDER_NO").toString();
        CAR_ORDER_SEQ = bundle.get("CAR_ORDER_SEQ") == null ? " " : "" + bundle.get("CAR_ORDER_SEQ").toString();
        ORDER_NO = bundle.get("ORDER_NO") == null ? " " : "" + bundle.get("ORDER_NO").toString();
        ORDER_SEQ = bundle.get("ORDER_SEQ") == null ? " " : "" + bundle.get("ORDER_SEQ").toString();
        DELIVERY_CD = bundle.get("DELIVERY_CD") == null ? " " : "" + bundle.get("DELIVERY_CD").toString();
        DELIVERY_NM = bundle.get("DELIVERY_NM") == null ? " " : "" + bundle.get("DELIVERY_NM").toString();
        ITEM_CD = bundle.get("ITEM_CD") == null ? " " : "" + bundle.get("ITEM_CD").toString();
        ITEM_NM = bundle.get("ITEM_NM") == null ? " " : "" + bundle.get("ITEM_NM").toString();
        PLAN_DATE = bundle.get("PLAN_DATE") == null ? " " : "" + bundle.get("PLAN_DATE").toString();
        START_CENTER = bundle.get("START_CENTER_NM") == null ? " " : "" + bundle.get("START_CENTER_NM").toString();
        START_TIME = bundle.get("START_TIME") == null ? " " : "" + bundle.get("START_TIME").toString();
        END_CENTER = bundle.get("END_CENTER_NM") == null ? " " : "" + bundle.get("END_CENTER_NM").toString();
        ORDER_TYPE = bundle.get("ORDER_TYPE") == null ? " " : "" + bundle.get("ORDER_TYPE").toString();
    }

    /**
     * Supplies the row index to keep selected after a refresh, where -1 means none.
     */
    private int getLastItemMasterItemIdx() {
        int mStatus = -1;

        for (int i = 0; i < masterItemList.size(); i++) {
            Bundle bundle = masterItemList.get(i);
        }

        return mStatus;
    }

    public void STATUS_UPDATE(String UPDATE_TYPE) {
        // Sends the selected row's order number and sequence together with "S" or "E" as
        // P_UPDATE_TYPE. These values are whatever the last onSelectedMasterRow stored.
        JSONObject input = new JSONObject();

        try {
            input.put("P_PROGRAM_ID", "ca00004e");
            input.put("P_CAR_ORDER_NO", CAR_ORDER_NO);
            input.put("P_CAR_ORDER_SEQ", CAR_ORDER_SEQ);
            input.put("P_UPDATE_TYPE", UPDATE_TYPE);
            input.put("P_REG_USER_ID", USER_ID);
            input.put("P_REG_IP", "");
        } catch (JSONException e) {

            e.printStackTrace();
        }

        NetworkManager.getInstance(getActivity()).requestCall("CA00002E_MRG_STATUS", input, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL t, ResponseData r) {
                // When the call succeeds, the result JSON must contain O_MSG. A missing key or
                // unparsable data throws, and the exception is only logged.
                if (r.isCallSuccess()) {
                    try {
                        JSONObject json = new JSONObject(r.resultData);
                        String msg = json.getString("O_MSG");
                        // Only an O_MSG of exactly "OK" counts as success. Type "S" shows the
                        // departure toast, every other type shows the arrival toast, and the list
                        // is then reloaded so the new status appears.
                        if (msg.equals("OK")) {
                            if (UPDATE_TYPE.equals("S")) {
                                Toast.makeText(PanApplication.getGlobalApplicationContext()
                                        , "해당 배차를 출발 합니다.", Toast.LENGTH_SHORT).show();
                            } else  {
                                Toast.makeText(PanApplication.getGlobalApplicationContext()
                                        , "해당 배차를 도착처리 합니다.", Toast.LENGTH_SHORT).show();
                            }

                            Inquiry();
                        } else {
                            // A non-OK reply shows the response object's string form rather than
                            // O_MSG.
                            Toast.makeText(PanApplication.getGlobalApplicationContext()
                                    , "" + r, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Log.d("오류", e.getMessage());
                    }
                } else {
                    // A failed call still tries to read O_MSG from resultData and shows it. Toasts
                    // throughout use the application context rather than the fragment's.
                    try {
                        JSONObject json = new JSONObject(r.resultData);
                        String msg = json.getString("O_MSG");

                        Toast.makeText(PanApplication.getGlobalApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Log.d("오류", e.getMessage());
                    }
                }
            }
        });
    }
}
