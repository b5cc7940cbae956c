/*
 * Connects the deadline-barcode layout's checkbox to a BaseController. The constructor maps five
 * view slots, creates one checked-change callback and marks the binding dirty. The first
 * executeBindings installs that callback on cb. Each toggle then goes through
 * _internalCallbackOnCheckedChanged, which reads mController when the event fires and calls
 * onCheckBoxChangedFun only when it is non-null. setItem only stores the item, and no binding pass
 * reads it.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

public class FragmentDeadlineBarcodeBindingImpl extends FragmentDeadlineBarcodeBinding implements com.ym.mes.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2–4 hold the id-only views. The checkbox at slot 1 and the root at slot 0 are
        // found by tag instead.
        sViewsWithIds.put(R.id.rlBarcode, 2);
        sViewsWithIds.put(R.id.etBarcode, 3);
        sViewsWithIds.put(R.id.canbehide5, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // variables
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback53;

    public FragmentDeadlineBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the root at 0, cb at 1, rlBarcode at 2, etBarcode at 3 and canbehide5
        // at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDeadlineBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the marker tag used to find the checkbox, as is done for the root below.
        this.cb.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new com.ym.mes.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings checks. Setting it here is what gets the
                // checkbox listener installed on the first pass.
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
        // Id 1 is the controller and id 3 is the item. Any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else if (3 == variableId) {
            setItem((com.ym.mes.model.VoManage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Schedules a pass that installs nothing new. The checkbox callback already reads
            // mController when the event fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.ym.mes.model.VoManage Item) {
        // Only stores the field, without setting a dirty bit or calling notifyPropertyChanged. The
        // layout's views are not refreshed when the item changes.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a bit set during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.base.BaseController Controller = mController;

        // True only after invalidateAll. Bits 0x1 and 0x2 from the setters do not reach this
        // branch.
        if ((dirtyFlags & 0x4L) != 0) {

            // Installs the fixed callback with no inverse listener, so the checked state is not
            // written back to any variable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cb, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback53, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // Controller
        com.ym.mes.base.BaseController Controller = mController;
        // Controller != null
        boolean Controller_1 = false;


        // Controller
        Controller = mController;
        // Controller != null
        Controller_1 = (Controller) != (null);
        // A toggle while no controller is set is ignored.
        if (Controller_1) {


            Controller.onCheckBoxChangedFun(callbackArg_0, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
