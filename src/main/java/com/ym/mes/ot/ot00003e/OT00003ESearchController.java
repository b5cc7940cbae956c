/*
 * Drives the cartridge pressure search panel. The parameter given at construction fills the
 * fragment once its view is ready, and a tap on the cartridge row opens a cartridge finder for the
 * same delivery and order. When both pressure fields and the cartridge field are non-empty,
 * getWorkVal sends them to SP_GET_TANKPRESS and writes the returned WORK_VAL into etInVal. The
 * callback, setInfo and getWorkVal all reach the fragment's binding, so they need its view to
 * exist.
 */
package com.ym.mes.ot.ot00003e;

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

public class OT00003ESearchController extends BaseController {
    public interface ICallbackToAct {
        void startSearch();
    }
    private ICallbackToAct mICallbackToAct;

    public OT00003ESearchController(Context pCon, VoIN00001EParam voIN00001EParam, ICallbackToAct pICallbackToAct) {
        super(pCon);
        mICallbackToAct = pICallbackToAct;
        // Stored before the fragment is built, because initData and the cartridge row click both
        // read it.
        intentVoIn = voIN00001EParam;
    }

    /* ---------------------------------------------------------------------------------------------
     * Life Cycle
     ---------------------------------------------------------------------------------------------*/

    @Override
    public BaseFragment asFragCreate() {
        // The fragment is built once and reused.
        if (frag == null) {
            frag = OT00003ESearchFrag.with(this, callback);
        }
        return frag;
    }

    /* ---------------------------------------------------------------------------------------------
     * 변수 선언
     ---------------------------------------------------------------------------------------------*/
    VoIN00001EParam intentVoIn;

    /* ---------------------------------------------------------------------------------------------
     * 텍스트 변경 시 자동 계산
     ---------------------------------------------------------------------------------------------*/
    private OT00003ESearchFrag.ICallback callback = new OT00003ESearchFrag.ICallback() {

        @Override
        public void onTextChangedPress(CharSequence s) {
            // The incoming text is ignored and all three fields are read again. For example,
            // pressures 150 and 148 with an empty cartridge field send no request; once a
            // cartridge code is present, the next call sends one.
            String etOutPressVal1 = ( (OT00003ESearchFrag) frag).binding.etPressVal1.getText().toString();
            String etOutPressVal2 = ( (OT00003ESearchFrag) frag).binding.etPressVal2.getText().toString();
            String etInCartrdgeVal = ( (OT00003ESearchFrag) frag).binding.etCartrdgeVal.getText().toString();

            if (etOutPressVal1.length() > 0 && etOutPressVal2.length() > 0 && etInCartrdgeVal.length() > 0) {
                getWorkVal();
            }
        }

        // Hands the constructor's parameter to the fragment's setDataFromPop.
        @Override
        public void initData() {
            ( (OT00003ESearchFrag) frag).setDataFromPop(intentVoIn);
        }
    };


    /* ---------------------------------------------------------------------------------------------
     * Click Event
     ---------------------------------------------------------------------------------------------*/
    @Override
    public void onClicking(View v) {
        super.onClicking(v);

        if ( v.getId() == R.id.rlCartrdgeVal ) {
            // Passes the delivery code, order number and order sequence from the constructor's
            // parameter, which must be non-null at this point.
            FindCartrdgeActivity.launch(
                    frag.requireActivity(),
                    intentVoIn.DELIVERY_CD,
                    intentVoIn.CAR_ORDER_NO,
                    intentVoIn.CAR_ORDER_SEQ);
        }
    }

    /* ---------------------------------------------------------------------------------------------
     * 선택 Event
     ---------------------------------------------------------------------------------------------*/
    @Override
    public void onSelectItem(AdapterView<?> parent, View view, int position, long id) {
        // Has no handling of its own; selections go to BaseController.
        super.onSelectItem(parent, view, position, id);
    }

    /* ---------------------------------------------------------------------------------------------
     * 반납, 입고압력 -> 용적램
     ---------------------------------------------------------------------------------------------*/
    static boolean flag = true;

    public void getWorkVal() {
        // flag is static, so it is shared by every instance of this controller, and while it is
        // false no request is sent.
        if (!flag) return;

        String etOutPressVal1 = ( (OT00003ESearchFrag) frag).binding.etPressVal1.getText().toString();
        String etOutPressVal2 = ( (OT00003ESearchFrag) frag).binding.etPressVal2.getText().toString();
        String etInCartrdgeVal = ( (OT00003ESearchFrag) frag).binding.etCartrdgeVal.getText().toString();

        JSONObject data = new JSONObject();
        try {
            // Only the cartridge code and the two pressures carry values; order number and
            // sequence are sent as empty strings.
            data.put("P_TYPE", "02");
            data.put("P_CAR_ORDER_NO", "");
            data.put("P_CAR_ORDER_SEQ", "");
            data.put("P_CARTRDGE_CD", etInCartrdgeVal);
            data.put("P_TANK_PRESS_1", etOutPressVal1);
            data.put("P_TANK_PRESS_2", etOutPressVal2);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("PARAMS", data);

        // 비동기 통신
        NetworkManager.getInstance(frag.requireActivity())
                .request2("SP_GET_TANKPRESS", data, (NetworkManager.OnNetworkListener<ResponseData>) (tag, response) -> {
                    // The listener runs after the request completes. On failure nothing changes,
                    // so etInVal keeps its previous value. Each returned row overwrites etInVal,
                    // so with two rows the second row's WORK_VAL is the one shown.
                    if (response.isSuccess()) {
                        ArrayList<Bundle> list = new ArrayList<>();
                        list = response.makeBundle(list);
                        if (list.size() > 0) {
                            for (Bundle item : list) {
                                ( (OT00003ESearchFrag) frag).binding.etInVal.setText( item.getString("WORK_VAL") );
                            }
                        }
                    }
                });
    }

    /* ---------------------------------------------------------------------------------------------
     * 수신 호출
     ---------------------------------------------------------------------------------------------*/
    void setInfo(String cartrdgeCd, String etOutPressVal1, String etInCartrdgeVal, String etOutTempVal1, String etOutTempVal2, String etInPressVal, String etInTempVal) {
        ( (OT00003ESearchFrag)frag).binding.rlPressTxt.setText("입고압력");
        ( (OT00003ESearchFrag)frag).setCartrdge(cartrdgeCd, etOutPressVal1, "", "");
        ( (OT00003ESearchFrag)frag).binding.etTempVal2.setText(blankIfZero(etInTempVal));

        ( (OT00003ESearchFrag)frag).binding.etPressVal1.setText(blankIfZero(etOutPressVal1));
        ( (OT00003ESearchFrag)frag).binding.etPressVal2.setText(blankIfZero(etOutPressVal1));
        ( (OT00003ESearchFrag)frag).binding.etPressVal2.setVisibility(View.GONE);

        ( (OT00003ESearchFrag)frag).binding.etTempVal1.setText(blankIfZero(etOutTempVal1));
        ( (OT00003ESearchFrag)frag).binding.etTempVal2.setText(blankIfZero(etOutTempVal2));

        ( (OT00003ESearchFrag)frag).binding.OutValLayout.setVisibility(View.GONE);
    }

    void setClear() {


    }
}
