/*
 * Manages a list of arrival registration rows held in a shared list fragment, reading and editing
 * that fragment's list directly. Rows come from a barcode scan, added at the top, or from the
 * server, added at the end; either way a PALLET_NO already in the list is skipped. A long press
 * toggles one row, Select all flips every row, and touchDelete removes the selected rows. After
 * each selection change it reports through havingSelected whether any row is still selected.
 * Tapping a row opens an edit dialog unless MAN_UNIT is BOT.
 */
package com.ym.mes.main.tab.carorder.in160e;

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
import com.ym.mes.model.VoArrivalReg;
import com.ym.mes.model.VoIN160EParam;
import com.ym.mes.model.VoInstructionInfo;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.Iterator;

public class IN160EListController extends BaseController {

    private ICallbackToAct mICallbackToAct;
    private VoIN160EParam param;

    public interface ICallbackToAct {
        void havingSelected(boolean is);
        void searchStart();
    }

    protected IN160EListController(Context con, ICallbackToAct callback, VoIN160EParam param) {
        super(con);
        this.mICallbackToAct = callback;
        this.param = param;
    }

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            // The lambda is the list fragment's search trigger and is passed on to the activity as
            // searchStart.
            frag = CommonListFrag.with(this, () -> {
                if (mICallbackToAct != null) mICallbackToAct.searchStart();
            });
        }
        return frag;
    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);

        if (v.getId()==R.id.tvSelectAll) {
            // If every row is already selected, the loop clears them all; otherwise it selects
            // them all. For example, with two of three rows selected, all three end up selected.
            boolean is = isALLSelected();

            for (PPBean bean : ((CommonListFrag) frag).list) {
                if (bean instanceof VoArrivalReg) {
                    if (is)
                        ((VoArrivalReg) bean).setSelect(false);
                    else
                        ((VoArrivalReg) bean).setSelect(true);
                }
            }
            ((CommonListFrag) frag).setDataChanged();

            if (mICallbackToAct != null) mICallbackToAct.havingSelected(checkListIsSelected());
        }
    }

    private VoInstructionInfo mVoInstructionInfo;
    public void setVoInfo(VoInstructionInfo vo) {
        mVoInstructionInfo = vo;
    }

    @Override
    public void onClicking(View v, PPBean bean) {
        super.onClicking(v, bean);

        if (bean instanceof VoArrivalReg) {
            // When the unit is BOT a tap does nothing. Otherwise the dialog's close callback
            // refreshes the list and reports that nothing is selected.
            if (!param.MAN_UNIT.equals("BOT")) {
                RegDialog.lunch(frag.requireActivity(), (VoArrivalReg) bean, param.MAN_UNIT, () -> {
                    ((CommonListFrag) frag).setDataChanged();
                    if (mICallbackToAct != null) mICallbackToAct.havingSelected(false);
                });
            }
        }
    }

    /**
     * Returns true for an empty list, or for a list with no VoArrivalReg rows, because no
     * unselected row is found.
     */
    boolean isALLSelected() {
        boolean re = true;//true는 selected 되었따
        for (PPBean bean : ((CommonListFrag) frag).list) {
            if (bean instanceof VoArrivalReg) {
                if (!((VoArrivalReg) bean).isSelected()) {
                    re = false;
                    break;
                }
            }
        }
        return re;
    }

    /**
     * Stops at the first selected row and returns false for an empty list.
     */
    boolean checkListIsSelected() {
        boolean re = false;
        for (PPBean bean : ((CommonListFrag) frag).list) {
            if (bean instanceof VoArrivalReg) {
                if (((VoArrivalReg) bean).isSelected()) {
                    re = true;
                    break;
                }
            }
        }
        return re;
    }

    void setVo(PPBean bean) {
        VoArrivalReg vo = (VoArrivalReg) bean;

        for (PPBean b : ((CommonListFrag) frag).list) {
            // Every list row is cast to VoArrivalReg, so the list must hold only VoArrivalReg
            // rows.
            if (((VoArrivalReg) b).PALLET_NO.equals(vo.PALLET_NO)) {
                // A duplicate pallet is rejected with a toast and the no-data sound, and the list
                // is left unchanged.
                Toast.makeText(getPCon(), "이미 읽어온 바코드입니다.", Toast.LENGTH_SHORT).show();
                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                return;
            }
        }

        ((CommonListFrag) frag).addVoToTop(bean);
    }

    // 이건 서버에서 해 주는거라서 넣어 주고 바코드 번ㅎ로 체크 해서 이미 있으면 안 넣는다
    void setVoFromServer(PPBean bean) {
        VoArrivalReg vo = (VoArrivalReg) bean;

        for (PPBean b : ((CommonListFrag) frag).list) {
            if (((VoArrivalReg) b).PALLET_NO.equals(vo.PALLET_NO)) {
                // A server row whose pallet is already listed is skipped silently, with no toast
                // or sound.
                return;
            }
        }
        ((CommonListFrag) frag).addVoToEnd(bean);
    }

    void touchDelete() {
        // Rows are removed through the iterator because removing them inside a for-each loop would
        // throw ConcurrentModificationException.
        Iterator<PPBean> itr = ((CommonListFrag) frag).list.iterator();
        while (itr.hasNext()) {
            PPBean bean = itr.next();
            if (((VoArrivalReg) bean).isSelected()) {
                itr.remove();
            }
        }
        ((CommonListFrag) frag).setDataChanged();

        if (mICallbackToAct != null) mICallbackToAct.havingSelected(checkListIsSelected());
    }

    @Override
    public boolean onLongClicking(View view, PPBean o) {
        super.onLongClicking(view, o);

        if (view.getId() == R.id.row) {
            if (o instanceof VoArrivalReg) {
                ((VoArrivalReg) o).toggleSelected();
                ((CommonListFrag) frag).setDataChanged();

                if (mICallbackToAct != null) mICallbackToAct.havingSelected(checkListIsSelected());
            }
        }

        return false;
    }

    public void cleanList() {
        ((CommonListFrag) frag).cleanList();
    }
}
