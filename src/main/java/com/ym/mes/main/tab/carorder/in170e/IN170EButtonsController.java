/*
 * Holds the state behind the bottom button panel: which signature view was last tapped, the
 * signature text and bitmap for each of two slots, and whether the panel offers save or delete.
 * Tapping a signature view records its id and starts SignActivity; setBitmap later stores the
 * result into the slot that id picks, so the tap must come before the result. Every click is then
 * forwarded to the host callback. setPreData fills the description and meter fields and shows the
 * distance travelled.
 */
package com.ym.mes.main.tab.carorder.in170e;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.main.SignActivity;
import com.ym.mes.model.VoIN160EParam;

public class IN170EButtonsController extends BaseController {


    /**
     * Receives the id of every click this controller handles, after any local handling.
     */
    private ICallbackToAct mICallbackToAct;
    VoIN160EParam intentVo;

    /**
     * Signature text and bitmap per slot; they stay "" and null until setBitmap fills them.
     */
    String selectedSign1 = "";
    Bitmap selectedSign1Bitmap = null;
    String selectedSign2 = "";
    Bitmap selectedSign2Bitmap = null;
    /**
     * Id of the signature view tapped last; 0 until a tap, and setBitmap stores nothing while it
     * matches neither view.
     */
    public int selectedSignView = 0;


    public IN170EButtonsController(
            Context pCon
            ,VoIN160EParam intentVo
            , ICallbackToAct callback
    ) {
        super(pCon);
        mICallbackToAct = callback;
        this.intentVo = intentVo;
    }

    @Override
    public BaseFragment asFragCreate() {
        // Built once and reused, so the callback below is bound to a single fragment instance.
        if(frag == null)
        frag = IN170EButtonsFrag.with(this, new IN170EButtonsFrag.ICallback() {
            @Override
            public void initData() {
                // An empty DOC_NO means no document exists yet, so only save is shown; otherwise
                // only delete.
                if(intentVo.DOC_NO.equals("")){
                    ((IN170EButtonsFrag) frag).setSaveVislble();
                }else{
                    ((IN170EButtonsFrag) frag).setDeleteVisible();
                }
            }
        });
        return frag;
    }



    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        if(v.getId() == R.id.signView1){
            selectedSignView = v.getId();
            sign();

        }else if(v.getId() == R.id.signView2){
            selectedSignView = v.getId();
            sign();

        }else if(v.getId() == R.id.tvSave){

        }else if(v.getId() == R.id.tvDelete){

        }

        // Save and delete clicks only reach the host through this line, because their branches
        // above are empty.
        if(mICallbackToAct != null){
            mICallbackToAct.onCLick(v.getId());
        }
    }

    public void sign() {
        Intent intent = new Intent(frag.getContext(), SignActivity.class);
        // The request is started on the activity with request code 2, so the result is delivered
        // to the hosting activity rather than to the fragment.
        frag.requireActivity().startActivityForResult(intent,2);
    }
    void setBitmap(Bitmap bitmap, String sign){
        // Stores nothing before the fragment exists.
        if(frag == null) return;

        if(selectedSignView == R.id.signView1){
            selectedSign1 = sign;
            selectedSign1Bitmap = bitmap;

        }else if(selectedSignView == R.id.signView2){
            selectedSign2= sign;
            selectedSign2Bitmap = bitmap;

        }
    }
    void setPreData(
             String DOC_NO,
             String DESCRIPTION,
             String START_METER,
             String END_METER,
             String MAN_UNIT,
             String REMARK
    ){
        ((IN170EButtonsFrag)frag).binding.etDesc.setText(DESCRIPTION);
        ((IN170EButtonsFrag)frag).binding.etStartMeta.setText(START_METER);
        // "0.0" is kept out of the end field so it stays empty, and no distance is shown for it
        // below.
        if(!END_METER.equals("0.0")) {
            ((IN170EButtonsFrag) frag).binding.etEndMeta.setText(END_METER);
        }
        // For example, START_METER "12.5" and END_METER "20.0" give 7.5, shown as "7.5"; when the
        // end is "0.0" the value is still parsed but not displayed.
        float start = Float.valueOf(START_METER);
        float end = Float.valueOf(END_METER);
        float dist = end-start;
        if(!END_METER.equals("0.0")) {
            ((IN170EButtonsFrag)frag).binding.tvDistance.setText(String.valueOf(dist));
        }

    }
    




    public interface ICallbackToAct {
        public void onCLick(int id);
    }
}
