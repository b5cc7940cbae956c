/*
 * Binds the in00002e search layout to its three variables. executeBindings copies the item's
 * strings into text views and edit fields, installs text watchers that forward changes from
 * etFlowRateVal1 and etFlowRateVal2 to the fragment, and attaches the controller's click handler
 * to rlCartrdgeVal. Each setter records which variable changed as a bit in mDirtyFlags and
 * requests a rebind; executeBindings later reads and clears those bits under the instance lock to
 * decide which groups of views to update. Bit 0x8 marks a full pass, set by invalidateAll in the
 * constructor, so every group runs once at creation. The fragment is not pushed to any view; it is
 * read only when a text change callback fires.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

/**
 * Implements the OnTextChanged listener so that the two callbacks built in the constructor call
 * back into _internalCallbackOnTextChanged with their source id.
 */
public class FragmentIn00002eSearchBindingImpl extends FragmentIn00002eSearchBinding implements com.ym.mes.generated.callback.OnTextChanged.Listener {

    /**
     * Null because the layout brings in no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 to 12 are
        // left for views found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id llSearchFromPop lands in bindings[13], which the private
        // constructor then passes as the llSearchFromPop argument.
        sViewsWithIds.put(R.id.llSearchFromPop, 13);
        sViewsWithIds.put(R.id.tVpickCatrdgeLayout, 14);
        sViewsWithIds.put(R.id.etCartrdgeLayout, 15);
        sViewsWithIds.put(R.id.tVCartrdgeVal, 16);
        sViewsWithIds.put(R.id.etCartrdgeVal, 17);
        sViewsWithIds.put(R.id.rlBarcodePop, 18);
        sViewsWithIds.put(R.id.rlPackSize, 19);
        sViewsWithIds.put(R.id.rlPressTxt, 20);
        sViewsWithIds.put(R.id.rlPressVal1, 21);
        sViewsWithIds.put(R.id.rlPressVal2, 22);
        sViewsWithIds.put(R.id.rlInVal, 23);
        sViewsWithIds.put(R.id.etInVal, 24);
        sViewsWithIds.put(R.id.etTempText, 25);
        sViewsWithIds.put(R.id.rlTempVal1, 26);
        sViewsWithIds.put(R.id.rlTempVal2, 27);
        sViewsWithIds.put(R.id.OutValLayout, 28);
        sViewsWithIds.put(R.id.rlbefrePress, 29);
        sViewsWithIds.put(R.id.rlbefrePressLayout, 30);
        sViewsWithIds.put(R.id.rlbefrePressText, 31);
        sViewsWithIds.put(R.id.rlRealInVal, 32);
        sViewsWithIds.put(R.id.FlowValLayout, 33);
        sViewsWithIds.put(R.id.rlFlowRateTxt, 34);
        sViewsWithIds.put(R.id.rlFlowRateLayout1, 35);
        sViewsWithIds.put(R.id.rlFlowRateLayout12, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback11;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback12;
    @Nullable
    private OnClickListenerImpl mControllerOnClickingAndroidViewViewOnClickListener;

    public FragmentIn00002eSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of 37 entries, enough to hold slot
        // 36, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentIn00002eSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange can return false. The array indices here must match the slots in
        // sViewsWithIds and the layout tags, or the casts fail.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.EditText) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // Clears the temporary tags used to find bound views, so later getTag calls on these views
        // return null rather than those markers.
        this.etFlowRateVal1.setTag(null);
        this.etFlowRateVal2.setTag(null);
        this.etPressVal1.setTag(null);
        this.etPressVal2.setTag(null);
        this.etRealInVal.setTag(null);
        this.etTempVal1.setTag(null);
        this.etTempVal2.setTag(null);
        // bindings[0] is the root LinearLayout; slots 1 to 4 are the plain text views that show
        // item fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlCartrdgeVal.setTag(null);
        // Associates this binding with the root view, so a later bind or getBinding call on that
        // root returns this instance instead of creating another.
        setRootTag(root);
        // listeners
        mCallback11 = new com.ym.mes.generated.callback.OnTextChanged(this, 1);
        // Source ids 1 and 2 are the values switched on in _internalCallbackOnTextChanged:
        // mCallback11 serves etFlowRateVal1 and mCallback12 serves etFlowRateVal2.
        mCallback12 = new com.ym.mes.generated.callback.OnTextChanged(this, 2);
        // Sets the full-pass flag so the first executeBindings runs every group, including the
        // one-time text watcher setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone is enough because every mask in
                // executeBindings includes it: 0x9 for item, 0xc for controller and 0x8 for the
                // watchers.
                mDirtyFlags = 8L;
        }
        // Schedules executeBindings instead of running it now, so several setter calls made before
        // that run share a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any variable change or the full-pass flag is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 3, 2 and 1 are the same ids that setItem, setFrag and setController pass to
        // notifyPropertyChanged.
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoIN00001EParam) variable);
        }
        else if (2 == variableId) {
            setFrag((com.ym.mes.ot.ot00007e.OT00007ESearchFrag) variable);
        }
        else if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else {
            // An unknown id is not an error; returning false tells the caller this binding has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ym.mes.model.VoIN00001EParam Item) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x1 also sees
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that the item variable
        // changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setFrag(@Nullable com.ym.mes.ot.ot00007e.OT00007ESearchFrag Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings, so the resulting pass updates no views.
            // The new fragment takes effect at the next text-change callback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, so the next pass rebuilds the click listener for
            // rlCartrdgeVal.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs while views are being updated sets
        // its bit on the cleared field, so that change is picked up by the next pass rather than
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDELIVERYNM = null;
        java.lang.String itemTANKPRESS2 = null;
        java.lang.String itemCARTRIDGECD = null;
        java.lang.String FrameworkFlowRateVal1GetText = null;
        java.lang.String itemCARCD = null;
        java.lang.String itemTEMPVAL1 = null;
        java.lang.String itemTANKPRESS1 = null;
        java.lang.String FrameworkFlowRateVal2GetText = null;
        // The variables are copied to locals once, so the whole pass works from one consistent set
        // even if a setter runs meanwhile.
        com.ym.mes.model.VoIN00001EParam item = mItem;
        java.lang.String itemPLANDATE = null;
        com.ym.mes.ot.ot00007e.OT00007ESearchFrag frag = mFrag;
        java.lang.String itemWORKVAL = null;
        com.ym.mes.base.BaseController controller = mController;
        java.lang.String itemTEMPVAL2 = null;
        java.lang.String FrameworkRealInValGetText = null;
        OnClickListenerImpl controllerOnClickingAndroidViewViewOnClickListener = null;

        // Runs when the item changed (0x1) or on a full pass (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves every string null, and setText then shows those fields empty,
                // clearing any earlier values.
                if (item != null) {
                    // read item.DELIVERY_NM
                    itemDELIVERYNM = item.DELIVERY_NM;
                    // read item.TANKPRESS2
                    itemTANKPRESS2 = item.TANKPRESS2;
                    // read item.CARTRIDGE_CD
                    itemCARTRIDGECD = item.CARTRIDGE_CD;
                    // read item.CAR_CD
                    itemCARCD = item.CAR_CD;
                    // read item.TEMP_VAL1
                    itemTEMPVAL1 = item.TEMP_VAL1;
                    // read item.TANKPRESS1
                    itemTANKPRESS1 = item.TANKPRESS1;
                    // read item.PLAN_DATE
                    itemPLANDATE = item.PLAN_DATE;
                    // read item.WORK_VAL
                    itemWORKVAL = item.WORK_VAL;
                    // read item.TEMP_VAL2
                    itemTEMPVAL2 = item.TEMP_VAL2;
                }


                // The same WORK_VAL string fills etFlowRateVal1, etFlowRateVal2 and etRealInVal.
                FrameworkFlowRateVal1GetText = itemWORKVAL;
                FrameworkFlowRateVal2GetText = itemWORKVAL;
                FrameworkRealInValGetText = itemWORKVAL;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {



                // A single OnClickListenerImpl is created on first use and reused; setValue swaps
                // in the current controller. If controller is null, the local stays null and the
                // click handler is removed below.
                if (controller != null) {
                    // read (controller)::onClicking
                    controllerOnClickingAndroidViewViewOnClickListener = (((mControllerOnClickingAndroidViewViewOnClickListener == null) ? (mControllerOnClickingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerOnClickingAndroidViewViewOnClickListener).setValue(controller));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // setText skips the update when the text is unchanged. After the first pass the
            // watchers are already installed, so a changed WORK_VAL written here also fires
            // frag.onTextValue once for each of etFlowRateVal1 and etFlowRateVal2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFlowRateVal1, FrameworkFlowRateVal1GetText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFlowRateVal2, FrameworkFlowRateVal2GetText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPressVal1, itemTANKPRESS1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPressVal2, itemTANKPRESS2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRealInVal, FrameworkRealInValGetText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTempVal1, itemTEMPVAL1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTempVal2, itemTEMPVAL2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemCARCD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCARTRIDGECD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPLANDATE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDELIVERYNM);
        }
        // Watchers are added only on a full pass, and after the setText calls of that same pass,
        // so the initial fill does not trigger onTextValue.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the on-text-changed slot is supplied; the before-change and after-change slots
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFlowRateVal1, null, mCallback11, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFlowRateVal2, null, mCallback12, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // When controller is null, this passes null and leaves rlCartrdgeVal without a click
            // handler.
            this.rlCartrdgeVal.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Dispatches by source id; any id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // frag
                com.ym.mes.ot.ot00007e.OT00007ESearchFrag frag = mFrag;
                // (frag) != (null)
                boolean fragJavaLangObjectNull = false;



                // mFrag was read into a local once, so the null check and the call use the same
                // reference. With no fragment, the change is simply dropped.
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {




                    // The arguments are onTextChanged's text, start, before and count, passed
                    // through unchanged.
                    frag.onTextValue(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            // Forwards the same way as case 1, but for etFlowRateVal2. The fragment receives no
            // source id, so these arguments alone do not tell it which field changed.
            case 2: {
                // localize variables for thread safety
                // frag
                com.ym.mes.ot.ot00007e.OT00007ESearchFrag frag = mFrag;
                // (frag) != (null)
                boolean fragJavaLangObjectNull = false;


                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {




                    frag.onTextValue(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
        }
    }
    /**
     * Forwards each click to the stored controller's onClicking method.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ym.mes.base.BaseController value;
        public OnClickListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            // Returns null for a null controller, so a caller never receives a listener with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Receives the clicked view, which is rlCartrdgeVal, the only view executeBindings
            // sets this listener on.
            this.value.onClicking(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): frag
        flag 2 (0x4L): controller
        flag 3 (0x8L): null
    flag mapping end*/
}
