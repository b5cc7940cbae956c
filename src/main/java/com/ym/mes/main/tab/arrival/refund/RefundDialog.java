/*
 * Shows a title-less dialog for editing the quantity of one arrival row. `lunch` builds and shows
 * it, and `onCreate` binds the row, the unit and this dialog into the refund_dialog layout. On the
 * positive button a non-empty quantity is written into the row's IN_QTY and the caller's
 * `ICallback` is notified before the dialog closes; any other clicked view just closes it.
 */
package com.ym.mes.main.tab.arrival.refund;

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
import com.ym.mes.databinding.RefundDialogBinding;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoArrivalReg;
import com.ym.mes.utils.Log;

import java.util.Objects;

public class RefundDialog extends Dialog {
    public RefundDialogBinding binding;
    private VoArrivalReg vo;
    private String MAN_UNIT;
    public String orignalToGasNm = "";
    private Context pCon;

    private ICallback mICallback;

    public static void lunch(Context con, PPBean data, String man_unit, ICallback callback) {
        RefundDialog dlg = new RefundDialog(con, data,man_unit, callback);
        dlg.setCancelable(true);
        dlg.show();
    }

    public RefundDialog(Context context, PPBean data,String man_unit, ICallback mICallback) {
        super(context);
        pCon = context;
        this.mICallback = mICallback;
        // The cast requires the passed bean to be a VoArrivalReg; any other `PPBean` fails here
        // with a ClassCastException.
        vo = (VoArrivalReg) data;
        MAN_UNIT = man_unit;
        // Window features must be requested before content is set, which happens later in
        // `onCreate`, so the constructor is where this call has to be.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(pCon), R.layout.refund_dialog, null, false);
        // The layout receives this dialog as its controller, along with the row and the unit it
        // displays.
        binding.setController(this);
        binding.setItem(vo);
        binding.setUnit(MAN_UNIT);
        setContentView(binding.getRoot());
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));


        Log.i("VO", vo.PACK_VALVE_TYPE_NM);
    }

    public void hideKeybord() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus() is only used when the keyboard reports it is accepting text and a
        // view has focus.
        View focus = getCurrentFocus();
        if (imm.isAcceptingText() && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void onClicking(View view) {
        if (view.getId() == R.id.tvPositive) {
            // An empty quantity shows a toast and keeps the dialog open; the text is not checked
            // for being numeric here, and `sumQty` skips values that fail to parse.
            if (binding.etQty.getText().length() <= 0) {
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "수량이 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();

            } else {
                if(mICallback != null){
                    // IN_QTY is written before `updated()` runs, so the callback sees the new
                    // quantity on the same row object.
                    vo.IN_QTY = binding.etQty.getText().toString();
                    mICallback.updated();
                    hideKeybord();
                    dismiss();
                }
            }

        } else {
            hideKeybord();
            dismiss();
        }
    }

    public interface ICallback {
        void updated();
    }
}
