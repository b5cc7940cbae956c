/*
 * Resolves the views of item_arrival_reg into a 13-slot array, copies fields of the current
 * VoArrivalReg into five text views and two image targets, and forwards clicks and long clicks on
 * the row to the controller. State moves through mDirtyFlags: setItem, setController and
 * invalidateAll set bits and call requestRebind, and executeBindings takes and clears the bits and
 * updates only the views tied to them. The click handlers read mItem and mController at the moment
 * of the event. Replacing either one therefore needs no new listeners.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

public class ItemArrivalRegBindingImpl extends ItemArrivalRegBinding implements com.ym.mes.generated.callback.OnLongClickListener.Listener, com.ym.mes.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that are found by resource id to their slot in the bindings array: tvT1 to
        // tvT5 fill slots 8 to 12, which the constructor reads back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvT1, 8);
        sViewsWithIds.put(R.id.tvT2, 9);
        sViewsWithIds.put(R.id.tvT3, 10);
        sViewsWithIds.put(R.id.tvT4, 11);
        sViewsWithIds.put(R.id.tvT5, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 of the bindings array. It has no public field and only receives leftImgRes through
     * CustomBinding.loadImage.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback10;
    /**
     * Both listeners are built once in the constructor and attached in executeBindings. They call
     * back into this class with source id 1 for a click and 2 for a long click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * 13 is the length of the bindings array, and the private constructor reads every slot from 0
     * to 12.
     */
    public ItemArrivalRegBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemArrivalRegBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable local fields, which is why onFieldChange can
        // always return false. Slot order differs from parameter order: row is slot 1 and tvV1 to
        // tvV5 are slots 3 to 7.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // After mapping, the tag of each bound view is reset to null, and setRootTag(root) ties
        // this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.row.setTag(null);
        this.tvV1.setTag(null);
        this.tvV2.setTag(null);
        this.tvV3.setTag(null);
        this.tvV4.setTag(null);
        this.tvV5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.ym.mes.generated.callback.OnLongClickListener(this, 2);
        mCallback9 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        // Field initializers run right after the super call, so the all-ones mDirtyFlags is
        // overwritten here with 0x4. The first executeBindings therefore sees 0x4, which passes
        // both the 0x5 and the 0x4 test: it fills the views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bits rather than ORing them. Pending item or controller bits
                // are replaced, but 0x4 still matches the 0x5 mask, so the item fields are applied
                // again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, from a setter or invalidateAll until the next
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
            setItem((com.ym.mes.model.VoArrivalReg) variable);
        }
        else if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ym.mes.model.VoArrivalReg Item) {
        // Only the dirty bit is guarded by the lock; the field itself is written outside it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 lies inside the 0x5 mask, so the next pass refreshes the text and image views,
        // but it does not reattach the listeners.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        // Bit 0x2 matches neither mask in executeBindings, so a new controller changes no view;
        // the controller is only read when a click arrives.
        this.mController = Controller;
        synchronized(this) {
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
        // The flags are copied and reset under the lock. A setter that runs during this pass then
        // leaves a fresh bit that triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.model.VoArrivalReg item = mItem;
        java.lang.String itemPACKVALVETYPENM = null;
        java.lang.String itemPALLETNO = null;
        int itemGetBackgroundRes = 0;
        java.lang.String itemINQTY = null;
        com.ym.mes.base.BaseController controller = mController;
        java.lang.String itemPACKNO = null;
        int itemLeftImgRes = 0;
        java.lang.String itemDOCSEQ = null;

        // Example: if item is null, the strings stay null and both resource ids stay 0, so each
        // tvV view gets null text and loadImage receives 0.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.PACK_VALVE_TYPE_NM
                    itemPACKVALVETYPENM = item.PACK_VALVE_TYPE_NM;
                    // read item.getBackgroundRes()
                    itemGetBackgroundRes = item.getBackgroundRes();
                    // read item.PALLET_NO
                    itemPALLETNO = item.PALLET_NO;
                    // read item.IN_QTY
                    itemINQTY = item.IN_QTY;
                    // read item.leftImgRes
                    itemLeftImgRes = item.leftImgRes;
                    // read item.DOC_SEQ
                    itemDOCSEQ = item.DOC_SEQ;
                    // read item.PACK_NO
                    itemPACKNO = item.PACK_NO;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // leftImgRes goes to the TextView in slot 2, and getBackgroundRes() goes to the row
            // container, both through CustomBinding.loadImage.
            com.ym.mes.utils.CustomBinding.loadImage(this.mboundView2, itemLeftImgRes);
            com.ym.mes.utils.CustomBinding.loadImage(this.row, itemGetBackgroundRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV1, itemDOCSEQ);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV2, itemPALLETNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV3, itemPACKNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV4, itemPACKVALVETYPENM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV5, itemINQTY);
        }
        // Only bit 0x4, set by invalidateAll, attaches the listeners; item changes alone keep the
        // listeners already on row.
        if ((dirtyFlags & 0x4L) != 0) {

            this.row.setOnClickListener(mCallback9);
            this.row.setOnLongClickListener(mCallback10);
        }
    }
    // callback impls
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // item
        com.ym.mes.model.VoArrivalReg item = mItem;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        // Without a controller the long press returns false and is not consumed.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {




            // The controller's return value decides whether the long press counts as consumed.
            return controller.onLongClicking(callbackArg_0, item);
        }
        return false;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // item
        com.ym.mes.model.VoArrivalReg item = mItem;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        // With no controller, a click does nothing.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {




            // mItem is read at click time, so the controller gets the current item, which may be
            // null.
            controller.onClicking(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): controller
        flag 2 (0x4L): click listeners
    flag mapping end*/
}
