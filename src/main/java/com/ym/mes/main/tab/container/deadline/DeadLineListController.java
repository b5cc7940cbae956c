/*
 * Manages the scanned pallet rows held in a CommonListFrag: adding rows without duplicate pallet
 * numbers, toggling selection by long press or select-all, and deleting selected rows. After each
 * selection change it tells the activity whether any row is selected, which switches the button
 * bar between save and delete. The fragment's list is the store of rows, and the activity reads
 * that same list when saving.
 */
package com.ym.mes.main.tab.container.deadline;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PActivity;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoDeadLine;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DeadLineListController extends BaseController {

    private ICallbackToAct mICallbackToAct;

    protected DeadLineListController(Context context, ICallbackToAct iCallbackToAct) {
        super(context);
        mICallbackToAct = iCallbackToAct;
    }

    /**
     * Replaced by a new empty list on every clear.
     */
    public List<PPBean> deletedList = new ArrayList<>();

    public interface ICallbackToAct {
        void havingSelected(boolean selected);
    }

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = CommonListFrag.with(this);
        }
        return frag;
    }

    /**
     * Empties the fragment's rows and the deleted list together.
     */
    public void cleanList() {
        ((CommonListFrag) frag).cleanList();
        cleanDeletedList();
    }

    public void cleanDeletedList() {
        deletedList = new ArrayList<>();
    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        if (v.getId() == R.id.tvSelectAll) {
            // Select-all acts as a toggle: if every row is selected all are cleared, otherwise all
            // are selected; rows [on, off] become [on, on]. An empty list counts as all selected.
            boolean isAllSelected = isALLSelected();
            for (PPBean data : ((CommonListFrag) frag).list) {
                if (data instanceof VoDeadLine) {
                    if (isAllSelected) {//false 처리
                        ((VoDeadLine) data).setSelect(false);
                    } else {//true 처리
                        ((VoDeadLine) data).setSelect(true);
                    }
                }
            }
            ((CommonListFrag) frag).setDataChanged();
            if(mICallbackToAct != null){
                mICallbackToAct.havingSelected(checkListIsSelected());
            }
        }
    }

    @Override
    public boolean onLongClicking(View v, PPBean data) {
        super.onLongClicking(v, data);
        // A long press on a row flips only that row; the method returns false in every case.
        if (v.getId() == R.id.row) {
            if (data instanceof VoDeadLine) {
                ((VoDeadLine) data).toggleSelected();
                ((CommonListFrag) frag).setDataChanged();
                if(mICallbackToAct != null){
                    mICallbackToAct.havingSelected(checkListIsSelected());
                }
            }
        }
        return false;
    }

    /**
     * True for an empty list or one with no VoDeadLine rows.
     */
    boolean isALLSelected(){
        for (PPBean data : ((CommonListFrag) frag).list) {
            if (data instanceof VoDeadLine) {
                if(!((VoDeadLine) data).isSelected()){
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * True as soon as one row is selected; false for an empty list.
     */
    boolean checkListIsSelected(){
        for (PPBean data : ((CommonListFrag) frag).list) {
            if (data instanceof VoDeadLine) {
                if(((VoDeadLine) data).isSelected()){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * New rows go to the top unless a row with the same pallet number exists, in which case a
     * toast and the no-data sound replace the add; the match is an exact string comparison.
     */
    void setVo(final PPBean vo) {
        //데이터 추가전에 검사

        List<PPBean> dataList = ((CommonListFrag) frag).list;
        VoDeadLine S_Vo = (VoDeadLine) vo;//추가하려는 데이터
        for (PPBean data : dataList) {
            VoDeadLine D_Vo = (VoDeadLine) data;//기등록 리스트 데이터

            if (D_Vo.PALLET_NO.equals(S_Vo.PALLET_NO)) {//추가하려는 팔레트번호가 기존 팔레트 셋중에 있냐 없냐
                Toast.makeText((getPCon()), "이미 읽어온 바코드입니다.", 0).show();
                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                return;
            }
        }

        //데이터 셋팅
        ((CommonListFrag) frag).addVoToTop(vo);

    }

    /**
     * Same duplicate check as setVo, but the row is appended at the end.
     */
    void setVoFromServer(final PPBean vo) {
        //데이터 추가전에 검사

        List<PPBean> dataList = ((CommonListFrag) frag).list;
        VoDeadLine S_Vo = (VoDeadLine) vo;//추가하려는 데이터
        for (PPBean data : dataList) {
            VoDeadLine D_Vo = (VoDeadLine) data;//기등록 리스트 데이터
            if (D_Vo.PALLET_NO.equals(S_Vo.PALLET_NO)) {//추가하려는 팔레트번호가 기존 팔레트 셋중에 있냐 없냐
                Toast.makeText((getPCon()), "이미 읽어온 바코드입니다.", 0).show();
                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                return;
            }
        }

        //데이터 셋팅
        ((CommonListFrag) frag).addVoToEnd(vo);

    }


    /**
     * Removes selected rows through the iterator so the list can change while it is walked, then
     * refreshes the view and reports the selection, which is false after a delete since only
     * unselected rows remain.
     */
    void touchDelete() {
        Iterator<PPBean> iterator = ((CommonListFrag) frag).list.iterator();
        while (iterator.hasNext()) {
            PPBean data = iterator.next();
            if (((VoDeadLine) data).isSelected()) {
                iterator.remove();
            }
        }
        ((CommonListFrag) frag).setDataChanged();
        if(mICallbackToAct != null){
            mICallbackToAct.havingSelected(checkListIsSelected());
        }
    }
}
