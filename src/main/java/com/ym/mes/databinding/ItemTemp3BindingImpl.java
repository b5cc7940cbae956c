/*
 * Implements the item_temp3 binding. It locates the row's views, writes a VoCommonC item's three
 * texts and background resource into them, and forwards click and long-click on the row to a
 * BaseController along with the current item. Each setter ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * groups of views the bits cover. The constructor ends with invalidateAll, and that first full
 * pass is what attaches the row listeners.
 */
package com.ym.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.model.VoCommonC;

public class ItemTemp3BindingImpl extends ItemTemp3Binding implements com.ym.mes.generated.callback.OnLongClickListener.Listener, com.ym.mes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // textView has an id but no binding expression, so mapBindings finds it by id and stores
        // it in slot 5 of the six-slot array. Slots 0 to 4 hold the views found through their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemTemp3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTemp3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.row.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.ym.mes.generated.callback.OnLongClickListener(this, 2);
        mCallback95 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending item or controller bit is dropped. 0x4
                // alone is enough because both masks in executeBindings include it.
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
        // Ids 1 and 3 match the property ids the setters notify, and any other id returns false. A
        // known id paired with an object of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setController((BaseController) variable);
        }
        else if (3 == variableId) {
            setItem((VoCommonC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x1 is in neither mask of executeBindings. So after setting only a controller,
            // dirtyFlags is 0x1 and no view is rebound; the callbacks simply read the new field
            // when the row is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable VoCommonC Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed under the lock. A setter that runs during this pass
        // therefore leaves a fresh bit and triggers another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxMItemBackgroundRes = 0;
        java.lang.String ItemText2 = null;
        com.ym.mes.base.BaseController Controller = mController;
        com.ym.mes.model.VoCommonC Item = mItem;
        java.lang.String ItemText3 = null;
        java.lang.String ItemText1 = null;

        // Mask 0x6 is the item bit plus the full-refresh bit. With a null item, every text is
        // written as null and the background resource as 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (Item != null) {
                    // read Item.backgroundRes
                    androidxDatabindingViewDataBindingSafeUnboxMItemBackgroundRes = Item.getBackgroundRes();
                    // read Item.text2
                    ItemText2 = Item.text2;
                    // read Item.text3
                    ItemText3 = Item.text3;
                    // read Item.text1
                    ItemText1 = Item.text1;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ItemText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ItemText3);
            com.ym.mes.utils.CustomBinding.loadImage(this.row, androidxDatabindingViewDataBindingSafeUnboxMItemBackgroundRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, ItemText1);
        }
        // Listeners are set only on a full refresh, which the constructor always requests. A later
        // full refresh reattaches the same two objects.
        if ((dirtyFlags & 0x4L) != 0) {

            this.row.setOnClickListener(mCallback95);
            this.row.setOnLongClickListener(mCallback96);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Controller
        com.ym.mes.base.BaseController Controller = mController;
        // Item
        com.ym.mes.model.VoCommonC Item = mItem;
        // Controller != null
        boolean JavaObjectNull = false;



        // Reads mController and mItem at the moment of the long click, not the values from the
        // last bind. With no controller it returns false, so the long click is not consumed.
        JavaObjectNull = (Controller) != (null);
        if (JavaObjectNull) {




            return Controller.onLongClicking(callbackArg_0, Item);
        }
        return false;
    }
    /**
     * Calls onClicking with the clicked view and the current item, which may be null. Nothing
     * happens while no controller is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Controller
        com.ym.mes.base.BaseController Controller = mController;
        // Item
        com.ym.mes.model.VoCommonC Item = mItem;
        // Controller != null
        boolean JavaObjectNull = false;



        JavaObjectNull = (Controller) != (null);
        if (JavaObjectNull) {




            Controller.onClicking(callbackArg_0, Item);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): Controller
        flag 1 (0x2L): Item
        flag 2 (0x4L): null
    flag mapping end*/
}
