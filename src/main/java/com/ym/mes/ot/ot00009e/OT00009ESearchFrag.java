/*
 * Builds the search panel's view from a data-bound layout, hands the controller to the binding and
 * reports typing in two pressure fields to a callback. The controller and callback are set only
 * through `with`, before the fragment is shown. onCreateView attaches both text watchers first and
 * then calls init, which asks the callback to load data. setDataFromPop and setCartrdge write into
 * `binding`, which stays null until onCreateView has run, so they must be called after the view
 * exists.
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
import com.ym.mes.databinding.FragmentOt00001eSearchBinding;
import com.ym.mes.model.VoOT00001EParam;
import com.ym.mes.utils.Log;

public class OT00009ESearchFrag extends BaseFragment {

    private BaseController mBaseController;
    private ICallback cb;

    public FragmentOt00001eSearchBinding binding;

    /**
     * Creates the fragment with the public no-arg constructor and then sets its fields. If the
     * framework rebuilds the fragment through that constructor alone, mBaseController and cb stay
     * null, which is why every use of cb is null-checked.
     */
    static OT00009ESearchFrag with(BaseController baseController, ICallback callback){
        OT00009ESearchFrag frag = new OT00009ESearchFrag();
        frag.setCallback(baseController, callback);
        return frag;
    }

    private void setCallback(BaseController baseController, ICallback callback){
        mBaseController = baseController;
        cb = callback;
    }

    /**
     * Both pressure fields report through the same onTextChangedPress, so the receiver gets the
     * text but not which field it came from.
     */
    public interface ICallback{
        void initData();
        void onTextChangedPress(CharSequence s);
    }

    public OT00009ESearchFrag(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstnceState){
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ot00001e_search, container, false);
        binding.setController(mBaseController);

        binding.etPressVal1.addTextChangedListener(new TextWatcher() {
                                                                     @Override
                                                                     public void beforeTextChanged(CharSequence s, int start, int count, int after){}

                                                                     @Override
                                                                     public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                                         // Empty text, such as after the field is cleared, is
                                                                         // not passed on, so the callback only ever sees
                                                                         // non-empty input.
                                                                         if(s.length() < 1) return;
                                                                         if(cb != null) cb.onTextChangedPress(s);
                                                                     }

                                                                     @Override
                                                                     public void afterTextChanged(Editable s) {}
                                                                 }
        );

        binding.etPressVal2.addTextChangedListener(new TextWatcher() {
                                                                     @Override
                                                                     public void beforeTextChanged(CharSequence s, int start, int count, int after){}

                                                                     @Override
                                                                     public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                                         if(s.length() < 1) return;
                                                                         if(cb != null) cb.onTextChangedPress(s);
                                                                     }

                                                                     @Override
                                                                     public void afterTextChanged(Editable s) {}
                                                                 }
        );

        // Runs after both watchers are attached, so any value the callback's data load writes into
        // the pressure fields is already reported.
        init();

        return binding.getRoot();
    }

    public void init(){
        if(cb != null) cb.initData();
    }

    /**
     * Replaces the whole bound item, so every field bound to it is refreshed together.
     */
    void setDataFromPop(VoOT00001EParam param){
        binding.setItem(param);
    }


    /**
     * Setting etPressVal1 fires its text watcher, so a non-empty pressVal1 also reaches
     * cb.onTextChangedPress.
     */
    public void setCartrdge(String pickCarid, String pressVal1){
        binding.etPickCartrdgeVal.setText(pickCarid);
        binding.etPressVal1.setText(pressVal1);
    }

    public void initReg(){
    }

    /**
     * Unlike the watchers, this logs the text and forwards it without the empty-text check.
     */
    public void onTextChangedPress(CharSequence s, int start, int before, int count) {
        Log.d("TEST", s.toString());
        if(cb != null) cb.onTextChangedPress(s);
    }

    void setClear(){

    }
}
