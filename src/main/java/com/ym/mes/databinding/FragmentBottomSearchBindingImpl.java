/*
 * Wires the views of fragment_bottom_search to an OT00001EBottomFrag and a BaseController. Check
 * boxes cb1 to cb5 report to the controller's onCheckBoxChangedFun. Text edits in etStartMeta and
 * etEndMeta go to the fragment's onTextChangedS and onTextChangedE. Clicks on the four photo views
 * and two sign views go to the controller's onClicking through one shared OnClickListenerImpl.
 * mDirtyFlags uses 0x1 for frag, 0x2 for controller and 0x4 for a full invalidation, and
 * executeBindings takes and clears them under the object lock. The check-box and text callbacks
 * are fixed objects installed only on a full pass, and they look up frag or controller when each
 * event arrives.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

public class FragmentBottomSearchBindingImpl extends FragmentBottomSearchBinding implements com.ym.mes.generated.callback.OnTextChanged.Listener, com.ym.mes.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views located by id fill slots 14 to 44. Slots 0 to 13 hold the views found by layout
        // tag: the root at 0, the photo views at 1 to 4, etStartMeta at 5, etEndMeta at 6, the
        // sign views at 7 and 8, and cb1 to cb5 at 9 to 13.
        sViewsWithIds.put(R.id.image_text0, 14);
        sViewsWithIds.put(R.id.rlValueLayout, 15);
        sViewsWithIds.put(R.id.rlValue, 16);
        sViewsWithIds.put(R.id.etValue, 17);
        sViewsWithIds.put(R.id.etTollCost, 18);
        sViewsWithIds.put(R.id.etExpensesCost, 19);
        sViewsWithIds.put(R.id.etFoodCost, 20);
        sViewsWithIds.put(R.id.etOtherCost, 21);
        sViewsWithIds.put(R.id.etWeightLayout, 22);
        sViewsWithIds.put(R.id.etWeightCost, 23);
        sViewsWithIds.put(R.id.rlDesc, 24);
        sViewsWithIds.put(R.id.etDesc, 25);
        sViewsWithIds.put(R.id.rlPassenger, 26);
        sViewsWithIds.put(R.id.etPassenger, 27);
        sViewsWithIds.put(R.id.rlStartMeta, 28);
        sViewsWithIds.put(R.id.rlEndMeta, 29);
        sViewsWithIds.put(R.id.rlMeterVal, 30);
        sViewsWithIds.put(R.id.etMeterVal, 31);
        sViewsWithIds.put(R.id.ex00003e_image_text2, 32);
        sViewsWithIds.put(R.id.ex00003e_image_text3, 33);
        sViewsWithIds.put(R.id.rlTankPress1, 34);
        sViewsWithIds.put(R.id.etTankPress1, 35);
        sViewsWithIds.put(R.id.rlTankPress2, 36);
        sViewsWithIds.put(R.id.etTankPress2, 37);
        sViewsWithIds.put(R.id.rlcb1, 38);
        sViewsWithIds.put(R.id.rlcb2, 39);
        sViewsWithIds.put(R.id.rlcb3, 40);
        sViewsWithIds.put(R.id.rlcb4, 41);
        sViewsWithIds.put(R.id.rlcb5, 42);
        sViewsWithIds.put(R.id.rlCustNm, 43);
        sViewsWithIds.put(R.id.etCustNm, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback49;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback53;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback51;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback55;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback52;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback56;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback50;
    private com.ym.mes.databinding.FragmentBottomSearchBindingImpl.OnClickListenerImpl mControllerOnClick;
    /**
     * All bits start set, so the binding reports pending work until the constructor's
     * invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentBottomSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 45 slots, indexed 0 to 44, covering the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        // Only the views found by layout tag have their tags cleared. These are the ones whose
        // markers mapBindings consumed.
        this.cb1.setTag(null);
        this.cb2.setTag(null);
        this.cb3.setTag(null);
        this.cb4.setTag(null);
        this.cb5.setTag(null);
        this.etEndMeta.setTag(null);
        this.etStartMeta.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoView1.setTag(null);
        this.photoView2.setTag(null);
        this.photoView3.setTag(null);
        this.photoView4.setTag(null);
        this.signView1.setTag(null);
        this.signView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.ym.mes.generated.callback.OnTextChanged(this, 2);
        mCallback53 = new com.ym.mes.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback51 = new com.ym.mes.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback55 = new com.ym.mes.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback52 = new com.ym.mes.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback56 = new com.ym.mes.generated.callback.OnCheckedChangeListener(this, 7);
        mCallback50 = new com.ym.mes.generated.callback.OnTextChanged(this, 1);
        // Ensures the first executeBindings pass installs every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than OR-ing them. Nothing is lost, because the 0x6
                // checks also include bit 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 sets the fragment and id 1 sets the controller. Any other id returns
        // false, and a value of the wrong type fails the cast.
        if (2 == variableId) {
            setFrag((com.ym.mes.ot.ot00001e.OT00001EBottomFrag) variable);
        }
        else if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFrag(@Nullable com.ym.mes.ot.ot00001e.OT00001EBottomFrag Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Bit 0x1 alone updates no view in executeBindings. The text callbacks read mFrag when
            // an event arrives, so the new fragment takes effect without rewiring.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x2 falls under the 0x6 mask, so the next pass rebuilds the click listeners
            // around the new controller.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during the view updates leaves its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.ot.ot00001e.OT00001EBottomFrag frag = mFrag;
        com.ym.mes.base.BaseController controller = mController;
        // read controller.onClicking
        com.ym.mes.databinding.FragmentBottomSearchBindingImpl.OnClickListenerImpl controllerOnClick = null;
        // 0x6 matches a controller change or a full pass. For example, after only setController
        // the flags are 0x2: 0x2 & 0x6 is nonzero, so the click listeners are rebuilt, while 0x2 &
        // 0x4 is zero, so the check-box and text listeners are left alone.
        if ((dirtyFlags & 0x6L) != 0) {


                // read controller != null
                boolean controllerJavaLangObjectNull = false;


                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    // The same OnClickListenerImpl instance is reused and pointed at the current
                    // controller. If the controller is null, controllerOnClick stays null.
                    controllerOnClick = (((mControllerOnClick == null) ? (mControllerOnClick = new com.ym.mes.databinding.FragmentBottomSearchBindingImpl.OnClickListenerImpl()) : mControllerOnClick).setValue(controller));
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // A null InverseBindingListener means the checked state is not written back to any
            // variable. Only the change callback is attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cb1, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback51, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cb2, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback52, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cb3, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback53, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cb4, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback55, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cb5, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback56, (androidx.databinding.InverseBindingListener)null);
            // Note the cross-over: etEndMeta gets mCallback49, whose id is 2, and etStartMeta gets
            // mCallback50, whose id is 1. The switch in _internalCallbackOnTextChanged relies on
            // this pairing.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEndMeta, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback49, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStartMeta, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback50, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All six image views share one listener. When the controller is null, this sets a
            // null listener on each of them instead of leaving the old controller attached.
            this.photoView1.setOnClickListener(controllerOnClick);
            this.photoView2.setOnClickListener(controllerOnClick);
            this.photoView3.setOnClickListener(controllerOnClick);
            this.photoView4.setOnClickListener(controllerOnClick);
            this.signView1.setOnClickListener(controllerOnClick);
            this.signView2.setOnClickListener(controllerOnClick);
        }
    }
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // frag
        com.ym.mes.ot.ot00001e.OT00001EBottomFrag frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;

        // For example, typing in etStartMeta arrives here with sourceId 1 and reaches
        // onTextChangedS with the same text, start, before and count values the widget reported.
        switch(sourceId) {
            // etStartMeta
            case 1: {
                fragJavaLangObjectNull = (frag) != (null);
                // Text changes made before a fragment is set are dropped.
                if (fragJavaLangObjectNull) {
                    frag.onTextChangedS(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            // etEndMeta
            case 2: {
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {
                    frag.onTextChangedE(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.ym.mes.base.BaseController controller = mController;

        // All five check boxes take the same path. The controller tells them apart only through
        // the CompoundButton passed in callbackArg_0.
        switch(sourceId) {
            // cb1 to cb5
            case 3:
            case 4:
            case 5:
            case 6:
            case 7: {
                controllerJavaLangObjectNull = (controller) != (null);
                // Check-box changes made while no controller is set are dropped.
                if (controllerJavaLangObjectNull) {
                    controller.onCheckBoxChangedFun(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Forwards each click to the controller last given to setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ym.mes.base.BaseController value;
        public OnClickListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            // Returning null for a null controller means executeBindings never installs an
            // instance whose value is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check here, because setValue only hands out this instance when it
            // holds a controller.
            value.onClicking(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): frag
        flag 1 (0x2L): controller
        flag 2 (0x4L): null
    flag mapping end*/
}
