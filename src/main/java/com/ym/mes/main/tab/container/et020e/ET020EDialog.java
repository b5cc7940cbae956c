package com.ym.mes.main.tab.container.et020e;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.databinding.Et020eDialogBinding;
import com.ym.mes.model.VoEt020e;
import com.ym.mes.utils.CommonUtil;

import java.util.Objects;

/**
 * Smart-receipt row dialog: takes the To cylinder's lot no, product date and analysis date into the
 * row and calls updated(); the screen saves its rows together.
 */
public class ET020EDialog extends Dialog {

    private Context pCon;
    private VoEt020e vo;
    private ET020EActivity activity;
    private ICallback mICallback;
    public Et020eDialogBinding binding;

    public interface ICallback {
        void initData();

        void updated();

        void dateSelect(String date);
    }

    /**
     * Back or an outside touch dismisses the dialog without writing the row.
     */
    public static void lunch(Context context, VoEt020e vo, ET020EActivity activity, ICallback listener) {
        ET020EDialog dialog = new ET020EDialog(context, vo, activity, listener);
        dialog.setCancelable(true);
        dialog.show();
    }

    public ET020EDialog(Context context, VoEt020e vo, ET020EActivity activity, ICallback iCallback) {
        super(context);
        this.pCon = context;
        this.vo = vo;
        this.activity = activity;
        this.mICallback = iCallback;
        // Must be called before setContentView in onCreate, or the window feature cannot be set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(pCon), R.layout.et020e_dialog, null, false);
        binding.setController(this);
        binding.setItem(vo);
        setContentView(binding.getRoot());

        // Keeps the window's default background from showing behind the layout.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The layout binds only the barcode and the two buttons; the row's current values (today
        // for an empty date) are filled in here and the date labels open a picker.
        String today = CommonUtil.with().daysAgoDate(0);
        // A null lot number shows as an empty field.
        binding.etLotNo.setText(vo.LOT_NO);
        binding.tvProductDate.setText(vo.PRODUCT_DATE == null || vo.PRODUCT_DATE.equals("") ? today : vo.PRODUCT_DATE);
        binding.tvAnalyDate.setText(vo.ANALY_DATE == null || vo.ANALY_DATE.equals("") ? today : vo.ANALY_DATE);
        binding.tvProductDate.setOnClickListener(this::onClicking);
        binding.tvAnalyDate.setOnClickListener(this::onClicking);

        if (mICallback != null) mICallback.initData();
    }

    /**
     * Date labels open a picker, the positive button writes the values into the row, any click
     * closes the dialog.
     */
    public void onClicking(View v) {
        if (v.getId() == R.id.tvProductDate || v.getId() == R.id.tvAnalyDate) {
            openDateDlg((TextView) v);
            return;
        }
        // Writes into the vo that was passed in, so any holder of that same object sees the new
        // values.
        if (v.getId() == R.id.tvPositive) {
            vo.LOT_NO = binding.etLotNo.getText().toString();
            // The dates are stored with dashes. save removes them when it builds the request.
            vo.PRODUCT_DATE = binding.tvProductDate.getText().toString();
            vo.ANALY_DATE = binding.tvAnalyDate.getText().toString();
            if (mICallback != null) mICallback.updated();
        }
        // The negative button, like any view other than the date labels, closes the dialog without
        // writing.
        dismiss();
    }

    private void openDateDlg(TextView tv) {
        String date = tv.getText().toString();
        // The label's 1-based month is passed to the picker as month - 1, and the picker's month +
        // 1 is written back. The label keeps its dashes, and the callback gets yyyyMMdd.
        new DatePickerDialog(pCon, (view, year, month, day) -> {
            String dateStr = CommonUtil.with().makeDateStr(year, month + 1, day);
            tv.setText(dateStr);
            if (mICallback != null) mICallback.dateSelect(dateStr.replaceAll("-", ""));
        }, CommonUtil.with().getDateFromString(date, 0), CommonUtil.with().getDateFromString(date, 1) - 1,
                CommonUtil.with().getDateFromString(date, 2)).show();
    }
}
