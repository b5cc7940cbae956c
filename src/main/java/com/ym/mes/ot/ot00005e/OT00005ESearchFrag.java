/*
 * Shows a search form whose two pressure fields report each non-empty edit to a callback, and lets
 * the controller write cartridge and pressure values into its views. The factory `with()` stores
 * the controller and callback before any view exists. `onCreateView` then inflates and binds the
 * layout, attaches the text watchers and calls `init()`, which asks the callback to load data.
 * `setCartrdge` and `setDataFromPop` write through `binding`, so they only work after
 * `onCreateView` has run.
 */
package com.ym.mes.ot.ot00005e;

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
import com.ym.mes.databinding.FragmentIn00002eSearchBinding;
import com.ym.mes.model.VoIN00001EParam;
import com.ym.mes.utils.Log;

public class OT00005ESearchFrag extends BaseFragment {
    /**
     * Null until `onCreateView` inflates the layout, so every setter below depends on the view
     * having been created.
     */
    public FragmentIn00002eSearchBinding binding;
    private BaseController mBaseController;

    /**
     * Create instances through this factory so the controller and callback are set before
     * `onCreateView` binds them; a plain constructor leaves both null.
     */
    static OT00005ESearchFrag with(BaseController baseController, ICallback cb) {
        OT00005ESearchFrag frag = new OT00005ESearchFrag();
        frag.setCallback(baseController, cb);
        return frag;
    }

    private ICallback cb;

    private void setCallback(BaseController baseController, ICallback cb) {
        mBaseController = baseController;
        this.cb = cb;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_in00002e_search, container, false);
        // The layout reaches the controller through this variable, so layout-declared actions go
        // to whichever controller was passed to `with()`.
        binding.setController(mBaseController);

        binding.etPressVal1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty field, for example after the user clears it, never reaches the
                // callback; only text with at least one character is forwarded.
                if (charSequence.length() < 1) return;
                if (cb != null) cb.onTextChangedPress(charSequence);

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
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule as the first pressure field: an edit that leaves this field empty is
                // not forwarded.
                if (charSequence.length() < 1) return;
                if (cb != null) cb.onTextChangedPress(charSequence);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        binding.rlCartrdgeVal.setOnClickListener(v -> {
        });


        // Runs while the view is still being created, so the callback's `initData` can already use
        // `binding`.
        init();

        return binding.getRoot();
    }


    public void init() {
        // With no callback set, nothing is loaded.
        if (cb != null) cb.initData();
    }

    void setClear(){

    }


    public void initReg() {
    }

    /**
     * The arguments do not map in order: `pressVal2` goes to the editable pressure field and
     * `pressVal1` to the before-pressure text. Because `etPressVal1` has a watcher, a non-empty
     * `pressVal2` also fires `onTextChangedPress` on the callback.
     */
    public void setCartrdge(String cartrdge, String pressVal1, String pressVal2, String pressVal3) {
        binding.etCartrdgeVal.setText(cartrdge);
        binding.etPressVal1.setText(pressVal2); // 압력
        binding.rlbefrePressText.setText(pressVal1);
        binding.rlPackSize.setText(pressVal3); // 적재량

    }


    /**
     * Replaces the whole bound item, so the layout's bound fields refresh from `vo` at once.
     */
    void setDataFromPop(VoIN00001EParam vo) {
        binding.setItem(vo);
    }


    /**
     * Unlike the watchers, this logs the text and forwards it even when it is empty.
     */
    public void onTextChangedPress(CharSequence s, int start, int before, int count) {
        Log.d("TEST", s.toString());
        if (cb != null) cb.onTextChangedPress(s);
    }


    /**
     * Implemented by the owning controller: it receives pressure edits and is asked to load data
     * once the view is created.
     */
    public interface ICallback {
        void onTextChangedPress(CharSequence s);

        void initData();
    }

}
