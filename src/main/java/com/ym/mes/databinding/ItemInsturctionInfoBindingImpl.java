/*
 * Binds one list row to a VoInstructionInfo item. It fills thirteen value text views with order,
 * vendor, item, container and quantity fields, sets a left image and a row background from
 * resource ints, and passes clicks and long clicks on the row to a BaseController. setItem and
 * setController store the value, set a bit in mDirtyFlags (0x1 item, 0x2 controller, 0x4 full
 * refresh) and request a rebind. executeBindings takes those bits under a lock and refreshes only
 * the parts they mark. The click callbacks read the current controller and item when the click
 * happens.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.model.VoInstructionInfo;

/**
 * Implements both callback Listener interfaces; the two _internalCallback methods at the end are
 * the part this class supplies.
 */
public class ItemInsturctionInfoBindingImpl extends ItemInsturctionInfoBinding implements com.ym.mes.generated.callback.OnLongClickListener.Listener, com.ym.mes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the thirteen label ids to slots 16 to 28. The slots are not in label order: tvT13
        // is 26, tvT11 is 27 and tvT12 is 28, and the constructor reads them back with the same
        // numbers.
        sViewsWithIds.put(R.id.tvT1, 16);
        sViewsWithIds.put(R.id.tvT2, 17);
        sViewsWithIds.put(R.id.tvT3, 18);
        sViewsWithIds.put(R.id.tvT4, 19);
        sViewsWithIds.put(R.id.tvT5, 20);
        sViewsWithIds.put(R.id.tvT6, 21);
        sViewsWithIds.put(R.id.tvT7, 22);
        sViewsWithIds.put(R.id.tvT8, 23);
        sViewsWithIds.put(R.id.tvT9, 24);
        sViewsWithIds.put(R.id.tvT10, 25);
        sViewsWithIds.put(R.id.tvT13, 26);
        sViewsWithIds.put(R.id.tvT11, 27);
        sViewsWithIds.put(R.id.tvT12, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final View.OnLongClickListener mCallback150;
    private final View.OnClickListener mCallback149;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemInsturctionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: 0 is the root, 1 the row, 2 the left image view, 3 to 15 the value views and
        // 16 to 28 the labels from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemInsturctionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, so onFieldChange is never given real work and
        // returns false. The slots that follow are ordered to match the superclass parameters.
        // Example: tvT10 is taken from slot 25 and tvV4T from slot 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root container, and slot 2 is the text view that receives the left image.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the tags of the row and of every value view; the label views, found by id, keep
        // theirs.
        this.row.setTag(null);
        this.tvV1.setTag(null);
        this.tvV10.setTag(null);
        this.tvV11.setTag(null);
        this.tvV12.setTag(null);
        this.tvV13.setTag(null);
        this.tvV2.setTag(null);
        this.tvV3.setTag(null);
        this.tvV4T.setTag(null);
        this.tvV5T.setTag(null);
        this.tvV6.setTag(null);
        this.tvV7.setTag(null);
        this.tvV8.setTag(null);
        this.tvV9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback150 = new com.ym.mes.generated.callback.OnLongClickListener(this, 2);
        mCallback149 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        // Leaves 0x4, so the first pass both fills the views and attaches the row listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here, since 0x4 alone satisfies both the 0x5 data
                // test and the 0x4 listener test.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x2 that executeBindings does not
            // act on.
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
            // Ids other than 3 and 1 return false without changing anything. A variable of the
            // wrong class fails at the cast with ClassCastException.
            if (3 == variableId) {
                setItem((VoInstructionInfo) variable);
            }
            else if (1 == variableId) {
                setController((BaseController) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(@Nullable VoInstructionInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // This bit is what the 0x5 mask in executeBindings picks up to refresh the fifteen
            // item-driven values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setController(@Nullable BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // This bit is not tested in executeBindings; the controller matters only when a click
            // arrives.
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
            // Taking and clearing the flags together under the lock means a setter that runs
            // mid-pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemORDERSEQ = null;
        int ItemBackgroundRes = 0;
        java.lang.String ItemINPUTDATE = null;
        java.lang.String ItemORDERQTY = null;
        java.lang.String ItemVENDORNM = null;
        java.lang.String ItemPOSEQ = null;
        java.lang.String ItemPONO = null;
        java.lang.String ItemCONTAINERNO = null;
        int ItemLeftImgRes = 0;
        com.ym.mes.model.VoInstructionInfo Item = mItem;
        java.lang.String ItemITEMCD = null;
        java.lang.String ItemITEMNM = null;
        java.lang.String ItemCARORDERNO = null;
        com.ym.mes.base.BaseController Controller = mController;
        java.lang.String ItemORDERNO = null;
        java.lang.String ItemINQTY = null;
        java.lang.String ItemBLHOUSE = null;

        // Example: after only setController the flags are 0x2. 0x2 & 0x5 is 0 and 0x2 & 0x4 is 0,
        // so this pass writes no view.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves every string null and both resource ints at 0. All thirteen
                // texts are then set to null and loadImage receives 0 twice.
                if (Item != null) {
                    // read Item.ORDER_SEQ
                    ItemORDERSEQ = Item.ORDER_SEQ;
                    // read Item.getBackgroundRes()
                    ItemBackgroundRes = Item.getBackgroundRes();
                    // read Item.INPUT_DATE
                    ItemINPUTDATE = Item.INPUT_DATE;
                    // read Item.ORDER_QTY
                    ItemORDERQTY = Item.ORDER_QTY;
                    // read Item.VENDOR_NM
                    ItemVENDORNM = Item.VENDOR_NM;
                    // read Item.PO_SEQ
                    ItemPOSEQ = Item.PO_SEQ;
                    // read Item.PO_NO
                    ItemPONO = Item.PO_NO;
                    // read Item.CONTAINER_NO
                    ItemCONTAINERNO = Item.CONTAINER_NO;
                    // read Item.leftImgRes
                    ItemLeftImgRes = Item.leftImgRes;
                    // read Item.ITEM_CD
                    ItemITEMCD = Item.ITEM_CD;
                    // read Item.ITEM_NM
                    ItemITEMNM = Item.ITEM_NM;
                    // read Item.CAR_ORDER_NO
                    ItemCARORDERNO = Item.CAR_ORDER_NO;
                    // read Item.ORDER_NO
                    ItemORDERNO = Item.ORDER_NO;
                    // read Item.IN_QTY
                    ItemINQTY = Item.IN_QTY;
                    // read Item.BL_HOUSE
                    ItemBLHOUSE = Item.BL_HOUSE;
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            com.ym.mes.utils.CustomBinding.loadImage(this.mboundView2, ItemLeftImgRes);
            com.ym.mes.utils.CustomBinding.loadImage(this.row, ItemBackgroundRes);
            // The fields do not follow the view numbers in step. For instance tvV1 shows ORDER_NO,
            // tvV2 shows ORDER_SEQ, tvV4T shows VENDOR_NM and tvV13 shows IN_QTY.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV1, ItemORDERNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV10, ItemORDERQTY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV11, ItemCONTAINERNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV12, ItemCARORDERNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV13, ItemINQTY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV2, ItemORDERSEQ);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV3, ItemINPUTDATE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV4T, ItemVENDORNM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV5T, ItemITEMNM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV6, ItemITEMCD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV7, ItemBLHOUSE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV8, ItemPONO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV9, ItemPOSEQ);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only under 0x4. The listeners resolve the controller and item when clicked,
            // so an item change does not need to reattach them.
            this.row.setOnClickListener(mCallback149);
            this.row.setOnLongClickListener(mCallback150);
        }
    }
    // callback impls
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.ym.mes.model.VoInstructionInfo Item = mItem;
        // controller
        com.ym.mes.base.BaseController Controller = mController;
        // Controller != null
        boolean ControllerJavaLangObjectNull = false;
        // Controller.onLongClicking(v, item)
        boolean ControllerOnLongClickingViewItemResult = false;



        // Without a controller the result stays false, so the long click is reported as not
        // consumed.
        ControllerJavaLangObjectNull = (Controller) != (null);
        if (ControllerJavaLangObjectNull) {


            ControllerOnLongClickingViewItemResult = Controller.onLongClicking(callbackArg_0, Item);
        }
        return ControllerOnLongClickingViewItemResult;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller
        com.ym.mes.base.BaseController Controller = mController;
        // Item
        com.ym.mes.model.VoInstructionInfo Item = mItem;
        // Controller != null
        boolean ControllerJavaLangObjectNull = false;



        // With no controller set, the click has no effect.
        ControllerJavaLangObjectNull = (Controller) != (null);
        if (ControllerJavaLangObjectNull) {




            Controller.onClicking(callbackArg_0, Item);
        }
    }
}
