/*
 * Wires up the search header fragment: the parameter object given to the constructor is pushed
 * into the fragment's layout when the fragment asks for its initial data. The fragment is created
 * once and holds the callback below.
 */
package com.ym.mes.ot.ot00008e;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.model.VoIN00001EParam;

public class OT00008ESearchController extends BaseController {
    VoIN00001EParam intentVo;
    private ICallbackToAct mICallbackToAct;

    public interface ICallbackToAct {
        void startSearch(); // 액티비티에서 정의한 함수로 데이터를 조회한다.
    }

    // 생성자
    public OT00008ESearchController(Context ctx, VoIN00001EParam intentVo, ICallbackToAct mICallbackToAct) {
        super(ctx);
        this.intentVo = intentVo;
        this.mICallbackToAct = mICallbackToAct;
    }

    @Override
    public BaseFragment asFragCreate() {
        if(frag == null) frag = OT00008ESearchFrag.with(this, callback);
        return frag;
    }

    @Override
    public void onSelectItem(AdapterView<?> adapter, View v, int position, long id) {
        super.onSelectItem(adapter, v, position, id);
    }

    void setClear() {

    }

    /**
     * The fragment calls this from onCreateView after its binding is assigned, so the cast
     * fragment's binding is ready for setItem.
     */
    private OT00008ESearchFrag.ICallback callback = new OT00008ESearchFrag.ICallback() {
        @Override
        public void initData() {
            // 초기데이터 셋팅
            ((OT00008ESearchFrag)frag).setDataFromPop(intentVo);
        }
    };
}
