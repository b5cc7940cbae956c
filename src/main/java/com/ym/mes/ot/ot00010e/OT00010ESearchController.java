/*
 * Controller for a search fragment that fills form fields from a VoIN00001EParam and derives one
 * value from two entry fields. asFragCreate creates the fragment lazily and hands it the private
 * callback. When the fragment builds its view it calls initData, which binds intentVoIn to the
 * layout. Each non-empty edit of either entry field reaches onTextChangedPress, which calls
 * getWorkVal to write their difference into etInVal. setInfo overwrites the fields with loaded
 * values and picks which cartridge layout shows. Every method that casts frag and uses its binding
 * needs the fragment's view to exist first.
 */
package com.ym.mes.ot.ot00010e;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.model.VoIN00001EParam;
import com.ym.mes.pop.findcartrdge.FindCartrdgeActivity;

public class OT00010ESearchController extends BaseController {

    /**
     * Static, so every instance shares it; setInfo sets it to false while it writes the fields and
     * back to true when done.
     */
    static boolean flag = true;

    private ICallbackToAct mICallbackToAct;
    VoIN00001EParam intentVoIn;

    public interface ICallbackToAct {
        void startSearch();
    }

    public OT00010ESearchController(Context context, VoIN00001EParam intentVoIn, ICallbackToAct iCallback) {
        super(context);
        this.mICallbackToAct = iCallback;
        this.intentVoIn = intentVoIn;
    }

    @Override
    public BaseFragment asFragCreate() {
        if(frag==null){
            // The fragment is built only while frag is null, so repeated calls return the same
            // fragment wired to this controller's callback.
            frag = OT00010ESearchFrag.with(this, callback);
        }
        return  frag;
    }

    private OT00010ESearchFrag.ICallback callback =new  OT00010ESearchFrag.ICallback(){

        @Override
        public void initData() {
            ((OT00010ESearchFrag)frag).setDataFromPop(intentVoIn);
        }

        @Override
        public void onTextChangedPress(CharSequence s) {
            String s1 = ((OT00010ESearchFrag)OT00010ESearchController.this.frag).binding.etPressVal1.getText().toString();
            String s2 = ((OT00010ESearchFrag)OT00010ESearchController.this.frag).binding.etPressVal2.getText().toString();

            // Both fields must be filled before getWorkVal runs; it reads them itself, so the text
            // passed in as s goes unused.
            if (s1.length() > 0 && s2.length() > 0) {
                getWorkVal();

            }


        }
    };

    @Override
    public void onClicking(View v) {
        super.onClicking(v);

        if(v.getId()==R.id.rlCartrdgeVal) {
            // The lookup screen is keyed by the delivery code, car order number and sequence from
            // intentVoIn, which the constructor received.
            FindCartrdgeActivity.launch(frag.requireActivity(), intentVoIn.DELIVERY_CD, intentVoIn.CAR_ORDER_NO, intentVoIn.CAR_ORDER_SEQ);

        }
    }

    @Override
    public void onSelectItem(AdapterView<?> parent, View view, int position, long id) {
        super.onSelectItem(parent, view, position, id);
    }

    /**
     * Subtracts the first entry from the second: 1200 and 1350 give 150 in etInVal, and a result
     * below zero is written as it is.
     */
    public void getWorkVal() {

        String s1 = ((OT00010ESearchFrag)OT00010ESearchController.this.frag).binding.etPressVal1.getText().toString();
        String s2 = ((OT00010ESearchFrag)OT00010ESearchController.this.frag).binding.etPressVal2.getText().toString();

        // If either field is empty, etInVal keeps its previous text.
        if (s1.equals("") || s2.equals("")) {

        }else {
            int s1f = Integer.valueOf(s1);
            int s2f = Integer.valueOf(s2);

            int meterVal= s2f-s1f;
            ((OT00010ESearchFrag)OT00010ESearchController.this.frag).binding.etInVal.setText(String.valueOf(meterVal));

        }
    }

        void setInfo(String no, String val1, String val2, String warkOrdTypeNm, String warkNm, String deliverycd, String warkOrdUnitQty,String pickFlag) {
        flag = false;
        ((OT00010ESearchFrag)frag).setCartrdge(no,"");
        ((OT00010ESearchFrag)frag).binding.rlPressTxt.setText("1/2차 계근");

        ((OT00010ESearchFrag)frag).binding.etPressVal1.setText(blankIfZero(val1));
        ((OT00010ESearchFrag)frag).binding.etPressVal2.setText(blankIfZero(val2));
        ((OT00010ESearchFrag)frag).binding.rlPackSize.setText(blankIfZero(warkOrdUnitQty));
        ((OT00010ESearchFrag)frag).binding.etCartrdgeLayout.setVisibility(View.GONE);
        ((OT00010ESearchFrag)frag).binding.OutValLayout.setVisibility(View.GONE);
        ((OT00010ESearchFrag)frag).binding.etTempText.setVisibility(View.GONE);
        ((OT00010ESearchFrag)frag).binding.etTempVal1.setVisibility(View.GONE);
        ((OT00010ESearchFrag)frag).binding.etTempVal2.setVisibility(View.GONE);
        // Only the exact value "Y" shows the editable cartridge layout and hides the pick layout.
        // Any other value does the reverse, and pickFlag must not be null.
        if (pickFlag.equals("Y")) {
            ((OT00010ESearchFrag)frag).binding.tVpickCatrdgeLayout.setVisibility(View.GONE);
            ((OT00010ESearchFrag)frag).binding.etCartrdgeLayout.setVisibility(View.VISIBLE);

        }else {
            ((OT00010ESearchFrag)frag).binding.tVpickCatrdgeLayout.setVisibility(View.VISIBLE);
            ((OT00010ESearchFrag)frag).binding.etCartrdgeLayout.setVisibility(View.GONE);
        }

        flag = true;

    }

    void setClear() {
    }

}
