/*
 * Base for frameless, translucent dialog fragments that dim what lies behind them and bind their
 * views with ButterKnife. Subclasses inflate their own layout and pass it through setButterKnife.
 * They appear through show(activity), which first removes any fragment already registered under
 * the same tag. The binding is released in onDestroy.
 */
package com.ym.mes.base;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public class BaseDialog extends DialogFragment {
    /**
     * Static, so every instance shares it; each constructor overwrites it with its own simple
     * class name, and show uses it as the fragment tag.
     */
    protected static String TAG = "";

    public BaseDialog() {
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar);
        setCancelable(true);

        TAG = getClass().getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();

        if (android.os.Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0);
        }

        WindowManager.LayoutParams lpWindow = window.getAttributes();
        lpWindow.dimAmount = 0.85f;
        lpWindow.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(lpWindow);

        // Only configures the window; returning null leaves inflating the content to subclasses.
        return null;
    }

    protected View setButterKnife(View layout) {
        // The unbinder is kept so onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this, layout);

        return layout;
    }
    private Unbinder unbinder;

    public BaseDialog show(@NonNull AppCompatActivity activity) {
        if(activity == null) {
            return null;
        }

        try {
            FragmentTransaction xFt = activity.getSupportFragmentManager().beginTransaction();
            // Removing an earlier fragment with the same tag in the same transaction keeps only
            // one such dialog in the manager.
            Fragment prevFrag = activity.getSupportFragmentManager().findFragmentByTag(TAG);

            if (prevFrag != null) {
                xFt.remove(prevFrag);
                ((DialogFragment) prevFrag).dismissAllowingStateLoss();
            }

            xFt.addToBackStack(null);
            show(xFt, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void hide() {
        dismissAllowingStateLoss();
    }
}
