/*
 * Provides date-string helpers for the "yyyy-MM-dd" form, an error-dialog shortcut and screen-size
 * checks, all reached through one shared instance returned by with(). The instance holds no state,
 * so each method depends only on its arguments and the device's current calendar and display
 * metrics.
 */
package com.ym.mes.utils;

import android.app.Activity;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;

import com.ym.mes.base.PActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CommonUtil {
    private static CommonUtil mCommonUtil;

    private CommonUtil() {
    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static CommonUtil with() {
        if (mCommonUtil == null) {
            mCommonUtil = new CommonUtil();
        }

        return mCommonUtil;
    }

    public String daysAgoDate(int daysAgo) {
        String dateStr = "";
        Calendar calendar = Calendar.getInstance();
        // Adds the argument to today's date, so -1 yields yesterday and a positive value gives a
        // future day; the result uses the default time zone.
        calendar.add(Calendar.DAY_OF_YEAR, daysAgo);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        dateStr = format.format(calendar.getTime());

        return dateStr;
    }

    /**
     * Expects eight digits in "yyyyMMdd" order; if parsing fails, the ParseException is swallowed
     * and "" is returned.
     */
    public String dateYyyyMmDdToYyyy_mm_dd(String date) {
        String result = "";

        try {
            SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMdd");
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");

            result = format2.format(format1.parse(date));

        } catch (ParseException pe) { }

        return result;
    }

    /**
     * Splits on "-" and returns part 0 for type 0, part 1 for type 1 and part 2 for any other
     * type; for example, a middle part "09" loses its leading zero and yields 9.
     */
    public int getDateFromString(String dateStr, int type) {
        int value = 0;

        String[] dateFormat = dateStr.split("-");

        switch (type) {
            case 0:
                value = Integer.parseInt(dateFormat[0]);
                break;
            case 1:
                if(dateFormat[1].startsWith("0")){
                    dateFormat[1] = dateFormat[1].replaceFirst("0","");
                    value = Integer.parseInt(dateFormat[1]);
                } else {
                    value = Integer.parseInt(dateFormat[1]);
                }
                break;
            default:
                if(dateFormat[2].startsWith("0")){
                    dateFormat[2] = dateFormat[2].replaceFirst("0","");
                    value = Integer.parseInt(dateFormat[2]);
                } else {
                    value = Integer.parseInt(dateFormat[2]);
                }
                break;
        }


        return value;
    }

    public String makeDateStr(int year, int month, int day) {
        String dateStr = "";
        String tmpMonth = "";
        String tmpDay = "";

        // Zero-pads month and day below 10, so month 3 becomes "-03" and month 11 becomes "-11";
        // the year is used as given.
        if(month < 10){
            tmpMonth = "-0" + month;
        } else tmpMonth = "-" + month;

        if(day < 10){
            tmpDay = "-0" + day;
        } else tmpDay = "-" + day;

        dateStr = year + tmpMonth + tmpDay;

        return dateStr;
    }

    public void showErrorMessageDialog(Activity activity, String message) {
        SoundPoolUtil.with().playSound(activity, PActivity.Companion.getSOUND_ERROR());
        // The sound plays immediately, while the dialog is posted to a Handler on the calling
        // thread's Looper and appears after the current message finishes.
        new Handler().post(() -> CommonMsgDialog.lunch(activity, message));
    }


    public boolean displayIsTabletChecker(Activity thisContext) {


        boolean result = true;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = thisContext.getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);

        int heightPixels = displayMetrics.heightPixels;
        int widthPixels = displayMetrics.widthPixels;


        // Uses the shorter side so that the result is the same in portrait and landscape.
        int widhth = heightPixels > widthPixels ? widthPixels : heightPixels;
        Log.i("widhth", px2dp(thisContext, widhth));
        // A shorter side wider than 600dp counts as a tablet
        if (px2dp(thisContext, widhth) > 600)
            result = true;
        else
            result = false;

        return result;
    }

    public int dpTopx(Activity activity, int dp) {
        // densityDpi/160 is the pixels-per-dp factor; at 480 dpi it is 3, so 10 dp gives 30 px.
        return Math.round(dp * (activity.getResources().getDisplayMetrics().densityDpi / 160f));
    }

    public float px2dp(Activity activity, float px) {
        // Reverses dpTopx: 1080 px at 480 dpi gives 360 dp, which is under the 600 dp tablet
        // threshold.
        return px / (activity.getResources().getDisplayMetrics().densityDpi / 160f);
    }

}
