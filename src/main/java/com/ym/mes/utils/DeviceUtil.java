/*
 * Reads device, network, location and package facts through the application context from
 * PanApplication.getGlobalApplicationContext(), so it needs no Activity but does need that context
 * to be set up first. Each method queries the system afresh and keeps nothing between calls. The
 * package lookups fall back to "" or 0 when the app's own package is not found.
 */
package com.ym.mes.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.ym.mes.base.PanApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DeviceUtil {
	static String TAG = "DeviceUtil";

	public static String getLanguageCode() {
		// Uppercases the language code using the default locale, so "en" becomes "EN".
		return PanApplication.getGlobalApplicationContext().getResources().getConfiguration().locale.getLanguage().toUpperCase(Locale.getDefault());
	}

	public static String getDeviceModel() {
		return Build.MODEL ;
	}

	public static String getOperatorName() {
		TelephonyManager telManager = (TelephonyManager) PanApplication.getGlobalApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
		// Returns the registered network operator's name as reported by TelephonyManager.
		String operator = telManager.getNetworkOperatorName();
		return operator;
	}

	public static boolean isWifiAvailable() {
		ConnectivityManager manager = (ConnectivityManager) PanApplication.getGlobalApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		// True only when the Wi-Fi network type is connected, whichever network is currently
		// active.
		boolean isWifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
		return isWifi;
	}

	public static boolean isNetworkAvailable() {
		boolean avail = false;
		ConnectivityManager connectivityManager =
				(ConnectivityManager) PanApplication.getGlobalApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Checks whichever network is active, Wi-Fi or mobile; having no active network counts as
		// unavailable.
		final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
		if (activeNetwork != null && activeNetwork.isConnected())
			avail = true;
		return avail;
	}

	public static boolean isGPSAvailable() {
		boolean avail = false;
		LocationManager locationManager = (LocationManager) PanApplication.getGlobalApplicationContext().getSystemService( Context.LOCATION_SERVICE );
		avail = locationManager.isProviderEnabled( LocationManager.GPS_PROVIDER );
		boolean isWiFi = locationManager.isProviderEnabled( LocationManager.NETWORK_PROVIDER );
		// True only when both the GPS and the network location providers are enabled; if either is
		// off, the result is false.
		return avail && isWiFi;
	}

	//	APP name
	public static String getAppName(){
		// Returns the package name, not a display label.
		return PanApplication.getGlobalApplicationContext().getPackageName();
	}

	public static String getAppVersionName() {
		try {
			PackageManager pm = PanApplication.getGlobalApplicationContext().getPackageManager();
			PackageInfo pi = pm.getPackageInfo(PanApplication.getGlobalApplicationContext().getPackageName(), 0);
			// Returns the manifest's versionName, or "" below if the lookup fails.
			return pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return "";
	}


	public static int getAppVersionCode() {
		try {
			PackageManager pm = PanApplication.getGlobalApplicationContext().getPackageManager();
			PackageInfo pi = pm.getPackageInfo(PanApplication.getGlobalApplicationContext().getPackageName(), 0);
			// Returns the integer versionCode, or 0 below if the lookup fails.
			return pi.versionCode;
		} catch ( PackageManager.NameNotFoundException e )
		{
			e.printStackTrace();
		}
		return 0;
	}

	public static String getSystemRelease(){
		return Build.VERSION.RELEASE;
	}

	public static String getAppLastInstallDate() {
		try {
			PackageManager m = PanApplication.getGlobalApplicationContext().getPackageManager();
			PackageInfo p = m.getPackageInfo(PanApplication.getGlobalApplicationContext().getPackageName(), 0);
			// lastUpdateTime is in milliseconds since the epoch and is refreshed on each install
			// or update, so this reports the latest one, formatted as "yyyy.MM.dd" in the device's
			// time zone.
			long lastDate = p.lastUpdateTime; // Date
			SimpleDateFormat sf = new SimpleDateFormat("yyyy.MM.dd");
			String strLastDate = sf.format(new Date(lastDate));
			return strLastDate;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return "";
	}

	// ---------------- device info
	// Build 샘플 코드
	public static void printDeviceInfo() {
		// Logs each Build field at error level under its own name, bracketed by two marker lines
		// tagged "+ printDeviceInfo".
		android.util.Log.e("+ printDeviceInfo", "<\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500");
		android.util.Log.e("BOARD", Build.BOARD);
		android.util.Log.e("BRAND", Build.BRAND);
		android.util.Log.e("CPU_ABI", Build.CPU_ABI);
		android.util.Log.e("DEVICE", Build.DEVICE);
		android.util.Log.e("DISPLAY", Build.DISPLAY);
		android.util.Log.e("FINGERPRINT", Build.FINGERPRINT);
		android.util.Log.e("HOST", Build.HOST);
		android.util.Log.e("ID", Build.ID);
		android.util.Log.e("MANUFACTURER", Build.MANUFACTURER);
		android.util.Log.e("MODEL", Build.MODEL);
		android.util.Log.e("PRODUCT", Build.PRODUCT);
		android.util.Log.e("TAGS", Build.TAGS);
		android.util.Log.e("TYPE", Build.TYPE);
		android.util.Log.e("USER", Build.USER);
		android.util.Log.e("VERSION.RELEASE", Build.VERSION.RELEASE);

		android.util.Log.e("+ printDeviceInfo", "\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500>");
	}

}
