/*
 * Drives the app as a user would, from launch through sign-in and the menu's tabs to every screen
 * a menu row opens, and gathers what Screens.faults finds on each. Each step follows Robolectric's
 * record of started Intents: next and start take the Intent an activity started and build that
 * activity through setup, so every step needs the one before it to have started something.
 * StandIn.waitFor and StandIn.pass run the main looper between steps so replies, layouts and
 * posted clicks happen before the next look. Faults are only collected, then asserted once at the
 * end, so one run reports every screen's problems.
 */
package com.ym.mes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ym.mes.common.ui.fragment.MenuListFrag;
import com.ym.mes.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The walk from the start on a phone of 360 by 740 dp, by touch: sign-in, the menu's tabs, and
 * each menu row's screen as it opens (with the dialog it opens with). Fails on a shown control or
 * text that is 0 px, off the screen or cut, without its word, or that a touch doesn't reach.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    private final List<String> faults = new ArrayList<>();

    @Test
    public void everyScreenFromTheStartIsUsableOnAPhone() {
        // server() also starts the server and points the mes.server setting at it, so it must run
        // before MainActivity is built; with the app's own version set here, the walk expects
        // MainActivity to finish itself after its version check.
        StandIn.server().version = BuildConfig.VERSION_NAME;
        // Granted before any activity starts, so the screens' permission checks pass as if the
        // user had allowed them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        check("MainActivity", main.getWindow().getDecorView());
        StandIn.waitFor("the version check", main::isFinishing);

        Activity login = next(main);
        Spinner cars = login.findViewById(R.id.cboQCar_State);
        // The spinner gets an adapter only once the car list has arrived; checked earlier, the
        // login screen would be judged without it.
        StandIn.waitFor("the car list", () -> cars.getAdapter() != null);
        check("LoginActivity", login.getWindow().getDecorView());
        // The second entry, so the car list must hold at least two.
        cars.setSelection(1);
        type(login.findViewById(R.id.userIdInput2), "driver1");
        type(login.findViewById(R.id.passwordInput2), "1234");
        // Moves the app's clock a second past the field taps before the login tap.
        StandIn.pass(Duration.ofSeconds(1));
        touch(login.findViewById(R.id.loginButton));
        // peek leaves the Intent in the record for next to take out.
        StandIn.waitFor("login", () -> shadowOf(login).peekNextStartedActivity() != null);

        Activity menu = next(login);
        ViewPager pager = menu.findViewById(R.id.viewPager);
        check("home", menu.getWindow().getDecorView());
        // Page 0, the home tab, was checked above; each swipe must move exactly one page, as
        // asserted next.
        for (int page = 1; page < pager.getAdapter().getCount(); page++) {
            swipeLeft(pager);
            assertEquals(page, pager.getCurrentItem());
            // Every tab after home must be a MenuListFrag, or the cast fails.
            MenuListFrag tab = (MenuListFrag) ((FragmentPagerAdapter) pager.getAdapter()).getItem(page);
            StandIn.waitFor("menu rows", () -> tab.binding != null && !tab.list.isEmpty()
                    && tab.binding.rv.getChildCount() > 0);
            check("menu tab " + page, menu.getWindow().getDecorView());
            RecyclerView rows = tab.binding.rv;
            for (int row = 0; row < tab.list.size(); row++) {
                final int at = row;
                // Scrolling brings the row into the laid-out set; the wait holds until its view
                // holder exists to be touched.
                rows.scrollToPosition(at);
                StandIn.waitFor("row " + at, () -> rows.findViewHolderForAdapterPosition(at) != null);
                StandIn.pass(Duration.ofSeconds(1));
                touch(rows.findViewHolderForAdapterPosition(at).itemView);
                StandIn.pass(Duration.ofMillis(100));
                // Taking the Intent out of the record keeps it from being read for the next row; a
                // row that starts nothing gives null and is passed over.
                Intent opened = shadowOf(menu).getNextStartedActivity();
                if (opened != null) {
                    open(opened);
                }
            }
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** Starts a screen from its menu row's Intent and checks it, and the dialog it opens with. */
    private void open(Intent intent) {
        Activity screen = start(intent);
        // Lets the screen show the dialog it opens with.
        StandIn.pass(Duration.ofSeconds(1));
        String name = screen.getClass().getSimpleName();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog is the last dialog shown anywhere in the test, so it is checked only
        // while still showing and owned by this screen, not one left from an earlier screen.
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == screen) {
            check(name + " dialog", dialog.getWindow().getDecorView());
            dialog.dismiss();
        }
        check(name, screen.getWindow().getDecorView());
        // Only the opened screen ends; the menu activity stays as built for the next row.
        screen.finish();
    }

    private void check(String screen, View root) {
        // Asks for a new layout and lets the clock run it, so sizes match data that arrived since
        // the last layout pass.
        root.requestLayout();
        StandIn.pass(Duration.ofMillis(10));
        for (String fault : Screens.faults(root)) {
            faults.add(screen + ": " + fault);
        }
    }

    private static Activity next(Activity from) {
        return start(shadowOf(from).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            // The Intent is handed on so the activity's getIntent sees its extras; it must name
            // its component, as getComponent is null otherwise.
            return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(
                    intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void type(EditText field, String text) {
        touch(field);
        field.setText(text);
    }

    /** A tap at the middle of what shows of the view, handed to its window as a finger would. */
    private static void touch(View view) {
        Rect shown = new Rect();
        // Unlike check, this stops the test at once, since a control that can't be touched leaves
        // the walk nowhere to go.
        assertTrue(Screens.name(view) + " shows", view.getWidth() > 0 && view.getHeight() > 0
                && view.getGlobalVisibleRect(shown));
        int[] window = new int[2];
        view.getRootView().getLocationOnScreen(window);
        // The middle of the shown rectangle less the root's place on screen: shown 20..340 by
        // 100..148 with the root at 0,24 gives 180,100.
        float x = shown.centerX() - window[0];
        float y = shown.centerY() - window[1];
        long down = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down in event time, well short of a long press.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A click is posted on the up event, so the looper must run for it to happen.
        StandIn.pass(Duration.ofMillis(100));
    }

    /** A finger drawn from right to left across the pager: its next tab. */
    private static void swipeLeft(ViewPager pager) {
        View root = pager.getRootView();
        float y = pager.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, pager.getWidth() - 20, y, 0));
        for (int step = 1; step <= 10; step++) {
            // Ten moves 10 ms apart, each a tenth of width less 40 further left: on a 1080 px
            // pager each step is 104 px, from 956 down to 20.
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE,
                    pager.getWidth() - 20 - step * (pager.getWidth() - 40) / 10f, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, 20, y, 0));
        // Lets the page scroll settle before the page number is asserted.
        StandIn.pass(Duration.ofSeconds(1));
    }
}
