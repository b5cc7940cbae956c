/*
 * Manages a selectable list of scanned items held in a CommonListFrag. It adds items, rejecting
 * any whose text1 is already listed. It toggles selection on a long press or the select-all
 * button, and removes the selected rows. After each selection change it tells the activity through
 * ICallbackToAct whether any row is still selected. asFragCreate must run before the other
 * methods, because they all cast and use frag.
 */
package com.ym.mes.main.tab.container.retrieve;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PActivity;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoCommonA;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.Iterator;

public class RetrieveContainerController extends BaseController {
    private ICallbackToAct mICallbackToAct;

    protected RetrieveContainerController(Context context, ICallbackToAct callbackToAct) {
        super(context);
        mICallbackToAct = callbackToAct;
    }

    @Override
    public BaseFragment asFragCreate() {
        // The fragment is created lazily and reused, so the same list survives repeated calls.
        if(frag==null)
            frag= CommonListFrag.with(this);
        return frag;
    }

    @Override
    public void onClicking(View view) {
        super.onClicking(view);
        // Select-all works as a toggle. If every VoCommonA row is already selected, all of them
        // are cleared; otherwise all are set. For example, with 2 of 3 rows selected, all 3 become
        // selected. On an empty list nothing changes.
        if(view.getId()== R.id.tvSelectAll){
            boolean isALL= isALLSelected();
            for(PPBean vo: ((CommonListFrag)frag).list){
                if(vo instanceof VoCommonA){
                    if(isALL)
                        ((VoCommonA)vo).setSelect(false);
                    else
                        ((VoCommonA)vo).setSelect(true);
                }
            }
            ((CommonListFrag)frag).setDataChanged();
            if(mICallbackToAct!=null)
                mICallbackToAct.havingSelected((checkListIsSelected()));
        }

    }

    @Override
    public boolean onLongClicking(View view , PPBean vo) {
        super.onLongClicking(view, vo);
        if(view.getId()== R.id.row){
            if(vo instanceof VoCommonA){
                ((VoCommonA)vo).toggleSelected();
                ((CommonListFrag)frag).setDataChanged();

                if(mICallbackToAct!=null)
                    mICallbackToAct.havingSelected((checkListIsSelected()));
            }
        }
        return false;
    }

    /**
     * Returns true for an empty list or for a list with no VoCommonA rows, because only an
     * unselected row sets the result to false.
     */
    boolean isALLSelected(){
        boolean isAllSel = true;
        for(PPBean vo: ((CommonListFrag)frag).list){
            if(vo instanceof VoCommonA){
                if(!((VoCommonA)vo).isSelected()){
                    isAllSel= false;
                    break;
                }
            }
        }
        return isAllSel;
    }

    /**
     * Stops at the first selected row; false means no row is selected.
     */
    boolean checkListIsSelected(){
        boolean isListSel = false;
        for(PPBean vo: ((CommonListFrag)frag).list){
            if(vo instanceof VoCommonA){
                if(((VoCommonA)vo).isSelected()){
                    isListSel =true;
                    break;
                }
            }
        }
        return isListSel;
    }

    /**
     * Every row is cast to VoCommonA, so the list must hold only that type. When text1 matches an
     * existing row, a toast says the barcode was already read, the no-data sound plays, and
     * nothing is added. A new scan goes to the top of the list.
     */
    void setVo(PPBean data) {
        VoCommonA vo= (VoCommonA) data;
        for(PPBean vo1: ((CommonListFrag)frag).list){
            if(((VoCommonA)vo1).text1.equals(vo.text1)){
                Toast.makeText(getPCon(),"이미 읽어온 바코드입니다.", Toast.LENGTH_SHORT).show();
                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                return;
            }
        }
        ((CommonListFrag)frag).addVoToTop(data);
    }

    /**
     * Unlike setVo, a duplicate is skipped silently and a new item is appended at the end.
     */
    void setVoFromServer(PPBean data) { // 서버에서 받은 항목이 목록에 없으면 끝에 추가
        VoCommonA vo= (VoCommonA) data;
        for(PPBean vo1: ((CommonListFrag)frag).list){
            if(((VoCommonA)vo1).text1.equals(vo.text1)){
                return;
            }
        }
        ((CommonListFrag)frag).addVoToEnd(data);
    }

    /**
     * Removing through the iterator avoids the ConcurrentModificationException that a list.remove
     * inside a for-each loop would throw. Every selected row is removed, so the callback below
     * always reports false.
     */
    void touchDelete() {
        // 선택된 데이터 삭제 하기
        Iterator<PPBean> iter= ((CommonListFrag)frag).list.iterator();
        while(iter.hasNext()){
            VoCommonA vo= (VoCommonA) iter.next();
            if(vo.isSelected()){
                iter.remove();
            }
        }
        // list 에 setChanged
        ((CommonListFrag)frag).setDataChanged();

        // 선택 여부를 콜백으로 전달
        if(mICallbackToAct!=null)
            mICallbackToAct.havingSelected(checkListIsSelected());
    }


    public void cleanList() {
        ((CommonListFrag)frag).cleanList();
    }

    /**
     * Lets the activity learn whether at least one row is selected after each selection change or
     * delete.
     */
    public interface ICallbackToAct{
        void havingSelected(boolean sel);
    }
}
