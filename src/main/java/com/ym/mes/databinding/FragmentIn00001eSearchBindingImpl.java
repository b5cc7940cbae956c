/*
 * Maps the inflated views into fields, copies five string values from the item model into six edit
 * fields, wires a controller click handler on one container, and forwards text edits from five
 * fields to the fragment. Each setter records which variable changed as a bit flag and requests a
 * rebind. executeBindings later reads and clears those bits and updates only the views that depend
 * on the changed variables. Text watchers are attached once, on the first pass, and look up the
 * fragment each time an edit fires, so replacing the fragment needs no view update.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

public class FragmentIn00001eSearchBindingImpl extends FragmentIn00001eSearchBinding implements com.ym.mes.generated.callback.OnTextChanged.Listener {

    /**
     * There are no included layouts, so the id table below alone drives the lookup of views that
     * have ids.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the views that have an id but no binding expression into slots 10 through 30 of the
        // bindings array. Slots 0 through 9 hold the root and the views with expressions, which
        // the runtime locates by tag and the constructor then untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llSearchFromPop, 10);
        sViewsWithIds.put(R.id.etCartrdgeVal, 11);
        sViewsWithIds.put(R.id.rlBarcodePop, 12);
        sViewsWithIds.put(R.id.rlPackSize, 13);
        sViewsWithIds.put(R.id.rlPressTxt, 14);
        sViewsWithIds.put(R.id.rlPressVal1, 15);
        sViewsWithIds.put(R.id.rlPressVal2, 16);
        sViewsWithIds.put(R.id.rlInVal, 17);
        sViewsWithIds.put(R.id.etInVal, 18);
        sViewsWithIds.put(R.id.etTempText, 19);
        sViewsWithIds.put(R.id.rlTempVal1, 20);
        sViewsWithIds.put(R.id.rlTempVal2, 21);
        sViewsWithIds.put(R.id.InValLayout, 22);
        sViewsWithIds.put(R.id.rlbefrePress, 23);
        sViewsWithIds.put(R.id.rlbefrePressLayout, 24);
        sViewsWithIds.put(R.id.rlRealInVal, 25);
        sViewsWithIds.put(R.id.InValLastTemp, 26);
        sViewsWithIds.put(R.id.rlbefreTemp, 27);
        sViewsWithIds.put(R.id.rlbefreTempLayout, 28);
        sViewsWithIds.put(R.id.rlFlowRateTxt, 29);
        sViewsWithIds.put(R.id.rlFlowRateLayout, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // cached click listener
    @Nullable
    private OnClickListenerImpl mControllerOnClickingAndroidViewViewOnClickListener;

    /**
     * Asks mapBindings for 31 slots, numbered 0 to 30, and passes the filled array to the private
     * constructor.
     */
    public FragmentIn00001eSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentIn00001eSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the widget type the base class expects. A slot index must agree
        // with the id table above or with the layout's tag numbering, otherwise the wrong view or
        // a ClassCastException results. localFieldCount is 0 because no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.EditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.EditText) bindings[8]
            );
        // Clears the binding tags that the runtime used to find the expression views in slots 0 to
        // 9, which frees the tag for other use.
        this.etFlowRateVal.setTag(null);
        this.etPressVal1.setTag(null);
        this.etPressVal2.setTag(null);
        this.etRealInVal.setTag(null);
        this.etTempVal1.setTag(null);
        this.etTempVal2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCartrdgeVal.setTag(null);
        this.rlbefrePressText.setTag(null);
        this.rlbefreTempText.setTag(null);
        // setRootTag records this binding on the root view so that later lookups from that view
        // can find it.
        setRootTag(root);
        // listeners
        mCallback70 = new com.ym.mes.generated.callback.OnTextChanged(this, 3);
        // Each OnTextChanged wrapper carries a source id from 1 to 5 and calls back into
        // _internalCallbackOnTextChanged with it. Which field gets which id is decided in
        // executeBindings.
        mCallback68 = new com.ym.mes.generated.callback.OnTextChanged(this, 1);
        mCallback71 = new com.ym.mes.generated.callback.OnTextChanged(this, 4);
        mCallback69 = new com.ym.mes.generated.callback.OnTextChanged(this, 2);
        mCallback72 = new com.ym.mes.generated.callback.OnTextChanged(this, 5);
        // Schedules the first full binding pass only after every field and callback is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, replacing the initial all-ones
                // value of mDirtyFlags. Bit 0x8 alone is enough for a full pass, because every
                // check in executeBindings uses a mask that contains 0x8: 0x9, 0x8 and 0xc.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps generated variable ids to setters: 3 is item, 2 is frag and 1 is controller. Any
        // other id returns false, telling the caller this layout has no such variable.
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoIN00001EParam) variable);
        }
        else if (2 == variableId) {
            setFrag((com.ym.mes.ot.ot00001e.OT00001ESearchFrag2) variable);
        }
        else if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: after setItem alone, executeBindings sees 0x1. That matches mask 0x9, so the six
     * text fields are refreshed, but it does not match 0xc, so the click listener is left alone.
     */
    public void setItem(@Nullable com.ym.mes.model.VoIN00001EParam Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x2 appears in no mask in executeBindings, so on its own this schedules a pass that
     * changes no views. The text callbacks read mFrag at the moment an edit happens.
     */
    public void setFrag(@Nullable com.ym.mes.ot.ot00001e.OT00001ESearchFrag2 Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches only mask 0xc in executeBindings, so only the click listener on
     * rlCartrdgeVal is rebuilt.
     */
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields of its variables. Changes inside
        // the item therefore appear only when setItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during the pass sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTANKPRESS2 = null;
        java.lang.String itemWORK_VAL = null;
        java.lang.String itemTEMP_VAL1 = null;
        // Each variable is read once into a local, so the whole pass works from one consistent set
        // of values.
        com.ym.mes.model.VoIN00001EParam item = mItem;
        java.lang.String itemTANKPRESS1 = null;
        java.lang.String itemTEMP_VAL2 = null;
        com.ym.mes.ot.ot00001e.OT00001ESearchFrag2 frag = mFrag;
        android.view.View.OnClickListener controllerOnClickingAndroidViewViewOnClickListener = null;
        com.ym.mes.base.BaseController controller = mController;

        // Mask 0x9 covers an item change or the initial pass.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item all five strings stay null, so the fields below are cleared
                // instead of keeping old text.
                if (item != null) {
                    // read item.TANKPRESS2
                    itemTANKPRESS2 = item.TANKPRESS2;
                    // read item.TEMP_VAL1
                    itemTEMP_VAL1 = item.TEMP_VAL1;
                    // read item.TANKPRESS1
                    itemTANKPRESS1 = item.TANKPRESS1;
                    // read item.WORK_VAL
                    itemWORK_VAL = item.WORK_VAL;
                    // read item.TEMP_VAL2
                    itemTEMP_VAL2 = item.TEMP_VAL2;
                }
        }
        // Mask 0xc covers a controller change or the initial pass. The cached listener object is
        // reused, and setValue returns null for a null controller, which leaves the container with
        // no click listener.
        if ((dirtyFlags & 0xcL) != 0) {

                // read __internal_mControllerOnClickingAndroidViewViewOnClickListener
                controllerOnClickingAndroidViewViewOnClickListener = (((mControllerOnClickingAndroidViewViewOnClickListener == null) ? (mControllerOnClickingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerOnClickingAndroidViewViewOnClickListener).setValue(controller));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // WORK_VAL feeds both etFlowRateVal and etRealInVal. TextViewBindingAdapter.setText
            // skips the update when the text is unchanged, so the cursor is not reset and watchers
            // do not fire for nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFlowRateVal, itemWORK_VAL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPressVal1, itemTANKPRESS1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPressVal2, itemTANKPRESS2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRealInVal, itemWORK_VAL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTempVal1, itemTEMP_VAL1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTempVal2, itemTEMP_VAL2);
        }
        // Only the initial pass (0x8) installs the watchers, and it does so after the texts above
        // are set. The first fill therefore does not reach the fragment, but text set by a later
        // setItem does fire the watchers.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only onTextChanged is wired. The pairs are etFlowRateVal to source 5, etRealInVal to
            // 3, etTempVal2 to 1, rlbefrePressText to 2 and rlbefreTempText to 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFlowRateVal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback72, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRealInVal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback70, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTempVal2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback68, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rlbefrePressText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback69, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rlbefreTempText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback71, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.rlCartrdgeVal.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Holds the controller for as long as the cached listener lives. setValue swaps the
         * controller without allocating a new listener.
         */
        private com.ym.mes.base.BaseController value;
        public OnClickListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            // Returning null for a null controller lets the caller clear the view's listener in
            // the same assignment.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the controller's onClicking.
            this.value.onClicking(arg0); 
        }
    }
    // callback impls
    public final void _internalCallbackOnTextChanged(int sourceId, java.lang.CharSequence __internal_callbackArg_0, int start, int before, int count) {
    // localize variables for thread safety
    com.ym.mes.ot.ot00001e.OT00001ESearchFrag2 frag = mFrag;

    // Dispatches on the source id given to each OnTextChanged wrapper. Ids 2 and 4 share
    // onTextValue2 and ids 3 and 5 share onTextValue, so those methods get only the text and
    // positions, not which field changed.
    switch(sourceId) {
        // Source 1 is etTempVal2. With a null fragment, the edit is dropped without error, as in
        // every case below.
        case 1: {
            // frag.onTextChangedTemp(charSequence,start,before,count)
            if (frag != null
            ) {
                frag.onTextChangedTemp(__internal_callbackArg_0, start, before, count);
            }
            break;
        }
        // Source 2 is rlbefrePressText.
        case 2: {
            // frag.onTextValue2(charSequence,start,before,count)
            if (frag != null
            ) {
                frag.onTextValue2(__internal_callbackArg_0, start, before, count);
            }
            break;
        }
        // Source 3 is etRealInVal.
        case 3: {
            // frag.onTextValue(charSequence,start,before,count)
            if (frag != null
            ) {
                frag.onTextValue(__internal_callbackArg_0, start, before, count);
            }
            break;
        }
        // Source 4 is rlbefreTempText.
        case 4: {
            // frag.onTextValue2(charSequence,start,before,count)
            if (frag != null
            ) {
                frag.onTextValue2(__internal_callbackArg_0, start, before, count);
            }
            break;
        }
        // Source 5 is etFlowRateVal.
        case 5: {
            // frag.onTextValue(charSequence,start,before,count)
            if (frag != null
            ) {
                frag.onTextValue(__internal_callbackArg_0, start, before, count);
            }
            break;
        }
    }
    }
    // Listeners
    private final com.ym.mes.generated.callback.OnTextChanged mCallback70;
    /**
     * These are final and created in the constructor, so each watcher keeps the same object for
     * the binding's lifetime and the initial pass can attach them once.
     */
    private final com.ym.mes.generated.callback.OnTextChanged mCallback68;
    private final com.ym.mes.generated.callback.OnTextChanged mCallback71;
    private final com.ym.mes.generated.callback.OnTextChanged mCallback69;
    private final com.ym.mes.generated.callback.OnTextChanged mCallback72;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): frag
        flag 2 (0x4L): controller
        flag 3 (0x8L): null
    flag mapping end*/
}
