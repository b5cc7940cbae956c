package com.ym.mes.legacy;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ym.mes.StandIn;
import com.ym.mes.utils.CommonMsgDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the legacy screens' tests share: driver1 logged in with car 1호차, and their callers' steps. */
final class Legacy {
    /**
     * The Robolectric application that each test's preferences and shadows belong to.
     */
    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The account and car settings LoginActivity and SettingActivity leave. */
    static void loggedIn() {
        // "acount" is the preference file name the app uses. Clearing first drops keys left by
        // another test, and commit writes synchronously, before any screen reads them.
        app().getSharedPreferences("acount", Context.MODE_PRIVATE).edit().clear()
                .putString("USER_ID", "driver1").putString("USER_NM", "김기사")
                .putString("CENTER_CD", "C01").putString("BIZTYPE", "AG").commit();
        // DRIVERNM holds the user id, not the driver's name.
        app().getSharedPreferences("setting", Context.MODE_PRIVATE).edit().clear()
                .putString("CARCD", "12가3456").putString("CARNM", "1호차")
                .putString("DRIVERNM", "driver1").commit();
    }

    /** The Intent CA00004EFragment.activityCALL builds for the selected dispatch row. */
    static Intent order(Class<?> screen, String seq, String deliveryCd, String deliveryNm, String itemNm) {
        // The plan date and order number are fixed, and callers vary only the sequence and the
        // delivery.
        return new Intent(app(), screen).putExtra("PLAN_DATE", "2025-03-05")
                .putExtra("DELIVERY_CD", deliveryCd).putExtra("DELIVERY_NM", deliveryNm)
                .putExtra("ITEM_NM", itemNm).putExtra("CAR_ORDER_NO", "CO2503050001")
                .putExtra("CAR_ORDER_SEQ", seq);
    }

    /** A fragment nothing attaches, shown in a plain activity. */
    static <F extends Fragment> F show(F fragment) {
        // A plain host activity; commitNow makes requireView() usable as soon as this returns.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Picks the date in the date picker that is showing. */
    static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so callers pass 3 for March and 2 is set.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs what the date-set listener posted, before the caller reads the button.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for what the app does after an upload: it saves a second later on the upload's thread. */
    static void waitSaved(String what, BooleanSupplier saved) {
        // Each poll moves time on 200 ms, so the one-second delay passes after about five polls.
        StandIn.waitFor(what, () -> {
            StandIn.pass(Duration.ofMillis(200));
            return saved.getAsBoolean();
        });
    }

    /** The text of the app's message dialog (CommonMsgDialog) showing last, or null. */
    static String message() {
        Dialog d = ShadowDialog.getLatestDialog();
        // This returns null when the latest dialog is of another kind.
        return d instanceof CommonMsgDialog ? ((CommonMsgDialog) d).binding.tvBacode.getText().toString() : null;
    }

    /** A camera app the screens' ACTION_IMAGE_CAPTURE resolves to. */
    static void cameraInstalled() {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "Camera";
        // The entry is registered for the bare capture action, which the screens' intent must
        // match.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /** What the camera returns: its thumbnail. */
    static Intent photo() {
        // A 40×30 bitmap under "data", where a camera puts its thumbnail.
        return new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
    }

    /** What SignActivity returns: a signature JPEG it wrote. */
    static Intent signature() {
        try {
            // Each call writes a new temporary JPEG, at quality 90.
            File f = File.createTempFile("sign", ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return new Intent().putExtra("signPad", "signPad").putExtra("resultPATH", f.getPath());
        } catch (IOException e) {
            // This is unchecked, so tests calling it need no throws clause.
            throw new UncheckedIOException(e);
        }
    }

    private Legacy() {
    }
}
