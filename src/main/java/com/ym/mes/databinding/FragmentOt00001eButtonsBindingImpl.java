/*
 * Implements the buttons binding. It maps the root and three text views, then routes taps on all
 * three to the controller's onClicking through one shared listener. A long of dirty flags marks a
 * new controller with 0x1 and a full invalidate with 0x2. Setters raise flags and request a
 * rebind, and executeBindings clears the flags under the object lock and reapplies or clears the
 * listener.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.base.BaseController;

public class FragmentOt00001eButtonsBindingImpl extends FragmentOt00001eButtonsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No map of views found by id is needed, because every view is found through its layout
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mControllerOnClickingAndroidViewViewOnClickListener;
    // OnClickListener
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BaseController value;
        /**
         * Returns null for a null controller, so the listener variable in executeBindings stays
         * null and the handlers are removed.
         */
        public OnClickListenerImpl setValue(BaseController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view, so one controller method can serve cancel, save and the
            // extra save.
            this.value.onClicking(view); 
        }
    }
    /**
     * Starts with every bit set, so pending work shows until invalidateAll narrows the flags to
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentOt00001eButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentOt00001eButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order: slot 3 is cancel, slot 1 is the extra save, and slot 2 is
        // save.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags after mapping; setRootTag keeps the root findable by bind.
        this.tvCancel.setTag(null);
        this.tvEtcSave.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, because a full invalidate covers the controller bit.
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
        // Only id 1, the controller, is accepted; other ids return false.
        if (1 == variableId) {
            setController((BaseController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // ORs so that a pending invalidate is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together lets later setter calls queue the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BaseController controller = mController;
        OnClickListenerImpl controllerOnClickingAndroidViewViewOnClickListener = null;

        // Either bit passes the 0x3 mask. For example, flags of 0x1 after setController give a
        // listener when the controller is non-null, and the cached instance is reused.
        if ((dirtyFlags & 0x3L) != 0 && controller != null) {
            controllerOnClickingAndroidViewViewOnClickListener = (mControllerOnClickingAndroidViewViewOnClickListener == null ? (mControllerOnClickingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerOnClickingAndroidViewViewOnClickListener).setValue(controller);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Applied even with a null listener, which clears the tap handlers on all three
            // buttons.
            this.tvCancel.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
            this.tvEtcSave.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
            this.tvSave.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
