/*
 * Shows a loading screen that checks the installed version against the one the server reports,
 * then either opens login or downloads and installs a newer APK. The download runs on a
 * DownloadThread, which writes to a path under savePath and then posts to the mAfterDown handler.
 * That handler runs on the main thread, checks that the file has the same package name and signing
 * certificates as this app, and only then starts the system installer. setPath must fill savePath
 * before any download or install, because both build the file path from it. On first launch it
 * also broadcasts a one-time home-screen shortcut request, remembered in appData.
 */
package com.ym.mes.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.common.ui.fragment.MenuController;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseVersion;
import com.ym.mes.utils.DeviceUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;

/**
 *
 *  기능 : 로그인전 화면(버전 체크)
 */
public class MainActivity extends BaseActivity {   private String savePath;
    private DownloadThread dThread;
    private String serverVer;
    private String localVer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loding);

        // Runs only once, because addAppIconToHomeScreen stores true in appData and later launches
        // skip this call.
        if(appData.getHomeScreen()==false) {
            addAppIconToHomeScreen(MainActivity.this);
        }
        // Has to come before requestVersionInfo, since downloadAPK and installAPK both append the
        // file name to savePath.
        setPath();
        requestVersionInfo();
    }
    /**
     * <b>파일경로 세팅</b>
     */
    private void setPath() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {  //sdcard 존재여부확인
            // getExternalFilesDirs returns one app-specific directory per storage volume, and
            // index 0 is the primary one, which needs no storage permission from KITKAT on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)                    //앱 전용 디렉터리 사용
                savePath = this.getExternalFilesDirs(Environment.DIRECTORY_DOCUMENTS)[0].getPath();
            else
                savePath = Environment.getExternalStorageDirectory().getAbsolutePath();  //일반적인 경로 사용
        }

        File file = new File(savePath);
        // mkdir creates only the last path level, so a missing parent directory leaves the folder
        // uncreated.
        if (!file.exists()) { file.mkdir(); }
    }
    /**
     * <b>버전 정보 요청</b>
     */
    private void requestVersionInfo() {
        // The dialog stays up until the callback below dismisses it.
        showLoadingDialog(null, false);
        NetworkManager.getInstance(appData).requestVersion(new NetworkManager.OnNetworkListener<ResponseVersion>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseVersion response) {
                dismissLoadingDialog();
                // When the response has no version, no branch runs, so the activity stays on the
                // loading screen without navigating anywhere.
                if (response.version != null) {
                    String serverVersion = response.version;                                    //서버로 부터 받은 버전
                    String appVersion = DeviceUtil.getAppVersionName();                         //기기에설치된 앱의 버전

                    // Only a strictly greater server version, compared part by part, starts a
                    // download. An equal version goes to login like an older one.
                    if (MenuController.compareVersion(serverVersion, appVersion) > 0) {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "최신 버전을 다운로드 합니다.", Toast.LENGTH_SHORT).show();
                        downloadAPK();
                    } else {
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "최신 버전입니다.", Toast.LENGTH_SHORT).show();
                        // finish() after starting login keeps Back from returning to this loading
                        // screen.
                        loginMove();
                        finish();
                    }
                }
            }
        });
    }
    /**
     * <b>최신 버전의 .Apk를 다운로드</b>
     */
    private void downloadAPK() {
        // This dialog stays open across the whole download and is dismissed only in mAfterDown.
        showLoadingDialog("download...", false);

        // The local name must match the one installAPK rebuilds from savePath, so both have to
        // change together.
        dThread = new DownloadThread(APIConstants.server("http://tms.example:8090//MESAPP.apk"), savePath + "/MESAPP.apk");
        dThread.start();
    }
    /**
     * <b>APk 설치 시작하기</b>
     */
    Handler mAfterDown = new Handler(){
        public void handleMessage(Message msg) {
            dismissLoadingDialog();

            installAPK();
        }
    };
    /**
     * <b>.Apk를 다운로드 받는 쓰레드</b>
     *
     */
    class DownloadThread extends Thread {
        String ServerUrl;  //서버주소..
        String LocalPath;  //다운로드 할 패스..

        DownloadThread(String serverPath, String localPath) {
            ServerUrl = serverPath;
            LocalPath = localPath;
        }

        @Override
        public void run() {
            URL url;
            try {
                url = new URL(ServerUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // A fixed buffer: Content-Length is -1 when the server sends none (chunked), and
                // the loop writes each read in pieces of up to this size.
                byte[] buf = new byte[8192];
                InputStream is = conn.getInputStream();

                File file = new File(LocalPath);
                FileOutputStream fos = new FileOutputStream(file);
                int nRead;
                // read returns -1 at end of stream, so the loop copies exactly the bytes received,
                // whatever the Content-Length header says.
                while ((nRead = is.read(buf)) > 0) {
                    fos.write(buf, 0, nRead);
                }
                is.close();
                fos.close();
                conn.disconnect();
            } catch (MalformedURLException e) {
                Log.e("ERROR1", e.getMessage());
            } catch (IOException e) {
                Log.e("ERROR2", e.getMessage());
                e.printStackTrace();
            }
            // Sent after the try/catch, so it also fires when the download failed; installAPK then
            // finds a missing or unparsable file, and the signer check rejects it.
            mAfterDown.sendEmptyMessage(0);
        } // run method
    } // class
    /**
     * <b>앱 설치 구분 - 버전에 따라 다른 설치 방법을 가져야한다.(7.0버전 부터는 FileProvider URI로 설치해야한다)</b>
     * <p>설치 후 MainActivity 종료</p>
     */
    private  void installAPK(){
        String apkFile = savePath+"/MESAPP.apk";

        File file = new File(apkFile);      //다운받은 파일 경로
        Uri uri;
        Intent intent;
        // A file that fails the check is deleted, so a rejected APK is not left in the app's
        // storage.
        if (!hasSameSigner(file)) {
            file.delete();
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "설치 파일을 확인할 수 없습니다.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName()+".fileprovider", file);
            intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            intent.setData(uri);
            // setFlags replaces all flags, and the read grant lets the installer, which runs in
            // another process, open the content URI.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);

        }else{
            uri = Uri.fromFile(file);
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri,"application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        // The activity ends once the installer is launched, whichever branch ran.
        finish();
    }

    /**
     * <b>다운받은 .Apk가 현재 앱과 같은 패키지, 같은 서명인지 확인</b>
     */
    private boolean hasSameSigner(File apk) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        // Rejects an archive the package manager cannot parse, one without certificates, or one
        // whose package name differs from this app's.
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            // Compared as sets, so order does not matter but the contents must match exactly; for
            // example, installed {A} against archive {A, B} returns false.
            return new HashSet<>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * <b>홈 아이콘 생성</b>
     */
    private void addAppIconToHomeScreen(Context context)
    {
        Intent shortcutIntent = new Intent(Intent.ACTION_MAIN);
        shortcutIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // The shortcut launches this same activity as a launcher entry, so tapping it repeats the
        // version check.
        shortcutIntent.setClassName(context, MainActivity.this.getClass().getName());
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        Intent addShortcutIntent = new Intent();
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getResources().getString(R.string.app_name));
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,Intent.ShortcutIconResource.fromContext(context, R.mipmap.ic_launcher));
        // Asks the launcher not to add a second copy of an existing shortcut.
        addShortcutIntent.putExtra("duplicate", false);

        addShortcutIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        sendBroadcast(addShortcutIntent);
        // Set right after the broadcast, whether or not a launcher handled it, so the request is
        // never sent again.
        appData.setHomeScreen(true);
    }
    /**
     * <b>로그인화면으로 이동</b>
     */
    public  void loginMove(){
        // Only starts LoginActivity; the caller calls finish() itself.
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        startActivity(intent);
    }
}
