package com.ym.mes.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.StartMeterDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import messerver.MesServer;

/** B1: the dispatch list of a day and car, and the status changes of its long-press popup. */
@RunWith(RobolectricTestRunner.class)
public class CA00004EActivityTest {
    private final MesServer server = StandIn.server();

    @Test
    public void theDayOfTheCarIsListed() {
        Dispatch b1 = new Dispatch();

        Map<String, Object> query = server.lastRequest("CA00002E_SCH_MST2");
        assertEquals("2025-04-08", query.get("P_PLAN_DATE"));
        assertEquals("12가3456", query.get("P_CAR_CD"));
        assertEquals("김기사", ((TextView) b1.activity.findViewById(R.id.ca00004e_driverlabel)).getText().toString());
        assertEquals("한빛가스", text(b1, 0, R.id.ca00004e_row_center));
        assertEquals("배차확정", text(b1, 0, R.id.ca00004e_row_order_status));
        assertEquals("용량:1,200.000", text(b1, 0, R.id.ca00004e_row_car_alloc));
        assertEquals("실적:1,480.000", text(b1, 2, R.id.ca00004e_row_car_weight));
    }

    @Test
    public void departureTakesTheMeterThenSavesTheStatusWithThePosition() {
        Dispatch b1 = new Dispatch();
        assertTrue(b1.choose(0, R.id.start_menu));
        StartMeterDialog meter = (StartMeterDialog) ShadowDialog.getLatestDialog();
        StandIn.waitFor("the meter", () -> "출발거리".contentEquals(meter.binding.tVB1.getText()));
        assertEquals("", meter.binding.etStartMeta.getText().toString());

        int saves = server.requests("CA00002E_MRG_STATUS").size();
        meter.binding.etStartMeta.setText("45100");
        meter.binding.tvPositive.performClick();
        StandIn.waitFor("the status save", () -> server.requests("CA00002E_MRG_STATUS").size() > saves);

        Map<String, Object> dist = server.lastRequest("CAR_START_DIST_VAL_MST1");
        assertEquals(45100L, dist.get("P_DIST_START_M"));
        assertEquals("S", dist.get("P_TYPE"));
        assertEquals("1", dist.get("P_CAR_ORDER_SEQ"));
        Map<String, Object> status = server.lastRequest("CA00002E_MRG_STATUS");
        assertEquals("S", status.get("P_UPDATE_TYPE"));
        assertEquals("CO250408001", status.get("P_CAR_ORDER_NO"));
        assertEquals(Dispatch.LONGITUDE, status.get("P_X_POS"));
        assertEquals(Dispatch.LATITUDE, status.get("P_Y_POS"));
        int queries = server.requests("CA00002E_SCH_MST2").size();
        StandIn.waitFor("the toast", () -> "해당 배차를 출발처리 합니다.".equals(ShadowToast.getTextOfLatestToast()));
        StandIn.waitFor("the list again", () -> server.requests("CA00002E_SCH_MST2").size() > queries);
    }

    @Test
    public void anEmptyMeterIsRefused() {
        Dispatch b1 = new Dispatch();
        b1.choose(0, R.id.start_menu);
        StartMeterDialog meter = (StartMeterDialog) ShadowDialog.getLatestDialog();
        StandIn.waitFor("the meter", () -> "출발거리".contentEquals(meter.binding.tVB1.getText()));
        int saves = server.requests("CAR_START_DIST_VAL_MST1").size();
        meter.binding.tvPositive.performClick();
        assertEquals("계기판을 입력해 주세요.", ShadowToast.getTextOfLatestToast());
        assertEquals(saves, server.requests("CAR_START_DIST_VAL_MST1").size());
    }

    private static String text(Dispatch b1, int row, int id) {
        return ((TextView) b1.row(row).findViewById(id)).getText().toString();
    }
}
