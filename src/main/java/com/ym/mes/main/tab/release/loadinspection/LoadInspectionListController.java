/*
 * Wraps a CommonListFrag whose list holds VoSgDeliveryReg rows, identified by PALLET_NO.
 * setVoFromServer adds server rows without duplicates, and checkBarcode confirms the row matching
 * a scanned pallet. havingNonSelected reports whether any row is still unconfirmed. setDataChanged
 * redraws the list and its count line.
 */
package com.ym.mes.main.tab.release.loadinspection;

import android.content.Context;

import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoSgDeliveryReg;

import java.util.List;

public class LoadInspectionListController extends BaseController {
    private ICallbackToAct mICallbackToAct;


    protected LoadInspectionListController(Context con, ICallbackToAct act) {
        super(con);
        this.mICallbackToAct =act;
    }

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = CommonListFrag.with(this, () -> {
                if (mICallbackToAct != null) {
                    mICallbackToAct.searchStart();
                }
            });
        }
        return frag;
    }

    /**
     * Returns true at the first unconfirmed row. An empty list returns false.
     */
    boolean havingNonSelected() {
        boolean rs = false;

        for (PPBean vo : ((CommonListFrag)frag).list) {
            if (vo instanceof VoSgDeliveryReg) {
                if (((VoSgDeliveryReg) vo).isConfirmed == false) {
                    rs = true;
                    break;
                }
            }
        }

        return rs;
    }

    /**
     * Confirms the first row whose PALLET_NO equals the barcode, refreshes the view and returns 1,
     * or returns 0 if none match. For example, scanning "P1" against rows P0 and P1 confirms P1
     * and returns 1. Every list item is cast to VoSgDeliveryReg.
     */
    int checkBarcode(String barcode) {
        int cnt = 0;

        for (PPBean vo : ((CommonListFrag) frag).list) {
            if (((VoSgDeliveryReg) vo).PALLET_NO.equals(barcode)) {
                ((VoSgDeliveryReg) vo).setConfirm();
                setDataChanged();
                return 1;
            }
        }

        return cnt;
    }

    /**
     * Redraws the rows, then writes the total and confirmed counts. For example, 5 rows with 2
     * confirmed produce "총건수:5   용기수량:2".
     */
    public void setDataChanged() {
        ((CommonListFrag) frag).mListAdapter.notifyDataSetChanged();
        List<PPBean> betList = ((CommonListFrag) frag).list;

        int chckCnt = 0;
        for (PPBean vo : betList) {
            if (vo instanceof VoSgDeliveryReg) {
                if (((VoSgDeliveryReg) vo).isConfirmed == true) {
                    chckCnt++;
                }
            }
        }

        int totalCount = betList.size();
        ((CommonListFrag) frag).binding.tvCnt.setText("총건수:" + totalCount + "   용기수량:" + chckCnt );
    }

    /**
     * A row is appended only if no existing row has the same PALLET_NO. For example, two server
     * rows for pallet P1 leave a single P1 row, and the first one wins. The count line is not
     * updated here.
     */
    void setVoFromServer(PPBean vo) {
        ((CommonListFrag) frag).setHideSelectAll();

        boolean exsistedBarcodeCheck = true;

        VoSgDeliveryReg searchItem = (VoSgDeliveryReg) vo;

        for (PPBean lVo: ((CommonListFrag) frag).list) {
            VoSgDeliveryReg listItem = (VoSgDeliveryReg) lVo;
            if (listItem.PALLET_NO.equals(searchItem.PALLET_NO)) {
               exsistedBarcodeCheck = false;
               break;
            }
        }
        
        if (exsistedBarcodeCheck) {
            ((CommonListFrag) frag).addVoToEnd(vo);
        } 
    }

    public void cleanList() {
        ((CommonListFrag) frag).cleanList();
    }

    public interface  ICallbackToAct {
        void searchStart();
        void havingSelected(boolean flag);
    }
}
