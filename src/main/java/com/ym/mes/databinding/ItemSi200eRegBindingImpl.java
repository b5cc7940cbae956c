/*
 * Shows one VoBarcode2 record in a ConstraintLayout row and sends taps and long presses on that
 * row to a BaseController. setItem and setController store the value, set a dirty bit and ask for
 * a rebind. executeBindings later takes and clears those bits under a lock, then copies the pallet
 * number, the pack number and two image resource ids into the views. The two row listeners are
 * attached only on a full invalidate. They read mController and mItem when the event happens, so
 * changing the controller needs no view update.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSi200eRegBindingImpl extends ItemSi200eRegBinding implements com.ym.mes.generated.callback.OnLongClickListener.Listener, com.ym.mes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views with ids tvT1 and tvT2 are found by id and stored in slots 5 and 6 of the
        // bindings array; the other slots are filled from layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ym.mes.R.id.tvT1, 5);
        sViewsWithIds.put(com.ym.mes.R.id.tvT2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback152;

    public ItemSi200eRegBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, are gathered from the inflated tree before the private constructor
        // casts each one to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSi200eRegBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root, and slot 2 is a view with no public field that only gets the left
        // image. Binding tags are cleared here on every tagged view; tvT1 and tvT2 were found by
        // id and are not touched.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.row.setTag(null);
        this.tvV1.setTag(null);
        this.tvV2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback153 = new com.ym.mes.generated.callback.OnLongClickListener(this, 2);
        mCallback152 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones starting value with just 0x4. Bit 0x4 matches the
                // 0x5 mask in executeBindings, so a full invalidate both re-reads the item and
                // attaches the listeners.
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
        // Variable id 3 selects the item and id 1 the controller. Any other id returns false and
        // changes nothing; a value of the wrong class fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoBarcode2) variable);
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
    public void setItem(@Nullable com.ym.mes.model.VoBarcode2 Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read the item's fields.
            // notifyPropertyChanged(3) tells anyone observing this binding that the item changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, because the controller is read only
            // inside the callbacks, so this rebind updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given a local field count of 0, so no observable field is
        // watched and no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPALLETNO = null;
        java.lang.String itemPACKNO = null;
        int colorPrimary = 0;
        int itemLeftImgRes = 0;
        com.ym.mes.model.VoBarcode2 item = mItem;
        com.ym.mes.base.BaseController controller = mController;

        // Mask 0x5 is the item bit plus the full-invalidate bit. With a null item every string
        // stays null and both resource ids stay 0. Those defaults are still written, which
        // replaces values left from an earlier item.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.backgroundRes
                    colorPrimary = item.getBackgroundRes();
                    // read item.PALLET_NO
                    itemPALLETNO = item.PALLET_NO;
                    // read item.leftImgRes
                    itemLeftImgRes = item.leftImgRes;
                    // read item.PACK_NO
                    itemPACKNO = item.PACK_NO;
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // CustomBinding.loadImage receives the left image id for slot 2 and the background id
            // for the row.
            com.ym.mes.utils.CustomBinding.loadImage(this.mboundView2, itemLeftImgRes);
            com.ym.mes.utils.CustomBinding.loadImage(this.row, colorPrimary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV1, itemPALLETNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV2, itemPACKNO);
        }
        // Listeners are attached only when 0x4 is set, which means the first binding or a later
        // invalidateAll; setItem alone never re-attaches them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.row.setOnClickListener(mCallback152);
            this.row.setOnLongClickListener(mCallback153);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // item
        com.ym.mes.model.VoBarcode2 item = mItem;



        controllerJavaLangObjectNull = (controller) != (null);
        // The controller's return value decides whether the long press is consumed. With no
        // controller, false is returned and the press is not consumed.
        if (controllerJavaLangObjectNull) {




            return controller.onLongClicking(callbackArg_0, item);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // item
        com.ym.mes.model.VoBarcode2 item = mItem;



        controllerJavaLangObjectNull = (controller) != (null);
        // With no controller, a tap does nothing. Otherwise the view and the item current at tap
        // time are passed on, and that item may be null.
        if (controllerJavaLangObjectNull) {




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
