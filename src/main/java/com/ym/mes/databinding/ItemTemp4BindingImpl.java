/*
 * Implements the item_temp4 binding. It resolves twenty view slots, copies seven titles, nine
 * texts and two image resources from a VoCommonD into the row, and forwards click and long-click
 * on the row to a BaseController with the current item. Each setter ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits under the lock and refreshes only
 * the groups they cover. The constructor ends with invalidateAll, which schedules the one pass
 * that attaches the row listeners.
 */
package com.ym.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.model.VoCommonD;

public class ItemTemp4BindingImpl extends ItemTemp4Binding implements com.ym.mes.generated.callback.OnLongClickListener.Listener, com.ym.mes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // line has an id but no binding expression, so mapBindings finds it by id and puts it in
        // slot 19, the last of the twenty. Slots 0 to 18 hold the views found through their
        // binding tags.
        sViewsWithIds.put(R.id.line, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This TextView in slot 2 receives the item's leftImgRes through CustomBinding.loadImage
     * rather than any text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemTemp4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemTemp4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order: line from slot 19, row from slot 1,
        // titles from the odd slots 3 to 15, and values from the even slots 4 to 16 followed by
        // slots 17 and 18.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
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
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views. line is left untouched because
        // it was found by id.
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
        this.tvV8.setTag(null);
        this.tvV9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new com.ym.mes.generated.callback.OnLongClickListener(this, 2);
        mCallback135 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, which both masks in executeBindings
                // include, so all eighteen bound views and both listeners are refreshed.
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
        // Id 3 is the item and id 1 the controller, matching the notifyPropertyChanged calls in
        // the setters. An unknown id returns false and changes nothing.
        if (3 == variableId) {
            setItem((VoCommonD) variable);
        }
        else if (1 == variableId) {
            setController((BaseController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable VoCommonD Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 together with the full-refresh bit forms mask 0x5, so a new item rewrites
            // all eighteen views. For example, setItem called right after construction leaves 0x5,
            // and the pass runs both the view block and the listener block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x2 is in no mask, so a controller change alone updates no view. The callbacks
            // read this field when the row is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding has no local observed fields, so item changes reach
        // the views only through setItem.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared inside the lock. A setter called during this pass
        // therefore leaves its bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.model.VoCommonD Item = mItem;
        java.lang.String ItemTitle3 = null;
        java.lang.String ItemText3 = null;
        java.lang.String ItemTitle2 = null;
        java.lang.String ItemTitle6 = null;
        int androidxDatabindingViewDataBindingSafeUnboxMItemLeftImgRes = 0;
        java.lang.String ItemTitle1 = null;
        java.lang.String ItemText1 = null;
        java.lang.String ItemText2 = null;
        java.lang.String ItemText7 = null;
        java.lang.String ItemText8 = null;
        java.lang.String ItemTitle4 = null;
        java.lang.String ItemText4 = null;
        java.lang.String ItemText10 = null;
        java.lang.String ItemText5 = null;
        java.lang.String ItemText6 = null;
        int androidxDatabindingViewDataBindingSafeUnboxMItemBackgroundRes = 0;
        java.lang.String ItemTitle7 = null;
        java.lang.String ItemTitle5 = null;
        com.ym.mes.base.BaseController Controller = mController;

        // With a null item every string stays null and both image resources stay 0, and these
        // defaults are still written to the views below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (Item != null) {
                    // read Item.title3
                    ItemTitle3 = Item.title3;
                    // read Item.text3
                    ItemText3 = Item.text3;
                    // read Item.title2
                    ItemTitle2 = Item.title2;
                    // read Item.title6
                    ItemTitle6 = Item.title6;
                    // read Item.leftImgRes
                    androidxDatabindingViewDataBindingSafeUnboxMItemLeftImgRes = Item.leftImgRes;
                    // read Item.title1
                    ItemTitle1 = Item.title1;
                    // read Item.text1
                    ItemText1 = Item.text1;
                    // read Item.text2
                    ItemText2 = Item.text2;
                    // read Item.text7
                    ItemText7 = Item.text7;
                    // read Item.text8
                    ItemText8 = Item.text8;
                    // read Item.title4
                    ItemTitle4 = Item.title4;
                    // read Item.text4
                    ItemText4 = Item.text4;
                    // read Item.text10
                    ItemText10 = Item.text10;
                    // read Item.text5
                    ItemText5 = Item.text5;
                    // read Item.text6
                    ItemText6 = Item.text6;
                    // read Item.backgroundRes
                    androidxDatabindingViewDataBindingSafeUnboxMItemBackgroundRes = Item.getBackgroundRes();
                    // read Item.title7
                    ItemTitle7 = Item.title7;
                    // read Item.title5
                    ItemTitle5 = Item.title5;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Images are set first, then titles, then values. The values are not matched by
            // number: tvV7 shows text10, tvV8 shows text7 and tvV9 shows text8.
            com.ym.mes.utils.CustomBinding.loadImage(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxMItemLeftImgRes);
            com.ym.mes.utils.CustomBinding.loadImage(this.row, androidxDatabindingViewDataBindingSafeUnboxMItemBackgroundRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvT1, ItemTitle1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvT2, ItemTitle2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvT3, ItemTitle3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvT4, ItemTitle4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvT5, ItemTitle5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvT6, ItemTitle6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvT7, ItemTitle7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV1, ItemText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV2, ItemText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV3, ItemText3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV4, ItemText4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV5, ItemText5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV6, ItemText6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV7, ItemText10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV8, ItemText7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV9, ItemText8);
        }
        // Only a full refresh attaches the listeners. They are the same two objects every time, so
        // a repeated full refresh attaches nothing new.
        if ((dirtyFlags & 0x4L) != 0) {

            this.row.setOnClickListener(mCallback135);
            this.row.setOnLongClickListener(mCallback136);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Controller
        com.ym.mes.base.BaseController Controller = mController;
        // Item
        com.ym.mes.model.VoCommonD Item = mItem;
        // Controller != null
        boolean JavaObjectNull = false;



        // Reads mController and mItem when the long click happens. With no controller it returns
        // false, so the long click is not consumed; otherwise the controller's return value
        // decides.
        JavaObjectNull = (Controller) != (null);
        if (JavaObjectNull) {




            return Controller.onLongClicking(callbackArg_0, Item);
        }
        return false;
    }
    /**
     * Calls the controller's onClicking with the clicked view and the current item, which may be
     * null. It does nothing while no controller is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Controller
        com.ym.mes.base.BaseController Controller = mController;
        // Item
        com.ym.mes.model.VoCommonD Item = mItem;
        // Controller != null
        boolean JavaObjectNull = false;



        JavaObjectNull = (Controller) != (null);
        if (JavaObjectNull) {




            Controller.onClicking(callbackArg_0, Item);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): Controller
        flag 2 (0x4L): null
    flag mapping end*/
}
