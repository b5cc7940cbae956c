/*
 * Contract for a host that shows toasts, a loading dialog and a progress-bar dialog updated with a
 * download count, and supplies its Context.
 */
package com.ym.mes.main.adapter.mes.base;

import android.content.Context;
import android.content.DialogInterface;

public interface Base {
    void showToast(String message, boolean show);
    void dismissProgressBarDialog();
    void showLoadingDialog(String message, boolean cancelable);
    void dismissLoadingDialog();
    boolean isShowingLoadingDialog();
    void updateProgressBarDialog(int downloadCount);
    void showProgressBarDialog(String message, DialogInterface.OnClickListener listener);
    Context getContext();
}
