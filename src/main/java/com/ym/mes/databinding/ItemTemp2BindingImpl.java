/*
 * Shows one VoCommonB record as a row of five title texts, seven value texts, a left image and a
 * background, and sends taps and long presses on the row to a BaseController. setItem and
 * setController set dirty bits and ask for a rebind. executeBindings takes and clears the bits
 * under a lock and copies the item's fields into the views when the item bit or the
 * full-invalidate bit is set. The two row listeners are attached only on a full invalidate, and
 * they read mController and mItem when the event happens rather than at bind time.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTemp2BindingImpl extends ItemTemp2Binding implements com.ym.mes.generated.callback.OnClickListener.Listener, com.ym.mes.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the line view is found by id, into slot 15; slots 0 to 14 are filled from layout
        // tags.
        sViewsWithIds.put(com.ym.mes.R.id.line, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback58;

    public ItemTemp2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, 0 to 15, cover the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemTemp2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The titles sit in odd slots 3 to 11 and the values in even slots 4 to 12, with tvV6 and
        // tvV7 in 13 and 14. Slot 1 is the row and slot 15 is line.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 has no public field and only gets the left image. line is left out of the tag
        // clearing below because it was found by id.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.row.setTag(null);
        this.tvT1.setTag(null);
        this.tvT2.setTag(null);
        this.tvT3.setTag(null);
        this.tvT4.setTag(null);
        this.tvT5.setTag(null);
        this.tvV1.setTag(null);
        this.tvV2.setTag(null);
        this.tvV3.setTag(null);
        this.tvV4.setTag(null);
        this.tvV5.setTag(null);
        this.tvV6.setTag(null);
        this.tvV7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        mCallback58 = new com.ym.mes.generated.callback.OnLongClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value. Bit 0x4 still matches the 0x5 mask, so
                // every field is re-read and the listeners are attached in one pass.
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
        // Id 3 stores the item and id 1 the controller. Any other id returns false, and a value of
        // the wrong type fails the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoCommonB) variable);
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
    public void setItem(@Nullable com.ym.mes.model.VoCommonB Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 triggers the field copy on the next pass, and notifyPropertyChanged(3) tells
            // observers of this binding about the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x2 is not tested when binding; the controller matters only inside the two
            // callbacks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is registered, so there is never a
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step keeps any bit set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemText2 = null;
        java.lang.String itemText1 = null;
        java.lang.String itemTitle4 = null;
        java.lang.String itemTitle5 = null;
        java.lang.String itemTogasNm = null;
        int itemLeftImgRes = 0;
        java.lang.String itemVisibleDate = null;
        java.lang.String itemSeq = null;
        java.lang.String itemFromGasNm = null;
        java.lang.String itemTitle2 = null;
        int itemGetBackgroundRes = 0;
        java.lang.String itemTitle1 = null;
        java.lang.String itemCheckResultNm = null;
        java.lang.String itemTitle3 = null;
        com.ym.mes.model.VoCommonB item = mItem;
        com.ym.mes.base.BaseController controller = mController;

        // With a null item, all twelve strings are set to null and both resource ids to 0, so no
        // text from a previous item remains.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.text2
                    itemText2 = item.text2;
                    // read item.text1
                    itemText1 = item.text1;
                    // read item.title4
                    itemTitle4 = item.title4;
                    // read item.title5
                    itemTitle5 = item.title5;
                    // read item.togasNm
                    itemTogasNm = item.togasNm;
                    // read item.leftImgRes
                    itemLeftImgRes = item.leftImgRes;
                    // read item.visibleDate
                    itemVisibleDate = item.visibleDate;
                    // read item.seq
                    itemSeq = item.seq;
                    // read item.fromGasNm
                    itemFromGasNm = item.fromGasNm;
                    // read item.title2
                    itemTitle2 = item.title2;
                    // read item.getBackgroundRes()
                    itemGetBackgroundRes = item.getBackgroundRes();
                    // read item.title1
                    itemTitle1 = item.title1;
                    // read item.checkResultNm
                    itemCheckResultNm = item.checkResultNm;
                    // read item.title3
                    itemTitle3 = item.title3;
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            com.ym.mes.utils.CustomBinding.loadImage(this.mboundView2, itemLeftImgRes);
            com.ym.mes.utils.CustomBinding.loadImage(this.row, itemGetBackgroundRes);
            // tvT1 to tvT5 show title1 to title5 and tvV1 and tvV2 show text1 and text2, while
            // tvV3 to tvV7 show fromGasNm, togasNm, seq, checkResultNm and visibleDate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvT1, itemTitle1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvT2, itemTitle2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvT3, itemTitle3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvT4, itemTitle4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvT5, itemTitle5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV1, itemText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV2, itemText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV3, itemFromGasNm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV4, itemTogasNm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV5, itemSeq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV6, itemCheckResultNm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV7, itemVisibleDate);
        }
        // The listeners are set only on a full invalidate; replacing the item keeps the ones
        // already on the row.
        if ((dirtyFlags & 0x4L) != 0) {

            this.row.setOnClickListener(mCallback57);
            this.row.setOnLongClickListener(mCallback58);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // item
        com.ym.mes.model.VoCommonB item = mItem;



        controllerJavaLangObjectNull = (controller) != (null);
        // With no controller, a tap does nothing; otherwise the row view and the item current at
        // that moment, which may be null, are passed on.
        if (controllerJavaLangObjectNull) {




            controller.onClicking(callbackArg_0, item);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // item
        com.ym.mes.model.VoCommonB item = mItem;



        controllerJavaLangObjectNull = (controller) != (null);
        // The controller decides whether the long press is consumed; with no controller, false is
        // returned and the press passes through.
        if (controllerJavaLangObjectNull) {




            return controller.onLongClicking(callbackArg_0, item);
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): controller
        flag 2 (0x4L): null
    flag mapping end*/
}
