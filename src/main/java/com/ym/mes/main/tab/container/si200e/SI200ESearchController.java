/*
 * Builds the search header fragment and fills it on creation. The callback handed to the fragment
 * reads the center name saved under CENTER_NM in the acount preferences and shows it, using an
 * empty string when the key is missing; setClear empties the fragment's description field.
 */
package com.ym.mes.main.tab.container.si200e;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;

public class SI200ESearchController extends BaseController {

    public SI200ESearchController(Context con) {
        super(con);
    }

    public String selectedDATE = "";
    public String selectedFrom = "";

    private SI200ESearchFrag.ICallback callback = new SI200ESearchFrag.ICallback() {
        @Override
        public void initData() {
            // Runs from the fragment's onCreateView, so requireActivity and the binding are
            // available here.
            SharedPreferences pref = frag.requireActivity().getSharedPreferences("acount", Activity.MODE_PRIVATE);
            String center = pref.getString("CENTER_NM", "");

            ((SI200ESearchFrag)frag).setCenter(center);
        }
    };


    @Override
    public BaseFragment asFragCreate() {
        if(frag == null) {
            frag = SI200ESearchFrag.with(this, callback);
        }
        return frag;
    }

    @Override
    public void onClicking(View view) {
        super.onClicking(view);
    }


    void setClear() {
        ((SI200ESearchFrag)frag).setClear();
    }

}
