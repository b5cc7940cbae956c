/*
 * Hosts the outgoing search layout through data binding and turns edits in its fields into calls
 * on the ICallback supplied by the controller. onCreateView attaches five text watchers. The two
 * pressures report to onTextChangedPress, the outlet temperature to onTextChangedTemp, and the
 * real out value and flow rate to onTextValue. The controller reads and writes the public binding
 * directly, so each such access needs onCreateView to have run first.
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
import com.ym.mes.databinding.FragmentOt00001eSearchBinding;
import com.ym.mes.model.VoOT00001EParam;
import com.ym.mes.utils.Log;

public class OT00001ESearchFrag extends BaseFragment {

    /**
     * Public so the controller can read and set fields directly. It stays null until onCreateView
     * runs.
     */
    public FragmentOt00001eSearchBinding binding;
    private BaseController mBaseController;
    private OT00001ESearchFrag.ICallback cb;

    /**
     * Stores the controller and callback before any view exists. If a fragment is built without
     * this, cb stays null and the watchers forward nothing.
     */
    static OT00001ESearchFrag with(BaseController controller, OT00001ESearchFrag.ICallback cb) {
        OT00001ESearchFrag frag = new OT00001ESearchFrag();
        frag.setCallback(controller, cb);
        return frag;
    }

    private void setCallback(BaseController baseController, OT00001ESearchFrag.ICallback cb) {
        this.mBaseController = baseController;
        this.cb = cb;
    }

    public interface ICallback {
        void initData();

        void onTextChangedPress(CharSequence s) ;
        void onTextChangedTemp(CharSequence s) ;

        void onTextValue(CharSequence s) ;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ot00001e_search, container, false);
        // Makes the controller available to the layout's bindings.
        binding.setController(this.mBaseController);


        binding.etPressVal1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A field that has just been emptied is ignored, so clearing a pressure never
                // triggers a query. Any non-empty change is forwarded, including one made by
                // setText.
                if(s.length()<1) return;

                if (cb != null) cb.onTextChangedPress(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etPressVal2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length()<1) return;

                if (cb != null) cb.onTextChangedPress(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etTempVal2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length()<1) return;
                if (cb != null) cb.onTextChangedTemp(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etRealOutVal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length()<1) return;
                if (cb != null) cb.onTextValue(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The flow rate reports through the same onTextValue as the real out value, so an edit to
        // either one refreshes the out value and notifies the host.
        binding.etFlowRateVal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length()<1) return;
                if (cb != null) cb.onTextValue(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // set initial Data
        init();

        return binding.getRoot();
    }

    /**
     * Writing etPressVal1 here fires its watcher, so this can start a pressure query once
     * etPressVal2 is also filled.
     */
    public void setCartrdge(String pickCartrdgeVal , String scanWaitVal, String packSize) {
        binding.etPickCartrdgeVal.setText(pickCartrdgeVal);
        binding.etPressVal1.setText(scanWaitVal);
        binding.rlPackSize.setText(packSize);
    }

    /**
     * Called at the end of onCreateView, after binding is set and the watchers are attached.
     */
    public void init() {
        if (cb != null) cb.initData();
    }

    public void initReg() {
    }

    /**
     * Binds the order object to the layout's item variable.
     */
    void setDataFromPop(VoOT00001EParam itemVo) {
        binding.setItem(itemVo);
    }

    /**
     * These three methods take TextWatcher-style arguments and log the text before forwarding it
     * to cb.
     */
    public void onTextChangedPress(CharSequence s, int start, int before, int count) {
        Log.d("TEST", s.toString());
        if (cb != null) cb.onTextChangedPress(s);
    }
    public void onTextChangedTemp(CharSequence s, int start, int before, int count) {
        Log.d("TEST", s.toString());
        if (cb != null) cb.onTextChangedTemp(s);
    }

    /**
     * Forwards to the press callback, so the controller queries once both pressures are filled.
     */
    public void onTextValue(CharSequence s, int start, int before, int count) {
        Log.d("TEST", s.toString());
        if (cb != null) cb.onTextChangedPress(s);
    }

        void setClear(){
    }




}
