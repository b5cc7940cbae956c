/*
 * Turns a barcode into a lookup. The value arrives from the scanner callback, which writes it into
 * the fragment's EditText, or from the Done key in the fragment. barcodeScan reads the EditText
 * and sends an SP_POP_BARCODE1 request whose program ID and P_PARAM2 depend on viewType. It then
 * opens RackManageActivity for each returned row, with sounds and toasts for a hit, an empty
 * result or a failure. The scan callback casts frag, so asFragCreate must have run before a scan
 * arrives.
 */
package com.ym.mes.main.tab.container.rackscan;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.base.PActivity;
import com.ym.mes.base.PanApplication;
import com.ym.mes.common.scaner.ScanManagerUtil;
import com.ym.mes.main.tab.container.rackmanage.RackManageActivity;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoManage;
import com.ym.mes.remote.APIConstants;
import com.ym.mes.remote.NetworkManager;
import com.ym.mes.remote.model.ResponseData;
import com.ym.mes.utils.Log;
import com.ym.mes.utils.SoundPoolUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 스캔한 바코드를 서버에 조회하고, 결과로 랙 관리 화면을 띄운다<br>
 * 뷰타입에 따라 같은 액티비티에서 다른 프로그램으로 조회한다<br>
 * ex) 1. 랙,  2. 강재<br>
 */
public class RackScanBarcodeController extends BaseController {
	/**
	 * 초기 리스트 셋업을 할 때 뷰 타입을 받아 처리를 다르게 한다.<br>
	 * 1. 랙 <br>
	 * 2. 강재 <br>
 	 */
	private int viewType = 0;

	/**
	 * To Activity -> 액티비티로 객체를 넘겨준다.
	 */
	public interface ICallbackToAct {
		void setVo(PPBean vo);
	}
	private ICallbackToAct mICallbackToAct;

	/**
	 * viewType selects the request parameters here and the titles in the fragment; use TYPE_RACK
	 * or TYPE_STEEL.
	 */
	public RackScanBarcodeController(Context con, int viewType, ICallbackToAct iCallbackToAct) {
		super(con);
		mICallbackToAct = iCallbackToAct;
		this.viewType = viewType;
	}

	@NonNull
	@Override
	public BaseFragment asFragCreate() {
		// The fragment is built once. Its Done-key callback runs the same barcodeScan as a
		// hardware scan.
		if(frag == null){
			frag = RackScanBarcodeFrag.with(this, viewType, new RackScanBarcodeFrag.ICallback(){
				@Override
				public void enterText() {
					// 서버와 통신한다
					barcodeScan();
				}
			});
		}
		return frag;
	}

	/**
	 * onClicking
	 * @param v view
	 */

	@Override
	public void onClicking(View v) {
		super.onClicking(v);
	}

	/**
	 * 바코드 결과 값을 서버에 전송하여 다음 액티비티를 띄운다<br>
	 * 만약 스캔이 입력 값이 없을 경우 아무런 일도 일어나지 않는다.
	 */
	public void barcodeScan(){
		String s = ((RackScanBarcodeFrag)frag).binding.etBarcode.getText().toString();
		// An empty field ends the call with no request, sound or toast.
		if(s == null || s.equals("")) return;

		JSONObject parameters = new JSONObject();
		SharedPreferences preferences = this.frag.getActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
		try {
			// The two branches differ only in P_PROGRAM_ID (SI-100 or SI-180) and P_PARAM2 ("03"
			// or "09"). With any other viewType, the request is sent with none of these keys.
			if(viewType == RackScanActivity.TYPE_RACK){
				parameters.put("P_PROGRAM_ID", "SI-100");
				parameters.put("P_CENTER_CD", preferences.getString("CENTER_CD",""));
				parameters.put("P_PALLET_NO", s);
				parameters.put("P_PALLET_SEQ", "");
				parameters.put("P_ITEM_CD", "");
				parameters.put("P_PARAM1", "");
				parameters.put("P_PARAM2", "03");
				parameters.put("P_PARAM3", "");
				parameters.put("P_PARAM4", "");
				parameters.put("P_PARAM5", "");
			}else if(viewType == RackScanActivity.TYPE_STEEL){
				parameters.put("P_PROGRAM_ID", "SI-180");
				parameters.put("P_CENTER_CD", preferences.getString("CENTER_CD",""));
				parameters.put("P_PALLET_NO", s);
				parameters.put("P_PALLET_SEQ", "");
				parameters.put("P_ITEM_CD", "");
				parameters.put("P_PARAM1", "");
				parameters.put("P_PARAM2", "09");
				parameters.put("P_PARAM3", "");
				parameters.put("P_PARAM4", "");
				parameters.put("P_PARAM5", "");
			}


		} catch ( JSONException e) {
			e.printStackTrace();
		}
		Log.i("PARAM 랙바코드" ,parameters);
		NetworkManager.getInstance(frag.requireActivity()).request2("SP_POP_BARCODE1", parameters, new NetworkManager.OnNetworkListener<ResponseData>() {
			@Override
			public void OnNetworkResult(APIConstants.URL key, ResponseData result) {
				Log.i(key,result);
				if(result.isSuccess()){
					ArrayList<Bundle> list = result.makeBundle(new ArrayList<>());
					if(list.size() > 0){
						// launch is called once for each returned row, so a response with two rows
						// calls it twice with different VoManage values.
						for(int i = 0 ; list.size() > i ; i++){
							Bundle bundle = list.get(i);
							VoManage vo = new VoManage(bundle.getString("PALLET_NO"),
									bundle.getString("PACK_NO"),
									bundle.getString("GAS_GRP_NM"),
									bundle.getString("LOCATION_NM"),
									bundle.getString("PACK_STATUS_CD_NM"));
							RackManageActivity.launch(frag.requireActivity(), vo, viewType);
						}
						// The have-data sound plays once, after the loop.
						SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_HAVE_DATA());
					}else{
						SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_NO_DATA());
						Toast.makeText(PanApplication.getGlobalApplicationContext(), "바코드 정보가 없습니다", Toast.LENGTH_SHORT).show();
					}
				}else{
					SoundPoolUtil.with().playSound(getPCon(), PActivity.Companion.getSOUND_ERROR());
					Toast.makeText(PanApplication.getGlobalApplicationContext(), "조회를 할 수 없습니다. 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
					Log.e(result);
				}
			}
		});
	}


	// >>>>>>>>>>>>>>>>>>>>>프래그먼트와 상호작용>>>>>>>>>>>>>>>>>>>>>
	// 스캐너 콜백
	public ScanManagerUtil.ICallback scanCallback = new ScanManagerUtil.ICallback(){
		@Override
		public void scanResult(String barcode) {
			Log.i("HERE", barcode);
			// A "READ_FAIL" result is ignored and leaves the field unchanged. Any other value
			// replaces the field text and triggers the same lookup as pressing Done.
			if(barcode.equals("READ_FAIL")) return;
			((RackScanBarcodeFrag)frag).binding.etBarcode.setText(barcode);
			barcodeScan();
		}
	};

	/**
	 * 스캔을 초기화
	 */
	void initScan(){
		ScanManagerUtil.initScan(scanCallback);
	}

	/**
	 * Registers the same scanCallback object again; the activity calls this from onResume.
	 */
	void reCallbackScan(){
		ScanManagerUtil.setRECallback(scanCallback);
	}

	/**
	 * EditText 를 클리어 처리한다.
	 */
	void clear(){
		((RackScanBarcodeFrag)frag).binding.etBarcode.setText("");
	}

}
