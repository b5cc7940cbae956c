/*
 * Drives InstructionInfoActivity through a whole pick and checks each list against the
 * WM_PLINPUT_SCH_DET2 request recorded by StandIn.server(). It first shows purchase instructions,
 * then switches to the second order type and back. It then takes an item from ItemInfoActivity and
 * returns a tapped row to its caller. Every list check waits, because rows only appear once a
 * request is answered. Every query check reads the last such request, so the order of the steps
 * decides which request is checked.
 */
package com.ym.mes.arrival;

import static com.ym.mes.arrival.Arrival.S;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.tab.arrival.instructioninfo.InstructionInfoActivity;
import com.ym.mes.main.tab.arrival.iteminfo.ItemInfoActivity;
import com.ym.mes.model.VoInstructionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** inbound instruction picker, as ArrivalRegActivity's 지시정보 조회 opens it. */
@RunWith(RobolectricTestRunner.class)
public class InstructionInfoActivityTest {

    @Test
    public void listsInstructionsByTypeAndItemAndReturnsThePickedOne() {
        StandIn.server();
        Arrival.signIn();
        InstructionInfoActivity picker = Arrival.open(InstructionInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InstructionInfoActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        // The start date is read from the screen instead of being fixed, and its dashes are
        // removed to match the form sent in P_STR1, where it is both start and end date.
        String date = ((TextView) picker.findViewById(R.id.tvStartDate)).getText().toString().replace("-", "");
        StandIn.waitFor("purchase instructions", () -> Arrival.rows(picker).size() == 2);
        assertEquals("IN-911", StandIn.server().lastRequest("WM_DATA_GET WM_PLINPUT_SCH_DET2").get("P_PROGRAM_ID"));
        // Fields are joined with S: C01, the order type IN10, both dates, an empty field and an
        // item field that stays empty until an item is chosen.
        assertEquals("C01" + S + "IN10" + S + date + S + date + S + S,
                StandIn.server().lastRequest("WM_DATA_GET WM_PLINPUT_SCH_DET2").get("P_STR1"));

        // The second button changes the program id from IN-911 to IN-912, and the list shrinks to
        // one transfer row.
        picker.findViewById(R.id.rg_btn2).performClick();
        StandIn.waitFor("transfer instructions", () -> Arrival.rows(picker).size() == 1);
        assertTrue(Arrival.rows(picker).get(0).contains("PI250402-003"));
        assertEquals("IN-912", StandIn.server().lastRequest("WM_DATA_GET WM_PLINPUT_SCH_DET2").get("P_PROGRAM_ID"));

        // The item comes from the item picker (ItemInfoActivity).
        picker.findViewById(R.id.rg_btn1).performClick();
        // The purchase rows must be back before the item is chosen, so the item query below is
        // sent for order type IN10.
        StandIn.waitFor("purchase instructions again", () -> Arrival.rows(picker).size() == 2);
        picker.findViewById(R.id.rlRetrisveFrom).performClick();
        // The item picker is started for a result and must carry program id IN-060, the value
        // ItemInfoActivityTest opens it with.
        Intent itemPicker = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(ItemInfoActivity.class.getName(), itemPicker.getComponent().getClassName());
        assertEquals("IN-060", itemPicker.getStringExtra(ItemInfoActivity.PARAM_PROGRAM_ID));
        // The returned code, not the name, is shown in tvRetrieveFrom and becomes the last field
        // of P_STR1.
        shadowOf(picker).receiveResult(itemPicker, Activity.RESULT_OK,
                new Intent().putExtra(ItemInfoActivity.PARAM_FROM_NAME, "아르곤 47L").putExtra(ItemInfoActivity.PARAM_FROM_CD, "AR-47L"));
        StandIn.waitFor("instructions of the item", () -> Arrival.rows(picker).size() == 1
                && Arrival.rows(picker).get(0).contains("PI250401-002"));
        assertEquals("AR-47L", ((TextView) picker.findViewById(R.id.tvRetrieveFrom)).getText().toString());
        assertEquals("C01" + S + "IN10" + S + date + S + date + S + S + "AR-47L",
                StandIn.server().lastRequest("WM_DATA_GET WM_PLINPUT_SCH_DET2").get("P_STR1"));

        // The picked row finishes the picker with RESULT_OK, and the parcel also holds the chosen
        // order type and item code.
        Arrival.tapRow(picker, "PI250401-002");
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        VoInstructionInfo picked = shadowOf(picker).getResultIntent().getParcelableExtra(InstructionInfoActivity.PARAM_VO_INSTRUCTION_INFO);
        assertEquals("PI250401-002", picked.ORDER_NO);
        assertEquals("V100", picked.VENDOR_CD);
        assertEquals("BOT", picked.MAN_UNIT);
        assertEquals("IN10", picked.selectedOrderType);
        assertEquals("AR-47L", picked.selectedItemCD);
    }
}
