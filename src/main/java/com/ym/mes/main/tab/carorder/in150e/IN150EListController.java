/*
 * Wraps a CommonListFrag holding delivery rows and tracks their pallet confirmation. Rows from the
 * server are appended unless their pallet number is already listed, a scanned barcode marks the
 * matching row confirmed, and the count label is rebuilt after each confirmation. The list
 * fragment's search-start event is forwarded to the activity. Every method other than asFragCreate
 * reaches the fragment through frag, so they need it created first.
 */
package com.ym.mes.main.tab.carorder.in150e;

import android.content.Context;

import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoSgDeliveryReg;

import java.util.List;

public class IN150EListController extends BaseController {

    public interface ICallbackToAct {
        void havingSelected(boolean selected);
        void searchStart();
    }
    private ICallbackToAct mICallbackToAct;

    protected IN150EListController(Context context, ICallbackToAct act) {
        super(context);
        this.mICallbackToAct = act;
    }

    @Override
    public BaseFragment asFragCreate() {
        if(frag == null) {
            frag = CommonListFrag.with(this, () -> {
                if(mICallbackToAct!=null) mICallbackToAct.searchStart();
            });
        }
        return frag;
    }

    /**
     * Returns true as soon as one row is unconfirmed. Rows of other types are ignored, and an
     * empty list gives false.
     */
    boolean havingNonSelected() {
        List<PPBean> list = ((CommonListFrag) frag).list;
        boolean found = false;
        for (PPBean vo : list) {
            if(vo instanceof VoSgDeliveryReg){
                if (!((VoSgDeliveryReg)vo).isConfirmed) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    int checkBarcode(String barcode){
        List<PPBean> list = ((CommonListFrag) frag).list;

        for (PPBean vo : list) {
            // Every row is cast here, so a row of another type throws. Only the first row with the
            // pallet number is confirmed, returning 1; otherwise the result is 0.
            VoSgDeliveryReg vsdr = (VoSgDeliveryReg) vo;
            if(vsdr.PALLET_NO.equals(barcode)){
                vsdr.setConfirm();
                setDataChanged();
                return 1;
            }
        }
        return 0;
    }

    public void setDataChanged(){
        ((CommonListFrag) frag).mListAdapter.notifyDataSetChanged();
        List<PPBean> list  = ((CommonListFrag) frag).list;
        int cnt = 0;
        for (PPBean vo : list) {
            if(vo instanceof VoSgDeliveryReg){
                if(((VoSgDeliveryReg)vo).isConfirmed) {
                    cnt++;
                }
            }
        }
        ((CommonListFrag) frag).binding.tvCnt.setText("총건수:"+list.size()+"   용기수량:"+cnt);
    }

    void setVoFromServer(PPBean vo){
        ((CommonListFrag) frag).setHideSelectAll();

        VoSgDeliveryReg vd = (VoSgDeliveryReg) vo;
        List<PPBean> list  = ((CommonListFrag) frag).list;
        //check the already exist item's PALLET_NO

        for (PPBean pp : list) {
            VoSgDeliveryReg tempDRO = (VoSgDeliveryReg) pp;
            if(tempDRO.PALLET_NO.equals(vd.PALLET_NO)) {
                return;
            }
        }
        ((CommonListFrag) frag).addVoToEnd(vo);


    }

    public void cleanList() {
        ((CommonListFrag) frag).cleanList();
    }
}
