/*
 * Shows the input panel, bound to the controller for clicks and to the intent data item.
 * onCreateView attaches watchers that send non-empty edits of the two pressure fields to
 * onTextChangedPress and of the two flow-rate fields to onTextValue. It then calls init so the
 * owner can bind its data. The owner reads and writes the widgets directly through the public
 * binding field, so that field can be used only after onCreateView.
 */
package com.ym.mes.ot.ot00007e;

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

public class OT00007ESearchFrag extends BaseFragment {
    /**
     * Public so the controller can read and set the fields directly; it is null until onCreateView
     * has run.
     */
    public FragmentIn00002eSearchBinding binding;
    private BaseController mBaseController;
    private ICallback cb;

    static OT00007ESearchFrag with(BaseController controller, ICallback callback) {
        OT00007ESearchFrag frag = new OT00007ESearchFrag();
        frag.setCallback(controller, callback);

        return frag;
    }

    private void setCallback(BaseController controller, ICallback callback) {
        this.mBaseController = controller;
        this.cb = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_in00002e_search, container, false);
        binding.setController(mBaseController);
        binding.etPressVal1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is not reported, so clearing a pressure field sends no request and
                // the fields filled by the last reply keep their values.
                if (s.length() < 1) {
                    return;
                }
                if (cb != null) {
                    cb.onTextChangedPress(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Same filter as the first pressure field, sent to the same callback, so the owner rereads
        // both fields instead of relying on s.
        binding.etPressVal2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() < 1) {
                    return;
                }
                if (cb != null) {
                    cb.onTextChangedPress(s);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Flow-rate fields report through onTextValue, which passes the text on to the activity
        // and sends no server request.
        binding.etFlowRateVal1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() < 1) {
                    return;
                }
                if (cb != null) {
                    cb.onTextValue(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etFlowRateVal2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() < 1) {
                    return;
                }
                if (cb != null) {
                    cb.onTextValue(s);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Called last, after the binding and all watchers exist, because initData binds the item
        // into this binding.
        init();
        return binding.getRoot();
    }

    public void initReg() {

    }

    public void init() {
        if (cb != null) {
            cb.initData();
        }


    }

    void setClear() {

    }

    //제품정보를 세팅한다
    public void setCartrdge(String cartrdge_cd, String now_valume, String package_size) {
        // The cartridge field has no watcher, so setting it sends no request; the work value is
        // fetched only on the next pressure edit. The current volume goes into the before-pressure
        // text view.
        binding.etCartrdgeVal.setText(cartrdge_cd);

        binding.rlbefrePressText.setText(now_valume);
        binding.rlPackSize.setText(package_size);

    }

    /**
     * Binds the whole item to the layout, so the layout's expressions fill the fields; the
     * controller's initData calls this.
     */
    void setDataFromPop(VoIN00001EParam voIN00001EParam) {
        binding.setItem(voIN00001EParam);
    }

    /**
     * Public forwarder with TextWatcher-style arguments that logs s and passes only the text on; s
     * must not be null.
     */
    public void onTextChangedPress(CharSequence s, int start, int before, int count) {
        Log.d("TEST", s.toString());
        if (cb != null) {
            cb.onTextChangedPress(s);
        }
    }

    /**
     * Logs s and forwards it to onTextChangedPress, not onTextValue, so a call here goes into the
     * owner's pressure check.
     */
    public void onTextValue(CharSequence s, int start, int before, int count) {
        Log.d("TEST", s.toString());
        if (cb != null) {
            cb.onTextChangedPress(s);
        }
    }

    /**
     * initData runs once per onCreateView; the other two receive only non-empty edits of the
     * pressure and the flow-rate fields.
     */
    public interface ICallback {
        void initData();

        void onTextChangedPress(CharSequence s);

        void onTextValue(CharSequence s);
    }


}
