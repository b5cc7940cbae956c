/*
 * Controls the bottom button bar: it creates its fragment once and forwards each click's view id
 * to the activity callback.
 */
package com.ym.mes.main.tab.container.retrieve.from;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;

/**
 * 하단 조회, 취소 버튼 영역
 *
 * */
public class SearchRetrieveFromButtonsController extends BaseController {

    private SearchRetrieveFromButtonsController.ICallbackToAct mICallbackToAct;

    public interface ICallbackToAct {
        void onCLick(int rid);
    }

    public SearchRetrieveFromButtonsController(@NonNull Context context, SearchRetrieveFromButtonsController.ICallbackToAct ext) {
        super(context);
        mICallbackToAct = ext;
    }


    @Override
    public BaseFragment asFragCreate() {
        // The fragment is created on the first call only; later calls return the same instance.
        if (frag == null)
            frag = SearchRetrieveFromButtonsFrag.with(this);
        return frag;
    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        // The base handling runs first; with a null callback the click goes no further.
        if (mICallbackToAct != null)
          mICallbackToAct.onCLick(v.getId());
    }

}
