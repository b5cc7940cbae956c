/*
 * Connects the cost-menu layout's tvCost container to a CostMenuFrag controller. The constructor
 * maps two tagged views, creates one click callback with source id 1 and marks the binding dirty.
 * The first executeBindings installs that callback on tvCost. Each click then goes through
 * _internalCallbackOnClick, which reads mController when the click happens and calls onClicking
 * only if it is non-null. Because of this, setController never has to rewire the view.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCostMenuBindingImpl extends FragmentCostMenuBinding implements com.ym.mes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: the layout has no includes and no id-only views, so both bound views are
        // found by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public FragmentCostMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The two slots are the root ScrollView at 0 and tvCost at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCostMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCost.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, which is the one executeBindings checks before installing
                // the click listener.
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
        // Id 1 is the controller variable; any other id returns false without changing anything.
        if (1 == variableId) {
            setController((com.ym.mes.main.tab.cost.CostMenuFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.ym.mes.main.tab.cost.CostMenuFrag Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Marks a pending pass, but that pass installs nothing new, because executeBindings
            // acts only on 0x2.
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
            // Copying and clearing under the lock keeps a concurrent setController from losing its
            // bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.main.tab.cost.CostMenuFrag Controller = mController;

        // True only after invalidateAll. A controller change alone gives 0x1, which leaves the
        // existing listener in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvCost.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Controller
        com.ym.mes.main.tab.cost.CostMenuFrag Controller = mController;
        // Controller != null
        boolean Controller_1 = false;


        // Controller
        Controller = mController;
        // Controller != null
        Controller_1 = (Controller) != (null);
        // A click before any controller is set is ignored.
        if (Controller_1) {


            Controller.onClicking(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
