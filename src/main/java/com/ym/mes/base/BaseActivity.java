/*
 * Gives the app's screens shared behaviour: on creation it stores the runtime class name in TAG
 * and registers itself with the PanApplication. Lists of Bundle rows are narrowed with the
 * mainFilters and subFilters maps, where "ALL" or a missing key means no restriction. The sort
 * methods reorder those lists in place and share state across calls: isSortNew, isMultiSortNew,
 * isSortString and sortKey make repeated calls toggle the direction and let a multi sort reuse the
 * previous sort's key as its primary key. Location works in a fixed order: settingGPS prepares the
 * manager and listener, getMyLocation registers the listener and reads the last fix, and onDestroy
 * removes the listener. The loading and progress dialogs are held in fields so later calls can
 * test, update or dismiss them.
 */
package com.ym.mes.base;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;

import com.ym.mes.R;
import com.ym.mes.utils.CommonMsgDialog;
import com.ym.mes.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.UUID;

public class BaseActivity extends AppCompatActivity implements Base {
    /**
     * Replaced in onCreate by the simple name of the concrete subclass, so it is "" only before
     * onCreate runs.
     */
    protected String TAG = "";

    protected DrawerLayout drawerLayout;
    protected ViewGroup drawerMenuContainer;

    /**
     * Kept so that isShowingLoadingDialog can ignore a second request while one is visible and
     * dismissLoadingDialog can close it.
     */
    protected DialogFragment loadingDialog;
    protected ProgressBarDialog progressbarDialog;

    /**
     * Flipped at the start of each sortList or sortIntList call and starts false, so the first
     * call sorts descending with empty values last, and the next call sorts ascending with empty
     * values first.
     */
    protected boolean isSortNew = false;
    /**
     * Decides the direction of the secondary key among rows whose primary values tie; it is
     * flipped after every multi sort that does its own sorting.
     */
    protected boolean isMultiSortNew = false;
    /**
     * Set to true by sortList and false by sortIntList; the multi sorts read it to compare the
     * primary key as text or as an int.
     */
    protected boolean isSortString = true;
    /**
     * The primary key of the last sortList or sortIntList call; null until one of them runs, which
     * makes the multi sorts fall back to a plain sort.
     */
    protected String sortKey;

    /**
     * Maps a column key to its chosen value. Both filter maps are read by getString, so a value
     * stored under another type is treated like a missing key.
     */
    protected Bundle mainFilters = new Bundle();
    protected Bundle subFilters = new Bundle();

    public PanApplication appData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TAG = this.getClass().getSimpleName();

