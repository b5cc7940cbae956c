/*
 * Owns the common list fragment that shows VoExpected rows. It adds rows after checking for
 * duplicates, either at the top or at the end. A long press on a row toggles its selection, and
 * the controller then reports whether any row is still selected. The list fragment is created
 * lazily in asFragCreate, and every other method casts it to CommonListFrag.
 */
package com.ym.mes.main.tab.release.expected;

import android.content.Context;
import android.view.View;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoExpected;

public class ExpectedListController extends BaseController {

    private ICallbackToAct mICallbackToAct;

    protected ExpectedListController(Context context, ICallbackToAct callback) {
        super(context);
        this.mICallbackToAct = callback;

    }

    @Override
    public BaseFragment asFragCreate() {
        // The fragment is created once and reused, so the other methods here require asFragCreate
        // to have been called first.
        if (frag == null) {
            frag = CommonListFrag.with(this);
        }
        return frag;
    }

    public interface ICallbackToAct {
        void havingSelected(boolean b);
    }

    /**
     * Stops at the first selected VoExpected; an empty list, or one with no selected rows, gives
     * false.
     */
    boolean checkListIsSelected() {
        boolean r = false;
        for (PPBean ppBean : ((CommonListFrag) frag).list) {
            if (ppBean instanceof VoExpected) {
                VoExpected vo = (VoExpected) ppBean;
                if (vo.isSelected()) {
                    r = true;
                    break;
                }
            }
        }
        return r;
    }

    /**
     * Matching uses equals on the listed row's DELIVERY_NM and ITEM_NM, so those fields must not
     * be null. A match drops the new row; otherwise it goes to the top of the list.
     */
    void setVo(PPBean ppBean) {
        VoExpected vo = (VoExpected) ppBean;
        for (PPBean bean : ((CommonListFrag)frag).list) {
            VoExpected voEX = (VoExpected)bean;
            if( voEX.DELIVERY_NM.equals(vo.DELIVERY_NM) && voEX.ITEM_NM.equals(vo.ITEM_NM) ) {
                return;
            }
        }
        ((CommonListFrag)frag).addVoToTop(ppBean);
    }

    /**
     * Uses the same duplicate test, but appends to the end so rows keep the server's order; every
     * insert scans the whole list.
     */
    void setVoFromServer(PPBean ppBean) {
        VoExpected vo = (VoExpected) ppBean;
        for (PPBean bean : ((CommonListFrag)frag).list) {
            VoExpected voEX = (VoExpected)bean;
            if( voEX.DELIVERY_NM.equals(vo.DELIVERY_NM) && voEX.ITEM_NM.equals(vo.ITEM_NM) ) {
                return;
            }
        }
        ((CommonListFrag)frag).addVoToEnd(ppBean);
    }

    @Override
    public boolean onLongClicking(View v, PPBean bean) {
        super.onLongClicking(v, bean);
        if (v.getId() == R.id.row) {
            if (bean instanceof VoExpected) {
                ((VoExpected) bean).toggleSelected();
                ((CommonListFrag) frag).setDataChanged();
                if (mICallbackToAct != null) {
                    mICallbackToAct.havingSelected(checkListIsSelected());
                }
            }
        }
        return false;
    }

    public void cleanList() {
        ((CommonListFrag) frag).cleanList();
    }
}
