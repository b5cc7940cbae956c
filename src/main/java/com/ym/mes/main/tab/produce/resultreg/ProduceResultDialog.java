/*
 * Shows a title-less popup for one VoResultReg record and a unit string, where the user enters a
 * production quantity. lunch builds and shows the dialog, and onCreate binds the record, the unit
 * and this dialog as the layout's controller. On confirm with a non-empty quantity, the typed text
 * is written into PRODUCT_QTY of the same record object the caller passed in, and then updated()
 * fires. The caller therefore reads the changed record itself and gets no return value. Any other
 * click just hides the keyboard and closes the popup.
 */
package com.ym.mes.main.tab.produce.resultreg;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.PanApplication;
import com.ym.mes.databinding.ProduceResultDialogBinding;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoResultReg;
import com.ym.mes.utils.Log;

import java.util.Objects;

/*
<생산코드 실적등록>
 [Popup] 1. 일자 선택
 A. NEW && B. INQ 따른 분기
 A.NEW
 2. 지시서 팝업 (comp.1 scan)
 2-1. COMP.2 정보 출력
 3. BarCode PACK NO 스캔 (comp.2 scan)
 3-1. Qty 팝업 띄우기
 4. comp 3-1 사용자가 수정함.
 3-2. 생산수량 업데이트 -> 리스트에 추가
 5. 저장하기

 6. 삭제하기
 (리스트의 체크박스가 Check되어있는 아이템 Remove )
 */
public class ProduceResultDialog extends Dialog {

    private Context pCon;
    private String   MAN_UNIT;
    private VoResultReg vo;
    public ProduceResultDialogBinding binding;

    public interface ICallback{
        void updated();
    }
    private ProduceResultDialog.ICallback mICallback;

    public static void lunch(Context context, PPBean bean, String MAN_UNIT, ProduceResultDialog.ICallback listener){
        ProduceResultDialog dialog = new ProduceResultDialog(context, bean, MAN_UNIT, listener);
        dialog.setCancelable(true);
        dialog.show();
    }

    public ProduceResultDialog(Context context, PPBean bean, String MAN_UNIT, ProduceResultDialog.ICallback iCallback) {
        super(context);
        this.pCon = context;
        this.mICallback = iCallback;
        // The cast throws ClassCastException if the caller passes a PPBean that is not a
        // VoResultReg.
        this.vo = (VoResultReg) bean;
        this.MAN_UNIT = MAN_UNIT;
        //Dialog 타이틀바 없애기
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view is inflated with no parent and then passed to setContentView. The binding
        // receives this dialog as controller, plus the record and the unit it displays.
        binding = DataBindingUtil.inflate(LayoutInflater.from(pCon), R.layout.produce_result_dialog, null, false);
        binding.setController(this);
        binding.setItem(vo);
        binding.setUnit(MAN_UNIT);
        setContentView(binding.getRoot());


        Window window = getWindow();
        Objects.requireNonNull(window);
        // A transparent window background lets only the inflated layout's own shape show, not the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Log.i("VO", vo.PALLET_NO);

    }

    public String orignalToGasNm = "";

    public void hideKeybord(){
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService( Context.INPUT_METHOD_SERVICE );
        // hideSoftInputFromWindow needs a focused view's token, so nothing is hidden while no
        // view in the dialog holds focus.
        View focus = this.getCurrentFocus();
        if(imm.isAcceptingText() && focus != null){
            imm.hideSoftInputFromWindow( focus.getWindowToken(), 0 );
        }
    }


    public void onClicking(View v){

        if(v.getId() == R.id.tvPositive){

            // The quantity is checked only for being non-empty, so any typed text passes,
            // including text that is not a number.
            if(binding.etQty.getText().length() > 0){

                // With no callback, confirming with a quantity leaves the record unchanged and the
                // dialog open.
                if(mICallback != null){
                    vo.PRODUCT_QTY = binding.etQty.getText().toString();
                    mICallback.updated();
                    // The keyboard is hidden before dismiss, while a view in this window still
                    // holds focus and its token.
                    hideKeybord();
                    dismiss();
                }

            }else{
                Toast.makeText(PanApplication.getGlobalApplicationContext(),"수량이 입력되지 않았습니다.", Toast.LENGTH_SHORT).show();
            }
        }else{
            hideKeybord();
            dismiss();
        }

    }
}
