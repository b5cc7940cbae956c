/*
 * Shows a pallet's delivery barcodes in a dialog and checks each scan against them in a fixed
 * order until all are matched. The controller passes every scan to setBarcode, and four flags
 * track the rows; init hides each row whose barcode is empty and starts its flag as matched. Scans
 * must match DEL_BARCODE1, then DEL_BARCODE2, then DEL_BARCODE5, then DEL_BARCODE6. A scan that is
 * out of order or unknown plays the no-data sound and shows a toast. Once all four flags are set,
 * the bean is marked positive, ICallback.allMatched runs and the dialog closes.
 */
package com.ym.mes.main.tab.release.barcodematch;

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
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.databinding.BarcodeMatchingDialogBinding;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoBarcodeMatching;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.Objects;

public class BarcodeMatchingDialog extends Dialog {
    public BarcodeMatchingDialogBinding binding;
    private Context pCon;
    private VoBarcodeMatching vo;
    private ICallback mICallback;

    /**
     * Builds the dialog, lets the back key cancel it, and shows it at once. Cancelling closes it
     * without calling allMatched. Dialog.show runs onCreate the first time, so the returned dialog
     * already has its binding.
     */
    public static BarcodeMatchingDialog lunch(Context context, PPBean vo, ICallback mICallback){
        BarcodeMatchingDialog barcodeMatchingDialog = new BarcodeMatchingDialog(context, vo, mICallback);
        barcodeMatchingDialog.setCancelable(true);
        barcodeMatchingDialog.show();
        return barcodeMatchingDialog;
    }

