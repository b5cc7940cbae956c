/*
 * Binds one VoSgDeliveryReg to the item_sg_delivery_reg row. setItem and setController store their
 * value, set a bit in mDirtyFlags under a lock and request a rebind. executeBindings then copies
 * four item fields into tvV1 to tvV4 and hands two resource ints to CustomBinding.loadImage. The
 * row's click and long-click listeners are built once in the constructor. They call back into this
 * object, which passes the clicked view and the current item to the controller when a controller
 * is present.
 */
package com.ym.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;

public class ItemSgDeliveryRegBindingImpl extends ItemSgDeliveryRegBinding implements com.ym.mes.generated.callback.OnClickListener.Listener, com.ym.mes.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 10 of the bindings array are filled by looking up the four label ids. Slots 0
        // to 6 belong to views that carry binding expressions and are found through their layout
        // tags.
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
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback125;

    public ItemSgDeliveryRegBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 11 slots, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSgDeliveryRegBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are passed (the 0). Slot 1 is row, and slots 3 to 6 are tvV1 to tvV4.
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
        // Slot 0 is the root and slot 2 receives leftImgRes; both are kept private because the
        // base type has no field for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag is cleared after it was used to find its view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.row.setTag(null);
        this.tvV1.setTag(null);
        this.tvV2.setTag(null);
        this.tvV3.setTag(null);
        this.tvV4.setTag(null);
        // The binding is recorded on the root, so looking up that view again yields this same
        // instance.
        setRootTag(root);
        // listeners
        mCallback124 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        mCallback125 = new com.ym.mes.generated.callback.OnLongClickListener(this, 2);
        // The first pass is queued here, so the row gets its listeners even when no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers both blocks of executeBindings, because 0x4 & 0x5 and 0x4 &
                // 0x4 are each non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also reports pending work until the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged by the two setters. Unknown ids
        // return false, and a value of the wrong type fails the cast.
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoSgDeliveryReg) variable);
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
    public void setItem(@Nullable com.ym.mes.model.VoSgDeliveryReg Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is ORed in, so bits already set by other calls survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // The text and images change only when the scheduled executeBindings runs, not during this
        // call.
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // No block in executeBindings tests 0x2, so a controller change triggers no view
            // updates. Clicks pick up the new controller because they read mController each time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock, so a setter that fires mid-pass
        // leaves a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.model.VoSgDeliveryReg item = mItem;
        com.ym.mes.base.BaseController controller = mController;
        java.lang.String itemITEMNM = null;
        int itemLeftImgRes = 0;
        java.lang.String itemPALLETNO = null;
        java.lang.String itemPACKSIZECDNM = null;
        int itemBackgroundRes = 0;
        java.lang.String itemPACKNO = null;

        // The 0x5 mask means an item change or a full refresh. When the item is null, every value
        // view is set to null text and loadImage is called with 0 for both resources.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.ITEM_NM
                    itemITEMNM = item.ITEM_NM;
                    // read item.leftImgRes
                    itemLeftImgRes = item.leftImgRes;
                    // read item.PALLET_NO
                    itemPALLETNO = item.PALLET_NO;
                    // read item.PACK_SIZE_CD_NM
                    itemPACKSIZECDNM = item.PACK_SIZE_CD_NM;
                    // read item.getBackgroundRes()
                    itemBackgroundRes = item.getBackgroundRes();
                    // read item.PACK_NO
                    itemPACKNO = item.PACK_NO;
                }
        }
        // Example: flags 0x1 after setItem make this block run and skip the listener block below,
        // since 0x1 & 0x4 is 0.
        if ((dirtyFlags & 0x5L) != 0) {

            com.ym.mes.utils.CustomBinding.loadImage(this.mboundView2, itemLeftImgRes);
            com.ym.mes.utils.CustomBinding.loadImage(this.row, itemBackgroundRes);
            // tvV1 to tvV4 take ITEM_NM, PALLET_NO, PACK_NO and PACK_SIZE_CD_NM, in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV1, itemITEMNM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV2, itemPALLETNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV3, itemPACKNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV4, itemPACKSIZECDNM);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener objects are constant, so they are reattached only when the full-refresh
            // bit is set.
            this.row.setOnClickListener(mCallback124);
            this.row.setOnLongClickListener(mCallback125);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // item
        com.ym.mes.model.VoSgDeliveryReg item = mItem;



        // The controller and item were read into locals before this check, so the call uses the
        // pair seen at that moment.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {




            // Without a controller, the click is dropped.
            controller.onClicking(callbackArg_0, item);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // item
        com.ym.mes.model.VoSgDeliveryReg item = mItem;



        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {




            return controller.onLongClicking(callbackArg_0, item);
        }
        // false tells the view the long click was not consumed when no controller is set.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): controller
        flag 2 (0x4L): null
    flag mapping end*/
}
