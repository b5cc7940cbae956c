/*
 * Keeps a dialog's views in step with a ResultCompleteDialog controller, a VoResultReg item and a
 * unit string. Setters mark bits in mDirtyFlags and request a rebind. executeBindings copies and
 * clears the bits under the lock, then writes the unit, pallet number and product quantity only
 * where the bits match. The two button clicks are routed through _internalCallbackOnClick to the
 * controller's onClicking.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.generated.callback.OnClickListener;

public class ResultCompleteDialogBindingImpl extends ResultCompleteDialogBinding implements com.ym.mes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is located by id alone; all six slots come from the views the layout tags for
        // binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback155;
    private final View.OnClickListener mCallback156;

    public ResultCompleteDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5: the root, tvBacode, the unit view, etQty, tvNegative and
        // tvPositive.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ResultCompleteDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Unlike the other bindings, this one clears etQty's tag too, because etQty receives a
        // bound value here.
        this.etQty.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBacode.setTag(null);
        this.tvNegative.setTag(null);
        this.tvPositive.setTag(null);
        setRootTag(root);
        // listeners
        mCallback155 = new OnClickListener(this, 1);
        mCallback156 = new OnClickListener(this, 2);
        // Bit 0x8 is what makes the first pass attach the click listeners and fill every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the pending bits with 0x8 is enough, because 0x8 is inside every mask
                // tested in executeBindings.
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
     * Ids 1, 3 and 4 select the controller, item and unit. Any other id returns false, and a
     * wrongly typed value throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setController((com.ym.mes.main.tab.produce.resultcomplete.ResultCompleteDialog) variable);
        }
        else if (3 == variableId) {
            setItem((com.ym.mes.model.VoResultReg) variable);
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
     * Example: bit 0x1 gives 0x1 & 0xa = 0 and 0x1 & 0xc = 0, so a new controller rewrites no view
     * and is only read at click time.
     */
    public void setController(@Nullable com.ym.mes.main.tab.produce.resultcomplete.ResultCompleteDialog Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches the 0xa mask, so both PRODUCT_QTY into etQty and PALLET_NO into tvBacode are
     * rewritten.
     */
    public void setItem(@Nullable com.ym.mes.model.VoResultReg Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches only the 0xc mask, so only the unit view changes.
     */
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
        // Taking and zeroing the flags in one locked step makes changes made during the pass
        // schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ym.mes.main.tab.produce.resultcomplete.ResultCompleteDialog controller = mController;
        java.lang.String item_PALLET_NO = null;
        java.lang.String item_PRODUCT_QTY = null;
        com.ym.mes.model.VoResultReg item = mItem;
        java.lang.String unit = mUnit;

        if ((dirtyFlags & 0xaL) != 0) {



                // A null item leaves both strings null, and null is then passed to setText for
                // etQty and tvBacode.
                if (item != null) {
                    // read item.PALLET_NO
                    item_PALLET_NO = item.PALLET_NO;
                    // read item.PRODUCT_QTY
                    item_PRODUCT_QTY = item.PRODUCT_QTY;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, unit);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Any later setItem or invalidateAll writes PRODUCT_QTY again, replacing what the user
            // typed if the text differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etQty, item_PRODUCT_QTY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBacode, item_PALLET_NO);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvNegative.setOnClickListener(mCallback155);
            this.tvPositive.setOnClickListener(mCallback156);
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
        com.ym.mes.main.tab.produce.resultcomplete.ResultCompleteDialog controller = mController;



        controllerJavaLangObjectNull = (controller) != (null);
        // Without a controller the click is ignored. With one, both buttons make the same call,
        // told apart only by the view argument.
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
