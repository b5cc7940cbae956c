/*
 * Shows the pressure and output-quantity panel and forwards its events to the callback supplied by
 * the controller. onCreateView inflates and binds the layout, attaches a text watcher to each
 * pressure field that forwards only non-empty text to cb.onTextChangedPress, then calls init so
 * the controller can load order data through setDataFromPop. The public binding is read and
 * written directly by the controller and is null until onCreateView has run.
 */
package com.ym.mes.ot.ot00002e;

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
import com.ym.mes.databinding.FragmentOt00001eSearchBinding;
import com.ym.mes.model.VoOT00001EParam;
import com.ym.mes.utils.Log;

/**
 * 가압/출고량
 */
public class OT00002ESearchFrag extends BaseFragment {
    public FragmentOt00001eSearchBinding binding;
    private BaseController mBaseController;
    private OT00002ESearchFrag.ICallback cb;

    /**
     * Controller and callback are stored before the fragment is attached, so onCreateView can bind
     * the controller and call back into it.
     */
    static OT00002ESearchFrag with(BaseController mBaseController, ICallback cb) {
        OT00002ESearchFrag frag = new OT00002ESearchFrag();
        frag.setCallback(mBaseController, cb);
        return frag;
    }

    private void setCallback(BaseController mBaseController, ICallback cb) {
        this.mBaseController = mBaseController;
        this.cb = cb;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ot00001e_search, container, false);
        binding.setController(mBaseController);
        binding.etPressVal1.addTextChangedListener(new TextWatcher() {
            // 입력하기 전에
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // 입력이 끝났을 때
            @Override
            public void afterTextChanged(Editable editable) {
            }

            // 타이핑되는 텍스트에 변화가 있을 때
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the field (length 0) sends no callback, so deleting the text never
                // starts a lookup.
                if (charSequence.length() < 1) {
                    return;
                }
                if (cb != null) {
                    cb.onTextChangedPress(charSequence);
                }
            }
        });

        binding.etPressVal2.addTextChangedListener(new TextWatcher() {
            // 입력하기 전에
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // 입력이 끝났을 때
            @Override
            public void afterTextChanged(Editable editable) {

            }

            // 타이핑되는 텍스트에 변화가 있을 때
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule as the first field; a non-empty second pressure also calls
                // onTextChangedPress, which then checks only the first pressure.
                if (charSequence.length() < 1) {
                    return;
                }
                if (cb != null) {
                    cb.onTextChangedPress(charSequence);
                }
            }
        });

        // Runs after the watchers are attached and the binding exists, because initData calls
        // setDataFromPop, which uses binding.
        init();

        return binding.getRoot();
    }

    public void init() {
        if (cb != null) {
            cb.initData();
        }
    }

    void setClear() {

    }

    void setDataFromPop(VoOT00001EParam vo) {
        binding.setItem(vo);
    }

    /**
     * Setting etPressVal1 fires its watcher, so a non-empty pressure triggers the controller's
     * lookup unless its flag is cleared.
     */
    public void setCartrdge(String cartrdgeCd, String pressVal1, String packSize) {
        binding.etPickCartrdgeVal.setText(cartrdgeCd);
        binding.etPressVal1.setText(pressVal1);
        binding.rlPackSize.setText(packSize);
    }

    /**
     * Logs the text, then forwards it to cb when one is set.
     */
    public void onTextChangedPress(CharSequence s, int start, int before, int count) {
        Log.d("TEST", s.toString());

        if (cb != null)
            cb.onTextChangedPress(s);
    }

    public void initReg() {

    }

    /**
     * Implemented by the controller: onTextChangedPress runs on pressure edits and initData once
     * per onCreateView.
     */
    public interface ICallback {
        void onTextChangedPress(CharSequence s);
        void initData();
    }
}
