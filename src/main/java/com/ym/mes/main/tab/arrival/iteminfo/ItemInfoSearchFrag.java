/*
 * Search form fragment for item info: it inflates a data-bound layout tied to a controller, fills
 * four spinners from string arrays the controller passes in, and hands work back through an
 * ICallback. A controller builds it with with(), which stores the controller and callback before
 * any view exists. onCreateView then binds the controller, turns the keyboard Done action on the
 * code field into a keyboard hide plus a requestSearch call, and asks the callback to initData.
 * The spinner setters, setClear and setNullInGAS all touch binding, so they only work after
 * onCreateView has run.
 */
package com.ym.mes.main.tab.arrival.iteminfo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentItemInfoSearchBinding;
import com.ym.mes.utils.Log;

public class ItemInfoSearchFrag extends BaseFragment {

    public FragmentItemInfoSearchBinding binding;

    private BaseController mBaseController;
    private ICallback cb;
    /**
     * The controller and callback are kept only in fields. An instance built any other way has
     * both null, and the cb null checks then skip every callback.
     */
    static ItemInfoSearchFrag with(BaseController mBaseController, ICallback cb){
        ItemInfoSearchFrag baseFrag = new ItemInfoSearchFrag();
        baseFrag.setCallback(mBaseController, cb);
        return baseFrag;
    }

    private void setCallback(BaseController mBaseController, ICallback cb) {
        this.mBaseController = mBaseController;
        this.cb =cb;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_info_search, container, false);
        binding.setController(mBaseController);
        binding.etCode.setOnEditorActionListener((textView, actionId, keyEvent) -> {

            // Only IME_ACTION_DONE is handled, and returning true consumes it. Other actions
            // return false so the editor's default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE ){
                Log.i("TRUE");
                hideKeybord();
                if (cb!=null)
                    cb.requestSearch();
                return true;
            }
            return false;
        });
        // init runs after binding is assigned, so the callback's initData can already use the
        // inflated views.
        init();
        return binding.getRoot();
    }
    //제품화면 오픈시점
    public void init() {
        if (cb!=null)
            cb.initData();
    }

    void setClear(){
        binding.etCode.setText("");
    }

    public void hideKeybord(){
        // getContext() is not null-checked, so this needs an attached fragment; without a focused
        // view nothing is hidden.
        InputMethodManager inputMethodManager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = requireActivity().getCurrentFocus();
        if (inputMethodManager.isAcceptingText() && focus != null){
            inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(),0);
        }
    }
    /**
     * Each spinner setter builds a new ArrayAdapter over the given array, replacing any earlier
     * adapter on that spinner. An empty array still installs an adapter, just with no entries.
     */
    void setCenterSp(String[] inSpanArr) {

        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity().getApplicationContext(),
                android.R.layout.simple_spinner_dropdown_item,
                inSpanArr);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding. spCenter.setAdapter(adapter);
    }
    void setItemTypeSp(String[] inSpanArr) {

        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity().getApplicationContext(),
                android.R.layout.simple_spinner_dropdown_item,
                inSpanArr);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding. spItemType.setAdapter(adapter);
    }
    void setItemGroupSp(String[] inSpanArr) {

        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity().getApplicationContext(),
                android.R.layout.simple_spinner_dropdown_item,
                inSpanArr);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding. spItemGroup.setAdapter(adapter);
    }
    void setGasGroupSp(String[] inSpanArr) {

        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity().getApplicationContext(),
                android.R.layout.simple_spinner_dropdown_item,
                inSpanArr);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding. spGasGroup.setAdapter(adapter);
    }

    /**
     * Hooks the owning controller supplies: requestSearch fires on the Done key, and initData
     * fires once per onCreateView.
     */
    public interface ICallback {
        void requestSearch();
        void initData();
    }

    /**
     * Removes the gas group adapter entirely, rather than installing an adapter with no items.
     */
    void setNullInGAS(){
        binding. spGasGroup.setAdapter(null);
    }

}
