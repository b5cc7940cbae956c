/*
 * Routes taps on two container menu entries to their screens: the registration tap starts
 * SI030EActivity through the hosting activity, and the retrieve tap opens the retrieve-container
 * screen. It builds no fragment of its own and relies on the inherited frag to reach that
 * activity.
 */
package com.ym.mes.main.tab.container;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.main.SI030EActivity;
import com.ym.mes.main.tab.container.retrieve.RetrieveContainerActivity;

public class ContainerMenuController extends BaseController {

    public ContainerMenuController(Context context) {
        super(context);
    }

    @Override
    public BaseFragment asFragCreate() {
        // No fragment is built here, so a caller that needs a view gets null.
        return null;
    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        if (v.getId() ==R.id.tvContainerReg){
            // The application context is used to build the Intent, but the activity starts it so
            // the new screen joins the current task.
            Intent in = new Intent(frag.requireActivity().getApplicationContext(), SI030EActivity.class);
            frag.requireActivity().startActivity(in);
        }else if (v.getId() == R.id.tvContainerRetrieve){
            RetrieveContainerActivity.launch(frag.requireActivity());
        }
    }
}
