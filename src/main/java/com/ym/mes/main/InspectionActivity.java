/*
 * Shows a server web page in a WebView with JavaScript, DOM storage, zoom and pop-up windows
 * enabled. The page address carries the stored car code, the account's CENTER_CD as USER_ID and a
 * timestamp, and it passes through APIConstants.server before loading. If no car code is stored, a
 * toast asks for one and the activity finishes.
 */
package com.ym.mes.main;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ym.mes.R;
import com.ym.mes.base.PanApplication;
import com.ym.mes.remote.APIConstants;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class InspectionActivity extends AppCompatActivity {

    WebView wView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection);

        wView = findViewById(R.id.wView);
        initWebView(wView);


    }

    public void initWebView(WebView wv_main) {
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        wv_main.setWebViewClient(new WebViewClient());  // 웹뷰 클라이언트 초기화
        wv_main.setWebChromeClient(new WebChromeClient());

        wv_main.getSettings().setLoadWithOverviewMode(true);  // 컨텐츠의 너비에 맞도록 화면에 표시 (기본값: false)
        wv_main.getSettings().setUseWideViewPort(true);  // viewport 메타 태그 지원 추가

        wv_main.getSettings().setSupportZoom(true);  // 화면 확대/축소 지원하도록 함
        wv_main.getSettings().setBuiltInZoomControls(true);  // 확대 축소 가능하도록 설정


        wv_main.getSettings().setJavaScriptEnabled(true);  // 자바 스크립트 실행

        wv_main.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wv_main.getSettings().setSupportMultipleWindows(true);   //팝업창 지원
        wv_main.getSettings().setDomStorageEnabled(true);

        //setting
        SharedPreferences setting = getSharedPreferences("setting", MODE_PRIVATE);
        SharedPreferences account = getSharedPreferences("acount", MODE_PRIVATE);

        String setting_carcd = setting.getString("CARCD", "");

        // The center code, not the user id, is what gets sent as the USER_ID query value.
        String accountId = account.getString("CENTER_CD", "");

        if(setting_carcd.equals("")){
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "차량을 세팅해주세요.", Toast.LENGTH_LONG).show();
            finish();
        }

        // The millisecond timestamp in the form yyyyMMdd-HH-mm-ss-SSS changes on every load, so
        // each request URL is distinct.
        String now = new SimpleDateFormat("yyyyMMdd-HH-mm-ss-SSS", Locale.KOREA).format(new Date());

        wv_main.loadUrl(APIConstants.server("http://tms-server.example:8090/framework/html/ds/DS20001Q.html?CAR_CD="+setting_carcd+"&USER_ID="+accountId+"&ver="+now));



    }
}
