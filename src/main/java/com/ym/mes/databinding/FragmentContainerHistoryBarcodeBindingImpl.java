/*
 * Binds the container-history barcode form to a controller and a VoDataForSix item: clicks on
 * rlBarcodePop2 go to the controller's onClicking, and five item fields are shown in five private
 * TextViews. setController sets bit 0x1, setItem sets 0x2 and invalidateAll sets 0x4, and each
 * schedules executeBindings. That pass takes and clears the bits under the lock, rewrites the
 * texts only when the item or a full rebind is pending, and reattaches the click listener only
 * when the controller or a full rebind is pending. etBarcode is located by id but never written
 * here.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

/**
 * Binds the container-history barcode form: rlBarcodePop2 clicks go to the controller
 * and the five VoDataForSix values are shown as text.
 */
public class FragmentContainerHistoryBarcodeBindingImpl extends FragmentContainerHistoryBarcodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only etBarcode is found by id, in slot 7; slots 0 to 6 are the root, rlBarcodePop2 and
        // the five text views.
        sViewsWithIds.put(R.id.etBarcode, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // listeners
    private OnClickListenerImpl mControllerOnClickingAndroidViewViewOnClickListener;

    public FragmentContainerHistoryBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, rlBarcodePop2, five text views and etBarcode.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentContainerHistoryBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // etBarcode from slot 7 and rlBarcodePop2 from slot 1 follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBarcodePop2.setTag(null);
        // Text views in slots 2 to 6 receive PACK_NO, CENTER_NM, GAS_GRP_NM, PACK_SIZE_CD_NM and
        // PACK_COM_YN_NM in that order, so a slot change must be matched in executeBindings.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit here, and both masks in executeBindings (0x6 and 0x5)
                // include it.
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
        // Variable id 1 goes to setController and id 3 to setItem; any other id returns false.
        if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else if (3 == variableId) {
            setItem((com.ym.mes.model.VoDataForSix) variable);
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
            // Bit 0x1 only reaches the 0x5 mask, so a controller change refreshes the click
            // listener and leaves the texts alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.ym.mes.model.VoDataForSix Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 only reaches the 0x6 mask; for example, flags 0x2 give 0x2 & 0x5 = 0, so the
            // click listener is not touched.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 3 and schedules a rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here reacts to changes inside the item.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step keeps a change made during the pass
            // for another pass.
            mDirtyFlags = 0;
        }
        com.ym.mes.base.BaseController controller = mController;
        // Both variables are read once, so the whole pass uses one consistent pair even if a
        // setter runs meanwhile.
        com.ym.mes.model.VoDataForSix item = mItem;
        java.lang.String itemPACKNO = null;
        java.lang.String itemCENTERNM = null;
        java.lang.String itemGASGRPNM = null;
        java.lang.String itemPACKSIZECDNM = null;
        java.lang.String itemPACKCOMYNNM = null;
        FragmentContainerHistoryBarcodeBindingImpl.OnClickListenerImpl controllerOnClickingAndroidViewViewOnClickListener = null;

        // For a null item all five strings stay null, so each text view is cleared rather than
        // keeping the previous item's values.
        if ((dirtyFlags & 0x6L) != 0) {



                // The values are read straight from the item's fields; a change to those fields
                // after this pass is not shown until setItem or invalidateAll runs again.
                if (item != null) {
                    // read item.PACK_NO
                    itemPACKNO = item.PACK_NO;
                    // read item.CENTER_NM
                    itemCENTERNM = item.CENTER_NM;
                    // read item.GAS_GRP_NM
                    itemGASGRPNM = item.GAS_GRP_NM;
                    // read item.PACK_SIZE_CD_NM
                    itemPACKSIZECDNM = item.PACK_SIZE_CD_NM;
                    // read item.PACK_COM_YN_NM
                    itemPACKCOMYNNM = item.PACK_COM_YN_NM;
                }
        }
        // Worked case: setItem then setController before one pass gives flags 0x3; 0x3 & 0x6 = 0x2
        // refreshes the texts and 0x3 & 0x5 = 0x1 rebuilds the listener.
        if ((dirtyFlags & 0x5L) != 0) {



                // The cached listener is created once and retargeted to the current controller by
                // setValue.
                if (controller != null) {
                    // read controller::onClicking
                    controllerOnClickingAndroidViewViewOnClickListener = (((mControllerOnClickingAndroidViewViewOnClickListener == null) ? (mControllerOnClickingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerOnClickingAndroidViewViewOnClickListener).setValue(controller));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Each value goes to the text view in its own slot, from PACK_NO in slot 2 through
            // PACK_COM_YN_NM in slot 6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPACKNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCENTERNM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemGASGRPNM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemPACKSIZECDNM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemPACKCOMYNNM);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener, left in place when the controller is null, removes any earlier
            // click handling on rlBarcodePop2.
            this.rlBarcodePop2.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
        }
    }
    /**
     * Lets one listener object follow the controller bound most recently across passes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ym.mes.base.BaseController value;
        public OnClickListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            // Returns null for a null controller so the caller can clear the listener directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view, here rlBarcodePop2, is passed through to onClicking.
            this.value.onClicking(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
