/*
 * Runs the launcher under Robolectric and walks the start screens in order. It waits for
 * MainActivity to finish its version check, follows the started intent to the login screen, fills
 * in the car, user id and password, taps login, and opens the menu screen that login starts.
 * Before each step goes on, StandIn.waitFor is given a condition for it, and show prints the
 * visible text of each screen's window.
 */
package com.ym.mes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ym.mes.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The start command (./build.sh start): runs the launcher as a user would, against the MES server
 * stand-in, and prints what each screen shows: the version check, login with a seeded driver and
 * car, then the menu host.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        System.out.println("MES server stand-in at " + StandIn.server().url());
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        show(main);
        StandIn.waitFor("the version check", main::isFinishing);

        Activity login = next(main);
        Spinner cars = login.findViewById(R.id.cboQCar_State);
        StandIn.waitFor("the car list", () -> cars.getAdapter() != null);
        // Picks the second car in the list, so the list must hold at least two entries.
        cars.setSelection(1);
        ((EditText) login.findViewById(R.id.userIdInput2)).setText("driver1");
        ((EditText) login.findViewById(R.id.passwordInput2)).setText("1234");
        show(login);
        StandIn.pass(Duration.ofSeconds(1));
        login.findViewById(R.id.loginButton).performClick();
        // peek leaves the started intent in place, so next can still take it with
        // getNextStartedActivity.
        StandIn.waitFor("login", () -> shadowOf(login).peekNextStartedActivity() != null);

        Activity menu = next(login);
        StandIn.pass(Duration.ofSeconds(1));
        show(menu);
    }

    /**
     * Resolves the class named in the intent and builds it with that intent through setup, which
     * takes it through create, start and resume.
     */
    private static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void show(Activity activity) {
        StringBuilder text = new StringBuilder("== " + activity.getClass().getSimpleName() + "\n");
        collect(activity.getWindow().getDecorView(), text);
        System.out.println(text);
    }

    private static void collect(View view, StringBuilder text) {
        // A hidden view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof Spinner && ((Spinner) view).getSelectedItem() != null) {
            text.append("  [").append(((Spinner) view).getSelectedItem()).append(" ▾]\n");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            TextView field = (TextView) view;
            // Password fields print one asterisk per character, so the typed text never reaches
            // the output.
            boolean password = (field.getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) != 0;
            CharSequence shown = password ? "*".repeat(field.length()) : field.getText();
            text.append(view instanceof EditText ? "  [" + shown + "]\n" : "  " + shown + "\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
