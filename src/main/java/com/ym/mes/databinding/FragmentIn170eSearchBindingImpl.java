/*
 * Copies five string fields of the item into five private text views. setItem sets dirty bit 0x2
 * and requests a rebind. executeBindings, run later by the library, takes and clears the flags
 * under the lock. When 0x2 or the full-rebind bit 0x4 is set, it reads the fields and writes all
 * five texts. The controller is stored, but no view reads it, so setting it schedules nothing.
 */
package com.ym.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;

/**
 * Shows CAR_CD, DRIVER_NM, CAR_ORDER_NO, CAR_ORDER_SEQ, CENTER_NM of the VoIN160EParam item in text
 * views; the date row is handled by the fragment.
 */
public class FragmentIn170eSearchBindingImpl extends FragmentIn170eSearchBinding {

    /**
     * The date row and its text are found by id at slots 6 and 7; slots 1 to 5 are the text views
     * tied to item fields.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlStartDate, 6);
        sViewsWithIds.put(R.id.tvStartDate, 7);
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

    /**
     * Eight slots: 0 is the root LinearLayout, 1 to 5 are the item text views, and 6 and 7 are the
     * date row views.
     */
    public FragmentIn170eSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentIn170eSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the item is read by plain field access and is not observed. Changes
        // inside an existing item show only after setItem or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clear the binding tags once each view is captured.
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it falls inside the 0x6 mask that executeBindings
                // tests, so all five texts are rewritten.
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
        // Id 1 goes to setController and id 3 to setItem; other ids return false. An object of the
        // wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else if (3 == variableId) {
            setItem((com.ym.mes.model.VoIN160EParam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        // Only stores the value, with no dirty bit, no notifyPropertyChanged and no rebind, since
        // executeBindings never reads the controller.
        this.mController = Controller;
    }
    @Override
    public void setItem(@Nullable com.ym.mes.model.VoIN160EParam Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: the flags are 0 after a bind; setItem makes them 0x2, and 0x2 & 0x6 is
            // nonzero, so the next bind refreshes the texts. Bit 0x1 lies outside that mask.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and zero under the lock, so a setItem during binding marks the flags again
            // and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.model.VoIN160EParam item = mItem;
        java.lang.String itemCARCD = null;
        java.lang.String itemDRIVERNM = null;
        java.lang.String itemCARORDERNO = null;
        java.lang.String itemCARORDERSEQ = null;
        java.lang.String itemCENTERNM = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item all five strings stay null, so the text views are given null
                // text and show empty rather than keeping old values.
                if (item != null) {
                    // read item.CAR_CD
                    itemCARCD = item.CAR_CD;
                    // read item.DRIVER_NM
                    itemDRIVERNM = item.DRIVER_NM;
                    // read item.CAR_ORDER_NO
                    itemCARORDERNO = item.CAR_ORDER_NO;
                    // read item.CAR_ORDER_SEQ
                    itemCARORDERSEQ = item.CAR_ORDER_SEQ;
                    // read item.CENTER_NM
                    itemCENTERNM = item.CENTER_NM;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The library adapter compares the new text with the current text before setting it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemCARCD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDRIVERNM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCARORDERNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCARORDERSEQ);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemCENTERNM);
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
