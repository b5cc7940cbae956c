/*
 * Barcode input controller that turns typed or hardware-scanned text into a callback. asFragCreate
 * builds a RetrieveContainerBarcodeFrag once, and its enter action calls barcodeScan. initScan
 * registers a scanner listener that puts the scanned text into the same field before calling
 * barcodeScan. barcodeScan reads the field and passes the text to the activity's setBarcode
 * callback.
 */
package com.ym.mes.main.tab.release.barcodematch;

import android.content.Context;

import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.common.scaner.ScanManagerUtil;
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerBarcodeFrag;
import com.ym.mes.model.VoResultPop;
import com.ym.mes.utils.Log;

public class BarcodeMatchingBarcodeController extends BaseController {
    /**
     * Assigned only by setVoInfo; nothing here reads it.
     */
    private VoResultPop vo;
    private ICallbackToAct mICallbackToAct;

    public interface ICallbackToAct {
        void setBarcode(String text);
    }

    public BarcodeMatchingBarcodeController(Context pCon, ICallbackToAct callbackToAct) {
        super(pCon);
        this.mICallbackToAct = callbackToAct;
    }

    public void setVoInfo(VoResultPop vo) {
        this.vo = vo;
    }

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = RetrieveContainerBarcodeFrag.with(this, new RetrieveContainerBarcodeFrag.ICallback() {
                @Override
                public void enterText() {
                    barcodeScan();
                }
            });
        }
        return frag;
    }


    /**
     * Whatever the field holds is passed on, including an empty string; nothing happens if no
     * callback was given.
     */
    public void barcodeScan(){
        String barcode = ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.getText().toString();
        if(mICallbackToAct!=null){
            mICallbackToAct.setBarcode(barcode);
        }
    }


    /**
     * 스캔 리스너 셋팅
     */
    void initScan() {
        // Exceptions during registration are only printed, leaving the screen without hardware
        // scanning.
        try {
            ScanManagerUtil.initScan(barcode -> {
                Log.i("HERE", barcode);
                // Failed reads are dropped before they reach the field or the callback.
                if (barcode.equals("READ_FAIL")) return;
                ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.setText(barcode);
                barcodeScan();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the input field without invoking the callback.
     */
    void clear() {
        ((RetrieveContainerBarcodeFrag) frag).binding.etBarcode.setText("");
    }
}
