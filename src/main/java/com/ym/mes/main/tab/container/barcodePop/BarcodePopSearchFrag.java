/*
 * Shows the popup's search inputs, a tank-type spinner and a pack-number field, bound to the
 * controller given in with(). While its view is created it asks the controller, through ICallback,
 * to load the spinner data and then empties the pack field. The controller later fills the spinner
 * through setSp2, and the bound layout forwards selections and text changes back to it.
 */
package com.ym.mes.main.tab.container.barcodePop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentBarcodePopSearchBinding;

public class BarcodePopSearchFrag extends BaseFragment {

    private BaseController mBaseController;
    private FragmentBarcodePopSearchBinding binding;
    private ICallback cb;
    public interface ICallback{
        void initData();
    }

    /**
     * setCallback must run before onCreateView, which reads both the controller and the callback.
     */
    static BarcodePopSearchFrag with(BaseController controller,ICallback callback){
        BarcodePopSearchFrag frag = new BarcodePopSearchFrag();
        frag.setCallback(controller,callback);
        return frag;
    }

    private void setCallback(BaseController controller, ICallback callback) {
        mBaseController = controller;
        cb = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_barcode_pop_search,container,false);

        binding.setController(mBaseController);

        // init runs before returning the view, so the data request starts as soon as the layout
        // exists. setSp2 only fills the spinner when the reply arrives.
        init();
        // 초기값 설정
        initReg();
        return binding.getRoot();
    }
    public void init() {
        if (cb != null) {
            cb.initData();
       }
    }

    void setSp2(String[] stringArray){
        // The array order sets the spinner positions that the controller maps back to codes.
        ArrayAdapter adapter = new ArrayAdapter(requireActivity().getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, stringArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.sp2.setAdapter(adapter);
    }

    void setPack(String str){
        binding.tvPackNo.setText(str);
    }
    public void initReg(){
        binding.tvPackNo.setText("");
    }

    /**
     * Resets the spinner to its first entry, which assumes an adapter is already set.
     */
    void setClear() {

        binding.sp2.setSelection(0);
        binding.tvPackNo.setText("");
    }
}
