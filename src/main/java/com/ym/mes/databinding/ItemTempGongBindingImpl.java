/*
 * Binds one list row to a VoGong item and a BaseController through the Android data binding
 * library. The constructor looks up the row's views, builds click and long-click callbacks, and
 * requests a first full bind. setItem and setController record changes in mDirtyFlags and schedule
 * a rebind, and executeBindings later copies item fields into the views and attaches the
 * listeners. Clicks are sent to the controller that is set when the click happens, along with the
 * current item, so changing only the controller needs no view update. mDirtyFlags is the only
 * state shared between the setters and executeBindings, and it is guarded by synchronizing on
 * this.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ym.mes.R;
import com.ym.mes.utils.CustomBinding;

public class ItemTempGongBindingImpl extends ItemTempGongBinding implements com.ym.mes.generated.callback.OnClickListener.Listener, com.ym.mes.generated.callback.OnLongClickListener.Listener {

    /**
     * Null because this layout embeds no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag; the line view goes into slot 11
        // of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Text view used only to show the left image resource; the parent class has no public field
     * for it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback104;
    private final android.view.View.OnLongClickListener mCallback105;

    public ItemTempGongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array: slot 11 comes from the id map above and the other
        // slots come from the layout's binding tags. The count must cover the highest slot, or the
        // casts below index out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTempGongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the cast slots in the order the parent constructor takes them. The 0 means no
        // observable fields are tracked. If a slot holds a view of another type, its cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, which leaves the tag free once
        // lookup is done.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.row.setTag(null);
        this.tvT1.setTag(null);
        this.tvT2.setTag(null);
        this.tvT3.setTag(null);
        this.tvV1.setTag(null);
        this.tvV2.setTag(null);
        this.tvV3.setTag(null);
        this.tvV4.setTag(null);
        this.tvV5.setTag(null);
        // Records this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback104 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        mCallback105 = new com.ym.mes.generated.callback.OnLongClickListener(this, 2);
        // Without this call the row listeners would never be attached, because only flag 0x4
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending item or controller flags are replaced. That
                // is enough because 0x4 alone passes both tests in executeBindings, and the text
                // test is against 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones start value before the
            // constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 1 match the ids the setters pass to notifyPropertyChanged. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoGong) variable);
        }
        else if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else {
            // Unknown ids change nothing and are reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ym.mes.model.VoGong Item) {
        // The item is stored before flag 0x1 is raised so the next bind reads the new value. Null
        // is accepted and blanks every text.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        // Only flag 0x2 is raised, and neither block in executeBindings tests 0x2, so a new
        // controller alone updates no view. The callbacks read mController when a click fires
        // instead.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter that runs during binding then raises
        // fresh flags for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle1 = null;
        java.lang.String itemTitle3 = null;
        java.lang.String itemPACKSIZECDNM = null;
        java.lang.String itemDOCSEQ = null;
        java.lang.String itemTitle2 = null;
        java.lang.String itemPACKNO = null;
        java.lang.String itemGASGRPNM = null;
        com.ym.mes.model.VoGong item = mItem;
        int itemLeftImgRes = 0;
        java.lang.String itemPALLETNO = null;
        int itemBackgroundRes = 0;
        com.ym.mes.base.BaseController controller = mController;

        // The 0x5 mask means a new item (0x1) or a full invalidation (0x4). For example, flags 0x2
        // from setController alone give 0x2 & 0x5 = 0, and this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item every local keeps its default, so all eight text views get null
                // text and both image calls receive resource 0.
                if (item != null) {
                    // read item.title1
                    itemTitle1 = item.title1;
                    // read item.title3
                    itemTitle3 = item.title3;
                    // read item.PACK_SIZE_CD_NM
                    itemPACKSIZECDNM = item.PACK_SIZE_CD_NM;
                    // read item.DOC_SEQ
                    itemDOCSEQ = item.DOC_SEQ;
                    // read item.title2
                    itemTitle2 = item.title2;
                    // read item.PACK_NO
                    itemPACKNO = item.PACK_NO;
                    // read item.GAS_GRP_NM
                    itemGASGRPNM = item.GAS_GRP_NM;
                    // read item.leftImgRes
                    itemLeftImgRes = item.leftImgRes;
                    // read item.PALLET_NO
                    itemPALLETNO = item.PALLET_NO;
                    // read item.backgroundRes
                    itemBackgroundRes = item.getBackgroundRes();
                }


                // read CustomBinding.loadImage(mboundView2, itemLeftImgRes);
                CustomBinding.loadImage(this.mboundView2, itemLeftImgRes);
                // read CustomBinding.loadImage(row, itemBackgroundRes);
                CustomBinding.loadImage(this.row, itemBackgroundRes);
                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(tvT1, itemTitle1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvT1, itemTitle1);
                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(tvT2, itemTitle2);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvT2, itemTitle2);
                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(tvT3, itemTitle3);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvT3, itemTitle3);
                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(tvV1, itemDOCSEQ);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV1, itemDOCSEQ);
                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(tvV2, itemPALLETNO);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV2, itemPALLETNO);
                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(tvV3, itemPACKNO);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV3, itemPACKNO);
                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(tvV4, itemGASGRPNM);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV4, itemGASGRPNM);
                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(tvV5, itemPACKSIZECDNM);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV5, itemPACKSIZECDNM);
        }
        // Listeners are attached only on a full invalidation. They can stay in place afterwards
        // because the callbacks fetch the controller and item when they fire.
        if ((dirtyFlags & 0x4L) != 0) {

            this.row.setOnClickListener(mCallback104);
            this.row.setOnLongClickListener(mCallback105);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // item
        com.ym.mes.model.VoGong item = mItem;



        // A click that arrives before any controller is set does nothing. The item may be null and
        // is passed through as it is.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {


            controller.onClicking(callbackArg_0, item);
        }
    }
    /**
     * Returns the controller's answer, which Android takes as whether the long click was consumed.
     * With no controller it returns false, so the event is not consumed.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controllerresult
        boolean controllerResult = false;
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // item
        com.ym.mes.model.VoGong item = mItem;



        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {


            controllerResult = controller.onLongClicking(callbackArg_0, item);
        }
        return controllerResult;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): controller
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
