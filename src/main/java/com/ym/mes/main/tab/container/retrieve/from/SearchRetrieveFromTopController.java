/*
 * Holds the search criteria for the retrieve-from screen's top panel and turns fragment events
 * into search requests for the hosting activity. SearchRetrieveFromTopFrag reports date picks,
 * typed code and name, and done actions through the ICallback held here. The controller stores
 * them in its public selected fields and calls ICallbackToAct.startSearch, and the activity reads
 * those fields when it searches. Radio and checkbox changes arrive through the BaseController
 * hooks and only update state, except the fourth radio button, which also searches at once.
 * asFragCreate must run before setClear or onClicking, since both use frag.
 */
package com.ym.mes.main.tab.container.retrieve.from;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.utils.CommonUtil;
import com.ym.mes.utils.Log;

public class SearchRetrieveFromTopController extends BaseController {
    private BaseActivity baseActivity= new BaseActivity();
    public String selectedRadio="90";
    public String selectedCD="";
    public String selectedName ="";
    public String selectedDATE =BaseActivity.getDate();
    public boolean selectedCB =false;
    private ICallbackToAct mICallbackToAct;
    private SearchRetrieveFromTopFrag.ICallback callback = new SearchRetrieveFromTopFrag.ICallback() {
        // SearchRetrieveFromTopFrag
        @Override
        public void initData() {
            frag.requireActivity().getSharedPreferences("acount", Context.MODE_PRIVATE);
            // Runs each time the fragment creates its view (through init in onCreateView), so
            // every new view starts with an empty code filter and an immediate search.
            selectedCD="";
            ((SearchRetrieveFromTopFrag)frag).binding.etCode.setText(selectedCD);
            if(mICallbackToAct!=null)mICallbackToAct.startSearch();
        }

        @Override
        public void dateSelect(String date) {
            selectedDATE= date;
            Log.i("SELECTED_DATE",selectedDATE);
            if(mICallbackToAct!=null)mICallbackToAct.startSearch();
        }

        @Override
        public void requestSearch() {
            if(mICallbackToAct!=null)mICallbackToAct.startSearch();
        }

        @Override
        public void onTextChangedName(CharSequence s, int start, int before, int count) {
            selectedName= s.toString();
        }

        @Override
        public void onTextChangedCode(CharSequence s, int start, int before, int count) {
            selectedCD= s.toString();
        }
    };


    public SearchRetrieveFromTopController(Context pCon, boolean pSelectedCB,ICallbackToAct pCallback) {
        super(pCon);
        mICallbackToAct=pCallback;
        selectedCB=pSelectedCB;
    }


    @Override
    public BaseFragment asFragCreate() {
        if(frag==null){
            frag = SearchRetrieveFromTopFrag.with( this,callback,selectedCB);
        }
        // Keeps the stored date and radio value in step with the fragment's onCreateView. With the
        // box ticked it uses yesterday's date with dashes removed (YYYY-MM-DD becomes YYYYMMDD)
        // and "92", matching rgBtn3; otherwise it uses today and "90", matching rgBtn1.
        if(selectedCB){
            selectedDATE = CommonUtil.with().daysAgoDate(1).replaceAll("-","");
            selectedRadio="92";
        }else{
            selectedDATE = BaseActivity.getDate();
            selectedRadio="90";

        }
        return frag;
    }

    @Override
    public void onClicking(View pV) {
        super.onClicking(pV);
        if(pV.getId()== R.id.rlRetrisveFrom){
            SearchRetrieveFromActivity.launch(frag.requireActivity());
        }
    }

    @Override
    public void onRadioGroupChanged(RadioGroup pRadioGroup, int pI) {
        super.onRadioGroupChanged(pRadioGroup, pI);
        // Only the fourth button searches straight away; the other three change only the value
        // used by the next search.
        if(pI== R.id.rg_btn1){
            selectedRadio="90";
        }else if(pI== R.id.rg_btn2){
            selectedRadio="91";
        }else if(pI== R.id.rg_btn3){
            selectedRadio="92";
        }else if(pI== R.id.rg_btn4){
            selectedRadio="999";
            if(mICallbackToAct!=null)mICallbackToAct.startSearch();
        }
    }

    @Override
    public void onCheckBoxChangedFun(View pV, boolean pB) {
        super.onCheckBoxChangedFun(pV, pB);
        // Only the flag is stored; the date and radio defaults that asFragCreate derives from it
        // are not recomputed here.
        selectedCB=pB;
    }
    /**
     * The fragment's setClear resets the date through dateSelect, which also starts a search.
     */
    void setClear(){
        selectedCD="";
        selectedName ="";
        ((SearchRetrieveFromTopFrag)frag).setClear();
    }
    public interface ICallbackToAct {
        void startSearch();
    }
}
