package com.ym.mes.arrival;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ym.mes.R;
import com.ym.mes.StandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import device.sdk.ScanManager;

/** What the arrival screen tests share: the signed-in account, opening screens, rows, scans. */
final class Arrival {
    /** Field and row separators of P_STR1 / P_STR2. */
    static final String S = "\u2664";
    /**
     * The trailing underscore keeps this name apart from the imported R resource class.
     */
    static final String R_ = "\u2660";

    /** The account LoginActivity leaves behind for driver1 of 본사센터. */
    static void signIn() {
        // commit, not apply, so the account is written before the screen that reads it opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("acount", Context.MODE_PRIVATE).edit()
                .putString("USER_ID", "driver1").putString("USER_NM", "김기사")
                .putString("CENTER_CD", "C01").putString("CENTER_NM", "본사센터").putString("BIZTYPE", "AG")
                .commit();
    }

    /** Starts a screen with the Intent its opener builds (the menu: no extras). */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The screen that activity started last, opened with its Intent. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Peeks the for-result record, so returnResult can still take it. getNextStartedActivity
        // drops the plain record, so later checks see only newer starts.
        Intent started = shadowOf(from).peekNextStartedActivityForResult().intent;
        shadowOf(from).getNextStartedActivity();
        if (!started.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("started " + started.getComponent().getClassName());
        }
        return open(screen, started);
    }

    /** Hands the picker's result back to the screen that opened it, as the system does. */
    static void returnResult(Activity from, Activity picker) {
        Intent started = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The condition is already true, so this only runs the main looper once, letting the
        // result handler and what it posts run.
        StandIn.waitFor("result handled", () -> true);
    }

    /** The rows the list shows, each as its non-empty texts joined by " / ", top first. */
    static List<String> rows(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv);
        // Robolectric lays nothing out by itself. A fixed 480x4000 size makes the list bind its
        // rows, and rows below 4000 px would not be counted.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        // Only bound children count, in child order, which is the order the tests read as top
        // first.
        for (int i = 0; i < rv.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(rv.getChildAt(i), texts);
            rows.add(String.join(" / ", texts));
        }
        return rows;
    }

    private static void collect(View v, List<String> texts) {
        // Hidden and empty TextViews are skipped, so the row strings stay stable. EditTexts are
        // TextViews, so typed text counts too.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }

    /** Taps the list row whose texts contain text. */
    static void tapRow(Activity a, String text) {
        List<String> rows = rows(a);
        RecyclerView rv = a.findViewById(R.id.rv);
        // Row strings and children share indices, because rows() built one string per child in
        // order.
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                // Clicks the item's R.id.row view. An item without that view throws
                // NullPointerException.
                rv.getChildAt(i).findViewById(R.id.row).performClick();
                return;
            }
        }
        throw new AssertionError("no row with " + text + " in " + rows);
    }

    /** Types into a field and presses the keyboard's Done key. */
    static void enter(EditText field, String text) {
        field.setText(text);
        // Sends Done to the field's editor-action listener, as the keyboard would.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /** The handheld scanner reads a barcode. */
    static void scan(Activity a, String barcode) {
        ScanManager.scan(a, barcode);
    }

    /** Waits for the n-th request (1-based) of a query id and returns it. */
    static Map<String, Object> request(String id, int n) {
        // n is 1-based. The server keeps requests from earlier tests, so callers pass count(id) +
        // 1 from before their action.
        StandIn.waitFor(id + " #" + n, () -> StandIn.server().requests(id).size() >= n);
        return StandIn.server().requests(id).get(n - 1);
    }

    /** Does what a user does and waits for the toast the screen answers with. */
    static void toast(String text, Runnable action) {
        // Cleared first, so a toast left over from an earlier step cannot satisfy the wait.
        ShadowToast.reset();
        action.run();
        StandIn.waitFor("toast " + text, () -> ShadowToast.showedToast(text));
    }

    static int count(String id) {
        return StandIn.server().requests(id).size();
    }

    private Arrival() {
    }
}
