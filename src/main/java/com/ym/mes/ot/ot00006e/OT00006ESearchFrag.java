/*
 * Hosts the tank-pressure search form and turns its edits into callbacks. with() stores the
 * controller and an ICallback before the view exists. onCreateView inflates the binding, hands the
 * layout the controller, and attaches watchers: the two pressure fields report through
 * onTextChangedPress, and the real-out and flow-rate fields through onTextChangedValue. It then
 * calls init, which asks the callback to load its data. The controller reads and writes the public
 * binding directly, so it can only do so after onCreateView.
 */
package com.ym.mes.ot.ot00006e;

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

public class OT00006ESearchFrag extends BaseFragment {

    private BaseController mBaseController;
    /**
     * Public so the controller can read and set fields directly; it stays null until onCreateView
     * runs.
     */
    public FragmentOt00001eSearchBinding binding;
    private ICallback cb;

    public interface ICallback {
        public void initData();
        public void onTextChangedPress(CharSequence s);

        public void onTextChangedValue(CharSequence s);
    }

    /**
     * Must run before onCreateView, which binds the controller into the layout and calls back
     * through init.
     */
    private void setCallback(BaseController cb, ICallback callback) {
        this.mBaseController = cb;
        this.cb = callback;
    }

    /**
     * Both references live only in fields. A fragment made through the no-argument constructor has
     * them null, and the cb null checks then skip every callback.
     */
    static OT00006ESearchFrag with(BaseController base, ICallback callback) {
        OT00006ESearchFrag fragment = new OT00006ESearchFrag();
        fragment.setCallback(base, callback);
        return fragment;
    }
    void setClear(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ot00001e_search, container, false);
        binding.setController(mBaseController);


        // Fires on programmatic setText as well as typing, so setInfo and setCartrdge reach the
        // controller too. An edit that leaves the field empty is ignored, and clearing a field
        // starts no lookup.
        binding.etPressVal1.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if( s.length() < 1 )
                    return;
                if (cb != null)
                    cb.onTextChangedPress(s);
            }
        });

        binding.etPressVal2.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if( s.length() < 1 )
                    return;
                if (cb != null)
                    cb.onTextChangedPress(s);
            }
        });

        // The real-out and both flow-rate fields report through onTextChangedValue, which the
        // controller passes on to the activity.
        binding.etRealOutVal.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if( s.length() < 1 )
                    return;
                if (cb != null)
                    cb.onTextChangedValue(s);
            }
        });

        binding.etFlowRateVal1.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if( s.length() < 1 )
                    return;
                if (cb != null)
                    cb.onTextChangedValue(s);
            }
        });

        binding.etFlowRateVal2.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if( s.length() < 1 )
                    return;
                if (cb != null)
                    cb.onTextChangedValue(s);
            }
        });

        // Runs after binding and watchers are in place, so initData can bind the item into a
        // complete layout.
        init();
        return binding.getRoot();
    }

    public void init() {
        if (cb != null)
            cb.initData();
    }

    public void initReg() {
    }

    /**
     * Needs the binding, so it works only once onCreateView has run.
     */
    void setDataFromPop(VoOT00001EParam vo){
        binding.setItem(vo);
    }

    /**
     * Sets the cartridge code, pressure 1 and pack size. Setting pressure 1 fires its watcher, so
     * a lookup follows if pressure 2 is already filled.
     */
    public void setCartrdge(String val1,String val2,String val3){
        binding.etPickCartrdgeVal.setText(val1);
        binding.etPressVal1.setText(val2);
        binding.rlPackSize.setText(val3);
    }

    /**
     * Same forwarding as the pressure watchers but without the empty-text check, so an empty
     * sequence also reaches the callback.
     */
    public void onTextChangedPress(CharSequence s, int start, int before, int count) {
        Log.d("TEST",s.toString());
        if (cb != null)
            cb.onTextChangedPress(s);
    }



}
