/*
 * Keeps a list of pallet items (VoGong) shown in a CommonListFrag and handles duplicate checks,
 * multi-selection and deletion of selected rows. The fragment is created lazily by asFragCreate,
 * and every other method casts frag and works on its list, so asFragCreate must run first. Scanned
 * items go to the top and server items go to the end. Both skip any PALLET_NO already listed.
 * After any change to the selection, the optional callback is told whether at least one item is
 * still selected.
 */
package com.ym.mes.main.tab.container.gongrelease;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PActivity;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoGong;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.Iterator;

public class GongReleaseListController extends BaseController {

    /**
     * Optional listener; every path that changes the selection checks it for null before
     * reporting.
     */
    private ICallbackToAct mICallbackToAct;

    protected GongReleaseListController(Context context, ICallbackToAct iCallbackToAct) {
        super(context);
        this.mICallbackToAct = iCallbackToAct;
    }

    /**
     * Builds the list fragment once and reuses it afterwards.
     */
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = CommonListFrag.with((GongReleaseListController) this);
        }
        return frag;
    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        if (v.getId() == R.id.tvSelectAll) {
            // Select-all works as a toggle. If every VoGong is already selected, all are cleared;
            // otherwise all become selected. An empty list counts as all selected.
            boolean isALLSelected = isALLSelected();
            for (PPBean item : ((CommonListFrag) frag).list) {
                if (item instanceof VoGong) {
                    if (isALLSelected) {
                        ((VoGong) item).setSelect(false);
                    } else {
                        ((VoGong) item).setSelect(true);
                    }
                }
            }
            ((CommonListFrag) frag).setDataChanged();
            if (mICallbackToAct != null) {
                mICallbackToAct.havingSelected(checkListIsSelected());
            }
        }
    }

    /**
     * Returns false at the first unselected VoGong and ignores other row types, so an empty list
     * yields true.
     */
    boolean isALLSelected() {
        for (PPBean item : ((CommonListFrag) frag).list) {
            if (item instanceof VoGong && !((VoGong) item).isSelected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true at the first selected VoGong. This is the value reported through
     * havingSelected.
     */
    boolean checkListIsSelected() {
        for (PPBean item : ((CommonListFrag) frag).list) {
            if (item instanceof VoGong && ((VoGong) item).isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds a scanned item at the top unless its PALLET_NO is already listed. A duplicate shows a
     * short toast (duration 0 is Toast.LENGTH_SHORT) saying the barcode was already read, plays
     * the no-data sound and leaves the list unchanged.
     */
    void setVo(PPBean vo) {
        VoGong newItem = (VoGong) vo;
        for (PPBean item : ((CommonListFrag) frag).list) {
            if (((VoGong) item).PALLET_NO.equals(newItem.PALLET_NO)) {
                Toast.makeText(getPCon(), "이미 읽어온 바코드입니다.", 0).show();
                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                return;
            }
        }
        ((CommonListFrag) frag).addVoToTop(vo);
    }

    /**
     * Uses the same PALLET_NO duplicate check as setVo, but a duplicate is skipped silently and a
     * new item is appended at the end.
     */
    void setVoFromServer(PPBean vo) {
        VoGong newItem = (VoGong) vo;
        for (PPBean item : ((CommonListFrag) frag).list) {
            if (((VoGong) item).PALLET_NO.equals(newItem.PALLET_NO)) {
                return;
            }
        }
        ((CommonListFrag) frag).addVoToEnd(vo);
    }

    /**
     * Removes selected rows through the iterator, because removing from the list inside a for-each
     * would throw ConcurrentModificationException. It then redraws and reports the selection
     * state, which is false once all selected rows are gone.
     */
    void touchDelete() {
        Iterator<PPBean> iter = ((CommonListFrag) frag).list.iterator();
        while (iter.hasNext()) {
            PPBean item = iter.next();
            if (((VoGong) item).isSelected()) {
                iter.remove();
            }
        }
        ((CommonListFrag) frag).setDataChanged();
        if (mICallbackToAct != null) {
            mICallbackToAct.havingSelected(checkListIsSelected());
        }
    }

    /**
     * A long press on a row flips that item's selection and reports the new state; the method
     * always returns false.
     */
    public boolean onLongClicking(View v, PPBean item) {
        super.onLongClicking(v, item);
        if (v.getId() == R.id.row && item instanceof VoGong) {
            ((VoGong) item).toggleSelected();
            ((CommonListFrag) frag).setDataChanged();
            if (mICallbackToAct != null) {
                mICallbackToAct.havingSelected(checkListIsSelected());
            }
        }
        return false;
    }

    public void cleanList() {
        ((CommonListFrag) frag).cleanList();
    }

    /**
     * Receives true when at least one item is selected, and false otherwise.
     */
    public interface ICallbackToAct {
        void havingSelected(boolean result);
    }

}
