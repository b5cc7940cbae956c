/*
 * Binds one row of the item_temp5 layout to a VoCommonE item and a BaseController. setItem and
 * setController store the value, set a bit in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits, copies the item's titles, texts and two image resources into
 * the views, and on a full invalidation attaches the row's click and long-click listeners. Those
 * listeners come back through the two _internalCallback methods, which read the current controller
 * and item only when the click happens. The constructor ends with invalidateAll so that the first
 * pass fills content and listeners together.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

public class ItemTemp5BindingImpl extends ItemTemp5Binding implements com.ym.mes.generated.callback.OnClickListener.Listener, com.ym.mes.generated.callback.OnLongClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the views with ids line and tvV8 in slots 18 and 19 of the bindings array.
        // mapBindings fills the other slots from the binding tags in the layout, which the
        // constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.tvV8, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The TextView in slot 2, which receives the item's left image resource in executeBindings and
     * has no public field.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Built once with source id 1 and reused. It is only attached to row when the 0x4 flag is set.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnLongClickListener mCallback16;

    public ItemTemp5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the length of the bindings array, slots 0 to 19, so it must exceed the highest
        // slot used (19 for tvV8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemTemp5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields. Because nothing is observed, onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view, so the view's tag is
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.row.setTag(null);
        this.tvT1.setTag(null);
        this.tvT2.setTag(null);
        this.tvT3.setTag(null);
        this.tvT4.setTag(null);
        this.tvT5.setTag(null);
        this.tvT6.setTag(null);
        this.tvT7.setTag(null);
        this.tvV1.setTag(null);
        this.tvV2.setTag(null);
        this.tvV3.setTag(null);
        this.tvV4.setTag(null);
        this.tvV5.setTag(null);
        this.tvV6.setTag(null);
        this.tvV7.setTag(null);
        this.tvV9.setTag(null);
        // Links the root view to this binding so the binding can be found again from the root.
        setRootTag(root);
        // listeners
        mCallback15 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.ym.mes.generated.callback.OnLongClickListener(this, 2);
        // Runs after both callbacks exist, because the pass that this requests attaches them to
        // row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits. 0x4 alone is enough
                // because it also passes the 0x5 mask, so both branches of executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true for any set bit, including a controller-only 0x2, which executeBindings
            // clears without touching a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 1 are the item and controller variable ids, the same numbers passed to
        // notifyPropertyChanged. A null value passes the cast; a value of the wrong type throws
        // ClassCastException.
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoCommonE) variable);
        }
        else if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else {
            // Reports that this layout has no variable with the given id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ym.mes.model.VoCommonE Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: after the first pass the flags are 0. setItem makes them 0x1, which passes
            // the 0x5 mask but not 0x4, so texts and images refresh while the listeners stay as
            // they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls can share one pass.
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // executeBindings never tests 0x2. The controller matters only when a click arrives,
            // and the callbacks read mController then.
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
            // Reads and clears the flags under the same lock the setters use. A setter that runs
            // during this pass sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both fields once, so the whole pass works on one item and controller.
        com.ym.mes.model.VoCommonE item = mItem;
        com.ym.mes.base.BaseController controller = mController;

        java.lang.String itemTitle1 = null;
        java.lang.String itemTitle3 = null;
        java.lang.String itemTitle2 = null;
        java.lang.String itemTitle5 = null;
        java.lang.String itemTitle4 = null;
        java.lang.String itemTitle7 = null;
        java.lang.String itemTitle6 = null;
        int itemBackgroundRes = 0;
        java.lang.String itemText5 = null;
        java.lang.String itemText6 = null;
        java.lang.String itemText7 = null;
        int itemLeftImgRes = 0;
        java.lang.String itemText1 = null;
        java.lang.String itemText2 = null;
        java.lang.String itemText3 = null;
        java.lang.String itemText4 = null;
        java.lang.String itemText10 = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every string stays null and both resource ints stay 0. These
                // defaults are still written to the views below, which blanks the row.
                if (item != null) {
                    // read item.title1
                    itemTitle1 = item.title1;
                    // read item.title3
                    itemTitle3 = item.title3;
                    // read item.title2
                    itemTitle2 = item.title2;
                    // read item.title5
                    itemTitle5 = item.title5;
                    // read item.title4
                    itemTitle4 = item.title4;
                    // read item.title7
                    itemTitle7 = item.title7;
                    // read item.title6
                    itemTitle6 = item.title6;
                    // read item.backgroundRes
                    itemBackgroundRes = item.getBackgroundRes();
                    // read item.text5
                    itemText5 = item.text5;
                    // read item.text6
                    itemText6 = item.text6;
                    // read item.text7
                    itemText7 = item.text7;
                    // read item.leftImgRes
                    itemLeftImgRes = item.leftImgRes;
                    // read item.text1
                    itemText1 = item.text1;
                    // read item.text2
                    itemText2 = item.text2;
                    // read item.text3
                    itemText3 = item.text3;
                    // read item.text4
                    itemText4 = item.text4;
                    // read item.text10
                    itemText10 = item.text10;
                }
        }
        // Titles 1 to 7 go to tvT1 to tvT7, texts 1 to 7 go to tvV1 to tvV7, text10 goes to tvV9,
        // and the two resource ids go through CustomBinding.loadImage.
        if ((dirtyFlags & 0x5L) != 0) {

            com.ym.mes.utils.CustomBinding.loadImage(this.mboundView2, itemLeftImgRes);
            com.ym.mes.utils.CustomBinding.loadImage(this.row, itemBackgroundRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvT1, itemTitle1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvT2, itemTitle2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvT3, itemTitle3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvT4, itemTitle4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvT5, itemTitle5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvT6, itemTitle6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvT7, itemTitle7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV1, itemText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV2, itemText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV3, itemText3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV4, itemText4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV5, itemText5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV6, itemText6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV7, itemText7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV9, itemText10);
        }
        // This is set only by a full invalidation. A new item does not need new listeners because
        // they read mItem at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.row.setOnClickListener(mCallback15);
            this.row.setOnLongClickListener(mCallback16);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // item
        com.ym.mes.model.VoCommonE item = mItem;


        // With a null controller the click is ignored. The item is passed as it is and may be
        // null; sourceId is not used.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {




            controller.onClicking(callbackArg_0, item);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // item
        com.ym.mes.model.VoCommonE item = mItem;
        // controller
        com.ym.mes.base.BaseController controller = mController;


        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {




            // Returns the controller's result. Without a controller it returns false, so the long
            // click is not consumed and normal handling continues.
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
