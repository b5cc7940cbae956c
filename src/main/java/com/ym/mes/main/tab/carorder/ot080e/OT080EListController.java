/*
 * Manages the selection and confirmation state of VoOT080E rows held by a shared list fragment. A
 * long press on a row toggles its selection, the select-all control moves every row between
 * all-selected and all-cleared, and touchDelete removes the selected rows. After each of these
 * changes the activity is told whether any row is still selected. A scanned barcode confirms the
 * matching pallet, setDataChanged refreshes the adapter and the footer counts, and setVoFromServer
 * adds a row only if its pallet number is not already listed.
 */
package com.ym.mes.main.tab.carorder.ot080e;

import android.content.Context;
import android.view.View;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoOT080E;

import java.util.Iterator;
import java.util.List;

public class OT080EListController extends BaseController {
    private ICallbackToAct mICallbackToAct;

    protected OT080EListController(Context context, ICallbackToAct i) {
        super(context);
        this.mICallbackToAct = i;
    }

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            // The list fragment's refresh hook asks the activity to start a new search.
            frag = CommonListFrag.with(this, () -> {
                if (mICallbackToAct != null) {
                    mICallbackToAct.searchStart();
                }
            });
        }
        return frag;
    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        if (v.getId() == R.id.tvSelectAll) {
            // If every row is already selected, all rows are cleared; otherwise all rows are
            // selected. An empty list counts as all selected, and the loop then has nothing to
            // change.
            boolean check = isALLSelected();
            for (PPBean item : ((CommonListFrag) frag).list) {
                if (item instanceof VoOT080E) {
                    if (check) {
                        ((VoOT080E) item).setSelect(false);
                    } else {
                        ((VoOT080E) item).setSelect(true);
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
     * Returns true at the first selected row, and false for an empty list.
     */
    boolean checkListIsSelected() {
        boolean flag = false;
        for (PPBean item : ((CommonListFrag) frag).list) {
            if (item instanceof VoOT080E) {
                VoOT080E vo = (VoOT080E)item;
                if (vo.isSelected()) {
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }

    /**
     * Rows that are not VoOT080E are skipped, so they never turn the result false.
     */
    boolean isALLSelected() {
        boolean flag = true;
        for (PPBean item : ((CommonListFrag) frag).list) {
            if (item instanceof VoOT080E) {
                if (!((VoOT080E)item).isSelected()) {
                    flag = false;
                    break;
                }
            }
        }
        return flag;
    }

    /**
     * Tests confirmation, not selection. Returns true when at least one VoOT080E row is
     * unconfirmed, and false for an empty list.
     */
    boolean havingNonSelected() {
        boolean r = false;
        for (PPBean item : ((CommonListFrag) frag).list) {
            if (item instanceof VoOT080E) {
                if (!((VoOT080E)item).isConfirmed) {
                    r = true;
                    break;
                }
            }
        }
        return r;
    }

    void touchDelete() {
        // An explicit iterator lets rows be removed during the pass without a
        // ConcurrentModificationException. Every row is cast to VoOT080E here.
        Iterator iter = ((CommonListFrag) frag).list.iterator();
        while (iter.hasNext()) {
            PPBean item = (PPBean) iter.next();
            if (((VoOT080E)item).isSelected()) {
                iter.remove();
            }
        }

        ((CommonListFrag) frag).setDataChanged();
        if (mICallbackToAct != null) {
            mICallbackToAct.havingSelected(checkListIsSelected());
        }
    }

    /**
     * Only the first row whose PALLET_NO equals the scanned value is confirmed. An unknown barcode
     * changes nothing, and the counts are not refreshed.
     */
    void checkBarcode(String no) {
        for (PPBean item : ((CommonListFrag) frag).list) {
            VoOT080E vo = (VoOT080E) item;
            if (vo.PALLET_NO.equals(no)) {
                vo.setConfirm();
                // Calls this controller's setDataChanged, which recounts confirmed rows, not the
                // fragment's own refresh used by the other actions.
                setDataChanged();
                break;
            }
        }
    }

    /**
     * Counts again on every call. For example, 5 rows with 2 confirmed put 5 and 2 into the footer
     * text.
     */
    public void setDataChanged() {
        ((CommonListFrag) frag).mListAdapter.notifyDataSetChanged();

        int count = 0;
        List<PPBean> list = ((CommonListFrag) frag).list;
        for (PPBean item: list) {
            if (item instanceof VoOT080E) {
                VoOT080E vo = (VoOT080E) item;
                if (vo.isConfirmed) {
                    count++;
                }
            }
        }

        ((CommonListFrag) frag).binding.tvCnt.setText("총건수:" + list.size() + "   용기수량:" + count);
    }

    /**
     * Duplicates are matched on PALLET_NO only, so a later server row for the same pallet is
     * dropped even if its other fields differ.
     */
    void setVoFromServer(PPBean b) {
        VoOT080E setVo = (VoOT080E)b;
        for (PPBean item : ((CommonListFrag) frag).list) {
            VoOT080E vo = (VoOT080E) item;
            if (vo.PALLET_NO.equals(setVo.PALLET_NO)) {
                return;
            }
        }

        ((CommonListFrag) frag).addVoToEnd(b);
    }

    @Override
    public boolean onLongClicking(View view, PPBean b) {
        super.onLongClicking(view, b);
        if (view.getId() == R.id.row) {
            if (b instanceof VoOT080E) {
                VoOT080E vo = (VoOT080E) b;
                vo.toggleSelected();
                ((CommonListFrag) frag).setDataChanged();
                if (mICallbackToAct != null) {
                    mICallbackToAct.havingSelected(checkListIsSelected());
                }
            }
        }

        // Returns false whatever happened to the row.
        return false;
    }

    public void cleanList() {
        ((CommonListFrag) frag).cleanList();
    }

    public interface ICallbackToAct {
        void searchStart();
        void havingSelected(boolean t);
    }
}
