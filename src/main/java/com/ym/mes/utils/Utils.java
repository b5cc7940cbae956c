/*
 * Small UI and string helpers shared by the screens.
 */
package com.ym.mes.utils;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

public class Utils {
    /**
     * The code a one-button dialog hands its listener when the button is pressed.
     */
    public static final int BUTTON_OK = 11;

    public static boolean isEmpty(String s) {
        // Only null and zero length count as empty; a string of spaces does not.
        return s == null || s.length() == 0;
    }

    /**
     * Back and outside taps can't dismiss this dialog, so only the button closes it, and the
     * listener gets BUTTON_OK as its which code.
     */
    public static void DialogShowOneBt(AppCompatActivity activity, String title, String msg, String btText,
                                       final DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(btText, (dialog, which) -> listener.onClick(dialog, BUTTON_OK))
                .show();
    }

    public static void quitApp(AppCompatActivity activity) {
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity.
        activity.finishAffinity();
    }
}
