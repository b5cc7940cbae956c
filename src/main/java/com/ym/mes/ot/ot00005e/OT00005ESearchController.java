/*
 * Search section of the screen: it creates the search fragment once and fills it from the
 * parameter object given at construction. Whenever both tank pressures and the cartridge field
 * hold text, it asks the server for the matching work value and writes that value into two fields.
 * A click on the cartridge row opens the cartridge finder with the delivery code and car order
 * number and sequence from that object. setInfo fills fields in bulk with the shared flag lowered,
 * so press callbacks that reach getWorkVal do nothing during the fill.
 */
package com.ym.mes.ot.ot00005e;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.model.VoIN00001EParam;
import com.ym.mes.pop.findcartrdge.FindCartrdgeActivity;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class OT00005ESearchController extends BaseController {
    private ICallbackToAct mICallbackToAct;
    VoIN00001EParam intentVoIn;
    /**
     * Static, so every instance shares it. While false, getWorkVal does nothing, which lets
     * setInfo fill fields without starting requests.
     */
    static boolean flag = true;
    public OT00005ESearchController(Context context, VoIN00001EParam intentVo, ICallbackToAct callbackToAct) {
        super(context);
        mICallbackToAct = callbackToAct;
        intentVoIn = intentVo;
    }

    private OT00005ESearchFrag.ICallback callback = new OT00005ESearchFrag.ICallback() {

        // Runs when the fragment asks for its data and passes it the parameter object given at
        // construction.
        @Override
        public void initData() {
            // 데이터 초기화
            ((OT00005ESearchFrag)frag).setDataFromPop(intentVoIn);
        }

        @Override
        public void onTextChangedPress(CharSequence s) {
            String val1 = ((OT00005ESearchFrag)frag).binding.etPressVal1.getText().toString();
            String val2 = ((OT00005ESearchFrag)frag).binding.etPressVal2.getText().toString();
            String val3 = ((OT00005ESearchFrag)frag).binding.etCartrdgeVal.getText().toString();

            // Only the lengths are checked, so any non-empty text in all three fields, numeric or
            // not, sends a request.
            if(val1.length()>0 && val2.length()>0 && val3.length()>0){
                getWorkVal();
            }
        }


    };

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = OT00005ESearchFrag.with(this, callback);
        }
        return frag;
    }

    @Override
    public void onClicking(View view) {
        super.onClicking(view);
        if(view.getId()== R.id.rlCartrdgeVal){
            // intentVoIn is dereferenced without a check, so it must be non-null whenever the
            // cartridge row is clicked.
            FindCartrdgeActivity.launch(frag.requireActivity(), intentVoIn.DELIVERY_CD, intentVoIn.CAR_ORDER_NO, intentVoIn.CAR_ORDER_SEQ);
        }
    }

    @Override
    public void onSelectItem(AdapterView<?> parent, View view, int position, long id) {
        super.onSelectItem(parent, view, position, id);
    }

    public interface ICallbackToAct {
        void startSearch();
    }

    public void getWorkVal(){
        if(!flag) return;
        String val1 = ((OT00005ESearchFrag)frag).binding.etPressVal1.getText().toString();
        String val2 = ((OT00005ESearchFrag)frag).binding.etPressVal2.getText().toString();
        String val3 = ((OT00005ESearchFrag)frag).binding.etCartrdgeVal.getText().toString();

        JSONObject jsonObject = new JSONObject();
        try {
            // Order number and sequence go out empty; the filled values are the cartridge code and
            // the two pressures, with type "02".
            jsonObject.put("P_TYPE", "02");
            jsonObject.put("P_CAR_ORDER_NO", "");
            jsonObject.put("P_CAR_ORDER_SEQ", "");
            jsonObject.put("P_CARTRDGE_CD", val3);
            jsonObject.put("P_TANK_PRESS_1", val1);
            jsonObject.put("P_TANK_PRESS_2", val2);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("PARAMS", jsonObject);
        // The reply arrives later through the listener, and frag is read again at that point, so
        // the fragment must still exist when it comes.
        NetworkManager.getInstance(frag.requireActivity()).request2("SP_GET_TANKPRESS", jsonObject, (NetworkManager.OnNetworkListener<ResponseData>) (url, data) -> {

            if (data.isSuccess()) {

                ArrayList<Bundle> moreData = new ArrayList<>();

                moreData = data.makeBundle(moreData);

                // Each row overwrites both fields, so rows giving "10" and then "12" leave both
                // showing "12". A failed or empty reply leaves the fields unchanged.
                if (0 < moreData.size()) {
                    for (Bundle b: moreData) {
                        ((OT00005ESearchFrag)frag).binding.etInVal.setText(b.getString("WORK_VAL"));
                        ((OT00005ESearchFrag)frag).binding.etRealInVal.setText(b.getString("WORK_VAL"));

                    }


                }


            }


        });
    }

    void setInfo(String costomerCD, String tank_press_1, String tank_press_2, String temp_val_1, String temp_val_2, String work_val, String packageName){
        // Text watchers run synchronously inside setText. Lowering the flag here and raising it
        // after the last fill therefore keeps getWorkVal from sending requests while the source
        // fields change one by one. etRealInVal takes the given work value directly, and etInVal
        // is left as it was.
        flag=false;
        ((OT00005ESearchFrag)frag).setCartrdge(costomerCD, "", "", "");
        ((OT00005ESearchFrag)frag).binding.etPressVal1.setText(blankIfZero(tank_press_1));
        ((OT00005ESearchFrag)frag).binding.etPressVal2.setText(blankIfZero(tank_press_2));
        ((OT00005ESearchFrag)frag).binding.etTempVal1.setText(blankIfZero(temp_val_1));
        ((OT00005ESearchFrag)frag).binding.etTempVal2.setText(blankIfZero(temp_val_2));
        ((OT00005ESearchFrag)frag).binding.etRealInVal.setText(blankIfZero(work_val));
        ((OT00005ESearchFrag)frag).binding.rlPackSize.setText(blankIfZero(packageName));
        flag=true;
    }

    void setClear(){

    }
}
