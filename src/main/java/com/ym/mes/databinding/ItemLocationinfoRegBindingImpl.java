/*
 * Binds one VoLocationInfo row. The constructor resolves the views, and each rebind writes the
 * item's code, name and quantity into tvV1..tvV3 and hands two resource ids to
 * CustomBinding.loadImage for the left view and the row. Changes are tracked as bits in
 * mDirtyFlags for item, controller and full bind, and executeBindings consumes them under a lock.
 * Row clicks and long clicks go through two listener wrappers to whatever BaseController and item
 * are set when the event arrives.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

public class ItemLocationinfoRegBindingImpl extends ItemLocationinfoRegBinding implements com.ym.mes.generated.callback.OnClickListener.Listener, com.ym.mes.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The captions tvT1..tvT3 have ids but no bound values, so they take slots 6..8. Before
        // them come the root (0), the row (1), the left view (2) and the values (3..5).
        sViewsWithIds.put(R.id.tvT1, 6);
        sViewsWithIds.put(R.id.tvT2, 7);
        sViewsWithIds.put(R.id.tvT3, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnLongClickListener mCallback60;

    public ItemLocationinfoRegBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one for each view unpacked in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemLocationinfoRegBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the binding tags on the root, row, left view and value views; setRootTag then
        // ties the root to this binding.
        this.row.setTag(null);
        this.tvV1.setTag(null);
        this.tvV2.setTag(null);
        this.tvV3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        mCallback60 = new com.ym.mes.generated.callback.OnLongClickListener(this, 2);
        // Starts with only the full-bind bit set, so the first pass fills all views and attaches
        // the listeners once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any bits already set are covered by 0x4, which passes both
                // checks in executeBindings.
                mDirtyFlags = 0x4L;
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
        // variable ids: 3 = item, 1 = controller
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoLocationInfo) variable);
        }
        else if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else {
            // An id this layout lacks returns false and leaves both variables alone.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ym.mes.model.VoLocationInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // 0x2 matches neither 0x5 nor 0x4, so a new controller triggers no view update; it is
            // used from the next click on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing ever reaches here
        // to mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then zeroes the flags under the lock, so a setItem during this pass
            // re-raises 0x1 and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.model.VoLocationInfo item = mItem;
        java.lang.String itemQTY = null;
        java.lang.String itemITEMCODE = null;
        java.lang.String itemITEMNAME = null;
        int itemBackgroundRes = 0;
        com.ym.mes.base.BaseController controller = mController;
        int itemLeftImgRes = 0;

        // Example: after invalidateAll the flags are 0x4, so 0x4 & 0x5 = 4 fills the views and 0x4
        // & 0x4 attaches the listeners. After a later setItem the flags are 0x1, which refreshes
        // the views but skips the listener block.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the texts null and both resource ids 0, and these are still
                // passed to the views below.
                if (item != null) {
                    // read item.QTY
                    itemQTY = item.QTY;
                    // read item.ITEM_CD
                    itemITEMCODE = item.ITEM_CD;
                    // read item.ITEM_NM
                    itemITEMNAME = item.ITEM_NM;
                    // read item.getBackgroundRes()
                    itemBackgroundRes = item.getBackgroundRes();
                    // read item.leftImgRes
                    itemLeftImgRes = item.leftImgRes;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.ym.mes.utils.CustomBinding.loadImage(this.mboundView2, itemLeftImgRes);
            com.ym.mes.utils.CustomBinding.loadImage(this.row, itemBackgroundRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV1, itemITEMCODE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV2, itemITEMNAME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV3, itemQTY);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.row.setOnClickListener(mCallback59);
            this.row.setOnLongClickListener(mCallback60);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ym.mes.base.BaseController controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        com.ym.mes.model.VoLocationInfo controller_Item = null;
        // controller != null
        controllerJavaLangObjectNull = (controller) != (null);
        // A click with no controller does nothing; otherwise the controller gets the clicked view
        // and mItem as it is at click time.
        if (controllerJavaLangObjectNull) {



            controller_Item = mItem;

            controller.onClicking(callbackArg_0, controller_Item);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ym.mes.base.BaseController controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller.onLongClicking(v, item)
        boolean controllerOnLongClickingCallbackArgVItemResult = false;
        com.ym.mes.model.VoLocationInfo controller_Item = null;
        // controller.onLongClicking(v, item)
        boolean controllerOnLongClickingCallbackArgVItem = false;
        // controller != null
        controllerJavaLangObjectNull = (controller) != (null);
        // Returns false without a controller, leaving the long click unconsumed; otherwise the
        // controller's answer decides.
        if (controllerJavaLangObjectNull) {




            controller_Item = mItem;

            controllerOnLongClickingCallbackArgVItemResult = controller.onLongClicking(callbackArg_0, controller_Item);
            // controller.onLongClicking(v, item)
            controllerOnLongClickingCallbackArgVItem = controllerOnLongClickingCallbackArgVItemResult;
        }
        return controllerOnLongClickingCallbackArgVItem;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): controller
        flag 2 (0x4L): null
    flag mapping end*/
}
