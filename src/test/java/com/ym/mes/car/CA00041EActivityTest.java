/*
 * Checks the order-detail screen opened from the dispatch list's popup. Dispatch opens the list
 * for 2025-04-08, long-presses a row and taps the detail item. The Intent this starts is then used
 * to launch CA00041EActivity. One test reads the shown fields once the car code appears. The other
 * makes the server fail the query and expects the error toast.
 */
package com.ym.mes.car;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.ca.ca00041q.CA00041EActivity;
import com.ym.mes.ca.ca00041q.CA00041ESearchFrag;
import com.ym.mes.databinding.FragmentCa00041qSearchBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import messerver.MesServer;

/** the detail of an order, opened from the dispatch list's popup. */
@RunWith(RobolectricTestRunner.class)
public class CA00041EActivityTest {
    private final MesServer server = StandIn.server();

    /**
     * Whether the popup item was enabled is ignored here.
     */
    private CA00041EActivity openDetailOfRow(int row) {
        Dispatch dispatch = new Dispatch();
        dispatch.choose(row, R.id.detail_menu);
        return Driver.open(CA00041EActivity.class, shadowOf(dispatch.activity).getNextStartedActivity());
    }

    @Test
    public void theOrdersDetailIsShown() {
        CA00041EActivity detail = openDetailOfRow(2);
        // The fields are read through the search fragment's view binding.
        FragmentCa00041qSearchBinding shown = ((CA00041ESearchFrag) detail.first.frag).binding;
        // The car code is the signal that the reply has been bound to the views.
        StandIn.waitFor("the detail", () -> "12가3456".contentEquals(shown.tVCarCd.getText()));

        // Row 2 of the list carries the order sequence "3".
        assertEquals("3", server.lastRequest("CA041Q_SCH_MST1").get("P_CAR_ORDER_SEQ"));
        assertEquals("질소 탱크 교체", shown.tVOrderNm.getText().toString());
        assertEquals("미래화학", shown.tVDeliveryNm.getText().toString());
        assertEquals("CT-1002", shown.rlOutCatrdage.getText().toString());
        assertEquals("CT-0990", shown.rlInCatrdage.getText().toString());
        // Pay type 20 shows the previous pressure in place of the first in-pressure.
        assertEquals("18", shown.rlInVal1.getText().toString());
        assertEquals("이전압력:", shown.tVValInTxt1.getText().toString());
        assertEquals(View.VISIBLE, shown.valueLayout.getVisibility());
        assertEquals("1480", shown.rlValue.getText().toString());
    }

    @Test
    public void aQueryTheServerCannotAnswerIsReported() {
        // failNext makes only the next CA041Q_SCH_MST1 call fail, with the given database error
        // text.
        server.failNext("CA041Q_SCH_MST1", "ORA-00942");
        openDetailOfRow(2);
        StandIn.waitFor("the message", () -> "조회를 할 수 없습니다. 관리자에게 문의하세요.".equals(ShadowToast.getTextOfLatestToast()));
    }
}
