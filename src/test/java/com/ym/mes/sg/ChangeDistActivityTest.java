/*
 * Checks the distance-change screen for a delivered car order. It opens with the recorded start
 * and end meters, the distance and the remark. Saving sends an IN-150 create request with the
 * edited end meter and remark, then closes with RESULT_OK. The second test shows that an empty
 * meter is refused on the screen, and that a server refusal leaves the screen open.
 */
package com.ym.mes.sg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.tab.carorder.changedist.ChangeDistActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** driving-distance change of a delivered car order. */
@RunWith(RobolectricTestRunner.class)
public class ChangeDistActivityTest {
    private static final String SAVE = "OT070E_MRG_MST2";

    private static ChangeDistActivity open() {
        ChangeDistActivity a = Sg.open(ChangeDistActivity.class,
                c -> ChangeDistActivity.launch(c, Sg.delivery("CO25040870002", "OT2504080071")));
        // The end meter reading 15262.5 means the record has loaded, and every later check relies
        // on that.
        StandIn.waitFor("record", () -> "15262.5".equals(Sg.text(a, R.id.frameForth, R.id.etEndMeta)));
        return a;
    }

    @Test
    public void driverCorrectsTheEndMeterAndSaves() {
        ChangeDistActivity a = open();
        assertEquals("15230.0", Sg.text(a, R.id.frameForth, R.id.etStartMeta));
        // 32.5 is 15262.5 minus 15230.0.
        assertEquals("32.5", Sg.text(a, R.id.frameForth, R.id.tvDistance));
        assertEquals("정상 납품", Sg.text(a, R.id.frameForth, R.id.etDesc));
        Sg.type(a, R.id.frameForth, R.id.etEndMeta, "15270");
        Sg.type(a, R.id.frameForth, R.id.etDesc, "우회 도로");
        // The save count is taken just before the click, so the request checked below is the one
        // this click sends.
        int before = Sg.server.requests(SAVE).size();
        Sg.click(a, R.id.tvSave);

        Map<String, Object> save = Sg.saved(SAVE, before);
        assertEquals("IN-150", save.get("P_PROGRAM_ID"));
        assertEquals("C", save.get("P_CRUD"));
        assertEquals("CO25040870002", save.get("P_CAR_ORDER_NO"));
        // The untouched start meter is sent as shown, 15230.0, while the end meter is sent as
        // typed, 15270 with no decimal.
        assertEquals("15230.0", save.get("P_DIST_START_M"));
        assertEquals("15270", save.get("P_DIST_END_M"));
        assertEquals("우회 도로", save.get("P_REMARK1"));
        StandIn.waitFor("finish", a::isFinishing);
        assertEquals("저장되었습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void saveWantsBothMetersAndShowsTheServersRefusal() {
        ChangeDistActivity a = open();
        Sg.type(a, R.id.frameForth, R.id.etEndMeta, "");
        Sg.refused(a, R.id.tvSave, "메타정보가 입력되지 않았습니다.", SAVE);
        Sg.type(a, R.id.frameForth, R.id.etEndMeta, "15270");
        Sg.server.failNext(SAVE, "마감된 배차는 수정할 수 없습니다.");
        Sg.click(a, R.id.tvSave);
        // failNext refuses the next save with this message, and the screen must not finish.
        StandIn.waitFor("refusal", () -> "마감된 배차는 수정할 수 없습니다.".equals(Sg.message()));
        assertFalse(a.isFinishing());
    }
}
