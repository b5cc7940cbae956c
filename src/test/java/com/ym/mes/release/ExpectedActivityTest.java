/*
 * Drives the expected-shipments screen. On start it searches today's date, which the server
 * answers with no rows and a toast. A date picked in the dialog then runs a second search, and its
 * two rows are checked both in the list fragment and in the text the frame shows. The search count
 * is read before the screen is built, so the first assertion isolates the one search the screen
 * makes on opening.
 */
package com.ym.mes.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.tab.release.expected.ExpectedActivity;
import com.ym.mes.model.VoExpected;
import com.ym.mes.utils.CommonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import messerver.MesServer;

/** expected shipments of a date, today's first, then of a picked date. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class ExpectedActivityTest {
    private final MesServer server = StandIn.server();

    @Test
    public void listsTheShipmentsOfTodayThenOfAPickedDate() {
        Release.signIn(RuntimeEnvironment.getApplication());
        // Counting searches first makes the next assertion independent of any OT100Q_SCH_MST1
        // requests already recorded on the server.
        int searches = server.requests("OT100Q_SCH_MST1").size();
        ExpectedActivity activity = Robolectric.buildActivity(ExpectedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExpectedActivity.class)).setup().get();
        StandIn.waitFor("no data today", () -> "데이터가 존재하지 않습니다.".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> today = server.lastRequest("OT100Q_SCH_MST1");
        assertEquals(searches + 1, server.requests("OT100Q_SCH_MST1").size());
        assertEquals("OT-100", today.get("P_PROGRAM_ID"));
        assertEquals("C01", today.get("P_CENTER_CD"));
        // daysAgoDate(0) is today in dashed form, and removing the dashes gives the compact form
        // the request carries, as 2025-04-07 becomes 20250407 further down.
        assertEquals(CommonUtil.with().daysAgoDate(0).replace("-", ""), today.get("P_DATE"));

        activity.findViewById(R.id.rlStartDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 3 is April: the search below carries 20250407
        // and the label reads 2025-04-07.
        picker.updateDate(2025, 3, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitFor("shipments", () -> Release.rows(activity, R.id.frameThird).size() == 2);

        assertEquals("20250407", server.lastRequest("OT100Q_SCH_MST1").get("P_DATE"));
        assertEquals("2025-04-07", ((TextView) activity.findViewById(R.id.tvStartDate)).getText().toString());
        VoExpected first = (VoExpected) Release.rows(activity, R.id.frameThird).get(0);
        assertEquals("행복가스(주)", first.DELIVERY_NM);
        String shown = Release.shown(activity.findViewById(R.id.frameThird));
        // Passing shown as the message prints the whole joined text if the check fails; cells end
        // with '|', so each piece here matches whole cells.
        assertTrue(shown, shown.contains("건수 : 2|") && shown.contains("행복가스(주)|산소 40L|10|"));
    }
}
