/*
 * Controller for PhotoSearchFrag. It builds the fragment with a null callback, so the fragment's
 * initData hook never fires, and it keeps the activity callback it was given. setClear and
 * onSelectItem add nothing beyond the base class.
 */
package com.ym.mes.ot.photo;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;

public class PhotoSearchController extends BaseController {

    @Override
    public BaseFragment asFragCreate() {
        if (this.frag == null) {
            this.frag = PhotoSearchFrag.with(this, null);
        }
        return this.frag;
    }

    public interface ICallbackToAct{
        public void startSearch();
    }

    private ICallbackToAct mICallbackToAct;

    public PhotoSearchController(Context con, ICallbackToAct mICallbackToAct) {
        super(con);
        this.mICallbackToAct = mICallbackToAct;
    }

    void setClear() {

    }

    @Override
    public void onSelectItem(AdapterView<?> parent, View view, int position, long id) {
        super.onSelectItem(parent, view, position, id);


    }

}
