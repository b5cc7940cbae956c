/*
 * Drives a shared list fragment of picking rows and tells the owning screen whether any row is
 * selected. Rows arrive by two paths: scans, which are inserted at the top, and server data, which
 * is appended at the end. Both paths drop a row whose ITEM_CD is already listed. Long-pressing a
 * row toggles its selection, refreshes the list and recomputes the selected state for the
 * callback. Every list method casts frag to CommonListFrag, so asFragCreate must run first.
 */
package com.ym.mes.main.tab.release.picking;

import android.content.Context;
import android.view.View;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoPicking;

public class PickingListController extends BaseController {
    private ICallbackToAct mICallbackToAct;

    public interface ICallbackToAct {
        void havingSelected(boolean havingSelected);
    }

    protected PickingListController(Context context, ICallbackToAct ICallbackToAct) {
        super(context);
        mICallbackToAct = ICallbackToAct;
    }

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = CommonListFrag.with(this);
        }
        return frag;
    }

    /**
     * Stops at the first selected VoPicking and ignores rows of other types; an empty list gives
     * false.
     */
    boolean checkListIsSelected(){
        boolean r = false;
        for(PPBean p : ((CommonListFrag)(frag)).list){
            if(p instanceof VoPicking){
                if(((VoPicking)p).isSelected()){
                    r = true;
                    break;
                }
            }
        }
        return r;
    }

    /**
     * The list is scanned linearly and every row is cast to VoPicking. Example: with rows A and B,
     * a second A is dropped silently and a new C goes on top.
     */
    void setVo(PPBean vo) {
        VoPicking b = (VoPicking)vo;
        for(PPBean p : ((CommonListFrag)(frag)).list){
            if( ((VoPicking)p).ITEM_CD.equals(b.ITEM_CD)){
                return;
            }
        }

        ((CommonListFrag)(frag)).addVoToTop(vo);
    }

    /**
     * Uses the same duplicate check as setVo but appends, so server rows keep their arrival order
     * below any scanned rows.
     */
    void setVoFromServer(PPBean vo){
        VoPicking b = (VoPicking)vo;
        for(PPBean p : ((CommonListFrag)(frag)).list){
            if (((VoPicking) p).ITEM_CD.equals(b.ITEM_CD)) {
                return;
            }
        }

        ((CommonListFrag) (frag)).addVoToEnd(vo);
    }

    /**
     * Only long presses on the row view toggle a selection, and the screen is told the list-wide
     * state rather than the state of this row. The method returns false in every case.
     */
    public boolean onLongClicking(View v, PPBean vo) {
        super.onLongClicking(v, vo);
        if(v.getId() == R.id.row){
            if(vo instanceof VoPicking){
                ((VoPicking)vo).toggleSelected();
                ((CommonListFrag) (frag)).setDataChanged();

                if(mICallbackToAct != null){
                    boolean tf = checkListIsSelected();
                    mICallbackToAct.havingSelected(tf);
                }
            }
        }
        return false;
    }

    public void cleanList() {
        ((CommonListFrag)(frag)).cleanList();
    }
}
