/*
 * Shows a one-button error dialog built from a server response, titled with the app name. The
 * message is the response's result message, or the network_error string when Utils.isEmpty rejects
 * it. show can return to the previous screen on confirmation, while showExitPopup quits the app
 * through Utils.quitApp. Both cast the context to AppCompatActivity, so it must be one, and both
 * read the response, so it must not be null.
 */
package com.ym.mes.main.adapter.mes.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.ym.mes.R;
import com.ym.mes.main.adapter.mes.remote.model.ResponseBase;

public class Errors {

    public static void show(Context context, ResponseBase response, final boolean isBack) {
        // A null context or a finishing activity shows nothing.
        if (context != null) {
            AppCompatActivity activity = (AppCompatActivity) context;
            if (!activity.isFinishing()) {
                String errorMessage = "";
                if(!Utils.isEmpty(response.getResultMessage())) {
                    errorMessage = response.getResultMessage();
                } else {
                    errorMessage = context.getResources().getString(R.string.network_error);
                }
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only a click reported as which == 11 dismisses the dialog and triggers
                        // the back step; other values do nothing here.
                        if(which == 11) {
                            dialog.dismiss();
                            //activity의 onBackPressed 호출
                            if(isBack) {
                               ((AppCompatActivity)context).onBackPressed();
                            }
                        }
                    }
                };
                Utils.DialogShowOneBt(activity, context.getResources().getString(R.string.app_name), errorMessage, context.getResources().getString(R.string.ok), listener);

            }
        }
    }

    public static void showExitPopup(Context context, ResponseBase response) {
        // A response with result code 551 returns before any dialog is built.
        if(response.getResultCode()==551){
            return;
        }
        String errorMessage = "";
        if(!Utils.isEmpty(response.getResultMessage())) {
            errorMessage = response.getResultMessage();
        } else {
            errorMessage = context.getResources().getString(R.string.network_error);
        }
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Same which == 11 rule as in show; on that click the dialog is dismissed and the
                // app is quit.
                if(which == 11) {
                    dialog.dismiss();
                    Utils.quitApp(((AppCompatActivity)context));
                }
            }
        };
        Utils.DialogShowOneBt((AppCompatActivity) context, context.getResources().getString(R.string.app_name), errorMessage, context.getResources().getString(R.string.ok), listener);
    }
}
