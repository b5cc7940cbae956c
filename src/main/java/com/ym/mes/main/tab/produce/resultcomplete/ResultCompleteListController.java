/*
 * Keeps the VoResultReg rows shown in a CommonListFrag and reports their summed quantity to the
 * host through ICallbackToAct. Rows arrive through setVo, which adds to the top, or
 * setVoFromServer, which adds to the end. Both skip a row whose PALLET_NO is already listed and
 * re-sum after adding. Tapping a row opens ResultCompleteDialog unless the order unit from
 * setVoInfo is "BOT"; a saved edit redraws the list, re-sums and notifies the host. asFragCreate
 * must run before any list method, because they all read the fragment's list.
 */
package com.ym.mes.main.tab.produce.resultcomplete;

import android.content.Context;
import android.view.View;

import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoResultPop;
import com.ym.mes.model.VoResultReg;

public class ResultCompleteListController extends BaseController {
    /**
     * Host callback for edits and totals; it may be null, so every use checks it first.
     */
    private ICallbackToAct mICallbackToAct;
    /**
     * Set by setVoInfo; onClicking reads its ORDER_UNIT, so it must be set before a row is tapped.
     */
    private VoResultPop mVoResultPop;

    public interface ICallbackToAct {
        void modifyUpdate(VoResultReg voResultReg);

        void getTotalQty(String s);
    }

    protected ResultCompleteListController(Context context, ICallbackToAct mICallbackToAct) {
        super(context);
        this.mICallbackToAct = mICallbackToAct;
    }


    @Override
    public BaseFragment asFragCreate() {

        // The fragment is built once and reused, so later calls return the same instance.
        if (frag == null)
            frag = CommonListFrag.with(this);

        return frag;
    }

    public void setVoInfo(VoResultPop voResultPop) {
        mVoResultPop = voResultPop;
    }

    @Override
    public void onClicking(View v, PPBean bean) {
        super.onClicking(v, bean);
        if (bean instanceof VoResultReg) {
            VoResultReg voResultReg = (VoResultReg) bean;
            // When ORDER_UNIT is "BOT", a tap does nothing beyond the base handling.
            if (!mVoResultPop.ORDER_UNIT.equals("BOT")) {
                ResultCompleteDialog.lunch(frag.requireActivity(), voResultReg, mVoResultPop.ORDER_UNIT, new ResultCompleteDialog.ICallback() {
                    @Override
                    public void updated() {
                        ((CommonListFrag) frag).setDataChanged();
                        sumQty();
                        if (null != mICallbackToAct) {
                            mICallbackToAct.modifyUpdate(voResultReg);
                        }
                    }
                });
            }
        }
    }


    /**
     * True only when every VoResultReg row is selected; other bean types are ignored, and an empty
     * list also gives true.
     */
    boolean isALLSelected() {
        boolean isAllSelected = true;
        for (PPBean bean : ((CommonListFrag) frag).list) {
            if (bean instanceof VoResultReg) {
                VoResultReg vo = (VoResultReg) bean;
                if (!vo.isSelected()) {
                    isAllSelected = false;
                    break;
                }
            }
        }
        return isAllSelected;
    }


    /**
     * True as soon as one VoResultReg row is selected; an empty list gives false.
     */
    boolean checkListIsSelected() {
        boolean isSelected = false;
        for (PPBean bean : ((CommonListFrag) frag).list) {
            if (bean instanceof VoResultReg) {
                VoResultReg vo = (VoResultReg) bean;
                if (vo.isSelected()) {
                    isSelected = true;
                    break;
                }
            }
        }
        return isSelected;
    }

    /**
     * Duplicates are matched on PALLET_NO, and every entry is cast to VoResultReg, so the list
     * must hold only that type. For example, adding pallet P1 while P1 is listed leaves the list
     * and the total unchanged.
     */
    void setVo(PPBean vo) {
        boolean isLotExist = false;

        VoResultReg voReg = (VoResultReg) vo;
        for (PPBean bean : ((CommonListFrag) frag).list) {
            VoResultReg mvoResultReg = (VoResultReg) bean;
            if (mvoResultReg.PALLET_NO.equals(voReg.PALLET_NO)) {
                isLotExist = true;
                break;
            }
        }
        if (!isLotExist) {
            ((CommonListFrag) frag).addVoToTop(vo);
            sumQty();
        }
    }

    /**
     * Same duplicate check as setVo, but the new row is appended at the end.
     */
    void setVoFromServer(PPBean vo) {
        boolean isLotExist = false;

        VoResultReg voReg = (VoResultReg) vo;
        for (PPBean bean : ((CommonListFrag) frag).list) {
            VoResultReg mvoResultReg = (VoResultReg) bean;
            if (mvoResultReg.PALLET_NO.equals(voReg.PALLET_NO)) {
                isLotExist = true;
                break;
            }
        }
        if (!isLotExist) {
            ((CommonListFrag) frag).addVoToEnd(vo);
            sumQty();
        }

    }

    public void cleanList() {
        ((CommonListFrag) frag).cleanList();
    }

    /**
     * Sums PRODUCT_QTY as floats; a value that does not parse is logged and counts as zero. For
     * example, "10", "2.5" and "abc" give 12.5, sent as "12.5", while a single "10" is sent as
     * "10.0".
     */
    public void sumQty() {
        float totalQty = 0;

        for (PPBean bean : ((CommonListFrag) frag).list) {

            if (bean instanceof VoResultReg) {
                VoResultReg vo = (VoResultReg) bean;

                try {
                    float fCurrentQty = Float.parseFloat(vo.PRODUCT_QTY);
                    totalQty = totalQty + fCurrentQty;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        if (null != mICallbackToAct) {
            mICallbackToAct.getTotalQty(String.valueOf(totalQty));
        }
    }
}
