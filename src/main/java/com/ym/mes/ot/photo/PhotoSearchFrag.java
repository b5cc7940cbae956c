/*
 * Fragment showing a search header. onCreateView inflates the layout, binds the controller and
 * then calls init, which forwards to the optional callback, and setData fills five text views from
 * the strings passed in.
 */
package com.ym.mes.ot.photo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentOt00008eSearchBinding;

public class PhotoSearchFrag extends BaseFragment {
    private BaseController mBaseController;
    /**
     * Null until onCreateView runs, so setData must not be called before the view exists.
     */
    public FragmentOt00008eSearchBinding binding;
    private PhotoSearchFrag.ICallback cb;

    static PhotoSearchFrag with(BaseController con, PhotoSearchFrag.ICallback cb1) {
        PhotoSearchFrag frag = new PhotoSearchFrag();
        frag.setCallback(con, cb1);
        return frag;
    }

    private void setCallback(BaseController con, PhotoSearchFrag.ICallback cb1) {
        this.mBaseController = con;
        this.cb = cb1;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ot00008e_search, container, false);
        this.binding.setController(this.mBaseController);

        this.init();

        return binding.getRoot();
    }

    /**
     * Runs once per view creation and does nothing when the fragment was built with a null
     * callback.
     */
    public void init() {
        if (this.cb != null) {
            this.cb.initData();
        }
    }

    public void initReg() {
    }

    /**
     * Writes the five values in order to t1, t2, t3, t4 and rlPackSize. A null string shows as
     * empty text.
     */
    public void setData(String JO_NO, String CENTER_LOC_CD, String SHIP_MANAGER_NM, String ETC_MANAGER_NM, String DEGREE){
        binding.t1.setText(JO_NO);
        binding.t2.setText(CENTER_LOC_CD);
        binding.t3.setText(SHIP_MANAGER_NM);
        binding.t4.setText(ETC_MANAGER_NM);
        binding.rlPackSize.setText(DEGREE);
    }

    void setClear() {
    }

    public interface ICallback {
        void initData();
    }
}
