/*
 * Checks the signature pad. The pad is opened with a plain Intent and waited on until laid out. A
 * four-event finger stroke enables saving. Save finishes with RESULT_OK, the key "signPad" and the
 * path of a .jpg in a SignaturePad folder, as wide as the pad. Before any stroke, or after clear,
 * save is disabled. Cancel finishes with RESULT_CANCELED and no result Intent.
 */
package com.ym.mes.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.SignActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** the signature pad the delivery screens open; it hands back the saved signature's file. */
@RunWith(RobolectricTestRunner.class)
public class SignActivityTest {
    /** Opens the pad as the delivery screens' bottom panels do: a plain Intent, for a result. */
    private SignActivity open() {
        // Its return value is not used here.
        StandIn.server();
        SignActivity pad = Driver.open(SignActivity.class, new Intent(RuntimeEnvironment.getApplication(), SignActivity.class));
        View area = pad.findViewById(R.id.signature_pad);
        // Until the view has a width the stroke has nowhere to land, and the saved image's width
        // is compared with it later.
        StandIn.waitFor("the pad laid out", () -> area.getWidth() > 0);
        return pad;
    }

    /** A finger stroke across the pad. */
    private static void sign(View area) {
        // All four events share the down time t. Their event times step by 20 ms through points
        // inside the pad, ending with ACTION_UP at 150,60.
        long t = SystemClock.uptimeMillis();
        area.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 40, 0));
        area.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 70, 0));
        area.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 110, 45, 0));
        area.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 150, 60, 0));
    }

    @Test
    public void aSignatureIsSavedAndItsFileHandedBack() {
        SignActivity pad = open();
        sign(pad.findViewById(R.id.signature_pad));
        pad.findViewById(R.id.save_button).performClick();

        assertTrue(pad.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
        Intent result = shadowOf(pad).getResultIntent();
        // The extra named signPad holds the same text, "signPad".
        assertEquals("signPad", result.getStringExtra("signPad"));
        File saved = new File(result.getStringExtra("resultPATH"));
        assertTrue(saved.getPath(), saved.getName().endsWith(".jpg") && saved.getParentFile().getName().equals("SignaturePad"));
        // The decoded file is as wide as the pad on screen, so the whole pad area is saved.
        assertEquals(pad.findViewById(R.id.signature_pad).getWidth(), BitmapFactory.decodeFile(saved.getPath()).getWidth());
    }

    @Test
    public void nothingIsSavedBeforeSigningOrAfterClearingAndCancelReturnsNothing() {
        SignActivity pad = open();
        // Nothing drawn yet, so save starts disabled; one stroke enables it and clear disables it
        // again.
        assertFalse(pad.findViewById(R.id.save_button).isEnabled());
        sign(pad.findViewById(R.id.signature_pad));
        assertTrue(pad.findViewById(R.id.save_button).isEnabled());
        pad.findViewById(R.id.clear_button).performClick();
        assertFalse(pad.findViewById(R.id.save_button).isEnabled());

        // The button's id is spelled cancle_button in the layout.
        pad.findViewById(R.id.cancle_button).performClick();
        assertTrue(pad.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pad).getResultCode());
        assertNull(shadowOf(pad).getResultIntent());
    }
}
