/*
 * Manages a list of VoArrivalReg rows shown in a CommonListFrag. Rows can be selected through
 * select-all, a long press, or selected rows being deleted. Scanned items go to the top and server
 * items to the end, and both are skipped if their PALLET_NO is already listed. After each
 * selection change, the host is told through havingSelected whether any row is still selected. The
 * list fragment's own callback starts the host's search.
 */
package com.ym.mes.main.tab.carorder.in170e;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PActivity;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.main.tab.arrival.reg.RegDialog;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoArrivalReg;
import com.ym.mes.model.VoIN160EParam;
import com.ym.mes.model.VoInstructionInfo;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.Iterator;

public class IN170EListController extends BaseController {


    private ICallbackToAct mICallbackToAct;
    private VoIN160EParam param;
    private VoInstructionInfo mVoInstructionInfo;

    protected IN170EListController(Context pCon, ICallbackToAct ICallback , VoIN160EParam param) {
        super(pCon);
        mICallbackToAct = ICallback;
        this.param = param;
    }

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null)
            frag = CommonListFrag.with(this,()->{
                if(mICallbackToAct != null)
                    mICallbackToAct.searchStart();
            });
        return frag;
    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        if (v.getId() == R.id.tvSelectAll) {
            // If every row is already selected, select-all clears them all; otherwise it selects
            // them all. On an empty list isALLSelected is true and the loop does nothing.
            boolean isALLSelected = isALLSelected();
            for (PPBean b : ((CommonListFrag) frag).list) {
                if (b instanceof VoArrivalReg) {
                    if (isALLSelected)
                        ((VoArrivalReg) b).setSelect(false);
                    else
                        ((VoArrivalReg) b).setSelect(true);
                }
            }
            ((CommonListFrag) frag).setDataChanged();
            if (mICallbackToAct != null) mICallbackToAct.havingSelected(checkListIsSelected());
        }
    }
    public void setVoInfo(VoInstructionInfo i){
        mVoInstructionInfo = i;
    }

    @Override
    public void onClicking(View v, PPBean v2) {
        super.onClicking(v, v2);
        if (v2 instanceof VoArrivalReg) {
            VoArrivalReg vo = (VoArrivalReg) v2;
            // Rows whose unit is "BOT" open no dialog. After the dialog closes, the list is
            // refreshed and havingSelected(false) is reported without checking the rows.
            if (!param.MAN_UNIT.equals("BOT")) {
                RegDialog.lunch(frag.requireActivity(), vo, param.MAN_UNIT, () -> {
                    ((CommonListFrag) frag).setDataChanged();
                    if (mICallbackToAct != null) mICallbackToAct.havingSelected(false);
                });
            }
        }
    }

    /**
     * Entries that are not VoArrivalReg are ignored, and an empty list counts as fully selected.
     */
    boolean isALLSelected() {
        for (PPBean b : ((CommonListFrag) frag).list) {
            if (b instanceof VoArrivalReg) {
                if(!((VoArrivalReg) b).isSelected()) return false;
            }
        }
        return true;
    }
    /**
     * Stops at the first selected row, so the cost depends on where that row is.
     */
    boolean checkListIsSelected(){
        for(PPBean b : ((CommonListFrag)frag).list){
            if (b instanceof VoArrivalReg) {
                if(((VoArrivalReg) b).isSelected()) return true;
            }
        }
        return false;
    }

    /**
     * A scanned PALLET_NO already in the list gets a toast and the no-data sound and is not added;
     * each existing entry is cast to VoArrivalReg, so the list is expected to hold only that type.
     */
    void setVo(PPBean vo) {
        VoArrivalReg param = ((VoArrivalReg) vo);
        for(PPBean po : ((CommonListFrag)frag).list){
            if(((VoArrivalReg)po).PALLET_NO.equals(param.PALLET_NO)){
                Toast.makeText(getPCon(),"이미 읽어온 바코드입니다.",Toast.LENGTH_SHORT).show();
                SoundPoolUtil.with().playSound(getPCon(),PActivity.Companion.getSOUND_NO_DATA());
                return;
            }
        }
        ((CommonListFrag)frag).addVoToTop(vo);
    }
    /**
     * Same duplicate check as setVo, but silent, and new items go to the end so server order is
     * kept.
     */
    void setVoFromServer(PPBean vo){
        VoArrivalReg param = ((VoArrivalReg) vo);
        for(PPBean po : ((CommonListFrag)frag).list){
            if(((VoArrivalReg)po).PALLET_NO.equals(param.PALLET_NO)){
                return;
            }
        }
        ((CommonListFrag)frag).addVoToEnd(vo);
    }
    void touchDelete(){
        // Uses the iterator's remove so rows can be dropped while the list is being walked.
        Iterator<PPBean> iterator = ((CommonListFrag)frag).list.iterator();
        while(iterator.hasNext()){
            VoArrivalReg param = (VoArrivalReg)iterator.next();
            if(param.isSelected()){
                iterator.remove();
            }
        }
        ((CommonListFrag) frag).setDataChanged();
        if (mICallbackToAct != null) mICallbackToAct.havingSelected(checkListIsSelected());
    }

    @Override
    public boolean onLongClicking(View v, PPBean v2) {
        super.onLongClicking(v, v2);
        // Only a long press on the row view toggles selection; false is always returned.
        if(v.getId() == R.id.row && v2 instanceof VoArrivalReg) {
            ((VoArrivalReg) v2).toggleSelected();
            ((CommonListFrag) frag).setDataChanged();
            if (mICallbackToAct != null) mICallbackToAct.havingSelected(checkListIsSelected());
        }
        return false;
    }
    public  void cleanList(){
        ((CommonListFrag)frag).cleanList();
    }


    public interface ICallbackToAct {
        public void searchStart();
        public void havingSelected(boolean hasSelected);
    }
}
