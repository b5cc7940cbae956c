/*
 * Controller for the location stock list: it owns a CommonListFrag, fills it with VoLocationInfo
 * rows and reacts to clicks on it. A tap on a row opens the detail screen for that row, and a long
 * press on a row toggles its selection. The select-all view flips every row between all selected
 * and all cleared. After each selection change it refreshes the list and tells ICallbackToAct
 * whether any row is still selected. Every method casts frag and reads its list, so asFragCreate
 * must have run first.
 */
package com.ym.mes.main.tab.arrival.locationinfo;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.main.tab.arrival.locationinfodetail.LocationInfoDetailActivity;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoLocationInfo;

import java.util.Iterator;
import java.util.List;

public class LocationInfoListController extends BaseController {

    public interface ICallbackToAct {
        void havingSelected(boolean hasSelect);
    }

    private ICallbackToAct mICallbackToAct;

    protected LocationInfoListController(Context context, ICallbackToAct mICallbackToAct) {
        super(context);
        this.mICallbackToAct = mICallbackToAct;
    }

    /**
     * Creates the fragment once, then returns that same instance on every later call.
     */
    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = CommonListFrag.with(LocationInfoListController.this);
        }
        return frag;
    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        switch (v.getId()) {
            case R.id.tvSelectAll:
                // If every row is already selected, all are cleared; otherwise all become
                // selected. For example, two of three selected gives three selected, and three of
                // three gives none.
                boolean isSelectedAll = isALLSelected();
                CommonListFrag mFrag = (CommonListFrag) frag;
                for( PPBean ppBean : mFrag.list){
                    if ( ppBean instanceof VoLocationInfo){
                        if ( isSelectedAll ){
                            ((VoLocationInfo) ppBean).setSelect(false);
                        }else {
                            ((VoLocationInfo) ppBean).setSelect(true);
                        }
                    }
                }
                mFrag.setDataChanged();
                if (mICallbackToAct != null)
                    mICallbackToAct.havingSelected(checkListIsSelected());
                break;
        }
    }


    @Override
    public void onClicking(View v, @Nullable PPBean item) {
        super.onClicking(v, item);

        if ( item instanceof VoLocationInfo){

            VoLocationInfo vo =(VoLocationInfo)item ;
            LocationInfoDetailActivity.launch(frag.requireActivity(),vo);
        }
    }

    /**
     * Rows that are not VoLocationInfo are ignored. An empty list counts as all selected, so
     * select-all on an empty list just clears nothing.
     */
    boolean isALLSelected(){

        boolean isSelectedAll = true;
        CommonListFrag mFrag = (CommonListFrag) frag;
        for( PPBean ppBean : mFrag.list){
            if ( ppBean instanceof VoLocationInfo)
                if (!((VoLocationInfo) ppBean).isSelected()){
                    isSelectedAll =false;
                    break;
                }
        }
        return isSelectedAll;
    }

    /**
     * Stops at the first selected VoLocationInfo row and returns true. An empty list, or one with
     * no selection, returns false.
     */
    boolean checkListIsSelected(){
        boolean isSelected = false;

        CommonListFrag mFrag = (CommonListFrag) frag;
        for (PPBean ppBean : mFrag.list) {
            if (ppBean instanceof VoLocationInfo && ((VoLocationInfo) ppBean).isSelected()) {
                isSelected = true;
                break;
            }
        }

        return isSelected;
    }

    void setVo(PPBean bean) {
        VoLocationInfo vo = (VoLocationInfo) bean;
        List<PPBean> list = ((CommonListFrag)frag).list;
        ((CommonListFrag)frag).addVoToTop(bean);
    }

    /**
     * Appends the server row at the end. search calls this once per record, so the list keeps the
     * response order.
     */
    void setVoFromServer(PPBean bean) {
        VoLocationInfo voServer = (VoLocationInfo) bean;
        List<PPBean> list = ((CommonListFrag)frag).list;
        for (PPBean ppBean : list) {
            VoLocationInfo voInList = (VoLocationInfo) ppBean;
        }
        ((CommonListFrag)frag).addVoToEnd(bean);
    }

    /**
     * Removes each selected row through the iterator, so the list can change during the walk.
     * Every element is cast to VoLocationInfo, so the list must hold only that type.
     */
    void touchDelete(){
        Iterator<PPBean> iterator = ((CommonListFrag)frag).list.iterator();
        while (iterator.hasNext()) {
            VoLocationInfo vo = (VoLocationInfo) iterator.next();
            if (vo.isSelected()) {
                iterator.remove();
            }
        }
        ((CommonListFrag)frag).setDataChanged();
        if (mICallbackToAct != null)
            mICallbackToAct.havingSelected(checkListIsSelected());
    }

    @Override
    public boolean onLongClicking(View v, @Nullable PPBean item) {
        super.onLongClicking(v, item);

        switch (v.getId()) {
            case R.id.row:
                if (item instanceof VoLocationInfo){
                    VoLocationInfo vo = (VoLocationInfo) item;
                    vo.toggleSelected();
                    ((CommonListFrag)frag).setDataChanged();
                    if (mICallbackToAct != null)
                        mICallbackToAct.havingSelected(checkListIsSelected());
                }
                break;
        }
        // Reports the long press as not consumed.
        return false;
    }

    public void cleanList() {
        ((CommonListFrag)frag).cleanList();
    }
}
