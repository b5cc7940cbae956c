/*
 * Wraps the search fragment in a controller that keeps the parameter object it was given and
 * pushes it into the fragment's layout once the view is built. The fragment calls back through
 * initData during onCreateView, which sets that object as the binding's item.
 */
package com.ym.mes.ot.ot00011e;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.model.VoIN00001EParam;

public class OT00011ESearchController extends BaseController {
    VoIN00001EParam intentVo;

    public OT00011ESearchController(Context con, VoIN00001EParam intent, ICallbackToAct mICallbackToAct) {
        super(con);
        this.intentVo = intent;
        this.mICallbackToAct = mICallbackToAct;
    }

    public interface ICallbackToAct {
        void startSearch();
    }

    private ICallbackToAct mICallbackToAct;


    /**
     * Creates the fragment only on the first call and returns the cached one after that, so the
     * callback stays tied to a single instance.
     */
    @Override
    public BaseFragment asFragCreate() {
        if (frag == null)
            frag = OT00011ESearchFrag.with(this, callback);

        return frag;
    }


    @Override
    public void onSelectItem(AdapterView<?> parent, View view, int position, long id) {
        super.onSelectItem(parent, view, position, id);
    }


    void setClear() {



    }

    /**
     * Runs from the fragment's init after its binding is inflated, so the cast fragment already
     * has a binding to fill.
     */
    private OT00011ESearchFrag.ICallback callback = new OT00011ESearchFrag.ICallback() {
        @Override
        public void initData() {
            ((OT00011ESearchFrag) frag).setDataFromPop(intentVo);
        }
    };

}
