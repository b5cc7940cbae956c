/*
 * Connects a dialog layout to an ET020EDialog controller and a VoEt020e item. It shows the item's
 * PALLET_NO in tvBacode and sends taps on tvNegative and tvPositive to the controller's
 * onClicking. Setters record pending work as bits in mDirtyFlags: 0x1 for the controller, 0x2 for
 * the item and 0x4 for full invalidation. Each setter then requests a rebind. executeBindings
 * takes and clears those bits under the object lock and updates only the views that the set bits
 * affect.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

public class Et020eDialogBindingImpl extends Et020eDialogBinding implements com.ym.mes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get slots 4 to 6 in the bindings array,
        // so mapBindings needs seven slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvProductDate, 4);
        sViewsWithIds.put(R.id.tvAnalyDate, 5);
        sViewsWithIds.put(R.id.etLotNo, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    // dirty flags
    private long mDirtyFlags = -1L;

    public Et020eDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private Et020eDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared. The casts must match the index map: slot 6 is
        // etLotNo, which is cast to EditText, and slot 4 is tvProductDate.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBacode.setTag(null);
        this.tvNegative.setTag(null);
        this.tvPositive.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        mCallback77 = new com.ym.mes.generated.callback.OnClickListener(this, 2);
        // Replaces the initial all-ones flag value with the full-invalidation bit, so the first
        // bind both sets the text and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it drops pending 0x1 or 0x2 bits; 0x4 alone
                // still covers the text and the listeners.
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
        if (1 == variableId) {
            setController((com.ym.mes.main.tab.container.et020e.ET020EDialog) variable);
        }
        else if (3 == variableId) {
            setItem((com.ym.mes.model.VoEt020e) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.ym.mes.main.tab.container.et020e.ET020EDialog Controller) {
        this.mController = Controller;
        synchronized(this) {
            // No view reads bit 0x1 in executeBindings; taps read mController directly, so a new
            // controller takes effect without a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.ym.mes.model.VoEt020e Item) {
        this.mItem = Item;
        synchronized(this) {
            // After setItem alone the flags are 0x2. Then 0x2 & 0x6 is nonzero, so tvBacode is
            // refreshed, and 0x2 & 0x4 is zero, so the listeners are left alone.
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
        // Snapshotting and clearing under the lock means a setter that runs during binding leaves
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.main.tab.container.et020e.ET020EDialog controller = mController;
        com.ym.mes.model.VoEt020e item = mItem;
        java.lang.String itemPALLETNO = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null item leaves itemPALLETNO null, and that null is still passed to setText
                // rather than skipping the update.
                if (item != null) {
                    // read item.PALLET_NO
                    itemPALLETNO = item.PALLET_NO;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBacode, itemPALLETNO);
        }
        // Listeners are attached only on full invalidation, which happens in the constructor and
        // on any later invalidateAll call.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvNegative.setOnClickListener(mCallback76);
            this.tvPositive.setOnClickListener(mCallback77);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1:
            case 2: {
                // localize variables for thread safety
                // Controller
                com.ym.mes.main.tab.container.et020e.ET020EDialog Controller = mController;
                // Controller != null
                boolean ControllerJavaLangObjectNull = false;

                // A tap before setController, or after it is set to null, is ignored instead of
                // throwing.
                ControllerJavaLangObjectNull = (Controller) != (null);
                if (ControllerJavaLangObjectNull) {

                    Controller.onClicking(callbackArg_0);
                }
                break;
            }
        }
    }
}
