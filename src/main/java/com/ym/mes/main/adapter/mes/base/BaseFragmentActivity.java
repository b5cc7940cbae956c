/*
 * Base activity that sets up a toolbar and a title bar with up to three icon buttons, and closes
 * an end-side drawer before letting back leave the screen. It also offers the same loading,
 * progress, toast and alert helpers as the fragment base, attached through the support fragment
 * manager. The loading dialog is tracked in a field, so repeat calls are skipped while it is
 * visible, and the progress dialog field is replaced on each show. The nested dialog classes pass
 * their message and flags through static fields that newInstance sets before construction. The
 * lifecycle overrides only call through to the superclass.
 */
package com.ym.mes.main.adapter.mes.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;

import com.ym.mes.R;

public class BaseFragmentActivity extends AppCompatActivity implements Base {

    /**
     * This is empty until onCreate sets it to the concrete class's simple name.
     */
    protected String TAG = "";

	protected ViewGroup drawerMenuContainer;
    /**
     * Stays null unless it is assigned outside this class, and while it is null onBackPressed
     * skips drawer handling.
     */
    protected DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TAG = getClass().getSimpleName();
    }

    protected void setTitleBar(String title, int iconLeft0, int iconRight0, int iconRight1) {
        // The toolbar is optional; when the layout has one, it becomes the support action bar with
        // zero content insets.
        Toolbar toolBar = findViewById(R.id.toolbar);
        if (toolBar != null) {
            toolBar.setContentInsetsAbsolute(0, 0);
            setSupportActionBar(toolBar);
        }

        // Without a titlebar view nothing else is set; when it exists, titleTxt and the three
        // buttons are used without null checks, so the layout must contain them too.
        if (findViewById(R.id.titlebar) == null) {
            return;
        }

        TextView titleTxt = findViewById(R.id.titleTxt);
        titleTxt.setText(title);
        ImageButton imgButton0 = findViewById(R.id.titleLeftBtn0);
        // A zero resource id hides the button; for example, arguments (title, leftIcon, 0, 0) show
        // only the left button and hide both right ones.
        if (iconLeft0 != 0) {
            imgButton0.setImageResource(iconLeft0);
            imgButton0.setVisibility(View.VISIBLE);
        } else {
            imgButton0.setVisibility(View.GONE);
        }
        ImageButton imgButton1;
        imgButton1 = findViewById(R.id.titleRightBtn0);
        if (iconRight0 != 0) {
            imgButton1.setImageResource(iconRight0);
            imgButton1.setVisibility(View.VISIBLE);
        } else {
            imgButton1.setVisibility(View.GONE);
        }

        // imgButton1 is reused for the second right button; only the lookup changes.
        imgButton1 = findViewById(R.id.titleRightBtn1);
        if (iconRight1 != 0) {
            imgButton1.setImageResource(iconRight1);
            imgButton1.setVisibility(View.VISIBLE);
        } else {
            imgButton1.setVisibility(View.GONE);
        }
    }

    protected void setTitleBar(String title, float fontSize, int iconLeft0, int iconRight0, int iconRight1) {
        TextView titleTxt = findViewById(R.id.titleTxt);
        if(titleTxt != null) {
            // The size is in dp and is applied before delegating, so 18f renders the title at 18
            // dp; the four-argument overload leaves the size as it is.
            titleTxt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
        }
        setTitleBar(title, iconLeft0, iconRight0, iconRight1);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
    public void onBackPressed() {
        // Back first closes an open end-side drawer and consumes the press; the activity handles
        // back normally only when the drawer is closed or absent.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        } else {
        	super.onBackPressed();
        }
    }

    protected DialogFragment loadingDialog;
    /**
     * Typed as BaseActivity.ProgressBarDialog, which is the type showProgressBarDialog creates.
     */
    protected BaseActivity.ProgressBarDialog progressbarDialog;

    @Override
    public void showLoadingDialog(String msg, boolean isCancelable) {
        try {
            // Stops a second spinner from stacking while the current one reports itself visible.
            if (isShowingLoadingDialog()) {
                return;
            }
            loadingDialog = LoadingDialog.newInstance(msg, isCancelable);
            loadingDialog.show(getSupportFragmentManager(), LoadingDialog.class.getSimpleName());
        } catch (Exception e) {
        }
    }

    @Override
    public void dismissLoadingDialog() {
        try {
            if (loadingDialog == null) {
                return;
            }
            // The field is kept after dismissal, so the next show depends on isVisible turning
            // false.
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
            // Each call makes a new dialog and replaces the field without dismissing an earlier
            // one, so later updates and dismiss calls reach only the newest dialog.
            progressbarDialog = BaseActivity.ProgressBarDialog.newInstance(msg, cancelListener);
            progressbarDialog.show(getSupportFragmentManager(), "ProgressBarDialog");
        } catch (Exception e) {
        }
    }

    @Override
    public void updateProgressBarDialog(int progress) {
        try {
            if (progressbarDialog == null) {
                return;
            }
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
        // Unlike the fragment version there is no try/catch, so an exception from the toast
        // reaches the caller.
        if (isShort) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        }
    }

    public static class LoadingDialog extends DialogFragment {

        static String dialMsg;
        static boolean isCancelable;

        /**
         * The message and cancel flag go into statics before construction because the constructor
         * reads isCancelable; all instances share them, so the latest call wins.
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
            // Reads the static from the last newInstance call, which also applies to instances
            // recreated through this constructor.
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

    /**
     * Builds a plain AlertDialog whose single OK button just dismisses it; dismissListener fires
     * on every dismissal, including a back-key cancel when isCancelable is true.
     */
    public void showConfirmDialog(String title, String msg, boolean isCancelable, DialogInterface.OnDismissListener dismissListener) {
        try {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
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

    @Override
    public Context getContext() {
        // Returns the activity itself, so this context is never null.
        return BaseFragmentActivity.this;
    }

    public static class ProgressBarDialog extends DialogFragment {

        static String message;
        static DialogInterface.OnClickListener cancelListener;

        /**
         * Stores the message and listener in this class's statics and returns a
         * BaseActivity.ProgressBarDialog with no title and back-key cancel turned off.
         */
        static BaseActivity.ProgressBarDialog newInstance(String msg, DialogInterface.OnClickListener clickListener) {
            message = msg;
            cancelListener = clickListener;

            BaseActivity.ProgressBarDialog frag = new BaseActivity.ProgressBarDialog();
            frag.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            frag.setCancelable(false);
            return frag;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Reads the statics at creation time, so the message and cancel listener are those of
            // the most recent newInstance call on this class.
            ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(message);
            progressDialog.setMax(100);
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, getString(R.string.cancel), cancelListener);
            return progressDialog;
        }

        public void updateProgress(int progress) {
            // getDialog() is null before creation and after dismissal, and updates made then are
            // dropped; with a maximum of 100, a value of 75 fills three quarters of the bar.
            ProgressDialog progressDialog = (ProgressDialog)getDialog();
            if (progressDialog != null) {
                progressDialog.setProgress(progress);
            }
        }
    }
}
