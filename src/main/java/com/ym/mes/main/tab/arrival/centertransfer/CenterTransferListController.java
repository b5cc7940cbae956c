/*
 * Keeps a list of arrival records (VoArrivalReg rows) in a CommonListFrag and keeps the host
 * informed through ICallbackToAct about the quantity total and whether any row is selected. Rows
 * arrive either from a scan through setVo, which puts them at the top and warns on a duplicate, or
 * from the server through setVoFromServer, which appends them and skips duplicates without a
 * warning. Adding rows, deleting rows or closing the refund dialog calls sumQty, so the host gets
 * a new total. Selection changes on a long press or through the select-all toggle, and touchDelete
 * removes the selected rows. asFragCreate must run first, because every other method casts and
 * reads frag.
 */
package com.ym.mes.main.tab.arrival.centertransfer;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PActivity;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.main.tab.arrival.refund.RefundDialog;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoArrivalReg;
import com.ym.mes.model.VoDispatchOrder;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.Iterator;

public class CenterTransferListController extends BaseController{
    /**
     * May be null; every call through it is guarded.
     */
    private ICallbackToAct mICallbackToAct;
    /**
     * Set through setVoInfo. Tapping a row reads MAN_UNIT from it without a null check, so it must
     * be set before any row can be tapped.
     */
    private VoDispatchOrder mVoDispatchOrder;

    public interface ICallbackToAct{
        void getTotalQty(String qty);
        void havingSelected(boolean isSelected);
    }

    protected CenterTransferListController(Context ctx, ICallbackToAct callback) {
        super(ctx);
        mICallbackToAct = callback;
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
        switch (view.getId()) {
            case R.id.tvSelectAll:
                // Select-all works as a toggle: if every VoArrivalReg row is already selected, all
                // are cleared, otherwise all are set. On an empty list isALLSelected returns true
                // and the loop does nothing.
                boolean isAll = isALLSelected();
                for (PPBean ppBean : ((CommonListFrag)frag).list) {
                    if (ppBean instanceof VoArrivalReg) {
                        if (isAll) {
                            ((VoArrivalReg)ppBean).setSelect(false);
                        } else {
                            ((VoArrivalReg)ppBean).setSelect(true);
                        }
                    }
                }
                ((CommonListFrag)frag).setDataChanged();
                // Reports the actual state after the toggle: false after clearing all rows, or
                // when the list is empty.
                if (mICallbackToAct != null) mICallbackToAct.havingSelected(checkListIsSelected());
                break;
        }

    }

    public void setVoInfo(VoDispatchOrder vo) {
        mVoDispatchOrder = vo;
    }

    @Override
    public void onClicking(View view, PPBean bean) {
        super.onClicking(view, bean);

        if (bean instanceof VoArrivalReg) {
            // The refund dialog opens only when the order's MAN_UNIT is not "BOT". For "BOT" a tap
            // does nothing.
            if (!mVoDispatchOrder.MAN_UNIT.equals("BOT")) {
                RefundDialog.lunch(frag.requireActivity(), (VoArrivalReg) bean, mVoDispatchOrder.MAN_UNIT, () -> {
                    ((CommonListFrag)frag).setDataChanged();
                    // After the dialog completes, the list is redrawn and the total is recomputed.
                    // The host is then told that nothing is selected, whatever the rows' flags
                    // are.
                    sumQty();
                    if (mICallbackToAct != null) mICallbackToAct.havingSelected(false);
                });
            }
        }
    }

    /**
     * Returns true for an empty list or one with no VoArrivalReg rows.
     */
    boolean isALLSelected() {
        for (PPBean ppBean : ((CommonListFrag)frag).list) {
            if (ppBean instanceof VoArrivalReg) {
                if (!((VoArrivalReg)ppBean).isSelected()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns true as soon as one selected VoArrivalReg row is found.
     */
    boolean checkListIsSelected() {
        for (PPBean ppBean : ((CommonListFrag)frag).list) {
            if (ppBean instanceof VoArrivalReg) {
                if (((VoArrivalReg)ppBean).isSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Duplicates are matched by PALLET_NO. On a match, a toast says the barcode was already read,
     * the no-data sound plays, and the list is left unchanged. Each existing row is cast to
     * VoArrivalReg without a type check.
     */
    void setVo(PPBean bean) {
        //중복 검사
        VoArrivalReg voArrivalReg = (VoArrivalReg)bean;
        for (PPBean ppBean : ((CommonListFrag)frag).list) {
            if (((VoArrivalReg)ppBean).PALLET_NO.equals(voArrivalReg.PALLET_NO)) {
                Toast.makeText(getPCon(), "이미 읽어온 바코드입니다.", Toast.LENGTH_SHORT).show();
                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                return;
            }
        }
        ((CommonListFrag)frag).addVoToTop(bean);
        sumQty();
    }

    /**
     * Uses the same PALLET_NO match as setVo, but a duplicate is dropped with no toast or sound,
     * and new rows go to the end.
     */
    void setVoFromServer(PPBean bean) {
        VoArrivalReg voArrivalReg = (VoArrivalReg)bean;
        for (PPBean ppBean : ((CommonListFrag)frag).list) {
            if (((VoArrivalReg)ppBean).PALLET_NO.equals(voArrivalReg.PALLET_NO)) {
                return;
            }
        }
        ((CommonListFrag)frag).addVoToEnd(bean);
        sumQty();
    }

    void touchDelete() {

        // Iterator.remove lets rows be dropped while walking the list without a
        // ConcurrentModificationException.
        Iterator<PPBean> iter = ((CommonListFrag)frag).list.iterator();
        while (iter.hasNext()) {
            PPBean ppBean = iter.next();
            if (((VoArrivalReg)ppBean).isSelected()) {
                iter.remove();
            }
        }

        ((CommonListFrag)frag).setDataChanged();
        if (mICallbackToAct != null) mICallbackToAct.havingSelected(checkListIsSelected());
        sumQty();

    }

    @Override
    public boolean onLongClicking(View view, PPBean bean) {
        super.onLongClicking(view, bean);

        switch (view.getId()) {
            case R.id.row:
                if (bean instanceof VoArrivalReg) {
                    ((VoArrivalReg)bean).toggleSelected();
                    ((CommonListFrag)frag).setDataChanged();
                    if (mICallbackToAct != null) mICallbackToAct.havingSelected(checkListIsSelected());
                }
                break;
        }

        return false;
    }

    /**
     * Neither recomputes the total nor reports the selection to the host.
     */
    public void cleanList() {
        ((CommonListFrag)frag).cleanList();
    }

    /**
     * Adds each row's IN_QTY as a float. A value that throws while parsing, such as "" or null, is
     * skipped. For example, "10", "2.5" and "" give 12.5, reported as "12.5", and an empty list
     * gives "0.0".
     */
    public void sumQty() {
        float qty = 0f;
        for (PPBean ppBean : ((CommonListFrag)frag).list) {
            if (ppBean instanceof VoArrivalReg) {
                try {
                    qty += Float.parseFloat(((VoArrivalReg)ppBean).IN_QTY);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

      if (mICallbackToAct != null) mICallbackToAct.getTotalQty(String.valueOf(qty));
    }
}
