/*
 * Outgoing search fragment: it inflates its data-bound layout, hands the controller to the
 * binding, and reports non-empty edits of either pressure field through ICallback. Once the view
 * is built, init asks the callback to fill the layout, so the binding must exist before initData
 * runs. Methods that touch binding work only after onCreateView.
 */
package com.ym.mes.ot.ot00004e;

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

public class OT00004ESearchFrag extends BaseFragment {
    private BaseController mBaseController;
    /**
     * Null unless set through with; every use checks it first.
     */
    private ICallback cb;

    public FragmentOt00001eSearchBinding binding;

    /**
     * The only shown way to attach the controller and callback; a fragment created by another
     * route has both fields null.
     */
    static OT00004ESearchFrag with(BaseController baseController, ICallback cb) {
        OT00004ESearchFrag frag = new OT00004ESearchFrag();
        frag.setCallback(baseController, cb);
        return frag;
    }

    public interface ICallback {
        void initData();  //팝업에서 가져올 데이터 세팅 콜백
        void onTextChangedPress(CharSequence charSequence);
    }

    private void setCallback(BaseController baseController, ICallback cb) {
        this.mBaseController = baseController;
        this.cb = cb;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The controller is handed to the layout binding before any watcher or callback runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ot00001e_search, container, false);
        binding.setController(mBaseController);

        binding.etPressVal1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing a field sends nothing, so deleting characters down to empty never
                // triggers a request.
                if (charSequence.length() < 1) {
                    return;
                } else {
                    if (cb != null) {
                        cb.onTextChangedPress(charSequence);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.etPressVal2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() < 1) {
                    return;
                } else {
                    if (cb != null) {
                        cb.onTextChangedPress(charSequence);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Runs last, after the binding and watchers exist, because initData calls setDataFromPop,
        // which needs binding.
        init(); //data bind 및 모델 세팅
        return binding.getRoot();

    }

    /**
     * Logs the text and forwards it without the empty check the watchers apply.
     */
    public void onTextChangedPress(CharSequence charSequence, int start, int before, int count) {
        com.ym.mes.utils.Log.d("TEST", charSequence.toString());
        if (cb != null) {
            cb.onTextChangedPress(charSequence);
        }
    }


    public void init() {
        if (cb != null) cb.initData();
    }


    public void initReg() {
    }

    void setClear() {
    }


    /**
     * Throws if binding is null, i.e. before onCreateView.
     */
    void setDataFromPop(VoOT00001EParam item) {
        binding.setItem(item);
    }

    /**
     * Writing etPressVal1 fires its watcher, so a non-empty name can reach onTextChangedPress.
     */
    public void setCartrdge(String cd, String name, String model)
    {
        binding.etPickCartrdgeVal.setText(cd);
        binding.etPressVal1.setText(name);
        binding.rlPackSize.setText(model);
    }
}
