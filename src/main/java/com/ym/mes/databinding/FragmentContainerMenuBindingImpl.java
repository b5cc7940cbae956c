/*
 * Binds the container menu screen, where nine clickable ConstraintLayout entries inside a root
 * ScrollView all send their clicks to one controller's onClicking method. The constructor maps ten
 * views and strips their tags. It then builds nine callback listeners, each with its own source id
 * from 1 to 9, and marks everything dirty. executeBindings attaches the listeners only when the
 * full-invalidation bit is set, while setController just stores the controller. Because a click
 * reads mController at the moment it happens, swapping the controller takes effect without
 * attaching the listeners again. mDirtyFlags, guarded by synchronized(this), is shared between the
 * setters and executeBindings.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentContainerMenuBindingImpl extends FragmentContainerMenuBinding implements com.ym.mes.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no views mapped by id alone, so mapBindings receives null
     * for both tables and maps only views that carry binding tags.
     */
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
    private final android.widget.ScrollView rootScrollView;
    // listeners
    private final android.view.View.OnClickListener tvContainerRegClickListener;
    private final android.view.View.OnClickListener tvContainerRetrieveClickListener;
    private final android.view.View.OnClickListener tvRepairCompleteClickListener;
    private final android.view.View.OnClickListener tvGongRegClickListener;
    private final android.view.View.OnClickListener tvSteelPallateManageClickListener;
    private final android.view.View.OnClickListener tvRepairTargetClickListener;
    private final android.view.View.OnClickListener tvRackManageClickListener;
    private final android.view.View.OnClickListener tvContainerEvaResultRegClickListener;
    private final android.view.View.OnClickListener tvContainerHistoryClickListener;

    public FragmentContainerMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 slots: slot 0 is the root ScrollView and slots 1 to 9
        // are the menu ConstraintLayouts passed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentContainerMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Clearing the tags removes the binding markers mapBindings relied on, so the views are
        // left with ordinary null tags.
        this.rootScrollView.setTag(null);
        this.tvContainerEvaResultReg.setTag(null);
        this.tvContainerHistory.setTag(null);
        this.tvContainerReg.setTag(null);
        this.tvContainerRetrieve.setTag(null);
        this.tvGongReg.setTag(null);
        this.tvRackManage.setTag(null);
        this.tvRepairComplete.setTag(null);
        this.tvRepairTarget.setTag(null);
        this.tvSteelPallateManage.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        tvContainerRegClickListener = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        tvContainerRetrieveClickListener = new com.ym.mes.generated.callback.OnClickListener(this, 2);
        tvRepairCompleteClickListener = new com.ym.mes.generated.callback.OnClickListener(this, 8);
        tvGongRegClickListener = new com.ym.mes.generated.callback.OnClickListener(this, 9);
        tvSteelPallateManageClickListener = new com.ym.mes.generated.callback.OnClickListener(this, 6);
        tvRepairTargetClickListener = new com.ym.mes.generated.callback.OnClickListener(this, 7);
        tvRackManageClickListener = new com.ym.mes.generated.callback.OnClickListener(this, 5);
        tvContainerEvaResultRegClickListener = new com.ym.mes.generated.callback.OnClickListener(this, 3);
        tvContainerHistoryClickListener = new com.ym.mes.generated.callback.OnClickListener(this, 4);
        // This sets only bit 0x2, so the first executeBindings attaches all nine listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x2 means rebind everything, and bit 0x1
                // (controller) is dropped because the 0x2 branch covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, for the controller or for a full rebind, means executeBindings still
            // has work to do.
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
            // A value of another type throws ClassCastException; null is accepted, and then clicks
            // do nothing.
            setController((com.ym.mes.main.tab.container.ContainerMenuFrag) variable);
        }
        else {
            // Returning false tells the caller that this id does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.ym.mes.main.tab.container.ContainerMenuFrag Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x1 marks the controller dirty; executeBindings here acts only on 0x2, because
            // clicks read mController when they happen.
            mDirtyFlags |= 0x1L;
        }
        // 1 is the controller's property id, the same one setVariable checks.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.ym.mes.main.tab.container.ContainerMenuFrag controller = mController;

        // Only a full invalidation attaches listeners; the listeners are final and read
        // mController when clicked, so a controller change alone needs no new attachment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvContainerEvaResultReg.setOnClickListener(tvContainerEvaResultRegClickListener);
            this.tvContainerHistory.setOnClickListener(tvContainerHistoryClickListener);
            this.tvContainerReg.setOnClickListener(tvContainerRegClickListener);
            this.tvContainerRetrieve.setOnClickListener(tvContainerRetrieveClickListener);
            this.tvGongReg.setOnClickListener(tvGongRegClickListener);
            this.tvRackManage.setOnClickListener(tvRackManageClickListener);
            this.tvRepairComplete.setOnClickListener(tvRepairCompleteClickListener);
            this.tvRepairTarget.setOnClickListener(tvRepairTargetClickListener);
            this.tvSteelPallateManage.setOnClickListener(tvSteelPallateManageClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping tvRackManage arrives with sourceId 5, falls through to the shared case
        // and calls controller.onClicking with that view.
        switch(sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9: {
                // controller
                com.ym.mes.main.tab.container.ContainerMenuFrag controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = (controller) != (null);
                // With no controller set, the click is ignored instead of throwing.
                if (controllerJavaLangObjectNull) {
                    controller.onClicking(callbackArg_0);
                }
                break;
            }
            // Any id outside 1 to 9 does nothing.
            default:
                break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
