/*
 * Controls the delivery registration buttons panel, which holds two signature views plus
 * description and meter fields. A click on either signature view records which one was picked and
 * opens SignActivity for a result. setBitmap places a later image into the view recorded at that
 * click. Every click id is also forwarded to the listener. setPreData fills the panel from stored
 * values and loads both signature images from the server.
 */
package com.ym.mes.main.tab.carorder.sgdeliveryreg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.main.SignActivity;
import com.ym.mes.model.VoSGDeliveryParam;

public class SGDeliveryRegButtonsController extends BaseController {

    private ICallbackToAct mICallbackToAct;
    VoSGDeliveryParam intentVo;
    public SGDeliveryRegButtonsController(Context context, VoSGDeliveryParam vo ,ICallbackToAct listener) {
        super(context);
        this.mICallbackToAct = listener;
        this.intentVo = vo;
    }

    // CALLBACK to ACT
    public interface ICallbackToAct {
        void onCLick(int id);
    }

    // 화면 생성할때 fragment를 만들어서 이미 아래 메소드로 (FRAG-> CONTROLLER)
    @Override
    public BaseFragment asFragCreate() {
        // Creates the fragment once; its initData callback does nothing, so no data is loaded when
        // the view is built.
        if (frag == null) {
            // 초기화 시점에  onclick 전달할 콜백 전달
            frag = SgDeliveryRegButtonsFrag.with(SGDeliveryRegButtonsController.this, new SgDeliveryRegButtonsFrag.ICallback() {
                @Override
                public void initData() {

                }
            });
        }
        return frag;
    }
    /**
     * Path and bitmap of each captured signature, set by setBitmap; they stay an empty string and
     * null until a signature is set for that view.
     */
    String selectedSign1 ="";
    Bitmap selectedSign1Bitmap = null;
    String selectedSign2 ="";
    Bitmap selectedSign2Bitmap = null;

    /**
     * Id of the signature view clicked last; while it is 0, setBitmap ignores the image.
     */
    public int selectedSignView = 0;

    @Override
    public void onClicking(View v){
        // Base handling runs first, then the signature check, then the listener, so the listener
        // also sees signature clicks.
        super.onClicking(v);
        if(v.getId() == R.id.signView1){
            selectedSignView = v.getId();
            sign();
        }else  if(v.getId() == R.id.signView2){
            selectedSignView = v.getId();
            sign();
        }
        if (mICallbackToAct != null) {
            mICallbackToAct.onCLick(v.getId());
        }

    }

    public void sign() {
        Intent intent = new Intent(frag.getContext(), SignActivity.class);
        // Started from the activity, so the result is delivered to the activity's onActivityResult
        // rather than to this controller or its fragment.
        frag.requireActivity().startActivityForResult(intent, 2);
    }

    void setBitmap(Bitmap mBitmap, String mPath){
        // Does nothing before the fragment exists.
        if(frag == null)
            return;
        if(selectedSignView == R.id.signView1){
            selectedSign1 = mPath;
            selectedSign1Bitmap = mBitmap;
            // Glide loads from the file path, not from the bitmap passed in; the signature
            // placeholder shows until loading finishes.
            Glide.with(frag.requireActivity()).load(mPath)
                    .centerCrop()
                    .placeholder(R.drawable.signature)
                    .into(((SgDeliveryRegButtonsFrag)frag).binding.signView1);

        }else if(selectedSignView == R.id.signView2){
            selectedSign2 = mPath;
            selectedSign2Bitmap = mBitmap;
            Glide.with(frag.requireActivity()).load(mPath)
                    .centerCrop()
                    .placeholder(R.drawable.signature)
                    .into(((SgDeliveryRegButtonsFrag)frag).binding.signView2);

        }


    }

    void setPreData(String url,String etDesc,String sartM,String endM, String imgPath1,String imgPath2){
        Glide.with(frag.requireActivity()).load(com.ym.mes.remote.APIConstants.server("http://tms.example:8090/http://tms.example:8090/uminDOC/")+imgPath1)
                .centerCrop()
                .placeholder(R.drawable.signature)
                .into(((SgDeliveryRegButtonsFrag)frag).binding.signView1);

        Glide.with(frag.requireActivity()).load(com.ym.mes.remote.APIConstants.server("http://tms.example:8090/http://tms.example:8090/uminDOC/")+imgPath2)
                .centerCrop()
                .placeholder(R.drawable.signature)
                .into(((SgDeliveryRegButtonsFrag)frag).binding.signView2);

        ((SgDeliveryRegButtonsFrag)frag).binding.etDesc.setText(etDesc);
        ((SgDeliveryRegButtonsFrag)frag).binding.etStartMeta.setText(sartM);
        // An end reading of "0.0" is treated as not entered, so the end field and the distance
        // below stay blank.
        if(!endM.equals("0.0")){
            ((SgDeliveryRegButtonsFrag)frag).binding.etEndMeta.setText(endM);
        }

        // Both readings must parse as floats, so an empty or non-numeric string throws
        // NumberFormatException; e.g. start "120.5" and end "150.0" give distance "29.5".
        float sartM_f = Float.valueOf(sartM);
        float endM_f = Float.valueOf(endM);
        String distance = String.valueOf(endM_f - sartM_f);
        if(!endM.equals("0.0")){
            ((SgDeliveryRegButtonsFrag)frag).binding.tvDistance.setText(distance);
        }
    }
}
