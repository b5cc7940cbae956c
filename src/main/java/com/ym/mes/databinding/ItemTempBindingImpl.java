/*
 * Binds one list row to a VoCommonA item and a BaseController. It fills the row's TextViews and
 * two images from the item, and forwards clicks and long clicks on row to the controller. Each
 * setter stores its value, raises a bit in mDirtyFlags under the object's lock and requests a
 * rebind. executeBindings later takes and clears those bits and does only the view work they
 * select. The click callbacks read mItem and mController when the event arrives, so a new
 * controller needs no view update. The constructor looks up the views and builds the listener
 * objects before invalidateAll schedules the first pass that attaches them.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

public class ItemTempBindingImpl extends ItemTempBinding implements com.ym.mes.generated.callback.OnLongClickListener.Listener, com.ym.mes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the view with ID line is found by its resource ID, at index 11; indices 0 to 10 are
        // filled from the views' binding tags.
        sViewsWithIds.put(R.id.line, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView leftIconView;
    @NonNull
    private final android.view.View.OnLongClickListener rowLongClickCallback;
    @NonNull
    private final android.view.View.OnClickListener rowClickCallback;

    public ItemTempBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, covering indices 0 to 11; the private constructor casts each slot
        // to the view type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The lookup tags are cleared once each view is held in a field.
        this.rootLayout.setTag(null);
        this.leftIconView = (android.widget.TextView) bindings[2];
        this.leftIconView.setTag(null);
        this.row.setTag(null);
        this.tvT1.setTag(null);
        this.tvT2.setTag(null);
        this.tvT3.setTag(null);
        this.tvV1.setTag(null);
        this.tvV2.setTag(null);
        this.tvV3.setTag(null);
        this.tvV4.setTag(null);
        this.tvV5.setTag(null);
        setRootTag(root);
        // listeners
        rowLongClickCallback = new com.ym.mes.generated.callback.OnLongClickListener(this, 2);
        rowClickCallback = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x4, which is inside the content mask 0x5, so the first pass both attaches
        // the listeners and writes the item's values: null text and resource 0 while mItem is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending item or controller bits are dropped;
                // nothing is lost, because the 0x4 pass rewrites every view that depends on the
                // item.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A controller-only change (0x2) also counts as pending, though executeBindings does
            // no view work for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 3 and 1 return false; a value of the wrong class for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // variable ids: 3 = item, 1 = controller
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoCommonA) variable);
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
    public void setItem(@Nullable com.ym.mes.model.VoCommonA Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind is scheduled, not run here, so several setter calls made before the pass are
        // merged into one executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so changes inside the item object show only after
        // setItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter called during the
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle1 = null;
        java.lang.String itemTitle3 = null;
        java.lang.String itemTitle2 = null;
        int itemBackgroundRes = 0;
        java.lang.String itemText5 = null;
        java.lang.String itemText1 = null;
        java.lang.String itemText2 = null;
        java.lang.String itemText3 = null;
        java.lang.String itemText4 = null;
        com.ym.mes.model.VoCommonA item = mItem;
        int itemLeftImgRes = 0;
        com.ym.mes.base.BaseController controller = mController;

        // Mask 0x5 is item (0x1) plus listener setup (0x4). Example: setItem and then
        // setController before the pass leave 0x3; 0x3 & 0x5 = 0x1, so content is bound, and 0x3 &
        // 0x4 = 0, so the listeners are not attached again.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.title1
                    itemTitle1 = item.title1;
                    // read item.title3
                    itemTitle3 = item.title3;
                    // read item.title2
                    itemTitle2 = item.title2;
                    // read item.getBackgroundRes()
                    itemBackgroundRes = item.getBackgroundRes();
                    // read item.text5
                    itemText5 = item.text5;
                    // read item.text1
                    itemText1 = item.text1;
                    // read item.text2
                    itemText2 = item.text2;
                    // read item.text3
                    itemText3 = item.text3;
                    // read item.text4
                    itemText4 = item.text4;
                    // read item.leftImgRes
                    itemLeftImgRes = item.leftImgRes;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // This also runs for a null item, giving the TextViews null text and passing 0 to
            // loadImage.
            com.ym.mes.utils.CustomBinding.loadImage(this.leftIconView, itemLeftImgRes);
            com.ym.mes.utils.CustomBinding.loadImage(this.row, itemBackgroundRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvT1, itemTitle1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvT2, itemTitle2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvT3, itemTitle3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV1, itemText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV2, itemText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV3, itemText3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV4, itemText4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV5, itemText5);
        }
        // The listener objects stay attached across later item changes because they look up the
        // current item when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.row.setOnClickListener(rowClickCallback);
            this.row.setOnLongClickListener(rowLongClickCallback);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ym.mes.base.BaseController controller = mController;
        // Both fields are copied once, so the null check and the call use the same controller even
        // if a setter runs in between.
        com.ym.mes.model.VoCommonA item = mItem;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {

            // The controller's answer tells the view whether the long press was consumed; without
            // a controller the method returns false.
            boolean result = controller.onLongClicking(callbackArg_0, item);
            return result;
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ym.mes.base.BaseController controller = mController;
        com.ym.mes.model.VoCommonA item = mItem;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {


            // Without a controller the click is ignored; the item passed is null if setItem was
            // never called.
            controller.onClicking(callbackArg_0, item);
        }
    }
    /**
     * invalidateAll at the end of the constructor replaces this all-ones value with exactly 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): controller
        flag 2 (0x4L): listener setup
    flag mapping end*/
}
