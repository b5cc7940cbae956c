/*
 * Shows a dialog for editing one row's quantity. The row object and a unit label are bound into
 * the layout. Confirming writes the typed text into the row's PRODUCT_QTY and then calls the
 * callback, so the caller reads the new value from the same object. Any other click closes the
 * dialog without changes.
 */
package com.ym.mes.main.tab.produce.resultcomplete;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.PanApplication;
import com.ym.mes.databinding.ResultCompleteDialogBinding;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoResultReg;
import com.ym.mes.utils.Log;

import java.util.Objects;

public class ResultCompleteDialog extends Dialog {

    private VoResultReg vo;
    private ICallback mICallback;
    public ResultCompleteDialogBinding binding;

    private Context pCon;

    private String MAN_UNIT;

    public ResultCompleteDialog(Context context, PPBean ppBean, String unit, ICallback pICallback) {
        super(context);
        this.pCon = context;
        this.mICallback = pICallback;
        // The cast requires a VoResultReg; any other PPBean type throws ClassCastException here.
        this.vo = (VoResultReg) ppBean;
        this.MAN_UNIT = unit;
        // Must run before setContentView in onCreate, because window features cannot change once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static void lunch(Context pCon, PPBean
            popVo, String unit, ICallback pICallback) {
        ResultCompleteDialog dialog =
                new ResultCompleteDialog(pCon, popVo, unit, pICallback);
        // Cancelable, so the back key closes the dialog without calling the callback.
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(pCon), R.layout.result_complete_dialog, null, false);
        binding.setController(this);
        binding.setItem(vo);
        binding.setUnit(this.MAN_UNIT);
        setContentView(binding.getRoot());


        // Transparent window background so that only the layout's own background shows.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Log.i("VO", vo.PALLET_NO);
    }

    public void hideKeybord() {
        InputMethodManager controlKeybord = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus() may be null when no view has focus; then nothing is hidden.
        View focus = getCurrentFocus();
        if (controlKeybord.isAcceptingText() && focus != null) {
            controlKeybord.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void onClicking(View v) {
        if (v.getId() == R.id.tvPositive) {
            // An empty quantity only shows a toast and leaves the dialog open. The text is not
            // checked further, so any non-empty string is stored.
            if ( binding.etQty.getText().length()  <= 0)
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "수량이 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
             else  {
                if (mICallback != null) {
                    // Written before updated() so the callback sees the new quantity.
                    vo.PRODUCT_QTY = binding.etQty.getText().toString();
                    mICallback.updated();
                    hideKeybord();
                    dismiss();
                }
            }

        } else {
            // Any other clickable view acts as cancel: the keyboard is hidden, the dialog closes
            // and the row is left untouched.
            hideKeybord();
            dismiss();
        }
    }


    public interface ICallback {
        void updated();
    }


}
