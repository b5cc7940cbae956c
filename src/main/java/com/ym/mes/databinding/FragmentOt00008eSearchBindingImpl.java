/*
 * Fills four text views, t1 to t4, from the item's CAR_CD, CARTRIDGE_CD, PLAN_DATE and DELIVERY_NM
 * strings. setItem sets bit 0x1 and requests a rebind. executeBindings then clears the flags and
 * writes the four strings, or nulls when no item is set. The controller is stored, but
 * executeBindings never reads it.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

public class FragmentOt00008eSearchBindingImpl extends FragmentOt00008eSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 5 and 6, and mapBindings fills slots 0 to 4 with the root and t1 to
        // t4, so the array passed in the constructor needs seven slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llSearchFromPop, 5);
        sViewsWithIds.put(R.id.rlPackSize, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: 0x1 item, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public FragmentOt00008eSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOt00008eSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.t1.setTag(null);
        this.t2.setTag(null);
        this.t3.setTag(null);
        this.t4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 3 and 1 are item and controller. Any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoIN00001EParam) variable);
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
    public void setItem(@Nullable com.ym.mes.model.VoIN00001EParam Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mController = Controller;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock the setters use, so an item set during the
        // pass schedules a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.model.VoIN00001EParam item = mItem;
        java.lang.String voItemPLANDATE = null;
        java.lang.String voItemDELIVERYNM = null;
        java.lang.String voItemCARTRIDGECD = null;
        java.lang.String voItemCARCD = null;

        // Example: setItem leaves the flags at 0x1, and 0x1 & 0x5 is nonzero, so the strings are
        // read. With a null item they stay null and the four views are cleared.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.PLAN_DATE
                    voItemPLANDATE = item.PLAN_DATE;
                    // read item.DELIVERY_NM
                    voItemDELIVERYNM = item.DELIVERY_NM;
                    // read item.CARTRIDGE_CD
                    voItemCARTRIDGECD = item.CARTRIDGE_CD;
                    // read item.CAR_CD
                    voItemCARCD = item.CAR_CD;
                }
        }
        // Same mask as the read above, so the views are written exactly when the strings were
        // refreshed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.t1, voItemCARCD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.t2, voItemCARTRIDGECD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.t3, voItemPLANDATE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.t4, voItemDELIVERYNM);
        }
    }
}
