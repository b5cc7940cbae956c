/*
 * Inflates the search header layout, binds the controller for clicks, and then asks the callback
 * for initial data, which the controller answers through setDataFromPop. init runs after binding
 * is assigned and before the view is returned, so setDataFromPop can write to the binding during
 * that call.
 */
package com.ym.mes.ot.ot00008e;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentOt00008eSearchBinding;
import com.ym.mes.model.VoIN00001EParam;

public class OT00008ESearchFrag extends BaseFragment {
    // 멤버변수 정의
    public FragmentOt00008eSearchBinding binding;
    private BaseController mBaseController;
    private ICallback cb;

    // Fragment 객체 반환하는 메소드
    static OT00008ESearchFrag with(BaseController c, ICallback cb) {
        OT00008ESearchFrag s = new OT00008ESearchFrag();
        s.setCallback(c, cb);
        return s;
    }

    // 이벤트 처리를 위한 컨트롤러클래스와 콜백함수 셋팅
    private void setCallback(BaseController controller, ICallback cb) {
        mBaseController = controller;
        this.cb = cb;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ot00008e_search, container, false);
        binding.setController(mBaseController);

        // 초기화
        init();

        // 뷰로 반환한다
        return binding.getRoot();
    }

    public void initReg() {
    }

    // 초기화 (콜백 호출)
    public void init() {
        if(cb != null) cb.initData();
    }

    // 팝업창에서 넘어온 데이터 셋팅
    void setDataFromPop(VoIN00001EParam vo) {
        // Sets the item variable of the data-binding layout, so the layout's binding expressions
        // show the fields of vo.
        binding.setItem(vo);
    }

    void setClear() {

    }

    // Callback
    public interface ICallback {
        void initData();
    }
}
