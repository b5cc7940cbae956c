/*
 * Checks the driving-distance report for the logged-in car. On opening, the report queries
 * CA00061Q_SCH_MST1 for car 12가3456 from yesterday to yesterday and lists two rows. Picking a
 * start date sends a new query. Selecting the second car sends its code, which gets no rows, a
 * toast and an empty list. Each check reads the latest request the server recorded.
 */
package com.ym.mes.car;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.ca.ca00061q.CA00061EActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import messerver.MesServer;

/** the driving-distance report of a car over a range of days (yesterday unless changed). */
@RunWith(RobolectricTestRunner.class)
public class CA00061EActivityTest {
    private final MesServer server = StandIn.server();

    @Test
    public void theCarsDistancesAreListedAndAnotherCarHasNone() {
        Driver.loggedIn();
        CA00061EActivity report = Robolectric.buildActivity(CA00061EActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CA00061EActivity.class)).setup().get();
        RecyclerView rows = report.findViewById(R.id.rv);
        // Waits on the adapter itself, because it is attached only after the reply.
        StandIn.waitFor("the distances", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);

        Spinner cars = report.findViewById(R.id.spDoc);
        assertEquals("1호차", cars.getSelectedItem());
        // BASIC_ISO_DATE gives yyyyMMdd, e.g. 20250401, as the query expects. The label at 165
        // uses LocalDate.toString's yyyy-MM-dd instead.
        String yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);
        Map<String, Object> query = server.lastRequest("CA00061Q_SCH_MST1");
        assertEquals("12가3456", query.get("P_CAR_CD"));
        assertEquals(yesterday, query.get("P_DATE_FROM"));
        assertEquals(yesterday, query.get("P_DATE_TO"));
        assertEquals(LocalDate.now().minusDays(1).toString(), ((TextView) report.findViewById(R.id.tvStartDate)).getText().toString());

        Driver.pickDate(report.findViewById(R.id.rlStartDate), 2025, 4, 1);
        // The new start date 2025-04-01 must reach the server as 20250401.
        StandIn.waitFor("the new range", () -> "20250401".equals(server.lastRequest("CA00061Q_SCH_MST1").get("P_DATE_FROM")));

        // Index 1 is the car 34나5678; the selection alone triggers the query.
        cars.setSelection(1);
        StandIn.waitFor("no distances", () -> "데이터가 존재하지 않습니다.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("34나5678", server.lastRequest("CA00061Q_SCH_MST1").get("P_CAR_CD"));
        assertEquals(0, rows.getAdapter().getItemCount());
    }
}
