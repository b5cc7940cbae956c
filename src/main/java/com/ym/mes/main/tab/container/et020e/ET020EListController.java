/*
 * Manages the selectable list of VoEt020e rows held by a CommonListFrag. A long-press on a row
 * toggles that row's selection. The select-all button either selects every row or clears every
 * row. touchDelete removes the selected rows. After each of these changes the activity is told
 * through havingSelected whether any row is still selected. setVo puts a new row at the top unless
 * a row with the same PALLET_NO is already listed. Tapping a row opens ET020EDialog for it. Every
 * method other than asFragCreate casts and reads frag, so asFragCreate has to create it first.
 */
package com.ym.mes.main.tab.container.et020e;

import android.content.Context;
import android.view.View;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoEt020e;

import java.util.Iterator;

public class ET020EListController extends BaseController {
    /**
     * Passed to ET020EDialog.lunch when a row is tapped.
     */
    ET020EActivity activity;
    /**
     * May be null; every notification checks for that before calling.
     */
    private ICallbackToAct mICallbackToAct;

    protected ET020EListController(Context context, ET020EActivity activity, ICallbackToAct iCallbackToAct) {
        super(context);
        this.mICallbackToAct = iCallbackToAct;
        this.activity = activity;
    }

    @Override
    public BaseFragment asFragCreate() {
        // Creates the fragment only once, so later calls return the same instance and its list.
        if (frag == null) {
            frag = CommonListFrag.with(this);
        }
        return frag;
    }

    /**
     * Returns true when no VoEt020e entry is unselected, so an empty list gives true. For example,
     * [selected, unselected] stops at the second entry and returns false.
     */
    boolean isALLSelected() {
        boolean result = true;

        for (PPBean item : ((CommonListFrag) frag).list) {
            if (item instanceof VoEt020e) {
                if (!((VoEt020e) item).isSelected()) {
                    result = false;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Returns true at the first selected entry; an empty list or one with nothing selected gives
     * false.
     */
    boolean checkListIsSelected() {
        boolean result = false;

        for (PPBean item : ((CommonListFrag) frag).list) {
            if (item instanceof VoEt020e) {
                if (((VoEt020e) item).isSelected()) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Drops duplicates by PALLET_NO: if the list already holds pallet "A", adding another "A"
     * returns without change. Every existing entry is cast to VoEt020e and its PALLET_NO has
     * equals called on it.
     */
    void setVo(PPBean item) {
        VoEt020e vo = (VoEt020e) item;

        for (PPBean item2 : ((CommonListFrag) frag).list) {
            if (((VoEt020e) item2).PALLET_NO.equals(vo.PALLET_NO)) {
                return;

            }
        }

        ((CommonListFrag) frag).addVoToTop(item);
    }

    @Override
    public boolean onLongClicking(View v, PPBean item) {
        super.onLongClicking(v, item);

        // Only a long-press on the view with id row toggles selection; other views fall through.
        if (v.getId() == R.id.row) {
            if (item instanceof VoEt020e) {
                ((VoEt020e) item).toggleSelected();
                ((CommonListFrag) frag).setDataChanged();

                if (mICallbackToAct != null) mICallbackToAct.havingSelected(checkListIsSelected());
            }

        }

        // Returns false whichever view was pressed.
        return false;


    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);

        // Works as a toggle. With 3 rows of which 2 are selected, all 3 become selected; pressing
        // again clears all 3.
        if (v.getId() == R.id.tvSelectAll) {
            boolean everySelected = isALLSelected();

            for (PPBean item : ((CommonListFrag) frag).list) {
                if (item instanceof VoEt020e) {
                    if (everySelected) {
                        ((VoEt020e) item).setSelect(false);
                    } else {
                        ((VoEt020e) item).setSelect(true);
                    }
                }
            }

            ((CommonListFrag) frag).setDataChanged();
            // On an empty list isALLSelected is true, nothing changes, and false is reported.
            if (mICallbackToAct != null) mICallbackToAct.havingSelected(checkListIsSelected());

        }
    }


    /**
     * Removal goes through the iterator so that entries can be dropped while the list is being
     * walked.
     */
    void touchDelete() {
        Iterator<PPBean> iterator = ((CommonListFrag) frag).list.iterator();

        while (iterator.hasNext()) {
            PPBean item = iterator.next();
            if (((VoEt020e) item).isSelected()) {
                iterator.remove();
            }
        }

        ((CommonListFrag) frag).setDataChanged();

        // Every selected row has just been removed, so this reports false.
        if (mICallbackToAct != null) mICallbackToAct.havingSelected(checkListIsSelected());


    }


    @Override
    public void onClicking(View v, PPBean item) {
        super.onClicking(v, item);

        if (item instanceof VoEt020e) {
            VoEt020e vo = (VoEt020e) item;
            // Opens the edit dialog for the tapped row, with the activity as host.
            ET020EDialog.lunch(frag.requireActivity(), vo, activity, new ET020EDialog.ICallback() {
                @Override
                public void initData() {

                }

                // Redraws the list and reports false to the activity, but leaves each row's own
                // selected flag untouched.
                @Override
                public void updated() {
                    ((CommonListFrag) frag).setDataChanged();
                    if (mICallbackToAct != null) mICallbackToAct.havingSelected(false);

                }

                @Override
                public void dateSelect(String date) {

                }
            });
        }


    }

    public void cleanList() {
        ((CommonListFrag) frag).cleanList();
    }

    /**
     * havingSelected receives whether any row is currently selected; setVo is not called from this
     * class.
     */
    public interface ICallbackToAct {
        void setVo(PPBean item);

        void havingSelected(boolean isSelected);
    }

}
