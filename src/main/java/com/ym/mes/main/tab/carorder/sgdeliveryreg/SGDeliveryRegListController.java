/*
 * Keeps the pallet list in a CommonListFrag in step with scans. setVoFromServer appends rows from
 * the server unless their PALLET_NO is already listed. checkBarcode marks a matching row
 * confirmed, and setDataChanged refreshes the adapter and the count label. havingNonSelected
 * reports whether any row is still unconfirmed, and the list fragment's callback is forwarded to
 * searchStart.
 */
package com.ym.mes.main.tab.carorder.sgdeliveryreg;

import android.content.Context;

import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoSgDeliveryReg;

import java.util.List;

public class SGDeliveryRegListController extends BaseController {


    protected SGDeliveryRegListController(Context context, ICallbackToAct listener) {
        super(context);
        this.mICallbackToAct = listener;
    }

    // CALLBACK to ACT
    public interface ICallbackToAct {
        void havingSelected(boolean has);

        void searchStart();
    }

    private ICallbackToAct mICallbackToAct;

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            // 초기화 시점에  onclick 전달할 콜백 전달

            frag = CommonListFrag.with(SGDeliveryRegListController.this, () -> {
                if (mICallbackToAct != null) {
                    mICallbackToAct.searchStart();
                }

            });

        }

        return frag;
    }
    /**
     * Returns true at the first VoSgDeliveryReg row whose isConfirmed is false; other bean types
     * are skipped, and an empty list gives false.
     */
    boolean havingNonSelected(){
        boolean result = false;

        for (PPBean bean : ((CommonListFrag)frag).list ) {
            if(bean instanceof VoSgDeliveryReg){
                if(!((VoSgDeliveryReg)bean).isConfirmed){
                    result= true;
                    return  result;
                }
            }
        }
        return result;
    }
    /**
     * Confirms only the first row with the same PALLET_NO and returns 1, or returns 0 when none
     * matches; every row must be a VoSgDeliveryReg, since each is cast.
     */
    int checkBarcode(String qrcode){
        for (PPBean bean : ((CommonListFrag)frag).list ) {
            VoSgDeliveryReg vo = (VoSgDeliveryReg) bean;
            if(vo.PALLET_NO.equals(qrcode)){
                vo.setConfirm();
                setDataChanged();
                return 1;
            }
        }
        return 0;
    }
    /**
     * Counts confirmed rows for the label; e.g. five rows with two confirmed show a total of 5 and
     * a container count of 2.
     */
    public void setDataChanged(){
        ((CommonListFrag)frag).mListAdapter.notifyDataSetChanged();
        List<PPBean> list = ((CommonListFrag)frag).list;
        int totQ = 0;
        for (PPBean bean : list ) {
            if(bean instanceof VoSgDeliveryReg){
                totQ += ((VoSgDeliveryReg)bean).isConfirmed? 1 : 0 ;
            }
        }
        ((CommonListFrag)frag).binding.tvCnt.setText("총건수:" + list.size() +"   용기수량:" + totQ);
    }

    /**
     * Hides select-all, then appends the bean only if no listed row has the same PALLET_NO, so
     * repeated server replies do not duplicate rows.
     */
    void setVoFromServer( PPBean bean){
        ((CommonListFrag)frag).setHideSelectAll();
        VoSgDeliveryReg selectedVo = (VoSgDeliveryReg) bean;
        for (PPBean sellist : ((CommonListFrag)frag).list ) {
            VoSgDeliveryReg sellist2 = (VoSgDeliveryReg) sellist;
            if(sellist2.PALLET_NO.equals(selectedVo.PALLET_NO)){
                return;
            }
        }
        ((CommonListFrag)frag).addVoToEnd(bean);

    }
    public void cleanList(){
        ((CommonListFrag)frag).cleanList();
    }

}
