/*
 * Drives the button strip of the screen. It builds the buttons fragment, which shows Save when the
 * passed parameter's DOC_NO is empty and Delete otherwise. Tapping either sign view opens the
 * signature activity, and the tapped view id is kept in selectedSignView so that a later setBitmap
 * call stores the returned path and bitmap in the matching slot. Every click id is then passed on
 * to the activity callback. setPreData fills the memo, start and end meter fields and the distance
 * from stored values.
 */
package com.ym.mes.main.tab.carorder.in160e;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.main.SignActivity;
import com.ym.mes.model.VoIN160EParam;

public class IN160EButtonsController extends BaseController {
    VoIN160EParam intentVo;

    String selectedSign1 = "";
    Bitmap selectedSign1Bitmap = null;

    String selectedSign2 = "";
    Bitmap selectedSign2Bitmap = null;

    /**
     * Holds R.id.signView1 or R.id.signView2 from the last sign tap. It stays 0 until then, and
     * setBitmap stores nothing while it is 0.
     */
    public int selectedSignView = 0;

    private ICallbackToAct mICallbackToAct;

    public interface ICallbackToAct {
        void onCLick(int viewId);
    }

    public IN160EButtonsController(Context con, VoIN160EParam intentVo, ICallbackToAct callback) {
        super(con);
        this.mICallbackToAct = callback;
        this.intentVo = intentVo;
    }

    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = IN160EButtonsFrag.with(this, new IN160EButtonsFrag.ICallback() {
                @Override
                public void initData() {
                    // This is called from the fragment's onCreateView after its binding is
                    // inflated, so the visibility setters can use the binding here.
                    if (intentVo.DOC_NO.equals("")) {
                        ((IN160EButtonsFrag) frag).setSaveVislble();
                    } else {
                        // 이미 저장한거라면 삭제 버튼이 보여야 한다
                        ((IN160EButtonsFrag) frag).setDeleteVisible();
                    }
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
        } else if (v.getId() == R.id.tvSave) {

        } else if (v.getId() == R.id.tvDelete) {

        }

        // Runs after the local branches for every click id, so the activity also hears about sign,
        // save and delete taps.
        if (mICallbackToAct != null) mICallbackToAct.onCLick(v.getId());
    }

    public void sign() {
        Intent in = new Intent(frag.getContext(), SignActivity.class);
        // The activity starts SignActivity with request code 2, so the result comes back through
        // the activity's onActivityResult, not through this controller.
        frag.requireActivity().startActivityForResult(in, 2);
    }

    void setBitmap(Bitmap bitmap, String path) {
        // Does nothing before the fragment has been created, even if a sign view was selected.
        if (frag == null) return;

        if (selectedSignView == R.id.signView1) {
            selectedSign1 = path;
            selectedSign1Bitmap = bitmap;
        } else if (selectedSignView == R.id.signView2) {
            selectedSign2 = path;
            selectedSign2Bitmap = bitmap;
        }
    }

    void setPreData(String note, String memo, String startMeta, String aEndMeta, String extra1, String extra2) {
        ((IN160EButtonsFrag) frag).binding.etDesc.setText(memo);
        ((IN160EButtonsFrag) frag).binding.etStartMeta.setText(startMeta);
        String endMeta = aEndMeta;
        // The string "0.0" is left out of the end field and the distance.
        if (!endMeta.equals("0.0"))
            ((IN160EButtonsFrag) frag).binding.etEndMeta.setText(endMeta);

        // Float.valueOf throws NumberFormatException on an empty or non-numeric string, so both
        // meter values must be numeric even when the end value is "0.0". For example, start
        // "120.5" and end "130.0" give the distance "9.5".
        float endM = Float.valueOf(endMeta);
        float startM = Float.valueOf(startMeta);
        float dis = endM - startM;
        String disStr = String.valueOf(dis);
        if (!endMeta.equals("0.0"))
            ((IN160EButtonsFrag) frag).binding.tvDistance.setText(disStr);
    }
}
