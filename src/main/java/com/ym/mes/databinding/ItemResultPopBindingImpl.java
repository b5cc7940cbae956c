/*
 * Fills the item_result_pop row from a VoResultPop: eleven item strings go into ten tvV views and
 * tvT4T, and two int resource values go to CustomBinding.loadImage for mboundView2 and row. Clicks
 * and long clicks on row go to the controller's onClicking and onLongClicking together with the
 * current item. Setters record the changed variable as a bit in mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears the bits, writes the views when the
 * item bit or the full-invalidation bit is set, and attaches the listeners only on full
 * invalidation.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ym.mes.R;

public class ItemResultPopBindingImpl extends ItemResultPopBinding implements com.ym.mes.generated.callback.OnLongClickListener.Listener, com.ym.mes.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the eleven title views, which are found by id alone, slots 14–24 of the bindings
        // array; slots 0–13 hold the root, row, mboundView2 and the eleven bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvT1, 14);
        sViewsWithIds.put(R.id.tvT2, 15);
        sViewsWithIds.put(R.id.tvT3, 16);
        sViewsWithIds.put(R.id.tvT4, 17);
        sViewsWithIds.put(R.id.tvT5, 18);
        sViewsWithIds.put(R.id.tvT6, 19);
        sViewsWithIds.put(R.id.tvT7, 20);
        sViewsWithIds.put(R.id.tvT8, 21);
        sViewsWithIds.put(R.id.tvT9, 22);
        sViewsWithIds.put(R.id.tvT10, 23);
        sViewsWithIds.put(R.id.tvT11, 24);
    }
    /**
     * Layout root, kept only so its tag can be cleared; it has no public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives item.leftImgRes through loadImage.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Both wrappers are created once with source ids 2 and 1; executeBindings attaches them to row
     * only when flag 0x4 is set.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemResultPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 25-slot array, one slot for each bound or id-mapped
        // view; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemResultPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: row is slot 1, tvT4T is slot 6 among the bound
        // views in slots 3–13 (tvV1 is 3, tvV11 is 13), and the title views sit in slots 14–24
        // (tvT10 is 23).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Marker tags on the bound views are cleared after mapping; the id-mapped title views
        // never had one.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.row.setTag(null);
        this.tvT4T.setTag(null);
        this.tvV1.setTag(null);
        this.tvV10.setTag(null);
        this.tvV11.setTag(null);
        this.tvV2.setTag(null);
        this.tvV3.setTag(null);
        this.tvV5.setTag(null);
        this.tvV6.setTag(null);
        this.tvV7.setTag(null);
        this.tvV8.setTag(null);
        this.tvV9.setTag(null);
        // Stores this binding on root so that bind(view) can later return it for that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.ym.mes.generated.callback.OnLongClickListener(this, 2);
        mCallback1 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4, so the first pass attaches the listeners and writes the views, with empty
        // text and 0 resources if no item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; losing a pending 0x1 or 0x2 does no harm because 0x4
                // passes both masks that 0x1 would and listeners read the controller at tap time.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a setter or invalidation has not yet been applied to the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 1 match the ids used with notifyPropertyChanged in the setters; a value of the
        // wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoResultPop) variable);
        }
        else if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else {
            // Lets a generic caller learn that item_result_pop declares no variable with this id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ym.mes.model.VoResultPop Item) {
        this.mItem = Item;
        synchronized(this) {
            // Guarded by the same lock as executeBindings, so a change made during a pass survives
            // for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Observers of bindable property 3 are notified before the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // A controller-only change leaves the flags at 0x2, which neither 0x5 nor 0x4 matches,
            // so the next pass just clears it and updates nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable field can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then zero inside the lock, so bits set by a concurrent setter land after the
            // copy and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSTARTDATE = null;
        java.lang.String itemORDERQTY = null;
        java.lang.String itemENDDATE = null;
        // Snapshot of the item used for the whole pass; a setItem during the pass waits for the
        // next one.
        com.ym.mes.model.VoResultPop item = mItem;
        java.lang.String itemORDERUNIT = null;
        java.lang.String itemFIXPLTCOUNT = null;
        com.ym.mes.base.BaseController controller = mController;
        java.lang.String itemPRODUCTQTY = null;
        int itemLeftImgRes = 0;
        int itemBackgroundRes = 0;
        java.lang.String itemSGGASGRPNM = null;
        java.lang.String itemINPUTQTY = null;
        java.lang.String itemITEMNM = null;
        java.lang.String itemORDERNO = null;
        java.lang.String itemSGPACKSIZENM = null;

        // Runs when bit 0x1 (item) or 0x4 (full invalidation) is set. For example, with flags 0x5
        // after construction plus setItem, 0x5 & 0x5 = 0x5, so every field is read.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the eleven strings null and both ints 0.
                if (item != null) {
                    // read item.START_DATE
                    itemSTARTDATE = item.START_DATE;
                    // read item.backgroundRes
                    itemBackgroundRes = item.getBackgroundRes();
                    // read item.ORDER_QTY
                    itemORDERQTY = item.ORDER_QTY;
                    // read item.END_DATE
                    itemENDDATE = item.END_DATE;
                    // read item.ORDER_UNIT
                    itemORDERUNIT = item.ORDER_UNIT;
                    // read item.FIX_PLT_COUNT
                    itemFIXPLTCOUNT = item.FIX_PLT_COUNT;
                    // read item.PRODUCT_QTY
                    itemPRODUCTQTY = item.PRODUCT_QTY;
                    // read item.SG_GAS_GRP_NM
                    itemSGGASGRPNM = item.SG_GAS_GRP_NM;
                    // read item.INPUT_QTY
                    itemINPUTQTY = item.INPUT_QTY;
                    // read item.ITEM_NM
                    itemITEMNM = item.ITEM_NM;
                    // read item.ORDER_NO
                    itemORDERNO = item.ORDER_NO;
                    // read item.SG_PACK_SIZE_NM
                    itemSGPACKSIZENM = item.SG_PACK_SIZE_NM;
                    // read item.leftImgRes
                    itemLeftImgRes = item.leftImgRes;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Views are written in the same pass that read the item, so they never mix values from
            // two different items.
            com.ym.mes.utils.CustomBinding.loadImage(this.mboundView2, itemLeftImgRes);
            com.ym.mes.utils.CustomBinding.loadImage(this.row, itemBackgroundRes);
            // tvT4T is the only tvT view with a value; it shows ITEM_NM.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvT4T, itemITEMNM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV1, itemSTARTDATE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV10, itemORDERUNIT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV11, itemFIXPLTCOUNT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV2, itemENDDATE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV3, itemORDERNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV5, itemSGGASGRPNM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV6, itemSGPACKSIZENM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV7, itemORDERQTY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV8, itemINPUTQTY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV9, itemPRODUCTQTY);
        }
        // Listeners are attached only when everything is invalidated; item and controller changes
        // leave them in place since they read the variables when fired.
        if ((dirtyFlags & 0x4L) != 0) {

            this.row.setOnClickListener(mCallback1);
            this.row.setOnLongClickListener(mCallback2);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // item
        com.ym.mes.model.VoResultPop item = mItem;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        // mController and mItem are fetched at tap time rather than at bind time, so the newest
        // values apply even before a pending rebind.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {




            // The controller's boolean decides whether Android treats the long click as consumed.
            return controller.onLongClicking(callbackArg_0, item);
        }
        // Without a controller the long click is reported as not handled.
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // item
        com.ym.mes.model.VoResultPop item = mItem;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {




            // Nothing happens on a tap while no controller is set.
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
