/*
 * Manages the rows of a CommonListFrag that hold VoOT080E items. Rows are selected with select-all
 * or a long press, and selected rows can be deleted. A scanned pallet number confirms its row, and
 * rows from the server are added only when their pallet number is new. Each selection change
 * reports through havingSelected whether any row is still selected. The count label is rebuilt
 * whenever setDataChanged runs.
 */
package com.ym.mes.main.tab.carorder.ot090e;

import android.content.Context;
import android.view.View;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoOT080E;

import java.util.Iterator;

public class OT090EListController extends BaseController {
    public interface ICallbackToAct {
        void searchStart();
        void havingSelected(boolean bool);
    }

    private ICallbackToAct mICallbackToAct;

    protected OT090EListController(Context context, ICallbackToAct iCallbackToAct) {
        super(context);
        mICallbackToAct = iCallbackToAct;
    }

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            // The list fragment calls this lambda to start a search, and it is passed on to the
            // activity.
            frag = CommonListFrag.with(this, () -> {
                if (mICallbackToAct != null) mICallbackToAct.searchStart();
            });
        }
        return frag;
    }


    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        if (v.getId() == R.id.tvSelectAll) {
            //전체 선택/해제 전환
            boolean flag = isALLSelected();
            for (PPBean bean : ((CommonListFrag)frag).list) {
                if (!(bean instanceof VoOT080E)) continue;
                if (flag) {
                    ((VoOT080E)bean).setSelect(false);
                } else {
                    ((VoOT080E)bean).setSelect(true);
                }
            }
            ((CommonListFrag)frag).setDataChanged();
            if (mICallbackToAct != null) mICallbackToAct.havingSelected(checkListIsSelected());
        }
    }

    /**
     * True at the first selected VoOT080E row; false for an empty list or one with no selection.
     */
    boolean checkListIsSelected() {
        boolean result = false;
        for (PPBean bean : ((CommonListFrag)frag).list) {
            if (!(bean instanceof VoOT080E)) continue;
            if (((VoOT080E)bean).isSelected()) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Starts at true, so an empty list, or one with no VoOT080E rows, counts as all selected.
     */
    boolean isALLSelected() {
        boolean result = true;
        for (PPBean bean : ((CommonListFrag)frag).list) {
            if (!(bean instanceof VoOT080E)) continue;
            if (!((VoOT080E)bean).isSelected()) {
                result = false;
                break;
            }
        }
        return result;
    }

    //확인되지 않은 항목이 있는지 확인
    boolean havingNonSelected() {
        boolean result = false;
        for (PPBean bean : ((CommonListFrag)frag).list) {
            if (!(bean instanceof VoOT080E)) continue;
            if (!((VoOT080E)bean).isConfirmed) {
                result = true;
                break;
            }
        }
        return result;
    }

    //선택된 행 삭제
    void touchDelete() {
        // Removing through the iterator avoids the ConcurrentModificationException a for-each
        // removal would throw; every element is cast to VoOT080E here.
        Iterator<PPBean> it = ((CommonListFrag)frag).list.iterator();
        while (it.hasNext()) {
            PPBean bean = it.next();
            if(((VoOT080E)bean).isSelected()) {
                it.remove();
            }
        }
        ((CommonListFrag)frag).setDataChanged();
        if (mICallbackToAct != null) mICallbackToAct.havingSelected(checkListIsSelected());
    }

    /**
     * Confirms only the first row whose pallet number matches; an unknown number changes nothing
     * and leaves the count as is.
     */
    void checkBarcode(String palletNo) {
        for (PPBean bean : ((CommonListFrag)frag).list) {
            VoOT080E vo = (VoOT080E)bean;
            if (!vo.PALLET_NO.equals(palletNo)) continue;
            ((VoOT080E)bean).setConfirm();
            // Uses this class's setDataChanged so the confirmed count is recounted along with the
            // refresh.
            setDataChanged();
            break;
        }
    }

    public void setDataChanged() {
        ((CommonListFrag)frag).mListAdapter.notifyDataSetChanged();

        // Counts confirmed rows; e.g. 5 rows with 3 confirmed shows "총건수:5   용기수량:3". The total
        // uses list.size(), which includes any non-VoOT080E entries.
        int nullCount = 0;
        for (PPBean bean : ((CommonListFrag)frag).list) {
            if (!(bean instanceof VoOT080E)) continue;
            if (((VoOT080E)bean).isConfirmed) nullCount++;
        }
        ((CommonListFrag)frag).binding.tvCnt.setText("총건수:"+((CommonListFrag)frag).list.size() +"   용기수량:"+nullCount);
    }

    /* add vo to list */
    void setVoFromServer(PPBean bean) {
        // A pallet number already in the list ends the method, so each pallet appears at most
        // once.
        VoOT080E vo = (VoOT080E) bean;
        for (PPBean bean1 : ((CommonListFrag)frag).list) {
            if (!((VoOT080E)bean1).PALLET_NO.equals(vo.PALLET_NO)) continue;
            return;
        }
        ((CommonListFrag)frag).addVoToEnd(bean);
    }

    @Override
    public boolean onLongClicking(View v, PPBean vo) {
        super.onLongClicking(v, vo);

        // A long press on a row toggles its selection; the method returns false in every case.
        if (v.getId() == R.id.row) {
            if (vo instanceof VoOT080E) {
                ((VoOT080E) vo).toggleSelected();
                ((CommonListFrag)frag).setDataChanged();
                if (mICallbackToAct != null) mICallbackToAct.havingSelected(checkListIsSelected());
            }
        }

        return false;
    }

    public void cleanList() {
        ((CommonListFrag)frag).cleanList();
    }
}
