/*
 * Manages the pallet list for barcode matching and turns scans into matching dialogs and server
 * updates. checkBarcode is the entry point for scans. It passes a scan to an open matching dialog,
 * drops scans while the cancel dialog is open, or otherwise finds the pallet by PALLET_NO and
 * opens a dialog. A pallet already checked gets the cancel dialog, and any other pallet gets the
 * matching dialog. Both dialogs end in comfirmBarcode, which posts the pallet to
 * SP_WLPICK_OUTCHK_BOT1 with CRUD "C" or "D", using the order, delivery code and end date from
 * activity.first. The list lives in a CommonListFrag, and setDataChanged redraws it and updates
 * the count line.
 */
package com.ym.mes.main.tab.release.barcodematch;

import android.content.Context;
import android.content.SharedPreferences;

import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PActivity;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoBarcodeMatching;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BarcodeMatchingListController extends BaseController {
    /**
     * These fields hold the last dialogs opened, so checkBarcode can tell whether one is still
     * showing.
     */
    private BarcodeMatchingDialog dialog;
    private BarcodeMatchingCancelDialog dialogCancel;
    private ICallbackToAct mICallbackToAct;
    private BarcodeMatchingActivity activity;

    protected BarcodeMatchingListController(Context context, BarcodeMatchingActivity act, ICallbackToAct mICallbackToAct) {
        super(context);
        this.mICallbackToAct = mICallbackToAct;
        activity = act;
    }

    /**
     * Creates the list fragment once and reuses it. The other methods cast frag to CommonListFrag,
     * so this must have run first.
     */
    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = CommonListFrag.with(this);
        }
        return frag;
    }

    /**
     * Adds a pallet at the top unless one with the same PALLET_NO is already listed. Every list
     * entry and vo must be a VoBarcodeMatching, or the casts fail.
     */
    void setVo(PPBean vo) {

        for (PPBean curVo : ((CommonListFrag) frag).list) {
            if (((VoBarcodeMatching) curVo).PALLET_NO.equals(((VoBarcodeMatching) vo).PALLET_NO)) {
                return;
            }
        }
        ((CommonListFrag) frag).addVoToTop(vo);
    }
    /**
     * Uses the same duplicate check as setVo but appends at the end. It hides the select-all
     * control first, even when the bean is skipped.
     */
    void setVoFromServer(PPBean vo) {
        ((CommonListFrag) frag).setHideSelectAll();
        for (PPBean curVo : ((CommonListFrag) frag).list) {
            if (((VoBarcodeMatching) curVo).PALLET_NO.equals(((VoBarcodeMatching) vo).PALLET_NO)) {
                return;
            }
        }
        ((CommonListFrag) frag).addVoToEnd(vo);
    }

    //스캔한 바코드 체크(목록에 있는지 체크)
    void checkBarcode(String barcode) {
        // Scans are dropped while the cancel dialog is open, so no second dialog opens over it.
        if(dialogCancel != null && dialogCancel.isShowing()){
            return;
        }
        if(dialog != null && dialog.isShowing()){
            //dialog창이 실행되고 있을때 , 스캔한 바코드를 돌림
            dialog.setBarcode(barcode);
            return;
        }
        // i counts only the VoBarcodeMatching entries before the match, because continue skips the
        // increment for other beans. For the third pallet i is 2, and scrollTo gets 3. A scan that
        // matches no pallet leaves selectedVo null and does nothing, with no sound or message.
        PPBean selectedVo = null;
        int i = 0;
        for (PPBean curVo : ((CommonListFrag) frag).list) {
            if (!(curVo instanceof VoBarcodeMatching))
                continue;


            if (((VoBarcodeMatching) curVo).PALLET_NO.equals(barcode)) {
               selectedVo = curVo;
                break;
            }
            i++;
        }
        if(selectedVo != null){
            ((CommonListFrag) frag).scrollTo(i + 1);
            // The anonymous callbacks below capture this copy, since Java requires captured locals
            // to be effectively final.
            PPBean finalSelectedVo = selectedVo;
            if(((VoBarcodeMatching) selectedVo).DEL_BAR_CHECK_YN.equals("Y")){
                //바코드를 스캔해 본적이 있을 경우 내용을 초기화 해서 다시 스캔 받을 수 있도록 취소 dialog
                dialogCancel = BarcodeMatchingCancelDialog.lunch(frag.getContext(), selectedVo, new BarcodeMatchingCancelDialog.ICallback() {
                    @Override
                    public void cancelMatching() {
                        // Cancelling sends CRUD "D", while a full match below sends "C".
                        comfirmBarcode((VoBarcodeMatching) finalSelectedVo, "D");
                    }
                });
            } else{
                dialog = BarcodeMatchingDialog.lunch(frag.getContext(), selectedVo, new BarcodeMatchingDialog.ICallback() {
                    @Override
                    public void allMatched() {
                        comfirmBarcode((VoBarcodeMatching) finalSelectedVo, "C");
                    }
                });
            }
        }
    }

    /**
     * Reads CENTER_CD and USER_ID from the "acount" preferences, using empty strings when they are
     * missing. A JSONException is only printed, so the request still goes out with the keys added
     * before it.
     */
    public void comfirmBarcode(VoBarcodeMatching selectedVo, String CRUD){
        SharedPreferences pref = getPCon().getSharedPreferences("acount", Context.MODE_PRIVATE);
        String userId = pref.getString("USER_ID", "");
        String centerCd = pref.getString("CENTER_CD", "");
        JSONObject jo = new JSONObject();
        try {
            jo.put("P_PROGRAM_ID", "OT-050");	// 프로그램 ID
            jo.put("P_CENTER_CD", centerCd);		// 센터코드
            jo.put("P_PICKING_ORDER_NO", activity.first.selectedDocNo);
            jo.put("P_DELIVERY_CD", activity.first.selectedRetrieveFrom);
            jo.put("P_PALLET_NO", selectedVo.PALLET_NO);	// 파레트번호
            jo.put("P_DEL_BAR_CHECK_DT", activity.first.selectedEndDATE);
            jo.put("P_REG_USER_ID", userId);	// 등록자 아이디
            jo.put("P_REG_IP",BaseActivity.getIP());	// 등록자 IP
            jo.put("CRUD", CRUD);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("SEARCH_PARAMS", jo);
        NetworkManager.getInstance(frag.requireActivity()).requestCall2("SP_WLPICK_OUTCHK_BOT1", jo, new NetworkManager.OnNetworkListener<ResponseData>() {
            @Override
            public void OnNetworkResult(APIConstants.URL url, ResponseData callResult) {
                // On success only the list view and count are refreshed; the bean keeps the state
                // the dialog gave it.
                if(callResult.isCallSuccess()){
                    //바코드 스캔을 통한 변화를 목록 리스트 반영
                    setDataChanged();
                    SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_SUCCESS());
                } else {
                    //실패 시 체크 해제 후 오류 메시지 표시
                    selectedVo.setCheckNegative();
                    ((CommonListFrag) frag).setDataChanged();
                    try {
                        // An O_MSG of "OK" shows nothing. A missing or unparsable result falls
                        // into the catch and shows the generic error.
                        JSONObject jo = new JSONObject(callResult.resultData);
                        String msg = jo.getString("O_MSG");
                        if(!msg.equals("OK")){
                            CommonUtil.with().showErrorMessageDialog(frag.requireActivity(), msg);
                        }
                    } catch (Exception e){
                        CommonUtil.with().showErrorMessageDialog(frag.requireActivity(), "저장을 할 수 없습니다. 관리자에게 문의하세요.");
                    }

                }
            }
        });
    }

    public interface ICallbackToAct {
        void havingSelected(boolean b);
    }

    /**
     * The total counts every list entry, but only VoBarcodeMatching beans with DEL_BAR_CHECK_YN
     * "Y" count as done. For example, five entries with two marked "Y" read "총건수:5   완료:2".
     */
    public void setDataChanged() {
        ((CommonListFrag) frag).mListAdapter.notifyDataSetChanged();
        List list = ((CommonListFrag) frag).list;
        int completeCnt =0;
        for (PPBean curVo : (List<PPBean>) list) {
            if (curVo instanceof VoBarcodeMatching) {
                if(((VoBarcodeMatching) curVo).DEL_BAR_CHECK_YN.equals("Y")){
                    completeCnt +=1;
                }
            }
        }
        ((CommonListFrag) frag).binding.tvCnt.setText("총건수:"+list.size()+"   완료:"+completeCnt);
    }

    public void cleanList() {
        ((CommonListFrag) frag).cleanList();
    }
}
