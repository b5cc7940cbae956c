package com.ym.mes.main.tab.container.et020e;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.databinding.Et020eDialogBinding;
import com.ym.mes.model.VoEt020e;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Smart-receipt row dialog: takes the To cylinder's lot no, product date and analysis date, saves
 * them with the From cylinder of the search panel through et020.do and then calls updated().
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
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(pCon), R.layout.et020e_dialog, null, false);
        binding.setController(this);
        binding.setItem(vo);
        setContentView(binding.getRoot());

        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The layout binds only the barcode and the two buttons; the row's current values (today
        // for an empty date) are filled in here and the date labels open a picker.
        String today = CommonUtil.with().daysAgoDate(0);
        binding.etLotNo.setText(vo.LOT_NO);
        binding.tvProductDate.setText(vo.PRODUCT_DATE == null || vo.PRODUCT_DATE.equals("") ? today : vo.PRODUCT_DATE);
        binding.tvAnalyDate.setText(vo.ANALY_DATE == null || vo.ANALY_DATE.equals("") ? today : vo.ANALY_DATE);
        binding.tvProductDate.setOnClickListener(this::onClicking);
        binding.tvAnalyDate.setOnClickListener(this::onClicking);

        if (mICallback != null) mICallback.initData();
    }

    public void hideKeybord() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isAcceptingText()) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Date labels open a picker, the positive button saves, any other view closes the dialog.
     */
    public void onClicking(View v) {
        if (v.getId() == R.id.tvProductDate || v.getId() == R.id.tvAnalyDate) {
            openDateDlg((TextView) v);
        } else if (v.getId() == R.id.tvPositive) {
            if (binding.etLotNo.getText().length() > 0) {
                save();
            } else {
                Toast.makeText(PanApplication.getGlobalApplicationContext(), "LOT 번호가 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
            }
        } else {
            hideKeybord();
            dismiss();
        }
    }

    private void openDateDlg(TextView tv) {
        String date = tv.getText().toString();
        new DatePickerDialog(pCon, (view, year, month, day) -> {
            String dateStr = CommonUtil.with().makeDateStr(year, month + 1, day);
            tv.setText(dateStr);
            if (mICallback != null) mICallback.dateSelect(dateStr.replaceAll("-", ""));
        }, CommonUtil.with().getDateFromString(date, 0), CommonUtil.with().getDateFromString(date, 1) - 1,
                CommonUtil.with().getDateFromString(date, 2)).show();
    }

    /**
     * Saves the row with the From cylinder and item of the search panel; a row saved before is
     * sent as an update. The row takes the entered values only once the server accepts them.
     */
    private void save() {
        SharedPreferences pref = pCon.getSharedPreferences("acount", Context.MODE_PRIVATE);
        ET020ESearchFrag search = (ET020ESearchFrag) activity.first.frag;
        String lotNo = binding.etLotNo.getText().toString();
        String productDate = binding.tvProductDate.getText().toString();
        String analyDate = binding.tvAnalyDate.getText().toString();

        JSONObject param = new JSONObject();
        try {
            param.put("P_PROGRAM_ID", "OT-013");
            param.put("P_CENTER_CD", pref.getString("CENTER_CD", ""));
            param.put("P_FR_PALLET_NO", search.binding.etBarcodeFR.getText().toString());
            param.put("P_ITEM_CD", search.binding.etItemCd.getText().toString());
            param.put("P_PALLET_NO", vo.PALLET_NO);
            param.put("P_LOT_NO", lotNo);
            param.put("P_PRODUCT_DATE", productDate.replaceAll("-", ""));
            param.put("P_ANALY_DATE", analyDate.replaceAll("-", ""));
            param.put("P_REG_USER_ID", pref.getString("USER_ID", ""));
            param.put("P_REG_IP", BaseActivity.getIP());
            param.put("P_CRUD", vo.isConfirmed ? "U" : "C");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("SAVE PARAM~", param);

        NetworkManager.getInstance(activity).et020(param, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData data) {
                try {
                    if (data.isCallSuccess()) {
                        vo.LOT_NO = lotNo;
                        vo.PRODUCT_DATE = productDate;
                        vo.ANALY_DATE = analyDate;
                        vo.isConfirmed = true;
                        SoundPoolUtil.with().playSound(activity.getPCon(), PActivity.Companion.getSOUND_SUCCESS());
                        if (mICallback != null) mICallback.updated();
                        hideKeybord();
                        dismiss();
                    } else {
                        String msg = new JSONObject(data.resultData).getString("O_MSG");
                        if (!msg.equals("OK")) CommonUtil.with().showErrorMessageDialog(activity, msg);
                    }
                } catch (Exception e) {
                    Log.e(data);
                }
            }
        });
    }
}
