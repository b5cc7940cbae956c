/*
 * Controls the second buttons panel. When its view is built, it shows Save if the passed parameter
 * object has an empty DOC_NO and Delete otherwise. Clicks go through the base handling, and then
 * their view id is forwarded to the listener.
 */
package com.ym.mes.main.tab.carorder.sgdeliveryreg;

import android.content.Context;
import android.view.View;

import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.model.VoSGDeliveryParam;

public class SGDeliveryRegButtonsController2 extends BaseController {

    private ICallbackToAct mICallbackToAct;
    VoSGDeliveryParam intentVo;
    public SGDeliveryRegButtonsController2(Context context, VoSGDeliveryParam vo ,ICallbackToAct listener) {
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
        if (frag == null) {
            // 초기화 시점에  onclick 전달할 콜백 전달
            frag = SgDeliveryRegButtonsFrag2.with(SGDeliveryRegButtonsController2.this, new SgDeliveryRegButtonsFrag2.ICallback() {
                @Override
                public void initData() {
                    // Runs from the fragment's onCreateView, so the binding exists when the
                    // visibility methods use it; DOC_NO must not be null.
                    if(intentVo.DOC_NO.equals("")){
                        ((SgDeliveryRegButtonsFrag2)frag).setSaveVislble();
                    }else{
                        ((SgDeliveryRegButtonsFrag2)frag).setDeleteVisible();
                    }

                }
            });
        }
        return frag;
    }

    @Override
    public void onClicking(View v){
        // Every click id reaches the listener, including those the base class has already handled.
        super.onClicking(v);
        if (mICallbackToAct != null) {
            mICallbackToAct.onCLick(v.getId());
        }

    }




}
