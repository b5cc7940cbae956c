/*
 * Home screen fragment showing the app version, the saved car number and the logged-in driver's
 * name, with a logout button. onCreateView reads the car from the "setting" preferences and the
 * driver, center and business type from "acount". Logout clears "acount" and finishes the host
 * activity. From API 23 it also requests the permissions that PermissionSupport reports missing.
 */
package com.ym.mes.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ym.mes.R;
import com.ym.mes.main.adapter.mes.main.helpers.PermissionSupport;

public class HomeFragment extends Fragment{

    /**
     * Bundle keys used by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private TextView labl1;
    private TextView lab2;
    private TextView lblQtxt;

    /**
     * Static, so shared by every instance and overwritten on each onCreateView.
     */
    private static String carId;
    private static String carNM;
    private static String DriverId;
    private static String DriverNm;
    private static String centerCd;
    private static String centerNm;
    private static String bizType;
    private PermissionSupport permission;

    private ImageView logout;

    public HomeFragment() {
    }

    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the host's options menu each time this fragment returns to the foreground.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_layout, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.activity_home, container, false);
        labl1 = view.findViewById(R.id.lblQtxt2);
        lab2 = view.findViewById(R.id.lblQtxt3);
        lblQtxt= view.findViewById(R.id.lblQtxt);

        // If the package lookup fails, getVersionInfo returns null and the label ends with the
        // text "null".
        lblQtxt.setText("APPROTIUM TMS Ver " + getVersionInfo(getContext()));

        SharedPreferences settings = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        SharedPreferences Accountsettings = getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
        carId = settings.getString("CARCD", "");
        carNM = settings.getString("CARNM", "");
        DriverId = Accountsettings.getString("USER_ID", "");
        DriverNm = Accountsettings.getString("USER_NM", "");
        centerCd = Accountsettings.getString("CENTER_CD", "");
        centerNm = Accountsettings.getString("CENTER_NM", "");
        bizType = Accountsettings.getString("BIZTYPE", "");

        // With no saved car code the car label keeps its layout text; the driver line is always
        // set, even to an empty name.
        if(!carId.equals("")){
            labl1.setText("차량 번호 : "+carId);
        }
        lab2.setText("기사 명"+" : "+DriverNm);

        logout = view.findViewById(R.id.menu_home);
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = getActivity();
                SharedPreferences account = activity.getSharedPreferences("acount", Context.MODE_PRIVATE);
                SharedPreferences.Editor accountEditor = account.edit();
                accountEditor.clear();
                // commit writes synchronously, so the cleared login data is stored before the
                // activity finishes.
                accountEditor.commit();
                getActivity().finish();
            }
        });
        permissionCheck();
        return view;

    }
    private void permissionCheck() {
        // Runtime permission requests exist only from API 23 (M); on older versions nothing is
        // asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permission = new PermissionSupport(getActivity(), getActivity());
            if (!permission.checkPermission()) {
                permission.requestPermission();
            }
        }
    }
    /**
     Version Name Display
     */
    public String getVersionInfo(Context context){
        String versionName = null;
        try {
            // Uses the installed package's own name, so the lookup normally succeeds.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }

}
