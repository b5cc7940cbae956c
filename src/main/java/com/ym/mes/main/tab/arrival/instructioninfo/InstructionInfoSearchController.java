/*
 * Holds the current search criteria as public fields and reports every change through
 * ICallbackToAct.startSearch so the host activity can run the search again. Dates arrive through
 * the fragment's ICallback, the program id from the radio group, the item code from text changes,
 * and the picked code through setFromCD. The radio value starts as IN-911, which matches the first
 * button that the fragment checks. The dates stay empty until the fragment reports today's date
 * during view creation.
 */
package com.ym.mes.main.tab.arrival.instructioninfo;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.main.tab.arrival.iteminfo.ItemInfoActivity;
import com.ym.mes.utils.Log;

public class InstructionInfoSearchController extends BaseController {
    /**
     * Both dates are stored with hyphens removed, because the fragment strips them before
     * reporting.
     */
    public String selectedDATE = "";
    public String selectedEndDATE = "";
    public String selectedItemCD = "";
    public String selectedCorrespondentCd = "";
    public String selectedRadio = "IN-911";
    private InstructionInfoSearchFrag.ICallback callback = new InstructionInfoSearchFrag.ICallback() {
        @Override
        public void initData() {

        }

        @Override
        public void dateStartSelect(String date) {
            selectedDATE = date;
            Log.i("SELECTED_DATE", selectedDATE);
            // Each date change asks for a search; the host skips the search while either date is
            // still empty.
            if (mICallbackToAct != null)
                mICallbackToAct.startSearch();
        }

        @Override
        public void dateEndSelect(String date) {
            selectedEndDATE = date;
            Log.i("SELECTED_END_DATE", selectedEndDATE);
            if (mICallbackToAct != null)
                mICallbackToAct.startSearch();
        }
    };

    public InstructionInfoSearchController(Context context, ICallbackToAct cb) {
        super(context);
        this.mICallbackToAct = cb;
    }

    private ICallbackToAct mICallbackToAct;

    public interface ICallbackToAct {
        public void startSearch();
    }

    @Override
    public BaseFragment asFragCreate() {
        // The fragment gets this controller's own date callback, so dates picked in its dialogs
        // update the fields above.
        if (frag == null)
            frag = InstructionInfoSearchFrag.with(this, callback);
        return frag;
    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        // Opens the picker from the hosting activity, whose onActivityResult later calls setFromCD
        // with the selection.
        if (v.getId() == R.id.rlRetrisveFrom) {
            ItemInfoActivity.launch(frag.requireActivity(), "IN-060");
        }
    }

    public void setFromCD(String data, String cd) {
        ((InstructionInfoSearchFrag) frag).setFrom(cd);
        if (mICallbackToAct != null)
            mICallbackToAct.startSearch();
    }

    @Override
    public void onRadioGroupChanged(RadioGroup group, int checkedId) {
        super.onRadioGroupChanged(group, checkedId);
        // Each button maps to its program id. An unknown id keeps the previous value but still
        // triggers a search.
        if (checkedId == R.id.rg_btn1) {
            selectedRadio = "IN-911";
        } else if (checkedId == R.id.rg_btn2) {
            selectedRadio = "IN-912";
        } else if (checkedId == R.id.rg_btn3) {
            selectedRadio = "IN-913";
        }

        if (mICallbackToAct != null)
            mICallbackToAct.startSearch();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        // Every text change, including each keystroke, replaces the item code with the whole
        // current text and asks for a new search.
        selectedItemCD = s.toString();
        if (mICallbackToAct != null)
            mICallbackToAct.startSearch();
    }
}
