/*
 * Dialog for picking one value for a VoTablet inspection item. onCreate splits the item's
 * comma-separated TEXT_SET into choices and adds one clickable TextView per choice. Tapping a
 * choice writes its text into the item's selectedTextSET, notifies the callback and closes the
 * dialog.
 */
package com.ym.mes.main.tab.produce.quality;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.databinding.QualityMnagementDialogBinding;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoTablet;
import com.ym.mes.utils.Log;

import java.util.Objects;

public class QualityManagementDialog extends Dialog implements View.OnClickListener {
    private VoTablet vo;

    private ICallback mICallback;
    private Context pCon;

    public QualityMnagementDialogBinding binding;
    private String MAN_UNIT;


    /**
     * Because the dialog is cancelable, back dismisses it without changing the item or calling the
     * callback.
     */
    public static void lunch(Context c1, PPBean u,ICallback mICallback){
        QualityManagementDialog dig = new QualityManagementDialog(c1, u, mICallback);
        dig.setCancelable(true);
        dig.show();
    }


    public QualityManagementDialog(Context con, PPBean u,ICallback mICallback) {
        super(con);
        this.pCon = con;
        this.mICallback = mICallback;
        // Callers must pass a VoTablet, because any other PPBean type fails this cast.
        this.vo = (VoTablet) u;
        this.MAN_UNIT = MAN_UNIT;
        // The window feature has to be requested before setContentView runs in onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(pCon), R.layout.quality_mnagement_dialog, null, false);
        binding.setController(this);
        binding.setItem(vo);
        binding.setUnit(MAN_UNIT);
        setContentView(binding.getRoot());

        // A transparent window background lets the layout's own drawing show instead of the
        // default dialog frame.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Log.i("VO", vo.QC_CD);

        // For example, TEXT_SET "OK,NG" gives two rows, OK and NG. Spaces are not trimmed, and an
        // empty TEXT_SET gives one empty row.
        String[] split = vo.TEXT_SET.split(","); // split the String into String array

        for (String str: split) {
            setText(str);
        }
    }

    /**
     * Each row uses this dialog as its click listener, so onClick receives the tapped row.
     */
    public void setText(String strActual){
        TextView childTextView = new TextView(getContext());
        childTextView.setText(strActual);
        childTextView.setTextSize(30);
        childTextView.setTextColor(Color.parseColor("#0000FF"));
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        childTextView.setLayoutParams(params);
        childTextView.setOnClickListener(this);

        binding.llList.addView(childTextView);
    }

    public void hideKeybord(){
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (imm.isAcceptingText() && focus != null){
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }



    public interface ICallback{
        public void updated();
    }

    @Override
    public void onClick(View view) {
        // Every view given this listener is a TextView made by setText, so the cast holds. The
        // choice is written straight into the shared item before the callback runs.
        TextView tv = (TextView) view;
        String activatedName = tv.getText().toString();

        vo.selectedTextSET = activatedName;

        if(mICallback != null){
            mICallback.updated();
        }

        dismiss();
    }

    public void onClicking(View view) {}



}
