/*
 * Controller for the inspection item list, which owns a CommonListFrag created on first request.
 * The activity fills the list through cleanList and setVoFromServer and checks completeness with
 * checkInputAll before saving. Row taps open QualityManagementDialog, and text edits write
 * directly into the item's selectedTextSET.
 */
package com.ym.mes.main.tab.produce.quality;

import android.content.Context;
import android.view.View;

import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoTablet;
import com.ym.mes.utils.Log;

import java.util.List;

public class QualityManagementListController extends BaseController {

    private ICallbackToAct mICallbackToAct;

    protected QualityManagementListController(Context con, ICallbackToAct mICallbackToAct) {
        super(con);
        this.mICallbackToAct = mICallbackToAct;
    }

    @Override
    public BaseFragment asFragCreate() {
        // Lazy creation keeps one fragment per controller. Every other method casts frag to
        // CommonListFrag, so this must run first.
        if (frag == null) {
            frag = CommonListFrag.with(this);
        }
        return frag;
    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);
    }

    /**
     * Returns true when every VoTablet reports selected, which includes the empty list. Entries
     * that are not VoTablet are ignored.
     */
    boolean isALLSelected() {
        boolean result = true;
        for (PPBean vo : ((CommonListFrag) frag).list) {
            if(vo instanceof VoTablet) {
                VoTablet u = (VoTablet) vo;
                if (u.isSelected() == false) {
                    result = false;
                    break;
                }
            }
        }

        return result;
    }


    //리스트에 셋팅된 정보중 selectedTextSET가 공란으로 있는 부분을 찾아서 알린다.
    boolean checkInputAll() {
        boolean result = false;
        // A true result means the list is incomplete. The loop stops at the first empty VoTablet
        // value, and an empty list returns false.
        for (PPBean vo : ((CommonListFrag) frag).list) {
            if(vo instanceof VoTablet) {
                VoTablet u = (VoTablet) vo;
                if(u.selectedTextSET.equals("")) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    void setVo(PPBean vo) {
        VoTablet vt = (VoTablet) vo;
        List<PPBean> list = ((CommonListFrag) frag).list;

        ((CommonListFrag) frag).addVoToTop(vo);
    }

    /**
     * Adds at the end to keep server order, and hides the select-all control after each add.
     */
    void setVoFromServer(PPBean vo) {

        VoTablet vt = (VoTablet) vo;
        List<PPBean> list = ((CommonListFrag) frag).list;

        ((CommonListFrag) frag).addVoToEnd(vo);

        ((CommonListFrag) frag).setHideSelectAll();

    }

    public void cleanList() {
        ((CommonListFrag) frag).cleanList();
    }
    void test() {
    }

    @Override
    public void onClicking(View v, PPBean u) {
        super.onClicking(v, u);
        if (u instanceof VoTablet) {
            final VoTablet vo = (VoTablet) u;
            Log.i(vo.TEXT_SET);
            QualityManagementDialog.lunch(this.frag.requireContext(), vo, new QualityManagementDialog.ICallback() {
                @Override
                public void updated() {
                    // After a pick, each row with the same QC_CD is refreshed by its position, so
                    // duplicate codes are all redrawn. The cast assumes the list holds only
                    // VoTablet entries.
                    List<PPBean> list = ((CommonListFrag) frag).list;
                    int index = 0;
                    for (PPBean plist2 : list) {
                        VoTablet tList = (VoTablet) plist2;


                        if (tList.QC_CD.equals(vo.QC_CD)) {
                            Log.i("SETSET",tList.QC_CD, tList.QC_NAME, index);

                            ((CommonListFrag) frag).updateDataChanged(index);
                        }

                        index++;
                    }
                }
            });
        }
    }

    @Override
    public void onTextChanged(CharSequence s, PPBean u) {
        super.onTextChanged(s, u);

        if(u instanceof VoTablet) {
            final VoTablet vo = (VoTablet) u;

            // Typed text replaces any value picked in the dialog, so checkInputAll and save see
            // the latest input. Both VALUE_TYPE branches only log.
            vo.selectedTextSET = s.toString();

            if(vo.VALUE_TYPE.equals("01")) {
                Log.i(vo.selectedTextSET);
            }else{
                Log.i(vo.selectedTextSET);
            }
        }
    }

    public interface ICallbackToAct {
        void havingSelected(boolean isSelecte);
    }
}
