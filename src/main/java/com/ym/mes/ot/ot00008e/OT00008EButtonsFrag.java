/*
 * Button bar fragment whose layout is bound to the controller for click handling; its
 * package-private methods switch between a save mode, a cancel mode and hiding every button. In
 * save mode only the save button is enabled and highlighted, and in cancel mode only the cancel
 * button is. Both modes set tvEtcSave to GONE, removing it from the layout.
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
import com.ym.mes.databinding.FragmentOt00001eButtonsBinding;

public class OT00008EButtonsFrag extends BaseFragment {
    // 멤버변수 정의
    private FragmentOt00001eButtonsBinding binding;
    private BaseController mBaseController;

    // Fragment 객체 반환하는 메소드
    static OT00008EButtonsFrag with(BaseController c) {
        OT00008EButtonsFrag s = new OT00008EButtonsFrag();
        s.setCallback(c);
        return s;
    }

    // 이벤트 처리를 위한 컨트롤러클래스 셋팅
    private void setCallback(BaseController controller) {
        mBaseController = controller;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ot00001e_buttons, container, false);
        binding.setController(mBaseController);

        return binding.getRoot();
    }

    // 취소로 모드 변경
    void setCancelVisible() {
        // The disabled button also gets the gray background, so its state is visible.
        binding.tvSave.setEnabled(false);
        binding.tvSave.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_gray));
        binding.tvCancel.setEnabled(true);
        binding.tvCancel.setBackground(getResources().getDrawable(R.drawable.rounded35_purple));
        binding.tvEtcSave.setVisibility(View.GONE);
    }

    // 기본 모드
    void setSaveVislble() {
        binding.tvSave.setEnabled(true);
        binding.tvSave.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_blue));
        binding.tvCancel.setEnabled(false);
        binding.tvCancel.setBackground(getResources().getDrawable(R.drawable.rounded35_dark_gray));
        binding.tvEtcSave.setVisibility(View.GONE);
    }

    // 모두 숨김
    void setHideBoth() {
        // INVISIBLE keeps the buttons' space in the layout. Neither mode method resets visibility,
        // so after this call save and cancel stay hidden even if a mode is set later, though that
        // mode does set tvEtcSave to GONE.
        binding.tvSave.setVisibility(View.INVISIBLE);
        binding.tvCancel.setVisibility(View.INVISIBLE);
        binding.tvEtcSave.setVisibility(View.INVISIBLE);
    }
}
