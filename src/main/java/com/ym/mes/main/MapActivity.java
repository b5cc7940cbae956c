/*
 * Embeds a TMap view and centers it on the device location found at startup. A click handler then
 * starts a background thread that plans a route from that location, through one waypoint, to a
 * fixed destination, and draws it on the map. latitude and longitude are shared between onCreate
 * and that thread, and null means no fix was obtained, so no route is requested. Two private
 * helpers place a pin marker and send coordinates to the server under the SAVE_GPS call.
 */
package com.ym.mes.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.skt.Tmap.TMapData;
import com.skt.Tmap.TMapMarkerItem;
import com.skt.Tmap.TMapPoint;
import com.skt.Tmap.TMapPolyLine;
import com.skt.Tmap.TMapView;
import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Errors;

import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.SAXException;

public class MapActivity extends BaseActivity {
    TMapData tMapData;
    TMapView tMapView;
    Button button;
    /**
     * Boxed Double so that null can mark "no location known", which ReqThread checks before
     * building points.
     */
    Double latitude,longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);

        LinearLayout linearLayout = findViewById(R.id.linearLayoutTmap);
        tMapView = new TMapView(this);
        // The key is set before the view is added to the layout and used.
        tMapView.setSKTMapApiKey("YOUR_TMAP_API_KEY");
        linearLayout.addView(tMapView);

        settingGPS();                   //gps설정
        Location loc = getMyLocation();
        if(loc != null){
            latitude = loc.getLatitude();
            longitude = loc.getLongitude();
            // setCenterPoint takes longitude first, the reverse of the TMapPoint constructor used
            // below, which takes latitude first.
            tMapView.setCenterPoint(longitude,latitude,true);
        }
    }

    /**
     * Public with a single View parameter, the signature of a layout onClick handler; each click
     * starts a new thread.
     */
    public void multi(View view) {
        new ReqThread().start();
    }
    /**
     * <b>다중 경로 쓰레드</b>
     * <p>시작 위치부터 최종 위치까지 경유 위치를 포함한 경로를 지도에 선으로 표시한다.</p>
     */
    class ReqThread extends Thread {
        /**
         * Runs off the main thread because findMultiPointPathData, the overload without a
         * callback, makes a blocking network request.
         */
        public void run() {
            tMapData = new TMapData();  //tmap 설정
            // Without a fix from onCreate there is no start point, so the thread ends and draws
            // nothing.
            if (latitude == null || longitude == null) {
                return;
            }
            TMapPoint startPoint = new TMapPoint(latitude, longitude);     //시작 위치
            TMapPoint endPoint = new TMapPoint(37.499978076786, 126.71594700238);   //최종 위치
            ArrayList<TMapPoint> passList = new ArrayList<>();  //경유 위치를 담을 List
            passList.add(new TMapPoint(37.512259196344, 126.72065257372));
            TMapPolyLine tMapPolyLine1 = null;

            try {
                tMapPolyLine1 = tMapData.findMultiPointPathData(startPoint, endPoint, passList, 0);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            } catch (SAXException e) {
                e.printStackTrace();
            }
            if (tMapPolyLine1 != null) {
                tMapPolyLine1.setLineColor(Color.BLUE);
                tMapPolyLine1.setLineWidth(3.0f);
            }
            // The callback gets its own polyline, whose parameter hides the local of the same
            // name, and only that polyline is added to the map.
            tMapData.findMultiPointPathData(startPoint, endPoint, passList, 0, new TMapData.FindPathDataListenerCallback() {    //비동기 방식으로 위의 findMultiPointPathData 와 동일함
                @Override
                public void onFindPathData(TMapPolyLine tMapPolyLine1) {
                    tMapView.addTMapPath(tMapPolyLine1);
                }
            });
        }
    }

    /**
     * <b>Marker 설정</b>
     */
    private void makeMaker(Double longitude,Double latitude){
        TMapMarkerItem tMapMarkerItemPin = new TMapMarkerItem();
        TMapPoint tMapPoint = new TMapPoint(latitude,longitude);

        // 아이콘을 만들어서 해당 마커에 설정
        Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.map_pin_red);
        tMapMarkerItemPin.setIcon(bitmap); // 마커 아이콘 지정
        tMapMarkerItemPin.setPosition(0.5f, 1.0f); // 마커의 중심점을 중앙, 하단으로 설정
        tMapMarkerItemPin.setTMapPoint(tMapPoint); // 마커의 좌표 지정
        tMapMarkerItemPin.setName("SKT타워"); // 마커의 타이틀 지정
        tMapView.addMarkerItem("markerItem1", tMapMarkerItemPin);
    }

    /**
     * <b>현재위치의 GPS값을 DB에 저장</b>
     */
    private  void  updateGPS(Double longitude,Double latitude){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("P_PROGRAM_ID","GPS_UPDATE");

            jsonObject.put("P_PDA_ID","T1");

            // Latitude goes under P_X_POS and longitude under P_Y_POS. org.json drops a key whose
            // value is null instead of storing it.
            jsonObject.put("P_X_POS",latitude);
            jsonObject.put("P_Y_POS",longitude);

            jsonObject.put("P_REG_USER_ID","T1");
            jsonObject.put("P_REG_IP","");
        } catch (JSONException e) { e.printStackTrace(); }


        // The parameters go under the request name SAVE_GPS, and the listener gets the wrapped
        // server response.
        NetworkManager.getInstance(this).requestCall("SAVE_GPS", jsonObject, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData response) {

                dismissLoadingDialog();

                // The call must succeed and the result JSON must carry O_MSG equal to "OK" before
                // the save toast shows; any other message goes to Errors.show.
                if (response.isCallSuccess() == true) {
                    try {
                        JSONObject resultJson = new JSONObject(response.resultData);

                        if(resultJson.getString("O_MSG").equals("OK")) {
                            Toast.makeText(PanApplication.getGlobalApplicationContext(), "정상적으로 저장 되었습니다.", Toast.LENGTH_SHORT).show();
                        }else{
                            dismissLoadingDialog();
                            Errors.show(getContext(), response, false);
                        }
                    } catch (Exception e) {
                        // A missing O_MSG or unparsable result data throws, and it is only logged,
                        // with no message shown to the user.
                        Log.d("오류", e.getMessage());
                    }
                } else {
                    dismissLoadingDialog();
                    Errors.show(getContext(), response, false);
                }
            }
        });
    }
}
