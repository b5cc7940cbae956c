/*
 * Controller for the location search header. It builds its LocationInfoSearchFrag once, and when
 * that fragment initialises, it writes the launching location into the fragment and asks the
 * activity to start a search. Each creation of the fragment's view therefore triggers one search
 * for the location given to the constructor.
 */
package com.ym.mes.main.tab.arrival.locationinfo;

import android.content.Context;
import android.view.View;

import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.model.VoLocationInfo;

public class LocationInfoSearchController extends BaseController {


    public interface ICallbackToAct {
        void startSearch();
    }

    private boolean isNewReg = true;

    private ICallbackToAct mICallbackToAct;
    public boolean isDispatch = false;
    public String selectedItemCD = "";
    public String selectedItemNM = "";
    VoLocationInfo voLocationInfo;
    public LocationInfoSearchController(Context context,VoLocationInfo voLocationInfo,ICallbackToAct mICallbackToAct) {
        super(context);
        this.mICallbackToAct = mICallbackToAct;
        this.voLocationInfo = voLocationInfo;
    }

    @Override
    public BaseFragment asFragCreate() {

        if (frag == null) {
            frag = LocationInfoSearchFrag.with(this, callback);
        }
        return frag;
    }

    /**
     * initData is called from the fragment's onCreateView after binding exists, so setLocation can
     * fill the text views.
     */
    private LocationInfoSearchFrag.ICallback callback = new LocationInfoSearchFrag.ICallback() {

        @Override
        public void initData() {
            ((LocationInfoSearchFrag) frag).setLocation(voLocationInfo);
            if (mICallbackToAct != null)mICallbackToAct.startSearch();

        }

    };


    @Override
    public void onClicking(View v) {
        super.onClicking(v);
    }
}
