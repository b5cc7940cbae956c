/*
 * Connects the produce-result dialog layout to three bound values: a ProduceResultDialog
 * controller, a VoResultReg item and a unit string. The constructor resolves six views once,
 * creates two click callbacks and marks everything dirty. Each setter then records its own bit in
 * mDirtyFlags and asks for a rebind. executeBindings later consumes those bits to write the unit
 * into one text view and the item's PALLET_NO into tvBacode. Taps on tvNegative and tvPositive
 * reach _internalCallbackOnClick, which forwards them to the controller's onClicking when a
 * controller is set.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

public class ProduceResultDialogBindingImpl extends ProduceResultDialogBinding implements com.ym.mes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only etQty is registered by id, at slot 5, so mapBindings can place it even though no
        // value is bound to it; mapBindings fills slots 0 to 4 from the bound views in the layout.
        sViewsWithIds.put(R.id.etQty, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rlRoot;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bit 0x1 marks the controller, 0x2 the item, 0x4 the unit and 0x8 a full refresh; starting at
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ProduceResultDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, and the views at 1 to 5 that the private constructor casts and
        // hands to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProduceResultDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves the tags free for
        // other use.
        this.rlRoot.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBacode.setTag(null);
        this.tvNegative.setTag(null);
        this.tvPositive.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 come back as sourceId in _internalCallbackOnClick, which is how the single
        // handler separates the negative button from the positive one.
        mCallback2 = new com.ym.mes.generated.callback.OnClickListener(this, 2);
        // invalidate target
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8 alone; 0x8 falls inside both the 0xa and 0xc
                // masks in executeBindings, so both texts and both listeners are redone.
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
        // Variable ids 1, 3 and 4 go to the typed setters; any other id returns false so the
        // caller knows this layout does not use it.
        if (1 == variableId) {
            setController((com.ym.mes.main.tab.produce.resultreg.ProduceResultDialog) variable);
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
     * No mask in executeBindings tests 0x1, so a new controller changes no view; clicks still see
     * it because _internalCallbackOnClick reads mController at the moment of the tap.
     */
    public void setController(@Nullable com.ym.mes.main.tab.produce.resultreg.ProduceResultDialog Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItem(@Nullable com.ym.mes.model.VoResultReg Item) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so that a setter called during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.main.tab.produce.resultreg.ProduceResultDialog Controller = mController;
        com.ym.mes.model.VoResultReg item = mItem;
        java.lang.String javaLangStringItemPALLETNO = null;
        java.lang.String unit = mUnit;

        // Example: after setItem alone the flags are 0x2; 0x2 & 0xa is nonzero, so PALLET_NO is
        // read, while 0x2 & 0xc is zero and the unit text is left as it was. A null item leaves
        // the text null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.PALLET_NO
                    javaLangStringItemPALLETNO = item.PALLET_NO;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, unit);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBacode, javaLangStringItemPALLETNO);
        }
        // Listeners are attached only on a full refresh, because the two callback objects are
        // final and never change after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvNegative.setOnClickListener(mCallback1);
            this.tvPositive.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.ym.mes.main.tab.produce.resultreg.ProduceResultDialog controller = mController;
        // controller != null
        controllerJavaLangObjectNull = (controller) != (null);



        // Both ids end in the same onClicking call with the clicked view, so the controller itself
        // must tell the two buttons apart.
        switch(sourceId) {
            case 1: {

                // A controller that is still null when the tap arrives means the click is dropped
                // without effect.
                if(controllerJavaLangObjectNull) {
                    controller.onClicking(callbackArg_0);
                }
                break;
            }
            case 2: {

                if(controllerJavaLangObjectNull) {
                    controller.onClicking(callbackArg_0);
                }
                break;
            }
        }
    }


}
