package com.ym.mes.car;

import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.CA00004EActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;

import messerver.MesServer;

/** CA00004EActivity as the driver uses it: the dispatch list of 2025-04-08 and the long-press popup of a row. */
final class Dispatch {
    /**
     * This fix is given to the GPS, and departure's status save is checked against these values.
     */
    static final double LATITUDE = 37.5512;
    static final double LONGITUDE = 126.9882;

    final CA00004EActivity activity;
    final RecyclerView list;

    /** Opens CA00004EActivity as the menu does (no extras), with the GPS at a fix, and picks 2025-04-08. */
    Dispatch() {
        MesServer server = StandIn.server();
        Driver.loggedIn();
        Application app = RuntimeEnvironment.getApplication();
        // The permission and the last known fix are set before the activity is built, so they are
        // in place whenever it reads them.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(LATITUDE);
        fix.setLongitude(LONGITUDE);
        fix.setTime(System.currentTimeMillis());
        Shadows.shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        activity = Robolectric.buildActivity(CA00004EActivity.class, new Intent(app, CA00004EActivity.class)).setup().get();
        Spinner cars = activity.findViewById(R.id.ca00004e_carlabel);
        // This waits for the first query of the car as well, so that query cannot arrive after the
        // date pick below and replace its list.
        StandIn.waitFor("the car list", () -> cars.getSelectedItem() != null
                && server.requests("CA00002E_SCH_MST2").stream().anyMatch(r -> "12가3456".equals(r.get("P_CAR_CD"))));
        Driver.pickDate(activity.findViewById(R.id.ca00004e_pickDate), 2025, 4, 8);
        list = activity.findViewById(R.id.recycler_ca00004e_master);
        // Five orders, and row 0 already laid out, because longPress needs a row view.
        StandIn.waitFor("the orders of 2025-04-08", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5
                && list.getLayoutManager().findViewByPosition(0) != null);
    }

    /** The row on screen, scrolled into view first. */
    View row(int position) {
        // Only rows in view have a view. Off-screen rows need a scroll and a layout pass first.
        if (list.getLayoutManager().findViewByPosition(position) == null) {
            list.scrollToPosition(position);
            StandIn.waitFor("row " + position, () -> {
                // The clock runs on each try so the layout after the scroll can happen.
                StandIn.pass(Duration.ofMillis(20));
                return list.getLayoutManager().findViewByPosition(position) != null;
            });
        }
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Taps the row, then holds a finger on it until the popup opens; returns the popup. */
    PopupMenu longPress(int position) {
        View row = row(position);
        row.performClick();
        // Cleared so that a popup from an earlier press cannot pass for this one.
        ShadowPopupMenu.setLatestPopupMenu(null);
        Driver.longPress(list, row);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull("no popup after a long press", popup);
        return popup;
    }

    /** Long-presses the row and taps the item; false when the popup has it disabled. */
    boolean choose(int position, int item) {
        PopupMenu popup = longPress(position);
        // Read before the tap, so the result reflects the popup's state as shown.
        boolean enabled = popup.getMenu().findItem(item).isEnabled();
        popup.getMenu().performIdentifierAction(item, 0);
        return enabled;
    }
}
