/*
 * Concrete binding that connects three views of the dispatch-order search form to the
 * BaseController. The constructor maps six slots from the layout, hands five to the parent, and
 * creates one item-selected callback with source id 1. setController sets flag 0x1 and schedules a
 * rebind. executeBindings then wraps the controller in reusable click and text-changed adapters,
 * or installs null listeners when the controller is null. The spinner listener is installed only
 * on passes where flag 0x2 is set. It reads mController at each selection, so it follows later
 * controller changes without being reinstalled.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

/**
 * Binds the dispatch-order search form: rlRetrisveFrom clicks, spCarNo selections and
 * tvRetrieveFrom text changes go to the controller.
 */
public class FragmentDispatchOrderSearchBindingImpl extends FragmentDispatchOrderSearchBinding implements com.ym.mes.generated.callback.OnItemSelected.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two views without expressions are listed. The expression-bound views in slots 1
        // to 3 are found by mapBindings through their binding tags.
        sViewsWithIds.put(R.id.rlStartDate, 4);
        sViewsWithIds.put(R.id.tvStartDate, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // listeners
    private OnClickListenerImpl mControllerOnClickingAndroidViewViewOnClickListener;
    private OnTextChangedImpl mControllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback303;

    public FragmentDispatchOrderSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 is the root, 1 to 3 are the expression-bound views, and 4 and 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDispatchOrderSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: 1 is the retrieve-from row, 4 the date row, 3
        // the spinner, 2 the retrieve-from text and 5 the date text.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to locate these expression-bound views, now that they
        // are held in fields.
        this.rlRetrisveFrom.setTag(null);
        this.tvRetrieveFrom.setTag(null);
        this.spCarNo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback303 = new com.ym.mes.generated.callback.OnItemSelected(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, but that bit passes both the 0x3 and 0x2 tests in
                // executeBindings. So after invalidateAll, all three listeners are rebuilt.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Sets only 0x1. In the next pass, 0x1 & 0x3 is nonzero but 0x1 & 0x2 is zero, so the
            // click and text listeners are redone and the spinner listener is left as it is.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id setVariable accepts, so observers of this binding learn
        // that the controller changed.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so a setController call during this pass cannot change the controller
        // halfway through.
        com.ym.mes.base.BaseController controller = mController;
        FragmentDispatchOrderSearchBindingImpl.OnClickListenerImpl controllerOnClickingAndroidViewViewOnClickListener = null;
        FragmentDispatchOrderSearchBindingImpl.OnTextChangedImpl controllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // 0x3 covers a controller change (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null controller leaves both listener locals null, so the step below removes
                // any earlier listeners. Otherwise the cached adapters are created on first use
                // and repointed, and setValue returns the adapter itself.
                if (controller != null) {
                    // read controller::onClicking
                    controllerOnClickingAndroidViewViewOnClickListener = (((mControllerOnClickingAndroidViewViewOnClickListener == null) ? (mControllerOnClickingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerOnClickingAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::onTextChanged
                    controllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mControllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mControllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mControllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(controller));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the onTextChanged hook is given. The adapter replaces the watcher it installed
            // on an earlier pass, so repeated rebinds do not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRetrieveFrom, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)controllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // A null listener here detaches the click handler when the controller is null.
            this.rlRetrisveFrom.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // mCallback303 is the same object on every pass, so reinstalling it only on 0x2 passes
            // is enough.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spCarNo, mCallback303, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        // A selection made while no controller is set is dropped silently.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {



            // Passes the AdapterView, the selected view, the position and the row id through
            // unchanged.
            controller.onSelectItem(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    /**
     * setValue returns null for a null controller, so no listener is installed that would fail in
     * onClick. Within this class it is only called with a non-null controller.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ym.mes.base.BaseController value;
        public OnClickListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClicking(arg0); 
        }
    }
    /**
     * Same pattern as the click adapter: onTextChanged forwards the text, start, before and count
     * values unchanged.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.ym.mes.base.BaseController value;
        public OnTextChangedImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
