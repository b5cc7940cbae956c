/*
 * A search-form fragment that inflates its layout, binds the controller to it and forwards typed
 * values to an ICallback supplied through with(). Seven text fields are watched and every
 * non-empty change is passed on through one of four callback methods: pressure, temperature,
 * onTextValue or onTextValue2. Several fields share a method, so the callback gets only the text
 * and not which field changed. After the watchers are attached, init() asks the callback to load
 * its data. setCartrdge writes four fields from outside, and two of them are watched, so calling
 * it also fires callbacks.
 */
package com.ym.mes.ot.ot00001e;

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
import com.ym.mes.utils.Log;

public class OT00001ESearchFrag2 extends BaseFragment {
    /**
     * Null until onCreateView runs, so setCartrdge must not be called before the view exists.
     */
    public FragmentIn00001eSearchBinding binding;
    private BaseController mBaseController;
    private ICallback cb;

    /**
     * The controller and callback are set on the instance, not passed as arguments, so they are in
     * place before onCreateView only when the fragment is built through this factory.
     */
    static OT00001ESearchFrag2 with(BaseController controller, ICallback cb){
        OT00001ESearchFrag2 f = new OT00001ESearchFrag2();
        f.setCallback(controller, cb);
        return f;
    }

    private void setCallback(BaseController controller, ICallback cb) {
        this.mBaseController = controller;
        this.cb = cb;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_in00001e_search, container, false);
        // Exposes the controller to the layout's binding expressions.
        binding.setController(mBaseController);


        // etPressVal1 and etPressVal2 both report through onTextChangedPress, so the callback sees
        // the same call for either field.
        binding.etPressVal1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text, for example after the user clears the field, is not forwarded, so
                // clearing a field produces no callback.
                if(s.length()<1){
                    return ;
                }
                if(cb != null) {
                    cb.onTextChangedPress(s);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etPressVal2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length()<1){
                    return ;
                }
                if(cb != null) {
                    cb.onTextChangedPress(s);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // etRealInVal is the only field that reports through onTextValue.
        binding.etRealInVal.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length()<1){
                    return ;
                }
                if(cb != null) {
                    cb.onTextValue(s);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // This field is also filled by setCartrdge, so a non-empty value written there reaches
        // onTextValue2 just as typing does.
        binding.rlbefrePressText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length()<1){
                    return ;
                }
                if(cb != null) {
                    cb.onTextValue2(s);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // rlbefreTempText, etTempVal2 and etFlowRateVal all report through onTextChangedTemp;
        // rlbefreTempText is also written by setCartrdge.
        binding.rlbefreTempText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length()<1){
                    return ;
                }
                if(cb != null) {
                    cb.onTextChangedTemp(s);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etTempVal2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length()<1){
                    return ;
                }
                if(cb != null) {
                    cb.onTextChangedTemp(s);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etFlowRateVal.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length()<1){
                    return ;
                }
                if(cb != null) {
                    cb.onTextChangedTemp(s);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.rlCartrdgeVal.setOnClickListener(view -> {

        });

        // Runs last, after the binding and all watchers exist, so anything initData writes into
        // the watched fields is forwarded like user input.
        init();
        return binding.getRoot();
    }

    void setClear(){
    }

    public void init(){
        if(cb != null) {
            cb.initData();
        }
    }

    /**
     * Fills the cartridge number, pack size and the pressure and temperature fields; the pressure
     * and temperature writes trigger onTextValue2 and onTextChangedTemp when the values are
     * non-empty.
     */
    public void setCartrdge(String chkCartrdgeNo, String chk_ret_press, String chk_pack_size, String chk_ret_tmp){
        binding.etCartrdgeVal.setText(chkCartrdgeNo);
        binding.rlbefrePressText.setText(chk_ret_press);
        binding.rlPackSize.setText(chk_pack_size);
        binding.rlbefreTempText.setText(chk_ret_tmp);
    }

    public void initReg(){

    }

    /**
     * Unlike the watchers, these four forwarding methods log the text through the project Log
     * helper and pass it on even when it is empty; they take the TextWatcher.onTextChanged
     * parameters but use only s.
     */
    public void onTextChangedPress(CharSequence s, int start, int before, int count) {
        Log.d("TEST", s.toString());
        if(cb != null) {
            cb.onTextChangedPress(s);
        }
    }

    public void onTextChangedTemp(CharSequence s, int start, int before, int count) {
        Log.d("TEST", s.toString());
        if(cb != null) {
            cb.onTextChangedTemp(s);
        }
    }

    public void onTextValue(CharSequence s, int start, int before, int count) {
        Log.d("TEST", s.toString());
        if(cb != null) {
            cb.onTextValue(s);
        }
    }

    public void onTextValue2(CharSequence s, int start, int before, int count) {
        Log.d("TEST", s.toString());
        if(cb != null) {
            cb.onTextValue2(s);
        }
    }

    /**
     * Implemented by the owner of the fragment; initData is called once per view creation, and the
     * other four receive field text as described above.
     */
    public interface ICallback{
        void initData();
        void onTextChangedPress(CharSequence s);
        void onTextChangedTemp(CharSequence s);
        void onTextValue(CharSequence s);
        void onTextValue2(CharSequence s);
    }
}
