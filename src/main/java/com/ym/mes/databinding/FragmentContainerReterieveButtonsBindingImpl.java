/*
 * Binds the three-button row. Clear, Delete and Save share one OnClickListenerImpl that forwards
 * taps to the controller's onClicking, which has to tell the buttons apart by the view it
 * receives. Setting the controller marks bit 0x1 and requests a rebind, and invalidateAll marks
 * 0x2. executeBindings handles both through the 0x3 mask and sets the listener on all three views
 * again. A null controller clears their listeners.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentContainerReterieveButtonsBindingImpl extends FragmentContainerReterieveButtonsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;
    // listeners
    private OnClickListenerImpl controllerOnClickListener;

    public FragmentContainerReterieveButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all filled from binding tags: 0 is the root LinearLayout, 1 is tvClear, 2 is
        // tvSave and 3 is tvDelete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentContainerReterieveButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes clear, delete, save, so the slots are passed in the order 1, 3, 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags mapBindings relied on, leaving the views with null tags.
        this.rootLinearLayout.setTag(null);
        this.tvClear.setTag(null);
        this.tvDelete.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; with 0x1 it makes up the 0x3 mask in
                // executeBindings.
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
        // variable id 1: controller
        if (1 == variableId) {
            // Passing an object that is not a BaseController throws ClassCastException.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a setController that runs during
            // this pass sets a new bit and requests another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.ym.mes.base.BaseController controller = mController;
        android.view.View.OnClickListener controllerOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (controller != null) {
                    // reuse the cached listener instance
                    OnClickListenerImpl listenerImpl = this.controllerOnClickListener;
                    if (listenerImpl == null) {
                        listenerImpl = new OnClickListenerImpl();
                        this.controllerOnClickListener = listenerImpl;
                    }
                    controllerOnClickListener = listenerImpl.setValue(controller);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener object serves all three buttons; with a null controller all three get
            // null and stop forwarding taps.
            this.tvClear.setOnClickListener(controllerOnClickListener);
            this.tvDelete.setOnClickListener(controllerOnClickListener);
            this.tvSave.setOnClickListener(controllerOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ym.mes.base.BaseController value;
        public OnClickListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            // Returns null for a null controller, so the views get no listener instead of one that
            // would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Example: tapping tvSave calls controller.onClicking(tvSave).
            this.value.onClicking(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
