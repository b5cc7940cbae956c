/*
 * Binds one row of the item_temp_barcod_matching layout to a VoBarcodeMatching record and a
 * BaseController. The setters record which variable changed in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those flags, writes the pallet, item, pack and three
 * barcode strings plus two image resources into the views, and attaches the row listeners only on
 * a full invalidation. Clicks and long clicks come back through the two _internalCallback methods,
 * which pass the current item to the current controller. invalidateAll at the end of the
 * constructor makes sure the first pass does all of this.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

public class ItemTempBarcodMatchingBindingImpl extends ItemTempBarcodMatchingBinding implements com.ym.mes.generated.callback.OnLongClickListener.Listener, com.ym.mes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 14 hold tvT1 to tvT6, found by id. executeBindings never writes them, so they
        // keep the text set in the layout.
        sViewsWithIds.put(R.id.tvT1, 9);
        sViewsWithIds.put(R.id.tvT2, 10);
        sViewsWithIds.put(R.id.tvT3, 11);
        sViewsWithIds.put(R.id.tvT4, 12);
        sViewsWithIds.put(R.id.tvT5, 13);
        sViewsWithIds.put(R.id.tvT6, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2, which receives the item's leftImgRes.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Source id 2, long click. Both callbacks are built once and reused.
     */
    private final android.view.View.OnLongClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback91;

    public ItemTempBarcodMatchingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 array slots, 0 to 14, matching the highest index 14 used for tvT6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemTempBarcodMatchingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, so onFieldChange never has work.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Removes the binding tags that mapBindings relied on. tvT1 to tvT6 are skipped because
        // they were found by id.
        this.row.setTag(null);
        this.tvV1.setTag(null);
        this.tvV2.setTag(null);
        this.tvV3.setTag(null);
        this.tvV4.setTag(null);
        this.tvV5.setTag(null);
        this.tvV6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new com.ym.mes.generated.callback.OnLongClickListener(this, 2);
        mCallback91 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        // Placed after the listener fields are set, since the pass this triggers attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, which passes both the 0x5 and 0x4 tests, so
                // content and listeners are rebound together.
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
        // Variable ids 3 (item) and 1 (controller). Any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoBarcodeMatching) variable);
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
    public void setItem(@Nullable com.ym.mes.model.VoBarcodeMatching Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: with the flags at 0, this leaves 0x1. 0x1 & 0x5 is nonzero and 0x1 & 0x4 is
            // zero, so only texts and images are redone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // No branch of executeBindings tests 0x2. The callbacks read mController when a click
            // happens.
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
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass is picked up by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.model.VoBarcodeMatching item = mItem;
        com.ym.mes.base.BaseController controller = mController;

        java.lang.String itemDELBARCODE3 = null;
        java.lang.String itemDELBARCODE2 = null;
        java.lang.String itemDELBARCODE1 = null;
        int itemBackgroundRes = 0;
        java.lang.String itemPACKNO = null;
        java.lang.String itemITEMNM = null;
        java.lang.String itemPALLETNO = null;
        int itemLeftImgRes = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves all strings null and both resource ids 0, and these are still
                // applied below.
                if (item != null) {
                    // read item.DEL_BARCODE3
                    itemDELBARCODE3 = item.DEL_BARCODE3;
                    // read item.DEL_BARCODE2
                    itemDELBARCODE2 = item.DEL_BARCODE2;
                    // read item.DEL_BARCODE1
                    itemDELBARCODE1 = item.DEL_BARCODE1;
                    // read item.backgroundRes
                    itemBackgroundRes = item.getBackgroundRes();
                    // read item.PACK_NO
                    itemPACKNO = item.PACK_NO;
                    // read item.ITEM_NM
                    itemITEMNM = item.ITEM_NM;
                    // read item.PALLET_NO
                    itemPALLETNO = item.PALLET_NO;
                    // read item.leftImgRes
                    itemLeftImgRes = item.leftImgRes;
                }
        }
        // PALLET_NO goes to tvV1, ITEM_NM to tvV2, PACK_NO to tvV3, and DEL_BARCODE1 to 3 to tvV4
        // to tvV6.
        if ((dirtyFlags & 0x5L) != 0) {

            com.ym.mes.utils.CustomBinding.loadImage(this.mboundView2, itemLeftImgRes);
            com.ym.mes.utils.CustomBinding.loadImage(this.row, itemBackgroundRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV1, itemPALLETNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV2, itemITEMNM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV3, itemPACKNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV4, itemDELBARCODE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV5, itemDELBARCODE2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV6, itemDELBARCODE3);
        }
        // Reached only after invalidateAll. Changing the item alone keeps the existing listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.row.setOnClickListener(mCallback91);
            this.row.setOnLongClickListener(mCallback92);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // item
        com.ym.mes.model.VoBarcodeMatching item = mItem;


        // sourceId is ignored. Without a controller it returns false, so the long click stays
        // unconsumed.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {




            return controller.onLongClicking(callbackArg_0, item);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // item
        com.ym.mes.model.VoBarcodeMatching item = mItem;


        // A null controller turns the click into a no-op. The item, possibly null, goes to
        // onClicking as it is.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {




            controller.onClicking(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): controller
        flag 2 (0x4L): null
    flag mapping end*/
}
