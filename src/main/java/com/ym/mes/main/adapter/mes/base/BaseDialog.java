/*
 * Shows a full-screen, frameless, translucent dialog fragment with a dimmed background and a
 * transparent status bar. Before it shows itself, it removes and dismisses any fragment already
 * held under its tag, so only one copy is on screen. Views bound through setButterKnife are
 * unbound in onDestroy.
 */
package com.ym.mes.main.adapter.mes.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public class BaseDialog extends DialogFragment {
    /**
     * This field is static, so each construction overwrites it with the newest instance's class
     * name, and show() uses it as the fragment tag.
     */
    protected static String TAG = "";
    private Unbinder unbinder;

    public BaseDialog() {
        super();
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar);
        setCancelable(true);
        TAG = getClass().getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window styling is applied here, so an override that calls super gets it; returning
        // null leaves the dialog with no content view of its own.
        Window wnd = getDialog().getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wnd.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            wnd.setStatusBarColor(Color.TRANSPARENT);
        }
        WindowManager.LayoutParams lp = wnd.getAttributes();
        // With 0.85 the content behind the dialog is darkened heavily but not fully blacked out.
        lp.dimAmount = 0.85f;
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        wnd.setAttributes(lp);

        return null;
    }

    protected View setButterKnife(View view) {
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public BaseDialog show(AppCompatActivity aa) {
        if (aa == null) {
            return null;
        }

        try {
            FragmentTransaction ft = aa.getSupportFragmentManager().beginTransaction();

            // A fragment found under the same tag is removed in this transaction and dismissed, so
            // calling show twice leaves one dialog; if a non-DialogFragment holds the tag, the
            // cast throws and the catch prints it.
            Fragment oldFragment = aa.getSupportFragmentManager().findFragmentByTag(TAG);
            if (oldFragment != null) {
                ft.remove(oldFragment);

                ((DialogFragment)oldFragment).dismissAllowingStateLoss();
            }
            ft.addToBackStack(null);
            show(ft, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null check is needed because setButterKnife may never have been called.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void hide() {
        dismissAllowingStateLoss();
    }
}
