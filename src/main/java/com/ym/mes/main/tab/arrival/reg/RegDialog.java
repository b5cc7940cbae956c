/*
 * A dialog for editing the quantity of one arrival-registration item. The constructor casts the
 * given PPBean to VoArrivalReg and keeps the unit text and callback. onCreate binds the item, the
 * unit and the dialog itself as click controller to the layout. On the positive button the entered
 * text is written into the item's IN_QTY, the callback is told, and the dialog closes. Any other
 * clicked view only hides the keyboard and closes.
 */
package com.ym.mes.main.tab.arrival.reg;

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
import com.ym.mes.databinding.RegDialogBinding;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoArrivalReg;
import com.ym.mes.utils.Log;

import java.util.Objects;

public class RegDialog extends Dialog {
    public interface ICallback {
        void updated();
    }
    public RegDialogBinding binding;
    private Context pCon;
    private ICallback mICallback;
    private VoArrivalReg vo;
    private String MAN_UNIT;

    /**
     * Builds and shows the dialog in one step; setting cancelable lets back or an outside touch
     * close it without touching the item.
     */
    public static void lunch(Context pCon, PPBean vo, String MAN_UNIT, ICallback cb) {
        RegDialog dialog = new RegDialog(pCon, vo, MAN_UNIT, cb);
        dialog.setCancelable(true);
        dialog.show();
    }


    public RegDialog(Context pCon, PPBean vo, String MAN_UNIT, ICallback cb) {
        super(pCon);
        this.pCon = pCon;
        this.mICallback = cb;
        // The cast throws ClassCastException at construction if the bean is not a VoArrivalReg.
        this.vo = (VoArrivalReg) vo;
        this.MAN_UNIT = MAN_UNIT;
        // Window features must be requested before content is set, so this runs here, ahead of
        // setContentView in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public String orignalToGasNm = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(pCon), R.layout.reg_dialog, null, false);
        binding.setController(this);
        binding.setItem(this.vo);
        binding.setUnit(MAN_UNIT);
        setContentView(binding.getRoot());

        // A transparent window background lets only the inflated layout's own shape show.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Log.i("VO", vo.PACK_VALVE_TYPE_NM);

    }

    public void hideKeybord() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // getCurrentFocus() can be null while text is accepted, so the focused view is checked first.
        View focused = getCurrentFocus();
        if (imm.isAcceptingText() && focused != null) { // verify if the soft keyboard is open
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    public void onClicking(View view) {
       if(view.getId() == R.id.tvPositive) {
            // An empty quantity shows a toast and returns, so the dialog stays open and IN_QTY is
            // left unchanged.
            if(binding.etQty.getText().length() <= 0){
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "수량이 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
                return;
            }

            // Without a callback the positive click writes nothing and the dialog stays open.
            if(mICallback != null) {
                vo.IN_QTY = binding.etQty.getText().toString();
                mICallback.updated();
                // The keyboard is hidden before dismiss, while the dialog still holds the focused
                // view.
                hideKeybord();
                dismiss();
            }
        } else {
            hideKeybord();
            dismiss();
        }

    }
}
