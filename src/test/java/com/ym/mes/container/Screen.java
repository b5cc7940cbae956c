package com.ym.mes.container;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ym.mes.StandIn;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.utils.CommonMsgDialog;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import device.sdk.ScanManager;
import messerver.MesServer;

/** What the container tests share: a logged-in driver, the screen's text, scans and dialogs. */
final class Screen {
    /**
     * The ISO date with its dashes removed, eight digits yyyyMMdd, taken from the machine's clock
     * once when the class loads.
     */
    static final String TODAY = java.time.LocalDate.now().toString().replace("-", "");

    /** The server, with the account and car the login screen saves. */
    static MesServer login() {
        MesServer server = StandIn.server();
        Context c = RuntimeEnvironment.getApplication();
        // clear() drops anything an earlier test left; commit() writes at once, before any screen
        // is started.
        c.getSharedPreferences("acount", 0).edit().clear().putString("USER_ID", "driver1").putString("USER_NM", "김기사")
                .putString("CENTER_CD", "C01").putString("CENTER_NM", "본사센터").putString("BIZTYPE", "AG").commit();
        c.getSharedPreferences("setting", 0).edit().clear().putString("CARCD", "12가3456").putString("CARNM", "1호차")
                .putString("DRIVERNM", "김기사").commit();
        return server;
    }

    /** A driver without a car of his own (the SG car lists come from the server). */
    static void noCar() {
        // Clears every setting, not only the car keys.
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", 0).edit().clear().commit();
    }

    /**
     * Spinners tell their listener of a selection only when it changes, as on the device
     * (Robolectric's spinner otherwise calls it on every setSelection).
     */
    static TestRule realSpinners() {
        // Set before and cleared after each test, so the property never carries into tests without
        // this rule.
        return new ExternalResource() {
            @Override
            protected void before() {
                System.setProperty("robolectric.useRealSpinnerSelection", "true");
            }

            @Override
            protected void after() {
                System.clearProperty("robolectric.useRealSpinnerSelection");
            }
        };
    }

    static <T extends Activity> T start(Class<T> screen) {
        return start(new Intent(RuntimeEnvironment.getApplication(), screen), screen);
    }

    static <T extends Activity> T start(Intent intent, Class<T> screen) {
        // setup() runs create, start, resume and makes the screen visible, so its views exist on
        // return.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The handheld scanner reads a barcode. */
    static void scan(Activity screen, String barcode) {
        ScanManager.scan(screen, barcode);
    }

    /** Runs the main thread until the condition holds (fails after 10 s). */
    static void waitFor(String what, java.util.function.BooleanSupplier condition) {
        StandIn.waitFor(what, condition);
    }

    /** Does what the user does and waits for the request of queryId it sends; returns its params. */
    static Map<String, Object> sends(MesServer server, String queryId, Runnable action) {
        // Counted before the action, so a request sent earlier never satisfies the wait.
        int before = server.requests(queryId).size();
        action.run();
        waitFor(queryId, () -> server.requests(queryId).size() > before);
        return server.lastRequest(queryId);
    }

    /** Lets the app's clock move on (double-click guards, posted work, frames). */
    static void pass(int millis) {
        StandIn.pass(Duration.ofMillis(millis));
    }

    /** Every text shown under the view, one per line. */
    static String shown(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    /** Each row of the list, bound as the list binds a row that scrolls in. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static List<View> rowViews(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row gets a fresh holder bound at its index, apart from what the RecyclerView
            // has laid out, so rows off screen are included.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        // Runs work posted while binding before the rows are read.
        pass(0);
        return rows;
    }

    /** What each row of the list shows, its texts joined by spaces. */
    static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (View row : rowViews(list)) {
            // Blank texts and surrounding spaces are dropped; for example, texts "A", " ", " B "
            // give "A B".
            rows.add(String.join(" ", shown(row).lines().map(String::trim).filter(t -> !t.isEmpty()).toList()));
        }
        return rows;
    }

    /** The clickable row view of the list's row i. */
    static View row(FragmentActivity screen, int i) {
        // Row i counts in adapter order. Throws if the row has no view with id row.
        return rowViews(list(screen).binding.rv).get(i).findViewById(com.ym.mes.R.id.row);
    }

    /** The rows of the screen's (first) common list. */
    static List<String> rows(FragmentActivity screen) {
        return rows(list(screen).binding.rv);
    }

    static CommonListFrag list(FragmentActivity screen) {
        // get() throws when the screen holds no CommonListFrag.
        return (CommonListFrag) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommonListFrag).findFirst().get();
    }

    static String shown(Activity screen) {
        return shown(screen.getWindow().getDecorView());
    }

    private static void collect(View v, StringBuilder sb) {
        // A view that is not VISIBLE adds nothing, and neither do its children.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
    }

    /** The message of the app's message dialog on top, or null. */
    static String message() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only a CommonMsgDialog still showing counts; a dismissed one gives null.
        if (d instanceof CommonMsgDialog && d.isShowing()) return ((CommonMsgDialog) d).binding.tvBacode.getText().toString();
        return null;
    }

    static <T extends View> T view(Activity screen, int id) {
        return screen.findViewById(id);
    }

    private Screen() {
    }
}
