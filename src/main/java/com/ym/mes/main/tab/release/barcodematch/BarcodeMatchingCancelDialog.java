/*
 * Dialog that asks whether to cancel a barcode match for one row. lunch builds and shows it with
 * the row and a callback. onCreate binds the layout to this dialog and the row. onClicking marks
 * the row unchecked and calls the callback only when the positive button is pressed. Any bound
 * click dismisses the dialog.
 */
package com.ym.mes.main.tab.release.barcodematch;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.databinding.BarcodeMatchingCancelDialogBinding;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoBarcodeMatching;
import com.ym.mes.utils.Log;

import java.util.Objects;

public class BarcodeMatchingCancelDialog extends Dialog {
    private Context pCon;
    public BarcodeMatchingCancelDialogBinding binding;
    private VoBarcodeMatching vo;
    
    /**
     * The dialog can be closed with back or an outside touch; cancelling that way does not call
     * the callback.
     */
    public static BarcodeMatchingCancelDialog lunch(
            Context pCon
            , PPBean vo
            , ICallback iCallback
    ) {
        BarcodeMatchingCancelDialog dialog = new BarcodeMatchingCancelDialog(pCon,vo,iCallback);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    private ICallback mICallback;

    public interface ICallback {
        void cancelMatching();
    }

    /**
     * The PPBean must be a VoBarcodeMatching, or the cast throws ClassCastException; the title bar
     * is removed here because the window feature has to be requested before setContentView.
     */
    public BarcodeMatchingCancelDialog(Context pCon,PPBean vo, ICallback iCallback) {
        super(pCon);
        this.pCon = pCon;
        this.mICallback = iCallback;
        this.vo = (VoBarcodeMatching)vo;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout gets both this dialog, for its click handlers, and the row to display.
        binding = DataBindingUtil.inflate(LayoutInflater.from(pCon), R.layout.barcode_matching_cancel_dialog, null, false);
        binding.setController(this);
        binding.setItem(vo);
        setContentView(binding.getRoot());
        Window dialogWindow = (Window) getWindow();

        // The transparent window background lets the layout's own background define the dialog's
        // shape.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Log.i("VO",vo.PALLET_NO);
    }

    public void hideKeybord() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (imm.isAcceptingText() && focus != null) {
            // getCurrentFocus can be null even while the keyboard accepts text, so it is checked
            // first.
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * The row is changed before the callback runs, so the callback sees it already unchecked;
     * other clicks just close the dialog.
     */
    public void onClicking(View v) {
        if (v.getId() == R.id.tvPositive) {
            vo.setCheckNegative();
            if (mICallback != null) mICallback.cancelMatching();
        }
        dismiss();
    }

}
