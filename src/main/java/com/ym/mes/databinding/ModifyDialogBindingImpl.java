/*
 * Keeps the modify_dialog views in step with the item and controller through a bit set of pending
 * changes. Setters record a bit and request a rebind, and executeBindings later swaps the bits out
 * under the object lock and refreshes only what they touch: the barcode text from item.text1 and,
 * on a full refresh, the two button listeners. Both buttons share one click entry point that
 * forwards to whatever controller is current, so a new controller takes effect without rebinding
 * any view.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

public class ModifyDialogBindingImpl extends ModifyDialogBinding implements com.ym.mes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id, with their slots in the bindings array; slots 1 to 3 hold the
        // views that carry bound expressions and are found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlDate, 4);
        sViewsWithIds.put(R.id.tvStartDate, 5);
        sViewsWithIds.put(R.id.llResult, 6);
        sViewsWithIds.put(R.id.spResult, 7);
        sViewsWithIds.put(R.id.spGas, 8);
    }

    /**
     * Bit 0x1 marks a changed item, 0x2 a changed controller and 0x4 a full refresh; invalidateAll
     * in the constructor overwrites this starting value with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    public ModifyDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 is the root and slots 1 to 8 are the child views numbered by tag or
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModifyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvBacode.setTag(null);
        this.tvNegative.setTag(null);
        this.tvPositive.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.ym.mes.generated.callback.OnClickListener(this, 1);
        mCallback80 = new com.ym.mes.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 falls inside every mask executeBindings tests
                // and so already covers the item bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has consumed the flags, so the views may still show
            // old values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 goes to setItem and 1 to setController; any other id returns false so the caller
        // knows this layout has no such variable, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoCommonB) variable);
        }
        else if (1 == variableId) {
            setController((com.ym.mes.main.tab.container.retestresult.ModifyDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ym.mes.model.VoCommonB Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: with nothing pending, setItem leaves mDirtyFlags at 0x1, which matches mask
            // 0x5 and resets the barcode text but fails mask 0x4, so the listeners stay as they
            // are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setController(@Nullable com.ym.mes.main.tab.container.retestresult.ModifyDialog Controller) {
        this.mController = Controller;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so a new controller redraws nothing and only
            // makes hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            // Reading and clearing in one locked step means a setter running during the refresh
            // marks new work instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.model.VoCommonB item = mItem;
        com.ym.mes.main.tab.container.retestresult.ModifyDialog controller = mController;
        java.lang.String itemText1 = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves itemText1 null, which clears the barcode text.
                if (item != null) {
                    // read item.text1
                    itemText1 = item.text1;
                }
        }
        // The listeners hold no controller reference, so they are attached only on a full refresh
        // and never need replacing when the controller changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvNegative.setOnClickListener(mCallback79);
            this.tvPositive.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBacode, itemText1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases call the same onClicking with the clicked view, so the controller must tell
        // the two buttons apart by that view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                // controller
                com.ym.mes.main.tab.container.retestresult.ModifyDialog controller = mController;



                controllerJavaLangObjectNull = (controller) != (null);
                // With no controller set the click is silently dropped.
                if (controllerJavaLangObjectNull) {


                    controller.onClicking(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                // controller
                com.ym.mes.main.tab.container.retestresult.ModifyDialog controller = mController;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {


                    controller.onClicking(callbackArg_0);
                }
                break;
            }
        }
    }
}
