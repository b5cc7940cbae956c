/*
 * Shows a one-button message dialog and calls the listener once the user confirms. The
 * constructors store the message, an optional button caption and the listener, and apply the
 * cancelable flag right away. onCreateView later builds the view from those stored values, so they
 * must be set before the dialog is shown. Pressing the button hides the dialog first and then runs
 * the listener's onConfirm.
 */
package com.ym.mes.main.adapter.mes.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ym.mes.R;
import com.ym.mes.base.BaseDialog;

public class ConfirmDialog extends BaseDialog {

    private DialogListener listener;

    private boolean cancelable;
    private String msg;
    private String btnTxt;
    private View contentView;

    /**
     * The cancelable flag is both kept in a field and passed at once to the base class
     * setCancelable.
     */
    public ConfirmDialog(String message, boolean cancelable, DialogListener l) {
        this.msg = message;
        this.cancelable = cancelable;
        setCancelable(cancelable);
        this.listener = l;
    }

    /**
     * Same as the other constructor but also keeps a caption for the confirm button.
     */
    public ConfirmDialog(String message, boolean cancelable, String btnTxt, DialogListener l) {
        this.msg = message;
        this.btnTxt = btnTxt;
        this.cancelable = cancelable;
        setCancelable(cancelable);
        this.listener = l;
    }

    public interface DialogListener {
        void onConfirm();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The content view is kept in a field and returned as the dialog's view.
        contentView = inflater.inflate(R.layout.confirm_dialog, null, false);
        contentView.findViewById(R.id.button_confirm).setOnClickListener(btnListener);
        // With a null caption the button keeps the text defined in the layout.
        if (btnTxt != null) {
            Button btn = contentView.findViewById(R.id.button_confirm);
            btn.setText(btnTxt);
        }
        TextView txt = contentView.findViewById(R.id.text_message);
        txt.setText(msg);

        return contentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private View.OnClickListener btnListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only the confirm button is given this listener; the id check makes clicks from any
            // other view do nothing.
            if (view.getId() == R.id.button_confirm) {
                // Hiding happens before onConfirm, so the callback runs after the dialog has been
                // asked to close.
                hide();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        }
    };

    public static BaseDialog show(AppCompatActivity activity, String msg, boolean cancelable, DialogListener listener) {
        return new ConfirmDialog(msg, cancelable, listener).show(activity);
    }

    public static BaseDialog show(AppCompatActivity activity, int msg, boolean cancelable, int btnTxt, DialogListener listener) {
        // Turns the message resource id into text through the activity before building the dialog.
        return new ConfirmDialog(activity.getString(msg), cancelable, listener).show(activity);
    }

    public static BaseDialog show(AppCompatActivity activity, String msg, boolean cancelable, String btnTxt, DialogListener listener) {
        // Of the static helpers, only this one passes a custom button caption through to the
        // dialog.
        return new ConfirmDialog(msg, cancelable, btnTxt, listener).show(activity);
    }
}
