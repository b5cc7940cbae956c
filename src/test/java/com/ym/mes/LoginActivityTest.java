/*
 * Drives LoginActivity through its car spinner, its id and password fields and its login button,
 * with StandIn.server() answering the requests. A successful login is checked three ways: by the
 * MenuActivity intent, by the "acount" shared preferences and by the SP_POP_CMCAR1 car-check
 * request. A wrong password is checked by the alert dialog, no started activity and no saved user.
 * A refused car is checked by its toast and by the plate the check sent.
 */
package com.ym.mes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.Spinner;

import com.ym.mes.main.LoginActivity;
import com.ym.mes.main.MenuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import messerver.MesServer;

/** login with a user and a car from the server's car list. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final MesServer server = StandIn.server();
    private LoginActivity activity;
    private Spinner cars;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        cars = activity.findViewById(R.id.cboQCar_State);
        // The car list comes from the server after setup, so the test waits until the spinner has
        // an adapter; a setSelection made before that would have nothing to select.
        StandIn.waitFor("car list", () -> cars.getAdapter() != null);
    }

    /**
     * car is a spinner position. In the first test, position 1 is "1호차", whose plate is 12가3456.
     */
    private void login(String id, String password, int car) {
        cars.setSelection(car);
        ((EditText) activity.findViewById(R.id.userIdInput2)).setText(id);
        ((EditText) activity.findViewById(R.id.passwordInput2)).setText(password);
        StandIn.pass(Duration.ofSeconds(1));
        activity.findViewById(R.id.loginButton).performClick();
    }

    @Test
    public void rightPasswordSavesTheAccountAndOpensTheMenu() {
        // The adapter holds three entries, and the car the test uses sits at position 1, not 0.
        assertEquals(3, cars.getAdapter().getCount());
        assertEquals("1호차", cars.getAdapter().getItem(1));
        login("driver1", "1234", 1);
        StandIn.waitFor("menu", () -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("김기사", next.getStringExtra("USER_NM"));
        // Uses the same preferences name, "acount", that Arrival.signIn writes. Reading any other
        // spelling would return the empty defaults.
        SharedPreferences account = activity.getSharedPreferences("acount", Context.MODE_PRIVATE);
        assertEquals("driver1", account.getString("USER_ID", ""));
        assertEquals("AG", account.getString("BIZTYPE", ""));
        // The car check sends program id SETING_CHK and the selected car's plate in P_PARAM1.
        Map<String, Object> check = server.lastRequest("SP_POP_CMCAR1");
        assertEquals("SETING_CHK", check.get("P_PROGRAM_ID"));
        assertEquals("12가3456", check.get("P_PARAM1"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        login("driver1", "0000", 1);
        StandIn.waitFor("error", () -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("아이디 또는 비밀번호가 올바르지 않습니다.", shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // An empty USER_ID means the failed login stored no account.
        assertEquals("", activity.getSharedPreferences("acount", Context.MODE_PRIVATE).getString("USER_ID", ""));
    }

    @Test
    public void aCarTheUserMayNotDriveIsRefused() {
        login("driver1", "1234", 2);
        StandIn.waitFor("refusal", () -> "로그인 할수 없는 차량입니다. 아이디와 차량을 확인해주세요."
                .equals(ShadowToast.getTextOfLatestToast()));
        // Position 2 sends plate 34나5678, and that car check is the one that ends in the refusal
        // toast.
        assertEquals("34나5678", server.lastRequest("SP_POP_CMCAR1").get("P_PARAM1"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
