/*
 * Manages the list of refund rows held by a CommonListFrag. Rows come from scanning (`setVo`) or
 * from the server (`setVoFromServer`) and are deduplicated by PALLET_NO. The controller also
 * handles selection, deletion of selected rows and a running quantity total. Selection and total
 * changes are reported back through `ICallbackToAct`. Every list method casts `frag` to
 * CommonListFrag, so `asFragCreate` must have run first, and the refund info supplies MAN_UNIT for
 * the quantity dialog.
 */
package com.ym.mes.main.tab.arrival.refund;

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
import com.ym.mes.model.VoRefundInstructionInfo;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.Iterator;

public class RefundListController extends BaseController {

    private ICallbackToAct mICallbackToAct;
    private VoRefundInstructionInfo mVoRefundInstructionInfo;

    protected RefundListController(Context pCon, ICallbackToAct mICallbackToAct) {
        super(pCon);
        this.mICallbackToAct = mICallbackToAct;
    }

    protected RefundListController(Context context, VoRefundInstructionInfo vo,ICallbackToAct mICallbackToAct){
        super(context);
        mVoRefundInstructionInfo = vo;
        this.mICallbackToAct = mICallbackToAct;
    }

    @Override
    public BaseFragment asFragCreate() {
        // The fragment is created lazily once; later calls return the same instance.
        if (frag == null) {
            frag = CommonListFrag.with(this);
        }
        return frag;
    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        if (v.getId() == R.id.tvSelectAll) {
            // Select-all acts as a toggle: if every row is already selected all are cleared,
            // otherwise all are selected. For example, with 3 rows of which 2 are selected, all 3
            // become selected.
            boolean all = isALLSelected();
            for (PPBean data : ((CommonListFrag) frag).list) {
                if(data instanceof VoArrivalReg)
                {
                    if (all) {
                        ((VoArrivalReg) data).setSelect(false);
                    } else {
                        ((VoArrivalReg) data).setSelect(true);
                    }
                }

            }
            ((CommonListFrag) frag).setDataChanged();

            if (mICallbackToAct != null) {
                mICallbackToAct.havingSelected(checkListIsSelected());
            }
        }
    }

    public void setVoInfo(VoRefundInstructionInfo mVoRefundInstructionInfo) {
        this.mVoRefundInstructionInfo = mVoRefundInstructionInfo;
    }
    @Override
    public void onClicking(View v, PPBean data) {
        super.onClicking(v, data);
        if(data instanceof VoArrivalReg){
            VoArrivalReg vo = (VoArrivalReg)data;
            // mVoRefundInstructionInfo must be set before rows are tapped. When its MAN_UNIT is
            // "BOT", no quantity dialog opens for the row.
            if(!mVoRefundInstructionInfo.MAN_UNIT.equals("BOT")){
                // After the dialog saves a quantity, the list is redrawn, the total is recomputed
                // and the activity is told nothing is selected.
                RefundDialog.lunch(frag.requireActivity(), vo,mVoRefundInstructionInfo.MAN_UNIT,()->{
                    ((CommonListFrag) frag).setDataChanged();
                    sumQty();
                    if(mICallbackToAct != null){
                        mICallbackToAct.havingSelected(false);
                    }
                });
            }
        }
    }

    /**
     * Non-VoArrivalReg items are ignored, so an empty list, or one with no such rows, counts as
     * all selected.
     */
    boolean isALLSelected() {
        for (PPBean data : ((CommonListFrag) frag).list) {
            if(data instanceof VoArrivalReg)
            {
                if (!((VoArrivalReg) data).isSelected()) {
                    return false;
                } else {
                    continue;
                }
            }
        }
        return true;
    }

    /**
     * Returns on the first selected row; an empty list gives false.
     */
    boolean checkListIsSelected() {
        for (PPBean data : ((CommonListFrag) frag).list) {
            if(data instanceof VoArrivalReg)
            {
                if (((VoArrivalReg) data).isSelected()) {
                    return true;
                } else {
                    continue;
                }
            }

        }
        return false;
    }

    /**
     * Handles a scanned row. A duplicate PALLET_NO shows a toast, plays the no-data sound and
     * leaves the list unchanged; otherwise the row goes to the top and the total is recomputed.
     * Every list item is cast to VoArrivalReg here.
     */
    void setVo(PPBean vo) {
        VoArrivalReg vo2 = (VoArrivalReg) vo;
        for (PPBean data : ((CommonListFrag) frag).list) {
            if (((VoArrivalReg) data).PALLET_NO.equals(vo2.PALLET_NO)) {
                Toast.makeText(getPCon(), "이미 읽어온 바코드입니다.",Toast.LENGTH_SHORT).show();
                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                return;
            }
        }
        ((CommonListFrag) frag).addVoToTop(vo);
        sumQty();
    }
    /**
     * Server rows with an existing PALLET_NO are skipped silently. New ones are appended at the
     * end, so repeated calls keep the server's order.
     */
    void setVoFromServer(PPBean vo) {
        VoArrivalReg vo2 = (VoArrivalReg) vo;
        for (PPBean data : ((CommonListFrag) frag).list) {
            if (((VoArrivalReg) data).PALLET_NO.equals(vo2.PALLET_NO)) {
                return;
            }
        }
        ((CommonListFrag) frag).addVoToEnd(vo);
        sumQty();
    }

    void touchDelete() {
        // Removing through the iterator rather than the list lets selected rows be dropped during
        // the loop.
        Iterator<PPBean> iter = ((CommonListFrag) frag).list.iterator();
        while (iter.hasNext()) {
            PPBean data = iter.next();
            if (((VoArrivalReg) data).isSelected()) {
                iter.remove();
            } else {
                continue;
            }
        }
        ((CommonListFrag) frag).setDataChanged();
        // Selection and total are both refreshed, since deleting can change each.
        if (mICallbackToAct != null) {
            mICallbackToAct.havingSelected(checkListIsSelected());
        }
        sumQty();
    }
    @Override
    public boolean onLongClicking(View view, PPBean data) {
        super.onLongClicking(view, data);
        if (view.getId() == R.id.row) {
            if(data instanceof VoArrivalReg) {
                ((VoArrivalReg)data).toggleSelected();
                ((CommonListFrag) frag).setDataChanged();
                if (mICallbackToAct != null) {
                    mICallbackToAct.havingSelected(checkListIsSelected());
                }
            }
        }
        return false;
    }
    public void cleanList(){
        ((CommonListFrag)frag).cleanList();
    }



    public void sumQty() {
        // The total is a float sum of IN_QTY; a null, empty or non-numeric value is printed and
        // skipped. For example, "2.5" and "3" report "5.5", and an empty list reports "0.0".
        float total_qty = 0.0f;
        for(PPBean data : ((CommonListFrag)frag).list){
            if(data instanceof VoArrivalReg){
                try {
                    total_qty += Float.parseFloat(((VoArrivalReg) data).IN_QTY);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        if (mICallbackToAct != null) {
            mICallbackToAct.getTotalQty(String.valueOf(total_qty));
        }
    }

    public interface ICallbackToAct{
        void havingSelected(boolean has);
        void getTotalQty(String qty);
    }
}
