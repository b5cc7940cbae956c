/*
 * Binds one VoLocationInfoDetail row. After the constructor finds the views, each rebind writes
 * production date, lot number, pallet number and pack number into tvV1..tvV4, and passes the
 * left-image and background resource ids to CustomBinding.loadImage. Setters flag changes in
 * mDirtyFlags and request a rebind, and executeBindings applies only what the flags cover. Clicks
 * and long clicks on the row are forwarded to the BaseController with the item current at the
 * moment of the event.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

public class ItemLocationinfodetailRegBindingImpl extends ItemLocationinfodetailRegBinding implements com.ym.mes.generated.callback.OnClickListener.Listener, com.ym.mes.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7..10 go to the captions, which have ids but no bound values. Slot 0 is the root,
        // 1 the row, 2 the left view and 3..6 the value views.
        sViewsWithIds.put(R.id.tvT1, 7);
        sViewsWithIds.put(R.id.tvT2, 8);
        sViewsWithIds.put(R.id.tvT3, 9);
        sViewsWithIds.put(R.id.tvT4, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback159;
    private final android.view.View.OnLongClickListener mCallback160;

    public ItemLocationinfodetailRegBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven entries, filled in one pass over the view tree. Their positions must match those
        // used in sViewsWithIds and in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemLocationinfodetailRegBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.row.setTag(null);
        this.tvV1.setTag(null);
        this.tvV2.setTag(null);
        this.tvV3.setTag(null);
        this.tvV4.setTag(null);
        // Tags are cleared on every bound view first; setRootTag then records this binding on the
        // root.
        setRootTag(root);
        // listeners
        mCallback159 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        // Both wrappers hold this binding and a source id. They are created once and reused on
        // every full rebind.
        mCallback160 = new com.ym.mes.generated.callback.OnLongClickListener(this, 2);
        // Leaves only the full-bind bit set, so the first executeBindings fills all views and
        // installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll has not yet been followed by
            // executeBindings.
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
            setItem((com.ym.mes.model.VoLocationInfoDetail) variable);
        }
        else if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else {
            // Returns false for any id other than the two handled, without changing state.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ym.mes.model.VoLocationInfoDetail Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of variable id 3 hear of the change now, before the views catch up on the next
        // rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x2 is checked nowhere in executeBindings, so a controller change alone redraws
            // nothing.
            mDirtyFlags |= 0x2L;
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
            // Reading and zeroing the flags under one lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.model.VoLocationInfoDetail item = mItem;
        java.lang.String itemPRODUCTDATE = null;
        java.lang.String itemLOTNO = null;
        java.lang.String itemPACKNO = null;
        java.lang.String itemPALLETNO = null;
        com.ym.mes.base.BaseController controller = mController;
        int itemLeftImgRes = 0;
        int itemBackgroundRes = 0;

        // 0x5 means the item changed or a full bind is due. Example: flags 0x1 from setItem give
        // 0x1 & 0x5 = 1, so the values refresh, and 0x1 & 0x4 = 0, so the listeners stay. Flags
        // 0x2 alone give 0 in both checks, and the pass does nothing.
        if ((dirtyFlags & 0x5L) != 0) {



                // For a null item the strings stay null and the resource ids stay 0; they are
                // still handed to the views.
                if (item != null) {
                    // read item.PRODUCT_DATE
                    itemPRODUCTDATE = item.PRODUCT_DATE;
                    // read item.LOT_NO
                    itemLOTNO = item.LOT_NO;
                    // read item.PACK_NO
                    itemPACKNO = item.PACK_NO;
                    // read item.PALLET_NO
                    itemPALLETNO = item.PALLET_NO;
                    // read item.leftImgRes
                    itemLeftImgRes = item.leftImgRes;
                    // read item.getBackgroundRes()
                    itemBackgroundRes = item.getBackgroundRes();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.ym.mes.utils.CustomBinding.loadImage(this.mboundView2, itemLeftImgRes);
            com.ym.mes.utils.CustomBinding.loadImage(this.row, itemBackgroundRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV1, itemPRODUCTDATE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV2, itemLOTNO);
            // tvV3 takes PALLET_NO and tvV4 takes PACK_NO, the reverse of the order in which the
            // fields were read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV3, itemPALLETNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV4, itemPACKNO);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only under 0x4, so the row keeps the same two listener objects across item
            // changes.
            this.row.setOnClickListener(mCallback159);
            this.row.setOnLongClickListener(mCallback160);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ym.mes.base.BaseController controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        com.ym.mes.model.VoLocationInfoDetail controller_Item = null;
        // controller != null
        controllerJavaLangObjectNull = (controller) != (null);
        // Nothing happens without a controller. Otherwise the controller receives the row view and
        // mItem read now, which can be newer than the text on screen if a rebind is pending.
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
        com.ym.mes.model.VoLocationInfoDetail controller_Item = null;
        // controller.onLongClicking(v, item)
        boolean controllerOnLongClickingCallbackArgVItem = false;
        // controller != null
        controllerJavaLangObjectNull = (controller) != (null);
        // A missing controller yields false, so the long click is not consumed; otherwise the
        // controller's result is returned unchanged.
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
