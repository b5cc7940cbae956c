/*
 * Binds fragment_refund_instruction_info_search by sending clicks on rlRetrisveFrom to the
 * controller's onClicking and text edits in tvRetrieveFrom to its onTextChanged. setController and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings reads and clears
 * those bits under the object lock and, when either bit is set, builds both listeners from the
 * current controller and attaches them. Each listener class is created once and then reused with
 * the latest controller. A null controller means neither listener is attached.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;

public class FragmentRefundInstructionInfoSearchBindingImpl extends FragmentRefundInstructionInfoSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns the id-only views to slots 3 to 8. Slots 0 to 2 hold the root, rlRetrisveFrom
        // and tvRetrieveFrom.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTopTitle, 3);
        sViewsWithIds.put(R.id.rlStartDate, 4);
        sViewsWithIds.put(R.id.tvStartDate, 5);
        sViewsWithIds.put(R.id.rlEndDate, 6);
        sViewsWithIds.put(R.id.tvEndDate, 7);
        sViewsWithIds.put(R.id.top22, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mControllerOnClickingAndroidViewViewOnClickListener;
    /**
     * Cached text listener. It is created on the first pass with a non-null controller and then
     * reused with a new value.
     */
    private OnTextChangedImpl mControllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRefundInstructionInfoSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array in one walk of the root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot in parameter order. For example, slot 1 becomes rlRetrisveFrom, slot 2
     * becomes tvRetrieveFrom and slot 8 becomes top22.
     */
    private FragmentRefundInstructionInfoSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to locate the two listened-to views.
        this.rlRetrisveFrom.setTag(null);
        this.tvRetrieveFrom.setTag(null);
        // Stores this binding on the root so that bind on the same view can return it.
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass runs even before a controller is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2, the refresh-all bit. The 0x3 test in executeBindings matches it as well
            // as the controller bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 1 and returns false for any other. A non-BaseController value fails at
        // the cast.
        if (1 == variableId) {
            setController((BaseController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable BaseController Controller) {
        // The field is written before the dirty bit, so the pass that sees the bit reads the new
        // controller.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under property id 1, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, so no field change can request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically. A setController call that arrives during the pass
        // sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.base.BaseController controller = mController;
        // Both locals stay null unless the controller is non-null, so a null controller clears
        // both listeners below.
        OnTextChangedImpl controllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        OnClickListenerImpl controllerOnClickingAndroidViewViewOnClickListener = null;

        // Worked example: after setController the flags are 0x1, and 0x1 & 0x3 = 1, so both
        // listeners are rebuilt from the new controller.
        if ((dirtyFlags & 0x3L) != 0) {
                if (controller != null) {
                    // read controller::onClicking
                    controllerOnClickingAndroidViewViewOnClickListener = (((mControllerOnClickingAndroidViewViewOnClickListener == null) ? (mControllerOnClickingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerOnClickingAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::onTextChanged
                    controllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mControllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mControllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mControllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(controller));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
                // A null listener removes the earlier click listener from the image view.
                rlRetrisveFrom.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
                // Only onTextChanged is supplied, and the before, after and inverse callbacks are
                // null. The adapter replaces the watcher it added on the previous pass, so
                // repeated rebinds do not stack watchers on tvRetrieveFrom.
                TextViewBindingAdapter.setTextWatcher(tvRetrieveFrom, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, controllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The controller that receives clicks from rlRetrisveFrom.
         */
        private com.ym.mes.base.BaseController value;
        public OnClickListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            // Returns null for a null controller, so no listener is attached and onClick never
            // sees a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClicking(arg0);
        }
    }
    /**
     * Adapts the data-binding OnTextChanged callback to the controller's own onTextChanged method.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.ym.mes.base.BaseController value;
        public OnTextChangedImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            // Like the click listener, returns null for a null controller, so the adapter receives
            // no callback.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes the text and the three int arguments through in the same order they arrive.
            value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
}
