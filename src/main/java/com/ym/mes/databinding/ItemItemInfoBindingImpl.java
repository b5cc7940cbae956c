/*
 * Binds one VoItemInfo row. The constructor finds the row's views once, and each rebind copies
 * eight item fields into the value text views tvV1..tvV8 and passes two resource ids to
 * CustomBinding.loadImage. Setters record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under a lock and updates only what they
 * cover. Clicks and long clicks on the row reach the current BaseController, together with the
 * item read at the moment of the event.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

/**
 * Implements both wrapper listener interfaces so that mCallback13 and mCallback14 can call back
 * into the two _internalCallback methods below.
 */
public class ItemItemInfoBindingImpl extends ItemItemInfoBinding implements com.ym.mes.generated.callback.OnClickListener.Listener, com.ym.mes.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The caption views tvT1..tvT8 have ids but no bound values, so they take slots 11..18.
        // The root takes slot 0, the row slot 1, the left view slot 2 and the value views slots
        // 3..10, which makes 19 slots in all.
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
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnLongClickListener mCallback14;

    public ItemItemInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 19-entry array, which the private
        // constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemItemInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to handle.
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
        // Clears the tag that inflation left on each bound view; setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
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
        mCallback13 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.ym.mes.generated.callback.OnLongClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone passes both checks in
                // executeBindings; any earlier item or controller bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        // Only schedules executeBindings; no view changes until it runs.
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
        // variable ids: 3 = item, 1 = controller
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoItemInfo) variable);
        }
        else if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else {
            // An unknown id returns false and changes nothing, which tells the caller this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ym.mes.model.VoItemInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners for variable 3 are told now, before the views catch up.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // 0x2 falls outside both masks in executeBindings, so a new controller alone redraws
            // nothing; the click handlers read mController when they run.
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
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass re-raises its bit and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemItemCode = null;
        java.lang.String itemItemName = null;
        com.ym.mes.model.VoItemInfo item = mItem;
        java.lang.String itemCenterName = null;
        java.lang.String itemQcCheckYN = null;
        java.lang.String itemItemDivName = null;
        java.lang.String gDItemCode = null;
        int itemBackgroundRes = 0;
        java.lang.String itemMANUnit = null;
        com.ym.mes.base.BaseController controller = mController;
        int itemLeftImgRes = 0;
        java.lang.String itemUNITCODE = null;

        // 0x5 means item (0x1) or full bind (0x4). Example: setItem after the first bind leaves
        // 0x1. Then 0x1 & 0x5 = 1, so texts and images refresh, while 0x1 & 0x4 = 0, so the
        // listeners are left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every string stays null and both resource ids stay 0, and these
                // values are still passed to the views below.
                if (item != null) {
                    // read item.ITEM_CD
                    itemItemCode = item.ITEM_CD;
                    // read item.ITEM_NM
                    itemItemName = item.ITEM_NM;
                    // read item.CENTER_NM
                    itemCenterName = item.CENTER_NM;
                    // read item.QC_CHECK_YN
                    itemQcCheckYN = item.QC_CHECK_YN;
                    // read item.ITEM_DIV_NM
                    itemItemDivName = item.ITEM_DIV_NM;
                    // read item.GD_ITEM_CD
                    gDItemCode = item.GD_ITEM_CD;
                    // read item.getBackgroundRes()
                    itemBackgroundRes = item.getBackgroundRes();
                    // read item.MAN_UNIT
                    itemMANUnit = item.MAN_UNIT;
                    // read item.UNIT_CD
                    itemUNITCODE = item.UNIT_CD;
                    // read item.leftImgRes
                    itemLeftImgRes = item.leftImgRes;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.ym.mes.utils.CustomBinding.loadImage(this.mboundView2, itemLeftImgRes);
            com.ym.mes.utils.CustomBinding.loadImage(this.row, itemBackgroundRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV1, itemCenterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV2, itemItemCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV3, itemItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV4, itemItemDivName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV5, itemUNITCODE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV6, itemMANUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV7, itemQcCheckYN);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV8, gDItemCode);
        }
        // Only the full-bind bit attaches listeners, which happens on the first pass and after
        // each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.row.setOnClickListener(mCallback13);
            this.row.setOnLongClickListener(mCallback14);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ym.mes.base.BaseController controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        com.ym.mes.model.VoItemInfo controller_Item = null;
        // controller != null
        controllerJavaLangObjectNull = (controller) != (null);
        // Without a controller the click is dropped. The item passed on is mItem at click time,
        // which can be newer than the text shown if a rebind is still pending.
        if (controllerJavaLangObjectNull) {



            controller_Item = mItem;

            controller.onClicking(callbackArg_0, controller_Item);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ym.mes.base.BaseController controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller.onLongClicking(v, item)
        boolean controllerOnLongClickingCallbackArgVItemResult = false;
        com.ym.mes.model.VoItemInfo controller_Item = null;
        // controller.onLongClicking(v, item)
        boolean controllerOnLongClickingCallbackArgVItem = false;
        // controller != null
        controllerJavaLangObjectNull = (controller) != (null);
        // With no controller the method returns false, so the long click is reported as not
        // consumed.
        if (controllerJavaLangObjectNull) {




            controller_Item = mItem;

            // The controller's answer is returned unchanged as the long-click result.
            controllerOnLongClickingCallbackArgVItemResult = controller.onLongClicking(callbackArg_0, controller_Item);
            // controller.onLongClicking(v, item)
            controllerOnLongClickingCallbackArgVItem = controllerOnLongClickingCallbackArgVItemResult;
        }
        return controllerOnLongClickingCallbackArgVItem;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): controller
        flag 2 (0x4L): null
    flag mapping end*/
}
