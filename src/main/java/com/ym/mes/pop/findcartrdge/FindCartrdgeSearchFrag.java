/*
 * Android fragment for a search panel: it inflates a data-bound layout, binds the controller to
 * it, and turns the Done action on the etCartrdgeCd field into a search request. Callers build it
 * through with(), which keeps the controller and an ICallback in fields. initData runs each time
 * the view is created, and requestSearch runs on Done after the keyboard is closed.
 */
package com.ym.mes.pop.findcartrdge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentCartrdgePopSearchBinding;
import com.ym.mes.utils.Log;

public class FindCartrdgeSearchFrag extends BaseFragment {

    private ICallback cb;
    private BaseController mBaseController;
    public FragmentCartrdgePopSearchBinding binding;

    public interface ICallback {
        void requestSearch();

        void initData();
    }

    /**
     * The controller and callback go into fields, not the argument Bundle, so an instance made by
     * any other route has both null; the null checks on cb cover that case.
     */
    static FindCartrdgeSearchFrag with(BaseController mBaseController, ICallback cb) {
        FindCartrdgeSearchFrag frag = new FindCartrdgeSearchFrag();
        frag.setCallback(mBaseController, cb);
        return frag;
    }

    private void setCallback(BaseController mBaseController, ICallback cb) {
        this.mBaseController = mBaseController;
        this.cb = cb;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cartrdge_pop_search, container, false);
        binding.setController(mBaseController);

        // Only IME_ACTION_DONE is handled: the keyboard closes first, then the search is
        // requested, and returning true consumes the action; any other action returns false and
        // keeps the field's default handling.
        binding.etCartrdgeCd.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Log.i("TRUE");
                hideKeybord();
                if (cb != null) {
                    cb.requestSearch();
                }
                return true;
            }

            return false;
        });
        init();
        return binding.getRoot();
    }

    public void init() {
        if(cb != null) {
            cb.initData();
        }
    }


    public void hideKeybord() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
        View focus = requireActivity().getCurrentFocus();
        // Hides only when the input method is taking text and some view holds focus, using that
        // view's window token; requireActivity throws IllegalStateException once the fragment is
        // detached.
        if (imm.isAcceptingText() && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    void setClear() {

    }
}
