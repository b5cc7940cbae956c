/*
 * Tests the old event registration screen: intent extras supply the trip's centers, plan date,
 * time and car order, and on opening the screen requests a new event number and loads the event
 * types. The test waits for both, then checks the number's form, the key request and the fields
 * filled from the extras.
 */
package com.ym.mes.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.EX00003E_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import messerver.MesServer;

/** the old event registration, opened from the dispatch list's event menu. */
@RunWith(RobolectricTestRunner.class)
public class EventOldTest {
    private final MesServer server = StandIn.server();

    @Test
    public void opensWithANewEventNumberTheOrderAndTheEventTypes() {
        Legacy.loggedIn();
        // These extras are the trip details the screen shows; END_CENTER_NM later appears in the
        // end location field.
        Intent intent = new Intent(Legacy.app(), EX00003E_Activity.class)
                .putExtra("START_CENTER_NM", "본사센터").putExtra("END_CENTER_NM", "한빛가스")
                .putExtra("PLAN_DATE", "2025-03-05").putExtra("START_TIME", "08:30")
                .putExtra("CAR_ORDER_NO", "CO2503050001").putExtra("CAR_ORDER_SEQ", "1");
        EX00003E_Activity activity = Robolectric.buildActivity(EX00003E_Activity.class, intent).setup().get();
        Spinner types = activity.findViewById(R.id.ex00003e_event_type_value);
        TextView number = activity.findViewById(R.id.ex00003e_event_event_id_value);
        // The number and the type list arrive separately, so the wait covers both.
        StandIn.waitFor("number and types", () -> types.getAdapter() != null && number.length() > 0);

        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        // The event number must be today's date as yyyyMMdd followed by exactly four digits,
        // twelve digits in all; the message shows the actual number on failure.
        assertTrue(number.getText().toString(), number.getText().toString().matches(today + "\\d{4}"));
        // The number comes from a key request for table HSCAREVENT.
        assertEquals("HSCAREVENT", server.lastRequest("SP_GET_KEYNO").get("P_TABLE_NM"));
        assertEquals(2, types.getAdapter().getCount());
        assertEquals("차량 고장", types.getAdapter().getItem(0));
        assertEquals("한빛가스", ((TextView) activity.findViewById(R.id.ex00003e_event_end_location_value)).getText().toString());
        assertEquals("1호차", ((TextView) activity.findViewById(R.id.ex00003e_event_carText_value)).getText().toString());
    }
}
