/*
 * Binds a VoSGDeliveryParam item to the fragment_changedist_search layout, copying its car code,
 * driver name, car order number, order rank and center name into five private text views. Only
 * setItem schedules work: it sets bit 0x1 and requests a rebind. setController and setFrag just
 * store their values, since executeBindings reads neither. invalidateAll sets bit 0x8, and
 * executeBindings refreshes the texts when either bit is present after taking and clearing the
 * bits under the lock.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

public class FragmentChangedistSearchBindingImpl extends FragmentChangedistSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvTopTitle, rlStartDate, tvStartDate and llSearchFromPop take slots 6 to 9 by id. Slots
        // 1 to 5 are the five item text views and slot 0 is the root.
        sViewsWithIds.put(R.id.tvTopTitle, 6);
        sViewsWithIds.put(R.id.rlStartDate, 7);
        sViewsWithIds.put(R.id.tvStartDate, 8);
        sViewsWithIds.put(R.id.llSearchFromPop, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvCarCd;
    @NonNull
    private final android.widget.TextView tvDriverName;
    @NonNull
    private final android.widget.TextView tvCarOrderNo;
    @NonNull
    private final android.widget.TextView tvOrderRank;
    @NonNull
    private final android.widget.TextView tvCenterName;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentChangedistSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChangedistSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCarCd = (android.widget.TextView) bindings[1];
        this.tvCarCd.setTag(null);
        this.tvDriverName = (android.widget.TextView) bindings[2];
        this.tvDriverName.setTag(null);
        this.tvCarOrderNo = (android.widget.TextView) bindings[3];
        this.tvCarOrderNo.setTag(null);
        this.tvOrderRank = (android.widget.TextView) bindings[4];
        this.tvOrderRank.setTag(null);
        this.tvCenterName = (android.widget.TextView) bindings[5];
        this.tvCenterName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting -1L with just the invalidate bit. Mask 0x9 still matches
                // it, so the first pass fills all five texts.
                mDirtyFlags = 0x8L;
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
        // Ids 3, 1 and 2 are accepted and return true. The values for ids 1 and 2 are stored but
        // never reach a view.
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoSGDeliveryParam) variable);
        }
        else if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else if (2 == variableId) {
            setFrag((com.ym.mes.main.tab.produce.resultcomplete.ResultCompleteSearchFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ym.mes.model.VoSGDeliveryParam Item) {
        this.mItem = Item;
        synchronized(this) {
            // Apart from the starting -1L, only 0x1 here and 0x8 in invalidateAll are ever set.
            // Example: setItem with a new object sets 0x1, and 0x1 & 0x9 = 0x1, so the next pass
            // rewrites all five texts from the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        // Stored only: no dirty bit and no rebind, because executeBindings reads nothing from the
        // controller.
        this.mController = Controller;
    }
    @Override
    public void setFrag(@Nullable com.ym.mes.main.tab.produce.resultcomplete.ResultCompleteSearchFrag Frag) {
        // Likewise stored only; getFrag returns it.
        this.mFrag = Frag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a setItem call during this pass re-marks the binding for
            // another rebind.
            mDirtyFlags = 0;
        }
        com.ym.mes.model.VoSGDeliveryParam item = mItem;
        java.lang.String itemCENTERNM = null;
        java.lang.String itemDRIVERNM = null;
        java.lang.String itemORDERRANK = null;
        java.lang.String itemCARORDERNO = null;
        java.lang.String itemCARCD = null;

        if ((dirtyFlags & 0x9L) != 0) {

                // With a null item every local stays null, so all five text views are set to null
                // and their previous values are cleared.
                if (item != null) {
                    // read item.CENTER_NM
                    itemCENTERNM = item.CENTER_NM;
                    // read item.DRIVER_NM
                    itemDRIVERNM = item.DRIVER_NM;
                    // read item.ORDER_RANK
                    itemORDERRANK = item.ORDER_RANK;
                    // read item.CAR_ORDER_NO
                    itemCARORDERNO = item.CAR_ORDER_NO;
                    // read item.CAR_CD
                    itemCARCD = item.CAR_CD;
                }
        }
        // Uses the same 0x9 mask as the read block above, so the texts are written exactly when
        // the item fields were read.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarCd, itemCARCD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverName, itemDRIVERNM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarOrderNo, itemCARORDERNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderRank, itemORDERRANK);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCenterName, itemCENTERNM);
        }
    }
}
