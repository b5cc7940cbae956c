/*
 * Sits between the order-detail activity and its fragment. It builds the fragment once, passes
 * itself in as the layout's controller, and turns the fragment's initData signal into the
 * activity's startSearch call. setInfo writes one result row into the fragment's bound views. The
 * fragment's binding only exists after onCreateView, so setInfo has to run after that.
 */
package com.ym.mes.ca.ca00041q;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;

public class CA00041ESearchController extends BaseController {
    /**
     * Set by the activity to the raw yyyyMMdd date picked on the origin-search screen.
     */
    public String selectedDATEFROM = "";
    public String selectedCAR = "";
    public String selectedDATETO = "";
    private ICallbackToAct mICallbackToAct;
    public String selectedRetrieveFrom = "";

    public CA00041ESearchController(Context context, ICallbackToAct iCallbackToAct) {
        super(context);
        this.mICallbackToAct = iCallbackToAct;
    }

    void setClear() {

    }

    public void setFromCD(String phon, String number) {

    }

    @Override
    public BaseFragment asFragCreate() {
        // Created lazily and cached in frag, so repeated calls return the same fragment instance.
        if (frag == null) {
            frag = CA00041ESearchFrag.with(this, callback);
        }
        return frag;
    }

    public void setDOCNO(String docNo) {
    }

    /**
     * Writes straight into the fragment's binding, so frag must already be a CA00041ESearchFrag
     * whose view has been created.
     */
    public void setInfo(String carCd, String planDate, String locationNm, String chargeNm, String distM, String startTime, String endTime, String pickingCartrdgeCd, String val1, String val2, String workVal, String cartrdgeCd, String valIn1, String valIn2, String workInVal, String valInLast, String payType, String calQty, String orderNm) {
        ((CA00041ESearchFrag) frag).binding.tVOrderNm.setText(orderNm);
        ((CA00041ESearchFrag) frag).binding.tVCarCd.setText(carCd);
        ((CA00041ESearchFrag) frag).binding.tVPlanDate.setText(planDate);
        ((CA00041ESearchFrag) frag).binding.tVDeliveryNm.setText(locationNm);
        ((CA00041ESearchFrag) frag).binding.rlCustNm.setText(chargeNm);
        ((CA00041ESearchFrag) frag).binding.rlStartMeta.setText(distM);
        ((CA00041ESearchFrag) frag).binding.rlStartDate.setText(startTime);
        ((CA00041ESearchFrag) frag).binding.rlEndDate.setText(endTime);
        ((CA00041ESearchFrag) frag).binding.rlOutCatrdage.setText(pickingCartrdgeCd);
        ((CA00041ESearchFrag) frag).binding.rlOutVal1.setText(val1);
        ((CA00041ESearchFrag) frag).binding.rlOutVal2.setText(val2);
        ((CA00041ESearchFrag) frag).binding.rlOutWorkVal.setText(workVal);
        ((CA00041ESearchFrag) frag).binding.rlInCatrdage.setText(cartrdgeCd);
        ((CA00041ESearchFrag) frag).binding.rlInVal1.setText(valIn1);
        ((CA00041ESearchFrag) frag).binding.rlInVal2.setText(valIn2);
        ((CA00041ESearchFrag) frag).binding.rlInWorkVal.setText(workInVal);
        ((CA00041ESearchFrag) frag).binding.rlValue.setText(calQty);



        // When payType is "20", the first inbound field shows valInLast instead of valIn1. The two
        // labels change to "previous pressure:" and "received quantity:". payType must not be
        // null, or equals throws a NullPointerException.
        if (payType.equals("20")) {
            ((CA00041ESearchFrag) frag).binding.rlInVal1.setText(valInLast);
            ((CA00041ESearchFrag) frag).binding.tVValInTxt1.setText("이전압력:");
            ((CA00041ESearchFrag) frag).binding.tVValInTxt2.setText("입고량:");

        }


        // An empty payType hides the value section, and any other value shows it again. This
        // matters because the same views are reused across searches.
        if (payType.equals("")) {
            ((CA00041ESearchFrag) frag).binding.valueLayout.setVisibility(View.GONE);
        } else {
            ((CA00041ESearchFrag) frag).binding.valueLayout.setVisibility(View.VISIBLE);

        }


    }

    /**
     * Passed to the fragment so its init can trigger the activity's search. If no activity
     * callback was given, the call does nothing.
     */
    private CA00041ESearchFrag.ICallback callback = new CA00041ESearchFrag.ICallback() {
        @Override
        public void initData() {
            if (mICallbackToAct != null) {
                mICallbackToAct.startSearch();
            }
        }
    };

    @Override
    public void onSelectItem(AdapterView<?> parent, View view, int position, long id) {


        super.onSelectItem(parent, view, position, id);
    }

    @Override
    public void onClicking(View v) {

        super.onClicking(v);
    }

    /**
     * Implemented by the activity so the controller can ask it to run the search.
     */
    public interface ICallbackToAct {
        void startSearch();
    }


}
