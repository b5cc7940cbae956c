/*
 * Turns a failed ResponseBase into a one-button alert through Utils.DialogShowOneBt, using the
 * response's message or the network_error string when that message is empty. After OK, show can
 * return to the previous screen, while showExitPopup quits the app.
 */
package com.ym.mes.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.ym.mes.R;
import com.ym.mes.remote.model.ResponseBase;

public class Errors {
	/**
	 * The context must be an AppCompatActivity, since it is cast for the finishing check and for
	 * the dialog; a null or finishing activity gets no dialog.
	 */
	public static void show(final Context context, ResponseBase b, final boolean isBack) {
		if (context == null) {
			return;
		} else {
			if (((AppCompatActivity)context).isFinishing())
				return;
		}

		String msg = "";
		if (!Utils.isEmpty(b.getResultMessage())) {
			msg = b.getResultMessage();
		} else {
			msg = context.getResources().getString(R.string.network_error);
		}
		Utils.DialogShowOneBt((AppCompatActivity)context, context.getResources().getString(R.string.app_name), msg, context.getResources().getString(R.string.ok),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (which == Utils.BUTTON_OK) {       // yes
							dialog.dismiss();
							if (isBack) {
								((AppCompatActivity) context).onBackPressed();
							}
						}
					}
				});
	}

	// 로그아웃창 생성
	public static void showExitPopup(final Context context, ResponseBase b) {
		// A response with result code 551 produces no popup; callers must also pass an
		// AppCompatActivity here.
		if (b.getResultCode() == 551)
			return;

		String msg = "";
		if (!Utils.isEmpty(b.getResultMessage())) {
			msg = b.getResultMessage();
		} else {
			msg = context.getResources().getString(R.string.network_error);
		}
		Utils.DialogShowOneBt((AppCompatActivity)context, context.getResources().getString(R.string.app_name), msg, context.getResources().getString(R.string.ok),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (which == Utils.BUTTON_OK) {       // yes
							dialog.dismiss();
							Utils.quitApp((AppCompatActivity) context);
						}
					}
				});
	}
}