        // The cast requires the manifest's application class to be PanApplication; otherwise it
        // throws ClassCastException here.
        appData = (PanApplication) getApplication();
        // Runs on every creation, so the most recently created screen is the one registered.
        appData.setCurrentActivity(this);
    }

    /**
     * Builds a filter choice list with "ALL" first, then each distinct value of key in first-seen
     * order. Rows with values A, B, A give [ALL, A, B]. An empty list gives [ALL]. A row whose
     * value is "ALL" adds nothing new, and rows lacking the key add a single null.
     */
    public ArrayList<String> createFilterValues(ArrayList<Bundle> datas, String key) {
        ArrayList<String> values = new ArrayList<String>();
        values.add("ALL");

        for (int i = 0; i < datas.size(); i++) {
            Bundle data = datas.get(i);

            if (!values.contains(data.getString(key))) {
                values.add(data.getString(key));
            }
        }

        return values;
    }

    /**
     * Loops over the row's keys, not the filter's keys, so a filter on a key the row lacks is
     * ignored. With mainFilters {LINE: "L1"}, a row {LINE: "L2"} fails, {LINE: "L1"} passes, and a
     * row with no LINE passes.
     */
    public boolean isMainFilterItem(Bundle data) {
        Iterator<String> itr = data.keySet().iterator();
        while (itr.hasNext()) {
            String key = itr.next();

            if (mainFilters.getString(key) != null && !mainFilters.getString(key).equals("ALL")) {
                // The row's value is read as a String. A key whose value is null, or not a String,
                // never matches an active filter.
                if (!mainFilters.getString(key).equals(data.getString(key))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The same matching rule as isMainFilterItem, applied against subFilters.
     */
    public boolean isSubFilterItem(Bundle data) {
        Iterator<String> itr = data.keySet().iterator();
        while (itr.hasNext()) {
            String key = itr.next();
            if (subFilters.getString(key) != null && !subFilters.getString(key).equals("ALL")) {
                if (!subFilters.getString(key).equals(data.getString(key))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns a new list holding the same Bundle objects in their original order; the input list
     * is not changed.
     */
    public ArrayList<Bundle> getFilterList(ArrayList<Bundle> items) {
        ArrayList<Bundle> lists = new ArrayList<Bundle>();
        for (int i = 0; i < items.size(); i++) {
            Bundle item = items.get(i);
            if (isMainFilterItem(item)) {
                lists.add(item);
            }
        }
        return lists;
    }

    /**
     * The same as getFilterList but with subFilters; the two filters can be applied one after the
     * other.
     */
    public ArrayList<Bundle> getSubFilterList(ArrayList<Bundle> items) {
        ArrayList<Bundle> lists = new ArrayList<Bundle>();
        for (int i = 0; i < items.size(); i++) {
            Bundle item = items.get(i);
            if (isSubFilterItem(item)) {
                lists.add(item);
            }
        }
        return lists;
    }

    /**
     * "ALL" shows the neutral colour and any chosen value shows red, which marks an active filter.
     * value must not be null, because equals is called on it.
     */
    public void setFilterTitleColor(TextView tv, String value) {
        if (value.equals("ALL")) {
            tv.setTextColor(getResources().getColor(R.color.color_23212a));
        } else {
            tv.setTextColor(getResources().getColor(R.color.red));
        }
    }

    /**
     * A resource id of 0 hides that button. The left button and right button 0 become GONE, but
     * right button 1 becomes INVISIBLE so it keeps its space in the bar. The right-hand text view
     * is hidden in every case.
     */
    public void setTitleBar(final String title, final int leftBtnResId, final int rightBtn0ResId, final int rightBtn1ResId) {
        Toolbar tb = findViewById(R.id.toolbar);

        // A layout without a toolbar skips the action bar setup, but it still gets the title bar
        // below if it has one.
        if (tb != null) {
            tb.setContentInsetsAbsolute(0, 0);
            setSupportActionBar(tb);
        }

        // Past this check the code expects titleTxt, the three buttons and titleRightTxt1 to exist
        // whenever titlebar does; the lookups below are not null-checked.
        if (findViewById(R.id.titlebar) == null) return;

        TextView tv = findViewById(R.id.titleTxt);
        tv.setText(title);

        ImageButton leftBtn = findViewById(R.id.titleLeftBtn0);
        if (leftBtnResId != 0) {
            leftBtn.setImageResource(leftBtnResId);
            leftBtn.setVisibility(View.VISIBLE);
        } else {
            leftBtn.setVisibility(View.GONE);
        }

        ImageButton rightBtn0 = findViewById(R.id.titleRightBtn0);
        if (rightBtn0ResId != 0) {
            rightBtn0.setImageResource(rightBtn0ResId);
            rightBtn0.setVisibility(View.VISIBLE);
        } else {
            rightBtn0.setVisibility(View.GONE);
        }

        final ImageButton rightBtn1 = findViewById(R.id.titleRightBtn1);
        if (rightBtn1ResId != 0) {
            rightBtn1.setImageResource(rightBtn1ResId);
            rightBtn1.setVisibility(View.VISIBLE);
        } else {
            rightBtn1.setVisibility(View.INVISIBLE);
        }

        final TextView rightTxt1 = findViewById(R.id.titleRightTxt1);
        rightTxt1.setVisibility(View.GONE);
    }

    /**
     * The text variant: the second right-side button is always GONE here, and a null rightBtnText
     * hides the text view instead of showing empty text.
     */
    public void setTitleBar(final String title, final int leftBtnResId, final int rightBtnResId, final String rightBtnText) {
        Toolbar tb = findViewById(R.id.toolbar);
        if (tb != null) {
            tb.setContentInsetsAbsolute(0, 0);
            setSupportActionBar(tb);
        }

        if (findViewById(R.id.titlebar) == null) return;

        TextView tv = findViewById(R.id.titleTxt);
        tv.setText(title);

        ImageButton leftBtn = findViewById(R.id.titleLeftBtn0);
        if (leftBtnResId != 0) {
            leftBtn.setImageResource(leftBtnResId);
            leftBtn.setVisibility(View.VISIBLE);
        } else {
            leftBtn.setVisibility(View.GONE);
        }

        ImageButton rightBtn = findViewById(R.id.titleRightBtn0);
        if (rightBtnResId != 0) {
            rightBtn.setImageResource(rightBtnResId);
            rightBtn.setVisibility(View.VISIBLE);
        } else {
            rightBtn.setVisibility(View.GONE);
        }

        ImageButton rightBtn1 = findViewById(R.id.titleRightBtn1);
        rightBtn1.setVisibility(View.GONE);

        final TextView rightTxt1 = findViewById(R.id.titleRightTxt1);
        if (rightBtnText != null) {
            rightTxt1.setText(rightBtnText);
            rightTxt1.setVisibility(View.VISIBLE);
        } else {
            rightTxt1.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the title size in dp first, then delegates. The int-id overload is chosen because
     * the last parameter is an int, not a String.
     */
    public void setTitleBar(final String title, final float titleTextSize, final int leftBtnResId, final int rightBtn0ResId, final int rightBtn1ResId) {
        TextView tv = findViewById(R.id.titleTxt);
        // Null-checked because this runs before the delegate's own early return for layouts
        // without a title bar.
        if (tv != null) tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleTextSize);
        setTitleBar(title, leftBtnResId, rightBtn0ResId, rightBtn1ResId);
    }

    /**
     * The same size-then-delegate order as the overload above, routed to the String variant.
     */
    public void setTitleBar(final String title, final float titleTextSize, final int leftBtnResId, final int rightBtnResId, final String rightBtnText) {
        TextView tv = findViewById(R.id.titleTxt);
        if (tv != null) tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleTextSize);
        setTitleBar(title, leftBtnResId, rightBtnResId, rightBtnText);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 화면 켜두기
        if (appData.screenKeepOn) {
            // The flag is read on every resume, so a change made on another screen takes effect
            // when this one returns. The clear branch is needed because a window keeps its flags
            // otherwise.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Both fields stay null unless settingGPS ran. Without this removal, the listener
        // registered by getMyLocation would keep receiving updates after the activity is gone.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open end-side drawer and only then leaves the screen. drawerLayout
        // stays null unless a subclass assigns it.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Any exception from creating or showing the dialog is dropped, and no dialog appears.
     */
    @Override
    public void showLoadingDialog(String msg, boolean isCancelable) {
        try {
            // A request while the current loading dialog is visible is ignored, so its message and
            // cancelable setting stay as they were.
            if (isShowingLoadingDialog()) return;
            loadingDialog = LoadingDialog.newInstance(msg, isCancelable);
            loadingDialog.show(getSupportFragmentManager(), LoadingDialog.class.getSimpleName());
        } catch (Exception e) {
        }
    }

    @Override
    public void dismissLoadingDialog() {
        try {
            // loadingDialog is null before the first show, so a dismiss at that point does
            // nothing.
            if (loadingDialog == null) return;
            loadingDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public boolean isShowingLoadingDialog() {
        // Answers only from the fragment's visible state; a dialog that is created but not yet
        // visible counts as not showing.
        if (loadingDialog != null && loadingDialog.isVisible()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void showProgressBarDialog(String msg, DialogInterface.OnClickListener cancelListener) {
        try {
            // Each call builds a new dialog, and the field then points to the newest one, which
            // updateProgressBarDialog and dismissProgressBarDialog act on.
            progressbarDialog = ProgressBarDialog.newInstance(msg, cancelListener);
            progressbarDialog.show(getSupportFragmentManager(), "ProgressBarDialog");
        } catch (Exception e) {
        }
    }

    @Override
    public void updateProgressBarDialog(int progress) {
        try {
            if (progressbarDialog == null) return;
            // Expects a percentage, because the dialog's maximum is set to 100.
            progressbarDialog.updateProgress(progress);
        } catch (Exception e) {

        }
    }

    @Override
    public void dismissProgressBarDialog() {
        try {
            if (progressbarDialog == null) return;
            progressbarDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * 토스트 메시지를 띄운다. isShort 이면 짧게, 아니면 길게 표시한다.
     */
    @Override
    public void showToast(String msg, boolean isShort) {
        if (isShort) {
            Toast.makeText(PanApplication.getGlobalApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(PanApplication.getGlobalApplicationContext(), msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sorts the given list in place and returns the same list. Because of the toggle, a first call
     * on [b, "", A] sorts descending ignoring case, giving [b, A, ""]. A second call sorts
     * ascending and case-sensitive, giving ["", A, b], because 'A' (65) sorts before 'b' (98).
     */
    public ArrayList<Bundle> sortList(ArrayList<Bundle> sortList, String key) {
        isSortString = true;
        sortKey = key;

        isSortNew = !isSortNew;
        if (isSortNew) {
            Collections.sort(sortList, new Comparator<Bundle>() {
                public int compare(Bundle a1, Bundle a2) {

                    // 비어 있는 값은 순서뒤로 보내기
                    if (Utils.isEmpty(a2.getString(key))) {
                        // Two empty values tie; an empty a2 against a filled a1 returns -1, which
                        // places a1 first.
                        return Utils.isEmpty(a1.getString(key)) ? 0 : -1;
                    }

                    if (Utils.isEmpty(a1.getString(key))) {
                        return 1;
                    }

                    // Upper-casing both values makes this descending order ignore case; the
                    // arguments are swapped (a2 before a1) to reverse the order.
                    return a2.getString(key).toUpperCase().compareTo(a1.getString(key).toUpperCase()) < 0 ? -1 : a2.getString(key).toUpperCase().compareTo(a1.getString(key).toUpperCase()) > 0 ? 1 : 0;
                }

            });
        } else {
            Collections.sort(sortList, new Comparator<Bundle>() {
                public int compare(Bundle a1, Bundle a2) {

                    // 비어 있는 값은 순서앞으로 보내기
                    if (Utils.isEmpty(a2.getString(key))) {
                        return Utils.isEmpty(a1.getString(key)) ? 0 : 1;
                    }

                    if (Utils.isEmpty(a1.getString(key))) {
                        return -1;
                    }

                    // The ascending order compares the raw strings, so it is case-sensitive,
                    // unlike the descending order.
                    return a1.getString(key).compareTo(a2.getString(key)) < 0 ? -1 : a1.getString(key).compareTo(a2.getString(key)) > 0 ? 1 : 0;
                }

            });
        }
        return sortList;
    }

    /**
     * Like sortList, but values are compared with Integer.parseInt. ["9", "10", ""] sorts
     * descending to [10, 9, ""], whereas a string sort would put "9" first. A non-empty value that
     * is not an int throws NumberFormatException out of the sort.
     */
    public ArrayList<Bundle> sortIntList(ArrayList<Bundle> sortList, String key) {
        isSortString = false;
        sortKey = key;

        isSortNew = !isSortNew;
        if (isSortNew) {
            Collections.sort(sortList, new Comparator<Bundle>() {
                public int compare(Bundle a1, Bundle a2) {

                    // 비어 있는 값은 순서뒤로 보내기
                    if (Utils.isEmpty(a2.getString(key))) {
                        return -1;
                    }

                    if (Utils.isEmpty(a1.getString(key))) {
                        return 1;
                    }

                    // Descending numeric order, from comparing a2's number with a1's.
                    return Integer.parseInt(a2.getString(key)) < Integer.parseInt(a1.getString(key)) ? -1 : Integer.parseInt(a2.getString(key)) > Integer.parseInt(a1.getString(key)) ? 1 : 0;
                }

            });
        } else {
            Collections.sort(sortList, new Comparator<Bundle>() {
                public int compare(Bundle a1, Bundle a2) {

                    // 비어 있는 값은 순서앞으로 보내기
                    if (Utils.isEmpty(a2.getString(key))) {
                        return 1;
                    }

                    if (Utils.isEmpty(a1.getString(key))) {
                        return -1;
                    }

                    // Ascending numeric order; empty values were already sent to the front above.
                    return Integer.parseInt(a1.getString(key)) < Integer.parseInt(a2.getString(key)) ? -1 : Integer.parseInt(a1.getString(key)) > Integer.parseInt(a2.getString(key)) ? 1 : 0;
                }

            });
        }
        return sortList;
    }

    /**
     * Before any single sort there is no sortKey, so this falls back to sortList and key becomes
     * the primary key. Otherwise sortKey stays primary, compared as text or int per isSortString,
     * and key only orders rows that tie on it. Called with sortKey LINE and key DATE, rows of the
     * same LINE are ordered by DATE, ascending on the first such call and descending on the next.
     */
    public ArrayList<Bundle> multiSortList(ArrayList<Bundle> sortList, final String key) {
        if (Utils.isEmpty(sortKey)) {
            return sortList(sortList, key);
        } else {
            // The primary direction flips only when the same key is passed again. Then the tie
            // branch compares that key with itself and returns 0.
            if (sortKey.equals(key)) {
                isSortNew = !isSortNew;
            }

            if (isSortNew) {
                Collections.sort(sortList, new Comparator<Bundle>() {
                    public int compare(Bundle a1, Bundle a2) {

                        // 비어 있는 값은 순서뒤로 보내기
                        if (Utils.isEmpty(a2.getString(sortKey))) {
                            return -1;
                        }

                        if (Utils.isEmpty(a1.getString(sortKey))) {
                            return 1;
                        }

                        if (a2.getString(sortKey).equals(a1.getString(sortKey))) {
                            if (isMultiSortNew) {
                                return a2.getString(key).toUpperCase().compareTo(a1.getString(key).toUpperCase()) < 0 ? -1 : a2.getString(key).toUpperCase().compareTo(a1.getString(key).toUpperCase()) > 0 ? 1 : 0;
                            } else {
                                // With isMultiSortNew false, a1 comes first when it is smaller
                                // ignoring case, so the secondary key ascends.
                                return a2.getString(key).toUpperCase().compareTo(a1.getString(key).toUpperCase()) > 0 ? -1 : a2.getString(key).toUpperCase().compareTo(a1.getString(key).toUpperCase()) < 0 ? 1 : 0;
                            }
                        } else {
                            if (isSortString) {
                                // Descending order on the primary key, ignoring case, as in
                                // sortList.
                                return a2.getString(sortKey).toUpperCase().compareTo(a1.getString(sortKey).toUpperCase()) < 0 ? -1 : a2.getString(sortKey).toUpperCase().compareTo(a1.getString(sortKey).toUpperCase()) > 0 ? 1 : 0;
                            } else {
                                return Integer.parseInt(a2.getString(sortKey)) < Integer.parseInt(a1.getString(sortKey)) ? -1 : Integer.parseInt(a2.getString(sortKey)) > Integer.parseInt(a1.getString(sortKey)) ? 1 : 0;
                            }
                        }
                    }
                });
            } else {
                Collections.sort(sortList, new Comparator<Bundle>() {
                    public int compare(Bundle a1, Bundle a2) {

                        // 비어 있는 값은 순서앞으로 보내기
                        if (Utils.isEmpty(a2.getString(sortKey))) {
                            return 1;
                        }

                        if (Utils.isEmpty(a1.getString(sortKey))) {
                            return -1;
                        }

                        if (a2.getString(sortKey).equals(a1.getString(sortKey))) {
                            if (isMultiSortNew) {
                                return a2.getString(key).toUpperCase().compareTo(a1.getString(key).toUpperCase()) < 0 ? -1 : a2.getString(key).toUpperCase().compareTo(a1.getString(key).toUpperCase()) > 0 ? 1 : 0;
                            } else {
                                return a2.getString(key).toUpperCase().compareTo(a1.getString(key).toUpperCase()) > 0 ? -1 : a2.getString(key).toUpperCase().compareTo(a1.getString(key).toUpperCase()) < 0 ? 1 : 0;
                            }
                        } else {
                            if (isSortString) {
                                // Ascending order on the primary key, case-sensitive, as in
                                // sortList's ascending branch.
                                return a1.getString(sortKey).compareTo(a2.getString(sortKey)) < 0 ? -1 : a1.getString(sortKey).compareTo(a2.getString(sortKey)) > 0 ? 1 : 0;
                            } else {
                                return Integer.parseInt(a1.getString(sortKey)) < Integer.parseInt(a2.getString(sortKey)) ? -1 : Integer.parseInt(a1.getString(sortKey)) > Integer.parseInt(a2.getString(sortKey)) ? 1 : 0;
                            }
                        }
                    }
                });
            }
            // Toggled after every multi sort, so repeated calls with the same secondary key
            // alternate its direction.
            isMultiSortNew = !isMultiSortNew;
            return sortList;
        }
    }

    /**
     * The same scheme as multiSortList, except that the secondary key is parsed as an int and the
     * fallback is sortIntList, which also sets isSortString to false. The primary key still
     * follows isSortString from the last single sort.
     */
    public ArrayList<Bundle> multiSortIntList(ArrayList<Bundle> sortList, final String key) {
        if (Utils.isEmpty(sortKey)) {
            return sortIntList(sortList, key);
        } else {
            if (sortKey.equals(key)) {
                isSortNew = !isSortNew;
            }

            if (isSortNew) {
                Collections.sort(sortList, new Comparator<Bundle>() {
                    public int compare(Bundle a1, Bundle a2) {

                        // 비어 있는 값은 순서뒤로 보내기
                        if (Utils.isEmpty(a2.getString(sortKey))) {
                            return -1;
                        }

                        if (Utils.isEmpty(a1.getString(sortKey))) {
                            return 1;
                        }

                        if (a2.getString(sortKey).equals(a1.getString(sortKey))) {
                            if (isMultiSortNew) {
                                // Descending numeric order of the secondary key among tied rows.
                                return Integer.parseInt(a2.getString(key)) < Integer.parseInt(a1.getString(key)) ? -1 : Integer.parseInt(a2.getString(key)) > Integer.parseInt(a1.getString(key)) ? 1 : 0;
                            } else {
                                // Ascending numeric order of the secondary key; this is the first
                                // direction used after isMultiSortNew starts false.
                                return Integer.parseInt(a2.getString(key)) > Integer.parseInt(a1.getString(key)) ? -1 : Integer.parseInt(a2.getString(key)) < Integer.parseInt(a1.getString(key)) ? 1 : 0;
                            }
                        } else {
                            if (isSortString) {
                                return a2.getString(sortKey).toUpperCase().compareTo(a1.getString(sortKey).toUpperCase()) < 0 ? -1 : a2.getString(sortKey).toUpperCase().compareTo(a1.getString(sortKey).toUpperCase()) > 0 ? 1 : 0;
                            } else {
                                return Integer.parseInt(a2.getString(sortKey)) < Integer.parseInt(a1.getString(sortKey)) ? -1 : Integer.parseInt(a2.getString(sortKey)) > Integer.parseInt(a1.getString(sortKey)) ? 1 : 0;
                            }
                        }
                    }
                });
            } else {
                Collections.sort(sortList, new Comparator<Bundle>() {
                    public int compare(Bundle a1, Bundle a2) {

                        // 비어 있는 값은 순서앞으로 보내기
                        if (Utils.isEmpty(a2.getString(sortKey))) {
                            return 1;
                        }

                        if (Utils.isEmpty(a1.getString(sortKey))) {
                            return -1;
                        }

                        if (a2.getString(sortKey).equals(a1.getString(sortKey))) {
                            if (isMultiSortNew) {
                                return Integer.parseInt(a2.getString(key)) < Integer.parseInt(a1.getString(key)) ? -1 : Integer.parseInt(a2.getString(key)) > Integer.parseInt(a1.getString(key)) ? 1 : 0;
                            } else {
                                return Integer.parseInt(a2.getString(key)) > Integer.parseInt(a1.getString(key)) ? -1 : Integer.parseInt(a2.getString(key)) < Integer.parseInt(a1.getString(key)) ? 1 : 0;
                            }
                        } else {
                            if (isSortString) {
                                return a1.getString(sortKey).compareTo(a2.getString(sortKey)) < 0 ? -1 : a1.getString(sortKey).compareTo(a2.getString(sortKey)) > 0 ? 1 : 0;
                            } else {
                                return Integer.parseInt(a1.getString(sortKey)) < Integer.parseInt(a2.getString(sortKey)) ? -1 : Integer.parseInt(a1.getString(sortKey)) > Integer.parseInt(a2.getString(sortKey)) ? 1 : 0;
                            }
                        }
                    }
                });
            }
            isMultiSortNew = !isMultiSortNew;
            return sortList;
        }
    }

    @Override
    public Context getContext() {
        // Satisfies the Base interface with this activity itself, not the application context.
        return BaseActivity.this;
    }

    /**
     * A new random id, used as a document key and as the name of an uploaded file.
     */
    public static String getUUID() {
        // UUID.randomUUID gives a random version 4 id, written as 36 characters: 32 hex digits in
        // 8-4-4-4-12 groups.
        return UUID.randomUUID().toString();
    }

    /**
     * The device's first IPv4 address that is not a loopback one, sent as REG_IP; "" when none.
     */
    public static String getIP() {
        try {
            // Interfaces and addresses are taken in the order the system lists them, and IPv6
            // addresses are skipped. Any exception while listing ends the scan with "".
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Re-encodes a photo as a JPEG of at most 1280 pixels a side, in the same file. A file that
     * is not an image is returned as it is.
     */
    public static File compressImageFile(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) return file;
        // A 4000x3000 photo gives scale 1280/4000 = 0.32 and becomes 1280x960. An 800x600 photo
        // gives min(1, 1.6) = 1, so its size stays the same but it is still re-encoded.
        float scale = Math.min(1f, 1280f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        // Opening the stream on the same path replaces the file's bytes, so after this the path
        // holds JPEG data at quality 70 whatever its name says.
        try (FileOutputStream out = new FileOutputStream(file)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 70, out);
        } catch (IOException e) {
            // On a write error the trace is printed and the same File is returned to the caller.
            e.printStackTrace();
        }
        return file;
    }

    /** Today as yyyyMMdd. */
    public static String getDate() {
        // Fixing Locale.KOREA keeps the digits and pattern independent of the device's locale.
        return new SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(new Date());
    }

    /** Today as yyyy-MM-dd. */
    public String getDate2() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).format(new Date());
    }

    /** The time now as HH:mm. */
    public String getTime() {
        return new SimpleDateFormat("HH:mm", Locale.KOREA).format(new Date());
    }

    /**
     * Both fields stay null until settingGPS runs. onDestroy checks both before removing updates.
     */
    private LocationManager locationManager;
    private LocationListener locationListener;

    /**
     * Prepares the location manager and the listener that keeps the providers updating.
     */
    public void settingGPS() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The callbacks are empty because fixes are read with getLastKnownLocation; the listener
        // only exists so that updates can be requested.
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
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
     * The last GPS fix (with the fine location permission), else the last network one; null
     * without a fix or without a location permission. settingGPS must have run first.
     */
    public Location getMyLocation() {
        // Without either location permission this returns null before touching locationManager.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        boolean fineGranted = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // Requested on every call, with a minimum interval of 1000 ms and a minimum distance of 0
        // m. Registering the same listener again replaces its earlier request for that provider.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, locationListener);
        if (fineGranted) {
            // The GPS provider needs the fine permission, so with only the coarse permission only
            // network updates are requested.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, locationListener);
        }
        // With the fine permission and a GPS fix, the GPS fix wins; with no GPS fix or only the
        // coarse permission, the network provider's last fix is returned, which may be null.
        Location location = fineGranted ? locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
        return location != null ? location : locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Joins the fields of a P_STR record with the U+2664 separator.
     */
    public String makeString(ArrayList<String> fields) {
        // TextUtils.join places the separator only between elements: ["A", "B"] gives A, the
        // separator, then B, and an empty list gives "".
        return TextUtils.join("\u2664", fields);
    }

    public void errorMsg(String msg) {
        CommonMsgDialog.lunch(this, msg);
    }

    /**
     * Shows the server's message, or what was done ("C" saved, "D" deleted) when it has none.
     */
    public void displayMsg(String msg, String type) {
        if (Utils.isEmpty(msg)) {
            // "D".equals(type) also accepts a null type, which, like any type other than "D", gets
            // the saved message.
            msg = "D".equals(type) ? "삭제되었습니다." : "저장되었습니다.";
        }
        showToast(msg, true);
    }

    public void hideKeybord() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // Does nothing unless the keyboard is taking input and some view holds focus, since the
        // window token comes from that view.
        if (imm.isAcceptingText() && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * message and cancelListener are static and are set by newInstance before construction, so any
     * instance, including one the fragment manager re-creates, shows the values from the last
     * newInstance call. Back presses and outside touches do not close it; only the cancel button
     * runs cancelListener.
     */
    public static class ProgressBarDialog extends DialogFragment {
        static String message;
        static DialogInterface.OnClickListener cancelListener;

        static ProgressBarDialog newInstance(String message, DialogInterface.OnClickListener cancelListener) {
            ProgressBarDialog.message = message;
            ProgressBarDialog.cancelListener = cancelListener;
            ProgressBarDialog f = new ProgressBarDialog();
            f.setStyle(STYLE_NO_TITLE, 0);
            f.setCancelable(false);
            return f;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setMessage(message);
            // A determinate horizontal bar from 0 to 100, which is why updateProgressBarDialog
            // takes a percentage.
            dialog.setMax(100);
            dialog.setIndeterminate(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), cancelListener);
            return dialog;
        }

        public void updateProgress(int progress) {
            // getDialog is null before onCreateDialog or after dismissal, and an update at that
            // point is dropped.
            ProgressDialog dialog = (ProgressDialog) getDialog();
            if (dialog != null) dialog.setProgress(progress);
        }
    }

    /**
     * The message and cancelable flag are static, so the constructor and onCreateView read
     * whatever newInstance stored last.
     */
    public static class LoadingDialog extends DialogFragment {
        static String dialMsg;
        static String TAG = "LoadingDialog";
        static boolean isCancelable;

        static LoadingDialog newInstance(String msg, boolean isDialCancelable) {
            // the constructor reads isCancelable, so it must be set first
            dialMsg = msg;
            isCancelable = isDialCancelable;
            return new LoadingDialog();
        }

        public LoadingDialog() {
            setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
            // Because the no-argument constructor reads the static flag, a copy re-created by the
            // fragment manager gets the last value set, not its own.
            setCancelable(isCancelable);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.loading_dialog, container, false);
            TextView tv = view.findViewById(R.id.msgTxt);
            // A null message keeps the text defined in the loading_dialog layout.
            if (dialMsg != null) {
                tv.setText(dialMsg);
            }
            return view;
        }
    }
}
