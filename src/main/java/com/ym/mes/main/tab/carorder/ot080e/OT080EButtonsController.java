/*
 * Runs a fragment that holds two signature views, plus description and meter fields. A tap on
 * either signature view records which view was tapped and opens SignActivity for a result. When
 * the result comes back, setBitmap stores the file path and bitmap for that view and loads the
 * image into it. setPreData fills the same views from saved values: it loads both signatures from
 * a server root joined with their names, fills the text fields and shows the end meter minus the
 * start meter. After any signature handling, every click is also passed to the activity callback.
 */
package com.ym.mes.main.tab.carorder.ot080e;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.main.SignActivity;
import com.ym.mes.model.VoOT080EParam;

public class OT080EButtonsController extends BaseController {

    private ICallbackToAct mICallbackToAct;

    String selectedSign1= "";
    Bitmap selectedSign1Bitmap = null;
    String selectedSign2= "";
    Bitmap selectedSign2Bitmap = null;

    VoOT080EParam intentVo;
    /**
     * Id of the signature view tapped last, or 0 before any tap. setBitmap reads it to choose
     * which slot the returned signature fills, so it must be set before sign() opens the activity.
     */
    public int selectedSignView = 0;

    public OT080EButtonsController(Context context, VoOT080EParam intentVo, ICallbackToAct i) {
        super(context);
        this.mICallbackToAct = i;
        this.intentVo = intentVo;
    }


    /**
     * Creates the fragment on the first call and returns the same instance afterwards. Its
     * initData callback does nothing.
     */
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = OT080EButtonsFrag.with(this, new OT080EButtonsFrag.ICallback() {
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
        if (v.getId() == R.id.signView1) {
            selectedSignView = v.getId();
            sign();
        } else if (v.getId() == R.id.signView2) {
            selectedSignView = v.getId();
            sign();
        }

        if (mICallbackToAct != null) {
            // Runs for every click, including the two signature taps, so the activity receives
            // those ids after the signature screen has been requested.
            mICallbackToAct.onCLick(v.getId());
        }
    }

    public void sign() {
        Intent intent = new Intent(frag.getContext(), SignActivity.class);
        // The request goes through the host activity rather than the fragment, so the result
        // arrives in the activity's onActivityResult with request code 2.
        frag.requireActivity().startActivityForResult(intent, 2);
    }

    void setBitmap(Bitmap bitmap, String filePath) {
        // Stores nothing before the fragment exists. It also stores nothing when selectedSignView
        // matches neither signature view.
        if (frag == null) return;

        if (selectedSignView == R.id.signView1) {
            selectedSign1 = filePath;
            selectedSign1Bitmap = bitmap;

            Glide.with(frag.requireActivity()).load(filePath).centerCrop()
                    .placeholder(R.drawable.signature)
                    .into(((OT080EButtonsFrag)frag).binding.signView1);
        } else if (selectedSignView == R.id.signView2) {
            selectedSign2= filePath;
            selectedSign2Bitmap = bitmap;
            Glide.with(frag.requireActivity()).load(filePath).centerCrop()
                    .placeholder(R.drawable.signature)
                    .into(((OT080EButtonsFrag) frag).binding.signView2);
        }

    }

    void setPreData(String PALET_NAME, String DESCRIPTION, String START_METER, String END_METER, String sign1, String sign2) {

        String signRootUrl = com.ym.mes.remote.APIConstants.server("http://tms.company.example:8090/http://tms.company.example:8090/uminDOC/");

        // Each image URL is the server root with the saved file name appended. The placeholder
        // drawable shows until the load finishes or if it fails.
        Glide.with(frag.requireActivity()).load(signRootUrl+sign1).centerCrop()
                .placeholder(R.drawable.signature)
                .into(((OT080EButtonsFrag) frag).binding.signView1);

        Glide.with(frag.requireActivity()).load(signRootUrl+sign2).centerCrop()
                .placeholder(R.drawable.signature)
                .into(((OT080EButtonsFrag) frag).binding.signView2);

        ((OT080EButtonsFrag) frag).binding.etDesc.setText(DESCRIPTION);
        ((OT080EButtonsFrag) frag).binding.etStartMeta.setText(START_METER);
        ((OT080EButtonsFrag) frag).binding.etEndMeta.setText(END_METER);

        // Shows an empty distance if either meter value is missing, empty or not numeric.
        try {
            float start = Float.valueOf(START_METER);
            float end = Float.valueOf(END_METER);

            // For example, START_METER "120.5" and END_METER "130" show 9.5. An end value below
            // the start value shows a negative number.
            float dis = (end - start);
            ((OT080EButtonsFrag) frag).binding.tvDistance.setText(String.valueOf(dis));
        } catch (NumberFormatException | NullPointerException e) {
            ((OT080EButtonsFrag) frag).binding.tvDistance.setText("");
        }
    }



    public interface ICallbackToAct {
        void onCLick(int id);
    }
}
