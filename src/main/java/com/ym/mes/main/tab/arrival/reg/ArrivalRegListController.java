/*
 * Keeps the arrival registration list shown by a CommonListFrag. It adds scanned or server-loaded
 * VoArrivalReg rows keyed by PALLET_NO, toggles and bulk-selects rows, deletes the selected ones
 * and opens RegDialog to edit a row. After each change it redraws the list and reports back to the
 * owning screen through ICallbackToAct: whether any row is selected, and the summed IN_QTY. The
 * instruction info given through setVoInfo decides whether tapping a row opens the dialog.
 */
package com.ym.mes.main.tab.arrival.reg;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PActivity;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoArrivalReg;
import com.ym.mes.model.VoInstructionInfo;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.Iterator;

public class ArrivalRegListController extends BaseController {
    /**
     * Receives selection and total changes; it may be null, so every call on it is guarded.
     */
    private ICallbackToAct mICallbackToAct;
    /**
     * Set by setVoInfo; its MAN_UNIT is read on each row tap, so it must be non-null before a row
     * is tapped.
     */
    private VoInstructionInfo mVoInstructionInfo;

    public interface ICallbackToAct {
        void havingSelected(boolean isHas);
        void getTotalQty(String totalQty);
    }


    protected ArrivalRegListController(Context con, ICallbackToAct callbackToAct) {
        super(con);
        this.mICallbackToAct = callbackToAct;
    }

    @Override
    public BaseFragment asFragCreate() {
        // Creates the list fragment once and reuses it; the other methods cast frag to
        // CommonListFrag and read its list, so they need this to have run first.
        frag = (frag == null)? CommonListFrag.with(this) : frag;
        return frag;
    }


    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        int id = v.getId();
        if(id == R.id.tvSelectAll) {
            // Toggles as a group: if every row is already selected, all are cleared, otherwise all
            // are selected. For example, with 2 of 3 selected this gives false, so all 3 become
            // selected; an empty list gives true and nothing changes.
            boolean isFalse = isALLSelected();
            for (PPBean bean : ((CommonListFrag) frag).list) {
                if (bean instanceof VoArrivalReg) {
                    if(isFalse) {
                        ((VoArrivalReg) bean).setSelect(false);
                    } else {
                        ((VoArrivalReg) bean).setSelect(true);
                    }
                }
            }
            ((CommonListFrag) frag).setDataChanged();
            if (mICallbackToAct != null) mICallbackToAct.havingSelected(checkListIsSelected());


        }
    }

    public void setVoInfo(VoInstructionInfo voInfo) {
        mVoInstructionInfo = voInfo;
    }

    @Override
    public void onClicking(View v, PPBean bean) {
        super.onClicking(v, bean);
        if(bean instanceof VoArrivalReg) {
            VoArrivalReg vo = (VoArrivalReg)bean;
            // Rows open the edit dialog only when the instruction's unit is not BOT; when the
            // dialog finishes, the list is redrawn, the total is recomputed and the owner is told
            // nothing is selected.
            if(!mVoInstructionInfo.MAN_UNIT.equals("BOT")) {
                RegDialog.lunch(frag.requireActivity(), vo, mVoInstructionInfo.MAN_UNIT, () -> {
                    ((CommonListFrag)frag).setDataChanged();
                    sumQty(); // total qty 재 계산
                    if(mICallbackToAct != null)mICallbackToAct.havingSelected(false);
                });
            }

        }
    }

    /**
     * True when no VoArrivalReg row is unselected, which includes an empty list; the loop stops at
     * the first unselected row.
     */
    boolean isALLSelected() {
        boolean isALLSelected = true;
        for (PPBean bean : ((CommonListFrag) frag).list) {
            if (bean instanceof VoArrivalReg) {
                if (!((VoArrivalReg) bean).isSelected()) {
                    isALLSelected = false;
                    break;
                }
            }
        }
        return isALLSelected;
    }
    /**
     * True as soon as one VoArrivalReg row is selected; false on an empty list.
     */
    boolean checkListIsSelected() {
        boolean isTrue = false;
        for (PPBean bean : ((CommonListFrag) frag).list) {
            if (bean instanceof VoArrivalReg) {
                if (((VoArrivalReg) bean).isSelected() == true) {
                    isTrue = true;
                    break;
                }
            }
        }
        return isTrue;
    }
    /**
     * Adds a scanned row to the top, unless a row with the same PALLET_NO is already listed; in
     * that case the user gets a toast and the no-data sound, and the list is left unchanged.
     */
    void setVo(PPBean bean) {
        VoArrivalReg reg = (VoArrivalReg)bean;
        for(PPBean b : ((CommonListFrag) frag).list) {
            if (((VoArrivalReg) b).PALLET_NO.equals(reg.PALLET_NO)) {
                Toast.makeText(getPCon(), "이미 읽어온 바코드입니다.", Toast.LENGTH_SHORT).show();
                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                return;
            }
        }
        ((CommonListFrag) frag).addVoToTop(bean);
        sumQty();

    }

    /**
     * Uses the same duplicate check as setVo, but a repeat is dropped silently and new rows go to
     * the end, so server results keep their order.
     */
    void setVoFromServer(PPBean bean) {
        VoArrivalReg reg = (VoArrivalReg)bean;
        for(PPBean b : ((CommonListFrag) frag).list) {
            if (((VoArrivalReg) b).PALLET_NO.equals(reg.PALLET_NO)) {
                return;
            }
        }
        ((CommonListFrag) frag).addVoToEnd(bean);
        sumQty();

    }

    void touchDelete() {
        // Removes through the iterator so rows can be dropped while walking the list without a
        // ConcurrentModificationException.
        Iterator<PPBean> it = ((CommonListFrag)frag).list.iterator();
        while (it.hasNext()) {
            VoArrivalReg b  = (VoArrivalReg)it.next();
            if(b.isSelected()) {
                it.remove();
            }
        }
        ((CommonListFrag) frag).setDataChanged();
        if (mICallbackToAct != null) mICallbackToAct.havingSelected(checkListIsSelected());

        sumQty();

    }

    @Override
    public boolean onLongClicking(View v, PPBean vo) {
        super.onLongClicking(v, vo);
        // This value is never changed, so the method returns false.
        boolean result = false;
        int id = v.getId();
        // A long press on a row flips only that row's selection.
        if (id == R.id.row) {
            if (vo instanceof VoArrivalReg) {
                ((VoArrivalReg)vo).toggleSelected();
                ((CommonListFrag)frag).setDataChanged();

                if (mICallbackToAct != null) mICallbackToAct.havingSelected(checkListIsSelected());

            }
        }
        return result;
    }

    public void cleanList() {
        ((CommonListFrag) frag).cleanList();

    }

    /**
     * Adds up IN_QTY over all rows and sends the sum as text. An IN_QTY that fails to parse is
     * logged and skipped: values 10, 2.5 and abc give 12.5, and an empty list gives 0.0.
     */
    public void sumQty() {
        float sum = 0f;
        for (PPBean p : ((CommonListFrag) frag).list) {
            if (p instanceof VoArrivalReg) {
                try {
                    sum += Float.parseFloat(((VoArrivalReg) p).IN_QTY);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        if (mICallbackToAct != null) mICallbackToAct.getTotalQty(String.valueOf(sum));
    }
}
