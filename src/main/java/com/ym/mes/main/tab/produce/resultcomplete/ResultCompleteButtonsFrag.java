/*
 * Inflates the save, delete and clear button bar and binds the controller into the layout so
 * clicks reach it. The controller then toggles the save and delete buttons through the
 * package-level methods.
 */
package com.ym.mes.main.tab.produce.resultcomplete;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentResultCompleteButtonsBinding;

public class ResultCompleteButtonsFrag extends BaseFragment {
    private FragmentResultCompleteButtonsBinding binding;
    private BaseController mBaseController;

    /**
     * Factory used by the controller; the controller is stored here before onCreateView binds it
     * into the layout.
     */
    static ResultCompleteButtonsFrag with(BaseController pItc) {
        ResultCompleteButtonsFrag f = new ResultCompleteButtonsFrag();
        f.setCallback(pItc);
        return f;
    }


    private void setCallback(BaseController pItc) {

        mBaseController = pItc;


    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)

    {
        // binding is set only here, so the visibility methods below must not be called before the
        // view is created.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_result_complete_buttons, container, false);
        binding.setController(mBaseController);

        return binding.getRoot();
    }

    /* 삭제버튼 활성*/
    void setDeleteVisible() {
        // INVISIBLE keeps the hidden button's space so the layout does not shift. None of these
        // methods shows save and delete at the same time.
        binding.tvSave.setVisibility(View.INVISIBLE);
        binding.tvDelete.setVisibility(View.VISIBLE);
    }

    /*  저장버튼 활성*/
    void setSaveVislble() {
        binding.tvSave.setVisibility(View.VISIBLE);
        binding.tvDelete.setVisibility(View.INVISIBLE);
    }

    /*  모두 안보이게*/
    void setHideBoth() {
        binding.tvSave.setVisibility(View.INVISIBLE);
        binding.tvDelete.setVisibility(View.INVISIBLE);
    }


}
