/*
 * Header fragment that shows the location code and name and the item code and name. with() stores
 * the controller and an init callback. onCreateView inflates the layout, gives the controller to
 * the binding and then calls init, which hands control back through the callback. setLocation
 * writes to the binding, so it only works once onCreateView has inflated it.
 */
package com.ym.mes.main.tab.arrival.locationinfodetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentLocationInfoDetailSearchBinding;
import com.ym.mes.model.VoLocationInfo;

public class LocationInfoDetailSearchFrag extends BaseFragment {

    public FragmentLocationInfoDetailSearchBinding binding;
    /**
     * 객체 활용에 필요한 비즈니스 모델
     */
    VoLocationInfo vo;

    private BaseController mBaseController;
    private ICallback            cb;


    /**
     * The controller and callback are kept in fields, not in an arguments Bundle.
     */
    static LocationInfoDetailSearchFrag with(BaseController controller, ICallback callback) {
        LocationInfoDetailSearchFrag frg = new LocationInfoDetailSearchFrag();
        frg.setCallback(controller, callback);
        return frg;
    }

    private void setCallback(BaseController controller, ICallback callback) {
        mBaseController = controller;
        cb = callback;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The controller is set on the binding so the layout's expressions can call into it.
        binding = (FragmentLocationInfoDetailSearchBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_location_info_detail_search, container, false);
        binding.setController(mBaseController);

        // init runs after binding is assigned, so a callback that calls setLocation finds the
        // views ready.
        init();

        return binding.getRoot();
    }

    /**
     * Fills the four header text views from the given object.
     */
    public void setLocation(VoLocationInfo vo) {
        binding.tvLocation.setText(vo.LOCATION_CD);
        binding.tvLocationNM.setText(vo.LOCATION_NM);
        binding.tvItemCd.setText(vo.ITEM_CD);
        binding.tvItemNm.setText(vo.ITEM_NM);
    }

    /**
     * 엑티비티에서 초기화 프로세스를 직접 코딩 가능하도록 Callback을 구현
     *
     */
    public interface ICallback {
        void initData();
    }

    /**
     * With no callback set, nothing is initialised and no search starts.
     */
    public void init() {
        // 엑티비티에서 초기화를 할 수 있도록 코딩
        if(cb!=null)
        {
            cb.initData();
        }
    }

}
