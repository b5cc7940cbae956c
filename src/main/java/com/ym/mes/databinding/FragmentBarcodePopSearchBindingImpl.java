/*
 * Connects a layout made of a root LinearLayout, an EditText and a Spinner to a BaseController.
 * Spinner selections are forwarded to the controller's onSelectItem, and text edits in the
 * EditText are forwarded to its onTextChanged. Two dirty bits are kept in mDirtyFlags: 0x1 is set
 * when the controller changes and 0x2 on a full invalidation. setController and invalidateAll set
 * these bits and request a rebind. executeBindings later takes and clears the bits under the
 * object lock and reinstalls only the listeners whose bits are set.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

public class FragmentBarcodePopSearchBindingImpl extends FragmentBarcodePopSearchBinding implements com.ym.mes.generated.callback.OnItemSelected.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views listed here are located by id and stored at slots 3 to 5 of the bindings array.
        // Slots 0 to 2 hold the root, the EditText and the Spinner, as the constructor's casts
        // show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTopTitle, 3);
        sViewsWithIds.put(R.id.rlStartDate, 4);
        sViewsWithIds.put(R.id.top, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback26;
    private com.ym.mes.databinding.FragmentBarcodePopSearchBindingImpl.OnTextChangedImpl mControllerOnTextChanged;
    /**
     * All bits start set, so the binding reports pending work until the constructor's
     * invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentBarcodePopSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, indexed 0 to 5, matching the highest index used in sViewsWithIds
        // and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBarcodePopSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. The views are passed in the superclass's parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the layout markers that mapBindings used to find these views,
        // so the tag slot is free for other uses.
        this.mboundView0.setTag(null);
        this.sp2.setTag(null);
        this.tvPackNo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.ym.mes.generated.callback.OnItemSelected(this, 1);
        // Forces the first executeBindings pass to install both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than OR-ing them. Nothing is lost, because every
                // check in executeBindings also tests bit 0x2.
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

    /**
     * Only variable id 1 is accepted. Any other id returns false so the caller can tell it was not
     * handled, and a value of the wrong type fails the cast.
     */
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

    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x1 makes the next pass rebuild the text watcher. The notify call lets observers
            // of this binding's controller property react to the change.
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
            // The flags are copied and cleared together under the lock, so a setter that runs
            // while the views are being updated leaves its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.base.BaseController Controller = mController;
        // read controller.onTextChanged
        com.ym.mes.databinding.FragmentBarcodePopSearchBindingImpl.OnTextChangedImpl controllerOnTextChanged = null;
        // 0x3 matches either the controller bit or the full-invalidation bit.
        if ((dirtyFlags & 0x3L) != 0) {


                // read controller != null
                boolean controllerJavaLangObjectNull = false;


                controllerJavaLangObjectNull = (Controller) != (null);
                if (controllerJavaLangObjectNull) {




                    // A single OnTextChangedImpl is reused across passes and pointed at the
                    // current controller. If the controller is null, this branch is skipped and
                    // the watcher argument stays null.
                    controllerOnTextChanged = (((mControllerOnTextChanged == null) ? (mControllerOnTextChanged = new com.ym.mes.databinding.FragmentBarcodePopSearchBindingImpl.OnTextChangedImpl()) : mControllerOnTextChanged).setValue(Controller));
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // This runs only on a full invalidation. The callback object never changes, and it
            // looks up the controller only when a selection happens.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.sp2, mCallback26, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPackNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)controllerOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // sp2 item selection
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.ym.mes.base.BaseController Controller = mController;



        controllerJavaLangObjectNull = (Controller) != (null);
        if (controllerJavaLangObjectNull) {



            // Selections made while no controller is set are dropped.
            Controller.onSelectItem(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    /**
     * Forwards text changes to whichever controller was last given to setValue.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.ym.mes.base.BaseController value;
        public OnTextChangedImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            // Returning null for a null controller means callers get no listener instead of one
            // that would fail on its first event.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            value.onTextChanged(s, start, before, count);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