    public BarcodeMatchingDialog(Context context, PPBean vo, ICallback mICallback){
        super(context);
        pCon = context;
        this.mICallback = mICallback;
        // The bean must be a VoBarcodeMatching, or this cast throws ClassCastException.
        this.vo = (VoBarcodeMatching) vo;
        // Window features must be requested before content is set, so this runs here, ahead of
        // setContentView in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(pCon), R.layout.barcode_matching_dialog, null, false);
        // The layout gets this dialog as its controller, so bound views can call onClicking, and
        // gets the pallet bean to display.
        binding.setController(this);
        binding.setItem(vo);
        setContentView(binding.getRoot());
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Log.i("VO", vo.PALLET_NO);
        // init must run after the binding exists, because it hides row layouts through it.
        init();
    }
    public void hideKeybord() {	//키보드 감추기
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if(imm.isAcceptingText() && focus != null) {
            // getCurrentFocus() can be null when no view holds focus, so that case is skipped.
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public String orignalToGasNm = "";
    /**
     * Each flag covers one row: B1 is DEL_BARCODE1, B2 is DEL_BARCODE2, B3 is DEL_BARCODE5 and B4
     * is DEL_BARCODE6. Only init and setBarcode change them.
     */
    private boolean isB1Matched = false;
    private boolean isB2Matched = false;
    private boolean isB3Matched = false;
    private boolean isB4Matched = false;
    private void init(){
        isB1Matched = false;
        isB2Matched = false;
        isB3Matched = false;
        isB4Matched = false;

        // An empty barcode leaves nothing to scan, so its row is hidden and counted as matched.
        // For example, with DEL_BARCODE2 empty, DEL_BARCODE5 is accepted right after DEL_BARCODE1.
        // The four fields are assumed non-null.
        if(vo.DEL_BARCODE1.equals("")){
            binding.llB1.setVisibility(View.GONE);
            isB1Matched = true;
        }
        if(vo.DEL_BARCODE5.equals("")){
            binding.llB3.setVisibility(View.GONE);
            isB3Matched = true;
        }
        if(vo.DEL_BARCODE2.equals("")){
            binding.llB2.setVisibility(View.GONE);
            isB2Matched = true;
        }
        if(vo.DEL_BARCODE6.equals("")){
            binding.llB4.setVisibility(View.GONE);
            isB4Matched = true;
        }
    }
    //바코드 맞는게 있는지 체크하는 메써드
    public boolean isbarcodeCheck(String barcode){
        // A scan equal to DEL_BARCODE1, 2, 3, 5 or 6 passes this gate; anything else is rejected
        // with "바코드 정보가 다릅니다." before setBarcode reaches its later checks.
        if(barcode.equals(vo.DEL_BARCODE1)){
            return true;
        }  else if(barcode.equals(vo.DEL_BARCODE3)) {
            return true;
        } else if(barcode.equals(vo.DEL_BARCODE2) || barcode.equals(vo.DEL_BARCODE5) || barcode.equals(vo.DEL_BARCODE6)) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Handles one scan in two passes. The first pass covers DEL_BARCODE1 and DEL_BARCODE5, the
     * second covers DEL_BARCODE2 and DEL_BARCODE6, and a final check closes the dialog. Example
     * with all four barcodes present: scanning DEL_BARCODE5 right after DEL_BARCODE1 reaches the
     * first pass while B2 is still false, so it warns "하 바코드를 스캔해 주세요.". The second pass then
     * finds no DEL_BARCODE2 match, and no flag changes.
     */
    public void setBarcode(String barcode){
        //일치하는 바코드가 있는지 체크
        if(isbarcodeCheck(barcode)){
            if(!isB1Matched){
                // b1 비교
                if(barcode.equals(vo.DEL_BARCODE1)){
                    isB1Matched = true;
                    binding.tvB1.setTextColor(Color.parseColor("#44aa66"));
                } else {
                    SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_NO_DATA());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "상 바코드를 스캔해 주세요.", Toast.LENGTH_SHORT).show();
                }
            } else if(isB1Matched) {
                // 하 바코드.
                if(barcode.equals(vo.DEL_BARCODE5)){
                    // B3 is accepted only after B2 and only once; scanning DEL_BARCODE5 again
                    // after B3 is set gives the warning.
                    if(isB2Matched && !isB3Matched){
                        // 2까지 모두 통과 되었어야 하고, 3은 아직 안했을 경우
                        isB3Matched = true;
                        binding.tvB3.setTextColor(Color.parseColor("#44aa66"));
                    } else {
                        SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_NO_DATA());
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "하 바코드를 스캔해 주세요.", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            if(!isB2Matched){
                // b2 비교 (b1이 먼저 일치해야 함)
                if(!isB1Matched) {
                    SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_NO_DATA());
                    Toast.makeText(PanApplication.getGlobalApplicationContext(), "상 바코드를 스캔해 주세요.", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(barcode.equals(vo.DEL_BARCODE2)){
                    isB2Matched = true;
                    binding.tvB2.setTextColor(Color.parseColor("#44aa66"));
                }
            } else if(isB2Matched) {
                if(barcode.equals(vo.DEL_BARCODE6)){
                    // DEL_BARCODE6 is accepted only after B3; otherwise the scan is refused and
                    // the method returns before the completion check.
                    if(!isB3Matched) {
                        SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_NO_DATA());
                        Toast.makeText(PanApplication.getGlobalApplicationContext(), "상 바코드를 스캔해 주세요.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    isB4Matched = true;
                    binding.tvB4.setTextColor(Color.parseColor("#44aa66"));
                }
            }
            //모든 바코드가 일치 하였을 경우
            if(isB1Matched && isB2Matched && isB3Matched && isB4Matched){
                vo.setCheckPositive();

                if(mICallback !=null)
                    mICallback.allMatched();
                dismiss();
            }

        } else {
            //있는 바코드와 다를 경우 (맞는지 오류 처리)
            SoundPoolUtil.with().playSound(getContext(), PActivity.Companion.getSOUND_NO_DATA());
            Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 다릅니다.", Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Called once all rows match, just before the dialog closes.
     */
    public interface ICallback {
        void allMatched();
    }

    /**
     * Closes the dialog without calling allMatched, leaving the bean unchanged.
     */
    public void onClicking(View view) {
        dismiss();
    }

}
