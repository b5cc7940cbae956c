/*
 * Inflates the bottom button bar and binds the controller into the layout so the layout's
 * expressions can reference it.
 */
package com.ym.mes.main.tab.container.retrieve.from;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentSearchReterieveFromButtonsBinding;

public class SearchRetrieveFromButtonsFrag extends BaseFragment {
    private BaseController mBaseController;
    private FragmentSearchReterieveFromButtonsBinding binding;

    /**
     * onCreateView binds whatever controller was set here, so an instance made any other way, such
     * as through the no-argument constructor, binds null.
     */
    static SearchRetrieveFromButtonsFrag with(BaseController c) {
        SearchRetrieveFromButtonsFrag f = new SearchRetrieveFromButtonsFrag();
        f.setCallback(c);
        return f;
    }

    private void setCallback(BaseController c) {
        mBaseController = c;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_reterieve_from_buttons, container, false);
        binding.setController(mBaseController);

        return binding.getRoot();
    }


}
