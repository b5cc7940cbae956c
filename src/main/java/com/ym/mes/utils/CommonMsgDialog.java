/*
 * Shows a message in a title-less dialog built from the msg_dialog data-binding layout. lunch
 * constructs the dialog, makes it cancelable and shows it, and onCreate then fills the text view
 * with the stored message.
 */
package com.ym.mes.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.databinding.MsgDialogBinding;

import java.util.Objects;

public class CommonMsgDialog extends Dialog {
    public MsgDialogBinding binding;

    private Context context;
    private String message;

    public static CommonMsgDialog lunch(Context context, String m) {
        CommonMsgDialog dialog = new CommonMsgDialog(context, m);
        dialog.setCancelable(true);
        dialog.show();

        return dialog;
    }

    public CommonMsgDialog(Context context, String m) {
        super(context);
        this.context = context;
        message = m;
        // The title feature must be requested before any content view is set, which is why this
        // happens in the constructor rather than in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.msg_dialog, null, false);
        setContentView(binding.getRoot());

        binding.setController(this);

        // Swaps the window's default background for a transparent one, so only the inflated layout
        // is drawn.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.tvBacode.setText(message);

    }

    /**
     * Closes the dialog for any view passed in; the view itself is not inspected.
     */
    public void onClicking(View v) {
        dismiss();
    }
}
