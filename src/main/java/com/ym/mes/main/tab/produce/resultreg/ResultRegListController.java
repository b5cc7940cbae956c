/*
 * Keeps the list of scanned result rows in a CommonListFrag, with select-all, long-press selection
 * and deletion of selected rows. It reports to the activity whether any row is selected and the
 * total of PRODUCT_QTY. setVo puts a scanned row on top after duplicate and quantity checks, while
 * setVoFromServer appends server rows with only a duplicate check. Each add or delete ends in
 * sumQty so the activity's total stays current. asFragCreate must run before the methods that cast
 * frag, and setVoInfo before setVo.
 */
package com.ym.mes.main.tab.produce.resultreg;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoResultPop;
import com.ym.mes.model.VoResultReg;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.Iterator;

public class ResultRegListController extends BaseController {

    private VoResultPop mVoResultPop;

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null)
            frag = CommonListFrag.with(this);

        return frag;
    }

    protected ResultRegListController(Context context, ICallbackToAct ICallbackToAct) {
        super(context);
        this.mICallbackToAct = ICallbackToAct;

    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        int id = v.getId();

        // If every row is already selected, all rows are deselected; otherwise all are selected.
        // Listeners then get the new selection state.
        if (id == R.id.tvSelectAll) {
            boolean isAllSelected = isALLSelected();

            for(PPBean bean : ((CommonListFrag) frag).list) {
                if (bean instanceof VoResultReg) {
                    if (isAllSelected) {
                        ((VoResultReg) bean).setSelect(false);
                    } else {
                        ((VoResultReg) bean).setSelect(true);
                    }
                }
            }

            ((CommonListFrag) frag).setDataChanged();

            if (mICallbackToAct != null) {
                mICallbackToAct.havingSelected(checkListIsSelected());
            }
        }
    }
    public void setVoInfo(VoResultPop voResultPop){
        this.mVoResultPop = voResultPop;
    }
    @Override
    public void onClicking(View v, PPBean bean) {
        super.onClicking(v, bean);

        if (bean instanceof VoResultReg) {

        }
    }

    @Override
    public boolean onLongClicking(View v, PPBean bean) {
        super.onLongClicking(v, bean);
        int id = v.getId();

        // A long press on a row toggles its selection and returns false.
        if (id == R.id.row && bean instanceof VoResultReg) {
            ((VoResultReg) bean).toggleSelected();

            ((CommonListFrag) frag).setDataChanged();

            if (mICallbackToAct != null) {
                mICallbackToAct.havingSelected(checkListIsSelected());
            }
        }
        return false;
    }

    /**
     * Returns true for an empty list, so select-all on an empty list takes the deselect branch.
     */
    boolean isALLSelected() {
        for(PPBean bean : ((CommonListFrag) frag).list) {
            if (bean instanceof VoResultReg) {
                if (!((VoResultReg) bean).isSelected()) return false;
            }
        }
        return true;
    }

    boolean checkListIsSelected() {
        for(PPBean bean : ((CommonListFrag) frag).list) {
            if (bean instanceof VoResultReg) {
                if (((VoResultReg) bean).isSelected()) return true;
            }
        }
        return false;
    }

    /**
     * Every list item is cast to VoResultReg. A matching PALLET_NO shows a toast, plays the
     * no-data sound and returns. num counts existing rows as one each, whatever their PRODUCT_QTY.
     * With ORDER_QTY 10, INPUT_QTY 8 and two rows listed, 10 <= 10 rejects the new row; with one
     * row, 10 <= 9 is false and the row is added.
     */
    void setVo(PPBean bean) {
        VoResultReg newBean = (VoResultReg) bean;
        float num = 0;
        for(PPBean checkBean: ((CommonListFrag) frag).list){
            VoResultReg checkBean2 = (VoResultReg) checkBean;
            if(checkBean2.PALLET_NO.equals(newBean.PALLET_NO)){
                Toast.makeText(getPCon(), "이미 읽어온 바코드입니다.", Toast.LENGTH_SHORT).show();
                SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
                return;
            }
            num ++;
        }
        if(Float.parseFloat(mVoResultPop.ORDER_QTY) <= Float.parseFloat(mVoResultPop.INPUT_QTY) + num){

            Toast.makeText(PanApplication.getGlobalApplicationContext(), "BOT은 투입수량을 초과할 수 없습니다.", Toast.LENGTH_SHORT).show();
            return;
        }
        ((CommonListFrag) frag).addVoToTop(bean);
        sumQty();
    }

    /**
     * Rows loaded from the server are appended. Duplicates by PALLET_NO are skipped silently, with
     * no quantity limit.
     */
    void setVoFromServer(PPBean bean){//바코드로 가져온 리스트
        VoResultReg newBean = (VoResultReg) bean;
        for(PPBean checkBean: ((CommonListFrag) frag).list){
            VoResultReg checkBean2 = (VoResultReg) checkBean;
            if(checkBean2.PALLET_NO.equals(newBean.PALLET_NO)){
                return;
            }
        }
        ((CommonListFrag) frag).addVoToEnd(bean);
        sumQty();
    }

    void touchDelete() {
        // The iterator's remove is used so rows can be dropped while looping without a
        // ConcurrentModificationException.
        Iterator<PPBean> itr = ((CommonListFrag) frag).list.iterator();

        while (itr.hasNext()) {
            PPBean bean = itr.next();

            if (((VoResultReg) bean).isSelected()) {
                itr.remove();
            }
        }

        ((CommonListFrag) frag).setDataChanged();

        if (mICallbackToAct != null) {
            mICallbackToAct.havingSelected(checkListIsSelected());
        }
        sumQty();
    }
    public void cleanList(){
        ((CommonListFrag) frag).cleanList();;
    }
    /**
     * Adds PRODUCT_QTY over all rows and skips values that fail to parse. For "2", "3.5" and "x"
     * the total is 5.5, reported as "5.5". An empty list reports "0.0".
     */
    public void  sumQty(){
        float cnt = 0;
        for(PPBean bean : ((CommonListFrag) frag).list) {
            if (bean instanceof VoResultReg) {
                try {
                    cnt = cnt + Float.parseFloat(  ((VoResultReg) bean).PRODUCT_QTY);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        if (mICallbackToAct != null) {
            mICallbackToAct.getTotalQty(String.valueOf(cnt));
        }
    }
    private ICallbackToAct mICallbackToAct;

    public interface ICallbackToAct {
        void havingSelected(boolean result);
        void getTotalQty(String totalQty);//투입수량
    }

}
