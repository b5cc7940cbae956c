/*
 * Keeps app-wide state for the MES client: a static handle to the running Application, the current
 * Activity, the chosen server index, and typed getters and setters over one private
 * SharedPreferences file. onCreate must run before anything else is used, because it sets the
 * static handle, opens the preferences and editor, and sets APIConstants.BASE_URL through
 * setCurrentServer(0). Every setter writes through the shared editor and calls commit(). The line
 * group, sewing line and metal test keys get the saved center code appended. setCenterCd therefore
 * decides which center's copy of those values later calls read and write.
 */
package com.ym.mes.base;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.ym.mes.R;
import com.ym.mes.remote.APIConstants;

import java.util.ArrayList;

public class PanApplication extends Application {
    public static final boolean DEBUG = false;

    /**
     * Set only in onCreate, so getGlobalApplicationContext returns null if it is called before the
     * Application is created.
     */
    private static volatile PanApplication obj;
    private Activity currentActivity;
    public static final String PANPACIFIC = "panpacific_preference";

    /**
     * Overwritten with 0 by onCreate. getTargetServerStr treats 2 as real, 1 as edu and anything
     * else as test.
     */
    public int currentServer = 2;

    private SharedPreferences pref;
    private SharedPreferences.Editor prefEdit;

    private final String PREF_USER_ID = "pref_user_id";
    private final String PREF_SAVE_USER_ID = "pref_save_user_id";
    private final String PREF_CURRENT_MENU = "pref_current_menu";
    private final String PREF_CENTER_CD = "pref_center_cd";
    private final String PREF_CENTER_NM = "pref_center_nm";
    private final String PREF_LINE_GROUP_CD = "pref_line_group_cd";
    private final String PREF_SEWING_LINE_NM = "pref_sewing_line_nm";
    private final String PREF_SEWING_LINE_CD = "pref_sewing_line_cd";
    private final String PREF_METAL_TEST_NO = "pref_metal_test_no";
    private final String PREF_METAL_TEST_MODE = "pref_metal_test_mode";
    private final String PREF_HOME_SCREEN = "pref_home_screen";
    private final String PREF_SEWI_COUNT_YN = "pref_sewi_count_yn";

    /**
     * Public lists that other screens can read or fill. Nothing in this class touches them.
     */
    public ArrayList<Bundle>factoryItemList = new ArrayList<>();
    public ArrayList<Bundle>sewingLineItemList = new ArrayList<>();

    public boolean screenKeepOn = false;
    public int orientation = 1;

    @Override
    public void onCreate() {
        super.onCreate();
        obj = this;

        pref = getSharedPreferences(PANPACIFIC, MODE_PRIVATE);
        // One editor is created here and reused by every setter, so changes from different setters
        // share the same editor until each commit().
        prefEdit = pref.edit();
        prefEdit.apply();

        // Runs at startup, so the server label reads as test until another index is set.
        setCurrentServer(0);
    }

