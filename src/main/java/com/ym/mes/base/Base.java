/*
 * Contract for screen helpers: show, check and dismiss a loading dialog; show, update and dismiss
 * a progress dialog; show toasts; and expose a context.
 */
package com.ym.mes.base;

import android.content.Context;
import android.content.DialogInterface;

public interface Base {
    void showLoadingDialog(String msg, boolean isCancelable);

    void dismissLoadingDialog();

    boolean isShowingLoadingDialog();

    void showProgressBarDialog(String msg, DialogInterface.OnClickListener cancelListener);

    void updateProgressBarDialog(int progess);

    void dismissProgressBarDialog();

    void showToast(String msg, boolean isShort);

    Context getContext();
}
