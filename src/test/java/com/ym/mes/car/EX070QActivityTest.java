/*
 * Robolectric tests of EX070QActivity, which lists a car's events for a picked day through
 * EX070Q_SCH_MST1. open() waits until the car spinner is filled and a query for the logged-in car
 * has been made. A long press on a row starts EX00003EActivity with the row's DOC_NO; that screen
 * loads the event, and its cancel button sends CA00002E_MRG_CAREVENT with P_CRUD "D". Returning
 * RESULT_OK to the list makes it query the day again, and a query the server fails is reported in
 * a CommonMsgDialog.
 */
package com.ym.mes.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.EX00003EActivity;
import com.ym.mes.main.EX070QActivity;
import com.ym.mes.utils.CommonMsgDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import messerver.MesServer;

/** the events of a day; a long press on one opens it in EX00003EActivity, where it can be cancelled. */
@RunWith(RobolectricTestRunner.class)
public class EX070QActivityTest {
    private final MesServer server = StandIn.server();

    @Test
    public void theDaysEventsAreListedAndOneIsCancelledFromItsScreen() {
        EX070QActivity list = open();
        // Month is 1-12 here; this list sends the date with dashes, "2025-04-08".
        Driver.pickDate(list.findViewById(R.id.ex070e_pickDate), 2025, 4, 8);
        RecyclerView rows = list.findViewById(R.id.recycler_ex070e_master);
        // The first row also has to be laid out, because the long press below uses its position on
        // screen.
        StandIn.waitFor("the events", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2
                && rows.getLayoutManager().findViewByPosition(0) != null);
        assertEquals("2025-04-08", server.lastRequest("EX070Q_SCH_MST1").get("P_PLAN_DATE"));
        View first = rows.getLayoutManager().findViewByPosition(0);
        assertEquals("차량고장", ((TextView) first.findViewById(R.id.ex070q_event_nm)).getText().toString());
        assertEquals("대한산업", ((TextView) first.findViewById(R.id.ex070q_delivery_nm)).getText().toString());

        // A long press, not a click, is what opens the event.
        Driver.longPress(rows, first);
        Intent opened = shadowOf(list).getNextStartedActivity();
        // The document number carried by the first row is the key EX00003EActivity loads the event
        // with.
        assertEquals("202504080001", opened.getStringExtra("DOC_NO"));
        EX00003EActivity event = Driver.open(EX00003EActivity.class, opened);
        StandIn.waitFor("the event types", () -> ((Spinner) event.findViewById(R.id.ex00003e_event_type_value)).getAdapter() != null);
        // Each 100 ms pass lets the screen's next delayed step run: first the results query, then
        // the event itself.
        StandIn.pass(Duration.ofMillis(100));
        StandIn.waitFor("the results", () -> ((Spinner) event.findViewById(R.id.ex00003e_closed_type_value)).getAdapter() != null);
        StandIn.pass(Duration.ofMillis(100));
        // The end time "10:10" appears only once the event is loaded, so the checks below wait on
        // it.
        StandIn.waitFor("the event", () -> "10:10".contentEquals(((TextView) event.findViewById(R.id.ex00003e_end_time_Value)).getText()));
        assertEquals("차량고장", ((Spinner) event.findViewById(R.id.ex00003e_event_type_value)).getSelectedItem());
        assertEquals("해결", ((Spinner) event.findViewById(R.id.ex00003e_closed_type_value)).getSelectedItem());
        assertEquals("타이어 펑크 교체", ((TextView) event.findViewById(R.id.detailInput2)).getText().toString());
        assertTrue(((CheckBox) event.findViewById(R.id.sns_sales_yn)).isChecked());
        // An existing event shows the edit label on the save button instead of the register label.
        assertEquals("이벤트수정", ((TextView) event.findViewById(R.id.ex00003e_evnet_saveButton)).getText().toString());

        int saves = server.requests("CA00002E_MRG_CAREVENT").size();
        event.findViewById(R.id.ex00003e_event_cancleButton).performClick();
        // The cancel is saved with the same request name as a new event, told apart by P_CRUD.
        StandIn.waitFor("the cancel", () -> server.requests("CA00002E_MRG_CAREVENT").size() > saves);
        StandIn.waitFor("the screen closing", event::isFinishing);
        Map<String, Object> cancel = server.lastRequest("CA00002E_MRG_CAREVENT");
        assertEquals("D", cancel.get("P_CRUD"));
        assertEquals("202504080001", cancel.get("P_DOC_NO"));
        // The cancel carries the event's own type code as it was loaded.
        assertEquals("02", cancel.get("P_EVENT_CD"));

        int queries = server.requests("EX070Q_SCH_MST1").size();
        // The result sent back to the list must make it query the day again.
        shadowOf(list).receiveResult(opened, Activity.RESULT_OK, new Intent());
        StandIn.waitFor("the list again", () -> server.requests("EX070Q_SCH_MST1").size() > queries);
    }

    @Test
    public void aListTheServerCannotGiveIsReported() {
        EX070QActivity list = open();
        // Only the next list query fails, which is the one the date pick starts.
        server.failNext("EX070Q_SCH_MST1", "ORA-01017");
        Driver.pickDate(list.findViewById(R.id.ex070e_pickDate), 2025, 4, 8);
        StandIn.waitFor("the message", () -> ShadowDialog.getLatestDialog() instanceof CommonMsgDialog);
        // The server's own error text is not shown; the screen reports the query failure in its
        // own words.
        assertEquals("조회를 할 수 없습니다", ((CommonMsgDialog) ShadowDialog.getLatestDialog()).binding.tvBacode.getText().toString());
    }

    /** Opens EX070QActivity as the menu does, once its own first list for the car has been asked for. */
    private EX070QActivity open() {
        Driver.loggedIn();
        // Only queries made after this count, so an earlier one for the same car cannot satisfy
        // the wait.
        long before = server.requests("EX070Q_SCH_MST1").size();
        EX070QActivity list = Robolectric.buildActivity(EX070QActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EX070QActivity.class)).setup().get();
        Spinner cars = list.findViewById(R.id.ex070e_carlabel);
        StandIn.waitFor("the car list", () -> cars.getSelectedItem() != null
                && server.requests("EX070Q_SCH_MST1").stream().skip(before).anyMatch(r -> "12가3456".equals(r.get("P_CAR_CD"))));
        return list;
    }
}
