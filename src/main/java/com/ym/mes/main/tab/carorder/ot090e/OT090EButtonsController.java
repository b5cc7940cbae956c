/*
 * Runs the signature and meter part of the screen: it lazily creates one buttons fragment, and on
 * a tap of either signature view it records that view's id and opens SignActivity for a result.
 * The signed image comes back later through setBitmap, which uses the recorded id to choose which
 * of the two slots and views to fill. setPreData fills both signature views from server image
 * paths and the description and meter fields, then shows the meter difference. Every click,
 * signature or not, is also forwarded to the activity through ICallbackToAct.
 */
package com.ym.mes.main.tab.carorder.ot090e;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.main.SignActivity;
import com.ym.mes.model.VoOT080EParam;

public class OT090EButtonsController extends BaseController {

    VoOT080EParam intentVo;

    /**
     * Path and bitmap of the first signature, set only by setBitmap after signature view 1 was the
     * last one tapped.
     */
    String selectedSign1 = "";
    Bitmap selectedSign1Bitmap = null;

    String selectedSign2 = "";
    Bitmap selectedSign2Bitmap = null;

    public interface ICallbackToAct {
        void onCLick(int id);
    }

    private ICallbackToAct mICallbackToAct;

    public OT090EButtonsController(Context context, VoOT080EParam vo, ICallbackToAct iCallbackToAct) {
        super(context);
        mICallbackToAct = iCallbackToAct;
        intentVo = vo;
    }

    @Override
    public BaseFragment asFragCreate() {
        // The fragment is built once and reused on later calls, so its binding and this controller
        // stay paired.
        if (frag == null) {
            frag = OT090EButtonsFrag.with(this, new OT090EButtonsFrag.ICallback() {
                @Override
                public void initData() {

                }
            });
        }
        return frag;
    }


    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        // Remembering the tapped view is what lets setBitmap route the returned signature to the
        // right slot.
        if (v.getId() == R.id.signView1) {
            selectedSignView = v.getId();
            sign();
        }else if (v.getId() == R.id.signView2) {
            selectedSignView = v.getId();
            sign();
        }

        if (mICallbackToAct != null) mICallbackToAct.onCLick(v.getId());
    }

    /**
     * Stays 0 until a signature view is tapped; while it is 0, setBitmap stores and loads nothing.
     */
    public int selectedSignView = 0;

    public void sign() {
        // The activity starts the intent with request code 2, so the signed result reaches the
        // activity's onActivityResult, not the fragment.
        Intent intent = new Intent(frag.getContext(), SignActivity.class);
        frag.requireActivity().startActivityForResult(intent, 2);
    }

    /**
     * Returns early when the fragment does not exist yet; the bitmap is kept in memory and the
     * view is reloaded from the path.
     */
    void setBitmap(Bitmap bitmap, String path) {
        if (frag == null) return;
        if (selectedSignView == R.id.signView1) {
            selectedSign1 = path;
            selectedSign1Bitmap = bitmap;
            Glide.with(frag.requireActivity())
                    .load(selectedSign1)
                    .centerCrop()
                    .placeholder(R.drawable.signature)
                    .into(((OT090EButtonsFrag) frag).binding.signView1);
        } else if (selectedSignView == R.id.signView2) {
            selectedSign2 = path;
            selectedSign2Bitmap = bitmap;
            Glide.with(frag.requireActivity())
                    .load(selectedSign2)
                    .centerCrop()
                    .placeholder(R.drawable.signature)
                    .into(((OT090EButtonsFrag) frag).binding.signView2);
        }
    }

    /**
     * Each signature loads from the server base plus "uminDOC/" plus the given file name, with the
     * signature drawable shown until the image arrives.
     */
    void setPreData(String lastDate, String desc, String meterStart, String meterEnd, String sign1, String sign2) {
        String url = com.ym.mes.remote.APIConstants.server("http://tms.example:8090/");
        Glide.with(frag.requireActivity())
                .load(url+"uminDOC/"+sign1)
                .centerCrop()
                .placeholder(R.drawable.signature)
                .into(((OT090EButtonsFrag) frag).binding.signView1);
        Glide.with(frag.requireActivity())
                .load(url+"uminDOC/"+sign2)
                .centerCrop()
                .placeholder(R.drawable.signature)
                .into(((OT090EButtonsFrag) frag).binding.signView2);
        ((OT090EButtonsFrag) frag).binding.etDesc.setText(desc);
        ((OT090EButtonsFrag) frag).binding.etStartMeta.setText(meterStart);
        ((OT090EButtonsFrag) frag).binding.etEndMeta.setText(meterEnd);

        // Shows an empty distance if either meter value is missing, empty or not numeric;
        // e.g. end "1250.5" minus start "1200" shows "50.5".
        try {
            float totalMetr = Float.valueOf(meterEnd) - Float.valueOf(meterStart);
            ((OT090EButtonsFrag) frag).binding.tvDistance.setText(String.valueOf(totalMetr));
        } catch (NumberFormatException | NullPointerException e) {
            ((OT090EButtonsFrag) frag).binding.tvDistance.setText("");
        }
    }
}
