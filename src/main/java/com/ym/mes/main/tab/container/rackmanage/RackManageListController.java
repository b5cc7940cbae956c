/*
 * Runs a selectable list shown in a CommonListFrag. The controller creates and owns the fragment.
 * A long press on a row or the select-all button changes each VoCommonA's selection, touchDelete
 * removes the selected rows, and rows are added from a scan (at the top) or from a server lookup
 * (at the end), skipping any whose text1 is already listed. After each selection or delete change
 * it refreshes the fragment and, when a callback was given, reports whether any row is still
 * selected. asFragCreate must run before the other methods, since each of them casts and reads
 * frag.
 */
package com.ym.mes.main.tab.container.rackmanage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.main.tab.container.rackscan.RackScanActivity;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoCommonA;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

// 모 Act 혹은 Frag 와 상호작용하는 컨트롤러
public class RackManageListController extends BaseController {

	/**
	 * 초기 리스트 셋업을 할 때 뷰 타입을 받아 처리를 다르게 한다.
	 *
	 * 1. 랙 2. 강재
	 */
	private int viewType = -1;
	/**
	 * viewType should be RackScanActivity.TYPE_RACK or TYPE_STEEL; any other value leaves
	 * P_PROGRAM_ID out of the lookup request. iCallbackToAct may be null, and every call site
	 * checks for that.
	 */
	protected RackManageListController(Context con, int viewType, ICallbackToAct iCallbackToAct) {
		super(con);
		this.viewType = viewType;
		mICallbackToAct = iCallbackToAct;
	}

	// >>>>>>>>>>>>>>>>>>>>>초기 화면 셋업>>>>>>>>>>>>>>>>>>>>>
	@NonNull
	@Override
	public BaseFragment asFragCreate() {

		// The fragment is created only on the first call, so later calls return the same instance
		// and the list it holds.
		if(frag == null){
			frag = CommonListFrag.with(this);
		}
		return frag;
	}


	// >>>>>>>>>>>>>>>>>>>>>클래스 통신 인터페이스>>>>>>>>>>>>>>>>>>>>>
	/**
	 * To Activity -> 액티비티로 선택의 여부를 넘겨준다.
	 */
	public interface ICallbackToAct {
		/**
		 * Receives true when at least one VoCommonA row is selected, and false otherwise,
		 * including for an empty list.
		 */
		void havingSelected(boolean isHaveSelected);
	}
	private ICallbackToAct mICallbackToAct;


	// >>>>>>>>>>>>>>>>>>>>>리스너>>>>>>>>>>>>>>>>>>>>>
	/**
	 * 클릭 리스너
	 */
	@Override
	public void onClicking(View v) {
		super.onClicking(v);
		if (v.getId() == R.id.tvSelectAll){
			// Select-all works as a toggle decided before the loop. With three rows and one
			// selected, isALLSelected gives false and all three become selected; a second press
			// clears all three.
			boolean isAllSelected = isALLSelected();
			for (PPBean bean : ((CommonListFrag) frag).list) {
				// Rows that are not VoCommonA are skipped and keep their state.
				if(bean instanceof VoCommonA){
					if(isAllSelected){
						((VoCommonA) bean).setSelect(false);
					}else{
						((VoCommonA) bean).setSelect(true);
					}
				}
			}
			((CommonListFrag) frag).setDataChanged();
			// >> To Activity
			if(mICallbackToAct != null) mICallbackToAct.havingSelected(checkListIsSelected());
		}
	}

	/**
	 * 롱 클릭 리스너
	 */
	@Override
	public boolean onLongClicking(View view, PPBean item) {
		super.onLongClicking(view, item);

		// Only a long press on the row view changes selection.
		if (view.getId() == R.id.row) {
			if(item instanceof VoCommonA){
				((VoCommonA) item).toggleSelected();
				((CommonListFrag) frag).setDataChanged();
				if(mICallbackToAct != null) mICallbackToAct.havingSelected(checkListIsSelected());
			}
		}

		// Returns false in every case, so the long press is reported as not consumed.
		return false;
	}



	/**
	 * 현재 모든 목록이 선택이 되어있는지 확인
	 * @return T/F
	 */
	boolean isALLSelected(){
		// Starts as true, so an empty list, or one with no VoCommonA, counts as all selected. The
		// loop stops at the first unselected row.
		boolean isAllSelected = true;
		for (PPBean bean : ((CommonListFrag) frag).list) {
			if(bean instanceof VoCommonA){
				if(!((VoCommonA) bean).isSelected()){
					isAllSelected  = false;
					break;
				}
			}
		}
		return isAllSelected;
	}

	/**
	 * 현재 목록 중 선택이 있는지 확인
	 * @return T/F
	 */
	boolean checkListIsSelected(){
		// Starts as false and stops at the first selected row, so an empty list gives false.
		boolean list1 = false;
		for (PPBean bean : ((CommonListFrag) frag).list) {
			if(bean instanceof VoCommonA){
				if( ((VoCommonA) bean).isSelected()){
					list1 = true;
					break;
				}
			}
		}
		return list1;
	}


