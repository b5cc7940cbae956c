/*
 * Builds a logged-in MenuActivity for the menu tests. It writes the account and setting prefs,
 * then passes the same account values as Intent extras. Its permission list is what the home page
 * test expects.
 */
package com.ym.mes.menu;

import android.Manifest;
import android.content.Context;
import android.content.Intent;

import com.ym.mes.main.MenuActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The menu host as LoginActivity leaves it: driver1 logged in with car 1호차. */
final class Menus {
    /** What HomeFragment asks for. */
    static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Writes both pref files first, so the host reads them while it is set up. setup() takes the
     * activity through create, start and resume.
     */
    static MenuActivity open() {
        Context app = RuntimeEnvironment.getApplication();
        // clear() first drops keys left by an earlier write, so only these values remain; unlike
        // Legacy, this also stores CENTER_NM.
        app.getSharedPreferences("acount", Context.MODE_PRIVATE).edit().clear()
                .putString("USER_ID", "driver1").putString("USER_NM", "김기사")
                .putString("CENTER_CD", "C01").putString("CENTER_NM", "본사센터")
                .putString("BIZTYPE", "AG").commit();
        app.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().clear()
                .putString("CARCD", "12가3456").putString("CARNM", "1호차")
                .putString("DRIVERNM", "driver1").commit();
        // The extras repeat the account prefs value for value.
        Intent intent = new Intent(app, MenuActivity.class)
                .putExtra("USER_ID", "driver1").putExtra("USER_NM", "김기사")
                .putExtra("CENTER_CD", "C01").putExtra("CENTER_NM", "본사센터")
                .putExtra("BIZTYPE", "AG");
        return Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
    }

    private Menus() {
    }
}
