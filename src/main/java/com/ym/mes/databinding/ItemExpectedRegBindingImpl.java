/*
 * Binds one list row to a VoExpected item. It fills three value text views with the item's
 * delivery name, item name and quantity, sets a left image and a row background from resource
 * ints, and sends row clicks and long clicks to a BaseController. Setters record what changed as
 * bits in mDirtyFlags (0x1 item, 0x2 controller, 0x4 full refresh) and request a rebind.
 * executeBindings later reads and clears those bits and updates only the views they cover. The
 * click callbacks read the controller and item when the click happens, so changing the controller
 * needs no view update.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.model.VoExpected;

/**
 * Implements both callback Listener interfaces; _internalCallbackOnClick and
 * _internalCallbackOnLongClick at the bottom are this class's side of that contract.
 */
public class ItemExpectedRegBindingImpl extends ItemExpectedRegBinding implements com.ym.mes.generated.callback.OnClickListener.Listener, com.ym.mes.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of the three label views to slots 6 to 8 of the bindings array.
        // These labels are only located and handed to the superclass; executeBindings never writes
        // to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvT1, 6);
        sViewsWithIds.put(R.id.tvT2, 7);
        sViewsWithIds.put(R.id.tvT3, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback87;
    private final View.OnLongClickListener mCallback88;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemExpectedRegBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: 0 is the root, 1 the row, 2 the left image view, 3 to 5 the value
        // views and 6 to 8 the labels found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemExpectedRegBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields. No observable field is tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each view that receives data has its tag cleared here; the tvT labels keep theirs.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.row.setTag(null);
        this.tvV1.setTag(null);
        this.tvV2.setTag(null);
        this.tvV3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        mCallback88 = new com.ym.mes.generated.callback.OnLongClickListener(this, 2);
        // Leaves the flags at 0x4, so the first pass fills the views and also attaches the row
        // listeners, which happens only under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone triggers both blocks in
                // executeBindings: the data block tests mask 0x5 and the listener block tests 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending, including 0x2 from a controller change that
            // updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 3 = item, 1 = controller
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id returns false and leaves the binding unchanged. A value of the wrong
            // type throws ClassCastException at the cast.
            if (3 == variableId) {
                setItem((VoExpected) variable);
            }
            else if (1 == variableId) {
                setController((BaseController) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(@Nullable VoExpected Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is the bit executeBindings tests, through mask 0x5, to refresh the texts and
            // images.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setController(@Nullable BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // 0x2 is set but never tested in executeBindings, because the controller is only read
            // when a click arrives.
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
            // Copies and clears the flags in one locked step. A setter called during this pass
            // therefore sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemQTY = null;
        java.lang.String ItemDELIVERYNM = null;
        com.ym.mes.model.VoExpected Item = mItem;
        int ItemLeftImgRes = 0;
        int ItemBackgroundRes = 0;
        java.lang.String ItemITEMNM = null;
        com.ym.mes.base.BaseController Controller = mController;

        // Example: setItem followed by setController before a pass leaves 0x3. 0x3 & 0x5 is 0x1,
        // so the views refresh, while 0x3 & 0x4 is 0, so the listeners are not reattached.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the locals keep their defaults, so all three texts are set to
                // null and loadImage receives 0 for both images.
                if (Item != null) {
                    // read Item.QTY
                    ItemQTY = Item.QTY;
                    // read Item.DELIVERY_NM
                    ItemDELIVERYNM = Item.DELIVERY_NM;
                    // read Item.ITEM_NM
                    ItemITEMNM = Item.ITEM_NM;
                    // read Item.getBackgroundRes()
                    ItemBackgroundRes = Item.getBackgroundRes();
                    // read Item.leftImgRes
                    ItemLeftImgRes = Item.leftImgRes;
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            com.ym.mes.utils.CustomBinding.loadImage(this.mboundView2, ItemLeftImgRes);
            com.ym.mes.utils.CustomBinding.loadImage(this.row, ItemBackgroundRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV1, ItemDELIVERYNM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV2, ItemITEMNM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV3, ItemQTY);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners are attached only on a full refresh. They look up mController and
            // mItem when clicked, so later item changes need no reattachment.
            this.row.setOnClickListener(mCallback87);
            this.row.setOnLongClickListener(mCallback88);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller
        com.ym.mes.base.BaseController Controller = mController;
        // Item
        com.ym.mes.model.VoExpected Item = mItem;
        // Controller != null
        boolean ControllerJavaLangObjectNull = false;



        ControllerJavaLangObjectNull = (Controller) != (null);
        // With no controller set, the click is dropped without any effect.
        if (ControllerJavaLangObjectNull) {




            Controller.onClicking(callbackArg_0, Item);
        }
    }
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller
        com.ym.mes.base.BaseController Controller = mController;
        // item
        com.ym.mes.model.VoExpected Item = mItem;
        // Controller != null
        boolean ControllerJavaLangObjectNull = false;
        // Controller.onLongClicking(v, item)
        boolean ControllerOnLongClickingViewItemResult = false;



        ControllerJavaLangObjectNull = (Controller) != (null);
        if (ControllerJavaLangObjectNull) {


            // When no controller is set this stays false, so the long click is reported as not
            // consumed.
            ControllerOnLongClickingViewItemResult = Controller.onLongClicking(callbackArg_0, Item);
        }
        return ControllerOnLongClickingViewItemResult;
    }
}
