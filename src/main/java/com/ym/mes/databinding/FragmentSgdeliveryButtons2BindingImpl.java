/*
 * Routes clicks on the two buttons to the controller's onClicking, passing the clicked view so the
 * controller can tell them apart. setController stores the controller, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings then installs one listener object that holds the controller
 * on both views. Once created, that listener object is reused, and only the controller it wraps
 * changes. A null controller yields a null listener, which removes click handling from both views.
 */
package com.ym.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Sends clicks on tvDelete, tvSave to the controller's onClicking, which passes the view id on to
 * the delivery activity.
 */
public class FragmentSgdeliveryButtons2BindingImpl extends FragmentSgdeliveryButtons2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both buttons carry binding expressions, so they are found by tag, and no id-only view
        // needs a slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mControllerOnClickingAndroidViewViewOnClickListener;

    public FragmentSgdeliveryButtons2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two buttons at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSgdeliveryButtons2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings matched on; the root carries the binding instead,
        // through setRootTag.
        this.tvDelete.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it overwrites any pending bits, and
                // executeBindings treats it like a controller change.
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
        // Only id 1, the controller, is known here; other ids return false, and a value that is
        // not a BaseController throws ClassCastException.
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
            // Set under the lock that executeBindings also takes for its snapshot, so the bit
            // cannot be lost between the snapshot and the clear.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks on this binding that id 1 changed, then schedules the pass
        // that rewires the listeners.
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
        com.ym.mes.base.BaseController controller = mController;
        OnClickListenerImpl controllerOnClickingAndroidViewViewOnClickListener = null;

        // 0x3 covers the controller bit (0x1) and full invalidate (0x2). For example, the first
        // pass after construction sees 0x2, so listeners are installed even if setController was
        // never called; in that case they are null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Reuses the cached listener if one exists; setValue returns it only for a
                // non-null controller, so inside this branch the result is never null.
                if (controller != null) {
                    // read controller::onClicking
                    controllerOnClickingAndroidViewViewOnClickListener = (((mControllerOnClickingAndroidViewViewOnClickListener == null) ? (mControllerOnClickingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerOnClickingAndroidViewViewOnClickListener).setValue(controller));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The same instance serves both views; onClick receives whichever view was clicked.
            this.tvDelete.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
            this.tvSave.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The controller this listener calls; each setValue replaces it.
         */
        private com.ym.mes.base.BaseController value;
        public OnClickListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            // Returning null for a null controller lets the caller install no listener at all,
            // rather than one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the controller unchanged.
            this.value.onClicking(arg0);
        }
    }
}
