/*
 * Connects a scroll-view screen holding three tappable layouts (tvCarOrder, tvEventList and
 * tvRouter) to a CarOrderMenuFrag controller. The constructor maps the four views, builds one
 * click callback per layout with source ids 1 to 3, and marks the binding fully dirty, so the
 * first executeBindings attaches those callbacks. A tap passes through its callback into
 * _internalCallbackOnClick, which hands the tapped view to the controller's onClicking. Setters,
 * invalidateAll and executeBindings share state through mDirtyFlags, and each access to it
 * synchronizes on the binding.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCarorderMenuBindingImpl extends FragmentCarorderMenuBinding implements com.ym.mes.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ScrollView mboundView0;

    public FragmentCarorderMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: slot 0 holds the root ScrollView and slots 1 to 3 hold the
        // layouts handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCarorderMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observed fields, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCarOrder.setTag(null);
        this.tvEventList.setTag(null);
        this.tvRouter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new com.ym.mes.generated.callback.OnClickListener(this, 2);
        mCallback147 = new com.ym.mes.generated.callback.OnClickListener(this, 3);
        mCallback145 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones starting value of the flags with bit 0x2 alone, so the first
        // pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending controller bit, which does no
                // harm because bit 0x1 alone triggers no view work.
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
        // Variable id 1 is the controller; any other id is reported as unhandled with false, and
        // an object of the wrong type fails the cast.
        if (1 == variableId) {
            setController((com.ym.mes.main.tab.carorder.CarOrderMenuFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.ym.mes.main.tab.carorder.CarOrderMenuFrag Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x1 records the new controller, but executeBindings acts only on 0x2. The click
            // callbacks read mController when a tap arrives, so a swapped controller takes effect
            // on the next tap without re-attaching anything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.main.tab.carorder.CarOrderMenuFrag Controller = mController;
        // Listeners are attached only on a full invalidation, and the same three callback objects
        // are reused each time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvCarOrder.setOnClickListener(mCallback145);
            this.tvEventList.setOnClickListener(mCallback146);
            this.tvRouter.setOnClickListener(mCallback147);
        }
    }


    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each source id matches one callback built in the constructor: 1 is tvCarOrder, 2 is
        // tvEventList and 3 is tvRouter. All three forward in the same way. For example, tapping
        // tvEventList reaches case 2 and calls onClicking with that view. An unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Controller
                com.ym.mes.main.tab.carorder.CarOrderMenuFrag Controller = mController;
                // Controller != null
                boolean ControllerJavaLangObjectNull = false;

                // mController is read once into a local, so a concurrent setController(null)
                // between the check and the call cannot cause a null dereference; with no
                // controller the tap is dropped.
                ControllerJavaLangObjectNull = (Controller) != (null);
                if (ControllerJavaLangObjectNull) {
                    Controller.onClicking(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Controller
                com.ym.mes.main.tab.carorder.CarOrderMenuFrag Controller = mController;
                // Controller != null
                boolean ControllerJavaLangObjectNull = false;

                ControllerJavaLangObjectNull = (Controller) != (null);
                if (ControllerJavaLangObjectNull) {
                    Controller.onClicking(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Controller
                com.ym.mes.main.tab.carorder.CarOrderMenuFrag Controller = mController;
                // Controller != null
                boolean ControllerJavaLangObjectNull = false;

                ControllerJavaLangObjectNull = (Controller) != (null);
                if (ControllerJavaLangObjectNull) {
                    Controller.onClicking(callbackArg_0);
                }
                break;
            }
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback146;
    private final android.view.View.OnClickListener mCallback147;
    private final android.view.View.OnClickListener mCallback145;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
