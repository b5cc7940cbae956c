package com.ym.mes.car;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ym.mes.StandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

/** What the car tests share: the logged-in driver, the pickers and the camera of the handheld. */
public final class Driver {
    /** The prefs LoginActivity leaves for driver1 with car 1호차 (12가3456). */
    static void loggedIn() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("acount", Context.MODE_PRIVATE).edit().clear()
                .putString("USER_ID", "driver1").putString("USER_NM", "김기사").putString("CENTER_CD", "C01")
                .putString("CENTER_NM", "본사센터").putString("BIZTYPE", "AG").commit();
        app.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().clear()
                .putString("CARCD", "12가3456").putString("CARNM", "1호차").putString("DRIVERNM", "driver1").commit();
    }

    /** Opens the date picker behind the button and sets the day (month 1-12). */
    static void pickDate(View button, int year, int month, int day) {
        button.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the time picker behind the button and sets the time. */
    static void pickTime(View button, int hour, int minute) {
        button.performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A camera app on the handheld, so that ACTION_IMAGE_CAPTURE resolves. Each Robolectric test
     * has its own storage folder while FileProvider keeps the roots it first saw for the JVM's
     * life; they are forgotten here, so that the app's Uris point into this test's storage.
     */
    public static void hasCamera() {
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Context app = RuntimeEnvironment.getApplication();
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
    }

    /**
     * Plays the camera app for the capture the activity asked for: writes a photo to the file the
     * EXTRA_OUTPUT Uri names (the app's FileProvider root "external" is the storage root) and
     * returns RESULT_OK without data, as camera apps do when given an output. The photo is 64x48.
     */
    public static void takePhoto(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent capture;
        do {
            capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        } while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(capture.getAction()));
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(Environment.getExternalStorageDirectory(), output.getPath().replaceFirst("^/external/", ""));
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
    }

    /** Holds a finger on the row of the list until a long press is recognised. */
    static void longPress(RecyclerView list, View row) {
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        StandIn.pass(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, x, y, 0));
    }

    /** Starts the activity the caller asked for, with the caller's Intent. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Waits until the server has received the save, letting the app's clock run meanwhile: the
     * screens upload their photos first and save one second after the upload's reply.
     */
    static void waitForSave(String id, int before) {
        StandIn.waitFor(id, () -> {
            StandIn.pass(Duration.ofMillis(200));
            return StandIn.server().requests(id).size() > before;
        });
    }

    /** Past the screens' double-click guards. */
    static void aSecondLater() {
        StandIn.pass(Duration.ofMillis(1100));
    }

    private Driver() {
    }
}
