/*
 * Drives the IN160EActivity receipt screen end to end under Robolectric against the test
 * MesServer. The Sg helpers launch it from a logged-in caller, scan, type meters, sign and tap
 * buttons. Each test judges the outcome by the last OT080E_MRG_MST1 request the screen sends
 * rather than by screen state. So the number of those requests is taken just before the tap, and
 * Sg.saved waits for a newer one. Refusals are checked by toast text plus an unchanged request
 * count.
 */
package com.ym.mes.sg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.SI030EActivity;
import com.ym.mes.main.tab.carorder.in160e.IN160EActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** car-order receipt; scanned cylinders of the order's item go into P_PALLET_NO_STR. */
@RunWith(RobolectricTestRunner.class)
public class IN160EActivityTest {
    /**
     * Save procedure id used by both confirm (P_CRUD "C") and cancel ("D"); IN170EActivityTest
     * posts to the same id.
     */
    private static final String SAVE = "OT080E_MRG_MST1";

    private static IN160EActivity open(String order, String docNo, String palletNo) {
        // Sg.receipt fixes the rest of the row: location D3001, item NF3-47L and manUnit BOT; only
        // the order, doc no and pallet vary per test.
        return Sg.open(IN160EActivity.class, c -> IN160EActivity.launch(c, Sg.receipt(order, docNo, palletNo, "BOT")));
    }

    @Test
    public void driverScansTheCylindersSignsAndConfirms() {
        IN160EActivity a = open("CO25040870003", "", "");
        Sg.scanned(a, "SG25040301", 1);
        // The barcode lookup after the first scan carries the order's item code, taken from the
        // row Sg.receipt built.
        assertEquals("NF3-47L", Sg.server.lastRequest("SP_POP_BARCODE1").get("P_ITEM_CD"));
        Sg.scanned(a, "SG25040302", 2);
        Sg.type(a, R.id.frameForth, R.id.etStartMeta, "15262.5");
        Sg.type(a, R.id.frameForth, R.id.etEndMeta, "15280");
        Sg.type(a, R.id.frameForth, R.id.etDesc, "공병 입고");
        Sg.sign(a, R.id.signView1);
        Sg.sign(a, R.id.signView2);
        // Counted right before the tap so Sg.saved only accepts a request made by this save.
        int before = Sg.server.requests(SAVE).size();
        Sg.click(a, R.id.tvSave);

        Map<String, Object> save = Sg.saved(SAVE, before);
        assertEquals("IN-160", save.get("P_PROGRAM_ID"));
        assertEquals("C", save.get("P_CRUD"));
        assertEquals("CO25040870003", save.get("P_CAR_ORDER_NO"));
        // D3001 is the location code in Sg.receipt's row.
        assertEquals("D3001", save.get("P_LOCATION_CD"));
        // One segment per cylinder in scan order, ♤barcode♤quantity♤C♠; both carry quantity 1
        // here, and no quantity was asked for.
        assertEquals("♤SG25040301♤1♤C♠♤SG25040302♤1♤C♠", save.get("P_PALLET_NO_STR"));
        assertEquals("15280", save.get("P_DIST_END_M"));
        assertEquals("공병 입고", save.get("P_REMARK1"));
        // The toast and RESULT_OK are checked only once the screen is finishing, which follows the
        // save's reply.
        StandIn.waitFor("finish", a::isFinishing);
        assertEquals("확정되었습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void aCylinderOfAnotherGasOpensContainerRegistrationAndSaveWantsCylindersAndMeters() {
        IN160EActivity a = open("CO25040870003", "", "");
        Sg.scan(a, "SG25040309");
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it.
        StandIn.waitFor("gas check", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent registration = shadowOf(a).getNextStartedActivity();
        assertEquals(SI030EActivity.class.getName(), registration.getComponent().getClassName());
        // The rejected barcode is handed to the registration screen as PALLET_NO.
        assertEquals("SG25040309", registration.getStringExtra("PALLET_NO"));
        assertEquals("해당바코드의 가스 그룹이 해당 품목의 가스룹과 일치하지 않습니다.", ShadowToast.getTextOfLatestToast());
        Sg.scan(a, "SG25049999");
        StandIn.waitFor("unknown", () -> "바코드 정보가 없습니다".equals(ShadowToast.getTextOfLatestToast()));
        // Neither barcode above was listed, so the list is empty and save is refused with the same
        // text as an unknown barcode; meters and signatures are empty too, so the list is checked
        // ahead of them.
        Sg.refused(a, R.id.tvSave, "바코드 정보가 없습니다", SAVE);
        Sg.scanned(a, "SG25040301", 1);
        // With one cylinder listed, save is refused next for the missing meters, still with no
        // signatures.
        Sg.refused(a, R.id.tvSave, "메타정보가 입력되지 않았습니다.", SAVE);
    }

    @Test
    public void aReceivedOrderIsCancelledWithItsPallet() {
        IN160EActivity a = open("CO25040870004", "IN2504080041", "SG25040401");
        // Opening with a doc no and a pallet hides the scan list (frameThird) for the existing
        // record.
        assertEquals(View.GONE, a.findViewById(R.id.frameThird).getVisibility());
        // The end meter is filled from the stored record and shown as a double ("15280.0");
        // waiting for it makes sure the record has loaded before the delete.
        StandIn.waitFor("record", () -> "15280.0".equals(Sg.text(a, R.id.frameForth, R.id.etEndMeta)));
        int before = Sg.server.requests(SAVE).size();
        Sg.click(a, R.id.tvDelete);

        Map<String, Object> save = Sg.saved(SAVE, before);
        assertEquals("D", save.get("P_CRUD"));
        assertEquals("IN2504080041", save.get("P_DOC_NO"));
        // Cancel sends only the pallet given at open, as ♤pallet♤C, with no quantity and no
        // trailing ♠.
        assertEquals("♤SG25040401♤C", save.get("P_PALLET_NO_STR"));
        StandIn.waitFor("finish", a::isFinishing);
        assertEquals("취소되었습니다.", ShadowToast.getTextOfLatestToast());
    }
}
