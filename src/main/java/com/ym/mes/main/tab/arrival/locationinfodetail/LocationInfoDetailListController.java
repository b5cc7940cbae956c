/*
 * Drives the list fragment and its row selection. A long press on a row toggles that row, the
 * select-all button selects or clears every row, and touchDelete removes the selected rows. After
 * each change the list is redrawn and havingSelected reports whether any row is still selected.
 * Every method casts frag to CommonListFrag, so asFragCreate must run before any of them.
 */
package com.ym.mes.main.tab.arrival.locationinfodetail;

import android.content.Context;
import android.view.View;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoLocationInfoDetail;

import java.util.Iterator;
import java.util.List;

public class LocationInfoDetailListController extends BaseController {

    private ICallbackToAct mICallbackToAct;

    protected LocationInfoDetailListController(Context context, ICallbackToAct callback) {
        super(context);
        mICallbackToAct = callback;
    }

    /**
     * The fragment is created once and reused, so repeated calls return the same list.
     */
    @Override
    public BaseFragment asFragCreate() {
        if(frag==null)
        {
            frag = CommonListFrag.with(this);
        }

        return frag;
    }

    @Override
    public void onClicking(View view) {
        super.onClicking(view);
        switch (view.getId())
        {
            // Select-all works as a toggle: if every row is selected they are all cleared,
            // otherwise all are selected; with 3 rows and 2 selected, one press selects all 3 and
            // the next press clears them.
            case R.id.tvSelectAll :
                boolean all = isALLSelected();
                for(PPBean obj : ((CommonListFrag) frag).list)
                {
                    if(obj instanceof VoLocationInfoDetail)
                    {
                        if(all)
                            ((VoLocationInfoDetail)obj).setSelect(false);
                        else
                            ((VoLocationInfoDetail)obj).setSelect(true);
                    }
                }
                ((CommonListFrag)frag).setDataChanged();

                if(mICallbackToAct!=null)
                {
                    mICallbackToAct.havingSelected(checkListIsSelected());
                }
                break;
        }
    }


    /**
     * Returns false at the first unselected detail row; an empty list returns true, so select-all
     * on an empty list changes nothing and reports false.
     */
    boolean isALLSelected() {
        for(PPBean obj : ((CommonListFrag) frag).list)
        {
            if(obj instanceof VoLocationInfoDetail)
            {
                if(!((VoLocationInfoDetail)obj).isSelected())
                {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns true at the first selected row and false for an empty list or one with no selection.
     */
    boolean checkListIsSelected() {
        for(PPBean obj : ((CommonListFrag) frag).list)
        {
            if(obj instanceof VoLocationInfoDetail)
            {
                if(((VoLocationInfoDetail)obj).isSelected())
                {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Adds the row at the top of the list, unlike setVoFromServer, which appends.
     */
    void setVo(PPBean pp)
    {
        VoLocationInfoDetail lp = (VoLocationInfoDetail) pp;
        List<PPBean> list = ((CommonListFrag)frag).list;
        ((CommonListFrag)frag).addVoToTop(pp);
    }

    /**
     * Appends at the end so server order is kept; the casts throw if pp or any listed item is not
     * a VoLocationInfoDetail.
     */
    void setVoFromServer(PPBean pp)
    {
        VoLocationInfoDetail lp = (VoLocationInfoDetail) pp;
        for(PPBean obj :((CommonListFrag)frag).list)
        {
            VoLocationInfoDetail lt = (VoLocationInfoDetail) obj;
        }
        ((CommonListFrag)frag).addVoToEnd(pp);
    }

    /**
     * Removal goes through the iterator so the list can shrink while it is being walked; every
     * element is cast, so the list must hold only VoLocationInfoDetail rows.
     */
    void touchDelete() {
        Iterator<PPBean> itr = ((CommonListFrag) frag).list.iterator();
        VoLocationInfoDetail vo;
        while(itr.hasNext()) {
            vo = (VoLocationInfoDetail) itr.next(); // must be called before you can call i.remove()
            if(vo.isSelected())
                // 제거를 눌렀을때, LocationInfoDetailListController에서 remove 됨
                itr.remove();
        }

        ((CommonListFrag)frag).setDataChanged();

        // After the selected rows are removed, the check here normally finds none left and reports
        // false.
        if(mICallbackToAct!=null)
        {
            mICallbackToAct.havingSelected(checkListIsSelected());
        }

    }


    @Override
    public boolean onLongClicking(View view, PPBean obj) {
        super.onLongClicking(view, obj);

        switch (view.getId())
        {
            // A long press on a row flips only that row and then reports whether any row is
            // selected; false is returned to the caller.
            case R.id.row :
                if(obj instanceof VoLocationInfoDetail)
                {
                    ((VoLocationInfoDetail)obj).toggleSelected();
                    ((CommonListFrag)frag).setDataChanged();


                    if(mICallbackToAct!=null)
                    {
                        mICallbackToAct.havingSelected(checkListIsSelected());
                    }
                }
                break;
        }

        return false;
    }

    public interface ICallbackToAct {
        void havingSelected(boolean having);
    }

    public void cleanList() {
        ((CommonListFrag)frag).cleanList();
    }
}
