/*
 * Fills one item_deadline_reg row from a VoDeadLine and forwards clicks on that row to a
 * BaseController. setItem and setController store their value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the instance lock.
 * When the item or listener bit is set, it copies PALLET_NO, PACK_NO, ITEM_NM and ITEM_CD into
 * tvV1 to tvV4 and passes the two resource ids to CustomBinding.loadImage. The listeners made in
 * the constructor read mController and mItem only when an event fires, so a controller change
 * needs no view work.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;

public class ItemDeadlineRegBindingImpl extends ItemDeadlineRegBinding implements com.ym.mes.generated.callback.OnClickListener.Listener, com.ym.mes.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvT1 to tvT4 carry only an id and no binding expression, so they get fixed slots 7 to 10
        // in the bindings array. Slots 0 to 6 are found through the tags that setTag(null) clears
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvT1, 7);
        sViewsWithIds.put(R.id.tvT2, 8);
        sViewsWithIds.put(R.id.tvT3, 9);
        sViewsWithIds.put(R.id.tvT4, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flags: 0x1 item, 0x2 controller, 0x4 row listeners
    private long mDirtyFlags = -1;

    public ItemDeadlineRegBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 gives slots 0 to 10, matching the highest slot 10 given to tvT4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 is the row, slots 3 to 6 are tvV1 to tvV4, slot 2 is the image text view and slot 0
     * is the root. A local field count of 0 means no observable fields are watched.
     */
    private ItemDeadlineRegBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.row.setTag(null);
        this.tvV1.setTag(null);
        this.tvV2.setTag(null);
        this.tvV3.setTag(null);
        this.tvV4.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding on that view later
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback122 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        mCallback123 = new com.ym.mes.generated.callback.OnLongClickListener(this, 2);
        // Must follow the listener creation, because the pass it schedules attaches these two
        // objects to the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 alone. Since 0x4 is inside the 0x5 mask, the
                // next pass both reattaches the listeners and rewrites the row from the current
                // mItem.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the 0x4 bit the constructor leaves until the
            // first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the item and id 1 is the controller. Any other id returns false, so the
        // caller can tell the value was not applied.
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoDeadLine) variable);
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
    public void setItem(@Nullable com.ym.mes.model.VoDeadLine Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 3 first. The views themselves change only when
        // executeBindings runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x2 is not tested by any branch of executeBindings, so setting a controller only
            // takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing inside one lock means a setter that runs during this pass sets
            // a fresh bit and gets its own later pass, rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemItemCd = null;
        java.lang.String itemItemNm = null;
        java.lang.String itemPalletNo = null;
        int itemBackgroundRes = 0;
        com.ym.mes.model.VoDeadLine item = mItem;
        int itemLeftImgRes = 0;
        com.ym.mes.base.BaseController controller = mController;
        java.lang.String itemPackNo = null;

        // Mask 0x5 is the item bit plus the listener bit. After setItem the flags are 0x1, and 0x1
        // & 0x5 = 1, so the item is read. A lone controller change gives 0x2 & 0x5 = 0 and skips
        // it.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, every string stays null and both resource ids stay 0. These
                // defaults are still written below, blanking the row.
                if (item != null) {
                    // read item.ITEM_CD
                    itemItemCd = item.ITEM_CD;
                    // read item.ITEM_NM
                    itemItemNm = item.ITEM_NM;
                    // read item.backgroundRes
                    itemBackgroundRes = item.getBackgroundRes();
                    // read item.PALLET_NO
                    itemPalletNo = item.PALLET_NO;
                    // read item.leftImgRes
                    itemLeftImgRes = item.leftImgRes;
                    // read item.PACK_NO
                    itemPackNo = item.PACK_NO;
                }
        }
        // All four texts and both images are rewritten together, since there are no per-field bits
        // to narrow the update.
        if ((dirtyFlags & 0x5L) != 0) {

            com.ym.mes.utils.CustomBinding.loadImage(this.mboundView2, itemLeftImgRes);
            com.ym.mes.utils.CustomBinding.loadImage(this.row, itemBackgroundRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV1, itemPalletNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV2, itemPackNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV3, itemItemNm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV4, itemItemCd);
        }
        // Only the bit set by invalidateAll reaches here. After setItem alone, 0x1 & 0x4 = 0, so
        // the listeners are not set again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.row.setOnClickListener(mCallback122);
            this.row.setOnLongClickListener(mCallback123);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnLongClickListener mCallback123;

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
            // controller
            com.ym.mes.base.BaseController controller = mController;
            // controller != null
            boolean controllerJavaLangObjectNull = false;
            // item
            com.ym.mes.model.VoDeadLine item = mItem;


            // Both fields are read at event time, so the controller gets whatever item is bound at
            // that moment, possibly null. Without a controller the click is dropped.
            controllerJavaLangObjectNull = (controller) != (null);
            if (controllerJavaLangObjectNull) {




                controller.onClicking(callbackArg_0, item);
            }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0) {
            // controller
            com.ym.mes.base.BaseController controller = mController;
            // controller != null
            boolean controllerJavaLangObjectNull = false;
            // item
            com.ym.mes.model.VoDeadLine item = mItem;

            // Stays false when no controller is set, so the long press is reported as not
            // consumed.
            boolean callbackResult = false;

            controllerJavaLangObjectNull = (controller) != (null);
            if (controllerJavaLangObjectNull) {




                callbackResult = controller.onLongClicking(callbackArg_0, item);
            }
            return callbackResult;
    }
}
