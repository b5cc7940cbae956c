/*
 * Connects the item info search layout to a BaseController. Each of the four spinners reports
 * selections through its own OnItemSelected callback, and etCode gets a text watcher that forwards
 * onTextChanged. setController stores the controller, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes the bits and attaches only the listeners those bits call for. The
 * spinner callbacks read mController when a selection happens, so they are attached once, while
 * the text watcher wraps the controller and is attached again whenever the controller changes.
 */
package com.ym.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Sends the selections of the four spinners to the controller's onSelectItem and edits of the
 * search word to onTextChanged.
 */
public class FragmentItemInfoSearchBindingImpl extends FragmentItemInfoSearchBinding implements com.ym.mes.generated.callback.OnItemSelected.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback1;
    /**
     * mCallback1 to mCallback4 are built in the constructor with ids 1 to 4 and handed to
     * spCenter, spItemType, spItemGroup and spGasGroup in that order; all four forward to the same
     * controller method.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback2;
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback3;
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback4;
    // listeners
    private OnTextChangedImpl mControllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    /**
     * mapBindings fills a six-slot array with one slot per bound view: slot 0 is the root
     * LinearLayout, slots 1 to 4 are the spinners and slot 5 is the EditText.
     */
    public FragmentItemInfoSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentItemInfoSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are watched, which is why onFieldChange returns
        // false. The slots do not follow the parameter order: etCode comes from slot 5, spCenter
        // from 1, spItemType from 4, spItemGroup from 3 and spGasGroup from 2.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Spinner) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spCenter.setTag(null);
        this.spItemType.setTag(null);
        this.spItemGroup.setTag(null);
        this.spGasGroup.setTag(null);
        this.etCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ym.mes.generated.callback.OnItemSelected(this, 1);
        mCallback2 = new com.ym.mes.generated.callback.OnItemSelected(this, 2);
        mCallback3 = new com.ym.mes.generated.callback.OnItemSelected(this, 3);
        mCallback4 = new com.ym.mes.generated.callback.OnItemSelected(this, 4);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings attaches the
        // spinner listeners. It also attaches the text watcher, but only if a controller has been
        // set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the controller variable. A non-null value that is not a BaseController makes the
        // cast throw ClassCastException, and any other id returns false with nothing changed.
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
            // ORing keeps a pending 0x2 from invalidateAll. For example, flags of 0x2 become 0x3,
            // and the next pass sets both the watcher and the spinner listeners.
            mDirtyFlags |= 0x1L;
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
            // Copying and zeroing the flags in one locked step means that a setController during
            // the pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.base.BaseController controller = mController;
        OnTextChangedImpl controllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // One OnTextChangedImpl is created on first need and reused; setValue points it at
                // the current controller and returns that same instance. With a null controller
                // the local stays null.
                if (controller != null) {
                    // read controller::onTextChanged
                    controllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mControllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mControllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mControllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(controller));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the OnTextChanged hook is supplied; the before and after hooks and the inverse
            // listener are null. Flags of just 0x1 rerun this call but skip the spinner block
            // below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)controllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // Bit 0x2 comes only from invalidateAll, so the spinner listeners are set on the first
        // pass and after each full invalidation. A new controller needs no rebinding here, because
        // each callback reads mController when it fires.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spCenter, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)mCallback1, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spItemType, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)mCallback2, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spItemGroup, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)mCallback3, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spGasGroup, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)mCallback4, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
    // callback impls
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView<?> callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {



            // sourceId is not read, and a null controller drops the event. Every spinner ends in
            // this one onSelectItem call, told apart only by the AdapterView passed on along with
            // the selected view, position and row id.
            controller.onSelectItem(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    /**
     * Adapts the OnTextChanged hook to the controller's onTextChanged, passing the text and its
     * start, before and count values through unchanged.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.ym.mes.base.BaseController value;
        public OnTextChangedImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            // A null controller yields null, so executeBindings hands setTextWatcher no listener
            // rather than one with no controller to call.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
}
