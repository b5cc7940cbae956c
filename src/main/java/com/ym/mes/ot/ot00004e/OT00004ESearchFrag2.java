/*
 * Incoming search fragment: it inflates its data-bound layout, gives it the controller, and
 * attaches four text watchers. The two pressure fields report through onTextChangedPress.
 * etRealInVal reports through onTextValue, and rlbefrePressText through onTextValue2. Each watcher
 * ignores empty text, so clearing a field reports nothing. init asks the callback for initial data
 * once the view is ready, and setCartrdge lets the controller fill several fields at once, which
 * fires the same watchers.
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
import com.ym.mes.databinding.FragmentIn00001eSearchBinding;

public class OT00004ESearchFrag2 extends BaseFragment {
    private BaseController mBaseController;
    /**
     * Null unless set through with; every use checks it.
     */
    private ICallback cb;

    public FragmentIn00001eSearchBinding binding;

    /**
     * The only shown way to attach the controller and callback; without it cb and mBaseController
     * stay null.
     */
    static OT00004ESearchFrag2 with(BaseController baseController, ICallback cb) {
        OT00004ESearchFrag2 frag = new OT00004ESearchFrag2();
        frag.setCallback(baseController, cb);
        return frag;
    }

    /**
     * onTextValue and onTextValue2 are separate so the host can tell the real-in field from the
     * before-pressure field.
     */
    public interface ICallback {
        void initData();  //팝업에서 가져올 데이터 세팅 콜백
        void onTextChangedPress(CharSequence charSequence);
        void onTextValue(CharSequence charSequence);
        void onTextValue2(CharSequence charSequence);
    }

    private void setCallback(BaseController baseController, ICallback cb) {
        this.mBaseController = baseController;
        this.cb = cb;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The controller is handed to the binding before the watchers are attached.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_in00001e_search, container, false);
        binding.setController(mBaseController);


        // Either pressure edit reports the changed text, but the controller reads both fields
        // itself before acting.
        binding.etPressVal1.addTextChangedListener(new TextWatcher() {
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

        // Fires for user edits and for the controller's writes from a reply or from setInfo, so
        // the host sees every non-empty value.
        binding.etRealInVal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() < 1) {
                    return;
                } else {
                    if (cb != null) {
                        cb.onTextValue(charSequence);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Fires when setCartrdge or setInfo writes this field as well as on user edits; empty
        // writes are not reported.
        binding.rlbefrePressText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() < 1) {
                    return;
                } else {
                    if (cb != null) {
                        cb.onTextValue2(charSequence);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        // Sets a click listener that does nothing, replacing any listener set on this view
        // earlier.
        binding.rlCartrdgeVal.setOnClickListener(v->{

        });


        // Runs after the binding and watchers exist, so anything initData writes into the fields
        // passes through the watchers.
        init(); //data bind 및 모델 세팅
        return binding.getRoot();
    }



    public void init() {
        if (cb != null) cb.initData();
    }

    public void initReg() {

    }

    void setClear() {
    }

    /**
     * Writes in order: cartridge code, press1, before-pressure, then pack size; the press1 and
     * before-pressure writes fire their watchers, which report only non-empty values.
     */
    public void setCartrdge(String cd, String name,String model,String model2) {
        binding.etCartrdgeVal.setText(cd);
        binding.etPressVal1.setText(name);
        binding.rlbefrePressText.setText(model);
        binding.rlPackSize.setText(model2);
    }


    /**
     * Logs and forwards without the empty-text check the watchers apply.
     */
    public void onTextChangedPress(CharSequence charSequence, int start, int before, int count) {
        com.ym.mes.utils.Log.d("TEST", charSequence.toString());
        if (cb != null) {
            cb.onTextChangedPress(charSequence);
        }
    }

    /**
     * Forwards to onTextValue unconditionally apart from the null check, so empty text is passed
     * on too.
     */
    public void onTextValue(CharSequence charSequence, int start, int before, int count) {
        com.ym.mes.utils.Log.d("TEST", charSequence.toString());
        if (cb != null) {
            cb.onTextValue(charSequence);
        }
    }

    /**
     * Like onTextValue above, it passes empty text through to onTextValue2.
     */
    public void onTextValue2(CharSequence charSequence, int start, int before, int count) {
        com.ym.mes.utils.Log.d("TEST", charSequence.toString());
        if (cb != null) {
            cb.onTextValue2(charSequence);
        }
    }


}
