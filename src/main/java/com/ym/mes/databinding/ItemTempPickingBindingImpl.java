/*
 * Binds one picking row to a VoPicking item and a BaseController through the Android data binding
 * library. The constructor collects the views into an array, hands them to the parent, builds the
 * click callbacks and requests a first full bind. Setters raise bits in mDirtyFlags and schedule a
 * rebind. executeBindings turns a new item into image and text updates and attaches the listeners
 * on a full bind. Clicks reach the controller that is current at click time, together with the
 * current item.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ym.mes.R;
import com.ym.mes.utils.CustomBinding;

public class ItemTempPickingBindingImpl extends ItemTempPickingBinding implements com.ym.mes.generated.callback.OnClickListener.Listener, com.ym.mes.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four label views have ids but no binding tags, so they are found here and take slots
        // 7 to 10. executeBindings never writes to them.
        sViewsWithIds.put(R.id.tvT1, 7);
        sViewsWithIds.put(R.id.tvT2, 8);
        sViewsWithIds.put(R.id.tvT3, 9);
        sViewsWithIds.put(R.id.tvT4, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 2 view that shows only the left image resource and has no field in the parent.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnLongClickListener mCallback4;

    public ItemTempPickingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots span 0 to 10, and the highest slot is the last label view from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTempPickingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes row from slot 1, tvT1 to tvT4 from slots 7 to 10, and tvV1 to tvV4 from
        // slots 3 to 6. The label views are not given setTag below because they were found by id,
        // not by tag.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.row.setTag(null);
        this.tvV1.setTag(null);
        this.tvV2.setTag(null);
        this.tvV3.setTag(null);
        this.tvV4.setTag(null);
        // Stores this binding on the root view so a later lookup from the view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback3 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.ym.mes.generated.callback.OnLongClickListener(this, 2);
        // Sets flag 0x4, which is the only path that attaches the row listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4; because 0x4 also passes the 0x5 test, every
                // view is still refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A variable of the wrong type makes the cast throw ClassCastException. Unknown ids return
        // false.
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoPicking) variable);
        }
        else if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ym.mes.model.VoPicking Item) {
        // Null is accepted and leads to empty texts and resource 0 for both images on the next
        // bind.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        // Flag 0x2 is not tested by executeBindings, so this only affects later clicks.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during binding
        // leaves its bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPICKQTY = null;
        java.lang.String itemITEMCD = null;
        java.lang.String itemCARALLOCQTY = null;
        int itemLeftImgRes = 0;
        java.lang.String itemITEMNM = null;
        int itemBackgroundRes = 0;
        com.ym.mes.model.VoPicking item = mItem;
        com.ym.mes.base.BaseController controller = mController;

        // Runs for a new item or a full invalidation, but not for a controller change alone: 0x2 &
        // 0x5 = 0.
        if ((dirtyFlags & 0x5L) != 0) {

                // Fields are read straight from the item. backgroundRes is the only value fetched
                // through a getter.
                if (item != null) {
                    // read item.PICK_QTY
                    itemPICKQTY = item.PICK_QTY;
                    // read item.ITEM_CD
                    itemITEMCD = item.ITEM_CD;
                    // read item.CAR_ALLOC_QTY
                    itemCARALLOCQTY = item.CAR_ALLOC_QTY;
                    // read item.ITEM_NM
                    itemITEMNM = item.ITEM_NM;
                    // read item.backgroundRes
                    itemBackgroundRes = item.getBackgroundRes();
                    // read item.leftImgRes
                    itemLeftImgRes = item.leftImgRes;
                }


                // read CustomBinding.loadImage(mboundView2, itemLeftImgRes);
                CustomBinding.loadImage(this.mboundView2, itemLeftImgRes);
                // read CustomBinding.loadImage(row, itemBackgroundRes);
                CustomBinding.loadImage(this.row, itemBackgroundRes);
                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(tvV1, itemITEMCD);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV1, itemITEMCD);
                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(tvV2, itemITEMNM);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV2, itemITEMNM);
                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(tvV3, itemCARALLOCQTY);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV3, itemCARALLOCQTY);
                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(tvV4, itemPICKQTY);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV4, itemPICKQTY);
        }
        // Only the constructor's full invalidation reaches here, so each listener is set once per
        // full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.row.setOnClickListener(mCallback3);
            this.row.setOnLongClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // item
        com.ym.mes.model.VoPicking item = mItem;



        // A click with no controller set is dropped. The item may still be null and is passed on
        // unchanged.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {


            controller.onClicking(callbackArg_0, item);
        }
    }
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controllerresult
        boolean controllerResult = false;
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // item
        com.ym.mes.model.VoPicking item = mItem;



        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {


            controllerResult = controller.onLongClicking(callbackArg_0, item);
        }
        // False, meaning not consumed, when no controller is set; otherwise this is the
        // controller's result.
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
