/*
 * Opens RefundInstructionInfoActivity on its own and checks the WM_PLINPUT_SCH_DET1 query it sends
 * with program id IN-940. It then narrows the list with a customer returned from
 * SearchRetrieveFromActivity and picks a row. P_STR1 is read after each list change, so each check
 * sees the request behind the rows just waited for.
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
import com.ym.mes.main.tab.arrival.refund.returninstructioninfo.RefundInstructionInfoActivity;
import com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromActivity;
import com.ym.mes.model.VoRefundInstructionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** return-instruction picker, as RefundActivity's 지시정보 조회 opens it. */
@RunWith(RobolectricTestRunner.class)
public class RefundInstructionInfoActivityTest {

    @Test
    public void listsReturnInstructionsOfACustomerAndReturnsThePickedOne() {
        StandIn.server();
        Arrival.signIn();
        RefundInstructionInfoActivity picker = Arrival.open(RefundInstructionInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RefundInstructionInfoActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        // The shown start date without dashes is both start and end date of the query, and the
        // customer field after them stays empty until a customer is chosen.
        String date = ((TextView) picker.findViewById(R.id.tvStartDate)).getText().toString().replace("-", "");
        StandIn.waitFor("return instructions", () -> Arrival.rows(picker).size() == 2);
        assertEquals("IN-940", StandIn.server().lastRequest("WM_DATA_GET WM_PLINPUT_SCH_DET1").get("P_PROGRAM_ID"));
        assertEquals("C01" + S + date + S + date + S,
                StandIn.server().lastRequest("WM_DATA_GET WM_PLINPUT_SCH_DET1").get("P_STR1"));

        // The customer comes from the 출발지 picker (SearchRetrieveFromActivity).
        picker.findViewById(R.id.rlRetrisveFrom).performClick();
        // rlRetrisveFrom starts the customer picker for a result, and receiveResult hands back a
        // code and a name.
        Intent from = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(SearchRetrieveFromActivity.class.getName(), from.getComponent().getClassName());
        shadowOf(picker).receiveResult(from, Activity.RESULT_OK, new Intent()
                .putExtra(SearchRetrieveFromActivity.PARAM_FROM_CD, "D300").putExtra(SearchRetrieveFromActivity.PARAM_FROM_NAME, "세종반도체"));
        StandIn.waitFor("instructions of 세종반도체", () -> Arrival.rows(picker).size() == 1);
        // The screen shows the code, not the name, and the same code becomes the last field of
        // P_STR1.
        assertEquals("D300", ((TextView) picker.findViewById(R.id.tvRetrieveFrom)).getText().toString());
        assertEquals("C01" + S + date + S + date + S + "D300",
                StandIn.server().lastRequest("WM_DATA_GET WM_PLINPUT_SCH_DET1").get("P_STR1"));

        // The picked row goes back as a VoRefundInstructionInfo parcel with RESULT_OK and the
        // picker finishes; RefundActivityTest picks through this same screen.
        Arrival.tapRow(picker, "SR250408-001");
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        VoRefundInstructionInfo picked = shadowOf(picker).getResultIntent()
                .getParcelableExtra(RefundInstructionInfoActivity.PARAM_VO_REFUND_INSTRUCTION_INFO);
        assertEquals("SR250408-001", picked.ORDER_NO);
        assertEquals("CO250408-031", picked.CAR_ORDER_NO);
        assertEquals("BOT", picked.MAN_UNIT);
    }
}
