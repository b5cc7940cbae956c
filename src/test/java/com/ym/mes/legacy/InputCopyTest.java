/*
 * Walks IN00004E_Activity, opened with a dispatch-row Intent, from an empty record to a ready save
 * button. First it checks the header the screen fills from that Intent and from the stored car.
 * Then it takes a photo through the chooser dialog and the camera. Last, it returns a result from
 * SignActivity for each of the two signature slots.
 */
package com.ym.mes.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.main.IN00004E_Activity;
import com.ym.mes.main.SignActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** the input record copy; a photo and both signatures make the save button ready. */
@RunWith(RobolectricTestRunner.class)
public class InputCopyTest {
    @Test
    public void aPhotoAndBothSignaturesMakeTheSaveButtonReady() {
        Legacy.loggedIn();
        // Registers a camera app, so the ACTION_IMAGE_CAPTURE Intent resolves to an activity.
        Legacy.cameraInstalled();
        IN00004E_Activity activity = Robolectric.buildActivity(IN00004E_Activity.class,
                Legacy.order(IN00004E_Activity.class, "2", "D002", "대한산업", "액화질소")).setup().get();
        assertEquals("대한산업", ((TextView) activity.findViewById(R.id.in00004e_delivery_value)).getText().toString());
        // The order Intent carries no car name, so "1호차" can only come from the CARNM value that
        // Legacy.loggedIn stores in the setting prefs.
        assertEquals("1호차", ((TextView) activity.findViewById(R.id.in00004e_carText_value)).getText().toString());

        activity.findViewById(R.id.in00004e_imageView1).performClick();
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the dialog click, so the camera start is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Legacy.photo());

        for (int sign : new int[] {R.id.in00004e_signView1, R.id.in00004e_signView2}) {
            // Checked before each signature, so the button stays unstyled after the photo alone
            // and after only one signature.
            assertFalse(activity.findViewById(R.id.in00004e_saveButton).getBackground() instanceof ColorDrawable);
            activity.findViewById(sign).performClick();
            Intent pad = shadowOf(activity).getNextStartedActivity();
            assertEquals(SignActivity.class.getName(), pad.getComponent().getClassName());
            shadowOf(activity).receiveResult(pad, Activity.RESULT_OK, Legacy.signature());
        }

        assertTrue(activity.findViewById(R.id.in00004e_saveButton).isEnabled());
        // Ready means two things: enabled, and a solid ColorDrawable in color_5754B5.
        assertEquals(activity.getColor(R.color.color_5754B5),
                ((ColorDrawable) activity.findViewById(R.id.in00004e_saveButton).getBackground()).getColor());
    }
}
