/*
 * Concrete binding for the release menu. It sends clicks on the picking, barcode matching and load
 * inspection entries to the controller's onClicking. Three callbacks with source ids 1, 2 and 3
 * are created in the constructor and attached once, on the bind triggered by invalidateAll.
 * Because they read mController at click time, setController only has to store the value. All
 * three cases make the same call with the clicked view, so the controller must tell the entries
 * apart from that view.
 */
package com.ym.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.generated.callback.OnClickListener;
import com.ym.mes.main.tab.release.ReleaseMenuFrag;

public class FragmentReleseMenuBindingImpl extends FragmentReleseMenuBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views outside the expression-bound set need a lookup by ID.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback133;
    @Nullable
    private final View.OnClickListener mCallback131;
    @Nullable
    private final View.OnClickListener mCallback132;

    public FragmentReleseMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the ScrollView root at 0 and the three entries at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentReleseMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBarcodeMatching.setTag(null);
        this.tvLoadInspection.setTag(null);
        this.tvPicking.setTag(null);
        setRootTag(root);
        // listeners
        mCallback133 = new OnClickListener(this, 3);
        mCallback131 = new OnClickListener(this, 1);
        mCallback132 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 attaches the click listeners, and only invalidateAll sets it.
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
        // Id 1 selects the controller; any other id returns false.
        if (1 == variableId) {
            setController((com.ym.mes.main.tab.release.ReleaseMenuFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable ReleaseMenuFrag Controller) {
        this.mController = Controller;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so setting it alone reruns the bind without
            // touching any view.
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
            // Taking and clearing the flags in one locked step means a concurrent set schedules a
            // new pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.ym.mes.main.tab.release.ReleaseMenuFrag controller = mController;
        // Runs only on a full invalidate. Example: flags 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvBarcodeMatching.setOnClickListener(mCallback132);
            this.tvLoadInspection.setOnClickListener(mCallback133);
            this.tvPicking.setOnClickListener(mCallback131);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // controller
        com.ym.mes.main.tab.release.ReleaseMenuFrag controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        // If the controller is null, or the source id is outside 1 to 3, nothing happens.
        switch(sourceId) {
            case 1: {
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {


                    controller.onClicking(callbackArg_0);
                }
                break;
            }
            case 2: {
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {


                    controller.onClicking(callbackArg_0);
                }
                break;
            }
            case 3: {
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {


                    controller.onClicking(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