    public static PanApplication getGlobalApplicationContext() {
        return obj;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentServer(int currentServer) {
        this.currentServer = currentServer;

        // Every target server shares the same base URL.
        APIConstants.BASE_URL = APIConstants.server("http://mes-server.example:8090/");
    }


    /**
     * Maps the stored index to a string resource. For example, currentServer 1 gives R.string.edu,
     * and 0 or 5 both fall to R.string.test.
     */
    public String getTargetServerStr(){
        if (currentServer == 2) {
            return getString(R.string.real);
        }else if (currentServer == 1){
            return getString(R.string.edu);
        }else {
            return getString(R.string.test);
        }
    }


    /**
     * commit() writes synchronously and returns only after the write finishes, so a getter called
     * right after sees the new value.
     */
    public void setUserId(String userId) {
        prefEdit.putString(PREF_USER_ID, userId);
        prefEdit.commit();
    }

    public String getUserId_2()
    {
        return pref.getString(PREF_USER_ID, "");
    }

    public void setCurrentMenu(int currentMenu) {
        prefEdit.putInt(PREF_CURRENT_MENU, currentMenu);
        prefEdit.commit();
    }

    public int getCurrentMenu() {
        return pref.getInt(PREF_CURRENT_MENU, 0);
    }

    public void setSaveUserId(boolean saveUserId) {
        prefEdit.putBoolean(PREF_SAVE_USER_ID, saveUserId);
        prefEdit.commit();
    }

    public boolean isSaveUserId() {
        // Defaults to true, so the user ID counts as saved until setSaveUserId(false) is stored.
        return pref.getBoolean(PREF_SAVE_USER_ID, true);
    }

    public void setCenterCd(String centerCd) {
        prefEdit.putString(PREF_CENTER_CD, centerCd);
        prefEdit.commit();
    }

    public String getCenterCd()
    {
        return pref.getString(PREF_CENTER_CD,"");
    }

    public void setCenterNm(String centerNm) {
        prefEdit.putString(PREF_CENTER_NM, centerNm);
        prefEdit.commit();
    }

    public String getCenterNm()
    {
        return pref.getString(PREF_CENTER_NM,"");
    }

    public void setLineGroupCd(String lineGroupCd) {
        // The key carries the current center code, e.g. center "C1" stores under
        // "pref_line_group_cd_C1". Changing the center switches to a different stored value
        // instead of overwriting this one.
        prefEdit.putString(PREF_LINE_GROUP_CD+"_"+getCenterCd(), lineGroupCd);
        prefEdit.commit();
    }

    public String getLineGroupCd()
    {
        return pref.getString(PREF_LINE_GROUP_CD+"_"+getCenterCd(),"");
    }

    public void setMetalTestNo(String metalTestNo) {
        prefEdit.putString(PREF_METAL_TEST_NO+"_"+getCenterCd(), metalTestNo);
        prefEdit.commit();
    }

    public String getMetalTestNo()
    {
        // If nothing is stored for the current center, the value falls back to "1".
        return pref.getString(PREF_METAL_TEST_NO+"_"+getCenterCd(),"1");
    }


    public void setMetalTestMode(String metalTestMode) {
        prefEdit.putString(PREF_METAL_TEST_MODE+"_"+getCenterCd(), metalTestMode);
        prefEdit.commit();
    }

    public String getMetalTestMode()
    {
        // If nothing is stored for the current center, the mode falls back to "Line".
        return pref.getString(PREF_METAL_TEST_MODE+"_"+getCenterCd(),"Line");
    }

    public void setSewingLIneNm(String sewingLineNm) {
        prefEdit.putString(PREF_SEWING_LINE_NM+"_"+getCenterCd(), sewingLineNm);
        prefEdit.commit();
    }

    public String getSewingLineNm()
    {
        return pref.getString(PREF_SEWING_LINE_NM+"_"+getCenterCd(),"");
    }

    public void setSewingLineCd(String sewingLineCd) {
        prefEdit.putString(PREF_SEWING_LINE_CD+"_"+getCenterCd(), sewingLineCd);
        prefEdit.commit();
    }

    public String getSewingLineCd()
    {
        return pref.getString(PREF_SEWING_LINE_CD+"_"+getCenterCd(),"");
    }

    public void setHomeScreen(boolean homeScreen) {
        prefEdit.putBoolean(PREF_HOME_SCREEN, homeScreen);
        prefEdit.commit();
    }

    public boolean getHomeScreen()
    {
        return pref.getBoolean(PREF_HOME_SCREEN,false);
    }

    public void setSewiCountYn(boolean sewiCountYn) {
        prefEdit.putBoolean(PREF_SEWI_COUNT_YN, sewiCountYn);
        prefEdit.commit();
    }

    public boolean getSewiCountYn()
    {
        return pref.getBoolean(PREF_SEWI_COUNT_YN,false);
    }

    /**
     * Returns versionName from the package manager, or "" when the package lookup throws
     * NameNotFoundException.
     */
    public String getAppVer() {
        try {
            PackageInfo packInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            return packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
