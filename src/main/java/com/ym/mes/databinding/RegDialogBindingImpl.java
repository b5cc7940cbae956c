/*
 * Keeps a dialog's views in step with three bound values: a RegDialog controller, a VoArrivalReg
 * item and a unit string. Each setter stores its value, ORs one bit into mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits under the object lock and rewrites
 * only the views whose masks match. Clicks on tvNegative and tvPositive reach
 * _internalCallbackOnClick and are passed to the controller with the clicked view.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;
import com.ym.mes.generated.callback.OnClickListener;

public class RegDialogBindingImpl extends RegDialogBinding implements com.ym.mes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only etQty is located by id, in slot 5; slots 0 to 4 come from the views the layout tags
        // for binding, so the casts in the private constructor depend on this numbering.
        sViewsWithIds.put(R.id.etQty, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback28;

    public RegDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, enough for the highest index used, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RegDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 2 is the text view that shows the unit; the base class does not expose it, so it is
        // kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBacode.setTag(null);
        this.tvNegative.setTag(null);
        this.tvPositive.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        mCallback28 = new OnClickListener(this, 2);
        // The first binding pass needs bit 0x8, because no other bit attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning replaces any pending bits with 0x8 alone, which loses nothing because 0x8
        // matches every mask in executeBindings (0xa, 0xc and 0x8).
        synchronized(this) {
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

    /**
     * Ids 1, 3 and 4 select the controller, item and unit. A wrongly typed object throws
     * ClassCastException, and any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setController((com.ym.mes.main.tab.arrival.reg.RegDialog) variable);
        }
        else if (3 == variableId) {
            setItem((com.ym.mes.model.VoArrivalReg) variable);
        }
        else if (4 == variableId) {
            setUnit((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 matches none of the view masks, so a rebind changes no view; the controller is read
     * only when a click arrives.
     */
    public void setController(@Nullable com.ym.mes.main.tab.arrival.reg.RegDialog Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Example: bit 0x2 gives 0x2 & 0xa = 0x2, so PALLET_NO is written to tvBacode, while 0x2 & 0xc
     * = 0, so the unit text is left alone.
     */
    public void setItem(@Nullable com.ym.mes.model.VoArrivalReg Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setUnit(@Nullable java.lang.String Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked step makes a setter called during this pass
        // set fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ym.mes.main.tab.arrival.reg.RegDialog controller = mController;
        java.lang.String item_PALLET_NO = null;
        com.ym.mes.model.VoArrivalReg item = mItem;
        java.lang.String unit = mUnit;

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null item the pallet number stays null and is passed to setText as null,
                // which clears tvBacode.
                if (item != null) {
                    // read item.PALLET_NO
                    item_PALLET_NO = item.PALLET_NO;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, unit);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBacode, item_PALLET_NO);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvNegative.setOnClickListener(mCallback27);
            this.tvPositive.setOnClickListener(mCallback28);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the negative (1) and positive (2) buttons are handled
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.ym.mes.main.tab.arrival.reg.RegDialog controller = mController;



        controllerJavaLangObjectNull = (controller) != (null);
        // Both accepted ids make the same call, so the controller has to tell the buttons apart by
        // the view. A null controller makes the click do nothing.
        if (controllerJavaLangObjectNull) {


            controller.onClicking(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): item
        flag 2 (0x4L): unit
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
