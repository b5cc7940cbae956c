/*
 * Connects the controller set on this binding to the click handlers of three text views, tvClear,
 * tvDelete and tvSave, under a LinearLayout root. setController or setVariable stores the
 * controller and sets a dirty bit, and invalidateAll sets the full-refresh bit. executeBindings
 * later takes and clears those bits under the lock and reattaches the listeners. One reusable
 * OnClickListenerImpl forwards every click to the controller's onClicking, so all three views
 * share one handler, and the controller receives the clicked View as its argument.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentResultCompleteButtonsBindingImpl extends FragmentResultCompleteButtonsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mControllerOnClickingAndroidViewViewOnClickListener;

    public FragmentResultCompleteButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and the three tagged views into a four-slot array, which
        // the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentResultCompleteButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields; none are tracked, which is why onFieldChange
        // returns false. Slots 1, 3 and 2 become tvClear, tvDelete and tvSave, in the order the
        // base constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags left on the bound views are cleared once the views have been found.
        this.mboundView0.setTag(null);
        this.tvClear.setTag(null);
        this.tvDelete.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with just the full-refresh bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, because bit 0x2 alone selects every binding step, so
                // the controller bit would add nothing.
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
        // Id 1 is the only variable this layout declares; any other id returns false, so the
        // caller knows the value was not applied.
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
            // Marks only the controller-dependent bindings; notifyPropertyChanged informs
            // observers before the rebind is queued.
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
        OnClickListenerImpl ControllerOnClickingAndroidViewViewOnClickListener = null;

        // Mask 0x3 is the controller bit plus the full-refresh bit. With a null controller the
        // listener stays null, so all three views are given a null click listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // The cached OnClickListenerImpl is reused and retargeted by setValue instead of
                // being recreated on each rebind.
                if (Controller != null) {
                    // read Controller::onClicking(android.view.View)
                    ControllerOnClickingAndroidViewViewOnClickListener = (((mControllerOnClickingAndroidViewViewOnClickListener == null) ? (mControllerOnClickingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerOnClickingAndroidViewViewOnClickListener).setValue(Controller));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvClear.setOnClickListener(ControllerOnClickingAndroidViewViewOnClickListener);
            this.tvDelete.setOnClickListener(ControllerOnClickingAndroidViewViewOnClickListener);
            this.tvSave.setOnClickListener(ControllerOnClickingAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Controller
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ym.mes.base.BaseController value;
        public OnClickListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            // Returning null for a null controller means a listener handed to a view by
            // executeBindings holds a non-null value, which onClick relies on.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClicking(arg0); 
        }
    }
}
