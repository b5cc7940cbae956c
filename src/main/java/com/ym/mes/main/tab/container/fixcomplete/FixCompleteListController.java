/*
 * Keeps the scanned rows of the panel in a CommonListFrag and manages selection and deletion on
 * them. setVo adds a row at the top and setVoFromServer at the end, and both reject a row whose
 * text1 matches one already listed. A long press toggles one row, select-all flips every row, and
 * touchDelete moves selected rows into deletedList with CRUD set to "D". After each selection or
 * deletion change, the host is told through ICallbackToAct whether any row is still selected.
 */
package com.ym.mes.main.tab.container.fixcomplete;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PActivity;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoCommonE;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FixCompleteListController extends BaseController {

    private ICallbackToAct mICallbackToAct;
    /**
     * Rows removed by touchDelete, each with CRUD "D"; it keeps growing across deletions until
     * cleanDeletedList replaces it.
     */
    public List<PPBean> deletedList = new ArrayList<>();

    protected FixCompleteListController(Context context, ICallbackToAct iCallbackToAct) {
        super(context);
        mICallbackToAct = iCallbackToAct;
    }

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = CommonListFrag.with(this);
        }
        return frag;
    }


    @Override
    public void onClicking(View view) {
        super.onClicking(view);
        // Select-all works as a toggle: if every row is already selected, all become unselected,
        // otherwise all become selected. With an empty list isALLSelected is true and the loop
        // does nothing.
        if (view.getId() == R.id.tvSelectAll) {
            boolean isALLSelected = isALLSelected();
            for (PPBean bean : ((CommonListFrag) frag).list) {
                if (bean instanceof VoCommonE) {
                    if (isALLSelected) {
                        ((VoCommonE) bean).setSelect(false);
                    } else {
                        ((VoCommonE) bean).setSelect(true);
                    }
                }
            }
            ((CommonListFrag) frag).setDataChanged();
            if (mICallbackToAct != null) {
                mICallbackToAct.havingSelected(checkListIsSelected());
            }
        }

    }

    /**
     * Returns false whether or not a row was toggled.
     */
    @Override
    public boolean onLongClicking(View view, PPBean bean) {
        super.onLongClicking(view, bean);
        boolean result = false;
        if (view.getId() == R.id.row) {
            if (bean instanceof VoCommonE) {
                ((VoCommonE) bean).toggleSelected();
                ((CommonListFrag) frag).setDataChanged();
                if (mICallbackToAct != null) {
                    mICallbackToAct.havingSelected(checkListIsSelected());
                }
            }
        }
        return result;
    }


    /**
     * True unless some VoCommonE row is unselected; an empty list gives true.
     */
    boolean isALLSelected() {
        boolean result = true;
        for (PPBean bean : ((CommonListFrag) frag).list) {
            if (bean instanceof VoCommonE) {
                if (!((VoCommonE) bean).isSelected()) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Stops at the first selected row; an empty list gives false.
     */
    boolean checkListIsSelected() {
        boolean result = false;
        for (PPBean bean : ((CommonListFrag) frag).list) {
            if (bean instanceof VoCommonE) {
                if (((VoCommonE) bean).isSelected()) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Compares the new row's text1 with every listed row's text1, casting each to VoCommonE. A
     * match shows a toast, plays the no-data sound and adds nothing.
     */
    void setVo(PPBean bean) {

        VoCommonE beanFromScan = (VoCommonE) bean;
        boolean isAtList = false;

        for (PPBean vo : ((CommonListFrag) frag).list) {
            if (((VoCommonE) vo).text1.equals(beanFromScan.text1)) {
                Toast.makeText(getPCon(), "이미 읽어온 바코드입니다.", Toast.LENGTH_SHORT).show();
                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                isAtList = true;
                break;
            }
        }

        if (!isAtList) {
            ((CommonListFrag) frag).addVoToTop(bean);
        }
    }

    /**
     * Same duplicate rule as setVo, but appends at the end so rows added in sequence keep their
     * order.
     */
    void setVoFromServer(PPBean bean) {

        VoCommonE beanFromScan = (VoCommonE) bean;
        boolean isAtList = false;

        for (PPBean vo : ((CommonListFrag) frag).list) {
            if (((VoCommonE) vo).text1.equals(beanFromScan.text1)) {
                Toast.makeText(getPCon(), "이미 읽어온 바코드입니다.", Toast.LENGTH_SHORT).show();
                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                isAtList = true;
                break;
            }
        }

        if (!isAtList) {
            ((CommonListFrag) frag).addVoToEnd(bean);
        }
    }


    /**
     * Iterator.remove lets selected rows be dropped while the list is walked without a
     * ConcurrentModificationException.
     */
    void touchDelete() {
        Iterator<PPBean> iter = ((CommonListFrag) frag).list.iterator();
        while (iter.hasNext()) {
            PPBean vo = iter.next();
            VoCommonE voCheck = (VoCommonE) vo;

            if (voCheck.isSelected()) {
                voCheck.CRUD = "D";
                deletedList.add(vo);
                iter.remove();
            }
        }
        ((CommonListFrag) frag).setDataChanged();
        if (mICallbackToAct != null) {
            mICallbackToAct.havingSelected(checkListIsSelected());
        }
    }

    /**
     * Clears both the visible list and the pending deletions.
     */
    public void cleanList() {
        ((CommonListFrag) frag).cleanList();
        cleanDeletedList();
    }

    public void cleanDeletedList() {
        deletedList = new ArrayList<>();
    }

    public interface ICallbackToAct {
        void havingSelected(boolean isExxist);
    }

}
