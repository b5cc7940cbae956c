/*
 * Keeps the list of pallets collected for one move in a CommonListFrag and reports selection and
 * quantity back to the activity through ICallbackToAct. Rows arrive through setVo or
 * setVoFromServer, and both refuse a pallet number that is already listed. A long press toggles a
 * row, the select-all button flips all rows and touchDelete removes the selected ones. Adding,
 * deleting and editing rows end with sumQty, and selection changes report havingSelected. setVo,
 * setVoFromServer and touchDelete cast every entry to VoMoveLocation without checking the type.
 */
package com.ym.mes.main.tab.arrival.movelocation;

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
import com.ym.mes.model.VoInstructionInfo;
import com.ym.mes.model.VoMoveLocation;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.Iterator;
import java.util.List;

public class MoveLocationListController extends BaseController {


    /**
     * Set only through setVoInfo. A row tap reads its MAN_UNIT, so it has to be set before any row
     * is tapped.
     */
    private VoInstructionInfo mVoInstructionInfo;
    private ICallbackToAct mICallbackToAct;

    public interface ICallbackToAct {

        void havingSelected(boolean hasSelected);

        void getTotalQty(String sumQty);
    }

    protected MoveLocationListController( Context pCon, ICallbackToAct callbackToAct) {
        super(pCon);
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
    public void onClicking(View v) {
        super.onClicking(v);
        if (v.getId() == R.id.tvSelectAll) {
            // Read before the loop, because the loop changes the flags. Example: with three rows
            // and two selected, all three become selected, and a second tap clears all three.
            boolean isAllSelected = isALLSelected();

            List<PPBean> list = ((CommonListFrag)frag).list;
            for (PPBean ppBean : list) {
                if (ppBean instanceof VoMoveLocation) {
                    if (isAllSelected) {    //전체 선책중에있다.
                        ((VoMoveLocation) ppBean).setSelect(false);
                    } else {
                        ((VoMoveLocation) ppBean).setSelect(true);
                    }
                }
            }

            ((CommonListFrag)frag).setDataChanged();
            if (mICallbackToAct != null) mICallbackToAct.havingSelected(checkListIsSelected());
        }
    }

    public void setVoInfo(VoInstructionInfo instructionInfo) {
        mVoInstructionInfo = instructionInfo;
    }

    @Override
    public void onClicking(View v, PPBean p) {
        super.onClicking(v, p);
        if (p instanceof VoMoveLocation) {
            VoMoveLocation voMoveLocation = (VoMoveLocation) p;
            // The quantity dialog opens unless MAN_UNIT is "BOT". After an edit, the list redraws,
            // the total is recomputed and havingSelected(false) puts the buttons back in save
            // mode.
            if(!mVoInstructionInfo.MAN_UNIT.equals("BOT"))
                RegDialog.lunch(frag.requireActivity(), voMoveLocation, mVoInstructionInfo.MAN_UNIT,() -> {     //수정된 수량값 입력후에 값 갱신해주기

                    ((CommonListFrag)frag).setDataChanged();
                    sumQty();
                    if (mICallbackToAct != null) mICallbackToAct.havingSelected(false);
                });

        }
    }

    /**
     * Stops at the first unselected row. It returns true for an empty list, because allSelect
     * starts true, so select-all on an empty list only clears nothing.
     */
    boolean isALLSelected() {
        boolean allSelect = true;
        List<PPBean> list = ((CommonListFrag)frag).list;
        for (PPBean ppBean : list) {
            if (ppBean instanceof VoMoveLocation) {
                if (!((VoMoveLocation) ppBean).isSelected()) {
                    allSelect = false;
                    break;
                }
            }
        }
        return allSelect;
    }

    /**
     * True as soon as one row is selected, and false for an empty list.
     */
    boolean checkListIsSelected() {
        boolean result = false;
        List<PPBean> list = ((CommonListFrag)frag).list;
        for (PPBean ppBean : list) {
            if (ppBean instanceof VoMoveLocation) {
                if (((VoMoveLocation) ppBean).isSelected()) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * New rows go to the top. A repeated PALLET_NO gives a short toast and the no-data sound and
     * leaves the list and the total unchanged.
     */
    void setVo(PPBean p) {
        VoMoveLocation voMoveLocation = (VoMoveLocation) p;


        List<PPBean> list = ((CommonListFrag)frag).list;
        for (PPBean ppBean : list) { //리스트에 같은 바코드가 있는지
            VoMoveLocation data = (VoMoveLocation) ppBean;
            if (data.PALLET_NO.equals(voMoveLocation.PALLET_NO)) {
                Toast.makeText(getPCon(),"이미 읽어온 바코드입니다.", 0).show();
                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());

                return;
            }
        }

        ((CommonListFrag)frag).addVoToTop(p);//리스트에 p(vo) 추가
        sumQty();
    }

    //서버에서 읽어와서 저장한경우
    void setVoFromServer(PPBean p) {
        // Uses the same duplicate check but returns silently, and appends the row at the end
        // instead of the top.
        VoMoveLocation voMoveLocation = (VoMoveLocation) p;

        List<PPBean> list = ((CommonListFrag)frag).list;
        for (PPBean ppBean : list) { //리스트에 같은 바코드가 있는지
            VoMoveLocation data = (VoMoveLocation) ppBean;
            if (data.PALLET_NO.equals(voMoveLocation.PALLET_NO)) {
                return;
            }
        }

        ((CommonListFrag)frag).addVoToEnd(p);
        sumQty();
    }


    void touchDelete() {
        // Removing through the iterator avoids a ConcurrentModificationException. Example: rows A
        // (selected), B and C (selected) leave only B, and havingSelected(false) switches the
        // buttons to save mode.
        Iterator<PPBean> itr = ((CommonListFrag)frag).list.iterator();
        while (itr.hasNext()) {
            PPBean ppBean = itr.next();
            VoMoveLocation voMoveLocation = (VoMoveLocation) ppBean;
            if (voMoveLocation.isSelected()) {
                itr.remove();
            }
        }
        ((CommonListFrag)frag).setDataChanged();
        if (mICallbackToAct != null) mICallbackToAct.havingSelected(checkListIsSelected());
        sumQty();
    }

    @Override
    public boolean onLongClicking(View v, PPBean p) {
        // Only a long press on the row view toggles selection. Returning false does not consume
        // the event.
        super.onLongClicking(v, p);
        if (v.getId() == R.id.row) {
            if (p instanceof VoMoveLocation) {
                VoMoveLocation voMoveLocation = (VoMoveLocation) p;
                voMoveLocation.toggleSelected();
                ((CommonListFrag)frag).setDataChanged();
                if (mICallbackToAct != null) mICallbackToAct.havingSelected(checkListIsSelected());
            }
        }
        return false;
    }

    /**
     * Does not call sumQty or havingSelected, so the caller is responsible for the button state.
     */
    public void cleanList() {
        ((CommonListFrag)frag).cleanList();
    }


    /**
     * Adds IN_QTY as floats and skips values that fail to parse, printing a stack trace. For
     * example, "5", "2.5" and "" report "7.5", and an empty list reports "0.0".
     */
    public void sumQty() {
        float total = 0;

        List<PPBean> list = ((CommonListFrag)frag).list;
        for (PPBean ppBean : list) {
            if (ppBean instanceof VoMoveLocation) {
                VoMoveLocation voMoveLocation = (VoMoveLocation)ppBean;
                try {
                    total += Float.parseFloat(voMoveLocation.IN_QTY);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (mICallbackToAct != null) mICallbackToAct.getTotalQty(String.valueOf(total));
    }

}
