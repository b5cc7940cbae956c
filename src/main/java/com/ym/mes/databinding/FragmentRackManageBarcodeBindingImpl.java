/*
 * Resolves the views of fragment_rack_manage_barcode, then keeps the untagged-by-id TextView's
 * text equal to the item's PALLET_NO. setItem marks the item bit dirty and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the lock and writes the text. The
 * dirty bits are the state that setItem, invalidateAll and executeBindings share, and each access
 * to them is synchronized on the binding.
 */
package com.ym.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;

/**
 * Shows the PALLET_NO of the managed pallet; the barcode field is read and written by the fragment
 * and controller, and no view reads the controller.
 */
public class FragmentRackManageBarcodeBindingImpl extends FragmentRackManageBarcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id go to these slots of the bindings array. Slots 0 and 1 hold the root
        // and the pallet text view, which have no entry here, so the array needs 6 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTopTitle, 2);
        sViewsWithIds.put(R.id.rlStartDate, 3);
        sViewsWithIds.put(R.id.rlBarcode, 4);
        sViewsWithIds.put(R.id.etBarcode, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentRackManageBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array length, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRackManageBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable object is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first bind, so the pallet
        // text is written once even before any item is set; with no item it is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it lies inside the 0x6 mask in executeBindings, so
                // the pallet text is rewritten.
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
        // Variable id 1 is the controller and 3 the item; any other id returns false so the caller
        // knows the value was not taken. A value of the wrong type fails at the cast.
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
        // Only stores the value: no dirty bit is set and no rebind is requested, because no
        // expression here reads the controller.
        this.mController = Controller;
    }
    @Override
    public void setItem(@Nullable com.ym.mes.model.VoManage Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks the item bit so the next executeBindings rewrites the pallet text.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners that variable 3 changed before scheduling the bind.
        notifyPropertyChanged(3);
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
            // Flags are read and cleared in one locked step, so bits a setter sets during this
            // bind trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.model.VoManage item = mItem;
        java.lang.String itemPALLETNO = null;

        // Example: after setItem the flags are 0x2, and after invalidateAll they are 0x4; both
        // give a non-zero result when ANDed with 0x6. The controller bit 0x1 would give 0, but
        // setController never sets it.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves itemPALLETNO null, so the text view is cleared.
                if (item != null) {
                    // read item.PALLET_NO
                    itemPALLETNO = item.PALLET_NO;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemPALLETNO);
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
