/*
 * Concrete binding for the quality_mnagement_dialog layout, holding the root RelativeLayout and
 * the llList container. Its setters only store the item, unit and controller and mark nothing
 * dirty, and executeBindings merely clears the flags, so none of these values reaches a view. The
 * flag bookkeeping affects only what hasPendingBindings reports.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

public class QualityMnagementDialogBindingImpl extends QualityMnagementDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // llList is found by id and placed in slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.llList, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rlRoot;
    /**
     * Starts with every bit set until invalidateAll in the constructor reduces it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public QualityMnagementDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private QualityMnagementDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        setRootTag(root);
        // invalidate target
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit this class ever sets, and it stays until the next
                // executeBindings clears it.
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
        // Ids 1, 3 and 4 go to the setters; any other id returns false.
        if (1 == variableId) {
            setController((com.ym.mes.main.tab.produce.quality.QualityManagementDialog) variable);
        }
        else if (3 == variableId) {
            setItem((com.ym.mes.model.VoTablet) variable);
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
     * Stores the reference only; no rebind is requested, so the value is available only through
     * getController.
     */
    public void setController(@Nullable com.ym.mes.main.tab.produce.quality.QualityManagementDialog Controller) {
        this.mController = Controller;
    }
    public void setItem(@Nullable com.ym.mes.model.VoTablet Item) {
        this.mItem = Item;
    }
    public void setUnit(@Nullable java.lang.String Unit) {
        this.mUnit = Unit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, clearing the flags is the whole pass, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }


}
