/*
 * Connects a search popup layout to a BaseController. Views are mapped into an eleven-slot array,
 * clicks on rlRetrisveFrom go to the controller's onClicking, and item selection on sp1 goes to
 * the controller's onSelectItem. The only shared state is mDirtyFlags: bit 0x1 marks a controller
 * change and bit 0x2 marks a full invalidation. executeBindings reads and clears the flags under
 * the object lock, then reapplies only the listeners whose bits are set. The constructor must end
 * with invalidateAll so that the first pass attaches the spinner listener.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

public class FragmentResultPopSearchBindingImpl extends FragmentResultPopSearchBinding implements com.ym.mes.generated.callback.OnItemSelected.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids to slots 3 to 10 of the bindings array. Slots 0 to 2 hold the root
        // LinearLayout, sp1 and rlRetrisveFrom, as the private constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTopTitle, 3);
        sViewsWithIds.put(R.id.rlStartDate, 4);
        sViewsWithIds.put(R.id.tvStartDate, 5);
        sViewsWithIds.put(R.id.rlEndDate, 6);
        sViewsWithIds.put(R.id.tvEndDate, 7);
        sViewsWithIds.put(R.id.top, 8);
        sViewsWithIds.put(R.id.top22, 9);
        sViewsWithIds.put(R.id.tvRetrieveFrom, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback56;
    // listeners
    private OnClickListenerImpl mControllerOnClickingAndroidViewViewOnClickListener;

    public FragmentResultPopSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the array size, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentResultPopSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order. The 0 local fields means nothing
        // is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlRetrisveFrom.setTag(null);
        this.sp1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.ym.mes.generated.callback.OnItemSelected(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so any pending 0x1 is replaced. The 0x3 mask in
                // executeBindings still matches 0x2, so the click listener is refreshed as well.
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
        // Id 1 is the controller variable; any other id returns false and leaves the binding
        // unchanged.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.base.BaseController Controller = mController;
        OnClickListenerImpl Controller_onClickingAndroidViewViewOnClickListener = null;

        // The 0x3 mask matches a controller change or a full invalidation. For example, after
        // setController alone the flags are 0x1: the click listener is rebuilt and the spinner
        // block at 0x2 is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Controller != null) {
                    // read Controller::onClicking
                    Controller_onClickingAndroidViewViewOnClickListener = (((mControllerOnClickingAndroidViewViewOnClickListener == null) ? (mControllerOnClickingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerOnClickingAndroidViewViewOnClickListener).setValue(Controller));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rlRetrisveFrom.setOnClickListener(Controller_onClickingAndroidViewViewOnClickListener);
        }
        // mCallback56 never changes and reads mController only when an item is selected, so it is
        // attached only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.sp1, mCallback56, null, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ym.mes.base.BaseController value;
        public OnClickListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            // Returning null for a null controller lets the caller clear the listener rather than
            // install one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue returns null
            // otherwise.
            this.value.onClicking(arg0);
            }
    }
    // Callback Stub Implementations
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId
        , android.widget.AdapterView<?> callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        boolean VMJavaLangBooleanFalse = false;
        // The controller is read at selection time, not at bind time, so a later setController
        // takes effect without reattaching.
        com.ym.mes.base.BaseController VM = mController;

        VMJavaLangBooleanFalse = (VM != null);
        if (VMJavaLangBooleanFalse) {

            VM.onSelectItem(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Controller
        flag 1 (0x2L): null
    flag mapping end*/
}
