/*
 * Concrete binding for the cancel dialog: it maps the inflated views, copies the item's two
 * barcode strings and pallet number into three TextViews, and routes clicks on the two buttons to
 * the controller. Each setter stores its variable, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the flags under the lock and updates only the
 * views whose inputs are marked. Bit 0x1 is the item, 0x2 the controller, and 0x4 a full refresh
 * set at construction and by invalidateAll.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

public class BarcodeMatchingCancelDialogBindingImpl extends BarcodeMatchingCancelDialogBinding implements com.ym.mes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag. The numbers are their slots in
        // the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llB1, 6);
        sViewsWithIds.put(R.id.llB2, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    // dirty flag
    private  long mDirtyFlags = -1;

    public BarcodeMatchingCancelDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: 0 is the root RelativeLayout, 1 to 5 are the tagged
        // TextViews, and 6 and 7 are the id-only LinearLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BarcodeMatchingCancelDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags were only needed by mapBindings to find the views, so they are cleared.
        // setRootTag then stores this binding on the root so a later bind on that view returns
        // this instance.
        this.mboundView0.setTag(null);
        this.tvB1.setTag(null);
        this.tvB2.setTag(null);
        this.tvBacode.setTag(null);
        this.tvNegative.setTag(null);
        this.tvPositive.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.ym.mes.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first pass fills the texts and attaches both listeners,
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending 0x1 and 0x2 bits are dropped. That
                // loses nothing, because 0x4 alone already refreshes the texts and the listeners.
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
        // Variable id 3 routes to setItem and id 1 to setController. Any other id returns false.
        // An object of the wrong type fails the cast with a ClassCastException.
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoBarcodeMatching) variable);
        }
        else if (1 == variableId) {
            setController((com.ym.mes.main.tab.release.barcodematch.BarcodeMatchingCancelDialog) variable);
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
        // requestRebind schedules executeBindings instead of running it now, so several setters
        // called in a row lead to a single pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setController(@Nullable com.ym.mes.main.tab.release.barcodematch.BarcodeMatchingCancelDialog Controller) {
        this.mController = Controller;
        synchronized(this) {
            // The controller bit is set, but executeBindings never tests 0x2 on its own, because
            // the controller is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing inside the item is observed, so a changed field shows
        // only after setItem or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets its bit again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDELBARCODE2 = null;
        java.lang.String itemDELBARCODE1 = null;
        com.ym.mes.model.VoBarcodeMatching item = mItem;
        java.lang.String itemPALLETNO = null;
        com.ym.mes.main.tab.release.barcodematch.BarcodeMatchingCancelDialog controller = mController;

        // 0x5 means the item changed or a full refresh is pending. For example, setItem then
        // setController gives 0x3. Then 0x3 & 0x5 is 0x1, so the texts update, while 0x3 & 0x4 is
        // 0, so the listeners are not re-set.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the three strings stay null and are still written below, so the
                // texts of any earlier item do not remain.
                if (item != null) {
                    // read item.DEL_BARCODE2
                    itemDELBARCODE2 = item.DEL_BARCODE2;
                    // read item.DEL_BARCODE1
                    itemDELBARCODE1 = item.DEL_BARCODE1;
                    // read item.PALLET_NO
                    itemPALLETNO = item.PALLET_NO;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvB1, itemDELBARCODE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvB2, itemDELBARCODE2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBacode, itemPALLETNO);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners are attached only on a full refresh, because the callback objects
            // never change and read mController at click time.
            this.tvNegative.setOnClickListener(mCallback39);
            this.tvPositive.setOnClickListener(mCallback40);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases call the same onClicking with the clicked view, so the controller has to tell
        // the buttons apart by that view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // controller
                com.ym.mes.main.tab.release.barcodematch.BarcodeMatchingCancelDialog controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                // The controller was copied to a local first, so a concurrent setController cannot
                // change it between the check and the call. A null controller makes the click a
                // no-op.
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {


                    controller.onClicking(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // controller
                com.ym.mes.main.tab.release.barcodematch.BarcodeMatchingCancelDialog controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {


                    controller.onClicking(callbackArg_0);
                }
                break;
            }
        }
    }
}
