/*
 * Binds one VoCartrdge record to a list row. CARTRDGE_CD and PACK_NO go into tvV1 and tvV2, and
 * CustomBinding.loadImage puts leftImgRes on the TextView kept in mboundView2 and
 * getBackgroundRes() on the row. setItem and setController keep the reference, set a dirty bit and
 * request a rebind, and executeBindings reads and clears the bits once under the lock. The first
 * pass also gives the row click and long-click listeners, whose callbacks pass the row and the
 * current item to the controller.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

public class ItemCartrdgeRegBindingImpl extends ItemCartrdgeRegBinding implements com.ym.mes.generated.callback.OnClickListener.Listener, com.ym.mes.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvT1 and tvT2 are looked up by id into slots 5 and 6. They carry no bound values, so the
        // constructor leaves their tags alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvT1, 5);
        sViewsWithIds.put(R.id.tvT2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback82;

    public ItemCartrdgeRegBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: 0 is the root, 1 the row, 2 the image TextView, 3 and 4 the value
        // views, and 5 and 6 the titles.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCartrdgeRegBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView2 is kept only as the target of loadImage for leftImgRes.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.row.setTag(null);
        this.tvV1.setTag(null);
        this.tvV2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        mCallback82 = new com.ym.mes.generated.callback.OnLongClickListener(this, 2);
        // invalidateAll comes after the listener wrappers exist, since the first pass attaches
        // them to the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops other pending bits. 0x4 still matches the 0x5 mask, so item
                // fields are reread along with the listener hookup.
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
        if (3 == variableId) {
            // Id 3 matches the id setItem notifies, and id 1 matches setController's. Other ids
            // are ignored and return false.
            setItem((com.ym.mes.model.VoCartrdge) variable);
        }
        else if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ym.mes.model.VoCartrdge Item) {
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
            // Bit 0x2 is never tested in executeBindings. The controller matters only when a
            // callback reads mController.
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
        // Copying and clearing under the lock keeps a bit set mid-pass for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.model.VoCartrdge item = mItem;
        com.ym.mes.base.BaseController controller = mController;
        int itemBackgroundRes = 0;
        java.lang.String itemPACKNO = null;
        java.lang.String itemCARTRDGECD = null;
        int itemLeftImgRes = 0;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x5 = 1, so both texts and both
        // images are refreshed. With a null item they receive null and 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.backgroundRes
                    itemBackgroundRes = item.getBackgroundRes();
                    // read item.PACK_NO
                    itemPACKNO = item.PACK_NO;
                    // read item.CARTRDGE_CD
                    itemCARTRDGECD = item.CARTRDGE_CD;
                    // read item.leftImgRes
                    itemLeftImgRes = item.leftImgRes;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.ym.mes.utils.CustomBinding.loadImage(this.mboundView2, itemLeftImgRes);
            com.ym.mes.utils.CustomBinding.loadImage(this.row, itemBackgroundRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV1, itemCARTRDGECD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV2, itemPACKNO);
        }
        // Reached only on a pass carrying the initial-binding bit, so later item changes keep the
        // same listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.row.setOnClickListener(mCallback81);
            this.row.setOnLongClickListener(mCallback82);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // item
        com.ym.mes.model.VoCartrdge item = mItem;



        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {


            controller.onClicking(callbackArg_0, item);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // controller.onLongClicking(callbackArg_0, item)
        boolean controllerOnLongClickingInt0CallbackArg0ItemInt0 = false;
        // item
        com.ym.mes.model.VoCartrdge item = mItem;



        controllerJavaLangObjectNull = (controller) != (null);
        // With no controller the long click returns false and is left unconsumed.
        if (controllerJavaLangObjectNull) {


            controllerOnLongClickingInt0CallbackArg0ItemInt0 = controller.onLongClicking(callbackArg_0, item);
        }
        return controllerOnLongClickingInt0CallbackArg0ItemInt0;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): controller
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
