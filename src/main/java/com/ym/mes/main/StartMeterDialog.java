/*
 * Dialog that shows and edits the odometer reading for one vehicle order, either the start or the
 * end distance depending on the type passed in. onCreate binds the layout to this object and the
 * order, then inquiry() loads the stored reading into the input, showing "0" as blank. The
 * positive button checks the input, and save() sends it with the order number, sequence and type.
 * Only a successful call reaches saveAfter(), which notifies the listener and closes the dialog.
 */
package com.ym.mes.main;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.PanApplication;
import com.ym.mes.databinding.StartMeterDialogBinding;
import com.ym.mes.main.adapter.StartMeterDialogListener;
import com.ym.mes.model.VoCarOrder;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class StartMeterDialog extends Dialog{
    private Context pCon;
    public StartMeterDialogBinding binding;
    /**
     * Must be set through setDialogListener before a save succeeds, since saveAfter() calls it
     * without a check.
     */
    StartMeterDialogListener listener;
    VoCarOrder vo;
    /**
     * "S" selects the start reading and "R" the end reading in inquiry(), and any other value
     * leaves field and label untouched; it is also sent as P_TYPE.
     */
    String type;

    public StartMeterDialog(Context context, VoCarOrder pVO, String TYPE) {
        super(context);
        pCon = context;
        vo = pVO;
        type = TYPE;
    }

    public void setDialogListener(StartMeterDialogListener pListener) {
        listener = pListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(pCon), R.layout.start_meter_dialog, null, false);
        // Lets the layout route clicks to onClicking and bind its fields to the order object.
        binding.setController(this);
        binding.setItem(vo);
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        inquiry();
    }

    public void onClicking(View v){
        // Any view other than the positive button closes the dialog without saving.
        if(v.getId() == R.id.tvPositive){
            // Only an empty field is caught here; text such as " " passes and is then rejected by
            // the parse in save().
            if(binding.etStartMeta.getText().toString().equals("")){
                Toast.makeText(PanApplication.getGlobalApplicationContext(),
                        "계기판을 입력해 주세요.",Toast.LENGTH_SHORT).show();
                return;
            }

            save();
        }else{
            dismiss();
        }
    }

    public void save(){
        JSONObject params = new JSONObject();

        try {
            params.put("P_CAR_ORDER_NO", vo.CAR_ORDER_NO);
            params.put("P_CAR_ORDER_SEQ", vo.CAR_ORDER_SEQ);
            // Throws NumberFormatException on text that is not numeric; the user is asked for a
            // value and nothing is sent.
            params.put("P_DIST_START_M", Float.parseFloat(binding.etStartMeta.getText().toString()));
            params.put("P_TYPE", type);

            Log.i("SAVE PARAM~", params);
        } catch (JSONException e){
            e.printStackTrace();
        } catch (NumberFormatException e){
            Toast.makeText(PanApplication.getGlobalApplicationContext(),
                    "계기판을 입력해 주세요.",Toast.LENGTH_SHORT).show();
            return;
        }

        // The call is asynchronous; the dialog stays open until the response and closes only on
        // success.
        NetworkManager.getInstance(getContext()).requestCall2("CAR_START_DIST_VAL_MST1", params, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData response) {
                if(response.isCallSuccess()){
                    try {
                        JSONObject res = new JSONObject(response.resultData);
                        Log.i("SAVE O_MSG", res.getString("O_MSG"));
                        // If the listener is unset or O_MSG is missing, the exception is caught
                        // and logged and the dialog stays open.
                        saveAfter();
                    }catch (Exception e){
                        Log.d("save exception", e);
                    }
                }else{
                    // On failure the message is read but not shown, and the dialog stays open for
                    // another attempt.
                    try{
                        JSONObject res = new JSONObject(response.resultData);
                        res.getString("O_MSG");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public void inquiry(){
        // A missing CENTER_CD is sent as an empty string.
        SharedPreferences pref = getContext().getSharedPreferences("acount", Context.MODE_PRIVATE);
        String USER_ID = pref.getString("USER_ID", "");
        String CENTER_CD = pref.getString("CENTER_CD","");

        JSONObject params = new JSONObject();
        try {
            params.put("P_PROGRAM_ID", "OT00001E");
            params.put("P_CENTER_CD", CENTER_CD);
            params.put("P_CAR_ORDER_NO", vo.CAR_ORDER_NO);
            params.put("P_CAR_ORDER_SEQ", vo.CAR_ORDER_SEQ);

            Log.i("INFO PARAM~", params);
        } catch (JSONException e){
            e.printStackTrace();
        }

        NetworkManager.getInstance(getContext()).request2("OT00001E_SCH_MST1", params, (NetworkManager.OnNetworkListener<ResponseData>) (url, response) -> {
            if(response.isSuccess()){
                ArrayList<Bundle> res = response.makeBundle(new ArrayList<Bundle>());
                if(res.size() > 0){
                    // Each row overwrites the field, so with several rows the last one wins.
                    for(Bundle bb : res){
                        if(type.equals("S")){
                            binding.etStartMeta.setText(blankIfZero(bb.getString("DIST_START_M")));
                            binding.tVB1.setText("출발거리");
                        }else if(type.equals("R")){
                            binding.etStartMeta.setText(blankIfZero(bb.getString("DIST_END_M")));
                            binding.tVB1.setText("도착거리");
                        }
                    }
                }
            }
        });
    }

    public String blankIfZero(String val){
        // Only the exact text "0" is cleared; "0" becomes "", while "0.0" or "152" is shown as is.
        if(val.equals("0")){
            val = "";
        }
        return val;
    }

    public void saveAfter(){
        listener.onPositiveClicked(true);
        dismiss();
    }
}
