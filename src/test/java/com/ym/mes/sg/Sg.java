package com.ym.mes.sg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.SignActivity;
import com.ym.mes.model.VoIN160EParam;
import com.ym.mes.model.VoOT080EParam;
import com.ym.mes.model.VoSGDeliveryParam;
import com.ym.mes.utils.CommonMsgDialog;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.Map;
import java.util.function.Consumer;

import device.sdk.ScanManager;
import messerver.MesServer;

/**
 * What the SG car-order tests share: the value objects a caller passes (a car-order row of 3호차),
 * starting a screen through its own launch method, scanning, signing as SignActivity answers, and
 * waiting for a save (the upload threads post it a second later).
 */
final class Sg {
    /**
     * One server for every test; requests pile up, so callers compare counts taken before an
     * action.
     */
    static final MesServer server = StandIn.server();

    /** The row as CA00004EActivity.activityCALL("거리수정") puts it in VoSGDeliveryParam. */
    static VoSGDeliveryParam delivery(String carOrderNo, String docNo) {
        return new VoSGDeliveryParam(carOrderNo, "1", "D2001", "한빛반도체", "56다7890", "김기사", docNo, "20250408", "1");
    }

    static VoIN160EParam receipt(String carOrderNo, String docNo, String palletNo, String manUnit) {
        return new VoIN160EParam(carOrderNo, "1", "D3001", "대한특수가스", "56다7890", "김기사", docNo, "20250408",
                palletNo, manUnit, "1", "NF3-47L", "삼불화질소 47L", "2");
    }

    static VoOT080EParam collection(String carOrderNo, String docNo) {
        return new VoOT080EParam(carOrderNo, "1", "D2001", "한빛반도체", "56다7890", "김기사", docNo, "20250408", "", "");
    }

    /** Logs the driver in (prefs as LoginActivity writes them), runs launch on a caller and opens what it started. */
    static <T extends Activity> T open(Class<T> screen, Consumer<Activity> launch) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Cleared first so only these login values are present when the screen reads them.
        caller.getSharedPreferences("acount", Context.MODE_PRIVATE).edit().clear()
                .putString("USER_ID", "driver1").putString("USER_NM", "김기사")
                .putString("CENTER_CD", "C01").putString("CENTER_NM", "본사센터").putString("BIZTYPE", "SG").commit();
        launch.accept(caller);
        // launch must start the screen for a result with request code 6600, or these asserts fail.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        assertEquals(6600, started.requestCode);
        // Robolectric queues the start in both lists; draining this one keeps it from later
        // getNextStartedActivity calls.
        shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(screen, started.intent).setup().get();
    }

    static String text(Activity a, int frame, int id) {
        return ((TextView) a.findViewById(frame).findViewById(id)).getText().toString();
    }

    static void type(Activity a, int frame, int id, String text) {
        ((TextView) a.findViewById(frame).findViewById(id)).setText(text);
    }

    /** The handheld's scanner reads a barcode (the broadcast is delivered on the main looper). */
    static void scan(Activity a, String barcode) {
        ScanManager.scan(a, barcode);
        // Idling the main looper runs the delivered broadcast before scan returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scans a barcode and waits until the list shows this many rows. */
    static void scanned(Activity a, String barcode, int rows) {
        scan(a, barcode);
        StandIn.waitFor(barcode, () -> ("건수 : " + rows).equals(text(a, R.id.frameThird, R.id.tvCnt)));
    }

    /** Types a barcode and presses Done, as on the handheld's keyboard. */
    static void typeBarcode(Activity a, String barcode) {
        TextView field = a.findViewById(R.id.frameSecond).findViewById(R.id.etBarcode);
        field.setText(barcode);
        // Fires the field's editor-action listener with DONE, as the keyboard's Done key would.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /** Taps a signature slot and answers as SignActivity does: signPad="signPad", resultPATH=<jpg>. */
    static void sign(Activity a, int slot) {
        a.findViewById(slot).performClick();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SignActivity.class.getName(), started.intent.getComponent().getClassName());
        // The screen gets only a path, so a real JPEG must be there; nanoTime keeps names apart.
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures/SignaturePad");
        dir.mkdirs();
        File file = new File(dir, "Signature_" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("signPad", "signPad").putExtra("resultPATH", file.getPath()));
    }

    /** Long-presses the list row that shows this pallet (selects it for deletion). */
    static void longPressRow(Activity a, String text) {
        RecyclerView rv = a.findViewById(R.id.rv);
        // Idle first so rows are bound; only attached children are searched, so the row must be
        // laid out.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View item = rv.getChildAt(i);
            if (((TextView) item.findViewById(R.id.tvV1)).getText().toString().equals(text)) {
                item.findViewById(R.id.row).performLongClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The message of the app's message dialog on top (CommonMsgDialog), or null. */
    static String message() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null unless the newest dialog is a CommonMsgDialog still showing.
        return d instanceof CommonMsgDialog && d.isShowing() ? ((CommonMsgDialog) d).binding.tvBacode.getText().toString() : null;
    }

    /** The button is refused with this toast and nothing is saved. */
    static void refused(Activity a, int button, String toast, String saveId) {
        int before = server.requests(saveId).size();
        // Reset so the toast checked is this click's; no toast at all leaves null and fails.
        ShadowToast.reset();
        click(a, button);
        // Waits past the upload threads' one-second delay so a late save would be counted.
        StandIn.pass(Duration.ofMillis(1500));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.requests(saveId).size());
    }

    /** Taps a button the screen shows (after the double-tap guard's second). */
    static void click(Activity a, int id) {
        // A tap within a second of the last is ignored by the screen's guard.
        StandIn.pass(Duration.ofSeconds(1));
        assertTrue(a.findViewById(id).isShown());
        a.findViewById(id).performClick();
    }

    /** Runs the app (and its clock, for the upload threads' delayed save) until the save id arrives. */
    static Map<String, Object> saved(String saveId, int before) {
        StandIn.waitFor(saveId, () -> {
            // Each poll moves the clock 200 ms so the delayed save can post.
            StandIn.pass(Duration.ofMillis(200));
            return server.requests(saveId).size() > before;
        });
        return server.lastRequest(saveId);
    }

    private Sg() {
    }
}
