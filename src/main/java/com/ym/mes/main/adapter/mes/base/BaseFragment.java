/*
 * Gives fragments helpers for a loading spinner, a horizontal 0 to 100 progress dialog, toasts and
 * a one-button alert, with the two dialog fragments attached through the child fragment manager.
 * The nested dialogs receive their message, cancel flag or cancel listener through static fields
 * that newInstance fills before creating the object, so all instances share those values and the
 * latest call wins. Most helpers swallow exceptions, so a failed show or dismiss leaves the screen
 * unchanged without reporting anything.
 */
package com.ym.mes.main.adapter.mes.base;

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
     * This is empty until onCreate sets it to the concrete class's simple name.
     */
    protected String TAG = "";

    protected boolean requestOnInit;

    protected DialogFragment loadingDialog;
    protected ProgressBarDialog progressbarDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TAG = getClass().getSimpleName();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is detached; the toast and
        // alert helpers build on this context.
        return getActivity();
    }

    @Override
    public void showLoadingDialog(String msg, boolean isCancelable) {
        try {
            // Stops a second spinner from stacking while the current one reports itself visible.
            if (isShowingLoadingDialog()) {
                return;
            }
            loadingDialog = LoadingDialog.newInstance(msg, isCancelable);
            loadingDialog.show(getChildFragmentManager(), LoadingDialog.class.getSimpleName());
        } catch (Exception e) {
        }
    }

    @Override
    public void dismissLoadingDialog() {
        try {
            if (loadingDialog == null) {
                return;
            }
            // The field is kept after dismissal, so isShowingLoadingDialog relies on isVisible
            // turning false before it allows a new spinner.
            loadingDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public boolean isShowingLoadingDialog() {
        return (loadingDialog != null && loadingDialog.isVisible());
    }

    @Override
    public void showProgressBarDialog(String msg, DialogInterface.OnClickListener cancelListener) {
        try {
            // There is no visibility guard here: each call builds a new dialog and overwrites the
            // field, so only the newest dialog can be updated or dismissed later.
            progressbarDialog = ProgressBarDialog.newInstance(msg, cancelListener);
            progressbarDialog.show(getChildFragmentManager(), "ProgressBarDialog");
        } catch (Exception e) {
        }
    }

    @Override
    public void updateProgressBarDialog(int progress) {
        try {
            if (progressbarDialog == null) {
                return;
            }
            // Progress is measured against a maximum of 100, so 40 draws the bar 40 percent full.
            progressbarDialog.updateProgress(progress);
        } catch (Exception e) {
        }
    }

    @Override
    public void dismissProgressBarDialog() {
        try {
            if (progressbarDialog == null) {
                return;
            }
            progressbarDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void showToast(String msg, boolean isShort) {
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

    /**
     * Builds a plain AlertDialog, not a fragment, whose single OK button just dismisses it;
     * dismissListener fires on every dismissal, including a back-key cancel when isCancelable is
     * true.
     */
    public void showConfirmDialog(String title, String msg, boolean isCancelable, DialogInterface.OnDismissListener dismissListener) {
        try {
            AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
            alert.setTitle(title);
            alert.setMessage(msg);
            alert.setCancelable(isCancelable);
            alert.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            AlertDialog confirmDialog = alert.create();
            confirmDialog.setOnDismissListener(dismissListener);
            confirmDialog.show();
        } catch (Exception e) {
        }
    }

    public void setRequestOnInit(boolean requestOnInit) {
        this.requestOnInit = requestOnInit;
    }

    public static class LoadingDialog extends DialogFragment {

        static String dialMsg;
        static boolean isCancelable;

        /**
         * The statics are written before construction because the constructor reads isCancelable;
         * for example, newInstance("Loading", false) makes the new dialog non-cancelable.
         */
        static LoadingDialog newInstance(String msg, boolean cancelable) {
            dialMsg = msg;
            isCancelable = cancelable;

            LoadingDialog frag = new LoadingDialog();
            return frag;
        }

        public LoadingDialog() {
            super();
            setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
            // Reads the static set by the last newInstance call, so an instance recreated through
            // this no-arg constructor takes that value too.
            setCancelable(isCancelable);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View layout = inflater.inflate(R.layout.loading_dialog, container, false);

            TextView msgTxt = layout.findViewById(R.id.msgTxt);
            // A null message keeps the text defined in the layout.
            if (dialMsg != null) {
                msgTxt.setText(dialMsg);
            }
            return layout;
        }
    }

    public static class ProgressBarDialog extends DialogFragment {

        static String message;
        static DialogInterface.OnClickListener cancelListener;

        static ProgressBarDialog newInstance(String msg, DialogInterface.OnClickListener clickListener) {
            message = msg;
            cancelListener = clickListener;

            ProgressBarDialog frag = new ProgressBarDialog();
            frag.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            // With cancel turned off, the back key does not close it; it closes through its
            // negative button, which also runs cancelListener, or through a dismiss call.
            frag.setCancelable(false);
            return frag;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(message);
            progressDialog.setMax(100);
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, getString(R.string.cancel), cancelListener);
            return progressDialog;
        }

        public void updateProgress(int progress) {
            // getDialog() is null before onCreateDialog runs and after the dialog is gone, and any
            // update made then is dropped.
            ProgressDialog progressDialog = (ProgressDialog)getDialog();
            if (progressDialog != null) {
                progressDialog.setProgress(progress);
            }
        }
    }
}
