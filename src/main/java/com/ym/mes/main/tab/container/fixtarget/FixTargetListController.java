/*
 * Manages the scanned records shown in a CommonListFrag. It adds records while rejecting
 * duplicates by text1, toggles selection by long press or select-all, and moves selected records
 * into deletedList marked "D". After each change in selection, havingSelected reports whether any
 * item is still selected. setVo adds a new record at the top and warns on a duplicate;
 * setVoFromServer appends at the end and skips duplicates silently.
 */
package com.ym.mes.main.tab.container.fixtarget;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PActivity;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoCommonD;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FixTargetListController extends BaseController {
    private ICallbackToAct mICallbackToAct;
    /**
     * Holds the removed records, marked "D", until cleanDeletedList runs. That method assigns a
     * new list, so any reference taken earlier keeps the old contents.
     */
    public List<PPBean> deletedList = new ArrayList<>();

    protected FixTargetListController(Context con, ICallbackToAct callback) {
        super(con);
        mICallbackToAct = callback;
    }

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = CommonListFrag.with(this);
        }
        return frag;
    }

    @Override
    public void onClicking(View clickedView) {
        super.onClicking(clickedView);
        // Works as a toggle: if every item is selected, all are deselected, otherwise all are
        // selected. Example: with 3 items and 2 selected, isALLSelected returns false, so all 3
        // become selected.
        if (clickedView.getId() == R.id.tvSelectAll) {
            boolean isAllSelected = isALLSelected();
            for (PPBean bean : ((CommonListFrag) frag).list) {
                if (bean instanceof VoCommonD) {
                    if (isAllSelected) ((VoCommonD) bean).setSelect(false);
                    else ((VoCommonD) bean).setSelect(true);
                }
            }
            ((CommonListFrag)frag).setDataChanged();
            if(mICallbackToAct!=null){
                mICallbackToAct.havingSelected(checkListIsSelected());
            }
        }
    }

    @Override
    public boolean onLongClicking(View longClickedView, PPBean response) {
        super.onLongClicking(longClickedView, response);
        // Only long clicks on a row that holds a VoCommonD toggle its selection.
        if (longClickedView.getId() == R.id.row && response instanceof VoCommonD) {
            ((VoCommonD) response).toggleSelected();
            ((CommonListFrag)frag).setDataChanged();
            if(mICallbackToAct!=null){
                mICallbackToAct.havingSelected(checkListIsSelected());
            }
        }
        return false;
    }

    /**
     * An empty list, or a list with no VoCommonD items, counts as all selected.
     */
    boolean isALLSelected() {
        boolean isAllSelected = true;
        for (PPBean bean : ((CommonListFrag) frag).list) {
            if (bean instanceof VoCommonD) {
                if (!((VoCommonD) bean).isSelected()) {
                    isAllSelected = false;
                    break;
                }
            }
        }
        return isAllSelected;
    }

    /**
     * Stops at the first selected item; an empty list gives false.
     */
    boolean checkListIsSelected() {
        boolean isItemSelected = false;
        for (PPBean bean : ((CommonListFrag) frag).list) {
            if (bean instanceof VoCommonD) {
                if (((VoCommonD) bean).isSelected()) {
                    isItemSelected = true;
                    break;
                }
            }
        }
        return isItemSelected;
    }

    /**
     * Casts each list item to VoCommonD, so the list must hold only VoCommonD records. A matching
     * text1 shows the already-read toast, plays the no-data sound and leaves the list unchanged.
     */
    void setVo(PPBean bean) {
        final VoCommonD newVo = (VoCommonD) bean;
        for (PPBean mBean : ((CommonListFrag) frag).list) {
            final VoCommonD voCommonD = (VoCommonD) mBean;
            if (voCommonD.text1.equals(newVo.text1)) {
                Toast.makeText(getPCon(), "이미 읽어온 바코드입니다.", Toast.LENGTH_SHORT).show();
                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                return;
            }
        }
        ((CommonListFrag) frag).addVoToTop(bean);

    }

    /**
     * Duplicates are skipped without a toast or sound, and new records go to the end, so the list
     * keeps the order in which they arrive.
     */
    void setVoFromServer(PPBean bean) {
        final VoCommonD newVo = (VoCommonD) bean;
        for (PPBean mBean : ((CommonListFrag) frag).list) {
            final VoCommonD voCommonD = (VoCommonD) mBean;
            if (voCommonD.text1.equals(newVo.text1)) {
                return;
            }
        }
        ((CommonListFrag) frag).addVoToEnd(bean);

    }

    void touchDelete() {
        // Uses an explicit Iterator because removing items from the list inside a for-each loop
        // would throw ConcurrentModificationException.
        Iterator<PPBean> iter = ((CommonListFrag) frag).list.iterator();
        while (iter.hasNext()) {
            PPBean bean = iter.next();
            final VoCommonD tempVo = (VoCommonD) bean;
            if (tempVo.isSelected()) {
                // The "D" mark is set before the record moves to deletedList, so every record in
                // that list carries it.
                tempVo.CRUD = "D";
                deletedList.add(bean);
                iter.remove();
            }
        }
        ((CommonListFrag)frag).setDataChanged();
        // Every selected item has just been removed, so this call reports false.
        if(mICallbackToAct!=null){
            mICallbackToAct.havingSelected(checkListIsSelected());
        }
    }

    /**
     * Empties the shown list and replaces deletedList.
     */
    public void cleanList() {
        ((CommonListFrag) frag).cleanList();
        cleanDeletedList();
    }

    public void cleanDeletedList() {
        deletedList = new ArrayList<>();
    }

    public interface ICallbackToAct {
        void havingSelected(boolean isSelected);
    }
}
