/*
 * This controller owns the meter-and-remark fragment. It creates that fragment once. When the
 * fragment's view is created, it chooses which action button to reveal from the order's DOC_NO. It
 * passes every click id up to the activity, and fills the fields from stored data. The activity
 * reads the typed values straight from the fragment's binding.
 */
package com.ym.mes.main.tab.carorder.changedist;

import android.content.Context;
import android.view.View;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.model.VoSGDeliveryParam;

public class ChangeDistButtonsController extends BaseController {
    public interface ICallbackToAct {
        void onCLick(int res);
    }
    private ICallbackToAct mICallbackToAct;
    VoSGDeliveryParam intentVo;

    public ChangeDistButtonsController(Context pCon, VoSGDeliveryParam intentVo, ICallbackToAct cb) {
        super(pCon);
        this.mICallbackToAct = cb;
        this.intentVo = intentVo;
    }

    @Override
    public BaseFragment asFragCreate() {
        // The fragment is created once and reused on later calls.
        if(frag == null) {
            frag = ChangeDistButtonsFrag.with(this, new ChangeDistButtonsFrag.ICallback() {
                @Override
                public void initData() {
                    // An empty DOC_NO (no stored document) calls setSaveVislble; any other value
                    // calls setDeleteVisible instead. DOC_NO must not be null here.
                    if(intentVo.DOC_NO.equals(""))
                        ((ChangeDistButtonsFrag) frag).setSaveVislble();
                            else
                        ((ChangeDistButtonsFrag) frag).setDeleteVisible();
                }
            });
        }
        return frag;
    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        if (v.getId() == R.id.tvDelete) {

        } else if (v.getId() == R.id.tvSave) {

        }

        // Every click is passed on, including ids other than save and delete; the activity acts
        // only on tvDelete and tvSave.
        if (mICallbackToAct != null) {
            mICallbackToAct.onCLick(v.getId());
        }
    }

    /**
     * dirStart and dirEnd must be non-null numeric strings. equals and Float.valueOf throw on
     * null, and Float.valueOf throws NumberFormatException on other text.
     */
    void setPreData(String docNo, String remark, String dirStart, String dirEnd) {
        ((ChangeDistButtonsFrag)frag).binding.etDesc.setText(remark);
        ((ChangeDistButtonsFrag)frag).binding.etStartMeta.setText(dirStart);
        // "0.0" is treated as not yet entered, so the end field and the distance stay blank.
        if(!dirEnd.equals("0.0"))
            ((ChangeDistButtonsFrag)frag).binding.etEndMeta.setText(dirEnd);

        // Both values are parsed even when the end is "0.0"; the gap is then computed but not
        // shown.
        float s = Float.valueOf(dirStart);
        float e = Float.valueOf(dirEnd);
        // Shown distance = end - start, e.g. 1250.5 - 1200.0 gives 50.5.
        float gap = e - s;

        if(!dirEnd.equals("0.0"))
            ((ChangeDistButtonsFrag)frag).binding.tvDistance.setText(String.valueOf(gap));

    }


}
