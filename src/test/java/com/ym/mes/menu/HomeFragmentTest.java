/*
 * Opens a fresh MenuActivity through Menus.open and checks the home page. It shows the version,
 * car and driver, and asks for the permission list. The menu_home tap clears the account and
 * closes the host.
 */
package com.ym.mes.menu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.main.MenuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** the home page of the menu host. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private MenuActivity host;

    /**
     * Each test gets its own host, with prefs rewritten by Menus.open.
     */
    @Before
    public void setUp() {
        host = Menus.open();
    }

    private String text(int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    @Test
    public void showsVersionCarAndDriverAndAsksForThePermissions() {
        assertEquals("APPROTIUM TMS Ver 25.04.08.02", text(R.id.lblQtxt));
        // The car number is the CARCD from the setting prefs.
        assertEquals("차량 번호 : 12가3456", text(R.id.lblQtxt2));
        assertEquals("기사 명 : 김기사", text(R.id.lblQtxt3));
        // assertArrayEquals checks order too, so the permissions must be asked in exactly the
        // order of PERMISSIONS.
        assertArrayEquals(Menus.PERMISSIONS, shadowOf(host).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void logoutClearsTheAccountAndFinishesTheHost() {
        host.findViewById(R.id.menu_home).performClick();
        assertTrue(host.isFinishing());
        assertTrue(host.getSharedPreferences("acount", Context.MODE_PRIVATE).getAll().isEmpty());
        // Logout leaves the setting prefs alone, so the car survives.
        assertEquals("12가3456", host.getSharedPreferences("setting", Context.MODE_PRIVATE).getString("CARCD", ""));
    }
}
