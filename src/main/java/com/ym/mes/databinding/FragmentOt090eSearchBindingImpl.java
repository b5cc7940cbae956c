/*
 * Binds a search-form layout to a VoOT080EParam item by copying five of its string fields into
 * five text views. The constructor maps the inflated view tree into a ten-slot array. It hands
 * four id-bearing views to the superclass, keeps the root and five text views privately, and then
 * marks everything dirty. setItem sets dirty bit 0x2 and requests a rebind. executeBindings later
 * takes and clears the bits under the object lock and, when 0x2 or 0x4 is set, pushes the item's
 * values, or nulls for a null item, to the text views.
 */
package com.ym.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;

public class FragmentOt090eSearchBindingImpl extends FragmentOt090eSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only has the plain views to place into slots.
        sIncludes = null;
        // Views with an id entry get slots 6 to 9; slots 0 to 5 hold the root and the five bound
        // text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTopTitle, 6);
        sViewsWithIds.put(R.id.rlStartDate, 7);
        sViewsWithIds.put(R.id.tvStartDate, 8);
        sViewsWithIds.put(R.id.llSearchFromPop, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentOt090eSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the slot count, so valid indices into bindings run from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOt090eSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, leaving the view's tag free
        // afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Records this binding on the root so a later lookup from the root view finds it.
        setRootTag(root);
        // Forces a first full bind so the text views are set even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x4 is the full-rebind bit and alone passes the 0x6
                // test in executeBindings, so a pending item bit adds nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to the controller and 3 to the item; any other id changes nothing and returns
        // false.
        if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else if (3 == variableId) {
            setItem((com.ym.mes.model.VoOT080EParam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        // Only stores the controller: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mController = Controller;
    }
    public void setItem(@Nullable com.ym.mes.model.VoOT080EParam Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is the item bit, ORed in so a pending full rebind stays pending.
            mDirtyFlags |= 0x2L;
        }
        // Property id 3 is the same id setVariable accepts for the item.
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
            // Reading and zeroing in one locked step means a setItem during the bind sets a fresh
            // bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one item even if setItem runs meanwhile.
        com.ym.mes.model.VoOT080EParam item = mItem;
        java.lang.String viewModelCAR_ORDER_NO = null;
        java.lang.String viewModelCAR_ORDER_SEQ = null;
        java.lang.String viewModelCENTER_NM = null;
        java.lang.String viewModelCAR_CD = null;
        java.lang.String viewModelDRIVER_NM = null;

        // 0x6 joins the item bit 0x2 and the full-rebind bit 0x4; after invalidateAll the flags
        // are 0x4, 0x4 & 0x6 = 0x4, so the values are read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item all five locals stay null and the text views below are given
                // null text.
                if (item != null) {
                    // read item.CAR_ORDER_NO
                    viewModelCAR_ORDER_NO = item.CAR_ORDER_NO;
                    // read item.CAR_ORDER_SEQ
                    viewModelCAR_ORDER_SEQ = item.CAR_ORDER_SEQ;
                    // read item.CENTER_NM
                    viewModelCENTER_NM = item.CENTER_NM;
                    // read item.CAR_CD
                    viewModelCAR_CD = item.CAR_CD;
                    // read item.DRIVER_NM
                    viewModelDRIVER_NM = item.DRIVER_NM;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text, so rebinding an unchanged item leaves the views alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCAR_CD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDRIVER_NM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCAR_ORDER_NO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCAR_ORDER_SEQ);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCENTER_NM);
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
