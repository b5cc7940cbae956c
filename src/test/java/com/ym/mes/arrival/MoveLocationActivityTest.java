/*
 * Robolectric tests of MoveLocationActivity, opened after Arrival.signIn. A location label is
 * scanned first, and its lookup fills the location name and stock count; pallets are then scanned
 * or typed into a list, and saving sends one WM_DATA_PROC request whose P_STR1 describes the move
 * and whose P_STR2 lists the pallets. The other tests check the toasts the screen shows when a
 * step is out of order or a barcode is unknown, repeated or already at the location.
 */
package com.ym.mes.arrival;

import static com.ym.mes.arrival.Arrival.R_;
import static com.ym.mes.arrival.Arrival.S;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.tab.arrival.movelocation.MoveLocationActivity;
import com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** location move. */
@RunWith(RobolectricTestRunner.class)
public class MoveLocationActivityTest {
    /**
     * A fresh screen for each test, built in setUp.
     */
    private MoveLocationActivity activity;

    @Before
    public void setUp() {
        // The returned server is not kept; the tests reach it again through StandIn.server() when
        // they read its requests.
        StandIn.server();
        Arrival.signIn();
        activity = Arrival.open(MoveLocationActivity.class);
    }

    /**
     * Reads the visible text of a TextView on the screen under test.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Scans a location label (12 or 15 characters) and waits for its stock count. */
    static void scanLocation(MoveLocationActivity activity, String location, String count) {
        Arrival.scan(activity, location);
        // The count text, for example "(0)", appears only after the location lookup has answered,
        // so waiting on it keeps later scans from running before the location is known.
        StandIn.waitFor("location " + location, () -> count.equals(
                ((TextView) activity.findViewById(R.id.rlRetrisveFromCount)).getText().toString()));
    }

    @Test
    public void movesScannedAndTypedPalletsToTheScannedLocation() {
        // The center name comes from the signed-in account, not from any scan.
        assertEquals("본사센터", text(R.id.tvCenter));
        scanLocation(activity, "WH1-B02-0301", "(0)");
        // The lookup made by the scan carries the program id IN-130 and the scanned label as its
        // second parameter.
        Map<String, Object> lookup = StandIn.server().lastRequest("SP_POP_CMLOCATION1");
        assertEquals("IN-130", lookup.get("P_PROGRAM_ID"));
        assertEquals("900", lookup.get("P_PARAM1"));
        assertEquals("WH1-B02-0301", lookup.get("P_PARAM2"));
        assertEquals("B동 2열 3단", text(R.id.tvRetrieveFromNm2));

        // The first pallet is scanned; the second is typed into etBarcode, which exercises both
        // ways of input.
        Arrival.scan(activity, "PL25040301");
        StandIn.waitFor("scanned pallet", () -> Arrival.rows(activity).size() == 1);
        Arrival.enter((EditText) activity.findViewById(R.id.etBarcode), "PL25040302");
        StandIn.waitFor("typed pallet", () -> Arrival.rows(activity).size() == 2);
        // The latest pallet is listed first, so PL25040302 (added second) is at index 0, and each
        // row's fields are joined by " / ".
        assertEquals("4 / PL25040302 / CY-N2-0302 / CGA580 / 질소 47L / 1", Arrival.rows(activity).get(0));
        assertEquals("3 / PL25040301 / CY-N2-0301 / CGA580 / 질소 47L / 1", Arrival.rows(activity).get(1));

        // Counts are taken before the click so that request(id, n) picks exactly the request this
        // save makes, not an earlier one.
        int saves = Arrival.count("WM_DATA_PROC");
        int lookups = Arrival.count("SP_POP_CMLOCATION1");
        activity.findViewById(R.id.tvSave).performClick();
        Map<String, Object> save = Arrival.request("WM_DATA_PROC", saves + 1);
        // The save date is the shown start date without dashes, so "2025-04-09" becomes
        // "20250409".
        String date = text(R.id.tvStartDate).replace("-", "");
        assertEquals("IN-130", save.get("P_PROGRAM_ID"));
        assertEquals("", save.get("P_DOC_NO"));
        // P_STR1 is the center code, the date, the location and "C", separated by S.
        assertEquals("C01" + S + date + S + "WH1-B02-0301" + S + "C", save.get("P_STR1"));
        // P_STR2 has one group per row in list order (sequence, pallet, quantity, "C"), each
        // ending with R_.
        assertEquals("4" + S + "PL25040302" + S + "1" + S + "C" + R_ + "3" + S + "PL25040301" + S + "1" + S + "C" + R_,
                save.get("P_STR2"));

        // The list is emptied and the location's stock asked for again.
        assertEquals("WH1-B02-0301", Arrival.request("SP_POP_CMLOCATION1", lookups + 1).get("P_PARAM2"));
        StandIn.waitFor("emptied list", () -> Arrival.rows(activity).isEmpty());
    }

    @Test
    public void refusesWhatTheCodeChecks() {
        // Saving before a location is scanned is refused.
        Arrival.toast("입력조건이 부족합니다.", () -> activity.findViewById(R.id.tvSave).performClick());
        // A location label the server does not know is refused.
        Arrival.toast("바코드 정보가 없습니다", () -> Arrival.scan(activity, "WH9-Z99-9999"));
        scanLocation(activity, "WH1-B02-0301", "(0)");
        // A location with no pallets listed cannot be saved either.
        Arrival.toast("바코드 정보가 없습니다", () -> activity.findViewById(R.id.tvSave).performClick());
        Arrival.toast("바코드 정보가 없습니다", () -> Arrival.scan(activity, "PL99999999"));
        // PL25040303 already sits at WH1-B02-0301, so moving it there is refused.
        Arrival.toast("바코드는 같은 로케이션에 존재합니다.", () -> Arrival.scan(activity, "PL25040303"));
        Arrival.scan(activity, "PL25040301");
        StandIn.waitFor("pallet", () -> Arrival.rows(activity).size() == 1);
        // A pallet already in the list is refused and the list keeps its single row.
        Arrival.toast("이미 읽어온 바코드입니다.", () -> Arrival.scan(activity, "PL25040301"));
        assertEquals(1, Arrival.rows(activity).size());
    }

    @Test
    public void aTypedPalletAtThePickedLocationIsRefused() {
        // The location can also be chosen from SearchRetrieveFromActivity; the result sent back
        // carries its name and code without any scan.
        activity.findViewById(R.id.rlRetrisveFrom).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra(SearchRetrieveFromActivity.PARAM_FROM_NAME, "B동 2열 3단")
                .putExtra(SearchRetrieveFromActivity.PARAM_FROM_CD, "WH1-B02-0301"));
        // The same-location rule holds for a typed barcode when the location came from the picker.
        Arrival.toast("바코드는 같은 로케이션에 존재합니다.",
                () -> Arrival.enter((EditText) activity.findViewById(R.id.etBarcode), "PL25040303"));
        assertEquals(0, Arrival.rows(activity).size());
    }
}
