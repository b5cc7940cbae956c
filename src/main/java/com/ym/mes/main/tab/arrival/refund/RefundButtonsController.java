/*
 * Controls the refund button and signature panel. It creates a RefundButtonsFrag, manages its two
 * signature views, and forwards every click id to ICallbackToAct. Tapping a signature view records
 * which view was tapped, then starts SignActivity for a result from the fragment's activity.
 * setBitmap stores the returned path and bitmap for the recorded view and loads the image into it.
 * setPreData fills the panel from saved values, including both signature images and the distance
 * between the start and end meter readings.
 */
package com.ym.mes.main.tab.arrival.refund;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.main.SignActivity;
import com.ym.mes.model.VoRefundInstructionInfo;
import com.ym.mes.remote.APIConstants;

public class RefundButtonsController extends BaseController {

    public RefundButtonsController(Context con, VoRefundInstructionInfo vo, ICallbackToAct cb) {
        super(con);
        mICallbackToAct = cb;
        intentVo = vo;
    }

    private ICallbackToAct mICallbackToAct;
    VoRefundInstructionInfo intentVo;

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = RefundButtonsFrag.with(this, new RefundButtonsFrag.ICallback() {
                @Override
                public void initData() {

                }
            });
        }
        return frag;
    }


    @Override
    public void onClicking(View view) {
        super.onClicking(view);
        // Both signature views record their id before starting the sign activity, so a later
        // setBitmap updates the view that was tapped.
        if (view.getId() == R.id.signView1){
            selectedSignView = view.getId();
            sign();
        } else if (view.getId() == R.id.signView2) {
            selectedSignView = view.getId();
            sign();
        }

        // Every click is forwarded, signature views included, after any local handling.
        if ( mICallbackToAct != null) {
            mICallbackToAct.onCLick(view.getId());
        }
    }

    /**
     * Path and bitmap for each signature. They stay empty or null until setBitmap fills them for
     * that view.
     */
    String selectedSign1 = "";
    Bitmap selectedSign1Bitmap = null;
    String selectedSign2 = "";
    Bitmap selectedSign2Bitmap = null;
    /**
     * 0 means no signature view has been tapped, and setBitmap then changes nothing.
     */
    public int selectedSignView = 0;


    public void sign() {
        Intent intent = new Intent(frag.getContext(), SignActivity.class);
        // Request code 2 identifies this request when the activity returns its result.
        frag.requireActivity().startActivityForResult(intent, 2);
    }

    void setBitmap(Bitmap bitmap, String filePath) {
        // Returns without storing anything if the fragment has not been created yet.
        if (frag == null) return;
        if ( selectedSignView == R.id.signView1) {
            selectedSign1 = filePath;
            selectedSign1Bitmap = bitmap;
            Glide.with(frag.requireActivity()).load(filePath).centerCrop().placeholder(R.drawable.signature).into(((RefundButtonsFrag) frag).binding.signView1);
        } else if (selectedSignView == R.id.signView2) {
            selectedSign2 = filePath;
            selectedSign2Bitmap = bitmap;
            Glide.with(frag.requireActivity()).load(filePath).centerCrop().placeholder(R.drawable.signature).into(((RefundButtonsFrag) frag).binding.signView2);
        }
    }


    void setPreData(String recordId, String desc, String startMeta, String endMeta, String path1, String path2) {
        // Each signature image is loaded from a server address built with APIConstants.server plus
        // path1 or path2. The signature placeholder shows while an image loads.
        Glide.with(frag.requireActivity()).load(APIConstants.server("http://tms.server.example:8090/http://tms.server.example:8090/uminDOC/" + path1)).centerCrop().placeholder(R.drawable.signature).into(((RefundButtonsFrag) frag).binding.signView1);
        Glide.with(frag.requireActivity()).load(APIConstants.server("http://tms.server.example:8090/http://tms.server.example:8090/uminDOC/" + path2)).centerCrop().placeholder(R.drawable.signature).into(((RefundButtonsFrag) frag).binding.signView2);
        ((RefundButtonsFrag) frag).binding.etDesc.setText(desc);
        ((RefundButtonsFrag) frag).binding.etStartMeta.setText(startMeta);
        ((RefundButtonsFrag) frag).binding.etEndMeta.setText(endMeta);
        // Distance is end minus start. Readings of 1200.5 and 1250 show 49.5. A non-numeric or
        // null reading throws, and the distance label is cleared instead.
        try {
            float num1 = Float.valueOf(startMeta);
            float num2 = Float.valueOf(endMeta);
            float total = num2 - num1;
            ((RefundButtonsFrag) frag).binding.tvDistance.setText(String.valueOf(total));
        } catch (NumberFormatException | NullPointerException e) {
            ((RefundButtonsFrag) frag).binding.tvDistance.setText("");
        }
    }

    /**
     * Receives the id of every clicked view in the panel.
     */
    public interface ICallbackToAct {
        void onCLick(int viewID);
    }
}
