/*
 * Drives the button-and-signature panel of the IN150E screen. It builds its fragment lazily and
 * shows Save or Delete depending on whether the delivery parameter already has a document number.
 * Tapping either signature area starts the signature activity. The tapped area's view id is kept
 * in selectedSignView, so that setBitmap, called later with the signature result, knows which slot
 * to fill. Every click id is also passed to the activity callback, and setPreData fills the panel
 * from saved values; both setBitmap and setPreData need the fragment's views to exist.
 */
package com.ym.mes.main.tab.carorder.in150e;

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

public class IN150EButtonsController extends BaseController {

    public interface ICallbackToAct {
        void onCLick(int v);
    }
    private IN150EButtonsController.ICallbackToAct mICallbackToAct;

    String selectedSign1 = "";
    Bitmap selectedSign1Bitmap = null;
    String selectedSign2 = "";
    Bitmap selectedSign2Bitmap = null;

    /**
     * Holds R.id.signView1 or R.id.signView2 after a tap and 0 until then; while it is 0,
     * setBitmap stores nothing.
     */
    public int selectedSignView = 0;

    VoSGDeliveryParam intentVo;

    public IN150EButtonsController(Context context, VoSGDeliveryParam intentVo, IN150EButtonsController.ICallbackToAct mICallbackToAct) {
        super(context);
        this.mICallbackToAct = mICallbackToAct;
        this.intentVo = intentVo;
    }

    @Override
    public BaseFragment asFragCreate() {
        // The fragment is created once. initData below runs from the fragment's onCreateView after
        // its binding is inflated, so the cast and the button calls there can reach the views.
        if(frag == null) {
            frag = IN150EButtonsFrag.with(this, new IN150EButtonsFrag.ICallback() {
                @Override
                public void initData() {
                    if(intentVo.DOC_NO.equals("")){//new data, just save
                        ((IN150EButtonsFrag)frag).setSaveVislble();
                    }else{//already saved
                        ((IN150EButtonsFrag)frag).setDeleteVisible();
                    }
                }
            });
        }
        return frag;
    }


    @Override
    public void onClicking(View v){
        // The base handler runs first, and then the id is forwarded to the activity for every
        // click, including the signature taps that also open the signer.
        super.onClicking(v);
        if(v.getId() == R.id.signView1){
            selectedSignView = v.getId();
            sign();
        }else if(v.getId()== R.id.signView2){
            selectedSignView = v.getId();
            sign();
        }else if (v.getId()== R.id.tvSave){
            ;
        }else if (v.getId()== R.id.tvDelete){
            ;
        }

        if (mICallbackToAct != null) {
            mICallbackToAct.onCLick(v.getId());
        }
    }

    public void sign(){
        Intent it = new Intent(frag.getContext(), SignActivity.class);
        // The signature result returns through the hosting activity's onActivityResult with
        // request code 2, not to this controller, so the path and bitmap reach setBitmap from
        // there.
        frag.requireActivity().startActivityForResult(it, 2);
    }

    void setBitmap(Bitmap bitmap, String imgPath ){
        if(frag==null)
            return;
        if(selectedSignView == R.id.signView1){
            selectedSign1 = imgPath;
            selectedSign1Bitmap = bitmap;
            Glide.with(frag.requireActivity())
                    .load(imgPath)
                    .centerCrop()
                    .placeholder(R.drawable.signature)
                    .into(((IN150EButtonsFrag)frag).binding.signView1);
        }else if(selectedSignView == R.id.signView2){
            selectedSign2 = imgPath;
            selectedSign2Bitmap = bitmap;
            Glide.with(frag.requireActivity())
                    .load(imgPath)
                    .centerCrop()
                    .placeholder(R.drawable.signature)
                    .into(((IN150EButtonsFrag)frag).binding.signView2);
        }
    }

    void setPreData(String pallelID, String desc, String startMeta, String endMeta, String sign1Path, String sign2Path){
        String fullPath = com.ym.mes.remote.APIConstants.server("http://tms.server.example:8090/http://tms.server.example:8090/uminDOC/");

        Glide.with(frag.requireActivity())
                .load(fullPath+sign1Path)
                .centerCrop()
                .placeholder(R.drawable.signature)
                .into(((IN150EButtonsFrag)frag).binding.signView1);
        Glide.with(frag.requireActivity())
                .load(fullPath + sign2Path)
                .centerCrop()
                .placeholder(R.drawable.signature)
                .into(((IN150EButtonsFrag)frag).binding.signView2);
        ((IN150EButtonsFrag)frag).binding.etDesc.setText(desc);
        ((IN150EButtonsFrag)frag).binding.etStartMeta.setText(startMeta);
        // "0.0" is treated as no end reading, so the field and the distance below stay empty.
        if(!endMeta.equals("0.0"))
            ((IN150EButtonsFrag)frag).binding.etEndMeta.setText(endMeta);
        // Both readings are parsed even when the end is "0.0", and text that is not a number makes
        // Float.valueOf throw NumberFormatException. For example, start "100.5" and end "130.0"
        // put 29.5 in tvDistance.
        float start_f = Float.valueOf(startMeta);
        float end_f = Float.valueOf(endMeta);

        float dif = end_f - start_f;
        if(!endMeta.equals("0.0"))
            ((IN150EButtonsFrag)frag).binding.tvDistance.setText(String.valueOf(dif));
    }
}
