/*
 * Backs a selectable list of barcode rows shown in a shared list fragment, whose list field it
 * reads and edits directly. Rows arrive by setVo, which puts scanned rows on top and rejects
 * duplicates with a toast and sound, or by setVoFromServer, which appends rows and skips
 * duplicates silently; both match on PALLET_NO. Long-pressing a row toggles its selection, the
 * select-all control flips every row, and touchDelete removes selected rows. Each of these
 * refreshes the fragment and then, when a callback is set, reports whether any row is still
 * selected. asFragCreate must run before the list methods, since they all use frag.
 */
package com.ym.mes.main.tab.container.si200e;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PActivity;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoBarcode2;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.Iterator;

public class SI200EListController extends BaseController {

    protected SI200EListController(Context con, ICallbackToAct toAct) {
        super(con);
        mICallbackToAct = toAct;
    }

    @Override
    public BaseFragment asFragCreate() {
        if(frag == null) {
            // The fragment is built once and reused, so repeated calls return the same list
            // instance.
            frag = CommonListFrag.with(this);
        }
        return frag;
    }

    @Override
    public void onClicking(View view) {
        super.onClicking(view);
        if(view.getId() == R.id.tvSelectAll) {
            // This is checked before the loop: if every row is already selected, all are cleared;
            // otherwise all are selected, so a partly selected list becomes fully selected.
            boolean isAll = isALLSelected();
            for (PPBean vo : ((CommonListFrag) frag).list) {
                if (vo instanceof VoBarcode2) {
                    if(isAll)
                        ((VoBarcode2) vo).setSelect(false);
                    else {
                        ((VoBarcode2) vo).setSelect(true);
                    }
                }
            }
            ((CommonListFrag)frag).setDataChanged();
            if(mICallbackToAct != null)
                mICallbackToAct.havingSelected(checkListIsSelected());
        }
    }

    private VoBarcode2 mVoBarcode;
    public void setVoInfo(VoBarcode2 vo) {
        mVoBarcode = vo;
    }

    @Override
    public void onClicking(View view, PPBean vo) {
        super.onClicking(view, vo);
        if(vo instanceof VoBarcode2) {
        }
    }

    /**
     * Returns true when no VoBarcode2 row is unselected, which includes an empty list.
     */
    boolean isALLSelected() {
        for (PPBean vo : ((CommonListFrag) frag).list) {
            if (vo instanceof VoBarcode2) {
                if(!((VoBarcode2) vo).isSelected())
                    return false;
            }
        }
        return true;
    }
    /**
     * Returns true as soon as one VoBarcode2 row is selected; an empty list gives false.
     */
    boolean checkListIsSelected() {

        for (PPBean vo : ((CommonListFrag) frag).list) {
            if (vo instanceof VoBarcode2) {
                if(((VoBarcode2) vo).isSelected())
                    return true;
            }
        }
        return false;
    }
    void setVo(PPBean vo1) {
        VoBarcode2 vo = (VoBarcode2)vo1;
        //중복 안되게 처리한다

        for (PPBean vo2 : ((CommonListFrag) frag).list) {
            // A pallet number already in the list stops the add, so scanning the same pallet twice
            // keeps one row.
            if (((VoBarcode2) vo2).PALLET_NO.equals(vo.PALLET_NO)) {
                Toast.makeText(getPCon(), "이미 읽어온 바코드입니다.", Toast.LENGTH_SHORT).show();
                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                return;
            }
        }
        ((CommonListFrag)frag).addVoToTop(vo);
    }

    void setVoFromServer(PPBean vo1) {
        VoBarcode2 vo = (VoBarcode2)vo1;
        //중복 안되게 처리한다

        for (PPBean vo2 : ((CommonListFrag) frag).list) {
            if (((VoBarcode2) vo2).PALLET_NO.equals(vo.PALLET_NO)) {
                return;
            }
        }
        ((CommonListFrag)frag).addVoToEnd(vo);
    }

    void touchDelete() {
        // Removing through the iterator avoids the ConcurrentModificationException that
        // list.remove inside a for-each loop would raise.
        Iterator<PPBean> iterator = ((CommonListFrag)frag).list.iterator();
        while (iterator.hasNext()) {
            if (((VoBarcode2)iterator.next()).isSelected()) {
                iterator.remove();
            }
        }
        ((CommonListFrag) frag).setDataChanged();
        if(mICallbackToAct != null)
            mICallbackToAct.havingSelected(checkListIsSelected());
    }

    @Override
    public boolean onLongClicking(View view, PPBean vo) {
        super.onLongClicking(view, vo);
        if(view.getId() == R.id.row) {
            if(vo instanceof VoBarcode2) {
                ((VoBarcode2) vo).toggleSelected();
                ((CommonListFrag)frag).setDataChanged();

                if(mICallbackToAct != null)
                    mICallbackToAct.havingSelected(checkListIsSelected());
            }
        }
        return false;
    }

    private ICallbackToAct mICallbackToAct;
    public interface ICallbackToAct {
        void havingSelected(boolean isSelected);
        void getTotalQty(String qty);
    }

    public void cleanList() {
        ((CommonListFrag)frag).cleanList();
    }
}
