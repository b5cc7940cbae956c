/*
 * Binds a dispatch-order row. Eight value TextViews and two images are filled from a
 * VoDispatchOrder, and clicks and long clicks on row are forwarded to a BaseController together
 * with the current item. Each setter records its change as a bit in mDirtyFlags under the object's
 * lock and requests a rebind. executeBindings later takes those bits, clears them and applies only
 * the work they select. Click handling reads mItem and mController when the event arrives, so the
 * listeners are attached once per invalidateAll and are not rebuilt for new items.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

public class ItemTempDispatchOrderBindingImpl extends ItemTempDispatchOrderBinding implements com.ym.mes.generated.callback.OnLongClickListener.Listener, com.ym.mes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title views tvT1 to tvT8 are found by resource ID at indices 11 to 18. Unlike the
        // value views at indices 3 to 10, they get no tag clearing and no text from the item.
        sViewsWithIds.put(R.id.tvT1, 11);
        sViewsWithIds.put(R.id.tvT2, 12);
        sViewsWithIds.put(R.id.tvT3, 13);
        sViewsWithIds.put(R.id.tvT4, 14);
        sViewsWithIds.put(R.id.tvT5, 15);
        sViewsWithIds.put(R.id.tvT6, 16);
        sViewsWithIds.put(R.id.tvT7, 17);
        sViewsWithIds.put(R.id.tvT8, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView leftIconView;
    @NonNull
    private final android.view.View.OnLongClickListener rowLongClickCallback;
    @NonNull
    private final android.view.View.OnClickListener rowClickCallback;

    public ItemTempDispatchOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, covering indices 0 to 18: root, row, leftIconView, eight value
        // views and eight title views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemTempDispatchOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the abstract constructor: row, then tvT1 to tvT8 from
        // indices 11 to 18, then tvV1 to tvV8 from indices 3 to 10.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftIconView = (android.widget.TextView) bindings[2];
        this.leftIconView.setTag(null);
        this.row.setTag(null);
        this.tvV1.setTag(null);
        this.tvV2.setTag(null);
        this.tvV3.setTag(null);
        this.tvV4.setTag(null);
        this.tvV5.setTag(null);
        this.tvV6.setTag(null);
        this.tvV7.setTag(null);
        this.tvV8.setTag(null);
        setRootTag(root);
        // listeners
        rowLongClickCallback = new com.ym.mes.generated.callback.OnLongClickListener(this, 2);
        rowClickCallback = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        // 0x4 lies inside the content mask 0x5, so this first pass both attaches the row listeners
        // and fills the views; with a null item that means null text and resource 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites pending bits instead of OR-ing them; nothing is lost, because
                // the 0x4 pass rewrites every view that depends on the item.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // This is true after a controller-only change too, though bit 0x2 selects no view
                // work.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 3 and 1 return false; a variable of the wrong class for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // variable ids: 3 = item, 1 = controller
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoDispatchOrder) variable);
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
    public void setItem(@Nullable com.ym.mes.model.VoDispatchOrder Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // The pass is scheduled rather than run now, so several setter calls before it share one
        // executeBindings.
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // No view reads the controller during binding, so unless other bits are pending, the pass
        // requested here only clears bit 0x2.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the item object are not shown
        // until setItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter running during the
            // pass leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCARORDERSEQ = null;
        java.lang.String itemORDERSEQ = null;
        java.lang.String itemTextORDERNO = null;
        java.lang.String itemTextLOCATIONNM = null;
        java.lang.String itemTextITEMNM = null;
        com.ym.mes.model.VoDispatchOrder item = mItem;
        java.lang.String itemTextORDERTYPE = null;
        int itemBackgroundRes = 0;
        int itemLeftImgRes = 0;
        java.lang.String itemCARORDERNO = null;
        com.ym.mes.base.BaseController controller = mController;
        java.lang.String itemTextQTY = null;

        // Example: after setItem alone the flags are 0x1. Then 0x1 & 0x5 = 0x1, so content is
        // bound, and 0x1 & 0x4 = 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.CAR_ORDER_SEQ
                    itemCARORDERSEQ = item.CAR_ORDER_SEQ;
                    // read item.ORDER_SEQ
                    itemORDERSEQ = item.ORDER_SEQ;
                    // read item.getBackgroundRes()
                    itemBackgroundRes = item.getBackgroundRes();
                    // read item.LOCATION_NM
                    itemTextLOCATIONNM = item.LOCATION_NM;
                    // read item.ORDER_QTY
                    itemTextQTY = item.ORDER_QTY;
                    // read item.ITEM_NM
                    itemTextITEMNM = item.ITEM_NM;
                    // read item.CAR_ORDER_NO
                    itemCARORDERNO = item.CAR_ORDER_NO;
                    // read item.ORDER_NO
                    itemTextORDERNO = item.ORDER_NO;
                    // read item.ORDER_TYPE
                    itemTextORDERTYPE = item.ORDER_TYPE;
                    // read item.leftImgRes
                    itemLeftImgRes = item.leftImgRes;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both image calls take resource ids from the item, leftImgRes read directly and the
            // background through getBackgroundRes(); both stay 0 when the item is null.
            com.ym.mes.utils.CustomBinding.loadImage(this.leftIconView, itemLeftImgRes);
            com.ym.mes.utils.CustomBinding.loadImage(this.row, itemBackgroundRes);
            // tvV1 to tvV8 show, in order, ORDER_TYPE, LOCATION_NM, ITEM_NM, ORDER_QTY, ORDER_NO,
            // ORDER_SEQ, CAR_ORDER_NO and CAR_ORDER_SEQ, passed as-is; all are null when the item
            // is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV1, itemTextORDERTYPE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV2, itemTextLOCATIONNM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV3, itemTextITEMNM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV4, itemTextQTY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV5, itemTextORDERNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV6, itemORDERSEQ);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV7, itemCARORDERNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV8, itemCARORDERSEQ);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.row.setOnClickListener(rowClickCallback);
            this.row.setOnLongClickListener(rowLongClickCallback);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ym.mes.base.BaseController controller = mController;
        // Copying both fields once keeps the null check and the call on the same controller and
        // pairs it with the item current at the time of the click.
        com.ym.mes.model.VoDispatchOrder item = mItem;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {

            // A true result marks the long press as handled. The no-controller path below returns
            // false and leaves it unhandled.
            boolean result = controller.onLongClicking(callbackArg_0, item);
            return result;
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ym.mes.base.BaseController controller = mController;
        com.ym.mes.model.VoDispatchOrder item = mItem;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {


            // Without a controller the click is ignored; the item may be null if setItem was never
            // called.
            controller.onClicking(callbackArg_0, item);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones value with 0x4 before any binding
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): controller
        flag 2 (0x4L): listener setup
    flag mapping end*/
}
