/*
 * Gives activities the Base helpers on the activity's own fragment manager, plus a title bar set
 * from resource ids and back handling that first closes an end-side drawer. The loading dialog is
 * a nested DialogFragment whose message and cancelable flag pass through static fields set in
 * newInstance. It is shown asynchronously and counts as showing only while visible. Progress
 * dialogs are built through BaseActivity.ProgressBarDialog, and most helpers swallow exceptions.
 */
package com.ym.mes.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;

import com.ym.mes.R;

public class BaseFragmentActivity extends AppCompatActivity implements Base {
    protected String TAG = "";

    /**
     * Holds the dialog from the latest showProgressBarDialog call; update and dismiss act only on
     * it.
     */
    protected BaseActivity.ProgressBarDialog progressbarDialog;
    /**
     * Not assigned in this class; while null, onBackPressed always falls through to the default
     * behavior.
     */
    protected DrawerLayout drawerLayout;
    protected ViewGroup drawerMenuContainer;

    public static class LoadingDialog extends DialogFragment {

        static boolean isCancelable;
        /**
         * Static, so the constructor and onCreateView use whatever the latest newInstance call
         * stored.
         */
        static String dialMsg;

        static LoadingDialog newInstance(String msg, boolean cancelable) {
            dialMsg = msg;
            isCancelable = cancelable;
            return new LoadingDialog();
        }

        public LoadingDialog() {
            setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
            // Reads the static flag, so newInstance must store it before constructing.
            setCancelable(isCancelable);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.loading_dialog, container, false);

            TextView msgTxt = view.findViewById(R.id.msgTxt);
            // A null message leaves the layout's own text in place.
            if (dialMsg != null) {
                msgTxt.setText(dialMsg);
            }

            return view;
        }
    }

    protected DialogFragment loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TAG = getClass().getSimpleName();
    }

    protected void setTitleBar(String title, int leftResId1, int rightResId1, int rightResId2) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            // Zero insets let the custom toolbar content start at the edges instead of after the
            // default content inset.
            toolbar.setContentInsetsAbsolute(0, 0);
            setSupportActionBar(toolbar);
        }

        // Layouts without a titlebar view get only the toolbar setup above; the title and buttons
        // are skipped.
        if (findViewById(R.id.titlebar) == null) {
            return;
        }

        TextView titleTxt = findViewById(R.id.titleTxt);
        titleTxt.setText(title);

        ImageButton leftImg1 = findViewById(R.id.titleLeftBtn0);
        // A resource id of 0 hides the button; any other id sets its icon and shows it, e.g.
        // (title, nonzero id, 0, 0) shows only the left button.
        if (leftResId1 == 0) {
            leftImg1.setVisibility(View.GONE);
        } else {
            leftImg1.setImageResource(leftResId1);
            leftImg1.setVisibility(View.VISIBLE);
        }

        ImageButton rightImg1 = findViewById(R.id.titleRightBtn0);
        if (rightResId1 == 0) {
            rightImg1.setVisibility(View.GONE);
        } else {
            rightImg1.setImageResource(rightResId1);
            rightImg1.setVisibility(View.VISIBLE);
        }

        ImageButton rightImg2 = findViewById(R.id.titleRightBtn1);
        if (rightResId2 == 0) {
            rightImg2.setVisibility(View.GONE);
        } else {
            rightImg2.setImageResource(rightResId2);
            rightImg2.setVisibility(View.VISIBLE);
        }
    }

    protected void setTitleBar(String title, float fontSize, int leftResId, int rightResId1, int rightResId2) {
        TextView titleTxt = findViewById(R.id.titleTxt);
        if (titleTxt != null) {
            // Size is in dip and is applied before delegating, even when the layout has no
            // titlebar view.
            titleTxt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
        }

        setTitleBar(title, leftResId, rightResId1, rightResId2);
    }

    /**
     * The lifecycle and key overrides from here to onKeyDown only call the superclass and add no
     * behavior.
     */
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
        // Only the end-side drawer is checked; a back press while it is open closes it and goes no
        // further.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.END)) {
            // 그리고 사이드 메뉴창이 열려있는지 검사해서, 열려있으면 닫아줌.
            drawerLayout.closeDrawer(GravityCompat.END);

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        try {
            if (isShowingLoadingDialog()) {
                return;
            }

            loadingDialog = LoadingDialog.newInstance(msg, cancelable);
            // Unlike the fragment version this uses show, which commits the transaction
            // asynchronously.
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

            // The reference is kept, but isShowingLoadingDialog turns false once the dialog is no
            // longer visible, so a later show builds a new one.
            loadingDialog.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public boolean isShowingLoadingDialog() {
        // isVisible needs the fragment to be added, not hidden and its view attached and visible,
        // so a dialog still being committed counts as not showing.
        return (loadingDialog != null && loadingDialog.isVisible());
    }

    public static class ProgressBarDialog extends DialogFragment {

        static String message;
        static DialogInterface.OnClickListener cancelListener;

        static BaseActivity.ProgressBarDialog newInstance(String msg, DialogInterface.OnClickListener onClickListener) {
            message = msg;
            cancelListener = onClickListener;
            BaseActivity.ProgressBarDialog dialog = new BaseActivity.ProgressBarDialog();
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            dialog.setCancelable(false);

            return dialog;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setMessage(message);
            // Max 100 makes updates a percentage; for example updateProgress(30) fills 30% of the
            // bar.
            dialog.setMax(100);
            dialog.setIndeterminate(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // The cancel button calls the listener given to newInstance.
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), cancelListener);

            return dialog;
        }

        public void updateProgress(int progress) {
            // getDialog is null until onCreateDialog has run, so updates sent before then are
            // dropped.
            ProgressDialog dialog = (ProgressDialog)getDialog();

            if (dialog != null) {
                dialog.setProgress(progress);
            }
        }
    }

    @Override
    public void showProgressBarDialog(String msg, DialogInterface.OnClickListener onClickListener) {
        try {
            progressbarDialog = BaseActivity.ProgressBarDialog.newInstance(msg, onClickListener);
            progressbarDialog.show(getSupportFragmentManager(),"ProgressBarDialog");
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

            // The reference is not cleared, so it still points at the dismissed dialog afterwards.
            progressbarDialog.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void showToast(String msg, boolean isShort) {
        // No try/catch here, unlike the fragment version; the activity itself is the context, so
        // it is never null.
        if (isShort) {
            Toast.makeText(BaseFragmentActivity.this, msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(BaseFragmentActivity.this, msg, Toast.LENGTH_LONG).show();
        }
    }

    public void showConfirmDialog(String title, String msg, boolean isOneClick, DialogInterface.OnDismissListener onDismissListener) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(BaseFragmentActivity.this);

            builder.setTitle(title);
            builder.setMessage(msg);
            // isOneClick becomes the cancelable flag: true lets back or an outside touch close the
            // dialog as well.
            builder.setCancelable(isOneClick);
            builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Dismissing triggers the onDismissListener attached below, so the caller
                    // hears about OK and cancel alike.
                    dialog.dismiss();
                }
            });
            final AlertDialog dialog = builder.create();

            dialog.setOnDismissListener(onDismissListener);

            dialog.show();
        } catch (Exception e) {

        }
    }

    @Override
    public Context getContext() {
        // The activity is its own context, so fragments and helpers can use it directly.
        return this;
    }
}
