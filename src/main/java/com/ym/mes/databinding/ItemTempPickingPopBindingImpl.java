/*
 * Binds one row of a picking list to a VoPickingPop item and a BaseController through the Android
 * data binding library. Construction locates thirteen views, gives eleven of them to the parent,
 * creates the long-click and click callbacks and requests a full bind. setItem and setController
 * record dirty bits and schedule a rebind, and executeBindings writes item fields into the views
 * and attaches the listeners on a full bind. Clicks go to the controller that is set when they
 * happen, with the current item.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ym.mes.R;
import com.ym.mes.utils.CustomBinding;

public class ItemTempPickingPopBindingImpl extends ItemTempPickingPopBinding implements com.ym.mes.generated.callback.OnLongClickListener.Listener, com.ym.mes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The five label views are located by id into slots 8 to 12; they have no binding tags and
        // are never written during binding.
        sViewsWithIds.put(R.id.tvT1, 8);
        sViewsWithIds.put(R.id.tvT2, 9);
        sViewsWithIds.put(R.id.tvT3, 10);
        sViewsWithIds.put(R.id.tvT4, 11);
        sViewsWithIds.put(R.id.tvT5, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 2 text view that only receives the left image resource.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnLongClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback64;

    public ItemTempPickingPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 to 12, the last being tvT5 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemTempPickingPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes row from slot 1, tvT1 to tvT5 from slots 8 to 12, and tvV1 to tvV5 from
        // slots 3 to 7.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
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
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the lookup tag once the view has been collected.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.row.setTag(null);
        this.tvV1.setTag(null);
        this.tvV2.setTag(null);
        this.tvV3.setTag(null);
        this.tvV4.setTag(null);
        this.tvV5.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from the view later.
        setRootTag(root);
        // listeners
        mCallback65 = new com.ym.mes.generated.callback.OnLongClickListener(this, 2);
        mCallback64 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        // The first full invalidation is what attaches the row listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; the single 0x4 bit still refreshes all views because
                // the text block also accepts it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Wrong-typed values throw ClassCastException from the cast; ids other than 3 and 1 are
        // refused with false.
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoPickingPop) variable);
        }
        else if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ym.mes.model.VoPickingPop Item) {
        // A null item is accepted; the next bind then clears every value text.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        // Raises only 0x2, which neither executeBindings block checks, so no view changes.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so bits raised while binding is in
        // progress survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLOTNO = null;
        int itemLeftImgRes = 0;
        java.lang.String itemITEMNM = null;
        java.lang.String itemPRODUCTDATE = null;
        java.lang.String itemSTOCKQTY = null;
        com.ym.mes.model.VoPickingPop item = mItem;
        java.lang.String itemLOCATIONNM = null;
        int itemBackgroundRes = 0;
        com.ym.mes.base.BaseController controller = mController;

        // The block runs when bit 0x1 or 0x4 is set; a controller-only change gives 0x2 & 0x5 = 0
        // and skips it.
        if ((dirtyFlags & 0x5L) != 0) {

                // If the item is null, all five value texts become null and both images receive
                // resource 0.
                if (item != null) {
                    // read item.LOT_NO
                    itemLOTNO = item.LOT_NO;
                    // read item.leftImgRes
                    itemLeftImgRes = item.leftImgRes;
                    // read item.ITEM_NM
                    itemITEMNM = item.ITEM_NM;
                    // read item.PRODUCT_DATE
                    itemPRODUCTDATE = item.PRODUCT_DATE;
                    // read item.STOCK_QTY
                    itemSTOCKQTY = item.STOCK_QTY;
                    // read item.LOCATION_NM
                    itemLOCATIONNM = item.LOCATION_NM;
                    // read item.backgroundRes
                    itemBackgroundRes = item.getBackgroundRes();
                }


                // read CustomBinding.loadImage(mboundView2, itemLeftImgRes);
                CustomBinding.loadImage(this.mboundView2, itemLeftImgRes);
                // read CustomBinding.loadImage(row, itemBackgroundRes);
                CustomBinding.loadImage(this.row, itemBackgroundRes);
                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(tvV1, itemLOCATIONNM);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV1, itemLOCATIONNM);
                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(tvV2, itemITEMNM);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV2, itemITEMNM);
                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(tvV3, itemPRODUCTDATE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV3, itemPRODUCTDATE);
                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(tvV4, itemLOTNO);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV4, itemLOTNO);
                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(tvV5, itemSTOCKQTY);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV5, itemSTOCKQTY);
        }
        // Listeners are set only on a full invalidation and then stay attached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.row.setOnClickListener(mCallback64);
            this.row.setOnLongClickListener(mCallback65);
        }
    }
    // callback impls
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controllerresult
        boolean controllerResult = false;
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // item
        com.ym.mes.model.VoPickingPop item = mItem;



        // With no controller set, the long click returns false and Android treats it as not
        // consumed.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {


            controllerResult = controller.onLongClicking(callbackArg_0, item);
        }
        return controllerResult;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // item
        com.ym.mes.model.VoPickingPop item = mItem;



        // A click before any controller is set is ignored; the item is passed as it is, even if it
        // is null.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {


            controller.onClicking(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): controller
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
