/*
 * Connects the header fragment to the activity. It keeps the location it was given and hands the
 * fragment a callback. When the fragment's view is created, that callback shows the location and
 * then asks the activity to search, so every new header view starts a fresh search.
 */
package com.ym.mes.main.tab.arrival.locationinfodetail;

import android.content.Context;
import android.view.View;

import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.model.VoLocationInfo;

public class LocationInfoDetailSearchController extends BaseController {

    private ICallbackToAct mICallbackToAct;
    private boolean isNewReg = true;
    public boolean isDispatch = false;
    public String selectedItemCD = "";
    public String/* ItemNM */ selectedItemNM = "";

    VoLocationInfo voLocationInfo;

    public LocationInfoDetailSearchController(Context context, VoLocationInfo vo, ICallbackToAct callback) {
        super(context);
        mICallbackToAct = callback;
        voLocationInfo = vo;
    }

    @Override
    public BaseFragment asFragCreate() {
        // Created once; the fragment receives both this controller, for its layout binding, and
        // the init callback below.
        if(frag==null)
        {
            frag = LocationInfoDetailSearchFrag.with(this, callback);
        }

        return frag;
    }

    /**
     * setLocation runs before startSearch, and both run from the fragment's onCreateView after its
     * binding exists, so the header shows the codes before the query is sent.
     */
    private LocationInfoDetailSearchFrag.ICallback callback = new LocationInfoDetailSearchFrag.ICallback() {
        @Override
        public void initData() {
            ((LocationInfoDetailSearchFrag) frag).setLocation(voLocationInfo);
            if(mICallbackToAct!=null)
            {
                mICallbackToAct.startSearch();
            }
        }
    };

    @Override
    public void onClicking(View view) {
        super.onClicking(view);
    }

    public interface ICallbackToAct {
        void startSearch();
    }
}
