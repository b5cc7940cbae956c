/*
 * Header fragment that shows a location's code and name. with() stores the controller and
 * callback. onCreateView binds the controller, then calls the callback's initData, which is where
 * the controller fills in the location.
 */
package com.ym.mes.main.tab.arrival.locationinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentLocationInfoSearchBinding;
import com.ym.mes.model.VoLocationInfo;

public class LocationInfoSearchFrag extends BaseFragment {

    public FragmentLocationInfoSearchBinding binding;

    private BaseController mBaseController;
    private ICallback cb;

    VoLocationInfo vo;
    static LocationInfoSearchFrag with(BaseController mBaseController, ICallback cb){
        LocationInfoSearchFrag baseFrag = new LocationInfoSearchFrag();
        baseFrag.setCallback(mBaseController, cb);
        return baseFrag;
    }

    private void setCallback(BaseController mBaseController, ICallback cb) {
        this.mBaseController = mBaseController;
        this.cb =cb;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_location_info_search, container, false);
        binding.setController(mBaseController);
        init();
        return binding.getRoot();
    }

    /**
     * Writes the location code and name into the two text views. binding is set only in
     * onCreateView, so a call made before that fails.
     */
    public void setLocation(VoLocationInfo mVo){
        binding.tvLocation.setText(mVo.LOCATION_CD);
        binding.tvLocationNM.setText(mVo.LOCATION_NM);
    }


    public void init() {
        if (cb!=null)
            cb.initData();
    }

    /**
     * Single hook the controller supplies, called once per onCreateView.
     */
    public interface ICallback {
        void initData();
    }

}
