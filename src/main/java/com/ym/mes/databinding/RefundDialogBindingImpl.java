/*
 * Binds the refund dialog layout to a RefundDialog controller, a VoArrivalReg item and a unit
 * string. The constructor maps six views, creates two click callbacks and calls invalidateAll.
 * Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings then
 * reads and clears the bits and refreshes only the texts whose inputs changed: the unit in one
 * view and the item's PALLET_NO in tvBacode. Clicks on tvNegative and tvPositive go through
 * _internalCallbackOnClick to the controller's onClicking.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

public class RefundDialogBindingImpl extends RefundDialogBinding implements com.ym.mes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only etQty is looked up by id, into slot 5; it carries no binding but still has to be
        // exposed to the base class.
        sViewsWithIds.put(R.id.etQty, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rlRoot;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bits: 0x1 controller, 0x2 item, 0x4 unit, 0x8 full refresh. The initial -1 is overwritten
     * with 0x8 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public RefundDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 covers the root at slot 0 plus the five child views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RefundDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        // mapBindings has finished using the tags, so they are cleared for any later setTag by
        // other code.
        this.rlRoot.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBacode.setTag(null);
        this.tvNegative.setTag(null);
        this.tvPositive.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        // The numbers 1 and 2 are the sourceId values that _internalCallbackOnClick later switches
        // on.
        mCallback2 = new com.ym.mes.generated.callback.OnClickListener(this, 2);
        // invalidate target
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x8 on its own already selects every update
                // in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Ids other than 1, 3 and 4 are not used by this layout and yield false.
        boolean variableSet = true;
        if (1 == variableId) {
            setController((com.ym.mes.main.tab.arrival.refund.RefundDialog) variable);
        }
        else if (3 == variableId) {
            setItem((com.ym.mes.model.VoArrivalReg) variable);
        }
        else if (4 == variableId) {
            setUnit((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x1 is not part of any mask in executeBindings, so no view is redrawn for it; the new
     * controller takes effect on the next click, which reads mController.
     */
    public void setController(@Nullable com.ym.mes.main.tab.arrival.refund.RefundDialog Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItem(@Nullable com.ym.mes.model.VoArrivalReg Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setUnit(@Nullable java.lang.String Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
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
            // Snapshot and reset happen together under the lock; a setter running during the pass
            // sets new bits and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.main.tab.arrival.refund.RefundDialog Controller = mController;
        com.ym.mes.model.VoArrivalReg item = mItem;
        java.lang.String javaLangStringItemPALLETNO = null;
        java.lang.String unit = mUnit;

        // 0xa is item (0x2) or full refresh (0x8). Example: flags 0xc from setUnit after
        // invalidateAll pass this test through 0x8, so PALLET_NO is reread; flags 0x4 alone would
        // skip it.
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.PALLET_NO
                    javaLangStringItemPALLETNO = item.PALLET_NO;
                }
        }
        // 0xc is unit (0x4) or full refresh (0x8); a null unit is passed to setText as is.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, unit);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBacode, javaLangStringItemPALLETNO);
        }
        // The callbacks are final, so attaching them once on a full refresh is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvNegative.setOnClickListener(mCallback1);
            this.tvPositive.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.ym.mes.main.tab.arrival.refund.RefundDialog controller = mController;
        // controller != null
        controllerJavaLangObjectNull = (controller) != (null);



        // Cases 1 and 2 run the same code, so onClicking has to inspect the view argument to know
        // which button was pressed.
        switch(sourceId) {
            case 1: {

                // If no controller has been set yet, the tap does nothing.
                if(controllerJavaLangObjectNull) {
                    controller.onClicking(callbackArg_0);
                }
                break;
            }
            case 2: {

                if(controllerJavaLangObjectNull) {
                    controller.onClicking(callbackArg_0);
                }
                break;
            }
        }
    }


}
