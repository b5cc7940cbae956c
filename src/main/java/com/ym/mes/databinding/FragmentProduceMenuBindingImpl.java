/*
 * Binds the produce menu layout to a ProduceMenuFrag. The three rows tvResultReg, tvResultComplete
 * and tvQuality each get their own click callback, with source ids 1, 2 and 3, and each callback
 * calls the controller's onClicking with the clicked view. The callbacks are attached once on a
 * full rebind and read mController only when a click arrives, so setController marks the binding
 * dirty but changes no listener. mDirtyFlags is guarded by the object lock, and executeBindings
 * takes and clears it.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentProduceMenuBindingImpl extends FragmentProduceMenuBinding implements com.ym.mes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public FragmentProduceMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 and the three rows at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProduceMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots run in reverse of field order: tvQuality is 3, tvResultComplete 2 and tvResultReg
        // 1, matching the callback ids attached to each row below.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvQuality.setTag(null);
        this.tvResultComplete.setTag(null);
        this.tvResultReg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ym.mes.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ym.mes.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so only a full invalidate reattaches
                // listeners.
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
        // Id 1 is the controller; other ids return false and leave the state unchanged.
        if (1 == variableId) {
            setController((com.ym.mes.main.tab.produce.ProduceMenuFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable com.ym.mes.main.tab.produce.ProduceMenuFrag Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Example: with flags at 0, setController(f) makes them 0x1; executeBindings sees that
            // 0x1 & 0x2 is 0 and sets nothing, yet the next click still reaches f because the
            // callbacks read mController.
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
            // Reading and zeroing under the lock keeps a concurrent setController from losing its
            // bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.main.tab.produce.ProduceMenuFrag controller = mController;

        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are set even while mController is null; clicks then do nothing until a
            // controller is set.
            this.tvQuality.setOnClickListener(mCallback3);
            this.tvResultComplete.setOnClickListener(mCallback2);
            this.tvResultReg.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ym.mes.main.tab.produce.ProduceMenuFrag controller = mController;
        boolean controllerJavaLangObjectNull = false;



        // All three cases make the same call, so the source id only tells which row was clicked;
        // an id outside 1 to 3 is ignored.
        switch(sourceId) {
            case 1: {
                // controller != null
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {


                    controller.onClicking(callbackArg_0);
                }
                break;
            }
            case 2: {
                // controller != null
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {


                    controller.onClicking(callbackArg_0);
                }
                break;
            }
            case 3: {
                // controller != null
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {


                    controller.onClicking(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
