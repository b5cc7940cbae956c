/*
 * Shows a search form whose two pressure fields report each non-empty edit to an ICallback, and
 * which its controller fills through setCartrdge or setDataFromPop. The with factory stores the
 * controller and callback before the view exists. onCreateView inflates the binding, hands the
 * controller to the layout and attaches the watchers, then asks the callback for its data through
 * initData.
 */
package com.ym.mes.ot.ot00003e;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentIn00002eSearchBinding;
import com.ym.mes.model.VoIN00001EParam;
import com.ym.mes.utils.Log;

public class OT00003ESearchFrag extends BaseFragment {

    private BaseController mBaseController;
    public FragmentIn00002eSearchBinding binding;
    private ICallback cb;

    /**
     * Build the fragment through this factory so the controller and callback are in place before
     * onCreateView reads them; a plain constructor leaves cb null, and every callback call is then
     * skipped.
     */
    static OT00003ESearchFrag with(BaseController controller, ICallback cb) {
        OT00003ESearchFrag frag = new OT00003ESearchFrag();
        frag.setCallback(controller, cb);
        return frag;
    }

    private void setCallback(BaseController controller, ICallback cb) {
        mBaseController = controller;
        this.cb = cb;
    }

    public void initReg() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_in00002e_search, container, false);
        binding.setController(mBaseController);

        binding.etPressVal1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field, for example after the text is cleared, is not reported, so the
                // callback only ever receives at least one character.
                if(s.length() < 1) return;
                if(cb != null) cb.onTextChangedPress(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Edits in the second pressure field go to the same callback method, so the receiver
        // cannot tell which field changed.
        binding.etPressVal2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() < 1) return;
                if(cb != null) cb.onTextChangedPress(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.rlCartrdgeVal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Runs last, after the binding and watchers exist, so a callback that fills the fields
        // finds them ready.
        init();

        return binding.getRoot();
    }

    public void init() {
        if(cb != null) cb.initData();
    }

    void setClear() {

    }

    /**
     * Needs onCreateView to have run first, since binding is null before it. Setting etPressVal1
     * fires its watcher, so a non-empty press1 also reaches cb.onTextChangedPress.
     */
    public void setCartrdge(String cartrdge, String press1, String befrePressText, String packSize) {
        binding.etCartrdgeVal.setText(cartrdge);
        binding.etPressVal1.setText(press1);
        binding.rlbefrePressText.setText(befrePressText);
        binding.rlPackSize.setText(packSize);
    }

    void setDataFromPop(VoIN00001EParam item) {
        binding.setItem(item);
    }

    public void onTextChangedPress (CharSequence s, int start, int before, int count) {
        Log.d("TEST", s.toString());
        if(cb != null) cb.onTextChangedPress(s);
    }

    public interface ICallback {

        void initData();
        void onTextChangedPress (CharSequence s);

    }

}
