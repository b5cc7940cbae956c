/*
 * Binds one VoCA00061Q record to a list row. Eight value TextViews get PLAN_DATE, VENDOR_NM,
 * DELIVERY_NM, CAR_CD, DRIVER_NM, LEN_VAL, DIST_VAL and DIST_LEN_VAL. CustomBinding.loadImage gets
 * the background resource for the row and leftImgRes for the TextView kept in mboundView2. setItem
 * and setController store their value, mark a bit in mDirtyFlags and request a rebind;
 * executeBindings consumes the bits, and only a pass carrying the initial-binding bit hooks click
 * and long-click listeners onto the row. Those callbacks forward the row view and the current item
 * to the controller when one is set.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

public class ItemCa00061qRegBindingImpl extends ItemCa00061qRegBinding implements com.ym.mes.generated.callback.OnLongClickListener.Listener, com.ym.mes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The eight title views are looked up by id into slots 11 to 18. They carry no bound
        // values, so the constructor leaves their tags alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvT1, 11);
        sViewsWithIds.put(R.id.tvT2, 12);
        sViewsWithIds.put(R.id.tvT3, 13);
        sViewsWithIds.put(R.id.tvT4, 14);
        sViewsWithIds.put(R.id.tvT5, 15);
        sViewsWithIds.put(R.id.tvT6, 16);
        sViewsWithIds.put(R.id.tvT7, 17);
        sViewsWithIds.put(R.id.tvT8, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemCa00061qRegBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 19 slots: 0 is the root, 1 the row, 2 the image TextView, 3 to 10 tvV1 to
        // tvV8, and 11 to 18 the id-mapped title views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemCa00061qRegBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the abstract constructor's order: row, then tvT1 to tvT8 from 11
        // to 18, then tvV1 to tvV8 from 3 to 10.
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView2 has no public field. It is kept only as the target of loadImage for
        // leftImgRes.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        mCallback8 = new com.ym.mes.generated.callback.OnLongClickListener(this, 2);
        mCallback7 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        // invalidateAll is called after both wrappers are built, because the first pass attaches
        // them. It also replaces the all-ones initial value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are replaced by the initial-binding bit. Because 0x4 lies inside
                // the 0x5 mask, a full invalidate still rereads every item field and reattaches
                // the listeners.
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
        // A value of the wrong type throws ClassCastException from the cast. Ids other than 3 and
        // 1 are ignored and reported with false.
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoCA00061Q) variable);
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
    public void setItem(@Nullable com.ym.mes.model.VoCA00061Q Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // executeBindings never tests bit 0x2, so the controller is not pushed into any view.
            // The callbacks pick it up from mController when the row is touched.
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
            // Copying and clearing in one locked step lets a bit set by a setter during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDISTVAL = null;
        java.lang.String itemDELIVERYNM = null;
        com.ym.mes.model.VoCA00061Q item = mItem;
        int itemBackgroundRes = 0;
        java.lang.String itemDRIVERNM = null;
        java.lang.String itemVENDORNM = null;
        com.ym.mes.base.BaseController controller = mController;
        java.lang.String itemCARCD = null;
        java.lang.String itemLENVAL = null;
        java.lang.String itemPLANDATE = null;
        java.lang.String itemDISTLENVAL = null;
        int itemLeftImgRes = 0;

        // Example: on the first pass the flags are 0x4, and 0x4 & 0x5 = 4, so the item is read. If
        // the item is still null, every text stays null and both image resources stay 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.DIST_VAL
                    itemDISTVAL = item.DIST_VAL;
                    // read item.DELIVERY_NM
                    itemDELIVERYNM = item.DELIVERY_NM;
                    // read item.DRIVER_NM
                    itemDRIVERNM = item.DRIVER_NM;
                    // read item.backgroundRes
                    itemBackgroundRes = item.getBackgroundRes();
                    // read item.VENDOR_NM
                    itemVENDORNM = item.VENDOR_NM;
                    // read item.CAR_CD
                    itemCARCD = item.CAR_CD;
                    // read item.LEN_VAL
                    itemLENVAL = item.LEN_VAL;
                    // read item.PLAN_DATE
                    itemPLANDATE = item.PLAN_DATE;
                    // read item.DIST_LEN_VAL
                    itemDISTLENVAL = item.DIST_LEN_VAL;
                    // read item.leftImgRes
                    itemLeftImgRes = item.leftImgRes;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.ym.mes.utils.CustomBinding.loadImage(this.mboundView2, itemLeftImgRes);
            com.ym.mes.utils.CustomBinding.loadImage(this.row, itemBackgroundRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV1, itemPLANDATE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV2, itemVENDORNM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV3, itemDELIVERYNM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV4, itemCARCD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV5, itemDRIVERNM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV6, itemLENVAL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV7, itemDISTVAL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV8, itemDISTLENVAL);
        }
        // Only a pass carrying the initial-binding bit enters this block, so setItem alone never
        // replaces the row's listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.row.setOnClickListener(mCallback7);
            this.row.setOnLongClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // controller.onLongClicking(callbackArg_0, item)
        boolean controllerOnLongClickingInt0CallbackArg0ItemInt0 = false;
        // item
        com.ym.mes.model.VoCA00061Q item = mItem;



        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {


            // Returns what onLongClicking returns, or false when there is no controller, so the
            // event is not consumed.
            controllerOnLongClickingInt0CallbackArg0ItemInt0 = controller.onLongClicking(callbackArg_0, item);
        }
        return controllerOnLongClickingInt0CallbackArg0ItemInt0;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // item
        com.ym.mes.model.VoCA00061Q item = mItem;



        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {


            // A click with no controller is dropped. Otherwise the clicked view and the current
            // item, possibly null, go to onClicking.
            controller.onClicking(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): controller
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
