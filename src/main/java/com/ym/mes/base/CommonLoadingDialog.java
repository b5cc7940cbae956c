/*
 * Plain dialog that shows a data-bound loading layout on a transparent background and cannot be
 * cancelled. lunch either builds and shows a new one for a context or re-shows an existing
 * instance, making it non-cancelable each time. The layout is inflated in onCreate and bound with
 * this dialog as its controller.
 */
package com.ym.mes.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.databinding.CommonLoadingDialogBinding;

import java.util.Objects;

public class CommonLoadingDialog extends Dialog {
    private Context pCon;

    public CommonLoadingDialogBinding binding;


    public static CommonLoadingDialog lunch(Context pCon){
        CommonLoadingDialog progressDialog = new CommonLoadingDialog(pCon);
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }

    public static CommonLoadingDialog lunch(CommonLoadingDialog loadingDialog) {
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        return loadingDialog;
    }

    public CommonLoadingDialog(Context pCon){
        super(pCon);
        this.pCon = pCon;
        // Requested in the constructor, before onCreate sets the content view, since window
        // features must be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(pCon),R.layout.common_loading_dialog, null,false);
        binding.setController(this);
        setContentView(binding.getRoot());

        Window window = getWindow();
        // Throws NullPointerException if the dialog has no window rather than failing on the next
        // line.
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

}
