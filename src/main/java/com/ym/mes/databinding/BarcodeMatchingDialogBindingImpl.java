/*
 * Concrete binding for the barcode matching dialog: it maps the inflated views, copies four
 * barcode strings and the pallet number from the item into five TextViews, and sends tvNegative
 * clicks to the controller. Each setter stores its variable, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings consumes the flags: 0x1 is the item, 0x2 the controller, and
 * 0x4 a full refresh. One OnClickListener object calls back into _internalCallbackOnClick.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

public class BarcodeMatchingDialogBindingImpl extends BarcodeMatchingDialogBinding implements com.ym.mes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four rows are found by id and land in slots 7 to 10 of the mapped array.
        sViewsWithIds.put(R.id.llB1, 7);
        sViewsWithIds.put(R.id.llB2, 8);
        sViewsWithIds.put(R.id.llB3, 9);
        sViewsWithIds.put(R.id.llB4, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    // dirty flag
    private  long mDirtyFlags = -1;

    public BarcodeMatchingDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eleven slots: 0 is the root RelativeLayout, 1 tvBacode, 2 to 5 tvB1 to
        // tvB4, 6 tvNegative, and 7 to 10 the rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BarcodeMatchingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The binding tags served only for mapping and are cleared. setRootTag lets a later bind
        // on the root return this instance.
        this.mboundView0.setTag(null);
        this.tvB1.setTag(null);
        this.tvB2.setTag(null);
        this.tvB3.setTag(null);
        this.tvB4.setTag(null);
        this.tvBacode.setTag(null);
        this.tvNegative.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits; 0x4 on its own covers both the texts and the
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any setter until the
            // next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 maps to setItem and id 1 to setController. Other ids return false, and a
        // wrong object type throws ClassCastException.
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoBarcodeMatching) variable);
        }
        else if (1 == variableId) {
            setController((com.ym.mes.main.tab.release.barcodematch.BarcodeMatchingDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ym.mes.model.VoBarcodeMatching Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 3 is reported to property listeners. The rebind is scheduled rather than run
        // now, so consecutive setters share one pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setController(@Nullable com.ym.mes.main.tab.release.barcodematch.BarcodeMatchingDialog Controller) {
        this.mController = Controller;
        synchronized(this) {
            // No view reads the controller during binding, so this bit alone causes a pass that
            // changes nothing visible.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, changes inside the item appear only after setItem or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter racing this pass
            // re-marks its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDELBARCODE5 = null;
        java.lang.String itemDELBARCODE1 = null;
        com.ym.mes.model.VoBarcodeMatching item = mItem;
        java.lang.String itemDELBARCODE6 = null;
        java.lang.String itemDELBARCODE3 = null;
        java.lang.String itemPALLETNO = null;
        com.ym.mes.main.tab.release.barcodematch.BarcodeMatchingDialog controller = mController;

        // For example, after construction the flags are 0x4, so the texts and the listener are
        // set. A later setItem gives 0x1, which passes this test but not the 0x4 test.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves all five strings null, and they are still written below.
                if (item != null) {
                    // read item.DEL_BARCODE5
                    itemDELBARCODE5 = item.DEL_BARCODE5;
                    // read item.DEL_BARCODE1
                    itemDELBARCODE1 = item.DEL_BARCODE1;
                    // read item.DEL_BARCODE6
                    itemDELBARCODE6 = item.DEL_BARCODE6;
                    // read item.DEL_BARCODE3
                    itemDELBARCODE3 = item.DEL_BARCODE3;
                    // read item.PALLET_NO
                    itemPALLETNO = item.PALLET_NO;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The texts are mapped as tvB1 to DEL_BARCODE1, tvB2 to DEL_BARCODE3, tvB3 to
            // DEL_BARCODE5, tvB4 to DEL_BARCODE6, and tvBacode to PALLET_NO.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvB1, itemDELBARCODE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvB2, itemDELBARCODE3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvB3, itemDELBARCODE5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvB4, itemDELBARCODE6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBacode, itemPALLETNO);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is set only on a full refresh, because it reads mController only when
            // the click happens.
            this.tvNegative.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller
        com.ym.mes.main.tab.release.barcodematch.BarcodeMatchingDialog controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        // The local copy keeps the null check and the call on the same object. With no controller
        // set, the click does nothing.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {


            controller.onClicking(callbackArg_0);
        }
    }
}
