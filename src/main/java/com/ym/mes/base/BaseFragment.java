/*
 * Gives fragments the Base helpers: a loading dialog and a progress-bar dialog hosted in the child
 * fragment manager, toasts, and a one-button confirm dialog. Each nested dialog gets its arguments
 * through static fields that newInstance sets before the instance is built and that are read when
 * the view or dialog is created, so only the most recent values are seen. Most helpers swallow
 * exceptions, so a failed show or dismiss is silent.
 */
package com.ym.mes.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ym.mes.R;

public class BaseFragment extends Fragment implements Base {
    /**
     * Set to the runtime class's simple name in onCreate, so it is empty before then.
     */
    protected String TAG = "";

    /**
     * Only written by setRequestOnInit; nothing in this class reads it.
     */
    protected boolean requestOnInit;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TAG = getClass().getSimpleName();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Loading Dialog
     */
    protected DialogFragment loadingDialog;

    public static class LoadingDialog extends DialogFragment {

        /**
         * Static, so the constructor and onCreateView read whatever the last newInstance call
         * stored.
         */
        static boolean isCancelable;
        static String dialMsg;

        static LoadingDialog newInstance(String msg, boolean cancelable) {
            dialMsg = msg;
            isCancelable = cancelable;
            return new LoadingDialog();
        }

        public LoadingDialog() {
            setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
            // Reads isCancelable here, so newInstance has to store it before constructing; the
            // static starts out false.
            setCancelable(isCancelable);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.loading_dialog, container, false);

            TextView msgTxt = view.findViewById(R.id.msgTxt);
            // A null message keeps the text the layout defines.
            if (dialMsg != null) {
                msgTxt.setText(dialMsg);
            }

            return view;
        }
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        try {
            if (isShowingLoadingDialog()) {
                return;
            }

            loadingDialog = LoadingDialog.newInstance(msg, cancelable);
            // showNow rather than show means a second call made right after this one hits the
            // isShowingLoadingDialog guard instead of adding another dialog.
            loadingDialog.showNow(getChildFragmentManager(), LoadingDialog.class.getSimpleName());
        } catch (Exception e) {

        }
    }

    @Override
    public void dismissLoadingDialog() {
        try {
            if (loadingDialog == null) {
                return;
            }

            // The reference is dropped after dismiss, so a new dialog can be shown at once.
            loadingDialog.dismiss();
            loadingDialog = null;
        } catch (Exception e) {

        }
    }

    @Override
    public boolean isShowingLoadingDialog() {
        // The dialog is added synchronously when shown, so isAdded covers a dialog that is not
        // yet visible.
        return (loadingDialog != null && loadingDialog.isAdded());
    }

    /**
     * Progress Bar Dialog
     *
     */
    public static class ProgressBarDialog extends DialogFragment {

        static String message;
        /**
         * Shared statics, like LoadingDialog's: onCreateDialog uses the message and listener from
         * the latest newInstance call.
         */
        static DialogInterface.OnClickListener cancelListener;

        static ProgressBarDialog newInstance(String msg, DialogInterface.OnClickListener onClickListener) {
            message = msg;
            cancelListener = onClickListener;
            ProgressBarDialog dialog = new ProgressBarDialog();
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            // Not cancelable, so back presses and outside touches leave it open.
            dialog.setCancelable(false);

            return dialog;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setMessage(message);
            // A maximum of 100 makes the value given to updateProgress a percentage, e.g. 45 fills
            // 45% of the bar.
            dialog.setMax(100);
            dialog.setIndeterminate(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), cancelListener);

            return dialog;
        }

        public void updateProgress(int progress) {
            // getDialog is null before the dialog has been created, in which case the update is
            // dropped.
            ProgressDialog dialog = (ProgressDialog) getDialog();

            if (dialog != null) {
                dialog.setProgress(progress);
            }
        }
    }

    protected ProgressBarDialog progressbarDialog;

    @Override
    public void showProgressBarDialog(String msg, DialogInterface.OnClickListener onClickListener) {
        try {
            // Each call builds a new dialog and replaces the stored reference; update and dismiss
            // act only on the latest one.
            progressbarDialog = ProgressBarDialog.newInstance(msg, onClickListener);
            progressbarDialog.show(getChildFragmentManager(),"ProgressBarDialog");
        } catch (Exception e) {

        }
    }

    @Override
    public void updateProgressBarDialog(int progess) {
        try {
            if (progressbarDialog == null) {
                return;
            }

            progressbarDialog.updateProgress(progess);
        } catch (Exception e) {

        }
    }

    @Override
    public void dismissProgressBarDialog() {
        try {
            if (progressbarDialog == null) {
                return;
            }

            // Unlike dismissLoadingDialog, the reference is kept after dismissal.
            progressbarDialog.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void showToast(String msg, boolean isShort) {
        // getContext here returns the host activity, which is null once detached; the catch keeps
        // that from throwing.
        try {
            if (isShort) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showConfirmDialog(String title, String msg, boolean isOneClick, DialogInterface.OnDismissListener onDismissListener) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

            builder.setTitle(title);
            builder.setMessage(msg);
            // isOneClick is passed as the cancelable flag: when true, back or an outside touch
            // also closes the dialog.
            builder.setCancelable(isOneClick);
            builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Dismissing here fires the listener set below, so the caller's
                    // onDismissListener runs on OK as well as on cancel.
                    dialog.dismiss();
                }
            });
            final AlertDialog dialog = builder.create();

            dialog.setOnDismissListener(onDismissListener);

            dialog.show();
        } catch (Exception e) {

        }
    }

    public void setRequestOnInit(boolean requestOnInit) {
    	this.requestOnInit = requestOnInit;
	}
}
