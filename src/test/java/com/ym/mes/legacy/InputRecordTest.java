/*
 * Tests IN00004EActivity opened through Legacy.order for sequence "1" or "2" at location D002.
 * open() builds the activity and waits until OT010E_SCH_MST1 has been requested and no fragment
 * tagged "tag" remains, so fields are read after loading. Sequence "2" brings a saved record with
 * a visible cancel button, and cancelling sends "D". Sequence "1" starts blank, and typed
 * measurements are saved with "C". One test takes a photo twice and expects a single upload, whose
 * path is saved. Another walks the required-field toasts and expects no fileUpload request.
 */
package com.ym.mes.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.car.Driver;
import com.ym.mes.main.IN00004EActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import messerver.MesServer;

/** the input record of a dispatch (IN-040), opened from the dispatch list's input menu. */
@RunWith(RobolectricTestRunner.class)
public class InputRecordTest {
    private final MesServer server = StandIn.server();
    private IN00004EActivity activity;

    @Before
    public void setUp() {
        Legacy.loggedIn();
    }

    /**
     * The sequence chooses the order row: "2" loads the saved record and "1" loads an empty form.
     */
    private void open(String seq) {
        activity = Robolectric.buildActivity(IN00004EActivity.class,
                Legacy.order(IN00004EActivity.class, seq, "D002", "대한산업", "액화질소")).setup().get();
        // Both parts are needed: the schedule request proves the load started, and the tagged
        // fragment must be gone before the form is read or clicked.
        StandIn.waitFor("record", () -> !server.requests("OT010E_SCH_MST1").isEmpty()
                && activity.getSupportFragmentManager().findFragmentByTag("tag") == null);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly, without key events, so no key listener of the field runs.
     */
    private void type(int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }


    @Test
    public void aSavedRecordIsShownAndCanBeCancelled() {
        open("2");
        assertEquals("대한산업", text(R.id.in00004e_delivery_value));
        assertEquals("1500", text(R.id.in00004e_first_input_value));
        assertEquals("12035.9", text(R.id.in00004e_endMeter_input_value));
        assertEquals("이보조", text(R.id.in00004e_passenger_input_value));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.in00004e_cancleButton).getVisibility());

        int before = server.requests("IN040E_MRG_MST1").size();
        activity.findViewById(R.id.in00004e_cancleButton).performClick();
        // Cancelling is done only once a new IN040E_MRG_MST1 request exists and the screen is
        // finishing.
        StandIn.waitFor("cancel", () -> server.requests("IN040E_MRG_MST1").size() > before && activity.isFinishing());
        Map<String, Object> sent = server.lastRequest("IN040E_MRG_MST1");
        assertEquals("D", sent.get("P_CRUD"));
        // The cancel carries the saved record's document number IN2503050001 with P_CRUD "D".
        assertEquals("IN2503050001", sent.get("P_DOC_NO"));
        assertEquals("정상적으로 저장되었습니다.", Legacy.message());
    }

    @Test
    public void newMeasurementsAreUploadedAndSaved() {
        open("1");
        int before = server.requests("IN040E_MRG_MST1").size();
        type(R.id.in00004e_first_input_value, "1820");
        type(R.id.in00004e_two_input_value, "410");
        type(R.id.in00004e_startMeter_input_value, "12100");
        type(R.id.in00004e_endMeter_input_value, "12142.5");
        // Two seconds pass before save is pressed. The photo and required-field tests wait the
        // same span.
        StandIn.pass(Duration.ofSeconds(2));
        activity.findViewById(R.id.in00004e_saveButton).performClick();

        Legacy.waitSaved("save", () -> server.requests("IN040E_MRG_MST1").size() > before && activity.isFinishing());
        Map<String, Object> sent = server.lastRequest("IN040E_MRG_MST1");
        assertEquals("C", sent.get("P_CRUD"));
        assertEquals("1820", sent.get("P_VAL_1"));
        assertEquals("12142.5", sent.get("P_DIST_END_M"));
        assertEquals("CO2503050001", sent.get("P_CAR_ORDER_NO"));
        // P_LOCATION_CD echoes the D002 given to Legacy.order, and P_CAR_ORDER_NO is the order of
        // sequence "1".
        assertEquals("D002", sent.get("P_LOCATION_CD"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRetakenPhotoIsTheOneUploadedAndSaved() {
        Driver.hasCamera();
        // Creates the Pictures directory under external storage before the screen opens.
        new File(Environment.getExternalStorageDirectory(), "Pictures").mkdirs(); // as on a handheld
        open("1");
        type(R.id.in00004e_first_input_value, "1820");
        type(R.id.in00004e_two_input_value, "410");
        type(R.id.in00004e_startMeter_input_value, "12100");
        type(R.id.in00004e_endMeter_input_value, "12142.5");
        // Two shots go into the same image slot, each confirmed through the dialog's positive
        // button; the upload count is read only after both.
        for (int shot = 0; shot < 2; shot++) {
            activity.findViewById(R.id.in00004e_imageView1).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Driver.takePhoto(activity);
        }
        StandIn.pass(Duration.ofSeconds(2));
        int uploads = server.uploads().size();
        int before = server.requests("IN040E_MRG_MST1").size();
        activity.findViewById(R.id.in00004e_saveButton).performClick();

        Legacy.waitSaved("save", () -> server.requests("IN040E_MRG_MST1").size() > before && activity.isFinishing());
        List<String> stored = server.uploads();
        // Saving adds exactly one upload even though two photos were taken. P_IMAGE1_PATH carries
        // the newest stored file.
        assertEquals(uploads + 1, stored.size());
        assertEquals(stored.get(stored.size() - 1), server.lastRequest("IN040E_MRG_MST1").get("P_IMAGE1_PATH"));
    }

    @Test
    public void eachMeasurementIsRequired() {
        open("1");
        // fileUpload requests are counted before the failing saves, so any upload they caused
        // would raise the count.
        int uploads = server.requests("fileUpload").size();
        activity.findViewById(R.id.in00004e_saveButton).performClick();
        // With nothing typed, the first failing check is the first measurement. After the first
        // and second values are typed, it moves on to the start meter. Validation goes field by
        // field and stops at the first gap.
        assertEquals("1차 계측값을 입력하세요.", ShadowToast.getTextOfLatestToast());
        type(R.id.in00004e_first_input_value, "1820");
        type(R.id.in00004e_two_input_value, "410");
        activity.findViewById(R.id.in00004e_saveButton).performClick();
        assertEquals("메타시작을 입력하세요.", ShadowToast.getTextOfLatestToast());
        StandIn.pass(Duration.ofSeconds(2));
        // After two more seconds still no fileUpload request exists, so a save stopped by
        // validation sends nothing.
        assertEquals(uploads, server.requests("fileUpload").size());
    }
}
