/*
 * Binds one VoResultReg to the item_result_reg row. setItem and setController store the value, set
 * a dirty bit and request a rebind, and executeBindings later copies six item fields into the
 * value TextViews and passes two resource ints to CustomBinding.loadImage. Clicks and long clicks
 * on the row go through two listener objects built once in the constructor. They call back into
 * this binding, which forwards the view and the current item to the controller. mDirtyFlags, read
 * and written under synchronized(this), is the state shared between the setters and the binding
 * pass.
 */
package com.ym.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;

public class ItemResultRegBindingImpl extends ItemResultRegBinding implements com.ym.mes.generated.callback.OnLongClickListener.Listener, com.ym.mes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The labels tvT1 to tvT6 are found by id and stored at slots 9 to 14 of the bindings
        // array. Slots 0 to 8 hold the views that carry binding expressions, which are located
        // through their layout tags.
        sViewsWithIds.put(R.id.tvT1, 9);
        sViewsWithIds.put(R.id.tvT2, 10);
        sViewsWithIds.put(R.id.tvT3, 11);
        sViewsWithIds.put(R.id.tvT4, 12);
        sViewsWithIds.put(R.id.tvT5, 13);
        sViewsWithIds.put(R.id.tvT6, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnLongClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public ItemResultRegBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, one slot for each index from 0 to 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemResultRegBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which matches the empty onFieldChange. Slot 1
        // becomes row, and slots 3 to 8 become tvV1 to tvV6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the layout root, and slot 2 is the view that receives leftImgRes; neither has
        // a public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the tags have served to locate the views, they are cleared so the tag slot is free
        // again.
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
        // Stores this binding on the root view, so a later lookup of the same view returns this
        // instance instead of building a new one.
        setRootTag(root);
        // listeners
        mCallback98 = new com.ym.mes.generated.callback.OnLongClickListener(this, 2);
        // Source ids 1 and 2 are passed back into the callbacks, but those methods never read
        // them.
        mCallback97 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, so the row listeners are attached even if no item or
        // controller is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough because both blocks in executeBindings test that bit.
                // 0x4 & 0x5 and 0x4 & 0x4 are both non-zero, so texts, images and listeners are
                // all rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit still set, including the all-ones starting value, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 1 are the ids that setItem and setController report through notifyPropertyChanged.
        // For any other id the method returns false, telling the caller the variable does not
        // belong to this layout. A value of the wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoResultReg) variable);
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
    public void setItem(@Nullable com.ym.mes.model.VoResultReg Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing in 0x1 keeps any controller bit or full-refresh bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // This only schedules executeBindings, so the views keep showing the old item until that
        // pass runs.
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // executeBindings never tests 0x2, so a new controller redraws nothing. That is
            // sufficient because the click callbacks read mController at the moment of the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is handled here and the result is always
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.model.VoResultReg item = mItem;
        com.ym.mes.base.BaseController controller = mController;
        int itemLeftImgRes = 0;
        java.lang.String itemDOCSEQ = null;
        int itemBackgroundRes = 0;
        java.lang.String itemPACKNO = null;
        java.lang.String itemPRODUCTQTY = null;
        java.lang.String itemGASGRPNM = null;
        java.lang.String itemPALLETNO = null;
        java.lang.String itemOPCDNM = null;

        // Mask 0x5 covers the item bit and the full-refresh bit. With a null item the locals keep
        // their defaults, so every value view gets null text and loadImage receives 0 for both
        // resources.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.leftImgRes
                    itemLeftImgRes = item.leftImgRes;
                    // read item.DOC_SEQ
                    itemDOCSEQ = item.DOC_SEQ;
                    // read item.getBackgroundRes()
                    itemBackgroundRes = item.getBackgroundRes();
                    // read item.PACK_NO
                    itemPACKNO = item.PACK_NO;
                    // read item.PRODUCT_QTY
                    itemPRODUCTQTY = item.PRODUCT_QTY;
                    // read item.GAS_GRP_NM
                    itemGASGRPNM = item.GAS_GRP_NM;
                    // read item.PALLET_NO
                    itemPALLETNO = item.PALLET_NO;
                    // read item.OP_CD_NM
                    itemOPCDNM = item.OP_CD_NM;
                }
        }
        // For example, after setItem alone the flags are 0x1: 0x1 & 0x5 is non-zero, so this block
        // runs, but 0x1 & 0x4 is zero, so the listeners are not set again.
        if ((dirtyFlags & 0x5L) != 0) {

            com.ym.mes.utils.CustomBinding.loadImage(this.mboundView2, itemLeftImgRes);
            com.ym.mes.utils.CustomBinding.loadImage(this.row, itemBackgroundRes);
            // tvV1 to tvV6 receive DOC_SEQ, PALLET_NO, PACK_NO, GAS_GRP_NM, PRODUCT_QTY and
            // OP_CD_NM, in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV1, itemDOCSEQ);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV2, itemPALLETNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV3, itemPACKNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV4, itemGASGRPNM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV5, itemPRODUCTQTY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV6, itemOPCDNM);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener objects never change, so they are attached only on a full refresh.
            this.row.setOnClickListener(mCallback97);
            this.row.setOnLongClickListener(mCallback98);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // item
        com.ym.mes.model.VoResultReg item = mItem;



        // Both fields were copied into locals first, so a setter running at the same moment cannot
        // swap the controller between this check and the call.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {




            return controller.onLongClicking(callbackArg_0, item);
        }
        // With no controller set, false leaves the long click unconsumed.
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // item
        com.ym.mes.model.VoResultReg item = mItem;



        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {




            // With no controller set, the click does nothing.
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
