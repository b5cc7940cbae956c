/*
 * Lets the user enter a barcode and either scan it, filling five detail labels from the first row
 * returned by the SP_POP_BARCODE1 procedure, or search it, listing rows from SI070_SCH_MST1 in a
 * RecyclerView through SI080QMasterAdapter. onCreate reads saved settings and account values,
 * binds the views, installs the list divider and layout manager, and wires the Enter key, search
 * and clear actions. Both requests go through NetworkManager.request2 with the same two parameters
 * and report failures through Errors.show. The adapter calls back into onSelectedMasterRow, which
 * records the selected row index that inquiry also sets. Two back presses within two seconds exit
 * the app.
 */
package com.ym.mes.main;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.main.adapter.SI080QMasterAdapter;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Errors;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SI080QActivity extends BaseActivity implements SI080QMasterAdapter.AdapterListener {

    /**
     * Time in milliseconds of the last back press that showed the exit prompt; starting at 0 makes
     * the first press always fall outside the two-second window.
     */
    private long backKeyPressedTime = 0;
    private String CAR_CD;
    private String CAR_NM;
    private String DRIVER_ID;
    private String USER_ID;
    private String USER_NM;

    /**
     * Rows from the last barcode scan; only the first row is read.
     */
    private ArrayList<Bundle> barcodeItemList = new ArrayList<Bundle>();
    /**
     * Rows from the last search, shared with the adapter that displays them.
     */
    private ArrayList<Bundle> masterItemList = new ArrayList<Bundle>();

    private Button searchButton;
    private Button clearButton;
    /**
     * These view references are static, so they are shared by every instance of this activity and
     * are reassigned on each onCreate.
     */
    private static EditText barcode_value;

    private static TextView cylinderNoView;
    private static TextView centerView;
    private static TextView gasNmView;
    private static TextView cylinderSizViewe;
    private static TextView companyView;

    /**
     * Index of the selected list row; stays -1 until a search returns rows or the adapter reports
     * a selection.
     */
    private int selectedMasterRowPosition = -1;

    RecyclerView recyclerMaster;

    private SI080QMasterAdapter SI080QMasterAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_si080q);

        // Missing preference keys fall back to an empty string, so the fields below are never
        // null.
        SharedPreferences isetting = getSharedPreferences("setting", Activity.MODE_PRIVATE);
        SharedPreferences isAcount = getSharedPreferences("acount", Activity.MODE_PRIVATE);

        CAR_CD = isetting.getString("CARCD", "");
        CAR_NM = isetting.getString("CARNM", "");
        DRIVER_ID = isetting.getString("DRIVERNM", "");

        USER_ID = isAcount.getString("USER_ID", "");
        USER_NM = isAcount.getString("USER_NM", "");

        barcode_value = findViewById(R.id.si080q_barcode_text_input_value);
        barcode_value.requestFocus();

        recyclerMaster = findViewById(R.id.recycler_si080q_master);

        searchButton = findViewById(R.id.si080q_searchButton);
        clearButton = findViewById(R.id.si080q_clearButton);

        cylinderNoView = findViewById(R.id.si080q_cylinder_input_value);
        centerView = findViewById(R.id.si080q_center_value);
        gasNmView = findViewById(R.id.si080q_gas_name_value);
        cylinderSizViewe = findViewById(R.id.si080q_cylinder_size_value);
        companyView = findViewById(R.id.si080q_company_value);

        LinearLayoutManager ll = new LinearLayoutManager(this);
        // This layout manager is used only to give the divider the vertical orientation; init
        // installs a separate one on the list.
        DividerItemDecoration decoration = new DividerItemDecoration(this, ll.getOrientation());
        final Drawable divider = getResources().getDrawable(R.drawable.divider);

        decoration.setDrawable(divider);

        recyclerMaster.addItemDecoration(decoration);

        // Must run after recyclerMaster is bound above, since init calls methods on it.
        init();

        barcode_value.setOnKeyListener(new View.OnKeyListener(){

            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {

                // Only the key-down of Enter triggers a scan and is consumed; the matching key-up
                // and all other keys return false and pass on.
                if(keyEvent.getAction() == KeyEvent.ACTION_DOWN && (i == KeyEvent.KEYCODE_ENTER)){
                    barcodeScan();
                    return true;
                }
                return false;
            }
        });

        searchButton.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                inquiry();
            }
        });

        clearButton.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                clear();
                // clear resets only the input and labels, so the list is hidden here while
                // masterItemList keeps its last rows.
                recyclerMaster.setVisibility(View.INVISIBLE);
            }
        });
    }

    public void clear(){
        barcode_value.setText("");
        // Focus returns to the input so the next entry can be typed without tapping it.
        barcode_value.requestFocus();
        cylinderNoView.setText("");
        centerView.setText("");
        gasNmView.setText("");
        cylinderSizViewe.setText("");
        companyView.setText("");
    }

    public void barcodeScan(){

        JSONObject params = new JSONObject();
        try {
            params.put("P_PROGRAM_ID", "SI080Q" );
            // The value is the field's current text, not trimmed, so an empty input is still sent.
            params.put("P_PALLET_NO", barcode_value.getText());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance(this).request2("SP_POP_BARCODE1", params, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData result) {
                // Runs once the request completes; the loading dialog is dismissed on every path
                // through this callback.
                dismissLoadingDialog();
                if (result.isSuccess()) {
                    dismissLoadingDialog();
                    barcodeItemList = result.makeBundle(new ArrayList<Bundle>());

                    if(barcodeItemList.size() > 0) {
                        Bundle dataBundle = barcodeItemList.get(0);
                        try {
                            // A bundle without RTN_MSG makes get return null, which throws here
                            // and is caught below, so the labels are filled. Any present message
                            // is shown as a toast and the labels are left unchanged.
                            if (!dataBundle.get("RTN_MSG").equals(null)){
                                Toast.makeText(PanApplication.getGlobalApplicationContext(), dataBundle.get("RTN_MSG") + "", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } catch (NullPointerException e) {
                            // Do nothing
                        }

                        // Appending "" turns a missing key into the text "null" instead of
                        // failing.
                        cylinderNoView.setText(dataBundle.get("PACK_NO") +"");
                        centerView.setText(dataBundle.get("PACK_CENTER_CD") + "");
                        gasNmView.setText(dataBundle.get("GAS_GRP_NM") + "");
                        cylinderSizViewe.setText(dataBundle.get("PACK_SIZE_CD_NM") +"");
                        companyView.setText( dataBundle.get("PACK_COM_YN") +"");

                    }
                    else {
                        dismissLoadingDialog();
                    }
                } else {
                    dismissLoadingDialog();
                    Errors.show(getContext(), result, false);
                }
            }
        });
    }

    /**
     * Sets a vertical, non-reversed linear layout on the list; setHasFixedSize tells the
     * RecyclerView that item changes do not alter its own size.
     */
    private void init(){

        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager llm2 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager llm3 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        recyclerMaster.setLayoutManager(llm);
        recyclerMaster.setHasFixedSize(true);
    }

    private int getLastItemMasterItemIdx(){

        for (int i = 0; i < masterItemList.size(); i ++){
            Bundle b = masterItemList.get(i);
        };

        return -1;
    }

    @Override
    public void onSelectedMasterRow(Bundle bundle, int position) {
        dismissLoadingDialog();

        selectedMasterRowPosition = position;
    }

    public void inquiry(){

        JSONObject params = new JSONObject();
        try {
            params.put("P_PROGRAM_ID", "SI080Q" );
            params.put("P_PALLET_NO", barcode_value.getText());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sends the same program id and pallet value as barcodeScan but to SI070_SCH_MST1, so the
        // two buttons query different procedures for one input.
        NetworkManager.getInstance(this).request2("SI070_SCH_MST1", params, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData result) {
                dismissLoadingDialog();
                if (result.isSuccess()) {
                    dismissLoadingDialog();

                    // Clearing the reference means the branch below builds a new adapter, selected
                    // at row 0, for each successful non-empty result.
                    SI080QMasterAdapter = null;
                    masterItemList = result.makeBundle(new ArrayList<Bundle>());

                    if(masterItemList.size() > 0) {
                        recyclerMaster.setVisibility(View.VISIBLE);

                        if (SI080QMasterAdapter == null){
                            selectedMasterRowPosition = 0;
                            SI080QMasterAdapter = new SI080QMasterAdapter(SI080QActivity.this, masterItemList, selectedMasterRowPosition );
                            // Registers this activity so row taps in the adapter reach
                            // onSelectedMasterRow.
                            SI080QMasterAdapter.setListener(SI080QActivity.this);
                            recyclerMaster.setAdapter(SI080QMasterAdapter);
                        } else {
                            selectedMasterRowPosition = getLastItemMasterItemIdx();

                            if (selectedMasterRowPosition == -1){
                                selectedMasterRowPosition = 0;
                            }

                            SI080QMasterAdapter.setItemList(masterItemList);
                            SI080QMasterAdapter.setSelectedPosition(selectedMasterRowPosition);
                            SI080QMasterAdapter.notifyDataSetChanged();
                        }

                        // Index 0 is within range here because the list has at least one row.
                        Bundle b = masterItemList.get(selectedMasterRowPosition);
                        onSelectedMasterRow(b, selectedMasterRowPosition);
                    }
                    else {
                        // No rows hides the list without touching the detail labels.
                        recyclerMaster.setVisibility(View.INVISIBLE);
                        dismissLoadingDialog();
                    }
                } else {
                    dismissLoadingDialog();
                    Errors.show(getContext(), result, false);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 10,000 ms stores 10,000 and shows the prompt; a second press at
        // 11,500 is within 12,000 and exits, while one at 12,500 restarts the window.
        if (System.currentTimeMillis() > backKeyPressedTime + 2000) {
            backKeyPressedTime = System.currentTimeMillis();
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "'뒤로' 버튼을 한번 더 누르시면 종료됩니다.", Toast.LENGTH_SHORT).show();
            return;
        }

        if (System.currentTimeMillis() <= backKeyPressedTime + 2000) {

            // The task is sent to the background, finished, and then the process is killed, so no
            // activity of the app stays alive.
            this.moveTaskToBack(true);

            // finishAndRemoveTask exists from API 21; older versions only finish this activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAndRemoveTask();
            } else {
                finish();
            }

            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