	/**
	 * 스캔하여 얻은 항목을 목록 맨 위에 추가한다. 이미 있는 바코드면 추가하지 않는다.
	 * @param scanList
	 */
	void setVo(PPBean scanList){
		// Unlike the selection methods, this assumes every list item is a VoCommonA, and each
		// existing row must have a non-null text1 for the equals check. A duplicate is rejected
		// with a toast and the no-data sound.
		VoCommonA temp = (VoCommonA)scanList;
		for (PPBean vo : ((CommonListFrag) frag).list) {
			if(((VoCommonA) vo).text1.equals(temp.text1)){
				Toast.makeText(getPCon(), "이미 읽어온 바코드입니다.", Toast.LENGTH_SHORT).show();
				SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
				return;
			}
		}
		((CommonListFrag) frag).addVoToTop(scanList);
	}

	/**
	 * Uses the same duplicate check as setVo, but appends to the end so server rows keep their
	 * response order.
	 */
	void setVoFromServer(PPBean scanList){
		VoCommonA temp = (VoCommonA)scanList;
		for (PPBean vo : ((CommonListFrag) frag).list) {
			if(((VoCommonA) vo).text1.equals(temp.text1)){
				Toast.makeText(getPCon(), "이미 읽어온 바코드입니다.", Toast.LENGTH_SHORT).show();
				SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
				return;
			}
		}
		((CommonListFrag) frag).addVoToEnd(scanList);
	}

	/**
	 * 선택된 대상을 삭제한다.
	 */
	@SuppressLint("NotifyDataSetChanged")
	void touchDelete(){
		// Removing through the Iterator lets the list shrink during the walk. Afterwards no
		// selected row remains, so the callback receives false.
		Iterator<PPBean> it = ((CommonListFrag) frag).list.iterator();
		while ( it.hasNext() ) {
			PPBean vo = it.next();
			if(((VoCommonA)vo).isSelected()){
				it.remove();
			}
		}
		((CommonListFrag) frag).setDataChanged();
		if(mICallbackToAct != null) mICallbackToAct.havingSelected(checkListIsSelected());
	}


	/**
	 * 서버와 통신하여 용기 정보를 불러오기
	 * @param barcode 바코드
	 */
	public void initListSearch(String barcode){
		// User and center come from the "acount" preferences. A missing key becomes an empty
		// string and is still sent.
		SharedPreferences preferences = this.frag.requireActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
		String userId = preferences.getString("USER_ID", "");
		String centerCd = preferences.getString("CENTER_CD", "");
		JSONObject parameters = new JSONObject();
		try {
			// TYPE_RACK sends program SI-100 and TYPE_STEEL sends SI-180; the procedure name is
			// the same for both.
			if(viewType == RackScanActivity.TYPE_RACK){
				parameters.put("P_PROGRAM_ID", "SI-100");
			}else if(viewType == RackScanActivity.TYPE_STEEL){
				parameters.put("P_PROGRAM_ID", "SI-180");
			}
			parameters.put("P_PROCEDURE_NAME","SI010_SCH_MST1");
			parameters.put("P_STR1", centerCd+"\u2664"+barcode);
			parameters.put("P_REG_USER_ID", userId);
			parameters.put("P_REG_IP", BaseActivity.getIP());
		} catch ( JSONException e) {
			// A JSONException is only printed, and the request still goes out with whatever keys
			// were already added.
			e.printStackTrace();
		}
		Log.i("PARAMS~ 랙코드를통한 리스트 검색" ,parameters);

		NetworkManager.getInstance(frag.requireActivity()).request2("WM_DATA_GET", parameters, new NetworkManager.OnNetworkListener<ResponseData>() {
			@SuppressLint("NotifyDataSetChanged")
			@Override
			public void OnNetworkResult(APIConstants.URL key, ResponseData result) {
				// 결과를 받으면 목록을 초기화한다.
				 cleanList();
				// The list is cleared before the success check, so a failed or empty lookup also
				// leaves the screen empty.
				if(result.isSuccess()){
					ArrayList<Bundle> temp = result.makeBundle(new ArrayList<>());
					if(temp.size() > 0){
						for (Bundle bundle : temp) {
							// Each returned Bundle becomes a VoCommonA with fixed labels and five
							// response fields. Because the list was just cleared, setVoFromServer
							// can only reject rows that repeat an earlier row of this same
							// response.
							VoCommonA vo = new VoCommonA("바  코  드 | ", "용기번호 | ",
									"용기규격 | ", R.drawable.left_rounded15_darkblue, "0",
									(String) bundle.get("PALLET_NO"), (String) bundle.get("PACK_NO"), (String) bundle.get("PACK_SIZE_CD_NM"), (String) bundle.get("GAS_GRP_NM"), (String) bundle.get("PACK_VALVE_TYPE_NM"));
							setVoFromServer(vo);
						}
						// The have-data sound plays once per response, after all rows are added.
						SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
					}else{
						SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
						Toast.makeText(PanApplication.getGlobalApplicationContext(), "데이터가 존재하지 않습니다.", Toast.LENGTH_SHORT).show();
					}
				}else{
					SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
					Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}


	/**
	 * Only empties the fragment's list; the activity callback is not told.
	 */
	public void cleanList(){
		((CommonListFrag) frag).cleanList();
	}

}
