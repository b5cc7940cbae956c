/*
 * Binds a VoBarcode to the item_barcode_reg row: it places 21 views into an array, writes nine
 * item fields into tvV1 to tvV9 and two resource ids into image targets, and routes clicks and
 * long clicks on the row to the controller. mDirtyFlags links the steps: the setters and
 * invalidateAll set bits and request a rebind, and executeBindings takes a snapshot of the bits,
 * clears them and updates the views that those bits cover. The click callbacks read the current
 * item and controller each time they fire, so changing either needs no new listeners.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

public class ItemBarcodeRegBindingImpl extends ItemBarcodeRegBinding implements com.ym.mes.generated.callback.OnClickListener.Listener, com.ym.mes.generated.callback.OnLongClickListener.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by resource id and the slot each one takes: tvT1 to tvT9 go to slots 12
        // to 20 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvT1, 12);
        sViewsWithIds.put(R.id.tvT2, 13);
        sViewsWithIds.put(R.id.tvT3, 14);
        sViewsWithIds.put(R.id.tvT4, 15);
        sViewsWithIds.put(R.id.tvT5, 16);
        sViewsWithIds.put(R.id.tvT6, 17);
        sViewsWithIds.put(R.id.tvT7, 18);
        sViewsWithIds.put(R.id.tvT8, 19);
        sViewsWithIds.put(R.id.tvT9, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 of the array. It is kept privately and only gets leftImgRes through
     * CustomBinding.loadImage.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    /**
     * Created once in the constructor and set on row during the first binding pass. The click
     * listener carries source id 1 and the long-click listener source id 2, both pointing back at
     * this object.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback127;

    /**
     * 21 is the array length, so slots 0 to 20 are all available to the private constructor.
     */
    public ItemBarcodeRegBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemBarcodeRegBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. row comes from slot 1 and tvV1 to
        // tvV9 from slots 3 to 11, after the tvT views in the parameter list.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The tags on the bound views are cleared once mapping is done, and setRootTag(root) links
        // this binding to its root view.
        this.row.setTag(null);
        this.tvV1.setTag(null);
        this.tvV2.setTag(null);
        this.tvV3.setTag(null);
        this.tvV4.setTag(null);
        this.tvV5.setTag(null);
        this.tvV6.setTag(null);
        this.tvV7.setTag(null);
        this.tvV8.setTag(null);
        this.tvV9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        mCallback127 = new com.ym.mes.generated.callback.OnLongClickListener(this, 2);
        // mDirtyFlags' all-ones initializer has already run by this point, so invalidateAll
        // replaces it with 0x4. That one bit passes both the 0x5 and the 0x4 test, so the first
        // pass fills every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops any pending 0x1 or 0x2, but 0x4 alone still
                // makes the item fields be reapplied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed. The flags return to 0 only inside
        // executeBindings.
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
        // variable id 3: item, 1: controller
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoBarcode) variable);
        }
        else if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ym.mes.model.VoBarcode Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock covers only the flag update; mItem itself is assigned before it.
            mDirtyFlags |= 0x1L;
        }
        // 0x1 is inside the 0x5 mask, so the text and image views refresh on the next pass. It is
        // outside 0x4, so the listeners stay as they are.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 0x2 is tested by neither mask below, so swapping the controller rebinds no view and only
        // affects later clicks.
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
        // Taking and zeroing the flags under the lock means a setter that runs during the pass
        // sets a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.model.VoBarcode item = mItem;
        java.lang.String itemPALLETNO = null;
        java.lang.String itemPACKNO = null;
        java.lang.String itemPACKTANKTYPENM = null;
        java.lang.String itemPACKBRANDNM = null;
        int itemGetBackgroundRes = 0;
        java.lang.String itemPACKLASTCHECKDATE = null;
        com.ym.mes.base.BaseController controller = mController;
        java.lang.String itemPACKPRODUCTDATE = null;
        java.lang.String itemPACKSTATUSNM = null;
        java.lang.String itemGASGRPNM = null;
        int itemLeftImgRes = 0;
        java.lang.String itemLOCATIONNM = null;

        // When item is null, every string remains null and both resource ids remain 0. Each tvV
        // then shows null text, and loadImage is called with 0.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.PALLET_NO
                    itemPALLETNO = item.PALLET_NO;
                    // read item.PACK_NO
                    itemPACKNO = item.PACK_NO;
                    // read item.PACK_TANK_TYPE_NM
                    itemPACKTANKTYPENM = item.PACK_TANK_TYPE_NM;
                    // read item.PACK_BRAND_NM
                    itemPACKBRANDNM = item.PACK_BRAND_NM;
                    // read item.getBackgroundRes()
                    itemGetBackgroundRes = item.getBackgroundRes();
                    // read item.PACK_LAST_CHECK_DATE
                    itemPACKLASTCHECKDATE = item.PACK_LAST_CHECK_DATE;
                    // read item.PACK_PRODUCT_DATE
                    itemPACKPRODUCTDATE = item.PACK_PRODUCT_DATE;
                    // read item.PACK_STATUS_NM
                    itemPACKSTATUSNM = item.PACK_STATUS_NM;
                    // read item.GAS_GRP_NM
                    itemGASGRPNM = item.GAS_GRP_NM;
                    // read item.leftImgRes
                    itemLeftImgRes = item.leftImgRes;
                    // read item.LOCATION_NM
                    itemLOCATIONNM = item.LOCATION_NM;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The read order above differs from where each value goes. For example, tvV5 gets
            // PACK_PRODUCT_DATE, tvV6 gets PACK_LAST_CHECK_DATE, and tvV9 gets PACK_STATUS_NM.
            com.ym.mes.utils.CustomBinding.loadImage(this.mboundView2, itemLeftImgRes);
            com.ym.mes.utils.CustomBinding.loadImage(this.row, itemGetBackgroundRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV1, itemPALLETNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV2, itemPACKNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV3, itemPACKTANKTYPENM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV4, itemPACKBRANDNM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV5, itemPACKPRODUCTDATE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV6, itemPACKLASTCHECKDATE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV7, itemGASGRPNM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV8, itemLOCATIONNM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV9, itemPACKSTATUSNM);
        }
        // Only a pass that carries bit 0x4 from invalidateAll sets the listeners, so plain item
        // updates leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.row.setOnClickListener(mCallback126);
            this.row.setOnLongClickListener(mCallback127);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // item
        com.ym.mes.model.VoBarcode item = mItem;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        // With no controller set, the click is dropped.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {




            // The item is taken from mItem at click time, so the controller sees the row's current
            // data, or null.
            controller.onClicking(callbackArg_0, item);
        }
    }
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // item
        com.ym.mes.model.VoBarcode item = mItem;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        // A missing controller makes the long click return false, so it is not consumed.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {




            // onLongClicking's result is returned directly, so the controller decides whether the
            // long press is consumed.
            return controller.onLongClicking(callbackArg_0, item);
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): controller
        flag 2 (0x4L): click listeners
    flag mapping end*/
}
