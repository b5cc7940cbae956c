/*
 * Owns the barcode entry fragment and sends each code, whether typed or scanned, to the activity
 * through setBarcode. asFragCreate has to run before barcodeScan or a scan callback, because both
 * cast frag.
 */
package com.ym.mes.main.tab.carorder.in150e;

import android.content.Context;

import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.common.scaner.ScanManagerUtil;
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerBarcodeFrag;
import com.ym.mes.model.VoResultPop;
import com.ym.mes.utils.Log;

public class IN150EBarcodeController extends BaseController
{
    public interface ICallbackToAct
    {
        void setBarcode(String keyword);
        boolean checkInstructionOrder();
    }
    private VoResultPop mVoResultPop;
    private ICallbackToAct mICallbackToAct;
    public IN150EBarcodeController(Context context, ICallbackToAct callbackToAct)
    {
        super(context);
        this.mICallbackToAct = callbackToAct;
    }

    public void setVoInfo(VoResultPop vo) {
        this.mVoResultPop = vo;
    }

    @Override
    public BaseFragment asFragCreate()
    {
        // The fragment is created once and then reused on every later call.
        if (frag == null)
            frag = RetrieveContainerBarcodeFrag.with(this, new RetrieveContainerBarcodeFrag.ICallback()
            {
                @Override
                public void enterText()
                {
                    barcodeScan();
                }
            });
        return frag;
    }

    public void barcodeScan()
    {
        // The field text is passed on as it is, including an empty string.
        String keyword = ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.getText().toString();
        Log.i("barcode", keyword);

        if (mICallbackToAct != null)
            mICallbackToAct.setBarcode(keyword);
    }

    void initScan()
    {
        ScanManagerUtil.initScan(barcode ->
        {
            Log.i("HERE", barcode);
            // A "READ_FAIL" scan is dropped; any other code is put into the field first, so
            // scanned and typed codes take the same path.
            if(barcode.equals("READ_FAIL"))
                return ;
            ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.setText(barcode);
            barcodeScan();
        });
    }

    void clear()
    {
        ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.setText("");
    }
}
