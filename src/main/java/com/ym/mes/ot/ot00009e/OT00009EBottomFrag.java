/*
 * Bottom-form fragment: it inflates fragment_bottom_search, binds the controller for layout
 * expressions, and forwards every change of the start and end meter fields to ICallback. Instances
 * must come from with(), which sets both controller and callback; each callback call is
 * null-checked, so an instance made another way runs without them. onCreateView calls initData
 * last, once binding and both watchers exist.
 */
package com.ym.mes.ot.ot00009e;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentBottomSearchBinding;
import com.ym.mes.utils.Log;

public class OT00009EBottomFrag extends BaseFragment
{

    private BaseController mBaseController;


    // CallBack Frag -> Controller
    private ICallback mICallback;
    /**
     * Package-visible so the controller can read and write the views; it is null until
     * onCreateView runs.
     */
    FragmentBottomSearchBinding binding;

    static OT00009EBottomFrag with(BaseController baseController, ICallback iCallback)
    {
        OT00009EBottomFrag frag = new OT00009EBottomFrag();
        frag.setCallback( baseController, iCallback );
        return frag;
    }
    private void setCallback(BaseController baseController, ICallback iCallback)
    {
        this.mBaseController = baseController;
        this.mICallback = iCallback;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate( inflater, R.layout.fragment_bottom_search, container, false );
        binding.setController(mBaseController);

        //editText.addTextChangedListener 람다로 쓰기 위해서는 인터페이스 내에 추상 메서드가2개 있으면 안된다.


        binding.etStartMeta.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if(mICallback != null)
                {
                    mICallback.onTextChangedS(s);
                }
            }
        });

        binding.etEndMeta.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if(mICallback != null)
                {
                    mICallback.onTextChangedE(s);
                }
            }
        });
        // Called after the watchers are attached, so values the controller writes into the meter
        // fields afterwards still trigger the recalculation.
        if(mICallback != null)
        {
            mICallback.initData();
        }

        return binding.getRoot();
    }


    /**
     * Logs and forwards like the watcher, with onTextChanged's parameter list; the extra arguments
     * are ignored.
     */
    public void onTextChangedS(CharSequence s, int start, int before, int count)
    {
        Log.d("TEST", s.toString());
        if(mICallback != null)
        {
            mICallback.onTextChangedS(s);
        }
    }

    public void onTextChangedE(CharSequence s, int start, int before, int count)
    {
        Log.d("TEST", s.toString());
        if(mICallback != null)
        {
            mICallback.onTextChangedE(s);
        }
    }



    public interface  ICallback
    {
        void onTextChangedS(CharSequence s); // 시작 미터 값 변경
        void onTextChangedE(CharSequence s); // 종료 미터 값 변경
        void initData();
    }
}
