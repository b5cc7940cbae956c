/*
 * Concrete binding for the arrival menu. It attaches one click listener to each of the four menu
 * ConstraintLayouts and passes every tap, with the tapped view, to the controller's onClicking.
 * All four listeners share _internalCallbackOnClick, which reads mController at tap time.
 * mDirtyFlags holds 0x1 for a controller change and 0x2 for full invalidation. executeBindings
 * acts only on 0x2, so listeners are attached on the first bind and again only after
 * invalidateAll.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentArrivalMenuBindingImpl extends FragmentArrivalMenuBinding implements com.ym.mes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views are mapped: the root and the four menu items are found through their
        // binding tags, which takes five slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentArrivalMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentArrivalMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: slot 1 is tvArrivalReg, 2 is tvRefund, 3 is
        // tvCenterTransfer and 4 is tvMoveLocation.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArrivalReg.setTag(null);
        this.tvCenterTransfer.setTag(null);
        this.tvMoveLocation.setTag(null);
        this.tvRefund.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        mCallback142 = new com.ym.mes.generated.callback.OnClickListener(this, 4);
        mCallback140 = new com.ym.mes.generated.callback.OnClickListener(this, 2);
        mCallback141 = new com.ym.mes.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit; 0x2 alone is enough because no view depends on
                // the controller bit.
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
            setController((com.ym.mes.main.tab.arrival.ArrivalMenuFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.ym.mes.main.tab.arrival.ArrivalMenuFrag Controller) {
        this.mController = Controller;
        synchronized(this) {
            // The bit counts for hasPendingBindings, but 0x1 & 0x2 is zero, so the rebind this
            // triggers changes no view.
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
        com.ym.mes.main.tab.arrival.ArrivalMenuFrag controller = mController;

        if ((dirtyFlags & 0x2L) != 0) {

            this.tvArrivalReg.setOnClickListener(mCallback139);
            this.tvCenterTransfer.setOnClickListener(mCallback141);
            this.tvMoveLocation.setOnClickListener(mCallback142);
            this.tvRefund.setOnClickListener(mCallback140);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four ids share one branch, and the controller tells the items apart by the view it
        // receives. An id outside 1 to 4 does nothing.
        switch(sourceId) {
            case 1:
            case 2:
            case 3:
            case 4: {
                // localize variables for thread safety
                // Controller
                com.ym.mes.main.tab.arrival.ArrivalMenuFrag Controller = mController;
                // Controller != null
                boolean ControllerJavaLangObjectNull = false;

                ControllerJavaLangObjectNull = (Controller) != (null);
                // A tap before setController, or after it is set to null, is ignored.
                if (ControllerJavaLangObjectNull) {

                    Controller.onClicking(callbackArg_0);
                }
                break;
            }
        }
    }
}
