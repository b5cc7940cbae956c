/*
 * Drives SettingActivity, opened without extras. In the first test, choosing a car stores its
 * code, name and driver in the acount prefs. Save then finishes the screen with RESULT_OK and
 * those values as extras. In the second test, the list's initial selection must leave a car
 * already stored untouched.
 */
package com.ym.mes.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Spinner;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Map;

import messerver.MesServer;

/** the car setting screen, opened from its menu row (no extras). */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final MesServer server = StandIn.server();

    @Test
    public void theChosenCarIsStoredAndReturned() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Spinner cars = activity.findViewById(R.id.cboQCar_State);
        StandIn.waitFor("car list", () -> cars.getAdapter() != null);
        // The car list request carries P_PROGRAM_ID CA00004E and P_PARAM3 AG.
        Map<String, Object> asked = server.lastRequest("SP_POP_CMCAR1");
        assertEquals("CA00004E", asked.get("P_PROGRAM_ID"));
        assertEquals("AG", asked.get("P_PARAM3"));
        // The car list has three entries, and position 2 is the car 34나5678.
        assertEquals(3, cars.getAdapter().getCount());

        // The chosen car is written to the acount prefs, not the setting prefs, and
        // asynchronously, so the test waits until CARCD is non-empty.
        cars.setSelection(2);
        StandIn.waitFor("selection", () -> !activity.getSharedPreferences("acount", Context.MODE_PRIVATE)
                .getString("CARCD", "").isEmpty());
        SharedPreferences account = activity.getSharedPreferences("acount", Context.MODE_PRIVATE);
        assertEquals("34나5678", account.getString("CARCD", ""));
        assertEquals("2호차", account.getString("CARNM", ""));
        assertEquals("admin", account.getString("DRIVER_ID", ""));

        ArrayList<View> save = new ArrayList<>();
        // The save button is found by its text "저장", and the first match is taken.
        activity.getWindow().getDecorView().findViewsWithText(save, "저장", View.FIND_VIEWS_WITH_TEXT);
        save.get(0).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // pop is "carSetting", and resultCD, resultNM and resultDR repeat the stored code, name
        // and driver.
        assertEquals("carSetting", result.getStringExtra("pop"));
        assertEquals("34나5678", result.getStringExtra("resultCD"));
        assertEquals("2호차", result.getStringExtra("resultNM"));
        assertEquals("admin", result.getStringExtra("resultDR"));
    }

    @Test
    public void openingTheScreenKeepsTheStoredCar() {
        SharedPreferences account = RuntimeEnvironment.getApplication().getSharedPreferences("acount", Context.MODE_PRIVATE);
        // Stores a car before the screen opens.
        account.edit().putString("CARCD", "34나5678").putString("CARNM", "2호차").putString("DRIVER_ID", "admin").commit();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Spinner cars = activity.findViewById(R.id.cboQCar_State);
        StandIn.waitFor("car list", () -> cars.getAdapter() != null);
        // Runs any selection callback the loaded list posted, so the checks below see its effect.
        shadowOf(Looper.getMainLooper()).idle();
        // The spinner sits on position 0, yet the stored car stays 34나5678.
        assertEquals(0, cars.getSelectedItemPosition());
        assertEquals("34나5678", account.getString("CARCD", ""));
        assertEquals("2호차", account.getString("CARNM", ""));
        assertEquals("admin", account.getString("DRIVER_ID", ""));
    }
}
