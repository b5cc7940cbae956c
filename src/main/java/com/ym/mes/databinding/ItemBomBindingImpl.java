/*
 * Binds one VoBom record to a list row: a root ConstraintLayout, a clickable row and six
 * TextViews, three filled from title1 to title3 and three from text1 to text3. setItem and
 * setController store their value, set a bit in mDirtyFlags and request a rebind, and
 * executeBindings later turns the pending bits into view updates. The first pass also attaches
 * click and long-click listeners to the row. Those listeners come back through
 * _internalCallbackOnClick and _internalCallbackOnLongClick, which read mController and mItem at
 * the moment of the touch. mDirtyFlags is the only shared mutable state, and every read and write
 * of it happens under synchronized(this).
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBomBindingImpl extends ItemBomBinding implements com.ym.mes.generated.callback.OnLongClickListener.Listener, com.ym.mes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public ItemBomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's views into 8 slots. sViewsWithIds is null, so no view
        // is looked up by id: slot 0 is the root, 1 is the row, and 2 to 7 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        // Titles come from slots 2, 4 and 6 and values from 3, 5 and 7, so they alternate in slot
        // numbering.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.row.setTag(null);
        this.tvT1.setTag(null);
        this.tvT2.setTag(null);
        this.tvT3.setTag(null);
        this.tvV1.setTag(null);
        this.tvV2.setTag(null);
        this.tvV3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.ym.mes.generated.callback.OnLongClickListener(this, 2);
        mCallback93 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        // This call runs last so the two listener wrappers exist before the first pass attaches
        // them. It also replaces the all-ones initial value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. Pending item or controller bits are
                // dropped, but 0x4 alone still passes the 0x5 mask, so the item is reread and the
                // listeners are reattached.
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
        // Id 3 matches the id setItem passes to notifyPropertyChanged, and id 1 matches
        // setController's. A value of the wrong type throws ClassCastException, and an unknown id
        // changes nothing and returns false.
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoBom) variable);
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
    public void setItem(@Nullable com.ym.mes.model.VoBom Item) {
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
            // Bit 0x2 is outside both masks tested in executeBindings, so a controller change
            // alone updates no view. The new controller still takes effect because the callbacks
            // read mController when the row is touched.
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
            // Copying and clearing in one locked step keeps a bit set by a concurrent setter for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle1 = null;
        java.lang.String itemTitle3 = null;
        java.lang.String itemTitle2 = null;
        int itemBackgroundRes = 0;
        com.ym.mes.model.VoBom item = mItem;
        com.ym.mes.base.BaseController controller = mController;
        java.lang.String itemText1 = null;
        java.lang.String itemText2 = null;
        java.lang.String itemText3 = null;

        // 0x5 means item or initial binding. Example: after setItem only, the flags are 0x1; 0x1 &
        // 0x5 = 1, so the values are reread, while 0x1 & 0x4 = 0, so the listeners stay as they
        // are. A null item leaves the texts null and the background 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.title1
                    itemTitle1 = item.title1;
                    // read item.title3
                    itemTitle3 = item.title3;
                    // read item.title2
                    itemTitle2 = item.title2;
                    // read item.backgroundRes
                    itemBackgroundRes = item.getBackgroundRes();
                    // read item.text1
                    itemText1 = item.text1;
                    // read item.text2
                    itemText2 = item.text2;
                    // read item.text3
                    itemText3 = item.text3;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.row.setOnClickListener(mCallback93);
            this.row.setOnLongClickListener(mCallback94);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.ym.mes.utils.CustomBinding.loadImage(this.row, itemBackgroundRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvT1, itemTitle1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvT2, itemTitle2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvT3, itemTitle3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV1, itemText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV2, itemText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV3, itemText3);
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
        com.ym.mes.model.VoBom item = mItem;



        // With no controller the method returns false, which tells Android the long click was not
        // consumed.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {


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
        com.ym.mes.model.VoBom item = mItem;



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
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
