/*
 * Shows a TMap view centered near the device's last known position, with a location button that
 * recenters it on a newer fix. settingGPS creates the location manager and listener, and
 * getMyLocation registers network and GPS updates on them before reading the last known location.
 * Updates are removed in onStop and registered again in onStart once the manager and listener
 * exist. The listener reads each update into locals and drops it, so the map only moves when
 * getMyLocation is called.
 */
package com.ym.mes.main;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.skt.Tmap.TMapData;
import com.skt.Tmap.TMapView;
import com.ym.mes.R;

public class CA00005QFragment extends Fragment {

    /*******************
     *
     * 프래그먼트 관리 변수
     *
     *******************/
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    TMapView tMapView;

    TMapData tMapData;

    private LinearLayout Tmap;
    Button location_Button;


    double latitude;
    double longitude;


    private String mParam1;
    private String mParam2;


    private LocationManager locationManager;
    private LocationListener locationListener;
    private Location userLocation;



    /*******************
     *
     * 프래그먼트 멤버
     *
     *******************/


    public CA00005QFragment() {

    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CA00005QFragment.
     */
    public static CA00005QFragment newInstance(String param1, String param2) {
        CA00005QFragment fragment = new CA00005QFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was made through newInstance; the default
        // constructor leaves both params null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // Both are set in onCreateView, which runs before the first onStart; the check skips any
        // start before that.
        if (locationManager != null && locationListener != null) {
            getMyLocation();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (locationManager != null && locationListener != null) {
            // Stops updates from both providers while the fragment is stopped; onStart registers
            // them again.
            locationManager.removeUpdates(locationListener);
        }


    }


    @Override
    public View onCreateView(LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_ca00005q,container,false);

        Tmap = view.findViewById(R.id.linearLayoutTmap); //LinearLayout
        location_Button = view.findViewById(R.id.ca00005q_location_button);

        tMapView= new TMapView(getContext());
        tMapView.setSKTMapApiKey( "YOUR_TMAP_API_KEY" );  //api key


        // Must run before getMyLocation, which uses locationManager and locationListener.
        settingGPS();

        userLocation = getMyLocation();

        if(userLocation != null) //예외처리가 없으면 에러난다.
        {
            latitude = userLocation.getLatitude();
            longitude = userLocation.getLongitude();
            // The 0.005-degree shift puts the center slightly south-west of the user, e.g.
            // latitude 10.000 and longitude 20.000 give a center at 9.995, 19.995.
            tMapView.setCenterPoint(longitude-0.005,latitude-0.005,true);   // 중심 좌표를 설정해주는곳
            Tmap.addView(tMapView);
        }else {
         Tmap.addView(tMapView);
        }
        location_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap registers updates again and reads a fresh last known position; with
                // none available the map stays where it is.
                userLocation = getMyLocation();
                if(userLocation != null) //예외처리가 없으면 에러난다.
                {
                    latitude = userLocation.getLatitude();
                    longitude = userLocation.getLongitude();
                    tMapView.setCenterPoint(longitude-0.005,latitude-0.005,true);   // 중심 좌표를 설정해주는곳
                }

            }
        });

        return view;



    }





    public void settingGPS(){

            locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);

        // Values are read into locals and dropped, so updates themselves never move the map.
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {

                double longitude = location.getLongitude(); //경도
                double latitude = location.getLatitude();   //위도

            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {

            }
        };

    }

    /**
     * Returns a GPS fix first and falls back to the network provider, or null when neither has a
     * fix or neither location permission is granted. Each call registers new 1 s / 0 m update
     * requests on both providers (GPS only when fine location permission is granted).
     */
    public Location getMyLocation() {
        Location currentLocation = null;


        // Without either location permission nothing is registered and null is returned.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 위치 정보를 얻을 수 없다

        }else{
            // GPS 정보 갱신 시간 1초, 갱신 거리 0미터

            boolean fineGranted = ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, locationListener);
            if (fineGranted) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, locationListener);
            }


            // GPS is read only with fine permission; the network provider is the fallback and may
            // itself return null.
            currentLocation = fineGranted ? locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
            if(currentLocation != null) {
                double lng = currentLocation.getLongitude();
                double lat = currentLocation.getLatitude();
            }else {

                currentLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                if (currentLocation != null) {
                    double lng = currentLocation.getLongitude();
                    double lat = currentLocation.getLatitude();
                }
            }
        }

        return currentLocation;
    }


}
