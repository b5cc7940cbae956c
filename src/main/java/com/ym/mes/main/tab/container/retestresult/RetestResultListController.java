/*
 * Holds the scanned containers in a CommonListFrag and tracks which rows are selected for
 * deletion. setVo adds new scans at the top and rejects a duplicate text1 with a toast and a
 * sound. setVoFromServer appends rows and silently skips duplicates. A long press toggles one row,
 * the select-all button flips every row, and touchDelete moves the selected rows into deletedList.
 * After each of these the activity learns whether any row is still selected. A tap opens
 * ModifyDialog and refreshes the list when the dialog calls back. cleanList empties both the
 * visible list and deletedList.
 */
package com.ym.mes.main.tab.container.retestresult;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PActivity;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoCommonB;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RetestResultListController extends BaseController {

    /**
     * Collects the rows removed by touchDelete, each marked with CRUD "D". cleanDeletedList
     * assigns a new list, so any reference taken earlier keeps the old contents.
     */
    public List<PPBean> deletedList = new ArrayList<>();
    private ICallbackToAct mICallbackToAct;

    protected RetestResultListController(Context context, ICallbackToAct callbackToAct) {
        super(context);
        mICallbackToAct = callbackToAct;
    }

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = CommonListFrag.with(this);
        }
        return frag;
    }

    @Override
    public void onClicking(final View v) {
        super.onClicking(v);
        if(v.getId()==R.id.tvSelectAll){
            // If every row is already selected, the button deselects them all; otherwise it
            // selects them all. For example, 3 rows with 2 selected end up with all 3 selected.
            boolean isAllSelected = isALLSelected();
            for(PPBean bean : ((CommonListFrag)frag).list){
                if(bean instanceof VoCommonB){
                    if(isAllSelected){
                        ((VoCommonB)bean).setSelect(false);
                    }else{
                        ((VoCommonB)bean).setSelect(true);
                    }
                }
            }
            ((CommonListFrag)frag).setDataChanged();
            if(mICallbackToAct!=null) {
                mICallbackToAct.havingSelected(checkListIsSelected());
            }
        }
    }

    @Override
    public boolean onLongClicking(View v, PPBean vo) {
        super.onLongClicking(v, vo);
        if(v.getId()==R.id.row && vo instanceof VoCommonB){
            VoCommonB voCommonB  = (VoCommonB)vo;
            voCommonB.toggleSelected();
            ((CommonListFrag)frag).setDataChanged();
            if(mICallbackToAct!=null) {
                mICallbackToAct.havingSelected(checkListIsSelected());
            }
        }
        // Returns false whether or not the row was toggled.
        return false;
    }

    @Override
    public void onClicking(final View v, PPBean vo) {
        super.onClicking(v, vo);
        // The dialog edits the tapped row, and its callback refreshes the list so the change is
        // shown.
        ModifyDialog.lunch(frag.requireActivity(), vo, ()-> {
             ((CommonListFrag)frag).setDataChanged();
        });
        // Every tap reports no selection to the activity.
        if(mICallbackToAct!=null) {
            mICallbackToAct.havingSelected(false);
        }
    }

    /**
     * Rows that are not VoCommonB are skipped. An empty list, or one with no VoCommonB rows,
     * counts as all selected.
     */
    boolean isALLSelected(){
        boolean isAllSelected = true;
        for(PPBean bean : ((CommonListFrag)frag).list){
            if(!(bean instanceof VoCommonB))
                continue;
            if(!((VoCommonB)bean).isSelected()){
                isAllSelected = false;
                break;
            }
        }
        return isAllSelected;
    }

    /**
     * Stops at the first selected VoCommonB row. An empty list returns false.
     */
    boolean checkListIsSelected(){
        boolean isSelected = false;
        for(PPBean bean : ((CommonListFrag)frag).list){
            if(!(bean instanceof VoCommonB))
                continue;
            if(((VoCommonB)bean).isSelected()){
                isSelected = true;
                break;
            }
        }
        return isSelected;
    }

    public interface ICallbackToAct{
        void havingSelected(boolean isSelected);
    }
    /**
     * Rows are matched by text1. Every row is cast to VoCommonB and its text1 is compared with
     * equals, so the list must hold only VoCommonB rows with a non-null text1.
     */
    void setVo(PPBean vo) {
        boolean isSame = false;
        VoCommonB _vo = (VoCommonB)vo;
        for(PPBean bean : ((CommonListFrag)frag).list){
            String value= ((VoCommonB)bean).text1;
            if(value.equals(_vo.text1)){
                isSame = true;
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(getPCon(), "이미 읽어온 바코드입니다.", 0).show();
                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                break;
            }
        }
        if(!isSame) {
            ((CommonListFrag)frag).addVoToTop(vo);
        }
    }
    /**
     * Uses the same text1 match as setVo, but a duplicate is skipped without a toast and a new row
     * is appended at the end.
     */
    void setVoFromServer(PPBean vo) {
        boolean isSame = false;
        VoCommonB _vo = (VoCommonB)vo;
        for(PPBean bean : ((CommonListFrag)frag).list){
            String value= ((VoCommonB)bean).text1;
            if(value.equals(_vo.text1)) {
                isSame = true;
                break;
            }
        }
        if(!isSame){
            ((CommonListFrag)frag).addVoToEnd(vo);
        }
    }

    void touchDelete(){
        // The iterator's remove is used so rows can be dropped while looping. Removing through the
        // list inside a for-each would throw ConcurrentModificationException.
        Iterator<PPBean> iterator = ((CommonListFrag)frag).list.iterator();
        while (iterator.hasNext()) {
            PPBean bean = iterator.next();
            VoCommonB v = (VoCommonB)bean;
            if(v.isSelected()){
                v.CRUD = "D";
                deletedList.add(bean);
                iterator.remove();
            }
        }
        ((CommonListFrag)frag).setDataChanged();
        if(mICallbackToAct!=null) {
            // Normally reports false, since every selected row has just been removed.
            mICallbackToAct.havingSelected(checkListIsSelected());
        }
    }

    /**
     * Clears the visible list and also replaces deletedList.
     */
    public void cleanList(){
        ((CommonListFrag)frag).cleanList();
        cleanDeletedList();
    }

    public void cleanDeletedList() {
        deletedList = new ArrayList<>();
    }
}
