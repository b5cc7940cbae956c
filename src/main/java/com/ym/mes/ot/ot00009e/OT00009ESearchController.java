/*
 * Controller for the weighing section: it fills the first and second weight fields from loaded
 * data, shows their difference, and opens the cartridge picker for the order in intentVo.
 * asFragCreate makes the fragment once, with a callback whose initData hands intentVo to the
 * fragment and whose weight callback recomputes the difference. REM_FILL_YN is static, so the
 * value from the last setInfo is shared by every instance.
 */
package com.ym.mes.ot.ot00009e;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.model.VoOT00001EParam;
import com.ym.mes.pop.findcartrdge.FindCartrdgeActivity;
import com.ym.mes.utils.Log;

import java.math.BigDecimal;

public class OT00009ESearchController extends BaseController {

    /**
     * Passed in at construction and read for the picker's order number and sequence; it must be
     * non-null before a cartridge click.
     */
    VoOT00001EParam intentVo;
    static boolean flag = true;


    static String REM_FILL_YN ="N";



    private ICallbackToAct mICallbackToAct;


    public OT00009ESearchController(Context context, VoOT00001EParam intentVo, ICallbackToAct iCallbackToAct) {
        super(context);
        this.intentVo = intentVo;

        mICallbackToAct = iCallbackToAct;
    }

    private OT00009ESearchFrag.ICallback callback = new  OT00009ESearchFrag.ICallback()
    {
        @Override
        public void initData() {

            ((OT00009ESearchFrag ) frag).setDataFromPop(intentVo);
        }

        @Override
        public void onTextChangedPress(CharSequence s) {


            String sVal1 =     ((OT00009ESearchFrag) frag).binding.etPressVal1.getText().toString();
            String sVal2 = ((OT00009ESearchFrag) frag).binding.etPressVal2.getText().toString();


            // Recalculates only when both weights are present; getWorkVal checks this again.
            if(sVal1.length() > 0 && sVal2.length() > 0)
            {
                getWorkVal();
            }

        }
    };

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = OT00009ESearchFrag.with(this, callback);
        }
        return frag;
    }


    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        if (v.getId() == R.id.rlPickingCartrdgeVal) {

            // The center code comes from the "acount" preferences and is empty when none is
            // stored.
            String lCenterCd = frag.requireActivity().getSharedPreferences("acount",Context.MODE_PRIVATE)
                    .getString("CENTER_CD","");

            FindCartrdgeActivity.launch(frag.requireActivity() , lCenterCd,intentVo.CAR_ORDER_NO, intentVo.CAR_ORDER_SEQ);
            // Runs right after the launch, not when the picker returns, so it recomputes from the
            // weights currently in the fields.
            getWorkVal();
        }
    }

    @Override
    public void onSelectItem(AdapterView<?> parent, View view, int position, long id) {
        super.onSelectItem(parent, view, position, id);

    }


    /**
     * Shows first minus second weight, e.g. 1520.5 and 1000 give 520.5; toPlainString avoids
     * exponent form, so "1E+3" and "1E+2" show 900, not 9E+2. If either field is empty, etOutVal
     * keeps its old value.
     */
    public void getWorkVal()
    {

        String etPressVal1 = ((OT00009ESearchFrag)  frag).binding.etPressVal1.getText().toString();
        String etPressVal2 =  ((OT00009ESearchFrag ) frag).binding.etPressVal2.getText().toString();


        if(!etPressVal1.equals("") && !etPressVal2.equals(""))
        {



            // Decimal and large weights are read exactly; text that is not a number clears the
            // result.
            try {
                BigDecimal val1 = new BigDecimal(etPressVal1);
                BigDecimal val2 = new BigDecimal(etPressVal2);


                BigDecimal resultVal =  val1.subtract(val2);
                String showVal = resultVal.toPlainString();
                ((OT00009ESearchFrag) frag).binding.etOutVal.setText(showVal);
            } catch (NumberFormatException e) {
                ((OT00009ESearchFrag) frag).binding.etOutVal.setText("");
            }


        }

    }






    /**
     * Sets the title, the two weights and the pack size, and hides the difference row and the
     * temperature fields.
     */
    void setInfo(String pressVal1, String pressVal2, String pressVal3,String pressVal4,String  pressVal5,String remFillYn, String packSize )
    {

        REM_FILL_YN = remFillYn;

        ((OT00009ESearchFrag)frag).binding.rlPressTxt.setText("1/2차 계근");
        ((OT00009ESearchFrag )frag).binding.etPressVal1.setText(blankIfZero(pressVal1));
        ((OT00009ESearchFrag )frag).binding.etPressVal2.setText(blankIfZero(pressVal2));
        ((OT00009ESearchFrag )frag).binding.rlPackSize.setText(blankIfZero(packSize));

        ((OT00009ESearchFrag )frag).binding.OutValLayout.setVisibility(View.GONE);

        ((OT00009ESearchFrag )frag).binding.etTempText.setVisibility(View.GONE);
        ((OT00009ESearchFrag )frag).binding. etTempVal1.setVisibility(View.GONE);
        ((OT00009ESearchFrag )frag).binding.etTempVal2.setVisibility(View.GONE);


        // "Y" shows the second cartridge layout and hides the first, and any other value does the
        // reverse; a null remFillYn throws here.
        if(remFillYn.equals("Y"))
        {
            Log.i("REM_FILL_YN", remFillYn);
            ((OT00009ESearchFrag )frag).binding. tVpickCatrdgeLayout.setVisibility(View.GONE);
            ((OT00009ESearchFrag )frag).binding. tVpickCatrdgeLayout2.setVisibility(View.VISIBLE);

        }
        else
        {
            ((OT00009ESearchFrag )frag).binding. tVpickCatrdgeLayout.setVisibility(View.VISIBLE);
            ((OT00009ESearchFrag )frag).binding. tVpickCatrdgeLayout2.setVisibility(View.GONE);
        }

    }




    void setClear() {

    }


    public interface ICallbackToAct {
        void startSearch();
    }

}
