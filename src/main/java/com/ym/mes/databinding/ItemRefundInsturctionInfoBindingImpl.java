/*
 * Fills the item_refund_insturction_info row from a VoRefundInstructionInfo: seven item strings go
 * into the tvV views, and two int resource values go to CustomBinding.loadImage for mboundView2
 * and row. Clicks and long clicks on row are sent to the controller's onClicking and
 * onLongClicking together with the current item. Each setter ORs a bit into mDirtyFlags under a
 * lock and requests a rebind; executeBindings later takes and clears those bits and updates only
 * the views they cover. The controller is never written into a view; it is read at the moment a
 * tap arrives.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ym.mes.R;

public class ItemRefundInsturctionInfoBindingImpl extends ItemRefundInsturctionInfoBinding implements com.ym.mes.generated.callback.OnLongClickListener.Listener, com.ym.mes.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the title views, which carry no binding expressions, to slots 10–16 of
        // the bindings array; slots 0–9 hold the root, row, mboundView2 and the seven bound value
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvT1, 10);
        sViewsWithIds.put(R.id.tvT2, 11);
        sViewsWithIds.put(R.id.tvT3, 12);
        sViewsWithIds.put(R.id.tvT4, 13);
        sViewsWithIds.put(R.id.tvT5, 14);
        sViewsWithIds.put(R.id.tvT10, 15);
        sViewsWithIds.put(R.id.tvT12, 16);
    }
    /**
     * Root of the layout, kept only so that its tag can be cleared; it has no public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives item.leftImgRes through loadImage.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Both wrappers are built once in the constructor with source ids 2 and 1 and then reused;
     * they are attached to row only in a pass that carries flag 0x4.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ItemRefundInsturctionInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 17-slot array, one slot for each bound or id-mapped
        // view, and the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemRefundInsturctionInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not parameter order: row is slot 1, the value views are slots 3–9 (tvV1 is
        // 3, tvV12 is 9), and the title views are slots 10–16 (tvT10 is 15).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view has its marker tag cleared once it is mapped; title views are found by
        // id and have no such tag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.row.setTag(null);
        this.tvV1.setTag(null);
        this.tvV10.setTag(null);
        this.tvV12.setTag(null);
        this.tvV2.setTag(null);
        this.tvV3.setTag(null);
        this.tvV4.setTag(null);
        this.tvV5.setTag(null);
        // Stores this binding on root so that a later bind(view) call on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback32 = new com.ym.mes.generated.callback.OnLongClickListener(this, 2);
        mCallback31 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        // Leaves only flag 0x4 set, so the first pass attaches the listeners and, because 0x4 is
        // inside the 0x5 mask, also writes the views even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending item or controller bit; 0x4
                // alone already runs both update blocks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any variable change or a full invalidation is still waiting for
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
        // 3 and 1 are the same ids passed to notifyPropertyChanged for item and controller; an
        // object of the wrong type fails the cast with ClassCastException.
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoRefundInstructionInfo) variable);
        }
        else if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else {
            // False tells a generic caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ym.mes.model.VoRefundInstructionInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock keeps this bit from being lost if executeBindings is clearing the flags at
            // the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable item property are told before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x2 lies outside both masks tested in executeBindings: 0x2 & 0x5 = 0 and 0x2 &
            // 0x4 = 0, so a controller change alone updates no view and only clears the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable field exists that could trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step; a setter that runs during the pass
            // sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemORDERSEQ = null;
        java.lang.String itemORDERQTY = null;
        java.lang.String itemVENDORNM = null;
        java.lang.String itemMANUNIT = null;
        // Local copies fix the item and controller for the whole pass, even if a setter runs
        // partway through.
        com.ym.mes.model.VoRefundInstructionInfo item = mItem;
        com.ym.mes.base.BaseController controller = mController;
        int itemLeftImgRes = 0;
        java.lang.String itemPLANDATE = null;
        java.lang.String itemORDERNO = null;
        java.lang.String itemITEMNM = null;
        int itemBackgroundRes = 0;

        // 0x5 means the item changed (0x1) or everything was invalidated (0x4). For example, after
        // construction the flags are 0x4, and setItem ORs in 0x1 to give 0x5, so this block and
        // the listener block both run.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every string stays null and both ints stay 0, so the value
                // views get no text and loadImage is passed 0.
                if (item != null) {
                    // read item.ORDER_SEQ
                    itemORDERSEQ = item.ORDER_SEQ;
                    // read item.backgroundRes
                    itemBackgroundRes = item.getBackgroundRes();
                    // read item.ORDER_QTY
                    itemORDERQTY = item.ORDER_QTY;
                    // read item.VENDOR_NM
                    itemVENDORNM = item.VENDOR_NM;
                    // read item.MAN_UNIT
                    itemMANUNIT = item.MAN_UNIT;
                    // read item.PLAN_DATE
                    itemPLANDATE = item.PLAN_DATE;
                    // read item.ITEM_NM
                    itemITEMNM = item.ITEM_NM;
                    // read item.ORDER_NO
                    itemORDERNO = item.ORDER_NO;
                    // read item.leftImgRes
                    itemLeftImgRes = item.leftImgRes;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.ym.mes.utils.CustomBinding.loadImage(this.mboundView2, itemLeftImgRes);
            com.ym.mes.utils.CustomBinding.loadImage(this.row, itemBackgroundRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV1, itemORDERNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV10, itemORDERQTY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV12, itemMANUNIT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV2, itemORDERSEQ);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV3, itemPLANDATE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV4, itemVENDORNM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV5, itemITEMNM);
        }
        // Only a full invalidation reattaches the listeners; they call back into this object and
        // read the variables at tap time, so item or controller changes need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.row.setOnClickListener(mCallback31);
            this.row.setOnLongClickListener(mCallback32);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // item
        com.ym.mes.model.VoRefundInstructionInfo item = mItem;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        // mController and mItem are read at tap time, so the latest setter values apply even if no
        // rebind has run yet.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {




            return controller.onLongClicking(callbackArg_0, item);
        }
        // With no controller the long click reports itself as not handled, so Android does not
        // treat the event as consumed.
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // item
        com.ym.mes.model.VoRefundInstructionInfo item = mItem;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {




            // With no controller the tap does nothing.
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
