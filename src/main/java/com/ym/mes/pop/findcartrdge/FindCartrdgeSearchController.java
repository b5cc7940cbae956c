/*
 * Keeps the search field text: each text change replaces searchWord, which the activity reads when
 * it starts a search. The fragment's requestSearch is forwarded to the activity's startSearch when
 * a callback was given. initData, setClear and onSelectItem add nothing beyond the base class.
 */
package com.ym.mes.pop.findcartrdge;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;

public class FindCartrdgeSearchController extends BaseController {

    /**
     * Raw, untrimmed field text, empty at start; setSearch trims it later.
     */
    public String searchWord = "";

    private String programID = "";


    @Override
    public BaseFragment asFragCreate() {
        if (this.frag == null) {
            this.frag = FindCartrdgeSearchFrag.with( this, callback);
        }
        return this.frag;
    }

    private FindCartrdgeSearchFrag.ICallback callback = new FindCartrdgeSearchFrag.ICallback() {
        @Override
        public void requestSearch() {
            if(mICallbackToAct!=null) {
                mICallbackToAct.startSearch();
            }
        }

        @Override
        public void initData() {

        }
    };

    public interface ICallbackToAct{
        public void startSearch();
    }
    private ICallbackToAct mICallbackToAct;


    public FindCartrdgeSearchController(Context con, ICallbackToAct mICallbackToAct) {
        super(con);
        this.programID = programID;
        this.mICallbackToAct = mICallbackToAct;
    }

    void setClear() {

    }

    @Override
    public void onSelectItem(AdapterView<?> parent, View view, int position, long id) {
        super.onSelectItem(parent, view, position, id);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);

        // Replaced, not appended, so it matches the field's full text after each change.
        searchWord = s.toString();
    }
}
